/*
 * Declares a small cache of FilterItem3 keyed by item id. A lookup returns the instance stored for
 * an equal id, insertion keeps the first item stored for each id, and reset clears the whole
 * cache.
 */
package unnamed

/**
 * The style filter's item cache of a filter manager (FilterCacheController keeps it in its
 * SearchFilterManager2): FilterSectionMapper resets it when the style section is rebuilt and
 * reuses a cached item, matched by id, in place of a new one.
 */
interface FilterLoader {

    /** The cached item with the same id as [item], or null. */
    fun getStyleCachedItem(item: FilterItem3): FilterItem3?

    /** Caches [item] unless an item with its id is cached already. */
    fun setStyleCacheItem(item: FilterItem3)

    fun resetStyleCacheItem()
}
