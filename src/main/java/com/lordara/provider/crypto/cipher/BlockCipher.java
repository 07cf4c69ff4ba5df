package com.lordara.provider.crypto.cipher;

import com.lordara.cryptox.BadPaddingException;
import com.lordara.cryptox.CipherSpi;
import com.lordara.cryptox.IllegalBlockSizeException;
import com.lordara.cryptox.NoSuchPaddingException;
import com.lordara.cryptox.SecretKeyFactory;
import com.lordara.cryptox.ShortBufferException;
import com.lordara.cryptox.spec.SecretKeySpec;
import com.lordara.provider.crypto.LordaraProvider;

import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

/**
 * This is the generalized BlockCipher implementation. It provides a complete implementation
 * of the ECB mode of operation. All extending classes must implement the 'encryptBlock'
 * and 'decryptBlock' methods to define the behaviour of the particular cipher.
 */

public abstract class BlockCipher extends CipherSpi
{
	/**
	 * blockSize sizes bufferedData in checkBufferedData and is the step of every block loop. While
	 * it is 0, _engineGetOutputSize throws ArithmeticException for non-zero input.
	 */
	public int blockSize;
	/**
	 * 1 encrypts and 2 decrypts. With any other value the processing methods write no output.
	 */
	public int cipherMode;
	public byte[] bufferedData;
	public int bufferedLength;  // bufferedLength <= blockSize
	public SecureRandom random = null;
		
	/**
	 * Encrypts or decrypts the input according to the value of 'cipherMode'
	 * (1 = encrypt, 2 = decrypt), completing a partly buffered block first.
	 *
	 * @param input		the input to be processed
	 * @param offset	the offset into the input at which to begin
	 * @param len		the length of data in the input that is to be processed
	 * @param output	the output to be written
	 * @param outputOffset	the offset into the output at which to begin writing
	 *
	 * @return  the number of bytes processed
	 */
	public int _engineDoFinal(byte[] input, int offset, int len, byte[] output, int outputOffset)
		throws IllegalBlockSizeException, BadPaddingException
	{
		// Example with blockSize 8, 3 bytes held and len 13: 5 bytes complete the held block, the
		// remaining 8 form one more block, and 16 is returned.
		int endIndex = offset + len;
		int returnedLength = 0;
		if ((bufferedLength + len) % blockSize != 0)
			throw new IllegalBlockSizeException("Input length not multiple of block size");

		// A held partial block is written first so the output keeps the input order.
		if (bufferedLength > 0) {
			int remainsOfBlock = blockSize - bufferedLength;
			if (remainsOfBlock > len) {
				System.arraycopy(input, offset, bufferedData, bufferedLength, len);
				// The input does not complete the held block, so nothing is written.
				throw new IllegalBlockSizeException("Input length not multiple of block size");
			}

			System.arraycopy(input, offset, bufferedData, bufferedLength, remainsOfBlock);

		 	if (cipherMode == 1)
				returnedLength += encryptBlock(bufferedData, 0, blockSize, output, outputOffset);		
			else if (cipherMode == 2)
				returnedLength += decryptBlock(bufferedData, 0, blockSize, output, outputOffset);		
			// The buffer is marked empty before the main loop so it is not written out twice.
			bufferedLength = 0;

			// The input moves on only by the bytes used to fill the block, while the output moves
			// on by a whole block.
			offset += remainsOfBlock;
			outputOffset += blockSize;
		} 

		if (cipherMode == 1) 
			while (offset < endIndex) {
				returnedLength += encryptBlock(input, offset, blockSize, output, outputOffset);		
				offset += blockSize;
				outputOffset += blockSize;
		} else if (cipherMode == 2) 
			while (offset < endIndex) {
				returnedLength += decryptBlock(input, offset, blockSize, output, outputOffset);		
				offset += blockSize;
				outputOffset += blockSize;
		} 

		return returnedLength;
	}

	/**
	 * A wrapper for the other instantiation of '_engineDoFinal' method. This function
	 * copies only 'returnedLength' bytes of output into a new array, and returns that array.
	 */
	public byte[] _engineDoFinal(byte[] input, int offset, int len)
		throws IllegalBlockSizeException, BadPaddingException
	{
		// The size comes from the held bytes plus len. The result is then cut down to the bytes
		// actually written.
		int expectedOutLength = _engineGetOutputSize(bufferedLength + len);
		byte[] output = new byte[expectedOutLength];		
		int returnedLength = _engineDoFinal(input, offset, len, output, 0); 
		if (returnedLength < expectedOutLength) {
			byte[] tmp = new byte[returnedLength];
			System.arraycopy(output, 0, tmp, 0, returnedLength);
		 	output = tmp;
		}

		return output;
		
	}

