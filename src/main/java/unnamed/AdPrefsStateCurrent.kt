package unnamed

/** The full-screen ad on screen right now (set by whoever shows one, cleared when it closes); null when none is. */
@Volatile
var showingFullScreenAd: Any? = null

/** The full-screen ad showing now, or null: screens show their own ads only when none is. */
fun AdPrefsState.current(): Any? = showingFullScreenAd
