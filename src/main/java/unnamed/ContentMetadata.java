package unnamed;

import androidx.annotation.Nullable;

/**
 * Defines media-related metadata associated with (media) content.
 * <p>
 *
 * This is an interface for accessing content-related metadata.
 * This doesn't define methods for adding, removing or editing metadata.
 */
public interface ContentMetadata {
  String KEY_CONTENT_LENGTH = "exo_len";
  String KEY_REDIRECTED_URI = "exo_redir";
  /**
   * Keys for custom values go under this prefix so they stay apart from the built-in exo_ keys.
   */
  String KEY_CUSTOM_PREFIX = "custom_";

  /**
   * Returns true if this object contains <code>name</code> key
   */
  boolean contains(String name);

  /**
   * Returns an long value for <code>name</code> key
   */
  long get(String name, long defaultValue);

  /**
   * Returns an String value for <code>name</code> key
   */
  @Nullable
  String get(String name, @Nullable String defaultValue);

  /**
   * Returns an byte array value for <code>name</code> key
   */
  @Nullable
  byte[] get(String name, @Nullable byte[] defaultValue);
}
