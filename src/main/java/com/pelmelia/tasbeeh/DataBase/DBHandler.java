/*
 * Stores tasbeeh records in one SQLite table through Android's SQLiteOpenHelper, which calls
 * onCreate the first time the database is opened and onUpgrade when DATABASE_VERSION is raised.
 * Callers build Tasbeeh objects and pass them to addTasbeeh, updateTasbeeh or deleteTasbeeh, and
 * the read methods rebuild Tasbeeh objects from cursor rows. Rows are matched by the id column, so
 * update and delete depend on the id the object got when it was read back from the table.
 */
package com.pelmelia.tasbeeh.DataBase;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DBHandler extends SQLiteOpenHelper {

    /**
     * Raising this value makes the helper call onUpgrade on databases that already exist, which
     * drops and recreates the table.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME  = "tasbeehsInfo";

    private static final String TABLE_Tasbeehs = "Tasbeehs";
    /**
     * These column names are shared by the schema and every query; onCreate runs only once per
     * database, so a renamed column reaches existing installs only through a version bump.
     */
    private static final String KEY_INDEX = "id";
    private static final String KEY_ENGLISH_NAME = "englishName";
    private static final String KEY_ARABIC_NAME = "arabicName";
    private static final String KEY_TITLE= "title";
    private static final String KEY_TOTAL= "total";
    private static final String KEY_COUNT = "count";
    private static final String KEY_TASBEEH_COUNT = "tasbeehCount";
    private static final String KEY_TIME_STAMP = "timeStamp";

    /**
     * The super constructor does not open the file yet; SQLiteOpenHelper creates or opens it on
     * the first getReadableDatabase or getWritableDatabase call.
     */
    public DBHandler(Context context) {
        super(context, DATABASE_NAME , null , DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {


        // The table holds count before total; getAllTasbeehs reads SELECT * by position and
        // depends on this order. Because id is INTEGER PRIMARY KEY, SQLite fills it with a new
        // rowid when an insert leaves it out.
        String CREATE_TASBEEHS_TABLE = "CREATE TABLE " + TABLE_Tasbeehs + "("
                + KEY_INDEX + " INTEGER PRIMARY KEY," + KEY_ENGLISH_NAME + " TEXT," + KEY_ARABIC_NAME + " TEXT,"
                + KEY_TITLE + " TEXT,"+ KEY_COUNT + " INTEGER," + KEY_TOTAL+" INTEGER,"
                + KEY_TASBEEH_COUNT  + " INTEGER,"+ KEY_TIME_STAMP + " FLOAT)";
         db.execSQL(CREATE_TASBEEHS_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Every stored row is lost here, whatever the old and new versions are, and onCreate
        // rebuilds the table empty.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_Tasbeehs);
        onCreate(db);
    }


// This function use to add Tasbeeh into DB Table name Tasbeehs@param tasbeeh
    public void addTasbeeh(Tasbeeh tasbeeh){
        SQLiteDatabase db = this.getWritableDatabase();

        // id is not put, so SQLite assigns it; the passed object's id stays as it was, and the row
        // id returned by insert is not used.
        ContentValues values = new ContentValues();
        values.put(KEY_ENGLISH_NAME, tasbeeh.getEnglishName());
        values.put(KEY_ARABIC_NAME, tasbeeh.getArabicName());
        values.put(KEY_TITLE, tasbeeh.getTitle());
        values.put(KEY_COUNT, tasbeeh.getCount());
        values.put(KEY_TOTAL,tasbeeh.getTotal());
         values.put(KEY_TASBEEH_COUNT,tasbeeh.getTasbeehCount());
         values.put(KEY_TIME_STAMP,tasbeeh.getTimeStamp());

        // Inserting Row
        db.insert(TABLE_Tasbeehs, null, values);
        db.close(); // Closing database connection
    }

// This function use to get Tasbeeh object @param tasbeehIndex

    public Tasbeeh getTasbeeh(int tasbeehIndex) {
        SQLiteDatabase db = this.getReadableDatabase();

        // This projection lists total before count, the reverse of the table order, so index 4 is
        // total and 5 is count here, matching the argument order of the Tasbeeh constructor.
        Cursor cursor = db.query(TABLE_Tasbeehs, new String[] { KEY_INDEX, KEY_ENGLISH_NAME, KEY_ARABIC_NAME,KEY_TITLE,KEY_TOTAL,KEY_COUNT,
                        KEY_TASBEEH_COUNT,KEY_TIME_STAMP}, KEY_INDEX + "=?",
                new String[] { String.valueOf(tasbeehIndex) }, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        // The id is read as text and parsed to int. Callers must pass an id that exists: with no
        // matching row the cursor has no current row, so reading column 0 throws rather than
        // returning null.
        Tasbeeh tasbeeh = new Tasbeeh(Integer.parseInt(cursor.getString(0)),
                                            cursor.getString(1),
                                            cursor.getString(2),
                                            cursor.getString(3),
                                            cursor.getInt(4),
                                            cursor.getInt(5),
                                            cursor.getInt(6),
                                            cursor.getFloat(7));
        cursor.close();
        return tasbeeh;
    }


// create list for all tasbeeh in database and return them to your list
    public List<Tasbeeh> getAllTasbeehs() {
        List<Tasbeeh> tasbeehList = new ArrayList<Tasbeeh>();
        // SELECT * returns columns in table order, so here index 4 is count and 5 is total, the
        // reverse of getTasbeeh. On an empty table moveToFirst is false and an empty list is
        // returned.
        String selectQuery = "SELECT * FROM " + TABLE_Tasbeehs;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                Tasbeeh tasbeeh = new Tasbeeh();
                tasbeeh.setId(Integer.parseInt(cursor.getString(0)));
                tasbeeh.setEnglishName(cursor.getString(1));
                tasbeeh.setArabicName(cursor.getString(2));
                tasbeeh.setTitle(cursor.getString(3));
                tasbeeh.setTotal(cursor.getInt(5));
                tasbeeh.setCount(cursor.getInt(4));
                tasbeeh.setTasbeehCount(cursor.getInt(6));
                tasbeeh.setTimeStamp(cursor.getFloat(7));

                tasbeehList.add(tasbeeh);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return tasbeehList;
    }

// this function use to return Tasbeehs database count
    public int getTasbeehsCount() {
        // Every row is fetched only to read the cursor size; an empty table gives 0.
        String countQuery = "SELECT * FROM " + TABLE_Tasbeehs;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        // read the count before the cursor is closed
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

// this function use to update table in your database

    public int updateTasbeeh(Tasbeeh tasbeeh) {
        SQLiteDatabase db = this.getWritableDatabase();

        // Every column except id is overwritten from the object. The returned value is the number
        // of rows changed, 0 when no row has the object's id.
        ContentValues values = new ContentValues();
        values.put(KEY_ENGLISH_NAME, tasbeeh.getEnglishName());
        values.put(KEY_ARABIC_NAME, tasbeeh.getArabicName());
        values.put(KEY_TITLE, tasbeeh.getTitle());
        values.put(KEY_TOTAL, tasbeeh.getTotal());
        values.put(KEY_COUNT, tasbeeh.getCount());
        values.put(KEY_TASBEEH_COUNT,tasbeeh.getTasbeehCount());
        values.put(KEY_TIME_STAMP,tasbeeh.getTimeStamp());

        // updating row
        return db.update(TABLE_Tasbeehs, values, KEY_INDEX + " = ?",
                new String[] { String.valueOf(tasbeeh.getId()) });
    }

// this function use to delete your Tasbeeh object from databse
    public void deleteTasbeeh(Tasbeeh tasbeeh) {
        SQLiteDatabase db = this.getWritableDatabase();
        // An id with no row deletes nothing and raises no error.
        db.delete(TABLE_Tasbeehs, KEY_INDEX + " = ?",
                new String[] { String.valueOf(tasbeeh.getId()) });
        db.close();
    }
}
