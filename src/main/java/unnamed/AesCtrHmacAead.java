/*
 * Combines a symmetric cipher and a MAC into encrypt-then-MAC authenticated encryption. encrypt
 * appends a tag computed over the associated data, the cipher output and the associated data's
 * 8-byte bit length. decrypt strips the trailing tagLength bytes, rebuilds that same MAC input and
 * verifies it before decrypting. newAesCtrHmac pairs AES-CTR with a truncated HMAC and gives both
 * the same tagSize.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypt-then-MAC AEAD: the output is the cipher's ciphertext followed by a tag computed over
 * associated data || ciphertext || associated data length in bits (8 bytes).
 */
public final class AesCtrHmacAead implements AeadCipher {
  public final SymmetricCipher cipher;
  public final MessageAuthenticator mac;
  /**
   * newAesCtrHmac sets this to the truncated HMAC's tagSize, so decrypt splits at the same point
   * where encrypt appended the tag.
   */
  public final int tagLength;

  public AesCtrHmacAead(SymmetricCipher cipher, MessageAuthenticator mac, int tagLength) {
    this.cipher = cipher;
    this.mac = mac;
    this.tagLength = tagLength;
  }


  public static AeadCipher newAesCtrHmac(
      byte[] aesCtrKey,
      int ivSize,
      String hmacAlgorithm,
      byte[] hmacKey,
      int tagSize)
      throws GeneralSecurityException {
    AesCtrCipher aesCtr = new AesCtrCipher(aesCtrKey, ivSize);
    SecretKeySpec key = new SecretKeySpec(hmacKey, "HMAC");
    MessageAuthenticator hmac =
        new TruncatedHmac(
            new JceHmac(hmacAlgorithm, key),
            tagSize);
    return new AesCtrHmacAead(aesCtr, hmac, tagSize);
  }

  @Override
  public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
    // Check the tag size.
    if (ciphertext.length < tagLength) {
      throw new GeneralSecurityException("ciphertext too short");
    }

    // Example: 48 input bytes with tagLength 16 give body bytes 0..31 and tag bytes 32..47.
    byte[] ciphertextCopy = Arrays.copyOfRange(ciphertext, 0, ciphertext.length - tagLength);
    byte[] tag = Arrays.copyOfRange(ciphertext, ciphertext.length - tagLength, ciphertext.length);
    byte[] aad = associatedData;
    // Null associated data is MACed as empty, the same as in encrypt.
    if (aad == null) {
      aad = new byte[0];
    }
    // This is a big-endian bit count: 5 bytes of associated data give 40, written as seven zero
    // bytes followed by 0x28.
    byte[] associatedDataSize = ByteBuffer.allocate(8).putLong(aad.length * 8L).array();
    associatedDataSize = Arrays.copyOf(associatedDataSize, 8);
    // cipher.decrypt below is only reached if verifyMac returns without throwing.
    mac.verifyMac(tag, ByteUtil.concat(aad, ciphertextCopy, associatedDataSize));
    // The tag is valid; decrypt the ciphertext.
    return cipher.decrypt(ciphertextCopy);
  }

  @Override
  public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
    byte[] ciphertext = cipher.encrypt(plaintext);
    byte[] aad = associatedData;
    if (aad == null) {
      aad = new byte[0];
    }
    byte[] associatedDataSize = ByteBuffer.allocate(8).putLong(aad.length * 8L).array();
    associatedDataSize = Arrays.copyOf(associatedDataSize, 8);
    byte[] tag = mac.computeMac(ByteUtil.concat(aad, ciphertext, associatedDataSize));
    // Output the tag after the plain ciphertext.
    return ByteUtil.concat(ciphertext, tag);
  }
}
