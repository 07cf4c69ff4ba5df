/*
 * Runs a UAF deregistration as a small state machine with two entry points. doOperation parses and
 * checks the message, resolves the AppID against the caller's facet ID, and asks the listener to
 * send GetInfo. The listener then passes each ASM reply back into doASMResponse together with its
 * request type. The request, the facet ID and the queue of built Deregister messages live in
 * fields between these calls, so doOperation must run first and the replies must come back in the
 * order the requests were sent.
 */
package com.lordara.fido.client.operation;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lordara.fido.message.AppID;
import com.lordara.fido.message.AuthenticatorInfo;
import com.lordara.fido.message.DeregisterAuthenticator;
import com.lordara.fido.message.DeregisterIn;
import com.lordara.fido.message.DeregistrationRequest;
import com.lordara.fido.message.GetInfoOut;
import com.lordara.fido.message.OperationHeader;
import com.lordara.fido.network.HttpTask;
import com.lordara.fido.utils.Base64;
import com.lordara.fido.utils.Logger;
import com.lordara.fido.utils.MessageUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Deregistration flow: validate the request, check the caller facet against the AppID, ask the ASM
 * for GetInfo (17), then send Deregister (20) for each requested key whose AAID the ASM reports,
 * one request after another.
 */
public class DeregistrationOperation extends UAFOperation {

	/**
	 * Facet ID of the calling package, set in doOperation and compared against the AppID or the
	 * fetched trusted facets, including later inside the asynchronous HTTPS callback.
	 */
	public String facetID;
	/**
	 * Only the first request of the parsed array is kept. An empty header AppID is overwritten
	 * with the facet ID, and case 17 reads that value back.
	 */
	public DeregistrationRequest deregistrationRequest;
	/**
	 * Serialized Deregister requests waiting to be sent; filled in case 17 and drained one entry
	 * per ASM reply in case 20.
	 */
	private final List<String> pendingDeregMsgs = new ArrayList<>();
	
	/**
	 * Matches a non-empty run of hexadecimal digits and nothing else; applied to each half of an
	 * AAID.
	 */
	public static final Pattern hexPattern = Pattern.compile("^\\p{XDigit}+$");
	
	public DeregistrationOperation(@NonNull Context context, @NonNull String packageName, @NonNull String message,
								   @NonNull OnUAFOperationListener onUAFOperationListener) {
		this.mContext = context;
		this.mPackageName = packageName;
		this.mMessage = message;
		this.mOnUAFOperationListener = onUAFOperationListener;
	}
	
	@Override
	public void doOperation() {
		// message 검증
		DeregistrationRequest[] deregistrationRequests = MessageUtil.getDeregistrationRequest(mMessage);
		// Only element 0 is used below, so an empty array is rejected here instead of failing on
		// the index.
		if (deregistrationRequests == null || deregistrationRequests.length < 1) {
			mOnUAFOperationListener.onError(6, ""); //invalid message
			return;
		}
		
		deregistrationRequest = deregistrationRequests[0];
		// After this passes, the header and its upv are non-null, which the version check and the
		// AppID lookup below rely on without checking again.
		if (!isValidDeregMessage(deregistrationRequest)) {
			mOnUAFOperationListener.onError(6, ""); //invalid message
			return;
		}
		
		// version 검증
		if (!isSupportedVersion(deregistrationRequest.getHeader().getUpv())) {
			mOnUAFOperationListener.onError(4, ""); //unsupported version
			return;
		}
		
		// getFacetID()
		String appID = deregistrationRequest.getHeader().getAppID();
		// An empty facet ID fails before the AppID branches, because every branch either compares
		// against it or substitutes it.
		facetID = MessageUtil.getFacetID(mContext, mPackageName);
		if (TextUtils.isEmpty(facetID)) {
			mOnUAFOperationListener.onError(7, "");
			return;
		}
		
		// AppID.TrustedFacets[] 가져오기
		if (TextUtils.isEmpty(appID)) {
			// Validation rejects a null AppID, so only an empty one reaches here. Writing the
			// facet ID back into the header makes case 17 use it as the AppID of every Deregister
			// request.
			appID = facetID;
			deregistrationRequest.getHeader().setAppID(appID);
			
			String getInfoMsg = MessageUtil.getASMGetInfo();
			mOnUAFOperationListener.onASMRequest(17, -1, getInfoMsg);
		} else if (appID.startsWith("https://")) {
			// The check is asynchronous here: doOperation returns at once, and GetInfo is sent
			// from onSuccess only if the fetched list contains the facet ID. Any HTTP failure
			// reports error 7.
			HttpTask httpTask = new HttpTask();
			HttpTask.HttpTaskListener httpTaskListener = new HttpTask.HttpTaskListener() {			
				@Override
				public void onSuccess(String message) {
					if (TextUtils.isEmpty(message)) {
						mOnUAFOperationListener.onError(7, "");
						return;
					}
					
					AppID.TrustedFacets[] trustedFacets = MessageUtil.getTrustedFacets(message);
					if (trustedFacets == null) {
						mOnUAFOperationListener.onError(7, "");
						return;
					}
					
					if (!isTrustedFacetID(facetID, trustedFacets)) {
						mOnUAFOperationListener.onError(7, "");
						return;
					}
					
					// getInfo 요청
					String getInfoMsg = MessageUtil.getASMGetInfo();
					mOnUAFOperationListener.onASMRequest(17, -1, getInfoMsg);
				}
				
				@Override
				public void onFail(int errorCode, String errorMessage) {
					mOnUAFOperationListener.onError(7, "");
				}
			};
			httpTask.requestGet(appID, httpTaskListener);
		} else {
			// Any other AppID must equal the facet ID exactly.
			if (!appID.equals(facetID)) {
				mOnUAFOperationListener.onError(7, "");
				return;
			}
			
			String getInfoMsg = MessageUtil.getASMGetInfo();
			mOnUAFOperationListener.onASMRequest(17, -1, getInfoMsg);
		}
	}
	
