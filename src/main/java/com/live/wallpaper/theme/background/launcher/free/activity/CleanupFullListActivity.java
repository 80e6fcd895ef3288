/*
 * Shows the full file list of one cleanup session: onCreate binds the views, reads the session key
 * from the intent and builds a list presenter for the matching registry session, finishing at once
 * if none exists. onResume cancels any earlier load job, launches a new one in the activity's
 * scope, refreshes the selection and, for a compressible list, takes a one-shot pending compress
 * result from a static holder and posts it to the root view. onDestroy cancels the job, dismisses
 * the popup and resets the shared session state: a requested marker that differs from the current
 * one is committed under the current marker, then callbacks and view links are cleared and the
 * session's adapter goes back to its card adapter.
 */
package com.live.wallpaper.theme.background.launcher.free.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.themekit.widgets.themes.R;

import java.lang.ref.Reference;
import java.util.Objects;

import unnamed.AdHelper;
import unnamed.ActivityBase;
import unnamed.ViewHolderBinding;
import unnamed.CleanupRow;
import unnamed.CleanupCompressPendingResult;
import unnamed.CleanupFullListViews;
import unnamed.CleanupListPresenter;
import unnamed.CleanupLoadRoutine;
import unnamed.PendingResultHolder;
import unnamed.CleanupSessionRegistry;
import unnamed.CleanupSessionState;
import unnamed.ClickDispatcher3;
import unnamed.ControlGuideSettingViews;
import unnamed.CoroutineUtils;
import unnamed.DiyStorage;
import unnamed.ErrorLogger;
import unnamed.ListFactory;
import unnamed.PluginDefinition;
import unnamed.ResultRunnable;
import unnamed.ServiceLocator;
import unnamed.SessionMarker;
import kotlinx.coroutines.Job;
import unnamed.ViewFinder;
import unnamed.CleanupFullListBinding;
import unnamed.Intrinsics;
import androidx.core.content.ContextCompat;

public final class CleanupFullListActivity extends ActivityBase {

    public static final int IDLE_STATE = 0;

    /**
     * Assigned only when every required view is found; the null checks below mirror lateinit
     * access.
     */
    public CleanupFullListBinding binding;

    /**
     * Null when a view was missing or no session matched the key; onResume and onDestroy both
     * check for that.
     */
    public CleanupListPresenter listPresenter;
    public final boolean insetsEnabled = true;

