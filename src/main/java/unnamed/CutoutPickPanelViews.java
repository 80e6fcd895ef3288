/*
 * Holds the five views of the cutout screen's photo-picking panel, given once to the constructor
 * and kept in final fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of the cutout screen's first panel (cutout_panel_pick).
 */
public final class CutoutPickPanelViews {
    public final ConstraintLayout root;
    public final TextView btnConfirm;
    public final View cardLayout;
    public final ImageView imgCutout;
    public final TextView textCutout;

    /**
     * Stores each view exactly as passed, with no null checks and no lookups of its own.
     */
    public CutoutPickPanelViews(ConstraintLayout root, TextView btnConfirm, View cardLayout, ImageView imgCutout, TextView textCutout) {
        this.root = root;
        this.btnConfirm = btnConfirm;
        this.cardLayout = cardLayout;
        this.imgCutout = imgCutout;
        this.textCutout = textCutout;
    }
}
