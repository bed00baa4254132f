/*
 * Holds twelve integer constants in one public static array that other code reads by index.
 */
package app.theme;

public final class ThemeAttrs {
   public static final int[] attrs = {2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224,
         2130969225, 2130969226, 2130969227, 2130969228, 2130969229};
}
