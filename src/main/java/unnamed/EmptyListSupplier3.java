package unnamed;

import java.util.List;

public final class EmptyListSupplier3 implements ValueHolder {
    public static final EmptyListSupplier3 INSTANCE = new EmptyListSupplier3();

    @Override
    public final Object get() {
        // Reading the registry makes sure its class is initialized first.
        List flags = FlagRegistry.flags;
        return ConfigValues.getLongConfig12();
    }
}
