package unnamed

import android.graphics.Bitmap
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.CharacterStyle
import android.util.Pair
import java.util.TreeMap
import java.util.TreeSet

/**
 * One subtitle cue: its text or bitmap and where it is laid out. -3.4028235E38f (-Float.MAX_VALUE)
 * marks an unset dimension and Int.MIN_VALUE an unset type or anchor.
 */
class TextCue(
    @JvmField val text: CharSequence?,
    @JvmField val textAlignment: Layout.Alignment?,
    @JvmField val multiRowAlignment: Layout.Alignment?,
    @JvmField val bitmap: Bitmap?,
    @JvmField val line: Float,
    @JvmField val lineType: Int,
    @JvmField val lineAnchor: Int,
    @JvmField val position: Float,
    @JvmField val positionAnchor: Int,
    @JvmField val textSizeType: Int,
    @JvmField val textSize: Float,
    @JvmField val size: Float,
    @JvmField val bitmapHeight: Float,
    @JvmField val windowColorSet: Boolean,
    @JvmField val windowColor: Int,
    @JvmField val verticalType: Int,
    @JvmField val shearDegrees: Float,
)

/** The image cues of the legacy timed-text track are the same cues. */
typealias LegacySubtitleCue = TextCue

/** The layout of a timed-text region, copied onto the cues shown in it. */
class TextRegion(
    @JvmField val id: String,
    @JvmField val position: Float = -3.4028235E38f,
    @JvmField val line: Float = -3.4028235E38f,
    @JvmField val lineType: Int = Int.MIN_VALUE,
    @JvmField val lineAnchor: Int = Int.MIN_VALUE,
    @JvmField val width: Float = -3.4028235E38f,
    @JvmField val height: Float = -3.4028235E38f,
    @JvmField val textSizeType: Int = Int.MIN_VALUE,
    @JvmField val textSize: Float = -3.4028235E38f,
    @JvmField val verticalType: Int = Int.MIN_VALUE,
)

typealias LegacyTextRegion = TextRegion

/** Marks text that a timed-text node deletes; getCues cuts it out before the cue is built. */
class RemovedTextSpan

typealias LegacyRemovedTextSpan = RemovedTextSpan

/** The text of one region's cue while it is collected, and the region layout set on it. */
class TimedCueBuilder {
    @JvmField var text: CharSequence? = null
    @JvmField var line = -3.4028235E38f
    @JvmField var lineType = Int.MIN_VALUE
    @JvmField var lineAnchor = Int.MIN_VALUE
    @JvmField var position = -3.4028235E38f
    @JvmField var positionAnchor = Int.MIN_VALUE
    @JvmField var size = -3.4028235E38f
    @JvmField var textSize = -3.4028235E38f
    @JvmField var textSizeType = Int.MIN_VALUE
    @JvmField var verticalType = Int.MIN_VALUE

    fun build(): TextCue = TextCue(text, null, null, null, line, lineType, lineAnchor, position, positionAnchor,
        textSizeType, textSize, size, -3.4028235E38f, false, -16777216, verticalType, 0.0f)
}

typealias LegacyCueBuilder = TimedCueBuilder

/**
 * A node of a timed-text document: an element active from [startTimeUs] to [endTimeUs] (-1 for an
 * open end), or a text node holding [text]. A node shows in [regionId] unless a child names
 * another region; an image node references [imageId]. [styleIds] name styles of the document's
 * style map that are applied to the node's text.
 */
