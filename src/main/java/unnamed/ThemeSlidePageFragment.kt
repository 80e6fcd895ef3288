/*
 * A slide page that gets its theme through a serialized argument: newInstance stores the brief
 * under EXTRA_THEME, and onViewCreated reads it back to show the name and load the preview with
 * Glide.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import com.themekit.widgets.themes.R

/**
 * A page of the theme slide: the theme's large preview and its name.
 */
class ThemeSlidePageFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.item_theme_slide, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments, or a value that is not a SourceBrief, the page stays as inflated,
        // with no name or image.
        val brief = arguments?.getSerializable("EXTRA_THEME") as? SourceBrief ?: return
        view.findViewById<TextView>(R.id.slideName)!!.text = brief.name
        // previewLarger is used when set; a null one falls back to thumb.
        Glide.with(this).load(brief.previewLarger ?: brief.thumb).into(view.findViewById<ImageView>(R.id.slidePreview)!!)
    }

    companion object {
        @JvmStatic
        fun newInstance(brief: SourceBrief) = ThemeSlidePageFragment().apply {
            arguments = Bundle().apply { putSerializable("EXTRA_THEME", brief) }
        }
    }
}
