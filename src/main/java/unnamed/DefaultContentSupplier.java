package unnamed;

import java.util.List;

public final class DefaultContentSupplier implements ValueHolder {
    public static final DefaultContentSupplier INSTANCE = new DefaultContentSupplier();

    // Reads the shared list before delegating to the content factory
    @Override
    public final Object get() {
        // The list read here is never used; the result comes from ContentFactory alone.
        List s = ListHolder.items;
        return ContentFactory.createContent();
    }
}
