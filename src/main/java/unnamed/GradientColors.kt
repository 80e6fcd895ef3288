package unnamed

/** The colours of a text gradient and the position of each. */
data class GradientColors(val colors: List<Int>, val positions: List<Float>)
