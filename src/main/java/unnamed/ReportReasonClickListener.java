/*
 * Click listener that sends one report reason for a ReportDialog. The index given at construction
 * is mapped to a reason code, which is passed with the dialog and activity to
 * ViewTagger.Companion.submitFeedback. Each click sends exactly one code.
 */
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

    @Override
    public final void onClick(View view) {
        int i = this.reasonIndex;
        Activity activity = this.activity;
        ReportDialog reportDialog = this.target;
        switch (i) {
            // Indices 0 to 7 each have their own code, e.g. 3 sends "hate_speech".
            case 0:
                ViewTagger.Companion.submitFeedback(reportDialog, activity, "its_spam");
                return;
            case 1:
                ViewTagger.Companion.submitFeedback(reportDialog, activity, "nudity_sexual");
                return;
            case 2:
                ViewTagger.Companion.submitFeedback(reportDialog, activity, "dont_like");
                return;
            case 3:
                ViewTagger.Companion.submitFeedback(reportDialog, activity, "hate_speech");
                return;
            case 4:
                ViewTagger.Companion.submitFeedback(reportDialog, activity, "bullying_harassment");
                return;
            case 5:
                ViewTagger.Companion.submitFeedback(reportDialog, activity, "violence_dangerous");
                return;
            case 6:
                ViewTagger.Companion.submitFeedback(reportDialog, activity, "scam_or_fraud");
                return;
            case 7:
                ViewTagger.Companion.submitFeedback(reportDialog, activity, "intellectual_property_violation");
                return;
            // Any index outside 0 to 7, negative ones included, sends "something_else".
            default:
                ViewTagger.Companion.submitFeedback(reportDialog, activity, "something_else");
                return;
        }
    }
}
