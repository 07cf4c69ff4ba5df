/*
 * Derives a 16-byte RC2 key and an 8-byte IV from a password-based key with the PKCS12 key
 * derivation over SHA1, and starts the inherited RC2cbc cipher with them. engineInit calls the
 * derivation twice with the same password, salt and iteration count, and only the ID byte tells
 * the two outputs apart. It then fixes PKCS5Padding and initialises the parent with 128 effective
 * key bits. Overloads without a PBE spec always throw, and engineGetKeySize reports a constant
 * size.
 */
package com.lordara.provider.crypto.cipher;

import com.lordara.cryptox.spec.RC2ParameterSpec;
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
 * PBE With SHA And RC2 Block Cipher RC2/CBC/PKCS5Padding
 * SPEC : PKCS#12
 */
public class PBEWithSHAAnd128BitRC2 extends RC2cbc {
    public PBEWithSHAAnd128BitRC2()
        throws NoSuchAlgorithmException, NoSuchPaddingException, NoSuchProviderException
    {
      super();
    }//end method

    /**
     * Initialize the cipher
     * Must be called before using the cipher
     *
     * @param mode   the encryption or decryption mode
     * @param key    the key data used for the encryption
     * @param params the parameters used for the algorithm
     * @param rnd    the source of randomness
     * @throws InvalidKeyException                if the given key is inappropriate for
     *                                            this cipher
     * @throws InvalidAlgorithmParameterException if the given params are
     *                                            inappropriate for this cipher
     * @see javax.crypto.spec.PBEParameterSpec
     * @see com.lordara.cryptox.spec.PBEParameterSpec
     */
    public void engineInit(int mode, Key key, AlgorithmParameterSpec params, SecureRandom rnd)
        throws InvalidKeyException, InvalidAlgorithmParameterException
    {
        // Not preallocated; both arrays are taken straight from the derivation calls below.
        byte[] RC2KeyData;
        byte[] RC2IVData;

        // Convert a JCE PBE parameter to the cryptox one
        if (params instanceof PBEParameterSpec) {
            // Other spec types pass unchanged and must already be the cryptox PBEParameterSpec for
            // the casts below; a key that is not a PBEKey fails its cast there.
            params = (AlgorithmParameterSpec) AutoJCE.toJCEX(params);
        }//end if

        try {
            // One instance serves both calls. ID 1 selects key material and ID 2 selects IV
            // material, so the same password and salt still give different key and IV bytes.
            PBKDFForPKCS12 p12 = new PBKDFForPKCS12();
            //RC2 key (16bytes), ID 1
            RC2KeyData = p12.process((PBEKey)key,
                    (com.lordara.cryptox.spec.PBEParameterSpec) params,
                    MessageDigest.getInstance("SHA1"), 16,//rc2 key size = 16bytes
                    (byte) 1);
            //RC2 IV (8bytes), ID 2
            RC2IVData = p12.process((PBEKey)key,
                    (com.lordara.cryptox.spec.PBEParameterSpec) params,
                    MessageDigest.getInstance("SHA1"), 8,//rc2 iv size = 8bytes
                    (byte) 2);

        } catch (NoSuchAlgorithmException nsaex) {
            // Covers both getInstance calls; a missing SHA1 provider becomes the declared
            // parameter exception.
            throw new InvalidAlgorithmParameterException("No SHA1");
        }//end try

        // CBC with PKCS5Padding
        try {
            // Replaces any padding chosen earlier and must succeed before the parent is
            // initialised.
            this.engineSetPadding("PKCS5Padding");
        } catch (NoSuchPaddingException e) {
            throw new InvalidAlgorithmParameterException("PKCS5Padding needed");
        }//end try

        // The 128 effective key bits correspond to the full 16 derived key bytes.
        super.engineInit(mode, new RC2Key(RC2KeyData), new RC2ParameterSpec(128, RC2IVData), rnd);
    }//end method

    public void engineInit(int opmode, Key key, SecureRandom random)
        throws InvalidKeyException
    {
        // No salt or iteration count reaches this overload, so it always fails.
        throw new InvalidKeyException("PBEParameterSpec is needed");
    }//end method

    public void engineInit(int opmode, Key key, AlgorithmParameters params, SecureRandom random)
        throws InvalidKeyException, InvalidAlgorithmParameterException
    {
        throw new InvalidAlgorithmParameterException("PBEParameterSpec is needed");
    }//end method

    public final int engineGetKeySize(Key key)
        throws InvalidKeyException {
        // Always 16 bytes times 8 = 128 bits, whatever key is passed.
        return 16*8;
    }

}//end class
