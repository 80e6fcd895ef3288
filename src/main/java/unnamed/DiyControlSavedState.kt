package unnamed

/** The DIY control editor's choices kept across a re-creation, put back once the preview has loaded. */
data class DiyControlSavedState(
    val svgBaseColor: String,
    val fontColor: String,
    val backgroundUri: String?,
    val status: Int,
    val unblurredBackgroundUri: String?,
    val isBackgroundBlurred: Boolean,
    val svgAlpha: Int,
    val shape: Int,
)
