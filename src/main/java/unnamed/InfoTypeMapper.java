/*
 * Maps an integer to an EnumRegistry.InfoType value through zza.
 */
package unnamed;

public final class InfoTypeMapper implements EnumLookup {
    @Override
    public final CountProvider lookupType(int i) {
        return EnumRegistry.InfoType.zza(i);
    }
}
