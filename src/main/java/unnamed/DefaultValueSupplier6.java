/*
 * Stateless singleton ValueHolder that answers each get with a fresh
 * ProcessStats.getSecondTimestamp() call; nothing is cached between calls.
 */
package unnamed;

import java.util.List;

public final class DefaultValueSupplier6 implements ValueHolder {
    public static final DefaultValueSupplier6 INSTANCE;
    static {
        DefaultValueSupplier6 defaultValueSupplier6 = new DefaultValueSupplier6();
        INSTANCE = defaultValueSupplier6;
    }
    @Override // unnamed.ValueHolder
    public final Object get() {
        // reads ListHolder.items so that ListHolder is initialised first
        List items = ListHolder.items;
        return ProcessStats.getSecondTimestamp();
    }

}
