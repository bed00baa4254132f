/*
 * Lists the books from BibleDatabase.getBooks(1) and hands row taps to BookItemClickListener. That
 * listener opens the chapter dialog and passes chapter taps to ChapterItemClickListener, which
 * reads and writes this fragment's prefs, interstitialAd and chapterStep through its fragment
 * reference. onCreate builds the interstitialAd object through loadInterstitial and runs a
 * one-time setup on the zm2 object returned by zm2.c(), under its lock. The sort option rebuilds
 * the list from getSortedBooks(1).
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import app.ui.adapter.BookListAdapter;

import com.fentenex.swahilibible.R;

import d.e.b.c.h.a.an2;
import d.e.b.c.h.a.c0;
import d.e.b.c.h.a.ha;
import d.e.b.c.h.a.kk2;
import d.e.b.c.h.a.na;
import d.e.b.c.h.a.r;
import d.e.b.c.h.a.rl2;
import d.e.b.c.h.a.ym2;
import d.e.b.c.h.a.zm2;

import java.util.ArrayList;

public class AganoLaKaleFragment extends Fragment {
   public ListView listView;
   public BibleDatabase bookLoader;
   public BookListAdapter adapter;
   /**
    * prefs, interstitialAd and chapterStep are used by ChapterItemClickListener through its
    * fragment reference.
    */
   public BiblePrefs prefs;
   public d.e.b.c.a.l interstitialAd;
   public int chapterStep = 1;

   /**
    * Works as in AganoJipyaFragment: a new d.e.b.c.a.l for R.string.interad, a request passed to
    * b, and an m callback that calls this method again.
    */
   public void loadInterstitial() {
      this.interstitialAd = new d.e.b.c.a.l(getContext());
      this.interstitialAd.d(getResources().getString(R.string.interad));
      d.e.b.c.a.l ad = this.interstitialAd;
      d.e.b.c.a.e_2.a requestBuilder = new d.e.b.c.a.e_2.a();
      ad.b(new d.e.b.c.a.e_2(requestBuilder));
      // Loads the next interstitial once the current one is closed
      this.interstitialAd.c(new d.e.b.c.a.c_2() {
         @Override
         public void B() {
         }

         @Override
         public void g() {
         }

         @Override
         public void m() {
            AganoLaKaleFragment.this.loadInterstitial();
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
      this.setRetainInstance(true);
      this.loadInterstitial();
      // Read once; a null context is rejected only inside the lock, and only on the first pass.
      Context context = this.getContext();
      String appId = this.getResources().getString(R.string.app_id);
      // Initializes the mobile ads SDK once with the app id
      zm2 settingManager = zm2.c();
      // d_4 and e are checked and d_4 is set under the lock on settingManager.b, so only the first
      // caller that finds both false runs the setup. d_4 is set before the try, so it stays true
      // even if the setup throws, and later calls skip the block.
      synchronized (settingManager.b) {
         if (!settingManager.d_4 && !settingManager.e) {
            settingManager.d_4 = true;
            // Thrown after d_4 is already true, so a null context here also blocks every later
            // attempt.
            if (context == null) {
               throw new IllegalArgumentException("Context cannot be null.");
            }

            try {
               // ha.b is created on first need and then reused for every later call.
               if (ha.b == null) {
                  ha.b = new ha();
               }
               ha.b.a(context, appId);
               settingManager.b(context);
               settingManager.c.p3(new na());
               settingManager.c.initialize();
               rl2 client = settingManager.c;
               ym2 listener = new ym2(settingManager, context);
               client.k6(appId, new d.e.b.c.f.b_2<>(listener));
               settingManager.g.getClass();
               settingManager.g.getClass();
               c0.a(context);
               r<Boolean> flag = c0.M2;
               // Only when the c0.M2 flag reads false and the string from settingManager.a() does
               // not end in "0" is the notice logged and settingManager.h set to a new an2.
               if (!kk2.j.f.a(flag).booleanValue() && !settingManager.a().endsWith("0")) {
                  d.e.b.c.c.a.e2("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                  settingManager.h = new an2(settingManager);
               }
            } catch (RemoteException e) {
               d.e.b.c.c.a.V1("MobileAdsSettingManager initialization failed", e);
            }
         }
      }
   }

   @Override
   public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
      inflater.inflate(R.menu.menu_aganolakale, menu);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.setHasOptionsMenu(true);
      View view = inflater.inflate(R.layout.fragment_agano_la_kale, container, false);
      this.listView = view.findViewById(R.id.listViewA);
      this.bookLoader = new BibleDatabase(this.getActivity());
      this.prefs = new BiblePrefs(this.getActivity());
      ArrayList<BookItem> books = this.bookLoader.getBooks(1);
      BookListAdapter bookAdapter = new BookListAdapter(books, this.getActivity());
      this.adapter = bookAdapter;
      this.listView.setAdapter(this.adapter);
      // The listener keeps this fragment and reads bookLoader from it at tap time, so it uses the
      // one set just above.
      this.listView.setOnItemClickListener(new BookItemClickListener(this));
      return view;
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      int itemId = item.getItemId();
      BookListAdapter bookAdapter;
      // action_sort swaps in a new adapter built from getSortedBooks(1); any other item returns
      // false and leaves the list unchanged.
      if (itemId == R.id.action_sort) {
         ArrayList<BookItem> books = this.bookLoader.getSortedBooks(1);
         bookAdapter = new BookListAdapter(books, this.getActivity());
      } else {
         if (itemId != R.id.action_sort) {
            return false;
         }
         ArrayList<BookItem> books = this.bookLoader.getBooks(1);
         bookAdapter = new BookListAdapter(books, this.getActivity());
      }
      this.adapter = bookAdapter;
      this.listView.setAdapter(bookAdapter);
      // Returns false even after sorting, so the selection is not marked as consumed.
      return false;
   }
}
