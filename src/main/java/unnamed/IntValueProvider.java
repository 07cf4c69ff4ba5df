/*
 * Shared INSTANCE yields FlagValues.getLong() narrowed to int, so longs beyond int range keep only
 * their low 32 bits.
 */
package unnamed;

import java.util.List;

public final class IntValueProvider implements ValueHolder {

    public static final IntValueProvider INSTANCE = new IntValueProvider();

    @Override
    public final Object get() {
        List entries = ListHolder.items;
        return (int) FlagValues.getLong();
    }
}
