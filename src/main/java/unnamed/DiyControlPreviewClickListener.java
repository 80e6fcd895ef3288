/*
 * One click listener class serves several buttons of the control preview screen, and the action
 * number given at construction picks what a tap does. Actions 0 to 5 call
 * ControlPreviewActions.open, open ControlPermissionsActivity, open MyThemeActivity, apply the
 * control, start the ad and watermark check, or open the editor. Any other number hides the PAG
 * animation and clicks the remove-watermark button. Each branch reads state from the activity at
 * tap time, so fields such as control and binding must be set by then.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.live.wallpaper.theme.background.launcher.free.activity.ControlPermissionsActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.DiyControlEditorActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.DiyControlPreviewActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.MyThemeActivity;
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief;
import com.obtetix.lib.pag.PagAnimationView;

public final class DiyControlPreviewClickListener implements View.OnClickListener {
    public final int action;
    public final DiyControlPreviewActivity activity;

    /**
     * The action number is stored without a check, so an unknown value falls into the default
     * branch.
     */
    public DiyControlPreviewClickListener(DiyControlPreviewActivity diyControlPreviewActivity, int i) {
        this.action = i;
        this.activity = diyControlPreviewActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                DiyControlPreviewActivity previewActivity = this.activity;
                // Passes the activity's applySuccessEntry and mainTabType as they are when the tap
                // happens.
                ControlPreviewActions.open(previewActivity, previewActivity.applySuccessEntry, previewActivity.mainTabType);
                return;
            case 1:
                DiyControlPreviewActivity diyControlPreviewActivity = this.activity;
                Intent intent = new Intent(diyControlPreviewActivity, ControlPermissionsActivity.class);
                // Case 2 uses the same flag.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                diyControlPreviewActivity.startActivity(intent);
                return;
            case 2:
                DiyControlPreviewActivity diyControlPreviewActivity2 = this.activity;
                Intent intent2 = new Intent(diyControlPreviewActivity2, MyThemeActivity.class);
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                diyControlPreviewActivity2.startActivity(intent2);
                return;
            case 3:
                DiyControlPreviewActivity diyControlPreviewActivity3 = this.activity;
                // The event is logged before applyControl runs, so it is recorded even if applying
                // throws.
                AnalyticsLogger.logEvent("A_Co_Diy_Preview_Apply_onClick");
                diyControlPreviewActivity3.applyControl();
                return;
            case 4:
                DiyControlPreviewActivity diyControlPreviewActivity4 = this.activity;
                AnalyticsLogger.logEvent("A_Co_Diy_Preview_Unlock_onClick");
                diyControlPreviewActivity4.checkAdAndWatermark(true);
                return;
            case 5:
                DiyControlPreviewActivity diyControlPreviewActivity5 = this.activity;
                Intent editorIntent = new Intent(diyControlPreviewActivity5, DiyControlEditorActivity.class);
                SourceBrief sourceBrief = diyControlPreviewActivity5.control;
                if (sourceBrief != null) {
                    // The editor is told which control to edit by its key, and IntentExtrasHelper
                    // copies the list entry extras of this screen's own intent across.
                    editorIntent.putExtra("extra_control_diy_key", sourceBrief.getKey());
                    Intent intent3 = diyControlPreviewActivity5.getIntent();
                    // getClass throws NullPointerException if the activity has no intent, before
                    // any copying.
                    intent3.getClass();
                    IntentExtrasHelper.copyListEntry(editorIntent, intent3);
                    diyControlPreviewActivity5.startActivity(editorIntent);
                    return;
                }
                // Reached only when control was never set; no editor is started, and the call ends
                // in an exception, either from the helper or from the throw null that follows.
                Intrinsics.throwUninitializedPropertyAccessException("control");
                throw null;
            default:
                // The default branch hides the PAG animation and forwards the tap
                // to targetButton. binding must already be set, or it throws.
                ActivityDiyControlPreviewBinding activityIconInstallBinding = this.activity.binding;
                if (activityIconInstallBinding != null) {
                    // GONE removes the animation from layout, not just from sight, before the
                    // click is forwarded.
                    activityIconInstallBinding.pag.setVisibility(View.GONE);
                    ActivityDiyControlPreviewBinding activityIconInstallBinding2 = this.activity.binding;
                    if (activityIconInstallBinding2 != null) {
                        // performClick runs the button's own click listener as if the user had
                        // tapped it.
                        activityIconInstallBinding2.btnRemoveWatermark.performClick();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
