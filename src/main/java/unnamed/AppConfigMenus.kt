package unnamed

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.themekit.widgets.themes.R

private const val MENU_ICON_DP = 30f

fun AppConfig.adjustMenuLayout(v: View, cl: View, menu: View, f: Boolean) {
    val menuIcon = v.findViewById<View>(R.id.res_menu) ?: return
    val divider = v.findViewById<View>(R.id.res_menu_divider)
    // 8 and 0 are View.GONE and View.VISIBLE. The menu and its divider are hidden together
    // when f is true and shown otherwise.
    menu.visibility = if (f) 8 else 0
    divider?.visibility = if (f) 8 else 0
    if (f) {
        val lp = menuIcon.layoutParams as ViewGroup.LayoutParams
        // Converts 30dp to pixels for the current screen density. At density 2.0 this
        // gives 60 px.
        lp.width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, MENU_ICON_DP, menuIcon.context.resources.displayMetrics).toInt()
        lp.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, MENU_ICON_DP, menuIcon.context.resources.displayMetrics).toInt()
        menuIcon.layoutParams = lp
        // Center the content horizontally within the parent
        val params = cl.layoutParams as ConstraintLayout.LayoutParams
        params.marginStart = 0
        params.marginEnd = 0
        // Both sides are pinned to the parent, and the sibling constraints below are unset
        // so no old constraint pulls the view aside. With zero margins, a 0.5 bias lands
        // it exactly in the middle.
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        params.endToStart = ConstraintLayout.LayoutParams.UNSET
        params.startToEnd = ConstraintLayout.LayoutParams.UNSET
        params.horizontalBias = 0.5f
        cl.layoutParams = params
    }
}
