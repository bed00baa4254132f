/*
 * Puts each verse string unchanged into list_item's textView through plain ArrayAdapter binding,
 * with no extra formatting.
 */
package app.ui.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.fentenex.swahilibible.R;

import java.util.ArrayList;

/**
 * One row a verse, in the order given.
 */
public class VerseAdapter extends ArrayAdapter<String> {
   public VerseAdapter(ArrayList<String> verses, Context context) {
      super(context, R.layout.list_item, R.id.textView, verses);
   }
}
