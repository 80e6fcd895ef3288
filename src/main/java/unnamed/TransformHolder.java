/*
 * Holds the animated transform of one layer. Each part (anchor, position, scale, rotation, skew,
 * skew angle, opacity, start and end opacity) becomes an animation built from TransformModel, or
 * null when the model lacks it. After construction, callers pass the animations to a layer with
 * addAnimationsToLayer and register a listener with addListener. setValueCallback can later add or
 * override a part by property key. getMatrix composes the current values into the matrix field,
 * and getMatrixForProgress builds a partial transform from them; both return that same Matrix, so
 * each call overwrites the last result.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;

import java.util.Collections;

public final class TransformHolder {
  /**
   * This matrix is reused as the output of both matrix methods, so callers that keep a result must
   * copy it.
   */
  public final Matrix matrix = new Matrix();
  public PropertyAnimation anchor;
  public PropertyAnimation position;
  public PropertyAnimation scale;
  public PropertyAnimation rotation;
  public ListKeyframeAnimation skew;
  /**
   * When true, getMatrix takes rotation from the direction of the position path and ignores the
   * rotation animation.
   */
  public final boolean autoOrient;
  /**
   * Scratch matrices and values for the skew step. They are allocated whenever skew is non-null,
   * because the constructor and setValueCallback create them together with skew.
   */
  public Matrix skewMatrixA;
  public Matrix skewMatrixB;
  public Matrix skewMatrixC;
  public float[] skewValues;
  public ListKeyframeAnimation skewAngle;
  public PropertyAnimation opacity;
  public PropertyAnimation startOpacity;
  public PropertyAnimation endOpacity;

  public TransformHolder(TransformModel transform) {
    super();
    

    AnimatableAnchorPoint animatableAnchorPoint = transform.anchorPoint;
    this.anchor = animatableAnchorPoint == null ? null : animatableAnchorPoint.createAnimation();
    AnimatablePosition position = transform.position;
    this.position = position == null ? null : position.createAnimation();
    AnimatableProperty animatableValue = transform.scale;
    this.scale = animatableValue == null ? null : animatableValue.createAnimation();
    AnimatableFloat animatableFloatValue = transform.rotation;
    this.rotation = animatableFloatValue == null ? null : animatableFloatValue.createAnimation();
    AnimatableFloat animatableFloatValue2 = transform.skew;
    this.skew =
        animatableFloatValue2 == null
            ? null
            : animatableFloatValue2.createAnimation();
    this.autoOrient = transform.autoOrient;
    // The skew matrices and scratch values are allocated here only when the model has a skew;
    // setValueCallback allocates them when it adds one.
    if (this.skew != null) {
      this.skewMatrixA = new Matrix();
      this.skewMatrixB = new Matrix();
      this.skewMatrixC = new Matrix();
      this.skewValues = new float[9];
    } else {
      this.skewMatrixA = null;
      this.skewMatrixB = null;
      this.skewMatrixC = null;
      this.skewValues = null;
    }

    AnimatableFloat animatableFloatValue3 = transform.skewAngle;
    this.skewAngle =
        animatableFloatValue3 == null ? null : animatableFloatValue3.createAnimation();

    // opacity stays at its default null when the model has none.
    AnimatableProperty animatableIntegerValue = transform.opacity;
    if (animatableIntegerValue != null) {
      this.opacity = animatableIntegerValue.createAnimation();
    }

    AnimatableFloat animatableFloatValue4 = transform.startOpacity;
    if (animatableFloatValue4 != null) {
      this.startOpacity = animatableFloatValue4.createAnimation();
    } else {
      this.startOpacity = null;
    }

    AnimatableFloat animatableFloatValue5 = transform.endOpacity;
    if (animatableFloatValue5 != null) {
      this.endOpacity = animatableFloatValue5.createAnimation();
    } else {
      this.endOpacity = null;
    }
  }

  /**
   * Only the animations present at the time of the call are passed, null ones included.
   */
  public void addAnimationsToLayer(AnimationLayer layer) {
    layer.addAnimation(this.opacity);
    layer.addAnimation(this.startOpacity);
    layer.addAnimation(this.endOpacity);
    layer.addAnimation(this.anchor);
    layer.addAnimation(this.position);
    layer.addAnimation(this.scale);
    layer.addAnimation(this.rotation);
    layer.addAnimation(this.skew);
    layer.addAnimation(this.skewAngle);
  }

  /**
   * Null parts are skipped, so the listener is attached only to animations that exist at this
   * call.
   */
  public void addListener(AnimationUpdateListener listener) {
    PropertyAnimation baseKeyframeAnimation = this.opacity;
    if (baseKeyframeAnimation != null) {
      baseKeyframeAnimation.addUpdateListener(listener);
    }

    PropertyAnimation baseKeyframeAnimation2 = this.startOpacity;
    if (baseKeyframeAnimation2 != null) {
      baseKeyframeAnimation2.addUpdateListener(listener);
    }

    PropertyAnimation baseKeyframeAnimation3 = this.endOpacity;
    if (baseKeyframeAnimation3 != null) {
      baseKeyframeAnimation3.addUpdateListener(listener);
    }

    PropertyAnimation baseKeyframeAnimation4 = this.anchor;
    if (baseKeyframeAnimation4 != null) {
      baseKeyframeAnimation4.addUpdateListener(listener);
    }

    PropertyAnimation baseKeyframeAnimation5 = this.position;
    if (baseKeyframeAnimation5 != null) {
      baseKeyframeAnimation5.addUpdateListener(listener);
    }

    PropertyAnimation baseKeyframeAnimation6 = this.scale;
    if (baseKeyframeAnimation6 != null) {
      baseKeyframeAnimation6.addUpdateListener(listener);
    }

    PropertyAnimation baseKeyframeAnimation7 = this.rotation;
    if (baseKeyframeAnimation7 != null) {
      baseKeyframeAnimation7.addUpdateListener(listener);
    }

    ListKeyframeAnimation listKeyframeAnimation = this.skew;
    if (listKeyframeAnimation != null) {
      listKeyframeAnimation.addUpdateListener(listener);
    }

    ListKeyframeAnimation listKeyframeAnimation2 = this.skewAngle;
    if (listKeyframeAnimation2 != null) {
      listKeyframeAnimation2.addUpdateListener(listener);
    }
  }

  /**
   * Returns true when the key names a handled part. A missing part is created as a callback-driven
   * animation with a neutral start value: the origin point, a default ScaleValue, rotation 0, or
   * opacity 100. An existing part just takes the callback. POSITION_X and POSITION_Y apply only to
   * a position split into separate coordinates; otherwise they fall through to the later checks.
   */
  public boolean setValueCallback(MotionEventPacket callback, Object lottieProperty) {
    if (lottieProperty == DrawingConstants.ANCHOR_POINT) {
      PropertyAnimation anchorAnimation = this.anchor;
      if (anchorAnimation == null) {
        this.anchor = new CallbackPropertyAnimation(callback, new PointF());
      } else {
        anchorAnimation.setValueCallback(callback);
      }
    } else if (lottieProperty == DrawingConstants.POSITION) {
      PropertyAnimation positionAnimation = this.position;
      if (positionAnimation == null) {
        this.position = new CallbackPropertyAnimation(callback, new PointF());
      } else {
        positionAnimation.setValueCallback(callback);
      }
    } else if (lottieProperty == DrawingConstants.POSITION_X
        && (this.position instanceof SplitPositionKeyframeAnimation)) {
      ((SplitPositionKeyframeAnimation) this.position).xValueCallback = callback;
    } else if (lottieProperty == DrawingConstants.POSITION_Y
        && (this.position instanceof SplitPositionKeyframeAnimation)) {
      ((SplitPositionKeyframeAnimation) this.position).yValueCallback = callback;
    } else if (lottieProperty == DrawingConstants.SCALE) {
      PropertyAnimation scaleAnimation = this.scale;
      if (scaleAnimation == null) {
        this.scale = new CallbackPropertyAnimation(callback, new ScaleValue());
      } else {
        scaleAnimation.setValueCallback(callback);
      }
    } else if (lottieProperty == DrawingConstants.ROTATION) {
      PropertyAnimation rotationAnimation = this.rotation;
      if (rotationAnimation == null) {
        this.rotation = new CallbackPropertyAnimation(callback, Float.valueOf(0.0f));
      } else {
        rotationAnimation.setValueCallback(callback);
      }
    } else {
      // Integer.valueOf(3) comes from the Integer cache, so this identity test matches a key that
      // is the same cached boxed 3.
      if (lottieProperty == Integer.valueOf(3)) {
        PropertyAnimation baseKeyframeAnimation = this.opacity;
        if (baseKeyframeAnimation == null) {
          this.opacity = new CallbackPropertyAnimation(callback, Integer.valueOf(100));
        } else {
          baseKeyframeAnimation.setValueCallback(callback);
        }
        return true;
      }
      if (lottieProperty == DrawingConstants.START_OPACITY) {
        PropertyAnimation startOpacityAnimation = this.startOpacity;
        if (startOpacityAnimation == null) {
          this.startOpacity =
              new CallbackPropertyAnimation(callback, Float.valueOf(100.0f));
        } else {
          startOpacityAnimation.setValueCallback(callback);
        }
        return true;
      }
      if (lottieProperty == DrawingConstants.END_OPACITY) {
        PropertyAnimation endOpacityAnimation = this.endOpacity;
        if (endOpacityAnimation == null) {
          this.endOpacity = new CallbackPropertyAnimation(callback, Float.valueOf(100.0f));
        } else {
          endOpacityAnimation.setValueCallback(callback);
        }
        return true;
      }

      if (lottieProperty == DrawingConstants.SKEW) {
        ListKeyframeAnimation listKeyframeAnimationSkew = this.skew;
        if (listKeyframeAnimationSkew == null) {
          // Creates a single zero keyframe, together with the skew matrices, so that getMatrix can
          // rely on them.
          this.skew = new ListKeyframeAnimation(Collections.singletonList(new AnimationFrame(Float.valueOf(0.0f))));
          this.skewMatrixA = new Matrix();
          this.skewMatrixB = new Matrix();
          this.skewMatrixC = new Matrix();
          this.skewValues = new float[9];
        }
        this.skew.setValueCallback(callback);
      } else {
        if (lottieProperty != DrawingConstants.SKEW_ANGLE) {
          return false;
        }

        ListKeyframeAnimation listKeyframeAnimationSkewAngle = this.skewAngle;
        if (listKeyframeAnimationSkewAngle == null) {
          // The skew angle needs no matrices of its own, since getMatrix reads it only when skew
          // exists.
          this.skewAngle =
              new ListKeyframeAnimation(Collections.singletonList(new AnimationFrame(Float.valueOf(0.0f))));
        }
        this.skewAngle.setValueCallback(callback);
      }
    }

    return true;
  }

  /**
   * Zeroes all nine scratch values, because each fill in getMatrix sets only some entries and the
   * rest must start at zero. skewValues must be allocated, which holds whenever skew is non-null.
   */
  public void resetValues() {
    for (int i = 0; i < 9; i++) {
      this.skewValues[i] = 0.0f;
    }
  }

  public Matrix getMatrix() {
    Matrix matrix = this.matrix;
    // Matrix calls pre-concatenate, so the last step here acts first on a point: it is shifted by
    // minus the anchor, then scaled, skewed and rotated, then moved by position. With anchor
    // (10,10), scale 2 and position (50,50), the anchor point maps to (0,0), stays at (0,0) when
    // scaled, and ends at (50,50).
    matrix.reset();
    PropertyAnimation position = this.position;
    if (position != null) {
      PointF pointF = (PointF) position.getValue();
      if (pointF != null) {
        float f = pointF.x;
        // A zero offset is skipped because it would leave the matrix unchanged.
        if (f != 0.0f || pointF.y != 0.0f) {
          matrix.preTranslate(f, pointF.y);
        }
      }
    }

    if (this.autoOrient) {
      PropertyAnimation baseKeyframeAnimation = this.position;
      if (baseKeyframeAnimation != null) {
        // Samples position slightly ahead, at progress + 0.0001, then restores the progress. The
        // heading is atan2 of that step in degrees, so a path moving from (0,0) toward (1,1)
        // rotates by 45 degrees.
        float f3 = baseKeyframeAnimation.progress;
        PointF pointF2 = (PointF) baseKeyframeAnimation.getValue();
        float f4 = pointF2.x;
        float f5 = pointF2.y;
        this.position.setProgress(0.0001f + f3);
        PointF pointF3 = (PointF) baseKeyframeAnimation.getValue();
        baseKeyframeAnimation.setProgress(f3);
        matrix.preRotate(
            (float) Math.toDegrees(Math.atan2(pointF3.y - f5, pointF3.x - f4)));
      }
    } else {
      PropertyAnimation baseKeyframeAnimation2 = this.rotation;
      if (baseKeyframeAnimation2 != null) {
        float f2;
        // A callback rotation yields a Float from getValue; any other rotation must be a
        // ListKeyframeAnimation.
        if (baseKeyframeAnimation2 instanceof CallbackPropertyAnimation) {
          f2 = ((Float) baseKeyframeAnimation2.getValue()).floatValue();
        } else {
          f2 = ((ListKeyframeAnimation) baseKeyframeAnimation2).getFloatValue();
        }
        if (f2 != 0.0f) {
          matrix.preRotate(f2);
        }
      }
    }

    ListKeyframeAnimation listKeyframeAnimation = this.skew;
    if (listKeyframeAnimation != null) {
      ListKeyframeAnimation listKeyframeAnimation2 = this.skewAngle;
      // For skew angle a, f6 is cos(90 - a) and f7 is sin(90 - a); without a skew angle they are 0
      // and 1.
      float f6 =
          listKeyframeAnimation2 == null
              ? 0.0f
              : (float) Math.cos(Math.toRadians(-listKeyframeAnimation2.getFloatValue() + 90.0f));
      float f7 =
          listKeyframeAnimation2 == null
              ? 1.0f
              : (float) Math.sin(Math.toRadians(-listKeyframeAnimation2.getFloatValue() + 90.0f));
      float tan = (float) Math.tan(Math.toRadians(listKeyframeAnimation.getFloatValue()));
      resetValues();
      float[] fArr = this.skewValues;
      // Values are row-major. A is a rotation built from f6 and f7, B adds tan of the skew times x
      // to y, and C is the transpose of A.
      fArr[0] = f6;
      fArr[1] = f7;
      float f8 = -f7;
      fArr[3] = f8;
      fArr[4] = f6;
      fArr[8] = 1.0f;
      Matrix matrix2 = this.skewMatrixA;
      matrix2.setValues(fArr);
      resetValues();
      fArr[0] = 1.0f;
      fArr[3] = tan;
      fArr[4] = 1.0f;
      fArr[8] = 1.0f;
      Matrix matrix3 = this.skewMatrixB;
      matrix3.setValues(fArr);
      resetValues();
      fArr[0] = f6;
      fArr[1] = f8;
      fArr[3] = f7;
      fArr[4] = f6;
      fArr[8] = 1.0f;
      Matrix matrix4 = this.skewMatrixC;
      matrix4.setValues(fArr);
      // B becomes B*A, then C becomes C*B*A, which is pre-concatenated onto the transform. With no
      // skew angle and a 45 degree skew, A maps (0,1) to (1,0), B maps that to (1,1), and C maps
      // it to (-1,1).
      matrix3.preConcat(matrix2);
      matrix4.preConcat(matrix3);
      matrix.preConcat(matrix4);
    }

    PropertyAnimation baseKeyframeAnimation3 = this.scale;
    if (baseKeyframeAnimation3 != null) {
      ScaleValue scaleXY = (ScaleValue) baseKeyframeAnimation3.getValue();
      if (scaleXY != null) {
        float f9 = scaleXY.scaleX;
        // A scale of (1,1) is skipped because it would leave the matrix unchanged.
        if (f9 != 1.0f || scaleXY.scaleY != 1.0f) {
          matrix.preScale(f9, scaleXY.scaleY);
        }
      }
    }

    PropertyAnimation baseKeyframeAnimation4 = this.anchor;
    if (baseKeyframeAnimation4 != null) {
      PointF pointF4 = (PointF) baseKeyframeAnimation4.getValue();
      if (pointF4 != null) {
        float f10 = pointF4.x;
        if (f10 != 0.0f || pointF4.y != 0.0f) {
          // Moves the anchor point to the origin. As the last pre-concatenation, it is the first
          // step applied to a point.
          matrix.preTranslate(-f10, -pointF4.y);
        }
      }
    }

    return matrix;
  }

  /**
   * Blends from identity toward the current transform by progress. Translation is scaled linearly,
   * and scale is raised to the power of progress: a scale of 4 gives 2 at progress 0.5 and 1 at
   * progress 0. Rotation is multiplied by progress and turns around the anchor point, or around
   * (0,0) without an anchor. The animations are read at their current values, and progress does
   * not move them.
   */
  public Matrix getMatrixForProgress(float progress) {
    PropertyAnimation baseKeyframeAnimation = this.position;
    PointF pointF =
        baseKeyframeAnimation == null ? null : (PointF) baseKeyframeAnimation.getValue();
    PropertyAnimation baseKeyframeAnimation2 = this.scale;
    ScaleValue scaleXY =
        baseKeyframeAnimation2 == null ? null : (ScaleValue) baseKeyframeAnimation2.getValue();
    Matrix matrix = this.matrix;
    matrix.reset();
    if (pointF != null) {
      matrix.preTranslate(pointF.x * progress, pointF.y * progress);
    }

    if (scaleXY != null) {
      double d = progress;
      matrix.preScale(
          (float) Math.pow(scaleXY.scaleX, d),
          (float) Math.pow(scaleXY.scaleY, d));
    }

    PropertyAnimation baseKeyframeAnimation3 = this.rotation;
    if (baseKeyframeAnimation3 != null) {
      // The rotation value must be a Float here, whatever kind of animation supplies it.
      float floatValue = ((Float) baseKeyframeAnimation3.getValue()).floatValue();
      PropertyAnimation baseKeyframeAnimation4 = this.anchor;
      PointF pointF2 =
          baseKeyframeAnimation4 != null ? (PointF) baseKeyframeAnimation4.getValue() : null;
      matrix.preRotate(
          floatValue * progress,
          pointF2 == null ? 0.0f : pointF2.x,
          pointF2 != null ? pointF2.y : 0.0f);
    }

    return matrix;
  }
}
