/*
 * An ApiTask with a priority whose subclasses answer, for a given ApiKeyHolder, whether a feature
 * is supported and which Feature entries are available, possibly null.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.gms.common.Feature;

public abstract class FeatureGatedCall extends ApiTask {

    public FeatureGatedCall(int priority) {
        super(priority);
    }

    public abstract boolean isFeatureSupported(ApiClient2.ApiKeyHolder<?> apiKeyHolder);

    @Nullable
    public abstract Feature[] getAvailableFeatures(ApiClient2.ApiKeyHolder<?> apiKeyHolder);
}
