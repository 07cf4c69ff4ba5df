/*
 * Accepts an int only when IdTypes.lookup finds an entry for that number.
 */
package unnamed;

public final class IdValidator implements TypeSupportChecker {
    public static final TypeSupportChecker INSTANCE = new IdValidator();

    @Override
    public final boolean isValid(int i) {
        return IdTypes.lookup.findByNumber(i) != null;
    }
}
