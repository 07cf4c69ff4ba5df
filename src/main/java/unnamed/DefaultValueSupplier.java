package unnamed;

import java.util.List;

public final class DefaultValueSupplier implements ValueHolder {
    /**
     * Holds no state, so this single shared instance serves every caller.
     */
    public static final DefaultValueSupplier INSTANCE = new DefaultValueSupplier();

    @Override
    public final Object get() {
        // reads the list first so that its holder is initialized
        List list = ListHolder.list;
        return ValueSource.getValue();
    }
}
