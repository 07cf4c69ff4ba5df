package unnamed;

import androidx.annotation.Nullable;

/** An interface for components that register breadcrumb handlers. */

public interface BreadcrumbHandlerRegistrar {

  /**
   * Registers a breadcrumb handler to be informed of events.
   *
   * @param handler Handler to be informed for new events, may be null.
   */
  void registerBreadcrumbHandler(@Nullable BreadcrumbHandler handler);
}
