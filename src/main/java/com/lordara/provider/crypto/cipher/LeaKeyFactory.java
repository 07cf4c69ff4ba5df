/*
 * Turns key specs into LeaKey objects and back. engineGenerateSecret hands off to
 * engineGenerateSecretX, which accepts a LeaKeySpec or a SecretKeySpec and lets the LeaKey
 * constructor enforce the 16, 24 or 32 byte length. The translate methods rebuild a LeaKey from
 * any key whose algorithm is exactly "LEA".
 */
package com.lordara.provider.crypto.cipher;

import com.lordara.cryptox.SecretKeyFactorySpi;
import com.lordara.provider.AutoJCE;
import com.lordara.provider.crypto.spec.LeaKeySpec;

import java.security.InvalidKeyException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class LeaKeyFactory extends SecretKeyFactorySpi
{
    public LeaKeyFactory()
    {
    }

	public SecretKey engineGenerateSecret(KeySpec keySpec) throws InvalidKeySpecException {
		return engineGenerateSecretX(keySpec);
	}


    public com.lordara.cryptox.SecretKey engineGenerateSecretX(java.security.spec.KeySpec keySpec)
        throws InvalidKeySpecException {

        if (keySpec instanceof LeaKeySpec) {
            try {
                return new LeaKey(((LeaKeySpec)keySpec).getKey());
            } catch (InvalidKeyException e) {
                // An InvalidKeyException from LeaKey is reported as an InvalidKeySpecException
                // that keeps only its message.
                throw new InvalidKeySpecException(e.getMessage());
            }
        }

		if (keySpec instanceof SecretKeySpec) {

            // convert to the cryptox SecretKeySpec
	        com.lordara.cryptox.spec.SecretKeySpec sks = (com.lordara.cryptox.spec.SecretKeySpec)AutoJCE.toJCEX(keySpec);
          	String alg = sks.getAlgorithm();
			// The upper-cased name only has to start with "LEA" or "SSSS", so "lea" or "LEA/CBC"
			// pass while "AES" is rejected.
			if(!alg.toUpperCase().startsWith("LEA") && !alg.toUpperCase().startsWith("LEAX")&& !alg.toUpperCase().startsWith("SSSS")) {
				throw new InvalidKeySpecException("SecretKeySpec not for LEA");
			}

			String format = sks.getFormat();

			// Only raw key bytes are accepted; any other format is refused before the bytes are
			// used.
			if (!"RAW".equals(format)) {
				throw new InvalidKeySpecException("Unknown encoding format in KeySpec");
			}

			try {
				return new LeaKey(sks.getEncoded());
			} catch (InvalidKeyException ike) {
				throw new InvalidKeySpecException(ike.getMessage());
			}
		}

		// Any other spec class ends here.
		throw new InvalidKeySpecException(keySpec.getClass().getName() +
		" not valid for LEA.");

    }

	public KeySpec engineGetKeySpec(com.lordara.cryptox.SecretKey key, Class keySpec)
			throws InvalidKeySpecException {

		if (key instanceof LeaKey)
		{

			// The requested class matches if it is the cryptox SecretKeySpec or a subclass of it;
			// LeaKeySpec is tested the same way. Any other class, or a key that is not a LeaKey,
			// ends in "not implemented".
			if ( com.lordara.cryptox.spec.SecretKeySpec.class.isAssignableFrom(keySpec) )
			{

                return new com.lordara.cryptox.spec.SecretKeySpec(key.getEncoded(), "LEA");
			} else if( LeaKeySpec.class.isAssignableFrom(keySpec)) {
				try
				{
					return new LeaKeySpec(key.getEncoded() );
				}
				catch (InvalidKeyException ike)
				{
					throw new InvalidKeySpecException( ike.toString() );
				}
			}
		}
		throw new InvalidKeySpecException("not implemented");
	}

    public SecretKey engineTranslateKey(com.lordara.cryptox.SecretKey key)
        	throws InvalidKeyException {
    	// Unlike engineGenerateSecretX, the name must equal "LEA" exactly, case included.
    	if (!key.getAlgorithm().equals("LEA"))
    	        throw new InvalidKeyException("not a LEA key");

        return new LeaKey(key.getEncoded());
    }

    public com.lordara.cryptox.SecretKey engineTranslateKeyX(com.lordara.cryptox.SecretKey key)
    	throws InvalidKeyException {
    	if (!key.getAlgorithm().equals("LEA"))
    	        throw new InvalidKeyException("not a LEA key");

    	return new LeaKey(key.getEncoded());
    }


}
