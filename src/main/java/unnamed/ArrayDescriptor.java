/*
 * Describes an array type for serialization by reusing the list-like element handling and giving
 * the array its own name.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ArrayDescriptor extends ListLikeDescriptorBase {

    public final String serialName;

    public ArrayDescriptor(SerialDescriptor serialDescriptor) {
        super(serialDescriptor);
        serialDescriptor.getClass();
        // The name is the element's serial name with "Array" appended, so "kotlin.Int" becomes
        // "kotlin.IntArray". It is computed once here and returned by getSerialName.
        this.serialName = serialDescriptor.getSerialName() + "Array";
    }

    @Override // unnamed.ListLikeDescriptorBase, kotlinx.serialization.descriptors.SerialDescriptor
    public final String getSerialName() {
        return this.serialName;
    }
}
