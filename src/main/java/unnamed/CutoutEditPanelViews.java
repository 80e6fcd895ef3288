/*
 * Holds the views of the cutout editor panel, given once to the constructor and kept in final
 * fields. CutoutStateListener reads them from the screen's binding: it takes the slider's progress
 * as the brush size when the edit step opens, and it shows each new result bitmap in the preview
 * image.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.live.wallpaper.theme.background.launcher.free.view.GradientTextView;
import com.live.wallpaper.theme.background.launcher.free.view.ImageTrackSeekBarView;

/**
 * The views of the cutout editor panel (cutout_panel_edit).
 */
public final class CutoutEditPanelViews {
    public final ConstraintLayout root;
    public final TextView btnConfirm;
    public final TextView btnReselect;
    public final View cardLayout;
    public final ImageView imgBrush;
    public final ImageView imgEraser;
    /**
     * Gets every new result bitmap, the same one set on the result panel's preview, so both panels
     * show what the current mask keeps.
     */
    public final ImageView imgPreview;
    public final ImageView imgRedo;
    public final ImageView imgUndo;
    /**
     * Read through getProgress when the edit step opens with an edit history; that value goes to
     * applyBrushSize before the working mask is put on the canvas.
     */
    public final ImageTrackSeekBarView strokeSize;
    public final TextView textBrush;
    public final GradientTextView textBrushSelected;
    public final TextView textEraser;
    public final GradientTextView textEraserSelected;

    public CutoutEditPanelViews(ConstraintLayout root, TextView btnConfirm, TextView btnReselect, View cardLayout,
                                ImageView imgBrush, ImageView imgEraser, ImageView imgPreview, ImageView imgRedo,
                                ImageView imgUndo, ImageTrackSeekBarView strokeSize, TextView textBrush,
                                GradientTextView textBrushSelected, TextView textEraser, GradientTextView textEraserSelected) {
        this.root = root;
        this.btnConfirm = btnConfirm;
        this.btnReselect = btnReselect;
        this.cardLayout = cardLayout;
        this.imgBrush = imgBrush;
        this.imgEraser = imgEraser;
        this.imgPreview = imgPreview;
        this.imgRedo = imgRedo;
        this.imgUndo = imgUndo;
        this.strokeSize = strokeSize;
        this.textBrush = textBrush;
        this.textBrushSelected = textBrushSelected;
        this.textEraser = textEraser;
        this.textEraserSelected = textEraserSelected;
    }
}
