package com.live.wallpaper.theme.background.launcher.free.model

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.format.DateFormat
import android.view.View
import android.widget.RemoteViews
import com.themekit.widgets.themes.R
import java.io.Serializable
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale
import unnamed.BatteryCapacityUtils

/**
 * Serializable widget description. Every WidgetFormat held here must also be serializable, or
 * serialization fails. A null format means that element uses built-in defaults or is not drawn.
 */
class WidgetDetailItem : Serializable {

    var layoutType: Int = 0

    private var type: Int = 0

    var time: WidgetFormat? = null

    var date: WidgetFormat? = null

    var day: WidgetFormat? = null

    var month: WidgetFormat? = null

    var calendar: WidgetFormat? = null

    var weekday: WidgetFormat? = null

    var other: WidgetFormat? = null

    var battery: WidgetFormat? = null

    /**
     * Size 1 is small and 2 is medium. Layout 3 treats any other value as large, and layout 5
     * treats only 3 as large.
     */
    var size = 2

    var textAlignment = 1

    /**
     * Fills RemoteViews for the widget. When type is 1, layoutType picks one of six layouts. Any
     * other case falls back to drawing each non-null element.
     */
    private fun draw1_4(context: Context, views: RemoteViews, widgetId: Int) {
        // Visibility 8 is View.GONE and 0 is View.VISIBLE. These shared views start hidden, and
        // each branch shows only what it uses.
        views.setViewVisibility(R.id.timeLeft, 8)
        views.setViewVisibility(R.id.time, 8)
        views.setViewVisibility(R.id.timeRight, 8)
        views.setViewVisibility(R.id.dayLeft, 8)
        views.setViewVisibility(R.id.day, 8)
        views.setViewVisibility(R.id.dayRight, 8)
        views.setViewVisibility(R.id.dateLeft, 8)
        views.setViewVisibility(R.id.date, 8)
        views.setViewVisibility(R.id.dateRight, 8)
        // Per-format alignment: 1 is start (8388611, Gravity.START), 2 is centre (17) and any
        // other value is end (8388613, Gravity.END). A null time format counts as 1.
        if (type == 1 && layoutType == 1) {
            val time = time
            val textAlignment2 = time?.textAlignment ?: 1
            if (textAlignment2 != 1) {
                if (textAlignment2 != 2) {
                    views.setInt(R.id.layout_time, "setGravity", 8388613)
                } else {
                    views.setInt(R.id.layout_time, "setGravity", 17)
                }
            } else {
                views.setInt(R.id.layout_time, "setGravity", 8388611)
            }
            views.setViewVisibility(R.id.time, 0)
            views.setViewVisibility(R.id.time1, 0)
            setFormat(views, R.id.time, "HH")
            setFormat(views, R.id.time1, "mm")
            // Unit 1 is dip. The 48 default applies when no time format is set.
            views.setTextViewTextSize(R.id.time, 1, time?.textSize ?: 48.0f)
            views.setTextViewTextSize(R.id.time1, 1, time?.textSize ?: 48.0f)
            // Alpha comes from the format and defaults to 1.0, fully opaque.
            views.setTextColor(
                R.id.time,
                combineAlphaWithColor(
                    time?.alpha ?: 1.0f,
                    getTextColorHaveDefalutValue(context, time?.textColor)
                )
            )
            views.setTextColor(
                R.id.time1,
                combineAlphaWithColor(
                    time?.alpha ?: 1.0f,
                    getTextColorHaveDefalutValue(context, time?.textColor)
                )
            )
            // Overrides the "HH" set above. When size is 2 and the time is centred, the whole time
            // goes in one view and the minute view is hidden. This must run after the earlier
            // setFormat calls.
            if (size == 2 && (time?.textAlignment ?: 1) == 2) {
                views.setViewVisibility(R.id.time1, 8)
                setFormat(views, R.id.time, "HH:mm")
            }
            views.setViewVisibility(R.id.day, 0)
            setFormat(views, R.id.day, "EEEE")
            views.setTextViewTextSize(R.id.day, 1, day?.textSize ?: 18.0f)
            views.setTextColor(
                R.id.day,
                combineAlphaWithColor(
                    day?.alpha ?: 1.0f,
                    getTextColorHaveDefalutValue(context, day?.textColor)
                )
            )
            views.setViewVisibility(R.id.date, 0)
            setFormat(views, R.id.date, "MMM d")
            views.setTextViewTextSize(R.id.date, 1, day?.textSize ?: 14.0f)
            views.setTextColor(
                R.id.date,
                combineAlphaWithColor(
                    date?.alpha ?: 1.0f,
                    getTextColorHaveDefalutValue(context, date?.textColor)
                )
            )
        } else if (type == 1 && layoutType == 2) {
            views.setViewVisibility(R.id.time, 0)
            views.setViewVisibility(R.id.time1, 0)
            setFormat(views, R.id.time, "HH")
            setFormat(views, R.id.time1, "mm")
            views.setTextViewTextSize(R.id.time, 1, time?.textSize ?: 48.0f)
            views.setTextViewTextSize(R.id.time1, 1, time?.textSize ?: 48.0f)
            views.setTextColor(
                R.id.time,
                combineAlphaWithColor(
                    time?.alpha ?: 1.0f,
                    getTextColorHaveDefalutValue(context, time?.textColor)
                )
            )
            views.setTextColor(
                R.id.time1,
                combineAlphaWithColor(
                    time?.alpha ?: 1.0f,
                    getTextColorHaveDefalutValue(context, time?.textColor)
                )
            )
            // Size 2 always merges hour and minute into one "HH:mm" view, whatever the alignment.
            if (size == 2) {
                views.setViewVisibility(R.id.time1, 8)
                setFormat(views, R.id.time, "HH:mm")
            }
            views.setViewVisibility(R.id.day, 0)
            setFormat(views, R.id.day, "EEEE")
            views.setTextViewTextSize(R.id.day, 1, day?.textSize ?: 18.0f)
            views.setTextColor(
                R.id.day,
                combineAlphaWithColor(
                    day?.alpha ?: 1.0f,
                    getTextColorHaveDefalutValue(context, day?.textColor)
                )
            )
            views.setViewVisibility(R.id.date, 0)
            setFormat(views, R.id.date, "MMMM dd")
            views.setTextViewTextSize(R.id.date, 1, day?.textSize ?: 14.0f)
            views.setTextColor(
                R.id.date,
                combineAlphaWithColor(
                    date?.alpha ?: 1.0f,
                    getTextColorHaveDefalutValue(context, date?.textColor)
                )
            )
            views.setTextViewText(
                R.id.battery,
                BatteryCapacityUtils.getBatteryLevelPercent(context).toString() + ""
            )
            views.setTextColor(
                R.id.battery,
                getTextColorHaveDefalutValue(context, battery?.textColor)
            )
            // The battery background image is tinted through setColorFilter rather than replaced.
            views.setInt(
                R.id.battery_bg, "setColorFilter",
                getTextColorHaveDefalutValue(context, battery?.backgroundColor)
            )
        } else if (type == 1 && layoutType == 3) {
            var hourTextView = 0
            var minTextView = 0
            var hourTextLayout = 0
            var minTextLayout = 0
            val isBig: Boolean
            when (size) {
                1 -> {
                    views.setViewVisibility(R.id.small_layout, 0)
                    views.setViewVisibility(R.id.medium_layout, 8)
                    views.setViewVisibility(R.id.large_layout, 8)
                    hourTextView = R.id.small_hour
                    minTextView = R.id.small_min
                    hourTextLayout = R.id.small_hour_bg
                    minTextLayout = R.id.small_min_bg
                    isBig = false
                }
                2 -> {
                    views.setViewVisibility(R.id.small_layout, 8)
                    views.setViewVisibility(R.id.medium_layout, 0)
                    views.setViewVisibility(R.id.large_layout, 8)
                    hourTextView = R.id.medium_hour
                    minTextView = R.id.medium_min
                    hourTextLayout = R.id.medium_hour_bg
                    minTextLayout = R.id.medium_min_bg
                    isBig = false
                }
                else -> {
                    views.setViewVisibility(R.id.small_layout, 8)
                    views.setViewVisibility(R.id.medium_layout, 8)
                    views.setViewVisibility(R.id.large_layout, 0)
                    hourTextView = R.id.large_hour
                    minTextView = R.id.large_min
                    hourTextLayout = R.id.large_hour_bg
                    minTextLayout = R.id.large_min_bg
                    isBig = true
                }
            }
            // The large layout caps the time text size at 105
            val textSize = if (isBig) {
                val textSizeTemp = time?.textSize ?: 48.0f
                // Values of 105 or more become 105, e.g. 120 gives 105 and 60 stays 60.
                if (105.0f > textSizeTemp) {
                    textSizeTemp
                } else {
                    105.0f
                }
            } else {
                time?.textSize ?: 48.0f
            }
            views.setTextViewTextSize(hourTextView, 1, textSize)
            views.setTextViewTextSize(minTextView, 1, textSize)
            views.setTextColor(
                hourTextView,
                combineAlphaWithColor(
                    time?.alpha ?: 1.0f,
                    getTextColorHaveDefalutValue(context, time?.textColor)
                )
            )
            views.setTextColor(
                minTextView,
                combineAlphaWithColor(
                    time?.alpha ?: 1.0f,
                    getTextColorHaveDefalutValue(context, time?.textColor)
                )
            )
            views.setInt(
                hourTextLayout, "setColorFilter", getTextColorHaveDefalutValue(
                    context,
                    time?.backgroundColor
                )
            )
            views.setInt(
                minTextLayout, "setColorFilter", getTextColorHaveDefalutValue(
                    context,
                    time?.backgroundColor
                )
            )
        } else if (type == 1 && layoutType == 4) {
            var layoutId: Int
            var gravity: Int
            var timeId = R.id.horizontal_layout
            views.setViewVisibility(R.id.horizontal_layout, 8)
            views.setViewVisibility(R.id.vertical_layout, 8)
            // Size 2 shows the vertical layout and every other size the horizontal one. Both are
            // hidden first so only one stays visible.
            if (size == 2) {
                views.setViewVisibility(R.id.vertical_layout, 0)
                layoutId = R.id.vertical_layout
                gravity = getTextAlignmentVerticalInt(textAlignment)
                timeId = R.id.vertical_time
            } else {
                views.setViewVisibility(R.id.horizontal_layout, 0)
                // timeId still holds R.id.horizontal_layout at this point, so layoutId gets the
                // container id. timeId is only switched to the text view on the next line, so
                // these two lines must keep this order.
                layoutId = timeId
                gravity = getTextAlignmentHorizontalInt(textAlignment)
                timeId = R.id.horizontal_time
            }
            views.setInt(layoutId, "setGravity", gravity)
            setFormat(views, timeId, "HH:mm")
            views.setTextViewTextSize(timeId, 1, time?.textSize ?: 21.0f)
            views.setTextColor(
                timeId,
                combineAlphaWithColor(
                    time?.alpha ?: 1.0f,
                    getTextColorHaveDefalutValue(context, time?.textColor)
                )
            )
        } else if (type == 1 && layoutType == 5) {
            var timeColor = 0
            var isSmallTemp = false
            views.setViewVisibility(R.id.time, 0)
            val timesBgColor = getTextColorHaveDefalutValue(context, other?.backgroundColor)
            // The alpha of other picks a background drawable resource. It is not applied as a
            // colour channel.
            val timesBgAlpha = getAlphaBackgroundDrawableID(other?.alpha ?: 1.0f)
            val timeAlpha = time?.alpha ?: 1.0f
            val timeTextColor = getTextColorHaveDefalutValue(context, time?.textColor)
            timeColor = combineAlphaWithColor(timeAlpha, timeTextColor)
            // Every size except 3 uses the compact "_1" header and cell layouts.
            isSmallTemp = size != 3
            // The row header layout depends on both the size and this widget id.
            val dayView = resolveRowHeaderLayout(context, size, widgetId)
            val cellHeaderId = if (isSmallTemp) {
                R.layout.layout_widget_2_cell_header_1
            } else {
                R.layout.layout_widget_2_cell_header
            }
            val cellDayId =
                if (isSmallTemp) R.layout.cell_day_1 else R.layout.cell_day
            val cellTodayId =
                if (isSmallTemp) R.layout.cell_today_1 else R.layout.cell_today
            if (size == 1) {
                views.setTextViewTextSize(R.id.time, 1, time?.textSize ?: 21.0f)
                views.setTextColor(R.id.time, timeColor)
                setFormat(views, R.id.time, "HH:mm")
                views.setViewVisibility(R.id.date, 0)
                setFormat(views, R.id.date, "MM/dd EEE")
                views.setTextViewTextSize(R.id.date, 1, time?.textSize ?: 21.0f)
                views.setTextColor(R.id.date, timeColor)
                // Time and date badges share the same drawable and tint.
                views.setImageViewResource(R.id.time_faker_bg, timesBgAlpha)
                views.setInt(R.id.time_faker_bg, "setColorFilter", timesBgColor)
                views.setImageViewResource(R.id.date_faker_bg, timesBgAlpha)
                views.setInt(R.id.date_faker_bg, "setColorFilter", timesBgColor)
            } else {

                // Clears the calendar container before new headers and rows are added. Without
                // this, each update would append another week under the old one.
                views.removeAllViews(R.id.calendar)
                views.setViewVisibility(R.id.month, 0)
                setFormat(views, R.id.month, "MMM")
                views.setImageViewResource(R.id.month_faker_bg, timesBgAlpha)
                views.setInt(R.id.month_faker_bg, "setColorFilter", timesBgColor)

                if (size == 2) {
                    views.setTextViewTextSize(R.id.time, 1, time?.textSize ?: 21.0f)
                    views.setTextColor(R.id.time, timeColor)
                    setFormat(views, R.id.time, "HH:mm")
                    // In size 2 the month text takes the background colour with other's alpha, not
                    // the month format.
                    views.setTextColor(
                        R.id.month,
                        combineAlphaWithColor(other?.alpha ?: 1.0f, timesBgColor)
                    )
                } else {
                    views.setTextViewTextSize(R.id.hour, 1, time?.textSize ?: 21.0f)
                    views.setTextColor(R.id.hour, timeColor)
                    views.setTextViewTextSize(R.id.minute, 1, time?.textSize ?: 21.0f)
                    views.setTextColor(R.id.minute, timeColor)
                    setFormat(views, R.id.hour, "HH")
                    setFormat(views, R.id.minute, "mm")
                    views.setTextColor(
                        R.id.month,
                        combineAlphaWithColor(
                            month?.alpha ?: 1.0f,
                            getTextColorHaveDefalutValue(context, month?.textColor)
                        )
                    )
                    views.setTextViewTextSize(R.id.month, 1, month?.textSize ?: 20.0f)
                    views.setImageViewResource(R.id.time_faker_bg, timesBgAlpha)
                    views.setInt(R.id.time_faker_bg, "setColorFilter", timesBgColor)
                }
                val dayHeaders = RemoteViews(context.packageName, dayView)
                // shortWeekdays is indexed by the Calendar day constants, SUNDAY = 1 to SATURDAY =
                // 7. Index 0 is unused, which is why the loop starts at 1. Locale.US keeps the
                // header letters in English.
                val dayNames = DateFormatSymbols.getInstance(Locale.US).shortWeekdays
                val textColor = getTextColorHaveDefalutValue(context, calendar?.textColor)
                dayHeaders.setViewVisibility(R.id.fakerBg, View.VISIBLE)
                dayHeaders.setImageViewResource(R.id.fakerBg, timesBgAlpha)
                dayHeaders.setInt(R.id.fakerBg, "setColorFilter", timesBgColor)
                for (i in 1..7) {
                    val headerRow = RemoteViews(context.packageName, cellHeaderId)
                    // Keeps the first letter only, e.g. "Sun" becomes "S".
                    headerRow.setTextViewText(android.R.id.text1, dayNames[i].subSequence(0, 1))
                    headerRow.setTextColor(android.R.id.text1, textColor)
                    dayHeaders.addView(R.id.row_container, headerRow)
                }
                // The header row is added before the week row, so it sits above it in the
                // container.
                views.addView(R.id.calendar, dayHeaders)
                val calendar = Calendar.getInstance()
                val weekDay = calendar[Calendar.DAY_OF_WEEK]
                // Moves the calendar back to the Sunday of the current week. For example,
                // Wednesday (DAY_OF_WEEK 4) goes back 3 days, and Sunday (1) stays put.
                calendar.add(Calendar.DATE, -(if (weekDay == 1) 0 else weekDay - 1))
                val weekLayout = RemoteViews(context.packageName, R.layout.layout_widget_2_row_week)
                // Seven cells, Sunday to Saturday. DAY_OF_WEEK runs 1..7 here, so comparing it
                // with weekDay splits the cells into past days, today and coming days.
                for (z in 1 until 8) {
                    var rowLayout = cellDayId
                    val day = calendar[Calendar.DAY_OF_WEEK]
                    val today = calendar[Calendar.DAY_OF_MONTH].toString()
                    val colorTemp: Int
                    var isToday = 0
                    // isToday is -1 for past days, 0 for today and 1 for later days. Only the 0
                    // case changes which view ids are written.
                    if (day < weekDay) {
                        // 前几天
                        isToday = -1
                        // Past days use the calendar text colour at 60% alpha.
                        colorTemp = combineAlphaWithColor(0.6f, textColor)
                    } else if (day == weekDay) {
                        // 今天

                        colorTemp = getInverseColor(timeColor)
                        isToday = 0

                        rowLayout = cellTodayId
                    } else {
                        // 后几天
                        colorTemp = textColor
                        isToday = 1
                    }
                    val dayRow = RemoteViews(context.packageName, rowLayout)
                    // The today cell layout uses R.id.day and a fakerBg tinted with the time text
                    // colour. Other cells use android.R.id.text1.
                    if (isToday == 0) {
                        dayRow.setTextViewText(R.id.day, today)
                        dayRow.setTextColor(R.id.day, colorTemp)
                        dayRow.setInt(
                            R.id.fakerBg, "setColorFilter", getTextColorHaveDefalutValue(
                                context, time?.textColor
                            )
                        )
                    } else {
                        dayRow.setTextViewText(android.R.id.text1, today)
                        dayRow.setTextColor(android.R.id.text1, colorTemp)
                    }
                    weekLayout.addView(R.id.row_container, dayRow)
                    // Adding one day at a time lets Calendar roll over month and year ends, so a
                    // week that spans two months shows the right dates.
                    calendar.add(Calendar.DAY_OF_MONTH, 1)

                }
                views.addView(R.id.calendar, weekLayout)
            }
        } else if (type == 1 && layoutType == 6) {
            views.setViewVisibility(R.id.month, 0)
            views.setViewVisibility(R.id.week, 0)
            views.setViewVisibility(R.id.time, 0)
            views.setViewVisibility(R.id.date, 0)
            val timesBgColor = getTextColorHaveDefalutValue(context, other?.backgroundColor)
            val timesBgAlpha = getAlphaBackgroundDrawableID(other?.alpha ?: 1.0f)
            val timeAlpha = time?.alpha ?: 1.0f
            val timeTextColor = combineAlphaWithColor(
                timeAlpha,
                getTextColorHaveDefalutValue(context, time?.textColor)
            )
            val monthAlpha = month?.alpha ?: 1.0f
            val monthTextColor = combineAlphaWithColor(
                monthAlpha,
                getTextColorHaveDefalutValue(context, month?.textColor)
            )
            views.setTextViewTextSize(R.id.time, 1, time?.textSize ?: 21.0f)
            views.setTextColor(R.id.time, timeTextColor)
            setFormat(views, R.id.time, "HH:mm")
            setFormat(views, R.id.week, "EEE")
            views.setTextViewTextSize(R.id.week, 1, month?.textSize ?: 12.0f)
            views.setTextColor(R.id.week, monthTextColor)
            // Size 1 tints month and week badges. Larger sizes show the date, and only size 2
            // tints the time badge.
            if (size == 1) {

                setFormat(views, R.id.month, "MMM")
                views.setTextViewTextSize(R.id.month, 1, month?.textSize ?: 12.0f)
                views.setTextColor(R.id.month, monthTextColor)
                views.setImageViewResource(R.id.month_faker_bg, timesBgAlpha)
                views.setInt(R.id.month_faker_bg, "setColorFilter", timesBgColor)

                views.setImageViewResource(R.id.week_faker_bg, timesBgAlpha)
                views.setInt(R.id.week_faker_bg, "setColorFilter", timesBgColor)
            } else {
                setFormat(views, R.id.date, "MM/dd")
                views.setTextViewTextSize(R.id.date, 1, month?.textSize ?: 12.0f)
                views.setTextColor(R.id.date, monthTextColor)
                if (size == 2) {
                    views.setImageViewResource(R.id.time_faker_bg, timesBgAlpha)
                    views.setInt(R.id.time_faker_bg, "setColorFilter", timesBgColor)
                }
            }
        } else {
            // Each element is shown only when its format is set. Otherwise it keeps the visibility
            // set above or by the layout.
            if (time != null) {
                views.setViewVisibility(getCorrectTimeView(), View.VISIBLE)
                views.setTextColor(getCorrectTimeView(), getTextColor(context, this.time))
                // Follows the device 12/24-hour setting, unlike the typed layouts, which always
                // use "HH".
                var finalTimeFormat = if (DateFormat.is24HourFormat(context)) "HH:mm" else "hh:mm a"
                setFormat(views, getCorrectTimeView(), finalTimeFormat)
                views.setTextViewTextSize(getCorrectTimeView(), 1, getTimeTextSize())
            }
            if (day != null) {
                views.setViewVisibility(getCorrectDayView(), View.VISIBLE)
                views.setTextColor(getCorrectDayView(), getTextColor(context, this.day))
                setFormat(views, getCorrectDayView(), "EEEE")
                views.setTextViewTextSize(getCorrectDayView(), 1, getDayTextSize())
            }
            if (date != null) {
                views.setViewVisibility(getCorrectDateView(), View.VISIBLE)
                views.setTextColor(getCorrectDateView(), getTextColor(context, this.date))
                setFormat(views, getCorrectDateView(), getDateFormat())
                views.setTextViewTextSize(getCorrectDateView(), 1, getDateTextSize())
            }
            if (weekday != null) {
                val selTextColor = getWeekDaySelectedTextColor(context)
                val unselTextColor = getWeekDayUnselectedTextColor(context)
                val selBgColor = getWeekDaySelectedBgColor(context)
                // Clears old weekday cells first, so repeated updates don't stack duplicate rows.
                views.removeAllViews(R.id.row_container)
                val itemLayout = if (size != 3) R.layout.layout_widget_4_weekday_1 else R.layout.layout_widget_4_weekday
                // Size 1 shows one English letter per day. Other sizes show full short names in
                // the device locale.
                val dayNames=if (size==1){
                    DateFormatSymbols.getInstance(Locale.US).shortWeekdays
                }else{
                    DateFormatSymbols.getInstance().shortWeekdays
                }
                // DAY_OF_WEEK uses the same 1..7 numbering as the shortWeekdays indices, so
                // weekDay == i marks today.
                val weekDay = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
                for (i in 1..7) {
                    val dayRow = RemoteViews(context.packageName, itemLayout)
                    dayRow.setTextViewText(R.id.weekday, if(size==1)dayNames[i].subSequence(0,1) else dayNames[i])
                    if (weekDay == i) {
                        dayRow.setTextColor(R.id.weekday, selTextColor)
                        // A transparent selection colour means no highlight bitmap is drawn at
                        // all.
                        if (selBgColor != Color.TRANSPARENT) {
                            var bitmap: Bitmap? = null
                            try {
                                // Width grows with size, for example size 1 gives 50, size 2 gives
                                // 70 and size 3 gives 90 px. Height stays 50 px and corners are
                                // rounded by 10 px.
                                val mp = 30+size*20
                                bitmap= Bitmap.createBitmap(mp,50,Bitmap.Config.ARGB_8888)
                                val canvas = Canvas(bitmap)
                                val paint = Paint()
                                val reclt = Rect(0, 0, mp, 50)
                                val rectF = RectF(reclt)
                                paint.isAntiAlias = true
                                // Clears the bitmap to fully transparent, so the area outside the
                                // rounded corners shows through.
                                canvas.drawARGB(0, 0, 0, 0);

                                val roundPx = 10f
                                paint.color = selBgColor
                                canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
                            }catch (e:Exception){
                                e.printStackTrace()
                                bitmap = null
                            }
                            if (bitmap!=null){
                                dayRow.setImageViewBitmap(R.id.weekday_bg, bitmap)
                            }

                        }
                    } else {
                        dayRow.setTextColor(R.id.weekday, unselTextColor)
                    }
                    views.addView(R.id.row_container, dayRow)
                }

            }

        }

    }

}
