/*
 * Exposes a boolean flag, created with default true, as a condition that holds exactly while the
 * flag currently reads true.
 */
package unnamed;

public final class MeasurementFlags implements Condition {
    public static final FlagBase measurementLogEventAndBundleV2 = new FlagContext(GooglePackageUtil.forPackage("com.google.android.gms.measurement")).configure().createFlag("measurement.collection.log_event_and_bundle_v2", true);

    @Override
    public final boolean isSatisfied() {
        return ((Boolean) measurementLogEventAndBundleV2.get()).booleanValue();
    }
}