	/**
	 * Encrypts or decrypts the buffered data followed by the input, as far as it fills
	 * whole blocks.
	 *
	 * @param input		the input upon which the cipher looks
	 * @param offset	the index at which the cipher begins looking
	 * @param len		the length of data available that is to be processed
	 * @param output	the array to hold the output yielded by the processing
	 * @param outputOffset 	the index into the output at which to deposit processed bytes
	 *
	 * @return the number of bytes placed in the output as a result of the processing
	 *
	 * @throws  ShortBufferException 	if encrypting a block fails
	 */
	public int _engineUpdate(byte[] input, int offset, int len, 
		byte[] output, int outputOffset) throws ShortBufferException
	{
		// Held bytes come first, and the buffer is marked empty before processing.
		int lengthRemaining = getBufferedDataLength();
		int concatenatedDataLength = len + lengthRemaining;
		byte[] concatenatedData = new byte[concatenatedDataLength];
		System.arraycopy(bufferedData, 0, concatenatedData, 0, bufferedLength);
		bufferedLength = 0;
		System.arraycopy(input, offset, concatenatedData, lengthRemaining, len);

		int returnedLength = 0;

        int blkSize = _engineGetBlockSize();
        // Only whole blocks are processed. For example, blockSize 8 with 3 bytes held and len 14
        // gives 17 bytes, of which 16 are processed.
        int processableLength = concatenatedDataLength - 
            concatenatedDataLength % blkSize;

        if (cipherMode == 1) {
            int i = 0;
            while (i < processableLength) {
                try {
                    // Each block is written right after the bytes already produced.
                    returnedLength += encryptBlock(concatenatedData, i, blkSize, 
                        output, outputOffset + returnedLength);		
                } catch (IllegalBlockSizeException ex) {
                    // Rethrown as the exception type this method declares.
                    throw new ShortBufferException(ex.toString());
                }

                i += blkSize;
            }
        } else if (cipherMode == 2) {
            int i = 0;
            returnedLength = 0;
            while (i < processableLength) {
                returnedLength += decryptBlock(concatenatedData, i, blkSize, 
                    output, outputOffset + returnedLength);		
                i += blkSize;
            }
        }

		addToBufferedData(concatenatedData, processableLength, 
			concatenatedDataLength - processableLength);
		return returnedLength;
	}

	/**
	 * A wrapper for the other instantiation of '_engineUpdate' method. This function
	 * copies only 'returnedLength' bytes of output into a new array, and returns that array.
	 */

	public byte[] _engineUpdate(byte[] input, int offset, int len)
	{
		// If the inner call throws, returnedLength stays 0 and an empty array is returned.
		int totalLength = bufferedLength + len;
		int expectedOutLength = totalLength - totalLength % _engineGetBlockSize();
		byte[] output = new byte[expectedOutLength];
		int returnedLength = 0;
		try{
		returnedLength = _engineUpdate(input, offset, len, output, 0); 
		}
		catch(ShortBufferException e) { e.printStackTrace(); }
		if (returnedLength < expectedOutLength) {
			byte[] tmp = new byte[returnedLength];
			System.arraycopy(output, 0, tmp, 0, returnedLength);
			output = tmp;
		}

		return output;
		
	}

