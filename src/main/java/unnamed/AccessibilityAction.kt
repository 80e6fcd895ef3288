package unnamed

/** An accessibility action: the label shown for it and the function it runs. */
data class AccessibilityAction<T>(val label: String?, val action: T?)
