/*
 * Derives three DES keys and an IV from a password-based key with the PKCS12 key derivation over
 * SHA1, and starts the inherited DESedecbc cipher with them. engineInit takes 24 bytes under ID 1
 * and cuts them into three 8-byte keys. It then takes 8 IV bytes under ID 2, fixes PKCS5Padding
 * and initialises the parent. Without a PBE spec initialisation always fails, and engineGetKeySize
 * returns a constant.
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
 * and Three Keys Triple DES Encryption.
 *
 * description of PKCS 12
 *
 * Apply SHA1 digest using the PBEKey
 */
public class PBEWithSHAAnd3KeyTripleDES extends DESedecbc {
    public PBEWithSHAAnd3KeyTripleDES()
        throws NoSuchAlgorithmException, NoSuchPaddingException, NoSuchProviderException
    {
      super();
    }

    /** Initialize the cipher
     * @param   opmode  encryption or decryption mode
     * @param   key     the key for the cipher
     * @param   params  the algorithm parameters
     * @param   random  the random source
     */
    public void engineInit(int opmode, Key key, AlgorithmParameterSpec params, SecureRandom random)
    throws InvalidKeyException, InvalidAlgorithmParameterException {
        // The three lengths sum to the 24-byte request below, so they must stay in step with the
        // offsets used to split it.
        byte[] key1 = new byte[8];
        byte[] key2 = new byte[8];
        byte[] key3 = new byte[8];
        byte[] iv;

        // Convert a JCE PBE parameter to the cryptox one
        if(params instanceof PBEParameterSpec) {
            // Other spec types are passed on unchanged and must already be the cryptox
            // PBEParameterSpec.
            params = (AlgorithmParameterSpec)AutoJCE.toJCEX(params);
        }//end if

        try {
            //PBKDFforPKCS12 from key(s) and IV(64bits) data
            PBKDFForPKCS12 pkdf = new PBKDFForPKCS12();
            // One call under ID 1 yields all the key material; a key that is not a PBEKey throws
            // ClassCastException at this cast.
            byte[] bk = pkdf.process((PBEKey)key, (com.lordara.cryptox.spec.PBEParameterSpec)params,
                    MessageDigest.getInstance("SHA1"),
                    key1.length+key2.length+key3.length/*64bits*3*/,
                    (byte)1);

            System.arraycopy(bk,0,
                             key1,0,key1.length);
            System.arraycopy(bk,key1.length,
                             key2,0,key2.length);
            // Offsets 0, 8 and 16 give key1 = bk[0..7], key2 = bk[8..15] and key3 = bk[16..23].
            System.arraycopy(bk,key1.length+key2.length,
                             key3,0,key3.length);

            //IV, ID 2
            iv = pkdf.process((PBEKey)key, (com.lordara.cryptox.spec.PBEParameterSpec)params,
                MessageDigest.getInstance("SHA1"),
                8,// DES-CBC IV is 8 bytes
                (byte)2);
        } catch(NoSuchAlgorithmException nsaex) {
            // A missing SHA1 provider surfaces from either call and is rewrapped to match
            // engineInit's declared exceptions.
            throw new InvalidAlgorithmParameterException("No SHA1");
        }//end try

        // CBC with PKCS5Padding
        try { this.engineSetPadding("PKCS5Padding"); }
        catch (NoSuchPaddingException e) { throw new InvalidAlgorithmParameterException("PKCS5Padding needed"); }//end try

        // Three separately derived keys are used, unlike the two-key class, which repeats the
        // first key as the third.
        super.engineInit(opmode,
            new DESedeKey(key1,key2,key3), new IvParameterSpec(iv), random);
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
        // 21 bytes times 8 = 168 bits, the key bits of three DES keys without their parity bits,
        // returned whatever key is passed.
        return 21*8;
    }

}//end class
