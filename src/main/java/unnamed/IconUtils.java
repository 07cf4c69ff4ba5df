package unnamed;

import android.graphics.drawable.Icon;

/**
 * Utilities for {@link Icon}
 */
public final class IconUtils {

  /**
   * Thin pass-through to Icon.getResPackage.
   */
  public static String getResourcePackage(Icon icon) {
    return icon.getResPackage();
  }
}
