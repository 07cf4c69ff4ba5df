/*
 * Contract for option objects that report an extension type code, an optional list of implied
 * Google API scopes, and a Bundle form of themselves.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.api.Scope;

import java.util.List;

public interface ApiOptions {
    @RecentlyNonNull
    public static final int GAMES = 1;
    @RecentlyNonNull
    public static final int FITNESS = 3;

    @RecentlyNonNull
    int getExtensionType();

    @RecentlyNullable
    List<Scope> getImpliedScopes();

    @RecentlyNonNull
    Bundle toBundle();
}
