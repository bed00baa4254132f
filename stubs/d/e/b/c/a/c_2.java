// Stand-in for part of the Google Mobile Ads SDK (not served by any registry reached here), under
// the minified names that the app calls. It serves no ads and reaches no server.
package d.e.b.c.a;

/** The ad listener; m() is called when a shown interstitial is closed, s(m) when a load fails. */
public abstract class c_2 {
    public void B() {
    }

    public void g() {
    }

    public void m() {
    }

    public void s(m error) {
    }

    public void u() {
    }

    public void y() {
    }
}
