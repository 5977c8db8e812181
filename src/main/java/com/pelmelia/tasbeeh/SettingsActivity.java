/*
 * Lets the user set the target total of the currently selected tasbeeh and pick the counting
 * sound. onCreate loads the record whose database id is the stored selected index plus one and
 * shows its total. Pressing and holding the plus or minus button posts a repeating runnable that
 * changes currentTasbiCounts every 80 ms, and lifting or cancelling the touch writes that value
 * back to the same record through saveCounts. Choosing a radio button stores a sound number from 1
 * to 4 in the shared preferences and plays that sound at once through one MediaPlayer, which is
 * released and recreated on each change.
 */
package com.pelmelia.tasbeeh;

import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.pelmelia.tasbeeh.DataBase.DBHandler;
import com.pelmelia.tasbeeh.DataBase.Tasbeeh;
import com.pelmelia.tasbeeh.utils.TasbeehConstants;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * The activity itself is the touch listener for both counter buttons and the check-change listener
 * for the sound group.
 */
public class SettingsActivity extends ActionBarActivity implements View.OnTouchListener, RadioGroup.OnCheckedChangeListener {
    private MediaPlayer mPlayerTasbi;
    DBHandler db;
    private Button btCounterMinus, btnCounterPlus;
    private SharedPreferences ibadaPrefs;
    private TextView editTextTasbiCount;
    /**
     * soundRID names the raw sound to preview; currentTasbiCounts starts at 99, but onCreate
     * replaces it with the stored total before any touch event can change it.
     */
    private int soundRID = R.raw.tasbi_tick_tick, currentTasbiCounts = 99;
    private RadioGroup radioGroupSound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        db = new DBHandler(this);

        radioGroupSound = (RadioGroup) findViewById(R.id.radio_group_sound);

        btCounterMinus = (Button) findViewById(R.id.btn_counter_minus);
        btnCounterPlus = (Button) findViewById(R.id.btn_counter_plus);
        editTextTasbiCount = (TextView) findViewById(R.id.edit_counter_tasbi_set);
        // The count field is display only, so the value changes only through the hold-to-repeat
        // buttons.
        editTextTasbiCount.setEnabled(false);


        btCounterMinus.setOnTouchListener(this);
        btnCounterPlus.setOnTouchListener(this);

        ibadaPrefs = getSharedPreferences(TasbeehConstants.TASBEEH_PREFERENCE_NAME, MODE_PRIVATE);

        int selectedTasbeehID = ibadaPrefs.getInt(TasbeehConstants.TSelectedTasbeeh, 0);
        // The stored selection is a zero-based list position while database ids start at one, so
        // position 0 reads the record with id 1.
        Tasbeeh selectedTasbeeh = db.getTasbeeh(selectedTasbeehID + 1);
        currentTasbiCounts = selectedTasbeeh.getTotal();
        editTextTasbiCount.setText("" + currentTasbiCounts);
        radioGroupSound.setOnCheckedChangeListener(this);

    }

    /**
     * Returns true for every event, so the buttons' own touch handling never sees these events and
     * their pressed state is set here by hand.
     */
    @Override
    public boolean onTouch(View touchedView, MotionEvent motionEvent) {

        if (touchedView == btnCounterPlus) {

            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    btnCounterPlus.setPressed(true);
                    // Posting runs the first step right away on the UI thread; the runnable then
                    // reschedules itself for as long as the button stays pressed.
                    btnCounterPlus.post(incrementRunnable);

                    break;
                case MotionEvent.ACTION_UP:
                    btnCounterPlus.setPressed(false);
                    // Clearing the pressed flag stops the repeat loop on its next run, and the
                    // reached count is saved as the record's new total.
                    saveCounts();

                    break;
                case MotionEvent.ACTION_CANCEL:
                    btnCounterPlus.setPressed(false);
                    saveCounts();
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
                    saveCounts();

                    // falls through
                case MotionEvent.ACTION_CANCEL:
                    btCounterMinus.setPressed(false);
                    saveCounts();
                    break;
                default:
                    break;
            }
        }

        return true;
    }

    /**
     * Adds one and reschedules itself every 80 ms until the plus button is no longer pressed, so
     * holding for one second gives about 13 steps: one at once plus twelve more at 80, 160 and so
     * on up to 960 ms.
     */
    private Runnable incrementRunnable = new Runnable() {
        @Override
        public void run() {
            if (btnCounterPlus.isPressed()) {
                currentTasbiCounts = currentTasbiCounts + 1;
                editTextTasbiCount.setText(currentTasbiCounts + "");

                btnCounterPlus.postDelayed(this, 80);

            }
        }
    };

    private Runnable decrementRunnable = new Runnable() {
        @Override
        public void run() {
            // The count never goes below zero: once it reaches 0 the runnable stops rescheduling
            // even while the button is held, so a count of 1 becomes 0 on the last step.
            if (currentTasbiCounts > 0) {
                if (btCounterMinus.isPressed()) {
                    currentTasbiCounts = currentTasbiCounts - 1;
                    editTextTasbiCount.setText(currentTasbiCounts + "");
                    btCounterMinus.postDelayed(this, 80);
                }
            }


        }
    };

    /**
     * Reloads the selected record by the same position-plus-one rule as onCreate, overwrites only
     * its total with the in-memory count, stores it and refreshes the field.
     */
    private void saveCounts() {
        int selectedTasbeehID = ibadaPrefs.getInt(TasbeehConstants.TSelectedTasbeeh, 0);
        Tasbeeh selectedTasbeeh = db.getTasbeeh(selectedTasbeehID + 1);
        selectedTasbeeh.setTotal(currentTasbiCounts);
        db.updateTasbeeh(selectedTasbeeh);
        editTextTasbiCount.setText(currentTasbiCounts + "");
    }


    /**
     * Each known radio id maps to a stored sound number and a matching raw resource; any other id
     * leaves both unchanged but still replays the current sound.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.r1) {
            ibadaPrefs.edit().putInt(TasbeehConstants.TASBI_SOUND, 1).commit();
            soundRID = R.raw.tasbi_tick_tick;
        } else if (checkedId == R.id.r2) {
            ibadaPrefs.edit().putInt(TasbeehConstants.TASBI_SOUND, 2).commit();
            soundRID = R.raw.tasbi_tip_1;
        } else if (checkedId == R.id.r3) {
            ibadaPrefs.edit().putInt(TasbeehConstants.TASBI_SOUND, 3).commit();
            soundRID = R.raw.tasbeeh_sound_3;
        } else if (checkedId == R.id.r4) {
            ibadaPrefs.edit().putInt(TasbeehConstants.TASBI_SOUND, 4).commit();
            soundRID = R.raw.tasbeeh_sound_4;

        }

        changeSound();
    }

    private void changeSound() {
        if (mPlayerTasbi != null) {
            mPlayerTasbi.release();
        }
        // Releasing the old player first keeps at most one player alive; the new one starts at
        // once as a preview of the choice.
        mPlayerTasbi = MediaPlayer.create(this, soundRID);
        mPlayerTasbi.start();
    }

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


}
