package unnamed

import java.util.concurrent.Callable

/** One segmentation of an image, run on the client's executor. */
class SegmentCall(@JvmField val client: SegmenterClient, @JvmField val image: InputImage) : Callable<SegmentationResult> {
    override fun call(): SegmentationResult = client.taskQueue.segment(image)
}
