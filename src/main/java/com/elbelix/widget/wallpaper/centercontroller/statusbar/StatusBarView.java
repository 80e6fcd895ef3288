/*
 * Draws a custom status bar row: time, date, ringer, emoji and animated emoji on one side,
 * connectivity and battery items on the other, over a background color or image. updateState
 * stores a StatusBarState, and shouldShow combines that state with the emoji flags to decide which
 * items may appear. relayout then hides views in the fixed hidePriority order until the rest fit
 * the bar width or, for a centered display cutout, the two gaps beside it, and animateVisibility
 * fades the changes in or out. updateCutout runs on size and flag changes, stores cutout
 * rectangles clipped to this view and in its coordinates, then calls relayout. Setters record
 * sizes, flags and paths in fields so that reapplySizes can redo them and reset can return to the
 * defaults captured at construction.
 */
package com.elbelix.widget.wallpaper.centercontroller.statusbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.view.DisplayCutoutCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Ref;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.obtetix.lib.pag.PagAnimationView;
import com.elbelix.plugin.model.CenterControllerConfig;
import com.themekit.widgets.themes.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.libpag.PAGView;

import unnamed.CenterLayoutCallback;
import unnamed.CutoutInfo;
import unnamed.CutoutSide;
import unnamed.DebugConfig;
import unnamed.DiyColors;
import unnamed.Intrinsics;
import unnamed.Failures;
import unnamed.HideCompletion;
import unnamed.HideEndAction;
import unnamed.StatusBarInsetsListener;
import unnamed.PixelSize;
import unnamed.RelayoutCallback;
import unnamed.RingerMode;
import unnamed.ShowEndAction;
import unnamed.SideSplit;
import unnamed.StatusBarState;
import unnamed.StatusBarViewBinding;
import unnamed.ValueCallback;
import unnamed.ViewFinder;
import unnamed.ViewNameMapper;
import unnamed.ViewTask;

/**
 * Hosts the inflated bar layout as an added child; all item views are reached through binding,
 * never by id lookups after construction.
 */
public final class StatusBarView extends FrameLayout {
    /** No flags set (the window-insets listener reads it). */
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Built once in the constructor from twenty looked-up views; root is the inflated
     * ConstraintLayout itself and content is the inner one whose padding relayout rewrites.
     */
    public final StatusBarViewBinding binding;
    /**
     * Percent formatter for the default locale at construction time, so later locale changes are
     * not picked up by this instance.
     */
    public final NumberFormat percentFormat;
    /**
     * Two-element buffer reused by buildCutout for getLocationInWindow or getLocationOnScreen, so
     * each cutout update does not allocate a new array.
     */
    public final int[] location;
    /**
     * Relative paddings read from the content layout at construction; reset copies them back into
     * startPadding and endPadding.
     */
    public final int defaultStartPadding;
    public final int defaultEndPadding;
    /**
     * User-chosen relative paddings. relayout treats them as the minimum and may widen the
     * physical left or right side to clear a cutout; in RTL the start padding lands on the right.
     */
    public int startPadding;
    public int endPadding;
    /**
     * Snapshot of the content layout's constraints at construction, reapplied by reset to undo any
     * constraint changes.
     */
    public final ConstraintSet defaultConstraints;
    /**
     * Maps each icon view id to the ConstantState of its initial drawable, or null if it had none,
     * so reset can build fresh drawables instead of reusing tinted ones.
     */
    public final LinkedHashMap defaultDrawables;
    /**
     * These three flags are read by shouldShow; the setters clear them when given null or an empty
     * path and set them again when given content.
     */
    public boolean batteryEmojiEnabled;
    public boolean emojiEnabled;
    public boolean emojiAnimationEnabled;
    /**
     * Last animation path set; onAttachedToWindow replays it so the player restarts after being
     * stopped on detach.
     */
    public String emojiAnimationPath;
    /**
     * Key to pixel size from setItemSize. setItemSize removes the key from itemBitmapSizes, and
     * reapplySizes applies a bitmap size over a plain size when both exist for a key.
     */
    public final LinkedHashMap itemSizes;
    public final LinkedHashMap itemBitmapSizes;
    /**
     * Each Integer size pairs with a PixelSize field below. The matching setters null out the
     * other member of the pair, and reapplySizes prefers the bitmap size when present.
     */
    public Integer batteryIconSize;
    public Integer batteryEmojiSize;
    public Integer batteryPercentTextSize;
    public Integer emojiSize;
    public Integer emojiAnimationSize;
    public PixelSize batteryIconBitmapSize;
    public PixelSize batteryEmojiBitmapSize;
    public PixelSize emojiBitmapSize;
    public PixelSize emojiAnimationBitmapSize;
    /**
     * Null until the first updateState; while null, shouldShow hides charging, ringer and every
     * connectivity icon.
     */
    public StatusBarState state;
    /**
     * False until the first animateVisibility call, which applies visibility at once without
     * animation and then sets it.
     */
    public boolean visibilityInitialized;
    /**
     * Incremented by each relayout and by detach; the current value is passed into the end-action
     * objects that animateVisibility and animateIn create.
     */
    public int animationGeneration;
    /**
     * Last debug message written, so identical consecutive layouts are logged once.
     */
    public String lastLayoutLog;
    /**
     * Cutout rectangles in this view's coordinates; starts empty and is replaced only when
     * updateCutout computes an unequal value.
     */
    public CutoutInfo cutout;
    public ValueCallback onCutoutChanged;
    /**
     * When false, updateCutout stores an empty CutoutInfo, so relayout sees no cutout and uses the
     * plain paddings.
     */
    public boolean cutoutAvoidanceEnabled;
    /**
     * Selects the updateCutout path that reads the display cutout and clips it to a rectangle at
     * the origin, without offsetting by this view's position.
     */
    public boolean cutoutAtScreenTop;

    /**
     * Defaults constructor driven by a bit mask: bit 2 replaces attributeSet with null and bit 4
     * replaces i with 0; the marker argument is ignored.
     */
    public StatusBarView(Context context, AttributeSet attributeSet, int i, int flags, DefaultConstructorMarker marker) {
        this(context, (flags & 2) != 0 ? null : attributeSet, (flags & 4) != 0 ? 0 : i);
    }

    public StatusBarView(Context context) {
        // Mask 6 sets both default bits, so this is the same as passing a null attribute set and
        // style 0.
        this(context, null, 0, 6, null);
    }

