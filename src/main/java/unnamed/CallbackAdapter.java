/*
 * One adapter that implements many unrelated listener interfaces and serves each one by casting
 * its single target to the type that interface needs: an InputStream for byte reads, a
 * PlaceholderAd for ad phase loading, AdCallbacks for errors and results, a zznc for logging, an
 * AdHolder for readiness and bitmap delivery, a ListHolder for removals, a WidgetXLargeActivity
 * for unlock and VIP clicks, a VideoHolder for video events and a WallpaperInstallFragment for ad
 * readiness. Each instance therefore serves one role, and calling a method whose cast does not fit
 * the target throws ClassCastException.
 */
package unnamed;

import android.graphics.Bitmap;

import com.google.android.gms.measurement.internal.zznc;
import com.live.wallpaper.theme.background.launcher.free.activity.VipActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.WidgetXLargeActivity;
import com.live.wallpaper.theme.background.launcher.free.model.UnlockMode;
import com.vungle.ads.nativead.NativeVideoListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.lifecycle.Lifecycle;

public final class CallbackAdapter implements NativeVideoListener, AdLoadingListener, PlaceholderListener, UnlockDialogListener, ImageLoadCallback, ErrorCallback, ReadCallback, ShowCallback, StateListener, LifecycleStepListener, SuccessListener, LogCallback, ReadyListener, RemoveListener {

    /**
     * Set once at construction; every method casts it to its own expected type.
     */
    public final Object target;

    public CallbackAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public int readByte() throws IOException {
        return ((InputStream) target).read();
    }

    @Override
    public int readUnsignedShort() throws IOException {
        InputStream inputStream = (InputStream) target;
        // Big-endian: the first byte read is the high byte.
        int high = inputStream.read() << 8 & 0xFF00;
        // Masking the low byte and OR-ing it with the high byte gives a value from 0 to 65535,
        // e.g. bytes 0x12 then 0x34 give 0x1234 = 4660.
        return inputStream.read() & 0xFF | high;
    }

    @Override
    public long skipBytes() throws IOException {
        InputStream inputStream = (InputStream) target;
        // Skips up to four bytes and returns how many were actually skipped.
        int total = 4;
        long remaining = 4;
        while (remaining > 0L) {
            final long skipped = inputStream.skip(remaining);
            // skip may return 0 before the end of the stream, so one byte is read instead: -1 ends
            // the loop, and anything else counts as one skipped byte.
            if (skipped <= 0L) {
                if (inputStream.read() == -1) {
                    break;
                }
                --remaining;
            }
            else {
                remaining -= skipped;
            }
        }
        // E.g. with two bytes left, skip returns 2, the next skip gives 0 and read gives -1, so 4
        // - 2 = 2 is returned.
        return total - remaining;
    }

    @Override
    public final void onLoadSuccess(AdPhaseSlot phase) {
        PlaceholderAd placeholderAd = (PlaceholderAd) target;
        TaggedWrapper wrapper = placeholderAd.wrapper;
        DebugFlags.log(wrapper, false, "onAdPhaseLoaded (%s)", phase);
        // The ad is attached to the phase, which then gets a new callback, and only after that is
        // the placeholder-loaded task posted to the main thread.
        phase.setAd(placeholderAd, placeholderAd);
        phase.listener = new AdPhaseCallback(placeholderAd, 28);
        DebugFlags.log(wrapper, false, "notifyPlaceholderLoaded");
        MainThread.post(new PlaceholderLoadTask(placeholderAd, 0));
    }

    @Override
    public final void onLoadFailure(AdPhaseSlot phase, PlayerError2 playerError) {
        DebugFlags.log(((PlaceholderAd) target).wrapper, true, "onAdPhaseFailToLoad (%s) - %s", phase, playerError);
        // The failure is logged with the error flag set, and the phase is cleared instead of
        // keeping a partial ad.
        phase.clear();
    }

