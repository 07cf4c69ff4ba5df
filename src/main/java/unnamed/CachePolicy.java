/*
 * Three cache-handling modes, with no fields and no behaviour.
 */
package unnamed;

public enum CachePolicy {
    USE_CACHE,
    SKIP_CACHE_LOOKUP,
    IGNORE_CACHE_EXPIRATION;

    private CachePolicy() {
    }
}
