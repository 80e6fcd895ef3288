package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;

/** View calls ViewUtilsApi makes directly; a platform without them throws NoSuchMethodError. */
final class ViewUtilsApi22Helper {
    private ViewUtilsApi22Helper() {
    }

    static void transformMatrix(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    static void transformGroupMatrix(ViewGroup group, Matrix matrix) {
        group.transformMatrixToLocal(matrix);
    }
}
