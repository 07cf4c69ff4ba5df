/*
 * Holds measurement settings built from an application context and optional zzcl parameters, whose
 * fields are copied one-to-one into public fields. With null parameters, only the context and
 * timestamp are set, and collectionEnabled stays true.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.measurement.zzcl;

public final class MeasurementConfig {

    @Nullable
    public zzcl config;
    @Nullable
    public String appName;
    @Nullable
    public String appId;
    public final Context appContext;
    public boolean collectionEnabled = true;
    @Nullable
    public Boolean dataCollectionDefault;
    public long configTime;
    @Nullable
    public String appVersion;
    @Nullable
    public final Long timestamp;
    @Nullable
    public String packageName;

    public MeasurementConfig(Context context, @Nullable zzcl params, @Nullable Long timestamp) {
        Preconditions2.checkNotNull(context);
        // The caller's context is swapped for its application context, which is checked again
        // after the swap.
        context = context.getApplicationContext();
        Preconditions2.checkNotNull(context);
        this.appContext = context;
        this.timestamp = timestamp;
        if (params != null) {
            this.config = params;
            this.appId = params.zzf;
            this.appVersion = params.zze;
            this.appName = params.zzd;
            this.collectionEnabled = params.zzc;
            this.configTime = params.zzb;
            this.packageName = params.zzh;
            Bundle bundle = params.zzg;
            if (bundle != null) {
                // Left null when the bundle is absent. When the bundle lacks this key, the value
                // becomes true.
                this.dataCollectionDefault = bundle.getBoolean("dataCollectionDefaultEnabled", true);
            }
        }
    }
}
