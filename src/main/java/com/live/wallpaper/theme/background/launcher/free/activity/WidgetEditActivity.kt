package com.live.wallpaper.theme.background.launcher.free.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity
import com.themekit.widgets.themes.R

/** Edits a widget before it is installed; counting-picture widgets (type 9) open here first. */
class WidgetEditActivity : BaseActivity() {

    var myWidget: MyWidgetEntity? = null
    var position: Int = -1
    var showAds: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_widget_edit)
        myWidget = intent.getSerializableExtra("EXTRA_MyWidgetEntity") as? MyWidgetEntity
        position = intent.getIntExtra("EXTRA_POSITION", -1)
        showAds = intent.getBooleanExtra("EXTRA_SHOW_ADS", false)
        findViewById<TextView>(R.id.widget_edit_title)?.text = myWidget?.key.orEmpty()
    }

    companion object {
        @JvmStatic
        fun openWidgetEditor(context: Context, entity: MyWidgetEntity, position: Int, showAds: Boolean) {
            val intent = Intent(context, WidgetEditActivity::class.java)
                .putExtra("EXTRA_MyWidgetEntity", entity)
                .putExtra("EXTRA_POSITION", position)
                .putExtra("EXTRA_SHOW_ADS", showAds)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
