/*
 * Derives a DES key and IV from a password-based key with PBKDF1 over SHA1 and starts the
 * inherited DEScbc cipher with them. engineInit with an AlgorithmParameterSpec first normalises a
 * JCE PBE spec to the cryptox one. It then derives 16 bytes, copies them into the key and IV,
 * zeroes the derived buffer, forces PKCS5Padding and initialises the parent. The overloads without
 * a spec always throw because they carry no salt or iteration count.
 */
package com.lordara.provider.crypto.cipher;

import com.lordara.cryptox.spec.IvParameterSpec;
import com.lordara.provider.AutoJCE;
import com.lordara.provider.pkcs.pkcs5.PBEKey;
import com.lordara.provider.pkcs.pkcs5.PBKDF1;

import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.PBEParameterSpec;

/**
 * PBE With SHA1 And DES Block Cipher DES/CBC/PKCS5Padding <br>
 */
public class PBEWithSHA1AndDES extends DEScbc {

    public PBEWithSHA1AndDES()
        throws NoSuchAlgorithmException, NoSuchPaddingException, NoSuchProviderException
    {
      super();
    }
        /**
         * Initialize the cipher
         * Must be called before using the cipher
         * @param   mode    the encryption or decryption mode
         * @param   key     the key data used for the encryption
         * @param   params  the parameters used for the algorithm
         * @param   rnd     the source of randomness
         * @throws          InvalidKeyException if the given key is inappropriate for
         *                  this cipher
         * @throws          InvalidAlgorithmParameterException if the given params are
         *                  inappropriate for this cipher
         * @see javax.crypto.spec.PBEParameterSpec
         * @see com.lordara.cryptox.spec.PBEParameterSpec
         */
        public void engineInit(int mode, Key key, AlgorithmParameterSpec params, SecureRandom rnd)
                throws InvalidKeyException, InvalidAlgorithmParameterException {
            // Each is 8 bytes: a full DES key with its parity bits, and one DES block for the CBC
            // IV.
            byte[] DESKeyData = new byte[8];
            byte[] DESIVData = new byte[8];

            // Any key that is not a PBEKey fails this cast with ClassCastException.
            PBEKey pbek = (PBEKey) key;

            // Convert a JCE PBE parameter to the cryptox one
            if (params instanceof PBEParameterSpec) {
                params = (AlgorithmParameterSpec) AutoJCE.toJCEX(params);
            }//end if

            // PBKDF1 is asked for 16 bytes, fewer than the 20-byte SHA1 digest, so bo holds key
            // bytes 0 to 7 and IV bytes 8 to 15.
            try {
                // pbeWithSHA1AndDES-CBC
                byte[] bo = new PBKDF1(
                        pbek,
                        (com.lordara.cryptox.spec.PBEParameterSpec) params,
                        MessageDigest.getInstance("SHA1"),
                        16).process();

                // Split result byte array to Key and IV for DES
                System.arraycopy(bo, 0, DESKeyData, 0, 8);
                System.arraycopy(bo, 8, DESIVData, 0, 8);

                // Clear the derived bytes
                for (int i = 0; i < bo.length; i++)
                    bo[i] = 0x00;
            } catch (NoSuchAlgorithmException nsaex) {
                // Raised when no provider offers SHA1, and rewrapped to match engineInit's
                // declared exceptions.
                throw new InvalidAlgorithmParameterException("No SHA1");
            }//end try

            // pbeWithSHA1AndDES-CBC-Pad PBE scheme
            try {
                // Padding is set on every init, replacing any padding chosen earlier, before the
                // parent is initialised.
                this.engineSetPadding("PKCS5Padding");
            } catch (NoSuchPaddingException e) {
                // The checked padding failure is rewrapped for the same signature reason as the
                // digest failure.
                throw new InvalidAlgorithmParameterException("PKCS5Padding needed");
            }//end try

            super.engineInit(mode, new DESKey(DESKeyData), new IvParameterSpec(DESIVData), rnd);
        }//end method

    public void engineInit(int opmode, Key key, SecureRandom random)
        throws InvalidKeyException
    {
        // No salt or iteration count can arrive through this overload, so it always fails.
        throw new InvalidKeyException("PBEParameterSpec is needed");
    }//end method

    public void engineInit(int opmode, Key key, AlgorithmParameters params, SecureRandom random)
        throws InvalidKeyException, InvalidAlgorithmParameterException
    {
        // Rejected as well; AlgorithmParameters are not unpacked into a PBE spec here.
        throw new InvalidAlgorithmParameterException("PBEParameterSpec is needed");
    }//end method
}//end class
