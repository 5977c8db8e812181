package com.pelmelia.tasbeeh;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.ListView;

import com.pelmelia.tasbeeh.DataBase.DBHandler;
import com.pelmelia.tasbeeh.utils.TasbeehConstants;

/**
 * Lists every stored tasbeeh. TasbeehCustomAdapter handles a tap on a row; the button opens the
 * add screen.
 */
public class TasbeehCounterActivity extends ActionBarActivity {

    private SharedPreferences ibadaPrefs;
    private DBHandler db;
    private ListView tasbeehList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tasbeeh_counter);
        ibadaPrefs = getSharedPreferences(TasbeehConstants.TASBEEH_PREFERENCE_NAME, MODE_PRIVATE);
        db = new DBHandler(this);
        tasbeehList = (ListView) findViewById(R.id.tasbeehList);
    }

    /**
     * The list is built again each time, so a tasbeeh just added or named shows.
     */
    @Override
    public void onResume() {
        super.onResume();
        tasbeehList.setAdapter(new TasbeehCustomAdapter(this, db, db.getAllTasbeehs(), ibadaPrefs));
    }

    public void AddAction(View view) {
        Intent i = new Intent(this, TasbeehAddActivity.class);
        startActivity(i);
    }
}
