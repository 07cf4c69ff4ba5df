/*
 * A Runnable that fetches user properties from a remote measurement service for one app ID and
 * origin, converts them into a Bundle, and hands that Bundle to a responder. run() always ends by
 * passing the responder and the current bundle to zzR in the finally block. When the service is
 * missing or the remote call throws RemoteException, that bundle is the empty one created at the
 * start. onRemoteCallSucceeded is reached only after a completed query.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzlc;
import com.google.android.gms.measurement.internal.zzq;

import java.util.List;

public final class UserPropertiesTask implements Runnable {
    public final MeasurementConnection service;
    public final String appId;
    public final String origin;
    public final zzq appInfo;
    /**
     * Forwarded to queryUserProperties unchanged.
     */
    public final boolean includeInternal;
    public final BundleReceiver responder;

    public UserPropertiesTask(MeasurementConnection measurementConnection, String appId, String origin, zzq appInfo, boolean includeInternal, BundleReceiver bundleReceiver) {
        this.service = measurementConnection;
        this.appId = appId;
        this.origin = origin;
        this.appInfo = appInfo;
        this.includeInternal = includeInternal;
        this.responder = bundleReceiver;
    }

    @Override
    public final void run() {
        // Created before the try so the finally block has a non-null bundle to deliver on every
        // exit path.
        Bundle bundle = new Bundle();
        try {
            MeasurementRemoteService measurementRemoteService = MeasurementConnection.getRemoteService(this.service);
            // A null service means no connection; the early return still runs the finally block,
            // so the responder gets an empty bundle.
            if (measurementRemoteService == null) {
                this.service.measurement.zzay().zzd().zzc("Failed to get user properties; not connected to service", this.appId, this.origin);
                return;
            }
            Preconditions2.checkNotNull(this.appInfo);
            List<zzlc> list = measurementRemoteService.queryUserProperties(this.appId, this.origin, this.includeInternal, this.appInfo);
            bundle = new Bundle();
            if (list != null) {
                // Each property contributes at most one entry keyed by zzb. The checks run in
                // order string, then long, then double, and the first non-null wins: a property
                // with zze "x" and zzd 5 is stored as the string "x". A property whose three
                // values are all null is skipped.
                for (zzlc property : list) {
                    String stringValue = property.zze;
                    if (stringValue != null) {
                        // If two properties share a zzb key, the later put overwrites the earlier
                        // one.
                        bundle.putString(property.zzb, stringValue);
                        continue;
                    }
                    Long longValue = property.zzd;
                    if (longValue != null) {
                        bundle.putLong(property.zzb, longValue.longValue());
                        continue;
                    }
                    Double doubleValue = property.zzg;
                    if (doubleValue == null) continue;
                    bundle.putDouble(property.zzb, doubleValue);
                }
            }
            MeasurementConnection.onRemoteCallSucceeded(this.service);
        }
        catch (RemoteException remoteException) {
            // A RemoteException from queryUserProperties happens before the reassignment at the
            // bundle line, so the delivered bundle stays empty.
            this.service.measurement.zzay().zzd().zzc("Failed to get user properties; remote exception", this.appId, remoteException);
        }
        finally {
            this.service.measurement.zzv().zzR(this.responder, bundle);
        }
    }
}
