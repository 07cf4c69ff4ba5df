/*
 * Sets the StrongBox-backed flag on a key spec builder and returns that same builder for chaining.
 */
package unnamed;

import android.security.keystore.KeyGenParameterSpec;

public final class KeyGenSpecCompat {

  public static KeyGenParameterSpec.Builder setStrongBoxBacked(
      KeyGenParameterSpec.Builder builder, boolean isStrongBoxBacked) {
    return builder.setIsStrongBoxBacked(isStrongBoxBacked);
  }
}
