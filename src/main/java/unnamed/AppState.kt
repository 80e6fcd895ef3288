package unnamed

/** What a StateHolder carries once it is assigned; [value] is the state it holds. */
open class AppState {
    @JvmField
    var value: Any? = null
}
