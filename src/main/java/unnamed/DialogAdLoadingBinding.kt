package unnamed

import androidx.cardview.widget.CardView

/** The root of dialog_ad_loading that AdLoadingDialogFragment shows. */
class DialogAdLoadingBinding(@JvmField val root: CardView)
