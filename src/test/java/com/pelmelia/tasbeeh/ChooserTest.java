/*
 * Drives the counter screen the way a user would. Each test starts from a freshly launched
 * TasbeehActivity over the twenty seeded entries and opens the chooser through
 * TasbeehChangeAction. It then follows each started intent with open, which checks the target
 * class and builds that activity from the intent. Assertions read the chooser rows, the title
 * screen's edit to entry 2, and the add screen's tally in TasbeehAddedTimes, all through the
 * "tasbeeh_preferecne" preferences and the database. PurchaseTest and SettingsTest reuse open and
 * holdAndRelease.
 */
package com.pelmelia.tasbeeh;

import static com.pelmelia.tasbeeh.TasbeehActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmelia.tasbeeh.DataBase.DBHandler;
import com.pelmelia.tasbeeh.DataBase.Tasbeeh;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The chooser, naming a tasbeeh and adding one, from the counter screen. */
@RunWith(RobolectricTestRunner.class)
public class ChooserTest {
    private SharedPreferences prefs;
    private ActivityController<TasbeehActivity> counter;
    private DBHandler db;

    @Before
    public void launch() {
        Start.phone();
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("tasbeeh_preferecne", 0);
        counter = Robolectric.buildActivity(TasbeehActivity.class).setup();
        db = new DBHandler(counter.get());
        // The first launch starts the chooser on its own; clearing that intent keeps open from
        // reading it in place of the one a test starts.
        shadowOf(counter.get()).clearNextStartedActivities();
    }

    /** Follows the intent the activity started, as Android would. */
    static <T extends android.app.Activity> ActivityController<T> open(android.app.Activity from, Class<T> type) {
        // getNextStartedActivity removes the oldest pending intent, so each call follows the next
        // started screen once.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup();
    }

    private TasbeehCounterActivity chooser() {
        counter.get().TasbeehChangeAction(null);
        return open(counter.get(), TasbeehCounterActivity.class).get();
    }

    private static ListView list(TasbeehCounterActivity chooser) {
        // Advancing the main looper lets the ListView lay out its rows, so getChildAt returns
        // views.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return (ListView) chooser.findViewById(R.id.tasbeehList);
    }

    private static String rowText(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static void holdAndRelease(View button, Duration held) {
        // A down event, the clock moved on by held, then an up event on the same view: a long
        // press of that length, for buttons that repeat while held.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(held);
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    @Test
    public void chooserListsEveryTasbeehWithCountsAndSelectsOnTap() {
        // Entry 2 set to count 7 gives the row at position 1 values that differ from the seeded
        // ones.
        Tasbeeh second = db.getTasbeeh(2);
        second.setCount(7);
        db.updateTasbeeh(second);

        ListView list = list(chooser());
        // Twenty rows are the entries seeded on first launch.
        assertEquals(20, list.getAdapter().getCount());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("7", rowText(row, R.id.tvCount));
        assertEquals("33", rowText(row, R.id.tvTotal));
        assertEquals("N/A", rowText(row, R.id.tvTitle));
        // Row 0 is highlighted in #1eaadf as the selected entry, since SelectedTasbeeh starts at
        // 0; the other rows are transparent.
        assertEquals(Color.parseColor("#1eaadf"), ((ColorDrawable) list.getChildAt(0).getBackground()).getColor());
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) list.getChildAt(1).getBackground()).getColor());

        list.getChildAt(1).performClick();
        // Tapping the row at position 1 stores 1 as SelectedTasbeeh, and after resume the counter
        // shows that entry with its count of 7.
        assertEquals(1, prefs.getInt("SelectedTasbeeh", 0));
        counter.pause().resume();
        assertEquals("la\u00a0ila-ha\u00a0il-lallah  Muhammadur Rasulullah", text(counter.get(), R.id.tvEnglish));
        assertEquals("7", text(counter.get(), R.id.tvCount));
    }

    @Test
    public void untitledRowOpensTheTitleScreen() {
        TasbeehCounterActivity chooser = chooser();
        list(chooser).getChildAt(1).performClick();
        TasbeehTitleActivity title = open(chooser, TasbeehTitleActivity.class).get();

        // An empty title shows a toast and leaves both the screen and the stored title as they
        // were; a filled title is saved to entry 2 and closes the screen.
        title.btnAddAtion(null);
        assertEquals("Please fill title field.", ShadowToast.getTextOfLatestToast());
        assertFalse(title.isFinishing());
        assertEquals("", db.getTasbeeh(2).getTitle());

        ((EditText) title.findViewById(R.id.titleEditText)).setText("Morning");
        title.btnAddAtion(null);
        assertTrue(title.isFinishing());
        assertEquals("Morning", db.getTasbeeh(2).getTitle());
        assertTrue(prefs.getBoolean("TasbeehTitleSuccessfully", false));

        // Built without an intent from the chooser; "add later" finishes it without saving a
        // title.
        TasbeehTitleActivity later = Robolectric.buildActivity(TasbeehTitleActivity.class).setup().get();
        later.btnAddLaterAtion(null);
        assertTrue(later.isFinishing());
    }

    @Test
    public void addScreenSavesThreeThenAsksToBuy() {
        // Four passes. Pass 0 also checks the empty-save toast and that holding minus for five
        // seconds stops at 0. Passes 0 to 2 save and count up, and pass 3 opens the purchase
        // screen instead of saving.
        for (int added = 0; added < 4; added++) {
            TasbeehCounterActivity chooser = chooser();
            chooser.AddAction(null);
            TasbeehAddActivity add = open(chooser, TasbeehAddActivity.class).get();
            if (added == 0) {
                add.SaveAction(null);
                assertEquals("Please fill one field atleast.", ShadowToast.getTextOfLatestToast());
                holdAndRelease(add.findViewById(R.id.btn_counter_minus), Duration.ofSeconds(5));
                assertEquals("0", text(add, R.id.edit_counter_tasbi_set));
            }
            ((EditText) add.findViewById(R.id.etEnglishTasbeeh)).setText("Added " + added);
            add.SaveAction(null);
            if (added < 3) {
                assertTrue(add.isFinishing());
                // TasbeehAddedTimes reads 1, 2 and 3 after the first three saves.
                assertEquals(added + 1, prefs.getInt("TasbeehAddedTimes", 0));
            } else {
                // The fourth save, with TasbeehAddedTimes already at 3, starts
                // TasbeehPurchaseActivity and keeps the add screen open.
                open(add, TasbeehPurchaseActivity.class);
                assertFalse(add.isFinishing());
            }
        }
        ListView list = list(chooser());
        // 20 seeded rows plus 3 saved gives 23; row 22 is the last one saved, "Added 2". Entry 21,
        // the first one added, has target 0 because pass 0 held the counter down to 0.
        assertEquals(23, list.getAdapter().getCount());
        assertEquals("Added 2", rowText(list.getAdapter().getView(22, null, list), R.id.tvEnglish));
        assertEquals(0, db.getTasbeeh(21).getTotal());
        assertEquals(3, prefs.getInt("TasbeehAddedTimes", 0));
    }
}
