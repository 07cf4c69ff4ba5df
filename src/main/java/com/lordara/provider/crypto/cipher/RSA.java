/*
 * Implements RSA as a block cipher engine with PKCS#1 v1.5, OAEP or raw encoding. The _engineInit
 * methods record the mode, key, random source and optional OAEP spec, then call setKey, which
 * derives keySize. The update and doFinal methods join any buffered tail with new input and cut it
 * into blocks of _engineGetBlockSize. Each block goes to encryptBlock or decryptBlock, which
 * encode, exponentiate (using CRT with blinding for CRT keys) and decode. Padding must be chosen
 * before init because setKey checks it. The block size also depends on padding and on hLen, which
 * the OAEP routines overwrite.
 */
package com.lordara.provider.crypto.cipher;

import com.lordara.cryptox.BadPaddingException;
import com.lordara.cryptox.CipherSpi;
import com.lordara.cryptox.IllegalBlockSizeException;
import com.lordara.cryptox.NoSuchPaddingException;
import com.lordara.cryptox.ShortBufferException;
import com.lordara.cryptox.util.Hex;
import com.lordara.provider.crypto.LordaraProvider;
import com.lordara.provider.crypto.md.SHA256;
import com.lordara.provider.crypto.random.HashDRBG;
import com.lordara.provider.crypto.spec.RSAOAEPParameterSpec;

import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.AlgorithmParameterSpec;

/**
 * Every operation rewrites instance fields (hLen, hashAlg, random, bufferedData), and nothing here
 * synchronizes access to them.
 */
public class RSA extends CipherSpi {
	/**
	 * Integer codes stored in padding; _engineSetPadding maps the string "OAEP21Padding" to
	 * OAEPPadding, so the OAEP21Padding code is only reached if a caller assigns padding directly.
	 */
	public static final int PKCS1Padding = 0;
	public static final int OAEPPadding = 1;
	public static final int NoPadding = 2;
	public static final int AutoPadding = 3;
	public static final int OAEP20Padding = 4;
	public static final int OAEP21Padding = 5;

	private static final BigInteger ONE = BigInteger.valueOf(1);
	/**
	 * Minimum PKCS#1 v1.5 overhead: a leading 0x00, the block type, at least eight padding bytes
	 * and the 0x00 separator; a 128-byte modulus therefore carries at most 117 message bytes.
	 */
	public static final int PKCS1PAD_LEN = 4 + 7;

	/**
	 * Used for OAEP seeds and CRT blinding; when it is null, the OAEP encoders create a
	 * SecureRandom and keep it here.
	 */
	public SecureRandom random;

	/**
	 * When set, supplies the digest name for OAEP and MGF1, and optionally a fixed seed for
	 * encoding.
	 */
	public RSAOAEPParameterSpec oaepparam;

	/**
	 * Digest length in bytes; assigned by the OAEP routines and by MGF1, and read when computing
	 * block and output sizes.
	 */
	public int hLen;

	/**
	 * Holds input shorter than one block between update calls; always sized to the current block
	 * size by checkBufferedData.
	 */
	public byte[] bufferedData;
	public int bufferedLength;
	/**
	 * Digest name MGF1 looks up; each OAEP routine replaces it with the oaepparam algorithm before
	 * masking.
	 */
	private String hashAlg = "SHA256"; //$NON-NLS-1$

	/**
	 * Modulus length in bytes, set by setKey; every block of ciphertext is exactly this long.
	 */
	public int keySize = 0;
	public int padding = PKCS1Padding;
	/**
	 * Mode 1 runs encryptBlock and mode 2 runs decryptBlock in update and doFinal; any other value
	 * produces no output.
	 */
	public int cipherMode;

	public Key key;
	
	/**
	 * When true, intermediate encodings are printed to standard output.
	 */
	private boolean debug = false;

	/**
	 * Both literals are accepted by the setters, so the swallowed exceptions cannot occur here.
	 */
	public RSA() {
		try {
			_engineSetPadding("PKCS1Padding");
			_engineSetMode("ECB");
		}
		catch (NoSuchPaddingException | NoSuchAlgorithmException e) {
		}
	}

	/**
	 * Sizes the output with _engineGetOutputSize, which is an upper bound, then trims it to the
	 * bytes actually written; for example, decrypting one PKCS#1 block of a 256-byte key reserves
	 * 245 bytes but may return fewer.
	 */
	@Override
	public byte[] _engineDoFinal(byte[] input, int inputOffset, int inputLen) throws IllegalBlockSizeException, BadPaddingException {
		int length = _engineGetOutputSize(inputLen);
		byte[] output = new byte[length];
		length = _engineDoFinal(input, inputOffset, inputLen, output, 0);

		if (length < output.length) {
			byte[] _output = new byte[length];
			System.arraycopy(output, 0, _output, 0, _output.length);
			output = _output;
		}
		return output;
	}

	/**
	 * When encrypting, returns the largest plaintext chunk one RSA block can carry; when
	 * decrypting, returns one full ciphertext block. For a 256-byte key, PKCS#1 gives 256 - 11 =
	 * 245, and OAEP with a 32-byte digest gives 256 - 2 - 64 = 190. The OAEP result uses whatever
	 * hLen was last set.
	 */
	@Override
	public int _engineGetBlockSize() {
		if (padding == PKCS1Padding) {
			if (cipherMode == 2)
				return keySize;
			return (keySize - PKCS1PAD_LEN);
		}
		else if (padding == OAEPPadding) {
			if (cipherMode == 2)
				return keySize;
			return keySize - 2 - (hLen * 2);
		}
		else if (padding == NoPadding)
			return keySize;
		else
			return keySize;
	}

	/**
	 * Rounds the modulus bit length up to whole bytes: 2048 bits gives 256, and 2047 bits also
	 * gives 256.
	 */
	@Override
	public int _engineGetKeySize(Key arg0) throws InvalidKeyException {
		int keysize = 0;
		if (arg0 instanceof RSAPublicKey)
			keysize = ((RSAPublicKey) arg0).getModulus().bitLength();
		else if (arg0 instanceof RSAPrivateKey)
			keysize = ((RSAPrivateKey) arg0).getModulus().bitLength();
		else
			throw new InvalidKeyException();

		return (keysize + 7) / 8;
	}

