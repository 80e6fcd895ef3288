package unnamed

/** The host of an AdUnlockDialogFragment. */
interface AdUnlockCallback {
    /** The user closed the dialog without unlocking. */
    fun onClose()

    /** A rewarded ad is ready while the dialog counted: the host shows it now. */
    fun onCountdownFinished()
}
