/*
 * Holds one user's state for image requests: the current request fields, a daily count with its
 * start time, wait intervals, record counters and unlock flags. It is Serializable so the whole
 * object can be passed or stored at once. Labels are kept as a comma-separated key:value string.
 * generateLabelMap and generateLabelMapString convert between that string and a map. generateClear
 * resets only the per-request fields and keeps the counters and unlock flags; timeOutClear resets
 * the daily count.
 */
package com.live.wallpaper.theme.background.launcher.free.model

import java.io.Serializable

data class AIUserInfoData(
    var userId: String = "",
    var resKey: String = "",
    var prompt: String = "",
    var style: Int = -1,
    var labelMap: String = "",
    var todayCount: Int = 0,
    var todayTime: Long = 0,
    var firstGetTimeInterval: Int = 20,
    var getTimeInterval: Int = 10,
    var getImageTotalCount: Int = 0,
    var getImageRecord: Int = 0,
    var lastGetImageTime: Long = 0L,
    var adUnlock: Boolean = false,
    var coinUnlock: Boolean = false,
    var firstUseFree: Boolean = true,
    var url: String? = "",
    var nsfw: Boolean = false

) : Serializable {
    fun generateClear() {
        resKey = ""
        prompt = ""
        style = -1
        labelMap = ""
        getImageRecord = 0
        lastGetImageTime = 0L
        url = ""
        nsfw = false
    }

    /**
     * An entry without exactly one colon becomes an empty pair, which filterKeys then drops, so
     * "a:1,b,c:2" gives {a=1, c=2}. Entry order is kept, and a repeated key keeps its last value.
     */
    fun generateLabelMap(labelMapString: String): Map<String, String> {
        if (labelMapString.isBlank()) {
            return linkedMapOf()
        }
        val labels = labelMapString.split(",").map { entry ->
            val parts = entry.split(":")
            if (parts.size == 2) {
                parts[0] to parts[1]
            } else {
                "" to ""
            }
        }.toMap()
        return labels.filterKeys { it.isNotEmpty() }
    }

    fun generateLabelMapString(labelMap: Map<String, String>): String {
        // Builds the string form that generateLabelMap reads, so {a=1, c=2} becomes "a:1,c:2".
        return labelMap.entries.joinToString(",") { entry ->
            "${entry.key}:${entry.value}"
        }
    }

    fun getMapValuesString(labelMap: String): String {
        return generateLabelMap(labelMap).values.joinToString(",")
    }

    /**
     * Stamps todayTime with the current time, so the daily count starts again from zero at this
     * moment.
     */
    fun timeOutClear(){
        todayCount = 0
        todayTime = System.currentTimeMillis()
    }
}
