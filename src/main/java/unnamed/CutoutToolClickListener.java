/*
 * Routes the cutout screen's button clicks to CutoutActivity and its CutoutProcessor view model,
 * using an action index fixed at construction. Indices 0–2 select the eraser and 14 and up select
 * the brush. Indices 3 and 4 undo and redo strokes by moving UndoHistory.index, 5 goes back, 6 and
 * 7 reset, and 8 starts the cutout. Indices 9–13 move between the PICK, EDIT and RESULT steps.
 * Every index other than the tool and back ones needs the view model to be set on the activity, or
 * the click throws.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.live.wallpaper.theme.background.launcher.free.activity.CutoutActivity;

import java.util.ArrayList;

// Handles the cutout screen's buttons; the action index selects what a click does
public final class CutoutToolClickListener implements View.OnClickListener {
    /**
     * Indices above 15 and negative ones fall to the default case and select the brush.
     */
    public final int action;
    public final CutoutActivity activity;

    public CutoutToolClickListener(CutoutActivity cutoutActivity, int i) {
        this.action = i;
        this.activity = cutoutActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        CutoutStep pickStep = CutoutStep.PICK;
        CutoutTool eraserTool = CutoutTool.ERASER;
        CutoutStep editStep = CutoutStep.EDIT;
        CutoutTool brushTool = CutoutTool.BRUSH;
        CutoutActivity cutoutActivity = this.activity;
        switch (i) {
            case 0:
                cutoutActivity.updateToolSelection(eraserTool);
                return;
            case 1:
                cutoutActivity.updateToolSelection(eraserTool);
                return;
            case 2:
                cutoutActivity.updateToolSelection(eraserTool);
                return;
            case 3: {
                CutoutProcessor viewModel = cutoutActivity.viewModel;
                if (viewModel == null) {
                    // A null viewModel is an error: the check receives the field name, and throw
                    // null then raises a NullPointerException.
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // No history yet means there is nothing to undo or redo, so the click is ignored
                // quietly instead of throwing.
                UndoHistory history = viewModel.history;
                if (history == null) {
                    return;
                }
                // Undo rebuilds the bitmap from scratch: index counts the strokes now applied, so
                // stepping back means drawing the base image again and then replaying strokes 0 to
                // index-1.
                Bitmap bitmap = (Bitmap) history.canvasBitmap;
                int position = history.index;
                // At index 0 there is nothing to undo. Example: with index 3 the new index is 2,
                // the bitmap is cleared, the base is drawn and strokes 0 and 1 are replayed;
                // stroke 2 stays in the list for redo.
                if (position > 0) {
                    int newPosition = position - 1;
                    history.index = newPosition;
                    // Clearing to color 0, fully transparent, drops every pixel of the old result,
                    // so only the base and the replayed strokes remain.
                    bitmap.eraseColor(0);
                    Canvas canvas = new Canvas(bitmap);
                    int step = 0;
                    // The base image is drawn unscaled at the top-left corner with no paint.
                    canvas.drawBitmap((Bitmap) history.baseBitmap, 0.0f, 0.0f, null);
                    while (step < newPosition) {
                        ((BrushStroke) ((ArrayList) history.steps).get(step)).draw(canvas);
                        step++;
                    }
                    // Called only after the bitmap has been rebuilt, so it sees the final state.
                    viewModel.refreshResult();
                    return;
                }
                return;
            }
            case 4: {
                CutoutProcessor viewModel = cutoutActivity.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                UndoHistory history = viewModel.history;
                if (history == null) {
                    return;
                }
                ArrayList arrayList = (ArrayList) history.steps;
                int position = history.index;
                // Redo works only while strokes past index remain. Example: with 3 strokes and
                // index 2, stroke 2 is drawn over the current bitmap and index becomes 3; there is
                // no full redraw because the earlier strokes are already on it.
                if (position < arrayList.size()) {
                    ((BrushStroke) arrayList.get(position)).draw(new Canvas((Bitmap) history.canvasBitmap));
                    history.index = position + 1;
                    viewModel.refreshResult();
                    return;
                }
                return;
            }
            case 5:
                // Back needs no view model, so this case never throws on a missing one.
                cutoutActivity.handleBack();
                return;
            case 6: {
                CutoutProcessor viewModel = cutoutActivity.viewModel;
                if (viewModel != null) {
                    // Cases 6 and 7 both reset, with no check of the current step.
                    viewModel.resetState();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            }
            case 7: {
                CutoutProcessor viewModel = cutoutActivity.viewModel;
                if (viewModel != null) {
                    viewModel.resetState();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            }
            case 8: {
                CutoutProcessor viewModel = cutoutActivity.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Processing starts only on the pick step, only with a source bitmap loaded, and
                // only if busyState is not already TRUE, so repeated taps do not launch a
                // second task.
                if (viewModel.stepState.getValue() == pickStep) {
                    CutoutProcessor current = cutoutActivity.viewModel;
                    if (current == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    Bitmap bitmap2 = current.imageState.getValue();
                    if (bitmap2 == null) {
                        return;
                    }
                    Boolean bool = Boolean.TRUE;
                    if (!Intrinsics.areEqual(current.busyState.getValue(), bool)) {
                        current.cutout(bitmap2);
                        return;
                    }
                    return;
                }
                return;
            }
            case 9: {
                CutoutProcessor viewModel = cutoutActivity.viewModel;
                if (viewModel != null) {
                    // Cases 9 and 10 both switch to EDIT, with no check of the current step.
                    viewModel.setStep(editStep);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            }
            case 10: {
                CutoutProcessor viewModel = cutoutActivity.viewModel;
                if (viewModel != null) {
                    viewModel.setStep(editStep);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            }
            case 11: {
                CutoutProcessor viewModel = cutoutActivity.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Confirms only in the RESULT step; in any other step this button does nothing.
                if (viewModel.stepState.getValue() == CutoutStep.RESULT) {
                    CutoutProcessor current = cutoutActivity.viewModel;
                    if (current != null) {
                        current.confirmStep();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }
                return;
            }
            case 12: {
                CutoutProcessor viewModel = cutoutActivity.viewModel;
                if (viewModel != null) {
                    // Returns to PICK whatever the current step is.
                    viewModel.setStep(pickStep);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            }
            case 13: {
                CutoutProcessor viewModel = cutoutActivity.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Makes the same confirmStep call as case 11, but guarded by the EDIT step
                // instead.
                if (viewModel.stepState.getValue() == editStep) {
                    CutoutProcessor current = cutoutActivity.viewModel;
                    if (current != null) {
                        current.confirmStep();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }
                return;
            }
            case 14:
                // Cases 14 and 15 and every index not listed select the brush.
                cutoutActivity.updateToolSelection(brushTool);
                return;
            case 15:
                cutoutActivity.updateToolSelection(brushTool);
                return;
            default:
                cutoutActivity.updateToolSelection(brushTool);
                return;
        }
    }
}
