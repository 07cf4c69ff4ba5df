/*
 * Single-method callback that receives one non-null String message per call.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface BreadcrumbHandler {

    void handleBreadcrumb(@NonNull String message);
}
