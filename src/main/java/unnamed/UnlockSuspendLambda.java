/*
 * Packs twelve two-argument suspend bodies into one coroutine class, with id choosing which body
 * runs. invoke asks create for a fresh instance and immediately runs its invokeSuspend. create
 * copies flag and target into the new instance; for id 0 the target comes from the invoke
 * argument, and for ids 5–8 and any id above 10 the flag does. invokeSuspend then acts on target
 * using flag. Ids 1–4 finish an unlock on one of four install screens, id 0 writes through a
 * store, and the rest pass the flag on to their target objects. No body suspends; each returns
 * Unit after one pass.
 */
package unnamed;

import android.app.Activity;
import android.widget.Button;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.live.wallpaper.theme.background.launcher.free.ThemeApplication;
import com.live.wallpaper.theme.background.launcher.free.activity.IconInstallActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.IconPackDiyActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.WallpaperStatusBarInstallActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.WidgetInstallActivity;
import com.live.wallpaper.theme.background.launcher.free.model.UnlockModeKt;
import com.elbelix.plugin.model.StatusBarPackStorage;
import com.themekit.widgets.themes.R;

import java.io.File;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Function2 lets a coroutine builder call invoke with the receiver and the continuation; the
 * SuspendLambda base holds that continuation.
 */
public final class UnlockSuspendLambda extends SuspendLambda implements Function2 {
    // Selects which of the merged lambda bodies this instance runs.
    public final int id;
    /**
     * Boolean input to the body. For ids 5–8 and 11 it is the invoke argument, set in create. For
     * the others it is captured at construction and copied by create.
     */
    public boolean flag;
    /**
     * Object the body acts on; its runtime type depends on id, and each body casts it, so a target
     * of the wrong type throws ClassCastException. Id 0 gets it from the invoke argument, every
     * other id from construction.
     */
    public Object target;

