/*
 * An OutputStream that discards every byte written and passes array arguments to
 * Prefer.checkNotNull. close and flush keep OutputStream's do-nothing defaults.
 */
package unnamed;

import java.io.OutputStream;

public final class NullOutputStream extends OutputStream {
    @Override
    public final void write(byte b[]) {
      Prefer.checkNotNull(b);
    }

    @Override
    public final void write(byte b[], int off, int len) {
      Prefer.checkNotNull(b);
    }

    @Override
    public final String toString() {
      return "ByteStreams.nullOutputStream()";
    }

    @Override
    public final void write(int b) {
    }
  }
