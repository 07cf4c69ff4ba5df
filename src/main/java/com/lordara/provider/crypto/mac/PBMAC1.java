package com.lordara.provider.crypto.mac;

import com.lordara.cryptox.Mac;
import com.lordara.cryptox.MacSpi;
import com.lordara.cryptox.SecretKey;
import com.lordara.cryptox.SecretKeyFactory;
import com.lordara.cryptox.spec.PBEParameterSpec;
import com.lordara.cryptox.spec.SecretKeySpec;
import com.lordara.provider.crypto.LordaraProvider;
import com.lordara.provider.crypto.spec.PBMAC1ParameterSpec;
import com.lordara.provider.pkcs.pkcs5.PBEKey;
import com.lordara.provider.pkcs.pkcs5.PBKDF2;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidKeySpecException;

/**
 * Password-based MAC: derives a key with PBKDF2 from the password key and salt/iteration
 * parameters, then forwards every MAC operation to a Mac of the named algorithm from the Lordara
 * provider.
 */
public class PBMAC1 extends MacSpi{
	/**
	 * Stays null until a successful init, so doFinal, getMacLength, reset and update fail before
	 * that.
	 */
	public Mac delegationMac = null;

	/**
	 * Finishes the Message Authentication Code computation and returns the
	 * result.
	 * 
	 * @return Message Authentication Code.
	 */
	public byte[] _engineDoFinal(){
		return delegationMac.doFinal();
	}

	/**
	 * Returns the length of the Lordara Message Authentication Code in bytes.
	 * 
	 * @return Length of the Lordara Message Authentication Code in bytes.
	 */
	public int _engineGetMacLength(){
		return delegationMac.getMacLength();
	}

	/**
	 * Initialize the Mac Object using the specified key.
	 * 
	 * @param key
	 *            the specified key
	 * @param spec
	 *            the specified algorithm parameters
	 * @exception InvalidKeyException
	 *                if the given key is inappropriate for initializing this
	 *                MAC.
	 * @exception InvalidAlgorithmParameterException
	 *                if the given algorithm parameters are inappropriate for
	 *                this MAC.
	 */
	public void _engineInit(Key key, AlgorithmParameterSpec spec)
			throws InvalidKeyException, InvalidAlgorithmParameterException{
		if (!(key instanceof PBEKey))
			throw new InvalidKeyException("PBEKey is needed");
		if (!(spec instanceof PBMAC1ParameterSpec))
			throw new InvalidKeyException("PBMAC1ParameterSpec is needed");
		PBEParameterSpec pSpec = ((PBMAC1ParameterSpec) spec)
				.getPBEParameterSpec();
		AlgorithmParameterSpec macParameterSpec = ((PBMAC1ParameterSpec) spec)
				.getMacParameterSpec();
		int dkLen = ((PBMAC1ParameterSpec) spec).getDkLen();
		String algorithm = ((PBMAC1ParameterSpec) spec).getAlgorithm();
		try{
			// The derived key is dkLen bytes long, and its algorithm name is the same one used to
			// look up the Mac below.
			byte[] k = new PBKDF2((PBEKey) key, pSpec, dkLen).process();
			SecretKeySpec x = new SecretKeySpec(k, algorithm);
			// The raw key bytes are passed through the provider's SecretKeyFactory so the delegate
			// Mac receives a key object produced by that provider.
			SecretKeyFactory skf = SecretKeyFactory.getInstance(algorithm,
					LordaraProvider.NAME);
			SecretKey skey = skf.generateSecret(x);
			// Each init replaces the delegate, so any data already fed to the previous one is
			// dropped.
			this.delegationMac = Mac.getInstance(algorithm,
					LordaraProvider.NAME);
			// When the spec carries no MAC parameters, the delegate is initialised with the key
			// alone.
			if (macParameterSpec == null)
				this.delegationMac.init(skey);
			else
				this.delegationMac.init(skey, macParameterSpec);
		}catch (NoSuchAlgorithmException e){
			// Lookup and key-spec failures are rethrown as parameter errors, since the algorithm
			// name comes from the spec and not from the key.
			throw new InvalidAlgorithmParameterException(e.toString());
		}catch (NoSuchProviderException e){
			throw new InvalidAlgorithmParameterException(e.toString());
		}catch (InvalidKeySpecException e){
			throw new InvalidAlgorithmParameterException(e.toString());
		}
	}

	/**
	 * Resets the Lordara Message Authentication Code.
	 */
	public void _engineReset(){
		this.delegationMac.reset();
	}

	/**
	 * Processes the given byte.
	 * 
	 * @param input
	 *            the input byte to be processed.
	 */
	public void _engineUpdate(byte input){
		this.delegationMac.update(input);
	}

	/**
	 * Processes the given byte arrays.
	 * 
	 * @param input
	 *            the input byte array.
	 * @param offset
	 *            the offset in input where the input begins.
	 * @param len
	 *            the input length.
	 */
	public void _engineUpdate(byte[] input, int offset, int len){
		this.delegationMac.update(input, offset, len);
	}

}
