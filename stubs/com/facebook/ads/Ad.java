// Stand-in for part of the Facebook Audience Network SDK (not served by any registry reached here).
// It serves no ads and reaches no server.
package com.facebook.ads;

/** An ad that reports events to its listener. */
public interface Ad {
}
