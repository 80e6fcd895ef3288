/*
 * Holds the editing state of one DIY live wallpaper, whose asset directory is found through
 * DIYLiveWallpaperUltis by the key. initData must run first: it reads the Lottie and spec files,
 * fills index-keyed border, mask and content image maps from the images directory, and overlays
 * content and background files from a saved instance directory. Three layers are kept: original
 * assets, the last saved state (originals overridden by instance files), and the working edit
 * state, with preview and instance copies. dragIndexMap sends each slot index to the content key
 * it currently shows. updateLastSaveData re-reads after a save, and resetLastSave drops unsaved
 * edits.
 */
package com.live.wallpaper.theme.background.launcher.free.model

import android.content.Context
import com.google.gson.Gson
import java.io.File
import java.io.Serializable
import java.util.regex.Pattern
import unnamed.DiyStorage as DIYLiveWallpaperUltis

data class DiyLiveWallpaperModel(var key: String = "") : Serializable {
    /**
     * Set by setBackground when the new path differs from lastBackgroundPath, and cleared by
     * updateLastSaveData and resetLastSave. Setting the saved path again does not clear it.
     */
    var backgroundChange: Boolean = false
    var wallpaperConfig: WallpaperConfigModel? = null

    var lottiePath: String = ""
    var imagesDirPath: String = ""
    var imagesDiyPreviewPath: String = ""
    var instancesDiyPath: String = ""
    private var backgroundPath = ""
    var lastBackgroundPath: String = ""
    var diyPreviewBackgroundPath: String = ""
    var instancesDiyBackgroundPath: String = ""

    /**
     * Keyed by the number parsed from the file name, so border_2.png is stored under 2.
     */
    var borderImageMap: MutableMap<Int, String> = mutableMapOf()
    /**
     * Working content edits keyed by content key, not slot. It is rebuilt as a copy of
     * lastSaveDiyMap on load, save and reset.
     */
    private var contentImageMap: MutableMap<Int, String> = mutableMapOf()
    var maskImageMap: MutableMap<Int, String> = mutableMapOf()

    /**
     * One entry per valid frame string in config order. Strings that fail to parse are dropped, so
     * later frames shift down an index.
     */
    private var frameRatios: List<FrameRatio> = emptyList()
    var originalContentImageMap: MutableMap<Int, String> = mutableMapOf()
    var lastSaveDiyMap: MutableMap<Int, String> = mutableMapOf()
    var diyPreviewContentMap: MutableMap<Int, String> = mutableMapOf()
    var instancesDiyContentMap: MutableMap<Int, String> = mutableMapOf()

    /**
     * Slot index to content key. It starts as identity for each content index found in the images
     * directory.
     */
    var dragIndexMap: MutableMap<Int, Int> = mutableMapOf()

    var lastInstancesName: String = ""

    var fallbackBackground: String = ""

    val currentBackgroundPath: String
        get() = backgroundPath

    fun setBackground(path: String) {
        if (path != lastBackgroundPath) {
            backgroundChange = true
        }
        backgroundPath = path
    }

    /**
     * These names start with the millisecond clock, and extractTimestamp and extractBaseName
     * depend on that digit prefix: "123background" has timestamp 123 and base name "background".
     */
    val backgroundFileName: String
        get() = "${System.currentTimeMillis()}background"

    /**
     * Also records the name in lastInstancesName, which updateLastSaveData uses to decide whether
     * to look for an instance background.
     */
    val newInstancesName: String
        get() {
            lastInstancesName = "${System.currentTimeMillis()}"
            return lastInstancesName
        }

    val videoName: String
        get() = "${System.currentTimeMillis()}video.mp4"

    val instancePreviewFileName: String
        get() = "${System.currentTimeMillis()}preview"

