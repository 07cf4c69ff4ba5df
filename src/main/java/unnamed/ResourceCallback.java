/*
 * Callbacks for a resource load: ready with source and placeholder flag, failure, and a lock
 * object.
 */
package unnamed;

public interface ResourceCallback {
  Object getLock();

  void onResourceReady(Resource<?> resource, DataSource dataSource, boolean isPlaceholder);

  void onLoadFailed(GlideException e);
}
