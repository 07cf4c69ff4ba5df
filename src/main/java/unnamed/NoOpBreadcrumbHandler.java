/*
 * Registrar that ignores the handler it is given and only logs, at debug level, that registration
 * was not possible.
 */
package unnamed;

import androidx.annotation.Nullable;

public class NoOpBreadcrumbHandler implements BreadcrumbHandlerRegistrar {
    @Override
    public void registerBreadcrumbHandler(@Nullable BreadcrumbHandler handler) {
        CrashLogger.getLogger().d("Could not register handler for breadcrumbs events.");
    }
}
