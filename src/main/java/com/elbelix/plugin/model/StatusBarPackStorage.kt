/*
 * Finds pack files in a directory by fixed names and decides whether the directory is a usable
 * pack. Each lookup returns the file only when it exists as a regular file, otherwise null, and
 * isValidPack needs both a preview and a wallpaper.
 */
package com.elbelix.plugin.model

import java.io.File

object StatusBarPackStorage {

    const val WALLPAPER_FILE_NAME = "wallpaper.jpg"
    const val PREVIEW_FILE_NAME = "preview.jpg"
    const val PREVIEW_GIF_FILE_NAME = "preview.gif"
    const val STATUS_PREVIEW_FILE_NAME = "status_bar_preview.png"

    const val BACKGROUND_FILE_NAME = "background.png"
    const val ANIMATION_FILE_NAME = "animation.pag"
    const val SPEC_FILE_NAME = "status_bar_spec.json"
    const val FONT_FILE_NAME = "font.ttf"

    fun isValidPack(dir: File): Boolean {
        if (!dir.isDirectory) return false
        return previewFile(dir) != null && wallpaperFile(dir) != null
    }

    fun previewFile(dir: File): File? {
        // Prefers the JPEG preview; the GIF is returned only when no regular preview.jpg file
        // exists.
        return File(dir, PREVIEW_FILE_NAME).takeIf { it.exists() && it.isFile }
            ?: File(dir, PREVIEW_GIF_FILE_NAME).takeIf { it.exists() && it.isFile }
    }

    fun statusPreviewFile(dir: File): File? {
        return File(dir, STATUS_PREVIEW_FILE_NAME).takeIf { it.exists() && it.isFile }
    }

    fun wallpaperFile(dir: File): File? {
        return File(dir, WALLPAPER_FILE_NAME).takeIf { it.exists() && it.isFile }
    }
}
