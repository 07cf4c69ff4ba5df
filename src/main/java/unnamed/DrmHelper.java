package unnamed;

import com.google.android.exoplayer2.drm.f;

/**
 * Touching f.b.EMPTY forces that class to load together with this one.
 */
public final class DrmHelper {
  // Referencing the class loads it together with this one.
  static {
    f.b defaultDrmProvider = f.b.EMPTY;
  }

  /** Calling this only makes sure the static initializer above has run. */
  public static void initialize() {}
}
