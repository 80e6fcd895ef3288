/*
 * Reads and writes single values inside objects at raw offsets. Boolean and byte access goes
 * through MemoryUtil, which picks its native or fallback routine from the nativeAccess flag on
 * every call. Floats and doubles reuse the inherited int and long access through bit conversion.
 * Unaligned access is reported as unsupported, and the copy and address-based operations throw.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends UnsafeAccessor {
    public final int dataType;

    public UnsafeMemoryAccessor(Unsafe unsafe, int dataType) {
        super(unsafe);
        this.dataType = dataType;
    }

    @Override
    public final boolean getBoolean(Object object, long offset) {
        // A boolean takes one byte: any nonzero byte reads as true, and a write stores 1 or 0.
        if (MemoryUtil.nativeAccess) return MemoryUtil.readByteNative(object, offset) != 0;
        return MemoryUtil.readByteSafe(object, offset) != 0;
    }

    @Override
    public final void putBoolean(Object object, long offset, boolean value) {
        if (MemoryUtil.nativeAccess) MemoryUtil.writeByteNative(object, offset, value ? (byte) 1 : (byte) 0);
        else MemoryUtil.writeByteSafe(object, offset, value ? (byte) 1 : (byte) 0);
    }

    @Override
    public final byte getByte(Object object, long offset) {
        if (MemoryUtil.nativeAccess) return MemoryUtil.readByteNative(object, offset);
        return MemoryUtil.readByteSafe(object, offset);
    }

    @Override
    public final void putByte(Object object, long offset, byte value) {
        if (MemoryUtil.nativeAccess) MemoryUtil.writeByteNative(object, offset, value);
        else MemoryUtil.writeByteSafe(object, offset, value);
    }

    @Override
    public final float getFloat(Object object, long offset) {
        // The float's bits pass unchanged through the inherited int accessor, and doubles use the
        // long accessor the same way.
        return Float.intBitsToFloat(getInt(object, offset));
    }

    @Override
    public final void putFloat(Object object, long offset, float value) {
        putInt(object, offset, Float.floatToIntBits(value));
    }

    @Override
    public final double getDouble(Object object, long offset) {
        return Double.longBitsToDouble(getLong(object, offset));
    }

    @Override
    public final void putDouble(Object object, long offset, double value) {
        putLong(object, offset, Double.doubleToLongBits(value));
    }

    @Override
    public final boolean supportsUnalignedAccess() {
        return false;
    }

    /**
     * Only offset-based access inside objects is supported; this copy and the address-based reads
     * always throw UnsupportedOperationException.
     */
    @Override
    public final void copyMemory(long delta, byte[] length, long offset, long baseOffset) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final byte getByteAddress(long address) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final long getLongAddress(long address) {
        throw new UnsupportedOperationException();
    }
}
