/*
 * Decides the outcome of an ad load from a list of per-source results and reports it once to the
 * loader held by host. checkLoadedAd walks ads in order. The first entry still loading makes it
 * return and wait for a later call. The first loaded entry is passed to complete, and failed
 * entries are skipped. If the list runs out, the loader gets onLoadFailed. The loaded flag latches
 * after success or failure, so later calls do nothing, and synchronized keeps two result callbacks
 * from both reporting.
 */
package unnamed;

import android.util.Log;

import com.ad.mediation.sdk.models.AdMediationAdInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Waits on a list of ad load results (mode 0). The save and unlock callbacks of a
 * DiyControlFragment (mode 1) stand in DiyControlSaveCallback.
 */
public final class AdLoadWaiter extends AdCallback {
    public static final int DEFAULT_MODE = 0;
    /**
     * Set to 0 by the list constructor; checkLoadedAd does not read it.
     */
    public final int mode;
    public final Object callback;
    public final Serializable ads;
    /**
     * Expected to be an AdLoadHolder whose target is an AdLoaderBase; while it is null,
     * checkLoadedAd still latches loaded but notifies no one.
     */
    public Object host;
    public boolean loaded;

    public AdLoadWaiter(List arrayList) {
        super();
        this.mode = 0;
        // getClass on a null list throws NullPointerException here, so a null list is rejected
        // before it is stored.
        arrayList.getClass();
        this.callback = arrayList;
        this.ads = new ArrayList();
    }

    public synchronized void checkLoadedAd() {
        boolean z = this.loaded;
        if (z) {
            return;
        }
        if (DebugFlags.verbose) {
            Log.d("ic1", "--- checkLoadedAd ---");
        }
        // Order matters: with states [2, 0, 1] the loop logs the failure, then returns at the
        // loading entry without reporting the later success; with [2, 1] it completes with the
        // second entry. States other than 0, 1 and 2 are passed over without a log.
        Iterator it = ((ArrayList) this.ads).iterator();
        while (true) {
            if (!it.hasNext()) {
                if (DebugFlags.verbose) {
                    Log.d("ic1", "onFail");
                }
                this.loaded = true;
                AdLoadHolder adLoadHolder = (AdLoadHolder) this.host;
                if (adLoadHolder != null) {
                    AdLoaderBase adMediationLoader = (AdLoaderBase) adLoadHolder.target;
                    String tag = adMediationLoader.getTag();
                    String str = "loadAsync onFail ".concat("no ad loaded");
                    // Throws NullPointerException if the loader has no tag, before onLoadFailed is
                    // reached.
                    tag.getClass();
                    if (DebugFlags.verbose) {
                        Log.d(tag, str);
                    }
                    adMediationLoader.onLoadFailed("no ad loaded");
                    return;
                }
                return;
            }
            AdLoadResult adLoadResult = (AdLoadResult) it.next();
            int i = adLoadResult.state;
            if (i != 0) {
                if (i != 1) {
                    if (i == 2) {
                        String str2 = "STATUS_FAILED " + adLoadResult.adInfo;
                        if (DebugFlags.verbose) {
                            Log.d("ic1", str2);
                        }
                    }
                } else {
                    String str3 = "STATUS_LOADED onSuccess " + adLoadResult.adInfo;
                    if (DebugFlags.verbose) {
                        Log.d("ic1", str3);
                    }
                    AdLoadHolder adLoadHolder2 = (AdLoadHolder) this.host;
                    if (adLoadHolder2 != null) {
                        Object obj = adLoadResult.ad;
                        AdMediationAdInfo adMediationAdInfo = adLoadResult.adInfo;
                        AdLoaderBase adMediationLoader2 = (AdLoaderBase) adLoadHolder2.target;
                        String tag = adMediationLoader2.getTag();
                        String str4 = "loadAsync onSuccess " + adMediationAdInfo;
                        tag.getClass();
                        if (DebugFlags.verbose) {
                            Log.d(tag, str4);
                        }
                        adMediationLoader2.complete(obj, adMediationAdInfo);
                    }
                    this.loaded = true;
                    return;
                }
            } else {
                String str5 = "STATUS_LOADING " + adLoadResult.adInfo;
                if (DebugFlags.verbose) {
                    Log.d("ic1", str5);
                    return;
                }
                return;
            }
        }
    }
}
