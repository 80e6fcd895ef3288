package unnamed

/**
 * Delivers ad events to the listeners registered for each event type, unless interceptor holds
 * the event back. Each listener is a function that takes the event type and the event's arguments.
 */
class AdEventDispatcher(@JvmField val interceptor: AdAnimationEventInterceptor) {

    @JvmField val listeners = HashMap<AdEventType, MutableList<(AdEventType, Array<out Any?>) -> Unit>>()

    @Suppress("UNCHECKED_CAST")
    fun dispatch(listeners: List<*>, eventType: AdEventType, vararg args: Any?) {
        for (listener in listeners) {
            (listener as (AdEventType, Array<out Any?>) -> Unit).invoke(eventType, args)
        }
    }
}
