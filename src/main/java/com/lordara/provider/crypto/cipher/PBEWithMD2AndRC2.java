/*
 * Derives an RC2 key and IV from a password-based key with PBKDF1 over MD2 and runs the inherited
 * RC2cbc cipher with them. The AlgorithmParameterSpec engineInit does the work in order. It
 * normalises the PBE spec, derives 16 bytes and splits them, then wipes the derived buffer.
 * Finally it forces PKCS5Padding and only then initialises the parent. The other engineInit
 * overloads always throw, so the cipher starts only from a PBE spec carrying a salt and iteration
 * count.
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
 * PBE With MD2 And RC2 Block Cipher RC2/CBC/PKCS5Padding<br>
 */
public class PBEWithMD2AndRC2 extends RC2cbc {

    public PBEWithMD2AndRC2()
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
        throws InvalidKeyException, InvalidAlgorithmParameterException
    {
        // Both buffers hold one 8-byte RC2 block, and the key length matches the 64 effective key
        // bits given to RC2ParameterSpec at the end.
        byte[] RC2KeyData = new byte[8];
        byte[] RC2IVData = new byte[8];

        // Only PBEKey instances get past this cast; any other Key type throws ClassCastException
        // before anything is derived.
        PBEKey pbek = (PBEKey)key;

        // Convert a JCE PBE parameter to the cryptox one
        if(params instanceof PBEParameterSpec) {
            // Specs of any other type pass through untouched and must already be the cryptox
            // PBEParameterSpec to survive the cast below.
            params = (AlgorithmParameterSpec)AutoJCE.toJCEX(params);
        }

        try {
            // PBKDF1 is asked for 16 bytes, the full length of one MD2 digest, so bo[0..7] becomes
            // the RC2 key and bo[8..15] the IV.
            byte[] bo = new PBKDF1(
                pbek,
                (com.lordara.cryptox.spec.PBEParameterSpec)params,
                MessageDigest.getInstance("MD2"),
                16).process();

            // Split result byte array to Key and IV for RC2
            System.arraycopy(bo, 0, RC2KeyData, 0, 8);
            System.arraycopy(bo, 8, RC2IVData, 0, 8);

            // Clear the derived bytes
            for(int i=0; i<bo.length; i++) bo[i] = 0x00;
        } catch(NoSuchAlgorithmException nsaex) {
            // Raised when no installed provider offers MD2; it is rewrapped because engineInit may
            // throw only its two declared exception types.
            throw new InvalidAlgorithmParameterException("No MD2");
        }

        // pbeWithMD2AndRC2-CBC-Pad PBE scheme
        try { this.engineSetPadding("PKCS5Padding"); }
        catch (NoSuchPaddingException e) { throw new InvalidAlgorithmParameterException("PKCS5Padding needed"); }

        // Initialize internal RC2 Cipher instance
        super.engineInit(mode, new RC2Key(RC2KeyData), new RC2ParameterSpec(64, RC2IVData), rnd);
    }

    public void engineInit(int opmode, Key key, SecureRandom random)
        throws InvalidKeyException
    {
        // No salt or iteration count can be supplied through this overload, so key derivation is
        // impossible and initialisation always fails.
        throw new InvalidKeyException("PBEParameterSpec is needed");
    }

    public void engineInit(int opmode, Key key, AlgorithmParameters params, SecureRandom random)
        throws InvalidKeyException, InvalidAlgorithmParameterException
    {
        // Rejected even when params hold PBE values; only the AlgorithmParameterSpec overload
        // performs the derivation.
        throw new InvalidAlgorithmParameterException("PBEParameterSpec is needed");
    }
}
