/*
 * Shared singleton ValueHolder whose get returns whatever ValueFactory.newDefault produces on each
 * call.
 */
package unnamed;

import java.util.List;

public final class DefaultValueProvider implements ValueHolder {
    public static final DefaultValueProvider INSTANCE = new DefaultValueProvider();

    @Override
    public final Object get() {
        List list = DefaultLists.VALUES;
        return ValueFactory.newDefault();
    }
}
