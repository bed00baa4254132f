/*
 * Lists the books returned by BibleDatabase.getBooks(2). A tap on a book opens a dialog with a
 * grid of that book's chapters. Picking a chapter saves the book name and chapter number to the
 * "BIBLE" shared preferences, then starts BibleDetails with both as string extras. The
 * interstitialAd object is built in onCreate and rebuilt by loadInterstitial from its own m
 * callback, and chapterStep counts chapter opens between calls to interstitialAd.f(). The sort
 * menu item swaps in a new adapter built from getSortedBooks(2).
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.ui.adapter.BookListAdapter;
import app.ui.adapter.ChapterGridAdapter;

import com.fentenex.swahilibible.BibleDetails;
import com.fentenex.swahilibible.R;

import java.util.ArrayList;

/**
 * listView, bookLoader, prefs and adapter are set again on each onCreateView. interstitialAd and
 * chapterStep change only outside the view lifecycle, so with setRetainInstance they carry over
 * when the view is rebuilt.
 */
public class AganoJipyaFragment extends Fragment {
   public ListView listView;
   /**
    * Used by the row handler to fetch a book's chapters and by the sort option, so it must be set
    * before either can run.
    */
   public BibleDatabase bookLoader;
   /**
    * Replaced with a new adapter, not updated in place, when the sort option is chosen.
    */
   public BookListAdapter adapter;
   /**
    * Its editor field is overwritten with a fresh editor on every chapter pick before anything is
    * written.
    */
   public BiblePrefs prefs;
   /**
    * Null until onCreate calls loadInterstitial; the chapter handler checks for null before
    * calling a() on it.
    */
   public d.e.b.c.a.l interstitialAd;
   /**
    * Starts at 1. The ad is shown when it is ready and this value is 2 or more, and only that
    * branch resets it to 1.
    */
   public int chapterStep = 1;

   /**
    * Builds a fresh d.e.b.c.a.l with the context and the R.string.interad string, then calls b
    * with a request made from a default e_2.a builder. It registers a listener whose m callback
    * calls this method again, so the field then points at the newly built object.
    */
   public void loadInterstitial() {
      this.interstitialAd = new d.e.b.c.a.l(getContext());
      this.interstitialAd.d(getResources().getString(R.string.interad));
      d.e.b.c.a.l ad = this.interstitialAd;
      d.e.b.c.a.e_2.a requestBuilder = new d.e.b.c.a.e_2.a();
      ad.b(new d.e.b.c.a.e_2(requestBuilder));
      // Loads the next interstitial once the current one is closed
      this.interstitialAd.c(new d.e.b.c.a.c_2() {
         // The other five callbacks are empty, so the value passed to s is not used.
         @Override
         public void B() {
         }

         @Override
         public void g() {
         }

         @Override
         public void m() {
            AganoJipyaFragment.this.loadInterstitial();
         }

         @Override
         public void s(d.e.b.c.a.m error) {
         }

         @Override
         public void u() {
         }

         @Override
         public void y() {
         }
      });
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The ad object is started once per fragment instance here, not per view, since onCreateView
      // does not call loadInterstitial.
      this.loadInterstitial();
      this.setRetainInstance(true);
   }

