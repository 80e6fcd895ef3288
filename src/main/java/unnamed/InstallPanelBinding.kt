package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.card.MaterialCardView
import com.themekit.widgets.themes.R

/**
 * The views of fragment_install_sb under the root (CardBinding.secondary): the preview, its
 * spinner, the install button in its card, the ad badge and the unlock panel with the blurred copy.
 * card, badge, actionButton and watermarkLayout name the same views for the control install page.
 */
class InstallPanelBinding(root: View) {
    @JvmField val previewImage: ImageView = find(root, R.id.preview_image)
    @JvmField val progressBar: ProgressBar = find(root, R.id.install_progress)
    @JvmField val installCard: MaterialCardView = find(root, R.id.install_card)
    @JvmField val installButton: TextView = find(root, R.id.install_text)
    @JvmField val installBadge: TextView = find(root, R.id.badge_text)
    @JvmField val unlockLayout: ConstraintLayout = find(root, R.id.watermark_panel)
    @JvmField val blurImage: ImageView = find(root, R.id.blur_image)

    val card: MaterialCardView get() = installCard
    val badge: TextView get() = installBadge
    val actionButton: TextView get() = installButton
    val watermarkLayout: ConstraintLayout get() = unlockLayout

    private companion object {
        @Suppress("UNCHECKED_CAST")
        fun <T : View> find(root: View, id: Int): T = (ViewFinder.findChild(id, root)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))) as T
    }
}
