/*
 * InvocationHandler behind a dynamic proxy of an API interface. Object methods run on the handler
 * itself, and interface default methods go to the platform. Every other method is parsed once into
 * an ApiMethod, cached in the owner's shared methodCache, and adapted into a call. While one
 * thread parses, the cache slot holds a lock object; other threads block on that lock and then
 * read the finished entry.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ProxyMethodHandler implements InvocationHandler {

    /**
     * Used when the proxy is invoked with a null argument array, as the JDK does for methods
     * without parameters.
     */
    public final Object[] noArgs;

    public final ApiClient owner;

    public final Class proxyInterface;

    public ProxyMethodHandler(ApiClient client, Class cls) {
        this.owner = client;
        this.proxyInterface = cls;
        this.noArgs = new Object[0];
    }

    @Override
    public final Object invoke(Object obj, Method method, Object[] objArr) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        Class cls = this.proxyInterface;
        if (method.getDeclaringClass() == Object.class) {
            // equals, hashCode and toString therefore act on this handler, not on any remote call.
            return method.invoke(this, objArr);
        }
        Object[] objArr2 = objArr == null ? this.noArgs : objArr;
        PlatformSupport platform = PlatformHolder.platform;
        if (platform.isDefaultMethod(method)) {
            return platform.invokeDefaultMethod(cls, obj, method, objArr2);
        }
        ApiClient client = this.owner;
        while (true) {
            Object cached = client.methodCache.get(method);
            ApiMethod apiMethod;
            resolved: {
                if (cached instanceof ApiMethod) {
                    apiMethod = (ApiMethod) cached;
                } else {
                    if (cached == null) {
                        // a fresh lock object reserves the cache slot while the method is parsed
                        Object lock = new Object();
                        synchronized (lock) {
                            // putIfAbsent decides the race. Only the thread that sees null parses,
                            // while holding its own lock; the others get that lock object and wait
                            // on it below.
                            cached = client.methodCache.putIfAbsent(method, lock);
                            if (cached == null) {
                                try {
                                    apiMethod = ApiMethod.parse(client, cls, method);
                                } catch (Throwable e) {
                                    // Clearing the slot on failure lets a later call retry, and
                                    // waiting threads then see null and loop back.
                                    client.methodCache.remove(method);
                                    throw e;
                                }
                                client.methodCache.put(method, apiMethod);
                                break resolved;
                            }
                        }
                    }
                    // another thread is parsing: wait on its lock, then retry if it failed
                    synchronized (cached) {
                        Object current = client.methodCache.get(method);
                        if (current == null) {
                            // The slot was emptied by a failed parse, so the loop tries to claim
                            // it again.
                            continue;
                        }
                        apiMethod = (ApiMethod) current;
                    }
                }
            }
            // A new ApiCall is built for every invocation from the parsed request factory, the
            // proxy, the arguments, the call factory and the response converter. adapt then turns
            // that call into the method's return value.
            HttpApiMethod httpMethod = (HttpApiMethod) apiMethod;
            return httpMethod.adapt(new ApiCall(httpMethod.requestFactory, obj, objArr2, httpMethod.callFactory, httpMethod.responseConverter), objArr2);
        }
    }
}
