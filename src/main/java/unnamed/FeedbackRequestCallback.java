package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.themekit.widgets.themes.R;
import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

/**
 * The result of the rate-us dialog's feedback request (RateUsClickListener, action 2): the loading
 * view goes away, and a sent request shows the dialog's "sent" view while a failed one toasts
 * upload_failed. Results that come after the activity is gone are dropped.
 */
public final class FeedbackRequestCallback extends ZendeskCallback {
    public final RateUsDialog dialog;
    public final RateUsStyle3Views views;
    public final Activity activity;

    public FeedbackRequestCallback(RateUsDialog dialog, RateUsStyle3Views views, Activity activity) {
        this.dialog = dialog;
        this.views = views;
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        RateUsBinding binding = dialog.getBinding();
        binding.loadingLayout.setVisibility(View.GONE);
        views.container.setVisibility(View.GONE);
        binding.sentSuccess.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onError(ErrorResponse errorResponse) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        Toast.makeText(activity, R.string.upload_failed, Toast.LENGTH_SHORT).show();
        dialog.getBinding().loadingLayout.setVisibility(View.GONE);
    }
}
