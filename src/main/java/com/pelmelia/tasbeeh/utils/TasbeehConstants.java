/*
 * Gathers string keys and names shared across the app so that code writing a value and code
 * reading it use one spelling. The DW keys name entries passed through a DataWraper, the next
 * group names a preference file and the keys stored in it, and the last constant is an int request
 * code. Keys are matched exactly, so case matters.
 */
package com.pelmelia.tasbeeh.utils;

public class TasbeehConstants {
    //This DataWraper keys

    public static final String DWTasbeehIndex  = "tasbeehIndex";
    /**
     * The key text does not follow the constant names' casing, e.g. this value starts with a
     * capital while DWTotalCount's starts lowercase, so readers must use the constant rather than
     * retype the text.
     */
    public static final String DWTasbeehCount = "TasbeehCount";
    public static final String DWTotalCount = "totalCount";
    public static final String DWIsLeftDirection = "isLeftDirection";
    public static final String DWTasbeehSound = "tasbeehSound";



    // This code for SharedPreferenceutility

     public static final String TASBEEH_PREFERENCE_NAME  = "tasbeeh_preferecne";

     /**
      * Keys inside the preference file named by TASBEEH_PREFERENCE_NAME. Renaming one leaves
      * entries saved under the old key unread.
      */
     public static final String TFirstTimeRun = "firstTime";
    public static final String TKFirstTasbeehSelected = "TasbeehFirstTimeSelected";
    public static final String TKTasbeehAddedTimes = "TasbeehAddedTimes";
    public static final String TSelectedTasbeeh = "SelectedTasbeeh";

      public static final String TKTasbeehPurchaseSuccessfully = "TasbeehPurchaseSuccessfully";
    public static final String TKTasbeehTitleSuccessfully = "TasbeehTitleSuccessfully";

     public static final String TKBallPurchaseSuccessfully = "BallPurchaseSuccessfully";
    public static final String TKCurrentBall = "TKCurrentBall";
    /**
     * These six values share one dotted prefix and differ only in the last digit, 1 to 6; their
     * text does not come from the constant names, so any comparison against them should go through
     * these constants.
     */
    public static final String TKWhiteBall = "com.aimsstudio.bead_1";
    public static final String TKPurpleBall= "com.aimsstudio.bead_2";
    public static final String TKBlackBall = "com.aimsstudio.bead_3";
    public static final String TKRedBall = "com.aimsstudio.bead_4";
    public static final String TKOrangeBall = "com.aimsstudio.bead_5";
    public static final String TKGreenBall = "com.aimsstudio.bead_6";
    public static final String TKRequestBall = "requestBead";

     public static final String TASBI_COUNTS = "tasbi_counts";
    public static final String TASBI_SOUND = "tasbi_sound";

     public static final int PRAYER_TIME_REQUEST_CODE = 1;
}
