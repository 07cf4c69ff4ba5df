/*
 * Iterates over positions 0 to length minus one of the wrapped StringValue, returning each
 * position as a decimal StringValue rather than the character at that position.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Yields the indices of the string's characters, each as a StringValue. */
public final class CharIndexIterator implements Iterator<StringValue> {
  public final StringValue str;
  public int index;

  public CharIndexIterator(StringValue str) {
    this.str = str;
    this.index = 0;
  }

  @Override
  public boolean hasNext() {
    return index < StringValue.getValue(str).length();
  }

  @Override
  public StringValue next() {
    if (index >= StringValue.getValue(str).length()) {
      throw new NoSuchElementException();
    }
    // Post-increment returns the current index and then advances, so for "ab" next() yields "0"
    // and then "1".
    String chAsStr = String.valueOf( index++);
    StringValue strValue = new StringValue(chAsStr);
    return strValue;
  }
}
