/*
 * Animatable property that stores one alpha value in a ViewGroup tag and copies it to the group's
 * children. get returns that stored value, or 1.0 when none has been set. set only reaches
 * children present at that moment, so views added later keep their own alpha.
 */
package unnamed;

import android.util.Property;
import android.view.ViewGroup;

import com.themekit.widgets.themes.R;

public final class ChildrenAlphaProperty extends Property {

    public static final ChildrenAlphaProperty CHILDREN_ALPHA = new ChildrenAlphaProperty(Float.class, "childrenAlpha");

    public ChildrenAlphaProperty(Class cls, String str) {
        super(cls, str);
    }

    @Override
    public final Object get(Object obj) {
        Float f = (Float) ((ViewGroup) obj).getTag(R.id.mtrl_internal_children_alpha_tag);
        if (f != null) {
            return f;
        }
        return Float.valueOf(1.0f);
    }

    @Override
    public final void set(Object obj, Object obj2) {
        float floatValue = ((Float) obj2).floatValue();
        ViewGroup viewGroup = (ViewGroup) obj;
        viewGroup.setTag(R.id.mtrl_internal_children_alpha_tag, Float.valueOf(floatValue));
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            viewGroup.getChildAt(i).setAlpha(floatValue);
        }
    }
}
