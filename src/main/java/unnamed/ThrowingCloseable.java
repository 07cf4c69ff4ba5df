/*
 * Closeable whose close throws a NullPointerException through throw null.
 */
package unnamed;

import java.io.Closeable;

public class ThrowingCloseable implements Closeable {
    @Override
    public synchronized void finalize() {
    }

    @Override
    public void close() {
        throw null;
    }
}
