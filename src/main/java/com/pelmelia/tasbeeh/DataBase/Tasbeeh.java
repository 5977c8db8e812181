/*
 * Holds one row of the Tasbeehs table as a plain mutable object, one field per column, with no
 * checks on any value. DBHandler fills it either through the full constructor or through setters
 * on the empty one, and writes its getters back out as column values.
 */
package com.pelmelia.tasbeeh.DataBase;

public class Tasbeeh {
    private int id;
    private String englishName;
    private String arabicName;
    private String title;
    private int total;
    private int count;
    private int tasbeehCount;
    private float timeStamp;

    /**
     * getAllTasbeehs uses this with the setters; each field stays 0 or null until set.
     */
    public Tasbeeh(){

    }

    /**
     * Takes total before count, the same order as the projection in getTasbeeh; swapping the two
     * int arguments still compiles but puts each value in the other field.
     */
    public Tasbeeh(int index, String englishName, String arabicName, String title, int total, int count, int tasbeehCount, float timeStamp) {
         this.id=index;
        this.englishName = englishName;
        this.arabicName = arabicName;
        this.title=title;
        this.total = total;
        this.count = count;
        this.tasbeehCount = tasbeehCount;
        this.timeStamp =timeStamp;

    }

    /**
     * Leaves id at 0. addTasbeeh ignores id anyway, but updateTasbeeh and deleteTasbeeh on such an
     * object match only a row whose id is 0.
     */
    public Tasbeeh(String englishName, String arabicName, String title, int total, int count, int tasbeehCount, float timeStamp) {

        this.englishName = englishName;
        this.arabicName = arabicName;
        this.title=title;
        this.total = total;
        this.count = count;
        this.tasbeehCount = tasbeehCount;
        this.timeStamp=timeStamp;

    }

    public void setId(int id) {
        this.id = id;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public void setArabicName(String arabicName) {
        this.arabicName = arabicName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTasbeehCount(int tasbeehCount) {
        this.tasbeehCount = tasbeehCount;
    }

    public void setTimeStamp(float timeStamp) {
        this.timeStamp = timeStamp;
    }

    public int getId() {
        return id;
    }

    public String getArabicName() {
        return arabicName;
    }

    public String getEnglishName() {
        return englishName;
    }

    public String getTitle() {
        return title;
    }

    public int getCount() {
        return count;
    }

    public int getTasbeehCount() {
        return tasbeehCount;
    }

    public int getTotal() {
        return total;
    }

    public float getTimeStamp() {
        return timeStamp;
    }
}
