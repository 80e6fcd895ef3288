/*
 * Maps an input in [0,1] onto a curve given by evenly spaced sample values.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class ValuesInterpolator implements Interpolator {

    public final float[] values;
    public final float step;

    public ValuesInterpolator(float[] values) {
        this.values = values;
        // 平均分成N 个区域，中间的 Interpolation 曲线以及起始点由 values 决定
        this.step = 1f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        // Inputs at or beyond either end are clamped to exactly 0 or 1.
        if (input >= 1f) {
            return 1f;
        } else if (input <= 0f) {
            return 0f;
        }

        // Example with five values: step is 0.25, and input 0.6 gives position min(2, 3) = 2,
        // quantized 0.5 and weight 0.4. The min keeps position + 1 inside the array.
        int position = Math.min(
                (int) (input * (values.length - 1)),
                values.length - 2);
        float quantized = position * step;
        float diff = input - quantized;
        float weight = diff / step;
        return Interpolation.interpolate(
                values[position + 1], values[position],
                weight, values[position]
        );
    }

}
