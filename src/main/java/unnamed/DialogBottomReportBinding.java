/*
 * Holds the report dialog's root and its twelve child views, passed in by whoever inflates the
 * layout. The children are typed as plain View, so callers can attach click listeners without
 * casting and nothing here depends on their concrete classes.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of dialog_bottom_report, the report dialog (ReportDialog): the reasons, the cancel
 * button and the title.
 */
public final class DialogBottomReportBinding {
    public final ConstraintLayout root;
    public final View bgTop;
    public final View bh;
    public final View cancel;
    public final View dontLike;
    public final View hss;
    public final View ipv;
    public final View itsSpam;
    public final View nosa;
    public final View se;
    public final View sof;
    public final View title;
    public final View vd;

    /**
     * Each view is stored as given with no null checks, so a missing view shows up only when a
     * caller uses that field.
     */
    public DialogBottomReportBinding(ConstraintLayout root, View bgTop, View bh, View cancel, View dontLike, View hss,
            View ipv, View itsSpam, View nosa, View se, View sof, View title, View vd) {
        this.root = root;
        this.bgTop = bgTop;
        this.bh = bh;
        this.cancel = cancel;
        this.dontLike = dontLike;
        this.hss = hss;
        this.ipv = ipv;
        this.itsSpam = itsSpam;
        this.nosa = nosa;
        this.se = se;
        this.sof = sof;
        this.title = title;
        this.vd = vd;
    }
}
