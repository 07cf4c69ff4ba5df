/*
 * An Iterator whose next element can also be read as a primitive byte.
 */
package unnamed;

import java.util.Iterator;

public interface ByteIterator2 extends Iterator {
    public byte nextByte();
}
