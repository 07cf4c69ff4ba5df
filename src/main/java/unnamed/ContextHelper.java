/*
 * Process-wide lazy cache of one PackageInfoWrapper: the first call builds it from the application
 * context, and every later call returns that same instance whatever context is passed.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ContextHelper {
    public static ContextHelper INSTANCE = new ContextHelper();

    @Nullable
    public PackageInfoWrapper cachedPackageManager = null;

    @NonNull
    public static PackageInfoWrapper packageManager(@NonNull Context context) {
        return INSTANCE.getOrCreate(context);
    }

    @NonNull
    public final synchronized PackageInfoWrapper getOrCreate(@NonNull Context context) {
        // synchronized on the instance, so concurrent first calls build only one wrapper; the
        // application context is preferred, and the given context is the fallback when it is null.
        if (this.cachedPackageManager == null) {
            Context applicationContext = context.getApplicationContext();
            if (applicationContext == null) {
                applicationContext = context;
            }
            this.cachedPackageManager = new PackageInfoWrapper(applicationContext);
        }
        return this.cachedPackageManager;
    }
}
