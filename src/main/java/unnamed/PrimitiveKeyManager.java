package unnamed;

import java.security.GeneralSecurityException;

/**
 * Wrapper interface for primitive key managers.
 *
 * @param <P> the primitive class this KeyManager corresponds to.
 */
public interface PrimitiveKeyManager<P> {
  /**
   * Generates a new instance of {@code P}.
   *
   * @return a new instance of {@code P}.
   * @throws GeneralSecurityException if an error occurs.
   */
  public P getPrimitive(MessageLite key) throws GeneralSecurityException;

  /**
   * Same as the overload above, but the key arrives as a KeyValuePair.
   */
  public P getPrimitive(KeyValuePair serializedKey) throws GeneralSecurityException;

  /**
   * Creates a new key and returns the result.
   */
  MessageLite newKey(MessageLite keyFormat) throws GeneralSecurityException;

  /**
   * Same as the overload above, but the key format arrives as a KeyValuePair.
   */
  public MessageLite newKey(KeyValuePair serializedKeyFormat) throws GeneralSecurityException;

  /**
   * Creates a new key and returns the result in serialized form.
   */
  KeyData newKeyData(KeyValuePair serializedKeyFormat) throws GeneralSecurityException;

  /**
   * Returns whether this KeyManager supports the given type URL.
   */
  boolean doesSupport(String typeUrl);

  /**
   * Returns the primitive class that this key manager is associated with.
   */
  Class<P> getPrimitiveClass();

  /**
   * Returns the key type.
   */
  String getKeyType();

  /** Returns the version of this key manager. */
  int getVersion();
}