	@Override
	public void doASMResponse(int requestType, String message) {
		switch (requestType) {
		case 17:
			// message 검증
			GetInfoOut getInfoOut = MessageUtil.getASMGetInfoOut(message);
			if (getInfoOut == null) {
				mOnUAFOperationListener.onError(5, "");
				return;
			}
			
			// AuthenticatorInfo[] 가져오기
			AuthenticatorInfo[] authInfos = getInfoOut.getAuthenticators();
			// An ASM that reports no authenticators cannot match any requested AAID, so it fails
			// early with the same error a later non-match would give.
			if (authInfos == null || authInfos.length < 1) {
				mOnUAFOperationListener.onError(5, "");
				return;
			}
			
			// Deregister 정보 만들기
			String appID = deregistrationRequest.getHeader().getAppID();
			List<String> keyIDs = new ArrayList<>();
			List<Short> authenticatorIndexes = new ArrayList<>();
			
			// deregAuths is non-null and non-empty, because doOperation validated the request
			// before GetInfo was sent.
			DeregisterAuthenticator[] deregAuths = deregistrationRequest.getAuthenticators();
			// Every AAID match adds its key and authenticator index, so each matched key gets its
			// own Deregister request.
			for (DeregisterAuthenticator deregAuth : deregAuths) {
				String deregAaid = deregAuth.getAaid();
				if (TextUtils.isEmpty(deregAaid)) {
					continue;
				}
				
				for (AuthenticatorInfo authInfo : authInfos) {
					String aaid = authInfo.getAaid();
					if (!TextUtils.isEmpty(aaid)) {
						if (aaid.equals(deregAaid)) {
							// Example: requested {ABCD#0001,k1} and {BBBB#0002,k2}, with the ASM
							// reporting ABCD#0001 at index 0 and again at index 3, give keyIDs
							// [k1,k1] and indexes [0,3]; BBBB#0002 adds nothing. Both lists grow
							// together and are read by position below.
							keyIDs.add(deregAuth.getKeyID());
							authenticatorIndexes.add(authInfo.getAuthenticatorIndex());
						}
					}
				}
			}
			
			// keyIDs stays empty when no requested AAID is reported by the ASM, which ends in error
			// 5.
			if (TextUtils.isEmpty(appID) || keyIDs.isEmpty()) {
				mOnUAFOperationListener.onError(5, "");
				return;
			}
			
			// Each position pairs a key with the index of the authenticator whose AAID matched it,
			// so every message goes to its own authenticator.
			for (int i = 0; i < keyIDs.size(); i++) {
				DeregisterIn deregisterIn = new DeregisterIn();
				deregisterIn.setAppID(appID);
				deregisterIn.setKeyID(keyIDs.get(i));
				
				// ASM Deregister 요청
				String deregMsg = MessageUtil.getASMDeregister(authenticatorIndexes.get(i), deregisterIn);
				// An empty built message stops the operation with error 255, and no Deregister
				// request is sent.
				if (TextUtils.isEmpty(deregMsg)) {
					mOnUAFOperationListener.onError(255, "");
					return;
				}
				pendingDeregMsgs.add(deregMsg);
			}
			
			// The requests go one at a time; the ASM replies to Deregister are not inspected, and
			// case 20 sends the next request or, after the last, reports success with a null
			// response.
			mOnUAFOperationListener.onASMRequest(20, -1, pendingDeregMsgs.remove(0));
			break;
			
		case 20:
			if (!pendingDeregMsgs.isEmpty()) {
				mOnUAFOperationListener.onASMRequest(20, -1, pendingDeregMsgs.remove(0));
				break;
			}
			mOnUAFOperationListener.onUAFResponse(null);
			break;

		// Any other request type is ignored and nothing is reported.
		default:
			break;
		}
	}
	
