package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * The process-wide registry of library components: each component class is made once, on first
 * request, and the same instance is handed out after that.
 */
class ComponentRegistry private constructor() {
    private val components = ConcurrentHashMap<Class<*>, Any>()

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> get(type: Class<T>): T {
        return components.getOrPut(type) { type.getDeclaredConstructor().newInstance() } as T
    }

    companion object {
        private val instance = ComponentRegistry()

        @JvmStatic
        fun getInstance(): ComponentRegistry = instance
    }
}
