// Stand-in for part of the Google Mobile Ads SDK (not served by any registry reached here), under
// the minified names that the app calls. It serves no ads and reaches no server.
package d.e.b.c.a;

import android.content.Context;

/** A plain interstitial: ready once a request is loaded; showing it uses it up and reports it closed. */
public class l {
    public final Context context;
    public String unitId;
    public c_2 listener;
    public boolean loaded;

    public l(Context context) {
        this.context = context;
    }

    public void d(String unitId) {
        this.unitId = unitId;
    }

    public void b(e_2 request) {
        this.loaded = true;
    }

    public void c(c_2 listener) {
        this.listener = listener;
    }

    public boolean a() {
        return this.loaded;
    }

    public void f() {
        if (this.loaded) {
            this.loaded = false;
            if (this.listener != null) {
                this.listener.m();
            }
        }
    }
}
