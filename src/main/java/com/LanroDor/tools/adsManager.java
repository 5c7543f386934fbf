/*
 * Keeps a small queue of preloaded native ads for a RecyclerView feed and hands them to News items
 * on request. getNextAds takes the oldest queued ad and starts one replacement load, or, when the
 * queue is empty, starts a load that attaches its ad straight to the News item. Each load that
 * fails retries once on a backup ad unit. A loaded ad either goes onto the News item, followed by
 * a full adapter refresh, or is appended to the queue when no News item was given.
 */
package com.LanroDor.tools;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.LanroDor.models.News;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.util.ArrayList;

public class adsManager {

    /**
     * queue of loaded NativeAd objects, appended by the load callbacks and taken from the front by
     * getNextAds
     */
    private ArrayList<Object> adsList = new ArrayList<>();

    public ArrayList<Object> getAdsList() {
        return adsList;
    }

    /**
     * returns a queued ad right away, or null when none is ready yet or the item is already
     * loading
     */
    public Object getNextAds(String adsID, News news, Context context, RecyclerView.Adapter<RecyclerView.ViewHolder> adapter){
        // the flag is set here and never cleared in this class, so each News item gets at most one
        // request through this method
        if(!news.isAdvertLoading()) {
            news.setAdvertLoading(true);

            try{

                // an empty queue jumps to the catch block, which loads an ad directly into this
                // news item
                if(adsList.size() <= 0){
                    throw new Exception();
                }

                Object o = adsList.get(0);
                adsList.remove(0);
                loadTheNextAds(adsID, null, context, adapter);   // refill the list with one ad
                return o;
            }catch (Exception e){
                // the ad arrives later through the callback, so the caller gets null now and sees
                // the ad after the adapter refresh
                loadTheNextAds(adsID, news, context, adapter);
            }
        }

        return null;
    }


    /**
     * this function load the next ads, falling back to the backup unit on failure
     */
    public void loadTheNextAds(String admobID, News news, Context context, RecyclerView.Adapter<RecyclerView.ViewHolder> adapter){
        Log.d( "###", "loadTheNextAds: " + admobID);
        AdLoader adLoader = new AdLoader.Builder(context, admobID)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {

                        // a null news means the load was only a queue refill, e.g. after a take
                        // from a queue of 2 the refill brings it back to 2
                        if(news != null){
                            news.setAdvert(nativeAd);
                            notifyAdsDone(news, adapter);
                        }else {
                            adsList.add(nativeAd);        // no news then keep the ad in the list for later
                        }
                    }
                })
                .withAdListener(new AdListener() {

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // the backup unit id is read through FirebaseValues, and the backup loader
                        // has no further fallback, so one request makes at most two load attempts
                        loadTheNextAdsBackup(FirebaseValues.getValue(Tools.getNativeListRowBackup(context), context), news, context, adapter);
                    }

                })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        .build())
                .build();

        Tools.testDevices();
        adLoader.loadAd(new AdRequest.Builder().build());
    }


    /**
     * this function load the next ads from the backup unit
     */
    public void loadTheNextAdsBackup(String admobID, News news, Context context, RecyclerView.Adapter<RecyclerView.ViewHolder> adapter){
        Log.d( "###", "loadTheNextAdsBackup: " + admobID);
        AdLoader adLoader = new AdLoader.Builder(context, admobID)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {

                        if(news != null){
                            news.setAdvert(nativeAd);
                            notifyAdsDone(news, adapter);
                        }else {
                            adsList.add(nativeAd);        // no news then keep the ad in the list for later
                        }
                    }
                })
                .withAdListener(new AdListener() {

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }

                })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        .build())
                .build();

        Tools.testDevices();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * refreshes the whole adapter, since the position of the updated item is not known here
     */
    private void notifyAdsDone(News news, RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        try{
            adapter.notifyDataSetChanged();
        }catch (Exception e){
        }
    }
}
