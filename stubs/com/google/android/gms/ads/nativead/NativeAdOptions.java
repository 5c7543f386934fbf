// Stand-in for the Google Mobile Ads SDK (an ad service): the options of a native ad load.
package com.google.android.gms.ads.nativead;

public class NativeAdOptions {

    public static class Builder {

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
