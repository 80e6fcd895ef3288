package com.live.wallpaper.theme.background.launcher.free.activity

import android.content.DialogInterface
import android.os.Bundle
import android.app.AlertDialog
import com.themekit.widgets.themes.R
import unnamed.ActivityBase
import unnamed.BackPressCallback
import unnamed.ClickActionHandler
import unnamed.DiyControlEditorBinding
import unnamed.DiyControlFragment
import unnamed.DiyControlListener
import unnamed.TaskRunnable3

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
        // Back asks before leaving the editor (handleBackPress).
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this, 5))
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

    /** The backdrop follows the control's background, loaded at the backdrop's size and blurred (TaskRunnable3 kind 13). */
    override fun onBackgroundChanged(background: Any?) {
        val views = binding ?: return
        if (background == null) views.previewImage.setImageDrawable(null) else views.root.post(TaskRunnable3(13, this, background))
    }

    /** Asks before leaving: OK dismisses the dialog and closes the editor (ClickActionHandler kind 6). */
    fun handleBackPress() {
        val dialog = AlertDialog.Builder(this)
            .setMessage(R.string.diy_control_exit_prompt)
            .setPositiveButton(android.R.string.ok, null)
            .setNegativeButton(android.R.string.cancel, null)
            .create()
        dialog.show()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(ClickActionHandler(6, dialog, this))
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }
}
