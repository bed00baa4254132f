/*
 * Wraps one book name in a public field set by the constructor.
 */
package app.ui;

public class BookItem {
   public String name;

   public BookItem(String name, int number) {
      this.name = name;
   }
}
