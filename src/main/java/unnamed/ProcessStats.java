/*
 * Singleton ValueSupplier that wraps a new ene through o7e.zzb and then o7e.zza. Each static
 * getter calls getValue() again and reads one accessor of the dne it returns.
 */
package unnamed;

public final class ProcessStats implements ValueSupplier {

    public static final ProcessStats INSTANCE;

    public final ValueSupplier delegate;

    static {
        INSTANCE = new ProcessStats();
    }

    public ProcessStats() {
        ValueSupplier provider = o7e.zzb(new ene());
        this.delegate = o7e.zza(provider);
    }

    public static double getRatio() {
        return INSTANCE.getValue().zza();
    }

    public static long getFirstTimestamp() {
        return INSTANCE.getValue().zzb();
    }

    public static long getSecondTimestamp() {
        return INSTANCE.getValue().zzc();
    }

    public static String getLabel() {
        return INSTANCE.getValue().zzd();
    }

    public static boolean isEnabled() {
        return INSTANCE.getValue().zze();
    }

    @Override
    public final dne getValue() {
        // The cast throws ClassCastException if the delegate returns anything other than a dne or
        // null.
        return (dne) delegate.getValue();
    }
}
