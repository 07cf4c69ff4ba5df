/*
 * Builds the DES CBC cipher by handing a single-block DES cipher to the superclass.
 */
package com.lordara.provider.crypto.cipher;

import com.lordara.cryptox.Cipher;

import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.NoSuchPaddingException;

/**
 * DES in CBC mode with PKCS#5 padding: the provider's CBC mode over the platform's DES in ECB
 * mode.
 */
public class DEScbc extends CBCWrapper
{
    public DEScbc()
        throws NoSuchAlgorithmException, NoSuchPaddingException, NoSuchProviderException
    {
        // ECB with no padding makes the inner cipher a plain block transform, so the superclass's
        // chaining and padding are applied exactly once.
        super(Cipher.getInstance("DES/ECB/NoPadding"));
    }
}
