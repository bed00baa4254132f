// Stand-in for part of the Google Mobile Ads SDK (not served by any registry reached here), under
// the minified names that the app calls. It serves no ads and reaches no server.
package d.e.b.c.h.a;

import android.content.Context;

/** The settings manager that starts the SDK once: b is its lock, d_4 "started", e "initialized". */
public class zm2 {
    private static zm2 instance;

    public final Object b = new Object();
    public final Object g = new Object();
    public rl2 c;
    public boolean d_4;
    public boolean e;
    public an2 h;

    public static synchronized zm2 c() {
        if (instance == null) {
            instance = new zm2();
        }
        return instance;
    }

    /** Makes the client that the settings go to. */
    public void b(Context context) {
        if (this.c == null) {
            this.c = new rl2();
        }
    }

    /** The SDK's version. */
    public String a() {
        return "stand-in-1";
    }
}