open class TimedTextNode(
    @JvmField val tag: String,
    @JvmField val text: String?,
    @JvmField val startTimeUs: Long,
    @JvmField val endTimeUs: Long,
    @JvmField val styleIds: Array<String>?,
    @JvmField val regionId: String,
    @JvmField val imageId: String?,
) {
    @JvmField val children = ArrayList<TimedTextNode>()
    private val isTextNode get() = text != null
    // Where this node's text starts and ends in each region's builder while it is collected.
    private val textStarts = HashMap<String, Int>()
    private val textEnds = HashMap<String, Int>()

    fun addChild(child: TimedTextNode) {
        children.add(child)
    }

    fun isActive(timeUs: Long): Boolean =
        (startTimeUs == -1L && endTimeUs == -1L) ||
            (startTimeUs <= timeUs && endTimeUs == -1L) ||
            (startTimeUs == -1L && timeUs < endTimeUs) ||
            (startTimeUs <= timeUs && timeUs < endTimeUs)

    /** Adds every start and end time of this node and its descendants to [out]. */
    fun collectEventTimes(out: TreeSet<Long>, descendsParagraph: Boolean) {
        val paragraph = tag == "p"
        val div = tag == "div"
        if (descendsParagraph || paragraph || (div && imageId != null)) {
            if (startTimeUs != -1L) out.add(startTimeUs)
            if (endTimeUs != -1L) out.add(endTimeUs)
        }
        for (child in children) {
            child.collectEventTimes(out, descendsParagraph || paragraph)
        }
    }

    /** Adds a (region id, image id) pair for every image node active at [timeUs]. */
    fun collectImages(timeUs: Long, inheritedRegion: String, out: MutableList<Pair<Any?, Any?>>) {
        val region = if (regionId.isEmpty()) inheritedRegion else regionId
        if (isActive(timeUs) && tag == "div" && imageId != null) {
            out.add(Pair(region, imageId))
            return
        }
        for (child in children) {
            child.collectImages(timeUs, region, out)
        }
    }

    /** Appends the text active at [timeUs] to the builder of its region in [regionOutputs]. */
    fun collectText(timeUs: Long, descendsParagraph: Boolean, inheritedRegion: String, regionOutputs: TreeMap<Any?, Any?>) {
        textStarts.clear()
        textEnds.clear()
        if (tag == "metadata") return
        val region = if (regionId.isEmpty()) inheritedRegion else regionId
        if (isTextNode && descendsParagraph) {
            builderFor(region, regionOutputs).append(text)
        } else if (tag == "br" && descendsParagraph) {
            builderFor(region, regionOutputs).append('\n')
        } else if (isActive(timeUs)) {
            for ((key, value) in regionOutputs) {
                textStarts[key as String] = ((value as TimedCueBuilder).text?.length ?: 0)
            }
            val paragraph = tag == "p"
            for (child in children) {
                child.collectText(timeUs, descendsParagraph || paragraph, region, regionOutputs)
            }
            if (paragraph) {
                val builder = builderFor(region, regionOutputs)
                if (builder.isNotEmpty() && builder[builder.length - 1] != '\n') builder.append('\n')
            }
            for ((key, value) in regionOutputs) {
                textEnds[key as String] = ((value as TimedCueBuilder).text?.length ?: 0)
            }
        }
    }

    /**
     * Sets the spans of this node's styles (the CharacterStyle entries of [styles] named by
     * [styleIds]) over the text it wrote in each region, then does the same for its children.
     */
    fun applyStyles(timeUs: Long, styles: Map<Any?, Any?>, regions: Map<Any?, Any?>, inheritedRegion: String, regionOutputs: Map<Any?, Any?>) {
        if (!isActive(timeUs)) return
        val region = if (regionId.isEmpty()) inheritedRegion else regionId
        for ((key, end) in textEnds) {
            val start = textStarts[key] ?: 0
            if (start == end) continue
            val builder = (regionOutputs[key] as TimedCueBuilder?)?.text as? SpannableStringBuilder ?: continue
            for (id in styleIds ?: emptyArray()) {
                val style = styles[id] as? CharacterStyle ?: continue
                builder.setSpan(CharacterStyle.wrap(style), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        for (child in children) {
            child.applyStyles(timeUs, styles, regions, region, regionOutputs)
        }
    }

    private fun builderFor(region: String, regionOutputs: TreeMap<Any?, Any?>): SpannableStringBuilder {
        val cue = regionOutputs.getOrPut(region) { TimedCueBuilder() } as TimedCueBuilder
        val text = cue.text as? SpannableStringBuilder ?: SpannableStringBuilder(cue.text ?: "").also { cue.text = it }
        return text
    }
}

/** A node of the legacy player's timed-text track; it works like any other node. */
class LegacyTimedTextNode(
    tag: String,
    text: String?,
    startTimeUs: Long,
    endTimeUs: Long,
    styleIds: Array<String>?,
    regionId: String,
    imageId: String?,
) : TimedTextNode(tag, text, startTimeUs, endTimeUs, styleIds, regionId, imageId)
