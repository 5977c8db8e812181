package com.pelmelia.tasbeeh;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.TextView;

import com.android.vending.billing.StandInBillingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The start (not a test): the phone here is Robolectric. It does the phone's part (media for the
 * click players, the billing stand-in behind the billing intent), launches the launcher activity as
 * Android would and prints what the counter screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /**
     * The phone's part: media info for the click players, and the billing stand-in behind the
     * billing intent. It answers unpaid.
     */
    static StandInBillingService phone() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        Application app = RuntimeEnvironment.getApplication();
        StandInBillingService billing = new StandInBillingService(app);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"),
                new ComponentName("com.android.vending", "InAppBillingService"), billing);
        return billing;
    }

    @Test
    public void start() {
        phone();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        TasbeehActivity screen = Robolectric.buildActivity(TasbeehActivity.class, launch).setup().get();

        System.out.println("Opened first: " + shadowOf(screen).getNextStartedActivity().getComponent().getShortClassName());
        for (int id : new int[] {R.id.tvTitle, R.id.tvArabic, R.id.tvEnglish, R.id.tvCount, R.id.tvTotal, R.id.tvTasbeehCount}) {
            TextView view = (TextView) screen.findViewById(id);
            System.out.println(screen.getResources().getResourceEntryName(id) + ": " + view.getText());
        }
        System.out.println("Beads: " + (screen.findViewById(8) != null ? 8 : 0) + ", billing bound: " + (screen.mService != null));
    }
}
