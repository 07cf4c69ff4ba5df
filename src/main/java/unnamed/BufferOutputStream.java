/*
 * Abstract in-memory output stream that reports how many bytes it holds and hands its contents out
 * as a ByteBufferWrapper. close passes any IOException to ThrowableUtils.propagate, so it declares
 * no checked exception.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public abstract class BufferOutputStream extends OutputStream {
	@Override
	public void close() {
		try {
			super.close();
		} catch (IOException e) {
			ThrowableUtils.propagate(e);
		}
	}

	public abstract int size();

	public abstract ByteBufferWrapper toByteBuffer();
}