	/**
	 * Counts buffered bytes as well as the new input. Encryption rounds up to whole blocks, each
	 * producing keySize bytes. Decryption counts only complete ciphertext blocks, each yielding at
	 * most blockSize - paddingSize bytes. Example with a 256-byte key and PKCS#1: encrypting 300
	 * bytes gives ceil(300/245) = 2 blocks, so 512 bytes; decrypting 512 bytes gives 2 * (256 -
	 * 11) = 490.
	 */
	@Override
	public int _engineGetOutputSize(int len) {
		int blockSize = _engineGetBlockSize();
		int totalLen = len + getBufferedDataLength();
		int paddingSize = 0;

		if (padding == PKCS1Padding)
			paddingSize = PKCS1PAD_LEN;
		else if (padding == OAEPPadding)
			paddingSize = (2 + (hLen * 2));

		if (cipherMode == 2) {
			int n = totalLen / blockSize;
			return n * (blockSize - paddingSize);
		}
		else {
			int n = (totalLen + blockSize - 1) / blockSize;
			return n * keySize;
		}
	}

	/**
	 * Delegates with no parameter spec; a parameter error is reported as InvalidKeyException
	 * carrying the original message.
	 */
	@Override
	public void _engineInit(int arg0, Key arg1, SecureRandom arg2) throws InvalidKeyException {
		try {
			_engineInit(arg0, arg1, (AlgorithmParameterSpec)null, arg2);
		}
		catch (InvalidAlgorithmParameterException e) {
			throw new InvalidKeyException("InvalidAlgorithmParameterException: " + e.getMessage());
		}
	}

	/**
	 * Only validates the name; nothing is stored because ECB is the only behaviour.
	 */
	@Override
	public void _engineSetMode(String arg0) throws NoSuchAlgorithmException {
		if (!arg0.equals("ECB") && !arg0.equals("")) //$NON-NLS-1$ //$NON-NLS-2$
			throw new NoSuchAlgorithmException("RSA only uses ECB mode. Cannot use: " + arg0); //$NON-NLS-1$
	}

	/**
	 * An unknown name throws and leaves the current padding unchanged. Call this before init,
	 * since setKey and the block size both read padding.
	 */
	@Override
	public void _engineSetPadding(String arg0) throws NoSuchPaddingException {
		if (arg0.equals("PKCS1Padding"))
			padding = PKCS1Padding;
		else if (arg0.equals("OAEPPadding"))
			padding = OAEPPadding;
		else if (arg0.equals("NoPadding"))
			padding = NoPadding;
		else if (arg0.equals("AutoPadding"))
			padding = AutoPadding;
		else if (arg0.equals("OAEP21Padding"))
			padding = OAEPPadding;
		else if (arg0.equals("OAEP20Padding"))
			padding = OAEP20Padding;
		else
			throw new NoSuchPaddingException("Unsupported padding " + arg0);
	}

	/**
	 * Reserves the upper-bound size, then trims. Any ShortBufferException, which also wraps
	 * padding errors, is printed and turned into an empty result.
	 */
	@Override
	public byte[] _engineUpdate(byte[] input, int inputOffset, int inputLen) {
		int length = _engineGetOutputSize(inputLen);
		byte[] output = new byte[length];
		try {
			length = _engineUpdate(input, inputOffset, inputLen, output, 0);
		}
		catch (ShortBufferException e) {
			e.printStackTrace();
			length = 0;
		}

		if (length < output.length) {
			byte[] _output = new byte[length];
			System.arraycopy(output, 0, _output, 0, _output.length);
			output = _output;
		}
		return output;
	}

	/**
	 * Appends after the existing buffered bytes and returns the new buffered length. The caller
	 * must keep the total below the block size, or arraycopy throws.
	 */
	public int addToBufferedData(byte[] data, int offset, int length) {
		checkBufferedData();
		System.arraycopy(data, offset, bufferedData, bufferedLength, length);
		bufferedLength += length;
		return bufferedLength;
	}

	/**
	 * Reallocates and empties the buffer whenever the block size no longer matches, for example
	 * after padding or key changes, so any earlier buffered bytes are discarded.
	 */
	public void checkBufferedData() {
		if (bufferedData == null || bufferedData.length != _engineGetBlockSize()) {
			bufferedData = new byte[_engineGetBlockSize()];
			bufferedLength = 0;
		}
	}