    fun initData(context: Context, instancesDiy: Boolean, instancesName: String) {
        try {
            val cacheDir = DIYLiveWallpaperUltis.wallpaperDirCache
            val diyDir = DIYLiveWallpaperUltis.getDiyLiveFile(context, key)

            val assetsLottieFile = File(diyDir, "lottie.json")
            // An empty string marks a missing Lottie file.
            lottiePath = if (assetsLottieFile.exists()) assetsLottieFile.absolutePath else ""

            val assetsConfigFile = File(diyDir, "wallpapers_spec.json")
            if (assetsConfigFile.exists()) {
                val configStr = assetsConfigFile.readText()
                wallpaperConfig = Gson().fromJson(configStr, WallpaperConfigModel::class.java)
            }

            frameRatios = wallpaperConfig?.frames?.mapNotNull { frameStr ->
                parseFrameRatio(frameStr)
            } ?: emptyList()

            val imagesDir = File(diyDir, "images")
            imagesDirPath = imagesDir.takeIf { it.isDirectory }?.absolutePath.orEmpty()

            val cacheDir2 = DIYLiveWallpaperUltis.wallpaperDirCache
            val diyDir2 = DIYLiveWallpaperUltis.getDiyLiveFile(context, key)
            val assetsImagePreviewFile = File(diyDir2, "DIY_PREVIEW")
            if (!assetsImagePreviewFile.exists()) {
                assetsImagePreviewFile.mkdirs()
            }
            imagesDiyPreviewPath = assetsImagePreviewFile.absolutePath

            // background.jpg in the images directory is the fallback used whenever no instance
            // background is found.
            val fallbackFile = if (imagesDirPath.isNotEmpty()) {
                File(imagesDirPath, "background.jpg").takeIf { it.exists() && it.isFile }
            } else null
            fallbackBackground = fallbackFile?.absolutePath.orEmpty()

            val targetBackgroundPath = if (instancesDiy && instancesName.isNotEmpty()) {
                lastInstancesName = instancesName
                val instancesDir = DIYLiveWallpaperUltis.getDiyLiveFileInDir(
                    context,
                    key,
                    instancesName,
                )
                instancesDiyPath = instancesDir.absolutePath

                val bgFile = if (instancesDir.exists() && instancesDir.isDirectory) {
                    // Any file whose name ends in background.jpg qualifies, including timestamped
                    // names. File.listFiles gives no order guarantee, so with several matches the
                    // chosen one is unspecified.
                    instancesDir.listFiles()?.firstOrNull { it.isFile && it.name.endsWith("background.jpg") }
                } else null
                bgFile?.absolutePath ?: fallbackBackground
            } else {
                fallbackBackground
            }

            // After loading, the saved, preview, instance and working backgrounds all start equal.
            lastBackgroundPath = targetBackgroundPath
            diyPreviewBackgroundPath = targetBackgroundPath
            instancesDiyBackgroundPath = targetBackgroundPath
            backgroundPath = targetBackgroundPath

            if (imagesDirPath.isNotEmpty()) {
                val imagesDirFile = File(imagesDirPath)
                // matches() needs the whole name to fit, so content_1.jpeg or prefixed names are
                // ignored here.
                val borderRegex = Pattern.compile("border_\\d+\\.png")
                val contentRegex = Pattern.compile("content_\\d+\\.(jpg|png)")
                val maskRegex = Pattern.compile("mask_\\d+\\.png")

                imagesDirFile.listFiles()?.forEach { file ->
                    if (file.isFile) {
                        val fileName = file.name
                        when {
                            borderRegex.matcher(fileName).matches() -> {
                                val key = extractIndex(fileName)
                                borderImageMap[key] = file.absolutePath
                            }

                            contentRegex.matcher(fileName).matches() -> {
                                val i = extractIndex(fileName)
                                originalContentImageMap[i] = file.absolutePath
                                dragIndexMap[i] = i
                            }

                            maskRegex.matcher(fileName).matches() -> {
                                val key = extractIndex(fileName)
                                maskImageMap[key] = file.absolutePath
                            }
                        }
                    }
                }
            }

            // A copy, so the instance overrides below leave originalContentImageMap unchanged.
            lastSaveDiyMap = originalContentImageMap.toMutableMap()

            if (instancesDiy && instancesDiyPath.isNotEmpty()) {
                val instancesDirFile = File(instancesDiyPath)
                // Any prefix is allowed here, so 123content_2.png replaces the saved content for
                // index 2.
                val contentRegex = Pattern.compile(".*content_\\d+\\.(jpg|png)$")

                instancesDirFile.listFiles()?.forEach { file ->
                    if (file.isFile && contentRegex.matcher(file.name).matches()) {
                        val index = extractIndex(file.name)
                        lastSaveDiyMap[index] = file.absolutePath
                    }
                }
            }

            // Separate copies, so that editing the working map does not change the preview or the
            // saved map.
            diyPreviewContentMap = lastSaveDiyMap.toMutableMap()
            contentImageMap = lastSaveDiyMap.toMutableMap()
        } catch (e: Exception) {

        }
    }

