package com.lordara.provider.crypto.cipher;

import com.lordara.cryptox.BadPaddingException;
import com.lordara.cryptox.Cipher;
import com.lordara.cryptox.IllegalBlockSizeException;
import com.lordara.cryptox.ShortBufferException;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.ProviderException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Arrays;

/*
 *	In CFB mode, both the decrypt and encrypt operations involve an encryption.
 *	The resultant process of the encrypted state is what is actually XORed with the input
 *	to form the output.
 */

public class CFBISOWrapper extends PaddableWrapper {
	/**
	 * Holds the operation requested at init (1 = encrypt) and picks the feedback source, since the
	 * underlying cipher is always set up for encryption.
	 */
	public int mode;
    
    public CFBISOWrapper(Cipher input) {
	super(input);
	mode = 0;
    }    
       
	/**
	 * Processes the buffered data followed by the input block by block,
	 * then clears the temporary copy.
	 */
	public int _engineDoFinal(byte[] input, int offset, int len, byte[] output, int outputOffset)
		throws IllegalBlockSizeException, BadPaddingException
	{
		// This is the block size of the wrapped cipher, not this object's field.
		int blockSize = delegationCipher.getBlockSize();
		try{
                        int lengthRemaining = getBufferedDataLength();
			int processableLength = len + lengthRemaining;
			byte[] processableData = new byte[processableLength];
			// Empties the internal buffer, and the held bytes are placed before the input.
			getBufferedData(processableData, 0);
			if (len > 0) {
				System.arraycopy(input, offset, processableData, lengthRemaining, len);
			}
			int returnedLength = 0;
			if (cipherMode == 1) {
				int i = 0;
				while (i < processableLength) {
					returnedLength += engineTransformBlock(processableData, i, Math.min(blockSize, processableLength - i), output, outputOffset + returnedLength);
				    i += blockSize;
				}
			}
			else {	
				int i = 0;
				returnedLength = 0;
				while (i < processableLength) {
					returnedLength += engineTransformBlock(processableData, i, Math.min(blockSize, processableLength - i), output, outputOffset + returnedLength);
					i += blockSize;
				}
			}
			// The working copy holds plaintext or ciphertext, so it is zeroed before returning.
			Arrays.fill(processableData, (byte)0);
			return returnedLength;
		} catch (ShortBufferException ex) {
			// Rethrown as a declared exception type.
			throw new IllegalBlockSizeException(ex.getMessage());
		}
	}

	/**
	 * Remembers the requested mode; the underlying cipher always runs in encrypt mode.
	 */
	public void _engineInit(int mode, Key key, AlgorithmParameterSpec params, 
		SecureRandom sr) throws InvalidKeyException, InvalidAlgorithmParameterException
	{
		this.mode = mode;
		// CFB uses only the forward cipher in both directions, so 1 is passed whatever mode was
		// requested.
		super._engineInit(1, key, params, sr);
	}

	/**
	 * Sets the mode. If a mode is given that is not accepted, or not supported by this cipher,
	 *	it throws a NoSuchAlgorithmException.
	 */
	public void engineSetMode(String mode) throws NoSuchAlgorithmException {
		if (!mode.equals("CFBISO") && !mode.equals("")){
			throw new NoSuchAlgorithmException("This is CFB mode. Cannot change to " + mode);
		}
	}

	/**
	 * Encrypts or decrypts one block based on the current cipher mode.
 	 */
	public int engineTransformBlock (byte[] input, int offset, int length, byte[] output, int outOffset) throws ShortBufferException {
		int processed = 0;
		if (cipherMode == 1)
			processed += encryptBlock(input, offset, length, output, outOffset);
		else if (cipherMode == 2)
			processed += decryptBlock(input, offset, length, output, outOffset);
		return processed;
	} 

	/**
	 * Encrypts the IV, and XORs the result with the input.
	 *	the result is the length of the block, or less if the input length or the output room is smaller
	 */
	public int encryptBlock(byte[] src, int srcOffset, int length, byte[] dest, int destOffset) {
		int blockSize = delegationCipher.getBlockSize();
		try{
			// The keystream block is the encryption of the current feedback, and iv is replaced by
			// it.
			iv = delegationCipher.doFinal(iv);
		} catch(javax.crypto.IllegalBlockSizeException ibse) {
			throw new ProviderException("Block encryption failed", ibse);
		} catch(javax.crypto.BadPaddingException bpe) {
			throw new ProviderException("Block encryption failed", bpe);
		}

		int returnedLength = blockSize;
		// The count is capped by the room left in dest. For example, dest.length 20, destOffset 16
		// and blockSize 8 give 4 bytes.
		if (((dest.length - destOffset) < blockSize))
			returnedLength = dest.length - destOffset;
		if (length < returnedLength)
			returnedLength = length;
		for (int i = 0; i < returnedLength; i++) {		
			dest[i + destOffset] = (byte) (src[srcOffset + i] ^ iv[i]);
			// The feedback is always ciphertext: the output when encrypting, the input otherwise.
			// Bytes beyond returnedLength keep the keystream value.
			if (mode == 1) {
				iv[i] = dest[i+destOffset];
			} else {
				iv[i] = src[i + srcOffset];
			}
		}
		return returnedLength;
	}

	/**
	 * Same operation as 'encryptBlock'; the feedback depends on 'mode'.
	 */
	public int decryptBlock(byte[] src, int srcOffset, int length, byte[] dest, int destOffset) {
		// Decryption differs only in the feedback, which depends on 'mode', so the same routine
		// serves both.
		return encryptBlock(src, srcOffset, length, dest, destOffset);
	}	


	public void getPadded(int len, byte [] dest, int offset)
	{
        	// Writes len zero bytes starting at offset.
        	for(int i = offset; i < offset + len; i++ )
                	dest[i] = 0;
	 }

	public int getPaddingLength(int len)
	// Returns the input length.
	{
        	return len;
	}

}
