// Stand-in for part of the Google Mobile Ads SDK (not served by any registry reached here), under
// the minified names that the app calls. It serves no ads and reaches no server.
package d.e.b.c.h.a;

/** The initialization status kept when initialization is unavailable for the session. */
public class an2 {
    public final zm2 manager;

    public an2(zm2 manager) {
        this.manager = manager;
    }
}
