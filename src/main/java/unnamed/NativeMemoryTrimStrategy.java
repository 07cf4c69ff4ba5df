package unnamed;

/**
 * Trim strategy for the native memory cache.
 *
 * <ul>
 *   <li>OnCloseToDalvikHeapLimit: 0
 *   <li>OnAppBackgrounded: 1 (clear all)
 *   <li>OnSystemMemoryCriticallyLowWhileAppInForeground: 1 (clear all)
 *   <li>OnSystemLowMemoryWhileAppInForeground: 1 (clear all)
 *   <li>OnSystemLowMemoryWhileAppInBackground: 1 (clear all)
 * </ul>
 *
 */
public class NativeMemoryTrimStrategy implements MemoryCache2.TrimRatioProvider {
  /**
   * Retrieves a trim ratio depending on the trim type
   *
   * @param trimType type of trim
   * @return a trim ratio of 0 or 1 according to the trim type provided
   */
  @Override
  public double getTrimRatio(MemoryTrimLevel trimType) {
    switch (trimType) {
      case OnAppBackgrounded:
      case OnSystemLowMemoryWhileAppInBackground:
      case OnSystemMemoryCriticallyLowWhileAppInForeground:
      case OnSystemLowMemoryWhileAppInForeground:
        return 1;
      case OnCloseToDalvikHeapLimit:
        return 0;
      default:
        // Unknown trim types are reported and then trim nothing.
        ExceptionHandler.wtf(
                "NativeMemoryCacheTrimStrategy",
                "unknown trim type: %s",
                trimType);
        return 0;
    }
  }
}
