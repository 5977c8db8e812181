/*
 * Tests the counter screen from a fresh launch, with media and billing bound by Start.phone. A tap
 * is a touch-down event on the root layout. State is checked both on screen and in entry 1 of the
 * database. The tests cover first-launch seeding, counting up to and past the target, reset, the
 * sound toggle, and bead colours with their purchase path. text and resId are shared with the
 * other screen tests.
 */
package com.pelmelia.tasbeeh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmelia.tasbeeh.DataBase.DBHandler;
import com.pelmelia.tasbeeh.DataBase.Tasbeeh;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class TasbeehActivityTest {
    private SharedPreferences prefs;
    private ActivityController<TasbeehActivity> controller;
    private TasbeehActivity screen;

    @Before
    public void launch() {
        Start.phone();
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("tasbeeh_preferecne", 0);
        controller = Robolectric.buildActivity(TasbeehActivity.class).setup();
        screen = controller.get();
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static int resId(android.graphics.drawable.Drawable drawable) {
        // Robolectric records the resource id a drawable was loaded from, so images can be
        // compared by R.drawable id.
        return shadowOf(drawable).getCreatedFromResId();
    }

    /**
     * Only ACTION_DOWN is sent; the count rises on touch-down.
     */
    private void tap() {
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0);
        screen.findViewById(R.id.activity_tasbeeh).dispatchTouchEvent(down);
    }

    @Test
    public void firstLaunchSeedsOpensChooserAndShowsFirstTasbeeh() {
        assertEquals(20, new DBHandler(screen).getTasbeehsCount());
        // firstTime reads true after the first launch; with it set, the second launch below
        // neither seeds again nor opens the chooser.
        assertTrue(prefs.getBoolean("firstTime", false));
        assertEquals(TasbeehCounterActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Entry 1 shows at launch with target 33 and count 0, and all eight bead views, ids 1 to
        // 8, start blue.
        assertEquals("la\u00a0ila-ha\u00a0il-lallah", text(screen, R.id.tvEnglish));
        assertEquals("33", text(screen, R.id.tvTotal));
        assertEquals("0", text(screen, R.id.tvCount));
        for (int bead = 1; bead <= 8; bead++) {
            assertEquals(R.drawable.blue_ball, resId(((ImageView) screen.findViewById(bead)).getDrawable()));
        }
        // The billing service bound in onCreate is already connected when setup returns.
        assertNotNull(screen.mService);
        Toolbar bar = (Toolbar) screen.findViewById(android.support.v7.appcompat.R.id.action_bar);
        assertNotNull(bar.getMenu().findItem(R.id.action_settings));

        // A later launch seeds nothing more and does not open the chooser.
        TasbeehActivity again = Robolectric.buildActivity(TasbeehActivity.class).setup().get();
        assertEquals(20, new DBHandler(again).getTasbeehsCount());
        assertEquals(null, shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void tapsCountStoreAndRollARoundPastTheTarget() throws InterruptedException {
        tap();
        assertEquals("1", text(screen, R.id.tvCount));
        assertEquals(1, new DBHandler(screen).getTasbeeh(1).getCount());
        MediaPlayer player = ReflectionHelpers.getField(screen, "mPlayerTasbi");
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());

        // 34 taps in all against target 33: the count reaches 33, and the next tap, past the
        // target, sets the count to 0 and the rounds to 1.
        for (int i = 0; i < 33; i++) {
            tap();
        }
        Tasbeeh stored = new DBHandler(screen).getTasbeeh(1);
        assertEquals(0, stored.getCount());
        assertEquals(1, stored.getTasbeehCount());
        assertEquals(33, stored.getTotal());
        assertEquals("1", text(screen, R.id.tvTasbeehCount));
        Vibrator vibrator = (Vibrator) screen.getSystemService(Context.VIBRATOR_SERVICE);
        // Polls up to 200 times at 10 ms, two seconds in all, until the vibration shows; 1000 ms
        // is the length expected when a round completes.
        for (int wait = 0; wait < 200 && shadowOf(vibrator).getMilliseconds() == 0; wait++) {
            Thread.sleep(10); // the vibration runs on a thread of its own
        }
        assertEquals(1000, shadowOf(vibrator).getMilliseconds());
        // Pausing releases the click player, which puts it in the END state.
        controller.pause();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void resetClearsCountAndRoundsButKeepsTarget() {
        DBHandler db = new DBHandler(screen);
        Tasbeeh first = db.getTasbeeh(1);
        // Four taps against a target of 2 leave both a count and a round to clear; pause and
        // resume make the screen read the new target.
        first.setTotal(2);
        db.updateTasbeeh(first);
        controller.pause().resume();
        for (int i = 0; i < 4; i++) {
            tap();
        }
        screen.RefreshAction(null);
        Tasbeeh stored = db.getTasbeeh(1);
        assertEquals(0, stored.getCount());
        assertEquals(0, stored.getTasbeehCount());
        assertEquals(2, stored.getTotal());
        assertEquals("0", text(screen, R.id.tvTasbeehCount));
    }

    @Test
    public void soundButtonTogglesSoundAndImage() {
        View speaker = screen.findViewById(R.id.speakerButton);
        // Muting swaps the speaker image and stops taps from starting the player; unmuting
        // restores both.
        speaker.performClick();
        assertEquals(R.drawable.mute, resId(speaker.getBackground()));
        tap();
        MediaPlayer player = ReflectionHelpers.getField(screen, "mPlayerTasbi");
        assertFalse(player.isPlaying());
        speaker.performClick();
        assertEquals(R.drawable.volume_tasbeeh, resId(speaker.getBackground()));
        tap();
        assertTrue(player.isPlaying());
    }

    @Test
    public void beadColours() {
        shadowOf(screen).clearNextStartedActivities();
        // The white bead is bead 1 and not yet bought, so tapping it opens the purchase screen
        // with requestBead 1.
        screen.findViewById(R.id.whiteBall).performClick();
        Intent purchase = shadowOf(screen).getNextStartedActivity();
        assertEquals(BeadPurchaseActivity.class.getName(), purchase.getComponent().getClassName());
        assertEquals(1, purchase.getIntExtra("requestBead", 0));

        // Marking bead 4 as bought makes the red button show its colour after resume. A tap then
        // applies red to the bead views at once, stores its drawable id as TKCurrentBall, and
        // opens no purchase screen.
        prefs.edit().putBoolean("com.aimsstudio.bead_4", true).commit();
        controller.pause().resume();
        View red = screen.findViewById(R.id.redBall);
        assertEquals(R.drawable.red_ball, resId(red.getBackground()));
        red.performClick();
        assertEquals(R.drawable.red_ball, resId(((ImageView) screen.findViewById(5)).getDrawable()));
        assertEquals(R.drawable.red_ball, prefs.getInt("TKCurrentBall", 0));
        assertEquals(null, shadowOf(screen).getNextStartedActivity());

        // Blue needs no purchase: tapping it applies it straight away.
        screen.findViewById(R.id.blueBall).performClick();
        assertEquals(R.drawable.blue_ball, resId(((ImageView) screen.findViewById(5)).getDrawable()));
        assertEquals(R.drawable.blue_ball, prefs.getInt("TKCurrentBall", 0));
    }
}
