/*
 * Loads a flag provider once from a dynamically loaded Google Play services module and serves
 * feature flag values from it. Until loading succeeds, getFlag returns each flag's default. A
 * failed load leaves initialized false, so a later initialize call tries again. Only the
 * initialized check runs under the lock; the value is then read from the provider outside it.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.dynamite.DynamiteModule;

public final class RemoteFlagProvider {
    public boolean initialized = false;
    public FlagProvider flagProvider = null;

    public final void initialize(Context context) {
        synchronized (this) {
            if (initialized) {
                return;
            }

            try {
                this.flagProvider = FlagProviderStub.asInterface(DynamiteModule.load(context, DynamiteModule.PREFER_HIGHEST_OR_LOCAL_VERSION_NO_FORCE_STAGING, "com.google.android.gms.flags").instantiate("com.google.android.gms.flags.impl.FlagProviderImpl"));

                this.flagProvider.init(ObjectWrapper.wrap(context));
                this.initialized = true;
            } catch (DynamiteModule.LoadingException | RemoteException ignored) {
                // Flags keep their default values when the module cannot be loaded.
            }
        }
    }

    public final <T> T getFlag(FeatureFlag<T> feature) {
        synchronized (this) {
            if (!initialized) {
                return feature.getDefaultValue();
            }
        }
        return feature.readValue(this.flagProvider);
    }
}