	/**
	 * Requires exactly one keySize block. With a public key, it strips type-1 padding (signature
	 * style) or applies none. With a private key, it removes type-2, OAEP or auto-detected
	 * padding, or applies none. It returns the number of bytes written to out.
	 */
	public final int decryptBlock(byte[] in, int inOffset, int inLen, byte[] out, int outOffset) throws IllegalBlockSizeException, BadPaddingException {
		if (inLen != keySize)
			throw new IllegalBlockSizeException("Check input length before performing RSA!!!!"); //$NON-NLS-1$

		BigInteger N = null;
		BigInteger E = null;
		byte[] _in = null;

		if (key instanceof RSAPublicKey) {
			N = ((RSAPublicKey) key).getModulus();
			E = ((RSAPublicKey) key).getPublicExponent();
		}
		else {
			N = ((RSAPrivateKey) key).getModulus();
			E = ((RSAPrivateKey) key).getPrivateExponent();
		}

		// Copies the block so the unsigned BigInteger sees only this block's bytes.
		_in = new byte[inLen];
		System.arraycopy(in, inOffset, _in, 0, inLen);

		BigInteger bi_in = new BigInteger(1, _in);
		BigInteger bi_out = null;

		if (key instanceof RSAPrivateCrtKey)
			bi_out = crtProcess(bi_in);
		else
			bi_out = bi_in.modPow(E, N);

		// toByteArray gives a minimal big-endian form. Leading zero bytes of the encoded message
		// are dropped, so a PKCS#1 block 00 02 ... arrives as val starting with 0x02, keySize - 1
		// bytes long. This is why the decoders expect that layout.
		byte[] val = bi_out.toByteArray();
		if (key instanceof RSAPublicKey) {
			if (padding == PKCS1Padding) {
				_in = EMSA_PKCS1v1_0Decode(val, 0, val.length);
				System.arraycopy(_in, 0, out, outOffset, _in.length);
			}
			else if (padding == NoPadding) {
				System.arraycopy(val, 0, out, outOffset, val.length);
			}
			else
				throw new IllegalArgumentException("inappropriate key:" + key.toString()); //$NON-NLS-1$
		}
		else if (key instanceof RSAPrivateKey) {
			if (padding == PKCS1Padding) {
				_in = EME_PKCS1v1_5Decode(val, 0, val.length);
				System.arraycopy(_in, 0, out, outOffset, _in.length);
			}
			else if (padding == OAEPPadding || padding == OAEP21Padding) {
				// Right-aligns val into keySize - 1 bytes, the encoded message without its leading
				// zero. Any extra leading bytes are ORed into lead. That lead check runs only
				// after decoding, so both failures raise the same exception.
				_in = new byte[keySize - 1];
				int lead = copyEncodedMessage(val, _in);
				_in = EME_OAEPDecode(_in, 0, _in.length, null);
				if (lead != 0)
					throw new BadPaddingException(" OAEPDecode:decoding error");
				System.arraycopy(_in, 0, out, outOffset, _in.length);
			}
			else if (padding == OAEP20Padding) {
				_in = new byte[keySize - 1];
				int lead = copyEncodedMessage(val, _in);
				_in = EME_OAEPDecode20(_in, 0, _in.length, null);
				if (lead != 0)
					throw new BadPaddingException(" OAEPDecode:decoding error");
				System.arraycopy(_in, 0, out, outOffset, _in.length);
			}
			else if (padding == NoPadding) {
				System.arraycopy(val, 0, out, outOffset, val.length);
				// Raw output keeps the minimal length, so leading zero bytes of the plaintext are
				// not restored.
				return val.length;
			}
			else if (padding == AutoPadding) {
				// getVersion only ever returns "1.5" or "2.1", so one of the two branches always
				// runs.
				String version = getVersion(val);

				if (version.equals("1.5")) { //$NON-NLS-1$
					_in = EME_PKCS1v1_5Decode(val, 0, val.length);
					System.arraycopy(_in, 0, out, outOffset, _in.length);
				}
				else if (version.equals("2.1")) { //$NON-NLS-1$
					_in = new byte[keySize - 1];
					int lead = copyEncodedMessage(val, _in);
					_in = EME_OAEPDecode(_in, 0, _in.length, null);
					if (lead != 0)
						throw new BadPaddingException(" OAEPDecode:decoding error");
					System.arraycopy(_in, 0, out, outOffset, _in.length);
				}
			}
			else
				throw new IllegalArgumentException("inappropriate key:" + key.toString()); //$NON-NLS-1$
		}
		// The length of the recovered message that was copied to out.
		return _in.length;
	}

	/**
	 * If val is shorter than dst, it is copied to the end of dst, leaving leading zeros. If val is
	 * longer, the surplus leading bytes are ORed into the return value and the low bytes are
	 * copied. Example: dst of 255 bytes and val of 256 bytes with val[0] = 0 gives 0 and copies
	 * val[1..255].
	 */
	private static int copyEncodedMessage(byte[] val, byte[] dst) {
		int lead = 0;
		int skip = val.length - dst.length;
		if (skip < 0) {
			System.arraycopy(val, 0, dst, -skip, val.length);
		}
		else {
			for (int i = 0; i < skip; i++)
				lead |= val[i];
			System.arraycopy(val, skip, dst, 0, dst.length);
		}
		return lead;
	}

	/**
	 * src is maskedSeed (hLen bytes) followed by maskedDB. It unmasks the seed with
	 * MGF1(maskedDB), then the DB with MGF1(seed). It then checks the label hash and locates the
	 * 0x01 separator without early exits, and returns the bytes after the separator.
	 */
	private final byte[] EME_OAEPDecode(byte[] src, int srcOffset, int srcLen, byte[] encodingParameter) throws BadPaddingException {
		// SHA-256 is the default; oaepparam replaces both this digest and hashAlg, so MGF1 masks
		// with the same algorithm as the label hash.
		MessageDigest algorithm = new SHA256();

		if (this.oaepparam != null) {
			try {
				this.hashAlg = this.oaepparam.getAlgorithm();
				algorithm = MessageDigest.getInstance(hashAlg, LordaraProvider.NAME);
			}
			catch (Exception e) {
				throw new RuntimeException("\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd \ufffd\u02b4\ufffd \ufffd\u02f0?\ufffd\ufffd\ufffd\u0534\u03f4\ufffd: " + oaepparam.getAlgorithm(), e); //$NON-NLS-1$
			}
		}

		hLen = algorithm.getDigestLength();
		// Needs room for seed, label hash and separator: at least 65 bytes with a 32-byte digest.
		if (srcLen < hLen * 2 + 1)
			throw new BadPaddingException(" OAEPDecode:decoding error:length");

		byte[] MGF = MGF1(src, srcOffset + hLen, srcLen - hLen, hLen);
		byte[] maskedSeed = new byte[MGF.length];

		byteXor(src, srcOffset, MGF, 0, maskedSeed, 0, maskedSeed.length);
		MGF = MGF1(maskedSeed, 0, maskedSeed.length, srcLen - hLen);
		byte[] maskedDB = new byte[srcLen - hLen];

		byteXor(src, srcOffset + hLen, MGF, 0, maskedDB, 0, maskedDB.length);

		// Both callers pass null, so the label hash is the digest of empty input.
		algorithm.reset();
		byte[] lhash;
		try {
			if (encodingParameter == null)
				algorithm.update("".getBytes());
			else
				algorithm.update(encodingParameter);

			lhash = algorithm.digest();
		}
		catch (Exception e) {
			throw new RuntimeException("failed EME_OAEPDecode cause of hash", e);
		}

		// Accumulates every byte difference between the expected label hash and the start of DB,
		// so a mismatch is found without stopping early.
		int bad = 0;
		for (int i = 0; i < lhash.length; i++)
			bad |= lhash[i] ^ maskedDB[i];

		int searching = 1;
		int index = 0;
		// Branchless scan past the label hash. isOne is 1 only for 0x01 and isZero only for 0x00.
		// While searching, the first 0x01 records its index, and any other nonzero byte marks the
		// block bad. Afterwards searching stays 0 and nothing changes. Example: lHash || 00 00 01
		// 41 42 gives index = hLen + 2 and returns 41 42.
		for (int i = hLen; i < maskedDB.length; i++) {
			int b = maskedDB[i] & 0xff;
			int isOne = ((b ^ 1) - 1) >>> 31;
			int isZero = (b - 1) >>> 31;
			index |= -(searching & isOne) & i;
			bad |= searching & (1 ^ (isOne | isZero));
			searching &= isOne ^ 1;
		}
		// If no 0x01 was found, searching is still 1 and the block is rejected.
		bad |= searching;

		if (bad != 0)
			throw new BadPaddingException(" OAEPDecode:decoding error");

		byte[] ret = new byte[maskedDB.length - index - 1];
		System.arraycopy(maskedDB, index + 1, ret, 0, ret.length);

		if (debug)
			System.out.println("decode-DB: " + Hex.dumpHex(maskedDB, ' '));

		return ret;
	}