    /** Each lifecycle event goes to its own callback below. */
    @Override
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            onStart();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            onPause();
        } else if (event == Lifecycle.Event.ON_STOP) {
            onStop();
        }
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public void onError(PlayerError2 playerError) {
        ((AdCallbacks) target).onFailure(playerError);
    }

    @Override
    public void onSuccess(Object o) {
        String s = (String) o;
        // getClass() throws NullPointerException for a null string before the result callback
        // runs.
        s.getClass();
        ((AdCallbacks) target).onResult(s);
    }

    @Override
    public final void onLog(String name, int code, Throwable error, byte[] body, Map headers) {
        ((zznc) this.target).q(name, code, error, body, headers);
    }

    @Override
    public void onReady() {
        AdHolder adHolder = (AdHolder) target;
        // Once cancelled, the holder never reports completion.
        if (adHolder.cancelled.get()) {
            return;
        }
        adHolder.onDone.invoke(adHolder.payload);
    }

    @Override
    public final void onBitmapLoaded(Bitmap dst) {
        AdHolder holder = (AdHolder) target;
        CopyOnWriteArrayList<BoundItem> copyOnWriteArrayList = holder.listeners;
        final AtomicBoolean cancelled = holder.cancelled;
        // If the holder is cancelled before delivery, the incoming bitmap is freed and nothing is
        // bound.
        if (cancelled.get()) {
            try {
                dst.recycle();
            } catch (Throwable ignored) {
            }
            return;
        }
        double d = holder.scale;
        Bitmap bitmap2 = dst;
        // A scale above 1 shrinks both sides by that factor, e.g. 1000x800 at scale 2.0 becomes
        // 500x400. At 1 or below the bitmap is used as is, and a failed scale falls back to the
        // original.
        if (d > 1.0) {
            Bitmap scaledBitmap = null;
            try {
                scaledBitmap = Bitmap.createScaledBitmap(dst, (int) (dst.getWidth() / d), (int) (dst.getHeight() / d), true);
            } catch (Throwable ignored) {
            }
            bitmap2 = scaledBitmap;
            if (scaledBitmap == null) {
                bitmap2 = dst;
            }
        }
        // The source is recycled only when a separate scaled copy exists; otherwise bitmap2 is dst
        // and must stay alive.
        if (!bitmap2.equals(dst)) {
            try {
                dst.recycle();
            } catch (Throwable ignored) {
            }
        }
        // Cancellation is checked again because the flag can change while scaling runs; in that
        // case the final bitmap is freed instead of being bound.
        if (cancelled.get()) {
            try {
                bitmap2.recycle();
            } catch (Throwable ignored) {
            }
        }
        else {
            final ArrayList<PendingItem> originalList = holder.items;
            final ArrayList<BoundItem> list = new ArrayList<BoundItem>(CollectionUtil.sizeOrDefault(originalList, 10));
            for (final PendingItem pendingItem : originalList) {
                // Each pending item gets a BoundItem that shares the same bitmap and a
                // RemoveAction tied to this holder.
                list.add(new BoundItem(pendingItem, bitmap2, new RemoveAction(holder, 9)));
            }
            // All bound items join the shared listener list before validation, so the removals
            // below work against the full set.
            copyOnWriteArrayList.addAll(list);
            final Iterator<BoundItem> iterator = list.iterator();
            while (iterator.hasNext()) {
                final BoundItem item = iterator.next();
                if (!holder.validator.isAcceptable(item)) {
                    copyOnWriteArrayList.remove(item);
                    // When rejected items empty the listener list and the holder is not cancelled,
                    // completion is invoked with the payload.
                    if (copyOnWriteArrayList.isEmpty()) {
                        if (cancelled.get()) {
                            continue;
                        }
                        holder.onDone.invoke(holder.payload);
                    }
                }
            }
        }
    }

    @Override
    public final void onRemove(ArrayList arrayList, boolean z) {
        // size() throws NullPointerException on a null list even when z is false. Removal happens
        // only when z is true, and it holds the items list's own lock so it cannot interleave with
        // other code synchronized on that list.
        arrayList.size();
        if (z) {
            synchronized (((ListHolder) this.target).items) {
                ((ListHolder) this.target).items.removeAll(arrayList);
            }
        }
    }

    @Override
    public final void onUnlockClick(UnlockMode unlockMode) {
        final WidgetXLargeActivity widgetXLargeActivity = (WidgetXLargeActivity) target;
        // getClass() makes a null mode fail here, before the switch.
        unlockMode.getClass();
        switch (unlockMode) {
            case COIN, COIN_WATERMARK -> {
                // With too few coins, the coin purchase screen opens and the unlock dialog is
                // dismissed if it is showing; nothing is unlocked on this path.
                if (widgetXLargeActivity.currentValue < widgetXLargeActivity.getUnlockCost()) {
                    AdHelper.startCoinsActivity(widgetXLargeActivity, "widget_xlarge_unlock_coin");
                    final DiyUnlockDialog dialog = widgetXLargeActivity.unlockDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                        return;
                    }
                } else {
                    WidgetXLargeBinding binding = widgetXLargeActivity.binding;
                    if (binding != null) {
                        // The unlock button is disabled before the coroutine that performs the
                        // coin unlock for the chosen mode starts.
                        binding.unlockButton.setEnabled(false);
                        CoroutineUtils.launch(ListFactory.forActivity(widgetXLargeActivity), null, null, new SuspendTaskLambda(widgetXLargeActivity, unlockMode, null, 25), 3);
                        return;
                    }
                    // A null binding means the views were never bound, so this throws instead of
                    // continuing.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case DOUBLE -> widgetXLargeActivity.unlockWith(true, false);
            // Any mode not handled above ends in an error report.
            default -> ErrorReporter.noWhenBranchMatched();
        }
    }

    @Override
    public final void onVideoPlay() {
        ((VideoHolder) target).listener.onVideoPlay();
    }

    @Override
    public final void onVideoMute() {
        ((VideoHolder) target).listener.onVideoMute();
    }

    @Override
    public final void onVideoPause() {
        ((VideoHolder) target).listener.onVideoPause();
    }

    @Override
    public final void onVideoEnd() {
        ((VideoHolder) target).listener.onVideoComplete();
    }

    @Override
    public final void onVideoUnmute() {
        ((VideoHolder) target).listener.onVideoUnmute();
    }

    @Override
    public void onVipClick() {
        final WidgetXLargeActivity widgetXLargeActivity = (WidgetXLargeActivity) target;
        // The intent carries a source tag that names this unlock screen.
        widgetXLargeActivity.startActivity(VipActivity.VipUnlockIntent(widgetXLargeActivity, "widget_xlarge_unlock"));
    }

    // This screen's unlock dialog shows only the unlock modes and VIP, so these are never called.
    @Override
    public void onUnlockItem() {
    }

    @Override
    public void onApplyItem() {
    }

    @Override
    public final void onAdReady() {
        ((WallpaperInstallFragment) target).showInstallAd(false);
    }

    // The loading dialog's timer has already told the user; the install card is usable again.
    @Override
    public final void onAdNotReady() {
    }
}
