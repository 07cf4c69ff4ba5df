/*
 * Tests equality where two nulls are equal and a null paired with a non-null is unequal.
 */
package unnamed;

public final class NullSafeEquals {
    public static boolean equalsNullSafe(Object requiredValue, Object value){
        return requiredValue == value
                || (requiredValue != null && requiredValue.equals(value));

    }
}