	/**
	 * Unmasks and checks exactly as EME_OAEPDecode does. The only difference is the lower minimum
	 * length of 2 * hLen. It is used with the layout produced by EME_OAEPEncode20.
	 */
	private final byte[] EME_OAEPDecode20(byte[] src, int srcOffset, int srcLen, byte[] encodingParameter) throws BadPaddingException {
		MessageDigest algorithm = new SHA256();

		if (this.oaepparam != null) {
			try {
				this.hashAlg = this.oaepparam.getAlgorithm();
				algorithm = MessageDigest.getInstance(hashAlg, LordaraProvider.NAME);
			}
			catch (Exception e) {
				throw new RuntimeException("\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd \ufffd\u02b4\ufffd \ufffd\u02f0?\ufffd\ufffd\ufffd\u0534\u03f4\ufffd: " + oaepparam.getAlgorithm(), e); //$NON-NLS-1$
			}
		}

		hLen = algorithm.getDigestLength();
		if (srcLen < hLen * 2)
			throw new BadPaddingException(" OAEPDecode:decoding error:length");

		byte[] MGF = MGF1(src, srcOffset + hLen, srcLen - hLen, hLen);
		byte[] maskedSeed = new byte[MGF.length];

		byteXor(src, srcOffset, MGF, 0, maskedSeed, 0, maskedSeed.length);
		MGF = MGF1(maskedSeed, 0, maskedSeed.length, srcLen - hLen);
		byte[] maskedDB = new byte[srcLen - hLen];

		byteXor(src, srcOffset + hLen, MGF, 0, maskedDB, 0, maskedDB.length);

		algorithm.reset();
		byte[] lhash;
		try {
			if (encodingParameter == null)
				algorithm.update("".getBytes());
			else
				algorithm.update(encodingParameter);

			lhash = algorithm.digest();
		}
		catch (Exception e) {
			throw new RuntimeException("failed EME_OAEPDecode cause of SHA1", e);
		}

		int bad = 0;
		for (int i = 0; i < lhash.length; i++)
			bad |= lhash[i] ^ maskedDB[i];

		int searching = 1;
		int index = 0;
		for (int i = hLen; i < maskedDB.length; i++) {
			int b = maskedDB[i] & 0xff;
			int isOne = ((b ^ 1) - 1) >>> 31;
			int isZero = (b - 1) >>> 31;
			index |= -(searching & isOne) & i;
			bad |= searching & (1 ^ (isOne | isZero));
			searching &= isOne ^ 1;
		}
		bad |= searching;

		if (bad != 0)
			throw new BadPaddingException(" OAEPDecode:decoding error");

		byte[] ret = new byte[maskedDB.length - index - 1];
		System.arraycopy(maskedDB, index + 1, ret, 0, ret.length);
		return ret;
	}

	/**
	 * Applies the private exponent. If a positive public exponent is present, the input is first
	 * blinded with r^e for a random r in [1, n) coprime to n, and the result is multiplied by r^-1
	 * at the end. In between, CRT computes the result modulo p and q and recombines them.
	 */
	private final BigInteger crtProcess(BigInteger val) {
		RSAPrivateCrtKey key_crt = (RSAPrivateCrtKey) key;

		BigInteger d = key_crt.getPrivateExponent();
		BigInteger p = key_crt.getPrimeP();
		BigInteger q = key_crt.getPrimeQ();
		BigInteger dp = key_crt.getPrimeExponentP();
		BigInteger dq = key_crt.getPrimeExponentQ();
		BigInteger qInv = key_crt.getCrtCoefficient();
		BigInteger n = key_crt.getModulus();
		BigInteger e = key_crt.getPublicExponent();

		/* blinding */
		BigInteger r = null;
		if (e != null && e.signum() > 0) {
			SecureRandom rnd = (random != null) ? random : new SecureRandom();
			do {
				r = new BigInteger(n.bitLength(), rnd);
			} while (r.signum() == 0 || r.compareTo(n) >= 0 || !r.gcd(n).equals(ONE));
			val = val.multiply(r.modPow(e, n)).mod(n);
		}

		/* crt */
		BigInteger m1 = val.mod(p);
		BigInteger m2 = val.mod(q);

		// Reduces d modulo p - 1 and q - 1, so each exponentiation works on half-size numbers.
		m1 = m1.modPow(d.mod(p.subtract(ONE)), p);
		m2 = m2.modPow(d.mod(q.subtract(ONE)), q);

		BigInteger h;
		// Equal residues below both primes mean the value itself is the result, so recombination
		// is skipped.
		if (m1.equals(m2)) {
			h = m2;
		}
		else {
			// Garner recombination, h = q * (qInv * (m1 - m2) mod p) + m2. BigInteger.mod always
			// returns a non-negative value. Example: p = 3, q = 11, qInv = 2, m1 = 2, m2 = 4 gives
			// h = 1, then 2, then 2 mod 3, then 11 * 2 + 4 = 26, which is 2 mod 3 and 4 mod 11.
			h = m1.subtract(m2);
			if (h.signum() < 0)
				h = h.add(p);
			h = h.multiply(qInv);
			h = h.mod(p);

			h = q.multiply(h);
			h = h.add(m2);
		}

		if (r != null)
			h = h.multiply(r.modInverse(n)).mod(n);
		return h;
	}

