package unnamed;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.Nullable;

/**
 * Contains Resources related utils.
 */
public final class ResourceUtils {

    /**
     * Retrieves the packageName of the provided {@link Context}'s resources.
     *
     * @param context the context to use.
     * @return the package name of the resources in the given context.
     */
    public static String getResourcePackage(Context context) {
        // The lookup of a known resource reveals which package actually owns the resources, which
        // can differ from the app's package name.
        String resPackage;
        try {
            final Resources res = context.getResources();
            resPackage = res.getResourcePackageName(GmsStringIds.common_google_play_services_unknown_issue);
        } catch (Resources.NotFoundException defaultToPackage) {
            // If that resource is absent, the context's own package name is used instead, so this
            // never returns from the catch without a value.
            resPackage = context.getPackageName();
        }
        return resPackage;
    }

    /**
     * Safely retrieves a string by name as a resource for a particular package
     *
     * @param name         the name of the String to retrieve
     * @param resources    the Resources object for a package
     * @param resourcePkg  the result of invoking getResourcePackage on the Context the resources
     *                     come from
     * @return The String if it is found, and null if it is not found or there was an error.
     */
    @Nullable
    public static final String getStringResource(String name, Resources resources, String resourcePkg) {
        String desiredValue = null;
        // getIdentifier returns 0 when no string of that name exists in the package; that case is
        // skipped rather than passed to getString.
        int id = resources.getIdentifier(name, "string", resourcePkg);
        if (id != 0) {
            try {
                // An id can still fail to resolve at runtime; that exception is swallowed and null
                // returned.
                desiredValue = resources.getString(id);
            } catch (Resources.NotFoundException ignored) {
            }
        }
        return desiredValue;
    }

}
