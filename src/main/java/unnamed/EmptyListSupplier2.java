package unnamed;

import java.util.List;

/**
 * Shared supplier that gives ListHolder's empty list.
 */
public final class EmptyListSupplier2 implements ValueHolder {
    public static final EmptyListSupplier2 INSTANCE = new EmptyListSupplier2();

    @Override
    public final Object get() {
        // reads ListDefaults.VALUES before the list is created
        List values = ListDefaults.VALUES;
        return ListHolder.emptyList();
    }
}
