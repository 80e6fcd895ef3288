/*
 * Thirty coroutine bodies share one suspend-lambda class, and stateIndex picks which body runs in
 * all three overridden methods. invoke casts its input to the type the chosen body expects, then
 * calls create to build a fresh instance that carries the captured objects and the same body
 * index, and runs invokeSuspend on that instance with Unit. firstArg and secondArg hold the
 * captured objects. For indices 2, 3, 4 and 6, create uses the one-argument constructor and then
 * stores the value passed to create in firstArg, so those bodies see the emitted query string or
 * ViewState. The bodies cover ad initialisation, config search filtering, cleanup-scan updates,
 * missing-file checks, downsampled image decoding with EXIF rotation, crop results, coin unlocks,
 * download-list display, URI hand-off and failure reporting.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.common.firebase.remoteconfig.validation.activity.AdmConfigSearchActivity;
import com.github.dhaval2404.imagepicker.ImagePickerActivity;
import com.google.android.gms.ads.MobileAds;
import com.live.wallpaper.theme.background.launcher.free.ThemeApplication;
import com.live.wallpaper.theme.background.launcher.free.activity.CleanupHomeActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.ControlActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.DiyControlEditorActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.DiyControlPageActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.DiyControlPreviewActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.DiyWallpaperActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.FeedbackSubmitActivity;
import com.live.wallpaper.theme.background.launcher.free.model.DiyLiveWallpaperModel;
import com.live.wallpaper.theme.background.launcher.free.model.UnlockModeKt;
import com.live.wallpaper.theme.background.launcher.free.ui.ListNoDataView;
import com.live.wallpaper.theme.background.launcher.free.view.ProgressImageView;
import com.elbelix.plugin.views.LoadingIndicatorView;
import com.themekit.widgets.themes.R;

import java.io.Closeable;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

/* Shared suspend lambda bodies; stateIndex selects which body runs. */
public final class CoroutineActionLambda extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    /**
     * Picks the body. For 0 through 28, create passes the same number to the new instance. Any
     * other value falls to the default branch of create, which always builds an instance with
     * index 29, and that instance then runs the default body of invokeSuspend.
     */
    public final int stateIndex;
    /**
     * Not final because create assigns it after construction for indices 2, 3, 4 and 6. For those
     * four it is the collected value, and for the rest it is the first captured object. It stays
     * null until then when the one-argument constructor is used.
     */
    public Object firstArg;
    /**
     * Read in invokeSuspend as captured. It is the second captured object, or the owning activity
     * or controller for the four bodies that receive a collected value.
     */
    public final Object secondArg;

    /**
     * Used when both captured objects are known up front. create calls it for every index except
     * 2, 3, 4 and 6.
     */
    public CoroutineActionLambda(Object first, Object second, Continuation continuation, int index) {
        super(2, continuation);
        this.stateIndex = index;
        this.firstArg = first;
        this.secondArg = second;
    }

    /**
     * The cast depends on the body: String for 2, ViewState for 3, 4 and 6, and CoroutineScope for
     * all others. Indices 5, 10, 11, 18 to 21, 23 and 25 to 27 return what invokeSuspend produced,
     * and the rest discard it and return Unit. For example, index 18 with no count listener
     * returns null here, not Unit.
     */
    @Override
    public final Object invoke(Object input, Object continuation) {
        int index = this.stateIndex;
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                ((CoroutineActionLambda) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 1:
                ((CoroutineActionLambda) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 2:
                ((CoroutineActionLambda) create((String) input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 3:
                ((CoroutineActionLambda) create((ViewState) input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 4:
                ((CoroutineActionLambda) create((ViewState) input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 5:
                // Index 5 passes back the list of ids whose files or content entries are gone, so
                // the caller receives that list as the result.
                return ((CoroutineActionLambda) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);
            case 6:
                ((CoroutineActionLambda) create((ViewState) input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 7:
                ((CoroutineActionLambda) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 8:
                ((CoroutineActionLambda) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 9:
                ((CoroutineActionLambda) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 10:
                // Indices 10 and 11 pass back the saved-bitmap result and the decoded Bitmap (or
                // null) respectively.
                return ((CoroutineActionLambda) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);
            case 11:
                return ((CoroutineActionLambda) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);
            case 12:
                ((CoroutineActionLambda) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 13:
                ((CoroutineActionLambda) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 14:
                ((CoroutineActionLambda) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 15:
                ((CoroutineActionLambda) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 16:
                ((CoroutineActionLambda) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 17:
                ((CoroutineActionLambda) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 18:
                // The list-loading bodies from 18 onward return Unit when a count listener was
                // notified and null otherwise, and that value is passed straight out.
                return ((CoroutineActionLambda) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);
            case 19:
                return ((CoroutineActionLambda) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);
            case 20:
                return ((CoroutineActionLambda) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);
            case 21:
                return ((CoroutineActionLambda) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);
            case 22:
                ((CoroutineActionLambda) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 23:
                return ((CoroutineActionLambda) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);
            case 24:
                ((CoroutineActionLambda) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 25:
                return ((CoroutineActionLambda) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);
            case 26:
                return ((CoroutineActionLambda) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);
            case 27:
                return ((CoroutineActionLambda) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);
            case 28:
                ((CoroutineActionLambda) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((CoroutineActionLambda) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * Each call makes a new instance, so state from one run never leaks into the next. value is
     * ignored except by the four bodies that store it in firstArg.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        int index = this.stateIndex;
        Object second = this.secondArg;
        switch (index) {
            case 0:
                return new CoroutineActionLambda((Application) this.firstArg, (AppSettings) second, completion, 0);
            case 1:
                return new CoroutineActionLambda((CacheParamsCollectAction) this.firstArg, (java.util.Map) second, completion, 1);
            case 2:
                // The activity goes in as secondArg and the search string from value becomes
                // firstArg, which the body reads as the query.
                CoroutineActionLambda searchLambda = new CoroutineActionLambda((AdmConfigSearchActivity) second, completion, 2);
                searchLambda.firstArg = value;
                return searchLambda;
            case 3:
                // Same pattern for ViewState consumers: the controller is captured and the emitted
                // state is stored afterwards.
                CoroutineActionLambda bigFileLambda = new CoroutineActionLambda((BigFileController) second, completion, 3);
                bigFileLambda.firstArg = value;
                return bigFileLambda;
            case 4:
                CoroutineActionLambda cleanupLambda = new CoroutineActionLambda((CleanupHomeActivity) second, completion, 4);
                cleanupLambda.firstArg = value;
                return cleanupLambda;
            case 5:
                return new CoroutineActionLambda((ArrayList) this.firstArg, (Context) second, completion, 5);
            case 6:
                CoroutineActionLambda compressLambda = new CoroutineActionLambda((CompressController) second, completion, 6);
                compressLambda.firstArg = value;
                return compressLambda;
            case 7:
                return new CoroutineActionLambda((File) this.firstArg, (CropHandler) second, completion, 7);
            case 8:
                return new CoroutineActionLambda((ControlActivity) this.firstArg, (View) second, completion, 8);
            case 9:
                return new CoroutineActionLambda((FragmentActivity) this.firstArg, (LiveInstallFragment) second, completion, 9);
            case 10:
                return new CoroutineActionLambda((CutoutProcessor) this.firstArg, (Bitmap) second, completion, 10);
            case 11:
                return new CoroutineActionLambda((CutoutProcessor) this.firstArg, (Uri) second, completion, 11);
            case 12:
                return new CoroutineActionLambda((Context) this.firstArg, (File) second, completion, 12);
            case 13:
                return new CoroutineActionLambda((DiyControlEditorActivity) this.firstArg, (Bitmap) second, completion, 13);
            case 14:
                return new CoroutineActionLambda((DiyControlPageActivity) this.firstArg, (Bitmap) second, completion, 14);
            case 15:
                return new CoroutineActionLambda((DiyControlPreviewActivity) this.firstArg, (Bitmap) second, completion, 15);
            case 16:
                return new CoroutineActionLambda((DiyWallpaperActivity) this.firstArg, (DiyLiveWallpaperModel) second, completion, 16);
            case 17:
                return new CoroutineActionLambda((DiyWallpaperActivity) this.firstArg, (Bitmap) second, completion, 17);
            case 18:
                return new CoroutineActionLambda((BillListFragment) this.firstArg, (ArrayList) second, completion, 18);
            case 19:
                return new CoroutineActionLambda((DownloadControlFragment) this.firstArg, (ArrayList) second, completion, 19);
            case 20:
                return new CoroutineActionLambda((DiyStatusBarFragment) this.firstArg, (ArrayList) second, completion, 20);
            case 21:
                return new CoroutineActionLambda((MyDownloadIconFragment) this.firstArg, (ArrayList) second, completion, 21);
            case 22:
                return new CoroutineActionLambda((UriSource) this.firstArg, (Uri) second, completion, 22);
            case 23:
                return new CoroutineActionLambda((ThemeDownloadFragment) this.firstArg, (ArrayList) second, completion, 23);
            case 24:
                return new CoroutineActionLambda((UriSource) this.firstArg, (Uri) second, completion, 24);
            case 25:
                return new CoroutineActionLambda((MyDownloadWallpaperFragment) this.firstArg, (ArrayList) second, completion, 25);
            case 26:
                return new CoroutineActionLambda((MyDownloadWidgetFragment) this.firstArg, (ArrayList) second, completion, 26);
            case 27:
                return new CoroutineActionLambda((DiyLiveFragment) this.firstArg, (ArrayList) second, completion, 27);
            case 28:
                return new CoroutineActionLambda((File) this.firstArg, (FeedbackSubmitActivity) second, completion, 28);
            default:
                // The fallback always produces index 29, whose body reports a download failure to
                // the captured listener.
                return new CoroutineActionLambda((DownloadListener) this.firstArg, (String) second, completion, 29);
        }
    }

    /**
     * Runs the body for stateIndex. Every body first hands result to Intrinsics.throwOnFailure
     * before touching its captured objects.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        int index = this.stateIndex;
        // Starts at 1, and only the compress body clears it when both of its file lists are empty.
        int hasResults = 1;
        // Set to 1 by the big-file body as soon as one category holds items.
        int anyNonEmpty = 0;
        // Stays null unless the image-decoding body fills it. That null is also what the list
        // bodies return when no count listener is set.
        Object returnValue = null;
        Unit unit = Unit.INSTANCE;
        Object captured = this.secondArg;
        switch (index) {
            case 0:
                Intrinsics.throwOnFailure(result);
                Application application = (Application) this.firstArg;
                AppSettings appSettings = (AppSettings) captured;
                // Starts the mobile ads SDK with the application context. The listener built from
                // appSettings receives the initialisation callback.
                MobileAds.initialize(application, new AdsInitListener(appSettings));
                return unit;
            case 1:
                // Forwards the captured map unchanged to the collector's callback.
                Intrinsics.throwOnFailure(result);
                ((CacheParamsCollectAction) this.firstArg).callback.onCollected((java.util.Map) captured);
                return unit;
            case 2:
                Intrinsics.throwOnFailure(result);
                String query = (String) this.firstArg;
                AdmConfigSearchActivity admConfigSearchActivity = (AdmConfigSearchActivity) captured;
                // An unset adapter or binding ends the body through
                // throwUninitializedPropertyAccessException, naming that property.
                ConfigAdapter configAdapter = admConfigSearchActivity.adapter;
                if (configAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // filter returns the number of matches. Zero gives a short toast.
                if (configAdapter.filter(query) == 0) {
                    SearchActivityBinding feedbackUploadViews = admConfigSearchActivity.binding;
                    if (feedbackUploadViews == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The toast takes its context from the binding's root ConstraintLayout, not
                    // from the activity reference.
                    Toast.makeText(((ConstraintLayout) feedbackUploadViews.root).getContext(), "no items be found", Toast.LENGTH_SHORT).show();
                }
                return unit;
            case 3:
                ViewState viewState = (ViewState) this.firstArg;
                Intrinsics.throwOnFailure(result);
                BigFileController bigFileController = (BigFileController) captured;
                // Nothing is updated until the controller is ready, so states that arrive earlier
                // are dropped.
                if (bigFileController.ready) {
                    CleanupSessionState photoController = bigFileController.photoController;
                    if (photoController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("photoController");
                        throw null;
                    }
                    Map itemsByCategory = viewState.filesByCategory;
                    boolean completed = viewState.isComplete;
                    // A category absent from the map is treated as EmptyList, so setItems never
                    // receives null. With a map holding only PHOTO, the video and audio
                    // controllers get empty lists.
                    List photoItems = (List) itemsByCategory.get(DefaultKeys.PHOTO);
                    photoController.setItems(photoItems == null ? EmptyList.INSTANCE : photoItems);
                    CleanupSessionState videoController = bigFileController.videoController;
                    if (videoController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("videoController");
                        throw null;
                    }
                    List videoItems = (List) itemsByCategory.get(DefaultKeys.VIDEO);
                    videoController.setItems(videoItems == null ? EmptyList.INSTANCE : videoItems);
                    CleanupSessionState audioController = bigFileController.audioController;
                    if (audioController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("audioController");
                        throw null;
                    }
                    List audioItems = (List) itemsByCategory.get(DefaultKeys.AUDIO);
                    audioController.setItems(audioItems == null ? EmptyList.INSTANCE : audioItems);
                    // Finds whether any of the three categories has items. With photo empty and
                    // video holding two files, anyNonEmpty becomes 1 at video, and the loop breaks
                    // before audio is read.
                    Iterable categories = (Iterable) ListFactory.listOf(new DefaultKeys[]{DefaultKeys.PHOTO, DefaultKeys.VIDEO, DefaultKeys.AUDIO});
                    if (!(categories instanceof Collection) || !((Collection) categories).isEmpty()) {
                        Iterator categoryIterator = categories.iterator();
                        while (categoryIterator.hasNext()) {
                            List categoryItems = (List) itemsByCategory.get((DefaultKeys) categoryIterator.next());
                            if (categoryItems == null) {
                                categoryItems = EmptyList.INSTANCE;
                            }
                            if (!categoryItems.isEmpty()) {
                                anyNonEmpty = 1;
                                break;
                            }
                        }
                    }
                    // The flag is set once, on the first state that has items or is complete, and
                    // it is never cleared here.
                    if (!bigFileController.initialized && (anyNonEmpty != 0 || completed)) {
                        bigFileController.initialized = true;
                    }
                    // A scan error is shown only after completion, as a long toast built from
                    // cleanup_scan_error.
                    if (completed) {
                        String scanError = viewState.error;
                        if (scanError != null) {
                            Context toastContext = bigFileController.activity;
                            Toast.makeText(toastContext, toastContext.getString(R.string.cleanup_scan_error, scanError), Toast.LENGTH_LONG).show();
                        }
                    }
                }
                return unit;
            case 4:
                ViewState cleanupState = (ViewState) this.firstArg;
                Intrinsics.throwOnFailure(result);
                CleanupHomeActivity cleanupHomeActivity = (CleanupHomeActivity) captured;
                // An error shows a short unknow_error toast and finishes the activity. The later
                // updateUi call is skipped because error is still non-null.
                if (cleanupState.error != null) {
                    Toast.makeText(cleanupHomeActivity, R.string.unknow_error, Toast.LENGTH_SHORT).show();
                    cleanupHomeActivity.finish();
                } else if (cleanupState.isComplete) {
                    ProgressState progressState = cleanupHomeActivity.getProgressState();
                    if (progressState != null) {
                        IndexedAction finishAction = new IndexedAction(6, progressState, cleanupHomeActivity);
                        // When there is no view binding, the finish action runs at once. Otherwise
                        // the progress image animates to 1.0f, and the finish action runs as the
                        // callback wrapped in IndexedAction 7.
                        if (progressState.viewBinding == null) {
                            finishAction.invoke();
                        } else {
                            ((ProgressImageView) progressState.requireViewBinding().progressImage).animateProgress(1.0f, true, 60L, new IndexedAction(7, progressState, finishAction));
                        }
                    } else {
                        // Without a progress state, a completed scan shows the pending guide if
                        // one is set.
                        CleanupAction guide = cleanupHomeActivity.pendingAction;
                        if (guide != null) {
                            cleanupHomeActivity.showGuide(guide);
                        }
                    }
                } else {
                    // An incomplete scan forwards its progress value to the progress state, if
                    // present, through updateProgressDefault.
                    ProgressState currentProgress = cleanupHomeActivity.getProgressState();
                    if (currentProgress != null) {
                        ProgressState.updateProgressDefault(currentProgress, cleanupState.progress, 6);
                    }
                }
                // Runs for both in-progress and completed states, so the UI refreshes on every
                // state without an error.
                if (cleanupState.error == null) {
                    cleanupHomeActivity.updateUi();
                }
                return unit;
            case 5:
                Intrinsics.throwOnFailure(result);
                ArrayList fileItems = (ArrayList) this.firstArg;
                Context resolverContext = (Context) captured;
                // Gets the id of each item whose content entry or file is gone. Items are checked
                // in list order.
                ArrayList missingIds = new ArrayList();
                // Collects the ids of items whose content entry or file no longer exists.
                for (Object item : fileItems) {
                    CleanFileItem cleanFileItem = (CleanFileItem) item;
                    resolverContext.getClass();
                    String location = cleanFileItem.thumbnailKey;
                    boolean exists;
                    // A content: key, matched without regard to case, is checked through the
                    // content resolver by querying only the _id column. A null cursor or any
                    // thrown error counts as missing, and otherwise the item exists only if the
                    // query returns at least one row.
                    if (location != null && !StringUtils.isBlank(location) && StringComparisons.startsWith(location, "content:", true)) {
                        Uri contentUri = Uri.parse(location);
                        contentUri.getClass();
                        try {
                            Cursor cursor = resolverContext.getContentResolver().query(contentUri, new String[]{"_id"}, null, null, null);
                            if (cursor == null) {
                                exists = false;
                            } else {
                                Closeable closeable = cursor;
                                boolean moveToFirst;
                                try {
                                    moveToFirst = cursor.moveToFirst();
                                } catch (Throwable e) {
                                    // On failure the cursor is closed with the error attached and
                                    // then rethrown. The surrounding catch turns that into a
                                    // missing item.
                                    ViewFinder.closeFinally(closeable, e);
                                    throw e;
                                }
                                closeable.close();
                                exists = moveToFirst;
                            }
                        } catch (Throwable ignored) {
                            exists = false;
                        }
                    } else {
                        // For non-content keys, the item's path wins. Failing that, the key is
                        // used only if it starts with "/", so a key such as "thumb" without a path
                        // becomes null.
                        String filePath = cleanFileItem.path;
                        if (filePath == null) {
                            if (location == null || !StringComparisons.startsWith(location, "/", false)) {
                                location = null;
                            }
                        } else {
                            location = filePath;
                        }
                        // With no usable location the item is assumed to exist and is not
                        // reported. Only a concrete path that File.exists rejects, or that throws,
                        // marks it missing.
                        if (location == null || StringUtils.isBlank(location)) {
                            exists = true;
                        } else {
                            try {
                                exists = new File(location).exists();
                            } catch (Throwable ignored) {
                                exists = false;
                            }
                        }
                    }
                    // Only missing items with a non-null id are added, so a missing item without
                    // an id is silently left out.
                    String missingId = !exists ? cleanFileItem.id : null;
                    if (missingId != null) {
                        missingIds.add(missingId);
                    }
                }
                // The collected ids go back through invoke to the caller. An empty input list
                // gives an empty result.
                return missingIds;
            case 6:
                ViewState compressState = (ViewState) this.firstArg;
                Intrinsics.throwOnFailure(result);
                CompressController compressController = (CompressController) captured;
                CompressViews compressBinding = compressController.binding;
                if (compressController.ready) {
                    // BaseSectionFilter.process runs on the state before its lists are inspected.
                    BaseSectionFilter.process(compressState);
                    boolean compressCompleted = compressState.isComplete;
                    // hasResults drops to 0 only when both cleanFiles and trashFiles are empty. A
                    // single trash file keeps it at 1.
                    if (((Collection) compressState.cleanFiles).isEmpty() && ((Collection) compressState.trashFiles).isEmpty()) {
                        hasResults = 0;
                    }
                    // The loading view is hidden the first time results arrive or the scan completes.
                    if (!compressController.initialized && (hasResults != 0 || compressCompleted)) {
                        compressController.initialized = true;
                        compressBinding.progressView.setVisibility(View.GONE);
                    }
                    // A completed scan with an error shows a long toast using the
                    // cleanup_scan_error format and hides the progress view again, even if it was
                    // already hidden.
                    if (compressCompleted) {
                        String compressError = compressState.error;
                        if (compressError != null) {
                            Context compressContext = compressController.activity;
                            Toast.makeText(compressContext, compressContext.getString(R.string.cleanup_scan_error, compressError), Toast.LENGTH_LONG).show();
                            compressBinding.progressView.setVisibility(View.GONE);
                        }
                    }
                }
                return unit;
            case 7:
                Intrinsics.throwOnFailure(result);
                File compressedFile = (File) this.firstArg;
                CropHandler cropHandler = (CropHandler) captured;
                // A non-null file means compression produced output. A null file reports
                // error_failed_to_compress_image through the crop handler.
                if (compressedFile != null) {
                    ImagePickerActivity imagePickerActivity = cropHandler.activity;
                    Uri compressedUri = Uri.fromFile(compressedFile);
                    compressedUri.getClass();
                    // The camera's temporary file is deleted and the holder's reference cleared,
                    // so the holder no longer points at the removed file.
                    imagePickerActivity.getClass();
                    CameraFileHolder cameraFileHolder = imagePickerActivity.mCameraProvider;
                    if (cameraFileHolder != null) {
                        File cameraFile = cameraFileHolder.cameraFile;
                        if (cameraFile != null) {
                            cameraFile.delete();
                        }
                        cameraFileHolder.cameraFile = null;
                    }
                    CropProvider cropProvider = imagePickerActivity.mCropProvider;
                    if (cropProvider == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mCropProvider");
                        throw null;
                    }
                    // The crop output file is removed the same way before the compressed file's
                    // Uri is returned as the picker result.
                    File cropImageFile = cropProvider.cropImageFile;
                    if (cropImageFile != null) {
                        cropImageFile.delete();
                    }
                    cropProvider.cropImageFile = null;
                    imagePickerActivity.setResult(compressedUri);
                } else {
                    cropHandler.setError(R.string.error_failed_to_compress_image);
                }
                return unit;
            case 8:
                Intrinsics.throwOnFailure(result);
                ControlActivity controlActivity = (ControlActivity) this.firstArg;
                // The current unlock price is subtracted from the coin balance, and the item is
                // marked unlocked before the view is re-enabled and the state refreshed.
                controlActivity.coinBalance -= controlActivity.getUnlockPrice();
                controlActivity.isUnlocked = true;
                ((View) captured).setEnabled(true);
                controlActivity.refreshState();
                // The watermark is applied only when the unlock mode has a watermark tier and the
                // activity has not already applied one.
                if (UnlockModeKt.hasWatermarkTier(ThemeApplication.getUnlockMode()) && !controlActivity.watermarkApplied) {
                    controlActivity.applyWatermark();
                }
                return unit;
            case 9:
                LiveInstallFragment cardBinding = (LiveInstallFragment) captured;
                Intrinsics.throwOnFailure(result);
                Activity activity = (FragmentActivity) this.firstArg;
                // Work is skipped once the activity is finishing or destroyed, so no image load or
                // toast targets a dead screen.
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    // A preview loads only when a resource file exists and its name is not blank.
                    // Otherwise a long download_failed_unzip toast is shown.
                    if (cardBinding.getResourceFile() != null && !StringUtils.isBlank(cardBinding.getResourceName())) {
                        // Glide is bound to the fragment, and the request loads the resource file
                        // into the secondary card's preview image.
                        com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(cardBinding).load(cardBinding.getResourceFile());
                        LiveInstallHelper liveInstallHelper = cardBinding.binding;
                        if (liveInstallHelper == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        request.into(((CardBindingWrapper) liveInstallHelper.secondary).previewImage);
                    } else {
                        Toast.makeText(activity, R.string.download_failed_unzip, Toast.LENGTH_LONG).show();
                    }
                }
                return unit;
            case 10:
                Intrinsics.throwOnFailure(result);
                Application cutoutApp = ((CutoutProcessor) this.firstArg).app;
                cutoutApp.getClass();
                // The bitmap is saved with the processor's application context. Whatever
                // saveBitmap returns is the body's result.
                return BitmapUtils.saveBitmap(cutoutApp, (Bitmap) captured);
            case 11:
                Intrinsics.throwOnFailure(result);
                Context cutoutContext = ((CutoutProcessor) this.firstArg).app;
                cutoutContext.getClass();
                Uri imageUri = (Uri) captured;
                try {
                    ContentResolver contentResolver = cutoutContext.getContentResolver();
                    BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
                    // The first pass reads only the image's width and height, without allocating
                    // pixels.
                    boundsOptions.inJustDecodeBounds = true;
                    InputStream boundsStream = contentResolver.openInputStream(imageUri);
                    if (boundsStream != null) {
                        try {
                            BitmapFactory.decodeStream(boundsStream, null, boundsOptions);
                        } catch (Throwable e) {
                            ViewFinder.closeFinally(boundsStream, e);
                            throw e;
                        }
                        boundsStream.close();
                    }
                    int outWidth = boundsOptions.outWidth;
                    // Width or height of zero or less, which is what a failed bounds decode
                    // leaves, skips decoding. The body then returns null.
                    if (outWidth > 0) {
                        int outHeight = boundsOptions.outHeight;
                        if (outHeight > 0) {
                            int longestSide = Math.max(outWidth, outHeight);
                            // Double the sample size while the scaled longest side stays at 2048 or more.
                            int sampleSize = 1;
                            while (true) {
                                // Integer division decides each step. For a longest side of 5000,
                                // halving gives 2500, which is kept, and quartering gives 1250,
                                // which stops, so the sample size is 2. For a longest side of 8192
                                // the sample size reaches 4, and for 3000 it stays 1.
                                int nextSize = sampleSize * 2;
                                if (longestSide / nextSize < 2048) {
                                    break;
                                }
                                sampleSize = nextSize;
                            }
                            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                            decodeOptions.inSampleSize = sampleSize;
                            // A new stream is opened for each pass because the bounds pass has
                            // consumed the first one.
                            InputStream bitmapStream = contentResolver.openInputStream(imageUri);
                            if (bitmapStream != null) {
                                Bitmap bitmap;
                                try {
                                    bitmap = BitmapFactory.decodeStream(bitmapStream, null, decodeOptions);
                                } catch (Throwable e) {
                                    ViewFinder.closeFinally(bitmapStream, e);
                                    throw e;
                                }
                                bitmapStream.close();
                                if (bitmap != null) {
                                    Object orientation;
                                    try {
                                        InputStream exifStream = contentResolver.openInputStream(imageUri);
                                        if (exifStream == null) {
                                            orientation = null;
                                        } else {
                                            try {
                                                // A missing orientation tag reads as 1, meaning no
                                                // rotation.
                                                orientation = new ExifInterface(exifStream).getAttributeInt("Orientation", 1);
                                            } catch (Throwable e) {
                                                ViewFinder.closeFinally(exifStream, e);
                                                throw e;
                                            }
                                            exifStream.close();
                                        }
                                    } catch (Throwable e) {
                                        // An EXIF read failure is wrapped rather than thrown, so
                                        // it reads as orientation 1 and the bitmap is still
                                        // returned.
                                        orientation = new FailureResult(e);
                                    }
                                    Integer orientationValue = (Integer) (orientation instanceof FailureResult ? null : orientation);
                                    returnValue = BitmapUtils.rotateByOrientation(bitmap, orientationValue != null ? orientationValue.intValue() : 1);
                                }
                            }
                        }
                    }
                } catch (Throwable e) {
                    // Any failure while opening or decoding is wrapped, then mapped to null below,
                    // so decoding errors reach the caller as a null Bitmap.
                    returnValue = new FailureResult(e);
                }
                return (Bitmap) (returnValue instanceof FailureResult ? null : returnValue);
            case 12:
                File configFile = (File) captured;
                Intrinsics.throwOnFailure(result);
                try {
                    // Reads one string from global settings under a fixed key. Nothing is written
                    // when it is absent.
                    String debugConfig = Settings.Global.getString(((Context) this.firstArg).getContentResolver(), "bmsdk_dfp");
                    if (debugConfig != null) {
                        Log.d("Debugger", "Debug config found, restart the app to apply");
                        // Parent directories are created first so writeText has a place to write
                        // to. Any failure in this block is only logged as a warning.
                        File parentFile = configFile.getParentFile();
                        if (parentFile != null) {
                            parentFile.mkdirs();
                        }
                        FileTextReader.writeText(configFile, debugConfig);
                    }
                } catch (Throwable e) {
                    Log.w("Debugger", e);
                }
                return unit;
            case 13:
                Intrinsics.throwOnFailure(result);
                // An unset binding throws with the name "binding", and otherwise the captured
                // bitmap becomes the editor preview.
                DiyControlEditorBinding editorBinding = ((DiyControlEditorActivity) this.firstArg).binding;
                if (editorBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                editorBinding.previewImage.setImageBitmap((Bitmap) captured);
                return unit;
            case 14:
                Intrinsics.throwOnFailure(result);
                DiyControlPageActivity diyControlPageActivity = (DiyControlPageActivity) this.firstArg;
                // The bitmap is applied only while the activity is neither finishing nor
                // destroyed.
                if (!diyControlPageActivity.isFinishing() && !diyControlPageActivity.isDestroyed()) {
                    DiyControlPageBinding pageBinding = diyControlPageActivity.binding;
                    if (pageBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    pageBinding.previewImage.setImageBitmap((Bitmap) captured);
                }
                return unit;
            case 15:
                Intrinsics.throwOnFailure(result);
                DiyControlPreviewActivity diyControlPreviewActivity = (DiyControlPreviewActivity) this.firstArg;
                // Same guard as the page activity, but here the captured bitmap goes into the
                // preview's bg view.
                if (!diyControlPreviewActivity.isFinishing() && !diyControlPreviewActivity.isDestroyed()) {
                    ActivityDiyControlPreviewBinding previewBinding = diyControlPreviewActivity.binding;
                    if (previewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    previewBinding.bg.setImageBitmap((Bitmap) captured);
                }
                return unit;
            case 16:
                Intrinsics.throwOnFailure(result);
                // The view model receives the activity's current DIY model, not the captured one.
                // The captured model supplies only the last background path.
                DiyWallpaperActivity diyWallpaperActivity = (DiyWallpaperActivity) this.firstArg;
                ((DiyViewModel) diyWallpaperActivity.viewModelLazy.getValue()).update(diyWallpaperActivity.diyModel);
                String lastBackgroundPath = ((DiyLiveWallpaperModel) captured).getLastBackgroundPath();
                // Posting to the root layout defers applying the background path until the view's
                // message queue runs it.
                diyWallpaperActivity.getBinding().rootLayout.post(new IndexedRunnable(16, diyWallpaperActivity, lastBackgroundPath));
                // The busy flag is cleared and the loading layout hidden once the model and
                // background work have been queued.
                diyWallpaperActivity.setBusy(false);
                diyWallpaperActivity.getBinding().loadingLayout.setVisibility(View.GONE);
                return unit;
            case 17:
                // Sets the captured bitmap as the DIY wallpaper preview without any lifecycle
                // check.
                Intrinsics.throwOnFailure(result);
                ((DiyWallpaperActivity) this.firstArg).getBinding().previewImage.setImageBitmap((Bitmap) captured);
                return unit;
            case 18:
                Intrinsics.throwOnFailure(result);
                // Loading and empty views are hidden and the list shown, even when the captured
                // list is empty. The item count then goes to the listener if one is set.
                BillListFragment serviceStub = (BillListFragment) this.firstArg;
                serviceStub.getBinding().loadingView.setVisibility(View.GONE);
                serviceStub.getBinding().noDataView.setVisibility(View.GONE);
                serviceStub.getBinding().recyclerView.setVisibility(View.VISIBLE);
                RecyclerAdapter stubAdapter = serviceStub.getAdapter();
                ArrayList stubItems = (ArrayList) captured;
                stubAdapter.setItems(stubItems);
                CountListener stubListener = serviceStub.countListener;
                // Returning Unit marks that a listener was told, and without a listener the body
                // returns null.
                if (stubListener != null) {
                    stubListener.onCountChanged(stubItems.size());
                    return unit;
                }
                return returnValue;
            case 19:
                Intrinsics.throwOnFailure(result);
                // Uses the same show-list pattern as the other fragments: hide the loading and
                // empty views, show the recycler, set items, report the count.
                DownloadControlFragment downloadControlFragment = (DownloadControlFragment) this.firstArg;
                downloadControlFragment.getBinding().loadingView.setVisibility(View.GONE);
                downloadControlFragment.getBinding().noDataView.setVisibility(View.GONE);
                downloadControlFragment.getBinding().recyclerView.setVisibility(View.VISIBLE);
                RecyclerAdapter controlAdapter = downloadControlFragment.getAdapter();
                ArrayList controlItems = (ArrayList) captured;
                controlAdapter.setItems(controlItems);
                CountListener controlListener = downloadControlFragment.countListener;
                if (controlListener != null) {
                    controlListener.onCountChanged(controlItems.size());
                    return unit;
                }
                return returnValue;
            case 20:
                Intrinsics.throwOnFailure(result);
                // The status-bar list uses setItems on a RecyclerAdapter, like the bill and
                // control lists.
                DiyStatusBarFragment diyStatusBarFragment = (DiyStatusBarFragment) this.firstArg;
                diyStatusBarFragment.getBinding().loadingView.setVisibility(View.GONE);
                diyStatusBarFragment.getBinding().noDataView.setVisibility(View.GONE);
                diyStatusBarFragment.getBinding().recyclerView.setVisibility(View.VISIBLE);
                RecyclerAdapter statusBarAdapter = diyStatusBarFragment.getAdapter();
                ArrayList statusBarItems = (ArrayList) captured;
                statusBarAdapter.setItems(statusBarItems);
                CountListener statusBarListener = diyStatusBarFragment.countListener;
                if (statusBarListener != null) {
                    statusBarListener.onCountChanged(statusBarItems.size());
                    return unit;
                }
                return returnValue;
            case 21:
                Intrinsics.throwOnFailure(result);
                // Download lists use a DownloadAdapter and its updateItems, unlike the fragments
                // that use a RecyclerAdapter with setItems.
                MyDownloadIconFragment myDownloadIconFragment = (MyDownloadIconFragment) this.firstArg;
                myDownloadIconFragment.getBinding().loadingView.setVisibility(View.GONE);
                myDownloadIconFragment.getBinding().noDataView.setVisibility(View.GONE);
                myDownloadIconFragment.getBinding().recyclerView.setVisibility(View.VISIBLE);
                DownloadAdapter iconAdapter = myDownloadIconFragment.getAdapter();
                ArrayList iconItems = (ArrayList) captured;
                iconAdapter.updateItems(iconItems);
                CountListener iconListener = myDownloadIconFragment.countListener;
                if (iconListener != null) {
                    iconListener.onCountChanged(iconItems.size());
                    return unit;
                }
                return returnValue;
            case 22:
                Intrinsics.throwOnFailure(result);
                UriSource uriSelectTarget = (UriSource) this.firstArg;
                AsyncCodecAdapterFactory asyncCodecAdapterFactory = (AsyncCodecAdapterFactory) uriSelectTarget.owner;
                Uri selectedUri = (Uri) captured;
                // The result callback gets the chosen Uri first. Only then is the target removed
                // from the queue and processNext called, so the next waiting target is served
                // after the current one is answered.
                asyncCodecAdapterFactory.getClass();
                ((kotlin.jvm.functions.Function1) asyncCodecAdapterFactory.onResult).invoke(selectedUri);
                UriPickQueue dialogDatePickBinding = (UriPickQueue) asyncCodecAdapterFactory.queue;
                dialogDatePickBinding.pendingTargets.remove(uriSelectTarget);
                dialogDatePickBinding.processNext();
                return unit;
            case 23:
                Intrinsics.throwOnFailure(result);
                // Theme downloads follow the DownloadAdapter variant of the list pattern.
                ThemeDownloadFragment themeDownloadFragment = (ThemeDownloadFragment) this.firstArg;
                themeDownloadFragment.getBinding().loadingView.setVisibility(View.GONE);
                themeDownloadFragment.getBinding().noDataView.setVisibility(View.GONE);
                themeDownloadFragment.getBinding().recyclerView.setVisibility(View.VISIBLE);
                DownloadAdapter themeAdapter = themeDownloadFragment.getAdapter();
                ArrayList themeItems = (ArrayList) captured;
                themeAdapter.updateItems(themeItems);
                CountListener themeListener = themeDownloadFragment.countListener;
                if (themeListener != null) {
                    themeListener.onCountChanged(themeItems.size());
                    return unit;
                }
                return returnValue;
            case 24:
                Intrinsics.throwOnFailure(result);
                // This selection is handed to the owner's onUriSelected along with the target
                // itself, with no queue handling here.
                UriSource downloadTarget = (UriSource) this.firstArg;
                ((DownloadActions) downloadTarget.owner).onUriSelected(downloadTarget, (Uri) captured);
                return unit;
            case 25:
                Intrinsics.throwOnFailure(result);
                MyDownloadWallpaperFragment myDownloadWallpaperFragment = (MyDownloadWallpaperFragment) this.firstArg;
                // loadPending is cleared before any view work, so this fragment sees its load as
                // finished even if a later step throws.
                myDownloadWallpaperFragment.loadPending = false;
                myDownloadWallpaperFragment.getBinding().loadingView.setVisibility(View.GONE);
                myDownloadWallpaperFragment.getBinding().noDataView.setVisibility(View.GONE);
                myDownloadWallpaperFragment.getBinding().recyclerView.setVisibility(View.VISIBLE);
                DownloadAdapter wallpaperAdapter = myDownloadWallpaperFragment.getDownloadAdapter();
                ArrayList wallpaperItems = (ArrayList) captured;
                wallpaperAdapter.updateItems(wallpaperItems);
                CountListener wallpaperListener = myDownloadWallpaperFragment.countListener;
                if (wallpaperListener != null) {
                    wallpaperListener.onCountChanged(wallpaperItems.size());
                    return unit;
                }
                return returnValue;
            case 26:
                Intrinsics.throwOnFailure(result);
                MyDownloadWidgetFragment myDownloadWidgetFragment = (MyDownloadWidgetFragment) this.firstArg;
                myDownloadWidgetFragment.getBinding().loadingView.setVisibility(View.GONE);
                myDownloadWidgetFragment.getBinding().noDataView.setVisibility(View.GONE);
                myDownloadWidgetFragment.getBinding().recyclerView.setVisibility(View.VISIBLE);
                // getViewModel returns the DownloadAdapter that receives the widget items.
                DownloadAdapter widgetAdapter = myDownloadWidgetFragment.getViewModel();
                ArrayList widgetItems = (ArrayList) captured;
                widgetAdapter.updateItems(widgetItems);
                CountListener widgetListener = myDownloadWidgetFragment.countListener;
                if (widgetListener != null) {
                    widgetListener.onCountChanged(widgetItems.size());
                    return unit;
                }
                return returnValue;
            case 27:
                Intrinsics.throwOnFailure(result);
                // This binding exposes its views untyped, so each is cast before its visibility
                // changes, and the empty view here is a ListNoDataView.
                DiyLiveFragment diyLiveFragment = (DiyLiveFragment) this.firstArg;
                ((LoadingIndicatorView) diyLiveFragment.getBinding().loadingView).setVisibility(View.GONE);
                ((ListNoDataView) diyLiveFragment.getBinding().emptyView).setVisibility(View.GONE);
                ((RecyclerView) diyLiveFragment.getBinding().recyclerView).setVisibility(View.VISIBLE);
                RecyclerAdapter liveAdapter = diyLiveFragment.getAdapter();
                ArrayList liveItems = (ArrayList) captured;
                liveAdapter.setItems(liveItems);
                CountListener liveListener = diyLiveFragment.countListener;
                if (liveListener != null) {
                    liveListener.onCountChanged(liveItems.size());
                    return unit;
                }
                return returnValue;
            case 28:
                Intrinsics.throwOnFailure(result);
                File savedFile = (File) this.firstArg;
                FeedbackSubmitActivity feedbackSubmitActivity = (FeedbackSubmitActivity) captured;
                // A saved file is attached with false as the second argument. A null file shows a
                // short save_fail toast and hides the loading view, so the user is not left
                // waiting.
                if (savedFile != null) {
                    feedbackSubmitActivity.attachImage(savedFile, false);
                } else {
                    Toast.makeText(feedbackSubmitActivity, feedbackSubmitActivity.getString(R.string.save_fail), Toast.LENGTH_SHORT).show();
                    FeedbackBinding feedbackBinding = feedbackSubmitActivity.binding;
                    if (feedbackBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    feedbackBinding.loadingView.setVisibility(View.GONE);
                }
                return unit;
            default:
                // Reports "init failed" to the captured listener, with the captured string as the
                // first argument.
                Intrinsics.throwOnFailure(result);
                ((DownloadListener) this.firstArg).onDownloadFailed((String) captured, "init failed");
                return unit;
        }
    }

    /**
     * Leaves firstArg null, because create fills it with the collected value right after
     * construction for indices 2, 3, 4 and 6.
     */
    public CoroutineActionLambda(Object second, Continuation continuation, int index) {
        super(2, continuation);
        this.stateIndex = index;
        this.secondArg = second;
    }
}
