package com.lordara.provider.crypto.cipher;

import com.lordara.cryptox.Cipher;

import java.security.NoSuchAlgorithmException;
import java.security.ProviderException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

/*
 *	In CFB mode, both the decrypt and encrypt operations involve an encryption 
 * 	(namely, the 'doFinal' method of the wrapped cipher).
 * 	The resultant process of the encrypted state is what is actually XORed with the input
 *	to form the output.
 */

public abstract class CFBWrapper  extends StreamWrapper{
    
    public CFBWrapper(Cipher input) {
	super(input);
    }    
       
    /**
	 * Accepts only "CFB" or an empty mode.
	 */ 
	public void _engineSetMode(String mode) throws NoSuchAlgorithmException {
		if (!mode.equals("CFB") && !mode.equals("")){
			throw new NoSuchAlgorithmException("This is CFB mode. Cannot change to " + mode);
		}
	}

	/**
	 * XORs the encrypted IV with the input and shifts the ciphertext input into the feedback buffer.
	 */
	public void decryptBlock(byte[] src, int srcOffset, byte[] dest, int destOffset, int length) {
		
		byte[] encryptedIV = null;
		try {
			// Only the forward direction of the wrapped cipher is used, for decryption too.
			encryptedIV = delegationCipher.doFinal(iv);
		} catch (IllegalBlockSizeException ibse) {
			throw new ProviderException("Block encryption failed", ibse);
		} catch (BadPaddingException bpe) {
			throw new ProviderException("Block encryption failed", bpe);
		} 
		// If no keystream is returned, dest is left untouched.
		if (encryptedIV != null) {
			try {
				 for(int i = 0; i < length; i++)
					dest[i + destOffset] = (byte) (encryptedIV[i] ^ src[i + srcOffset]);
				 // The ciphertext, which is the input here, is fed back.
				 shiftBuffer(src, srcOffset, length);
			 } catch (Exception ex) {
				 throw new ProviderException("Block decryption failed", ex);
                }
		}
		
		
	}

	/**
	 * Decrypts a single byte and shifts the ciphertext byte into the feedback buffer.
	 */
	public byte decryptByte(byte input) {
		
		byte[] encryptedIV = null;
		try {
			encryptedIV = delegationCipher.doFinal(iv);
		} catch (IllegalBlockSizeException ibse) {
			throw new ProviderException("Block encryption failed", ibse);
		} catch (BadPaddingException bpe) {
			throw new ProviderException("Block encryption failed", bpe);
		}
		byte ret = 0;
		if (encryptedIV != null) {
			// Only the first keystream byte is used for each byte processed.
			ret = (byte)(encryptedIV[0] ^ input);
			// The incoming ciphertext byte is fed back.
			shiftBuffer(input);
		}

		return ret;
		
	}


	/**
	 * XORs the encrypted IV with the input and shifts the produced ciphertext into the feedback buffer.
	 */
	public void encryptBlock(byte[] src, int srcOffset, byte[] dest, int destOffset, int length) {
		byte[] encryptedIV = null;
		try {
			// Any failure, checked or not, becomes ProviderException.
			encryptedIV = delegationCipher.doFinal(iv);
		} catch (Exception ibse) {
			throw new ProviderException("Block encryption failed", ibse);
		} 

		if (encryptedIV != null) {
			try {
				 for(int i = 0; i < length; i++)
					 dest[i + destOffset] = (byte) (encryptedIV[i] ^ src[i + srcOffset]);
				 // The ciphertext just written to dest is fed back, so dest must be filled before
				 // the shift.
				 shiftBuffer(dest, destOffset, length);
			 } catch (Exception ex) {
				 throw new ProviderException("Block encryption failed", ex);
                }

		}
		
	
			
	}

	/**
	 * Encrypts a single byte and shifts the ciphertext byte into the feedback buffer.
	 */
	public byte encryptByte(byte input) {
		
		byte[] encryptedIV = null;
		try {
			encryptedIV = delegationCipher.doFinal(iv);
		} catch (IllegalBlockSizeException ibse) {
			throw new ProviderException("Block encryption failed", ibse);
		} catch (BadPaddingException bpe) {
			throw new ProviderException("Block encryption failed", bpe);
		}
		byte ret = 0;
		if (encryptedIV != null) {
			ret = (byte)(input ^ encryptedIV[0]);
			// The produced ciphertext byte, not the plaintext, is fed back.
			shiftBuffer(ret);
		}

		return ret;
		
	}

}
