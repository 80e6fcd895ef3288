package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.inmobi.media.Ej;
import com.elbelix.widget.wallpaper.centercontroller.statusbar.StatusBarView;
import com.tonyodev.fetch2.Download;
import com.unity3d.ads.InitializationListener;
import com.unity3d.services.core.properties.SdkProperties;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * One runnable serves many posted tasks. caseId picks the branch and fixes the type and meaning of
 * first, second and index, so a mismatched pairing fails with ClassCastException when run.
 */
public final class DispatchRunnable2 implements Runnable {
    public final int caseId;
    public final Object first;
    public final int index;
    public final Object second;

    /**
     * Builds the case 10 reset. index is the animation generation to compare against when the task
     * runs.
     */
    public DispatchRunnable2(int index, StatusBarView statusBar, View view){
        this.caseId = 10;
        this.index = index;
        this.first = statusBar;
        this.second = view;
    }

    public DispatchRunnable2(ListenerRegistry listenerRegistry, List list, int i, Download download){
        this.caseId = 4;
        this.first = listenerRegistry;
        this.second = list;
        this.index = i;
    }

    /**
     * This constructor takes second before index, while the next one takes index before second, so
     * check the argument order when choosing one.
     */
    public DispatchRunnable2(Object first, Object second, int index, int caseId){
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.index = index;
    }

    public DispatchRunnable2(Object first, int index, Object second, int caseId) {
        this.caseId = caseId;
        this. first = first;
        this.index = index;
        this.second = second;
    }

    @Override 
    public final void run() {
        ResultCallback absent = null;
        switch (this.caseId) {
            case 0:
                // Delivers a result that was ready at once. With no callback registered, it is
                // parked in parsedPendingResults for a later registration.
                ResultRegistry registry = (ComponentResultRegistry) this.first;
                int requestCode = this.index;
                Object result = ((SynchronousResult) this.second).value;
                String key = (String) registry.requestCodeToKey.get(requestCode);
                if (key != null) {
                    CallbackAndContract entry = (CallbackAndContract) registry.keyToCallback.get(key);
                    if ((entry != null ? entry.callback : absent) == null) {
                        registry.pendingResults.remove(key);
                        registry.parsedPendingResults.put(key, result);
                        return;
                    }
                    ResultCallback callback = entry.callback;
                    callback.getClass();
                    // The key is only removed once per launch, so the result reaches the callback
                    // only if that launch is still outstanding. Otherwise it is dropped.
                    if (registry.launchedKeys.remove(key)) {
                        callback.onActivityResult(result);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                ((ComponentResultRegistry) this.first).dispatchResult(this.index, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException) this.second));
                return;
            case 2:
                ((ScrollEngagementCallback) this.first).onGreatestScrollPercentageIncreased(this.index, (Bundle) this.second);
                return;
            case 3:
                ((IndexedTarget) ((DelegateHolder) this.first).delegate).deliver(this.index, this.second);
                return;
            case 4: {
                ListenerRegistry listenerRegistry = (ListenerRegistry) this.first;
                List list = (List) this.second;
                int code = this.index;
                list.getClass();

                if (code == 0) {
                    throw null;
                }
                synchronized (listenerRegistry.listeners) {
                    Iterator iterator = listenerRegistry.listeners.iterator();
                    if (iterator.hasNext()) {
                        if (iterator.next() == null) {
                            throw null;
                        }
                        throw new ClassCastException();
                    }
                }
                return;
            }
            case 5: {
                // The set is copy-on-write, so this loop walks a snapshot and listeners added or
                // removed during invoke do not change this pass. Released holders are skipped, and
                // a flag of -1 records nothing.
                CopyOnWriteArraySet<ListenerHolder> holders = (CopyOnWriteArraySet<ListenerHolder>) this.first;
                int eventFlag = this.index;
                ListenerEvent event = (ListenerEvent) this.second;
                for (ListenerHolder holder : holders) {
                    if (!holder.released) {
                        if (eventFlag != -1) {
                            holder.flags.add(eventFlag);
                        }
                        // This is set before invoking, so it stays set even if invoke throws.
                        holder.needsIterationFinishedEvent = true;
                        event.invoke(holder.listener);
                    }
                }
                return;
            }
            case 6: {
                // Same rules as case 5, for a different holder type.
                CopyOnWriteArraySet<SecondaryListenerHolder> holders = (CopyOnWriteArraySet<SecondaryListenerHolder>) this.first;
                int eventFlag = this.index;
                SecondaryListenerEvent event = (SecondaryListenerEvent) this.second;
                for (SecondaryListenerHolder holder : holders) {
                    if (!holder.released) {
                        if (eventFlag != -1) {
                            holder.flags.add(eventFlag);
                        }
                        holder.needsIterationFinishedEvent = true;
                        event.invoke(holder.listener);
                    }
                }
                return;
            }
            case 7: {
                // Same rules as case 5, for a different holder type.
                CopyOnWriteArraySet<TertiaryListenerHolder> holders = (CopyOnWriteArraySet<TertiaryListenerHolder>) this.first;
                int eventFlag = this.index;
                TertiaryListenerEvent event = (TertiaryListenerEvent) this.second;
                for (TertiaryListenerHolder holder : holders) {
                    if (!holder.released) {
                        if (eventFlag != -1) {
                            holder.flags.add(eventFlag);
                        }
                        holder.needsIterationFinishedEvent = true;
                        event.invoke(holder.listener);
                    }
                }
                return;
            }
            case 8:
                MaxAdPlacer.b((MaxAdPlacer) this.first, this.index, (Collection) this.second);
                return;
            case 9:
                SdkProperties.d((InitializationListener) this.first, this.index, (String) this.second);
                return;
            case 10: {
                StatusBarView statusBar = (StatusBarView) this.first;
                View view = (View) this.second;
                // index holds the generation captured when this task was built. If
                // animationGeneration has changed since then, the reset is skipped.
                if ((this.index == statusBar.animationGeneration)) {
                    StatusBarView.resetViewAppearance(view);
                }
                return;
            }
            case 11:
                com.vungle.ads.internal.util.i.a((com.vungle.ads.internal.util.j) this.first, (Bitmap) this.second,this.index);
                return;
            case 12:
                com.inmobi.media.ib.a((Ej) this.first, (com.inmobi.media.ib) this.second,this.index);
                return;
            case 13:
                com.inmobi.media.t2.a((com.inmobi.media.t2) this.first, (Ej) this.second,this.index);
                return;
            case 14:
                com.applovin.impl.x2.m((AppLovinPostbackListener) this.first, (String) this.second,this.index);
                return;
            case 15:
                com.applovin.impl.x2.M((AppLovinAdRewardListener) this.first, (AppLovinAd) this.second,this.index);
                return;
            // Any caseId not listed above lands here, including negative values.
            default:
                yads.yz2.a((CopyOnWriteArraySet) this.first, this.index, (yads.vz2) this.second);
                return;
        }
    }
}
