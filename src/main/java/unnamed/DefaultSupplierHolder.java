/*
 * Process-wide holder for a ValueSupplier; instance starts as defaultValue, and zza returns
 * whatever instance currently holds.
 */
package unnamed;

public final class DefaultSupplierHolder {
    public static final ValueSupplier defaultValue = new DefaultValueSupplier(null);
    /**
     * volatile so a replacement written on one thread is seen by zza on other threads.
     */
    public static volatile ValueSupplier instance = defaultValue;

    public static ValueSupplier zza() {
        return instance;
    }
}
