/*
 * Pairs a book name with a chapter number; toString joins them with one space, so name "A" and
 * chapter 3 give "A 3".
 */
package app.ui;

public class ChapterRef {
   public String name;
   public int chapter;

   @Override
   public String toString() {
      return this.name + " " + this.chapter;
   }

   public ChapterRef(String name, int chapter) {
      this.name = name;
      this.chapter = chapter;
   }
}
