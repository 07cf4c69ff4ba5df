/*
 * Turns an ECB block cipher into a buffered mode cipher. _engineInit keys the delegate and fixes
 * the IV. _engineUpdate transforms every complete block except the bytes it must hold back and
 * keeps those in the inherited buffer. _engineDoFinal pads or unpads the rest and then restores iv
 * to initialIV, so the same instance can run again with the same IV. A subclass supplies
 * engineTransformBlock and may change the padding and delegate-parameter hooks.
 */
package com.lordara.provider.crypto.cipher;

import com.lordara.cryptox.BadPaddingException;
import com.lordara.cryptox.Cipher;
import com.lordara.cryptox.IllegalBlockSizeException;
import com.lordara.cryptox.ShortBufferException;
import com.lordara.cryptox.spec.IvParameterSpec;

import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

/**
 * A block mode (CBC, CFB, OFB, ...) over a block cipher in ECB mode, the delegationCipher, with
 * padding: PKCS#5 by default ({@link #getPaddingLength(int)}, {@link #getPadded(int, byte[], int)}),
 * which a mode without padding overrides. iv holds the chaining value; the mode transforms one
 * block in {@link #engineTransformBlock}.
 */
public abstract class PaddableWrapper extends BlockCipher {
	/**
	 * The ECB cipher that does the raw block work; it is keyed in the same direction as this
	 * cipher.
	 */
	public Cipher delegationCipher;
	/**
	 * The running chaining value; engineTransformBlock implementations read and update it.
	 */
	public byte[] iv;
	/**
	 * A copy of the IV taken at init, used by the getters and to reset iv after each doFinal.
	 */
	public byte[] initialIV;
	public boolean padding = true;

	/**
	 * The block size is taken from the delegate here and read again after each init.
	 */
	public PaddableWrapper(Cipher c) {
		this.delegationCipher = c;
		setBlockSize(c.getBlockSize());
	}

	/** Transforms one block in the current direction; returns the bytes written. */
	public abstract int engineTransformBlock(byte[] input, int offset, int length, byte[] output, int outOffset)
		throws ShortBufferException;

	/** The number of pad bytes to add to len bytes of data (PKCS#5: 1 to blockSize). */
	public int getPaddingLength(int len) {
		// Always between 1 and blockSize. With a block size of 16, 20 bytes give 16 - 4 = 12 pad
		// bytes, and 32 bytes give a full extra block of 16.
		return blockSize - (len % blockSize);
	}

	/** Writes len pad bytes at offset (PKCS#5: each byte is len). */
	public void getPadded(int len, byte[] dest, int offset) {
		// For example, len 3 at offset 13 writes 0x03 into bytes 13, 14 and 15.
		for (int i = offset; i < offset + len; i++) {
			dest[i] = (byte) len;
		}
	}

	/**
	 * The parameters that the delegationCipher itself is initialized with (none by default;
	 * RC2 gives its effective key bits here).
	 */
	public AlgorithmParameterSpec delegationParams(AlgorithmParameterSpec params) {
		// A null result makes _engineInit key the delegate without parameters.
		return null;
	}

	@Override
	public void setKey(Key key) throws InvalidKeyException {
		// This keys the delegate for encryption only; _engineInit keys it again in the requested
		// mode.
		delegationCipher.init(Cipher.ENCRYPT_MODE, key);
	}

