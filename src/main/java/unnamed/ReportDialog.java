/*
 * Builds the bottom report dialog in two steps. inflateContent inflates the report layout, checks
 * that each required child view exists and keeps them in a binding. onCreate then wires the close
 * icon, sets the title from the activity's strings and gives each reason row a
 * ReportReasonClickListener with its own number. inflateContent must have set binding before
 * onCreate runs, or onCreate throws. contentId and reason are only stored here.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.themekit.widgets.themes.R;

/**
 * Bottom dialog that lists report reasons and gives each one its own click listener.
 */
public final class ReportDialog extends BaseDialog {
    /**
     * Used to resolve the title strings in onCreate and handed to every reason listener.
     */
    public final Activity activity;
    public final String contentId;
    /**
     * String resource whose text is inserted into report_dialog_title, so the title reads as that
     * template filled with this text.
     */
    public final int titleResId;
    public final String reason;
    /**
     * Null until inflateContent has found every required view; it is never set when a lookup
     * fails, because that path throws.
     */
    public DialogBottomReportBinding binding;

    /**
     * The activity is also the context BaseDialog is built with.
     */
    public ReportDialog(Activity activity, String contentId, int titleResId, String reason) {
        super(activity);
        this.activity = activity;
        this.contentId = contentId;
        this.titleResId = titleResId;
        this.reason = reason;
    }

    @Override
    public final void inflateContent(Context context) {
        // Inflated with no parent and not attached; setContentView attaches it later.
        View view = getLayoutInflater().inflate(R.layout.dialog_bottom_report, null, false);
        // Id of the child view being looked up, reported when it is missing.
        int missingId = R.id.bg_top;
        // Lookups run in a fixed order. missingId is set before each lookup, so the error names
        // the first view that is absent.
        View bgTop = ViewFinder.findChildViewById(R.id.bg_top, view);
        if (bgTop != null) {
            missingId = R.id.bh;
            // Each cast assumes the view type in the layout; a view with the right id but another
            // type throws ClassCastException here, not the missing-view error.
            TextView bh = (TextView) ViewFinder.findChildViewById(R.id.bh, view);
            if (bh != null) {
                missingId = R.id.cancel;
                ImageView cancel = (ImageView) ViewFinder.findChildViewById(R.id.cancel, view);
                if (cancel != null) {
                    missingId = R.id.dont_like;
                    TextView dontLike = (TextView) ViewFinder.findChildViewById(R.id.dont_like, view);
                    if (dontLike != null) {
                        missingId = R.id.hss;
                        TextView hss = (TextView) ViewFinder.findChildViewById(R.id.hss, view);
                        if (hss != null) {
                            missingId = R.id.ipv;
                            TextView ipv = (TextView) ViewFinder.findChildViewById(R.id.ipv, view);
                            if (ipv != null) {
                                missingId = R.id.its_spam;
                                TextView itsSpam = (TextView) ViewFinder.findChildViewById(R.id.its_spam, view);
                                if (itsSpam != null) {
                                    missingId = R.id.nest_layout;
                                    // This view must exist, but it is not kept in the binding.
                                    if ((NestedScrollView) ViewFinder.findChildViewById(R.id.nest_layout, view) != null) {
                                        missingId = R.id.nosa;
                                        TextView nosa = (TextView) ViewFinder.findChildViewById(R.id.nosa, view);
                                        if (nosa != null) {
                                            missingId = R.id.se;
                                            TextView se = (TextView) ViewFinder.findChildViewById(R.id.se, view);
                                            if (se != null) {
                                                missingId = R.id.sof;
                                                TextView sof = (TextView) ViewFinder.findChildViewById(R.id.sof, view);
                                                if (sof != null) {
                                                    missingId = R.id.title;
                                                    TextView title = (TextView) ViewFinder.findChildViewById(R.id.title, view);
                                                    if (title != null) {
                                                        missingId = R.id.vd;
                                                        TextView vd = (TextView) ViewFinder.findChildViewById(R.id.vd, view);
                                                        if (vd != null) {
                                                            // The layout root must be a ConstraintLayout, or
                                                            // this cast throws ClassCastException.
                                                            ConstraintLayout root = (ConstraintLayout) view;
                                                            // nest_layout was checked but is left out, so the
                                                            // binding takes twelve child views besides the root.
                                                            this.binding = new DialogBottomReportBinding(root, bgTop, bh,
                                                                    cancel, dontLike, hss, ipv, itsSpam, nosa, se,
                                                                    sof, title, vd);
                                                            // The inflated root itself becomes the content, so
                                                            // the views kept in the binding are the ones on
                                                            // screen.
                                                            setContentView(root);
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
        // Reached only when one of the lookups above returned null.
        Failures.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * super.onCreate runs first so BaseDialog's own setup is done before the views are wired.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The reason rows get numbers 0 to 8, each used once: its_spam 0, nosa 1, dont_like 2, hss
        // 3, bh 4, vd 5, sof 6, ipv 7, se 8. This lets each row report a different code; the close
        // icon gets ClickDispatcher3 with 8.
        DialogBottomReportBinding binding = this.binding;
        // binding is set only in inflateContent. If onCreate runs before it, this throws.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            // The call above throws; throw null only ends the branch so binding is known to be
            // non-null after it.
            throw null;
        }
        ((ImageView) binding.cancel).setOnClickListener(new ClickDispatcher3(this, 8));
        // Only checks for null; the config value is not used here.
        AppConfig.getInstance().getClass();
        ((TextView) binding.title).setText(activity.getString(R.string.report_dialog_title, activity.getString(titleResId)));
        ((TextView) binding.nosa).setOnClickListener(new ReportReasonClickListener(this, activity, 1));
        ((TextView) binding.se).setOnClickListener(new ReportReasonClickListener(this, activity, 8));
        ((TextView) binding.hss).setOnClickListener(new ReportReasonClickListener(this, activity, 3));
        ((TextView) binding.ipv).setOnClickListener(new ReportReasonClickListener(this, activity, 7));
        ((TextView) binding.bh).setOnClickListener(new ReportReasonClickListener(this, activity, 4));
        ((TextView) binding.vd).setOnClickListener(new ReportReasonClickListener(this, activity, 5));
        ((TextView) binding.sof).setOnClickListener(new ReportReasonClickListener(this, activity, 6));
        ((TextView) binding.itsSpam).setOnClickListener(new ReportReasonClickListener(this, activity, 0));
        ((TextView) binding.dontLike).setOnClickListener(new ReportReasonClickListener(this, activity, 2));
    }
}
