/*
 * Abstract destination accepting a byte-array slice; writes may throw IOException.
 */
package unnamed;

import java.io.IOException;

public abstract class ByteSink {

    public abstract void write(byte[] bytes, int off, int len) throws IOException;
}
