/*
 * Builds an animated ellipse outline from four cubic Bézier curves, sized and placed by two
 * keyframe animations. The constructor registers both animations with the layer and listens to
 * them, so any value change marks the cached path invalid and asks the drawable to redraw. getPath
 * rebuilds only when invalid, offsets the shape to the animated position and applies the trim
 * paths that setContents collected from earlier contents.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class EllipseContent implements PathSource, UpdateListener, KeyPathTarget {
    public final String name;
    public final ActionHost lottieDrawable;
    public final KeyframeAnimation positionAnimation;
    public final PointAnimation sizeAnimation;
    public final CircleShapeSpec shape;
    public boolean isPathValid;
    /**
     * Reused across rebuilds: getPath resets and refills it, so callers always receive this same
     * Path object.
     */
    public final Path path = new Path();
    /**
     * Holds type-1 trim contents found by setContents; applied to the path on every rebuild.
     */
    public final TrimPathSet trimPaths = new TrimPathSet(1);

    public EllipseContent(ActionHost lottieDrawable, AnimationLayer layer, CircleShapeSpec shape) {
        this.name = shape.name;
        this.lottieDrawable = lottieDrawable;
        KeyframeAnimation sizeAnimation = shape.size.createAnimation();
        this.sizeAnimation = (PointAnimation) sizeAnimation;
        KeyframeAnimation positionAnimation = shape.position.createAnimation();
        this.positionAnimation = positionAnimation;
        this.shape = shape;
        layer.addAnimation(sizeAnimation);
        layer.addAnimation(positionAnimation);
        // Listening to both animations means a change to either size or position invalidates the
        // cached path.
        sizeAnimation.addUpdateListener(this);
        positionAnimation.addUpdateListener(this);
    }

    @Override
    public final void resolveKeyPath(KeyPathRef keyPath, int depth, ArrayList accumulator, KeyPathRef currentPartialKeyPath) {
        MathUtil2.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public final void onValueChanged() {
        this.isPathValid = false;
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
        // Only contentsBefore is scanned, so trims listed after this shape do not affect it. Each
        // accepted trim also gets this as a listener, so a trim change invalidates the path too.
        int i = 0;
        while (true) {
            ArrayList contents = (ArrayList) contentsBefore;
            if (i >= contents.size()) {
                return;
            }
            DrawContent content = (DrawContent) contents.get(i);
            if (content instanceof TrimContent) {
                TrimContent trimContent = (TrimContent) content;
                if (trimContent.type == 1) {
                    this.trimPaths.items.add(trimContent);
                    trimContent.addListener(this);
                }
            }
            i++;
        }
    }

    @Override
    public final Path getPath() {
        boolean valid = this.isPathValid;
        Path path = this.path;
        if (valid) {
            return path;
        }
        path.reset();
        CircleShapeSpec shape = this.shape;
        // A hidden shape yields an empty path, which is cached as valid until the next value
        // change.
        if (shape.hidden) {
            this.isPathValid = true;
            return path;
        }
        PointF size = (PointF) this.sizeAnimation.getValue();
        // For a size of 100 by 50, halfWidth is 50 and halfHeight 25, giving control offsets of
        // about 27.6 and 13.8.
        float halfWidth = size.x / 2.0f;
        float halfHeight = size.y / 2.0f;
        // Bezier control point offsets for approximating a quarter ellipse.
        float controlX = halfWidth * 0.55228f;
        float controlY = 0.55228f * halfHeight;
        path.reset();
        // Both branches start at the top point. With y growing downward, the reversed branch goes
        // left, bottom, right (counterclockwise on screen) and the other goes right, bottom, left.
        if (shape.reversed) {
            float top = -halfHeight;
            path.moveTo(0.0f, top);
            float leftControlX = 0.0f - controlX;
            float left = -halfWidth;
            float topControlY = 0.0f - controlY;
            path.cubicTo(leftControlX, top, left, topControlY, left, 0.0f);
            float bottomControlY = controlY + 0.0f;
            path.cubicTo(left, bottomControlY, leftControlX, halfHeight, 0.0f, halfHeight);
            float rightControlX = controlX + 0.0f;
            path.cubicTo(rightControlX, halfHeight, halfWidth, bottomControlY, halfWidth, 0.0f);
            path.cubicTo(halfWidth, topControlY, rightControlX, top, 0.0f, top);
        } else {
            float top = -halfHeight;
            path.moveTo(0.0f, top);
            float topControlY = 0.0f - controlY;
            float rightControlX = controlX + 0.0f;
            path.cubicTo(rightControlX, top, halfWidth, topControlY, halfWidth, 0.0f);
            float bottomControlY = controlY + 0.0f;
            path.cubicTo(halfWidth, bottomControlY, rightControlX, halfHeight, 0.0f, halfHeight);
            float left = -halfWidth;
            float leftControlX = 0.0f - controlX;
            path.cubicTo(leftControlX, halfHeight, left, bottomControlY, left, 0.0f);
            path.cubicTo(left, topControlY, leftControlX, top, 0.0f, top);
        }
        PointF position = (PointF) this.positionAnimation.getValue();
        // The curves are built around the origin, so this offset centres the ellipse on the
        // animated position.
        path.offset(position.x, position.y);
        path.close();
        this.trimPaths.apply(path);
        this.isPathValid = true;
        return path;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void addValueCallback(MotionEventPacket keyframe, Object callback) {
        // Properties are matched by identity against the constants; callbacks for any other
        // property are ignored.
        if (callback == DrawingConstants.ELLIPSE_SIZE) {
            this.sizeAnimation.setValueCallback(keyframe);
            return;
        }
        if (callback == DrawingConstants.POSITION) {
            this.positionAnimation.setValueCallback(keyframe);
        }
    }
}
