/*
 * Array-backed list that grows by about one and a half times, with size counting the used slots of
 * array. Every mutator first calls ensureIsMutable and bumps modCount, and index checks use size,
 * not the array length. One shared EMPTY instance is made immutable at class load and handed out
 * by emptyList.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class MutableArrayList<E> extends AbstractProtoList<E> implements RandomAccess {

  public static final MutableArrayList<Object> EMPTY = new MutableArrayList<Object>(new Object[0], 0);
  static {
    EMPTY.makeImmutable();
  }

  public E[] array;
  public int size;

  public MutableArrayList(E[] array, int size) {
    this.array = array;
    this.size = size;
  }

  @SuppressWarnings("unchecked")
  public static <E> E[] createArray(int size) {
    return (E[]) new Object[size];
  }

  @SuppressWarnings("unchecked")
  public static <E> MutableArrayList<E> emptyList() {
    return (MutableArrayList<E>) EMPTY;
  }

  @Override
  public boolean add(E e) {
    ensureIsMutable();
    if (size == array.length) {
      // Resize to exactly (3n / 2) + 1
      array = Arrays.copyOf(array, (size * 3 / 2) + 1);
    }

    array[size++] = e;
    modCount++;
    return true;
  }

  public final void checkIndex(int index) {
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException(makeOutOfBoundsMessage(index));
    }
  }

  public final String makeOutOfBoundsMessage(int index) {
    return "Index:" + index + ", Size:" + size;
  }

  @Override
  public E get(int index) {
    checkIndex(index);
    return array[index];
  }

  @Override
  public E remove(int index) {
    ensureIsMutable();
    checkIndex(index);
    E value = array[index];
    if (index < size - 1) {
      // Elements after index shift left by one; removing the last element needs no copy.
      System.arraycopy(array, index + 1, array, index, size - index - 1);
    }
    size--;
    modCount++;
    return value;
  }

  @Override
  public E set(int index, E element) {
    ensureIsMutable();
    checkIndex(index);
    E value = array[index];
    array[index] = element;
    modCount++;
    return value;
  }

  @Override
  public int size() {
    return size;
  }

  @Override
  public MutableArrayList<E> mutableCopyWithCapacity(int capacity) {
    if (capacity < size) {
      // The copy must hold all current elements; a larger capacity leaves null slots after size.
      throw new IllegalArgumentException();
    }
    E[] newArray = Arrays.copyOf(array, capacity);
    return new MutableArrayList<E>(newArray, size);
  }

  @Override
  public void add(int index, E element) {
    ensureIsMutable();

    // index may equal size, which appends.
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(makeOutOfBoundsMessage(index));
    }

    if (size < array.length) {
      System.arraycopy(array, index, array, index + 1, size - index);
    } else {
      // When full, the new array is filled in two copies that leave a one-slot gap at index; e.g.
      // size 2 grows to 4.
      E[] newArray = createArray((size * 3 / 2) + 1);
      System.arraycopy(array, 0, newArray, 0, index);
      System.arraycopy(array, index, newArray, index + 1, size - index);
      array = newArray;
    }

    array[index] = element;
    size++;
    modCount++;
  }
}
