/*
 * Declares no members of its own; it only states that it implements CacheKeyProvider.
 */
package unnamed;

public final class m1e
        implements CacheKeyProvider {
}
