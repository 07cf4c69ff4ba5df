/*
 * A runnable that sends one conditional user property, with its metadata, through a measurement
 * connection's remote service. If the connection has no service when it runs, the data is logged
 * as discarded and not retried; otherwise the property, or null in its place when omitProperty is
 * set, is sent and the connection is marked active.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzq;

public final class ConditionalPropertySender implements Runnable
{
    public final MeasurementConnection connection;
    public final zzq metadata;
    public final boolean omitProperty;
    public final zzac property;
    public final zzac originalProperty;
    
    public ConditionalPropertySender(final MeasurementConnection connection, final boolean flag, final zzq metadata, final boolean omitProperty, final zzac property, final zzac originalProperty) {
        this.connection = connection;
        this.metadata = metadata;
        this.omitProperty = omitProperty;
        this.property = property;
        this.originalProperty = originalProperty;
    }
    
    @Override
    public final void run() {
        final MeasurementRemoteService service = MeasurementConnection.getService(this.connection);
        if (service == null) {
            this.connection.host.getLogger().error().log("Discarding data. Failed to send conditional user property to service");
            return;
        }
        // Checked only once a service exists, so null metadata fails only when a send would really
        // happen.
        Preconditions2.checkNotNull(this.metadata);
        this.connection.sendConditionalProperty(service, this.omitProperty ? null : this.property, this.metadata);
        MeasurementConnection.markActive(this.connection);
    }
}
