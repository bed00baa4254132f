/*
 * Puts a prebuilt SQLite database from the app's assets in place and opens it. The constructor
 * records the target folder and file name in static fields and calls getDatabase, which first
 * tries a read-only open. If that fails, it lets the helper create the file and copies the asset
 * over it. It then opens the file read-write and keeps the connection in database. onUpgrade
 * copies the asset again, and close closes the kept connection before the helper's own.
 */
package app.ui;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class BibleDatabaseHelper extends SQLiteOpenHelper {
   /**
    * Static, so the most recently constructed helper sets the path and name used by every
    * instance.
    */
   public static String databasePath;
   public static String databaseName;
   public final Context context;
   public SQLiteDatabase database;

   /**
    * Does nothing; the tables come only from the asset file that getDatabase copies.
    */
   @Override
   public void onCreate(SQLiteDatabase db) {
   }

   /**
    * An IOException while copying is only printed, so the upgrade continues with whatever file is
    * on disk.
    */
   @Override
   public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
      try {
         this.copyDatabaseFromAssets();
      } catch (IOException e) {
         e.printStackTrace();
      }

   }

   public SQLiteDatabase getDatabase() {
      // A plain concatenation; databasePath already ends with the separator.
      String fullPath = databasePath + databaseName;
      // The existence check and copy run only while no connection is cached; later calls reuse
      // database.
      if (this.database == null) {
         SQLiteDatabase existing;
         try {
            // The read-only open serves only as an existence check, and a successful connection is
            // closed straight away.
            existing = SQLiteDatabase.openDatabase(databasePath + databaseName, null, SQLiteDatabase.OPEN_READONLY);
         } catch (SQLException e) {
            Log.e(BibleDatabaseHelper.class.toString(), "Error while checking db");
            existing = null;
         }

         if (existing != null) {
            existing.close();
         }

         if (existing == null) {
            // Lets SQLiteOpenHelper create the file in the databases folder before the asset is
            // written over it.
            this.getReadableDatabase();

            try {
               this.copyDatabaseFromAssets();
            } catch (IOException e) {
               Log.e(BibleDatabaseHelper.class.toString(), "Copying error");
               // A copy failure here is turned into an Error instead of being returned or logged
               // only.
               throw new Error("Error copying database!");
            }
         } else {
            Log.i(BibleDatabaseHelper.class.toString(), "Database already exists");
         }

         this.database = SQLiteDatabase.openDatabase(fullPath, null, SQLiteDatabase.OPEN_READWRITE);
      }

      // Write-ahead logging is turned off on every call, not only after the first open.
      this.database.disableWriteAheadLogging();
      Log.d("DB_PATH", fullPath);
      return this.database;
   }

   public BibleDatabaseHelper(Context context, String name) {
      super(context, name, null, 1);
      this.context = context;
      // The folder that the context gives for its databases, where getReadableDatabase creates the file.
      databasePath = context.getDatabasePath(name).getParent() + "/";
      databaseName = name;
      // Opening happens inside the constructor, so building a helper may copy the whole asset on
      // the calling thread.
      this.getDatabase();
   }

   /**
    * Overwrites the file at databasePath + databaseName with the asset of the same name in
    * 1024-byte chunks. The loop stops when read returns -1 at end of stream, or 0.
    */
   public final void copyDatabaseFromAssets() throws IOException {
      InputStream input = this.context.getAssets().open(databaseName);
      String outputPath = databasePath + databaseName;
      Log.d("DB_PATH1", outputPath);
      // Both streams are closed even when opening the output or the copy throws.
      try (input; OutputStream output = new FileOutputStream(outputPath)) {
         byte[] buffer = new byte[1024];

         while(true) {
            int read = input.read(buffer);
            if (read <= 0) {
               break;
            }

            output.write(buffer, 0, read);
         }
      }
   }

   @Override
   public synchronized void close() {
      // Closes the cached connection first, then lets SQLiteOpenHelper close any connection it
      // opened itself.
      SQLiteDatabase db = this.database;
      if (db != null) {
         db.close();
      }

      super.close();
   }
}
