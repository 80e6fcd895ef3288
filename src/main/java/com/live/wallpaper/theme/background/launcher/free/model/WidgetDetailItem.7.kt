package com.live.wallpaper.theme.background.launcher.free.model

import android.content.Context
import android.graphics.Color
import com.themekit.widgets.themes.R
import java.io.File
import java.io.Serializable

class WidgetDetailItem : Serializable {
    var picList: List<String>? = null; private set
    var textAlignment: Int = 0; private set
    var key: String = ""; private set
    var size: Int = 0; private set
    var title: WidgetFormat? = null; private set
    var time: WidgetFormat? = null; private set
    var date: WidgetFormat? = null; private set
    var day: WidgetFormat? = null; private set
    var month: WidgetFormat? = null; private set
    var calendar: WidgetFormat? = null; private set
    var weatherMain: WidgetFormat? = null; private set
    var weatherSub: WidgetFormat? = null; private set
    var other: WidgetFormat? = null; private set
    var year: WidgetFormat? = null; private set
    var preview: File? = null; private set
    var previewUrl: String? = null; private set
    var bg: File? = null; private set
    var layoutType: Int = 0; private set
    var appLinks: List<Int>? = null; private set
    var weekday: WidgetFormat? = null; private set
    var weatherWeekday: WidgetFormat? = null; private set
    var weatherDate: WidgetFormat? = null; private set
    var battery: WidgetFormat? = null; private set
    var player: WidgetFormat? = null; private set
    var clock: WidgetFormat? = null; private set
    var isGif: Boolean = false; private set
    var festivalName: String = ""; private set
    var remainDays: WidgetFormat? = null; private set
    var days: WidgetFormat? = null; private set
    var diyColor: String = ""; private set
    var diyName: String? = null; private set
    var countDownType: Int = 0; private set
    lateinit var countDownTime: String; private set
    var watermarked: Boolean = false; private set
    var position: Int = 0; private set
    var type: Int = 0; private set
    var timeMode : TimeMode = TimeMode.AUTO; private set

    /**
     * Ignores picList, textAlignment, position, type and timeMode, so items that differ only in
     * those fields compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WidgetDetailItem) return false
        if (key != other.key) return false
        if (size != other.size) return false
        if (title != other.title) return false
        if (time != other.time) return false
        if (date != other.date) return false
        if (day != other.day) return false
        if (month != other.month) return false
        if (calendar != other.calendar) return false
        if (weatherMain != other.weatherMain) return false
        if (weatherSub != other.weatherSub) return false
        if (this.other != other.other) return false
        if (year != other.year) return false
        if (preview != other.preview) return false
        if (previewUrl != other.previewUrl) return false
        if (bg != other.bg) return false
        if (layoutType != other.layoutType) return false
        if (appLinks != other.appLinks) return false
        if (weekday != other.weekday) return false
        if (weatherWeekday != other.weatherWeekday) return false
        if (weatherDate != other.weatherDate) return false
        if (battery != other.battery) return false
        if (player != other.player) return false
        if (clock != other.clock) return false
        if (isGif != other.isGif) return false
        if (festivalName != other.festivalName) return false
        if (remainDays != other.remainDays) return false
        if (days != other.days) return false
        if (diyColor != other.diyColor) return false
        if (diyName != other.diyName) return false
        if (countDownType != other.countDownType) return false
        // countDownTime is lateinit, so this throws UninitializedPropertyAccessException unless
        // both items have it set.
        if (countDownTime != other.countDownTime) return false
        if (watermarked != other.watermarked) return false
        return true
    }

    /**
     * Truncates toward zero, then each bucket rounds up to the next ten. 0.5 gives 50 and alpha50,
     * 0.25 gives 25 and alpha30, and 0.005 gives 0 and alpha00. A negative opacity, or one above
     * 0.9, falls through to alpha100.
     */
    fun getAlphaBackgroundDrawableID(opacity: Float): Int {
        val percent = (100.0f * opacity).toInt()
        if (percent >= 0 && percent < 1) {
            return R.drawable.bg_calendar_header_bg_alpha00
        }
        if (1 <= percent && percent < 11) {
            return R.drawable.bg_calendar_header_bg_alpha10
        }
        if (11 <= percent && percent < 21) {
            return R.drawable.bg_calendar_header_bg_alpha20
        }
        if (21 <= percent && percent < 31) {
            return R.drawable.bg_calendar_header_bg_alpha30
        }
        if (31 <= percent && percent < 41) {
            return R.drawable.bg_calendar_header_bg_alpha40
        }
        if (41 <= percent && percent < 51) {
            return R.drawable.bg_calendar_header_bg_alpha50
        }
        if (51 <= percent && percent < 61) {
            return R.drawable.bg_calendar_header_bg_alpha60
        }
        if (61 <= percent && percent < 71) {
            return R.drawable.bg_calendar_header_bg_alpha70
        }
        if (71 <= percent && percent < 81) {
            return R.drawable.bg_calendar_header_bg_alpha80
        }
        return if (81 <= percent && percent < 91) {
            R.drawable.bg_calendar_header_bg_alpha90
        } else R.drawable.bg_calendar_header_bg_alpha100
    }

