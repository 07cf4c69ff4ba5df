/*
 * Key manager for private keys that can also produce the matching public key data.
 * getPublicKeyData parses the serialized key with the private key factory and validates it. It
 * then derives the public key, validates that with the public key manager, and packs it into an
 * fg5 record with the public key type, serialized bytes and key material type. A parse failure is
 * rethrown as GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public class PrivateKeyManagerWrapper<PrimitiveT, KeyProtoT extends fp6,
        PublicKeyProtoT extends fp6>
        extends KeyManagerBase<PrimitiveT, KeyProtoT> implements m58<PrimitiveT> {
  public final PrivateKeyFactory<KeyProtoT, PublicKeyProtoT> keyFactory;
  public final PublicKeyManager<PublicKeyProtoT> publicKeyManager;

  public PrivateKeyManagerWrapper(
      PrivateKeyFactory<KeyProtoT, PublicKeyProtoT> keyFactory,
      PublicKeyManager<PublicKeyProtoT> publicKeyTypeManager,
      Class<PrimitiveT> primitiveClass) {
    super(keyFactory, primitiveClass);
    this.keyFactory = keyFactory;
    this.publicKeyManager = publicKeyTypeManager;
  }

  @Override
  public fg5 getPublicKeyData(gj0 serializedKeyFormat) throws GeneralSecurityException {
    try {
      KeyProtoT keyFormat = keyFactory.parseKey(serializedKeyFormat);
      keyFactory.validateKey(keyFormat);
      PublicKeyProtoT publicKey = keyFactory.getPublicKey(keyFormat);
      // The private key and the derived public key are each validated, so a bad derivation fails
      // before any record is built.
      publicKeyManager.validateKey(publicKey);
      return fg5.newBuilder()
          .setTypeUrl(publicKeyManager.getKeyType())
          .setValue(publicKey.toByteString())
          .setKeyMaterialType(publicKeyManager.keyMaterialType())
          .build();
    } catch (InvalidProtoException e) {
      throw new GeneralSecurityException("expected serialized proto of type ", e);
    }
  }
}
