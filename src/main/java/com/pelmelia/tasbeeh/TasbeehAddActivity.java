/*
 * Collects a title, English text, Arabic text and a target count for a new tasbeeh and stores it
 * in the database. The count starts at 33 and is changed by press-and-hold buttons whose runnables
 * step it every 80 ms, stopping at zero on the way down. Saving needs at least one non-empty text
 * field. The first three saves insert directly and bump a counter kept in shared preferences;
 * later saves open the purchase screen instead. When this screen resumes with the purchase flag
 * set, onResume inserts the entry from the still-filled fields, bumps the counter, clears the flag
 * and closes.
 */
package com.pelmelia.tasbeeh;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmelia.tasbeeh.DataBase.DBHandler;
import com.pelmelia.tasbeeh.DataBase.Tasbeeh;
import com.pelmelia.tasbeeh.utils.TasbeehConstants;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * This Activity is used to add for new Tasbeeh.
 */
public class TasbeehAddActivity extends ActionBarActivity implements View.OnTouchListener {

    private SharedPreferences ibadaPrefs;
    private DBHandler db;
    private TextView edit_counter_tasbi_set;
    private Button btCounterMinus, btnCounterPlus;
    /**
     * Default target count shown and saved for a new entry until the buttons change it.
     */
    private int currentTasbiCounts = 33;
    private EditText etTitle, etEnglishTasbeeh, etArabicTasbeeh;


    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tasbeeh_add);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        ibadaPrefs = getSharedPreferences(TasbeehConstants.TASBEEH_PREFERENCE_NAME, MODE_PRIVATE);
        etTitle = (EditText) findViewById(R.id.etTitle);
        etEnglishTasbeeh = (EditText) findViewById(R.id.etEnglishTasbeeh);
        etArabicTasbeeh = (EditText) findViewById(R.id.etArabicTasbeeh);
        edit_counter_tasbi_set = (TextView) findViewById(R.id.edit_counter_tasbi_set);

        edit_counter_tasbi_set.setText(String.valueOf(currentTasbiCounts));
        db = new DBHandler(this);
        btCounterMinus = (Button) findViewById(R.id.btn_counter_minus);
        btnCounterPlus = (Button) findViewById(R.id.btn_counter_plus);


        btCounterMinus.setOnTouchListener(this);
        btnCounterPlus.setOnTouchListener(this);

    }

    /**
     * Click handler taking the clicked View; the insert count is kept under the TasbeehAddedTimes
     * key and survives restarts because it lives in shared preferences.
     */
    @SuppressWarnings("deprecation")
    public void SaveAction(View v) {

        int tasbeehAddedTimes = ibadaPrefs.getInt("TasbeehAddedTimes", 0);

        // The warning needs all three fields empty; matches("") is true only for an empty string,
        // so a field holding just a space counts as filled.
        if (String.valueOf(etTitle.getText()).matches("") && String.valueOf(etEnglishTasbeeh.getText()).matches("") && String.valueOf(etArabicTasbeeh.getText()).matches("")) {
            Toast.makeText(this, "Please fill one field atleast.", Toast.LENGTH_LONG).show();
        } else {

            // Example: with the counter at 2 the entry is inserted and the counter becomes 3, so
            // the next save with content opens the purchase screen and inserts nothing here.
            if (tasbeehAddedTimes >= 3) {
                Intent i = new Intent(this, TasbeehPurchaseActivity.class);
                startActivity(i);
            } else {
                db.addTasbeeh(new Tasbeeh(String.valueOf(etEnglishTasbeeh.getText()), String.valueOf(etArabicTasbeeh.getText()), String.valueOf(etTitle.getText()), currentTasbiCounts, 0, 0, 0.0f));
                // Leaving the screen comes before the counter write, but the write still runs in
                // this same call.
                onBackPressed();
                tasbeehAddedTimes = tasbeehAddedTimes + 1;
                ibadaPrefs.edit().putInt("TasbeehAddedTimes", tasbeehAddedTimes).commit();
            }


        }
    }

    /**
     * Unlike the settings screen, releasing a button saves nothing here; the count stays in memory
     * until SaveAction or onResume inserts it.
     */
    @Override
    public boolean onTouch(View touchedView, MotionEvent motionEvent) {


        if (touchedView == btnCounterPlus) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    btnCounterPlus.setPressed(true);
                    btnCounterPlus.post(incrementRunnable);
                    break;
                case MotionEvent.ACTION_UP:
                    btnCounterPlus.setPressed(false);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    btnCounterPlus.setPressed(false);
                    break;

                default:
                    break;
            }
        } else if (touchedView == btCounterMinus) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    btCounterMinus.setPressed(true);
                    btCounterMinus.post(decrementRunnable);

                    break;
                case MotionEvent.ACTION_UP:
                    btCounterMinus.setPressed(false);

                    // falls through
                case MotionEvent.ACTION_CANCEL:
                    btCounterMinus.setPressed(false);

                    break;
                default:
                    break;
            }
        }

        return true;
    }

    /**
     * Steps up by one every 80 ms while the plus button stays pressed, starting with one step as
     * soon as it is posted.
     */
    private Runnable incrementRunnable = new Runnable() {
        @Override
        public void run() {
            if (btnCounterPlus.isPressed()) {
                currentTasbiCounts = currentTasbiCounts + 1;
                edit_counter_tasbi_set.setText(currentTasbiCounts + "");

                btnCounterPlus.postDelayed(this, 80);

            }
        }
    };

    private Runnable decrementRunnable = new Runnable() {
        @Override
        public void run() {
            // Stops at zero: when the count reaches 0 the runnable no longer reschedules, even
            // while the minus button is still held.
            if (currentTasbiCounts > 0) {
                if (btCounterMinus.isPressed()) {
                    currentTasbiCounts = currentTasbiCounts - 1;
                    edit_counter_tasbi_set.setText(currentTasbiCounts + "");
                    btCounterMinus.postDelayed(this, 80);
                }
            }


        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_tasbeeh, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * When TasbeehPurchaseSuccessfully is true, the fields and count still hold what was entered
     * before SaveAction opened the purchase screen, so that same entry is inserted here.
     */
    @SuppressWarnings("deprecation")
    @Override
    public void onResume() {
        super.onResume();
        if (ibadaPrefs.getBoolean("TasbeehPurchaseSuccessfully", false)) {
            int tasbeehAddedTimes = ibadaPrefs.getInt("TasbeehAddedTimes", 0);
            db.addTasbeeh(new Tasbeeh(String.valueOf(etEnglishTasbeeh.getText()), String.valueOf(etArabicTasbeeh.getText()), String.valueOf(etTitle.getText()), currentTasbiCounts, 0, 0, 0.0f));
            tasbeehAddedTimes = tasbeehAddedTimes + 1;
            ibadaPrefs.edit().putInt("TasbeehAddedTimes", tasbeehAddedTimes).commit();
            // Clearing the flag after the insert keeps a later resume from adding the same entry a
            // second time.
            ibadaPrefs.edit().putBoolean("TasbeehPurchaseSuccessfully", false).commit();
            finish();
        }
    }
}