	@Override
	public void _engineInit(int mode, Key key, AlgorithmParameterSpec params, SecureRandom sr)
		throws InvalidKeyException, InvalidAlgorithmParameterException
	{
		// 1 and 2 are Cipher.ENCRYPT_MODE and DECRYPT_MODE; wrap and unwrap modes are rejected.
		if (mode != 1 && mode != 2) {
			throw new java.security.InvalidParameterException("Invalid operation mode");
		}
		cipherMode = mode;
		random = sr;
		AlgorithmParameterSpec dp = delegationParams(params);
		if (dp == null) delegationCipher.init(mode, key);
		else delegationCipher.init(mode, key, dp);
		blockSize = delegationCipher.getBlockSize();
		byte[] givenIV = null;
		// An RC2ParameterSpec may or may not carry an IV; when it carries none, getIV returns null
		// and the no-IV branch below applies.
		if (params instanceof javax.crypto.spec.IvParameterSpec) {
			givenIV = ((javax.crypto.spec.IvParameterSpec) params).getIV();
		} else if (params instanceof javax.crypto.spec.RC2ParameterSpec) {
			givenIV = ((javax.crypto.spec.RC2ParameterSpec) params).getIV();
		}
		if (givenIV != null) {
			iv = givenIV;
			// The IV must be exactly one block long: 16 bytes over AES, 8 over DES or RC2.
			if (iv.length != blockSize) {
				throw new InvalidAlgorithmParameterException("IV must be " + blockSize + " bytes long");
			}
		}
		else if (params == null || params instanceof javax.crypto.spec.RC2ParameterSpec) {
			// Without an IV, decryption has nothing to start the chain from, so it fails.
			// Encryption generates a random IV, which the caller reads back through _engineGetIV.
			if (mode == 2) {
				throw new InvalidAlgorithmParameterException("IV is required for decryption");
			}
			iv = new byte[blockSize];
			(sr == null ? new SecureRandom() : sr).nextBytes(iv);
		}
		else {
			throw new InvalidAlgorithmParameterException("IvParameterSpec required");
		}
		// The stored copy stays fixed even if the subclass later changes iv.
		initialIV = iv.clone();
		bufferedData = null;
		checkBufferedData();
	}

	@Override
	public void _engineInit(int mode, Key key, AlgorithmParameters params, SecureRandom sr)
		throws InvalidKeyException, InvalidAlgorithmParameterException
	{
		AlgorithmParameterSpec spec = null;
		if (params != null) {
			try {
				// Null parameters stay null, so encryption gets a random IV as in the spec
				// overload.
				spec = params.getParameterSpec(javax.crypto.spec.IvParameterSpec.class);
			} catch (java.security.spec.InvalidParameterSpecException e) {
				throw new InvalidAlgorithmParameterException(e.toString());
			}
		}
		_engineInit(mode, key, spec, sr);
	}

	@Override
	public byte[] _engineGetIV() {
		// A copy is returned so callers cannot alter the saved IV; the result is null before init.
		return initialIV == null ? null : initialIV.clone();
	}