	/**
	 * Expects the leading zero already stripped. maxLen cancels out and pLen simplifies to offset
	 * - 2, so the comparison always holds. Any input starting with 0x02 is reported as "1.5", and
	 * every other first byte as "2.1".
	 */
	private String getVersion(byte data[]) {
		// PKCS#1 v1.5
		if (data[0] == 0x02) {
			int offset = 0;

			for (offset = 1; offset < data.length; offset++) {
				if (data[offset] == 0x00)
					break;
			}

			int maxLen = this.engineGetBlockSize();
			int pLen = maxLen - (maxLen - offset - 1) - 3;

			if ((offset - 2) == pLen) {
				return "1.5"; //$NON-NLS-1$
			}
		}

		return "2.1"; //$NON-NLS-1$
	}

	/**
	 * Encodes one chunk and exponentiates it. A public key applies type-2, OAEP or no padding; a
	 * private key applies type-1 or no padding. The result is always written as exactly keySize
	 * bytes, and keySize is returned.
	 */
	public final int encryptBlock(byte[] in, int inOffset, int inLen, byte[] out, int outOffset) throws IllegalBlockSizeException {
		BigInteger N = null;
		BigInteger E = null;
		byte[] _in = null;

		if (key instanceof RSAPublicKey) {
			if (padding == PKCS1Padding) {
				// Passing keySize - 1 makes the encoder build a keySize-byte block starting with
				// 0x00 0x02.
				_in = EME_PKCS1v1_5Encode(in, inOffset, inLen, keySize - 1);
			}
			else if (padding == OAEPPadding || padding == OAEP21Padding) {
				_in = EME_OAEPEncode(in, inOffset, inLen, null, keySize - 1);
			}
			else if (padding == OAEP20Padding) {
				// Passing keySize - 2 makes this encoder build keySize - 1 bytes: maskedSeed
				// followed by maskedDB, with no leading zero byte.
				_in = EME_OAEPEncode20(in, inOffset, inLen, null, keySize - 2);
			}
			else if (padding == NoPadding) {
				_in = new byte[inLen];
				System.arraycopy(in, inOffset, _in, 0, inLen);
			}
			N = ((RSAPublicKey) key).getModulus();
			E = ((RSAPublicKey) key).getPublicExponent();
		}
		else {
			if (padding == PKCS1Padding) {
				_in = EMSA_PKCS1v1_0Encode(in, inOffset, inLen, keySize - 1);
			}
			else if (padding == NoPadding) {
				_in = new byte[inLen];
				System.arraycopy(in, inOffset, _in, 0, inLen);
			}
			N = ((RSAPrivateKey) key).getModulus();
			E = ((RSAPrivateKey) key).getPrivateExponent();
		}

		BigInteger bi_in = new BigInteger(1, _in);
		BigInteger bi_out = null;

		if (key instanceof RSAPrivateCrtKey)
			bi_out = crtProcess(bi_in);
		else
			bi_out = bi_in.modPow(E, N);

		byte[] val = bi_out.toByteArray();
		// A result with its top bit set gets an extra 0x00 sign byte, so 257 bytes for a 256-byte
		// key; only the low keySize bytes are kept.
		if (val.length > keySize) {
			System.arraycopy(val, val.length - keySize, out, outOffset, keySize);
			return (keySize);
		}

		// Shorter results are left-padded with zeros, since out may hold earlier data.
		for (int pos = outOffset; pos < (outOffset + keySize - val.length); pos++)
			out[pos] = 0;

		System.arraycopy(val, 0, out, (outOffset + keySize) - val.length, val.length);
		return (keySize);
	}

	/**
	 * Builds 00 || seed || lHash || PS || 01 || M in ksize + 1 bytes, then masks. Example: keySize
	 * 256 with SHA-256 gives ksize 255 and a maximum message of 190. A 10-byte message gets psLen
	 * 180, so the seed sits at 1..32, lHash at 33..64, PS at 65..244, 0x01 at 245 and the message
	 * at 246..255.
	 */
	private final byte[] EME_OAEPEncode(byte[] in, int inOffset, int inLen, byte[] encodingParameter, int ksize) {
		MessageDigest algorithm = new SHA256();

		if (this.oaepparam != null) {
			try {
				this.hashAlg = this.oaepparam.getAlgorithm();
				if (debug)
					System.out.println("hashAlg: " + this.hashAlg);
				algorithm = MessageDigest.getInstance(hashAlg, LordaraProvider.NAME);
			}
			catch (Exception e) {
				throw new RuntimeException("\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd \ufffd\u02b4\ufffd \ufffd\u02f0?\ufffd\ufffd\ufffd\u0534\u03f4\ufffd: " + oaepparam.getAlgorithm(), e); //$NON-NLS-1$
			}
		}

		hLen = algorithm.getDigestLength();
		int maxLen = hLen * 2 + 1;
		if (inLen > ksize - maxLen)
			throw new RuntimeException(" OAEPEncode:message too long");
		// With ksize below 2 * hLen + 1, the length check above already rejects any non-negative
		// message length first.
		if (ksize < hLen * 2 + 1)
			throw new RuntimeException(" OAEPEncode:key size too small");

		int psLen = ksize - inLen - hLen * 2 - 1;
		byte[] ps = new byte[psLen];
		for (int i = 0; i < psLen; i++)
			ps[i] = 0x0;

		byte[] DB = new byte[ksize + 1];

		byte[] lhash;
		try {
			if (encodingParameter == null)
				algorithm.update("".getBytes());
			else
				algorithm.update(encodingParameter);
			lhash = algorithm.digest();

			System.arraycopy(lhash, 0, DB, hLen + 1, hLen);
		}
		catch (Exception e) {
			throw new RuntimeException(e.getMessage());
		}

		// A seed in oaepparam makes the encoding deterministic; otherwise a random seed is drawn.
		byte[] seed = new byte[hLen];
		if (this.oaepparam != null) {
			if (this.oaepparam.getSeed() == null) {
				if (random == null)
					random = new SecureRandom();
				random.nextBytes(seed);
			}
			else
				seed = this.oaepparam.getSeed();
		}
		else {
			if (random == null)
				random = new SecureRandom();
			random.nextBytes(seed);
		}

		DB[0] = 0;
		System.arraycopy(seed, 0, DB, 1, seed.length);

		System.arraycopy(ps, 0, DB, hLen * 2 + 1, psLen);
		DB[hLen * 2 + 1 + psLen] = 1;
		System.arraycopy(in, inOffset, DB, hLen * 2 + 2 + psLen, inLen);

		if (debug)
			System.out.println("ret: " + Hex.dumpHex(DB));

		// dbMask covers everything after the seed, then seedMask is derived from the masked DB, in
		// that order. EME_OAEPDecode reverses this order.
		byte[] MGF = MGF1(seed, 0, seed.length, ksize - hLen);
		byteXor(DB, hLen + 1, MGF, 0, DB, hLen + 1, MGF.length);
		MGF = MGF1(DB, hLen + 1, ksize - hLen, hLen);
		byteXor(DB, 1, MGF, 0, DB, 1, MGF.length);

		if (debug)
			System.out.println("encode-EM: " + Hex.dumpHex(DB));
		return DB;
	}

