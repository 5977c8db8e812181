/*
 * Stand-in for the AdMob ad request (Google Mobile Ads): a request without targeting, which the
 * stand-in AdView takes and shows nothing for.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
