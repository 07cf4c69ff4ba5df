/*
 * Resolves an index by number through the shared ServiceRegistry.holder lookup.
 */
package unnamed;

public final class DelegatingProvider implements EnumLookup {
    @Override
    public final CountProvider resolve(int index) {
        return ServiceRegistry.holder.findByNumber(index);
    }
}