	/**
	 * Unwraps the key
	 *
	 * @param wrappedKey	the key to be unwrapped
	 * @param al	the algorithm of the wrapped key
	 * @param wrapmode	the type of the wrapped key (1 = public, 2 = private, 3 = secret)
	 */
	public Key _engineUnwrap(byte [] wrappedKey, String al, int wrapmode)
       throws InvalidKeyException, NoSuchAlgorithmException
	{
		try
		{
			// The whole wrapped key goes through one final call before it is read according to
			// wrapmode.
			byte [] output = _engineDoFinal(wrappedKey,0,wrappedKey.length);
			switch(wrapmode)
			{
				case 1:
					X509EncodedKeySpec pubspec=new X509EncodedKeySpec(output);
					return KeyFactory.getInstance(al, LordaraProvider.NAME).generatePublic(pubspec);
				case 2:
					PKCS8EncodedKeySpec privspec= new PKCS8EncodedKeySpec(output);
					return KeyFactory.getInstance(al, LordaraProvider.NAME).generatePrivate(privspec);
				case 3:
					SecretKeySpec secspec=new SecretKeySpec(output,al);
					return SecretKeyFactory.getInstance(al, LordaraProvider.NAME).generateSecret(secspec);
				// Any other wrapmode falls through to return null.
				default:
					break;
			}
		}
		catch(BadPaddingException x)
		{
			// Processing and key-spec failures all surface as InvalidKeyException without the
			// cause. NoSuchAlgorithmException from the factories propagates unchanged.
			throw new InvalidKeyException();
		}
		catch(IllegalBlockSizeException x)
		{
			throw new InvalidKeyException();
		}
		catch(InvalidKeySpecException x)
		{
			throw new InvalidKeyException();
		}
		catch(NoSuchProviderException x)
		{
			throw new InvalidKeyException();
		}
		return null;
	}

	/**
	 * Appends the input to the internal buffer
	 * 
	 * @param input		the input to be appended to the buffer
	 * @param offset	the offset into the input specifying the first byte to append
	 * @param len		the length of data to append
	 *
	 * @return  the current length of the buffer (i.e. the length of valid data contained in it)
	 */
	public int addToBufferedData(byte[] input, int offset, int len)
	{
		// The caller must keep bufferedLength + len within bufferedData.length. Otherwise
		// arraycopy throws IndexOutOfBoundsException and bufferedLength is left unchanged.
		System.arraycopy(input, offset, bufferedData, bufferedLength, len);	
		bufferedLength += len;
		return bufferedLength;
	}

	/**
	 * Sets the value of 'blockSize' to input.
	 */
	public void setBlockSize(int input)
	{
		blockSize = input;
	}	

	/**
	 * Returns the value of 'blockSize'
	 */
	public int _engineGetBlockSize()
	{
		return blockSize;
	}

	/**
	 * Returns the output length for the given input length: the input length itself
	 * if it is a non-zero multiple of the block size, otherwise 0.
	 *
	 * @return  number of bytes produced
	 */

	public int _engineGetOutputSize(int inputLen)
	{ 
		// Read through _engineGetBlockSize so an override of it applies. Example with blockSize 8:
		// 16 gives 16, 12 gives 0 and 0 gives 0.
		int blockSize = _engineGetBlockSize(); 
		if (inputLen == 0) {
			return 0;
		} else if (inputLen % blockSize != 0) {
			return 0;
		}

		return inputLen;
	}
	

	/**
	 * Returns the key size in bits; the key must be as long as the block
	 */
	public int _engineGetKeySize(Key key) throws InvalidKeyException
	{	
		// A key whose encoding is null fails here with NullPointerException. Example: blockSize 16
		// accepts only a 16-byte key and reports 128 bits.
		int keylen = key.getEncoded().length;
		// Even though the key might be only valid if it's 8 bytes long for some wrappers (TDES for instance),
		// this method will return 'blockSize * 8'
		if (keylen != blockSize) 
			throw new InvalidKeyException();
		return (8 * blockSize);
	}

	/**
	 * Set the mode
	 */
	public void _engineSetMode(String mode) throws NoSuchAlgorithmException {
		// Should be over-ridden in child classes if other modes are supported
		if (!mode.equals("ECB") && !mode.equals("")){
			// The empty string is accepted as the default mode.
			throw new NoSuchAlgorithmException("This is ECB mode. Cannot change to " + mode);
		}
	}

	/**
	 * Sets the padding type
	 */
	public void _engineSetPadding(String pad) throws NoSuchPaddingException {
		// Should be over-ridden in child classes
		if (!pad.equals("NoPadding")) {
			throw new NoSuchPaddingException("This is NoPadding mode. Cannot change to " + pad);
		}
	}

	/**
	 * Returns the parameters used with this cipher.
	 */
	public AlgorithmParameters _engineGetParameters()
	{
		return null;
	}

	/**
	 * Returns the current IV value. This value may be null.
	 */
	public byte []  _engineGetIV()
	{
		return null;
	}

