/*
 * Robolectric tests of how adsManager hands native ads to the news list. getNextAds either returns
 * a pooled ad at once, or returns null and loads an ad into the News item, then notifies the
 * adapter. loadTheNextAds fills the pool. Loads answer through main-looper callbacks, so each test
 * calls idle() before it checks anything. An AdapterDataObserver counts onChanged calls to show
 * when the list was refreshed. A load with an empty ad unit ID fails, and this is how the fallback
 * test drives the backup unit.
 */
package com.LanroDor.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.LanroDor.models.News;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new test object for every test, so each test starts with an empty pool and
     * zero refreshes.
     */
    private final adsManager ads = new adsManager();
    private int refreshes;

    /** The news list's adapter, as the list code hands it in. */
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new View(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            // The adapter is here only so that its change notifications can be counted.
            return 0;
        }
    };

    @Before
    public void watchAdapter() {
        // The config instance is shared, so this clears any values that an earlier test published.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.emptyMap());
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                refreshes++;
            }
        });
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void newsGetsItsAdWithOneRequest() {
        News news = new News();
        // The pool is empty, so both calls return null; the second call for the same item must not
        // start another load.
        assertNull(ads.getNextAds("unit-1", news, context, adapter));
        assertNull(ads.getNextAds("unit-1", news, context, adapter));
        idle();

        assertNotNull(news.getAdvert());
        // Exactly one refresh proves that only one ad was loaded for the item.
        assertEquals(1, refreshes);
        // The loaded ad went to the item, not to the pool.
        assertEquals(0, ads.getAdsList().size());
    }

    @Test
    public void pooledAdIsHandedOutAndPoolRefilled() {
        // A null item makes the loaded ad go into the pool.
        ads.loadTheNextAds("unit-1", null, context, adapter);
        idle();
        assertEquals(1, ads.getAdsList().size());
        Object pooled = ads.getAdsList().get(0);

        News news = new News();
        // The pooled ad is returned right away and removed from the pool, and a refill load
        // starts.
        assertSame(pooled, ads.getNextAds("unit-1", news, context, adapter));
        assertEquals(0, ads.getAdsList().size());
        idle();

        assertEquals(1, ads.getAdsList().size());
        // The refill lands in the pool, so the item gets no ad and the adapter is not notified.
        assertNull(news.getAdvert());
        assertEquals(0, refreshes);
    }

    @Test
    public void failedUnitFallsBackToBackupUnit() {
        // Only the package name differs here, and it decides which backup placement a failed load
        // falls back to.
        Context hyatokom = new ContextWrapper(context) {
            @Override
            public String getPackageName() {
                return "com.hyatokom";
            }
        };
        News news = new News();
        // The empty unit fails; with nothing published the backup unit is also empty, so the item
        // stays without an ad.
        ads.getNextAds("", news, hyatokom, adapter);
        idle();
        assertNull(news.getAdvert());

        // Publishes a backup unit ID under this app's backup key, so the retry after the failure
        // succeeds.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
                Collections.singletonMap("hyatkom_native_list_row_backup", "backup-unit"));
        News other = new News();
        ads.getNextAds("", other, hyatokom, adapter);
        idle();

        assertNotNull(other.getAdvert());
        // One refresh in total shows that the earlier failed attempt did not notify the adapter.
        assertEquals(1, refreshes);
    }
}
