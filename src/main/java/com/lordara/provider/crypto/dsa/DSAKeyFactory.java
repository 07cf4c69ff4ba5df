/*
 * Converts between DSA keys and key specifications in both directions, and holds no state.
 * engineGeneratePrivate and engineGeneratePublic build this package's DSAPrivateKeyImpl or
 * DSAPublicKeyImpl, either from the numeric components of a DSA spec or from a PKCS#8 or X.509
 * encoding. engineGetKeySpec goes the other way. engineTranslateKey chains the two so that a DSA
 * key from another implementation becomes one of this package's keys. Failures are rethrown as the
 * checked exception type that the called method declares.
 */
package com.lordara.provider.crypto.dsa;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactorySpi;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.DSAParams;
import java.security.interfaces.DSAPrivateKey;
import java.security.interfaces.DSAPublicKey;
import java.security.spec.DSAPrivateKeySpec;
import java.security.spec.DSAPublicKeySpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

/**
 * This class converts key specification into DSA keys.
 *
 */

public class DSAKeyFactory extends KeyFactorySpi {

	/**
	 * Construct a DsaKeyFactory object. It has no member variables.
	 */
	public DSAKeyFactory() {}


	/**
	 * converts a DSAPrivateKeySpec to a DSAPrivateKeyImpl object.
	 *
	 * This function generates a DSAPrivateKeyImpl object which implements the PrivateKey interface.
	 */
	public PrivateKey engineGeneratePrivate(KeySpec key_spec)
		throws InvalidKeySpecException
	{
		// InvalidKeyException from either key constructor is rethrown as InvalidKeySpecException,
		// with the original message appended.
		try {
			if (key_spec instanceof DSAPrivateKeySpec) {
				DSAPrivateKeySpec dsa_priv_key_spec = (DSAPrivateKeySpec) key_spec;
				// Components are passed in the order x, p, q, g, the same order the key pair
				// generator uses when it builds private keys.
				return new DSAPrivateKeyImpl(dsa_priv_key_spec.getX(),
											 dsa_priv_key_spec.getP(),
											 dsa_priv_key_spec.getQ(),
											 dsa_priv_key_spec.getG());
			}
			if (key_spec instanceof PKCS8EncodedKeySpec) {
				// The whole encoding goes to the key constructor, which parses it; a malformed
				// encoding surfaces as InvalidKeyException and is wrapped below.
				return new DSAPrivateKeyImpl(((PKCS8EncodedKeySpec)key_spec).getEncoded());
			}
			// Any other spec type is rejected here, including a DSAPublicKeySpec passed by
			// mistake.
			throw new InvalidKeySpecException(
				"Inappropriate key specification");
		} catch (InvalidKeyException ike) {
			throw new InvalidKeySpecException(
				"Inappropriate key specification: "+ike.getMessage());
		}
	}

	/**
	 * converts a DSAPublicKeySpec into a PublicKey object.
	 */
	public PublicKey engineGeneratePublic(KeySpec key_spec)
		throws InvalidKeySpecException
	{
		try {
			if (key_spec instanceof DSAPublicKeySpec) {
				DSAPublicKeySpec dsa_pub_key_spec = (DSAPublicKeySpec) key_spec;
				return new DSAPublicKeyImpl(dsa_pub_key_spec.getY(),
											dsa_pub_key_spec.getP(),
											dsa_pub_key_spec.getQ(),
											dsa_pub_key_spec.getG());
			}
			if (key_spec instanceof X509EncodedKeySpec) {
				return new DSAPublicKeyImpl(((X509EncodedKeySpec)key_spec).getEncoded());
			}
			throw new InvalidKeySpecException(
				"Inappropriate key specification");
		} catch (InvalidKeyException ike) {
			throw new InvalidKeySpecException(
				"Inappropriate key specification: "+ike.getMessage());
		}
	}

