/*
 * Implements password-based DES-CBC. The spec form of engineInit runs PBKDF1 with MD2 over the
 * PBEKey and the salt and count in the PBE spec, asking for 16 bytes. It uses the first 8 bytes as
 * the DES key and the last 8 as the IV, forces PKCS5Padding and then initialises the DEScbc parent
 * with them. The other init forms always reject, since salt and count can only come from a spec.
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
 * MD2 사용하는 PBE 알고리즘
 *
 */
public class PBEWithMD2AndDES extends DEScbc
{
    public PBEWithMD2AndDES()
        throws NoSuchAlgorithmException, NoSuchPaddingException,
               NoSuchProviderException
    {
        super();
    }

    @Override
    public void engineInit(int opMode, Key kk, AlgorithmParameterSpec aps,
                           SecureRandom sr)
        throws InvalidKeyException, InvalidAlgorithmParameterException
    {
        byte[] key  = new byte[8];
        byte[] iv   = new byte[8];
        byte[] temp = null;

        AlgorithmParameterSpec tmpAps = aps;
        AlgorithmParameterSpec initParam = null;
        // A javax PBEParameterSpec is converted with AutoJCE.toJCEX, while any other spec is
        // passed on and cast to the com.lordara spec; a different spec type throws
        // ClassCastException, as does a key that is not a PBEKey.
        if (aps instanceof PBEParameterSpec)
        {
            initParam = (AlgorithmParameterSpec)AutoJCE.toJCEX(tmpAps);
        }
        else initParam = aps;

        try
        {
            PBKDF1         p   = new PBKDF1((PBEKey)kk, (com.lordara.cryptox.spec.PBEParameterSpec)initParam,
                                            MessageDigest.getInstance("MD2"), 16);
            temp = p.process();
            // Bytes 0 to 7 become the key and bytes 8 to 15 the IV, so key and IV never overlap.
            System.arraycopy(temp, 0, key, 0, 8);
            System.arraycopy(temp, 8, iv, 0, 8);

            // The derived buffer is zeroed once it has been copied; key and iv keep their own
            // copies.
            for (int i = 0; i < temp.length; i++) temp[i] = (byte)0x00;
        }
        catch (NoSuchAlgorithmException nsae)
        {
            throw new InvalidAlgorithmParameterException("No MD2");
        }

        try
        {
            // Padding is set on every init, after any padding chosen earlier.
            engineSetPadding("PKCS5Padding");
        }
        catch (NoSuchPaddingException nspe)
        {
            throw new InvalidAlgorithmParameterException("PKCS5Padding needed");
        }

        super.engineInit(opMode, new DESKey(key), new IvParameterSpec(iv), sr);
    }

    @Override
    public void engineInit(int opMode, Key k, SecureRandom sr)
        throws InvalidKeyException
    {
        throw new InvalidKeyException("PBEParameterSpec is needed");
    }

    @Override
    public void engineInit(int opMode, Key k, AlgorithmParameters ap,
                           SecureRandom sr)
        throws InvalidKeyException, InvalidAlgorithmParameterException
    {
        throw new InvalidAlgorithmParameterException("PBEParameterSpec is needed");
    }
}
