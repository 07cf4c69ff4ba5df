/*
 * Deprecated abstract h59 listener. Subclasses must implement the failure callback and both
 * onResourceReady forms, while onRequestStarted does nothing by default.
 */
package unnamed;

import androidx.annotation.Nullable;

@Deprecated
public abstract class ResourceRequestListener<ResourceT> implements h59<ResourceT> {

  @Override
  public abstract boolean onLoadFailed(
      @Nullable yt3 error,
      Object model,
      plb target,
      boolean isFirstResource
  );

  public void onRequestStarted(Object model) {}

  @Override
  public abstract boolean onResourceReady(
      Object resource,
      Object model,
      plb target,
      tt1 dataSource,
      boolean isFirstResource
  );

  /**
   * Typed variant that takes ResourceT and plb<ResourceT>, plus an isAlternateCacheKey flag the
   * other form lacks.
   */
  public abstract boolean onResourceReady(
      ResourceT resource,
      Object model,
      plb<ResourceT> target,
      tt1 dataSource,
      boolean isFirstResource,
      boolean isAlternateCacheKey
  );
}
