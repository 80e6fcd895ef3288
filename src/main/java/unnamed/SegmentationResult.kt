package unnamed

import java.nio.FloatBuffer

/**
 * What a segmentation gives: for each pixel, row by row, the confidence (0..1) that it belongs to
 * the foreground; null when the foreground mask was not asked for.
 */
class SegmentationResult(@JvmField val foregroundMask: FloatBuffer?)
