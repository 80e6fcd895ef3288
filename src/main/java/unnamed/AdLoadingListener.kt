package unnamed

/** The host of an AdLoadingDialogFragment: told whether an ad became ready before the wait ended. */
interface AdLoadingListener {
    fun onAdReady()

    fun onAdNotReady()
}
