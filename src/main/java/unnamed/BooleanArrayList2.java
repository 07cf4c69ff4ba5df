/*
 * A growable list of primitive booleans that exposes them through the boxed Object list methods,
 * keeping elements in array with only the first size slots live. Appends and inserts grow the
 * array by about half when it is full. Bulk adds from another instance copy raw arrays without
 * boxing, and removals shift the tail left. Every mutating method runs the inherited mutability
 * check before touching the array, and EMPTY is a shared zero-length instance made immutable when
 * the class loads.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class BooleanArrayList2 extends AbstractMutableList2 implements ProtoList2, RandomAccess {
    /**
     * The shared empty instance has a zero-length backing array, so any growth on a copy of it
     * starts from capacity 1.
     */
    public static final BooleanArrayList2 EMPTY = new BooleanArrayList2(new boolean[0], 0);
    public boolean[] array;
    public int size;

    static {
        // Locked during class initialization, before other code can reach EMPTY.
        EMPTY.makeImmutable();
    }

    public BooleanArrayList2() {
        // Default capacity is ten slots holding no elements.
        this(new boolean[10], 0);
    }

    public final void addBoolean(boolean z) {
        ensureIsMutable();
        int i = this.size;
        boolean[] zArr = this.array;
        if (i == zArr.length) {
            // New capacity is size*3/2+1, so a full 10-slot array becomes 16 and a zero-length
            // array becomes 1, which keeps growth possible from empty.
            boolean[] zArr2 = new boolean[(((i * 3) / 2) + 1)];
            System.arraycopy(zArr, 0, zArr2, 0, i);
            this.array = zArr2;
        }
        // Reread the field, because the branch above may have replaced the array.
        boolean[] zArr3 = this.array;
        int i2 = this.size;
        this.size = i2 + 1;
        zArr3[i2] = z;
    }

    public void add(int index, Object obj) {
        boolean b = (Boolean) obj;

        ensureIsMutable();

        // An index equal to size is allowed and means append at the end.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }

        if (size < array.length) {
            // Shift everything over to make room
            System.arraycopy(array, index, array, index + 1, size - index);
        } else {
            // Resize to 1.5x the size
            int length = ((size * 3) / 2) + 1;
            boolean[] newArray = new boolean[length];

            // Copy the first part directly
            System.arraycopy(array, 0, newArray, 0, index);

            // Copy the rest shifted over by one to make room
            System.arraycopy(array, index, newArray, index + 1, size - index);
            array = newArray;
        }

        array[index] = b;
        size++;
        modCount++;
    }

    public boolean addAll(Collection<? extends Object> collection) {
        ensureIsMutable();

        ProtoBytes.requireNonNull(collection);

        // We specialize when adding another BooleanArrayList to avoid boxing elements.
        if (!(collection instanceof BooleanArrayList2)) {
            return super.addAll(collection);
        }

        BooleanArrayList2 list = (BooleanArrayList2) collection;
        if (list.size == 0) {
            return false;
        }

        // The overflow guard is written as a subtraction so the check itself cannot wrap: with
        // size 10, any incoming list larger than Integer.MAX_VALUE - 10 is rejected before size +
        // list.size is computed.
        int overflow = Integer.MAX_VALUE - size;
        if (overflow < list.size) {
            // We can't actually represent a list this large.
            throw new OutOfMemoryError();
        }

        int newSize = size + list.size;
        // Grows to exactly the needed length with no spare room; e.g. size 10 in a 10-slot array
        // plus 5 more gives a 15-slot array, so the next single add grows again.
        if (newSize > array.length) {
            array = Arrays.copyOf(array, newSize);
        }

        // Only the first list.size slots of the source are copied, so its unused capacity is never
        // read.
        System.arraycopy(list.array, 0, array, size, list.size);
        size = newSize;
        modCount++;
        return true;
    }

    public boolean add(Object object) {
        addBoolean((Boolean) object);
        return true;
    }

    public void checkIndex(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
    }

    public String outOfBoundsMessage(int index) {
        return "Index:" + index + ", Size:" + size;
    }

    public boolean contains(Object object) {
        return indexOf(object) != -1;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BooleanArrayList2)) {
            // Other list types fall back to the superclass comparison over the boxed view.
            return super.equals(object);
        }
        BooleanArrayList2 other = (BooleanArrayList2) object;
        if (size != other.size) {
            return false;
        }

        // Capacities may differ, so only the live prefix of each array is compared.
        final boolean[] arr = other.array;
        for (int i = 0; i < size; i++) {
            if (array[i] != arr[i]) {
                return false;
            }
        }

        return true;
    }

    public Object get(int index) {
        checkIndex(index);
        return Boolean.valueOf(array[index]);
    }

    public int hashCode() {
        int result = 1;
        for (int i = 0; i < size; i++) {
            // Uses the same 31-based fold as java.util.List hashCode, over ProtoBytes.hashBoolean
            // of each element.
            result = (31 * result) + ProtoBytes.hashBoolean(array[i]);
        }
        return result;
    }

    public int indexOf(Object object) {
        // Null or any non-Boolean argument yields -1, so contains returns false instead of
        // throwing.
        if (!(object instanceof Boolean)) {
            return -1;
        }

        boolean value = (Boolean) object;

        int size = size();
        for (int i = 0; i < size; i++) {
            if (array[i] == value) {
                return i;
            }
        }
        return -1;
    }

    public Object remove(int index) {
        ensureIsMutable();

        checkIndex(index);
        boolean value = array[index];
        // Removing the last element needs no shift; its slot just falls outside size.
        if (index < size - 1) {
            System.arraycopy(array, index + 1, array, index, size - index - 1);
        }
        size--;
        modCount++;
        return value;
    }

    public void removeRange(int fromIndex, int toIndex) {
        ensureIsMutable();

        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }

        // Moves the tail from toIndex down to fromIndex; e.g. size 8 with range 2 to 5 moves
        // elements 5..7 to 2..4, and size becomes 5.
        System.arraycopy(array, toIndex, array, fromIndex, size - toIndex);
        size -= (toIndex - fromIndex);
        modCount++;
    }

    public Object set(int index, Object obj) {
        boolean b = (Boolean) obj;

        ensureIsMutable();
        checkIndex(index);

        boolean previous = array[index];
        array[index] = b;

        return previous;
    }

    public int size() {
        return size;
    }

    @Override
    public ImmutableAwareList mutableCopyWithCapacity(int i) {
        // The requested capacity must hold every current element; Arrays.copyOf pads with false
        // and gives the copy its own array, so later changes to either list stay separate.
        if (i < this.size) {
            throw new IllegalArgumentException();
        }

        return new BooleanArrayList2(Arrays.copyOf(this.array, i), this.size);
    }

    /**
     * Takes the array as is, without copying; size must not exceed its length.
     */
    public BooleanArrayList2(boolean[] zArr, int i) {
        this.array = zArr;
        this.size = i;
    }
}
