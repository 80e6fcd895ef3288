/*
 * Shows a bottom-sheet dialog that lists apps for the user to pick from. onInit inflates the
 * layout and builds the binding from its required views; if one is absent, the failure names the
 * first missing view. onCreate then reads that binding to wire the close and background clicks,
 * set up the list with a spacing decoration and a lazily built adapter, pass the apps in and
 * reveal the root layout. When the app list is empty, onCreate shows an error text and starts a
 * background load at most once through a shared ReadyOwner.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.themekit.widgets.themes.R;

import java.util.List;

public final class AppPickerBottomSheet extends BottomDialog {

    /**
     * Null when the dialog is built through the constructor that takes a lifecycle owner.
     */
    public final ActionTask2 appRepository;
    public final PickCallback onAppPicked;
    /**
     * Built on its first getValue, which happens in onCreate.
     */
    public final kotlin.Lazy adapter;

    public final List apps;

    public AppPickerBinding binding;

    /**
     * Initializes a new bottom sheet dialog with the given context.
     *
     * @param context the context to use for initialization
     * @param apps the apps to display in the app picker list
     */
    /** The picker an icon list opens for one of its items; owner is the list's view lifecycle. */
    public AppPickerBottomSheet(androidx.fragment.app.FragmentActivity context, List apps, androidx.lifecycle.LifecycleOwner owner, PickCallback onAppPicked) {
        // Delegates with a null appRepository.
        this(context, apps, onAppPicked, (ActionTask2) null);
    }

    public AppPickerBottomSheet(androidx.fragment.app.FragmentActivity context, List apps, PickCallback onAppPicked, ActionTask2 appRepository) {
        super(context);
        this.onAppPicked = onAppPicked;
        this.apps = apps;
        this.appRepository = appRepository;

        adapter = kotlin.LazyKt.lazy(new ThunkFactory(this, 15)::invoke);
    }

    @Override
    public final void onInit(Context context) {
        View view = getLayoutInflater().inflate(R.layout.dialog_bottom_app_picker, null, false);
        // missingId always holds the ID currently being looked up, so the failure message names
        // the first view not found. The order is app_list_error, app_picker_title, close, content,
        // rv_apps; if close is absent, the message names close.
        int missingId = R.id.app_list_error;
        TextView appListError = (TextView) ViewFinder.find(R.id.app_list_error, view);
        if (appListError != null) {
            // The root view is used both as the binding's root and as its rootLayout. The title is
            // required but is not kept in the binding.
            ConstraintLayout layout = (ConstraintLayout) view;
            missingId = R.id.app_picker_title;
            if ((TextView) ViewFinder.find(R.id.app_picker_title, view) != null) {
                missingId = R.id.close;
                ImageView closeButton = (ImageView) ViewFinder.find(R.id.close, view);
                if (closeButton != null) {
                    missingId = R.id.content;
                    View content = ViewFinder.find(R.id.content, view);
                    if (content != null) {
                        missingId = R.id.rv_apps;
                        RecyclerView appList = (RecyclerView) ViewFinder.find(R.id.rv_apps, view);
                        if (appList != null) {
                            binding = new AppPickerBinding(layout, appListError, layout, closeButton, content, appList);
                            setContentView(layout);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returned null.
        Failures.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppPickerBinding stepViewBinding = binding;
        // Each read of binding checks that onInit has set it and reports the uninitialized
        // property by name if it has not.
        if (stepViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            stepViewBinding = null;
        }

        stepViewBinding.closeButton.setOnClickListener(new AppPickerClickListener(this, 0));

        AppPickerBinding stepViewBinding1 = binding;
        if (stepViewBinding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            stepViewBinding1 = null;
        }

        stepViewBinding1.rootLayout.setOnClickListener(new AppPickerClickListener(this, 1));

        AppPickerBinding stepViewBinding2 = binding;
        if (stepViewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            stepViewBinding2 = null;
        }

        RecyclerView recyclerView = stepViewBinding2.appList;
        // LinearLayoutManager defaults to a vertical list.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        Context context = getContext();
        // Converts 8dp to pixels. At density 2.0 this gives 16px. The int cast
        // truncates fractions.
        recyclerView.addItemDecoration(new GridSpacingDecoration((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0f, context.getResources().getDisplayMetrics()), 0, 2));

        AppPickerBinding stepViewBinding3 = binding;
        if (stepViewBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            stepViewBinding3 = null;
        }

        // This first getValue creates the adapter, and the click listener is set on the same
        // instance.
        stepViewBinding3.appList.setAdapter((AppListAdapter) adapter.getValue());
        ((AppListAdapter) adapter.getValue()).itemClickListener = new MultiRoleAdapter(this, 11);

        // The error text is shown only for an empty list.
        AppPickerBinding stepViewBinding4 = binding;
        if (stepViewBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            stepViewBinding4 = null;
        }

        stepViewBinding4.appListError.setVisibility(apps.isEmpty() ? View.VISIBLE : View.GONE);

        if (apps.isEmpty()) {
            // One ReadyOwner is shared by every dialog and is created on the first opening that
            // finds the list empty.
            ReadyOwner readyOwner = ReadyOwner.instance;
            if (readyOwner == null) {
                readyOwner = new ReadyOwner();
                ReadyOwner.instance = readyOwner;
            }

            Context context2 = getContext();
            // The background load is started only once
            if (!readyOwner.loadStarted) {
                // The flag is set before the launch and is never reset here, so later empty
                // openings start no second job. The job runs in GlobalScope, so it is not tied to
                // this dialog's lifetime.
                readyOwner.loadStarted = true;
                kotlin.coroutines.CoroutineContext startContext = CoroutineContextHolder.io;
                AppLoadJob job = new AppLoadJob(readyOwner, context2, null);
                CoroutineUtils.launch(kotlinx.coroutines.GlobalScope.INSTANCE, startContext, null, job, 2);
            }
        }

        ((AppListAdapter) adapter.getValue()).setItems(apps);

        AppPickerBinding stepViewBinding5 = binding;
        if (stepViewBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            stepViewBinding5 = null;
        }

        // The root is made visible only after the list has its adapter and items.
        stepViewBinding5.rootLayout.setVisibility(View.VISIBLE);
    }
}
