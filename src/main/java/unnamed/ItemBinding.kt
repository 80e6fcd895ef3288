package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The views of the control centre layout (center_controller_view): the root, the home panel and
 * the stubs its details panels, guides, popup and toast are inflated from.
 */
class ItemBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val brightnessDetailsStub: View,
    @JvmField val fullscreenPopupStub: View,
    @JvmField val guideEditStub: View,
    @JvmField val guideSecondStub: View,
    @JvmField val homeController: View,
    @JvmField val musicDetailsStub: View,
    @JvmField val networkDetailsStub: View,
    @JvmField val toastStub: View,
    @JvmField val volumeDetailsStub: View
)
