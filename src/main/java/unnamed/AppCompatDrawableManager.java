/*
 * Loads drawables by resource id for a Context, reusing cached ConstantStates, building a few
 * layered drawables itself and applying theme tints. loadDrawableInternal runs a one-time
 * vector-drawable check, then tries getCachedDrawable, then kh1.getDrawable, then tintDrawable.
 * Tint lists come from getTintList, which asks delegate on a miss and caches the answer per
 * Context. Color filters are shared through a small static cache keyed by color and mode. Both
 * per-Context caches are WeakHashMaps, so their entries can go once a Context is no longer
 * strongly held.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.TypedValue;

import com.themekit.widgets.themes.R;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.WeakHashMap;

public final class AppCompatDrawableManager {
    /**
     * Set lazily by getInstance under the class lock, so all callers share one manager.
     */
    public static AppCompatDrawableManager instance;
    public static final PorterDuff.Mode DEFAULT_TINT_MODE = PorterDuff.Mode.SRC_IN;
    /**
     * Holds PorterDuffColorFilters keyed by the hash built in getPorterDuffColorFilter;
     * constructed with 6.
     */
    public static final LruCacheSize COLOR_FILTER_CACHE = new LruCacheSize(6);
    /**
     * Context to SparseTintArray of resource id to ColorStateList; created on the first
     * addTintListToCache call.
     */
    public WeakHashMap tintLists;
    public TypedValue tempTypedValue;
    /**
     * When null, no custom drawables are built, getTintList finds no new lists, and tintDrawable
     * skips every theme-attribute tint.
     */
    public MediaRequest delegate;
    /**
     * Context to ChangeList mapping the asset-cookie/data key to a WeakReference of a
     * Drawable.ConstantState.
     */
    public final WeakHashMap drawableCache = new WeakHashMap(0);
    /**
     * Set before the test load so the nested getDrawable call skips the check instead of
     * recursing; reset on failure so a later call retries.
     */
    public boolean checkedVectorDrawable;

    public static synchronized AppCompatDrawableManager getInstance() {
        AppCompatDrawableManager appCompatDrawableManager;
        synchronized (AppCompatDrawableManager.class) {
            if (instance == null) {
                instance = new AppCompatDrawableManager();
            }
            appCompatDrawableManager = instance;
        }
        return appCompatDrawableManager;
    }

    public static synchronized PorterDuffColorFilter getPorterDuffColorFilter(int color, PorterDuff.Mode mode) {
        int hashCode;
        PorterDuffColorFilter porterDuffColorFilter;
        synchronized (AppCompatDrawableManager.class) {
            LruCache3 lruCache3 = COLOR_FILTER_CACHE;
            // Key mixes color and mode, e.g. color 0 gives 31*31 = 961 plus mode.hashCode(); a
            // miss builds the filter and stores it under that key.
            hashCode = mode.hashCode() + ((color + 31) * 31);
            porterDuffColorFilter = (PorterDuffColorFilter) lruCache3.get(hashCode);
            if (porterDuffColorFilter == null) {
                porterDuffColorFilter = new PorterDuffColorFilter(color, mode);
                PorterDuffColorFilter porterDuffColorFilter2 = (PorterDuffColorFilter) lruCache3.put(hashCode, porterDuffColorFilter);
            }
        }
        return porterDuffColorFilter;
    }

    public final void addTintListToCache(Context context, int i, ColorStateList colorStateList) {
        if (this.tintLists == null) {
            this.tintLists = new WeakHashMap();
        }
        SparseTintArray sparseTintArray2 = (SparseTintArray) this.tintLists.get(context);
        if (sparseTintArray2 == null) {
            sparseTintArray2 = new SparseTintArray();
            this.tintLists.put(context, sparseTintArray2);
        }
        // Keys are kept ascending: a key not above the current last one goes to b(i, ...), and a
        // larger key is appended below.
        int i2 = sparseTintArray2.d;
        if (i2 != 0 && i <= sparseTintArray2.b[i2 - 1]) {
            sparseTintArray2.b(i, colorStateList);
            return;
        }
        int i3 = i2 + 1;
        int[] iArr = sparseTintArray2.b;
        if (i2 >= iArr.length) {
            // Grows by bytes: i4 = (count + 1) * 4, rounded up to the first (1 << k) - 12 for k
            // from 4 to 31, then divided by 4. With capacity 3 and count 3, i4 = 16, k = 5 gives
            // 20, so the new capacity is 5.
            int i4 = i3 * 4;
            for (int i5 = 4; i5 < 32; i5++) {
                int i6 = (1 << i5) - 12;
                if (i4 <= i6) {
                    i4 = i6;
                    break;
                }
            }
            int i7 = i4 / 4;
            sparseTintArray2.b = Arrays.copyOf(iArr, i7);
            sparseTintArray2.c = Arrays.copyOf(sparseTintArray2.c, i7);
        }
        sparseTintArray2.b[i2] = i;
        sparseTintArray2.c[i2] = colorStateList;
        sparseTintArray2.d = i3;
    }

    public final Drawable getCachedDrawable(int i, Context context) {
        if (this.tempTypedValue == null) {
            this.tempTypedValue = new TypedValue();
        }
        TypedValue typedValue = this.tempTypedValue;
        context.getResources().getValue(i, typedValue, true);
        int i2 = typedValue.assetCookie;
        // cache key combines the asset cookie (high bits) with the resource data
        long j2 = (((long) i2) << 32) | typedValue.data;
        Drawable drawable = null;
        Drawable newDrawable = null;
        synchronized (this) {
            ChangeList changeList = (ChangeList) this.drawableCache.get(context);
            if (changeList != null) {
                // A cleared weak reference means the ConstantState was collected, so the stale key
                // is removed with g and the build path runs.
                WeakReference weakReference = (WeakReference) changeList.b(j2);
                if (weakReference != null) {
                    Drawable.ConstantState constantState = (Drawable.ConstantState) weakReference.get();
                    if (constantState != null) {
                        newDrawable = constantState.newDrawable(context.getResources());
                    } else {
                        changeList.g(j2);
                    }
                }
            }
        }
        if (newDrawable != null) {
            return newDrawable;
        }
        // Only four ids are built here; every other id returns null so loadDrawableInternal falls
        // back to kh1.getDrawable.
        if (this.delegate != null) {
            if (i == R.drawable.abc_cab_background_top_material) {
                drawable = new LayerDrawable(new Drawable[]{getDrawable(context, R.drawable.abc_cab_background_internal_bg), getDrawable(context, 2131230791)});
            } else if (i == R.drawable.abc_ratingbar_material) {
                drawable = MediaRequest.F(this, context, R.dimen.abc_star_big);
            } else if (i == R.drawable.abc_ratingbar_indicator_material) {
                drawable = MediaRequest.F(this, context, R.dimen.abc_star_medium);
            } else if (i == R.drawable.abc_ratingbar_small_material) {
                drawable = MediaRequest.F(this, context, R.dimen.abc_star_small);
            }
        }
        if (drawable != null) {
            // The changing configurations of the resolved value are copied onto the built drawable
            // before its ConstantState is cached.
            drawable.setChangingConfigurations(typedValue.changingConfigurations);
            synchronized (this) {
                Drawable.ConstantState constantState2 = drawable.getConstantState();
                // A drawable with no ConstantState cannot be cloned later, so it is returned
                // without being cached.
                if (constantState2 == null) {
                    return drawable;
                }
                ChangeList changeList2 = (ChangeList) this.drawableCache.get(context);
                if (changeList2 == null) {
                    changeList2 = new ChangeList();
                    this.drawableCache.put(context, changeList2);
                }
                changeList2.f(j2, new WeakReference(constantState2));
                return drawable;
            }
        }
        return drawable;
    }

    public final synchronized Drawable getDrawable(Context context, int i) {
        return loadDrawableInternal(context, i, false);
    }

    public final synchronized Drawable loadDrawableInternal(Context context, int i, boolean z) {
        Drawable drawable;
        Drawable cachedDrawable;
        if (!this.checkedVectorDrawable) {
            this.checkedVectorDrawable = true;
            // The test drawable must be a VectorDrawableCompat or the platform VectorDrawable;
            // anything else, or null, throws IllegalStateException.
            Drawable drawable2 = getDrawable(context, R.drawable.abc_vector_test);
            if (drawable2 == null || (!(drawable2 instanceof VectorDrawableCompat) && !"android.graphics.drawable.VectorDrawable".equals(drawable2.getClass().getName()))) {
                this.checkedVectorDrawable = false;
                throw new IllegalStateException("This app has been built with an incorrect configuration. Please configure your build for VectorDrawableCompat.");
            }
        }
        cachedDrawable = getCachedDrawable(i, context);
        if (cachedDrawable == null) {
            // Fallback when nothing was cached or built for this id.
            cachedDrawable = kh1.getDrawable(context, i);
        }
        if (cachedDrawable != null) {
            // With z true, tintDrawable may return null for ids that get no tint, and that null is
            // returned.
            cachedDrawable = tintDrawable(context, i, z, cachedDrawable);
        }
        if (cachedDrawable != null) {
            gh2.a(cachedDrawable);
        }
        drawable = cachedDrawable;
        return drawable;
    }

    public final synchronized ColorStateList getTintList(int i, Context context) {
        SparseTintArray sparseTintArray;
        ColorStateList colorStateList;
        WeakHashMap weakHashMap = this.tintLists;
        ColorStateList colorStateList2 = null;
        // No map, or no entry for this Context, counts as a miss.
        if (weakHashMap == null || (sparseTintArray = (SparseTintArray) weakHashMap.get(context)) == null) {
            colorStateList = null;
        } else {
            colorStateList = (ColorStateList) sparseTintArray.a(i);
        }
        // Only non-null lists from delegate are cached, so an id with no list asks delegate again
        // on every call.
        if (colorStateList == null) {
            MediaRequest mediaRequest = this.delegate;
            if (mediaRequest != null) {
                colorStateList2 = mediaRequest.H(i, context);
            }
            if (colorStateList2 != null) {
                addTintListToCache(context, i, colorStateList2);
            }
            colorStateList = colorStateList2;
        }
        return colorStateList;
    }

    public final Drawable tintDrawable(Context context, int i, boolean z, Drawable drawable) {
        ColorStateList tintList = getTintList(i, context);
        PorterDuff.Mode mode = null;
        if (tintList != null) {
            // mutate is called before tinting so the change stays off other drawables sharing the
            // same ConstantState.
            drawable = drawable.mutate();
            drawable.setTintList(tintList);
            MediaRequest mediaRequest = this.delegate;
            // Only the switch thumb overrides the tint mode, to MULTIPLY; other ids keep the
            // drawable's default.
            if (mediaRequest != null && i == R.drawable.abc_switch_thumb_material) {
                mode = PorterDuff.Mode.MULTIPLY;
            }
            if (mode != null) {
                drawable.setTintMode(mode);
            }
        } else {
            MediaRequest mediaRequest2 = this.delegate;
            int i2 = R.attr.colorControlNormal;
            if (mediaRequest2 != null && i == R.drawable.abc_seekbar_track_material) {
                // Assumes the seekbar track is a LayerDrawable, or the cast throws; background and
                // secondary progress get colorControlNormal, progress gets colorControlActivated.
                LayerDrawable layerDrawable = (LayerDrawable) drawable;
                Drawable findDrawableByLayerId = layerDrawable.findDrawableByLayerId(android.R.id.background);
                int c2 = ThemeUtils.c(R.attr.colorControlNormal, context);
                PorterDuff.Mode mode2 = TintModes.b;
                MediaRequest.S(findDrawableByLayerId, c2, mode2);
                MediaRequest.S(layerDrawable.findDrawableByLayerId(android.R.id.secondaryProgress), ThemeUtils.c(R.attr.colorControlNormal, context), mode2);
                MediaRequest.S(layerDrawable.findDrawableByLayerId(android.R.id.progress), ThemeUtils.c(R.attr.colorControlActivated, context), mode2);
            } else if (mediaRequest2 != null && (i == R.drawable.abc_ratingbar_material || i == R.drawable.abc_ratingbar_indicator_material || i == R.drawable.abc_ratingbar_small_material)) {
                LayerDrawable layerDrawable2 = (LayerDrawable) drawable;
                Drawable findDrawableByLayerId2 = layerDrawable2.findDrawableByLayerId(android.R.id.background);
                // Unlike the seekbar, the rating bar background color comes from ThemeUtils.b
                // rather than ThemeUtils.c.
                int b = ThemeUtils.b(R.attr.colorControlNormal, context);
                PorterDuff.Mode mode3 = TintModes.b;
                MediaRequest.S(findDrawableByLayerId2, b, mode3);
                MediaRequest.S(layerDrawable2.findDrawableByLayerId(android.R.id.secondaryProgress), ThemeUtils.c(R.attr.colorControlActivated, context), mode3);
                MediaRequest.S(layerDrawable2.findDrawableByLayerId(android.R.id.progress), ThemeUtils.c(R.attr.colorControlActivated, context), mode3);
            } else {
                MediaRequest mediaRequest3 = this.delegate;
                boolean z2 = false;
                int i4 = -1;
                PorterDuff.Mode mode4 = null;
                if (mediaRequest3 != null) {
                    mode4 = TintModes.b;
                    // The id lists in delegate fields b, d and e pick the attribute: b keeps
                    // colorControlNormal, d uses colorControlActivated, e uses colorBackground
                    // with MULTIPLY.
                    if (MediaRequest.n(i, (int[]) mediaRequest3.b)) {
                        z2 = true;
                    } else if (MediaRequest.n(i, (int[]) mediaRequest3.d)) {
                        int i5 = R.attr.colorControlActivated;
                        z2 = true;
                        i2 = i5;
                    } else if (MediaRequest.n(i, (int[]) mediaRequest3.e)) {
                        z2 = true;
                        i2 = android.R.attr.colorBackground;
                        mode4 = PorterDuff.Mode.MULTIPLY;
                    } else if (i == 2131230811) {
                        // This id is tinted with colorForeground and also gets alpha 41, since
                        // Math.round(40.8f) is 41.
                        i4 = Math.round(40.8f);
                        i2 = android.R.attr.colorForeground;
                        z2 = true;
                    } else if (i == R.drawable.abc_dialog_material_background) {
                        z2 = true;
                        i2 = android.R.attr.colorBackground;
                    } else {
                        i2 = 0;
                    }
                } else {
                    i2 = 0;
                }
                if (z2) {
                    Drawable mutatedDrawable = drawable.mutate();
                    // The theme color for attribute i2 and mode4 go through TintModes.c to get the
                    // filter.
                    mutatedDrawable.setColorFilter(TintModes.c(ThemeUtils.c(i2, context), mode4));
                    if (i4 != -1) {
                        mutatedDrawable.setAlpha(i4);
                    }
                } else if (z) {
                    return null;
                }
            }
        }
        return drawable;
    }
}
