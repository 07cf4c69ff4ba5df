package unnamed;

import android.app.PendingIntent;
import android.os.Build;

/** Constants for use with {@link android.app.PendingIntent}. */
public final class PendingIntentFlags {

  /**
   * Immutable type (only present in SDK level 23 or later).
   */
  public static final int FLAG_IMMUTABLE = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                   ? PendingIntent.FLAG_IMMUTABLE : 0;

}
