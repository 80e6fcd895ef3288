package unnamed

/** A segmentation request that could not be run, with the reason. */
class SegmenterException(message: String) : Exception(message)
