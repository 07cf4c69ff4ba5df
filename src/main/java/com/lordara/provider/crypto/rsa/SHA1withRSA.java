/*
 * Forwards every SignatureSpi call to a SHA1withRSA Signature from another installed provider,
 * chosen once at construction. initVerify or initSign must come before update, sign and verify,
 * and the delegate enforces this. Parameters are not supported: setting one always throws, and
 * reading one always returns null.
 */
package com.lordara.provider.crypto.rsa;

import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.Security;
import java.security.Signature;
import java.security.SignatureException;
import java.security.SignatureSpi;

/**
 * RSASSA-PKCS1-v1_5 with SHA-1 (RFC 8017), as the provider registers it; the signature is
 * computed by the platform's SHA1withRSA (of a provider other than this one).
 */
public class SHA1withRSA extends SignatureSpi {
    private final Signature delegate;

    public SHA1withRSA() throws NoSuchAlgorithmException {
        delegate = platform("SHA1withRSA");
    }

    /**
     * Walks the providers that Security.getProviders lists for the algorithm, in preference order,
     * and takes the first whose name is not the excluded one. A null result (no provider registers
     * it) or a list holding only the excluded provider ends in NoSuchAlgorithmException.
     */
    private static Signature platform(String algorithm) throws NoSuchAlgorithmException {
        Provider[] providers = Security.getProviders("Signature." + algorithm);
        if (providers != null) {
            for (Provider p : providers) {
                if (!"Lordara".equals(p.getName())) {
                    return Signature.getInstance(algorithm, p);
                }
            }
        }
        throw new NoSuchAlgorithmException(algorithm + " is not available");
    }

    protected void engineInitVerify(PublicKey publicKey) throws InvalidKeyException {
        delegate.initVerify(publicKey);
    }

    protected void engineInitSign(PrivateKey privateKey) throws InvalidKeyException {
        delegate.initSign(privateKey);
    }

    protected void engineUpdate(byte b) throws SignatureException {
        delegate.update(b);
    }

    protected void engineUpdate(byte[] b, int off, int len) throws SignatureException {
        delegate.update(b, off, len);
    }

    protected byte[] engineSign() throws SignatureException {
        // sign() also resets the delegate, so a new signature can be made with the same key.
        return delegate.sign();
    }

    protected boolean engineVerify(byte[] sigBytes) throws SignatureException {
        return delegate.verify(sigBytes);
    }

    @SuppressWarnings("deprecation")
    protected void engineSetParameter(String param, Object value) throws InvalidParameterException {
        throw new InvalidParameterException("no parameters");
    }

    @SuppressWarnings("deprecation")
    protected Object engineGetParameter(String param) throws InvalidParameterException {
        return null;
    }
}