	/**
	 * Builds seed || lHash || PS || 01 || M in ksize + 1 bytes, with no leading zero byte, then
	 * masks. Example: keySize 256 gives ksize 254 and a maximum message of 190. A 10-byte message
	 * gets psLen 180, so the seed sits at 0..31, lHash at 32..63, PS at 64..243, 0x01 at 244 and
	 * the message at 245..254.
	 */
	private final byte[] EME_OAEPEncode20(byte[] in, int inOffset, int inLen, byte[] encodingParameter, int ksize) {
		MessageDigest algorithm = new SHA256();

		if (this.oaepparam != null) {
			try {
				this.hashAlg = this.oaepparam.getAlgorithm();
				algorithm = MessageDigest.getInstance(hashAlg, LordaraProvider.NAME);
			}
			catch (Exception e) {
				throw new RuntimeException("\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd \ufffd\u02b4\ufffd \ufffd\u02f0?\ufffd\ufffd\ufffd\u0534\u03f4\ufffd: " + oaepparam.getAlgorithm(), e); //$NON-NLS-1$
			}
		}

		hLen = algorithm.getDigestLength();
		int maxLen = hLen * 2;
		if (inLen > ksize - maxLen)
			throw new RuntimeException(" OAEPEncode:message too long");
		if (ksize < hLen * 2 + 1)
			throw new RuntimeException(" OAEPEncode:key size too small");

		int psLen = ksize - inLen - hLen * 2;
		byte[] ps = new byte[psLen];
		for (int i = 0; i < psLen; i++)
			ps[i] = 0x0;

		byte[] DB = new byte[ksize + 1];

		byte[] lhash;
		try {
			if (encodingParameter == null)
				algorithm.update("".getBytes());
			else
				algorithm.update(encodingParameter);
			lhash = algorithm.digest();

			System.arraycopy(lhash, 0, DB, hLen, hLen);
		}
		catch (Exception e) {
			throw new RuntimeException(e.getMessage());
		}

		byte[] seed = new byte[hLen];
		if (this.oaepparam != null) {
			if (this.oaepparam.getSeed() == null) {
				if (random == null)
					random = new SecureRandom();
				random.nextBytes(seed);
			}
			else
				seed = this.oaepparam.getSeed();
		}
		else {
			if (random == null)
				random = new SecureRandom();
			random.nextBytes(seed);
		}

		System.arraycopy(seed, 0, DB, 0, seed.length);

		System.arraycopy(ps, 0, DB, hLen * 2, psLen);
		DB[hLen * 2 + psLen] = 1;
		System.arraycopy(in, inOffset, DB, hLen * 2 + psLen + 1, inLen);

		if (debug)
			System.out.println("ret : " + Hex.dumpHex(DB));

		if (debug)
			System.out.println("dbMaskLength: " + (ksize - hLen));
		// The mask length ksize - hLen + 1 covers every byte after the seed.
		byte[] MGF = MGF1(seed, 0, seed.length, ksize - hLen + 1);
		if (debug)
			System.out.println("dbMask: " + Hex.dumpHex(MGF));
		byteXor(DB, hLen, MGF, 0, DB, hLen, MGF.length);
		if (debug)
			System.out.println("maskDB: " + Hex.dumpHex(DB));
		// The seed mask is derived from the already masked DB, then applied to the seed bytes at
		// the front.
		MGF = MGF1(DB, hLen, ksize - hLen + 1, hLen);
		if (debug)
			System.out.println("seedMask: " + Hex.dumpHex(MGF));
		byteXor(DB, 0, MGF, 0, DB, 0, MGF.length);

		if (debug)
			System.out.println("encode-EM: " + Hex.dumpHex(DB));
		return DB;
	}

	/**
	 * Expects 02 || PS || 00 || M with the leading zero already stripped, exactly keySize - 1
	 * bytes. All checks are accumulated into bad so the scan has no early exit.
	 */
	private final byte[] EME_PKCS1v1_5Decode(byte[] src, int srcOffset, int srcLen) throws BadPaddingException {

		int startPos = 1;

		if (srcLen - startPos < 10)
			throw new BadPaddingException(" EME_PKCS1v1_5Decode: decoding error");

		int bad = (src[srcOffset] ^ 2) & 0xff;
		// Any length other than keySize - 1 sets bad.
		bad |= srcLen ^ (keySize - 1);

		int searching = 1;
		int index = 0;
		// Records the first zero byte after the type byte; searching drops to 0 once it is found.
		for (int i = srcOffset + 1; i < srcOffset + srcLen; i++) {
			int isZero = ((src[i] & 0xff) - 1) >>> 31;
			index |= -(searching & isZero) & i;
			searching &= isZero ^ 1;
		}
		bad |= searching;
		// Requires at least eight padding bytes. Example: with PS at 1..8 the separator index is
		// 9, giving 0 and passing, while index 8 gives -1 and sets bad. For srcLen 127 and index
		// 9, the message is 117 bytes.
		bad |= (index - srcOffset - 9) >>> 31;

		if (bad != 0)
			throw new BadPaddingException(" EME_PKCS1v1_5Decode: decoding error");

		byte[] ret = new byte[srcOffset + srcLen - index - 1];
		System.arraycopy(src, index + 1, ret, 0, ret.length);

		return ret;
	}

