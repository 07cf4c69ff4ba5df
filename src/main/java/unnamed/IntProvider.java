/*
 * Singleton ValueHolder whose get narrows CollectionFactory.readLongValue to int, dropping the
 * high 32 bits.
 */
package unnamed;

import java.util.List;

public final class IntProvider implements ValueHolder {
    public static final IntProvider INSTANCE = new IntProvider();

    @Override
    public final Object get() {
        List list = ListHolder.values;
        return (int) CollectionFactory.readLongValue();
    }
}
