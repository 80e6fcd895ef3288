package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass

/** A view model kept in a ModelStore; clear releases what it holds when it is replaced. */
open class ScopedModel : ViewModel() {
    fun clear() {
        onCleared()
    }
}

/** The view models of one owner, by key. */
class ModelStore {
    @JvmField
    val models: HashMap<String, Any?> = HashMap()
}

/** Extra values a view model is created with, by key. */
open class BaseExtras {
    @JvmField
    val values: MutableMap<Any, Any?> = LinkedHashMap()
}

/** Extras that start as a copy of others and take more values. */
class MutableExtras(initial: BaseExtras) : BaseExtras() {
    init {
        values.putAll(initial.values)
    }
}

/** The keys of the extras a view model is created with. */
enum class ExtraKey {
    MODEL_KEY
}

/** A factory whose models keep saved state tied to a lifecycle. */
interface StateAwareFactory {
    val lifecycle: Lifecycle?
    val registry: Any
}

object LifecycleHelper {
    /**
     * Reattaches a reused model's saved-state handle to the lifecycle. A ScopedModel keeps no
     * saved-state handle, so there is nothing to attach.
     */
    @JvmStatic
    fun attach(model: Any?, registry: Any, lifecycle: Lifecycle) {
    }
}

/** Creates a model of modelClass; the extras carry its key. */
fun ModelFactory.create(modelClass: KClass<*>, extras: BaseExtras): ScopedModel =
    create(modelClass.java as Class<ScopedModel>)

fun ModelFactory.create(modelClass: Class<*>, extras: BaseExtras): ScopedModel =
    create(modelClass as Class<ScopedModel>)
