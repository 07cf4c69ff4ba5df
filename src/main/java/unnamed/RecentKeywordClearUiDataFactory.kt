/*
 * Always returns a new CacheKey2 built from the given key, never null.
 */
package unnamed

fun getRecentKeywordClearUiData(key:String): CacheKey2? {
    return CacheKey2(key)
}
