/*
 * Disk cache that stores nothing: get always returns null, and put, delete and clear do nothing.
 */
package unnamed;

import java.io.File;

public class NoOpDiskCache implements DiskCache {
  @Override public File get(CacheKey key) {
    return null;
  }

  /**
   * The writer is never called, so nothing is written.
   */
  @Override public void put(CacheKey key, Writer writer) {
  }

  @Override public void delete(CacheKey key) {
  }

  @Override public void clear() {
  }
}
