/*
 * Growable list of primitive floats backed by an array: values[0..size) hold the elements and the
 * slots past size are spare capacity. The List methods take and return boxed Float values, while
 * addFloat appends a raw float. Mutators first call ensureMutable, and the shared EMPTY instance
 * is frozen with makeImmutable. Element equality differs by method: equals and hashCode compare
 * raw bit patterns, while indexOf and contains use float ==.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class FloatArrayList extends AbstractFreezableList implements RandomAccess, PrimitiveCollection {
    public static final FloatArrayList EMPTY;
    public float[] values;
    public int size;

    public FloatArrayList(float[] values, int size) {
        this.values = values;
        this.size = size;
    }

    @Override
    public final void add(int i, Object obj) {
        // Unboxing happens before the mutability and index checks, so a non-Float throws
        // ClassCastException and a null throws NullPointerException first.
        float floatValue = ((Float) obj).floatValue();
        ensureMutable();
        if (i < 0 || i > this.size) {
            throw new IndexOutOfBoundsException(indexOutOfBoundsMessage(i));
        }
        if (this.size < this.values.length) {
            System.arraycopy(this.values, i, this.values, i + 1, this.size - i);
        } else {
            // Grow the backing array by half
            float[] newValues = new float[(((this.size * 3) / 2) + 1)];
            System.arraycopy(this.values, 0, newValues, 0, i);
            System.arraycopy(this.values, i, newValues, i + 1, this.size - i);
            this.values = newValues;
        }
        this.values[i] = floatValue;
        this.size++;
        this.modCount++;
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();
        CollectionChecks.checkNotNull(collection);
        if (!(collection instanceof FloatArrayList)) {
            return super.addAll(collection);
        }
        FloatArrayList other = (FloatArrayList) collection;
        int otherSize = other.size;
        if (otherSize == 0) {
            return false;
        }
        int oldSize = this.size;
        // Written in this form so that oldSize + otherSize cannot overflow int; a combined size
        // above Integer.MAX_VALUE throws OutOfMemoryError instead.
        if (Integer.MAX_VALUE - oldSize >= otherSize) {
            int newSize = oldSize + otherSize;
            if (newSize > this.values.length) {
                // Grows to exactly the combined size, leaving no spare capacity.
                this.values = Arrays.copyOf(this.values, newSize);
            }
            System.arraycopy(other.values, 0, this.values, this.size, other.size);
            this.size = newSize;
            this.modCount++;
            return true;
        }
        throw new OutOfMemoryError();
    }

    public final String indexOutOfBoundsMessage(int i) {
        return "Index:" + i + ", Size:" + this.size;
    }

    public final void checkIndex(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(indexOutOfBoundsMessage(i));
        }
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FloatArrayList)) {
            return super.equals(obj);
        }
        FloatArrayList other = (FloatArrayList) obj;
        if (this.size != other.size) {
            return false;
        }
        float[] otherValues = other.values;
        for (int i = 0; i < this.size; i++) {
            // Comparing bit patterns makes NaN equal to NaN and 0.0f unequal to -0.0f, which keeps
            // equals consistent with hashCode.
            if (Float.floatToIntBits(this.values[i]) != Float.floatToIntBits(otherValues[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return Float.valueOf(this.values[i]);
    }

    @Override
    public final int hashCode() {
        int result = 1;
        for (int i = 0; i < this.size; i++) {
            result = (31 * result) + Float.floatToIntBits(this.values[i]);
        }
        return result;
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Float)) {
            return -1;
        }
        float floatValue = ((Float) obj).floatValue();
        int count = this.size;
        for (int i = 0; i < count; i++) {
            // Uses ==, so a NaN is never found, and 0.0f and -0.0f match each other; contains
            // gives the same answers.
            if (this.values[i] == floatValue) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        checkIndex(i);
        float value = this.values[i];
        if (i < this.size - 1) {
            System.arraycopy(this.values, i + 1, this.values, i, (this.size - i) - 1);
        }
        this.size--;
        this.modCount++;
        return Float.valueOf(value);
    }

    @Override
    public final void removeRange(int i, int i2) {
        ensureMutable();
        if (i2 < i) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        // Shifts the tail starting at i2 down to i. The only explicit check is i2 >= i; other bad
        // bounds surface as exceptions from System.arraycopy.
        System.arraycopy(this.values, i2, this.values, i, this.size - i2);
        this.size -= i2 - i;
        this.modCount++;
    }

    @Override
    public final Object set(int i, Object obj) {
        float floatValue = ((Float) obj).floatValue();
        ensureMutable();
        checkIndex(i);
        float value = this.values[i];
        this.values[i] = floatValue;
        return Float.valueOf(value);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final GrowableList copyWithCapacity(int i) {
        // The requested capacity must be at least size; the result holds the same elements in a
        // separate array.
        if (i >= this.size) {
            return new FloatArrayList(Arrays.copyOf(this.values, i), this.size);
        }
        throw new IllegalArgumentException();
    }

    public final void addFloat(float f) {
        ensureMutable();
        // A full array grows by the same size*3/2+1 rule as add(int, Object).
        if (this.size == this.values.length) {
            float[] newValues = new float[(((this.size * 3) / 2) + 1)];
            System.arraycopy(this.values, 0, newValues, 0, this.size);
            this.values = newValues;
        }
        this.values[this.size++] = f;
    }

    static {
        EMPTY = new FloatArrayList(new float[0], 0);
        EMPTY.makeImmutable();
    }

    public FloatArrayList() {
        // Starts with room for 10 floats and no elements.
        this(new float[10], 0);
    }

    @Override
    public final boolean add(Object obj) {
        addFloat(((Float) obj).floatValue());
        return true;
    }
}
