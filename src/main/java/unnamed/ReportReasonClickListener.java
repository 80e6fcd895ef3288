package unnamed;

import android.app.Activity;
import android.view.View;

public final class ReportReasonClickListener implements View.OnClickListener {
    public final int reasonIndex;
    public final ReportDialog target;
    public final Activity activity;

    public ReportReasonClickListener(ReportDialog reportDialog, Activity activity, int i) {
        this.reasonIndex = i;
        this.target = reportDialog;
        this.activity = activity;
    }

    /**
     * Indexes 0 to 7 each send one fixed reason code. Any other index, including a negative one,
     * sends "something_else". The strings are sent exactly as written, so changing them changes
     * what is reported.
     */
    @Override
    public final void onClick(View view) {
        int i = this.reasonIndex;
        Activity activity = this.activity;
        ReportDialog reportDialog = this.target;
        switch (i) {
            case 0:
                ThemeMenuUtils.submitFeedback(reportDialog, activity, "its_spam");
                return;
            case 1:
                ThemeMenuUtils.submitFeedback(reportDialog, activity, "nudity_sexual");
                return;
            case 2:
                ThemeMenuUtils.submitFeedback(reportDialog, activity, "dont_like");
                return;
            case 3:
                ThemeMenuUtils.submitFeedback(reportDialog, activity, "hate_speech");
                return;
            case 4:
                ThemeMenuUtils.submitFeedback(reportDialog, activity, "bullying_harassment");
                return;
            case 5:
                ThemeMenuUtils.submitFeedback(reportDialog, activity, "violence_dangerous");
                return;
            case 6:
                ThemeMenuUtils.submitFeedback(reportDialog, activity, "scam_or_fraud");
                return;
            case 7:
                ThemeMenuUtils.submitFeedback(reportDialog, activity, "intellectual_property_violation");
                return;
            default:
                ThemeMenuUtils.submitFeedback(reportDialog, activity, "something_else");
                return;
        }
    }
}
