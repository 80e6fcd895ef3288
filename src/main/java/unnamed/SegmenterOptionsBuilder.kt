package unnamed

/**
 * Collects the settings a SegmenterOptions is built from. The int is the kind the callers construct
 * it with; only whether the foreground mask is produced can be set.
 */
class SegmenterOptionsBuilder(@JvmField val kind: Int) {
    @JvmField
    var foregroundMaskEnabled = false
}
