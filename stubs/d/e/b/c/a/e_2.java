// Stand-in for part of the Google Mobile Ads SDK (not served by any registry reached here), under
// the minified names that the app calls. It serves no ads and reaches no server.
package d.e.b.c.a;

/** An ad request, made by its builder a. */
public class e_2 {
    public e_2(a builder) {
    }

    public static class a {
    }
}
