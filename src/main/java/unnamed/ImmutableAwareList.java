package unnamed;

import java.util.List;
import java.util.RandomAccess;

/**
 * A random-access {@link List} that can report whether it is modifiable, be made immutable,
 * and be copied with a given capacity.
 */
public interface ImmutableAwareList<E> extends List<E>, RandomAccess {
    /**
     * Returns true if this list is modifiable.
     */
    boolean isModifiable();

    /**
     * Returns a copy of this list that has the specified capacity.
     */
    ImmutableAwareList<E> copyWithCapacity(int capacity);

    /**
     * Makes this list immutable.
     */
    void makeImmutable();
}