    fun getDateTextSize(): Float {
        val f: Float
        // An explicit date size is used only when above 5, and is raised to at least 12: 8 gives
        // 12, 20 stays 20. Otherwise size 1 or 2 gives 14 and any other size gives 25.
        if (this.date != null && this.date!!.textSize > 5.0f) {
            f = Math.max(this.date!!.textSize, 12.0f)
        } else if (size != 1 && size != 2) {
            f = 25.0f
        } else {
            f = 14.0f
        }
        return f
    }

    fun getDayTextSize(): Float {
        val f: Float
        // An explicit day size follows the same rule as the date size. Without one, size 1 gives
        // 25, size 2 gives 36 and any other size gives 56.
        if (this.day != null && this.day!!.textSize > 5.0f) {
            f = Math.max(this.day!!.textSize, 12.0f)
        } else if (size != 1) {
            f = if (size != 2) 56.0f else 36.0f
        } else {
            f = 25.0f
        }
        return f
    }


    fun getInverseColor(color: Int): Int {
        // The input alpha is dropped and the result is always opaque. 0xFF102030 becomes rgb(239,
        // 223, 207).
        return Color.rgb(255 - Color.red(color), 255 - Color.green(color), 255 - Color.blue(color))
    }

    /**
     * 获取布局资源id
     *
     * @param context context
     * @return 布局resource id
     */
    fun getLayout(context: Context): Int {
        val id: Int
        // Type 6 reuses layout_widget_8 and type 800 reuses layout_widget_13. Any type not listed
        // below gets the empty layout.
        if (this.type == 8) {
            id = R.layout.layout_widget_8
        } else if (this.type == 9) {
            val i = this.layoutType
            if (i == 0) {
                id = this.layoutBySize(R.layout.layout_widget_9_0_1, R.layout.layout_widget_9_0_2, R.layout.layout_widget_9_0_3)
            } else {
                id = R.layout.layout_widget_empty
            }
        } else if (this.type == 666) {
            id = R.layout.layout_widget_666
        } else if (this.type == 800) {
            id = R.layout.layout_widget_13
        } else if (this.type == 900) {
            id = R.layout.layout_widget_900
        } else if(this.type == 901) {
            id = R.layout.layout_widget_901
        } else if (type == 1) {
            id = when (layoutType) {
                1 -> this.layoutBySize(R.layout.layout_widget_1_1_1, R.layout.layout_widget_1_1_2, R.layout.layout_widget_1_1_3)
                2 -> this.layoutBySize(
                    R.layout.layout_widget_1_2_1,
                    R.layout.layout_widget_1_2_2,
                    R.layout.layout_widget_1_2_3
                )
                3 -> R.layout.layout_widget_1_3
                4 -> R.layout.layout_widget_1_4
                5 -> this.layoutBySize(R.layout.layout_widget_1_5_1, R.layout.layout_widget_1_5_2, R.layout.layout_widget_1_5_3)
                6 -> this.layoutBySize(R.layout.layout_widget_1_6_1, R.layout.layout_widget_1_6_2, R.layout.layout_widget_1_6_3)
                else -> R.layout.layout_widget_1
            }
        } else if (this.type == 2 || this.type == 3) {
            // layoutType is tested before the date and size check. Type 2 with layoutType 1 or 2
            // therefore never gets the _new layout, even with no date format.
            id = if (this.type == 3 && layoutType == 1) {
                R.layout.layout_widget_3_2_layout_1
            } else if (this.type == 2 && layoutType == 1) {
                R.layout.layout_widget_2_2_layout_1
            } else if (this.type == 2 && layoutType == 2) {
                this.layoutBySize(
                    R.layout.layout_widget_2_2_2_1,
                    R.layout.layout_widget_2_2_2_2,
                    R.layout.layout_widget_2_2_2_3
                )
            } else if (this.type == 2 && this.date == null && this.size == 2) {
                // Reached only for type 2 at size 2 with no date format and a layoutType other
                // than 1 or 2.
                R.layout.layout_widget_2_2_2_new
            } else if (this.type == 2) {
                this.layoutBySize(
                    R.layout.layout_widget_2_2_1,
                    R.layout.layout_widget_2_2_2,
                    R.layout.layout_widget_2_2_3
                )
            } else {
                // Type 3 with any layoutType except 1 ends here.
                this.layoutBySize(
                    R.layout.layout_widget_3_2_1,
                    R.layout.layout_widget_3_2_2,
                    R.layout.layout_widget_3_2_3
                )
            }
        } else if (this.type == 4) {
            id = if (this.weekday != null) {
                this.layoutBySize(
                    R.layout.layout_widget_4_1_1,
                    R.layout.layout_widget_4_1_2,
                    R.layout.layout_widget_4_1_3
                )
            } else {
                R.layout.layout_widget_4
            }
        } else if (this.type == 5) {
            id = if (layoutType == 0) {
                this.layoutBySize(
                    R.layout.layout_widget_5_0_1,
                    R.layout.layout_widget_5_0_2,
                    R.layout.layout_widget_5_0_3
                )
            } else if (layoutType == 2) {
                R.layout.layout_widget_5_2
            } else {
                R.layout.layout_widget_5_1
            }
        } else if (this.type == 6) {
            id = R.layout.layout_widget_8
        } else if (this.type == 12) {
            id = if (this.layoutType == 2) {
                // A textAlignment outside 1..3 gives the empty layout.
                when (textAlignment) {
                    1 -> layoutBySize(R.layout.layout_widget_12_1_1_2, R.layout.layout_widget_12_1_2_2, R.layout.layout_widget_12_1_3_2)
                    2 -> layoutBySize(R.layout.layout_widget_12_2_1_2, R.layout.layout_widget_12_2_2_2, R.layout.layout_widget_12_2_3_2)
                    3 -> layoutBySize(R.layout.layout_widget_12_3_1_2, R.layout.layout_widget_12_3_2_2, R.layout.layout_widget_12_3_3_2)
                    else -> R.layout.layout_widget_empty
                }
            } else {
                this.layoutBySize(
                    R.layout.layout_widget_12_2_1,
                    R.layout.layout_widget_12_2_2,
                    R.layout.layout_widget_12_2_3
                )
            }
        } else if (this.type == 13) {
            id = R.layout.layout_widget_13
        } else if (this.type == 14) {
            val i2 = this.layoutType
            // The size-1 test runs before the layoutType branches. So at size 1, layoutType 5 and
            // above gets small_normal, the empty first slot of the 5..9 branches is never
            // returned, and layoutType 10 or more at size 1 gets small_normal instead of empty.
            id = if (i2 >= 5 && this.size == 1) {
                R.layout.layout_widget_14_small_normal
            } else if (i2 == 0) {
                this.layoutBySize(
                    R.layout.layout_widget_14_0_1,
                    R.layout.layout_widget_14_0_2,
                    R.layout.layout_widget_14_0_3
                )
            } else if (i2 == 1) {
                this.layoutBySize(
                    R.layout.layout_widget_14_1_1,
                    R.layout.layout_widget_14_1_2,
                    R.layout.layout_widget_14_1_3
                )
            } else if (i2 == 2) {
                this.layoutBySize(
                    R.layout.layout_widget_14_2_1,
                    R.layout.layout_widget_14_2_2,
                    R.layout.layout_widget_14_2_3
                )
            } else if (i2 == 3) {
                this.layoutBySize(
                    R.layout.layout_widget_14_3_1,
                    R.layout.layout_widget_14_3_2,
                    R.layout.layout_widget_14_3_3
                )
            } else if (i2 == 4) {
                this.layoutBySize(
                    R.layout.layout_widget_14_4_1,
                    R.layout.layout_widget_14_4_2,
                    R.layout.layout_widget_14_4_3
                )
            } else if (i2 == 5) {
                this.layoutBySize(
                    R.layout.layout_widget_empty,
                    R.layout.layout_widget_14_5_2,
                    R.layout.layout_widget_14_5_3
                )
            } else if (i2 == 6) {
                this.layoutBySize(
                    R.layout.layout_widget_empty,
                    R.layout.layout_widget_14_6_2,
                    R.layout.layout_widget_14_6_3
                )
            } else if (i2 == 7) {
                this.layoutBySize(
                    R.layout.layout_widget_empty,
                    R.layout.layout_widget_14_7_2,
                    R.layout.layout_widget_14_7_3
                )
            } else if (i2 == 8) {
                this.layoutBySize(
                    R.layout.layout_widget_empty,
                    R.layout.layout_widget_14_8_2,
                    R.layout.layout_widget_14_8_3
                )
            } else if (i2 == 9) {
                this.layoutBySize(
                    R.layout.layout_widget_empty,
                    R.layout.layout_widget_14_9_2,
                    R.layout.layout_widget_14_9_3
                )
            } else {
                R.layout.layout_widget_empty
            }
        } else if (this.type == 15) {
            id = R.layout.layout_widget_15
        } else if (this.type == 16) {
            val i3 = this.layoutType
            if (i3 == 0) {
                // Type 16 with layoutType 0 reuses the layouts of type 1 with layoutType 2.
                id = this.layoutBySize(
                    R.layout.layout_widget_1_2_1,
                    R.layout.layout_widget_1_2_2,
                    R.layout.layout_widget_1_2_3
                )
            } else if (i3 == 1) {
                id = this.layoutBySize(
                    R.layout.layout_widget_16_1_1,
                    R.layout.layout_widget_16_1_2,
                    R.layout.layout_widget_16_1_3
                )
            } else {
                id = R.layout.layout_widget_empty
            }
        } else if (this.type == 17) {
            id = if (this.layoutType == 0) {
                this.layoutBySize(
                    R.layout.layout_widget_17_0_1,
                    R.layout.layout_widget_17_0_2,
                    R.layout.layout_widget_17_0_3
                )
            } else {
                R.layout.layout_widget_empty
            }
        } else if (this.type == 18) {
            id = if (this.layoutType == 0) {
                this.layoutBySize(
                    R.layout.layout_widget_18_0_1,
                    R.layout.layout_widget_18_0_2,
                    R.layout.layout_widget_18_0_3
                )
            } else {
                R.layout.layout_widget_empty
            }
        } else {
            id = R.layout.layout_widget_empty
        }
        // Android never assigns 0 as a resource id, so a 0 here is mapped to the empty layout.
        return if (id == 0) R.layout.layout_widget_empty else id
    }



