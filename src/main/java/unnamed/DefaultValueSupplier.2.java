/*
 * Singleton ValueHolder whose get() first reads ListHolder.items, which forces that class's
 * initialization, then returns ine.zzd().
 */
package unnamed;

import java.util.List;

public final class DefaultValueSupplier implements ValueHolder {
    public static final DefaultValueSupplier INSTANCE;

    static {
        DefaultValueSupplier instance = new DefaultValueSupplier();
        INSTANCE = instance;
    }

    @Override
    public final Object get() {
        List list = ListHolder.items;
        return ine.zzd();
    }
}
