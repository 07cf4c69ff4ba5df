/*
 * Stateless singleton ValueHolder that answers every get call with ProcessStats.getValue().
 */
package unnamed;

import java.util.List;

public final class DefaultProvider implements ValueHolder {

    public static final DefaultProvider INSTANCE = new DefaultProvider();

    @Override
    public final Object get() {
        List list = ListHolder.list;
        return ProcessStats.getValue();
    }
}