    /**
     * Uses the first format in this order whose textColor is non-empty and parses, with first
     * taking priority. An unparseable color is logged and skipped. If none qualify, the
     * widget_text resource color is returned.
     */
    fun getTextColor(context: Context, first: WidgetFormat? = null): Int {
        var i = context.resources.getColor(R.color.widget_text);

        for (w in listOf(first, calendar, time, date, day, month, weatherMain, weatherSub)) {
            if (w != null && w.textColor.length > 0) {
                try {
                    i = Color.parseColor(w.textColor)
                    // Stops at the first successful parse, so later formats cannot override an
                    // earlier one.
                    break
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }
        return i
    }

    fun getTextColorHaveDefalutValue(context: Context, colorStr: String? = ""): Int {
        // A null, empty or whitespace-only string, or one that fails to parse, falls back to
        // getTextColor with no preferred format.
        if (colorStr.isNullOrBlank()) {
            return getTextColor(context)
        } else {
            try {
                return Color.parseColor(colorStr)
            } catch (e: Exception) {
                e.printStackTrace()
                return getTextColor(context)
            }
        }
    }

    /**
     * 获取周选中的背景颜色
     */
    fun getWeekDaySelectedBgColor(context: Context): Int {
        // 0 is a fully transparent color. It is returned when weekday is null, its selectedBgColor
        // is empty, or the parse fails.
        var i = 0
        if (weekday == null) {
            return i
        }
        try {
            if (weekday!!.selectedBgColor.length > 0) {
                i = Color.parseColor(weekday!!.selectedBgColor)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return i
    }

    /**
     * 获取周选中的字体颜色
     */
    fun getWeekDaySelectedTextColor(context: Context): Int {
        // A missing weekday format, an empty color or a parse failure all fall back to the shared
        // text color.
        if (weekday == null) {
            return getTextColor(context)
        }
        try {
            if (weekday!!.selectedTextColor.length > 0) {
                return Color.parseColor(weekday!!.selectedTextColor)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return getTextColor(context)
    }

    /**
     * 获取周未选中的字体颜色
     */
    fun getWeekDayUnselectedTextColor(context: Context): Int {
        // Falls back the same way as the selected text color.
        if (weekday == null) {
            return getTextColor(context)
        }
        try {
            if (weekday!!.unSelectedTextColor.length > 0) {
                return Color.parseColor(weekday!!.unSelectedTextColor)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return getTextColor(context)
    }

    /**
     * Picks one of three layouts by the widget size.
     */
    private fun layoutBySize(layout1: Int, layout2: Int, layout3: Int): Int {
        // Any size other than 1 or 2, including 0, selects layout3.
        return if (size == 1) {
            layout1
        } else if (size == 2) {
            layout2
        } else {
            layout3
        }
    }
}