    @Override
    public final boolean isEdgeToEdge() {
        return insetsEnabled;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AdHelper adHelper = AdHelper.FOUR_TYPE;
        adHelper.getMonitor();

        View inflatedView = getLayoutInflater().inflate(R.layout.activity_cleanup_full_list, null, false);

        // resourceId is updated before each lookup so the report at the end names the first
        // missing id; for example, a missing btn_sort leaves resourceId at btn_sort.
        int resourceId = R.id.btn_back;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.btn_back, inflatedView);
        if (imageView != null) {
            resourceId = R.id.btn_delete;
            ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(R.id.btn_delete, inflatedView);
            if (imageView2 != null) {
                resourceId = R.id.btn_sort;
                ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(R.id.btn_sort, inflatedView);
                if (imageView3 != null) {
                    resourceId = R.id.compress_bottom_panel;
                    View panelView = ViewFinder.findChildViewById(R.id.compress_bottom_panel, inflatedView);
                    if (panelView != null) {
                        // The bottom panel is an included layout, so it gets its own nested
                        // binding built from its root view.
                        ViewHolderBinding bottomPanelBinding = ViewHolderBinding.bind(panelView);

                        resourceId = R.id.list;
                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.list, inflatedView);
                        if (recyclerView != null) {
                            resourceId = R.id.title;
                            TextView textView = (TextView) ViewFinder.findChildViewById(R.id.title, inflatedView);
                            if (textView != null) {
                                ConstraintLayout rootLayout = (ConstraintLayout) inflatedView;
                                this.binding = new CleanupFullListBinding(
                                        rootLayout,
                                        imageView,
                                        imageView2,
                                        imageView3,
                                        bottomPanelBinding,
                                        recyclerView,
                                        textView
                                );
                                setContentView(rootLayout);

                                CleanupFullListBinding activityBinding = this.binding;
                                if (activityBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }

                                // Insets are applied to the back button here, with the always-true
                                // edge-to-edge flag.
                                ServiceLocator.applyInsets(activityBinding.backButton, this, insetsEnabled);

                                CleanupFullListBinding targetBackButtonBinding = this.binding;
                                if (targetBackButtonBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }

                                targetBackButtonBinding.backButton.setOnClickListener(new ClickDispatcher3(this, 14));

                                // A missing extra becomes an empty string, so the registry lookup
                                // below never receives null.
                                String sessionKey = getIntent().getStringExtra("session_key");
                                if (sessionKey == null) {
                                    sessionKey = "";
                                }

                                PluginDefinition componentRegistry = new PluginDefinition(this);
                                adHelper.getMonitor();

                                CleanupFullListBinding activityBinding2 = this.binding;
                                if (activityBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }

                                ConstraintLayout constraintLayout = activityBinding2.root;
                                ImageView backButton = activityBinding2.backButton;
                                TextView titleTextView = activityBinding2.title;
                                ImageView leftActionButton = activityBinding2.deleteButton;
                                ImageView rightActionButton = activityBinding2.sortButton;
                                RecyclerView cleanupRecyclerView = activityBinding2.list;
                                CleanupRow bottomPanelUi = DiyStorage.bindCleanupView(this, activityBinding2.bottomPanel, 12);

                                // Sort labels and the selected and unselected colors are resolved
                                // once here and carried in the views bundle.
                                String sortTimeText = Objects.requireNonNull(getString(R.string.cleanup_sort_time));
                                String sortSizeText = Objects.requireNonNull(getString(R.string.cleanup_sort_size));
                                int selectedColor = ContextCompat.getColor(this, R.color.color_light);
                                int unselectedColor = ContextCompat.getColor(this, R.color.cleanup_sort_text);

                                CleanupFullListViews fullListViews = new CleanupFullListViews(
                                        Objects.requireNonNull(constraintLayout),
                                        backButton,
                                        titleTextView,
                                        leftActionButton,
                                        rightActionButton,
                                        cleanupRecyclerView,
                                        bottomPanelUi,
                                        sortTimeText,
                                        sortSizeText,
                                        selectedColor,
                                        unselectedColor
                                );

                                CleanupListPresenter presenter = null;
                                // A presenter is built only for a session the registry still holds
                                // under this key.
                                CleanupSessionState sessionState = CleanupSessionRegistry.find(sessionKey);
                                if (sessionState != null) {
                                    presenter = new CleanupListPresenter(this, sessionKey, sessionState, fullListViews, componentRegistry);
                                }
                                this.listPresenter = presenter;

                                // Without a live session there is nothing to show
                                if (presenter == null) {
                                    // setContentView has already run, so the screen closes right
                                    // after appearing; the return below still skips the
                                    // missing-view report.
                                    finish();
                                }
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; no content view is set and listPresenter stays
        // null.
        String missingId = inflatedView.getResources().getResourceName(resourceId);
        ErrorLogger.report("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onDestroy() {
        CleanupListPresenter listPresenter = this.listPresenter;
        if (listPresenter != null) {
            // lock holds the load job launched in onResume; cancelling it stops a load that would
            // otherwise outlive the activity.
            Job suspendTarget = (Job) listPresenter.lock;
            if (suspendTarget != null) {
                suspendTarget.cancel(null);
            }
            listPresenter.lock = null;

            // pending holds the presenter's popup; dismissing it before the window goes away keeps
            // it from being left open.
            PopupWindow popupWindow = (PopupWindow) listPresenter.pending;
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            listPresenter.pending = null;

            // category holds the session key, so this finds the same state the presenter was built
            // on; a session removed meanwhile skips the reset.
            CleanupSessionState cleanupSessionState = CleanupSessionRegistry.find((String) listPresenter.category);
            if (cleanupSessionState != null) {
                SessionMarker sessionMarker = cleanupSessionState.requestedMarker;
                if (sessionMarker != null) {
                    // The commit runs only when the requested marker differs from the current one
                    // and a previous marker exists; for example, requested A, current B and
                    // previous set marks the session inactive, detaches and commits under B, while
                    // requested equal to current only clears the request.
                    if (cleanupSessionState.current != sessionMarker && cleanupSessionState.previous != null) {
                        cleanupSessionState.active = false;

                        Reference reference = cleanupSessionState.viewRef;
                        if (reference != null) {
                            // viewRef may already be cleared; then the detach is skipped but the
                            // commit still runs.
                            View view = (RecyclerView) reference.get();
                            if (view != null) {
                                Context attachContext = view.getContext();
                                if (attachContext != null) {
                                    cleanupSessionState.detach(attachContext, false);
                                }
                            }
                        }

                        // The key is built from the session key and the current marker, not the
                        // requested one.
                        cleanupSessionState.commit(CleanupSessionState.buildKey(cleanupSessionState.key, cleanupSessionState.current), true);
                    }

                    // The request is cleared whether or not a commit happened, so a later teardown
                    // does not repeat it.
                    cleanupSessionState.requestedMarker = null;
                }

                ControlGuideSettingViews itemAdapter = cleanupSessionState.callback;
                if (itemAdapter != null) {
                    // The adapter stops observing before the callback link to it is dropped.
                    itemAdapter.stopObserving();
                }

                cleanupSessionState.pending = null;
                cleanupSessionState.callback = null;

                // View links and the attached flag are reset so the state no longer refers to this
                // activity's views.
                cleanupSessionState.viewsHolder = null;
                cleanupSessionState.attached = false;
                // The section card's list shows the session's files and selection again.
                cleanupSessionState.adapter = cleanupSessionState.cardAdapter;
            }
        }
        // Cleared before super.onDestroy so no path reaches the presenter afterwards.
        this.listPresenter = null;
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        CleanupListPresenter listPresenter = this.listPresenter;
        // A null presenter means onCreate failed or found no session; the activity is finishing,
        // so there is nothing to refresh.
        if (listPresenter == null) {
            return;
        }

        CleanupFullListActivity owner = (CleanupFullListActivity) listPresenter.context;

        // The session can vanish between onCreate and a later resume; then no reload starts.
        CleanupSessionState state = CleanupSessionRegistry.find((String) listPresenter.category);
        if (state == null) {
            return;
        }

        Job suspendTarget = (Job) listPresenter.lock;
        // The previous job is cancelled first so each resume leaves at most one load running.
        if (suspendTarget != null) {
            suspendTarget.cancel(null);
        }

        // The new job is stored in lock so the next resume or onDestroy can cancel it.
        listPresenter.lock = CoroutineUtils.launch(ListFactory.scopeOf(owner), null, null,
                new CleanupLoadRoutine(listPresenter, state, null, 4), 3);

        // Selection is refreshed right away, without waiting for the load launched above.
        listPresenter.updateSelection();

        if (listPresenter.compressible) {
            View root = ((CleanupFullListViews) listPresenter.binding).root;

            PluginDefinition pluginDefinition = (PluginDefinition) listPresenter.listeners;

            View view = root;
            // getClass throws NullPointerException on a null root, acting as a null check.
            view.getClass();

            // Take the pending compress result once
            CleanupCompressPendingResult cleanupCompressPendingResult = PendingResultHolder.pending;
            // Clearing the static holder makes the result one-shot: a second resume sees null; a
            // non-compressible presenter leaves it in place.
            PendingResultHolder.pending = null;

            if (cleanupCompressPendingResult == null) {
                return;
            }

            // Posting queues the result on the root view's message queue, so it is handled after
            // onResume returns.
            view.post(new ResultRunnable(owner, pluginDefinition, cleanupCompressPendingResult, 7));
        }
    }
}
