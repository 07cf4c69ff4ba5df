/*
 * Runs a byte-oriented stream mode over a block cipher that is always keyed for encryption.
 * _engineInit fixes the IV, which becomes the shift register iv. _engineUpdate sends whole blocks,
 * then the leftover bytes one at a time, to the subclass's transforms, and keeps nothing buffered,
 * so output always equals input in length. Each doFinal resets iv to initialIV.
 */
package com.lordara.provider.crypto.cipher;

import com.lordara.cryptox.Cipher;
import com.lordara.cryptox.CipherSpi;
import com.lordara.cryptox.spec.IvParameterSpec;

import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

/**
 * A stream mode (CFB, OFB) over a block cipher in ECB encryption mode, the delegationCipher.
 * iv is the shift register: whole blocks go through encryptBlock/decryptBlock, a trailing part
 * byte by byte through encryptByte/decryptByte, each shifting what it fed back into iv with
 * {@link #shiftBuffer}. No padding.
 */
public abstract class StreamWrapper extends CipherSpi {
	public Cipher delegationCipher;
	public byte[] iv;
	public byte[] initialIV;
	/**
	 * 1 for encryption and 2 for decryption, as set by _engineInit.
	 */
	public int cipherMode;
	public int blockSize;

	/**
	 * The block size is read from the delegate now and again after each init.
	 */
	public StreamWrapper(Cipher c) {
		this.delegationCipher = c;
		this.blockSize = c.getBlockSize();
	}

	/**
	 * Subclasses transform length bytes and update iv through shiftBuffer.
	 */
	public abstract void encryptBlock(byte[] src, int srcOffset, byte[] dest, int destOffset, int length);

	public abstract void decryptBlock(byte[] src, int srcOffset, byte[] dest, int destOffset, int length);

	public abstract byte encryptByte(byte input);

	public abstract byte decryptByte(byte input);

	/** Shifts length bytes from data into the end of the register. */
	public void shiftBuffer(byte[] data, int offset, int length) {
		if (length >= iv.length) {
			// With a 16-byte register, shifting in 20 bytes keeps only the last 16 of them,
			// starting at offset + 4. Shifting in 4 bytes moves the register left by 4 and puts
			// the new bytes in its last 4 positions.
			System.arraycopy(data, offset + length - iv.length, iv, 0, iv.length);
		} else {
			System.arraycopy(iv, length, iv, 0, iv.length - length);
			System.arraycopy(data, offset, iv, iv.length - length, length);
		}
	}

	/** Shifts one byte into the end of the register. */
	public void shiftBuffer(byte b) {
		System.arraycopy(iv, 1, iv, 0, iv.length - 1);
		iv[iv.length - 1] = b;
	}

	public void _engineSetPadding(String padding) throws javax.crypto.NoSuchPaddingException {
		// An empty name is also accepted; any real padding name is rejected.
		if (!padding.equalsIgnoreCase("NoPadding") && padding.length() != 0) {
			throw new javax.crypto.NoSuchPaddingException("Stream modes take no padding");
		}
	}

	public int _engineGetBlockSize() {
		return blockSize;
	}

	public int _engineGetOutputSize(int inputLen) {
		// There is no padding and no buffering, so n input bytes always give n output bytes.
		return inputLen;
	}

	public byte[] _engineGetIV() {
		return initialIV == null ? null : initialIV.clone();
	}

	public AlgorithmParameters _engineGetParameters() {
		if (initialIV == null) return null;
		try {
			AlgorithmParameters ap = AlgorithmParameters.getInstance("IV");
			ap.init(new IvParameterSpec(initialIV));
			return ap;
		} catch (Exception e) {
			return null;
		}
	}

	public void _engineInit(int opmode, Key key, SecureRandom random) throws InvalidKeyException {
		try {
			// With no IV, encryption gets a random one. Decryption fails, and that error is
			// reported here as an InvalidKeyException.
			_engineInit(opmode, key, (AlgorithmParameterSpec) null, random);
		} catch (InvalidAlgorithmParameterException e) {
			throw new InvalidKeyException(e.toString());
		}
	}

