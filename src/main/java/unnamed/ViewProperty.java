package unnamed;

import android.graphics.Rect;
import android.util.Property;
import android.view.View;

/** A View property animators can drive, chosen by kind: 6 the transition alpha (a Float), 7 the clip bounds (a Rect). */
public final class ViewProperty extends Property {
    public final int kind;

    public ViewProperty(int kind, String name, Class type) {
        super(type, name);
        this.kind = kind;
    }

    @Override
    public Object get(Object object) {
        View view = (View) object;
        if (kind == 6) {
            return view.getTransitionAlpha();
        }
        return view.getClipBounds();
    }

    @Override
    public void set(Object object, Object value) {
        View view = (View) object;
        if (kind == 6) {
            ViewUtils.impl.setTransitionAlpha(view, (Float) value);
            return;
        }
        view.setClipBounds((Rect) value);
    }
}
