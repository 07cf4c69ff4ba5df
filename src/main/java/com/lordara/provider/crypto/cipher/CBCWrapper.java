package com.lordara.provider.crypto.cipher;

import com.lordara.cryptox.Cipher;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.ProviderException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;

public class CBCWrapper extends PaddableWrapper {
    /**
     * Scratch buffers of blockSize bytes, created in _engineInit and reused for every block.
     */
    public byte[] amalgam = null;
    public byte[] ciphertext = null;
    
    public CBCWrapper(Cipher input) {
	super(input);
    }    

	/**
	 * Initializes the cipher and allocates the block-sized work buffers.
	 */
	public void _engineInit(int mode, Key key, AlgorithmParameterSpec params, 
		SecureRandom sr) throws InvalidKeyException, InvalidAlgorithmParameterException
	{
		// The buffers are allocated after super._engineInit so they take the blockSize in effect
		// once initialization finishes.
		super._engineInit(mode, key, params, sr);
		amalgam = new byte[blockSize];
        	ciphertext = new byte[blockSize];
	}


	/**
	 * Accepts only "CBC" or an empty mode.
	 */
	public void _engineSetMode(String mode) throws NoSuchAlgorithmException {
		if (!mode.equals("CBC") && !mode.equals("")){
			throw new NoSuchAlgorithmException("This is CBC mode. Cannot change to " + mode);
		}
	}

	/**
	 * Encrypts a block in CBC mode and advances the IV
	 * @param src the input
	 * @param srcOffset begin of data to process
	 * @param length the amount of data
	 * @param dest the output
	 * @param destOffset the point at which to start the insertion of processed data
	 * @return	the amount of data that was processed
	 */
	public int encryptBlock(byte[] src, int srcOffset, int length, byte[] dest, int destOffset) {
		// Always a whole block is processed and 'length' is not used. The block is XORed with the
		// previous ciphertext held in iv.
		for (int i = 0; i < blockSize; i++) {
		    amalgam[i] = (byte) (src[i + srcOffset] ^ iv[i]);
		}
		try {
			delegationCipher.doFinal(amalgam, 0, blockSize, ciphertext, 0);
		} catch(IllegalBlockSizeException ibse) {
			// Checked failures become ProviderException because this method declares none.
			throw new ProviderException("Block encryption failed", ibse);
		} catch(BadPaddingException bpe) {
			throw new ProviderException("Block encryption failed", bpe);
		} catch(ShortBufferException sbe) {
			throw new ProviderException("Block encryption failed", sbe);
		}
		System.arraycopy(ciphertext, 0, dest, destOffset, blockSize);
		// This block's ciphertext becomes the IV for the next block.
		System.arraycopy(ciphertext, 0, iv, 0, blockSize);

		return blockSize;
	
			
	}

	/**
	 * Decrypts a block in CBC mode and advances the IV
	 * @param src the input
	 * @param srcOffset begin of data to process
	 * @param length the amount of data
	 * @param dest the output
	 * @param destOffset the point at which to start the insertion of processed data
	 * @return	the amount of data that was processed
	 */
	public int decryptBlock(byte[] src, int srcOffset, int length, byte[] dest, int destOffset) {
		// The ciphertext is copied first so it is still available as the next IV even when dest
		// and src are the same array.
		System.arraycopy(src, srcOffset, ciphertext, 0, blockSize);
		try {
			delegationCipher.doFinal(ciphertext, 0, blockSize, amalgam, 0);
		} catch(IllegalBlockSizeException ibse) {
			throw new ProviderException("Block decryption failed", ibse);
		} catch(BadPaddingException bpe) {
			throw new ProviderException("Block decryption failed", bpe);
		} catch(ShortBufferException sbe) {
			throw new ProviderException("Block decryption failed", sbe);
		}

		for (int i = 0; i < blockSize; i++) {
		    dest[i + destOffset] = (byte) (amalgam[i] ^ iv[i]);
		}
		// Chaining uses the ciphertext received, not the plaintext produced.
		System.arraycopy(ciphertext, 0, iv, 0, blockSize);

		return blockSize;
	}	

	/**
	 * Encrypts or decrypts one block of plaintext or ciphertext based on the current mode.
	 * @param input		the input to be processed
	 * @param offset	the offset into the input at which to begin 
	 * @param length	the length of data in the input that is to be processed
	 * @param output	the output resultant of the input
	 * @param outOffset	the offset into the output at which to deposit the processed data
	 * @return	the amount of data that was processed
	 */

	public int engineTransformBlock (byte[] input, int offset, int length, byte[] output, int outOffset) throws com.lordara.cryptox.ShortBufferException {
		// Returns 0 when cipherMode is neither 1 nor 2.
		int processed = 0;
		if (cipherMode == 1)
			processed += encryptBlock(input, offset, length, output, outOffset);
		else if (cipherMode == 2)
			processed += decryptBlock(input, offset, length, output, outOffset);

		return processed;
	}


}
