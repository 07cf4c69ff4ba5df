/*
 * Builds the RC2 CBC cipher over a single-block RC2 cipher. It also splits RC2 parameters so the
 * delegate gets the effective key bits and the CBC layer keeps the IV.
 */
package com.lordara.provider.crypto.cipher;

import com.lordara.cryptox.Cipher;

import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.NoSuchPaddingException;

/**
 * RC2 in CBC mode with PKCS#5 padding: the provider's CBC mode over the platform's RC2 in ECB
 * mode.
 */
public class RC2cbc extends CBCWrapper
{
    public RC2cbc()
        throws NoSuchAlgorithmException, NoSuchPaddingException, NoSuchProviderException
    {
        super(Cipher.getInstance("RC2/ECB/NoPadding"));
    }

    /** RC2's effective key bits go to the ECB cipher; the IV stays with the CBC mode. */
    @Override
    public AlgorithmParameterSpec delegationParams(AlgorithmParameterSpec params) {
        if (params instanceof javax.crypto.spec.RC2ParameterSpec) {
            // For example, an RC2ParameterSpec of 40 effective bits with an IV becomes a spec of
            // 40 bits alone for the ECB delegate, while PaddableWrapper still reads the IV from
            // the original spec.
            return new javax.crypto.spec.RC2ParameterSpec(
                ((javax.crypto.spec.RC2ParameterSpec) params).getEffectiveKeyBits());
        }
        // Any other parameters, or null, make the delegate keyed with the key alone.
        return null;
    }
}
