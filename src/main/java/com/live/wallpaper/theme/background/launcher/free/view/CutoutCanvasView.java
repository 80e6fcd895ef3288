/*
 * Shows a source bitmap with a tinted mask over it, lets the user paint into the mask with a
 * brush, pan and pinch-zoom the view, and preview the cut-out result. displayMatrix maps bitmap
 * pixels to view pixels. It starts as baseMatrix, the centered fit built by updateBaseMatrix, is
 * changed by touch gestures, and is eased back into range by animateToBounds through
 * animateMatrixTo. A one-finger drag builds strokePath in bitmap coordinates; on release it draws
 * the path into the mask bitmap and passes it to onStrokeCommitted if one is set. onDraw uses the
 * same matrix for the main content and for a 2x magnifier window shown while a stroke is in
 * progress.
 */
package com.live.wallpaper.theme.background.launcher.free.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;

import com.themekit.widgets.themes.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.Nullable;

import unnamed.MaskFadeListener;
import unnamed.BrushStroke;
import unnamed.MathUtil;
import unnamed.MatrixAnimListener;
import unnamed.Intrinsics;
import unnamed.StrokeCallback;

public final class CutoutCanvasView extends View {
  public final Paint sourcePaint;
  public final Paint maskPaint;
  /**
   * Its RGB tints the mask overlay, and its alpha times maskAlpha sets the overlay opacity.
   */
  public final int maskColor;
  public final Paint previewMaskPaint;
  /**
   * SRC_IN paint for preview, so source pixels are kept only where the mask was drawn first.
   */
  public final Paint xferPaint;
  public final Drawable previewBackground;
  public Bitmap source;
  public Bitmap mask;
  public boolean previewing;
  /**
   * Fade factor from 0 to 1 that scales the overlay alpha; it is set to 1 whenever no fade-in
   * starts.
   */
  public float maskAlpha;
  /**
   * Maps bitmap coordinates to view coordinates; all drawing and touch mapping go through it.
   */
  public final Matrix displayMatrix;
  /**
   * Centered fit of the source in the view; its scale is the reference for every zoom limit.
   */
  public final Matrix baseMatrix;
  /**
   * Scratch target for animateToBounds; animateMatrixTo copies its values into arrays before
   * animating.
   */
  public final Matrix tempMatrix;
  public final float[] matrixValues;
  public final float[] offsetBuffer;
  public boolean editable;
  /**
   * Margin at the top and bottom that tall content must cover up to; computeClampedOffset caps it
   * at half the view height.
   */
  public float verticalOverscroll;
  public final RectF sourceBounds;
  public ValueAnimator matrixAnimator;
  public ValueAnimator maskAnimator;
  public final Paint overlayPaint;
  public boolean erasing;
  public BrushStroke currentStroke;
  /**
   * Stroke in bitmap coordinates, shared by the live stroke and reset after each stroke ends.
   */
  public final Path strokePath;
  public final Matrix inverseMatrix;
  public final float[] touchBuffer;
  /**
   * Last touch point in bitmap coordinates, used as the curve control point by strokeTo.
   */
  public float lastX;
  public float lastY;
  /**
   * Touch point in view coordinates, used for the marker and the magnifier center.
   */
  public float touchX;
  public float touchY;
  /**
   * Brush width in view pixels; zero or less disables painting.
   */
  public float brushSize;
  public final float density;
  public final Drawable pointDrawable;
  public final Drawable windowDrawable;
  public final Drawable windowPointDrawable;
  public final int magnifierBackgroundColor;
  public boolean windowOnRight;
  public final RectF windowRect;
  public final RectF windowClipRect;
  public final Path windowPath;
  /**
   * True while two or more pointers pinch; move events then pan and zoom instead of painting.
   */
  public boolean multiTouch;
  /**
   * Pinch centroid and mean distance in view coordinates from updatePinch; the centroid is also
   * the pivot for animateToBounds.
   */
  public float pinchCenterX;
  public float pinchCenterY;
  public float pinchDistance;
  public StrokeCallback onStrokeCommitted;
  public static final int INITIAL_FLAGS;

  static {
    INITIAL_FLAGS = 0;
  }

