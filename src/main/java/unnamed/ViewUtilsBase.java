package unnamed;

import android.view.View;

import java.lang.reflect.Field;

/**
 * The base of ViewUtils' per-API implementations: the mViewFlags field, looked up once by
 * reflection (viewFlagsFieldFetched stays true after a failed lookup too), and the plain alpha
 * used where there is no transition alpha.
 */
public class ViewUtilsBase {
    public static Field viewFlagsField;
    public static boolean viewFlagsFieldFetched;

    public void setTransitionAlpha(View view, float alpha) {
        view.setAlpha(alpha);
    }
}
