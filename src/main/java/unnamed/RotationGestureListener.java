/*
 * Turns touch drags into pitch and yaw rotation for a RotationModel. onTouch feeds events to a
 * GestureDetector, which calls onDown to record the touch point and onScroll to add to the
 * rotation and rewrite the model's matrices under its lock. A tap calls performClick on the
 * model's view. The yaw set through transform turns the drag direction. The two kinds differ only
 * in which holder type receives the tap.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.opengl.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class RotationGestureListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener, RotationSource, FloatArrayTransform2 {
    public final int kind;
    /**
     * Previous touch point, reset on down and moved on each scroll, so each delta covers one
     * event, not the whole gesture.
     */
    public final PointF lastTouch;
    /**
     * Accumulated rotation in degrees: x drives the yaw matrix and y drives pitch.
     */
    public final PointF rotation;
    public final Object target;
    /**
     * Pixels per degree: a 100-pixel drag changes rotation by 4.
     */
    public final float sensitivity;
    public final GestureDetector detector;
    /**
     * Volatile, so a value set by transform on another thread is seen by the next scroll.
     */
    public volatile float yaw;

    public RotationGestureListener(Context context, RotationModel rotationModel) {
        this.kind = 0;
        this.lastTouch = new PointF();
        this.rotation = new PointF();
        this.target = rotationModel;
        this.sensitivity = 25.0f;
        this.detector = new GestureDetector(context, this);
        this.yaw = 3.1415927f;
    }

    public RotationGestureListener(Context context, RotationModel rotationModel, byte b) {
        this.kind = 1;
        this.lastTouch = new PointF();
        this.rotation = new PointF();
        this.target = rotationModel;
        this.sensitivity = 25.0f;
        this.detector = new GestureDetector(context, this);
        this.yaw = 3.1415927f;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        switch (this.kind) {
            case 0:
                this.lastTouch.set(e.getX(), e.getY());
                // Returning true from onDown lets the detector go on to report scrolls and taps.
                return true;
            default:
                this.lastTouch.set(e.getX(), e.getY());
                return true;
        }
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        switch (this.kind) {
            case 0:
                return ((CardHolder) ((RotationModel) this.target).view).performClick();
            default:
                return ((PlayerHolder) ((RotationModel) this.target).view).performClick();
        }
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        switch (this.kind) {
            case 0:
                // Example: with yaw at pi, cos is -1 and sin is about 0, so a drag 50 px right and
                // 25 px down (deltas 2 and 1) raises rotation.x by 2 and lowers rotation.y by 1.
                float deltaX = (e2.getX() - this.lastTouch.x) / this.sensitivity;
                float deltaY = (e2.getY() - this.lastTouch.y) / this.sensitivity;
                this.lastTouch.set(e2.getX(), e2.getY());
                float cosYaw = (float) Math.cos((double) this.yaw);
                float sinYaw = (float) Math.sin((double) this.yaw);
                PointF pointF = this.rotation;
                pointF.x -= (cosYaw * deltaX) - (sinYaw * deltaY);
                PointF pointF2 = this.rotation;
                pointF2.y += (sinYaw * deltaX) + (cosYaw * deltaY);
                // Only pitch is clamped, to [-45, 45]; rotation.x has no bound.
                this.rotation.y = Math.max(-45.0f, Math.min(45.0f, this.rotation.y));
                RotationModel renderer = (RotationModel) this.target;
                PointF rot = this.rotation;
                // Pitch and both matrices are written under the model's monitor, so a reader that
                // also locks the model sees them together.
                synchronized (renderer) {
                    renderer.pitch = rot.y;
                    // The pitch axis is (cos roll, sin roll, 0), so the model's roll tilts the
                    // axis that pitch turns about.
                    Matrix.setRotateM(renderer.pitchMatrix, 0, -renderer.pitch, (float) Math.cos((double) renderer.roll), (float) Math.sin((double) renderer.roll), 0.0f);
                    Matrix.setRotateM(renderer.yawMatrix, 0, -rot.x, 0.0f, 1.0f, 0.0f);
                }
                return true;
            default:
                float deltaX2 = (e2.getX() - this.lastTouch.x) / this.sensitivity;
                float deltaY2 = (e2.getY() - this.lastTouch.y) / this.sensitivity;
                this.lastTouch.set(e2.getX(), e2.getY());
                float cosYaw2 = (float) Math.cos((double) this.yaw);
                float sinYaw2 = (float) Math.sin((double) this.yaw);
                PointF pointF3 = this.rotation;
                pointF3.x -= (cosYaw2 * deltaX2) - (sinYaw2 * deltaY2);
                PointF pointF4 = this.rotation;
                pointF4.y += (sinYaw2 * deltaX2) + (cosYaw2 * deltaY2);
                this.rotation.y = Math.max(-45.0f, Math.min(45.0f, this.rotation.y));
                RotationModel renderer2 = (RotationModel) this.target;
                PointF rot2 = this.rotation;
                synchronized (renderer2) {
                    renderer2.pitch = rot2.y;
                    Matrix.setRotateM(renderer2.pitchMatrix, 0, -renderer2.pitch, (float) Math.cos((double) renderer2.roll), (float) Math.sin((double) renderer2.roll), 0.0f);
                    Matrix.setRotateM(renderer2.yawMatrix, 0, -rot2.x, 0.0f, 1.0f, 0.0f);
                }
                return true;
        }
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (this.kind) {
            case 0:
                return this.detector.onTouchEvent(event);
            default:
                return this.detector.onTouchEvent(event);
        }
    }

    @Override
    public final void transform(float[] variable, float defaultValue) {
        switch (this.kind) {
            case 0:
                // Only the second argument is used, negated into yaw; the array is ignored.
                this.yaw = -defaultValue;
                return;
            default:
                this.yaw = -defaultValue;
                return;
        }
    }
}
