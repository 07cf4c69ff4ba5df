/*
 * Accepts exactly the enum numbers 1 and 2, with one shared INSTANCE for every caller.
 */
package unnamed;

public final class TwoValueEnumVerifier implements EnumNumberVerifier {
    public static final EnumNumberVerifier INSTANCE = new TwoValueEnumVerifier();

    @Override
    public final boolean isInRange(int value) {
        // Zero, negative numbers and anything from 3 upward are rejected.
        return value == 1 || value == 2;
    }
}
