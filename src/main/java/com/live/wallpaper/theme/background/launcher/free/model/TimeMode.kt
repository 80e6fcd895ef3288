package com.live.wallpaper.theme.background.launcher.free.model

/**
 * How long a picture widget shows each image before its flipper moves on; time is in
 * milliseconds, as stored in flipInterval.
 */
enum class TimeMode(val time: Int) {
    thirty(30000),
    Time1m(60000);

    companion object {
        // A stored interval that matches no mode falls back to one minute, the entities' default.
        @JvmStatic
        fun getMode(time: Int): TimeMode = values().firstOrNull { it.time == time } ?: Time1m
    }
}
