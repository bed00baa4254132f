/*
 * Shows each chapter through the superclass's default binding, which puts the Integer's toString
 * into the cell's button.
 */
package app.ui.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.fentenex.swahilibible.R;

import java.util.ArrayList;

/**
 * One cell a chapter: a button showing the chapter's number.
 */
public class ChapterGridAdapter extends ArrayAdapter<Integer> {
   public ChapterGridAdapter(ArrayList<Integer> chapters, Context context) {
      super(context, R.layout.chapter_cell, R.id.button, chapters);
   }
}
