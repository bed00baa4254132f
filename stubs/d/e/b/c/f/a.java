// Stand-in for part of the Google Mobile Ads SDK (not served by any registry reached here), under
// the minified names that the app calls. It serves no ads and reaches no server.
package d.e.b.c.f;

import android.os.IBinder;
import android.os.IInterface;

/** An object wrapper that crosses a binder. */
public interface a extends IInterface {
    String DESCRIPTOR = "d.e.b.c.f.a";

    class a_2 {
        /** The wrapper behind a binder: the local one itself, else one that hands the binder on. */
        public static a J(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof a ? (a) local : () -> binder;
        }
    }
}