	/**
	 * 등록해제 요청 메시지 검증
	 */
	private boolean isValidDeregMessage(DeregistrationRequest deregisterRequest) {
		// DeregistrationRequest
		String logTag = "com.lordara.fido.client.operation.DeregistrationOperation";
		if (deregisterRequest == null) {
			Logger.d(logTag, "isValidDeregMessage -> deregistrationRequest is null");
			return false;
		}
		
		// OperationHeader
		OperationHeader operationHeader = deregisterRequest.getHeader();
		if (operationHeader == null) {
			Logger.d(logTag, "isValidDeregMessage -> header is null");
			return false;
		}
		
		// Upv
		if (operationHeader.getUpv() == null) {
			Logger.d(logTag, "isValidDeregMessage -> upv is null");
			return false;
		}
		
		// ServerData
		String serverData = operationHeader.getServerData();
		// serverData is optional. When present it may hold at most 1536 characters.
		if (!TextUtils.isEmpty(serverData)) {
			if (serverData.length() < 1 || serverData.length() > 1536) {
				Logger.d(logTag, "isValidDeregMessage -> serverData.length : " + serverData.length());
				return false;
			}
		}
		
		// Op
		if (TextUtils.isEmpty(operationHeader.getOp())) {
			Logger.d(logTag, "isValidDeregMessage -> op is null or 0-length");
			return false;
		}
		
		// AppID
		String appID = operationHeader.getAppID();
		// A null AppID is rejected, but an empty one passes and is later replaced by the facet ID
		// in doOperation. The limit is 512 characters.
		if (appID == null) {
			Logger.d(logTag, "isValidDeregMessage -> appID filed is null");
			return false;
		} else if (appID.length() > 512) {
			Logger.d(logTag, "isValidDeregMessage -> appID.length : " + appID.length());
			return false;
		}
		
		// DeregisterAuthenticator
		DeregisterAuthenticator[] deregisterAuthenticators = deregisterRequest.getAuthenticators();
		if (deregisterAuthenticators == null || deregisterAuthenticators.length < 1) {
			Logger.d(logTag, "isValidDeregMessage -> deregisterAuthenticators is null or 0-length");
			return false;
		}
		for (DeregisterAuthenticator deregisterAuthenticator: deregisterAuthenticators) {
			String aaid = deregisterAuthenticator.getAaid();
			String keyID = deregisterAuthenticator.getKeyID();
			
			// - AAID
			if (TextUtils.isEmpty(aaid) || aaid.length() != 9) {
				Logger.d(logTag, "isValidDeregMessage -> aaid is null, 0-length or not 9-length");
				return false;
			} else {
				// The 9-character AAID must split on '#' into exactly two hex parts. ABCD#0001
				// passes; ABCD#00#1 gives three parts; ABCDEFGH# gives one, since split drops a
				// trailing empty string; #ABCDEFGH gives an empty first part that the pattern
				// rejects.
				try {
					String[] values = aaid.split("#");
					if (values.length != 2) {
						Logger.d(logTag, "isValidDeregMessage -> aaid is not split");
						return false;
					} else {
						for (String value : values) {
							if (!hexPattern.matcher(value).matches()) {
								Logger.d(logTag, "isValidDeregMessage -> aaid is not pattern");
								return false;
							}
						}
					}
				} catch (NullPointerException e) {
					return false;
				}
			}
			
			// - KeyID
			if (TextUtils.isEmpty(keyID)) {
				Logger.d(logTag, "isValidDeregMessage -> keyID is null or 0-length");
				return false;
			} else if (keyID.endsWith("=")) {
				Logger.d(logTag, "isValidDeregMessage -> keyID is end with =");
				return false;
			} else {
				// Trailing '=' padding is refused beforehand, so the key ID must be unpadded
				// base64url. The decode only serves to reject bad input, and its result is
				// discarded.
				try {
					Base64.decodeUrl(keyID);
				} catch (Exception e) {
					Logger.d(logTag, "isValidDeregMessage -> keyID is not decoded");
					return false;
				}
				// The 32 to 2048 limit is taken on the encoded string's bytes, not on the decoded
				// key. Base64url characters are one byte each in UTF-8, Android's default charset,
				// so this is effectively the character count.
				byte[] bytesKeyID = keyID.getBytes();
				if (bytesKeyID.length < 32 || bytesKeyID.length > 2048 ) {
					Logger.d(logTag, "isValidDeregMessage -> keyID byte length is less 32 or more 2048");
					return false;
				}
			}
		}
		
		return true;
	}
}
