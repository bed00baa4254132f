// Stand-in for part of the Google Mobile Ads SDK (not served by any registry reached here), under
// the minified names that the app calls. It serves no ads and reaches no server.
package d.e.b.c.f;

import android.os.Binder;
import android.os.IBinder;

/** Wraps one object in a local binder. */
public class b_2<T> extends Binder implements a {
    public final T wrapped;

    public b_2(T wrapped) {
        this.wrapped = wrapped;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
