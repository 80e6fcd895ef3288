/*
 * Reacts to the outcome of a feedback upload on behalf of one FeedbackSubmitActivity. Both
 * callbacks first check FeedbackSubmitActivity.isAlive and do nothing if it is false, so a late
 * result touches no views. Both then read the activity's binding, which must be set before either
 * callback fires. A null binding goes to the uninitialized-property path instead of the view
 * update.
 */
package unnamed;

import android.view.View;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.live.wallpaper.theme.background.launcher.free.activity.FeedbackSubmitActivity;
import com.themekit.widgets.themes.R;
import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

/**
 * Handles the result of submitting feedback: hides the loading view and shows a success dialog or
 * an error toast.
 */
public final class FeedbackSubmitCallback extends ZendeskCallback {
  public final FeedbackSubmitActivity activity;

  public FeedbackSubmitCallback(FeedbackSubmitActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onSuccess(Object t) {
    FeedbackSubmitActivity feedbackSubmitActivity = this.activity;
    if (FeedbackSubmitActivity.isAlive(feedbackSubmitActivity)) {
      FeedbackBinding feedbackBinding = feedbackSubmitActivity.binding;
      if (feedbackBinding != null) {
        feedbackBinding.loadingView.setVisibility(View.GONE);
        // The success dialog cannot be cancelled. It is handed a DelegatingCallback built with
        // kind 3 for this activity, and it is shown under the tag feedback_success.
        DelegatingCallback delegatingCallback = new DelegatingCallback(feedbackSubmitActivity, 3);
        FeedbackSubmitDialog feedbackSuccessDialog = new FeedbackSubmitDialog();
        feedbackSuccessDialog.setCancelable(false);
        feedbackSuccessDialog.submitHolder = delegatingCallback;
        FragmentManager supportFragmentManager = feedbackSubmitActivity.getSupportFragmentManager();
        // getClass forces a NullPointerException here if the activity has no fragment manager.
        supportFragmentManager.getClass();
        feedbackSuccessDialog.show(supportFragmentManager, "feedback_success");
        return;
      }
      // If this call returns, throw null raises a NullPointerException, so neither callback goes
      // on without a binding.
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
  }

  @Override
  public final void onError(ErrorResponse errorResponse) {
    String reason;
    FeedbackSubmitActivity feedbackSubmitActivity = this.activity;
    if (FeedbackSubmitActivity.isAlive(feedbackSubmitActivity)) {
      String str = feedbackSubmitActivity.tag;
      // A null errorResponse leaves the reason null, and the reason is only logged while
      // DebugConfig.enabled is set.
      if (errorResponse != null) {
        reason = errorResponse.getReason();
      } else {
        reason = null;
      }
      if (DebugConfig.enabled) {
        Log.d(str, "errorResponse: reason:" + reason);
      }
      // The toast is shown before the binding check, so it
      // appears even when the binding is missing.
      Toast.makeText(feedbackSubmitActivity, R.string.upload_failed, Toast.LENGTH_SHORT).show();
      FeedbackBinding feedbackBinding = feedbackSubmitActivity.binding;
      if (feedbackBinding != null) {
        FrameLayout frameLayout = feedbackBinding.loadingView;
        frameLayout.setVisibility(View.GONE);
        return;
      }
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
  }
}
