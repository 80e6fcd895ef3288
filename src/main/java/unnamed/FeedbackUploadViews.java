package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A panel's views: root, confirm button, card, edit icon, preview image and label (the cutout
 * result panel, cutout_panel_result).
 */
public final class FeedbackUploadViews {
    public final Object root;
    public final Object btnConfirm;
    public final Object cardLayout;
    public final Object imgEdit;
    public final Object imgPreview;
    public final Object textCutout;

    public FeedbackUploadViews(ConstraintLayout root, View btnConfirm, View cardLayout, View imgEdit, View imgPreview, View textCutout) {
        this.root = root;
        this.btnConfirm = btnConfirm;
        this.cardLayout = cardLayout;
        this.imgEdit = imgEdit;
        this.imgPreview = imgPreview;
        this.textCutout = textCutout;
    }
}
