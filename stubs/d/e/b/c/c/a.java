// Stand-in for part of the Google Mobile Ads SDK (not served by any registry reached here), under
// the minified names that the app calls. It serves no ads and reaches no server.
package d.e.b.c.c;

import android.util.Log;

/** The SDK's log calls. */
public class a {
    public static void e2(String message) {
        Log.w("Ads", message);
    }

    public static void V1(String message, Throwable cause) {
        Log.e("Ads", message, cause);
    }

    public static void R1(String message, Throwable cause) {
        Log.e("Ads", message, cause);
    }
}
