// Stand-in for part of the Google Mobile Ads SDK (not served by any registry reached here), under
// the minified names that the app calls. It serves no ads and reaches no server.
package d.e.b.c.a;

/** A load error, handed to c_2.s. */
public class m {
}
