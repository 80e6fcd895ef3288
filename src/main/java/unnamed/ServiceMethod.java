/*
 * Abstract base that holds a request template, an OkHttp Call.Factory and a response converter.
 * Subclasses implement invoke to turn a ServiceCall and the call's arguments into a result.
 */
package unnamed;

import okhttp3.Call;

public abstract class ServiceMethod extends AbstractServiceMethod {
    public final RequestTemplate retrofit;
    public final Call.Factory callFactory;
    public final ResponseConverter responseConverter;

    public ServiceMethod(RequestTemplate retrofit, Call.Factory callFactory, ResponseConverter responseConverter) {
        super();
        this.retrofit = retrofit;
        this.callFactory = callFactory;
        this.responseConverter = responseConverter;
    }

    public abstract Object invoke(ServiceCall requestFactory, Object[] args);
}