	/**
	 * Fills a keySize-byte block with DRBG output, then sets the header, separator and message.
	 * ORing 1 into each padding byte makes every one of them nonzero. Example: ksize 127 and a
	 * 117-byte message give padding at 2..9, the separator at 10 and the message at 11..127.
	 */
	private final byte[] EME_PKCS1v1_5Encode(byte[] in, int inOffset, int inLen, int ksize) throws IllegalBlockSizeException {
		if (inLen > ksize - 10)
			throw new IllegalBlockSizeException("EME_PKCS1v1_5Encode: message too long");

		byte[] DB = new byte[ksize + 1];
		HashDRBG drbg;

		try {
			drbg = new HashDRBG("SHA224");
			drbg.nextBytes(DB);
		}
		catch (Exception e) {
			throw new RuntimeException("can not used SystemRandom");
		}

		for (int pos = 2; pos < ksize - inLen; pos++) {
			DB[pos] |= 1;
		}
		DB[0] = 0;
		DB[1] = 2;
		DB[ksize - inLen] = 0;
		System.arraycopy(in, inOffset, DB, (ksize + 1) - inLen, inLen);

		return DB;
	}

	/**
	 * Expects 01 || FF... || 00 || M with the leading zero stripped, and requires at least eight
	 * 0xFF bytes before the zero separator. Example: 0xFF at 1..8 with a zero at 9 passes.
	 */
	private final byte[] EMSA_PKCS1v1_0Decode(byte[] src, int srcOffset, int srcLen) throws BadPaddingException {

		int startPos = 1;

		if (srcLen - startPos < 10)
			throw new BadPaddingException(" EME_PKCS1v1_5Decode: decoding error(1)");

		if (src[0] != 1)
			throw new BadPaddingException(" EME_PKCS1v1_5Decode: decoding error(2)");

		int pos = srcOffset + 1;
		for (; pos < srcLen; pos++) {
			if (src[pos] != (byte) 0xff)
				break;
		}

		if (srcLen == pos || src[pos] != 0 || pos - srcOffset < 9)
			throw new BadPaddingException(" EME_PKCS1v1_5Decode: decoding error: 0x00 ");

		startPos = pos + 1;

		byte[] ret = new byte[srcLen - startPos];
		System.arraycopy(src, srcOffset + startPos, ret, 0, ret.length);

		return ret;
	}

	/**
	 * Builds 00 01 || FF... || 00 || M in ksize + 1 bytes; the filler is fixed 0xFF, so no
	 * randomness is needed.
	 */
	private final byte[] EMSA_PKCS1v1_0Encode(byte[] in, int inOffset, int inLen, int ksize) {
		if (inLen > ksize - 10)
			throw new RuntimeException(" EME_PKCS1v1_5Encode: message too long");

		byte[] DB = new byte[ksize + 1];

		for (int pos = 2; pos < ksize - inLen; pos++)
			DB[pos] = (byte) 0xff;

		DB[0] = 0;
		DB[1] = 1;
		DB[ksize - inLen] = 0;
		System.arraycopy(in, inOffset, DB, (ksize + 1) - inLen, inLen);

		return DB;
	}

	private final boolean byteEqual(byte[] src1, int offset1, byte[] src2, int offset2, int len) {
		for (int pos = 0; pos < len; pos++) {
			if (src1[pos] != src2[pos])
				return false;
		}
		return true;
	}

	/**
	 * Works element by element, reading each byte before writing it, so dst may be the same array
	 * and offset as src1; the encoders rely on this to mask in place.
	 */
	private final void byteXor(byte[] src1, int offset1, byte[] src2, int offset2, byte[] dst, int offset, int len) {
		for (int pos = 0; pos < len; pos++) {
			dst[offset + pos] = (byte) (((src1[offset1 + pos] ^ src2[offset2 + pos]) & 0xff));
		}
	}

	/**
	 * Fills dst with Hash(seed || counter) for counters 0, 1, 2 and so on, each counter written as
	 * four big-endian bytes, and truncates the last digest. If the hashAlg lookup fails, it falls
	 * back to SHA-256. It also rewrites hLen. Example: dstLen 223 with a 32-byte digest copies six
	 * full digests (192 bytes) and 31 bytes of the seventh.
	 */
	public final void MGF1(byte[] seed, int seedOffset, int seedLen, byte[] dst, int dstOffset, int dstLen) {
		MessageDigest algorithm = new SHA256();

		try {
			algorithm = MessageDigest.getInstance(hashAlg, "Lordara");
		}
		catch (Exception e) {
			; // default algorithm
		}
		byte[] counter = new byte[4];

		if (dst.length < dstOffset + dstLen)
			throw new RuntimeException("MGF1: too small mask");

		byte[] output = null;
		int filled = 0;
		for (int i = 0; filled < dstLen; i++) {
			counter[0] = (byte) ((i >> 24) & 0xff);
			counter[1] = (byte) ((i >> 16) & 0xff);
			counter[2] = (byte) ((i >> 8) & 0xff);
			counter[3] = (byte) (i & 0xff);

			algorithm.reset();
			try {
				algorithm.update(seed, seedOffset, seedLen);
				algorithm.update(counter);
				output = algorithm.digest();

			}
			catch (Exception e) {
				throw new RuntimeException("failed MGF1 cause of SHA256", e);
			}

			hLen = algorithm.getDigestLength();
			if (filled + hLen > dstLen) {
				System.arraycopy(output, 0, dst, filled + dstOffset, dstLen - filled); // for
																						// too
																						// long
																						// dstLen
				filled = dstLen;
				break;
			}
			else {
				System.arraycopy(output, 0, dst, filled + dstOffset, hLen);
				filled += hLen;
			}
		}

	}

	/**
	 * Allocates a mask of maskLen bytes and fills it from the start.
	 */
	public byte[] MGF1(byte[] seed, int seedOffset, int seedLen, int maskLen) {
		byte[] ret = new byte[maskLen];
		MGF1(seed, seedOffset, seedLen, ret, 0, maskLen);
		return ret;
	}

