/*
 * Static holder that joins one client builder and one client key into an ApiSpec named
 * "Common.API" with no options, next to a shared ClientHolder.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

public final  class CommonApiHolder {
    @RecentlyNonNull
    public static final ApiSpec.Key<ApiResponse2> CLIENT_KEY = new ApiSpec.Key<>();
    public static final ApiSpec.ClientBuilder<ApiResponse2, ApiSpec.Options.NoOptions> builder = new CommonClientBuilder();
    /**
     * Uses builder and CLIENT_KEY, which static initialization sets first because they are
     * declared above; moving this line above them would pass nulls.
     */
    @RecentlyNonNull
    public static final ApiSpec<ApiSpec.Options.NoOptions> API =
            new ApiSpec<>("Common.API", builder, CLIENT_KEY);
    public static final ClientHolderApi factory = new ClientHolder();

}
