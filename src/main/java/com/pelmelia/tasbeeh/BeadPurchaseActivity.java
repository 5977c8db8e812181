package com.pelmelia.tasbeeh;

/**
 * Buys the bead colour N given as "requestBead"; TasbeehActivity applies it on resume.
 */
public class BeadPurchaseActivity extends PurchaseActivity {

    @Override
    protected String productId() {
        return "com.aimsstudio.bead_" + getIntent().getIntExtra("requestBead", 0);
    }

    @Override
    protected void onPaid() {
        ibadaPrefs.edit().putBoolean(productId(), true)
                .putInt("TKCurrentBall", getIntent().getIntExtra("requestBead", 0))
                .putBoolean("BallPurchaseSuccessfully", true).commit();
    }
}
