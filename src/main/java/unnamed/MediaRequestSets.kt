package unnamed

/**
 * The components registered in the container as a set under the type; a container with no set
 * registered under it gives an empty set.
 */
@Suppress("UNCHECKED_CAST")
fun MediaRequest.setOf(type: QualifiedType): Set<Any?> = (get(type) as? Set<Any?>) ?: emptySet()
