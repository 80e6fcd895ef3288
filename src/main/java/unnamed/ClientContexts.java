/*
 * Defines two shared context keys: CALL_CONTEXT by name, and CLIENT_CONFIG, which pairs the
 * ClientConfig Kotlin class with its star-projected type. If ReflectionAccess.typeOf throws, the
 * error is ignored and a null type is passed on.
 */
package unnamed;

import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

public abstract class ClientContexts {
    public static final ContextKey CALL_CONTEXT = new ContextKey("call-context");
    public static final ContextElement CLIENT_CONFIG;

    static {
        KClass orCreateKotlinClass = ReflectionAccess.factory.getOrCreateKotlinClass(ClientConfig.class);
        KType type = null;
        try {
            type = ReflectionAccess.typeOf(ClientConfig.class, KTypeProjection.Companion.getSTAR());
        } catch (Throwable unused) {
        }
        CLIENT_CONFIG = new ContextElement("client-config", new ConfigType(orCreateKotlinClass, type));
    }
}
