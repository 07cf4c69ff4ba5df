package unnamed;

import java.util.Comparator;

/**
 * Compares two sequences element by element; when one is a prefix of the other,
 * the sizes decide.
 */
public final class IntSequenceComparator implements Comparator {

  @Override
  public final int compare(Object o1, Object o2) {
    // Both arguments must be ByteArraySequence instances, or the casts throw ClassCastException.
    ByteArraySequence byteArraySequence1 = (ByteArraySequence) o1;
    ByteArraySequence byteArraySequence2 = (ByteArraySequence) o2;
    IntSequenceIterator it1 = (IntSequenceIterator) byteArraySequence1.iterator();
    IntSequenceIterator it2 = (IntSequenceIterator) byteArraySequence2.iterator();
    // The first differing element decides. If none differ, the sizes decide, so [1, 2] sorts
    // before [1, 2, 3].
    while (it1.hasNext() && it2.hasNext()) {
      int result =
          Integer.compare(ByteArraySequence.toInt(it1.nextValue()), ByteArraySequence.toInt(it2.nextValue()));
      if (result != 0) {
        return result;
      }
    }
    return Integer.compare(byteArraySequence1.size(), byteArraySequence2.size());
  }
}
