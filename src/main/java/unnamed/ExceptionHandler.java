package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A three-argument suspending block (receiver, value, continuation): pipeline interceptors, flow
 * catch/completion handlers and cancellation hooks are stored and invoked through it.
 */
public interface ExceptionHandler extends Function3<Object, Object, Object, Object> {
}
