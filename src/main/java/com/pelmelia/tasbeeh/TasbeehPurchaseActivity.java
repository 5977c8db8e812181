package com.pelmelia.tasbeeh;

/**
 * Buys one more tasbeeh; TasbeehAddActivity saves the entry on resume.
 */
public class TasbeehPurchaseActivity extends PurchaseActivity {

    @Override
    protected String productId() {
        return "com.aimsstudio.tasbeeh";
    }

    @Override
    protected void onPaid() {
        ibadaPrefs.edit().putBoolean("TasbeehPurchaseSuccessfully", true).commit();
    }
}
