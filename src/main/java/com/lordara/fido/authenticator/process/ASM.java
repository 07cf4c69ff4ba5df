/*
 * Each request is parsed from JSON by getInstance, which picks a subclass and sets the caller
 * package and verification type on it. The subclass's process() then builds an authenticator
 * command and sends it through requestCommand. The shared callback sends the authenticator's
 * answers back to this instance's onCommandResponse or onPKCS1SignResponse, and sends verification
 * requests on to the listener. getCallerID and getDigest derive the access token that binds keys
 * to an AppID and a calling app.
 */
package com.lordara.fido.authenticator.process;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import com.google.gson.Gson;
import com.lordara.fido.authenticator.tlv.ByteInputStream;
import com.lordara.fido.authenticator.tlv.TagsEnum;
import com.lordara.fido.authenticator.tlv.UnsignedUtil;
import com.lordara.fido.message.ASMRequest;
import com.lordara.fido.utils.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import unnamed.UafAuthenticator;

/**
 * The authenticator specific module (ASM): takes one ASM request (JSON), turns it into an
 * authenticator command, hands the command to the authenticator and turns the authenticator's
 * response into the ASM response that goes to {@link ASMProcessListener#onASMResponse(String)}.
 * One subclass per request type; {@link #getInstance} picks it.
 */
public abstract class ASM {
	public final Context context;
	public final ASMRequest request;
	public final ASMProcessListener listener;
	/**
	 * Set by getInstance after construction, so subclass constructors always see null here.
	 */
	public String callerPackage;
	/**
	 * Stays -1 when an ASM is built directly rather than through getInstance.
	 */
	public int userVerificationType = -1;
	/** The user verification method the key handle is bound to (2 biometric, 4 passcode). */
	public int keyHandleID = -1;

	/**
	 * The authenticator. Its responses and user-verification requests come back to this ASM.
	 */
	public final UafAuthenticator callback = new UafAuthenticator() {
		@Override
		public void onCommandResponse(String response) {
			ASM.this.onCommandResponse(response);
		}

		@Override
		public void onPKCS1SignResponse(short statusCode, byte[] sig) {
			ASM.this.onPKCS1SignResponse(statusCode, sig);
		}

		@Override
		public void requestUserVerification(Object object, byte[] keyHandle, int authMode,
				ASMProcessListener.UserVerification userVerification) {
			ASM.this.requestUserVerification(object, keyHandle, authMode, userVerification);
		}
	};

	public ASM(Context context, ASMRequest request, ASMProcessListener listener) {
		this.context = context;
		this.request = request;
		this.listener = listener;
	}

	/**
	 * The ASM for a request, or null if the request cannot be read or its type is not handled.
	 *
	 * @param callerPackage        the package of the app that sent the request
	 * @param userVerificationType 2 biometric, 4 passcode
	 * @param message              the ASM request JSON
	 */
	public static ASM getInstance(Context context, String callerPackage, int userVerificationType,
			String message, ASMProcessListener listener) {
		ASMRequest request;
		try {
			// Malformed JSON throws a runtime parse exception, which is turned into a null result
			// like an unknown type.
			request = new Gson().fromJson(message, ASMRequest.class);
		} catch (RuntimeException e) {
			return null;
		}
		// Gson returns null for empty input, so an empty message ends here too.
		if (request == null || request.getRequestType() == null) {
			return null;
		}
		ASM asm;
		switch (request.getRequestType()) {
			case "GetInfo":
				asm = new ASMGetInfo(context, request, listener);
				break;
			case "Register":
				asm = new ASMRegister(context, request, listener);
				break;
			case "Authenticate":
				// Only Authenticate and PKCS1Sign receive the verification type, which their
				// constructors store as the key-handle binding.
				asm = new ASMAuthenticate(context, userVerificationType, request, listener);
				break;
			case "GetRegistrations":
				asm = new ASMGetRegistrations(context, request, listener);
				break;
			case "PKCS1Sign":
				asm = new ASMPKCS1Sign(context, userVerificationType, request, listener);
				break;
			default:
				return null;
		}
		asm.callerPackage = callerPackage;
		asm.userVerificationType = userVerificationType;
		// Other values leave the authenticator's own authMode untouched.
		if (userVerificationType == 2 || userVerificationType == 4) {
			asm.callback.authMode = userVerificationType;
		}
		return asm;
	}

	public void setShouldCheckBiometricKeyInvalidated(boolean shouldCheck) {
		callback.setShouldCheckBiometricKeyInvalidated(shouldCheck);
	}

