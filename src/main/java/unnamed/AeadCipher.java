/*
 * Contract for authenticated encryption: both directions take the payload plus associated data and
 * fail with GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface AeadCipher {
    byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException;

    byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException;
}
