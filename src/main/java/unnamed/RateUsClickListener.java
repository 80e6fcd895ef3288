/*
 * One click listener serves several buttons of a rate dialog, and the action fixed at construction
 * picks the branch. Actions 0 and 1 close the dialog. Action 2 sends a support request. Actions 3
 * to 5 record and submit a face choice. Any other action handles a star rating and logs an
 * analytics event.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.live.wallpaper.theme.background.launcher.free.activity.FeedbackActivity;
import com.live.wallpaper.theme.background.launcher.free.model.FeedbackMode;
import com.themekit.widgets.themes.R;

import zendesk.support.CreateRequest;
import zendesk.support.ProviderStore;
import zendesk.support.RequestProvider;
import zendesk.support.Support;

public final class RateUsClickListener implements View.OnClickListener {
  public final int action;
  public final RateUsDialog dialog;

  public RateUsClickListener(RateUsDialog rateUsDialog, int i) {
    this.action = i;
    this.dialog = rateUsDialog;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    RateUsDialog dialog = this.dialog;
    // Actions 0 and 1 behave the same: notify the optional callback, then dismiss allowing state
    // loss.
    switch (this.action) {
      case 0: {
        ActivityCallbacks callback = dialog.callback;
        if (callback != null) {
          callback.onDismiss();
        }
        dialog.dismissAllowingStateLoss();
        return;
      }
      case 1: {
        ActivityCallbacks callback = dialog.callback;
        if (callback != null) {
          callback.onDismiss();
        }
        dialog.dismissAllowingStateLoss();
        return;
      }
      // Needs a live activity. It uses the style-3 views if present, otherwise builds them from
      // the binding.
      case 2: {
        Activity activity = dialog.activity;
        if (activity != null) {
          RateUsStyle3Views feedbackBinding = dialog.getStyle3Views();
          if (feedbackBinding == null) {
            AppConfig.getInstance();
            feedbackBinding = AppConfig.resources.buildSettings(dialog.getBinding());
          }
          View progressView = dialog.getBinding().loadingLayout;
          String description = kotlin.text.StringsKt.trim((CharSequence) feedbackBinding.description.getText().toString()).toString();
          // The description is trimmed first, so "  too short  " counts as 9 characters and only
          // shows a toast.
          if (description.length() < 20) {
            Toast.makeText(activity, R.string.description_min_20, Toast.LENGTH_SHORT).show();
          } else {
            FeedbackMode mode = FeedbackSupport.findModeByCode("other_issues");
            if (mode == null) {
              Toast.makeText(activity, R.string.upload_failed, Toast.LENGTH_SHORT).show();
            } else {
              mode.setSubmitSource(4);
              ProviderStore store = Support.INSTANCE.provider();
              RequestProvider provider;
              if (store == null) {
                provider = null;
              } else {
                provider = store.requestProvider();
              }
              // A missing provider or feedback mode shows the upload-failed toast. If the loading
              // layout is already visible, nothing is sent, which blocks duplicate submissions.
              if (provider == null) {
                Toast.makeText(activity, R.string.upload_failed, Toast.LENGTH_SHORT).show();
              } else if (progressView.getVisibility() != View.VISIBLE) {
                // Progress visible means a request is already in flight
                progressView.setVisibility(View.VISIBLE);
                // The subject is the mode code, and the description is JSON built from the trimmed
                // text. FeedbackRequestCallback receives the dialog, views and activity to handle
                // the result.
                CreateRequest request = new CreateRequest();
                request.setSubject(mode.getCode());
                request.setDescription(FeedbackSupport.buildFeedbackJson(activity, "", "", "", description, mode));
                request.setTags(FeedbackSupport.buildModeCodes(mode));
                request.setCustomFields(FeedbackSupport.buildCustomFields(activity));
                provider.createRequest(request, new FeedbackRequestCallback(dialog, feedbackBinding, activity));
              }
            }
          }
        }
        return;
      }
      // Actions 3 and 4 set feedbackType to 1 or 2, refresh the button texts and play the matching
      // animation.
      case 3:
        dialog.feedbackType = 1;
        dialog.updateButtonTexts();
        dialog.getBinding().style1Good.play();
        return;
      case 4:
        dialog.feedbackType = 2;
        dialog.updateButtonTexts();
        dialog.getBinding().style1Excellent.play();
        return;
      case 5: {
        AppConfig.getInstance();
        int selected = dialog.feedbackType;
        // Maps feedbackType 0 to "bad", 1 to "good" and anything else to "excellent"; the flag is
        // true only for type 2 or higher.
        dialog.handleSubmit(selected != 0 ? selected != 1 ? "excellent" : "good" : "bad", selected >= 2);
        return;
      }
      default: {
        // A rating of 5 or more goes to submitReview. Lower ratings open FeedbackActivity with
        // status 1 below 4 and status 2 from 4; for example, 3.0 sends status 1 and "3.0".
        if (dialog.rating >= 5.0F) {
          Context context = view.getContext();
          dialog.submitReview(context);
        } else {
          Context context = view.getContext();
          String rating = String.valueOf(dialog.rating);
          boolean positive = dialog.rating >= 4.0F;
          AppConfig.getInstance();
          int status = !positive ? 1 : 2;
          Intent intent = new Intent(context, FeedbackActivity.class);
          // NEW_TASK lets startActivity work when the view's context is not an Activity.
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          intent.putExtra("status", status);
          intent.putExtra("status_2", rating);
          context.startActivity(intent);
          dialog.saveRateResult();
          ActivityCallbacks callback = dialog.callback;
          if (callback != null) {
            callback.onDismiss();
          }
          dialog.dismissAllowingStateLoss();
        }
        // Logged for both branches; btn truncates the rating, so 4.5 becomes "4".
        Bundle bundle = new Bundle();
        bundle.putString("type", String.valueOf(dialog.mode));
        bundle.putString("from", dialog.fromPage);
        bundle.putString("btn", String.valueOf((int) dialog.rating));
        AnalyticsLogger.logEvent(bundle, "A_RateUs_Submit_onClick");
        return;
      }
    }
  }
}
