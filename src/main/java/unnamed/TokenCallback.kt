package unnamed

/** Hears the token a request for an instance id returned. */
interface TokenCallback {
    fun onToken(token: String?)
}
