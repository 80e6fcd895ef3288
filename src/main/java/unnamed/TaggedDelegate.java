/*
 * Bundles many unrelated callback, loader and helper implementations into one class, each backed
 * by a single target object whose type depends on how the instance was built. Every method casts
 * target to the type it needs, so a method only works on an instance created for that kind of
 * target; calling another one fails with a ClassCastException. The kind field picks the branch in
 * methods shared by several targets, such as onItemClick, onError, onSuccess and build, and the
 * int constructor also decides which helper object to create. Both fields are final, though
 * several methods mutate the target object itself.
 */
package unnamed;

import com.bumptech.glide.load.Option;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.explorestack.protobuf.ByteString;
import com.explorestack.protobuf.RopeByteString;
import com.google.android.gms.measurement.internal.zzfu;
import com.google.android.gms.measurement.internal.zzfw;
import com.google.android.gms.measurement.internal.zzhj;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.live.wallpaper.theme.background.launcher.free.activity.WidgetDiyActivity;
import com.elbelix.widget.wallpaper.centercontroller.views.SeekBarControlView;
import com.elbelix.widget.wallpaper.centercontroller.views.VolumeDetailsControllerView;
import com.themekit.widgets.themes.R;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

public final class TaggedDelegate implements ChildLayoutHelper, com.bumptech.glide.load.model.UriLoader.LocalUriFetcherFactory, LoaderFactory, ByteSequence, SuccessContinuation,
        Option.CacheKeyUpdater, SlideListener, MenuActionListener, AdFactory, WheelScrollListener, ListItemClickListener, VolumeListener,
        TagClickListener, SwipeCommand, PlaceholderListener, CreativeListener, SuccessListener, zzfu {
    /**
     * Selects behavior in switch-based methods: 22 routes onItemClick to the wallpaper install
     * fragment, 25 makes onError ignore errors and onSuccess show a bitmap, and 4 makes build
     * return a stream fetcher.
     */
    public final int kind;
    /**
     * Object every method works on; it is cast on each call to the type that method expects, and
     * because it is final a delegate serves one target for its whole life.
     */
    public final Object target;

    public TaggedDelegate(int kind) {
        this.kind = kind;
        // Kinds 5, 9 and 17 create the helper objects that pushRope, the text and float
        // conversions, and update rely on; any other kind gets an IntFlagSet constructed with 2,
        // used by setValue.
        switch (kind) {
            case 5:
                target = new ArrayDeque<>();
                return;
            case 9:
                target = new BillingLogTag();
                return;
            case 17:
                // Four bytes hold exactly one int for the digest in update; this one buffer is
                // reused on every call.
                target = ByteBuffer.allocate(4);
                return;
            default:
                target = new IntFlagSet(2);
                return;
        }
    }

    private void handleResult(PlayerError2 call) {}

    private void reset() {}

    private void release() {}

    @Override
    public void onUpdate(StateEvent event) {}

    @Override
    public void onSlide(float offset, boolean fromUser) {
        SeekBarControlView seekBar = (SeekBarControlView) target;
        // Maps the slide offset linearly onto the value range, passing false as the first flag
        // unlike onSlideEnd; e.g. offset 50 on a bar of length 200 with range 100 and minimum 10
        // gives (int)(0.25*100)+10 = 35.
        seekBar.updateProgress((int) (offset / seekBar.barLength * seekBar.valueRange) + seekBar.minValue, false, false);
    }

    /**
     * Tries, in order, the converter's float form, its integer form widened to float, and finally
     * parsing its text; when the first two return null, text "2.5" parses to 2.5. Null input
     * returns null without consulting the converter.
     */
    public Float toFloat(Object value) {
        BillingLogTag converter = (BillingLogTag) target;
        if (value != null) {
            Float asFloat = converter.asFloat(value);
            if (asFloat != null) {
                return asFloat;
            }
            Integer asInteger = converter.asInteger(value);
            if (asInteger != null) {
                return asInteger.floatValue();
            }
            String text = toText(value);
            if (text != null) {
                try {
                    return Float.valueOf(text);
                } catch (Exception e) {
                    Logger2.reportException(e);
                    return null;
                }
            }
        }
        return null;
    }

    @Override
    public void onPrivacyParams(PrivacySheetParams params) {}

    /**
     * Prefers the converter's string form and falls back to String.valueOf; an exception thrown
     * from a toString override is reported and yields null.
     */
    public String toText(Object value) {
        if (value == null) {
            return null;
        }
        String text = ((BillingLogTag) target).asString(value);
        if (text != null) {
            return text;
        }
        try {
            return String.valueOf(value);
        } catch (Exception e) {
            Logger2.reportException(e);
            return null;
        }
    }

    @Override
    public void onItemClick(int position) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Kind 22 selects the tapped wallpaper, then shows the install ad and logs the click
            // only when the user is neither premium nor owner and the key for this position is
            // absent from the applied keys; a null applied list counts as not applied. Otherwise
            // it installs directly.
            case 22:
                {
                    WallpaperInstallFragment fragment = (WallpaperInstallFragment) target;
                    fragment.setSelectedIndex(position);
                    ArrayList appliedKeys = fragment.getAppliedKeys();
                    boolean applied = appliedKeys != null
                            && appliedKeys.contains(WallpaperInstallFragment.Companion.wallpaperKey(position));
                    if (!fragment.getPremium() && !fragment.getOwned() && !applied) {
                        fragment.showInstallAd(true);
                        AnalyticsLogger.logEvent("A_T_Install_Wa_Item_onClick");
                    } else {
                        fragment.onInstallClick();
                    }
                    return;
                }
            default:
                {
                    // Default kind treats the target as a WidgetDiyActivity image slot: an empty
                    // string item marks an empty slot to fill, anything else is an existing image
                    // to preview.
                    WidgetDiyActivity activity = (WidgetDiyActivity) target;
                    ImageDragAdapter adapter = activity.imageDragAdapter;
                    // Kotlin lateinit check: the call always throws, and the following throw null
                    // only satisfies the compiler's flow analysis.
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("imageDragAdapter");
                        throw null;
                    }
                    int length = ((CharSequence) adapter.items.get(position)).length();
                    // The adapter field is read again and rechecked in each branch below before
                    // use.
                    ImageDragAdapter currentAdapter = activity.imageDragAdapter;
                    if (length == 0) {
                        if (currentAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("imageDragAdapter");
                            throw null;
                        }
                        // With 11 or more items the pick is refused with a short toast and nothing
                        // else changes.
                        if (currentAdapter.items.size() > 10) {
                            Toast.makeText(activity, R.string.pic_limited, Toast.LENGTH_SHORT).show();
                        } else {
                            // Size type 2 gets a 2:1 crop and type 3 an 800 pixel height; e.g.
                            // type 2 yields maxWidth 2*400 = 800 and maxHeight 400, type 3 yields
                            // 800 by 800, and other types 400 by 400.
                            int sizeType = activity.position;
                            float ratio;
                            if (sizeType == 2) {
                                ratio = 2.0F;
                            } else {
                                ratio = 1.0F;
                            }
                            int height;
                            if (sizeType == 3) {
                                height = 800;
                            } else {
                                height = 400;
                            }
                            // Records which slot is being filled before the picker starts.
                            activity.selectedPosition = position;
                            ImagePickerBuilder picker = new ImagePickerBuilder(activity, null);
                            picker.source = ImageSource.GALLERY;
                            // Picked images are saved under the activity's widget DIY file for its
                            // wallpaper id.
                            picker.saveDir = DiyStorage.getWidgetDiyFile(activity, activity.wallpaperId).getAbsolutePath();
                            picker.crop(ratio, 1.0F);
                            // Caps the picked file at 1,048,576 bytes (1 MiB).
                            picker.maxSize = 1048576L;
                            // ratio is cast to int before multiplying, which is exact here because
                            // it is only ever 1.0 or 2.0.
                            picker.maxWidth = (int) ratio * height;
                            picker.maxHeight = height;
                            picker.start();
                        }
                    } else {
                        if (currentAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("imageDragAdapter");
                            throw null;
                        }
                        activity.previewImage(currentAdapter.items.get(position));
                    }
                    return;
                }
        }
    }

    /**
     * Returns true only when field c is null or empty and Y(3) on the object in field j also
     * returns true, after that object is passed to zzhj.d.
     */
    public boolean isTitleMissing() {
        zzhj scion = (zzhj) target;
        if (TextUtils.isEmpty(scion.c)) {
            zzfw logger = scion.j;
            zzhj.d(logger);
            if (logger.Y(3)) {
                return true;
            }
        }
        return false;
    }

    // Mixes the option value into the cache key digest.
    @Override
    public void update(byte[] keyBytes, Object value, MessageDigest digest) {
        // A null value leaves the digest untouched, so even the key bytes are skipped.
        Integer number = (Integer) value;
        if (number == null) {
            return;
        }
        digest.update(keyBytes);
        // The four-byte buffer is shared by all calls on this instance, so writes are serialized;
        // rewinding to position 0 lets putInt refill bytes 0 to 3 instead of overflowing on the
        // second call. Byte order is big-endian by default, so 1 is digested as 00 00 00 01.
        synchronized ((ByteBuffer) target) {
            ((Buffer) (ByteBuffer) target).position(0);
            digest.update(((ByteBuffer) target).putInt(number.intValue()).array());
            return;
        }
    }

    @Override
    public com.bumptech.glide.load.data.DataFetcher build(Uri uri) {
        // Opens input streams for content Uris through the target ContentResolver.
        return new com.bumptech.glide.load.data.StreamLocalUriFetcher((ContentResolver) target, uri);
    }

    @Override
    public byte byteAt(int index) {
        // Indexes the backing byte array directly; an index outside 0 to size()-1 throws
        // ArrayIndexOutOfBoundsException.
        return ((byte[]) target)[index];
    }

    @Override
    public AdInstance createAdInstance(Context context, androidx.media3.common.ColorInfo codecs, MultiTypeHolder2 holder, AdEventListener slot,
            AppUtils2 utils, List list, long time, boolean enabled) {
        // Supplies the target as the AdConfig and forwards every argument, reordered to match the
        // DefaultAdInstance constructor.
        return new DefaultAdInstance(time, holder, codecs, (AdConfig) target, slot, context, list, utils, enabled);
    }

    @Override
    public void onPlaceholderDismissed() {
        PlaceholderAdController controller = (PlaceholderAdController) target;
        // Logs before dispatch, then hands a mode 1 PlaceholderCallbackTask to UiThread.run, the
        // same path onPlaceholderClosed takes.
        DebugFlags.log(controller.session, false, "notifyPlaceholderClosed");
        UiThread.run(new PlaceholderCallbackTask(controller, 1));
    }

    @Override
    public void onCleanup() {
        PlaceholderViews views = ((PlaceholderAdController) target).views;
        // Detaches the views first, then releases each of the two views.
        PlaceholderViews.detach(views);
        PlaceholderViews.release(views.firstView);
        PlaceholderViews.release(views.secondView);
    }

    @Override
    public void onError(PlayerError2 error) {
        // Kind 25 swallows player errors; every other kind forwards them to the
        // VideoPlayerController target.
        switch (kind) {
            case 25:
                break;
            default:
                ((VideoPlayerController) target).onError(error);
                break;
        }
    }

    /**
     * When wheel scrolling stops, the image is set to wrap the crop bounds again, with the flag
     * passed as true.
     */
    @Override
    public void onScrollEnd() {
        ((UCropActivity) target).mGestureCropImageView.setImageToWrapCropBounds(true);
    }

    @Override
    public int getChildCount() {
        // Start edge of the horizontal content area: the layout manager's left padding.
        return ((RecyclerView.LayoutManager) target).getPaddingLeft();
    }

    @Override
    public boolean onSwipe(View view) {
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) target;
        // Only views the behavior allows are dismissed: the view is pushed one full width
        // sideways, left when direction 0 meets right-to-left layout or direction 1 meets
        // left-to-right, right otherwise, then hidden and reported to the listener if one is set.
        boolean canDismiss = behavior.canSwipeDismissView(view);
        int rtl = 0;
        if (canDismiss) {
            // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
            if (view.getLayoutDirection() == 1) {
                rtl = 1;
            }
            int direction = com.google.android.material.behavior.SwipeDismissAccess.swipeDirection(behavior);
            view.offsetLeftAndRight(direction == 0 && rtl != 0 || direction == 1 && rtl == 0 ? -view.getWidth() : view.getWidth());
            view.setAlpha(0.0F);
            SwipeDismissBehavior.OnDismissListener listener = behavior.getListener();
            if (listener != null) {
                listener.onDismiss(view);
            }
            // True only when the view was dismissed; false leaves it untouched.
            return true;
        }
        return false;
    }

    @Override
    public int getItemCount() {
        RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) target;
        // End edge of the horizontal content area; e.g. width 1080 with right padding 32 gives
        // 1048.
        return layoutManager.getWidth() - layoutManager.getPaddingRight();
    }

    @Override
    public void onDetached() {
    }

    @Override
    public View getChildAt(int index) {
        return ((RecyclerView.LayoutManager) target).getChildAt(index);
    }

    @Override
    public void onMenuModeChange(androidx.appcompat.view.menu.MenuBuilder menu) {
        // If the toolbar's overflow menu is showing, the window callback is told the panel closed;
        // otherwise the menu is announced as opened only when onPreparePanel accepts it.
        androidx.appcompat.app.ActionBar actionBar = (androidx.appcompat.app.ActionBar) target;
        boolean overflowShowing = androidx.appcompat.app.ToolbarActionBarAccess.toolbar(actionBar).isOverflowMenuShowing();
        Window.Callback callback = androidx.appcompat.app.ToolbarActionBarAccess.windowCallback(actionBar);
        if (overflowShowing) {
            callback.onPanelClosed(108, menu);
            return;
        }
        if (callback.onPreparePanel(0, null, menu)) {
            callback.onMenuOpened(108, menu);
        }
    }

    @Override
    public int getPositionOf(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Left edge of the child including decorations and its left margin; e.g. decorated left
        // 100 with margin 16 gives 84.
        return ((RecyclerView.LayoutManager) target).getDecoratedLeft(view) - layoutParams.leftMargin;
    }

    @Override
    public void onScrollStart() {
        ((UCropActivity) target).mGestureCropImageView.r();
    }

    @Override
    public void onSuccess(Object result) {
        // Kind 25 shows the result bitmap in the wrapped ImageView; any other kind treats the
        // result as a Uri and hands it to the VideoPlayerController on the UI thread inside a mode
        // 11 task.
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 25:
                {
                    Bitmap bitmap = (Bitmap) result;
                    ((ImageView) ((ViewTarget) target).view).setImageBitmap(bitmap);
                    return;
                }
            default:
                {
                    Uri uri = (Uri) result;
                    VideoPlayerController request = (VideoPlayerController) target;
                    UiThread.run(new SwitchRunnable3(11, request, uri));
                    return;
                }
        }
    }

    /**
     * Marks the handle used and looks up its key while holding the cache's monitor, so both steps
     * happen together for any code locking the same cache; a hit is wrapped with tag 1, a miss
     * returns null.
     */
    public CachedResult lookupCachedResult() {
        CacheEntryHandle handle = (CacheEntryHandle) target;
        ResourceCache lock;
        ResourceCache cache = lock = (ResourceCache) handle.cache;
        CacheEntry entry;
        synchronized (lock) {
            handle.markUsed(true);
            entry = cache.lookup(((ResourceKey) handle.key).value);
        }
        if (entry != null) {
            return new CachedResult(entry, 1);
        }
        return null;
    }

    @Override
    public void onVolumeChanged(int level) {
        // Passes 2 and the new level to the volume view's static updater.
        VolumeDetailsControllerView.updateLevel((VolumeDetailsControllerView) target, 2, level);
    }

    @Override
    public void onTagClick(String tag) {
        // Searches only while the fragment is attached to an activity, but logs the hot tag
        // analytics event either way.
        SearchResultFragment fragment = (SearchResultFragment) ((HotTagRowHolder) target).host.fragment;
        if (fragment.getActivity() != null) {
            fragment.searchFor(tag);
        }
        Bundle bundle = new Bundle();
        bundle.putString("item", tag);
        AnalyticsLogger.logEventWithParams(bundle, "A_SearchA_HotTag_onClick");
    }

    @Override
    public boolean onMenuItemSelected(androidx.appcompat.view.menu.MenuBuilder menu, MenuItem item) {
        // Returning false leaves the item selection unhandled by this callback.
        return false;
    }

    @Override
    public int size() {
        // Length of the backing array, the upper bound for byteAt.
        return ((byte[]) target).length;
    }

    @Override
    public void onSlideEnd(float offset) {
        SeekBarControlView seekBar = (SeekBarControlView) target;
        // Same mapping as onSlide, but passes true as the first flag for the final position.
        seekBar.updateProgress((int) (offset / seekBar.barLength * seekBar.valueRange) + seekBar.minValue, true, false);
    }

    @Override
    public Task then(Object result) throws JSONException {
        // Fetches remote settings and, when a JSON body comes back, caches it, stores the instance
        // id and publishes the parsed settings; on the normal path it resolves to a null Task
        // whether or not settings were loaded.
        try {
            CardBindingWrapper controller = (CardBindingWrapper) target;
            SettingsSpiCall spiCall = (SettingsSpiCall) controller.settingsSpiCall;
            SettingsRequest request = (SettingsRequest) controller.settingsRequest;
            String url = spiCall.url;
            FileWriter writer = null;
            JSONObject settingsJson;
            try {
                HashMap queryParams = SettingsSpiCall.buildQueryParams(request);
                HttpGetRequest httpRequest = new HttpGetRequest(url, queryParams);
                httpRequest.header("User-Agent", "Crashlytics Android SDK/19.0.1");
                httpRequest.header("X-CRASHLYTICS-DEVELOPER-TOKEN", "YOUR_CRASHLYTICS_DEVELOPER_TOKEN");
                SettingsSpiCall.applyHeaders(httpRequest, request);
                String requestMessage = "Requesting settings from ".concat(url);
                // Debug and verbose levels are checked before logging, so the messages are built
                // but not emitted when those levels are off.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", requestMessage, null);
                }
                String paramsMessage = "Settings query params were: " + queryParams;
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", paramsMessage, null);
                }
                // If the request throws IOException or handleResponse returns null, settingsJson
                // stays null and all caching and publishing below is skipped.
                settingsJson = spiCall.handleResponse(httpRequest.execute());
            } catch (IOException e) {
                Log.e("FirebaseCrashlytics", "Settings request failed.", e);
                settingsJson = null;
            }
            if (settingsJson != null) {
                SettingsData settings = ((SettingsJsonParser) controller.settingsParser).parseSettings(settingsJson);
                CachedSettingsIo cachedSettingsIo = (CachedSettingsIo) controller.cachedSettingsIo;
                long expiresAt = settings.expiresAtMillis;
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null);
                }
                try {
                    // The parsed expiry is written into the cached JSON; any failure while writing
                    // is logged and does not stop publishing.
                    settingsJson.put("expires_at", expiresAt);
                    writer = new FileWriter((File) cachedSettingsIo.cacheFile);
                    writer.write(settingsJson.toString());
                    writer.flush();
                } catch (Exception e) {
                    Log.e("FirebaseCrashlytics", "Failed to cache settings", e);
                } finally {
                    // Closes the writer whether or not the write succeeded.
                    AppUtils3.closeQuietly(writer, "Failed to close settings writer.");
                }
                CardBindingWrapper.logSettings("Loaded settings: ", settingsJson);
                String instanceId = request.instanceId;
                // Stores the request's instance id in private (mode 0) preferences before the
                // settings are published.
                SharedPreferences.Editor editor = ((Context) controller.context)
                        .getSharedPreferences("com.google.firebase.crashlytics", 0).edit();
                editor.putString("existing_instance_identifier", instanceId);
                // apply writes asynchronously; the settings reference is then set before the
                // pending task completes, so code reacting to the task already sees it, and
                // trySetResult does nothing if that task has already completed.
                editor.apply();
                ((AtomicReference) controller.settings).set(settings);
                ((TaskCompletionSource) ((AtomicReference) controller.settingsTask).get()).trySetResult(settings);
            }
            return Tasks.forResult(null);
        } catch (Throwable thrown) {
            // Rethrows checked exceptions such as JSONException from parsing unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Wheel scrolling zooms in or out by a share of the scale range.
    @Override
    public void onScroll(float delta) {
        // Zoom step is (max-min)/15000 per unit of delta; e.g. scales 1 to 10 with delta 1500 add
        // 9/15000*1500 = 0.9 to the current scale.
        UCropActivity activity = (UCropActivity) target;
        GestureCropImageView imageView = activity.mGestureCropImageView;
        // Positive delta passes the absolute target scale to u around the crop rectangle's center.
        if (delta > 0.0F) {
            float currentScale = imageView.getCurrentScale();
            float scale = (activity.mGestureCropImageView.getMaxScale() - activity.mGestureCropImageView.getMinScale()) / 15000.0F * delta + currentScale;
            RectF cropRect = imageView.mCropRect;
            imageView.u(scale, cropRect.centerX(), cropRect.centerY());
            return;
        }
        float currentScale = imageView.getCurrentScale();
        float scale = (activity.mGestureCropImageView.getMaxScale() - activity.mGestureCropImageView.getMinScale()) / 15000.0F * delta + currentScale;
        RectF cropRect = imageView.mCropRect;
        float centerX = cropRect.centerX();
        float centerY = cropRect.centerY();
        // Zero or negative delta becomes a factor relative to the current scale, applied with t
        // only if the target stays at or above the minimum; e.g. current 1.5 and delta -1500 with
        // the range above gives 0.6, below a minimum of 1, so nothing happens.
        if (scale >= imageView.getMinScale()) {
            imageView.t(scale / imageView.getCurrentScale(), centerX, centerY);
        }
    }

    @Override
    public int getChildIndexOf(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        return ((RecyclerView.LayoutManager) target).getDecoratedRight(view) + layoutParams.rightMargin;
    }

    // Pushes a piece onto the prefix stack, merging smaller prefixes so the rope stays balanced.
    public void pushRope(ByteString piece) {
        // Balanced pieces are placed by length; unbalanced ropes are split and their left then
        // right halves pushed recursively, keeping byte order, and any other unbalanced type is
        // reported and dropped.
        if (piece.isBalanced()) {
            int size = piece.size();
            // Finds the depth whose minimum length does not exceed size: an exact match keeps its
            // index, otherwise binarySearch returns -(insertion)-1 and the next two steps turn it
            // into insertion-1; e.g. a size between entries 3 and 4 gives -5, then -4, then 3.
            int depth = Arrays.binarySearch(RopeByteString.minLengthByDepth, size);
            if (depth < 0) {
                depth++;
                depth = -depth - 1;
            }
            int binEnd = RopeByteString.minLength(depth + 1);
            ArrayDeque prefixes = (ArrayDeque) target;
            // The deque acts as a stack whose top is the most recent, rightmost prefix; if that
            // top is shorter than the next depth's minimum, it and other short prefixes are merged
            // in before piece so no small tree sits beside a much larger one.
            if (!prefixes.isEmpty() && ((ByteString) prefixes.peek()).size() < binEnd) {
                int binStart = RopeByteString.minLength(depth);
                ByteString newTree = (ByteString) prefixes.pop();
                // Prefixes shorter than this depth's minimum precede newTree in byte order, so
                // they are joined on its left.
                while (!prefixes.isEmpty() && ((ByteString) prefixes.peek()).size() < binStart) {
                    ByteString left = (ByteString) prefixes.pop();
                    newTree = new RopeByteString(left, newTree);
                }
                RopeByteString rope = new RopeByteString(newTree, piece);
                // Keeps absorbing lower prefixes while each is shorter than the minimum length one
                // depth above the growing rope, then pushes the result.
                while (!prefixes.isEmpty()) {
                    int totalLength = rope.totalLength;
                    int ropeDepth = Arrays.binarySearch(RopeByteString.minLengthByDepth, totalLength);
                    if (ropeDepth < 0) {
                        ropeDepth++;
                        ropeDepth = -ropeDepth - 1;
                    }
                    ropeDepth++;
                    int ropeBinEnd = RopeByteString.minLength(ropeDepth);
                    if (((ByteString) prefixes.peek()).size() >= ropeBinEnd) {
                        break;
                    }
                    ByteString left = (ByteString) prefixes.pop();
                    rope = new RopeByteString(left, rope);
                }
                prefixes.push(rope);
                return;
            }
            // The stack is empty or its top is already long enough, so piece becomes its own
            // entry.
            prefixes.push(piece);
            return;
        }
        if (piece instanceof RopeByteString) {
            RopeByteString rope = (RopeByteString) piece;
            pushRope(rope.left);
            pushRope(rope.right);
            return;
        }
        ErrorReporter.report("Has a new type of ByteString been created? Found " + piece.getClass());
    }

    @Override
    public void onOffsetChanged(float offset) {}

    @Override
    public LoadData build(MultiRoleHolder factory) {
        switch (kind) {
            case 4:
                // Kind 4 builds a stream fetcher from the Resources target and a
                // Uri-to-InputStream loader obtained from the factory; other kinds wrap this
                // delegate in a PassThroughLoader.
                return new StreamFetcher((Resources) target, factory.buildLoader(Uri.class, InputStream.class));
            default:
                return new PassThroughLoader(this);
        }
    }

    @Override
    public void onBrokenCreative(CreativeError error) {
        PlaceholderAdController controller = (PlaceholderAdController) target;
        DebugFlags.log(controller.session, false, "notifyBrokenCreativeEvent");
        // Logs, then passes the error to the UI thread inside a mode 26 AdEventTask.
        UiThread.run(new AdEventTask(26, controller, error));
    }

    @Override
    public void onOpened() {}

    @Override
    public void onRefresh() {
        ((PlaceholderAdController) target).views.refresh();
    }

    @Override
    public void onLoaded() {}

    public void setValue(int value, boolean enabled) {
        // Adds value to the flag set when enabled; with enabled false the set is left unchanged.
        IntFlagSet flags = (IntFlagSet) target;
        if (enabled) {
            flags.add(value);
            return;
        }
    }

    @Override
    public void onPlaceholderClosed() {
        // Same logging and mode 1 task as onPlaceholderDismissed.
        PlaceholderAdController controller = (PlaceholderAdController) target;
        DebugFlags.log(controller.session, false, "notifyPlaceholderClosed");
        UiThread.run(new PlaceholderCallbackTask(controller, 1));
    }

    /**
     * Fixed kind 27 for a CallbackSource target.
     */
    public TaggedDelegate(CallbackSource source) {
        kind = 27;
        this.target = source;
    }

    /**
     * Fixed kind 1 for a ThunkFunction target.
     */
    public TaggedDelegate(ThunkFunction function) {
        kind = 1;
        this.target = function;
    }

    /**
     * The caller must pick the kind matching the target's type, since methods cast target without
     * checking.
     */
    public TaggedDelegate(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Throws the given throwable unchanged; the unchecked generic cast lets checked exceptions
     * leave methods that do not declare them, and the return type only lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
