/*
 * Stores Booleans in a primitive boolean array plus a logical size, so any slot at or past size is
 * spare capacity. Every mutator first calls ensureIsMutable. addBoolean, and addAll between two
 * BooleanArrayList instances, avoid boxing by working on the raw arrays. EMPTY is a shared
 * zero-length instance made immutable when the class loads.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

/**
 * A growable list backed by a primitive {@code boolean} array.
 */
public final class BooleanArrayList extends BaseMutableList<Boolean> implements RandomAccess, PrimitiveNonBoxingCollection {

	/**
	 * Shared empty list. It is made immutable at once, so this single instance cannot be changed
	 * through mutators that check ensureIsMutable.
	 */
	public static final BooleanArrayList EMPTY = new BooleanArrayList(new boolean[0], 0);
	static {
		EMPTY.makeImmutable();
	}

	/**
	 * Only indexes below size hold elements. The rest of the array is spare capacity.
	 */
	public boolean[] values;
	public int size;

	public BooleanArrayList() {
		this(new boolean[10], 0);
	}

	/**
	 * Uses the given array as storage without copying it, so size must not exceed values.length.
	 */
	public BooleanArrayList(boolean[] values, int size) {
		this.values = values;
		this.size = size;
	}

	@Override
	public boolean add(Boolean value) {
		addBoolean(value);
		return true;
	}

	@Override
	public void add(int index, Boolean element) {
		ensureIsMutable();
		if (index < 0 || index > size) {
			throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
		}

		// With spare capacity, the tail from index moves one slot right in place. Otherwise a
		// larger array is built with a gap left at index.
		if (size < values.length) {
			// Shift everything over to make room
			System.arraycopy(values, index, values, index + 1, size - index);
		} else {
			// Resize to 1.5x the size
			int newSize = ((size * 3) / 2) + 1;
			// The growth rule is size*3/2+1: 10 becomes 16, and 0 becomes 1, so even an empty
			// backing array can grow.
			boolean[] newArray = new boolean[newSize];

			// Copy the elements to the new array.
			System.arraycopy(values, 0, newArray, 0, index);
			System.arraycopy(values, index, newArray, index + 1, size - index);
			values = newArray;
		}

		values[index] = element;
		size++;
		modCount++;
	}

	/**
	 * Like {@link #add(Object)} but more efficient in that it doesn't box the element.
	 */
	public void addBoolean(boolean element) {
		ensureIsMutable();
		// Grows only when the array is full, using the same 1.5x-plus-one rule as add(int,
		// Boolean).
		if (size == values.length) {
			// Resize to 1.5x the size
			int newSize = ((size * 3) / 2) + 1;
			boolean[] newArray = new boolean[newSize];

			// Copy the elements to the new array.
			System.arraycopy(values, 0, newArray, 0, size);
			values = newArray;
		}

		values[size++] = element;
	}

	@Override
	public boolean addAll(Collection<? extends Boolean> collection) {
		ensureIsMutable();

		Util.checkNotNull(collection);

		// We specialize when adding another BooleanArrayList to avoid boxing elements.
		if (!(collection instanceof BooleanArrayList)) {
			// Any other collection goes through the inherited path, which handles elements one at
			// a time as boxed Booleans.
			return super.addAll(collection);
		}

		BooleanArrayList list = (BooleanArrayList) collection;
		if (list.size == 0) {
			return false;
		}

		// Ensures size + list.size fits in an int. For example, size MAX_VALUE-5 plus 6 more
		// elements would wrap to a negative size.
		int overflow = Integer.MAX_VALUE - size;
		if (overflow < list.size) {
			// We can't actually represent a list this large.
			throw new OutOfMemoryError();
		}

		int newSize = size + list.size;
		if (newSize > values.length) {
			// Grows to exactly the needed length, not by 1.5x.
			values = Arrays.copyOf(values, newSize);
		}

		System.arraycopy(list.values, 0, values, size, list.size);
		size = newSize;
		modCount++;

		return true;
	}

	@Override
	public boolean contains(Object o) {
		return indexOf(o) != -1;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof BooleanArrayList)) {
			return super.equals(o);
		}
		BooleanArrayList other = (BooleanArrayList) o;
		if (size != other.size) {
			return false;
		}

		// Only the first size entries are compared. Spare capacity in either array is ignored.
		final boolean[] arr = other.values;
		for (int i = 0; i < size; i++) {
			if (values[i] != arr[i]) {
				return false;
			}
		}

		return true;
	}

	@Override
	public int hashCode() {
		int result = 1;
		for (int i = 0; i < size; i++) {
			// Uses the List.hashCode pattern: 31 * result plus a hash for each element, with
			// Util.hashBoolean supplying that hash.
			result = (31 * result) + Util.hashBoolean(values[i]);
		}
		return result;
	}

	@Override
	public Boolean get(int index) {
		ensureIndexValid(index);
		return values[index];
	}

	@Override
	public int indexOf(Object o) {
		// Null and any non-Boolean argument are never found.
		if (!(o instanceof Boolean)) {
			return -1;
		}

		boolean b = (Boolean) o;
		int n = size();
		for (int i = 0; i < n; i++) {
			if (values[i] == b) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public Boolean remove(int index) {
		ensureIsMutable();
		ensureIndexValid(index);
		boolean value = values[index];
		// Removing the last element needs no shift.
		if (index < size - 1) {
			System.arraycopy(values, index + 1, values, index, size - index - 1);
		}
		size--;
		modCount++;
		return value;
	}

	@Override
	public void removeRange(int fromIndex, int toIndex) {
		ensureIsMutable();
		if (toIndex < fromIndex) {
			throw new IndexOutOfBoundsException("toIndex < fromIndex");
		}

		// Moves the elements from toIndex onward down to fromIndex. For example, with size 5 and
		// range 1 to 3, indexes 3 and 4 move to 1 and 2, and size becomes 3.
		System.arraycopy(values, toIndex, values, fromIndex, size - toIndex);
		size -= (toIndex - fromIndex);
		modCount++;
	}

	@Override
	public Boolean set(int index, Boolean element) {
		ensureIsMutable();
		ensureIndexValid(index);
		boolean previousValue = values[index];
		// Unboxes element, so a null element throws NullPointerException. Replacing a value is not
		// a structural change, so size and modCount stay the same.
		values[index] = element;
		return previousValue;
	}

	@Override
	public int size() {
		return size;
	}

	@Override
	public CopyableList mutableCopyWithCapacity(int capacity) {
		// A capacity below size would drop elements, so it is rejected. The new list gets its own
		// copy of the array.
		if (capacity < size) {
			throw new IllegalArgumentException();
		}

		return new BooleanArrayList(Arrays.copyOf(values, capacity), size);
	}

	public void ensureIndexValid(int index) {
		if (index < 0 || index >= size) {
			throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
		}
	}

	public String outOfBoundsMessage(int index) {
		return "Index:" + index + ", Size:" + size;
	}

}