	/** Runs the request. */
	public abstract void process();

	/** The authenticator's response (base64url TLV) to the command this ASM sent. */
	public void onCommandResponse(String data) {
	}

	/** The authenticator's response to a PKCS#1 signing request. */
	public void onPKCS1SignResponse(short statusCode, byte[] assertion) {
	}

	/** The authenticator asks for user verification before it uses a key. */
	public void requestUserVerification(Object userData, byte[] digest, int keyHandleID,
			ASMProcessListener.UserVerification userVerification) {
		// Forwarded unchanged to the listener; the value the authenticator passes as authMode
		// arrives here as keyHandleID.
		listener.onUserVerification(userData, digest, keyHandleID, userVerification);
	}

	/**
	 * The ID of the calling app: the SHA-256 of its signing certificate, or its package name when
	 * that cannot be read.
	 */
	public byte[] getCallerID() {
		// Without a caller package, the ASM's own app is used as the caller.
		String pkg = callerPackage != null ? callerPackage : context.getPackageName();
		try {
			PackageManager pm = context.getPackageManager();
			Signature[] sigs;
			// From API 28 the signer list comes from signingInfo; older releases use the
			// signatures field.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
				PackageInfo pi = pm.getPackageInfo(pkg, PackageManager.GET_SIGNING_CERTIFICATES);
				sigs = pi.signingInfo.getApkContentsSigners();
			} else {
				PackageInfo pi = pm.getPackageInfo(pkg, PackageManager.GET_SIGNATURES);
				sigs = pi.signatures;
			}
			if (sigs != null && sigs.length > 0) {
				// Only the first signer is hashed, giving a 32-byte ID.
				return MessageDigest.getInstance("SHA-256").digest(sigs[0].toByteArray());
			}
		} catch (Exception e) {
			// falls back to the package name
		}
		// Reached when the package is unknown, the digest fails, or there are no signers. The ID
		// is then the package name's UTF-8 bytes, so keys registered under one form do not match
		// the other.
		return pkg.getBytes(StandardCharsets.UTF_8);
	}

	/**
	 * The key handle access token for an AppID: SHA-256(AppID || CallerID), so a key can only be
	 * used for the AppID and by the app it was registered for. Null if it cannot be computed.
	 */
	public byte[] getDigest(byte[] appID) {
		try {
			// AppID is hashed before CallerID; swapping the order, or any change in the caller ID,
			// gives a different token, and stored keys stop matching.
			MessageDigest md = MessageDigest.getInstance("SHA-256");
			md.update(appID);
			md.update(getCallerID());
			return md.digest();
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Sends a command (base64url TLV) to the authenticator; the response comes to
	 * {@link #onCommandResponse(String)}.
	 */
	public void requestCommand(Context context, String b64Command, UafAuthenticator authenticator) throws Exception {
		byte[] raw = Base64.decodeUrl(b64Command);
		// The first UINT16 of the decoded command is its outer tag, and it alone chooses the
		// authenticator entry point.
		int tag = UnsignedUtil.read_UAFV1_UINT16(new ByteInputStream(raw));
		if (tag == TagsEnum.TAG_UAFV1_REGISTER_CMD.id) {
			authenticator.register(context, b64Command, true);
		} else if (tag == TagsEnum.TAG_UAFV1_SIGN_CMD.id) {
			authenticator.sign(context, b64Command, true);
		} else if (tag == TagsEnum.TAG_UAFV1_GETINFO_CMD.id) {
			authenticator.getInfo(b64Command);
		} else {
			// Any other tag is rejected before anything reaches the authenticator.
			throw new IllegalArgumentException("unsupported authenticator command 0x" + Integer.toHexString(tag));
		}
	}

	/**
	 * Sends a command that the authenticator answers at once (GetInfo) to it.
	 */
	public void treatCmdThenFinish(String b64Command) throws Exception {
		// Uses this ASM's own callback, so the answer comes back to onCommandResponse.
		requestCommand(context, b64Command, callback);
	}

	/**
	 * Asks the authenticator for a PKCS#1 signature with a registered key; the result comes to
	 * {@link #onPKCS1SignResponse(short, byte[])}.
	 */
	public void requestAssertion(Context context, byte[] keyHandle, byte[] keyHandleAccessToken,
			byte[] appID, byte[] dataToSign, String algorithm, UafAuthenticator authenticator) {
		authenticator.pkcs1Sign(context, keyHandle, keyHandleAccessToken, appID, dataToSign, algorithm, true);
	}
}
