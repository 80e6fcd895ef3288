/*
 * Chooses a call adapter for methods that return CompletableFuture; any other raw type gets null.
 * The upper bound of the type argument picks the adapter: ApiResponse<Foo> is unwrapped to Foo for
 * an AdLoadingBinding, and any other type goes to an AdLoadHolder unchanged.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;

public final class CompletableFutureCallAdapterFactory extends CallAdapterFactory {
    @Override
    public final CallAdapter get(Type type, Annotation[] annotationArr) {
        Class rawType = BaseMediaSource2.getRawType(type);
        if (rawType != CompletableFuture.class) {
            return null;
        }
        // A raw CompletableFuture has no type argument to inspect, so it is rejected with an
        // explanatory message.
        if (!(type instanceof ParameterizedType)) {
            CoroutineErrors.fail("CompletableFuture return type must be parameterized as CompletableFuture<Foo> or CompletableFuture<? extends Foo>");
            return null;
        }
        Type parameterUpperBound = BaseMediaSource2.getParameterUpperBound(0, (ParameterizedType) type);
        if (BaseMediaSource2.getRawType(parameterUpperBound) != ApiResponse.class) {
            return new AdLoadHolder(parameterUpperBound, 13);
        }
        if (parameterUpperBound instanceof ParameterizedType) {
            Type innerType = BaseMediaSource2.getParameterUpperBound(0, (ParameterizedType) parameterUpperBound);
            return new AdLoadingBinding(innerType, 17);
        }
        // A raw ApiResponse has no body type either, so it is rejected the same way.
        CoroutineErrors.fail("Response must be parameterized as Response<Foo> or Response<? extends Foo>");
        return null;
    }
}