    /**
     * Each call builds a fresh instance through create and runs it at once, so this instance's own
     * fields never change. p1 must match the id: StateOwner for 0, CoroutineScope for 1–4, 9 and 10,
     * and Boolean otherwise.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // The cast of p1 only picks create's argument type. Ids 1–4, 9 and 10 ignore that argument
        // in create, so for them p1 only has to pass the cast.
        switch (id){
            case 0:
                ((UnlockSuspendLambda) create((StateOwner) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((UnlockSuspendLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ((UnlockSuspendLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                ((UnlockSuspendLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                ((UnlockSuspendLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                ((UnlockSuspendLambda) create((Boolean) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                ((UnlockSuspendLambda) create((Boolean) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                ((UnlockSuspendLambda) create((Boolean) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                ((UnlockSuspendLambda) create((Boolean) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                ((UnlockSuspendLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                ((UnlockSuspendLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
        }
        ((UnlockSuspendLambda) create((Boolean) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Each branch builds a new instance with the same id, so the invoked copy runs on the
        // continuation passed in while this instance stays as it was.
        switch (id) {
            case 0:
                {
                    // Keeps the captured flag and makes the invoke argument the target; for
                    // example, invoking with a StateOwner s gives an instance whose body writes to
                    // s.store.
                    UnlockSuspendLambda lambda = new UnlockSuspendLambda(this.flag, continuation);
                    lambda.target = object;
                    return lambda;
                }
            case 1:
                // Ids 1–4, 9 and 10 reuse both captured values and ignore object; the cast checks
                // the target's type when the copy is made.
                return new UnlockSuspendLambda(this.flag, (IconInstallActivity) this.target, continuation, 1);
            case 2:
                return new UnlockSuspendLambda(this.flag, (IconPackDiyActivity) this.target, continuation, 2);
            case 3:
                // This overload takes the target first, then the flag; it still ends up with id 3.
                return new UnlockSuspendLambda((WallpaperStatusBarInstallActivity) this.target, this.flag, continuation, 3);
            case 4:
                return new UnlockSuspendLambda(this.flag, (WidgetInstallActivity) this.target, continuation, 4);
            case 5:
                {
                    UnlockSuspendLambda lambda = new UnlockSuspendLambda(
                            (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.a0) this.target, continuation, 5);
                    // Unboxing the argument into the boolean field throws NullPointerException if
                    // object is null, and ClassCastException if it is not a Boolean.
                    lambda.flag = (Boolean) object;
                    return lambda;
                }
            case 6:
                {
                    UnlockSuspendLambda lambda = new UnlockSuspendLambda(
                            (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.b0) this.target, continuation, 6);
                    lambda.flag = (Boolean) object;
                    return lambda;
                }
            case 7:
                {
                    UnlockSuspendLambda lambda = new UnlockSuspendLambda(
                            (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.l) this.target, continuation, 7);
                    lambda.flag = (Boolean) object;
                    return lambda;
                }
            case 8:
                {
                    UnlockSuspendLambda lambda = new UnlockSuspendLambda(
                            (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid.b) this.target,
                            continuation, 8);
                    lambda.flag = (Boolean) object;
                    return lambda;
                }
            case 9:
                return new UnlockSuspendLambda(this.flag, (Activity) this.target, continuation, 9);
            case 10:
                return new UnlockSuspendLambda(
                        (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.k) this.target, this.flag,
                        continuation, 10);
            default:
        }
        // Every id above 10 lands here, and the new instance is fixed to id 11 whatever this
        // instance's id was.
        UnlockSuspendLambda lambda = new UnlockSuspendLambda(
                (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.e) this.target,
                continuation, 11);
        lambda.flag = (Boolean) object;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Event type logged by bodies 1 and 4 when flag is false.
        String adType = "ad";
        // Path given to the dialog in body 3 when no wallpaper file is resolved.
        String noPath = null;
        switch (id) {
            case 0:
                {
                    Intrinsics.throwOnFailure(result);
                    StateOwner stateOwner = (StateOwner) this.target;
                    // Body 0 builds a FlagFactory from the captured flag, with 0 as its second
                    // argument, and passes it to getOrCreate under FLAG_KEY.
                    stateOwner.store.getOrCreate(StoreKeys.FLAG_KEY, new FlagFactory(this.flag, 0));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Intrinsics.throwOnFailure(result);
                    boolean z = this.flag;
                    IconInstallActivity iconInstallActivity = (IconInstallActivity) this.target;
                    // flag true records a watermark unlock and false a full unlock. The same flag
                    // also picks the logged type: watermark for true, ad for false.
                    if (z) {
                        iconInstallActivity.watermarkUnlocked = true;
                    } else {
                        iconInstallActivity.fullUnlocked = true;
                    }
                    int flags = IconInstallActivity.FLAGS;
                    // The buttons are re-enabled before the key check, so an unset key throws
                    // after they are back on but before the toast and the log.
                    iconInstallActivity.setUnlockButtonsEnabled(true);
                    String string = iconInstallActivity.key;
                    // A null key is reported through throwUninitializedPropertyAccessException,
                    // naming the property key.
                    if (string == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("key");
                        throw null;
                    }
                    // The event name is A_I_InstallA_Unlock; for example, a watermark unlock of
                    // key k sends key=k and type=watermark.
                    TemplateFormatter.logEvent("key", string, "type", z ? "watermark" : adType, "A_I_InstallA".concat("_Unlock"));
                    // A length value of 1 is Toast.LENGTH_LONG.
                    Toast.makeText(iconInstallActivity, R.string.unlocked, 1).show();
                    AppUtils3.tryShowRateUs("unlock_success", iconInstallActivity, null);
                    // After a full unlock (flag false), the screen goes straight on to the
                    // watermark offer when shouldShowWatermark allows it.
                    if (!z && IconInstallActivity.shouldShowWatermark(iconInstallActivity)) {
                        IconInstallActivity.showWatermarkUnlockDialog(iconInstallActivity);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    IconPackDiyActivity iconPackDiyActivity = (IconPackDiyActivity) this.target;
                    Intrinsics.throwOnFailure(result);
                    boolean z2 = this.flag;
                    // Only a full unlock (flag false) applies all packs and sets fullyUnlocked. If
                    // the fragment is missing, applying is skipped, but fullyUnlocked is still
                    // set.
                    if (!z2) {
                        IconPackDiyFragment iconPackDiyFragment = iconPackDiyActivity.iconPackFragment;
                        if (iconPackDiyFragment != null) {
                            iconPackDiyFragment.applyAllPacks();
                        }
                        iconPackDiyActivity.fullyUnlocked = true;
                    }
                    int flags = IconPackDiyActivity.FLAGS;
                    // Unlike bodies 1 and 4, this body logs no unlock event.
                    iconPackDiyActivity.setUnlockButtonsEnabled(true);
                    Toast.makeText(iconPackDiyActivity, R.string.unlocked, 1).show();
                    AppUtils3.tryShowRateUs("unlock_success", iconPackDiyActivity, null);
                    if (!z2 && IconPackDiyActivity.shouldShowWatermark(iconPackDiyActivity)) {
                        IconPackDiyActivity.showWatermarkUnlockDialog(iconPackDiyActivity);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Intrinsics.throwOnFailure(result);
                    WallpaperStatusBarInstallActivity wallpaperStatusBarInstallActivity = (WallpaperStatusBarInstallActivity) this.target;
                    // The unlock price is taken off currentTabIndex; for example, an index of 10
                    // with a price of 3 leaves 7.
                    wallpaperStatusBarInstallActivity.currentTabIndex -= wallpaperStatusBarInstallActivity.getUnlockPrice();
                    // Unlike the other screens, this body sets the watermark as unlocked whatever
                    // the flag is.
                    wallpaperStatusBarInstallActivity.isWatermarkUnlocked = true;
                    InstallBinding binding = wallpaperStatusBarInstallActivity.binding;
                    // A null binding throws here, after the index change and the unlocked mark
                    // have already been made.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((Button) binding.actionButton).setEnabled(true);
                    wallpaperStatusBarInstallActivity.updateActionButtons();
                    // Here flag true means offer the watermark dialog, and only if the unlock mode
                    // has a watermark tier and the user is not VIP.
                    if (this.flag) {
                        ThemeApplication application = ThemeApplication.instance;
                        if (UnlockModeKt.hasWatermarkTier(ThemeApplication.getUnlockMode()) && !wallpaperStatusBarInstallActivity.isVip) {
                            StatusBarPackStorage storage = StatusBarPackStorage.INSTANCE;
                            String basePath = DiyStorage.basePath;
                            String storageKey = wallpaperStatusBarInstallActivity.storageKey;
                            // A null storageKey throws before any file lookup or dialog.
                            if (storageKey == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("storageKey");
                                throw null;
                            }
                            // resolvePack maps the activity and storage key to a pack; if no
                            // wallpaper file is found, the dialog's path is null.
                            File file = storage.wallpaperFile(DiyStorage.resolvePack(wallpaperStatusBarInstallActivity, storageKey));
                            String path = file != null ? file.getAbsolutePath() : noPath;
                            WatermarkUnlockListener listener = new WatermarkUnlockListener(wallpaperStatusBarInstallActivity);
                            // All fields are set before show, so the dialog already has its path,
                            // control type, index, source and listener when it is shown.
                            WatermarkUnlockDialog dialog = new WatermarkUnlockDialog();
                            dialog.wallpaperPath = path;
                            dialog.controlType = ControlType.CONTROL_WALLPAPER_LIVE;
                            dialog.selectedIndex = 0;
                            dialog.source = UnlockSource.DEFAULT;
                            dialog.listener = listener;
                            // Cancelable false keeps a back press or a touch outside the dialog
                            // from dismissing it.
                            dialog.setCancelable(false);
                            FragmentManager supportFragmentManager = wallpaperStatusBarInstallActivity.getSupportFragmentManager();
                            // WaterMaskUnlock is the tag the dialog is registered under in the
                            // fragment manager.
                            dialog.show(supportFragmentManager, "WaterMaskUnlock");
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    WidgetInstallActivity widgetInstallActivity = (WidgetInstallActivity) this.target;
                    Intrinsics.throwOnFailure(result);
                    boolean z = this.flag;
                    // Only a full unlock (flag false) sets fullyUnlocked; a watermark unlock
                    // leaves it as it was.
                    if (!z) {
                        widgetInstallActivity.fullyUnlocked = true;
                    }
                    int flags = WidgetInstallActivity.FLAGS;
                    widgetInstallActivity.setUnlockButtonsEnabled(true);
                    String key = widgetInstallActivity.key;
                    String type = z ? "watermark" : adType;
                    // The event name is A_Wi_Install_Unlock, with type watermark for flag true and
                    // ad otherwise.
                    TemplateFormatter.logEvent("key", key, "type", type, "A_Wi_Install".concat("_Unlock"));
                    Toast.makeText(widgetInstallActivity, R.string.unlocked, 1).show();
                    AppUtils3.tryShowRateUs("unlock_success", widgetInstallActivity, null);
                    if (!z && WidgetInstallActivity.shouldShowWatermark(widgetInstallActivity)) {
                        WidgetInstallActivity.showWatermarkUnlockDialog(widgetInstallActivity);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Intrinsics.throwOnFailure(result);
                    ValueFlow valueFlow = ((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.a0) this.target).b;
                    // Passes the flag, boxed, to updateState on the target's field b, with null as
                    // the first argument.
                    valueFlow.updateState(null, Boolean.valueOf(this.flag));
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Intrinsics.throwOnFailure(result);
                    ValueFlow valueFlow = ((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.b0) this.target).x;
                    // Same step as body 5, but on the target's field x.
                    valueFlow.updateState(null, Boolean.valueOf(this.flag));
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Intrinsics.throwOnFailure(result);
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.l l =
                            (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.l) this.target;
                    boolean z = this.flag;
                    // Builds a call string from the flag, for example
                    // mraidbridge.setIsViewable(true) for true, and hands it to h on the target's
                    // field h.
                    l.h.h("mraidbridge.setIsViewable(" + z + ")");
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    Intrinsics.throwOnFailure(result);
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid.b bVar =
                            (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid.b) this.target;
                    boolean p0 = this.flag;
                    com.facebook.z bridge = bVar.e;
                    // Sends the same string as body 7, but through b on the target's field e.
                    bridge.b("mraidbridge.setIsViewable(" + p0 + ")");
                    return Unit.INSTANCE;
                }
            case 9:
                Intrinsics.throwOnFailure(result);
                // Only a true flag passes the activity to g.e; false does nothing.
                if (this.flag) {
                    com.facebook.appevents.g.e((Activity) this.target);
                }
                return Unit.INSTANCE;
            case 10:
                {
                    Intrinsics.throwOnFailure(result);
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.k k =
                            (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.k) this.target;
                    // Hands the flag directly to b on the target.
                    k.b(this.flag);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Intrinsics.throwOnFailure(result);
                    boolean visible = this.flag;
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.e renderer =
                            (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.e) this.target;
                    String string = renderer.m;
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h simpleName = renderer.E;
                    // The flag picks which list of E is reported: f when true, e when false. A
                    // null list skips the call.
                    if (visible) {
                        // Both branches pass H boxed as the position, null in the second slot and
                        // m as the string.
                        Integer position = new Integer(renderer.H);
                        List list = simpleName.f;
                        if (list != null) {
                            simpleName.k.a(list, null, position, string);
                        }
                    } else {
                        Integer position = new Integer(renderer.H);
                        List list = simpleName.e;
                        if (list != null) {
                            simpleName.k.a(list, null, position, string);
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Constructors call super first, then set id. The 2 passed to super matches the two parameters of invoke.
     */
    public UnlockSuspendLambda(Object object, boolean bl, Continuation continuation, int n) {
        super(2, continuation);
        this.id = n;
        // The (target, flag) order tells this overload apart from the (flag, Activity) one below.
        this.target = object;
        this.flag = bl;
    }

    /**
     * Leaves flag false; for ids 5–8 and 11, create sets it from the invoke argument right after
     * construction.
     */
    public UnlockSuspendLambda(Object object, Continuation continuation, int n) {
        super(2, continuation);
        this.id = n;
        this.target = object;
    }

    /**
     * Takes any Activity as target, which is how ids 1, 2, 4 and 9 pass in their screens.
     */
    public UnlockSuspendLambda(boolean bl, Activity activity, Continuation continuation, int n) {
        super(2, continuation);
        this.id = n;
        this.flag = bl;
        this.target = activity;
    }

    /**
     * Only id 0 uses this constructor; the target stays null until create sets it.
     */
    public UnlockSuspendLambda(boolean bl, Continuation continuation) {
        super(2, continuation);
        this.id = 0;
        this.flag = bl;
    }
}
