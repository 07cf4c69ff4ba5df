/*
 * Walks a StringValue one char at a time, returning each char wrapped in a new one-character
 * StringValue. The string is re-read from the source on every hasNext and next, so the bound
 * tracks its current length while position only moves forward.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class StringCharIterator implements Iterator {
    public final StringValue source;
    public int position;

    public StringCharIterator(StringValue str) {
        this.source = str;
        this.position = 0;
    }

    @Override
    public final boolean hasNext() {
        return this.position < StringValue.getString(this.source).length();
    }

    @Override
    public final Object next() {
        int index = this.position;
        if (index >= StringValue.getString(this.source).length()) {
            throw new NoSuchElementException();
        }
        String stringValueRepresentation = StringValue.getString(this.source);
        this.position = index + 1;
        char charToTakeSubstring = stringValueRepresentation.charAt(index);
        // Iteration is by char, so a character outside the Basic Multilingual Plane comes out as
        // two surrogate elements.
        StringValue longString = new StringValue(String.valueOf(charToTakeSubstring));
        return longString;
    }
}
