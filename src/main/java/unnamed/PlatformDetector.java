package unnamed;

/**
 * Detects whether the code runs on Android rather than under Robolectric.
 */
public final class PlatformDetector {

  /** Returns {@code true} if {@code libcore.io.Memory} is present and Robolectric is not. */
  public static boolean isRealAndroid() {
    // Both conditions are needed, since Robolectric alone does not supply the memory class.
    return getMemoryClass() != null && !isRobolectric;
  }
  /**
   * Resolved once when the class loads; a load failure gives false, not an exception.
   */
  public static final boolean isRobolectric = (PlatformDetector.<Object>loadClass(
    "org.robolectric.Robolectric") != null);
  /**
   * The {@code libcore.io.Memory} class, or {@code null} if it could not be loaded.
   */
  public static final Class<?> memoryClass = PlatformDetector.<Object>loadClass("libcore.io.Memory");

  /**
   * Loads a class by name.
   *
   * @param className the binary name of the class
   * @return the {@link Class} object for the class with the specified name. Returns {@code null} on
   *     failure.
   */
  public static <T> Class<T> loadClass(String className) {
    try {
      return (Class<T>) Class.forName(className);
    } catch (Throwable ignored) {
      return null;
    }
  }

  /**
   * Returns the memory class or null if loading it failed.
   */
  public static Class<?> getMemoryClass() {
    return memoryClass;
  }
}
