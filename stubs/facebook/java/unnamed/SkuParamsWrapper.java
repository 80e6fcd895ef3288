// A stand-in for the Facebook SDK's SkuDetailsParams wrapper (not the real library): holds the billing
// library's SkuDetailsParams class and the builder methods found by reflection, once per process.
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SkuParamsWrapper {

    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static SkuParamsWrapper instance;

    public final Class<?> skuDetailsParamsClass;
    public final Class<?> builderClass;
    public final Method newBuilderMethod;
    public final Method setTypeMethod;
    public final Method setSkusListMethod;
    public final Method buildMethod;

    public SkuParamsWrapper(Class<?> skuDetailsParamsClass, Class<?> builderClass, Method newBuilderMethod,
                            Method setTypeMethod, Method setSkusListMethod, Method buildMethod) {
        this.skuDetailsParamsClass = skuDetailsParamsClass;
        this.builderClass = builderClass;
        this.newBuilderMethod = newBuilderMethod;
        this.setTypeMethod = setTypeMethod;
        this.setSkusListMethod = setSkusListMethod;
        this.buildMethod = buildMethod;
    }

}
