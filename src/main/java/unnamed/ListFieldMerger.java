/*
 * Reads, merges and freezes list fields held inside message objects at a raw field offset.
 * readList hands callers a modifiable list, storing a growable copy first when the held one is not
 * modifiable. writeObject merges another message's list into this one, and clearField only marks
 * the held list immutable.
 */
package unnamed;

import java.util.List;

/**
 * Helper class for operations on proto list fields.
 *
 */
public final class ListFieldMerger extends FieldAccessor3 {

  public ListFieldMerger() {
    super(null);
  }

  @SuppressWarnings("unchecked")
  public static <E> ImmutableAwareList<E> getProtoList(Object message, long offset) {
    return (ImmutableAwareList<E>) UnsafeFieldAccess.getObject(message, offset);
  }

  @SuppressWarnings("unchecked")
  @Override
  public final <L> List<L> readList(Object message, final long offset) {
    ImmutableAwareList<L> list = getProtoList(message, offset);
    if (!list.isModifiable()) {
      int size = list.size();
      // A frozen list of 4 elements is replaced by a modifiable copy with capacity 8; an empty one
      // gets capacity 10.
      int newSize = size == 0
          ? 10
          : size << 1;
      list = list.copyWithCapacity(newSize);
      // Stored back so later reads at this offset get the same modifiable copy.
      UnsafeFieldAccess.putObject(message, offset, list);
    }
    return list;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final <E> void writeObject(Object message, Object other, long offset) {
    ImmutableAwareList<E> current = getProtoList(message, offset);
    ImmutableAwareList<E> others = getProtoList(other, offset);

    int size = current.size();
    int otherSize = others.size();

    // If either list is empty there is nothing to append.
    if (size > 0 && otherSize > 0) {
      if (!current.isModifiable()) {
        current = current.copyWithCapacity(size + otherSize);
      }
      current.addAll(others);
    }

    // When this list is empty, the other message's list object itself is stored, so both messages
    // then hold the same instance; with 0 and 3 elements, this message ends up holding the other's
    // 3-element list.
    ImmutableAwareList<E> managed = (size > 0) ? current : others;
    UnsafeFieldAccess.putObject(message, offset, managed);
  }

  @Override
  public final void clearField(Object message, long offset) {
    ImmutableAwareList<?> list = getProtoList(message, offset);
    // The elements stay in place; the list is only marked immutable.
    list.makeImmutable();
  }
}
