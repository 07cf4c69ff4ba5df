/*
 * Resolves an enum number by delegating to the shared lookup held in EnumRegistry.
 */
package unnamed;

public final class ProtoEnumMapper implements EnumLookup {
    @Override
    public final CountProvider forNumber(int i) {
        return EnumRegistry.lookup.forNumber(i);
    }
}
