// A stand-in for a Ktor HTTP client internal, not the real library: the type of a request body (its class and, when known, its full type).
package unnamed;

import kotlin.reflect.KClass;
import kotlin.reflect.KType;

public final class BodyTypeInfo {
    public final KClass<?> type;
    public final KType kotlinType;

    public BodyTypeInfo(KClass<?> type, KType kotlinType) {
        this.type = type;
        this.kotlinType = kotlinType;
    }
}
