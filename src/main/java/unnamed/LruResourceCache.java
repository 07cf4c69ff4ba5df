package unnamed;

import android.annotation.SuppressLint;
import android.content.ComponentCallbacks2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Size-bounded LRU memory cache of resources that measures each entry by the resource's own
 * reported size. It tells an optional listener when a resource is evicted and shrinks itself on
 * system memory-trim signals.
 */
public class LruResourceCache extends BaseLruCache<CacheKey, Resource<?>> implements MemoryCache {
  public MemoryCache.ResourceRemovedListener listener;

  public LruResourceCache(long size) {
    super(size);
  }

  @Override
  public int getEntrySize(@Nullable Resource<?> item) {
    // A null entry falls back to the base class size; otherwise the resource reports its own size.
    if (item == null) {
      return super.getEntrySize(null);
    } else {
      return item.getSize();
    }
  }

  @Override
  public void onItemEvicted(@NonNull CacheKey key, @Nullable Resource<?> item) {
    // With no listener yet, or a null entry, eviction happens silently.
    if (listener != null && item != null) {
      listener.onResourceRemoved(item);
    }
  }

  @Override
  public void setResourceRemovedListener(@NonNull MemoryCache.ResourceRemovedListener listener) {
    this.listener = listener;
  }

  @SuppressLint("InlinedApi")
  @Override
  public void trimMemory(int level) {
      // Background level or higher empties the cache. UI-hidden level or higher, or
      // running-critical, halves it: a max size of 1000 trims to 500. Lower levels change nothing.
      if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
          clearMemory();
      } else if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN
              || level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
          trimToSize(getMaxSize() / 2L);
      }
  }
}
