/*
 * Contract for building a header string; implementations may return null.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface HeaderProvider {
    @Nullable
    String buildHeader();
}
