package unnamed

/** An image given inline as base64 text. */
class Base64Image(@JvmField val data: String)
