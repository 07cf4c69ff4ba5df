/*
 * Derives a DES key and IV from a password-based key with PBKDF1 over MD5 and feeds them to the
 * inherited DEScbc cipher. Only the AlgorithmParameterSpec form of engineInit works. It derives,
 * splits and wipes the key material, forces PKCS5Padding, then initialises the parent, while the
 * other overloads always throw.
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
 * <pre>
 * * PBE With MD5 And DES Block Cipher <BR>
 * </pre>
 */
public class PBEWithMD5AndDES extends DEScbc {

    public PBEWithMD5AndDES()
        throws NoSuchAlgorithmException, NoSuchPaddingException, NoSuchProviderException
    {
      super();
    }

    /**
     * Expects a PBEKey and a JCE or cryptox PBEParameterSpec; any other key or spec type fails one
     * of the casts below with ClassCastException.
     */
    public void engineInit(int mode, Key key, AlgorithmParameterSpec params, SecureRandom rnd)
        throws InvalidKeyException, InvalidAlgorithmParameterException
    {
        // Both are 8 bytes: a DES key with its parity bits included, and one DES block for the CBC
        // IV.
        byte[] DESKeyData = new byte[8];
        byte[] DESIVData = new byte[8];

        // Convert a JCE PBE parameter to the cryptox one
        if(params instanceof PBEParameterSpec) {
            params = (AlgorithmParameterSpec)AutoJCE.toJCEX(params);
        }

        // 16 bytes are requested, exactly one MD5 digest, so bo[0..7] becomes the DES key and
        // bo[8..15] the IV.
        try {
            // pbeWithMD5AndDES-CBC
            byte[] bo = new PBKDF1(
                (PBEKey)key,
                (com.lordara.cryptox.spec.PBEParameterSpec)params,
                MessageDigest.getInstance("MD5"),
                16).process();

            // Split result byte array to Key and IV for DES
            System.arraycopy(bo, 0, DESKeyData, 0, 8);
            System.arraycopy(bo, 8, DESIVData, 0, 8);

            // Clear the derived bytes
            for(int i=0; i<bo.length; i++) bo[i] = 0x00;
        } catch(NoSuchAlgorithmException nsaex) {
            // Thrown when no provider supplies MD5, and rewrapped to fit engineInit's declared
            // exceptions.
            throw new InvalidAlgorithmParameterException("No MD5");
        }

        // pbeWithMD5AndDES-CBC-Pad PBE scheme
        try { this.engineSetPadding("PKCS5Padding"); }
        catch (NoSuchPaddingException e) { throw new InvalidAlgorithmParameterException("PKCS5Padding needed"); }

        // Initialize internal DES Cipher instance
        super.engineInit(mode, new DESKey(DESKeyData), new IvParameterSpec(DESIVData), rnd);
    }

    public void engineInit(int opmode, Key key, SecureRandom random)
        throws InvalidKeyException
    {
        // Without a parameter spec there is no salt or iteration count, so this overload always
        // fails.
        throw new InvalidKeyException("PBEParameterSpec is needed");
    }

    public void engineInit(int opmode, Key key, AlgorithmParameters params, SecureRandom random)
        throws InvalidKeyException, InvalidAlgorithmParameterException
    {
        // Always rejected too; derivation is reachable only through the AlgorithmParameterSpec
        // overload.
        throw new InvalidAlgorithmParameterException("PBEParameterSpec is needed");
    }
}
