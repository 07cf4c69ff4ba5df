/*
 * A growable list backed by an Object array, where size counts the slots in use and the slots past
 * it are spare capacity. Each mutator first calls ensureIsMutable, then checks the index, changes
 * the array and bumps modCount. A full array grows to about 1.5 times its size. One shared
 * immutable empty instance serves emptyList.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ProtoArrayList<E> extends MutableProtoList<E> implements RandomAccess {

    /**
     * Made immutable in the static block below, before emptyList can hand it out.
     */
    public static final ProtoArrayList<Object> EMPTY_LIST = new ProtoArrayList<>(newObjectArray(0), 0);
    public E[] array;
    public int size;

    static {
        EMPTY_LIST.makeImmutable();
    }

    public ProtoArrayList(E[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @SuppressWarnings("unchecked")
    public static <E> E[] newObjectArray(int capacity) {
        return (E[]) new Object[capacity];
    }

    @SuppressWarnings("unchecked")
    public static <E> ProtoArrayList<E> emptyList() {
        // The unchecked cast lets every element type share this one instance, which holds no
        // elements.
        return (ProtoArrayList<E>) EMPTY_LIST;
    }

    @Override
    public boolean add(E element) {
        ensureIsMutable();
        if (size == array.length) {
            // Resize to 1.5x the size
            int length = ((size * 3) / 2) + 1;
            array = Arrays.copyOf(array, length);
        }

        array[size++] = element;
        ++modCount;
        return true;
    }

    public final void checkIndex(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
    }

    public final String outOfBoundsMessage(int index) {
        return "Index:" + index + ", Size:" + size;
    }

    @Override
    public E get(final int index) {
        checkIndex(index);
        return array[index];
    }

    @Override
    public E remove(int index) {
        ensureIsMutable();
        checkIndex(index);
        E value = array[index];
        // Removing the last element needs no copy. Otherwise the tail moves left by one: with size
        // 5 and index 1, three elements are copied.
        if (index < size - 1) {
            System.arraycopy(
                    array,
                    index + 1,
                    array,
                    index,
                    size - index - 1);
        }
        size--;
        modCount++;
        return value;
    }

    @Override
    public E set(int index, E element) {
        ensureIsMutable();
        checkIndex(index);
        E originalValue = array[index];
        array[index] = element;
        modCount++;
        return originalValue;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public ProtoArrayList<E> mutableCopyWithCapacity(int capacity) {
        // A capacity below size would drop elements, so it is rejected. Arrays.copyOf gives the
        // new list its own array.
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        return new ProtoArrayList<>(Arrays.copyOf(array, capacity), size);
    }

    @Override
    public void add(int index, E element) {
        ensureIsMutable();
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }

        // With spare room the tail shifts right in place. A full array is replaced by a larger
        // one, built with two copies that leave slot index free for the new element.
        if (size < array.length) {
            // Shift everything over to make room
            System.arraycopy(array, index, array, index + 1, size - index);
        } else {
            // Resize to 1.5x the size
            int length = ((size * 3) / 2) + 1;
            E[] newArray = newObjectArray(length);

            // Copy the first part directly
            System.arraycopy(array, 0, newArray, 0, index);

            // Copy the rest shifted over by one to make room
            System.arraycopy(array, index, newArray, index + 1, size - index);
            array = newArray;
        }

        array[index] = element;
        size++;
        modCount++;
    }
}
