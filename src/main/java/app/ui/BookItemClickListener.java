/*
 * Handles a tap on a row in AganoLaKaleFragment's book list. It takes the book name from the row's
 * text view, asks the fragment's bookLoader for that book's chapters, and shows them in a grid
 * inside a new untitled dialog. Chapter taps in that grid go to a ChapterItemClickListener that
 * holds the fragment, the dialog and the book name.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import app.ui.adapter.ChapterGridAdapter;

import com.fentenex.swahilibible.R;

import java.util.ArrayList;

public final class BookItemClickListener implements AdapterView.OnItemClickListener {
   public final AganoLaKaleFragment fragment;

   @Override
   public final void onItemClick(AdapterView parent, View itemView, int position, long id) {
      AganoLaKaleFragment fragment = this.fragment;
      TextView bookView = itemView.findViewById(R.id.textView);
      String bookName = bookView.getText().toString();
      // bookLoader is read at tap time, so it is the one set by the fragment's latest
      // onCreateView.
      ArrayList<Integer> chapters = fragment.bookLoader.getChapters(bookView.getText().toString());
      Dialog dialog = new Dialog(fragment.getActivity());
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      dialog.setContentView(R.layout.choose_chapter);
      GridView chapterGrid = dialog.findViewById(R.id.listViewC);
      chapterGrid.setAdapter(new ChapterGridAdapter(chapters, fragment.getActivity()));
      dialog.show();
      chapterGrid.setOnItemClickListener(new ChapterItemClickListener(fragment, dialog, bookName));
   }

   public BookItemClickListener(AganoLaKaleFragment fragment) {
      this.fragment = fragment;
   }
}