   @Override
   public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
      inflater.inflate(R.menu.menu_aganojipya, menu);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragment_agano_jipya, container, false);
      // Lets this fragment receive onCreateOptionsMenu and onOptionsItemSelected calls.
      this.setHasOptionsMenu(true);
      this.listView = view.findViewById(R.id.listViewB);
      // A new BibleDatabase and BiblePrefs are built each time the view is created, replacing
      // those from a previous view.
      this.bookLoader = new BibleDatabase(this.getActivity());
      this.prefs = new BiblePrefs(this.getActivity());
      // The argument 2 is passed to both getBooks and getSortedBooks in this class, while
      // AganoLaKaleFragment passes 1 to both.
      ArrayList<BookItem> books = this.bookLoader.getBooks(2);
      BookListAdapter bookAdapter = new BookListAdapter(books, this.getActivity());
      this.adapter = bookAdapter;
      this.listView.setAdapter(this.adapter);
      this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
         @Override
         public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
            // The book name is read back from the tapped row's text, not looked up by position, so
            // it is whatever text the row shows.
            TextView bookView = itemView.findViewById(R.id.textView);
            String bookName = bookView.getText().toString();
            ArrayList<Integer> chapters = AganoJipyaFragment.this.bookLoader.getChapters(bookView.getText().toString());
            // A new untitled dialog is created for every book tap; this code dismisses it only
            // after a chapter is picked.
            Dialog dialog = new Dialog(AganoJipyaFragment.this.getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.choose_chapter);
            GridView chapterGrid = dialog.findViewById(R.id.listViewC);
            chapterGrid.setAdapter(new ChapterGridAdapter(chapters, AganoJipyaFragment.this.getActivity()));
            dialog.show();
            chapterGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
               @Override
               public void onItemClick(AdapterView<?> chapterParent, View chapterView, int chapterPosition, long chapterId) {
                  Button button = chapterView.findViewById(R.id.button);
                  // Paints the tapped button white just before the dialog closes at the end of
                  // this handler.
                  button.setBackgroundColor(Color.parseColor("#ffffff"));
                  BiblePrefs prefs = AganoJipyaFragment.this.prefs;
                  String book = bookName;
                  // parseInt throws NumberFormatException if the button text is not a plain
                  // integer, before any preference is written.
                  int chapter = Integer.parseInt(button.getText().toString());
                  // commit writes synchronously, so the book and chapter are stored before
                  // BibleDetails is started.
                  prefs.editor = prefs.context.getSharedPreferences("BIBLE", Context.MODE_PRIVATE).edit();
                  prefs.editor.putString("BOOK_NAME", book);
                  prefs.editor.putInt("CHAPTER", chapter);
                  prefs.editor.commit();
                  // Three outcomes, each starting BibleDetails. If a() is true and chapterStep is
                  // 2 or more, f() is called and the counter is reset. If a() is true and
                  // chapterStep is 1, it is incremented. If the object is null or a() is false, it
                  // is also incremented. Example: starting at 1 with a() true, the first pick
                  // makes it 2 and the second calls f() and resets it to 1.
                  if (AganoJipyaFragment.this.interstitialAd != null && AganoJipyaFragment.this.interstitialAd.a()) {
                     Intent intent;
                     if (AganoJipyaFragment.this.chapterStep >= 2) {
                        intent = new Intent(AganoJipyaFragment.this.getContext(), BibleDetails.class);
                        // Both extras are strings, so the chapter travels as the button text, not as
                        // an int.
                        intent.putExtra("sql_book_name", bookName);
                        intent.putExtra("sql_chapter", button.getText().toString());
                        AganoJipyaFragment.this.startActivity(intent);
                        // Called only after startActivity, in the one branch that resets the
                        // counter.
                        AganoJipyaFragment.this.interstitialAd.f();
                        AganoJipyaFragment.this.chapterStep = 1;
                     } else {
                        intent = new Intent(AganoJipyaFragment.this.getContext(), BibleDetails.class);
                        intent.putExtra("sql_book_name", bookName);
                        intent.putExtra("sql_chapter", button.getText().toString());
                        AganoJipyaFragment.this.startActivity(intent);
                        AganoJipyaFragment.this.chapterStep++;
                     }
                  } else {
                     // Here the counter can grow past 2. For example, three picks while a() is
                     // false leave it at 4, so the first pick once a() is true takes the reset
                     // branch.
                     Intent intent = new Intent(AganoJipyaFragment.this.getContext(), BibleDetails.class);
                     intent.putExtra("sql_book_name", bookName);
                     intent.putExtra("sql_chapter", button.getText().toString());
                     AganoJipyaFragment.this.startActivity(intent);
                     AganoJipyaFragment.this.chapterStep++;
                  }

                  // Dismissed only after startActivity has run, whichever branch was taken.
                  dialog.dismiss();
               }
            });
         }
      });
      return view;
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      // Only action_sort is handled. The method returns false even after sorting, so the selection
      // is not marked as consumed.
      if (item.getItemId() == R.id.action_sort) {
         ArrayList<BookItem> books = this.bookLoader.getSortedBooks(2);
         this.adapter = new BookListAdapter(books, this.getActivity());
         this.listView.setAdapter(this.adapter);
      }

      return false;
   }
}
