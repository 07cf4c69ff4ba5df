/*
 * Wraps a sun.misc.Unsafe instance to read and write fields and array elements by raw offset. int,
 * long and Object access and offset queries forward straight to Unsafe and are final, while byte,
 * boolean, float and double access is left abstract for subclasses. The get and put methods expect
 * offsets from objectFieldOffset or from array base plus scaled index.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/**
 * Raw memory access through {@link Unsafe}.
 */
public abstract class MemoryAccessor {
    /**
     * Supplied through the constructor; every final method forwards to it, so it must be non-null.
     */
    public final Unsafe unsafe;

    public MemoryAccessor(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    public abstract void putByte(Object target, long offset, byte value);

    public abstract boolean getBoolean(Object target, long offset);

    public abstract void putBoolean(Object target, long offset, boolean value);

    public abstract float getFloat(Object target, long offset);

    public abstract void putFloat(Object target, long offset, float value);

    public abstract double getDouble(Object target, long offset);

    public abstract void putDouble(Object target, long offset, double value);

    /**
     * For element i of an array, the offset is base plus i times getArrayIndexScale; for example,
     * a base of 16 and a scale of 4 place index 3 at 28.
     */
    public final int getArrayBaseOffset(Class<?> arrayClass) {
        return unsafe.arrayBaseOffset(arrayClass);
    }

    public final int getArrayIndexScale(Class<?> arrayClass) {
        return unsafe.arrayIndexScale(arrayClass);
    }

    public final int getInt(Object target, long offset) {
        return unsafe.getInt(target, offset);
    }

    public final long getLong(Object target, long offset) {
        return unsafe.getLong(target, offset);
    }

    public final long objectFieldOffset(Field field) {
        return unsafe.objectFieldOffset(field);
    }

    public final Object getObject(Object target, long offset) {
        return unsafe.getObject(target, offset);
    }

    public final void putInt(Object target, long offset, int value) {
        unsafe.putInt(target, offset, value);
    }

    public final void putLong(Object target, long offset, long value) {
        unsafe.putLong(target, offset, value);
    }

    public final void putObject(Object target, long offset, Object value) {
        unsafe.putObject(target, offset, value);
    }
}
