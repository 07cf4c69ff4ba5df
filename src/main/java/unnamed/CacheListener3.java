package unnamed;

/** Cache event listener that is also told about cache start-up and started files. */
public interface CacheListener3 extends Cache.CacheEventListener {

  /**
   * Takes no arguments, not even the cache, unlike every other callback here.
   */
  void onCacheInitialized();

  /**
   * Called when a span is added to a cache.
   *
   * @param cache The source of the event.
   * @param span The added span.
   */
  @Override
  void onSpanAdded(Cache cache, CacheSpan span);

  /**
   * Called when a span is removed from the cache.
   *
   * @param cache The source of the event.
   * @param span The removed span.
   */
  @Override
  void onSpanRemoved(Cache cache, CacheSpan span);

  /**
   * Called when an existing span is accessed.
   *
   * @param cache The source of the event.
   * @param oldSpan The span before the access.
   * @param newSpan The span after the access.
   */
  @Override
  void onSpanTouched(Cache cache, CacheSpan oldSpan, CacheSpan newSpan);

  /**
   * Identifies its target by key plus a position and length rather than by a CacheSpan.
   */
  void onStartFile(Cache cache, String key, long position, long length);

  boolean requiresCacheSpanTouches();
}
