/*
 * Singleton ValueHolder whose get() returns whatever ConfigFactory.create() produces on each call.
 */
package unnamed;

import java.util.List;

public final class ConfigSupplier implements ValueHolder {
    public static final ConfigSupplier INSTANCE = new ConfigSupplier();

    @Override
    public final Object get() {
        List options = ListHolder.items;
        return ConfigFactory.create();
    }
}
