// Stand-in for part of the Google Mobile Ads SDK (not served by any registry reached here), under
// the minified names that the app calls. It serves no ads and reaches no server.
package d.e.b.c.h.a;

import android.content.Context;

/** The SDK's flags; M2 tells whether initialization is available. */
public class c0 {
    public static final r<Boolean> M2 = new r<>(true);

    public static void a(Context context) {
    }
}
