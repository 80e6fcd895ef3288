package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.live.wallpaper.theme.background.launcher.free.activity.CutoutActivity;
import com.live.wallpaper.theme.background.launcher.free.view.CutoutCanvasView;

/**
 * The cutout screen's listeners, picked by index: 0 records each committed stroke; the others
 * observe the view model: 1 the step (shows its panel and sets up the canvas), 2 the tool, 3 the
 * result, 4 busy (the loading overlay), 5 an error message, 6 the progress, 7 the saved file
 * (handed back to the caller, as data and as extra_result_path).
 */
public final class CutoutStateListener implements StrokeCallback, Observer<Object> {
    public final CutoutActivity activity;
    public final int index;

    public CutoutStateListener(CutoutActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void invoke(BrushStroke stroke) {
        CutoutProcessor viewModel = activity.viewModel;
        viewModel.addStroke(stroke);
        viewModel.refreshResult();
    }

    @Override
    public void onChanged(Object value) {
        ControlGuideFullViews views = activity.binding;
        CutoutProcessor viewModel = activity.viewModel;
        CutoutCanvasView canvas = (CutoutCanvasView) views.canvas;
        switch (index) {
            case 1: {
                CutoutStep step = (CutoutStep) value;
                for (CutoutStep each : CutoutStep.values()) {
                    ConstraintLayout panel = activity.getPanelForStep(each);
                    panel.setVisibility(each == step ? View.VISIBLE : View.GONE);
                }
                canvas.setSource(viewModel.imageState.getValue());
                if (step == CutoutStep.EDIT && viewModel.history != null) {
                    // The brush starts at the size the slider shows.
                    activity.applyBrushSize(((CutoutEditPanelViews) views.editPanel).strokeSize.getProgress());
                    canvas.setMask((Bitmap) viewModel.history.canvasBitmap);
                    canvas.setPreviewing(false);
                    canvas.setEditable(true);
                } else {
                    canvas.setEditable(false);
                    canvas.setMask(step == CutoutStep.PICK ? null : viewModel.mask);
                    canvas.setPreviewing(step == CutoutStep.RESULT);
                }
                return;
            }
            case 2:
                activity.updateToolSelection((CutoutTool) value);
                return;
            case 3: {
                Bitmap result = (Bitmap) value;
                ((ImageView) ((FeedbackUploadViews) views.resultPanel).imgPreview).setImageBitmap(result);
                ((CutoutEditPanelViews) views.editPanel).imgPreview.setImageBitmap(result);
                canvas.invalidate();
                return;
            }
            case 4:
                ((FrameLayout) views.loading).setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
                return;
            case 5:
                if (value != null) {
                    Toast.makeText(activity, ((Integer) value).intValue(), Toast.LENGTH_SHORT).show();
                }
                return;
            case 6:
                return;
            default:
                if (value != null) {
                    // The path goes along as extra_result_path, where the extra-large widget's dolls read it.
                    activity.setResult(CutoutActivity.RESULT_OK, new Intent().setData((Uri) value).putExtra("extra_result_path", ((Uri) value).getPath()));
                    activity.finish();
                }
        }
    }
}
