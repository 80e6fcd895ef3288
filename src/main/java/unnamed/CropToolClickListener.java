/*
 * Handles taps on the crop screen's controls, one listener per control, with the constructor's
 * action code picking the behavior: 0 applies or flips an aspect ratio, 1 undoes the current
 * rotation, 2 turns the image a further 90 degrees, and any other code switches the widget tab.
 * Every branch except the last acts directly on the activity's GestureCropImageView, editing its
 * current image matrix or target ratio and then calling setImageToWrapCropBounds(true) so the
 * image is moved back to cover the crop rectangle. The rotation branches also refresh the
 * activity's angle label through the image view's transform listener.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.widget.AspectRatioTextView;

import java.util.Iterator;
import java.util.Locale;

public final class CropToolClickListener implements View.OnClickListener {
    /**
     * Chooses the onClick branch; values other than 0, 1 and 2 all fall to the widget-tab case.
     */
    public final int action;
    public final UCropActivity cropView;

    public CropToolClickListener(UCropActivity uCropActivity, int action) {
        this.action = action;
        this.cropView = uCropActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        UCropActivity uCropActivity = this.cropView;
        switch (action) {
            case 0:
                GestureCropImageView cropImageView = uCropActivity.mGestureCropImageView;
                // Aspect ratio buttons are expected to be ViewGroups whose first child is the
                // AspectRatioTextView; any other layout makes this cast fail.
                AspectRatioTextView aspectRatioTextView = (AspectRatioTextView) ((ViewGroup) view).getChildAt(0);
                // A second tap on the already selected ratio flips its orientation, e.g. X 16 and
                // Y 9 become X 9 and Y 16 with mAspectRatio 9/16 = 0.5625; a ratio of 0 is passed
                // to the image view unflipped but still has its title refreshed.
                if (view.isSelected()) {
                    if (aspectRatioTextView.mAspectRatio != 0.0f) {
                        float ratioX = aspectRatioTextView.mAspectRatioX;
                        float ratioY = aspectRatioTextView.mAspectRatioY;
                        aspectRatioTextView.mAspectRatioX = ratioY;
                        aspectRatioTextView.mAspectRatioY = ratioX;
                        aspectRatioTextView.mAspectRatio = ratioY / ratioX;
                    }
                    aspectRatioTextView.setTitle();
                }
                cropImageView.setTargetAspectRatio(aspectRatioTextView.mAspectRatio);
                uCropActivity.mGestureCropImageView.setImageToWrapCropBounds(true);
                // On a first tap only, this button is marked selected and every other ratio button
                // unselected, so the next tap on it takes the flip path.
                if (!view.isSelected()) {
                    Iterator it = uCropActivity.mCropAspectRatioViews.iterator();
                    while (it.hasNext()) {
                        ViewGroup viewGroup = (ViewGroup) it.next();
                        viewGroup.setSelected(viewGroup == view);
                    }
                    break;
                }
                break;
            case 1:
                GestureCropImageView gestureCropImageView = uCropActivity.mGestureCropImageView;
                // Rotating by the negated current angle about the crop center brings the image
                // back to 0 degrees; when the angle is already 0 nothing is rotated or relabeled.
                float angle = -gestureCropImageView.getCurrentAngle();
                RectF rectF = gestureCropImageView.mCropRect;
                float centerX = rectF.centerX();
                float centerY = rectF.centerY();
                Matrix matrix = gestureCropImageView.mCurrentImageMatrix;
                if (angle != 0.0f) {
                    matrix.postRotate(angle, centerX, centerY);
                    gestureCropImageView.setImageMatrix(matrix);
                    GestureCropImageView.TransformImageListener listener = gestureCropImageView.mTransformImageListener;
                    if (listener != null) {
                        float[] values = gestureCropImageView.mMatrixValues;
                        matrix.getValues(values);
                        double skewX = values[1];
                        matrix.getValues(values);
                        // The matrix's skew-X and scale-X entries give the rotation through atan2,
                        // scaled from radians to degrees and negated; the listener is assumed to
                        // be the activity's ImageListener.
                        float currentAngle = (float) -(Math.atan2(skewX, values[0]) * 57.29577951308232);
                        TextView angleText = ((UCropActivity.ImageListener) listener).owner.mTextViewRotateAngle;
                        if (angleText != null) {
                            // Formatted with one decimal in the default locale, e.g. 90 becomes
                            // "90.0°".
                            angleText.setText(String.format(Locale.getDefault(), "%.1f\u00b0", Float.valueOf(currentAngle)));
                        }
                    }
                }
                uCropActivity.mGestureCropImageView.setImageToWrapCropBounds(true);
                break;
            case 2:
                GestureCropImageView rotateView = uCropActivity.mGestureCropImageView;
                RectF rotateRect = rotateView.mCropRect;
                float pivotX = rotateRect.centerX();
                float pivotY = rotateRect.centerY();
                Matrix rotateMatrix = rotateView.mCurrentImageMatrix;
                // This branch adds 90 degrees about the crop center on every tap, so four taps
                // return to the starting angle.
                rotateMatrix.postRotate(90.0f, pivotX, pivotY);
                rotateView.setImageMatrix(rotateMatrix);
                GestureCropImageView.TransformImageListener rotateListener = rotateView.mTransformImageListener;
                if (rotateListener != null) {
                    float[] rotateValues = rotateView.mMatrixValues;
                    rotateMatrix.getValues(rotateValues);
                    double rotateSkewX = rotateValues[1];
                    rotateMatrix.getValues(rotateValues);
                    float rotatedAngle = (float) -(Math.atan2(rotateSkewX, rotateValues[0]) * 57.29577951308232);
                    TextView rotateAngleText = ((UCropActivity.ImageListener) rotateListener).owner.mTextViewRotateAngle;
                    if (rotateAngleText != null) {
                        rotateAngleText.setText(String.format(Locale.getDefault(), "%.1f\u00b0", Float.valueOf(rotatedAngle)));
                    }
                }
                uCropActivity.mGestureCropImageView.setImageToWrapCropBounds(true);
                break;
            default:
                // Taps on an already selected tab are ignored; otherwise the tapped view's id is
                // handed to setWidgetState.
                if (!view.isSelected()) {
                    int id = view.getId();
                    uCropActivity.setWidgetState(id);
                    break;
                }
                break;
        }
    }
}
