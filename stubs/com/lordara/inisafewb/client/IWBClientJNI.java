/*
 * STAND-IN, not the real library. The white-box key library this class wraps
 * (libINISAFE_WB_v1.0.1.so and libINISAFE_WB_JNI_v1.0.1.so, native code shipped only inside the
 * vendor's SDK) is served by no registry. This copy keeps the public API of
 * src/main/java/com/lordara/inisafewb/client/IWBClientJNI.java, written from its callers
 * (com.lordara.keystore.WhiteBoxKeyHolder, com.lordara.keystore.KeyStore, the app's UafAuthenticator),
 * and loads no native code. Every operation reports failure, as the real wrapper does when the
 * native call fails: key generation, encryption and decryption all return null. It makes no key
 * and decrypts nothing, so whatever depends on the white-box key stays unavailable.
 * The build compiles this copy in place of the src copy (whose static block needs the .so files).
 */
package com.lordara.inisafewb.client;

import android.content.Context;

public class IWBClientJNI {
	private static final String TAG = IWBClientJNI.class.getName();

	// IWB_ERR_CODE
	private static final int IWB_SUCCESS = 0;
	/** The result of every call of this stand-in: the native library is not present. */
	private static final int IWB_ERR_NO_LIBRARY = -1;

	private int retCode = IWB_ERR_NO_LIBRARY;

	/** Generates the encryption key: always fails here, so null. */
	public byte[] generateEncryptKey(Context contex) {
		retCode = IWB_ERR_NO_LIBRARY;
		return null;
	}

	/** Generates the decryption key: always fails here, so null. */
	public byte[] generateDecryptKey(Context contex) {
		retCode = IWB_ERR_NO_LIBRARY;
		return null;
	}

	/** Encrypts data with a white-box key: always fails here, so null. */
	public byte[] encryptData(Context contex, byte[] encKey, byte[] seed, byte[] data) {
		retCode = IWB_ERR_NO_LIBRARY;
		return null;
	}

	/** Decrypts data with a white-box key: always fails here, so null. */
	public byte[] decryptData(Context contex, byte[] decKey, byte[] seed, byte[] data) {
		retCode = IWB_ERR_NO_LIBRARY;
		return null;
	}
}
