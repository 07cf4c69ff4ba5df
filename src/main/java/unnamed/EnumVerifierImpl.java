/*
 * Implements EnumLookup by forwarding each number to the shared EnumRegistry and returning its
 * result unchanged.
 */
package unnamed;

public final class EnumVerifierImpl implements EnumLookup {
    @Override
    public final CountProvider lookup(int number) {
        return EnumRegistry.INSTANCE.lookup(number);
    }
}
