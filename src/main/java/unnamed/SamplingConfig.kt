package unnamed

/**
 * How averageColor samples a region: the colour for an empty region, the cell size the region is
 * measured in, and the sampling step for a one-cell and for a large region.
 */
class SamplingConfig(
    @JvmField val fallbackColor: Int,
    @JvmField val cellSize: Int,
    @JvmField val minStep: Float,
    @JvmField val maxStep: Float
)
