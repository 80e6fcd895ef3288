/*
 * Adapts a menu click to one of two handlers. In mode 0, set by the no-argument constructor,
 * target must be set to a Method and listener to its receiver, and the method is called
 * reflectively with the item. In mode 1, the item is first passed through the MenuItemMapper and
 * then handed to the wrapped listener.
 */
package unnamed;

import android.view.MenuItem;

import java.lang.reflect.Method;

public final class MenuItemClickAdapter implements MenuItem.OnMenuItemClickListener {

    public Object target;

    public static final Class[] PARAM_TYPES = {MenuItem.class};

    // 0: target is a Method invoked on listener; 1: target maps the item for the wrapped listener
    public final int mode;

    public Object listener;

    public MenuItemClickAdapter(MenuItemMapper mapper, MenuItem.OnMenuItemClickListener onMenuItemClickListener) {
        this.mode = 1;
        this.target = mapper;
        this.listener = onMenuItemClickListener;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.mode) {
            case 0:
                Object receiver = this.listener;
                Method method = (Method) this.target;
                boolean handled;
                try {
                    // A boolean-returning method decides the result, and any other return type
                    // counts as handled. Any exception is logged and reported as not handled,
                    // including a null Method, a null receiver for an instance method, or a null
                    // Boolean being unboxed.
                    if (method.getReturnType() == boolean.class) {
                        handled = (Boolean) method.invoke(receiver, menuItem);
                    } else {
                        method.invoke(receiver, menuItem);
                        handled = true;
                    }
                } catch (Exception e) {
                    ErrorLogger.log(e);
                    handled = false;
                }
                return handled;
            default:
                return ((MenuItem.OnMenuItemClickListener) this.listener).onMenuItemClick(((MenuItemMapper) this.target).map(menuItem));
        }
    }

    /**
     * Leaves target and listener null, so a click before they are assigned is logged and returns
     * false.
     */
    public MenuItemClickAdapter() {
        this.mode = 0;
    }
}
