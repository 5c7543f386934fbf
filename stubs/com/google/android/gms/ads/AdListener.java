// Stand-in for the Google Mobile Ads SDK (an ad service): the callbacks of an ad load.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
