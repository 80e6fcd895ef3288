/*
 * Adapts many unrelated one-argument callbacks to Kotlin's Function1 through a single class:
 * stateId picks a branch in invoke, and receiver is the object that branch acts on. Each branch
 * casts receiver and the incoming value to the types it expects, so a receiver built with the
 * wrong id fails with ClassCastException only when invoke runs. The branches cover coroutine job
 * completion handlers, resource release, ad banner visibility toggles, list and load-state UI
 * updates, and kotlinx.serialization descriptor building. Most branches return Unit; some return a
 * delegate's result, a String or an open helper instead.
 */
package unnamed;

import android.view.View;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.room.DatabaseConfiguration;
import androidx.recyclerview.widget.RecyclerView;

import com.ad.mediation.sdk.ui.AdNewMediumBannerView;
import com.ad.mediation.sdk.ui.AdSmallBannerView;
import com.inmobi.media.Ej;
import com.inmobi.media.Hg;
import com.inmobi.media.Kb;
import com.inmobi.media.S5;
import com.inmobi.media.U7;
import com.live.wallpaper.theme.background.launcher.free.activity.MainActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.MyWidgetsActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.SearchActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.SearchSourceListActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.StatusBarInstallActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.Try2InstallIconActivity;
import com.live.wallpaper.theme.background.launcher.free.model.LoadState;
import com.live.wallpaper.theme.background.launcher.free.ui.ListNoDataView;
import com.elbelix.plugin.views.LoadingIndicatorView;
import com.elbelix.widget.wallpaper.centercontroller.views.MusicDetailsControllerView;
import com.unity3d.ads.core.data.datasource.MaxAdRevenueListener;
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository;
import com.unity3d.ads.core.domain.events.LifecycleEventObserver;
import com.unity3d.services.core.di.UnityAdsModule;

import java.util.List;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.PolymorphicSerializer;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;

public final class ListCallback implements Function1 {
    /**
     * Selects the branch in invoke; ids 0 to 28 have their own cases and any other value,
     * including negatives, reaches the default branch.
     */
    public final int stateId;
    /**
     * Typed as Object so one class can serve every branch; each branch casts it to its own
     * receiver type.
     */
    public final Object receiver;

