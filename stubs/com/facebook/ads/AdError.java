// Stand-in for part of the Facebook Audience Network SDK (not served by any registry reached here).
// It serves no ads and reaches no server.
package com.facebook.ads;

/** Why an ad failed. */
public class AdError {
    public final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return this.message;
    }
}
