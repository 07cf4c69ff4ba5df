/*
 * Converts between RSA key objects and key specifications for the provider's key-factory
 * interface. The two generate methods dispatch on the spec's runtime type, build the provider's
 * own RSA key implementations, and report every InvalidKeyException as an InvalidKeySpecException.
 * _engineGetKeySpec goes the other way, and _engineTranslateKey chains the two: it extracts a spec
 * from a key of another implementation and regenerates it, returning keys already of the
 * provider's classes unchanged. The static Class fields are lazily filled caches shared by all
 * instances.
 */
package com.lordara.provider.crypto.rsa;

import com.lordara.asn1.ASN1Exception;
import com.lordara.asn1.useful.AlgorithmID;
import com.lordara.asn1.useful.PublicKeyInfo;
import com.lordara.cryptox.KeyFactorySpi;
import com.lordara.pkcs.pkcs8.PrivateKeyInfo;
import com.lordara.provider.crypto.spec.PKCS1EncodedPrivateKeySpec;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.RSAPrivateCrtKeySpec;
import java.security.spec.RSAPrivateKeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.security.spec.X509EncodedKeySpec;

public class RSAKeyFactory extends KeyFactorySpi {
    /**
     * Class caches, null until the first ternary in _engineGetKeySpec or _engineTranslateKey that
     * needs one looks the class up and stores it. There is no synchronization, so concurrent first
     * uses may each perform the lookup.
     */
    public static Class classRSAPrivateKeySpec;
    public static Class classRSAPrivateCrtKeySpec;
    public static Class classRSAPublicKeySpec;
    public static Class classPKCS1EncodedPrivateKeySpec;
    
    public RSAKeyFactory() {
    }

