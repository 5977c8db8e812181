/*
 * Opens settings from the counter and checks that the hold-to-repeat target buttons write entry
 * 1's total when released, and that minus stops at 0. It also checks that the third sound choice
 * is saved as tasbi_sound and previewed, and that the counter picks it up on resume.
 */
package com.pelmelia.tasbeeh;

import static com.pelmelia.tasbeeh.ChooserTest.holdAndRelease;
import static com.pelmelia.tasbeeh.ChooserTest.open;
import static com.pelmelia.tasbeeh.TasbeehActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.media.MediaPlayer;

import com.pelmelia.tasbeeh.DataBase.DBHandler;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void targetIsSavedOnReleaseAndSoundChoiceIsUsedByTheCounter() {
        Start.phone();
        ActivityController<TasbeehActivity> counter = Robolectric.buildActivity(TasbeehActivity.class).setup();
        shadowOf(counter.get()).clearNextStartedActivities();
        counter.get().SettingsAction(null);
        SettingsActivity settings = open(counter.get(), SettingsActivity.class).get();
        DBHandler db = new DBHandler(settings);
        assertEquals("33", text(settings, R.id.edit_counter_tasbi_set));

        // Holding plus for 400 ms repeats more than one step, so the target climbs past 34 from
        // 33; the exact count depends on the repeat rate.
        holdAndRelease(settings.findViewById(R.id.btn_counter_plus), Duration.ofMillis(400));
        int held = Integer.parseInt(text(settings, R.id.edit_counter_tasbi_set));
        assertTrue(held > 34);
        assertEquals(held, db.getTasbeeh(1).getTotal());
        // Ten seconds of minus drives any value down to 0 and no lower.
        holdAndRelease(settings.findViewById(R.id.btn_counter_minus), Duration.ofSeconds(10));
        assertEquals("0", text(settings, R.id.edit_counter_tasbi_set));
        assertEquals(0, db.getTasbeeh(1).getTotal());

        settings.findViewById(R.id.r3).performClick();
        SharedPreferences prefs = settings.getSharedPreferences("tasbeeh_preferecne", 0);
        assertEquals(3, prefs.getInt("tasbi_sound", 0));
        // Reads the private player by reflection to see that choosing a sound plays it.
        MediaPlayer preview = ReflectionHelpers.getField(settings, "mPlayerTasbi");
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(preview).getState());

        counter.pause().resume();
        assertEquals("0", text(counter.get(), R.id.tvTotal));
        // soundRID, read by reflection, is the raw resource the counter plays on each tap.
        assertEquals(R.raw.tasbeeh_sound_3, (int) ReflectionHelpers.getField(counter.get(), "soundRID"));
    }
}
