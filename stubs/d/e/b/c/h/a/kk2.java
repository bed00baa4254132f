// Stand-in for part of the Google Mobile Ads SDK (not served by any registry reached here), under
// the minified names that the app calls. It serves no ads and reaches no server.
package d.e.b.c.h.a;

/** Holds the flag reader f, reached through the shared j. */
public class kk2 {
    public static final kk2 j = new kk2();
    public final Flags f = new Flags();

    public static class Flags {
        public <T> T a(r<T> flag) {
            return flag.value;
        }
    }
}
