/*
 * Bottom dialog that guides the user through enabling the control centre, with one or two guide
 * pages. The number of pages depends on whether the accessibility service is on and whether
 * battery optimisation is ignored. onInit inflates the layout and builds the binding that every
 * later method reads through getBinding, which throws until that binding exists. onCreate then
 * picks the guide mode, builds the pager adapter from step labels, sets up the indicators and
 * progress, and attaches the listeners. Page changes, fragment results, button clicks and
 * dismissal go to listener objects built with this dialog. resetGuideViews switches the views to
 * their finished state.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.live.wallpaper.theme.background.launcher.free.view.GradientBackgroundTextView;
import com.live.wallpaper.theme.background.launcher.free.view.ProgressImageView;
import com.obtetix.lib.pag.PagAnimationView;
import com.themekit.widgets.themes.R;

import java.util.List;
import kotlin.jvm.functions.Function0;

public final class UseControlDialog extends BottomDialog {
    /**
     * Passed to the pager adapter in onCreate. The one-argument constructor sets it to false.
     */
    public final boolean showExtra;
    public Function0 dismissCallback;
    /**
     * Null until onCreate chooses it. The reads below throw the uninitialized-property exception
     * if it is still null.
     */
    public GuideMode guideMode;
    public DialogBottomUseControlBinding binding;
    /**
     * Built in onCreate from the step labels. Its item count, 1 or 2, sets the initial progress.
     */
    public ControlGuidePagerAdapter adapter;
    public int pageIndex;
    public int stepCount;
    public static final int DEFAULT_STATE = 0;
    public final FragmentActivity host;

    public UseControlDialog(FragmentActivity host, boolean showExtra) {
        super(host);
        this.host = host;
        this.showExtra = showExtra;
    }
    /**
     * Whether the control centre still needs this dialog: true while its accessibility service is
     * off, so the screens offer "Enable" and open the dialog instead of installing.
     */
    public static boolean isEnabled(Context context) {
        return !ControllerHelper.isAccessibilityServiceEnabled(context);
    }
    public UseControlDialog(FragmentActivity host) {
        super(host);
        this.host = host;
        this.showExtra = false;
    }
    /**
     * Marks the second step number as selected, with the active background, only when step equals
     * 1. Every other value, 0 included, shows it unselected with the disabled background.
     */
    public static final void updateNumberSelection(UseControlDialog dialog, int step) {
        if (1 == step) {
            dialog.getBinding().number2Text.setSelected(true);
            dialog.getBinding().number2.setBackgroundResource(R.drawable.bg_control_dialog_item_number);
        } else {
            dialog.getBinding().number2Text.setSelected(false);
            dialog.getBinding().number2.setBackgroundResource(R.drawable.bg_control_dialog_item_number_unenable);
        }
    }
    @Override
    public final void onInit(Context context) {
        // Looks up each required child in a fixed order and updates missingId before each lookup.
        // When a lookup returns null, the error names the first missing view. All fourteen lookups
        // must succeed before the binding is built and set as content. number_1 is only checked
        // for presence and is not kept in the binding.
        View view = getLayoutInflater().inflate(R.layout.dialog_bottom_use_control, null, false);
        int missingId = R.id.apply;
        GradientBackgroundTextView applyButton = (GradientBackgroundTextView) ViewFinder.findChildViewById(R.id.apply, view);
        if (applyButton != null) {
            missingId = R.id.close;
            ImageView closeButton = (ImageView) ViewFinder.findChildViewById(R.id.close, view);
            if (closeButton != null) {
                missingId = R.id.number_1;
                if ((TextView) ViewFinder.findChildViewById(R.id.number_1, view) != null) {
                    missingId = R.id.number_1_text;
                    TextView number1Text = (TextView) ViewFinder.findChildViewById(R.id.number_1_text, view);
                    if (number1Text != null) {
                        missingId = R.id.number_2;
                        TextView number2 = (TextView) ViewFinder.findChildViewById(R.id.number_2, view);
                        if (number2 != null) {
                            missingId = R.id.number_2_text;
                            TextView number2Text = (TextView) ViewFinder.findChildViewById(R.id.number_2_text, view);
                            if (number2Text != null) {
                                missingId = R.id.pag;
                                PagAnimationView pagView = (PagAnimationView) ViewFinder.findChildViewById(R.id.pag, view);
                                if (pagView != null) {
                                    missingId = R.id.pager;
                                    ViewPager2 pager = (ViewPager2) ViewFinder.findChildViewById(R.id.pager, view);
                                    if (pager != null) {
                                        missingId = R.id.progress;
                                        ProgressImageView progress = (ProgressImageView) ViewFinder.findChildViewById(R.id.progress, view);
                                        if (progress != null) {
                                            missingId = R.id.progress_center;
                                            View progressCenter = ViewFinder.findChildViewById(R.id.progress_center, view);
                                            if (progressCenter != null) {
                                                missingId = R.id.single_step_title;
                                                TextView singleStepTitle = (TextView) ViewFinder.findChildViewById(R.id.single_step_title, view);
                                                if (singleStepTitle != null) {
                                                    missingId = R.id.step1_indicator;
                                                    LinearLayout step1Indicator = (LinearLayout) ViewFinder.findChildViewById(R.id.step1_indicator,
                                                            view);
                                                    if (step1Indicator != null) {
                                                        missingId = R.id.step2_indicator;
                                                        LinearLayout step2Indicator = (LinearLayout) ViewFinder.findChildViewById(R.id.step2_indicator,
                                                                view);
                                                        if (step2Indicator != null) {
                                                            missingId = R.id.title;
                                                            TextView title = (TextView) ViewFinder.findChildViewById(R.id.title, view);
                                                            if (title != null) {
                                                                this.binding = new DialogBottomUseControlBinding((ConstraintLayout) view, applyButton, closeButton, number1Text,
                                                                        number2, number2Text, pagView, pager, progress, progressCenter, singleStepTitle,
                                                                        step1Indicator, step2Indicator, title);
                                                                this.setContentView(this.getBinding().root);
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
        // Reached only when a lookup returned null; missingId holds that ID. For example, with no
        // pager in the layout it names R.id.pager, and the binding stays unset.
        ErrorLogger.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
    /**
     * Returns the binding that onInit built. If none exists yet, it throws the
     * uninitialized-property exception naming "binding".
     */
    public final DialogBottomUseControlBinding getBinding() {
        DialogBottomUseControlBinding currentBinding = this.binding;
        if (null != currentBinding) {
            return currentBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        TextView title = this.getBinding().title;
        Object[] formatArgs = new Object[1];
        FragmentActivity host = this.host;
        formatArgs[0] = host.getString(R.string.app_name);
        // The console-title string is formatted with the app name as its single argument.
        title.setText(host.getString(R.string.enable_icontrol_console, formatArgs));
        AdHelper.FOUR_TYPE.getRegistry();
        boolean accessibilityEnabled = ControllerHelper.isAccessibilityServiceEnabled(host);
        boolean batteryOptimizationIgnored = AccessibilityUtil.Companion.isIgnoringBatteryOptimizations(host);
        GuideMode accOnly = GuideMode.ACC_ONLY;
        GuideMode both = GuideMode.BOTH;
        GuideMode mode;
        // Mode choice: accessibility off with optimisation active gives BOTH; accessibility on
        // with optimisation active gives BATTERY_ONLY. Every other combination, including both
        // already satisfied or only optimisation ignored, gives ACC_ONLY.
        if (!accessibilityEnabled && !batteryOptimizationIgnored) {
            mode = both;
        } else if (accessibilityEnabled && !batteryOptimizationIgnored) {
            mode = GuideMode.BATTERY_ONLY;
        } else {
            mode = accOnly;
        }
        this.guideMode = mode;
        List steps;
        // The mapping table turns the mode into a case, and each case yields the adapter's step
        // labels: both "1" and "2", only "1", or only "2". A mode with no entry reaches
        // noWhenBranchMatched, and the rest of the setup is skipped.
        switch (GuideModeWhenMappings.$EnumSwitchMapping$0[mode.ordinal()]) {
            case 1:
                steps = ListFactory.listOf(new String[]{"1", "2"});
                break;
            case 2:
                steps = ListFactory.singletonList("1");
                break;
            case 3:
                steps = ListFactory.singletonList("2");
                break;
            default:
                ErrorReporter.noWhenBranchMatched();
                return;
        }
        boolean showExtra = this.showExtra;
        this.adapter = new ControlGuidePagerAdapter(host, steps, showExtra);
        GuideMode currentMode = this.guideMode;
        if (currentMode == null) {
            Intrinsics.throwUninitializedPropertyAccessException("guideMode");
            throw null;
        }
        int bothSteps;
        // bothSteps is 1 only for BOTH. It shows the two step indicators and hides the single-step
        // title; with one step, the reverse happens.
        if (currentMode == both) {
            bothSteps = 1;
        } else {
            bothSteps = 0;
        }
        this.getBinding().step1Indicator.setVisibility(bothSteps != 0 ? View.VISIBLE : View.GONE);
        this.getBinding().step2Indicator.setVisibility(bothSteps != 0 ? View.VISIBLE : View.GONE);
        this.getBinding().singleStepTitle.setVisibility(bothSteps == 0 ? View.VISIBLE : View.GONE);
        // Two-step mode uses the split progress drawables. Single-step mode uses the single
        // drawables plus a title.
        if (bothSteps != 0) {
            this.getBinding().progress.setImageResource(R.drawable.im_control_progress);
            this.getBinding().progress.setBackgroundResource(R.drawable.bg_control_progress);
        } else {
            this.getBinding().progress.setImageResource(R.drawable.im_control_progress_single);
            this.getBinding().progress.setBackgroundResource(R.drawable.bg_control_progress_single);
            TextView singleStepTitle = this.getBinding().singleStepTitle;
            GuideMode modeForTitle = this.guideMode;
            if (modeForTitle == null) {
                Intrinsics.throwUninitializedPropertyAccessException("guideMode");
                throw null;
            }
            // Uses R.string.necessary for ACC_ONLY and R.string.enhanced_stability for any other
            // single-step mode.
            singleStepTitle.setText(modeForTitle == accOnly ? R.string.necessary : R.string.enhanced_stability);
        }
        // Apply starts disabled. resetGuideViews is the only shown method that enables it.
        this.getBinding().applyButton.setEnabled(false);
        ProgressImageView progress = this.getBinding().progress;
        ControlGuidePagerAdapter pagerAdapter = this.adapter;
        if (pagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Initial progress is full (1.0) with one page and half (0.5) with two. With two steps the
        // bar starts halfway.
        ProgressImageView.setProgressDefault(progress, pagerAdapter.items.size() == 1 ? 1.0F : 0.5F, false, 12);
        ViewPager2 pager = this.getBinding().pager;
        ControlGuidePagerAdapter currentAdapter = this.adapter;
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        pager.setAdapter(currentAdapter);
        FragmentManager supportFragmentManager = host.getSupportFragmentManager();
        ResultListenerDispatch resultListener = new ResultListenerDispatch(this, 13);
        // The result listener is keyed "PROCESS_INFORMATION_UPDATE" and bound to the host's
        // lifecycle. It and the other listeners receive this dialog plus a case number that picks
        // their behaviour.
        supportFragmentManager.setFragmentResultListener("PROCESS_INFORMATION_UPDATE", host, resultListener);
        this.getBinding().pager.registerOnPageChangeCallback(new PageChangeRouter(this, 4));
        // With user input off, the pager cannot be swiped, so pages change only from code.
        this.getBinding().pager.setUserInputEnabled(false);
        this.getBinding().applyButton.setOnClickListener(new UseControlDialogClick(this, 0));
        this.getBinding().closeButton.setOnClickListener(new UseControlDialogClick(this, 1));
        this.setOnDismissListener(new DismissListener(this, 1));
        // The first step number starts selected. The second is styled through
        // updateNumberSelection.
        this.getBinding().number1Text.setSelected(true);
        this.getBinding().singleStepTitle.setSelected(true);
    }
    /**
     * Puts the guide views in their finished state. Progress goes to 1.0 with true as the second
     * flag, where onCreate passes false, and the PAG animation is hidden.
     */
    public final void resetGuideViews() {
        this.getBinding().pager.setUserInputEnabled(false);
        this.getBinding().pagView.setVisibility(View.GONE);
        ProgressImageView.setProgressDefault(this.getBinding().progress, 1.0F, true, 12);
        this.getBinding().applyButton.setEnabled(true);
    }
}
