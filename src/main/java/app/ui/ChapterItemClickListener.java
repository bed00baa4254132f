/*
 * Handles a chapter pick in the dialog opened by BookItemClickListener. It closes the dialog and
 * stores the book name and chapter number in the "BIBLE" preferences through the fragment's
 * BiblePrefs. It then starts BibleDetails with both values, using the fragment's interstitialAd
 * and chapterStep to decide whether to call f().
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import com.fentenex.swahilibible.BibleDetails;
import com.fentenex.swahilibible.R;

public class ChapterItemClickListener implements AdapterView.OnItemClickListener {
   public final AganoLaKaleFragment fragment;
   public final Dialog dialog;
   public final String bookName;

   @Override
   public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
      Button button = itemView.findViewById(R.id.button);
      button.setBackgroundColor(Color.parseColor("#ffffff"));
      // Unlike the handler in AganoJipyaFragment, this one dismisses the dialog first, before the
      // preferences are written.
      this.dialog.dismiss();
      BiblePrefs prefs = this.fragment.prefs;
      String book = this.bookName;
      // The chapter is parsed from the button label; a label that is not a plain integer throws
      // here, after the dialog has already closed.
      int chapter = Integer.parseInt(button.getText().toString());
      // A fresh editor replaces prefs.editor on every pick, and commit finishes the write before
      // BibleDetails is started.
      prefs.editor = prefs.context.getSharedPreferences("BIBLE", Context.MODE_PRIVATE).edit();
      prefs.editor.putString("BOOK_NAME", book);
      prefs.editor.putInt("CHAPTER", chapter);
      prefs.editor.commit();
      if (this.fragment.interstitialAd != null && this.fragment.interstitialAd.a()) {
         Intent intent;
         // The ad shows when it is ready and the counter has reached 2, even if it went past 2
         // while no ad was ready. That branch resets the counter to 1, and every other branch adds
         // one.
         if (this.fragment.chapterStep >= 2) {
            intent = new Intent(this.fragment.getContext(), BibleDetails.class);
            intent.putExtra("sql_book_name", this.bookName);
            // The chapter goes as the button text in a string extra.
            intent.putExtra("sql_chapter", button.getText().toString());
            this.fragment.startActivity(intent);
            // Called after startActivity, in the same branch that resets chapterStep.
            this.fragment.interstitialAd.f();
            this.fragment.chapterStep = 1;
         } else {
            intent = new Intent(this.fragment.getContext(), BibleDetails.class);
            intent.putExtra("sql_book_name", this.bookName);
            intent.putExtra("sql_chapter", button.getText().toString());
            this.fragment.startActivity(intent);
            this.fragment.chapterStep++;
         }
      } else {
         Intent intent = new Intent(this.fragment.getContext(), BibleDetails.class);
         intent.putExtra("sql_book_name", this.bookName);
         intent.putExtra("sql_chapter", button.getText().toString());
         this.fragment.startActivity(intent);
         ++this.fragment.chapterStep;
      }

   }

   public ChapterItemClickListener(AganoLaKaleFragment fragment, Dialog dialog, String bookName) {
      this.fragment = fragment;
      this.dialog = dialog;
      this.bookName = bookName;
   }
}