    public StatusBarView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given attribute set and defaults only the style to 0.
        this(context, attributeSet, 0, 4, null);
    }

    public StatusBarView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Inflated with attachToRoot false so the call returns the layout root itself, which is
        // then added as this FrameLayout's child.
        View root = LayoutInflater.from(context).inflate(R.layout.status_bar_view, (ViewGroup) this, false);
        addView(root);
        // missingId is updated before each lookup, so if any lookup returns null the error below
        // names the first view that was absent. Every lookup must succeed, in this order, before
        // binding is built.
        int missingId = R.id.status_bar_airplane;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.status_bar_airplane, root);
        if (imageView != null) {
            missingId = R.id.status_bar_battery_emoji;
            ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(R.id.status_bar_battery_emoji, root);
            if (imageView2 != null) {
                missingId = R.id.status_bar_battery_icon;
                ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(R.id.status_bar_battery_icon, root);
                if (imageView3 != null) {
                    missingId = R.id.status_bar_battery_percent;
                    TextView textView = (TextView) ViewFinder.findChildViewById(R.id.status_bar_battery_percent, root);
                    if (textView != null) {
                        missingId = R.id.status_bar_bg;
                        ImageView imageView4 = (ImageView) ViewFinder.findChildViewById(R.id.status_bar_bg, root);
                        if (imageView4 != null) {
                            missingId = R.id.status_bar_cellular;
                            ImageView imageView5 = (ImageView) ViewFinder.findChildViewById(R.id.status_bar_cellular, root);
                            if (imageView5 != null) {
                                missingId = R.id.status_bar_charging;
                                ImageView imageView6 = (ImageView) ViewFinder.findChildViewById(R.id.status_bar_charging, root);
                                if (imageView6 != null) {
                                    missingId = R.id.status_bar_content;
                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.status_bar_content, root);
                                    if (constraintLayout != null) {
                                        missingId = R.id.status_bar_cutout_spacer;
                                        View cutoutSpacer = ViewFinder.findChildViewById(R.id.status_bar_cutout_spacer, root);
                                        if (cutoutSpacer != null) {
                                            missingId = R.id.status_bar_date;
                                            TextView textView2 = (TextView) ViewFinder.findChildViewById(R.id.status_bar_date, root);
                                            if (textView2 != null) {
                                                missingId = R.id.status_bar_emoji;
                                                ImageView imageView7 = (ImageView) ViewFinder.findChildViewById(R.id.status_bar_emoji, root);
                                                if (imageView7 != null) {
                                                    missingId = R.id.status_bar_emoji_pag;
                                                    FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(R.id.status_bar_emoji_pag, root);
                                                    if (frameLayout != null) {
                                                        missingId = R.id.status_bar_emoji_pag_player;
                                                        PagAnimationView pagAnimationView = (PagAnimationView) ViewFinder.findChildViewById(R.id.status_bar_emoji_pag_player, root);
                                                        if (pagAnimationView != null) {
                                                            missingId = R.id.status_bar_hotspot;
                                                            ImageView imageView8 = (ImageView) ViewFinder.findChildViewById(R.id.status_bar_hotspot, root);
                                                            if (imageView8 != null) {
                                                                missingId = R.id.status_bar_mobile_data;
                                                                ImageView imageView9 = (ImageView) ViewFinder.findChildViewById(R.id.status_bar_mobile_data, root);
                                                                if (imageView9 != null) {
                                                                    // The inflated root itself is the outer
                                                                    // ConstraintLayout; it is cast rather than looked
                                                                    // up, so it cannot be missing.
                                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) root;
                                                                    missingId = R.id.status_bar_silent;
                                                                    ImageView imageView10 = (ImageView) ViewFinder.findChildViewById(R.id.status_bar_silent, root);
                                                                    if (imageView10 != null) {
                                                                        missingId = R.id.status_bar_time;
                                                                        TextView textView3 = (TextView) ViewFinder.findChildViewById(R.id.status_bar_time, root);
                                                                        if (textView3 != null) {
                                                                            missingId = R.id.status_bar_vibrate;
                                                                            ImageView imageView11 = (ImageView) ViewFinder.findChildViewById(R.id.status_bar_vibrate, root);
                                                                            if (imageView11 != null) {
                                                                                missingId = R.id.status_bar_wifi;
                                                                                ImageView imageView12 = (ImageView) ViewFinder.findChildViewById(R.id.status_bar_wifi, root);
                                                                                if (imageView12 != null) {
                                                                                    this.binding = new StatusBarViewBinding(imageView, imageView2, imageView3, textView, imageView4, imageView5, imageView6, constraintLayout, cutoutSpacer, textView2, imageView7, frameLayout, pagAnimationView, imageView8, imageView9, constraintLayout2, imageView10, textView3, imageView11, imageView12);
                                                                                    // Fields are set only on the success path; the
                                                                                    // failure path below never returns, so no instance
                                                                                    // is left half-built.
                                                                                    this.percentFormat = NumberFormat.getPercentInstance();
                                                                                    this.location = new int[2];
                                                                                    this.defaultStartPadding = constraintLayout.getPaddingStart();
                                                                                    this.defaultEndPadding = constraintLayout.getPaddingEnd();
                                                                                    this.startPadding = this.defaultStartPadding;
                                                                                    this.endPadding = this.defaultEndPadding;
                                                                                    // Cloning the constraints now, before any setter
                                                                                    // runs, gives reset the layout file's original
                                                                                    // constraint set.
                                                                                    ConstraintSet constraints = new ConstraintSet();
                                                                                    constraints.clone(constraintLayout);
                                                                                    this.defaultConstraints = constraints;
                                                                                    // Records the starting drawable of every icon view.
                                                                                    // The capacity is derived from the list size and
                                                                                    // raised to at least 16.
                                                                                    List iconViews = iconViews();
                                                                                    int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iconViews, 10));
                                                                                    if (capacity < 16) {
                                                                                        capacity = 16;
                                                                                    }
                                                                                    LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
                                                                                    Iterator it = iconViews.iterator();
                                                                                    while (it.hasNext()) {
                                                                                        ImageView imageView13 = (ImageView) it.next();
                                                                                        Object id = Integer.valueOf(imageView13.getId());
                                                                                        Drawable drawable = imageView13.getDrawable();
                                                                                        // A ConstantState, not the Drawable, is stored so
                                                                                        // that reset can call newDrawable for an untinted
                                                                                        // copy each time.
                                                                                        linkedHashMap.put(id, drawable != null ? drawable.getConstantState() : null);
                                                                                    }
                                                                                    this.defaultDrawables = linkedHashMap;
                                                                                    // All three emoji items start enabled, with the
                                                                                    // animated emoji pointing at the bundled asset path.
                                                                                    this.batteryEmojiEnabled = true;
                                                                                    this.emojiEnabled = true;
                                                                                    this.emojiAnimationEnabled = true;
                                                                                    this.emojiAnimationPath = "assets://pag/diy_status_bar_animation_1.pag";
                                                                                    this.itemSizes = new LinkedHashMap();
                                                                                    this.itemBitmapSizes = new LinkedHashMap();
                                                                                    this.cutout = new CutoutInfo();
                                                                                    this.cutoutAvoidanceEnabled = true;
                                                                                    // Value 4 is
                                                                                    // IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS,
                                                                                    // which hides this view and every child from
                                                                                    // accessibility services.
                                                                                    setImportantForAccessibility(4);
                                                                                    // Walks the whole child tree and applies the
                                                                                    // configured typeface to each TextView; it does
                                                                                    // nothing if none is configured.
                                                                                    applyTypeface(this);
                                                                                    CenterControllerConfig config = DiyColors.config;
                                                                                    setIconColor(config.getStatusBarIconColor());
                                                                                    setBarBackgroundColor(config.getStatusBarBackgroundColor());
                                                                                    // Starts the default animation, then scales the
                                                                                    // player to the container's layout width in both
                                                                                    // directions, which makes the animation square.
                                                                                    setEmojiAnimation(this.emojiAnimationPath);
                                                                                    int animationWidth = this.binding.emojiPag.getLayoutParams().width;
                                                                                    scaleEmojiAnimation(animationWidth, animationWidth);
                                                                                    // Installs the insets listener on this view;
                                                                                    // onAttachedToWindow calls requestApplyInsets so it
                                                                                    // runs again after each attach.
                                                                                    StatusBarInsetsListener insetsListener = new StatusBarInsetsListener(this, 9);
                                                                                    ViewCompat.setOnApplyWindowInsetsListener(this, insetsListener);
                                                                                    return;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. The resource name of missingId goes into the message,
        // and if the helper returns, throw null still ends the constructor with a
        // NullPointerException.
        Failures.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        throw null;
    }

    /**
     * getClass on state throws if it is null. The state is stored before any text is set, so the
     * shouldShow calls made later in this method see the new values.
     */
    public final void updateState(StatusBarState state) {
        state.getClass();
        long timeMillis = state.timeMillis;
        this.state = state;
        // The 24-hour setting is read on every update, so a system setting change shows up on the
        // next state update. For example 13:05 formats as 13:05 in 24-hour mode and 1:05
        // otherwise.
        boolean is24HourFormat = DateFormat.is24HourFormat(getContext());
        StatusBarViewBinding binding = this.binding;
        binding.time.setText(DateFormat.format(is24HourFormat ? "HH:mm" : "h:mm", timeMillis));
        // Asks the locale for its preferred arrangement of abbreviated weekday, abbreviated month
        // and day number, so the order and punctuation follow the user's locale.
        String bestDateTimePattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), "EEEMMMd");
        TextView textView = binding.date;
        textView.setText(DateFormat.format(bestDateTimePattern, timeMillis));
        // batteryPercent is a whole number divided by 100 for the percent formatter; for example
        // 85 becomes 0.85, shown as 85% in an English locale.
        binding.batteryPercent.setText(this.percentFormat.format(((double) state.batteryPercent) / 100.0d));
        // Before the first layout the width is 0 and relayout would return at once, so visibility
        // is applied directly with nothing hidden and no animation; visibilityInitialized stays
        // false.
        if (getWidth() <= 0) {
            applyVisibility(Collections.emptySet(), Collections.emptyList());
        } else {
            relayout();
        }
    }

    /**
     * Order matters: splitAroundCutout fills the right side starting from the end of this list, so
     * charging and the battery views claim space first and airplane last.
     */
    public final List rightViews() {
        StatusBarViewBinding binding = this.binding;
        return CollectionsKt.listOf(new View[]{binding.airplane, binding.hotspot, binding.cellular, binding.mobileData, binding.wifi, binding.batteryPercent, binding.batteryIcon, binding.charging});
    }

    /**
     * A width of 0 collapses the icon by also setting height 0. Any other width uses wrap-content
     * height (-2) with adjustViewBounds, so the height follows the drawable's aspect ratio.
     */
    public final void applyBatteryIconSize(int width) {
        ImageView imageView = this.binding.batteryIcon;
        imageView.setAdjustViewBounds(true);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = width == 0 ? 0 : -2;
        imageView.setLayoutParams(layoutParams);
    }

    /**
     * Chooses which items stay visible for the current width, paddings and cutout, then animates
     * the differences. It needs a laid-out width, and it runs again on every state update and
     * cutout change.
     */
    public final void relayout() {
        int leftPadding;
        // Without a measured width no fit can be computed, so nothing changes until layout gives
        // this view a size.
        if (getWidth() <= 0) {
            return;
        }
        // Snapshots which animated views are visible right now, keyed by view id. A view counts
        // only if VISIBLE with alpha above 0, so one left at alpha 0 counts as hidden.
        List animatedViews = animatedViews();
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(animatedViews, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap wasVisible = new LinkedHashMap(capacity);
        Iterator it = animatedViews.iterator();
        while (it.hasNext()) {
            View view = (View) it.next();
            wasVisible.put(view.getId(), Boolean.valueOf(view.getVisibility() == View.VISIBLE && view.getAlpha() > 0.0f));
        }
        // The snapshot is taken first so views halfway through a fade are captured with their
        // current alpha. Then the generation moves on and every running animation is cancelled.
        this.animationGeneration++;
        Iterator it2 = animatedViews().iterator();
        while (it2.hasNext()) {
            ((View) it2.next()).animate().cancel();
        }
        // Pick the cutout rect with the largest area
        Iterator it3 = ((Iterable) this.cutout.rects).iterator();
        // Keeps the cutout rectangle with the largest width times height; on a tie the earlier one
        // stays, and an empty list leaves null.
        Object largest = null;
        if (it3.hasNext()) {
            Object candidate = it3.next();
            if (it3.hasNext()) {
                Rect rect = (Rect) candidate;
                int width = rect.width();
                int height = rect.height();
                do {
                    Object next = it3.next();
                    Rect rect2 = (Rect) next;
                    int width2 = rect2.width();
                    int height2 = rect2.height();
                    if (width * height < width2 * height2) {
                        candidate = next;
                        width = width2;
                        height = height2;
                    }
                } while (it3.hasNext());
                largest = candidate;
            } else {
                largest = candidate;
            }
        }
        Rect cutoutRect = (Rect) largest;
        // Classifies the cutout by its horizontal center in thirds of the bar width. With a 1080
        // px bar, a center at 540 is not below 360 or above 720, so it is Center; a center at 100
        // is Left; and a null or empty rectangle is None.
        CutoutSide side = (cutoutRect == null || cutoutRect.isEmpty()) ? CutoutSide.None : cutoutRect.centerX() < getWidth() / 3 ? CutoutSide.Left : cutoutRect.centerX() > (getWidth() * 2) / 3 ? CutoutSide.Right : CutoutSide.Center;
        StatusBarViewBinding binding = this.binding;
        ConstraintLayout constraintLayout = binding.content;
        // Layout direction 1 is RTL, where the start padding sits on the physical right.
        // leftPadding and rightPadding turn the relative values into physical sides for the
        // setPadding calls below.
        boolean rtl = getLayoutDirection() == 1;
        if (rtl) {
            leftPadding = this.endPadding;
        } else {
            leftPadding = this.startPadding;
        }
        int rightPadding = rtl ? this.startPadding : this.endPadding;
        // The branch follows the side's ordinal. Ordinals 0 and 2 restore the plain relative
        // paddings; 1 widens the left padding to clear the cutout; 3 widens the right padding; any
        // other value throws.
        int ordinal = side.ordinal();
        if (ordinal == 0) {
            constraintLayout.setPaddingRelative(this.startPadding, constraintLayout.getPaddingTop(), this.endPadding, constraintLayout.getPaddingBottom());
        } else if (ordinal == 1) {
            // Left padding becomes the larger of the usual padding and the cutout's right edge.
            // With padding 40 and a cutout ending at x=150, content starts at 150.
            constraintLayout.setPadding(Math.max(leftPadding, cutoutRect != null ? cutoutRect.right : 0), constraintLayout.getPaddingTop(), rightPadding, constraintLayout.getPaddingBottom());
        } else if (ordinal == 2) {
            constraintLayout.setPaddingRelative(this.startPadding, constraintLayout.getPaddingTop(), this.endPadding, constraintLayout.getPaddingBottom());
        } else {
            if (ordinal != 3) {
                throw new NoWhenBranchMatchedException();
            }
            // Right padding becomes the larger of the usual padding and the distance from the
            // cutout's left edge to the bar's end. With width 1080 and a cutout starting at 930,
            // that is 150.
            constraintLayout.setPadding(leftPadding, constraintLayout.getPaddingTop(), Math.max(rightPadding, getWidth() - (cutoutRect != null ? cutoutRect.left : getWidth())), constraintLayout.getPaddingBottom());
        }
        // Collects the views this pass hides on top of what shouldShow already excludes; the set
        // keeps insertion order, and a view is added once.
        LinkedHashSet hiddenViews = new LinkedHashSet();
        if (side == CutoutSide.Center && cutoutRect != null) {
            // Hide views in priority order until both sides fit around the cutout
            while (!splitAroundCutout(cutoutRect, hiddenViews).fits) {
                // Each round hides the first view in hidePriority that is still shown and tests
                // the split again. The loop ends when the split fits or when no priority view is
                // left to hide; the split is then recomputed with the final set.
                View toHide = null;
                Iterator it9 = ((Iterable) hidePriority()).iterator();
                while (it9.hasNext()) {
                    View next = (View) it9.next();
                    if (shouldShow(next, hiddenViews)) {
                        toHide = next;
                        break;
                    }
                }
                if (toHide == null) {
                    break;
                }
                hiddenViews.add(toHide);
            }
            SideSplit split = splitAroundCutout(cutoutRect, hiddenViews);
            logLayout(side, cutoutRect, hiddenViews, split);
            // The center path hands the cutout rectangle and the final split to the callback, and
            // animateVisibility invokes that callback before or after the hide animations.
            animateVisibility(wasVisible, hiddenViews, new CenterLayoutCallback(this, cutoutRect, split, 2));
            return;
        }
        // For each candidate in hidePriority, first sum the widths of all still-shown left and
        // right views; if they fit, stop, otherwise hide this candidate. The fit is tested before
        // each hide, so no test is made after the last candidate.
        Iterator it4 = hidePriority().iterator();
        while (it4.hasNext()) {
            View view2 = (View) it4.next();
            ConstraintLayout constraintLayout2 = binding.content;
            Iterable iterable = (Iterable) leftViews();
            ArrayList visibleLeft = new ArrayList();
            Iterator it5 = iterable.iterator();
            while (it5.hasNext()) {
                Object next = it5.next();
                if (shouldShow((View) next, hiddenViews)) {
                    visibleLeft.add(next);
                }
            }
            Iterator it6 = visibleLeft.iterator();
            int leftWidth = 0;
            while (it6.hasNext()) {
                leftWidth += measureWidthWithMargins((View) it6.next());
            }
            Iterable iterable2 = (Iterable) rightViews();
            ArrayList visibleRight = new ArrayList();
            Iterator it7 = iterable2.iterator();
            while (it7.hasNext()) {
                Object next = it7.next();
                if (shouldShow((View) next, hiddenViews)) {
                    visibleRight.add(next);
                }
            }
            Iterator it8 = visibleRight.iterator();
            int rightWidth = 0;
            while (it8.hasNext()) {
                rightWidth += measureWidthWithMargins((View) it8.next());
            }
            // Available width is the bar width minus the content layout's physical paddings. For
            // example, with width 1080 and paddings 40 and 40, the visible items may use 1000 px.
            if (leftWidth + rightWidth <= (getWidth() - constraintLayout2.getPaddingLeft()) - constraintLayout2.getPaddingRight()) {
                break;
            } else if (shouldShow(view2, hiddenViews)) {
                hiddenViews.add(view2);
            }
        }
        // No split exists outside the centered-cutout path, so the log line reports summed widths
        // instead.
        logLayout(side, cutoutRect, hiddenViews, null);
        animateVisibility(wasVisible, hiddenViews, new RelayoutCallback(this, 4));
    }

    /**
     * The container gets the exact size while the player inside keeps its layout size and is
     * scaled, so the animation is drawn at the new size.
     */
    public final void applyEmojiAnimationSize(int width, int height) {
        setViewSize(this.binding.emojiPag, width, height);
        scaleEmojiAnimation(width, height);
    }

    /**
     * Pixel size from setItemSize or reapplySizes. Key time sets the text size of both time and
     * date in raw pixels (unit 0); other keys resize the matching icon, and unknown keys are
     * ignored.
     */
    public final void applyItemSize(int height, String key) {
        if (Intrinsics.areEqual(key, "time")) {
            StatusBarViewBinding binding = this.binding;
            float f = height;
            binding.time.setTextSize(0, f);
            binding.date.setTextSize(0, f);
            return;
        }
        ImageView imageView = iconForKey(key);
        if (imageView != null) {
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            // The charging icon keeps a 12:26 width-to-height ratio, truncated. For a height of 26
            // the width is 12; for 20 it is 240/26, which truncates to 9.
            int width = key.equals("charging") ? (int) ((height * 12.0f) / 26.0f) : height;
            // setLayoutParams is called only when a dimension changes, which avoids a layout
            // request when the size is already right.
            if (layoutParams.width != width || layoutParams.height != height) {
                layoutParams.width = width;
                layoutParams.height = height;
                imageView.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Sets every left and right view, plus the battery emoji, to VISIBLE or GONE from shouldShow,
     * and resets the scale and alpha of visible ones. Views in skipped are left untouched so a
     * pending animateIn can start from alpha 0.
     */
    public final void applyVisibility(Set hiddenViews, Collection skipped) {
        List views = CollectionsKt.plus((Collection) CollectionsKt.plus((Iterable) rightViews(), (Iterable) leftViews()), this.binding.batteryEmoji);
        Iterator it = views.iterator();
        while (it.hasNext()) {
            View view = (View) it.next();
            if (!skipped.contains(view)) {
                view.setVisibility(shouldShow(view, hiddenViews) ? View.VISIBLE : View.GONE);
                if (view.getVisibility() == View.VISIBLE) {
                    resetTransform(view);
                }
            }
        }
    }

    /**
     * The views that fade and scale when they appear or disappear. Time, battery percent, battery
     * icon and battery emoji are not in the list and change without animation.
     */
    public final List animatedViews() {
        StatusBarViewBinding binding = this.binding;
        return CollectionsKt.listOf(new View[]{binding.date, binding.silent, binding.vibrate, binding.emoji, binding.emojiPag, binding.airplane, binding.hotspot, binding.cellular, binding.mobileData, binding.wifi, binding.charging});
    }

    @NotNull
    public final CutoutInfo getCutout() {
        return this.cutout;
    }

    public final boolean getCutoutAtScreenTop() {
        return this.cutoutAtScreenTop;
    }

    public final boolean getCutoutAvoidanceEnabled() {
        return this.cutoutAvoidanceEnabled;
    }

    @Nullable
    public final ValueCallback getOnCutoutChanged() {
        return this.onCutoutChanged;
    }

    /**
     * A pivot is set only when that dimension is known; a view not yet measured keeps its previous
     * pivot.
     */
    public static void centerPivot(View view) {
        if (view.getWidth() > 0) {
            view.setPivotX(view.getWidth() / 2.0f);
        }
        if (view.getHeight() > 0) {
            view.setPivotY(view.getHeight() / 2.0f);
        }
    }

    /**
     * Compares the snapshot with the new decision for each animated view: newly hidden views
     * shrink out, newly shown views grow in, and unchanged ones are set directly. The callback is
     * invoked once per pass, at a moment that depends on whether anything hides.
     */
    public final void animateVisibility(LinkedHashMap wasVisible, LinkedHashSet hiddenViews, Function0 callback) {
        View view;
        ArrayList<View> toHide = new ArrayList();
        ArrayList<View> toShow = new ArrayList();
        Iterator it = animatedViews().iterator();
        while (it.hasNext()) {
            View view2 = (View) it.next();
            // A view missing from the snapshot counts as not visible before, so it can only be
            // shown or stay hidden.
            boolean visible = shouldShow(view2, hiddenViews);
            boolean visibleBefore = Intrinsics.areEqual(wasVisible.get(view2.getId()), Boolean.TRUE);
            if (visibleBefore && !visible) {
                toHide.add(view2);
            } else if (!visibleBefore && visible) {
                toShow.add(view2);
            } else if (visible) {
                view2.setVisibility(View.VISIBLE);
                resetTransform(view2);
            } else {
                view = view2;
                view.setVisibility(View.GONE);
                resetTransform(view);
            }
        }
        // The battery emoji is outside the animated set, so its visibility follows the flag
        // directly on every pass.
        this.binding.batteryEmoji.setVisibility(this.batteryEmojiEnabled ? View.VISIBLE : View.GONE);
        // First pass: no animation, the callback runs first, and then every view is set to its
        // final visibility at once.
        if (!this.visibilityInitialized) {
            callback.invoke();
            applyVisibility(hiddenViews, Collections.emptyList());
            this.visibilityInitialized = true;
            return;
        }
        // The generation is read after relayout's increment, so these animations carry the current
        // pass's number.
        int generation = this.animationGeneration;
        // With nothing to hide, the callback and final visibility are applied at once; views being
        // shown are skipped there so animateIn can start them from zero.
        if (toHide.isEmpty()) {
            callback.invoke();
            applyVisibility(hiddenViews, toShow);
            Iterator it2 = toShow.iterator();
            while (it2.hasNext()) {
                animateIn(generation, (View) it2.next());
            }
            return;
        }
        // Shared counter of hide animations still running; each HideCompletion receives the same
        // IntRef, the generation, the callback, the hidden set and the views to show.
        Ref.IntRef remaining = new Ref.IntRef();
        remaining.element = toHide.size();
        for (View view3 : toHide) {
            HideCompletion completion = new HideCompletion(generation, this, remaining, callback, hiddenViews, toShow);
            view3.animate().cancel();
            centerPivot(view3);
            // Each disappearing view shrinks and fades to zero over 80 ms around its center, and
            // its end action gets the generation, the view and the shared completion.
            view3.animate().alpha(0.0f).scaleX(0.0f).scaleY(0.0f).setDuration(80L).withEndAction(new HideEndAction(generation, this, view3, completion)).start();
        }
    }

    /**
     * An empty list gives "-"; otherwise the views are joined with commas, with no length limit,
     * using the mapper's text for each view.
     */
    public final String describeViews(List list) {
        return list.isEmpty() ? "-" : CollectionsKt.joinToString(list, ",", "", "", -1, "...", new ViewNameMapper(this, 1));
    }

    /**
     * Maps a config key to its icon view by switching on the string's hash code and confirming
     * with equals; unknown keys, including time and the battery keys, give null.
     */
    public final ImageView iconForKey(String key) {
        int hashCode = key.hashCode();
        StatusBarViewBinding binding = this.binding;
        switch (hashCode) {
            case -1314247385:
                if (key.equals("mobile_data")) {
                    return binding.mobileData;
                }
                return null;
            case -916596374:
                if (key.equals("cellular")) {
                    return binding.cellular;
                }
                return null;
            case -902327211:
                if (key.equals("silent")) {
                    return binding.silent;
                }
                return null;
            case -677011630:
                if (key.equals("airplane")) {
                    return binding.airplane;
                }
                return null;
            case 3649301:
                if (key.equals("wifi")) {
                    return binding.wifi;
                }
                return null;
            case 451310959:
                if (key.equals("vibrate")) {
                    return binding.vibrate;
                }
                return null;
            case 1099603663:
                if (key.equals("hotspot")) {
                    return binding.hotspot;
                }
                return null;
            case 1436115569:
                if (key.equals("charging")) {
                    return binding.charging;
                }
                return null;
            default:
                return null;
        }
    }

    /**
     * Order matters: splitAroundCutout fills the left side from the start of this list, so time
     * claims space first and the animated emoji last.
     */
    public final List leftViews() {
        StatusBarViewBinding binding = this.binding;
        return CollectionsKt.listOf(new View[]{binding.time, binding.date, binding.silent, binding.vibrate, binding.emoji, binding.emojiPag});
    }

    /**
     * Builds a debug line only when DebugConfig.enabled. It describes side, cutout, bar width,
     * physical paddings and the hidden set, with the split or summed widths depending on the path.
     */
    public final void logLayout(CutoutSide side, Rect rect, LinkedHashSet hiddenViews, SideSplit split) {
        String message;
        if (DebugConfig.enabled) {
            ConstraintLayout constraintLayout = this.binding.content;
            String hidden = describeViews(CollectionsKt.toList(hiddenViews));
            if (hidden.length() == 0) {
                hidden = "-";
            }
            if (side == CutoutSide.Center && rect != null && split != null) {
                // Computed the same way as in splitAroundCutout, clamped at 0, so the log shows
                // the space the split actually used.
                int availableLeft = Math.max(rect.left - constraintLayout.getPaddingLeft(), 0);
                int availableRight = Math.max((getWidth() - constraintLayout.getPaddingRight()) - rect.right, 0);
                message = "layout side=" + side + " cutout=" + rect.flattenToString() + " barW=" + getWidth() + " pad="
                        + constraintLayout.getPaddingLeft() + "," + constraintLayout.getPaddingRight() + " avail=" + availableLeft + "/" + availableRight + " hide=" + hidden
                        + " left=" + describeViews(split.left) + " right=" + describeViews(split.right);
            } else {
                Iterator it = leftViews().iterator();
                int leftWidth = 0;
                while (it.hasNext()) {
                    View view = (View) it.next();
                    if (shouldShow(view, hiddenViews)) {
                        leftWidth += measureWidthWithMargins(view);
                    }
                }
                Iterator it2 = rightViews().iterator();
                int rightWidth = 0;
                while (it2.hasNext()) {
                    View view2 = (View) it2.next();
                    if (shouldShow(view2, hiddenViews)) {
                        rightWidth += measureWidthWithMargins(view2);
                    }
                }
                // Same available-width formula as relayout's fit test, so the used and available
                // figures can be compared directly.
                int available = (getWidth() - constraintLayout.getPaddingLeft()) - constraintLayout.getPaddingRight();
                StringBuilder sb2 = new StringBuilder("layout side=");
                sb2.append(side);
                sb2.append(" cutout=");
                String cutoutText = "-";
                if (rect != null) {
                    String flattened = rect.flattenToString();
                    if (flattened != null) {
                        cutoutText = flattened;
                    }
                }
                sb2.append(cutoutText);
                sb2.append(" barW=");
                sb2.append(getWidth());
                sb2.append(" pad=");
                sb2.append(constraintLayout.getPaddingLeft());
                sb2.append(',');
                sb2.append(constraintLayout.getPaddingRight());
                sb2.append(" used=");
                sb2.append(leftWidth);
                sb2.append('+');
                sb2.append(rightWidth);
                sb2.append('/');
                sb2.append(available);
                sb2.append(" hide=");
                sb2.append(hidden);
                message = sb2.toString();
            }
            // Skips logging when the message matches the previous one, so repeated relayouts with
            // an unchanged result write once.
            if (!message.equals(this.lastLayoutLog)) {
                this.lastLayoutLog = message;
                if (DebugConfig.enabled) {
                    Log.d("StatusBarView", message);
                }
            }
        }
    }

    @Override
    public final void onAttachedToWindow() {
        // requestApplyInsets makes the insets listener run again for the new window, and the saved
        // animation path is replayed because detach stopped the player.
        super.onAttachedToWindow();
        requestApplyInsets();
        if (this.emojiAnimationEnabled) {
            String path = this.emojiAnimationPath;
            if (path != null) {
                setEmojiAnimation(path);
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // The generation moves on before animations are cancelled, so end actions from before the
        // detach carry an older number than the current one.
        int generation = this.animationGeneration + 1;
        this.animationGeneration = generation;
        Iterator it = animatedViews().iterator();
        while (it.hasNext()) {
            ((View) it.next()).animate().cancel();
        }
        // The animation player is stopped while detached; onAttachedToWindow restarts it from
        // emojiAnimationPath.
        this.binding.emojiPagPlayer.stop();
        super.onDetachedFromWindow();
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Cutout geometry depends on this view's size and position, so it is recomputed on a size
        // change, but only while attached, when display and insets are available.
        if (isAttachedToWindow()) {
            updateCutout();
        }
    }

    /**
     * A positive fixed layout width is used as is. Wrap-content (-2), match-parent (-1) and 0 fall
     * through to an unconstrained measure, and the start and end margins are added.
     */
    public static int measureWidthWithMargins(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        Integer layoutWidth = Integer.valueOf(layoutParams != null ? layoutParams.width : 0);
        if (layoutWidth.intValue() <= 0) {
            layoutWidth = null;
        }
        int width;
        if (layoutWidth != null) {
            width = layoutWidth.intValue();
        } else {
            // Spec 0 with mode 0 is UNSPECIFIED, so the view reports its natural width; this calls
            // measure on the view even while it is hidden.
            view.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
            width = view.getMeasuredWidth();
        }
        ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams2 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams2 : null;
        // For example a natural width of 48 with a start margin of 4 and an end margin of 2 gives
        // 54; views without margin layout params add nothing.
        int withStart = width + (marginLayoutParams != null ? marginLayoutParams.getMarginStart() : 0);
        ViewGroup.LayoutParams layoutParams3 = view.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams2 = layoutParams3 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams3 : null;
        return withStart + (marginLayoutParams2 != null ? marginLayoutParams2.getMarginEnd() : 0);
    }

    /**
     * Order in which relayout sacrifices items: animated emoji first, wifi last. Time, battery
     * percent, battery icon and charging are not listed, so relayout never hides them.
     */
    public final List hidePriority() {
        StatusBarViewBinding binding = this.binding;
        return CollectionsKt.listOf(new View[]{binding.emojiPag, binding.emoji, binding.date, binding.vibrate, binding.silent, binding.airplane, binding.hotspot, binding.cellular, binding.mobileData, binding.wifi});
    }

    /**
     * Packs the shown left and right views into the gaps on either side of the cutout and reports
     * whether each side's overflow fits in the other side's leftover room.
     */
    public final SideSplit splitAroundCutout(Rect rect, LinkedHashSet hiddenViews) {
        boolean fits;
        StatusBarViewBinding binding = this.binding;
        // Room beside the cutout inside the padding, clamped at 0. With width 1080, paddings 40
        // and a cutout from 500 to 580, both sides get 460.
        int availableLeft = Math.max(rect.left - binding.content.getPaddingLeft(), 0);
        int availableRight = Math.max((getWidth() - binding.content.getPaddingRight()) - rect.right, 0);
        Iterable iterable = (Iterable) leftViews();
        ArrayList visibleLeft = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (shouldShow((View) next, hiddenViews)) {
                visibleLeft.add(next);
            }
        }
        Iterable iterable2 = (Iterable) rightViews();
        ArrayList visibleRight = new ArrayList();
        Iterator it2 = iterable2.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            if (shouldShow((View) next, hiddenViews)) {
                visibleRight.add(next);
            }
        }
        // Left views are taken in list order while they fit. After the first one fails, every
        // later view overflows too, even a smaller one, so the fitting views always form a prefix
        // of the list.
        ArrayList leftFitting = new ArrayList();
        ArrayList leftOverflow = new ArrayList();
        int leftUsed = 0;
        Iterator it3 = visibleLeft.iterator();
        while (it3.hasNext()) {
            View view = (View) it3.next();
            int width = measureWidthWithMargins(view);
            if (leftOverflow.isEmpty() && width + leftUsed <= availableLeft) {
                leftFitting.add(view);
                leftUsed = width + leftUsed;
            } else {
                leftOverflow.add(view);
            }
        }
        ArrayList rightFitting = new ArrayList();
        ArrayList rightOverflow = new ArrayList();
        // Right views are walked backward from the end of the list under the same rule, so the
        // fitting ones form a suffix and the overflow is the part nearer the cutout.
        ListIterator listIterator = visibleRight.listIterator(visibleRight.size());
        int rightUsed = 0;
        while (true) {
            if (!listIterator.hasPrevious()) {
                break;
            }
            View view2 = (View) listIterator.previous();
            int width = measureWidthWithMargins(view2);
            if (rightOverflow.isEmpty() && width + rightUsed <= availableRight) {
                rightFitting.add(view2);
                rightUsed = width + rightUsed;
            } else {
                rightOverflow.add(view2);
            }
        }
        int leftOverflowWidth = 0;
        for (View view3 : (ArrayList<View>) leftOverflow) {
            leftOverflowWidth += measureWidthWithMargins(view3);
        }
        int rightOverflowWidth = 0;
        for (View view4 : (ArrayList<View>) rightOverflow) {
            rightOverflowWidth += measureWidthWithMargins(view4);
        }
        // Fits only if the left overflow fits in the right side's unused room and the right
        // overflow fits in the left side's unused room. For example, 100 px of left overflow with
        // 460 available and 300 used on the right fails, since 100 is not at most 160 is false
        // only above 160.
        if (leftOverflowWidth <= availableRight - rightUsed && rightOverflowWidth <= availableLeft - leftUsed) {
            fits = true;
        } else {
            fits = false;
        }
        // One list holds the right overflow, reversed back to list order, followed by the left
        // views that fit; the other holds the right views that fit, also in list order, followed
        // by the left overflow.
        return new SideSplit(CollectionsKt.plus((Iterable) CollectionsKt.asReversed(rightOverflow), (Iterable) leftFitting), CollectionsKt.plus((Iterable) CollectionsKt.asReversed(rightFitting), (Iterable) leftOverflow), fits);
    }

    /**
     * Every ImageView whose drawable, tint and bounds reset restores, including the emoji and both
     * battery images.
     */
    public final List iconViews() {
        StatusBarViewBinding binding = this.binding;
        return CollectionsKt.listOf(new ImageView[]{binding.silent, binding.vibrate, binding.emoji, binding.airplane, binding.hotspot, binding.cellular, binding.mobileData, binding.wifi, binding.batteryIcon, binding.batteryEmoji, binding.charging});
    }

    /**
     * Key time colors both the time and date text; icon keys get an SRC_IN tint so the icon's
     * shape is kept and its pixels take the color; unknown keys are ignored.
     */
    public final void setItemColor(int color, String key) {
        key.getClass();
        if (key.equals("time")) {
            StatusBarViewBinding binding = this.binding;
            binding.time.setTextColor(color);
            binding.date.setTextColor(color);
            return;
        }
        ImageView imageView = iconForKey(key);
        if (imageView == null) {
            return;
        }
        ColorStateList colorStateList = ColorStateList.valueOf(color);
        colorStateList.getClass();
        imageView.setImageTintList(colorStateList);
        imageView.setImageTintMode(PorterDuff.Mode.SRC_IN);
    }

    /**
     * A plain size replaces any bitmap size recorded for the key. It is stored for reapplySizes,
     * applied now, and followed by a posted relayout.
     */
    public final void setItemSize(int size, String key) {
        key.getClass();
        this.itemBitmapSizes.remove(key);
        this.itemSizes.put(key, size);
        applyItemSize(size, key);
        requestRelayout();
    }

    public final void setBarBackgroundColor(int color) {
        this.binding.root.setBackgroundColor(color);
    }

    /**
     * Any pending Glide request for the view is cleared first, so an older load cannot finish
     * later and overwrite the new image. Null clears the image, a Bitmap is set directly, and any
     * other object is loaded through Glide.
     */
    public final void setBarBackgroundImage(@Nullable Object image) {
        ImageView imageView = this.binding.background;
        RequestManager requestManager = Glide.with(imageView);
        requestManager.getClass();
        requestManager.clear(imageView);
        if (image == null) {
            imageView.setImageDrawable(null);
        } else if (image instanceof Bitmap) {
            imageView.setImageBitmap((Bitmap) image);
        } else {
            Glide.with(imageView).load(image).into(imageView);
        }
    }

    /**
     * Null disables the battery emoji and hides it; a resource id enables and shows it. Neither
     * case posts a relayout.
     */
    public final void setBatteryEmoji(@Nullable Integer resId) {
        ImageView imageView = this.binding.batteryEmoji;
        if (resId == null) {
            this.batteryEmojiEnabled = false;
            imageView.setVisibility(View.GONE);
        } else {
            this.batteryEmojiEnabled = true;
            imageView.setImageResource(resId.intValue());
            imageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the bitmap at its own pixel size. The plain size is cleared and the bitmap size kept
     * so reapplySizes restores these exact bounds.
     */
    public final void setBatteryEmojiBitmap(@NotNull Bitmap bitmap) {
        bitmap.getClass();
        ImageView imageView = this.binding.batteryEmoji;
        this.batteryEmojiEnabled = true;
        imageView.setImageBitmap(bitmap);
        imageView.setVisibility(View.VISIBLE);
        this.batteryEmojiSize = null;
        this.batteryEmojiBitmapSize = new PixelSize(bitmap.getWidth(), bitmap.getHeight());
        setViewSize(imageView, bitmap.getWidth(), bitmap.getHeight());
        requestRelayout();
    }

    /**
     * The view becomes a size-by-size square, and any bitmap size is dropped so reapplySizes uses
     * this value.
     */
    public final void setBatteryEmojiSize(int size) {
        this.batteryEmojiBitmapSize = null;
        this.batteryEmojiSize = Integer.valueOf(size);
        ImageView imageView = this.binding.batteryEmoji;
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = size;
        layoutParams.height = size;
        imageView.setLayoutParams(layoutParams);
        requestRelayout();
    }

    /**
     * Only swaps the drawable and shows the view; size fields and any tint already on the view are
     * left as they are.
     */
    public final void setBatteryIcon(int resId) {
        ImageView imageView = this.binding.batteryIcon;
        imageView.setImageResource(resId);
        imageView.setVisibility(View.VISIBLE);
    }

    /**
     * The tint is removed so the bitmap's own colors show, adjustViewBounds keeps its aspect
     * ratio, and the view is sized to the bitmap's pixels.
     */
    public final void setBatteryIconBitmap(@NotNull Bitmap bitmap) {
        bitmap.getClass();
        ImageView imageView = this.binding.batteryIcon;
        imageView.setImageTintList(null);
        imageView.setAdjustViewBounds(true);
        imageView.setImageBitmap(bitmap);
        imageView.setVisibility(View.VISIBLE);
        this.batteryIconSize = null;
        this.batteryIconBitmapSize = new PixelSize(bitmap.getWidth(), bitmap.getHeight());
        setViewSize(imageView, bitmap.getWidth(), bitmap.getHeight());
        requestRelayout();
    }

    /**
     * The bitmap size is dropped, then the size goes through applyBatteryIconSize, where 0
     * collapses the icon.
     */
    public final void setBatteryIconSize(int size) {
        this.batteryIconBitmapSize = null;
        this.batteryIconSize = Integer.valueOf(size);
        applyBatteryIconSize(size);
        requestRelayout();
    }

    public final void setBatteryPercentColor(int color) {
        this.binding.batteryPercent.setTextColor(color);
    }

    /**
     * The size is applied in raw pixels (unit 0) and stored for reapplySizes.
     */
    public final void setBatteryPercentTextSize(int size) {
        this.batteryPercentTextSize = Integer.valueOf(size);
        this.binding.batteryPercent.setTextSize(0, size);
        requestRelayout();
    }

    /**
     * Stores the new end padding and applies it with the current start padding; the posted
     * relayout may widen a physical side again for a cutout.
     */
    public final void setContentEndPadding(int padding) {
        this.endPadding = padding;
        ConstraintLayout constraintLayout = this.binding.content;
        constraintLayout.setPaddingRelative(this.startPadding, constraintLayout.getPaddingTop(), padding, constraintLayout.getPaddingBottom());
        requestRelayout();
    }

    /**
     * The inner root is forced to full width, the given height and gravity 48 (Gravity.TOP) inside
     * this FrameLayout. Layout params are reassigned only when the height or gravity differs.
     */
    public final void setContentHeight(int height) {
        ConstraintLayout constraintLayout = this.binding.root;
        constraintLayout.getClass();
        ViewGroup.LayoutParams layoutParams = constraintLayout.getLayoutParams();
        layoutParams.getClass();
        FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) layoutParams;
        if (layoutParams2.height != height || layoutParams2.gravity != 48) {
            layoutParams2.width = -1;
            layoutParams2.height = height;
            layoutParams2.gravity = 48;
            constraintLayout.setLayoutParams(layoutParams2);
        }
    }

    /**
     * Stores the new start padding and applies it with the current end padding; the posted
     * relayout may widen a physical side again for a cutout.
     */
    public final void setContentStartPadding(int padding) {
        this.startPadding = padding;
        ConstraintLayout constraintLayout = this.binding.content;
        constraintLayout.setPaddingRelative(padding, constraintLayout.getPaddingTop(), this.endPadding, constraintLayout.getPaddingBottom());
        requestRelayout();
    }

    /**
     * Only a real change triggers work, and the cutout is recomputed at once only while attached;
     * otherwise the next size change picks it up.
     */
    public final void setCutoutAtScreenTop(boolean atScreenTop) {
        if (this.cutoutAtScreenTop != atScreenTop) {
            this.cutoutAtScreenTop = atScreenTop;
            if (isAttachedToWindow()) {
                updateCutout();
            }
        }
    }

    /**
     * Turning avoidance off makes the next updateCutout store an empty cutout, which restores
     * plain padding and drops the center split.
     */
    public final void setCutoutAvoidanceEnabled(boolean enabled) {
        if (this.cutoutAvoidanceEnabled != enabled) {
            this.cutoutAvoidanceEnabled = enabled;
            if (isAttachedToWindow()) {
                updateCutout();
            }
        }
    }

    /**
     * Null disables the emoji and hides it with no relayout; a resource id enables it, shows it
     * and posts a relayout.
     */
    public final void setEmoji(@Nullable Integer resId) {
        ImageView imageView = this.binding.emoji;
        if (resId == null) {
            this.emojiEnabled = false;
            imageView.setVisibility(View.GONE);
        } else {
            this.emojiEnabled = true;
            imageView.setImageResource(resId.intValue());
            imageView.setVisibility(View.VISIBLE);
            requestRelayout();
        }
    }

    /**
     * A null or empty path disables the animated emoji, stops the player and hides the container.
     * Otherwise the path is remembered for reattach and played with repeat count 0, which makes
     * the PAG player loop without end.
     */
    public final void setEmojiAnimation(@Nullable String path) {
        StatusBarViewBinding binding = this.binding;
        FrameLayout frameLayout = binding.emojiPag;
        PAGView pagView = binding.emojiPagPlayer;
        if (path == null || path.length() == 0) {
            this.emojiAnimationEnabled = false;
            this.emojiAnimationPath = null;
            pagView.stop();
            frameLayout.setVisibility(View.GONE);
        } else {
            this.emojiAnimationEnabled = true;
            this.emojiAnimationPath = path;
            frameLayout.setVisibility(View.VISIBLE);
            pagView.setPath(path);
            pagView.setRepeatCount(0);
            pagView.play();
        }
        requestRelayout();
    }

    /**
     * The same value is used for width and height; the container is resized and the player scaled
     * to match.
     */
    public final void setEmojiAnimationSize(int size) {
        this.emojiAnimationBitmapSize = null;
        this.emojiAnimationSize = Integer.valueOf(size);
        applyEmojiAnimationSize(size, size);
        requestRelayout();
    }

    /**
     * Shows the bitmap at its own pixel size, enables the emoji, and swaps the plain size for the
     * bitmap size in the stored fields.
     */
    public final void setEmojiBitmap(@NotNull Bitmap bitmap) {
        bitmap.getClass();
        ImageView imageView = this.binding.emoji;
        this.emojiEnabled = true;
        imageView.setImageBitmap(bitmap);
        imageView.setVisibility(View.VISIBLE);
        this.emojiSize = null;
        this.emojiBitmapSize = new PixelSize(bitmap.getWidth(), bitmap.getHeight());
        setViewSize(imageView, bitmap.getWidth(), bitmap.getHeight());
        requestRelayout();
    }

    /**
     * The emoji view becomes a size-by-size square, and the bitmap size is dropped so reapplySizes
     * uses this value.
     */
    public final void setEmojiSize(int size) {
        this.emojiBitmapSize = null;
        this.emojiSize = Integer.valueOf(size);
        ImageView imageView = this.binding.emoji;
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = size;
        layoutParams.height = size;
        imageView.setLayoutParams(layoutParams);
        requestRelayout();
    }

    /**
     * Tints the eight status icons with SRC_IN and colors the three text views; the emoji, battery
     * icon and battery emoji keep their own colors.
     */
    public final void setIconColor(int color) {
        ColorStateList colorStateList = ColorStateList.valueOf(color);
        colorStateList.getClass();
        StatusBarViewBinding binding = this.binding;
        Iterator it = CollectionsKt.listOf(new ImageView[]{binding.silent, binding.vibrate, binding.airplane, binding.hotspot, binding.cellular, binding.mobileData, binding.wifi, binding.charging}).iterator();
        while (it.hasNext()) {
            ImageView imageView = (ImageView) it.next();
            imageView.setImageTintList(colorStateList);
            imageView.setImageTintMode(PorterDuff.Mode.SRC_IN);
        }
        Iterator it2 = CollectionsKt.listOf(new TextView[]{binding.time, binding.date, binding.batteryPercent}).iterator();
        while (it2.hasNext()) {
            ((TextView) it2.next()).setTextColor(color);
        }
    }

    /**
     * The listener is invoked by updateCutout only when the computed cutout differs from the
     * stored one.
     */
    public final void setOnCutoutChanged(@Nullable ValueCallback listener) {
        this.onCutoutChanged = listener;
    }

    /**
     * Unlike applyTypeface, this sets the typeface as given without carrying over each view's
     * current style.
     */
    public final void setPackTypeface(@NotNull Typeface typeface) {
        typeface.getClass();
        StatusBarViewBinding binding = this.binding;
        binding.time.setTypeface(typeface);
        binding.date.setTypeface(typeface);
        binding.batteryPercent.setTypeface(typeface);
    }

    /**
     * Starts from invisible and zero scale around the center, then grows to full size over 80 ms.
     * The end action receives the generation passed in.
     */
    public final void animateIn(int generation, View view) {
        view.animate().cancel();
        view.setVisibility(View.VISIBLE);
        view.setAlpha(0.0f);
        view.setScaleX(0.0f);
        view.setScaleY(0.0f);
        centerPivot(view);
        view.animate().alpha(1.0f).scaleX(1.0f).scaleY(1.0f).setDuration(80L).withEndAction(new ShowEndAction(generation, this, view)).start();
    }

    /**
     * Replays every stored size onto the views. For each item a bitmap size takes precedence over
     * a plain size, and items with neither stored value are left alone.
     */
    public final void reapplySizes() {
        Iterator it = this.itemSizes.entrySet().iterator();
        LinkedHashMap bitmapSizes;
        while (true) {
            boolean hasNext = it.hasNext();
            bitmapSizes = this.itemBitmapSizes;
            if (!hasNext) {
                break;
            }
            Map.Entry entry = (Map.Entry) it.next();
            String key = (String) entry.getKey();
            int size = ((Number) entry.getValue()).intValue();
            // Keys with a bitmap size are skipped here because the bitmap loop below sets their
            // final bounds.
            if (!bitmapSizes.containsKey(key)) {
                applyItemSize(size, key);
            }
        }
        // Bitmap sizes are applied after plain sizes and only for keys that name an icon; unknown
        // keys are ignored.
        for (Object object : bitmapSizes.entrySet()) {
            Map.Entry entry = (Map.Entry) object;
            String key = (String) entry.getKey();
            PixelSize value = (PixelSize) entry.getValue();
            ImageView imageView = iconForKey(key);
            if (imageView != null) {
                setViewSize(imageView, value.width, value.height);
            }
        }
        // The battery icon uses its bitmap pixel size if one is set, else its plain size through
        // applyBatteryIconSize, which keeps the collapse-on-zero rule.
        PixelSize batteryIconBitmapSize = this.batteryIconBitmapSize;
        StatusBarViewBinding binding = this.binding;
        if (batteryIconBitmapSize != null) {
            setViewSize(binding.batteryIcon, batteryIconBitmapSize.width, batteryIconBitmapSize.height);
        } else {
            Integer num = this.batteryIconSize;
            if (num != null) {
                applyBatteryIconSize(num.intValue());
            }
        }
        PixelSize batteryEmojiBitmapSize = this.batteryEmojiBitmapSize;
        if (batteryEmojiBitmapSize != null) {
            setViewSize(binding.batteryEmoji, batteryEmojiBitmapSize.width, batteryEmojiBitmapSize.height);
        } else {
            Integer num = this.batteryEmojiSize;
            if (num != null) {
                int size = num.intValue();
                ImageView imageView = binding.batteryEmoji;
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                layoutParams.width = size;
                layoutParams.height = size;
                imageView.setLayoutParams(layoutParams);
            }
        }
        // Battery percent has only a text size, applied in raw pixels when one was set.
        Integer textSize = this.batteryPercentTextSize;
        if (textSize != null) {
            binding.batteryPercent.setTextSize(0, textSize.intValue());
        }
        PixelSize emojiBitmapSize = this.emojiBitmapSize;
        if (emojiBitmapSize != null) {
            setViewSize(binding.emoji, emojiBitmapSize.width, emojiBitmapSize.height);
        } else {
            Integer num = this.emojiSize;
            if (num != null) {
                int size = num.intValue();
                ImageView imageView2 = binding.emoji;
                ViewGroup.LayoutParams layoutParams2 = imageView2.getLayoutParams();
                layoutParams2.width = size;
                layoutParams2.height = size;
                imageView2.setLayoutParams(layoutParams2);
            }
        }
        // The animated emoji is handled last, so returning after the bitmap-size case skips
        // nothing.
        PixelSize emojiAnimationBitmapSize = this.emojiAnimationBitmapSize;
        if (emojiAnimationBitmapSize != null) {
            applyEmojiAnimationSize(emojiAnimationBitmapSize.width, emojiAnimationBitmapSize.height);
            return;
        }
        Integer num = this.emojiAnimationSize;
        if (num != null) {
            int size = num.intValue();
            applyEmojiAnimationSize(size, size);
        }
    }

    /**
     * Resolves the cutout from one of several sources, stores it if it changed, notifies the
     * listener in that case, and calls relayout on every run.
     */
    public final void updateCutout() {
        CutoutInfo cutoutInfo;
        resolve: {
            // Avoidance off, or no size yet in any mode, gives an empty CutoutInfo.
            if (!this.cutoutAvoidanceEnabled) {
                cutoutInfo = new CutoutInfo();
            } else if (this.cutoutAtScreenTop) {
                if (getWidth() > 0 && getHeight() > 0) {
                    if (Build.VERSION.SDK_INT < 29) {
                        cutoutInfo = new CutoutInfo();
                    } else {
                        Display display = getDisplay();
                        DisplayCutout displayCutout;
                        if (display != null && (displayCutout = display.getCutout()) != null) {
                            // Rectangles are clipped to a box at the origin with this view's size
                            // and are not shifted, so they stay in display coordinates.
                            Rect bounds = new Rect(0, 0, getWidth(), getHeight());
                            List<Rect> boundingRects = displayCutout.getBoundingRects();
                            boundingRects.getClass();
                            ArrayList visibleRects = new ArrayList();
                            for (Rect rect : boundingRects) {
                                Rect clipped = new Rect(rect);
                                // Rect.intersect shrinks the copy to the overlap and returns false
                                // when there is none; such rectangles are dropped.
                                if (!clipped.intersect(bounds)) {
                                    clipped = null;
                                }
                                if (clipped != null) {
                                    visibleRects.add(clipped);
                                }
                            }
                            cutoutInfo = new CutoutInfo(displayCutout.getSafeInsetLeft(), displayCutout.getSafeInsetRight(), visibleRects);
                        } else {
                            cutoutInfo = new CutoutInfo();
                        }
                    }
                } else {
                    cutoutInfo = new CutoutInfo();
                }
            } else if (getWidth() > 0 && getHeight() > 0) {
                WindowInsetsCompat rootInsets = ViewCompat.getRootWindowInsets(this);
                DisplayCutoutCompat cutoutCompat;
                if (rootInsets != null && (cutoutCompat = rootInsets.getDisplayCutout()) != null) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    // Before API 28 the safe insets are read as 0 and the rectangle list is empty,
                    // so the result has no rectangles and relayout sees no cutout.
                    int safeInsetLeft = sdkInt >= 28 ? cutoutCompat.getSafeInsetLeft() : 0;
                    int safeInsetRight = sdkInt >= 28 ? cutoutCompat.getSafeInsetRight() : 0;
                    List boundingRects;
                    if (sdkInt >= 28) {
                        boundingRects = cutoutCompat.getBoundingRects();
                    } else {
                        boundingRects = Collections.EMPTY_LIST;
                    }
                    boundingRects.getClass();
                    cutoutInfo = buildCutout(false, safeInsetLeft, safeInsetRight, boundingRects);
                } else {
                    // Without root insets, API 30 and up reads the current window metrics, also in
                    // window coordinates.
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt >= 30) {
                        WindowManager windowManager = null;
                        Object systemService = getContext().getSystemService("window");
                        if (systemService instanceof WindowManager) {
                            windowManager = (WindowManager) systemService;
                        }
                        if (windowManager != null) {
                            WindowMetrics windowMetrics = windowManager.getCurrentWindowMetrics();
                            if (windowMetrics != null) {
                                WindowInsets windowInsets = windowMetrics.getWindowInsets();
                                if (windowInsets != null) {
                                    DisplayCutout displayCutout = windowInsets.getDisplayCutout();
                                    if (displayCutout != null) {
                                        int safeInsetLeft = displayCutout.getSafeInsetLeft();
                                        int safeInsetRight = displayCutout.getSafeInsetRight();
                                        List<Rect> boundingRects = displayCutout.getBoundingRects();
                                        boundingRects.getClass();
                                        cutoutInfo = buildCutout(false, safeInsetLeft, safeInsetRight, boundingRects);
                                        // Leaves the resolve block with this result, skipping the
                                        // display fallback below.
                                        break resolve;
                                    }
                                }
                            }
                        }
                    }
                    Display display;
                    DisplayCutout displayCutout;
                    // Last fallback is the display's own cutout on API 29 and up; its rectangles
                    // are in screen coordinates, so buildCutout uses the on-screen location.
                    if (sdkInt >= 29 && (display = getDisplay()) != null && (displayCutout = display.getCutout()) != null) {
                        int safeInsetLeft = displayCutout.getSafeInsetLeft();
                        int safeInsetRight = displayCutout.getSafeInsetRight();
                        List<Rect> boundingRects = displayCutout.getBoundingRects();
                        boundingRects.getClass();
                        cutoutInfo = buildCutout(true, safeInsetLeft, safeInsetRight, boundingRects);
                    } else {
                        cutoutInfo = new CutoutInfo();
                    }
                }
            } else {
                cutoutInfo = new CutoutInfo();
            }
        }
        // Listener and field change only when the value differs, but relayout runs regardless
        // because paddings or width may have changed.
        if (!cutoutInfo.equals(this.cutout)) {
            this.cutout = cutoutInfo;
            ValueCallback listener = this.onCutoutChanged;
            if (listener != null) {
                listener.invoke(cutoutInfo);
            }
        }
        relayout();
    }

    public final void requestRelayout() {
        // Posts a task on this view to the UI thread queue, so several setter calls in one frame
        // run their work after the current code returns.
        post(new ViewTask(this, 8));
    }

    /**
     * Returns the bar to its constructed look: drops every stored size, re-enables the three emoji
     * items, restores constraints, paddings, drawables, colors and text, and restarts the default
     * animation.
     */
    public final void reset() {
        this.itemSizes.clear();
        this.batteryIconSize = null;
        this.batteryEmojiSize = null;
        this.batteryPercentTextSize = null;
        this.emojiSize = null;
        this.emojiAnimationSize = null;
        this.itemBitmapSizes.clear();
        this.batteryIconBitmapSize = null;
        this.batteryEmojiBitmapSize = null;
        this.emojiBitmapSize = null;
        this.emojiAnimationBitmapSize = null;
        this.batteryEmojiEnabled = true;
        this.emojiEnabled = true;
        this.emojiAnimationEnabled = true;
        this.emojiAnimationPath = "assets://pag/diy_status_bar_animation_1.pag";
        StatusBarViewBinding binding = this.binding;
        ConstraintLayout constraintLayout = binding.content;
        TextView textView = binding.batteryPercent;
        TextView textView2 = binding.date;
        // The constraint snapshot from the constructor is applied first, then the default paddings
        // are stored and applied.
        this.defaultConstraints.applyTo(constraintLayout);
        int start = this.defaultStartPadding;
        this.startPadding = start;
        int end = this.defaultEndPadding;
        this.endPadding = end;
        ConstraintLayout constraintLayout2 = binding.content;
        constraintLayout2.setPaddingRelative(start, constraintLayout2.getPaddingTop(), end, constraintLayout2.getPaddingBottom());
        Context context = getContext();
        context.getClass();
        // Content height goes back to 24 dp converted to pixels and truncated to an int.
        setContentHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0f, context.getResources().getDisplayMetrics()));
        Iterator it = iconViews().iterator();
        while (it.hasNext()) {
            ImageView imageView = (ImageView) it.next();
            // Clears tint and adjustViewBounds on every icon before the drawable is replaced;
            // setIconColor below then re-tints only the eight status icons.
            imageView.setImageTintList(null);
            imageView.setAdjustViewBounds(false);
            Drawable.ConstantState constantState = (Drawable.ConstantState) this.defaultDrawables.get(Integer.valueOf(imageView.getId()));
            Drawable drawable;
            Drawable restored;
            // newDrawable gives a separate instance from the saved state, and mutate keeps later
            // tint changes from reaching other drawables built from the same state.
            if (constantState != null && (drawable = constantState.newDrawable(getResources())) != null) {
                restored = drawable.mutate();
            } else {
                restored = null;
            }
            imageView.setImageDrawable(restored);
        }
        setBarBackgroundImage(null);
        CenterControllerConfig config = DiyColors.config;
        setIconColor(config.getStatusBarIconColor());
        setBarBackgroundColor(config.getStatusBarBackgroundColor());
        // With a configured typeface the tree is restyled with it; otherwise the three text views
        // fall back to the default bold face.
        if (DiyColors.config.getTypeface() != null) {
            applyTypeface(this);
        } else {
            Typeface typeface = Typeface.DEFAULT_BOLD;
            binding.time.setTypeface(typeface);
            textView2.setTypeface(typeface);
            textView.setTypeface(typeface);
        }
        Context context2 = getContext();
        context2.getClass();
        // Text size goes back to 12 dp converted to pixels, truncated to an int, and set in raw
        // pixels.
        float textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.0f, context2.getResources().getDisplayMetrics());
        binding.time.setTextSize(0, textSize);
        textView2.setTextSize(0, textSize);
        textView.setTextSize(0, textSize);
        setEmojiAnimation("assets://pag/diy_status_bar_animation_1.pag");
        int animationWidth = binding.emojiPag.getLayoutParams().width;
        // The player is rescaled only when the container has a positive fixed width; wrap or match
        // values are skipped.
        if (animationWidth > 0) {
            scaleEmojiAnimation(animationWidth, animationWidth);
        }
        requestRelayout();
    }

    /**
     * Undoes the alpha and scale that fade-in and fade-out leave behind, so a view shown directly
     * is fully visible.
     */
    public static void resetTransform(View view) {
        view.setAlpha(1.0f);
        view.setScaleX(1.0f);
        view.setScaleY(1.0f);
    }

    /**
     * Layout params are reassigned only when width or height differs, so an unchanged size does
     * not request a new layout.
     */
    public static void setViewSize(View view, int width, int height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams.width != width || layoutParams.height != height) {
            layoutParams.width = width;
            layoutParams.height = height;
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Copies the view's own margin into the constraint set for the given anchor. Anchor 6 is
     * ConstraintSet.START and takes the start margin; any other anchor takes the end margin. Views
     * without ConstraintLayout params are ignored.
     */
    public static void restoreMargin(ConstraintSet constraints, View view, int anchor) {
        ViewGroup.MarginLayoutParams marginLayoutParams;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            marginLayoutParams = (ConstraintLayout.LayoutParams) layoutParams;
        } else {
            marginLayoutParams = null;
        }
        if (marginLayoutParams != null) {
            constraints.setMargin(view.getId(), anchor, anchor == 6 ? marginLayoutParams.getMarginStart() : marginLayoutParams.getMarginEnd());
        }
    }

    /**
     * Recurses through view groups and gives each TextView the configured typeface in that view's
     * current style, falling back to style 0 when it has none. Nothing happens without a
     * configured typeface.
     */
    public static void applyTypeface(View view) {
        Typeface typeface = DiyColors.config.getTypeface();
        if (typeface != null && view != null) {
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                textView.setTypeface(Typeface.create(typeface, textView.getTypeface() != null ? textView.getTypeface().getStyle() : 0));
                return;
            } else if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                int childCount = viewGroup.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    applyTypeface(viewGroup.getChildAt(i));
                }
                return;
            } else {
                return;
            }
        }
    }

    /**
     * Membership in the hidden set wins over everything else. Otherwise time, date, battery
     * percent and battery icon are shown, the emoji items follow their flags, and the rest follow
     * the state.
     */
    public final boolean shouldShow(View view, Set hiddenViews) {
        if (hiddenViews.contains(view)) {
            return false;
        }
        StatusBarState state = this.state;
        StatusBarViewBinding binding = this.binding;
        boolean show = true;
        // These four are shown whenever they are not in the hidden set, which is why relayout can
        // only drop the date among them.
        if (Intrinsics.areEqual(view, binding.time) || Intrinsics.areEqual(view, binding.date) || Intrinsics.areEqual(view, binding.batteryPercent) || Intrinsics.areEqual(view, binding.batteryIcon)) {
            return true;
        }
        if (Intrinsics.areEqual(view, binding.emoji)) {
            return this.emojiEnabled;
        }
        if (Intrinsics.areEqual(view, binding.emojiPag)) {
            return this.emojiAnimationEnabled;
        }
        if (Intrinsics.areEqual(view, binding.batteryEmoji)) {
            return this.batteryEmojiEnabled;
        }
        // With no state yet, charging and every connectivity icon below are hidden.
        if (Intrinsics.areEqual(view, binding.charging)) {
            return state != null && state.charging;
        }
        if (Intrinsics.areEqual(view, binding.silent)) {
            // Silent and vibrate each match a single ringer mode, so at most one of them shows,
            // and neither shows without a state.
            if ((state != null ? state.ringerMode : null) != RingerMode.SILENT) {
                show = false;
            }
            return show;
        }
        if (Intrinsics.areEqual(view, binding.vibrate)) {
            if ((state != null ? state.ringerMode : null) != RingerMode.VIBRATE) {
                show = false;
            }
            return show;
        }
        if (Intrinsics.areEqual(view, binding.airplane)) {
            return state != null && state.airplaneMode;
        }
        if (Intrinsics.areEqual(view, binding.hotspot)) {
            return state != null && state.hotspot;
        }
        if (Intrinsics.areEqual(view, binding.cellular)) {
            return state != null && state.cellular;
        }
        if (Intrinsics.areEqual(view, binding.mobileData)) {
            return state != null && state.mobileData;
        }
        if (Intrinsics.areEqual(view, binding.wifi)) {
            return state != null && state.wifi;
        }
        // Any view not named above, such as the background, is reported as not shown.
        return false;
    }

    /**
     * Scales the player around its center by target over layout size; with a 60 by 60 player and a
     * 90 by 90 target both scales are 1.5. Non-positive layout sizes leave the scale untouched.
     */
    public final void scaleEmojiAnimation(int width, int height) {
        StatusBarViewBinding binding = this.binding;
        View view = binding.emojiPagPlayer;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams != null) {
            int baseWidth = layoutParams.width;
            ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
            if (layoutParams2 != null) {
                int baseHeight = layoutParams2.height;
                if (baseWidth <= 0 || baseHeight <= 0) {
                    return;
                }
                view.setPivotX(baseWidth / 2.0f);
                view.setPivotY(baseHeight / 2.0f);
                view.setScaleX(width / (float) baseWidth);
                view.setScaleY(height / (float) baseHeight);
            }
        }
    }

    /**
     * Clips each cutout rectangle to this view's bounds in window or screen coordinates, then
     * shifts the overlap into view coordinates. Rectangles that miss the view are dropped.
     */
    public final CutoutInfo buildCutout(boolean onScreen, int safeInsetLeft, int safeInsetRight, List boundingRects) {
        int[] location = this.location;
        if (onScreen) {
            getLocationOnScreen(location);
        } else {
            getLocationInWindow(location);
        }
        int left = location[0];
        int top = location[1];
        // The view's bounds in the same coordinate space as the cutout rectangles, chosen by
        // onScreen.
        Rect bounds = new Rect(left, top, getWidth() + left, getHeight() + top);
        Iterable iterable = (Iterable) boundingRects;
        ArrayList visibleRects = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Rect clipped = new Rect((Rect) it.next());
            if (!clipped.intersect(bounds)) {
                clipped = null;
            }
            if (clipped != null) {
                // Moves the clipped rectangle into view coordinates. With the view at y=80 and a
                // cutout spanning 490,0 to 590,90, the overlap 490,80 to 590,90 becomes 490,0 to
                // 590,10.
                clipped.offset(-location[0], -location[1]);
                clipped = new Rect(clipped);
            }
            if (clipped != null) {
                visibleRects.add(clipped);
            }
        }
        return new CutoutInfo(safeInsetLeft, safeInsetRight, visibleRects);
    }
}
