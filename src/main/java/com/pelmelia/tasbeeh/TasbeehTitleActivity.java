/*
 * Asks for a title for the currently selected tasbeeh; the list opens it when that entry has none.
 * Both buttons set the TKTasbeehTitleSuccessfully flag and close the screen. Adding also writes
 * the entered text into the record whose id is the stored selected position plus one, while an
 * empty entry only shows a warning and keeps the screen open.
 */
package com.pelmelia.tasbeeh;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.pelmelia.tasbeeh.DataBase.DBHandler;
import com.pelmelia.tasbeeh.DataBase.Tasbeeh;
import com.pelmelia.tasbeeh.utils.TasbeehConstants;

public class TasbeehTitleActivity extends ActionBarActivity {

    private SharedPreferences ibadaPrefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_title_tasbeeh);
        ibadaPrefs = getSharedPreferences(TasbeehConstants.TASBEEH_PREFERENCE_NAME, MODE_PRIVATE);

    }


    /**
     * This function will be called, when User want to add title later.
     * @param view
     */
    public void btnAddLaterAtion(View view) {
        // Skipping sets the same flag as adding, so the flag alone does not tell whether a title
        // was stored.
        ibadaPrefs.edit().putBoolean(TasbeehConstants.TKTasbeehTitleSuccessfully, true).commit();
        finish();

    }

    /**
     * This function will be called, when User want to add title.
     * @param view
     */
    public void btnAddAtion(View view) {
        EditText et= (EditText) findViewById(R.id.titleEditText);
        if (et.getText().toString().matches("")) {
            Toast.makeText(this,"Please fill title field.",Toast.LENGTH_LONG).show();
        } else {
            ibadaPrefs.edit().putBoolean(TasbeehConstants.TKTasbeehTitleSuccessfully, true).commit();
            DBHandler db=new DBHandler(this);
            // Uses the position-plus-one rule, so selected position 0 updates the record with id
            // 1.
            Tasbeeh selectedTasbeeh = db.getTasbeeh(ibadaPrefs.getInt(TasbeehConstants.TSelectedTasbeeh, 0) + 1);
            selectedTasbeeh.setTitle(et.getText().toString());
            db.updateTasbeeh(selectedTasbeeh);
            finish();
        }
    }
}
