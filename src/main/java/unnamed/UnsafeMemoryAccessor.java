/*
 * A MemoryAccessor backed by sun.misc.Unsafe. Boolean and byte access goes to FieldAccessor2
 * helpers chosen by platform byte order. Float and double values are stored and read as the raw
 * bits of int and long, through the int and long accessors.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {

    public UnsafeMemoryAccessor(Unsafe paramUnsafe) { super(paramUnsafe); }

    @Override
    public final boolean getBoolean(Object paramObject, long paramLong) {
        // The IS_BIG_ENDIAN check selects the helper that matches the platform byte order.
        if (FieldAccessor2.IS_BIG_ENDIAN) return FieldAccessor2.getBooleanBigEndian(paramObject, paramLong);
        return FieldAccessor2.getBooleanLittleEndian(paramObject, paramLong);
    }

    @Override
    public final double getDouble(Object paramObject, long paramLong) {
        // The long is read as raw IEEE bits and reinterpreted, so 0x3FF0000000000000L reads as
        // 1.0.
        return Double.longBitsToDouble(getLong(paramObject, paramLong));
    }

    @Override
    public final float getFloat(Object paramObject, long paramLong) {
        return Float.intBitsToFloat(getInt(paramObject, paramLong));
    }

    @Override
    public final void putBoolean(Object paramObject, long paramLong, boolean paramBoolean) {
        if (FieldAccessor2.IS_BIG_ENDIAN) { FieldAccessor2.putBooleanBigEndian(paramObject, paramLong, paramBoolean); return; }
        FieldAccessor2.putBooleanLittleEndian(paramObject, paramLong, paramBoolean);
    }

    @Override
    public final void putByte(Object paramObject, long paramLong, byte paramByte) {
        if (FieldAccessor2.IS_BIG_ENDIAN) {
            FieldAccessor2.putByteBigEndian(paramObject, paramLong, paramByte);
            return;
        }
        FieldAccessor2.putByteLittleEndian(paramObject, paramLong, paramByte);
    }

    @Override
    public final void putDouble(Object paramObject, long paramLong, double paramDouble) {
        // doubleToLongBits collapses every NaN to one canonical pattern, so NaN payload bits are
        // not preserved.
        putLong(paramObject, paramLong, Double.doubleToLongBits(paramDouble));
    }

    @Override
    public final void putFloat(Object paramObject, long paramLong, float paramFloat) {
        // The float is stored as its IEEE int bits; floatToIntBits likewise writes one canonical
        // NaN pattern.
        putInt(paramObject, paramLong, Float.floatToIntBits(paramFloat));
    }
}
