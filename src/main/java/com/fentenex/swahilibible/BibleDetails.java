/*
 * Shows the verses of one Bible chapter in a list, under a toolbar whose subtitle names the book
 * and chapter, with a banner ad above. onCreate reads the book name and chapter number from the
 * launching intent. It loads that chapter's verses from BibleDatabase, drops null or empty entries
 * and hands the rest to a VerseAdapter. Two floating buttons step to the previous or next chapter
 * of the same book by replacing currentReference and rebuilding the adapter. The toolbar's back
 * arrow and the back key both go through ExitHelper.
 */
package com.fentenex.swahilibible;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.ui.BibleDatabase;
import app.ui.ChapterRef;
import app.ui.ThemePrefs;
import app.ui.adapter.VerseAdapter;
import app.util.LogTextHelper;

import java.util.ArrayList;

public class BibleDetails extends AppCompatActivity {

    /**
     * Created in onCreate and destroyed in onDestroy.
     */
    public AdView adView;

    public BibleDatabase database;
    /**
     * The chapter on screen; the button handlers read it to work out the neighbouring chapter and
     * then replace it with a new ChapterRef rather than changing it.
     */
    public ChapterRef currentReference;
    public ListView listView;
    public VerseAdapter verseAdapter;

    @Override
    public void onBackPressed() {
        ExitHelper.handleBack(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The saved theme is applied before super.onCreate and setContentView so the inflated
        // views pick it up.
        setTheme(new ThemePrefs(this).themeResource());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bible_details);
        adView = new AdView(this, getResources().getString(R.string.fb_banner_details), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container1);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();

        Toolbar toolbar = findViewById(R.id.detailsToolBar111);
        setSupportActionBar(toolbar);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);


        // setTextAlignment exists only from API 17, so older devices keep the default alignment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            toolbar.setTextAlignment(toolbar.TEXT_ALIGNMENT_CENTER);
        }

        int color = getResources().getColor(R.color.white);
        toolbar.setTitleTextColor(color);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        String name = getIntent().getStringExtra("sql_book_name");
        String chapter = getIntent().getStringExtra("sql_chapter");


        // An empty book name only changes the title to the app name; the subtitle below is still
        // set, to a space followed by the chapter.
        if (name.equals("")) {
            getSupportActionBar().setTitle(R.string.app_name);
        }

        getSupportActionBar().setSubtitle(name + " " + chapter);
        // Integer.parseInt throws NumberFormatException if the chapter extra is not a whole
        // number, such as "3a".
        currentReference = new ChapterRef(name, Integer.parseInt(chapter));

        if (currentReference.chapter == 0) {
            currentReference = new ChapterRef("KEJADIAN", 1);
            // chapter 0 shows the fallback, under its own subtitle
            getSupportActionBar().setSubtitle(currentReference.toString());
        }

        this.database = new BibleDatabase(this);
        this.listView = (ListView) findViewById(R.id.listViewBibleDetails1);


        // Removing at i and then decrementing i makes the next pass re-check index i, where the
        // following element has shifted; for example ["a", "", "", "b"] loses both blanks and ends
        // as ["a", "b"]. Both button handlers repeat the same filter.
        ArrayList<String> verses = this.database.getVerses(this.currentReference);
        for (int i = 0; i < verses.size(); ++i) {
            if (verses.get(i) == null || verses.get(i).equals("")) {
                verses.remove(i--);
            }
        }

        this.verseAdapter = new VerseAdapter(verses, this);
        this.listView.setAdapter(this.verseAdapter);


        FloatingActionButton previousButton = (FloatingActionButton) findViewById(R.id.previous_chapter_fab);
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Previous stops at chapter 1, where a click does nothing.
                if (currentReference.chapter > 1) {
                    currentReference = new ChapterRef(currentReference.name, currentReference.chapter - 1);
                    getSupportActionBar().setSubtitle(LogTextHelper.newBuilderWith(" ").append(currentReference).toString());
                    ArrayList<String> res = database.getVerses(currentReference);
                    for (int i = 0; i < res.size(); ++i) {
                        if (res.get(i) == null || res.get(i).equals("")) {
                            res.remove(i--);
                        }
                    }
                    verseAdapter = new VerseAdapter(res, BibleDetails.this);
                    listView.setAdapter(verseAdapter);
                }
            }
        });

        FloatingActionButton nextButton = (FloatingActionButton) findViewById(R.id.next_chapter_fab);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Next moves on while the chapter differs from the size of the book's chapter
                // list, so in a book whose list has 50 entries a click on chapter 50 does nothing.
                if (currentReference.chapter != database.getChapters(currentReference.name).size()) {
                    currentReference = new ChapterRef(currentReference.name, currentReference.chapter + 1);
                    getSupportActionBar().setSubtitle(LogTextHelper.newBuilderWith(" ").append(currentReference).toString());
                    ArrayList<String> verses = database.getVerses(currentReference);
                    for (int i = 0; i < verses.size(); ++i) {
                        if (verses.get(i) == null || verses.get(i).equals("")) {
                            verses.remove(i--);
                        }
                    }
                    // Each step builds a fresh adapter and swaps it in, so the field always points
                    // at the adapter the list shows.
                    verseAdapter = new VerseAdapter(verses, BibleDetails.this);
                    listView.setAdapter(verseAdapter);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // The ad view is released before the activity is torn down.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

}
