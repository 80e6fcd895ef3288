/*
 * Sets a view's bounds, visibility flags and transform matrices through API helper classes, and
 * skips the operation silently when a helper method is missing. Each static can* flag starts true
 * and is switched off for good on the first NoSuchMethodError, so later calls do nothing. On API
 * 28 alone, mViewFlags is written by reflection, with the field fetched once and cached on
 * ViewUtilsBase.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;

public class ViewUtilsApi extends ViewUtilsBase {
    /**
     * Static, so all instances share it; once set to false, it stays false for the process.
     */
    public static boolean canTransformMatrix = true;
    public static boolean canTransformGroupMatrix = true;
    public static boolean canSetBounds = true;
    public static boolean canSetViewFlags = true;

    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        if (canSetBounds) {
            try {
                ViewUtilsApi19Helper.setLeftTopRightBottom(view, left, top, right, bottom);
                return;
            } catch (NoSuchMethodError e) {
                // The helper method does not exist on this platform, so the flag records that and
                // later calls skip the attempt.
                canSetBounds = false;
                return;
            }
        }
    }

    public void setViewFlags(View view, int visibility) {
        if (Build.VERSION.SDK_INT == 28) {
            // The lookup runs only once: viewFlagsFieldFetched is set even when the lookup fails,
            // which leaves the field null and skips the write below.
            if (!ViewUtilsBase.viewFlagsFieldFetched) {
                try {
                    Field declaredField = View.class.getDeclaredField("mViewFlags");
                    ViewUtilsBase.viewFlagsField = declaredField;
                    declaredField.setAccessible(true);
                } catch (NoSuchFieldException e) {
                    Log.i("ViewUtilsApi19", "fetchViewFlagsField: ");
                }
                ViewUtilsBase.viewFlagsFieldFetched = true;
            }
            Field field = ViewUtilsBase.viewFlagsField;
            if (field != null) {
                try {
                    // Reads the current flags so only the visibility bits change. For example,
                    // flags 0x4 with visibility 0x8 give (0x4 & ~0xc) | 0x8 = 0x8.
                    int i = field.getInt(view);
                    // replace the visibility bits (mask 0xc) of mViewFlags
                    ViewUtilsBase.viewFlagsField.setInt(view, (i & (-13)) | visibility);
                } catch (IllegalAccessException e) {
                }
            }
        } else if (canSetViewFlags) {
            try {
                // On any other API level the helper is tried, and a missing method disables it for
                // later calls.
                ViewUtilsApi21Helper.setViewFlags(view, visibility);
                return;
            } catch (NoSuchMethodError e) {
                canSetViewFlags = false;
                return;
            }
        }
    }

    public void setTransformMatrix(View view, Matrix matrix) {
        if (canTransformMatrix) {
            try {
                ViewUtilsApi22Helper.transformMatrix(view, matrix);
                return;
            } catch (NoSuchMethodError e) {
                canTransformMatrix = false;
                return;
            }
        }
    }

    public void setGroupTransformMatrix(ViewGroup group, Matrix matrix) {
        if (canTransformGroupMatrix) {
            try {
                ViewUtilsApi22Helper.transformGroupMatrix(group, matrix);
                return;
            } catch (NoSuchMethodError e) {
                canTransformGroupMatrix = false;
                return;
            }
        }
    }
}
