package com.lordara.inisafewb.client;

import android.content.Context;

/**
 * Thin wrapper over the native white-box library; retCode and ctxAddress are never assigned in
 * Java, so any change to them has to come from the native side.
 */
public class IWBClientJNI {
	private static final String TAG = IWBClientJNI.class.getName();
	
	static {
		/* White-Box Library */
		System.loadLibrary("INISAFE_WB_v1.0.1");
		
		/* White-Box JNI Library */
		System.loadLibrary("INISAFE_WB_JNI_v1.0.1");
	}
	
	// WB_ENCODING
	private static final int IWB_NO_ENCODING = 0;
	private static final int IWB_A_ENCODING = 1;
	private static final int IWB_B_ENCODING = 2;
	private static final int IWB_C_ENCODING = 3;
	// WBC_DO
	private static final int IWB_DO_DEC = 0;
	private static final int IWB_DO_ENC = 1;
	// WBC_PADDING
	private static final int IWB_NO_PADDING = 0;
	private static final int IWB_PKCS5_PADDING = 1;
	// WBC_MODE
	private static final int IWB_MODE_ECB = 0;
	private static final int IWB_MODE_CBC = 1;
	private static final int IWB_MODE_CTR = 2;
	// WBC_ALG
	private static final int IWB_LEA = 1;
	// WBC_INKEY
	private static final int IWB_STATIC_WB = 0;
	private static final int IWB_DYNAMIC_WB = 1;
	// WBC_INITAL_CODE
	private static final int IWB_NO_BINDING = 0;
	private static final int IWB_STATIC_BINDING = 1;
	private static final int IWB_DYNAMIC_BINDING = 2;
	// IWB_ERR_CODE
	private static final int IWB_SUCCESS = 0;
	
	/**
	 * Every public method returns null when this is not IWB_SUCCESS after the native call, and one
	 * instance is shared by all callers of WhiteBoxKeyHolder.
	 */
	private int retCode = IWB_SUCCESS;
	private long ctxAddress = 0;
	
	private native byte[] wbKeyGen(Context context, long type, long alg, long libver, long des, long mode, long encoding, long inputtype,
			long outputtype, long initialcode, byte[] initialvector);
	
	private native byte[] wbEncrypt(Context contex, long type, byte[] realkeybyte, byte[] p, byte[] c);
	
	private native byte[] wbDecrypt(Context contex, long type, byte[] realkeybyte, byte[] p, byte[] c);
	
	/*****************************************************************************************************************************
	* Function 	 : public byte[] generateEncryptKey(Context contex)
	* Description  : Generates Encryption Key
	* Input 	 : Context contex(an Android Context)
	* Output  	 : byte[] key(Encryption Key) or null if generation failed
	*****************************************************************************************************************************/
	public byte[] generateEncryptKey(Context contex)
	{	
		byte[] encKey;
		long type = IWB_DYNAMIC_WB;
		long alg = IWB_LEA;
		long des = IWB_DO_ENC;
		// libver is given the encoding constant, whose value is 0.
		long libver = IWB_NO_ENCODING;
		long mode = IWB_MODE_CBC;
		long encoding = IWB_NO_ENCODING;
		long inputtype = IWB_NO_PADDING;
		long outputtype = IWB_NO_PADDING;
		long initialcode = IWB_NO_BINDING;
		// A fresh zero-filled 16-byte array is passed on every call.
		byte[] initialvector =  new byte[16];
		
		// Both key methods pass the same settings except des, so the encrypt and decrypt keys
		// differ only in direction; keep the other arguments matched between them.
		encKey = wbKeyGen(contex, type, alg, libver, des, mode, encoding, inputtype, outputtype, initialcode, initialvector);
		
		return retCode != IWB_SUCCESS ? null : encKey;
	}
	
	/*****************************************************************************************************************************
	* Function 	 : public byte[] generateDecryptKey(Context contex)
	* Description  : Generates Decryption Key
	* Input 	 : Context contex(an Android Context)
	* Output  	 : byte[] key(Decryption Key) or null if generation failed
	*****************************************************************************************************************************/
	public byte[] generateDecryptKey(Context contex)
	{
		byte[] decKey;
		long type = IWB_DYNAMIC_WB;
		long alg = IWB_LEA;
		long des = IWB_DO_DEC;
		long libver = IWB_NO_ENCODING;
		long mode = IWB_MODE_CBC;
		long encoding = IWB_NO_ENCODING;
		long inputtype = IWB_NO_PADDING;
		long outputtype = IWB_NO_PADDING;
		long initialcode = IWB_NO_BINDING;
		byte[] initialvector =  new byte[16];
		
		decKey = wbKeyGen(contex, type, alg, libver, des, mode, encoding, inputtype, outputtype, initialcode, initialvector);
		
		return retCode != IWB_SUCCESS ? null : decKey;
	}
	
	/*****************************************************************************************************************************
	* Function 	 : public byte[] encryptData(Context contex, byte[] encKey, byte[] seed, byte[] data)
	* Description  : Encrypts data
	* Input 		 : Context contex(an Android Context), byte[] encKey(Encryption Key), byte[] seed(seed for encryption), byte[] data(target data)
	* Output  	 : byte[] encData(Encrypted data) or null if encryption failed
	*****************************************************************************************************************************/
	public byte[] encryptData(Context contex, byte[] encKey, byte[] seed, byte[] data)
	{
		// The native parameters are named p and c, and here data goes in p and seed in c; keep
		// this order identical to decryptData.
		byte[] encData = wbEncrypt(contex, IWB_DYNAMIC_WB, encKey, data, seed);
		
		return retCode != IWB_SUCCESS ? null : encData;
	}
	
	/*****************************************************************************************************************************
	* Function 	 : public byte[] decryptData(Context contex, byte[] decKey, byte[] seed, byte[] data)
	* Description  : Decrypts data
	* Input 		 : Context contex(an Android Context), byte[] decKey(Decryption Key), byte[] seed(seed for decryption), byte[] data(target data)
	* Output  	 : byte[] decData(Decrypted data) or null if decryption failed
	*****************************************************************************************************************************/
	public byte[] decryptData(Context contex, byte[] decKey, byte[] seed, byte[] data) 
	{
		// Same argument order as encryptData: data, then seed.
		byte[] decData = wbDecrypt(contex, IWB_DYNAMIC_WB, decKey, data, seed);
		
		return retCode != IWB_SUCCESS ? null : decData;
	}
}
