/*
 * MemoryAccessor built on Unsafe. Byte and boolean access goes to FieldAccessor2's fast or slow
 * routine, chosen by its enabled flag on every call. Float and double values are handled as their
 * raw int and long bits through the int and long accessors.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor2 extends MemoryAccessor {
  public UnsafeMemoryAccessor2(final Unsafe unsafe) {
    super(unsafe);
  }

  @Override
  public void putByte(final Object target, final long offset, final byte value) {
    // The flag is read on each write, so a change to FieldAccessor2.enabled applies to the very
    // next call.
    if (FieldAccessor2.enabled) {
      FieldAccessor2.putByteFast(target, offset, value);
    } else {
      FieldAccessor2.putByteSlow(target, offset, value);
    }
  }

  @Override
  public void putBoolean(final Object target, final long offset, final boolean value) {
    if (FieldAccessor2.enabled) {
      FieldAccessor2.putBooleanFast(target, offset, value);
    } else {
      FieldAccessor2.putBooleanSlow(target, offset, value);
    }
  }

  @Override
  public double getDouble(final Object target, final long offset) {
    // The 64 raw bits are reinterpreted as a double; for example, bits 0x3FF0000000000000 read
    // back as 1.0.
    return Double.longBitsToDouble(getLong(target, offset));
  }

  @Override
  public float getFloat(final Object target, final long offset) {
    return Float.intBitsToFloat(getInt(target, offset));
  }

  @Override
  public void putDouble(final Object target, final long offset, final double value) {
    // doubleToLongBits folds every NaN into one canonical bit pattern, so a NaN payload is not
    // kept in memory.
    putLong(target, offset, Double.doubleToLongBits(value));
  }

  @Override
  public void putFloat(final Object target, final long offset, final float value) {
    putInt(target, offset, Float.floatToIntBits(value));
  }

  @Override
  public boolean getBoolean(final Object target, final long offset) {
    if (FieldAccessor2.enabled) {
      return FieldAccessor2.getBooleanFast(target, offset);
    } else {
      return FieldAccessor2.getBooleanSlow(target, offset);
    }
  }
}
