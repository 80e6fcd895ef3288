package unnamed;

import java.lang.reflect.Method;

/** The tag a service call's request carries: the service interface and the method that made the call (named when a non-null body comes back null). */
public final class ServiceMethodTag {
    public final Class serviceClass;
    public final Method method;

    public ServiceMethodTag(Class serviceClass, Method method) {
        this.serviceClass = serviceClass;
        this.method = method;
    }
}
