/*
 * A BaseRequest that is also a ScopedRequest, built from a callback holder.
 */
package unnamed;

public final class ScopedRequestImpl extends BaseRequest implements ScopedRequest {
    public ScopedRequestImpl(LoadCallbackHolder holder, RequestScope scope) {
       super(holder);
    }
}
