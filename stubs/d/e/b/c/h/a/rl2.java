// Stand-in for part of the Google Mobile Ads SDK (not served by any registry reached here), under
// the minified names that the app calls. It serves no ads and reaches no server.
package d.e.b.c.h.a;

import android.os.RemoteException;

/** The settings client. With no remote side, it only records that it was initialized. */
public class rl2 {
    public boolean initialized;

    public void p3(na adapterCreator) throws RemoteException {
    }

    public void initialize() throws RemoteException {
        this.initialized = true;
    }

    public void k6(String appId, d.e.b.c.f.a listener) throws RemoteException {
    }
}
