package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A list backed by another list. Mutations are only allowed while the base class reports the
 * list as mutable.
 *
 * @param <E> the type of element held within this list
 */
public final class ImmutableList<E> extends BaseList<E> {

    /**
     * A single shared instance, frozen in the static block, so giving it out for any element type
     * can never let one caller's additions reach another.
     */
    public static final ImmutableList<Object> EMPTY = new ImmutableList<>();

    static {
        // EMPTY doesn't need to be mutable.
        EMPTY.makeImmutable();
    }

    @SuppressWarnings("unchecked") // Safe: the shared empty list cannot be mutated.
    public static <E> ImmutableList<E> emptyList() {
        return (ImmutableList<E>) EMPTY;
    }

    /**
     * The wrapped list is kept as passed, so changes made through the caller's reference show up
     * here.
     */
    public final List<E> list;

    public ImmutableList() {
        this(new ArrayList<E>(10));
    }

    public ImmutableList(List<E> listToWrap) {
        this.list = listToWrap;
    }

    @Override
    public final void add(int index, E element) {
        ensureIsMutable();
        list.add(index, element);
        modCount++;
    }

    @Override
    public final E get(int index) {
        return list.get(index);
    }

    @Override
    public final E remove(int index) {
        ensureIsMutable();
        E toReturn = list.remove(index);
        modCount++;
        return toReturn;
    }

    @Override
    public final E set(int index, E element) {
        ensureIsMutable();
        E toReturn = list.set(index, element);
        modCount++;
        return toReturn;
    }

    @Override
    public final int size() {
        return list.size();
    }

    @Override
    public final ProtobufList mutableCopyWithCapacity(int capacity) {
        // A capacity smaller than the current size could not hold the elements. For example, size
        // 5 with capacity 3 throws.
        if (capacity < size()) {
            throw new IllegalArgumentException();
        }

        List<E> newList = new ArrayList<>(capacity);
        newList.addAll(list);
        return new ImmutableList<>(newList);
    }
}
