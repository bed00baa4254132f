// Stand-in for part of the Facebook Audience Network SDK (not served by any registry reached here).
// It serves no ads and reaches no server.
package com.facebook.ads;

/** A banner height in dp. */
public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    public final int height;

    public AdSize(int height) {
        this.height = height;
    }
}
