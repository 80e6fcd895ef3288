package com.live.wallpaper.theme.background.launcher.free.activity

import android.os.Bundle
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.themekit.widgets.themes.R
import unnamed.ActivityBase
import unnamed.DiyControlEditorBinding
import unnamed.DiyControlFragment
import unnamed.DiyControlListener

/**
 * Edits a saved DIY control (extra_control_diy_key) in DiyControlFragment, over a backdrop of the
 * control's current background.
 */
class DiyControlEditorActivity : ActivityBase(), DiyControlListener {

    @JvmField
    var binding: DiyControlEditorBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_diy_control_editor, null, false)
        setContentView(root)
        binding = DiyControlEditorBinding.bind(root)
        // After a re-creation the fragment manager brings the editor back by itself.
        if (savedInstanceState == null) {
            val fragment = DiyControlFragment()
            fragment.arguments = Bundle().apply {
                putString("control_diy_key", intent.getStringExtra("extra_control_diy_key"))
                putBoolean("show_phone_frame", true)
            }
            supportFragmentManager.beginTransaction().add(R.id.diy_control_editor_container, fragment).commit()
        }
    }

    override fun onBackgroundChanged(background: Any?) {
        val backdrop = findViewById<ImageView>(R.id.preview_image) ?: return
        if (background == null) backdrop.setImageDrawable(null) else Glide.with(this).load(background).into(backdrop)
    }

    fun handleBackPress() {
        finish()
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }
}
