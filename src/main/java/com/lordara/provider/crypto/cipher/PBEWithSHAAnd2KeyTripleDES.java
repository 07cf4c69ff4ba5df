/*
 * Derives two DES keys and an IV from a password-based key with the PKCS12 key derivation over
 * SHA1, and runs the inherited DESedecbc cipher as two-key triple DES. engineInit takes 16 key
 * bytes under ID 1 and splits them in half, then takes 8 IV bytes under ID 2. It fixes
 * PKCS5Padding and initialises the parent, reusing the first key as the third. Initialisation
 * without a PBE spec always fails, and engineGetKeySize reports a constant.
 */
package com.lordara.provider.crypto.cipher;

import com.lordara.cryptox.spec.IvParameterSpec;
import com.lordara.provider.AutoJCE;
import com.lordara.provider.crypto.pkcs12.PBKDFForPKCS12;
import com.lordara.provider.pkcs.pkcs5.PBEKey;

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
 * a class of Password-based Encryption, using Secure Hash Algorithm
 * and Two Keys Triple DES Encryption.
 *
 * description of PKCS 12
 */
public class PBEWithSHAAnd2KeyTripleDES extends DESedecbc {

    public PBEWithSHAAnd2KeyTripleDES()
        throws NoSuchAlgorithmException, NoSuchPaddingException, NoSuchProviderException
    {
      super();
    }

    /**
     * Initialize the cipher
     *
     * @param opmode encryption or decryption mode
     * @param key    the key for the cipher
     * @param params the algorithm parameters
     * @param random the random source
     */
    public void engineInit(int opmode, Key key, AlgorithmParameterSpec params, SecureRandom random)
        throws InvalidKeyException, InvalidAlgorithmParameterException {
        // Their lengths drive the derivation request below, so resizing either array changes how
        // many key bytes are derived.
        byte[] desKeyData1 = new byte[8];
        byte[] desKeyData2 = new byte[8];

        byte[] desIVdata;

        // Convert a JCE PBE parameter to the cryptox one
        if (params instanceof PBEParameterSpec) {
            // Spec types other than the JCE one pass unchanged and must already be the cryptox
            // PBEParameterSpec.
            params = (AlgorithmParameterSpec) AutoJCE.toJCEX(params);
        }//end if

        try {
            //PBKDFforPKCS12 Key(s) and IV(64bits) data
            PBKDFForPKCS12 p12 = new PBKDFForPKCS12();
            // Asks for 8 + 8 = 16 bytes under ID 1, the key-material ID; a key that is not a
            // PBEKey fails the cast here with ClassCastException.
            byte[] bk = p12.process((PBEKey)key,
                    (com.lordara.cryptox.spec.PBEParameterSpec) params,
                    MessageDigest.getInstance("SHA1"),
                    desKeyData1.length + desKeyData2.length,    //64bits + 64bits,
                    (byte)1);

            System.arraycopy(bk, 0,
                    desKeyData1, 0, desKeyData1.length);
            // bk[0..7] became the first key above; bk[8..15] becomes the second.
            System.arraycopy(bk, desKeyData1.length,
                    desKeyData2, 0, desKeyData2.length);

            //IV, ID 2
            desIVdata = p12.process((PBEKey)key,
                    (com.lordara.cryptox.spec.PBEParameterSpec) params,
                    MessageDigest.getInstance("SHA1"),
                    8,// DES-CBC IV is 8 bytes
                    (byte)2);
        } catch (NoSuchAlgorithmException nsaex) {
            throw new InvalidAlgorithmParameterException("No SHA1");
        }//end try

        // CBC with PKCS5Padding
        try {
            // Forced on every init, replacing any padding set earlier, before the parent starts.
            this.engineSetPadding("PKCS5Padding");
        } catch (NoSuchPaddingException e) {
            throw new InvalidAlgorithmParameterException("PKCS5Padding needed");
        }//end try

        // Passing desKeyData1 as both the first and the third key is what makes this two-key
        // triple DES: K1, K2, K1.
        super.engineInit(opmode, new DESedeKey(desKeyData1, desKeyData2, desKeyData1), new IvParameterSpec(desIVdata), random);
    }//end method

    /**
     * Not supported; a PBEParameterSpec is required
     */
    public void engineInit(int opmode, Key key, SecureRandom random)
        throws InvalidKeyException {
        throw new InvalidKeyException("PBEParameterSpec is needed");
    }//end method

    /**
     * Not supported; a PBEParameterSpec is required
     */
    public void engineInit(int opmode, Key key, AlgorithmParameters params, SecureRandom random)
        throws InvalidKeyException, InvalidAlgorithmParameterException {
        throw new InvalidAlgorithmParameterException("PBEParameterSpec is needed");
    }//end method

    public final int engineGetKeySize(Key key)
        throws InvalidKeyException {
        // 14 bytes times 8 = 112 bits, the key bits of two 8-byte DES keys once their parity bits
        // are dropped; the key argument is ignored.
        return 14 * 8;
    }
}//end class
