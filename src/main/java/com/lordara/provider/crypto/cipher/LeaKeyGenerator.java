/*
 * Produces random LEA keys. An init method must set keysize, counted in bytes, and may supply a
 * SecureRandom; _engineGenerateKey fills that many random bytes and wraps them in a LeaKey.
 * Without an init call keysize stays 0, LeaKey rejects the empty key and null is returned.
 */
package com.lordara.provider.crypto.cipher;

import com.lordara.cryptox.KeyGeneratorSpi;
import com.lordara.provider.crypto.LordaraProvider;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidParameterException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.SecretKey;

public class LeaKeyGenerator extends KeyGeneratorSpi
{

	public int keysize;
	public SecureRandom rand;

	public LeaKeyGenerator()
	{
	}

    /**
     * Generates a random LEA key of the configured size.
     * @return the new key, or null if it cannot be created
     */
	public SecretKey _engineGenerateKey()
	{
		byte[] b = new byte[ keysize ];
		if( rand == null )
		{
			try
			{
				// The fallback generator is stored in rand, so later calls reuse it.
				rand = SecureRandom.getInstance( "HASHDRBGSHA256", LordaraProvider.NAME  );
			}
			catch (Exception e)
			{
				throw new RuntimeException( "[A] HASHDRBGSHA256 \ufffd\ufffd \ufffd\ufffd\ufffd\ufffd\u04bc\ufffd \ufffd\ufffd\ufffd\ufffd\u03f4\ufffd.", e );
			}
		}
		else
		{
	        LordaraProvider.checkKSXRandom(rand);
		}

		rand.nextBytes(b);
		try
		{
			return new LeaKey( b );
		}
		catch (Exception e)
		{
			return null;
		}
	}

	public void _engineInit(AlgorithmParameterSpec rnd, SecureRandom rand) throws InvalidAlgorithmParameterException
	{
		throw new InvalidAlgorithmParameterException("Not Support AlgotithmParameterSpec");
	}

	public void _engineInit(SecureRandom rand)
	{
        // 16 bytes, a 128-bit key.
        keysize = 128/8;
		this.rand = rand;
	}

	public void _engineInit(int keysize, SecureRandom rand) throws InvalidParameterException
	{
        // Sizes here are in bytes, so 128 is rejected and 16 accepted.
        if(keysize != 16 && keysize != 24 && keysize != 32){
            throw new InvalidParameterException("Invaild key size.('ARIA \ufffd\u02f0?\ufffd\ufffd\ufffd\ufffd \u0170\ufffd\ufffd 128,192,256 bit \ufffd\ufffd \ufffd\ufffd\ufffd\ufffd\ufffd\u0574\u03f4\ufffd.')");
        }else{
            this.keysize = keysize;
    		this.rand = rand;
        }


	}

}
