/*
 * TypeEvaluator for Matrix animations that splits the start and end matrices into their nine
 * values. It blends each pair with Interpolation.interpolate at the given fraction and loads the
 * result into one Matrix kept across calls. Every call also records the fraction on the owning
 * MatrixTransition.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public final class MatrixEvaluator
implements TypeEvaluator {
    public final float[] startValues;
    public final float[] endValues;
    public final Matrix tempMatrix;
    public final MatrixTransition owner;

    public MatrixEvaluator(MatrixTransition owner) {
        this.owner = owner;
        this.startValues = new float[9];
        this.endValues = new float[9];
        this.tempMatrix = new Matrix();
    }

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        Matrix startMatrix = (Matrix)startValue;
        Matrix endMatrix = (Matrix)endValue;
        this.owner.fraction = fraction;
        float[] start = this.startValues;
        startMatrix.getValues(start);
        float[] end = this.endValues;
        // end is overwritten in place below, which is harmless because getValues refills both
        // scratch arrays on every call.
        endMatrix.getValues(end);
        int n = 0;
        while (true) {
            if (n >= 9) {
                // The same tempMatrix instance is returned each time, so a caller keeping a value
                // must copy it before the next evaluate.
                Matrix matrix = this.tempMatrix;
                matrix.setValues(end);
                return matrix;
            }
            end[n] = (Interpolation.interpolate(end[n], start[n], fraction, start[n]));
            ++n;
        }
    }
}
