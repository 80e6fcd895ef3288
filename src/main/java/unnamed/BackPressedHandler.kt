package unnamed

import androidx.activity.OnBackPressedCallback

/** Back on an ad-unlock screen (kind 0) offers the unlock dialog before leaving. */
class BackPressedHandler(private val activity: AdUnlockActivity, private val kind: Int) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        activity.showUnlockDialog()
    }
}
