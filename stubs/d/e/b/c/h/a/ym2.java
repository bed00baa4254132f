// Stand-in for part of the Google Mobile Ads SDK (not served by any registry reached here), under
// the minified names that the app calls. It serves no ads and reaches no server.
package d.e.b.c.h.a;

import android.content.Context;

/** The listener told when initialization completes. */
public class ym2 {
    public final zm2 manager;
    public final Context context;

    public ym2(zm2 manager, Context context) {
        this.manager = manager;
        this.context = context;
    }
}
