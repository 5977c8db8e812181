/*
 * Stand-in for the Play Store's in-app billing service, for the phone here (Robolectric): it answers
 * unpaid, RESPONSE_CODE 1 (user cancelled) and no buy intent, unless a test's own call to setPaid
 * makes it hand out a buy intent for the checkout.
 */
package com.android.vending.billing;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class StandInBillingService extends IInAppBillingService.Stub {
    private final Context context;
    private boolean paid;

    public StandInBillingService(Context context) {
        this.context = context;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    @Override
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type,
            String developerPayload) {
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", paid ? 0 : 1);
        if (paid) {
            Intent checkout = new Intent("com.android.vending.billing.PURCHASE").putExtra("sku", sku);
            answer.putParcelable("BUY_INTENT",
                    PendingIntent.getActivity(context, 0, checkout, PendingIntent.FLAG_IMMUTABLE));
        }
        return answer;
    }
}
