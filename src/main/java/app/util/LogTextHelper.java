/*
 * Collects static helpers that build strings with StringBuilder, most of them for log text, plus a
 * linear float mapping, a Parcel reader and a RemoteException factory. None keep state. The
 * helpers that take a StringBuilder append to the caller's builder and so change it. The capacity
 * arguments only size the new builder and never limit the text.
 */
package app.util;

import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.xmlpull.v1.XmlPullParser;

public class LogTextHelper {
   /**
    * Returns the builder's whole contents, so any text the caller put there first comes before the
    * position and suffix.
    */
   public static String appendPositionDescription(XmlPullParser parser, StringBuilder builder, String suffix) {
      builder.append(parser.getPositionDescription());
      builder.append(suffix);
      return builder.toString();
   }

   /**
    * Appends the view's toString text to the caller's builder and returns everything in it.
    */
   public static String appendRecyclerInfo(RecyclerView view, StringBuilder builder) {
      builder.append(view);
      return builder.toString();
   }

   public static String appendTwoAndGet(StringBuilder builder, String first, String second) {
      builder.append(first);
      builder.append(second);
      return builder.toString();
   }

   /**
    * Returns nothing; the caller reads the builder afterwards to get first, separator and second
    * joined.
    */
   public static void appendThree(StringBuilder builder, String first, char separator, String second) {
      builder.append(first);
      builder.append(separator);
      builder.append(second);
   }

   /**
    * Maps value linearly. For example, value 5, origin 2, scale 3 and offset 1 give (5 - 2) * 3 +
    * 1 = 10.
    */
   public static float scaleAndOffset(float value, float origin, float scale, float offset) {
      return (value - origin) * scale + offset;
   }

   /**
    * Reads a strong binder, wraps it with d.e.b.c.f.a.a_2.J, then recycles the parcel, so the
    * caller must not use the parcel afterwards.
    */
   public static d.e.b.c.f.a readBinderInterface(Parcel parcel) {
      d.e.b.c.f.a wrapper = d.e.b.c.f.a.a_2.J(parcel.readStrongBinder());
      parcel.recycle();
      return wrapper;
   }

   /**
    * For example, text "Item " and number 4 give "Item 4".
    */
   public static String sizedTextWithInt(int capacity, String text, int number) {
      StringBuilder builder = new StringBuilder(capacity);
      builder.append(text);
      builder.append(number);
      return builder.toString();
   }

   /**
    * For example, "Range ", 1, "-" and 5 give "Range 1-5".
    */
   public static String sizedTextWithTwoInts(int capacity, String text, int first, String separator, int second) {
      StringBuilder builder = new StringBuilder(capacity);
      builder.append(text);
      builder.append(first);
      builder.append(separator);
      builder.append(second);
      return builder.toString();
   }

   /**
    * Passes the message and cause to d.e.b.c.c.a.R1, then returns a new RemoteException with no
    * message or cause. The caller has to throw it.
    */
   public static RemoteException createRemoteException(String message, Throwable cause) {
      d.e.b.c.c.a.R1(message, cause);
      return new RemoteException();
   }

   public static StringBuilder newBuilderWith(String text) {
      StringBuilder builder = new StringBuilder();
      builder.append(text);
      return builder;
   }

   public static StringBuilder newBuilderWithTwo(String first, String second) {
      StringBuilder builder = new StringBuilder();
      builder.append(first);
      builder.append(second);
      return builder;
   }

   /**
    * The tag comes last, and the logged message is first followed directly by second, with no
    * separator.
    */
   public static void logWarning(int capacity, String first, String second, String tag) {
      StringBuilder builder = new StringBuilder(capacity);
      builder.append(first);
      builder.append(second);
      String message = builder.toString();
      Log.w(tag, message);
   }

   /**
    * Joins the three parts with no separator and logs them at warning level under the tag given
    * last.
    */
   public static void logWarningWithTag(int capacity, String first, String second, String third, String tag) {
      StringBuilder builder = new StringBuilder(capacity);
      builder.append(first);
      builder.append(second);
      builder.append(third);
      String message = builder.toString();
      Log.w(tag, message);
   }

   /**
    * Appends the fragment's toString text to the caller's builder, then logs the whole builder at
    * debug level.
    */
   public static void logDebugFragment(StringBuilder builder, Fragment fragment, String tag) {
      builder.append(fragment);
      String message = builder.toString();
      Log.d(tag, message);
   }

   /**
    * String.valueOf turns a null text into "null", so null counts as four characters:
    * lengthPlus(null, 2) returns 6.
    */
   public static int lengthPlus(String text, int extra) {
      return String.valueOf(text).length() + extra;
   }

   /**
    * String concatenation writes a null fragment or null strings as "null" instead of throwing.
    */
   public static String concatWithFragment(String prefix, Fragment fragment, String suffix) {
      return prefix + fragment + suffix;
   }

   public static String concat(String first, String second) {
      return first + second;
   }

   public static String concatThree(String first, String second, String third) {
      return first + second + third;
   }

   /**
    * Returns the builder rather than a string, so callers can keep appending.
    */
   public static StringBuilder newSizedBuilderWithFour(int capacity, String first, String second, String third, String fourth) {
      return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth);
   }

   public static String sizedConcat(int capacity, String first, String second) {
      return new StringBuilder(capacity).append(first).append(second).toString();
   }

   public static String sizedConcatThree(int capacity, String first, String second, String third) {
      return new StringBuilder(capacity).append(first).append(second).append(third).toString();
   }

   public static String sizedConcatFour(int capacity, String first, String second, String third, String fourth) {
      return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth).toString();
   }
}