    /**
     * Takes the digits of the first "_digits." in the name: "123content_4.png" gives 4. With no
     * match, or digits too large for Int, it returns 0.
     */
    private fun extractIndex(path: String): Int {
        return Regex("_(\\d+)\\.").find(path)?.groupValues?.get(1)?.toIntOrNull() ?: 0
    }

    /**
     * Rebuilds the saved layer from originals plus the current instance files, then resets working
     * state, drag mapping and backgrounds to it. Unlike initData it leaves
     * instancesDiyBackgroundPath unchanged.
     */
    fun updateLastSaveData() {
        lastSaveDiyMap = originalContentImageMap.toMutableMap()

        if (instancesDiyPath.isNotEmpty()) {
            val instancesDirFile = File(instancesDiyPath)
            val contentRegex = Pattern.compile(".*content_\\d+\\.(jpg|png)$")

            instancesDirFile.listFiles()?.forEach { file ->
                if (file.isFile && contentRegex.matcher(file.name).matches()) {
                    val index = extractIndex(file.name)
                    lastSaveDiyMap[index] = file.absolutePath
                }
            }
        }

        diyPreviewContentMap = lastSaveDiyMap.toMutableMap()
        contentImageMap = lastSaveDiyMap.toMutableMap()

        // Only keys already present go back to identity. No new slots are added.
        dragIndexMap.keys.forEach {
            dragIndexMap[it] = it
        }

        // lastInstancesName only gates the lookup. The directory searched is instancesDiyPath.
        val instancesBackground = if (lastInstancesName.isNotEmpty()) {
            val instancesDir = File(instancesDiyPath)
            val targetBackgroundPath = if (instancesDir.exists() && instancesDir.isDirectory) {
                instancesDir.listFiles()?.firstOrNull { it.isFile && it.name.endsWith("background.jpg") }
            } else null
            targetBackgroundPath?.absolutePath ?: fallbackBackground
        } else {
            fallbackBackground
        }

        lastBackgroundPath = instancesBackground
        diyPreviewBackgroundPath = instancesBackground
        backgroundPath = instancesBackground
        backgroundChange = false
    }

    /**
     * Discards unsaved content, drag and background edits by copying the saved layer back.
     */
    fun resetLastSave() {
        diyPreviewContentMap = lastSaveDiyMap.toMutableMap()

        contentImageMap = lastSaveDiyMap.toMutableMap()

        dragIndexMap.keys.forEach {
            dragIndexMap[it] = it
        }

        diyPreviewBackgroundPath = lastBackgroundPath
        backgroundPath = lastBackgroundPath
        backgroundChange = false
    }

    /**
     * Resets only the preview and instance copies. The working contentImageMap, backgroundPath and
     * dragIndexMap are kept.
     */
    fun snapshotReset() {
        diyPreviewContentMap = lastSaveDiyMap.toMutableMap()
        instancesDiyContentMap = lastSaveDiyMap.toMutableMap()
        diyPreviewBackgroundPath = lastBackgroundPath
        instancesDiyBackgroundPath = lastBackgroundPath
    }

    /**
     * With original content_2.png this gives the clock value followed by "content_2". If no
     * original exists for the index, only the clock value is returned.
     */
    fun getFileName(index: Int): String = System.currentTimeMillis().toString() + File(originalContentImageMap[index] ?: "").nameWithoutExtension

    @JvmOverloads
    fun addContentDiyPreMap(path: String, slotIndex: Int = extractIndex(path)): Int {
        val imageMapKey = dragIndexMap[slotIndex] ?: slotIndex
        contentImageMap[imageMapKey] = path
        return slotIndex
    }

    fun getContentImageMapIndex(index: Int): String? {
        // A slot missing from dragIndexMap reads its own index as the content key,
        // as addContentDiyPreMap does.
        val imageMapKey = dragIndexMap[index] ?: index
        val value = contentImageMap[imageMapKey]
        return value
    }

