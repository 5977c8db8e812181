/*
 * Builds the list rows for the stored tasbeeh entries and tracks which row is selected. A row
 * position maps to database id position plus one, so each row reads its record from the database;
 * the list passed in only supplies the row count. The selected position lives in shared
 * preferences. The matching row gets a blue background, and tapping a row stores its position,
 * redraws the list and, when that record's title is empty, opens the title screen so one can be
 * entered.
 */
package com.pelmelia.tasbeeh;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelmelia.tasbeeh.DataBase.DBHandler;
import com.pelmelia.tasbeeh.DataBase.Tasbeeh;
import com.pelmelia.tasbeeh.utils.TasbeehConstants;

import java.util.List;

public class TasbeehCustomAdapter extends BaseAdapter {

    List<Tasbeeh> tasbeehArray;
    String Date, Day;
    private static LayoutInflater inflater = null;
    Context context;
    DBHandler db;
    private SharedPreferences ibadaPrefs;

    public TasbeehCustomAdapter(TasbeehCounterActivity counterActivity,
                                DBHandler db, List<Tasbeeh> array, SharedPreferences prefs) {
        this.db = db;
        this.tasbeehArray = array;
        this.context = counterActivity;
        ibadaPrefs = prefs;
        inflater = (LayoutInflater) context
                .getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return tasbeehArray.size();
    }

    /**
     * Returns the position itself rather than the Tasbeeh, so callers get an Integer.
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder = new Holder();

        View rowView;

        rowView = inflater.inflate(R.layout.cell_tasbeeh, null);
        // Read each time a row is built, so a new selection shows as soon as notifyDataSetChanged
        // redraws the list.
        int selectedCellNo = ibadaPrefs.getInt(TasbeehConstants.TSelectedTasbeeh, 0);
        if (selectedCellNo == position) {
            rowView.setBackgroundColor(Color.parseColor("#1eaadf"));
        } else {
            rowView.setBackgroundColor(Color.TRANSPARENT);
        }

        holder.tvTitle = (TextView) rowView.findViewById(R.id.tvTitle);
        holder.tvArabic = (TextView) rowView.findViewById(R.id.tvArabic);
        holder.tvEnglish = (TextView) rowView.findViewById(R.id.tvEnglish);
        holder.tvCount = (TextView) rowView.findViewById(R.id.tvCount);
        holder.tvTotal = (TextView) rowView.findViewById(R.id.tvTotal);
        holder.tvTasbeehCount = (TextView) rowView.findViewById(R.id.tvTasbeehCount);

        // Position 2, for example, shows the record with id 3.
        Tasbeeh currentTasbeeh = db.getTasbeeh(position+1);
        // An empty title is shown as N/A rather than as a blank line.
        if (currentTasbeeh.getTitle().matches("")) {
            holder.tvTitle.setText("N/A");
        } else {
            holder.tvTitle.setText(currentTasbeeh.getTitle());
        }
        holder.tvArabic.setText(currentTasbeeh.getArabicName());
        holder.tvEnglish.setText(currentTasbeeh.getEnglishName());
        holder.tvCount.setText(String.valueOf(currentTasbeeh.getCount()));
        holder.tvTotal.setText(String.valueOf(currentTasbeeh.getTotal()));
        holder.tvTasbeehCount.setText(String.valueOf(currentTasbeeh.getTasbeehCount()));

        rowView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Committing before notifyDataSetChanged lets the redraw read the new position,
                // which moves the highlight to this row.
                ibadaPrefs.edit().putInt(TasbeehConstants.TSelectedTasbeeh, position).commit();
                TasbeehCustomAdapter.this.notifyDataSetChanged();
                Tasbeeh selectedTasbeeh = db.getTasbeeh(position+1);
                // The title screen writes into the record at the stored selection, which was just
                // set to this row.
                if (selectedTasbeeh.getTitle().matches("")) {
                    Intent i= new Intent(context,TasbeehTitleActivity.class);
                    context.startActivity(i);
                }

            }
        });

        return rowView;
    }

    public class Holder {
        TextView tvTitle, tvArabic, tvEnglish, tvCount, tvTotal, tvTasbeehCount;
    }

}
