/*
 * Shows one recommended theme once a caller has set source. onViewCreated bumps a stored showing
 * count, fills in the title and thumbnail, and wires the two buttons. RecommThemeTask reads the
 * same count as an index to choose which theme to store next.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.live.wallpaper.theme.background.launcher.free.activity.ThemeSlideActivity
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import com.themekit.widgets.themes.R

/**
 * Offers one recommended theme: "Try" opens it in the theme slide, the close button dismisses.
 * Each showing counts towards the limit of three.
 */
class RecommThemeDialog : DialogFragment() {
    /**
     * Must be set before the view is created. If it is still null, the dialog dismisses itself at
     * once and the showing is not counted.
     */
    var source: SourceBrief? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_recomm_theme, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val source = source ?: return dismissAllowingStateLoss()
        val context = requireContext()
        // Reads the count, adds one and writes it back. After a first showing the count goes from
        // 0 to 1, so RecommThemeTask then stores the list's second theme.
        PrefsHelper.putInt(context, PrefsHelper.getInt(context, "PREF_KEY_RECOMM_THEME_COUNT") + 1, "PREF_KEY_RECOMM_THEME_COUNT")
        view.findViewById<TextView>(R.id.title)!!.text = source.name
        Glide.with(this).load(source.thumb).into(view.findViewById<ImageView>(R.id.preview)!!)
        view.findViewById<View>(R.id.close)!!.setOnClickListener { dismissAllowingStateLoss() }
        view.findViewById<View>(R.id.action)!!.setOnClickListener {
            AnalyticsLogger.logEvent("A_T_Recom_Popup_click")
            // The slide screen gets a one-element list holding only this theme, alongside the
            // extras of the intent.
            ThemeSlideActivity.briefs = arrayListOf(source)
            startActivity(Intent(context, ThemeSlideActivity::class.java)
                .putExtra("EXTRA_THEME", source)
                .putExtra("EXTRA_TYPE", ContentType.THEME.name))
            dismissAllowingStateLoss()
        }
    }
}
