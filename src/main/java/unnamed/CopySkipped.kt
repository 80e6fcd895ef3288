package unnamed

/** No copy was made because the item was left alone (it is neither a photo nor a video). */
class CopySkipped : CopyResult()
