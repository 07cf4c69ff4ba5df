/*
 * Supplies a value on demand through one shared instance, delegating to MeasurementFlagValues on
 * each call.
 */
package unnamed;

import java.util.List;

public final class ListValueHolder implements ValueSupplier {
    public static final ListValueHolder INSTANCE = new ListValueHolder();

    @Override
    public final Object get() {
        List values = ListHolder.values;
        return MeasurementFlagValues.currentValue();
    }
}
