package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.UserManager;

/**
 * Caches whether the user is unlocked across calls. Before API 24 the flag starts true, so no
 * service lookup happens. Otherwise the UserManager is fetched once under a class lock and queried
 * until it reports unlocked, after which the true flag is kept.
 */
public class UserManagerCompat {
    public static volatile UserManager userManager;
    /**
     * Starts true below API 24, so isUserUnlocked returns at once on those devices.
     */
    public static volatile boolean userUnlocked = !isNougatOrLater();

    public static boolean isNougatOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    @TargetApi(Build.VERSION_CODES.N)
    public static boolean isUserUnlocked(Context context) {
        boolean unlocked = userUnlocked;
        if (!unlocked) {
            UserManager manager = userManager;
            if (manager == null) {
                // Double-checked under the class lock, so only one thread fetches the service
                // while the others reuse the cached one.
                synchronized (UserManagerCompat.class) {
                    manager = userManager;
                    if (manager == null) {
                        manager = context.getSystemService(UserManager.class);
                        userManager = manager;
                        if (manager == null) {
                            // When the service is unavailable, the user is treated as unlocked,
                            // and that result is cached.
                            userUnlocked = true;
                            return true;
                        }
                    }
                }
            }
            // A false result is cached too, so the next call queries the service again.
            unlocked = manager.isUserUnlocked();
            userUnlocked = unlocked;
            if (unlocked) {
                // The cached service is not needed once the user is unlocked.
                userManager = null;
            }
        }
        return unlocked;
    }

    public static boolean isUserLocked(Context context) {
        // Below API 24 this always returns false without touching the context.
        return isNougatOrLater() && !isUserUnlocked(context);
    }
}
