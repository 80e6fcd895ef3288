/*
 * Room row storing one lock flag per theme key.
 */
package com.live.wallpaper.theme.background.launcher.free.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * Because key is the primary key, each key has at most one row; new rows default to unlocked.
 */
@Entity(tableName = "theme_unlock_status")
data class ThemeUnlockStatusEntity(@PrimaryKey var key: String = "",var isLocked: Boolean = false) : Serializable
