/*
 * Registers a new key. process validates the parsed RegisterIn, keeps the app ID bytes in
 * appIDBytes, and sends a base64url-encoded RegisterCmd through requestCommand. onCommandResponse
 * decodes the authenticator's TLV reply and stores the new key ID, key handle, app ID and caller
 * ID in the database. It then returns the assertion as a RegisterOut. Both methods use appIDBytes,
 * so process must have run before the reply is handled.
 */
package com.lordara.fido.authenticator.process;

import android.content.Context;
import android.text.TextUtils;

import com.lordara.fido.authenticator.db.Database;
import com.lordara.fido.authenticator.db.data.KeyRegistrationData;
import com.lordara.fido.authenticator.tlv.ByteInputStream;
import com.lordara.fido.authenticator.tlv.TagsEnum;
import com.lordara.fido.authenticator.tlv.UAF1TLV;
import com.lordara.fido.authenticator.tlv.UAF1TLVEncoder;
import com.lordara.fido.authenticator.tlv.UnsignedUtil;
import com.lordara.fido.authenticator.tlv.structure.RegisterCmd;
import com.lordara.fido.message.ASMRequest;
import com.lordara.fido.message.ASMResponse;
import com.lordara.fido.message.RegisterIn;
import com.lordara.fido.message.RegisterOut;
import com.lordara.fido.utils.Base64;
import com.lordara.fido.utils.MessageUtil;
import com.google.gson.Gson;

import java.util.HashMap;

public class ASMRegister extends ASM {
	/**
	 * Set in process and read in onCommandResponse when the database record is built.
	 */
	public byte[] appIDBytes;
	public ASMRegister(Context context, ASMRequest request, ASMProcessListener listener) {
		super(context, request, listener);
	}

	@Override
	public void process() {
		//입력받은 request정보를 RegisterIn으로 변형
		RegisterIn registerIn = MessageUtil.getASMRegisterIn(request.getArgs());
		if(registerIn == null) {
			listener.onASMResponse(MessageUtil.getASMResponse((short) 2));
			return;
		}
		String appID = registerIn.getAppID();
		String username = registerIn.getUsername();
		short attestationType = registerIn.getAttestationType();
		String finalChallenge = registerIn.getFinalChallenge();
		if (TextUtils.isEmpty(appID) || TextUtils.isEmpty(username) || TextUtils.isEmpty(finalChallenge)) {
			listener.onASMResponse(MessageUtil.getASMResponse((short) 2));
			return;
		}
		// The same bytes feed the digest, the command and the stored record, so the base64url app
		// ID that ASMPKCS1Sign compares against originates here.
		appIDBytes = appID.getBytes();
		byte[] digest = getDigest(appIDBytes);
		if (digest == null) {
			listener.onASMResponse(MessageUtil.getASMResponse((short) 2));
			return;
		}
		try {
			// Challenge and username go in as their string bytes, without base64 decoding.
			UAF1TLV registerCmdArgs = new RegisterCmd((byte) 1, appIDBytes, finalChallenge.getBytes(), username.getBytes(), attestationType, digest);
			String b64RegisterCmdArgs = Base64.encodeUrl(registerCmdArgs.toRawData());
			requestCommand(context, b64RegisterCmdArgs, callback);
			
		} catch (Exception e) {
			listener.onASMResponse(MessageUtil.getASMResponse((short) 1));
		}
	}
	
	@Override
	public void onCommandResponse(String data) {
		ASMResponse asmResponse = new ASMResponse();
		// A null or empty reply is reported as status 1.
		if(!TextUtils.isEmpty(data)) {
			try {
				ByteInputStream is = new ByteInputStream(Base64.decodeUrl(data));
				HashMap<Integer, UAF1TLV> tlvMap = UAF1TLVEncoder.decode(is);
				// The authenticator's status is copied into the response; a nonzero value skips
				// storage and returns no response data.
				short statusCode = (short) UnsignedUtil.read_UAFV1_UINT16(new ByteInputStream(tlvMap.get(TagsEnum.TAG_STATUS_CODE.id).value.toRawData()));
				asmResponse.setStatusCode(statusCode);
				if (statusCode == 0) {
					byte[] keyID = tlvMap.get(TagsEnum.TAG_KEYID.id).value.toRawData();
					byte[] keyHandle = tlvMap.get(TagsEnum.TAG_KEYHANDLE.id).value.toRawData();
					//RegisterIn으로 받은 값, Authenticator에서 생성한 KeyHandle값을 DB에 저장
					KeyRegistrationData keyRegistrationData = new KeyRegistrationData();
					keyRegistrationData.setKeyID(Base64.encodeUrl(keyID));
					keyRegistrationData.setKeyHandle(Base64.encodeUrl(keyHandle));
					keyRegistrationData.setAppID(Base64.encodeUrl(appIDBytes));
					keyRegistrationData.setCallerID(Base64.encodeUrl(getCallerID()));
					Database database = Database.getInstance(context.getApplicationContext());
					// A failed insert reports status 4 and no assertion.
					if (database.insert(keyRegistrationData)) {
						// The record is inserted before this tag is read, so a reply missing the
						// assertion tag leaves the record stored while the catch below reports
						// status 1.
						byte[] fidoAssertion = tlvMap.get(TagsEnum.TAG_AUTHENTICATOR_ASSERTION.id).value.toRawData();
						RegisterOut registerOut = new RegisterOut();
						registerOut.setAssertion(Base64.encodeUrl(fidoAssertion));
						registerOut.setAssertionScheme("UAFV1TLV");
						asmResponse.setResponseData(registerOut);
					} else {
						asmResponse.setStatusCode((short) 4);
					}
				}
			} catch (Exception e) {
				// Any decoding, missing-tag or encoding exception yields status 1.
				asmResponse.setStatusCode((short) 1);
			}
		} else {
			asmResponse.setStatusCode((short) 1);
		}
		listener.onASMResponse(new Gson().toJson(asmResponse));
	}
	
	@Override
	public void requestUserVerification(Object userData, byte[] digest, int keyHandleID,
			ASMProcessListener.UserVerification userVerification) {
		listener.onUserVerification(userData, digest, keyHandleID, userVerification);
	}	
}
