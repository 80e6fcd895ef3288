package unnamed

/**
 * Which copy of a resource an unlock record stands for. The watermark records of the resource
 * repository hold the system copy only; the control install page reads that one.
 */
enum class ResourceVariant {
    SYSTEM
}
