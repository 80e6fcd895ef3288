package unnamed

/** Gives the "Firebase-Client" header: the SDK names and versions of this app. */
interface UserAgent {
    fun userAgent(): String
}
