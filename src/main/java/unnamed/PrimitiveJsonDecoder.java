/*
 * Decodes one JSON primitive through the tree-decoder base by exposing it under the single tag
 * "primitive". The constructor pushes that tag onto tagStack for the base to use.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class PrimitiveJsonDecoder extends JsonTreeDecoderBase {
    public final kotlinx.serialization.json.b value;

    public PrimitiveJsonDecoder(JsonInstance json, kotlinx.serialization.json.b value, String str) {
        super(json, str);
        // These getClass calls act as null checks and throw NullPointerException at once for a
        // null argument.
        json.getClass();
        value.getClass();
        this.value = value;
        tagStack.add("primitive");
    }

    @Override // unnamed.JsonTreeDecoderBase
    public final kotlinx.serialization.json.b currentElement() {
        return this.value;
    }

    @Override // unnamed.JsonTreeDecoderBase
    public final int decodeElementIndex(SerialDescriptor descriptor) {
        descriptor.getClass();
        // Always reports element 0, since the input holds exactly one element.
        return 0;
    }

    @Override // unnamed.JsonTreeDecoderBase
    public final kotlinx.serialization.json.b elementForTag(String str) {
        str.getClass();
        if (str == "primitive") {
            return this.value;
        }
        CoroutineErrors.throwError("This input can only handle primitives with 'primitive' tag");
        return null;
    }
}
