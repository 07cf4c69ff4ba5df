/*
 * Derives an RC2 key and IV from a password-based key with PBKDF1 over MD5 and initialises the
 * inherited RC2cbc cipher with them and PKCS5Padding. Only engineInit with an
 * AlgorithmParameterSpec can start the cipher; the other overloads always throw.
 */
package com.lordara.provider.crypto.cipher;

import com.lordara.cryptox.spec.RC2ParameterSpec;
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
 * PBE With MD5 And RC2 Block Cipher <br>
 */

public class PBEWithMD5AndRC2 extends RC2cbc {

    public PBEWithMD5AndRC2()
        throws NoSuchAlgorithmException, NoSuchPaddingException, NoSuchProviderException
    {
      super();
    }

    public void engineInit(int mode, Key key, AlgorithmParameterSpec params, SecureRandom rnd)
        throws InvalidKeyException, InvalidAlgorithmParameterException
    {
        // A key that is not a PBEKey throws ClassCastException here, before the parameters are
        // examined.
        PBEKey pbek = (PBEKey)key;

        byte[] RC2KeyData = new byte[8];
        byte[] RC2IVData = new byte[8];

        // Convert a JCE PBE parameter to the cryptox one
        if(params instanceof PBEParameterSpec) {
            // Other spec types are passed on as they are and must already be the cryptox
            // PBEParameterSpec.
            params = (AlgorithmParameterSpec)AutoJCE.toJCEX(params);
        }

        try {
            // pbeWithMD5AndRC2-CBC
            byte[] bo = new PBKDF1(
                pbek,
                (com.lordara.cryptox.spec.PBEParameterSpec)params,
                MessageDigest.getInstance("MD5"),
                16).process();

            // One 16-byte MD5 digest covers both halves: bo[0..7] becomes the RC2 key and
            // bo[8..15] the IV.
            System.arraycopy(bo, 0, RC2KeyData, 0, 8);
            System.arraycopy(bo, 8, RC2IVData, 0,  8);

            // Clear the derived bytes
            for(int i=0; i<bo.length; i++) bo[i] = 0x00;
        } catch(NoSuchAlgorithmException nsaex) {
            // Rewrapped because engineInit can only throw its two declared exception types.
            throw new InvalidAlgorithmParameterException("No MD5");
        }

        // pbeWithMD5AndRC2-CBC-Pad PBE scheme
        try { this.engineSetPadding("PKCS5Padding"); }
        catch (NoSuchPaddingException e) { throw new InvalidAlgorithmParameterException("PKCS5Padding needed"); }

        // Runs only after padding is fixed to PKCS5Padding; the 64 effective key bits match the
        // 8-byte derived key.
        super.engineInit(mode, new RC2Key(RC2KeyData), new RC2ParameterSpec(64, RC2IVData), rnd);
    }

    public void engineInit(int opmode, Key key, SecureRandom random)
        throws InvalidKeyException
    {
        // No salt or iteration count is available here, so initialisation always fails.
        throw new InvalidKeyException("PBEParameterSpec is needed");
    }

    public void engineInit(int opmode, Key key, AlgorithmParameters params, SecureRandom random)
        throws InvalidKeyException, InvalidAlgorithmParameterException
    {
        throw new InvalidAlgorithmParameterException("PBEParameterSpec is needed");
    }
}
