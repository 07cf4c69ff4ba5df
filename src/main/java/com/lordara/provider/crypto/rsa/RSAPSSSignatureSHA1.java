package com.lordara.provider.crypto.rsa;

import com.lordara.provider.crypto.spec.RSAPSSParameterSpec;

import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

public class RSAPSSSignatureSHA1 extends RSAPSSSignature {

    /**
     * This field hides the inherited pssparm; the parent methods read and write only their own
     * field.
     */
    public RSAPSSParameterSpec pssparm = null;
	/**
	 * Constructor
	 *
	 * Initializes a RSAPSSSignature using SHA1 as default.
	 *
	 * @exception  java.security.NoSuchAlgorithmException
	 *             If the hash algorithm is not supported by
	 *             the underlying cryptographic token.
	 * @exception  java.security.NoSuchProviderException
	 *             If the provider is not supported
	 */
	public RSAPSSSignatureSHA1() throws NoSuchAlgorithmException, NoSuchProviderException {
		super( "SHA1" );
	}
	
}