	public void _engineInit(int opmode, Key key, AlgorithmParameterSpec params, SecureRandom random)
		throws InvalidKeyException, InvalidAlgorithmParameterException {
		if (opmode != 1 && opmode != 2) {
			throw new java.security.InvalidParameterException("Invalid operation mode");
		}
		cipherMode = opmode;
		// CFB and OFB run the block cipher forward in both directions, so even decryption keys the
		// delegate for encryption.
		delegationCipher.init(Cipher.ENCRYPT_MODE, key);
		blockSize = delegationCipher.getBlockSize();
		// Unlike PaddableWrapper, an RC2ParameterSpec is not accepted here.
		if (params instanceof javax.crypto.spec.IvParameterSpec) {
			iv = ((javax.crypto.spec.IvParameterSpec) params).getIV();
			if (iv.length != blockSize) {
				throw new InvalidAlgorithmParameterException("IV must be " + blockSize + " bytes long");
			}
		} else if (params == null) {
			if (opmode == 2) {
				throw new InvalidAlgorithmParameterException("IV is required for decryption");
			}
			iv = new byte[blockSize];
			(random == null ? new SecureRandom() : random).nextBytes(iv);
		} else {
			throw new InvalidAlgorithmParameterException("IvParameterSpec required");
		}
		// The copy is what getIV returns and what iv is reset to after each doFinal.
		initialIV = iv.clone();
	}

	public void _engineInit(int opmode, Key key, AlgorithmParameters params, SecureRandom random)
		throws InvalidKeyException, InvalidAlgorithmParameterException {
		AlgorithmParameterSpec spec = null;
		if (params != null) {
			try {
				// Null parameters stay null, which leads to a random IV when encrypting.
				spec = params.getParameterSpec(javax.crypto.spec.IvParameterSpec.class);
			} catch (java.security.spec.InvalidParameterSpecException e) {
				throw new InvalidAlgorithmParameterException(e.toString());
			}
		}
		_engineInit(opmode, key, spec, random);
	}

	public int _engineUpdate(byte[] input, int inputOffset, int inputLen, byte[] output, int outputOffset)
		throws javax.crypto.ShortBufferException {
		// The space check comes before any work, so a short buffer leaves both the output and the
		// register unchanged.
		if (output.length - outputOffset < inputLen) {
			throw new javax.crypto.ShortBufferException("output buffer too short");
		}
		int i = 0;
		// For example, with a block size of 16 and 37 input bytes, bytes 0-31 go through two block
		// calls and bytes 32-36 go through five byte calls. A partial block carries on in the
		// register byte by byte at the next call.
		for (; i + blockSize <= inputLen; i += blockSize) {
			if (cipherMode == 1) encryptBlock(input, inputOffset + i, output, outputOffset + i, blockSize);
			else decryptBlock(input, inputOffset + i, output, outputOffset + i, blockSize);
		}
		for (; i < inputLen; i++) {
			output[outputOffset + i] = cipherMode == 1 ? encryptByte(input[inputOffset + i])
				: decryptByte(input[inputOffset + i]);
		}
		return inputLen;
	}

	public byte[] _engineUpdate(byte[] input, int inputOffset, int inputLen) {
		byte[] out = new byte[inputLen];
		try {
			_engineUpdate(input, inputOffset, inputLen, out, 0);
		} catch (javax.crypto.ShortBufferException e) {
			throw new java.security.ProviderException(e.toString());
		}
		return out;
	}

	public int _engineDoFinal(byte[] input, int inputOffset, int inputLen, byte[] output, int outputOffset)
		throws javax.crypto.ShortBufferException {
		int n = _engineUpdate(input, inputOffset, inputLen, output, outputOffset);
		// After the final bytes, the register goes back to the initial IV, so the next message
		// starts from the same IV.
		iv = initialIV.clone();
		return n;
	}

	public byte[] _engineDoFinal(byte[] input, int inputOffset, int inputLen) {
		byte[] out = _engineUpdate(input, inputOffset, inputLen);
		iv = initialIV.clone();
		return out;
	}
}
