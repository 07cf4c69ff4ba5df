/*
 * Binds the PSS signature engine to SHA256 by passing that digest name to the parent constructor,
 * which fetches the digest from the provider.
 */
package com.lordara.provider.crypto.rsa;

import com.lordara.provider.crypto.spec.RSAPSSParameterSpec;

import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

public class RSAPSSSignatureSHA256 extends RSAPSSSignature {

    public RSAPSSParameterSpec pssparm = null;
	/**
	 * Constructor
	 *
	 * Initializes a RSAPSSSignature using SHA256.
	 */
	public RSAPSSSignatureSHA256() throws NoSuchAlgorithmException, NoSuchProviderException {
		super( "SHA256" );
	}
	
}
