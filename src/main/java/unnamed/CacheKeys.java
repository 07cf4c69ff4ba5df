package unnamed;

public final class CacheKeys {

  static {
    // Forces initialization of the default key source.
    CacheKeySource defaultSource = CacheKeySource.DEFAULT;
  }

  /**
   * Returns {@code dataSpec.key} if it is not {@code null}, or {@code dataSpec.uri} as a string
   * otherwise.
   */
  public static String getCacheKey(DataSpec dataSpec) {
    // Throws if key is null and uri is also null.
    return dataSpec.key != null ? dataSpec.key : dataSpec.uri.toString();
  }

}
