// A stand-in for the Facebook SDK's billing listener proxies (not the real library): the handler behind a
// dynamic proxy for a billing listener interface known only at run time. Kind 1 is the purchases-updated
// listener, whose callbacks the SDK ignores; every call returns null.
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class ListenerInvocationHandler implements InvocationHandler {
    public final int kind;

    public ListenerInvocationHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        String name = method.getName();
        if ("equals".equals(name) && args != null && args.length == 1) {
            return proxy == args[0];
        }
        if ("hashCode".equals(name)) {
            return System.identityHashCode(proxy);
        }
        if ("toString".equals(name)) {
            return "BillingListener(" + kind + ")";
        }
        return null;
    }
}