    /**
     * Wraps the checked ClassNotFoundException in an unchecked NoClassDefFoundError with the
     * original as its cause, so the lookup can sit inside expressions in methods that do not
     * declare that exception.
     */
    public static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(e);
        }
    }

    @Override
    public PrivateKey _engineGeneratePrivate(KeySpec keySpec)
        throws InvalidKeySpecException {
        try {
          // RSAPrivateCrtKeySpec is a subclass of RSAPrivateKeySpec, so this test must come before
          // the plain one; reversed, CRT specs would be built as plain keys and lose their CRT
          // components.
          if (keySpec instanceof RSAPrivateCrtKeySpec) {
            // RSA private key impl using Chinese Remainder Theorem

            RSAPrivateCrtKeySpec rsaPrivateCrtKeySpec =
                (RSAPrivateCrtKeySpec) keySpec;
            return new RSAPrivateCrtKeyImpl(rsaPrivateCrtKeySpec.getModulus(),
                                            rsaPrivateCrtKeySpec.
                                            getPublicExponent(),
                                            rsaPrivateCrtKeySpec.
                                            getPrivateExponent(),
                                            rsaPrivateCrtKeySpec.getPrimeP(),
                                            rsaPrivateCrtKeySpec.getPrimeQ(),
                                            rsaPrivateCrtKeySpec.
                                            getPrimeExponentP(),
                                            rsaPrivateCrtKeySpec.
                                            getPrimeExponentQ(),
                                            rsaPrivateCrtKeySpec.
                                            getCrtCoefficient());

          } else if (keySpec instanceof RSAPrivateKeySpec) {
            RSAPrivateKeySpec privateKeySpec = (RSAPrivateKeySpec) keySpec;
            return new RSAPrivateKeyImpl(privateKeySpec.getModulus(),
                                         privateKeySpec.getPrivateExponent());
          } 
	  else if (keySpec instanceof PKCS8EncodedKeySpec) {
            PKCS8EncodedKeySpec encodedKeySpec = (PKCS8EncodedKeySpec)keySpec;
            // The PKCS#8 bytes are first parsed as a CRT key; if that throws InvalidKeyException
            // they are parsed again as a plain modulus/exponent key, and a failure there reaches
            // the outer catch.
            try {
              return new RSAPrivateCrtKeyImpl(encodedKeySpec.getEncoded());
            } catch (InvalidKeyException e) {
              return new RSAPrivateKeyImpl(encodedKeySpec.getEncoded());
            }	       
          } 
	  else if (keySpec instanceof com.lordara.provider.crypto.spec.PKCS1EncodedPrivateKeySpec) {
            PKCS1EncodedPrivateKeySpec encodedKeySpec = (PKCS1EncodedPrivateKeySpec)keySpec;
	    
	    // Bare PKCS#1 RSAPrivateKey bytes are wrapped in a PrivateKeyInfo tagged with the
	    // rsaEncryption OID, so the same PKCS#8 constructors used above can parse them.
	    PrivateKeyInfo pkeyInfo = new PrivateKeyInfo();
	    pkeyInfo.setPrivateKey(encodedKeySpec.getEncoded());
	    pkeyInfo.setPrivateKeyAlgorithm(new AlgorithmID("1.2.840.113549.1.1.1"));

            try {
              // The inner catch turns an encoding ASN1Exception into InvalidKeyException, so an
              // encoding failure and a CRT parse failure both lead to the plain-key attempt.
              try {
                return new RSAPrivateCrtKeyImpl(pkeyInfo.getEncoded());
              } catch(ASN1Exception ex) {
                throw new InvalidKeyException(ex.getMessage());
              }
            } catch (InvalidKeyException e) {
              try {
                return new RSAPrivateKeyImpl(pkeyInfo.getEncoded());
	      } catch(ASN1Exception ex) {
		throw new InvalidKeyException(ex.getMessage());
	      }
	    }
          } 
	  else {
            // Unsupported spec types end here and leave through the outer catch as
            // InvalidKeySpecException.
            throw new InvalidKeyException("Inappropriate key specification");
          }
	
        } catch (InvalidKeyException e) {
	    throw new InvalidKeySpecException(
                "Inappropriate key specification: " +
                e.getMessage());
        }
    }

    @Override
    public PublicKey _engineGeneratePublic(KeySpec keySpec)
        throws InvalidKeySpecException {
        try {
            if (keySpec instanceof RSAPublicKeySpec) {
                RSAPublicKeySpec rsaPublicKeySpec = (RSAPublicKeySpec) keySpec;
                return new RSAPublicKeyImpl(rsaPublicKeySpec.getModulus(),
                                            rsaPublicKeySpec.getPublicExponent());
            } else if (keySpec instanceof X509EncodedKeySpec) {
                // The SubjectPublicKeyInfo is parsed only to check that its algorithm OID is
                // rsaEncryption; the raw encoded bytes are then parsed again by RSAPublicKeyImpl.
                PublicKeyInfo pkinfo = new PublicKeyInfo(
                	((X509EncodedKeySpec)keySpec).getEncoded());
                if (!pkinfo.getAlg().equals("1.2.840.113549.1.1.1")){
                    // Thrown directly rather than wrapped, so its message is not given the
                    // "Inappropriate key specification" prefix.
                    throw new InvalidKeySpecException("key is not RSA public key");
                }
                return new RSAPublicKeyImpl(
                        ((X509EncodedKeySpec)keySpec).getEncoded());
            } else if (keySpec instanceof X509EncodedKeySpec) {
                PublicKeyInfo pkinfo = new PublicKeyInfo(
                	((X509EncodedKeySpec)keySpec).getEncoded());
                if (!pkinfo.getAlg().equals("1.2.840.113549.1.1.1"))
                    throw new InvalidKeySpecException("key is not RSA public key");
                return new RSAPublicKeyImpl(
                        ((X509EncodedKeySpec)keySpec).getEncoded());
            } else {
                throw new InvalidKeyException("Inappropriate key specification");
            }
        } catch (InvalidKeyException e) {
            throw new InvalidKeySpecException(
                "Inappropriate key specification: " +
                e.getMessage());
        } catch(ASN1Exception asn1E) {
            // Any ASN1Exception from parsing the encoding is reported with this fixed message,
            // dropping the original detail.
            throw new InvalidKeySpecException("key spec is Illegal encoded spec");
        }
    }

    @Override
    public KeySpec _engineGetKeySpec(Key key, Class keySpec)
        throws InvalidKeySpecException {
	try {
        	if (key instanceof RSAPublicKey) {
        		// A ClassNotFoundException from these lookups is turned into
        		// InvalidKeySpecException at the end of the method.
        		Class rsaPublicClass = Class.forName("java.security.spec.RSAPublicKeySpec");
        		Class x509Class      = Class.forName("java.security.spec.X509EncodedKeySpec");
	
        		// isAssignableFrom(keySpec) accepts the requested class or any subclass of it; a
        		// request for a superclass such as KeySpec itself fails the test.
        		if (rsaPublicClass.isAssignableFrom(keySpec)) {
			    RSAPublicKey pubKey = (RSAPublicKey)key;
                		return new RSAPublicKeySpec(
                    			pubKey.getModulus(),
                    			pubKey.getPublicExponent());
        		} 
        		else if (x509Class.isAssignableFrom(keySpec)) {
			    return new X509EncodedKeySpec(key.getEncoded());
        		}
			else {
            			throw new InvalidKeySpecException("Inappropriate key specification");
        		}
        	} 
		else if (key instanceof RSAPrivateCrtKey) {
            		RSAPrivateCrtKey prikey = (RSAPrivateCrtKey) key;
        		Class rsaPrivateCrtClass = Class.forName("java.security.spec.RSAPrivateKeySpec");
			
        		// The test uses RSAPrivateKeySpec, so a request for either RSAPrivateKeySpec or
        		// its subclass RSAPrivateCrtKeySpec returns the full CRT spec; _engineTranslateKey
        		// relies on this when it casts the result to RSAPrivateCrtKeySpec.
        		if (rsaPrivateCrtClass.isAssignableFrom(keySpec))
            		    return new RSAPrivateCrtKeySpec(prikey.getModulus(),
                                        	prikey.getPublicExponent(),
                                        	prikey.getPrivateExponent(),
                                        	prikey.getPrimeP(),
                                        	prikey.getPrimeQ(),
                                        	prikey.getPrimeExponentP(),
                                        	prikey.getPrimeExponentQ(),
                                        	prikey.getCrtCoefficient());
			else if ((classPKCS1EncodedPrivateKeySpec != null ? classPKCS1EncodedPrivateKeySpec : (classPKCS1EncodedPrivateKeySpec = classForName("com.lordara.provider.crypto.spec.PKCS1EncodedPrivateKeySpec"))).isAssignableFrom(keySpec)) {
			    // The key is copied into the provider's CRT implementation to get its PKCS#8
			    // encoding, and the inner private-key octets are taken out as PKCS#1 bytes, the
			    // reverse of the wrapping in _engineGeneratePrivate.
			    RSAPrivateCrtKeyImpl prikeyImpl = new RSAPrivateCrtKeyImpl(prikey.getModulus(),
                                        	prikey.getPublicExponent(),
                                        	prikey.getPrivateExponent(),
                                        	prikey.getPrimeP(),
                                        	prikey.getPrimeQ(),
                                        	prikey.getPrimeExponentP(),
                                        	prikey.getPrimeExponentQ(),
                                        	prikey.getCrtCoefficient());
        		    try {
        		        PrivateKeyInfo pkeyInfo = new PrivateKeyInfo(prikeyImpl.getEncoded());
				return new PKCS1EncodedPrivateKeySpec(pkeyInfo.getPrivateKey());
        		    } catch(ASN1Exception e) {
			    	// On an encoding failure this returns null instead of throwing, so callers
			    	// must handle a null spec.
			    	return null;
		    	    }
			}
        		else {
           		  throw new InvalidKeySpecException("Inappropriate key specification");
			}
        	} 
		else if (key instanceof RSAPrivateKey) {
        		Class rsaPrivateClass = Class.forName("java.security.spec.RSAPrivateKeySpec");
        		Class x509Class = Class.forName("java.security.spec.X509EncodedKeySpec");

        		// Checking assignability in both directions means keySpec must be exactly
        		// RSAPrivateKeySpec; a request for RSAPrivateCrtKeySpec goes on to the later
        		// tests.
        		if (rsaPrivateClass.isAssignableFrom(keySpec) && keySpec.isAssignableFrom(rsaPrivateClass)) {
            		    RSAPrivateKey privateKey = (RSAPrivateKey) key;
            		    return new RSAPrivateKeySpec(
                    		privateKey.getModulus(),
                    		privateKey.getPrivateExponent());
                        }
        		else if (x509Class.isAssignableFrom(keySpec)) {
            		    return new X509EncodedKeySpec(key.getEncoded());
        		}
			else {
            		    throw new InvalidKeySpecException("Inappropriate key specification");
        		}
        	} 
		else {
            		throw new InvalidKeySpecException("Inappropriate key specification");
        	}
	} catch(ClassNotFoundException ex) {
		throw new InvalidKeySpecException("Unsupported key specification: " + ex.getMessage());
	}
    }

    @Override
    public Key _engineTranslateKey(Key key)
        throws InvalidKeyException {
        try {
            // For each key kind, the provider's own implementation is returned as is; other
            // implementations are rebuilt through a spec. The CRT test again precedes the plain
            // private-key test, because a CRT key also satisfies the plain interface.
            if (key instanceof RSAPublicKey) {
                if (key instanceof RSAPublicKeyImpl) {
                    return key;
                }
                // The cast holds because asking for RSAPublicKeySpec makes _engineGetKeySpec build
                // exactly that class.
                return _engineGeneratePublic( (RSAPublicKeySpec) _engineGetKeySpec(
                    key, (classRSAPublicKeySpec != null ? classRSAPublicKeySpec : ( classRSAPublicKeySpec  = classForName("java.security.spec.RSAPublicKeySpec")))));
            }
            if (key instanceof RSAPrivateCrtKey) {
                if (key instanceof RSAPrivateCrtKeyImpl) {
                    return key;
                }
                return _engineGeneratePrivate( (RSAPrivateCrtKeySpec) _engineGetKeySpec(
                    key, (classRSAPrivateCrtKeySpec != null ? classRSAPrivateCrtKeySpec : ( classRSAPrivateCrtKeySpec  = classForName("java.security.spec.RSAPrivateCrtKeySpec")))));
            }
            if (key instanceof RSAPrivateKey) {
                if (key instanceof RSAPrivateKeyImpl) {
                    return key;
                }
                return _engineGeneratePrivate( (RSAPrivateKeySpec) _engineGetKeySpec(
                    key, (classRSAPrivateKeySpec != null ? classRSAPrivateKeySpec : ( classRSAPrivateKeySpec  = classForName("java.security.spec.RSAPrivateKeySpec")))));
            }
            // Keys that are not RSA public, CRT private or plain private keys cannot be
            // translated.
            throw new InvalidKeyException("Wrong algorithm type");
        } catch (InvalidKeySpecException e) {
            // Spec failures from either step are reported as InvalidKeyException, the exception
            // this method declares.
            throw new InvalidKeyException("Cannot translate key: " +
                                          e.getMessage());
        }
    }
}
