/*
 * A CacheKeyProvider that declares no members of its own.
 */
package unnamed;

public final class EmptyCacheKeyProvider implements CacheKeyProvider { }
