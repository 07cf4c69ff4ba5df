/*
 * Validates the Authenticate arguments and derives the key-handle access token from the AppID and
 * caller. It then finds a stored key handle registered for that AppID and sends a Sign command.
 * The response arrives asynchronously in onCommandResponse, which sends exactly one JSON ASM
 * response to the listener. Status 2 is sent for bad input or no usable key, and status 1 for
 * failures while building or reading TLV data.
 */
package com.lordara.fido.authenticator.process;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lordara.fido.authenticator.db.Database;
import com.lordara.fido.authenticator.db.data.KeyRegistrationData;
import com.lordara.fido.authenticator.tlv.ByteInputStream;
import com.lordara.fido.authenticator.tlv.TagsEnum;
import com.lordara.fido.authenticator.tlv.UAF1TLV;
import com.lordara.fido.authenticator.tlv.UAF1TLVEncoder;
import com.lordara.fido.authenticator.tlv.UnsignedUtil;
import com.lordara.fido.authenticator.tlv.structure.SignCmd;
import com.lordara.fido.message.ASMRequest;
import com.lordara.fido.message.ASMResponse;
import com.lordara.fido.message.AuthenticateIn;
import com.lordara.fido.message.AuthenticateOut;
import com.lordara.fido.utils.Base64;
import com.lordara.fido.utils.MessageUtil;

import java.util.HashMap;

/**
 * The ASM Authenticate request: finds the key handle of the first requested key ID registered for
 * the AppID, sends a Sign command with it to the authenticator and returns the authenticator's
 * assertion as {@link AuthenticateOut}.
 */
public class ASMAuthenticate extends ASM {

	public ASMAuthenticate(Context context, int keyHandleID, ASMRequest request, ASMProcessListener listener) {
		super(context, request, listener);
		// The verification type chosen by getInstance is kept as the key-handle binding.
		this.keyHandleID = keyHandleID;
	}

	@Override
	public void process() {
		AuthenticateIn authenticateIn = MessageUtil.getASMAuthenticateIn(request.getArgs());
		if (authenticateIn == null) {
			listener.onASMResponse(MessageUtil.getASMResponse((short) 2));
			return;
		}
		String appID = authenticateIn.getAppID();
		String[] keyIDs = authenticateIn.getKeyIDs();
		String finalChallenge = authenticateIn.getFinalChallenge();
		if (TextUtils.isEmpty(appID) || keyIDs == null || keyIDs.length < 1 || TextUtils.isEmpty(finalChallenge)) {
			listener.onASMResponse(MessageUtil.getASMResponse((short) 2));
			return;
		}
		// The default charset is used here, and the resulting bytes feed the access token, the
		// stored-AppID comparison and the Sign command, so all three agree.
		byte[] appIDBytes = appID.getBytes();
		byte[] digest = getDigest(appIDBytes);
		if (digest == null) {
			listener.onASMResponse(MessageUtil.getASMResponse((short) 2));
			return;
		}
		// The first requested key that is stored for this AppID is used.
		Database database = Database.getInstance(context.getApplicationContext());
		String keyHandle = null;
		// Requested IDs are tried in order and empty ones skipped, so the first match wins even if
		// later IDs are also stored.
		for (String keyID : keyIDs) {
			if (TextUtils.isEmpty(keyID)) {
				continue;
			}
			KeyRegistrationData data = database.select(keyID);
			// The stored AppID is base64url of the AppID bytes, so a requested key registered
			// under another AppID is passed over.
			if (data != null && Base64.encodeUrl(appIDBytes).equals(data.getAppID())
					&& !TextUtils.isEmpty(data.getKeyHandle())) {
				keyHandle = data.getKeyHandle();
				break;
			}
		}
		if (keyHandle == null) {
			listener.onASMResponse(MessageUtil.getASMResponse((short) 2));
			return;
		}
		try {
			// The authenticator index is truncated to one byte, and the key handle is passed to
			// the authenticator decoded from base64url.
			UAF1TLV signCmd = new SignCmd((byte) request.getAuthenticatorIndex(), appIDBytes,
					finalChallenge.getBytes(), digest, Base64.decodeUrl(keyHandle));
			// Nothing is sent to the listener here on success; the reply comes later through the
			// callback.
			requestCommand(context, Base64.encodeUrl(signCmd.toRawData()), callback);
		} catch (Exception e) {
			listener.onASMResponse(MessageUtil.getASMResponse((short) 1));
		}
	}

	@Override
	public void onCommandResponse(String data) {
		ASMResponse asmResponse = new ASMResponse();
		// An empty authenticator answer is reported as status 1.
		if (TextUtils.isEmpty(data)) {
			asmResponse.setStatusCode((short) 1);
		} else {
			try {
				// The map is flattened, so the status code and the nested assertion can both be
				// looked up by tag directly.
				HashMap<Integer, UAF1TLV> tlvMap = UAF1TLVEncoder.decode(new ByteInputStream(Base64.decodeUrl(data)));
				// A missing status tag gives a null lookup, which the catch below turns into
				// status 1.
				short statusCode = (short) UnsignedUtil.read_UAFV1_UINT16(new ByteInputStream(tlvMap.get(TagsEnum.TAG_STATUS_CODE.id).value.toRawData()));
				asmResponse.setStatusCode(statusCode);
				// Only status 0 carries response data; any other status is passed on with no data.
				if (statusCode == 0) {
					byte[] assertion = tlvMap.get(TagsEnum.TAG_AUTHENTICATOR_ASSERTION.id).value.toRawData();
					AuthenticateOut authenticateOut = new AuthenticateOut();
					authenticateOut.setAssertion(Base64.encodeUrl(assertion));
					authenticateOut.setAssertionScheme("UAFV1TLV");
					asmResponse.setResponseData(authenticateOut);
				}
			} catch (Exception e) {
				asmResponse.setStatusCode((short) 1);
			}
		}
		listener.onASMResponse(new Gson().toJson(asmResponse));
	}
}