	/**
	 * Rejects decrypting with a public key, or encrypting with a private key, when padding is
	 * OAEPPadding. It then sets keySize from the modulus. Any other key type leaves keySize at 0.
	 * It reads padding and cipherMode, so those must already be set.
	 */
	public void setKey(Key key) {
		int keysize = 0;
		if (key instanceof RSAPublicKey) {
			if (padding == OAEPPadding && cipherMode == 2)
				throw new IllegalArgumentException("can't Decrypt by public key on OAEPPadding");
			keysize = ((RSAPublicKey) key).getModulus().bitLength();
		}
		else if (key instanceof RSAPrivateKey) {
			if (padding == OAEPPadding && cipherMode == 1)
				throw new IllegalArgumentException("can't Encrypt by private key on OAEPPadding");
			keysize = ((RSAPrivateKey) key).getModulus().bitLength();
		}
		else if (key instanceof RSAPrivateCrtKey) {
			if (padding == OAEPPadding && cipherMode == 1)
				throw new IllegalArgumentException("can't Encrypt by private key on OAEPPadding");
			keysize = ((RSAPrivateCrtKey) key).getModulus().bitLength();
		}
		keySize = (keysize + 7) / 8;
		this.key = key;
	}

	/**
	 * Copies the buffered bytes to dst and empties the buffer.
	 */
	public void getBufferedData(byte[] dst, int offset) {
		checkBufferedData();
		System.arraycopy(bufferedData, 0, dst, offset, bufferedLength);
		bufferedLength = 0;
	}

	/**
	 * May reset the buffer first if the block size has changed since it was filled.
	 */
	public int getBufferedDataLength() {
		checkBufferedData();
		return bufferedLength;
	}

	/**
	 * The AlgorithmParameters argument is not consulted; initialization proceeds with no spec.
	 */
	@Override
	public void _engineInit(int arg0, Key arg1, AlgorithmParameters arg2, SecureRandom arg3) throws InvalidKeyException, InvalidAlgorithmParameterException {
		_engineInit(arg0, arg1, (AlgorithmParameterSpec)null, arg3);
	}

	/**
	 * Stores mode, random source and key, then lets setKey validate the key and size it. A null or
	 * non-OAEP spec leaves any earlier oaepparam in place.
	 */
	@Override
	public void _engineInit(int _cipherMode, Key _key, AlgorithmParameterSpec param, SecureRandom rand) throws InvalidKeyException, InvalidAlgorithmParameterException {
		cipherMode = _cipherMode;
		random = rand;
		key = _key;

		if (param != null) {
			if (param instanceof RSAOAEPParameterSpec) {
				this.oaepparam = (RSAOAEPParameterSpec) param;
				if (debug) {
					System.out.println("paramAlg: " + oaepparam.getAlgorithm());
					System.out.println("paramSeed: " + Hex.dumpHex(oaepparam.getSeed()));
				}
			}
		}
		setKey(_key);
	}

	/**
	 * Processes the buffered tail plus the input to completion. Encryption handles full chunks,
	 * then one shorter final chunk that the encoding pads. Decryption steps through whole keySize
	 * blocks. Example with a 256-byte key and PKCS#1: 300 bytes become chunks of 245 and 55, which
	 * produce 512 output bytes.
	 */
	@Override
	public int _engineDoFinal(byte[] in, int inOff, int inLen, byte[] out, int outOff) throws IllegalBlockSizeException, BadPaddingException {
		int totalLen = getBufferedDataLength() + inLen;
		byte[] data = new byte[totalLen];

		int bSize = _engineGetBlockSize();

		// Draining the buffer here leaves the instance empty, ready for the next operation.
		getBufferedData(data, 0);
		if (inLen > 0)
			System.arraycopy(in, inOff, data, totalLen - inLen, inLen);

		int outOffset = 0;
		if (cipherMode == 1) {
			int remain = totalLen % bSize;
			int pos = 0;
			for (; pos < totalLen - remain; pos += bSize) {
				outOffset += encryptBlock(data, pos, bSize, out, outOff + outOffset);
			}

			if (remain > 0) {
				outOffset += encryptBlock(data, pos, remain, out, outOff + outOffset);
			}
		}
		else if (cipherMode == 2) {
			for (int pos = 0; pos < totalLen; pos += bSize)
				outOffset += decryptBlock(data, pos, bSize, out, outOff + outOffset);
		}
		return outOffset;
	}

	/**
	 * Processes only whole blocks and keeps the remainder in the buffer for later calls. Example
	 * with block size 245: updating 100 bytes outputs nothing and buffers 100; a further 200 bytes
	 * makes 300, so one block is processed and 55 bytes are buffered. Block-size and padding
	 * errors are rethrown as ShortBufferException with the same message.
	 */
	@Override
	public int _engineUpdate(byte[] in, int inOff, int inLen, byte[] out, int outOff) throws ShortBufferException {
		int totalLen = getBufferedDataLength() + inLen;
		byte[] data = new byte[totalLen];

		getBufferedData(data, 0);
		System.arraycopy(in, inOff, data, totalLen - inLen, inLen);

		int bSize = _engineGetBlockSize();
		int remain = totalLen % bSize;

		int outOffset = 0;
		try {
			if (cipherMode == 1) {
				int pos = 0;
				for (; pos < totalLen - remain; pos += bSize) {
					outOffset += encryptBlock(data, pos, bSize, out, outOff + outOffset);
				}
			}
			else if (cipherMode == 2) {
				for (int pos = 0; pos < totalLen - remain; pos += bSize)
					outOffset += decryptBlock(data, pos, bSize, out, outOff + outOffset);
			}

			if (remain > 0)
				addToBufferedData(data, totalLen - remain, remain);
			return outOffset;
		}
		catch (IllegalBlockSizeException e) {
			throw new ShortBufferException(e.getMessage());
		}
		catch (BadPaddingException e) {
			throw new ShortBufferException(e.getMessage());
		}
	}

	/**
	 * RSA in ECB form uses no IV.
	 */
	@Override
	public byte[] _engineGetIV() {
		return null;
	}

	/**
	 * No parameters object is built, even when an OAEP spec was supplied.
	 */
	@Override
	public AlgorithmParameters _engineGetParameters() {
		return null;
	}
}
