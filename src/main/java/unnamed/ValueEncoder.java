/*
 * Writes one value into a caller-supplied encoding context; failures throw IOException.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;

public interface ValueEncoder<TValue, TContext> {
   void encode(@NonNull TValue value, @NonNull TContext context) throws IOException;
}
