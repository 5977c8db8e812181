/*
 * Runs both purchase screens against the billing service that Start.phone registers, which answers
 * unpaid until setPaid(true). buyPurple reaches the bead screen from the counter's purple bead.
 * checkout presses buy, then hands the screen a checkout result directly, as the Play Store would.
 * The tests check that only a paid result writes preferences and finishes the screen. They also
 * check that the counter and add screens pick up the paid flags on resume.
 */
package com.pelmelia.tasbeeh;

import static com.pelmelia.tasbeeh.ChooserTest.open;
import static com.pelmelia.tasbeeh.TasbeehActivityTest.resId;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.ImageView;

import com.android.vending.billing.StandInBillingService;
import com.pelmelia.tasbeeh.DataBase.DBHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The bead purchase and the tasbeeh purchase through the billing stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
    private StandInBillingService billing;
    private SharedPreferences prefs;
    private ActivityController<TasbeehActivity> counter;

    @Before
    public void launch() {
        billing = Start.phone();
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("tasbeeh_preferecne", 0);
        counter = Robolectric.buildActivity(TasbeehActivity.class).setup();
        // Clears the chooser intent from the first launch, so open finds the purchase screen.
        shadowOf(counter.get()).clearNextStartedActivities();
    }

    /** Buy, then the Play Store's checkout answers, paid or cancelled. */
    private static void checkout(PurchaseActivity screen, boolean paid) {
        screen.BuyAction(null);
        // Reads the request code the screen launched checkout with, so the result is matched as
        // BUY_REQUEST.
        int request = shadowOf(screen).getLastIntentSenderRequest().requestCode;
        // Paid answers RESULT_OK with RESPONSE_CODE 0; cancelled answers RESULT_CANCELED with 1.
        screen.onActivityResult(request, paid ? Activity.RESULT_OK : Activity.RESULT_CANCELED,
                new Intent().putExtra("RESPONSE_CODE", paid ? 0 : 1));
    }

    private BeadPurchaseActivity buyPurple() {
        // The purple bead requests bead 2, hence the "com.aimsstudio.bead_2" key checked below.
        counter.get().findViewById(R.id.purpleBall).performClick();
        return open(counter.get(), BeadPurchaseActivity.class).get();
    }

    @Test
    public void anythingButAPaidCheckoutSetsNothingAndTellsTheUser() {
        BeadPurchaseActivity buy = buyPurple();
        // Three failure paths, one toast each: the service answers unpaid, the checkout is
        // cancelled, and after the disconnect a null service makes getBuyIntent throw.
        buy.BuyAction(null);
        assertEquals("The purchase was not paid.", ShadowToast.getTextOfLatestToast());
        billing.setPaid(true);
        checkout(buy, false);
        buy.mServiceConn.onServiceDisconnected(null);
        buy.BuyAction(null);
        assertEquals(3, ShadowToast.shownToastCount());
        assertFalse(buy.isFinishing());
        assertFalse(prefs.contains("com.aimsstudio.bead_2"));
        assertFalse(prefs.contains("BallPurchaseSuccessfully"));
    }

    @Test
    public void paidBeadShowsOnTheBeadsAndItsButton() {
        billing.setPaid(true);
        BeadPurchaseActivity buy = buyPurple();
        checkout(buy, true);
        assertTrue(buy.isFinishing());
        assertTrue(prefs.getBoolean("com.aimsstudio.bead_2", false));

        counter.pause().resume();
        assertEquals(R.drawable.purple_ball, resId(((ImageView) counter.get().findViewById(1)).getDrawable()));
        assertEquals(R.drawable.purple_ball, resId(counter.get().findViewById(R.id.purpleBall).getBackground()));
        // onPaid set BallPurchaseSuccessfully, and it reads false after the counter's resume, so
        // the counter clears it once applied.
        assertFalse(prefs.getBoolean("BallPurchaseSuccessfully", true));
    }

    @Test
    public void paidTasbeehIsSavedByTheAddScreen() {
        // With three earlier additions, the next save goes to the purchase screen instead of
        // saving.
        prefs.edit().putInt("TasbeehAddedTimes", 3).commit();
        ActivityController<TasbeehAddActivity> add = Robolectric.buildActivity(TasbeehAddActivity.class).setup();
        ((EditText) add.get().findViewById(R.id.etTitle)).setText("Fourth");
        add.get().SaveAction(null);
        TasbeehPurchaseActivity buy = open(add.get(), TasbeehPurchaseActivity.class).get();
        buy.BuyAction(null);
        // An unpaid buy writes nothing.
        assertFalse(prefs.contains("TasbeehPurchaseSuccessfully"));

        billing.setPaid(true);
        checkout(buy, true);
        assertTrue(buy.isFinishing());
        // On resume the add screen sees TasbeehPurchaseSuccessfully, saves the pending "Fourth" as
        // entry 21, counts the fourth addition and clears the flag.
        add.pause().resume();
        assertTrue(add.get().isFinishing());
        assertEquals("Fourth", new DBHandler(buy).getTasbeeh(21).getTitle());
        assertEquals(4, prefs.getInt("TasbeehAddedTimes", 0));
        assertFalse(prefs.getBoolean("TasbeehPurchaseSuccessfully", true));
    }
}
