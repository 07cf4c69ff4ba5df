/*
 * Builds the AES CBC cipher by handing a single-block AES cipher to the superclass.
 */
package com.lordara.provider.crypto.cipher;

import com.lordara.cryptox.Cipher;

import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.NoSuchPaddingException;

/**
 * AES (Rijndael) in CBC mode with PKCS#5 padding: the provider's CBC mode over the platform's AES in ECB
 * mode.
 */
public class Rijndaelcbc extends CBCWrapper
{
    public Rijndaelcbc()
        throws NoSuchAlgorithmException, NoSuchPaddingException, NoSuchProviderException
    {
        // The inner cipher does no padding, so it only ever sees whole 16-byte blocks from the
        // wrapper.
        super(Cipher.getInstance("AES/ECB/NoPadding"));
    }
}
