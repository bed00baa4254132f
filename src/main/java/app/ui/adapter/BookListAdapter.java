/*
 * Adapts a list of BookItem to a ListView, inflating list_item for each row and showing the book's
 * name.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.ui.BookItem;

import com.fentenex.swahilibible.R;

import java.util.ArrayList;

/**
 * One row a book, its name in the row's textView.
 */
public class BookListAdapter extends ArrayAdapter<BookItem> {
   public BookListAdapter(ArrayList<BookItem> books, Context context) {
      super(context, R.layout.list_item, R.id.textView, books);
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      // The superclass inflates or reuses the row and fills it with the item's toString. The name
      // then replaces that text. The cast holds only if list_item's root view is itself a
      // TextView.
      TextView row = (TextView) super.getView(position, convertView, parent);
      row.setText(this.getItem(position).name);
      return row;
   }
}