  public CutoutCanvasView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Flag value 3 combines ANTI_ALIAS_FLAG and FILTER_BITMAP_FLAG, so scaled bitmaps are
    // smoothed; the paints below use the same flags.
    sourcePaint = new Paint(3);
    maskPaint = new Paint(3);
    maskColor = ContextCompat.getColor(context, R.color.cutout_mask);
    previewMaskPaint = new Paint(3);
    Paint srcInPaint = new Paint(3);
    srcInPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    xferPaint = srcInPaint;
    previewBackground =
         ContextCompat.getDrawable(context, R.drawable.cutout_preview_background);
    displayMatrix = new Matrix();
    baseMatrix = new Matrix();
    tempMatrix = new Matrix();
    matrixValues = new float[9];
    offsetBuffer = new float[2];
    sourceBounds = new RectF();
    maskAlpha = 1.0F;
    Paint tintPaint = new Paint();
    // Color.rgb drops the mask color's alpha; drawContent applies that alpha with setAlpha on each
    // draw.
    tintPaint.setColorFilter(new PorterDuffColorFilter(
          Color.rgb(Color.red(this.maskColor), Color.green(this.maskColor),
               Color.blue(this.maskColor)), PorterDuff.Mode.SRC_IN));
    overlayPaint = tintPaint;
    strokePath = new Path();
    inverseMatrix = new Matrix();
    touchBuffer = new float[2];
    density = this.getResources().getDisplayMetrics().density;
    pointDrawable = ContextCompat.getDrawable(context, R.drawable.ic_cutout_point);
    windowDrawable = ContextCompat.getDrawable(context, R.drawable.ic_cutout_window);
    windowPointDrawable = ContextCompat.getDrawable(context, R.drawable.ic_window_point);
    magnifierBackgroundColor =
         ContextCompat.getColor(context, R.color.cutout_magnifier_background);
    windowRect = new RectF();
    windowClipRect = new RectF();
    windowPath = new Path();
  }

  public CutoutCanvasView(Context context, AttributeSet attrs) {
    this(context, attrs, 0, 4, null);
  }

  public CutoutCanvasView(Context context, AttributeSet attrs, int defStyleAttr, int defaultMask,
       DefaultConstructorMarker marker) {
    // Bit 2 replaces attrs with null and bit 4 replaces defStyleAttr with 0. The two-argument
    // constructor passes 4, so it keeps attrs with style 0; the one-argument constructor passes 6,
    // so both are defaulted.
    this(context, (defaultMask & 2) != 0 ? null : attrs, (defaultMask & 4) != 0 ? 0 : defStyleAttr);
  }

  public CutoutCanvasView(Context context) {
    this(context, null, 0, 6, null);
  }

  /** Scales down a drag that pushes the content further past its allowed bounds. */
  public static float dampOverscroll(float delta, float correction, float limit) {
    // Returns delta unchanged when no correction is needed, when delta moves the same way as
    // correction (back toward bounds), or when there is no positive limit. Otherwise it scales by
    // 1 - abs(correction)/limit clamped to 0..1: delta 10, correction -60 and limit 300 give 0.8 ×
    // 10 = 8. Once abs(correction) reaches the limit, movement stops.
    if (correction == 0.0F || delta * correction > 0.0F || limit <= 0.0F) {
      return delta;
    }
    return RangesKt.coerceIn(1.0F - Math.abs(correction) / limit, 0.0F, 1.0F) * delta;
  }

  /**
   * Bounds come from the intrinsic size centered on the point; a null drawable draws nothing.
   */
  public static void drawCentered(Canvas canvas, Drawable drawable, float centerX, float centerY) {
    if (drawable == null) {
      return;
    }
    int left = MathUtil.round(centerX - drawable.getIntrinsicWidth() / 2.0F);
    int top = MathUtil.round(centerY - drawable.getIntrinsicHeight() / 2.0F);
    drawable.setBounds(left, top, drawable.getIntrinsicWidth() + left,
         drawable.getIntrinsicHeight() + top);
    drawable.draw(canvas);
  }

  /** Extends the stroke path to a view point, mapped into bitmap coordinates. */
  public final void strokeTo(float x, float y) {
    // The inverse is recomputed on each call because displayMatrix can change between events.
    this.displayMatrix.invert(this.inverseMatrix);
    float[] point = this.touchBuffer;
    point[0] = x;
    point[1] = y;
    this.inverseMatrix.mapPoints(point);
    float pointX = point[0];
    float pointY = point[1];
    float previousX = this.lastX;
    float previousY = this.lastY;
    // Smooths the path by using the previous point as the control point and ending the curve at
    // the midpoint. From (10,10) to (20,30) the curve ends at (15,20); ACTION_UP adds the final
    // half segment with lineTo.
    this.strokePath.quadTo(previousX, previousY, (previousX + pointX) / 2.0F,
         (previousY + pointY) / 2.0F);
    this.lastX = pointX;
    this.lastY = pointY;
  }

  public final boolean getErasing() {
    return this.erasing;
  }

  public final void setErasing(boolean erasing) {
    this.erasing = erasing;
  }

  public final float getBrushSize() {
    return this.brushSize;
  }

  public final void setBrushSize(float brushSize) {
    this.brushSize = brushSize;
  }

  public final boolean getEditable() {
    return this.editable;
  }

  @Nullable
  public final StrokeCallback getOnStrokeCommitted() {
    return this.onStrokeCommitted;
  }

  public final void setOnStrokeCommitted(@Nullable StrokeCallback callback) {
    this.onStrokeCommitted = callback;
  }

  public final void setEditable(boolean editable) {
    // Toggling drops any unfinished stroke without committing it to the mask and ends a pinch.
    // Turning editing on moves the magnifier back to the left; turning it off eases the display
    // matrix back to the base fit over 200 ms.
    if (this.editable != editable) {
      this.editable = editable;
      this.multiTouch = false;
      if (this.currentStroke != null) {
        this.currentStroke = null;
        this.strokePath.reset();
        this.invalidate();
      }

      if (editable) {
        this.windowOnRight = false;
      } else {
        this.animateMatrixTo(this.baseMatrix, 200L);
      }
    }
  }

  public final void setVerticalOverscroll(float verticalOverscroll) {
    if (this.verticalOverscroll != verticalOverscroll) {
      this.verticalOverscroll = verticalOverscroll;
      // Reclamping is skipped while a matrix animation runs; the new margin then takes effect at
      // the next computeClampedOffset call.
      if (this.editable) {
        ValueAnimator animator = this.matrixAnimator;
        if (animator != null && animator.isRunning()) {
          return;
        }

        Matrix matrix = this.displayMatrix;
        float[] offset = this.offsetBuffer;
        this.computeClampedOffset(matrix, offset);
        matrix.postTranslate(offset[0], offset[1]);
        this.invalidate();
      }
    }
  }

  public final void setSource(@Nullable Bitmap source) {
    // A new source refits and discards any zoom or pan; if the view has no size yet, onSizeChanged
    // does the fit later.
    if (this.source != source) {
      this.source = source;
      this.updateBaseMatrix();
      this.invalidate();
    }
  }

  public final void setMask(@Nullable Bitmap mask) {
    Bitmap previous = this.mask;
    if (previous != mask) {
      // Fade in only when a mask appears for the first time.
      boolean fadeIn = previous == null && mask != null;

      this.mask = mask;
      ValueAnimator animator = this.maskAnimator;
      // Any running fade is cancelled first. The new animator runs 0 to 1 over 200 ms through
      // MaskFadeListener; when no fade starts, maskAlpha is set straight to 1.
      if (animator != null) {
        animator.cancel();
      }

      if (fadeIn) {
        animator = ValueAnimator.ofFloat(0.0F, 1.0F);
        animator.setDuration(200L);
        animator.addUpdateListener(new MaskFadeListener(this));
        animator.start();
        this.maskAnimator = animator;
      } else {
        this.maskAlpha = 1.0F;
      }

      this.invalidate();
    }
  }

  public final void setPreviewing(boolean previewing) {
    // Preview only takes effect in onDraw when a mask exists.
    if (this.previewing != previewing) {
      this.previewing = previewing;
      this.invalidate();
    }
  }

  /** Fits the source bitmap into the view and resets the display matrix to that fit. */
  public final void updateBaseMatrix() {
    Bitmap source = this.source;
    // Needs both a source and a laid-out size, so it runs from setSource and onSizeChanged, and
    // whichever comes last does the fit. Any running matrix animation is cancelled before
    // displayMatrix is reset. CENTER fit example: a 2000×1000 bitmap in a 1000×1600 view scales by
    // 0.5 to 1000×500 and is shifted down by 550.
    if (source != null && this.getWidth() != 0 && this.getHeight() != 0) {
      ValueAnimator animator = this.matrixAnimator;
      if (animator != null) {
        animator.cancel();
      }

      RectF sourceRect = new RectF(0.0F, 0.0F, source.getWidth(), source.getHeight());
      RectF viewRect = new RectF(0.0F, 0.0F, this.getWidth(), this.getHeight());
      Matrix base = this.baseMatrix;
      base.setRectToRect(sourceRect, viewRect, Matrix.ScaleToFit.CENTER);
      this.displayMatrix.set(base);
    }
  }

  public final void animateMatrixTo(Matrix target, long duration) {
    // Any earlier animation is cancelled, even when no new one starts because Intrinsics.areEqual
    // reports the matrices equal. Start and end values are copied before starting, so the caller
    // may reuse target. The listener gets the start values, end values, a frame array and this
    // view, and DecelerateInterpolator eases the 0 to 1 progress.
    ValueAnimator previous = this.matrixAnimator;
    if (previous != null) {
      previous.cancel();
    }

    Matrix current = this.displayMatrix;
    if (Intrinsics.areEqual(current, target)) {
      return;
    }

    float[] fromValues = new float[9];
    current.getValues(fromValues);
    float[] toValues = new float[9];
    target.getValues(toValues);
    float[] frameValues = new float[9];
    ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
    animator.setDuration(duration);
    animator.setInterpolator(new DecelerateInterpolator());
    animator.addUpdateListener(new MatrixAnimListener(frameValues, fromValues, toValues, this));
    animator.start();
    this.matrixAnimator = animator;
  }

  /**
   * Computes the translation that keeps the mapped source inside the view, centering it
   * on an axis where it is smaller than the available space.
   */
  public final void computeClampedOffset(Matrix matrix, float[] out) {
    // With no source the offset is zero. Otherwise the source rectangle is mapped through matrix
    // and each axis is checked. Content no larger than the space is centered; larger content has
    // any gap at an edge closed. Example: in a view 1080 wide, mapped width 800 with centerX 500
    // gives offsetX 40, and mapped width 1500 with left 20 gives -20.
    Bitmap source = this.source;
    float offsetY = 0.0F;
    if (source == null) {
      out[0] = 0.0F;
      out[1] = 0.0F;
      return;
    }
    RectF bounds = this.sourceBounds;
    bounds.set(0.0F, 0.0F, source.getWidth(), source.getHeight());
    matrix.mapRect(bounds);
    float viewWidth = this.getWidth();
    float viewHeight = this.getHeight();
    float overscroll = this.verticalOverscroll;
    float halfHeight = viewHeight / 2.0F;
    // The cap keeps viewHeight - 2 × overscroll non-negative. Tall content must reach from
    // overscroll to viewHeight - overscroll. With height 1920 and overscroll 100, content 1500
    // tall is centered at 960, and content 2000 tall with top 150 moves by -50.
    if (overscroll > halfHeight) {
      overscroll = halfHeight;
    }

    float offsetX;
    if (bounds.width() <= viewWidth) {
      offsetX = viewWidth / 2.0F - bounds.centerX();
    } else if (bounds.left > 0.0F) {
      offsetX = -bounds.left;
    } else if (bounds.right < viewWidth) {
      offsetX = viewWidth - bounds.right;
    } else {
      offsetX = 0.0F;
    }
    out[0] = offsetX;

    if (bounds.height() <= viewHeight - 2.0F * overscroll) {
      offsetY = halfHeight - bounds.centerY();
    } else if (bounds.top > overscroll) {
      offsetY = overscroll - bounds.top;
    } else {
      float maxBottom = viewHeight - overscroll;
      if (bounds.bottom < maxBottom) {
        offsetY = maxBottom - bounds.bottom;
      }
    }
    out[1] = offsetY;
  }

  /** Animates the display matrix back into the allowed zoom range and bounds. */
  public final void animateToBounds() {
    if (this.source != null) {
      ValueAnimator animator = this.matrixAnimator;
      // Skipped while an animation runs, so a running ease is not restarted.
      if (animator == null || !animator.isRunning()) {
        Matrix target = this.tempMatrix;
        target.set(this.displayMatrix);
        float[] values = this.matrixValues;
        target.getValues(values);
        // Index 0 is the x scale, read as the zoom level for both axes. It is clamped to 1 to 5
        // times the base scale, pivoting on the last pinch center: base 0.5 and scale 3.0 give
        // 2.5, a factor of about 0.833. The translation is then computed for the rescaled target,
        // not for the current matrix.
        float scale = values[0];
        this.baseMatrix.getValues(values);
        float baseScale = values[0];
        float clampedScale = RangesKt.coerceIn(scale, baseScale, 5.0F * baseScale);
        if (clampedScale != scale) {
          float factor = clampedScale / scale;
          target.postScale(factor, factor, this.pinchCenterX, this.pinchCenterY);
        }
        float[] offset = this.offsetBuffer;
        this.computeClampedOffset(target, offset);
        target.postTranslate(offset[0], offset[1]);
        this.animateMatrixTo(target, 250L);
      }
    }
  }

  /** Updates the pinch center and mean distance, leaving out the pointer at excludedIndex. */
  public final void updatePinch(MotionEvent event, int excludedIndex) {
    // The first pass finds the centroid of the counted pointers, and the second averages their
    // distance from it. Pointers at (100,100) and (300,100) give center (200,100) and distance
    // 100. ACTION_POINTER_UP passes the lifting pointer's index because that pointer is still in
    // the event; -1 counts all pointers. When nothing is counted, the fields keep their values.
    int pointerCount = event.getPointerCount();
    float distanceSum = 0.0F;
    float sumX = 0.0F;
    float sumY = 0.0F;
    int count = 0;
    for (int index = 0; index < pointerCount; index++) {
      if (index != excludedIndex) {
        sumX += event.getX(index);
        sumY += event.getY(index);
        count++;
      }
    }
    if (count == 0) {
      return;
    }
    float countF = count;
    float centerX = sumX / countF;
    float centerY = sumY / countF;
    int pointerCountAgain = event.getPointerCount();
    for (int index = 0; index < pointerCountAgain; index++) {
      if (index != excludedIndex) {
        distanceSum += (float) Math.hypot(event.getX(index) - centerX, event.getY(index) - centerY);
      }
    }
    this.pinchCenterX = centerX;
    this.pinchCenterY = centerY;
    this.pinchDistance = distanceSum / countF;
  }

  /** Places the magnifier window on a corner of the view. */
  public final void layoutWindow(Drawable drawable, boolean onRight) {
    // The window is square, sized from the intrinsic width, placed 12 dp from the chosen side and
    // 17 dp from the top; density converts dp to pixels.
    float size = drawable.getIntrinsicWidth();
    float left = 12.0F * this.density;
    float top = this.density * 17.0F;
    if (onRight) {
      left = this.getWidth() - left - size;
    }
    this.windowRect.set(left, top, left + size, size + top);
  }

  /** Whether the touch point is under or near the magnifier window on the given side. */
  public final boolean isNearWindow(Drawable drawable, boolean onRight) {
    this.layoutWindow(drawable, onRight);
    // Near means the touch is above the window's bottom plus 8 dp and on the window's side of its
    // inner edge, with the same 8 dp margin. This call overwrites windowRect, which onDraw lays
    // out again before use.
    float margin = this.density * 8.0F;
    RectF rect = this.windowRect;
    if (this.touchY >= rect.bottom + margin) {
      return false;
    }
    if (onRight) {
      return this.touchX > rect.left - margin;
    }
    return this.touchX < rect.right + margin;
  }

  /** Moves the magnifier to the other side when the touch point reaches it. */
  public final void updateWindowSide() {
    Drawable drawable = this.windowDrawable;
    // Swaps only when the touch is near the current side and not near the other, so a touch near
    // both leaves the window in place.
    if (drawable != null && this.isNearWindow(drawable, this.windowOnRight)
         && !this.isNearWindow(drawable, !this.windowOnRight)) {
      this.windowOnRight = !this.windowOnRight;
    }
  }

  @Override
  public final void onDetachedFromWindow() {
    // Both animators are cancelled so neither keeps running for a view that has left the window.
    ValueAnimator fadeAnimator = this.maskAnimator;
    if (fadeAnimator != null) {
      fadeAnimator.cancel();
    }
    ValueAnimator animator = this.matrixAnimator;
    if (animator != null) {
      animator.cancel();
    }
    super.onDetachedFromWindow();
  }

  @Override
  public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    Bitmap source = this.source;
    if (source != null) {
      Bitmap mask = this.mask;
      // Without a mask, preview falls through to the normal editing view.
      if (this.previewing && mask != null) {
        Drawable background = this.previewBackground;
        if (background != null) {
          background.draw(canvas);
        }

        // The layer isolates SRC_IN. The mask is drawn first, and the source then keeps only the
        // pixels where the mask has coverage, so the cut-out shows over previewBackground.
        int layer = canvas.saveLayer(0.0F, 0.0F, this.getWidth(), this.getHeight(), null);
        Matrix matrix = this.displayMatrix;
        canvas.drawBitmap(mask, matrix, this.previewMaskPaint);
        canvas.drawBitmap(source, matrix, this.xferPaint);
        canvas.restoreToCount(layer);
        return;
      }
      this.drawContent(canvas, source, mask);
      // The marker and the magnifier appear only while a stroke is in progress.
      if (this.currentStroke != null) {
        drawCentered(canvas, this.pointDrawable, this.touchX, this.touchY);
        Path path = this.windowPath;
        Drawable window = this.windowDrawable;
        if (window != null) {
          this.layoutWindow(window, this.windowOnRight);
          RectF clipRect = this.windowClipRect;
          RectF rect = this.windowRect;
          clipRect.set(rect);
          // The clip is inset 6 dp inside the window frame, which is drawn on top afterwards.
          float inset = this.density * 6.0F;
          clipRect.inset(inset, inset);
          float centerX = clipRect.centerX();
          float centerY = clipRect.centerY();
          int save = canvas.save();
          try {
            // Magnified view of the area around the touch point.
            float radius = this.density * 17.0F;
            path.reset();
            path.addRoundRect(clipRect, radius, radius, Path.Direction.CW);
            canvas.clipPath(path);
            canvas.drawColor(this.magnifierBackgroundColor);
            // Translate, scale, then translate maps the touch point onto the clip center at 2x.
            // For a touch at (300,500) and center (100,120), the touch lands at 2×0+100 = 100,
            // 2×0+120 = 120. The finally block restores the canvas even if drawing throws.
            canvas.translate(centerX, centerY);
            canvas.scale(2.0F, 2.0F);
            canvas.translate(-this.touchX, -this.touchY);
            this.drawContent(canvas, source, mask);
          } finally {
            canvas.restoreToCount(save);
          }
          // The point marker and the frame are drawn after the restore, so they are neither
          // clipped nor scaled.
          drawCentered(canvas, this.windowPointDrawable, centerX, centerY);
          window.setBounds(MathUtil.round(rect.left), MathUtil.round(rect.top),
               MathUtil.round(rect.right), MathUtil.round(rect.bottom));
          window.draw(canvas);
        }
      }
    }
  }

  /** Draws the source and the tinted mask, including the stroke in progress. */
  public final void drawContent(Canvas canvas, Bitmap source, Bitmap mask) {
    Matrix matrix = this.displayMatrix;
    canvas.drawBitmap(source, matrix, this.sourcePaint);
    if (mask == null) {
      return;
    }
    int color = this.maskColor;
    // The overlay alpha is the mask color's alpha scaled by the fade: alpha 128 at maskAlpha 0.5
    // gives 64.
    int alpha = (int) (Color.alpha(color) * this.maskAlpha);
    BrushStroke stroke = this.currentStroke;
    if (stroke != null) {
      Paint tintPaint = this.overlayPaint;
      tintPaint.setAlpha(alpha);
      // While stroking, the mask and the live stroke go into one layer. The layer is composited
      // with overlayPaint, whose SRC_IN color filter tints it with the mask color's RGB and whose
      // alpha sets the opacity. The stroke is drawn in bitmap coordinates after concat and clipped
      // to the source bounds.
      int layer = canvas.saveLayer(null, tintPaint);
      canvas.drawBitmap(mask, matrix, this.previewMaskPaint);
      canvas.concat(matrix);
      canvas.clipRect(0.0F, 0.0F, source.getWidth(), source.getHeight());
      stroke.draw(canvas);
      canvas.restoreToCount(layer);
      return;
    }
    // Without a stroke, the mask is drawn directly with maskPaint set to the mask color and alpha.
    Paint paint = this.maskPaint;
    paint.setColor(color);
    paint.setAlpha(alpha);
    canvas.drawBitmap(mask, matrix, paint);
  }

  @Override
  public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
    super.onSizeChanged(width, height, oldWidth, oldHeight);
    // Refitting on resize discards zoom and pan.
    this.updateBaseMatrix();
    Drawable background = this.previewBackground;
    if (background == null) {
      return;
    }
    int intrinsicWidth = background.getIntrinsicWidth();
    int intrinsicHeight = background.getIntrinsicHeight();
    if (intrinsicWidth > 0 && intrinsicHeight > 0) {
      // Center-crop the preview background over the view.
      float drawableWidth = intrinsicWidth;
      float drawableHeight = intrinsicHeight;
      // For example, a 100×200 drawable in a 1080×1920 view scales by max(10.8, 9.6) = 10.8 to
      // 1080×2160 with top -120. A drawable without a positive intrinsic size just fills the view.
      float scale = Math.max(this.getWidth() / drawableWidth, this.getHeight() / drawableHeight);
      int scaledWidth = MathUtil.round(drawableWidth * scale);
      int scaledHeight = MathUtil.round(drawableHeight * scale);
      int left = (this.getWidth() - scaledWidth) / 2;
      int top = (this.getHeight() - scaledHeight) / 2;
      background.setBounds(left, top, scaledWidth + left, scaledHeight + top);
      return;
    }
    background.setBounds(0, 0, this.getWidth(), this.getHeight());
  }

  @Override
  public final boolean onTouchEvent(MotionEvent event) {
    // Returns false when the view is not editable or has no source, so the touch is not consumed;
    // every other event is consumed.
    if (!this.editable || this.source == null) {
      return false;
    }
    int actionMasked = event.getActionMasked();
    float[] values = this.matrixValues;
    Path path = this.strokePath;
    Matrix matrix = this.displayMatrix;
    switch (actionMasked) {
      case MotionEvent.ACTION_DOWN: {
        // A new touch stops any easing animation, so the finger takes over the current matrix.
        // Painting starts only with a mask and a positive brush size. The down event is still
        // consumed so a second finger can start a pinch.
        ValueAnimator animator = this.matrixAnimator;
        if (animator != null) {
          animator.cancel();
        }
        float x = event.getX();
        float y = event.getY();
        if (this.mask != null && !(this.brushSize <= 0.0F)) {
          this.touchX = x;
          this.touchY = y;
          this.updateWindowSide();
          Matrix inverse = this.inverseMatrix;
          matrix.invert(inverse);
          float[] point = this.touchBuffer;
          point[0] = x;
          point[1] = y;
          inverse.mapPoints(point);
          this.lastX = point[0];
          this.lastY = point[1];
          path.reset();
          path.moveTo(this.lastX, this.lastY);
          // The 0.01 px segment gives the path content even if the finger never moves.
          path.lineTo(this.lastX + 0.01F, this.lastY);
          // Brush size is given in view pixels; convert it to bitmap pixels.
          matrix.getValues(values);
          // values[0] is the x scale, so a 40 px brush at scale 2 paints 20 bitmap pixels.
          float strokeWidth = this.brushSize / values[0];
          this.currentStroke = new BrushStroke(path, strokeWidth, this.erasing);
          this.invalidate();
        }
        return true;
      }
      case MotionEvent.ACTION_UP: {
        BrushStroke stroke = this.currentStroke;
        if (stroke != null) {
          this.currentStroke = null;
          Bitmap mask = this.mask;
          if (mask != null) {
            // Closes the smoothed curve at the last mapped point, then paints a copy of the path
            // into the mask. The copy is needed because strokePath is reset below and reused by
            // the next stroke. new Canvas(mask) requires a mutable bitmap, and the callback
            // receives the same committed stroke.
            path.lineTo(this.lastX, this.lastY);
            BrushStroke committed = new BrushStroke(new Path(path), stroke.strokeWidth, stroke.erasing);
            committed.draw(new Canvas(mask));
            StrokeCallback callback = this.onStrokeCommitted;
            if (callback != null) {
              callback.invoke(committed);
            }
          }
          path.reset();
          this.invalidate();
        }
        // Lifting the last finger ends any pinch and eases the matrix back into the zoom range and
        // bounds.
        this.multiTouch = false;
        this.animateToBounds();
        return true;
      }
      case MotionEvent.ACTION_MOVE: {
        // A pinch pans by the centroid shift and zooms by the ratio of mean distances; with fewer
        // than two pointers the event is only consumed.
        if (this.multiTouch) {
          if (event.getPointerCount() >= 2) {
            float previousX = this.pinchCenterX;
            float previousY = this.pinchCenterY;
            float previousDistance = this.pinchDistance;
            this.updatePinch(event, -1);
            // The pan is damped by how far the content already is out of bounds, with limits at
            // 30% of the view size, and it is applied before this frame's zoom.
            float[] offset = this.offsetBuffer;
            this.computeClampedOffset(matrix, offset);
            matrix.postTranslate(
                 dampOverscroll(this.pinchCenterX - previousX, offset[0], this.getWidth() * 0.3F),
                 dampOverscroll(this.pinchCenterY - previousY, offset[1], this.getHeight() * 0.3F));
            // A zero previous or current distance skips zooming, which avoids dividing by zero or
            // collapsing the scale.
            if (previousDistance > 0.0F) {
              float distance = this.pinchDistance;
              if (distance > 0.0F) {
                float factor = distance / previousDistance;
                matrix.getValues(values);
                float currentScale = values[0];
                this.baseMatrix.getValues(values);
                float baseScale = values[0];
                float maxScale = 5.0F * baseScale;
                float minScale = 0.6F * baseScale;
                float hardMaxScale = 1.5F * maxScale;
                // Zooming beyond the normal range meets growing resistance.
                float resistance;
                // With base scale 1, the limits are 0.6, 5 and 7.5. At scale 0.8, a factor of 0.9
                // gives resistance 1 - 0.2/0.4 = 0.5, so the target is (1 - 0.1 × 0.5) × 0.8 =
                // 0.76. At scale 6.25, a factor of 1.2 gives resistance 0.5 and a target of 1.1 ×
                // 6.25 = 6.875. Moving back toward the normal range meets no resistance.
                if (factor < 1.0F && currentScale < baseScale) {
                  resistance = 1.0F - (baseScale - currentScale) / (baseScale - minScale);
                } else if (factor > 1.0F && currentScale > maxScale) {
                  resistance = 1.0F - (currentScale - maxScale) / (hardMaxScale - maxScale);
                } else {
                  resistance = 1.0F;
                }
                float targetScale = RangesKt.coerceIn(
                     ((factor - 1.0F) * RangesKt.coerceIn(resistance, 0.0F, 1.0F) + 1.0F) * currentScale,
                     minScale, hardMaxScale);
                float scale = targetScale / currentScale;
                matrix.postScale(scale, scale, this.pinchCenterX, this.pinchCenterY);
              }
            }
            this.invalidate();
            return true;
          }
        } else if (this.currentStroke != null) {
          // Historical samples batched into this event are replayed first, so fast strokes keep
          // their shape.
          int historySize = event.getHistorySize();
          for (int index = 0; index < historySize; index++) {
            this.strokeTo(event.getHistoricalX(index), event.getHistoricalY(index));
          }
          this.strokeTo(event.getX(), event.getY());
          // The view-space touch position moves the marker and may flip the magnifier to the other
          // side.
          this.touchX = event.getX();
          this.touchY = event.getY();
          this.updateWindowSide();
          this.invalidate();
          return true;
        }
        return true;
      }
      case MotionEvent.ACTION_CANCEL: {
        // A cancelled gesture discards the stroke without touching the mask.
        if (this.currentStroke != null) {
          this.currentStroke = null;
          path.reset();
          this.invalidate();
        }
        this.multiTouch = false;
        this.animateToBounds();
        return true;
      }
      case MotionEvent.ACTION_POINTER_DOWN: {
        // A second finger abandons the unfinished stroke without committing it, stops any
        // animation and starts a pinch from the current pointers.
        if (this.currentStroke != null) {
          this.currentStroke = null;
          path.reset();
          this.invalidate();
        }
        ValueAnimator animator = this.matrixAnimator;
        if (animator != null) {
          animator.cancel();
        }
        this.updatePinch(event, -1);
        this.multiTouch = true;
        return true;
      }
      case MotionEvent.ACTION_POINTER_UP: {
        // getPointerCount still includes the lifting pointer, so more than 2 means at least two
        // remain. The pinch then continues with the lifting pointer left out, so the next move
        // does not jump. Otherwise the pinch ends and the matrix eases back.
        if (event.getPointerCount() > 2) {
          int actionIndex = event.getActionIndex();
          ValueAnimator animator = this.matrixAnimator;
          if (animator != null) {
            animator.cancel();
          }
          this.updatePinch(event, actionIndex);
          this.multiTouch = true;
          return true;
        }
        this.multiTouch = false;
        this.animateToBounds();
        return true;
      }
      default:
        return true;
    }
  }
}
