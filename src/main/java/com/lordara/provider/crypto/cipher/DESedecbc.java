/*
 * Builds the triple-DES CBC cipher by handing a single-block DESede cipher to the superclass.
 */
package com.lordara.provider.crypto.cipher;

import com.lordara.cryptox.Cipher;

import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.NoSuchPaddingException;

/**
 * DESede in CBC mode with PKCS#5 padding: the provider's CBC mode over the platform's DESede in ECB
 * mode.
 */
public class DESedecbc extends CBCWrapper
{
    public DESedecbc()
        throws NoSuchAlgorithmException, NoSuchPaddingException, NoSuchProviderException
    {
        // With no padding inside, the inner cipher only transforms whole blocks, leaving chaining
        // and padding to the wrapper.
        super(Cipher.getInstance("DESede/ECB/NoPadding"));
    }
}
