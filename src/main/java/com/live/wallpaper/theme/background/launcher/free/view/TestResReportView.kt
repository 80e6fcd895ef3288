package com.live.wallpaper.theme.background.launcher.free.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Test-mode label of the resource on screen: shows its key and, once a report came back, the
 * result. State 0 has no key, 1 has a key, 3 has a report result.
 */
class TestResReportView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    @JvmField
    var reportKey: String = ""

    @JvmField
    var result: String = ""

    @JvmField
    var state: Int = 0

    fun setResKey(key: String) {
        reportKey = key
        result = ""
        state = if (key.isEmpty()) 0 else 1
        updateView()
    }

    fun updateView() {
        text = if (state == 3) "Report key:$reportKey $result" else "Report key:$reportKey"
    }
}
