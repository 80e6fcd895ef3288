/*
 * Applies one method parameter to a RequestBuilder according to kind. Kind 0 adds every header
 * from a Headers value, and any other kind sets the relative URL to the value's toString(). A null
 * value in either case raises the error from BaseMediaSource2.parameterError, which names the
 * method and the parameter index.
 */
package unnamed;

import java.lang.reflect.Method;

import okhttp3.Headers;

public final class HeaderUrlParameterHandler extends AdCallback {
    public final int kind;
    public final Method method;
    public final int parameterIndex;

    /**
     * Argument order is method, then parameter index, then kind.
     */
    public HeaderUrlParameterHandler(Method method2, int i, int i2) {
        super();
        this.kind = i2;
        this.method = method2;
        this.parameterIndex = i;
    }

    @Override
    public final void apply(RequestBuilder builder, Object value) {
        switch (this.kind) {
            case 0:
                Headers headers = (Headers) value;
                if (headers != null) {
                    builder.headersBuilder.addAll(headers);
                    return;
                }
                throw BaseMediaSource2.parameterError(this.method, this.parameterIndex, "Headers parameter must not be null.");
            default:
                if (value != null) {
                    builder.relativeUrl = value.toString();
                    return;
                }
                throw BaseMediaSource2.parameterError(this.method, this.parameterIndex, "@Url parameter is null.");
        }
    }
}
