// Stand-in for the Google Mobile Ads SDK (an ad service): no ad is served here, so the request
// configuration has nothing to act on.
package com.google.android.gms.ads;

public class MobileAds {

    public static void setRequestConfiguration(RequestConfiguration configuration) {
    }
}
