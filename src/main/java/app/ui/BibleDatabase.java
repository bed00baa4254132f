/*
 * Runs the app's queries against one SQLiteDatabase obtained at construction and turns each result
 * into a plain list. Every query passes its values as bound ? arguments, walks the cursor with
 * moveToNext and closes it before returning, so callers never hold a cursor. The two book queries
 * share readBooks and differ only in their ORDER BY.
 */
package app.ui;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * Reads books, chapters and verses from the database that BibleDatabaseHelper copies out of
 * assets: books(number, name, testament) and verses(book, chapter, verse, text).
 */
public class BibleDatabase {
   public final SQLiteDatabase database;

   public BibleDatabase(Context context) {
      // The helper is made and asked only once, so every query on this object shares one database
      // handle.
      this.database = new BibleDatabaseHelper(context, "bible.db").getDatabase();
   }

   /** The books of one testament (1 old, 2 new) in their Bible order. */
   public ArrayList<BookItem> getBooks(int testament) {
      return this.readBooks("SELECT name, number FROM books WHERE testament = ? ORDER BY number", testament);
   }

   /** The books of one testament sorted by name. */
   public ArrayList<BookItem> getSortedBooks(int testament) {
      return this.readBooks("SELECT name, number FROM books WHERE testament = ? ORDER BY name", testament);
   }

   public ArrayList<Integer> getChapters(String bookName) {
      ArrayList<Integer> chapters = new ArrayList<>();
      // DISTINCT folds the many verse rows of a chapter into one number. A name that matches no
      // row gives an empty list.
      Cursor cursor = this.database.rawQuery("SELECT DISTINCT chapter FROM verses WHERE book = ? ORDER BY chapter",
            new String[]{bookName});
      while (cursor.moveToNext()) {
         chapters.add(cursor.getInt(0));
      }
      cursor.close();
      return chapters;
   }

   public ArrayList<String> getVerses(ChapterRef reference) {
      ArrayList<String> verses = new ArrayList<>();
      // Only the text column is read; verse numbers set the order but are not returned.
      Cursor cursor = this.database.rawQuery("SELECT text FROM verses WHERE book = ? AND chapter = ? ORDER BY verse",
            new String[]{reference.name, String.valueOf(reference.chapter)});
      while (cursor.moveToNext()) {
         verses.add(cursor.getString(0));
      }
      cursor.close();
      return verses;
   }

   private ArrayList<BookItem> readBooks(String sql, int testament) {
      ArrayList<BookItem> books = new ArrayList<>();
      // The testament is bound as a string, because rawQuery takes only string arguments.
      Cursor cursor = this.database.rawQuery(sql, new String[]{String.valueOf(testament)});
      while (cursor.moveToNext()) {
         // Column 0 is the name and column 1 the number, matching the SELECT list in both callers.
         books.add(new BookItem(cursor.getString(0), cursor.getInt(1)));
      }
      cursor.close();
      return books;
   }
}
