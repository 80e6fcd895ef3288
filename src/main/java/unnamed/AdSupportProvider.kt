package unnamed

/** A screen that says whether full-screen ads may show over it. */
interface AdSupportProvider {
    val isAdSupported: Boolean
}
