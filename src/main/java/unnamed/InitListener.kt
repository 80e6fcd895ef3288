package unnamed

/** Receives the outcome of an SDK's initialisation request. */
interface InitListener {
    fun onSuccess(`object`: Any?)

    fun onResult(value: Any?)
}
