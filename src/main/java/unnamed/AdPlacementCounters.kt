@file:JvmName("AdPlacementCounters")

package unnamed

/**
 * The "ad_mediation_prefs" key that counts how often an interstitial placement was skipped since it
 * last showed an ad; each placement has its own counter.
 */
fun prefKeyFor(placement: String): String = "PREF_KEY_INTER_SKIP_COUNT_$placement"
