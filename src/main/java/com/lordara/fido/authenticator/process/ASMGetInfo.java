/*
 * Answers a get-info request. process encodes a GetInfoCmd as TLV bytes and sends it
 * base64url-encoded through treatCmdThenFinish, and onCommandResponse later receives the
 * authenticator's base64url reply. Only the status code tag of that reply is decoded; when it is
 * 0, a single AuthenticatorInfo built entirely from fixed values is returned. The ASMResponse
 * status is 0 on every path through onCommandResponse, so an empty or failed reply shows up only
 * as a GetInfoOut with no authenticators set. The result reaches the listener as Gson JSON.
 */
package com.lordara.fido.authenticator.process;

import android.content.Context;
import android.text.TextUtils;

import com.lordara.fido.authenticator.tlv.ByteInputStream;
import com.lordara.fido.authenticator.tlv.TagsEnum;
import com.lordara.fido.authenticator.tlv.UAF1TLV;
import com.lordara.fido.authenticator.tlv.UAF1TLVEncoder;
import com.lordara.fido.authenticator.tlv.UnsignedUtil;
import com.lordara.fido.authenticator.tlv.structure.GetInfoCmd;
import com.lordara.fido.message.ASMRequest;
import com.lordara.fido.message.ASMResponse;
import com.lordara.fido.message.AuthenticatorInfo;
import com.lordara.fido.message.DisplayPNGCharacteristicsDescriptor;
import com.lordara.fido.message.GetInfoOut;
import com.lordara.fido.message.RgbPalletteEntry;
import com.lordara.fido.message.Version;
import com.lordara.fido.utils.Base64;
import com.lordara.fido.utils.Logger;
import com.lordara.fido.utils.MessageUtil;
import com.google.gson.Gson;

import java.util.HashMap;

import unnamed.UafAuthenticator;

public class ASMGetInfo extends ASM {
	public ASMGetInfo(Context context, ASMRequest request, ASMProcessListener listener) {
		super(context, request, listener);
	}

	@Override
	public void process() {
		// Any failure while building or sending the command goes to the listener as MessageUtil's
		// status-1 response, and process returns without sending a command.
		try {
			byte[] getInfoData = new GetInfoCmd().toRawData();
			treatCmdThenFinish(Base64.encodeUrl(getInfoData));
		} catch (Exception e) {
			listener.onASMResponse(MessageUtil.getASMResponse((short) 1));
			return;
		}
	}

