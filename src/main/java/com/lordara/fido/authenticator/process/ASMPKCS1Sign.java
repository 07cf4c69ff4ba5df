/*
 * Signs a challenge with a registered key. process parses the request arguments into PKCS1SignIn
 * and validates them. It then looks up the key record by the first key ID and checks that the
 * record belongs to the requested app. Finally it passes the decoded key handle, an app ID digest
 * and the decoded challenge to requestAssertion. Rejected input yields status 2 and a thrown error
 * yields status 1. The result returns through onPKCS1SignResponse, and verification requests are
 * forwarded to the listener.
 */
package com.lordara.fido.authenticator.process;

import android.content.Context;
import android.text.TextUtils;

import com.lordara.fido.authenticator.db.Database;
import com.lordara.fido.authenticator.db.data.KeyRegistrationData;
import com.lordara.fido.message.ASMRequest;
import com.lordara.fido.message.ASMResponse;
import com.lordara.fido.message.PKCS1SignIn;
import com.lordara.fido.message.PKCS1SignOut;
import com.lordara.fido.utils.Base64;
import com.lordara.fido.utils.MessageUtil;
import com.google.gson.Gson;

public class ASMPKCS1Sign extends ASM {

	public ASMPKCS1Sign(Context context, int keyHandleID, ASMRequest request, ASMProcessListener listener) {
		super(context, request, listener);
		this.keyHandleID = keyHandleID;
	}

	@Override
	public void process() {
		//입력받은 request정보를 PKCS1SignIn으로 변형
		PKCS1SignIn pkcs1SignIn = MessageUtil.getASMPKCS1SignIn(request.getArgs());
		if(pkcs1SignIn == null) {
			listener.onASMResponse(MessageUtil.getASMResponse((short) 2));
			return;
		}
		String appID = pkcs1SignIn.getAppID();
		String[] keyIDs = pkcs1SignIn.getKeyIDs();
		String finalChallenge = pkcs1SignIn.getFinalChallenge();
		String hashAlgorithm = pkcs1SignIn.getSignatureAlgorithm();
		String keyID;
		if (TextUtils.isEmpty(appID) || keyIDs == null || keyIDs.length < 1 || TextUtils.isEmpty(finalChallenge) || TextUtils.isEmpty(hashAlgorithm)) {
			listener.onASMResponse(MessageUtil.getASMResponse((short) 2));
			return;
		} else {
			// Only the first key ID is used; further entries are ignored.
			keyID = keyIDs[0];
			if (TextUtils.isEmpty(keyID)) {
				listener.onASMResponse(MessageUtil.getASMResponse((short) 2));
				return;
			}
		}
		// appID was checked for null or empty above, so a missing app ID returns status 2
		// before reaching here.
		byte[] digest = getDigest(appID.getBytes());
		if (digest == null || digest.length < 1) {
			listener.onASMResponse(MessageUtil.getASMResponse((short) 2));
			return;
		}
		//keyID가 있는 DB에서 keyHandle을 가져옴
		Database database = Database.getInstance(context.getApplicationContext());
		// Lookup uses the key ID string exactly as received, which must match the base64url form
		// ASMRegister stores.
		KeyRegistrationData keyRegistrationData = database.select(keyID);
		if ( keyRegistrationData == null) {
			listener.onASMResponse(MessageUtil.getASMResponse((short) 2));
			return;
		}
		// ASMRegister stores the app ID as base64url of its bytes, so encoding the requested app
		// ID the same way makes a key registered for another app return status 2.
		if (!Base64.encodeUrl(appID.getBytes()).equals(keyRegistrationData.getAppID())) {
			listener.onASMResponse(MessageUtil.getASMResponse((short) 2));
			return;
		}
		String keyHandle = keyRegistrationData.getKeyHandle();
		if (TextUtils.isEmpty(keyHandle)) {
			listener.onASMResponse(MessageUtil.getASMResponse((short) 2));
			return;
		}
		try {
			//Authenticator Plugin으로 keyHandle정보와 함께 Assertion definition정보를 전달하여 전자 서명을 요청함.
			requestAssertion(context, Base64.decodeUrl(keyHandle), digest, appID.getBytes(), Base64.decodeUrl(finalChallenge), hashAlgorithm, callback);
		} catch (Exception e) {
			listener.onASMResponse(MessageUtil.getASMResponse((short) 1));
		}
	}
	
	@Override
	public void onPKCS1SignResponse(short statusCode, byte[] assertion) {
		ASMResponse asmResponse = new ASMResponse();
		// The status is passed through unchanged, and the assertion is attached only when
		// non-empty, so an error reply carries no response data.
		asmResponse.setStatusCode(statusCode);
		if (assertion != null && assertion.length > 0) {
			PKCS1SignOut pkcs1SignOut = new PKCS1SignOut();
			pkcs1SignOut.setAssertion(Base64.encodeUrl(assertion));
			asmResponse.setResponseData(pkcs1SignOut);
		}
		listener.onASMResponse(new Gson().toJson(asmResponse));
	}	
	
	@Override
	public void requestUserVerification(Object userData, byte[] digest, int keyHandleID,
			ASMProcessListener.UserVerification userVerification) {
		listener.onUserVerification(userData, digest, keyHandleID, userVerification);
	}
}