	@Override
	public AlgorithmParameters _engineGetParameters() {
		if (initialIV == null) return null;
		try {
			// Any failure to build the parameters gives null instead of an exception.
			AlgorithmParameters ap = AlgorithmParameters.getInstance("IV");
			ap.init(new IvParameterSpec(initialIV));
			return ap;
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	public void _engineSetPadding(String pad) throws com.lordara.cryptox.NoSuchPaddingException {
		if (pad.equalsIgnoreCase("NoPadding")) {
			padding = false;
		} else if (pad.equalsIgnoreCase("PKCS5Padding") || pad.equalsIgnoreCase("PKCS7Padding") || pad.length() == 0) {
			padding = true;
		} else {
			throw new com.lordara.cryptox.NoSuchPaddingException("Unsupported padding : " + pad);
		}
	}

	@Override
	public int _engineGetOutputSize(int inputLen) {
		// For example, encrypting with padding, 5 held bytes and 20 new bytes give a total of 25,
		// plus 7 pad bytes, so 32. Decryption returns the unpadded total as an upper bound.
		int total = inputLen + bufferedLength;
		if (cipherMode == 1 && padding) {
			return total + getPaddingLength(total);
		}
		return total;
	}

	@Override
	public int _engineUpdate(byte[] input, int offset, int len, byte[] output, int outputOffset)
		throws ShortBufferException
	{
		int total = bufferedLength + len;
		// When decrypting with padding, the last full block is held back for doFinal.
		int keep = total % blockSize;
		// Holding back the last full block when decrypting lets doFinal remove the padding from
		// it. With a block size of 16, decrypting 32 bytes gives keep 16 and process 16.
		// Encrypting 25 bytes gives keep 9 and process 16.
		if (cipherMode == 2 && padding && keep == 0 && total > 0) keep = blockSize;
		int process = total - keep;
		// Held bytes go in front of the new input, so blocks are cut from the combined stream.
		byte[] data = new byte[total];
		int held = bufferedLength;
		getBufferedData(data, 0);
		System.arraycopy(input, offset, data, held, len);
		int written = 0;
		for (int i = 0; i < process; i += blockSize) {
			// The output buffer is not sized here; a short buffer surfaces as the
			// ShortBufferException from engineTransformBlock.
			written += engineTransformBlock(data, i, blockSize, output, outputOffset + written);
		}
		// The bytes that were not processed become the new buffered data for the next update or
		// for doFinal.
		addToBufferedData(data, process, keep);
		return written;
	}

	@Override
	public byte[] _engineUpdate(byte[] input, int offset, int len) {
		// bufferedLength + len is at least the number of bytes processed, and the result is
		// trimmed to what was actually written.
		byte[] out = new byte[bufferedLength + len];
		try {
			int n = _engineUpdate(input, offset, len, out, 0);
			byte[] r = new byte[n];
			System.arraycopy(out, 0, r, 0, n);
			return r;
		} catch (ShortBufferException e) {
			// This overload cannot declare ShortBufferException, so it is rethrown unchecked.
			throw new java.security.ProviderException(e.toString());
		}
	}

	@Override
	public int _engineDoFinal(byte[] input, int offset, int len, byte[] output, int outputOffset)
		throws IllegalBlockSizeException, BadPaddingException
	{
		int total = bufferedLength + len;
		int held = bufferedLength;
		byte[] data;
		if (cipherMode == 1 && padding) {
			// For example, a total of 25 with a block size of 16 gives padLen 7 and a 32-byte
			// buffer whose last 7 bytes are 0x07.
			int padLen = getPaddingLength(total);
			data = new byte[total + padLen];
			getBufferedData(data, 0);
			if (len > 0) System.arraycopy(input, offset, data, held, len);
			getPadded(padLen, data, total);
		} else {
			// This branch handles decryption, and encryption without padding. Padded decryption
			// needs whole blocks. Without padding no check is made, and a trailing partial block
			// goes to engineTransformBlock with a shorter length.
			if (total % blockSize != 0 && padding) {
				throw new IllegalBlockSizeException("Input length not multiple of " + blockSize + " bytes");
			}
			data = new byte[total];
			getBufferedData(data, 0);
			if (len > 0) System.arraycopy(input, offset, data, held, len);
		}
		byte[] out = new byte[data.length];
		int written = 0;
		try {
			for (int i = 0; i < data.length; i += blockSize) {
				written += engineTransformBlock(data, i, Math.min(blockSize, data.length - i), out, written);
			}
		} catch (ShortBufferException e) {
			throw new IllegalBlockSizeException(e.toString());
		}
		// The last byte gives the pad length. For example, if it is 4, the last four bytes must
		// all be 4 and written drops from 16 to 12. A value of 0, or one above blockSize or
		// written, is rejected. Empty output skips the check.
		if (cipherMode == 2 && padding && written > 0) {
			int padLen = out[written - 1] & 0xff;
			if (padLen < 1 || padLen > blockSize || padLen > written) {
				throw new BadPaddingException("Invalid padding");
			}
			for (int i = written - padLen; i < written; i++) {
				if ((out[i] & 0xff) != padLen) throw new BadPaddingException("Invalid padding");
			}
			written -= padLen;
		}
		System.arraycopy(out, 0, output, outputOffset, written);
		// Restoring the IV makes the next message start again from the same IV.
		if (initialIV != null) iv = initialIV.clone();
		return written;
	}

	@Override
	public byte[] _engineDoFinal(byte[] input, int offset, int len)
		throws IllegalBlockSizeException, BadPaddingException
	{
		// The extra block leaves room for the padding encryption can add.
		byte[] out = new byte[bufferedLength + len + blockSize];
		int n = _engineDoFinal(input, offset, len, out, 0);
		byte[] r = new byte[n];
		System.arraycopy(out, 0, r, 0, n);
		return r;
	}
}
