package unnamed

import kotlin.math.roundToInt

/**
 * Places children along one axis: arrange writes each child's start position for the given
 * sizes into outPositions, and spacing is the gap it keeps between children.
 */
interface ArrangementSpec {
    fun arrange(density: DensityScope, totalSize: Int, sizes: IntArray, layoutDirection: LayoutDir, outPositions: IntArray)

    fun spacing(): Float

    companion object {
        /**
         * Centres the children as one block: the free space is split evenly before and after them.
         * With reverse the children are laid out from the last to the first, so the last one gets
         * the smallest position.
         */
        @JvmStatic
        fun reorder(totalSize: Int, sizes: IntArray, outPositions: IntArray, reverse: Boolean) {
            var current = (totalSize - sizes.sum()).toFloat() / 2
            val indices = if (reverse) sizes.indices.reversed() else sizes.indices
            for (index in indices) {
                outPositions[index] = current.roundToInt()
                current += sizes[index].toFloat()
            }
        }
    }
}
