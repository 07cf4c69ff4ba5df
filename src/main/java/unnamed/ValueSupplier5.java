package unnamed;

import java.util.List;

public final class ValueSupplier5 implements ValueHolder {
    public final static ValueSupplier5 INSTANCE = new ValueSupplier5();
    @Override
    public final Object get() {
        // read only so that ListHolder is initialized before the value is taken
        List list = ListHolder.INSTANCE;
        // The value is cast to int and then boxed as an Integer for the Object return.
        return (int) ConfigFlags.getConfig25();
    }
}
