package unnamed;

import java.nio.ByteBuffer;

/**
 * One emoji's entry in the emoji metadata font table (a flatbuffers table at position in buffer):
 * fieldOffset finds a field through the table's vtable.
 */
public final class MetadataItem {
    public final ByteBuffer buffer;
    public final int position;

    public MetadataItem(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    /** The field's offset from position, or 0 when the table does not hold the field. */
    public int fieldOffset(int vtableOffset) {
        int vtable = position - buffer.getInt(position);
        return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
    }

    /** Whether the emoji shows in emoji style by default (field at vtable offset 6). */
    public boolean emojiStyle() {
        int offset = fieldOffset(6);
        return offset != 0 && buffer.get(offset + position) != 0;
    }
}
