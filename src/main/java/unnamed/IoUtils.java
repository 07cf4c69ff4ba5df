/*
 * Static helpers that copy bytes from a ByteSource into arrays, either until the source returns -1
 * or until an exact count has arrived, plus a close that ignores IOException.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.Arrays;

public final class IoUtils {

  public static byte[] readToEnd(ByteSource byteSource) throws IOException {
    byte[] output = new byte[1024];
    int position = 0;
    int bytesRead = 0;
    while (bytesRead != -1) {
      // The buffer doubles before a read once it is full, so every read asks for at least one
      // byte; e.g. after 1024 bytes it grows to 2048.
      if (position == output.length) {
        output = Arrays.copyOf(output, output.length * 2);
      }
      bytesRead = byteSource.read(output, position, output.length - position);
      if (bytesRead != -1) {
        position += bytesRead;
      }
    }
    // Trims unused capacity so the returned length equals the bytes actually read.
    return Arrays.copyOf(output, position);
  }

  public static byte[] readExactly(ByteSource byteSource, int size) throws IOException {
    byte[] output = new byte[size];
    for (int position = 0; position < size; ) {
      int bytesRead = byteSource.read(output, position, size - position);
      // Running out early is an error here rather than a short result, and the message reports
      // bytes read versus bytes wanted.
      if (bytesRead == -1) {
        throw new IllegalStateException("Not enough data could be read: " + position + " < " + size);
      }
      position += bytesRead;
    }
    return output;
  }

  public static void closeQuietly(@Nullable ByteSource byteSource) {
    if (byteSource != null) {
      try {
        byteSource.close();
      } catch (IOException e) {
        // ignore
      }
    }
  }
}
