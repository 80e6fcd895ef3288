package unnamed

import androidx.cardview.widget.CardView

/** The root of dialog_diy_control_photo_loading that DiyControlPhotoLoadingDialog shows; kind 25. */
class DialogDiyControlPhotoLoadingBinding(@JvmField val root: CardView, @JvmField val kind: Int)