    /**
     * Restores one content entry from the saved layer. If nothing was saved for that key it
     * returns null and leaves contentImageMap as it is.
     */
    fun resetContentImageMapIndex(imageMapKey: Int): String? {
        val contentKey = dragIndexMap[imageMapKey] ?: imageMapKey
        val lastValue = lastSaveDiyMap[contentKey]
        return lastValue?.also {
            contentImageMap[contentKey] = it
        }
    }

    /**
     * Swaps the content keys of two slots. From identity, (1,2) gives {1:2, 2:1}; then (1,3) gives
     * 1→3 and 3→2. If both slots already show the same key, nothing changes.
     */
    fun updateDragIndexMap(fromIndex: Int, toIndex: Int) {
        val mapFrom = dragIndexMap[fromIndex] ?: fromIndex
        val mapTo = dragIndexMap[toIndex] ?: toIndex

        if (mapFrom == mapTo) return
        dragIndexMap[fromIndex] = mapTo
        dragIndexMap[toIndex] = mapFrom
    }

    /**
     * Only strings with exactly four comma-separated parts give a ratio; any other count gives
     * null.
     */
    private fun parseFrameRatio(frameStr: String): FrameRatio? {
        val parts = frameStr.split(",")
        if (parts.size == 4) {
            val adX = parseRatio(parts[0])
            val adY = parseRatio(parts[1])
            val adWidth = parseRatio(parts[2])
            val adHeight = parseRatio(parts[3])
            return FrameRatio(adX, adY, adWidth, adHeight)
        }
        return null
    }

    private fun parseRatio(ratioStr: String): Float {
        // The first character is dropped and the rest is divided by 100, so "a50" gives 0.5.
        // Strings shorter than two characters, or ones that are not numbers, give 0.
        if (ratioStr.length < 2) return 0f
        return ratioStr.substring(1).toFloatOrNull()?.div(100) ?: 0f
    }

    fun getFrameRatio(index: Int): FrameRatio {
        // An index outside the parsed frames yields an all-zero ratio instead of throwing.
        return if (index in frameRatios.indices) {
            frameRatios[index]
        } else {
            FrameRatio(0f, 0f, 0f, 0f)
        }
    }

    /**
     * Reads the leading digits: "123background.jpg" gives 123. A name with no leading digits, or
     * one whose digits overflow Long, gives 0.
     */
    private fun extractTimestamp(fileName: String): Long {
        val numericPrefix = fileName.takeWhile { it.isDigit() }
        return numericPrefix.toLongOrNull() ?: 0L
    }

    /**
     * Drops the leading digits. A name made only of digits is returned whole.
     */
    private fun extractBaseName(fileName: String): String {
        val firstLetterIndex = fileName.indexOfFirst { !it.isDigit() }
        return if (firstLetterIndex >= 0) fileName.substring(firstLetterIndex) else fileName
    }

    /**
     * Groups non-.mp4 files (case-insensitive) by base name with its extension, and keeps only the
     * one with the largest timestamp prefix. An unprefixed name counts as 0, so it is deleted when
     * a prefixed copy exists. Among equal timestamps the stable sort keeps the first in listing
     * order.
     */
    fun cleanUpOldFilesByBaseName(dir: File) {
        if (!dir.exists() || !dir.isDirectory) return
        val groupedFiles = mutableMapOf<String, MutableList<File>>()
        dir.listFiles()?.forEach { file ->
            val fileName = file.name
            if (fileName.endsWith(".mp4", true)) return@forEach
            val baseName = extractBaseName(fileName)
            groupedFiles.getOrPut(baseName) { mutableListOf() }.add(file)
        }

        groupedFiles.forEach { (_, files) ->
            if (files.size > 1) {
                val filesToDelete = files
                    .sortedByDescending { extractTimestamp(it.name) }
                    .drop(1)
                filesToDelete.forEach { it.delete() }
            }
        }
    }

    /**
     * Compares names without extensions, so asset "content_1.png" matches "123content_1.jpg". The
     * first match in listing order is returned.
     */
    fun findFileByBaseName(dirPath: String, assetFileName: String): File? {
        val dir = File(dirPath)
        if (!dir.exists() || !dir.isDirectory) return null
        val assetBaseName = File(assetFileName).nameWithoutExtension
        return dir.listFiles()?.firstOrNull { file ->
            extractBaseName(file.nameWithoutExtension) == assetBaseName
        }
    }
}
