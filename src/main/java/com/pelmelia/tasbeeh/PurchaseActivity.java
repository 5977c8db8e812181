/*
 * Subclasses supply the product id and what a paid purchase stores; onCreate opens the shared
 * preferences and binds the billing service, whose connection callback fills mService. BuyAction
 * asks that service for a buy intent and launches the checkout it returns under BUY_REQUEST.
 * onActivityResult matches that request code, then calls onPaid and closes the screen. Every other
 * outcome ends in the same toast, and onDestroy unbinds when a service is held.
 */
package com.pelmelia.tasbeeh;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.android.vending.billing.IInAppBillingService;

/**
 * The billing steps both purchase screens share: bind the in-app billing service, ask it for the
 * product's buy intent and let the Play Store's checkout take the payment. Only a paid checkout
 * calls onPaid; anything else sets nothing and tells the user.
 */
public abstract class PurchaseActivity extends ActionBarActivity {

    /**
     * Request code for the checkout launch, so onActivityResult can ignore results that belong to
     * other requests.
     */
    static final int BUY_REQUEST = 1001;
    protected SharedPreferences ibadaPrefs;
    IInAppBillingService mService;
    /**
     * mService is null until the bind completes and again after a disconnect; a null mService
     * makes BuyAction's call throw, which lands in notPaid.
     */
    ServiceConnection mServiceConn = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            mService = null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mService = IInAppBillingService.Stub.asInterface(service);
        }
    };

    /**
     * The sku sent to getBuyIntent and shown in tvProduct; it is called again on each use rather
     * than cached.
     */
    protected abstract String productId();

    /**
     * Called only after a checkout result with RESULT_OK and RESPONSE_CODE 0; it writes
     * preferences, and the activity finishes right after.
     */
    protected abstract void onPaid();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase);
        ibadaPrefs = getSharedPreferences("tasbeeh_preferecne", MODE_PRIVATE);
        ((TextView) findViewById(R.id.tvProduct)).setText(productId());
        Intent serviceIntent = new Intent(
                "com.android.vending.billing.InAppBillingService.BIND");
        // Setting the package makes the intent explicit to the Play Store app; Android 5 and later
        // reject bindService with an implicit service intent.
        serviceIntent.setPackage("com.android.vending");
        bindService(serviceIntent, mServiceConn, Context.BIND_AUTO_CREATE);
    }

    public void BuyAction(View view) {
        try {
            // API version 3, type "inapp" for a one-time product, and an empty developer payload;
            // any response code other than 0, for example 1, skips to notPaid.
            Bundle buyIntentBundle = mService.getBuyIntent(3, getPackageName(), productId(), "inapp", "");
            if (buyIntentBundle.getInt("RESPONSE_CODE") == 0) {
                PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
                // The result comes back through onActivityResult under BUY_REQUEST; the early
                // return keeps the not-paid toast from showing while checkout runs.
                startIntentSenderForResult(pendingIntent.getIntentSender(), BUY_REQUEST, new Intent(), 0, 0, 0);
                return;
            }
        } catch (Exception e) {
            // No billing service, or it failed: nothing was bought.
        }
        notPaid();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != BUY_REQUEST) {
            return;
        }
        // A missing RESPONSE_CODE defaults to 1, so a result without it counts as unpaid, as do
        // null data and a cancel; the screen stays open so the user can try again.
        if (resultCode == RESULT_OK && data != null && data.getIntExtra("RESPONSE_CODE", 1) == 0) {
            onPaid();
            finish();
        } else {
            notPaid();
        }
    }

    private void notPaid() {
        Toast.makeText(this, "The purchase was not paid.", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mService != null) {
            unbindService(mServiceConn);
        }
    }
}
