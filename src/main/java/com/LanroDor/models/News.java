/*
 * Holds one list item's ad and a loading flag; AdsManagerTest expects adsManager.getNextAds to put
 * the loaded ad here.
 */
package com.LanroDor.models;

public class News {

    private Object advert;
    private boolean advertLoading;

    public Object getAdvert() {
        return advert;
    }

    public void setAdvert(Object advert) {
        this.advert = advert;
    }

    public boolean isAdvertLoading() {
        return advertLoading;
    }

    public void setAdvertLoading(boolean advertLoading) {
        this.advertLoading = advertLoading;
    }
}
