/*
 * Builds and caches the outline of an animated rounded rectangle. Size, position and roundness
 * animations are registered with the container and report back here, which marks the cached path
 * stale and asks the drawable to redraw. getPath rebuilds only when stale: it traces the rectangle
 * clockwise on screen from the right edge with a quarter-circle arc at each corner, then lets the
 * combiner apply any collected trim paths. setContents gathers type 1 trim paths and a sibling
 * corner-radius animation, which is used when roundness is zero.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public final class RoundedRectangleContent implements AnimationListener, KeyPathElement, PathContent {

    public final StatusLogger lottieDrawable;
    /**
     * Cache flag for path: set after each rebuild and cleared by onValueChanged.
     */
    public boolean pathValid;
    public final Path path = new Path();
    public final RectF rect = new RectF();

    public final String contentName;
    public final boolean hidden;
    public final BaseAnimation positionAnimation;
    public final BaseAnimation sizeAnimation;
    public final FloatKeyframeAnimation roundness;
    public final PathCombiner pathCombiner = new PathCombiner(1);
    /**
     * Stays null until setContents finds a corner-radius content; a later one replaces an earlier
     * one.
     */
    public BaseAnimation cornerRadius = null;

    public RoundedRectangleContent(StatusLogger statusLogger, AnimationContainer animationContainer, RoundedRectangleData roundedRectangleData) {
        this.contentName = roundedRectangleData.name;
        this.hidden = roundedRectangleData.hidden;
        this.lottieDrawable = statusLogger;
        this.positionAnimation = roundedRectangleData.position.createAnimation();
        AnimatableSizeValue animatableSizeValue = (AnimatableSizeValue) roundedRectangleData.size;
        this.sizeAnimation = animatableSizeValue.createAnimation();
        this.roundness = roundedRectangleData.roundness.createAnimation();
        animationContainer.addAnimation(this.positionAnimation);
        animationContainer.addAnimation(this.sizeAnimation);
        animationContainer.addAnimation(this.roundness);
        this.positionAnimation.addUpdateListener(this);
        this.sizeAnimation.addUpdateListener(this);
        this.roundness.addUpdateListener(this);
    }

    @Override
    public final void addValueCallback(MotionEventPacket motionEventPacket, Object obj) {
        // Keys are matched by identity, and any other key is ignored.
        if (obj == DrawingConstants.SIZE) {
            this.sizeAnimation.setValueCallback(motionEventPacket);
        } else if (obj == DrawingConstants.POSITION) {
            this.positionAnimation.setValueCallback(motionEventPacket);
        } else if (obj == DrawingConstants.ROUNDNESS) {
            this.roundness.setValueCallback(motionEventPacket);
        }
    }

    @Override
    public final Path getPath() {
        float floatValue;
        if (this.pathValid) {
            return this.path;
        }
        this.path.reset();
        // A hidden rectangle caches an empty path, so later calls return it without rebuilding.
        if (this.hidden) {
            this.pathValid = true;
            return this.path;
        }
        PointF pointF = (PointF) this.sizeAnimation.getValue();
        float f = pointF.x / 2.0f;
        float f2 = pointF.y / 2.0f;
        FloatKeyframeAnimation floatAnimation = this.roundness;
        if (floatAnimation == null) {
            floatValue = 0.0f;
        } else {
            floatValue = floatAnimation.getFloatValue();
        }
        // Roundness wins unless it is zero and a corner-radius animation exists; that radius is
        // then capped at half the smaller side.
        float f3 = (floatValue != 0.0f || this.cornerRadius == null) ? floatValue : Math.min(((Float) this.cornerRadius.getValue()).floatValue(), Math.min(f, f2));
        float min = Math.min(f, f2);
        // The radius never exceeds half the smaller side. For a 100 by 40 size and roundness 30,
        // half-sizes are 50 and 20, so the radius becomes 20 and both short sides turn into full
        // semicircles.
        if (f3 <= min) {
            min = f3;
        }
        PointF pointF2 = (PointF) this.positionAnimation.getValue();
        // Begins on the right edge, one radius below the top-right corner, so the corner arcs join
        // the straight edges.
        this.path.moveTo(pointF2.x + f, (pointF2.y - f2) + min);
        this.path.lineTo(pointF2.x + f, (pointF2.y + f2) - min);
        if (min > 0.0f) {
            RectF rectF = this.rect;
            float f4 = pointF2.x + f;
            float f5 = min * 2.0f;
            float f6 = pointF2.y + f2;
            // A square of side twice the radius tucked into the bottom-right corner; the arc
            // sweeps from 0 to 90 degrees.
            rectF.set(f4 - f5, f6 - f5, f4, f6);
            this.path.arcTo(this.rect, 0.0f, 90.0f, false);
        }
        this.path.lineTo((pointF2.x - f) + min, pointF2.y + f2);
        if (min > 0.0f) {
            RectF rectF2 = this.rect;
            float f7 = pointF2.x - f;
            float f8 = pointF2.y + f2;
            float f9 = 2.0f * min;
            rectF2.set(f7, f8 - f9, f7 + f9, f8);
            this.path.arcTo(this.rect, 90.0f, 90.0f, false);
        }
        this.path.lineTo(pointF2.x - f, (pointF2.y - f2) + min);
        if (min > 0.0f) {
            RectF rectF3 = this.rect;
            float f10 = pointF2.x - f;
            float f11 = pointF2.y - f2;
            float f12 = 2.0f * min;
            rectF3.set(f10, f11, f10 + f12, f11 + f12);
            this.path.arcTo(this.rect, 180.0f, 90.0f, false);
        }
        this.path.lineTo((pointF2.x + f) - min, pointF2.y - f2);
        if (min > 0.0f) {
            RectF rectF4 = this.rect;
            float f13 = pointF2.x + f;
            float f14 = min * 2.0f;
            float f15 = pointF2.y - f2;
            rectF4.set(f13 - f14, f15, f13, f15 + f14);
            this.path.arcTo(this.rect, 270.0f, 90.0f, false);
        }
        this.path.close();
        // The path is closed first so trim paths act on the full outline.
        this.pathCombiner.apply(this.path);
        this.pathValid = true;
        return this.path;
    }

    @Override
    public final String getName() {
        return this.contentName;
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int i, ArrayList arrayList, KeyPath keyPath2) {
        MathUtil2.resolveKeyPath(keyPath, i, arrayList, keyPath2, this);
    }

    @Override
    public final void onValueChanged() {
        // Any animation change, including from a registered trim path, forces the next getPath to
        // rebuild.
        this.pathValid = false;
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public final void setContents(List list, List list2) {
        for (int i = 0; i < ((ArrayList) list).size(); i++) {
            Content content = (Content) ((ArrayList) list).get(i);
            if ((content instanceof TrimPathContent) && ((TrimPathContent) content).type == 1) {
                TrimPathContent trimPathContent = (TrimPathContent) content;
                this.pathCombiner.trimPaths.add(trimPathContent);
                // Registering here makes trim changes invalidate the cached path as well.
                trimPathContent.addUpdateListener(this);
            } else if (content instanceof CornerRadiusContent) {
                this.cornerRadius = ((CornerRadiusContent) content).animation;
            }
        }
    }
}
