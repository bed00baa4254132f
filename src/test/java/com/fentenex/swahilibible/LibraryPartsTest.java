/*
 * Checks library layers directly under Robolectric. It covers the framework database adapter's
 * plain and bound queries and its update counts. It runs a saved-state round trip through separate
 * owners and checks that restore runs only once. It also checks the output of LogTextHelper, the
 * log lines of InterstitialAdHandler and the data binding mapper list.
 */
package com.fentenex.swahilibible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.InterstitialAdHandler;
import app.util.LogTextHelper;

import com.facebook.ads.AdError;

import libs.savedstate.SavedStateController;
import libs.savedstate.SavedStateOwner;
import libs.savedstate.SavedStateRegistry;
import libs.sqlite.db.SupportQuery;
import libs.sqlite.db.SupportStatement;
import libs.sqlite.db.framework.FrameworkDatabase;
import libs.sqlite.db.framework.FrameworkStatement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {
    @Test
    public void frameworkDatabaseReadsRowsAndCountsChanges() {
        // create(null) opens an in-memory database that exists only until it is closed.
        SQLiteDatabase sqlite = SQLiteDatabase.create(null);
        sqlite.execSQL("CREATE TABLE verses (chapter INTEGER, text TEXT)");
        sqlite.execSQL("INSERT INTO verses VALUES (1, 'a'), (2, 'b'), (2, 'c')");
        FrameworkDatabase database = new FrameworkDatabase(sqlite);
        Cursor all = database.query("SELECT text FROM verses");
        assertEquals(3, all.getCount());
        // The anonymous SupportQuery binds 2 to the single placeholder at index 1, so only chapter
        // 2's rows come back, ordered b then c.
        Cursor bound = database.query(new SupportQuery() {
            @Override
            public void bindTo(SupportStatement statement) {
                statement.bindLong(1, 2);
            }

            @Override
            public String getSql() {
                return "SELECT text FROM verses WHERE chapter = ? ORDER BY text";
            }
        });
        assertTrue(bound.moveToFirst());
        assertEquals("b", bound.getString(0));
        assertEquals(2, bound.getCount());
        FrameworkStatement update = new FrameworkStatement(sqlite.compileStatement("UPDATE verses SET text = 'x' WHERE chapter = 2"));
        // executeUpdateDelete returns the number of rows changed, here both chapter 2 rows.
        assertEquals(2, update.executeUpdateDelete());
        database.close();
        // Closing the wrapper closes the SQLiteDatabase it holds.
        assertFalse(sqlite.isOpen());
    }

    /**
     * A minimal owner. lifecycle is declared first, so it exists before the controller is built
     * from this owner.
     */
    static class Owner implements SavedStateOwner {
        final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
        final SavedStateController controller = new SavedStateController(this);

        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }

        @Override
        public SavedStateRegistry getSavedStateRegistry() {
            return controller.registry;
        }
    }

    @Test
    public void savedStateRoundTripsAndRestoresOnce() {
        Owner first = new Owner();
        // Restores with no state, then registers one provider under "reader" whose Bundle holds
        // chapter 7.
        first.controller.performRestore(null);
        first.controller.registry.components.putIfAbsent("reader", () -> {
            Bundle state = new Bundle();
            state.putInt("chapter", 7);
            return state;
        });
        Bundle saved = new Bundle();
        // performSave gathers each provider's Bundle into saved.
        first.controller.performSave(saved);

        Owner second = new Owner();
        second.controller.performRestore(saved);
        // ON_START reaches the observer that performRestore registered, which sets
        // allowingSavingState.
        second.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
        assertTrue(second.controller.registry.allowingSavingState);
        Bundle again = new Bundle();
        // The second owner has no "reader" provider, yet saving again still carries the restored
        // Bundle, so restored state survives a later save.
        second.controller.performSave(again);
        assertEquals(7, again.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key").getBundle("reader").getInt("chapter"));

        Owner third = new Owner();
        third.controller.performRestore(saved);
        // A second performRestore on the same controller throws IllegalStateException, whether or
        // not its owner has started.
        assertThrows(IllegalStateException.class, () -> third.controller.performRestore(saved));
        assertThrows(IllegalStateException.class, () -> second.controller.performRestore(saved));
    }

    @Test
    public void textHelpersAndAdEventsGiveTheirText() {
        RecyclerView view = new RecyclerView(RuntimeEnvironment.getApplication());
        assertEquals("list " + view, LogTextHelper.appendRecyclerInfo(view, new StringBuilder("list ")));
        assertEquals(10f, LogTextHelper.scaleAndOffset(5, 2, 3, 1), 0f);
        // A null first argument still yields a number, here 6.
        assertEquals(6, LogTextHelper.lengthPlus(null, 2));

        d.e.b.c.f.b_2<String> wrapper = new d.e.b.c.f.b_2<>("ad");
        Parcel parcel = Parcel.obtain();
        // The wrapper is written as a strong binder and the parcel rewound so it can be read back.
        // assertSame shows that the same local object comes back.
        parcel.writeStrongBinder(wrapper);
        parcel.setDataPosition(0);
        assertSame(wrapper, LogTextHelper.readBinderInterface(parcel));

        InterstitialAdHandler handler = new InterstitialAdHandler(new Notification("Reader"));
        // Null ad arguments are accepted. Both lines go under the Notification's tag: the error
        // first, then the loaded message.
        handler.onError(null, new AdError("no fill"));
        handler.onAdLoaded(null);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Reader");
        assertEquals(Log.ERROR, logs.get(0).type);
        assertEquals("Interstitial ad failed to load: no fill", logs.get(0).msg);
        assertEquals("Interstitial ad is loaded and ready to be displayed!", logs.get(1).msg);

        // collectDependencies must list exactly one mapper, the base adapters one.
        List<androidx.databinding.DataBinderMapper> mappers = new DataBinderMapperImpl().collectDependencies();
        assertEquals(1, mappers.size());
        assertTrue(mappers.get(0) instanceof androidx.databinding.library.baseAdapters.DataBinderMapperImpl);
    }
}
