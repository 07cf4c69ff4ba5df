package unnamed;

import java.util.List;
import java.util.RandomAccess;

/**
 * A List with fast indexed access that can be frozen; mutableCopyWithCapacity gives a new mutable
 * copy.
 */
public interface ProtobufList<E> extends List<E>, RandomAccess {
    void makeImmutable();

    boolean isMutable();

    ProtobufList<E> mutableCopyWithCapacity(int i);
}
