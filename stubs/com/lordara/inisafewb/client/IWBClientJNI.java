/*
 * STAND-IN, not the real library. The white-box key library this class wraps
 * (libINISAFE_WB_v1.0.1.so and libINISAFE_WB_JNI_v1.0.1.so, native code shipped only inside the
 * vendor's SDK) is served by no registry. This copy keeps the public API of
 * src/main/java/com/lordara/inisafewb/client/IWBClientJNI.java, written from its callers
 * (com.lordara.keystore.WhiteBoxKeyHolder, com.lordara.keystore.KeyStore, the app's UafAuthenticator),
 * and loads no native code. It does the library's work in plain Java with the library's LEA cipher
 * (com.lordara.provider.crypto.cipher.Lea) in CBC mode, the seed being the IV, with PKCS#5 padding
 * since callers pass data of any length. It hides no key in tables: a generated key is the
 * direction (IWB_DO_ENC or IWB_DO_DEC) followed by this install's 128-bit LEA key, which is made
 * once and kept in the app's private storage (the preferences file "com.lordara.inisafewb"), so
 * the encrypt and decrypt keys differ only in direction. A failed call returns null, as the real
 * wrapper does.
 * The build compiles this copy in place of the src copy (whose static block needs the .so files).
 */
package com.lordara.inisafewb.client;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.lordara.provider.crypto.cipher.Lea;
import com.lordara.provider.crypto.cipher.LeaKey;

import java.security.SecureRandom;
import java.util.Arrays;

public class IWBClientJNI {

	// WBC_DO
	private static final int IWB_DO_DEC = 0;
	private static final int IWB_DO_ENC = 1;

	private static final String PREFS = "com.lordara.inisafewb";
	private static final int BLOCK = 16;

	/** Generates the encryption key, or null if generation failed. */
	public byte[] generateEncryptKey(Context contex) {
		return generateKey(contex, IWB_DO_ENC);
	}

	/** Generates the decryption key, or null if generation failed. */
	public byte[] generateDecryptKey(Context contex) {
		return generateKey(contex, IWB_DO_DEC);
	}

	/** Encrypts data with the encryption key and seed, or null if encryption failed. */
	public byte[] encryptData(Context contex, byte[] encKey, byte[] seed, byte[] data) {
		return leaCbc(IWB_DO_ENC, encKey, seed, data);
	}

	/** Decrypts data with the decryption key and seed, or null if decryption failed. */
	public byte[] decryptData(Context contex, byte[] decKey, byte[] seed, byte[] data) {
		return leaCbc(IWB_DO_DEC, decKey, seed, data);
	}

	/** The direction byte followed by this install's LEA key, made on first use. */
	private static synchronized byte[] generateKey(Context context, int des) {
		if (context == null) {
			return null;
		}
		SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		String stored = prefs.getString("lea", null);
		if (stored == null) {
			byte[] fresh = new byte[BLOCK];
			new SecureRandom().nextBytes(fresh);
			stored = Base64.encodeToString(fresh, Base64.NO_WRAP);
			if (!prefs.edit().putString("lea", stored).commit()) {
				return null;
			}
		}
		byte[] lea = Base64.decode(stored, Base64.NO_WRAP);
		byte[] key = new byte[1 + lea.length];
		key[0] = (byte) des;
		System.arraycopy(lea, 0, key, 1, lea.length);
		return key;
	}

	/** LEA-CBC with PKCS#5 padding; null on a key of the wrong direction, a bad seed or bad padding. */
	private static byte[] leaCbc(int des, byte[] key, byte[] seed, byte[] data) {
		if (key == null || key.length != 1 + BLOCK || key[0] != des || seed == null || seed.length != BLOCK
				|| data == null || (des == IWB_DO_DEC && (data.length == 0 || data.length % BLOCK != 0))) {
			return null;
		}
		try {
			Lea lea = new Lea();
			lea.setKey(new LeaKey(Arrays.copyOfRange(key, 1, key.length)));
			byte[] chain = seed.clone();
			byte[] block = new byte[BLOCK];
			if (des == IWB_DO_ENC) {
				int pad = BLOCK - data.length % BLOCK;
				byte[] out = Arrays.copyOf(data, data.length + pad);
				Arrays.fill(out, data.length, out.length, (byte) pad);
				for (int off = 0; off < out.length; off += BLOCK) {
					for (int i = 0; i < BLOCK; i++) {
						block[i] = (byte) (out[off + i] ^ chain[i]);
					}
					lea.encryptBlock(block, 0, BLOCK, out, off);
					System.arraycopy(out, off, chain, 0, BLOCK);
				}
				return out;
			}
			byte[] out = new byte[data.length];
			for (int off = 0; off < data.length; off += BLOCK) {
				lea.decryptBlock(data, off, BLOCK, out, off);
				for (int i = 0; i < BLOCK; i++) {
					out[off + i] ^= chain[i];
				}
				System.arraycopy(data, off, chain, 0, BLOCK);
			}
			int pad = out[out.length - 1] & 0xFF;
			if (pad < 1 || pad > BLOCK) {
				return null;
			}
			for (int i = out.length - pad; i < out.length; i++) {
				if (out[i] != pad) {
					return null;
				}
			}
			return Arrays.copyOf(out, out.length - pad);
		} catch (Exception e) {
			return null;
		}
	}
}