	/**
	 * converts a key into a DSAPublicKeySpec or DSAPrivateKeySpec object
	 *
	 * @param key the key.
	 * @param key_spec the specification class.
	 */
	public KeySpec engineGetKeySpec(Key key, Class key_spec)
		throws InvalidKeySpecException
	{
		// The Class.forName lookups can only throw ClassNotFoundException, and both look up
		// standard java.security.spec classes.
		try {
		if (key instanceof DSAPublicKey) {
			Class dsa_pub_key_spec = Class.forName(
				"java.security.spec.DSAPublicKeySpec");
			Class x509_enc_key_spec = Class.forName(
				"java.security.spec.X509EncodedKeySpec");
			// isAssignableFrom holds only when the requested class is DSAPublicKeySpec or a
			// subclass of it, so asking for KeySpec.class does not match and ends in the exception
			// below.
			if (dsa_pub_key_spec.isAssignableFrom(key_spec)) {
				DSAPublicKey pub_key = (DSAPublicKey)key;
				DSAParams p = pub_key.getParams();
				return new DSAPublicKeySpec(pub_key.getY(), p.getP(), p.getQ(), p.getG());
			}
			if (x509_enc_key_spec.isAssignableFrom(key_spec)) {
				// The spec wraps whatever bytes the key's own getEncoded returns; this method does
				// not check their format.
				return new X509EncodedKeySpec(key.getEncoded());
			}
			throw new InvalidKeySpecException(
				"Inappropriate key specification");
		} else
		if (key instanceof DSAPrivateKey) {
			Class dsa_pub_key_spec = Class.forName(
				"java.security.spec.DSAPrivateKeySpec");
			Class x509_enc_key_spec = Class.forName(
				"java.security.spec.PKCS8EncodedKeySpec");
			// For a private key the private spec classes are tested, giving a DSAPrivateKeySpec
			// or the key's encoding in a PKCS8EncodedKeySpec.
			if (dsa_pub_key_spec.isAssignableFrom(key_spec)) {
				DSAPrivateKey priv_key = (DSAPrivateKey)key;
				DSAParams p = priv_key.getParams();
				return new DSAPrivateKeySpec(priv_key.getX(), p.getP(), p.getQ(), p.getG());
			}
			if (x509_enc_key_spec.isAssignableFrom(key_spec)) {
				return new PKCS8EncodedKeySpec(key.getEncoded());
			}
			throw new InvalidKeySpecException(
				"Inappropriate key specification");
		} else {
			// Keys that are neither DSA public nor DSA private keys, such as RSA keys, end here.
			throw new InvalidKeySpecException(
				"Inappropriate key specification");
		}
		} catch (ClassNotFoundException e) {
			throw new InvalidKeySpecException(
				"Unsupported key specification: "+e.getMessage());
		}
	}

	/**
	 * translates a key into a DSA public or private key.
	 */
	public Key engineTranslateKey(Key key)
		throws InvalidKeyException
	{
		try {
		if (key instanceof DSAPublicKey) {
			// A key that is already this package's implementation is returned as the same object,
			// with no rebuild.
			if (key instanceof DSAPublicKeyImpl) return key;
			// Other DSA public keys are rebuilt through a spec round trip; the cast holds because
			// asking for DSAPublicKeySpec.class makes engineGetKeySpec return exactly that type.
			return this.engineGeneratePublic(
				(DSAPublicKeySpec)this.engineGetKeySpec(key, DSAPublicKeySpec.class));
		} else
		if (key instanceof DSAPrivateKey) {
			if (key instanceof DSAPrivateKeyImpl) return key;
			return this.engineGeneratePrivate(
				(DSAPrivateKeySpec)this.engineGetKeySpec(key, DSAPrivateKeySpec.class));
		} else {
			throw new InvalidKeyException(
				"Wrong algorithm type");
		}
		} catch (InvalidKeySpecException e) {
			// Spec failures from either step become InvalidKeyException, the only checked
			// exception this method declares.
			throw new InvalidKeyException(
				"Cannot translate key: "+e.getMessage());
		}
	}
}
