package unnamed

/** Receives what a data fetcher loaded, or why it failed. */
interface FetchCallback {
    fun onLoaded(f: Any?)

    fun onFailure(e: Exception?)
}