	@Override
	public void onCommandResponse(String data) {
		// Status 0 is set up front and never changed here, even when the authenticator reports an
		// error or the reply cannot be parsed.
		ASMResponse asmResponse = new ASMResponse();
		asmResponse.setStatusCode((short) 0);
		GetInfoOut getInfoOut = new GetInfoOut();
		// A null or empty reply skips parsing entirely, leaving getInfoOut without authenticators.
		if(!TextUtils.isEmpty(data)) {
			AuthenticatorInfo authInfo = null;
			try {
				ByteInputStream is = new ByteInputStream(Base64.decodeUrl(data));
				// The decoded TLVs are keyed by tag id; a missing status tag makes get return
				// null, and the resulting exception lands in the catch below.
				HashMap<Integer, UAF1TLV> tlvMap = UAF1TLVEncoder.decode(is);
				byte[] statusCodeArr = tlvMap.get(TagsEnum.TAG_STATUS_CODE.id).value.toRawData();
				// The tag value is read as an unsigned 16-bit UAF integer and narrowed to short;
				// only 0 enables the info block.
				short statusCode = (short) UnsignedUtil.read_UAFV1_UINT16(new ByteInputStream(statusCodeArr));
				if (statusCode == 0) {
					//authInfo 값은 응답에서 파싱하지 않고 고정값을 사용함.
					authInfo = new AuthenticatorInfo();
					// These fields are constants rather than values read from the reply, so
					// describing a different authenticator means editing them here; the numeric
					// codes are passed through as given.
					authInfo.setAuthenticatorIndex((short) 1);
					authInfo.setAsmVersions(new Version[]{new Version((short) 1, (short) 0)});
					authInfo.setUserEnrolled(false);
					authInfo.setHasSettings(false);
					authInfo.setAaid("002B#0001");
					authInfo.setAssertionScheme("UAFV1TLV");
					authInfo.setAuthenticationAlgorithm((short) 3);
					authInfo.setAttestationTypes(new short[]{15879});
					authInfo.setUserVerification(6L);
					authInfo.setKeyProtection((short) 1);
					authInfo.setMatcherProtection((short) 1);
					authInfo.setAttachmentHint(1L);
					authInfo.setSecondFactorOnly(false);
					authInfo.setRoamingAuthenticator(false);
					authInfo.setTcDisplay((short) 3);
					authInfo.setTcDisplayContentType("image/png");
					DisplayPNGCharacteristicsDescriptor descriptor = new DisplayPNGCharacteristicsDescriptor();
					descriptor.setWidth(1280L);
					descriptor.setHeight(960L);
					descriptor.setBitDepth((short) 15);
					descriptor.setColorType((short) 2);
					descriptor.setCompression((short) 0);
					descriptor.setFilter((short) 0);
					descriptor.setInterlace((short) 0);
					// Only the first three bytes of the default palette's rgb array become the
					// single palette entry, so that array must hold at least three bytes, or the
					// index exception drops the whole info block.
					byte[] rgb = UafAuthenticator.defaultPalette.rgb;
					descriptor.setRgbPalletteEntry(new RgbPalletteEntry[]{new RgbPalletteEntry((short) rgb[0], (short) rgb[1], (short) rgb[2])});
					authInfo.setTcDisplayPNGCharacteristics(new DisplayPNGCharacteristicsDescriptor[]{descriptor});
					authInfo.setTitle("INISAFE FIDO Authenticator");
					authInfo.setDescription("Lordara FIDO UAF Authenticator for Android");
					authInfo.setIcon("data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAACAAAAAgCAMAAABEpIrGAAACRlBMVEX////9/v8AouEAoeEgseb6/v/c8/vk9vzQ7/p70fAAnd/2/P7q+Pze9PuW2vNoy+4bsOYCpuL8/Pz6+vpYxew7uukrtecUreUKquQHqeQBpOLy+v3u+f3V8Pq+6PiK1vJrzO9UxOxIwOs+vOo0t+gEqOPs+P3///zS8PrC6vi86Pe05faj3/Vzz+/s7Oxbxuw8u+kXruUOq+Tz+/7N7vnL7fnF6/j39/e55/eg3vSN2PJ30O9vze9gyO5ex+378OxOwuv47uoxt+jm5uYPrOVLuuMNp+Pr4+DmKSrZ8vrX8frz+Pn19fWd3fTy8/OY3PPj7/KF1PHx8PD+8e1hx+xSw+tFvupCverp6OgltOcdrub06eX56uTx5+QSqOIjr+HlICKf5fv//frH6/n/+/i35vf/+vaw4/Wn4PX/+POS2fPu7u5jye643uxaxuzw7Ovg6Os1u+qk1ekntukfs+h2yecutueX0ebs5+VCuOXo5eQ6tuOw0+GSy+E4s+EXquHR3OC21eCbzuAAnuDn3drj2tftRUT1QD7nMDLc+f/v+v3l+P297v37+Pfu8/bi8fbR7Pav4/ar4vXM6vRWzPTz8/Ok3fL68/B/0vAsv/DV6O+54O6Q1O6+4Oyk2OzM4+uj1+uE0OtoxulZwunt6ejZ5OiQzeeu1uWkz+Qlr+Riv+Jhv+EwseH94OD84OBbveA9s+Dj4d/b3t++199rwN9Vu98sr98eqt/p4Nz/1tRgoMP3u7pmja/4n57vm5zxkZDxj5DuJibjuBPkAAAC30lEQVQ4y5VS5X8aQRTcEw7ucHeHBJc07qFI3N3d3aVxqbu7u7vbf1aOUEqTful82tmZfb/3dh74L1AtNhbLpqL+W6WzhFyjG0XdRq6whL5bTxFznRYFeWIk35a5U3bIe7SIhgEoeaouiynoOn4LEeyJ1uWG5kSQp84QCIYr2Wn9CSD2st8g/6NTDPVUkFqtr7KnlrDUaez0fmrspWUhJWJgy5jyzGm9GoNIpkjGNbgy9jrM/q2b108CAapLiDw4xGKn5XXPIIlhrteDC2IhkxI1cslgWUHWkn6b0ZAEjMNJKHIpAURLTlQAehkuxzN6+u7LlCGDHQUabjqTI7Yqq0QiT3aP3Kk7RRu2H7uzjIcMonQIldLYRpwp4tRoMscuttF0ToZdcLri+URoRnEvxhUFC2DOuMwYAB58+XQ43aWy6c5VLHrJL4+RxFsRnVnmwsQoA4CnWz9zv7V5isw1ZVn7pDFkhBLMRmi7kGyTcSxIf7QeyN0/PpHa4cKzVo0MMhuJyUpUq2ADJnEH+XfScG+SpfKkhSvQ46z5MIpJuZgOqYoBz7Zac7+e4VhZdVdy1uJCidXhFC8cryU0mAThsCkVnz8ecU9Ts+uGGt9MAhICAxAQGfkwkhJvQMg3B0VStZnjGg20ZIQMFpiplMGJ6nXYzuxQAXoRKquW6703G1/D5u2w0UrAJsRMHCYk2RotCsM1jEGjZ7TpLRqOx4acoIjilCBZCBMEgaBqCnBKhhpXkV6wDUj4sICaH8otJZVloQdvCq42vHovhCLr7p/rjiVZGLyk8oaXL7xR6x/vnyvt5PFIDwTx+MWOppUlPw1EwVTfPH6+7yifz08qLB9pCqw115vAX1Bkwk9m7o7k5OQ0zK8svpNVKsBO0LRSbovv0WNfC1eqpe2SIV57Z+mNKd/Cgm/qWml7uOXovosdtfOBDxubmxuB2VnHQCEf2lGAX1g84KjdG0Sto/xsUkT/BXc4lBsCIaHeAAAAAElFTkSuQmCC");
				}
			} catch (Exception e) {
				// Any parse or build failure is logged with the exception message and discards
				// authInfo, so a partly filled object is never returned.
				Logger.d("com.lordara.fido.authenticator.process.ASMGetInfo", "ASMGetInfo.process -> AuthenticatorInfo 생성 실패[Exception : " + e.getMessage() + "]");
				authInfo = null;
			}
			// Only a fully built authInfo is wrapped as a one-element authenticators array.
			if (authInfo != null) {
				getInfoOut.setAuthenticators(new AuthenticatorInfo[]{authInfo});
			}
		}
		asmResponse.setResponseData(getInfoOut);
		// A new Gson instance serializes the whole response, including the GetInfoOut, into the
		// JSON string the listener receives.
		listener.onASMResponse(new Gson().toJson(asmResponse));
	}
}
