// Stand-in for part of the Google Mobile Ads SDK (not served by any registry reached here), under
// the minified names that the app calls. It serves no ads and reaches no server.
package d.e.b.c.h.a;

import android.content.Context;

/** Keeps the app id that the SDK was started with. */
public class ha {
    public static ha b;
    public String appId;

    public void a(Context context, String appId) {
        this.appId = appId;
    }
}
