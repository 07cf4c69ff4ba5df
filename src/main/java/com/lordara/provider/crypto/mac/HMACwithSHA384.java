/*
 * Serves HMAC-SHA384 by routing every MacSpi call to a HmacSHA384 Mac from another installed
 * provider. The delegate is fixed at construction, engineInit keys it with the key's raw bytes,
 * and updates, doFinal and reset are forwarded unchanged.
 */
package com.lordara.provider.crypto.mac;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Mac;
import javax.crypto.MacSpi;
import javax.crypto.spec.SecretKeySpec;

/**
 * HMAC with SHA-384 (RFC 2104), as the provider registers it; the MAC is computed by the
 * platform's HmacSHA384 (of a provider other than this one), keyed with the raw key bytes.
 */
public class HMACwithSHA384 extends MacSpi {
    private final Mac delegate;

    public HMACwithSHA384() throws NoSuchAlgorithmException {
        Mac m = null;
        // The first provider, in preference order, whose name is not the excluded one supplies the
        // delegate. A null array, when HmacSHA384 is offered nowhere, ends in
        // NoSuchAlgorithmException.
        Provider[] providers = Security.getProviders("Mac.HmacSHA384");
        if (providers != null) {
            for (Provider p : providers) {
                if (!"Lordara".equals(p.getName())) {
                    m = Mac.getInstance("HmacSHA384", p);
                    break;
                }
            }
        }
        if (m == null) throw new NoSuchAlgorithmException("HmacSHA384 is not available");
        delegate = m;
    }

    protected int engineGetMacLength() {
        return delegate.getMacLength();
    }

    protected void engineInit(Key key, AlgorithmParameterSpec params)
            throws InvalidKeyException, InvalidAlgorithmParameterException {
        if (params != null) {
            throw new InvalidAlgorithmParameterException("HMAC takes no parameters");
        }
        byte[] raw = key == null ? null : key.getEncoded();
        if (raw == null) {
            throw new InvalidKeyException("key has no encoding");
        }
        // An empty key is turned into one zero byte, since SecretKeySpec refuses empty arrays.
        // HMAC's zero-padding of the key to the block size makes the MAC the same.
        delegate.init(new SecretKeySpec(raw.length == 0 ? new byte[1] : raw, 0, Math.max(raw.length, 1), "HmacSHA384"));
    }

    protected void engineUpdate(byte input) {
        delegate.update(input);
    }

    protected void engineUpdate(byte[] input, int offset, int len) {
        delegate.update(input, offset, len);
    }

    protected byte[] engineDoFinal() {
        // The delegate resets itself after doFinal and keeps its key, ready for the next message.
        return delegate.doFinal();
    }

    protected void engineReset() {
        delegate.reset();
    }
}
