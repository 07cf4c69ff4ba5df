/*
 * Declares nothing, inheriting only what the CacheKeyProvider interface provides.
 */
package unnamed;

public final class NoOpCacheKeyProvider implements CacheKeyProvider {
}
