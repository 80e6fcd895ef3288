/*
 * Routes many unrelated callback interfaces through one object whose behavior is set by the
 * constructor used: type tags the role, target holds the object that calls forward to, and flag
 * holds one boolean whose meaning changes with the role. Each method casts target to the type its
 * role expects, so a method called on an object built for another role fails with a
 * ClassCastException. Roles include a text-direction check, a quoted-text writer over a
 * MultiTypeHolder char buffer, URL-encoding wrappers around a StringValuesBuilder, frame callbacks
 * gated by flag, animation start and end states, bottom-sheet inset handling, billing event
 * logging, toolbar menu callbacks and ad-readiness dispatch to activities.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.core.graphics.Insets;
import androidx.appcompat.widget.ActionMenuView;

import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzkr;
import com.google.android.gms.internal.playcore_hsdp.zzg;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.play.core.hsdp.service.HsdpDeepLinkServiceFactory;
import com.live.wallpaper.theme.background.launcher.free.activity.ControlActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.DiyWallpaperActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.IconInstallActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.IconPackDiyActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.LiveActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.WallpaperActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.WidgetInstallActivity;
import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class TaggedDelegate2 implements AnimStateProvider, AdLoadingListener, FrameInputListener, FrameProcessingListener, IndexVisitor, androidx.appcompat.view.menu.MenuPresenter.Callback, StringValuesBuilder, WidgetListener, InsetsListener, zzg {
    /**
     * Role tag set by the constructors; only onAdReady and onAdNotReady read it, to choose which
     * activity class target is cast to.
     */
    public int type;
    /**
     * The object every role forwards to; its runtime class must match the cast made by whichever
     * methods the role uses.
     */
    public Object target;
    /**
     * Per-role boolean: run-in-progress guard in runGuarded and onCloseMenu, failed-setup marker
     * in logBillingEvent, first-item marker in onIndex, gate for the frame callbacks, fallback
     * direction in isTextRtl, watermark setting in onWidgetUpdated and zero-first-value switch in
     * captureViewState.
     */
    public boolean flag;

    private void onAttachedWindow() {
    }

    private void onDetachedWindow() {
    }

    private void onStart() {
    }

    private void onStop() {
    }

    private void onCreate() {
    }

    private void onDestroy() {
    }

    /**
     * Scans the first length characters and stops at the first strongly directional one:
     * left-to-right kinds, including embedding and override, give false; right-to-left kinds,
     * including Arabic, embedding and override, give true. With no strong character, or a null
     * target, the answer falls back to flag through isEnabled. For "12 abc" the digits and space
     * leave the state at 2 and 'a' sets it to 1, so the result is false.
     */
    public boolean isTextRtl(CharSequence s, int length) {
        // A null string, a negative length or a length past the end goes to ArgumentChecks.fail,
        // and the method returns false if that call returns.
        if (s == null || length < 0 || s.length() - length < 0) {
            ArgumentChecks.fail();
            return false;
        }
        // Only this null check reads target; when target is set, the scan below decides and target
        // is not consulted again.
        if ((DirectionAlgorithm) target == null) {
            return isEnabled();
        }
        // 2 means no strong character seen yet, 1 left-to-right, 0 right-to-left; the loop
        // condition ends the scan at the first value other than 2.
        int state = 2;
        for (int i = 0; i < length && state == 2; i++) {
            byte directionality = Character.getDirectionality(s.charAt(i));
            switch (directionality) {
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                    state = 1;
                    break;
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                    state = 0;
                    break;
                default:
                    state = 2;
                    break;
            }
        }
        switch (state) {
            case 0:
                return true;
            case 1:
                return false;
            default:
                return isEnabled();
        }
    }

    /**
     * Numbers are appended as decimal text; byte, short and int are widened to long so that all
     * share String.valueOf(long).
     */
    public void writeByte(byte b) {
        ((MultiTypeHolder) target).appendString(String.valueOf((long) b));
    }

    /**
     * Reserves one slot at count, then stores the char and advances count; payload is read only
     * after ensureCapacity has run, the order every writer here keeps.
     */
    public void writeChar(char c) {
        MultiTypeHolder origin = (MultiTypeHolder) target;
        origin.ensureCapacity(origin.count, 1);
        ((char[]) origin.payload)[origin.count++] = c;
    }

    public void writeInt(int i) {
        ((MultiTypeHolder) target).appendString(String.valueOf((long) i));
    }

    public void writeLong(long l) {
        ((MultiTypeHolder) target).appendString(String.valueOf(l));
    }

    /**
     * Appends s verbatim, with no quotes or escaping, unlike writeQuotedString.
     */
    public void writeRawString(String s) {
        ((MultiTypeHolder) target).appendString(s);
    }

    public void writeShort(short s) {
        ((MultiTypeHolder) target).appendString(String.valueOf((long) s));
    }

    /**
     * Writes s between double quotes using the escape tables of kotlinx.serialization's JSON
     * support. The fast path copies s right after the opening quote and scans the copy; when no
     * character has a nonzero marker it only adds the closing quote, so "abc" written at count 0
     * fills slots 0 to 4 and leaves count at 5.
     */
    public void writeQuotedString(String s) {
        MultiTypeHolder origin = (MultiTypeHolder) target;
        // Two extra slots cover the quotes; any escape needs more room, which the slow path
        // reserves character by character.
        int required = s.length() + 2;
        origin.ensureCapacity(origin.count, required);
        char[] dest = (char[]) origin.payload;
        int start = origin.count;
        int textStart = start + 1;
        dest[start] = '\"';
        int end = s.length();
        s.getChars(0, end, dest, textStart);
        int endIndex = end + textStart;
        for (int ptr = textStart; ptr < endIndex; ptr++) {
            char c = dest[ptr];
            byte[] markers = kotlinx.serialization.json.internal.StringOpsKt.getESCAPE_MARKERS();
            // Characters at or past the table length never need escaping; the first one with a
            // nonzero marker hands off to the slow path, which restarts from that character's
            // index in s (ptr - textStart) and overwrites the tail copied earlier.
            if (c < markers.length && markers[c] != 0) {
                // Slow path: rewrite the rest of the string with escapes applied
                int end2 = s.length();
                for (int i2 = ptr - textStart; i2 < end2; i2++) {
                    // At least two slots are reserved at ptr before each character, enough for a
                    // backslash pair.
                    origin.ensureCapacity(ptr, 2);
                    char d2 = s.charAt(i2);
                    byte[] markers2 = kotlinx.serialization.json.internal.StringOpsKt.getESCAPE_MARKERS();
                    int next;
                    if (d2 < markers2.length) {
                        byte replacement = markers2[d2];
                        if (replacement != 0) {
                            // Marker 1 means the replacement text comes whole from ESCAPE_STRINGS
                            // at that character; it is copied in and both ptr and count move past
                            // it.
                            if (replacement == 1) {
                                String escaped = kotlinx.serialization.json.internal.StringOpsKt.getESCAPE_STRINGS()[d2];
                                origin.ensureCapacity(ptr, escaped.length());
                                char[] buffer = (char[]) origin.payload;
                                escaped.getChars(0, escaped.length(), buffer, ptr);
                                ptr = origin.count = escaped.length() + ptr;
                                continue;
                            }
                            // Any other nonzero marker is the character written after a backslash,
                            // so the escape takes exactly two slots.
                            char[] buffer = (char[]) origin.payload;
                            buffer[ptr] = '\\';
                            buffer[ptr + 1] = (char) replacement;
                            ptr += 2;
                            origin.count = ptr;
                            continue;
                        }
                        // Marker 0, like characters beyond the table, is copied unchanged; count
                        // catches up at each escape and after the closing quote.
                        char[] buffer = (char[]) origin.payload;
                        next = ptr + 1;
                        buffer[ptr] = d2;
                    } else {
                        char[] buffer = (char[]) origin.payload;
                        next = ptr + 1;
                        buffer[ptr] = d2;
                    }
                    ptr = next;
                }
                // The closing quote goes at the last write position, and count ends one past it.
                origin.ensureCapacity(ptr, 1);
                ((char[]) origin.payload)[ptr] = '\"';
                origin.count = ptr + 1;
                return;
            }
        }
        // Fast path: nothing needed escaping, so the copy stands and only the closing quote is
        // added.
        dest[endIndex] = '\"';
        origin.count = endIndex + 1;
    }

    /**
     * Runs task inline unless a run is already in progress or immediate is true; otherwise it
     * posts message 1 carrying task to the Handler in target, so that call runs later on that
     * Handler's thread.
     */
    public synchronized void runGuarded(NwTask task, boolean immediate) {
        // flag marks a run in progress, and synchronized makes the check and set atomic; a nested
        // call from inside task.execute on the same thread sees flag set and posts instead of
        // recursing.
        if (!flag && !immediate) {
            flag = true;
            task.execute();
            flag = false;
            return;
        }
        ((Handler) target).obtainMessage(1, task).sendToTarget();
    }

    public void onReset() {
    }

    public void onFinish() {
    }

    /**
     * flag set means logging setup failed, so nothing is sent. Otherwise the event is wrapped with
     * default priority and passed to the EventTransport in target; any Throwable, a failed cast
     * included, is caught and only logged.
     */
    public void logBillingEvent(zzkr event) {
        if (flag) {
            zzc.zzo("BillingLogger", "Skipping logging since initialization failed.");
            return;
        }
        try {
            Priority priority = Priority.DEFAULT;
            com.google.android.datatransport.Event logRequest = new com.google.android.datatransport.Event(event, priority, null);
            EventTransport transport = (EventTransport) target;
            transport.send(logRequest, new SendCallback(3));
        } catch (Throwable e) {
            zzc.zzo("BillingLogger", "logging failed.");
        }
    }

    @Override
    public void onCloseMenu(androidx.appcompat.view.menu.MenuBuilder new_menu, boolean allMenusAreClosing) {
        androidx.appcompat.app.ActionBar activity = (androidx.appcompat.app.ActionBar) target;
        // A nested call made while the dismissal below is running returns at once, so
        // onPanelClosed fires once per close.
        if (flag) {
            return;
        }
        flag = true;
        // The menu view's presenter (private in appcompat) hides the overflow menu and dismisses an
        // open submenu popup: Toolbar.dismissPopupMenus does both through the public API.
        androidx.appcompat.app.ToolbarActionBarAccess.toolbar(activity).dismissPopupMenus();
        // The feature id 108 is passed through unchanged; onOpenSubMenu reports with the same id.
        androidx.appcompat.app.ToolbarActionBarAccess.windowCallback(activity).onPanelClosed(108, new_menu);
        flag = false;
    }

    @Override
    public Set entries() {
        // Entries come from decoding the whole builder with UrlDecoding.decodeParameters, whereas
        // names and getAll decode item by item.
        return UrlDecoding.decodeParameters((StringValuesBuilder) target).entries();
    }

    @Override
    public boolean caseInsensitiveName() {
        // Echoes the builder's own setting, cached in flag by the StringValuesBuilder constructor.
        return flag;
    }

    @Override
    public void clear() {
        ((StringValuesBuilder) target).clear();
    }

    @Override
    public boolean contains(String key) {
        // Keys are stored encoded, so the query key is encoded the same way appendAll encodes keys
        // (false) before the lookup.
        String encoded = UrlCodec.encodeComponent(key, false);
        return ((StringValuesBuilder) target).contains(encoded);
    }

    @Override
    public AnimState startState(View view, AdPhase p) {
        AnimationSpec animator = (AnimationSpec) target;
        AnimSettings animSettings = animator.settings;
        // The switch map turns p's ordinal into 1 or 2; any other result goes to
        // ErrorReporter.noWhenBranchMatched and returns null.
        switch (AnimSwitchMaps.$SwitchMap$unnamed$AdPhase[p.ordinal()]) {
            case 1: {
                Float value = (Float) animator.initialScale.value;
                float scale = value != null ? value.floatValue() : 1.0f;
                Context context = view.getContext();
                float posX = Dimensions.toPx(animSettings.offsetX, context);
                float posY = Dimensions.toPx(animSettings.offsetY, context);
                return new AnimState(scale, posX, posY);
            }
            case 2: {
                AnchorSide anchor = null;
                AnchorSettings endSettings = (AnchorSettings) animator.anchors.get(p);
                // Mode 0 when p has no anchor settings; computeAnchorState treats 0 as no mode and
                // answers with the current view state.
                int anchorViewId = endSettings != null ? endSettings.mode : 0;
                if (endSettings != null) {
                    AnchorSide side = endSettings.side;
                    anchor = (side == null ? AnchorSide.Left : side).opposite();
                }
                return computeAnchorState(view, animSettings, anchorViewId, anchor);
            }
            default:
                ErrorReporter.noWhenBranchMatched();
                return null;
        }
    }

    @Override
    public ChangeResult onApplyInsets(View v, ChangeResult insets, RelativePadding initialPadding) {
        InsetsImpl insetsCompat = insets.impl;
        Insets systemBarInsets = insetsCompat.getInsets(7);
        Insets gestureInsets = insetsCompat.getInsets(32);
        SheetInsetsState sheetBehavior = (SheetInsetsState) target;
        sheetBehavior.w = systemBarInsets.top;
        // Despite its name this variable holds whether v is laid out right to left; when true,
        // start and end swap, so left padding comes from initialPadding.end.
        boolean paddingBottomSystemWindowInsets = com.google.android.material.internal.ViewUtils.isLayoutRtl(v);
        int i = v.getPaddingBottom();
        int i2 = v.getPaddingLeft();
        int i3 = v.getPaddingRight();
        boolean updateBottom = sheetBehavior.o;
        if (updateBottom) {
            sheetBehavior.v = insets.getSystemWindowInsetBottom();
            i = initialPadding.bottom + sheetBehavior.v;
        }
        if (sheetBehavior.p) {
            i2 = (paddingBottomSystemWindowInsets ? initialPadding.end : initialPadding.start) + systemBarInsets.left;
        }
        if (sheetBehavior.q) {
            i3 = (paddingBottomSystemWindowInsets ? initialPadding.start : initialPadding.end) + systemBarInsets.right;
        }
        boolean z = false;
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        if (sheetBehavior.s && layoutParams.leftMargin != systemBarInsets.left) {
            layoutParams.leftMargin = systemBarInsets.left;
            z = true;
        }
        if (sheetBehavior.t && layoutParams.rightMargin != systemBarInsets.right) {
            layoutParams.rightMargin = systemBarInsets.right;
            z = true;
        }
        if (sheetBehavior.u && layoutParams.topMargin != systemBarInsets.top) {
            layoutParams.topMargin = systemBarInsets.top;
            z = true;
        }
        if (z) {
            v.setLayoutParams(layoutParams);
        }
        v.setPadding(i2, v.getPaddingTop(), i3, i);
        // flag selects whether the bottom of getInsets(32) is stored in m.
        boolean useGestureInsets = this.flag;
        if (useGestureInsets) {
            sheetBehavior.m = gestureInsets.bottom;
        }
        // x() runs only when o or flag is set; the insets are returned unchanged in every case.
        if (updateBottom || useGestureInsets) {
            sheetBehavior.x();
            return insets;
        }
        return insets;
    }

    @Override
    public AnimState endState(View view, AdPhase p) {
        AnimationSpec animator = (AnimationSpec) target;
        AnchorSide anchor = null;
        switch (AnimSwitchMaps.$SwitchMap$unnamed$AdPhase[p.ordinal()]) {
            case 1: {
                AnchorSettings startSettings = (AnchorSettings) animator.anchors.get(p);
                AnimSettings animSettings = animator.settings;
                int anchorViewId = startSettings != null ? startSettings.mode : 0;
                if (startSettings != null) {
                    AnchorSide side = startSettings.side;
                    anchor = side == null ? AnchorSide.Left : side;
                }
                return computeAnchorState(view, animSettings, anchorViewId, anchor);
            }
            case 2:
                return captureViewState(view);
            default:
                ErrorReporter.noWhenBranchMatched();
                return null;
        }
    }

    public AnimState captureViewState(View view) {
        // Snapshot of the view's alpha and translation; with flag set, the first value is recorded
        // as 0 instead of getAlpha().
        return new AnimState(this.flag ? 0.0f : view.getAlpha(), view.getTranslationX(), view.getTranslationY());
    }

    @Override
    public void onLoadingChanged(boolean z) {
    }

    @Override
    public void appendAll(String str, Iterable iterable) {
        String encodedKey = UrlCodec.encodeComponent(str, false);
        List encodedEntries = new ArrayList(CollectionUtil.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            String entry = (String) it.next();
            encodedEntries.add(UrlCodec.encodeComponent(entry, true));
        }
        ((StringValuesBuilder) target).appendAll(encodedKey, encodedEntries);
    }

    @Override
    public boolean isEmpty() {
        return ((StringValuesBuilder) target).isEmpty();
    }

    @Override
    public List getAll(String key) {
        String encoded = UrlCodec.encodeComponent(key, false);
        List list = ((StringValuesBuilder) target).getAll(encoded);
        if (list != null) {
            Iterable iterable = list;
            List decodedEntries = new ArrayList(CollectionUtil.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                String entry = (String) it.next();
                decodedEntries.add(UrlCodec.decodeComponent(entry, 0, 0, 11));
            }
            return decodedEntries;
        }
        return null;
    }

    @Override
    public synchronized void onBytesReceived(TextureFrame chunk, long j) {
        if (flag) {
            ((ThemeAppMapper) target).onBytesReceived(chunk, j);
        }
    }

    @Override
    public synchronized void onStopped() {
        if (flag) {
            ((ThemeAppMapper) target).onStopped();
        }
    }

    @Override
    public void onIndex(IndexedElement element, int i) {
        StringBuilder sb = (StringBuilder) target;
        if (!flag) {
            sb.append(", ");
        } else {
            flag = false;
        }
        sb.append(i);
    }

    /**
     * Places the view relative to an anchor. anchorViewId is a mode code mapped through
     * AnimSwitchMaps.modeMapping: 0, or any mapping other than 1 and 2, returns the current view
     * state; 1 returns a zero first value with the current translation; 2 with a side computes a
     * translation from the view's size and its parent's measured size.
     */
    public AnimState computeAnchorState(View view, AnimSettings animSettings, int anchorViewId, AnchorSide anchor) {
        int modeIndex;
        if (anchorViewId == 0) {
            modeIndex = -1;
        } else {
            modeIndex = AnimSwitchMaps.modeMapping[EnumOrdinals.ordinal(anchorViewId)];
        }
        if (modeIndex != 1) {
            if (modeIndex != 2) {
                return captureViewState(view);
            }
            // Mode 2 without a side falls back to the current view state.
            if (anchor != null) {
                Context context = view.getContext();
                ViewParent viewParent = view.getParent();
                View anchorView;
                // The parent is the anchor only if it is a View; otherwise the anchor size below
                // falls back to the view's own size.
                if (viewParent instanceof View) {
                    anchorView = (View) viewParent;
                } else {
                    anchorView = null;
                }
                AlignSetting alignYFallback = animSettings.alignYFallback;
                AlignSetting alignYSecondary = animSettings.alignYSecondary;
                AlignSetting alignY = animSettings.alignY;
                AlignSetting alignXFallback = animSettings.alignXFallback;
                AlignSetting alignXSecondary = animSettings.alignXSecondary;
                AlignSetting alignX = animSettings.alignX;
                float offsetX_ = Dimensions.toPx(animSettings.marginLeft, context);
                float offsetR_ = Dimensions.toPx(animSettings.marginRight, context);
                float offsetY_ = Dimensions.toPx(animSettings.marginTop, context);
                float offsetB_ = Dimensions.toPx(animSettings.marginBottom, context);
                int width_ = Dimensions.toPx(animSettings.width, context);
                int height_ = Dimensions.toPx(animSettings.height, context);
                // Measures only when no positive size is configured and the view has not been
                // measured yet; the view is set VISIBLE while the parent measures and its old
                // visibility is restored after, so a hidden view is also sized.
                if ((width_ <= 0 || height_ <= 0) && (view.getMeasuredWidth() == 0 || view.getMeasuredHeight() == 0)) {
                    // Force a measure pass so the measured size is available
                    int visibility = view.getVisibility();
                    view.setVisibility(View.VISIBLE);
                    if (anchorView != null) {
                        // 1073741824 is MeasureSpec.EXACTLY, so the parent is measured again at
                        // its current measured size, which also measures its children.
                        anchorView.measure(View.MeasureSpec.makeMeasureSpec(anchorView.getMeasuredWidth(), 1073741824),
                                View.MeasureSpec.makeMeasureSpec(anchorView.getMeasuredHeight(), 1073741824));
                    }
                    view.setVisibility(visibility);
                }
                float widthValue = width_;
                Float f = widthValue;
                // A configured positive width wins, else the measured width is used; height
                // follows the same rule below.
                if (!(widthValue > 0.0f)) {
                    f = null;
                }
                float width;
                if (f != null) {
                    width = f;
                } else {
                    width = view.getMeasuredWidth();
                }
                float heightValue = height_;
                Float f2 = heightValue;
                if (!(heightValue > 0.0f)) {
                    f2 = null;
                }
                float height;
                if (f2 != null) {
                    height = f2;
                } else {
                    height = view.getMeasuredHeight();
                }
                // posX and posY start as the configured offsets and keep those values when no
                // alignment branch below matches.
                float posX = Dimensions.toPx(animSettings.offsetX, context);
                float posY = Dimensions.toPx(animSettings.offsetY, context);
                float width2;
                // width2 and height2 are the anchor's measured size, or the view's own size when
                // there is no parent View.
                if (anchorView != null) {
                    width2 = anchorView.getMeasuredWidth();
                } else {
                    width2 = width;
                }
                float height2;
                if (anchorView != null) {
                    height2 = anchorView.getMeasuredHeight();
                } else {
                    height2 = height;
                }
                int[] anchorMapping = AnimSwitchMaps.$SwitchMap$unnamed$AnchorSide;
                // Horizontal placement: side mappings 1 and 2 are the two horizontal sides, one
                // placing toward positive x and the other toward negative x; sides mapped to 3 or
                // 4 leave posX at offsetX.
                switch (anchorMapping[anchor.ordinal()]) {
                    case 1: {
                        int alignType;
                        // The alignment comes from alignX, then alignXSecondary, then
                        // alignXFallback; with all three null it is 0, which maps to -1 and
                        // matches no branch.
                        if (alignX != null) {
                            alignType = alignX.type;
                        } else if (alignXSecondary != null) {
                            alignType = alignXSecondary.type;
                        } else if (alignXFallback != null) {
                            alignType = alignXFallback.type;
                        } else {
                            alignType = 0;
                        }
                        int alignIndex;
                        if (alignType == 0) {
                            alignIndex = -1;
                        } else {
                            alignIndex = AnimSwitchMaps.alignMapping[EnumOrdinals.ordinal(alignType)];
                        }
                        if (alignIndex != 1) {
                            if (alignIndex != 2) {
                                if (alignIndex != 3) {
                                    break;
                                }
                                // A 400-pixel anchor and a 100-pixel view give (400 + 100) / 2 =
                                // 250.
                                posX = (width2 + width) / 2.0f;
                                break;
                            }
                            posX = width - offsetR_;
                            break;
                        }
                        posX = width2 - offsetX_;
                        break;
                    }
                    case 2: {
                        int alignType;
                        if (alignX != null) {
                            alignType = alignX.type;
                        } else if (alignXSecondary != null) {
                            alignType = alignXSecondary.type;
                        } else if (alignXFallback != null) {
                            alignType = alignXFallback.type;
                        } else {
                            alignType = 0;
                        }
                        int alignIndex;
                        if (alignType == 0) {
                            alignIndex = -1;
                        } else {
                            alignIndex = AnimSwitchMaps.alignMapping[EnumOrdinals.ordinal(alignType)];
                        }
                        if (alignIndex != 1) {
                            if (alignIndex != 2) {
                                if (alignIndex != 3) {
                                    break;
                                }
                                posX = -(width2 + width) / 2.0f;
                                break;
                            }
                            width = -width2;
                            posX = width - offsetR_;
                            break;
                        }
                        posX = -width - offsetX_;
                        break;
                    }
                    default:
                        break;
                }
                // Vertical placement works the same way for side mappings 3 and 4, using alignment
                // values 4 to 6 and the top and bottom margins; sides mapped to 1 or 2 leave posY
                // at offsetY.
                switch (anchorMapping[anchor.ordinal()]) {
                    case 3: {
                        int alignType;
                        if (alignY != null) {
                            alignType = alignY.type;
                        } else if (alignYSecondary != null) {
                            alignType = alignYSecondary.type;
                        } else if (alignYFallback != null) {
                            alignType = alignYFallback.type;
                        } else {
                            alignType = 0;
                        }
                        int alignIndex;
                        if (alignType == 0) {
                            alignIndex = -1;
                        } else {
                            alignIndex = AnimSwitchMaps.alignMapping[EnumOrdinals.ordinal(alignType)];
                        }
                        if (alignIndex != 4) {
                            if (alignIndex != 5) {
                                if (alignIndex != 6) {
                                    break;
                                }
                                posY = (height2 + height) / 2.0f;
                                break;
                            }
                            posY = height - offsetB_;
                            break;
                        }
                        posY = height2 - offsetY_;
                        break;
                    }
                    case 4: {
                        int alignType;
                        if (alignY != null) {
                            alignType = alignY.type;
                        } else if (alignYSecondary != null) {
                            alignType = alignYSecondary.type;
                        } else if (alignYFallback != null) {
                            alignType = alignYFallback.type;
                        } else {
                            alignType = 0;
                        }
                        int alignIndex;
                        if (alignType == 0) {
                            alignIndex = -1;
                        } else {
                            alignIndex = AnimSwitchMaps.alignMapping[EnumOrdinals.ordinal(alignType)];
                        }
                        if (alignIndex != 4) {
                            if (alignIndex != 5) {
                                if (alignIndex != 6) {
                                    break;
                                }
                                posY = -(height2 + height) / 2.0f;
                                break;
                            }
                            posY = -height2 - offsetB_;
                            break;
                        }
                        posY = -height - offsetY_;
                        break;
                    }
                    default:
                        break;
                }
                // Only the translation is computed; the alpha is kept as it is.
                return new AnimState(view.getAlpha(), posX, posY);
            }
            return captureViewState(view);
        }
        // Mode 1: first value 0 with the current translation.
        return new AnimState(0.0f, view.getTranslationX(), view.getTranslationY());
    }

    @Override
    public Set names() {
        // Each stored key is decoded and collected into a set, so two encoded forms that decode to
        // the same text count as one name.
        Iterable iterable = (Iterable) ((StringValuesBuilder) target).names();
        List decodedKeys = new ArrayList(CollectionUtil.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            decodedKeys.add(UrlCodec.decodeComponent(key, 0, 0, 15));
        }
        return CollectionUtil.toSet(decodedKeys);
    }

    public boolean isEnabled() {
        // Also serves as the fallback answer of isTextRtl when no strong character decides.
        return flag;
    }

    @Override
    public synchronized void onFlush() {
        if (flag) {
            ((ThemeAppMapper) target).onFlush();
        }
    }

    @Override
    public void onWidgetUpdated(MyWidgetEntity myWidgetEntity) {
        // flag, fixed at construction, decides whether the widget is saved watermarked; the entity
        // then goes to WidgetUtils.addWidget with the activity held in target.
        myWidgetEntity.setWatermarked(flag);
        WidgetUtils.INSTANCE.addWidget((androidx.fragment.app.FragmentActivity) target, myWidgetEntity, true, true);
    }

    /**
     * The ad became ready while the loading dialog waited: the host shows it now. Any type not
     * listed, including unknown ones, is treated as WidgetInstallActivity.
     */
    @Override
    public void onAdReady() {
        // Types 4, 5, 6, 7, 9 and 16 select the activity class; target must be an instance of that
        // class, or the cast throws.
        switch (type) {
            case 4: {
                ControlActivity activity = (ControlActivity) target;
                boolean z = flag;
                activity.showUnlockAd(false, z);
                return;
            }
            case 5: {
                DiyWallpaperActivity activity2 = (DiyWallpaperActivity) target;
                boolean z2 = flag;
                activity2.showUnlockAd(false, z2);
                return;
            }
            case 6: {
                IconInstallActivity activity3 = (IconInstallActivity) target;
                boolean z3 = flag;
                activity3.showUnlockAd(false, z3);
                return;
            }
            case 7: {
                IconPackDiyActivity activity4 = (IconPackDiyActivity) target;
                boolean z4 = flag;
                activity4.showUnlockAd(false, z4);
                return;
            }
            case 9: {
                LiveActivity activity5 = (LiveActivity) target;
                boolean z5 = flag;
                activity5.showUnlockAd(false, z5);
                return;
            }
            case 16: {
                WallpaperActivity activity6 = (WallpaperActivity) target;
                boolean z6 = flag;
                activity6.showUnlockAd(false, z6);
                return;
            }
            default: {
                WidgetInstallActivity activity7 = (WidgetInstallActivity) target;
                boolean z7 = flag;
                activity7.showUnlockAd(false, z7);
                return;
            }
        }
    }

    /**
     * No ad became ready: only type 4 grants the reward, and only while flag is set.
     */
    @Override
    public void onAdNotReady() {
        switch (type) {
            case 4:
                if (flag) {
                    ControlActivity activity = (ControlActivity) target;
                    activity.onRewardGranted();
                }
                return;
            default:
                return;
        }
    }

    /**
     * These three only toggle flag; deactivate and reset have the same effect.
     */
    public void activate() {
        flag = true;
    }

    public void deactivate() {
        flag = false;
    }

    public void reset() {
        flag = false;
    }

    @Override
    public void onReady() {
        if (flag) {
            ((ThemeAppMapper) target).onReady();
        }
    }

    @Override
    public void onFrameReady(TextureFrame chunk) {
        if (flag) {
            ((ThemeAppMapper) target).onFrameReady(chunk);
        }
    }

    @Override
    public boolean onOpenSubMenu(androidx.appcompat.view.menu.MenuBuilder new_menu) {
        // Reports the submenu opening to the window callback and returns true so the menu system
        // treats it as handled.
        androidx.appcompat.app.ToolbarActionBarAccess.windowCallback((androidx.appcompat.app.ActionBar) target).onMenuOpened(108, new_menu);
        return true;
    }

    @Override
    public Object zza() {
        // The result comes from HsdpDeepLinkServiceFactory, given the Context held in target and
        // flag.
        return HsdpDeepLinkServiceFactory._lambda$createInternal$0((Context) target, flag);
    }

    /**
     * Type 11: target is a new Handler on the main looper, the form runGuarded needs; flag starts
     * false, so the first runGuarded call without immediate runs inline.
     */
    public TaggedDelegate2() {
        this.type = 11;
        this.target = new Handler(Looper.getMainLooper(), new RecycleCallback(1));
    }

    /**
     * Unlike the three-argument form, this one starts flag true.
     */
    public TaggedDelegate2(Object obj, int i) {
        this.type = i;
        this.target = obj;
        this.flag = true;
    }

    /**
     * flag stays false here.
     */
    public TaggedDelegate2(Object obj, int i, boolean z) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Type 2, the billing role: z becomes the failed-setup marker that logBillingEvent checks.
     */
    public TaggedDelegate2(EventTransport host, boolean z) {
        this.type = 2;
        this.target = host;
        this.flag = z;
    }

    public TaggedDelegate2(Object obj, boolean z, int i) {
        this.type = i;
        this.target = obj;
        this.flag = z;
    }

    /**
     * Type 8: wraps the four frame pipeline pieces in a new ThemeAppMapper; flag stays false until
     * activate.
     */
    public TaggedDelegate2(FrameSource source, FrameStage config, FrameStage callback, GlExecutor store) {
        this.type = 8;
        this.target = new ThemeAppMapper(source, config, callback, store);
    }

    /**
     * Type 15, the URL-encoding role: the builder's caseInsensitiveName is cached once in flag.
     */
    public TaggedDelegate2(StringValuesBuilder builder) {
        this.type = 15;
        this.target = builder;
        this.flag = builder.caseInsensitiveName();
    }

    /**
     * Type 19, the animation role: z becomes the flag that zeroes the first value in
     * captureViewState.
     */
    public TaggedDelegate2(AnimationSpec spec, boolean z) {
        this.type = 19;
        this.target = spec;
        this.flag = z;
    }

    /**
     * Type 18: z is the watermark setting that onWidgetUpdated applies.
     */
    public TaggedDelegate2(androidx.fragment.app.FragmentActivity rVar, boolean z) {
        this.type = 18;
        this.flag = z;
        this.target = rVar;
    }

    /**
     * Delegates with type 13 and flag false, then sets flag to z, the direction isTextRtl falls
     * back to.
     */
    public TaggedDelegate2(DirectionAlgorithm algorithm, boolean z) {
        this(algorithm, 13, false);
        this.flag = z;
    }

    /**
     * Sets only type; target stays null and flag false.
     */
    public TaggedDelegate2(int i) {
        this.type = i;
    }
}
