// Stand-in for part of the Google Mobile Ads SDK (not served by any registry reached here), under
// the minified names that the app calls. It serves no ads and reaches no server.
package d.e.b.c.h.a;

/** A feature flag with its default value. */
public class r<T> {
    public final T value;

    public r(T value) {
        this.value = value;
    }
}
