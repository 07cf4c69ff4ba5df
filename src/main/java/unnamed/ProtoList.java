package unnamed;

import java.util.List;

/**
 * List extension declaring entry accessors over ByteArraySequence values, raw-list access, and a
 * mutable copy.
 */
public interface ProtoList extends List {

  public abstract void addEntry(ByteArraySequence value);

  public abstract Object getEntry(int index);

  public abstract List<?> getRawList();

  public abstract ProtoList mutableCopy();
}