	/**
	 * Wraps the key by processing its encoding. Returns null on a padding error.
	 */
	public byte []  _engineWrap(Key key)
	throws IllegalBlockSizeException, InvalidKeyException
	{
		try {
			// The encoded key is processed as it is, so its length decides what _engineDoFinal
			// accepts.
			byte[] code = key.getEncoded();
			if (code == null || code.length == 0)
				throw new InvalidKeyException("Cannot get an encoding of the key to be wrapped");

			byte[] output = null;
			output = _engineDoFinal(code, 0, code.length);
			return output; 
		} catch (BadPaddingException ex) {
			// A padding failure is reported as a null result, not as an exception.
			return null;	
		} 

	}

	/**
	 * Checks validity of the key and stores it for the cipher.
	 * This method is to be implemented by any extending classes.
	 *
	 * @throws InvalidKeyException  if the key is not valid in some way (e.g. type, length,)
	 *
	 */	

	public abstract void setKey(Key key) throws InvalidKeyException;
		
	/**
	 * Decodes the input upon which the algorithm looks 
	 * and transforms it into an output
	 *
	 * @param src		the input which this class will decode
	 * @param srcOffset	the index at which this class begins looking at the input
	 * @param length	the length of data available that is to be decoded
	 * @param dest		the array that will hold the decoded data
	 * @param destOffset	the index where this class begins to plant the decoded bytes
	 *
	 * @return  the number of bytes corresponding to the block size that were decoded
	 */
	public abstract int decryptBlock(byte[] src, int srcOffset, int length, byte[] dest, int destOffset);

	/**
	 * Encodes the input upon which the algorithm looks 
	 * and transforms it into an output
	 *
	 * @param src		the input which this class will encode
	 * @param srcOffset	the index at which this class begins looking at the input
	 * @param length	the length of data available that is to be encoded
	 * @param dest		the array that will hold the encoded data
	 * @param destOffset	the index where this class begins to plant the encoded bytes
	 *
	 * @return  the number of bytes corresponding to the block size that were encoded
	 */
	public abstract int encryptBlock(byte[] src, int srcOffset, int length, byte[] dest, int destOffset) throws IllegalBlockSizeException;

    public void checkBufferedData()
    {
		// A buffer of the right size is reused and keeps its bufferedLength. Only a newly
		// allocated buffer starts empty.
		if (bufferedData == null || bufferedData.length != _engineGetBlockSize()) {
			bufferedData = new byte[_engineGetBlockSize()];
			bufferedLength = 0;
		}
    }

	/**
	 * Copies the buffered data into the given array and empties the buffer.
	 */
	public final void getBufferedData(byte[] dest, int offset){
		// dest must have room for bufferedLength bytes from offset.
		System.arraycopy(bufferedData, 0, dest, offset, bufferedLength);
		bufferedLength = 0;
	}

	/**
	 * Returns the value of 'bufferedLength'
	 */
	public final int getBufferedDataLength(){
		return bufferedLength;
	}

    @Override
    public void _engineInit(int opmode, Key key, SecureRandom sr)
    throws InvalidKeyException
    {
        try {
            _engineInit(opmode, key, (AlgorithmParameterSpec)null, sr);
        } catch (InvalidAlgorithmParameterException ex) {
            // should never get here
        }
    }

    /**
     * @throws InvalidParameterException if <code>opmode</code> is neither encrypt (1) nor decrypt (2)
     */
    @Override
    public void _engineInit(int opmode, Key key, AlgorithmParameterSpec params, 
    	SecureRandom sr) throws InvalidKeyException, InvalidAlgorithmParameterException
    {
		// cipherMode is stored before the check, so after a rejected opmode it holds that value.
		cipherMode = opmode;
		if (opmode != 2 && opmode != 1 )
			throw new InvalidParameterException("Invalid operation mode");
		random = sr;
		// The key is set before the buffer is sized, so a rejected key leaves the buffer as it
		// was.
		setKey(key);
		checkBufferedData();
    }
    
    @Override
    public void _engineInit(int opmode, Key key, AlgorithmParameters params, 
    	SecureRandom sr) throws InvalidKeyException, InvalidAlgorithmParameterException
    {
        try {
            // The given AlgorithmParameters are not used; null is passed on.
            _engineInit(opmode, key, (AlgorithmParameterSpec)null, sr);
        } catch (InvalidAlgorithmParameterException ex) {
            // should never get here
        }

    }

}