    /**
     * The extra argument is ignored and the id is fixed at 10, so invoke will complete the given
     * future with null.
     */
    public ListCallback(ResolvableFutureBase receiver, Object extra) {
        this.stateId = 10;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object value) {
        int state = stateId;
        // 8 is the value of View.GONE; the ad branch picks between 0 (View.VISIBLE) and this.
        int hidden = 8;
        // Stays null only on the load-state path that reaches no matching branch; every other path
        // returns unit or a delegate's result.
        Unit nullResult = null;
        Unit unit = Unit.INSTANCE;
        Object receiver = this.receiver;
        switch (state) {
            case 0:
                {
                    // The error is ignored: the resource is closed whether the job ended normally
                    // or failed.
                    CloseableResource resource = (CloseableResource) receiver;
                    Throwable error = (Throwable) value;
                    resource.close();
                    return unit;
                }
            case 1:
                {
                    // The engine job's outcome is mirrored onto this request job: a failure
                    // cancels it with the same cause, while a normal end completes it.
                    CompletableJob callback = (CompletableJob) receiver;
                    Throwable error = (Throwable) value;
                    Logger3 logger = EngineLog.logger;
                    if (error != null) {
                        logger.log("Cancelling request because engine Job failed with error: " + error);
                        JobKt.cancel(callback, "Engine failed", error);
                    } else {
                        logger.log("Cancelling request because engine Job completed");
                        callback.complete();
                    }
                    return unit;
                }
            case 2:
                {
                    // Release happens regardless of the error value, which is never read.
                    Releasable handle = (Releasable) receiver;
                    Throwable error = (Throwable) value;
                    handle.release();
                    return unit;
                }
            case 3:
                {
                    RequestContext holder = (RequestContext) receiver;
                    Throwable error = (Throwable) value;
                    // getClass() forces a NullPointerException if job is null, before any
                    // completion is attempted.
                    CompletableJob target = holder.job;
                    target.getClass();
                    // A null throwable means normal completion; any other throwable completes the
                    // target exceptionally with that same cause.
                    if (error == null) {
                        target.complete();
                    } else {
                        target.completeExceptionally(error);
                    }
                    return unit;
                }
            case 4:
                {
                    BaseResourceFragment fragment = (BaseResourceFragment) receiver;
                    Boolean loaded = (Boolean) value;
                    // Rejects a null Boolean with NullPointerException before it is unboxed for
                    // setLoaded.
                    loaded.getClass();
                    fragment.setLoaded(loaded);
                    return unit;
                }
            case 5:
                return Kb.a((Kb) receiver, (com.inmobi.media.f3) value);
            case 6:
                return LifecycleEventObserver.a((LifecycleEventObserver) receiver, (Throwable) value);
            case 7:
                {
                    // A true value hides ads: the banner container becomes GONE, the shared ad
                    // switch turns off and the small banner's a() is called; false makes the
                    // container VISIBLE and turns the switch back on.
                    MainActivity activity = (MainActivity) receiver;
                    Boolean hideAds = (Boolean) value;
                    hideAds.getClass();
                    boolean hiddenFlag = hideAds;
                    ActivityMainBinding binding = activity.binding;
                    // The branch never continues with a null binding: the helper call is followed
                    // by throw null, which throws NullPointerException if the helper ever returns.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ConstraintLayout) binding.bannerContainer).setVisibility(!hiddenFlag ? 0 : hidden);
                    AdMediationManager mediation = AppServices.adManager(activity);
                    boolean hide = hideAds;
                    boolean adsOn = !hide;
                    // The static switch is only written when it changes, and releaseAll runs only
                    // on a change to hidden. Example: adsEnabled true, value true gives adsOn
                    // false, so the flag flips and everything is released; a second true finds
                    // them equal and releases nothing.
                    if (AdMediationManager.adsEnabled != adsOn) {
                        AdMediationManager.adsEnabled = adsOn;
                        if (hide) {
                            mediation.releaseAll();
                        }
                    }
                    if (hideAds) {
                        // Resetting bannerRequested happens only on hide; showing ads again leaves
                        // it as it was.
                        activity.bannerRequested = false;
                        ActivityMainBinding binding2 = activity.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((AdSmallBannerView) binding2.bannerView).a();
                    }
                    return unit;
                }
            case 8:
                return MaxAdRevenueListener.a((Bundle) receiver, (String) value);
            case 9:
                {
                    MusicDetailsControllerView view = (MusicDetailsControllerView) receiver;
                    // The value is a fraction of the track length, multiplied by getDuration() and
                    // truncated to long. Example: 0.25 with a duration of 200000 gives 50000,
                    // which formatTime turns into the position text.
                    long duration = (long) ((Float) value * view.musicInfo.getDuration());
                    view.binding.positionText.setText(MusicDetailsControllerView.formatTime(duration));
                    return unit;
                }
            case 10:
                {
                    // The error is ignored; the future is always completed with null. This is the
                    // branch chosen by the first constructor.
                    ResolvableFutureBase target = (ResolvableFutureBase) receiver;
                    Throwable error = (Throwable) value;
                    target.set(null);
                    return unit;
                }
            case 11:
                {
                    MyDiyWidgetsFragment fragment = (MyDiyWidgetsFragment) receiver;
                    List items = (List) value;
                    // A null list fails here, before any coroutine is launched.
                    items.getClass();
                    LifecycleCoroutineScope scope = ListFactory.scopeOf(fragment);
                    // The work runs in the fragment's lifecycle scope on the background context;
                    // the 1 passed to BackgroundWorkCoroutine differs from the 2 used by the
                    // widget config branch.
                    CoroutineUtils.launch(scope, CoroutineContextHolder.backgroundContext, null, new BackgroundWorkCoroutine(fragment, items, null, 1), 2);
                    return unit;
                }
            case 12:
                {
                    IconPackDeleteFragment fragment = (IconPackDeleteFragment) receiver;
                    List items = (List) value;
                    // The loading view is hidden before the null check on items, so a null list
                    // still hides it and then throws.
                    fragment.getBinding().loadingView.setVisibility(View.GONE);
                    items.getClass();
                    fragment.getBinding().recyclerView.setVisibility(View.VISIBLE);
                    fragment.getAdapter().setItems(items);
                    // The count is reported only when a listener is set; an empty list reports 0.
                    CountListener dispatch = fragment.countListener;
                    if (dispatch != null) {
                        dispatch.onCountChanged(items.size());
                    }
                    return unit;
                }
            case 13:
                {
                    WidgetConfigFragment fragment = (WidgetConfigFragment) receiver;
                    List items = (List) value;
                    ViewBindings binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The progress bar is hidden in both outcomes. An empty list shows the message
                    // and hides the list without starting background work; a non-empty list leaves
                    // list visibility unchanged here and hands the items to a background
                    // coroutine.
                    binding.progressBar.setVisibility(View.GONE);
                    if (items.isEmpty()) {
                        ViewBindings binding1 = fragment.binding;
                        if (binding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding1.recyclerView.setVisibility(View.GONE);
                        ViewBindings binding2 = fragment.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding2.messageView.setVisibility(View.VISIBLE);
                    } else {
                        LifecycleCoroutineScope scope = ListFactory.scopeOf(fragment);
                        CoroutineUtils.launch(scope, CoroutineContextHolder.backgroundContext, null, new BackgroundWorkCoroutine(fragment, items, null, 2), 2);
                    }
                    return unit;
                }
            case 14:
                {
                    MyWidgetsActivity activity = (MyWidgetsActivity) receiver;
                    Boolean hideAds = (Boolean) value;
                    // Unboxing a null Boolean throws NullPointerException. Only true acts, by
                    // calling a() on the small banner; false does nothing, and unlike the main
                    // screen no container visibility or shared ad switch is touched.
                    if (hideAds) {
                        BannerBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((AdSmallBannerView) binding.bannerView).a();
                    }
                    return unit;
                }
            case 15:
                {
                    ItemFetcher fetcher = (ItemFetcher) receiver;
                    ImageView view = (ImageView) value;
                    // Rejects a null view before the image is loaded for this fetcher.
                    view.getClass();
                    ControllerHelper.INSTANCE.loadImageInto(fetcher, view);
                    return unit;
                }
            case 16:
                {
                    SerialDescriptor descriptor = (SerialDescriptor) receiver;
                    // Unboxing fails on a null index; this branch returns a String rather than
                    // Unit.
                    int intValue = (Integer) value;
                    // Joins the element's name and the serial name of that element's descriptor
                    // with ": ".
                    return descriptor.getElementName(intValue) + ": " + descriptor.getElementDescriptor(intValue).getSerialName();
                }
            case 17:
                {
                    PolymorphicSerializer serializer = (PolymorphicSerializer) receiver;
                    ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) value;
                    // Element order fixes the indices: "type" is element 0 and "value" is element
                    // 1, and neither is optional.
                    builder.getClass();
                    builder.element("type", StringSerializer.descriptor, CollectionsKt.emptyList(), false);
                    // The value element gets a contextual descriptor with no sub-elements, named
                    // after the base class's simple name. Example: a base class Shape gives
                    // "kotlinx.serialization.Polymorphic<Shape>".
                    builder.element("value",
                            SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + serializer.getBaseClass().getSimpleName() + ">", SerialKind.CONTEXTUAL.INSTANCE,
                            new SerialDescriptor[0], descriptorBuilder -> Unit.INSTANCE), CollectionsKt.emptyList(), false);
                    // The class descriptor is given an empty annotation list.
                    builder.setAnnotations(CollectionsKt.emptyList());
                    return unit;
                }
            case 18:
                {
                    PayloadHolder holder = (PayloadHolder) receiver;
                    Payload payload = (Payload) value;
                    // A null payload is rejected before it replaces the holder's stored one.
                    payload.getClass();
                    holder.payload = payload;
                    return unit;
                }
            case 19:
                {
                    ConnectionPool pool = (ConnectionPool) receiver;
                    DatabaseConfiguration config = (DatabaseConfiguration) value;
                    // Unlike most branches, this one returns the open helper built from the
                    // configuration instead of Unit.
                    config.getClass();
                    return pool.createOpenHelper(config);
                }
            case 20:
                return S5.a((S5) receiver, (Throwable) value);
            case 21:
                {
                    SearchActivity activity = (SearchActivity) receiver;
                    Boolean hideAds = (Boolean) value;
                    // Same handling as the widgets screen: true calls a() on the small banner,
                    // false does nothing.
                    if (hideAds) {
                        BannerBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((AdSmallBannerView) binding.bannerView).a();
                    }
                    return unit;
                }
            case 22:
                {
                    SearchSourceListActivity activity = (SearchSourceListActivity) receiver;
                    Boolean hideAds = (Boolean) value;
                    // Same handling as the widgets and search screens.
                    if (hideAds) {
                        BannerBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((AdSmallBannerView) binding.bannerView).a();
                    }
                    return unit;
                }
            case 23:
                {
                    SourceListFragment fragment = (SourceListFragment) receiver;
                    LoadState state2 = (LoadState) value;
                    // Error shows the no-data view and enables it while hiding the list and the
                    // loader. Success hides it and disables it while showing the list. Each step
                    // reads fragment.binding again and checks it for null.
                    if (state2 instanceof LoadState.Error) {
                        StepViewBinding binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.noDataView.setVisibility(View.VISIBLE);
                        StepViewBinding binding1 = fragment.binding;
                        if (binding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding1.recyclerView.setVisibility(View.GONE);
                        StepViewBinding binding2 = fragment.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding2.loadingView.setVisibility(View.GONE);
                        StepViewBinding binding3 = fragment.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding3.noDataView.setEnabled(true);
                    } else {
                        // Any other state throws NoWhenBranchMatchedException.
                        if (!(state2 instanceof LoadState.Success)) {
                            ErrorReporter.noWhenBranchMatched();
                            return nullResult;
                        }
                        StepViewBinding binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.noDataView.setVisibility(View.GONE);
                        StepViewBinding binding1 = fragment.binding;
                        if (binding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding1.recyclerView.setVisibility(View.VISIBLE);
                        StepViewBinding binding2 = fragment.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding2.loadingView.setVisibility(View.GONE);
                        StepViewBinding binding3 = fragment.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding3.noDataView.setEnabled(false);
                    }
                    // Both handled states end here with Unit.
                    nullResult = unit;
                    return nullResult;
                }
            case 24:
                {
                    StatusBarInstallActivity activity = (StatusBarInstallActivity) receiver;
                    Boolean hideAds = (Boolean) value;
                    hideAds.getClass();
                    // The flag is stored before the banner call, so pendingApply holds the latest
                    // value even if the binding check then throws.
                    activity.pendingApply = hideAds;
                    // Only true triggers b() on the ad view; false only updates pendingApply.
                    if (hideAds) {
                        StatusBarInstallBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.adView.b();
                    }
                    return unit;
                }
            case 25:
                {
                    ValueHolder holder = (ValueHolder) receiver;
                    kotlinx.serialization.json.JsonElement json = (kotlinx.serialization.json.JsonElement) value;
                    // A null element is rejected before it replaces the holder's value.
                    json.getClass();
                    holder.value = json;
                    return unit;
                }
            case 26:
                {
                    TripleValueSerializer holder = (TripleValueSerializer) receiver;
                    ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) value;
                    builder.getClass();
                    // The three elements are added in the order first, second, third, giving them
                    // indices 0, 1 and 2, and each takes its descriptor from the matching
                    // serializer in the holder.
                    builder.element("first", holder.firstSerializer.getDescriptor(), CollectionsKt.emptyList(), false);
                    builder.element("second", holder.secondSerializer.getDescriptor(), CollectionsKt.emptyList(), false);
                    builder.element("third", holder.thirdSerializer.getDescriptor(), CollectionsKt.emptyList(), false);
                    return unit;
                }
            case 27:
                {
                    Try2InstallIconActivity activity = (Try2InstallIconActivity) receiver;
                    Boolean hideAds = (Boolean) value;
                    if (hideAds) {
                        // The binding comes through a helper function instead of a field read, and
                        // is then checked for null like the others.
                        Try2InstallIconBinding binding = Try2InstallIconCallsKt.getBinding(activity);
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // On true the medium banner's b() is called, not a() as on the
                        // small-banner screens.
                        binding.mediumBannerView.b();
                    }
                    return unit;
                }
            case 28:
                return U7.a((Hg) receiver, (Ej) value);
            default:
                // Reached by every id outside 0 to 28.
                return UnityAdsModule.b((DiagnosticEventRepository) receiver, (Throwable) value);
        }
    }

    /**
     * The receiver must match the type the chosen branch casts to, or invoke fails with
     * ClassCastException.
     */
    public ListCallback(Object receiver, int stateId) {
        this.stateId = stateId;
        this.receiver = receiver;
    }
}
