package unnamed

/** The screen density that dimensions are converted with when a layout is arranged. */
interface DensityScope
