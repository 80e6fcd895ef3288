// A stand-in for com.yalantis.ucrop.view.GestureCropImageView (uCrop), not the real library.
// An image under a fixed crop window: drag moves it, pinch zooms it, and the image is kept
// covering the window. cropTo writes the part of the image inside the window to a file.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Keeps a bitmap under a crop window centred in the view, moving it only through the shared
 * mCurrentImageMatrix: layoutCropWindow sizes the window and places the image at minScale, the
 * smallest scale that still covers the window; drags and pinches post moves and zooms to that
 * matrix; on release the image is scaled and moved back to cover the window, and crop maps the
 * window back through the inverse matrix to cut the bitmap.
 */
public class GestureCropImageView extends ImageView {
    public final RectF mCropRect = new RectF();
    public final Matrix mCurrentImageMatrix = new Matrix();
    public final float[] mMatrixValues = new float[9];
    /** Told the image's angle after each change of the image matrix; may be null. */
    public TransformImageListener mTransformImageListener;
    private final Paint windowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ScaleGestureDetector scaleDetector;
    private Bitmap bitmap;
    private float targetAspectRatio;
    private float minScale = 1f;
    private float lastX;
    private float lastY;

    public GestureCropImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
        windowPaint.setStyle(Paint.Style.STROKE);
        windowPaint.setStrokeWidth(3f);
        windowPaint.setColor(Color.WHITE);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                t(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    public void setImageBitmapForCrop(Bitmap source) {
        bitmap = source;
        setImageBitmap(source);
        layoutCropWindow();
    }

    /** 0 keeps the image's own aspect ratio. */
    public void setTargetAspectRatio(float ratio) {
        targetAspectRatio = ratio;
        layoutCropWindow();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutCropWindow();
    }

    private void layoutCropWindow() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float ratio = targetAspectRatio > 0f ? targetAspectRatio : (float) bitmap.getWidth() / bitmap.getHeight();
        float width = getWidth();
        float height = width / ratio;
        if (height > getHeight()) {
            height = getHeight();
            width = height * ratio;
        }
        float left = (getWidth() - width) / 2f;
        float top = (getHeight() - height) / 2f;
        mCropRect.set(left, top, left + width, top + height);
        // The smallest scale at which the image still covers the window.
        minScale = Math.max(width / bitmap.getWidth(), height / bitmap.getHeight());
        mCurrentImageMatrix.reset();
        mCurrentImageMatrix.postScale(minScale, minScale);
        mCurrentImageMatrix.postTranslate(mCropRect.centerX() - bitmap.getWidth() * minScale / 2f,
                mCropRect.centerY() - bitmap.getHeight() * minScale / 2f);
        setImageMatrix(mCurrentImageMatrix);
    }

    @Override
    public void setImageMatrix(Matrix matrix) {
        if (matrix != mCurrentImageMatrix) {
            mCurrentImageMatrix.set(matrix);
        }
        super.setImageMatrix(mCurrentImageMatrix);
        invalidate();
        if (mTransformImageListener != null) {
            mTransformImageListener.onRotate(getCurrentAngle());
        }
    }

    /** What the crop screen hears of the image's transform. */
    public interface TransformImageListener {
        void onRotate(float currentAngle);
    }

    public float getCurrentScale() {
        mCurrentImageMatrix.getValues(mMatrixValues);
        return (float) Math.hypot(mMatrixValues[Matrix.MSCALE_X], mMatrixValues[Matrix.MSKEW_Y]);
    }

    public float getCurrentAngle() {
        mCurrentImageMatrix.getValues(mMatrixValues);
        return (float) -(Math.atan2(mMatrixValues[Matrix.MSKEW_X], mMatrixValues[Matrix.MSCALE_X]) * (180.0 / Math.PI));
    }

    public float getMinScale() {
        return minScale;
    }

    public float getMaxScale() {
        return minScale * 10f;
    }

    /** Stops any running adjustment; this stand-in adjusts at once, so there is none. */
    public void r() {
    }

    /** Zooms to the absolute scale, around the pivot. */
    public void u(float scale, float pivotX, float pivotY) {
        if (scale <= getMaxScale()) {
            t(scale / getCurrentScale(), pivotX, pivotY);
        }
    }

    /** Zooms by the factor, around the pivot, within the allowed scales. */
    public void t(float deltaScale, float pivotX, float pivotY) {
        float target = getCurrentScale() * deltaScale;
        if (target > getMaxScale() || target < getMinScale()) {
            return;
        }
        mCurrentImageMatrix.postScale(deltaScale, deltaScale, pivotX, pivotY);
        setImageMatrix(mCurrentImageMatrix);
    }

    /** Moves and scales the image back so it covers the whole crop window. */
    public void setImageToWrapCropBounds(boolean animate) {
        // The animate argument is ignored and the image jumps into place at once, unlike uCrop,
        // where true eases it back over a short animation.
        if (bitmap == null || mCropRect.isEmpty()) {
            return;
        }
        if (getCurrentScale() < minScale) {
            t(minScale / getCurrentScale(), mCropRect.centerX(), mCropRect.centerY());
        }
        RectF image = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        mCurrentImageMatrix.mapRect(image);
        float dx = 0f;
        float dy = 0f;
        if (image.left > mCropRect.left) dx = mCropRect.left - image.left;
        else if (image.right < mCropRect.right) dx = mCropRect.right - image.right;
        if (image.top > mCropRect.top) dy = mCropRect.top - image.top;
        else if (image.bottom < mCropRect.bottom) dy = mCropRect.bottom - image.bottom;
        mCurrentImageMatrix.postTranslate(dx, dy);
        setImageMatrix(mCurrentImageMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only drag and pinch are handled. uCrop's view also zooms on double tap and rotates with
        // a two-finger twist. Here the matrix only ever gets scales and translations, so
        // getCurrentAngle gives 0 to the listener.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
                    mCurrentImageMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    setImageMatrix(mCurrentImageMatrix);
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setImageToWrapCropBounds(true);
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(mCropRect, windowPaint);
    }

    /** Writes the part of the image inside the crop window, at the image's own resolution. */
    public Bitmap crop() {
        Matrix inverse = new Matrix();
        mCurrentImageMatrix.invert(inverse);
        RectF area = new RectF(mCropRect);
        inverse.mapRect(area);
        int left = Math.max(0, Math.round(area.left));
        int top = Math.max(0, Math.round(area.top));
        int right = Math.min(bitmap.getWidth(), Math.round(area.right));
        int bottom = Math.min(bitmap.getHeight(), Math.round(area.bottom));
        return Bitmap.createBitmap(bitmap, left, top, Math.max(1, right - left), Math.max(1, bottom - top));
    }

    public void cropTo(File output, Bitmap.CompressFormat format) throws IOException {
        Bitmap cropped = crop();
        try (FileOutputStream out = new FileOutputStream(output)) {
            cropped.compress(format, 90, out);
        }
    }
}
