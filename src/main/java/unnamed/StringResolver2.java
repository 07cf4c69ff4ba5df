/*
 * Looks up string resources by name at runtime in the package that owns a fixed common string ID.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StringResolver2 {
    public final Resources resources;
    public final String packageName;

    public StringResolver2(@NonNull Context context) {
        Preconditions.checkNotNull(context);
        this.resources = context.getResources();
        // The package comes from a known resource's ID, not from the context's package name.
        this.packageName = resources.getResourcePackageName(CommonStringIds.common_google_play_services_unknown_issue);
    }

    @Nullable
    public String getString(@NonNull String stringName) {
        int resourceId = resources.getIdentifier(stringName, "string", packageName);
        // getIdentifier returns 0 for an unknown name, so null is returned instead.
        if (resourceId == 0) {
            return null;
        }

        return resources.getString(resourceId);
    }
}
