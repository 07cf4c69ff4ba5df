/*
 * Encoder that picks an encode strategy for given options and writes data to a file, returning a
 * boolean.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.File;

public interface ResourceEncoder<T> extends ValueEncoder2 {
  @NonNull
  EncodeStrategy getEncodeStrategy(@NonNull Options options);

  @Override
  boolean encode(@NonNull Object data, @NonNull File file, @NonNull Options options);
}
