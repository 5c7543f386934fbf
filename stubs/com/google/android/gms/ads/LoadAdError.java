// Stand-in for the Google Mobile Ads SDK (an ad service): the error of an ad that did not load.
package com.google.android.gms.ads;

public class LoadAdError {
}
