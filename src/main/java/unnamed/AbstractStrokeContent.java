/*
 * Strokes groups of paths with one animated paint: opacity, width, dash pattern and offset, an
 * optional blur and a callback-driven color filter, with each group optionally trimmed to part of
 * its combined length. The constructor turns every animatable value into an animation, registers
 * it with the layer and listens to it, so any value change reaches onValueChanged and invalidates
 * the host drawable. setContents fills trimPathContents, which both getBounds and draw walk, so it
 * has to run before either gives a useful result. path, tempPath, pathMeasure and the dash array
 * are scratch objects reused by every call instead of being allocated per frame.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractStrokeContent implements DrawingElement, KeyPathResolvable, AnimationUpdateListener {
  /**
   * Scratch path that getBounds and draw reset and refill for each group; its contents only last
   * until the next call.
   */
  public final Path path;
  public final Path tempPath;
  public final RectF bounds;
  /**
   * StrokePathGroup entries built by setContents, each pairing a trim segment (possibly null) with
   * the paths it applies to; setContents only appends, so a second call adds further groups.
   */
  public final ArrayList trimPathContents;
  public final IntAnimation opacityAnimation;
  public final FloatAnimation widthAnimation;
  public final FloatAnimation dashOffsetAnimation;
  public final ArrayList dashPatternAnimations;
  public final RenderLayer layer;

  public final PathMeasure pathMeasure;
  public final LayerPaint strokePaint;
  /**
   * Sized to the dash pattern and refilled with clamped values on each draw before being passed to
   * a new DashPathEffect.
   */
  public final float[] dashPatternValues;
  public CallbackAnimation colorFilterAnimation;
  public KeyframeAnimation blurAnimation;
  public final AnimationHostDrawable drawable;
  /**
   * Radius used on the previous draw, so a new mask filter is only set when the radius changes.
   */
  public float previousBlurRadius;

  /**
   * dashOffset may be null, in which case draw uses a dash phase of 0; every element of
   * dashPattern must be an AnimatableFloat or the cast in the loop fails.
   */
  public AbstractStrokeContent(
      AnimationHostDrawable drawable,
      RenderLayer layer,
      Paint.Cap cap,
      Paint.Join join,
      float miterLimit,
      AnimatableIntValue opacity,
      AnimatableFloat width,
      ArrayList dashPattern,
      AnimatableFloat dashOffset) {
    pathMeasure = new PathMeasure();
    path = new Path();
    tempPath = new Path();
    bounds = new RectF();
    trimPathContents = new ArrayList();
    previousBlurRadius = 0.0F;
    strokePaint = new LayerPaint(1, 0);
    this.drawable = drawable;
    this.layer = layer;
    strokePaint.setStyle(Paint.Style.STROKE);
    strokePaint.setStrokeCap(cap);
    strokePaint.setStrokeJoin(join);
    strokePaint.setStrokeMiter(miterLimit);
    opacityAnimation = (IntAnimation) opacity.createAnimation();
    widthAnimation = width.createAnimation();
    if (dashOffset == null) {
      dashOffsetAnimation = null;
    } else {
      dashOffsetAnimation = dashOffset.createAnimation();
    }

    // Both are sized to the pattern so draw can read each animation and write its value at the
    // same index.
    dashPatternAnimations = new ArrayList(dashPattern.size());
    dashPatternValues = new float[dashPattern.size()];

    for (int i = 0; i < dashPattern.size(); ++i) {
      dashPatternAnimations.add(((AnimatableFloat) dashPattern.get(i)).createAnimation());
    }

    layer.addAnimation(opacityAnimation);
    layer.addAnimation(widthAnimation);

    for (int i = 0; i < dashPatternAnimations.size(); ++i) {
      layer.addAnimation((KeyframeAnimation) dashPatternAnimations.get(i));
    }

    if (dashOffsetAnimation != null) {
      layer.addAnimation(dashOffsetAnimation);
    }

    opacityAnimation.addUpdateListener(this);
    widthAnimation.addUpdateListener(this);

    for (int i = 0; i < dashPattern.size(); ++i) {
      ((KeyframeAnimation) dashPatternAnimations.get(i)).addUpdateListener(this);
    }

    if (dashOffsetAnimation != null) {
      dashOffsetAnimation.addUpdateListener(this);
    }

    // Blur is only set up here when the layer has a blur effect; addValueCallback can still create
    // a blur animation later.
    if (layer.getBlurEffect() != null) {
      blurAnimation = (KeyframeAnimation) ((AnimatableFloat) layer.getBlurEffect().blurriness).createAnimation();
      blurAnimation.addUpdateListener(this);
      layer.addAnimation(blurAnimation);
    }
  }

  @Override
  public final void resolveKeyPath(KeyPathRef keyPath, int depth, ArrayList accumulator, KeyPathRef partialKeyPath) {
    MathUtil2.resolveKeyPath(keyPath, depth, accumulator, partialKeyPath, this);
  }

  /**
   * Adds every grouped path transformed by matrix, takes the bounds, grows each side by half the
   * stroke width and then by one more unit; for a box from 0 to 10 with width 4 that gives -2 to
   * 12, and -3 to 13 in outBounds.
   */
  @Override
  public final void getBounds(RectF outBounds, Matrix matrix, boolean applyTransformation) {
    this.path.reset();

    for (int i = 0; i < this.trimPathContents.size(); ++i) {
      final StrokePathGroup pathGroup = (StrokePathGroup) this.trimPathContents.get(i);

      for (int j = 0; j < pathGroup.paths.size(); ++j) {
        this.path.addPath(((PathProvider) pathGroup.paths.get(j)).getPath(), matrix);
      }
    }

    this.path.computeBounds(this.bounds, false);
    float strokeWidth = this.widthAnimation.getFloatValue();
    this.bounds.set(this.bounds.left - strokeWidth / 2.0F,
        this.bounds.top - strokeWidth / 2.0F,
        this.bounds.right + strokeWidth / 2.0F,
        this.bounds.bottom + strokeWidth / 2.0F);
    outBounds.set(this.bounds);
    outBounds.set(outBounds.left - 1.0F, outBounds.top - 1.0F, outBounds.right + 1.0F, outBounds.bottom + 1.0F);
  }

  @Override
  public void draw(Canvas canvas, Matrix parentMatrix, int alpha, ShadowEffect callback) {
    float[] pts = (float[]) PathUtils.pointsBuffer.get();
    pts[0] = 0;
    pts[1] = 0;
    pts[2] = 37394.73f;
    pts[3] = 39575.234f;
    parentMatrix.mapPoints(pts);
    // nothing is drawn when the matrix flattens the content to a line
    if (pts[0] == pts[2] || pts[1] == pts[3]) {
      return;
    }

    // Opacity is read as a percentage: with alpha 255 and opacity 50 the result is (int)(255 *
    // 0.5) = 127 before clamping.
    float opacity = ((Integer) opacityAnimation.getValue()).intValue() / 100.0f;
    int computedAlpha = (int) (alpha * opacity);
    computedAlpha = MathUtil2.clampAlpha(computedAlpha);
    LayerPaint sp = strokePaint;
    sp.setAlpha(computedAlpha);
    float strokeWidth = widthAnimation.getFloatValue();
    sp.setStrokeWidth(strokeWidth);

    // A zero or negative width returns before the canvas is saved, so no restore is needed.
    if (sp.getStrokeWidth() <= 0.0f) {
      return;
    }

    // Even entries are dash lengths held at 1 or more and odd entries are gaps held at 0.1 or
    // more, so a pattern of [0.5, 0] is drawn as [1, 0.1].
    if (!dashPatternAnimations.isEmpty()) {
      for (int i = 0; i < dashPatternAnimations.size(); ++i) {
        float value = ((Float) ((KeyframeAnimation) dashPatternAnimations.get(i)).getValue()).floatValue();
        dashPatternValues[i] = value;
        if (i % 2 == 0) {
          if (value < 1.0f) {
            dashPatternValues[i] = 1.0f;
          }
        } else if (value < 0.1f) {
          dashPatternValues[i] = 0.1f;
        }
      }

      float dashPhase =
          dashOffsetAnimation == null ? 0.0f : ((Float) dashOffsetAnimation.getValue()).floatValue();
      sp.setPathEffect(new DashPathEffect(dashPatternValues, dashPhase));
    }

    if (colorFilterAnimation != null) {
      sp.setColorFilter((ColorFilter) colorFilterAnimation.getValue());
    }


    // A zero radius clears the filter; otherwise the layer's filter is reused when it was built
    // for the same radius, and a new one is made with half the radius, so radius 10 gives a filter
    // of radius 5.
    if (this.blurAnimation != null) {
      float radius = ((Float) this.blurAnimation.getValue()).floatValue();
      if (radius == 0.0f) {
        sp.setMaskFilter(null);
      } else if (radius != previousBlurRadius) {
        // the layer keeps the filter made for the last radius
        BlurMaskFilter filter;
        if (layer.blurMaskFilterRadius == radius) {
          filter = layer.blurMaskFilter;
        } else {
          filter = layer.blurMaskFilter = new BlurMaskFilter(radius / 2.0F, BlurMaskFilter.Blur.NORMAL);
          layer.blurMaskFilterRadius = radius;
        }
        sp.setMaskFilter(filter);
      }
      this.previousBlurRadius = radius;
    }

    // The shadow callback gets opacity on a 0 to 255 scale, so opacity 50 passes 127.
    if (callback != null) {
      callback.applyTo((int) (opacity * 255.0f), sp);
    }

    // Paths are in local coordinates, so the parent matrix is applied to the canvas here and
    // undone by the restore after the loop.
    canvas.save();
    canvas.concat(parentMatrix);

    for (int groupIndex = 0; groupIndex < this.trimPathContents.size(); ++groupIndex) {
      StrokePathGroup group = (StrokePathGroup) this.trimPathContents.get(groupIndex);
      TrimPathSegment trimPath = group.trimPath;
      ArrayList pathContents = group.paths;
      Path combinedPath = this.path;
      if (trimPath != null) {
        combinedPath.reset();

        // setContents stored each group's paths in reverse list order, so walking them backward
        // restores the original order.
        for (int i = pathContents.size() - 1; i >= 0; --i) {
          combinedPath.addPath(((PathProvider) pathContents.get(i)).getPath());
        }

        // Start and end are percentages and the offset is in degrees, so an offset of 90 shifts
        // the range by a quarter of the total length.
        float startValue = ((Float) trimPath.start.getValue()).floatValue() / 100.0f;
        float endValue = ((Float) trimPath.end.getValue()).floatValue() / 100.0f;
        float offsetValue = ((Float) trimPath.offset.getValue()).floatValue() / 360.0f;
        // A range that covers almost the whole path is drawn in one call without measuring.
        if (startValue < 0.01f && endValue > 0.99f) {
          canvas.drawPath(combinedPath, sp);
        } else {
          // setPath measures only the first contour; nextContour moves to each following one so
          // totalLength covers them all.
          this.pathMeasure.setPath(combinedPath, false);
          float totalLength = this.pathMeasure.getLength();

          while (this.pathMeasure.nextContour()) {
            totalLength += this.pathMeasure.getLength();
          }

          // With total 200, start 25, end 75 and offset 90: offset 50, start 100, end min(200,
          // 299) = 200; the cap keeps the range shorter than one full loop.
          float offsetLength = offsetValue * totalLength;
          float start = startValue * totalLength + offsetLength;
          float end = Math.min(endValue * totalLength + offsetLength, start + totalLength - 1.0f);
          float traveled = 0.0f;

          // traveled is the length of the paths already passed, so each path covers the span from
          // traveled to traveled + segmentLength of the whole.
          for (int k = pathContents.size() - 1; k >= 0; --k) {

            Path currTp = ((PathProvider) pathContents.get(k)).getPath();
            this.tempPath.set(currTp);
            this.pathMeasure.setPath(this.tempPath, false);
            float segmentLength = this.pathMeasure.getLength();
            float wrappedEnd;
            // With total 200, start 150 and end 250, wrappedEnd is 50; a first path of length 80
            // is drawn from 0 to 50 / 80 = 0.625 of its length.
            if (end > totalLength && (wrappedEnd = end - totalLength) < traveled + segmentLength && traveled < wrappedEnd) {
              // the trimmed range wraps around past the end of the path
              float trimStart = start > totalLength ? (start - totalLength) / segmentLength : 0.0F;
              float trimEnd = Math.min(wrappedEnd / segmentLength, 1.0F);
              PathUtils.applyTrim(this.tempPath, trimStart, trimEnd, 0.0F);
              canvas.drawPath(this.tempPath, sp);
            } else {
              float segmentEnd = traveled + segmentLength;
              // Paths ending before start or beginning after end are skipped; a path at traveled
              // 80 with length 100 and a range of 100 to 150 is trimmed to 0.2 through 0.7.
              if (!(segmentEnd < start) && !(traveled > end)) {
                if (segmentEnd <= end && start < traveled) {
                  canvas.drawPath(this.tempPath, sp);
                } else {
                  float trimStart = start < traveled ? 0.0F : (start - traveled) / segmentLength;
                  float trimEnd = end > segmentEnd ? 1.0F : (end - traveled) / segmentLength;
                  PathUtils.applyTrim(this.tempPath, trimStart, trimEnd, 0.0F);
                  canvas.drawPath(this.tempPath, sp);
                }
              }
            }

            traveled += segmentLength;
          }
        }
      } else {
        // Without a trim segment all of the group's paths are combined and stroked with a single
        // draw call.
        combinedPath.reset();

        for (int i = pathContents.size() - 1; i >= 0; --i) {
          combinedPath.addPath(((PathProvider) pathContents.get(i)).getPath());
        }

        canvas.drawPath(combinedPath, sp);
      }
    }

    canvas.restore();
  }

  /**
   * Each registered animation and trim segment calls this, so any value change schedules a redraw.
   */
  @Override
  public final void onValueChanged() {
    this.drawable.invalidateSelf();
  }

  /**
   * The trim in contentsBefore that is kept is the type 2 segment with the lowest index, since the
   * backward loop overwrites it with each match. contentsAfter is walked from its end: each type 2
   * trim closes the open group and opens its own, and each path provider joins the open group,
   * which starts with that earlier trim when none is open. For [P1, T, P2] this yields groups
   * (earlier trim, [P2]) and (T, [P1]).
   */
  @Override
  public final void setContents(List contentsBefore, List contentsAfter) {
    TrimPathSegment trimPathContentBefore = null;

    for (int i = contentsBefore.size() - 1; i >= 0; --i) {
      ContentElement content = (ContentElement) contentsBefore.get(i);
      if (content instanceof TrimPathSegment) {
        TrimPathSegment trimPath = (TrimPathSegment) content;
        if (trimPath.type == 2) {
          trimPathContentBefore = trimPath;
        }
      }
    }

    if (trimPathContentBefore != null) {
      trimPathContentBefore.addListener(this);
    }

    StrokePathGroup currentPathGroup = null;
    for (int i = contentsAfter.size() - 1; i >= 0; --i) {
      ContentElement content = (ContentElement) contentsAfter.get(i);
      if (content instanceof TrimPathSegment && ((TrimPathSegment) content).type == 2) {
        if (currentPathGroup != null) {
          this.trimPathContents.add(currentPathGroup);
        }
        currentPathGroup = new StrokePathGroup((TrimPathSegment) content);
        ((TrimPathSegment) content).addListener(this);
      } else if (content instanceof PathProvider) {
        if (currentPathGroup == null) {
          currentPathGroup = new StrokePathGroup(trimPathContentBefore);
        }
        currentPathGroup.paths.add((PathProvider) content);
      }
    }

    if (currentPathGroup != null) {
      this.trimPathContents.add(currentPathGroup);
    }
  }

  /**
   * Properties are matched by identity and any other property is ignored. A new color filter
   * callback replaces the previous animation on the layer, while a blur callback reuses the
   * existing blur animation when there is one.
   */
  @Override
  public void addValueCallback(ValueCallbackRef callback, Object property) {
    PointF anchor = DrawingConstants.ANCHOR_POINT;
    if (property == Integer.valueOf(4)) {
      opacityAnimation.setValueCallback(callback);
    } else if (property == DrawingConstants.STROKE_WIDTH) {
      widthAnimation.setValueCallback(callback);
    } else if (property == DrawingConstants.COLOR_FILTER) {
      if (colorFilterAnimation != null) {
        layer.removeAnimation(colorFilterAnimation);
      }

      colorFilterAnimation = new CallbackAnimation(callback, null);
      colorFilterAnimation.addUpdateListener(this);
      layer.addAnimation(colorFilterAnimation);
    } else if (property == DrawingConstants.BLUR_RADIUS) {
      if (blurAnimation != null) {
        blurAnimation.setValueCallback(callback);
      } else {
        blurAnimation = new CallbackAnimation(callback, null);
        blurAnimation.addUpdateListener(this);
        layer.addAnimation(blurAnimation);
      }
    }
  }

}
