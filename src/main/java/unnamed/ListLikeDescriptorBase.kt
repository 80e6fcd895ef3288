/*
 * Gathers the SerialDescriptor behaviour shared by kotlinx.serialization's list-like descriptors.
 * Each reports StructureKind.LIST, has one element descriptor for every position, and names
 * elements by their decimal index. Equality and hashing combine the element descriptor with the
 * subclass's serialName.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

/**
 * The descriptor of a list-like value (a list, set or array): one element kind, named by its
 * index. Subclasses give the serial name.
 */
@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
abstract class ListLikeDescriptorBase(@JvmField val elementDescriptor: SerialDescriptor) : SerialDescriptor {
    override val kind: SerialKind get() = StructureKind.LIST
    /**
     * The count is 1 whatever the runtime size, because every index resolves to the same
     * elementDescriptor.
     */
    override val elementsCount: Int = 1

    override fun getElementName(index: Int): String = index.toString()

    /**
     * This is the inverse of getElementName: "3" gives 3. A name that is not an integer throws,
     * while "-1" parses without error.
     */
    override fun getElementIndex(name: String): Int =
        name.toIntOrNull() ?: throw IllegalArgumentException("$name is not a valid list index")

    /**
     * Negative indices are rejected, and any non-negative index is accepted, since a list has no
     * fixed bound.
     */
    override fun isElementOptional(index: Int): Boolean {
        require(index >= 0) { "Illegal index $index, $serialName expects only non-negative indices" }
        return false
    }

    override fun getElementAnnotations(index: Int): List<Annotation> {
        require(index >= 0) { "Illegal index $index, $serialName expects only non-negative indices" }
        return emptyList()
    }

    override fun getElementDescriptor(index: Int): SerialDescriptor {
        require(index >= 0) { "Illegal index $index, $serialName expects only non-negative indices" }
        return elementDescriptor
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ListLikeDescriptorBase) return false
        // Comparing serialName as well keeps, for example, a list and a set of the same element
        // type unequal.
        return elementDescriptor == other.elementDescriptor && serialName == other.serialName
    }

    /**
     * Uses the same two fields as equals, so equal descriptors hash alike.
     */
    override fun hashCode(): Int = elementDescriptor.hashCode() * 31 + serialName.hashCode()

    override fun toString(): String = "$serialName($elementDescriptor)"
}
