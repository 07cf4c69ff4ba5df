/*
 * Immutable holder of one string. The static accessor throws NullPointerException for a null
 * holder.
 */
package unnamed;

public final class ValueHolder7 {
    public final String value;

    public ValueHolder7(String str) {
        this.value = str;
    }

    public static String getValue(ValueHolder7 valueHolder7) {
        return valueHolder7.value;
    }
}
