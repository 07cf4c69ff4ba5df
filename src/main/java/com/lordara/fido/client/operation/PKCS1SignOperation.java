/*
 * Runs a UAF authentication that ends with a PKCS1Sign request to the ASM. doOperation validates
 * the request and checks the AppID against the caller's facet ID the same way deregistration does,
 * then asks for GetInfo. doASMResponse then handles three ASM replies in order. The GetInfo reply
 * picks the first authenticator the policy accepts and does not disallow. The GetRegistrations
 * reply (21) collects the registered key IDs for the AppID that the policy allows. The PKCS1Sign
 * request (22) then carries those keys and a final challenge. The fields authenticatorIndex and
 * facetID carry values from earlier steps into later ones.
 */
package com.lordara.fido.client.operation;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lordara.fido.message.AppID;
import com.lordara.fido.message.AppRegistration;
import com.lordara.fido.message.AuthenticationRequest;
import com.lordara.fido.message.AuthenticatorInfo;
import com.lordara.fido.message.ChannelBinding;
import com.lordara.fido.message.GetInfoOut;
import com.lordara.fido.message.GetRegistrationsOut;
import com.lordara.fido.message.MatchCriteria;
import com.lordara.fido.message.OperationHeader;
import com.lordara.fido.message.PKCS1SignIn;
import com.lordara.fido.message.PKCS1SignOut;
import com.lordara.fido.message.Policy;
import com.lordara.fido.network.HttpTask;
import com.lordara.fido.utils.Base64;
import com.lordara.fido.utils.Logger;
import com.lordara.fido.utils.MessageUtil;

import java.util.ArrayList;

public class PKCS1SignOperation extends UAFOperation {

	/**
	 * First parsed request. Its header AppID may be replaced by the facet ID, and its policy is
	 * read again in cases 17 and 21.
	 */
	public AuthenticationRequest authenticationRequest;
	/**
	 * Index of the chosen authenticator, set in case 17 and reused for the GetRegistrations and
	 * PKCS1Sign messages so both go to the same authenticator.
	 */
	public short authenticatorIndex;
	public String facetID;
	public final String channelBinding;
	
	public PKCS1SignOperation(@NonNull Context context, @NonNull String packageName, @NonNull String message,
							  String channelBinding,
							  @NonNull OnUAFOperationListener onUAFOperationListener) {
		this.mContext = context;
		this.mPackageName = packageName;
		this.mMessage = message;
		this.channelBinding = channelBinding;
		this.mOnUAFOperationListener = onUAFOperationListener;
	}
	
	@Override
	public void doOperation() {
		// message 검증
		AuthenticationRequest[] authenticationRequests = MessageUtil.getAuthenticationRequest(mMessage);
		if (authenticationRequests == null || authenticationRequests.length < 1) {
			mOnUAFOperationListener.onError(6, ""); //invalid message
			return;
		}
		
		// AuthenticationRequest
		authenticationRequest = authenticationRequests[0];
		// After this passes, the header, upv, a non-null AppID and a non-empty accepted policy are
		// all guaranteed, and every later step relies on them without null checks.
		if (!isValidMessage(authenticationRequest)) {
			mOnUAFOperationListener.onError(6, ""); //invalid message
			return;
		}
		
		// version 검증
		if (!isSupportedVersion(authenticationRequest.getHeader().getUpv())) {
			Logger.d("com.lordara.fido.client.operation.PKCS1SignOperation", "doOperation -> upv is not supported");
			mOnUAFOperationListener.onError(4, ""); //unsupported version
			return;
		}
		
		// getFacetID()
		String appID = authenticationRequest.getHeader().getAppID();
		facetID = MessageUtil.getFacetID(mContext, mPackageName);
		if (TextUtils.isEmpty(facetID)) {
			mOnUAFOperationListener.onError(7, "");
			return;
		}
		
		// AppID.TrustedFacets[] 가져오기
		if (TextUtils.isEmpty(appID)) {
			// Validation rejects a null AppID, so only an empty one gets here. The facet ID then
			// becomes the AppID used for the key lookup and for the final challenge.
			appID = facetID;
			authenticationRequest.getHeader().setAppID(appID);
			
			String getInfoMsg = MessageUtil.getASMGetInfo();
			mOnUAFOperationListener.onASMRequest(17, -1, getInfoMsg);
		} else if (appID.startsWith("https://")) {
			// The facet check completes asynchronously. GetInfo is sent only from onSuccess, once
			// the fetched trusted facets contain the facet ID.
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
			// Any AppID that is neither empty nor an https URL must equal the facet ID exactly.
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
			if (authInfos == null || authInfos.length < 1) {
				mOnUAFOperationListener.onError(5, "");
				return;
			}
			
			// AuthenticatorInfo 만들기
			ArrayList<AuthenticatorInfo> authenticatorInfos = new ArrayList<AuthenticatorInfo>();
			Policy policy = authenticationRequest.getPolicy();
			MatchCriteria[][] accepteds = policy.getAccepted();
			// accepteds is non-null by validation. disallowed may be null or empty, and then no
			// authenticator is excluded.
			MatchCriteria[] disallowed = policy.getDisallowed();
			for (AuthenticatorInfo authInfo : authInfos) {
				// AAID
				String aaid = authInfo.getAaid();
				if (TextUtils.isEmpty(aaid)) {
					continue;
				}
				
				// Disallowed
				if (disallowed != null && disallowed.length > 0) {
					boolean isDisallowed = false;
				
					// isDisallowed becomes true if any disallowed criteria lists this AAID. The
					// loops do not stop early, but the result is the same.
					for (MatchCriteria disallow : disallowed) {
						// AAID
						String[] disallowAaids = disallow.getAaid();
						if (disallowAaids != null && disallowAaids.length >= 1) {
							for (String disallowAaid : disallowAaids) {
								if (!TextUtils.isEmpty(disallowAaid)) {
									if (aaid.equals(disallowAaid)) {
										isDisallowed = true;
									}
								}
							}
						}
					}
					
					if (isDisallowed) {
						continue;
					}
				}
				{
					// Accepted
					boolean isAccepted = false;
					// An authenticator is added at most once. The inner break leaves only the AAID
					// list, but the check after each group adds the authenticator and leaves the
					// group loop.
					for (MatchCriteria[] accepted: accepteds) {
						for (MatchCriteria matchCriteria : accepted) {
							// AAID
							String[] accpetedAaids = matchCriteria.getAaid();
							if (accpetedAaids != null && accpetedAaids.length >= 1) {
								for (String acceptedAaid : accpetedAaids) {
									if (!TextUtils.isEmpty(acceptedAaid)) {
										if (aaid.equals(acceptedAaid)) {
											isAccepted = true;
											break;
										}
									}
								}
							}
						}
						
						if (isAccepted) {
							authenticatorInfos.add(authInfo);
							break;
						}
					}
				}
			}
			
			if (authenticatorInfos.size() < 1) {
				mOnUAFOperationListener.onError(5, "");
				return;
			}
			
			// The first accepted authenticator in ASM order wins. Example: disallowed
			// [{aaid:[AAAA#0001]}], accepted [[{aaid:[AAAA#0001,BBBB#0002]}]], and the ASM reports
			// AAAA#0001 at index 0 and BBBB#0002 at index 1. The first is skipped as disallowed
			// and the second is accepted, so authenticatorIndex is 1.
			authenticatorIndex = authenticatorInfos.get(0).getAuthenticatorIndex();
			
			// ASM GetRegistrations 요청
			String getRegisterMsg = MessageUtil.getASMGetRegistrations(authenticatorIndex);
			mOnUAFOperationListener.onASMRequest(21, -1, getRegisterMsg);
			break;
			
		case 21:
			// message 검증
			GetRegistrationsOut getRegistrationsOut = MessageUtil.getASMGetRegistrationsOut(message);
			if (getRegistrationsOut == null) {
				mOnUAFOperationListener.onError(5, "");
				return;
			}
			
			// Keys[] 가져오기
			AppRegistration[] appRegs = getRegistrationsOut.getAppRegs();
			if (appRegs == null || appRegs.length < 1) {
				mOnUAFOperationListener.onError(5, "");
				return;
			}
			
			// Keys[] 만들기
			ArrayList<String> keyIDList = new ArrayList<String>();
			MatchCriteria[][] acceptedKeyCriteria = authenticationRequest.getPolicy().getAccepted();
			
			// AppID from the header, possibly replaced by the facet ID in doOperation. Validation
			// makes it non-null, so equals is called on it directly.
			String accpetedAppID = authenticationRequest.getHeader().getAppID();
			for (AppRegistration appReg : appRegs) {
				String appID = appReg.getAppID();
				if (TextUtils.isEmpty(appID)) {
					continue;
				}
				
				if (accpetedAppID.equals(appID)) {
					// AppRegistration
					String[] keyIDs = appReg.getKeyIDs();
					if (keyIDs != null && keyIDs.length >= 1) {
						// accepted
						for (MatchCriteria[] accepted: acceptedKeyCriteria) {
							for (MatchCriteria matchCriteria : accepted) {
								// keyID
								String[] accpetedKeyIDs = matchCriteria.getKeyIDs();
								// A criteria without keyIDs accepts every registered key of this
								// AppID; otherwise only keys found in both lists are kept.
								if (accpetedKeyIDs == null || accpetedKeyIDs.length < 1) accpetedKeyIDs = keyIDs;
								if (accpetedKeyIDs != null && accpetedKeyIDs.length >= 1) {
									// A key is added once per matching criteria, so duplicates can
									// appear. Registered [k1,k2] with accepted
									// [[{aaid:...}],[{aaid:...,keyIDs:[k2]}]] gives [k1,k2,k2].
									for (String registeredKeyID : keyIDs) {
										if (!TextUtils.isEmpty(registeredKeyID)) {
											for (String acceptedKeyID : accpetedKeyIDs) {
												if (!TextUtils.isEmpty(acceptedKeyID)) {
													if (registeredKeyID.equals(acceptedKeyID)) {
														keyIDList.add(registeredKeyID);
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			
			if (keyIDList.size() < 1) {
				mOnUAFOperationListener.onError(5, "");
				return;
			}
			
			String[] keyIDs = new String[keyIDList.size()];
			keyIDList.toArray(keyIDs);
			
			// SignatureAlgorithm
			String signatureAlgorithm = "SHA256withRSA";
			
			// FinalChallenge
			String challenge = authenticationRequest.getChallenge();
			ChannelBinding channelBinding = MessageUtil.getChannelBinding(this.channelBinding);
			// Built from the effective AppID, the server challenge, the caller's facet ID and the
			// parsed channel binding, so it depends on facetID having been set in doOperation.
			String finalChallengeParams = MessageUtil.getFinalChallengeParams(accpetedAppID, challenge, facetID, channelBinding);
			
			PKCS1SignIn pkcs1SignIn = new PKCS1SignIn();
			pkcs1SignIn.setAppID(accpetedAppID);
			pkcs1SignIn.setKeyIDs(keyIDs);
			pkcs1SignIn.setFinalChallenge(finalChallengeParams);
			pkcs1SignIn.setSignatureAlgorithm(signatureAlgorithm);
			
			// ASM Pkcs1sign 요청
			String pkcs1SignMsg = MessageUtil.getASMPKCS1Sign(authenticatorIndex, pkcs1SignIn);
			if (TextUtils.isEmpty(pkcs1SignMsg)) {
				mOnUAFOperationListener.onError(255, "");
				return;
			}
			
			// Unlike the earlier ASM requests, which pass -1, this one passes the value
			// getUserVerifyFromExtension derives from the header extensions.
			mOnUAFOperationListener.onASMRequest(22, 
					getUserVerifyFromExtension(authenticationRequest.getHeader().getExts()), pkcs1SignMsg);
			break;
			
		case 22:
			// message 검증
			PKCS1SignOut pkcs1SignOut = MessageUtil.getASMPKCS1SignOut(message);
			// A PKCS1Sign reply that does not parse reports 255, not the 5 used for the GetInfo
			// and GetRegistrations replies.
			if (pkcs1SignOut == null) {
				mOnUAFOperationListener.onError(255, "");
				return;
			}
			
			// 인증 결과
			String assertion = pkcs1SignOut.getAssertion();
			String assertionScheme = pkcs1SignOut.getAssertionScheme();
			break;

		default:
			break;
		}
	}
	
	/**
	 * 인증 요청 메시지 검증
	 */
	private boolean isValidMessage(AuthenticationRequest request) {
		// AuthenticationRequest
		String logTag = "com.lordara.fido.client.operation.PKCS1SignOperation";
		if (request == null) {
			Logger.d(logTag, "isValidMessage -> authenticationRequest is null");
			return false;
		}
		
		// OperationHeader
		OperationHeader operationHeader = request.getHeader();
		if (operationHeader == null) {
			Logger.d(logTag, "isValidMessage -> header is null");
			return false;
		}
		
		// Upv
		if (operationHeader.getUpv() == null) {
			Logger.d(logTag, "isValidMessage -> upv is null");
			return false;
		}
		
		// AppID
		String appID = operationHeader.getAppID();
		// A null AppID fails, while an empty one passes and is later replaced by the facet ID. At
		// most 512 characters are allowed.
		if (appID == null) {
			Logger.d(logTag, "isValidMessage -> appID filed is null");
			return false;
		} else if (appID.length() > 512) {
			Logger.d(logTag, "isValidMessage -> appID.length : " + appID.length());
			return false;
		}
		
		// ServerData
		String serverData = operationHeader.getServerData();
		// serverData is optional. When present it may hold at most 1536 characters.
		if (!TextUtils.isEmpty(serverData)) {
			if (serverData.length() < 1 || serverData.length() > 1536) {
				Logger.d(logTag, "isValidMessage -> serverData.length : " + serverData.length());
				return false;
			}
		}
		
		// Op
		if (TextUtils.isEmpty(operationHeader.getOp())) {
			Logger.d(logTag, "isValidMessage -> op is null or 0-length");
			return false;
		}
		
		// Challenge
		String challenge = request.getChallenge();
		if (TextUtils.isEmpty(challenge)) {
			Logger.d(logTag, "isValidMessage -> challenge is null or 0-length");
			return false;
		}
		// The challenge's encoded string must be 8 to 64 bytes and must also decode as base64url;
		// the decoded value is discarded. Example: a 43-character unpadded base64url string is 43
		// bytes and passes.
		byte[] bytesChallenge = challenge.getBytes();
		if (bytesChallenge.length < 8 || bytesChallenge.length > 64) {
			Logger.d(logTag, "isValidMessage -> challenge byte legnth is " + bytesChallenge.length);
			return false;
		}
		try {
			Base64.decodeUrl(challenge);
		} catch (Exception e) {
			Logger.d(logTag, "isValidMessage -> challene is not base64url.");
			return false;
		}
		
		// Policy
		Policy policy = request.getPolicy();
		if (policy == null) {
			Logger.d(logTag, "isValidMessage -> policy is null.");
			return false;
		}
		
		// Accepted
		MatchCriteria[][] accepteds = policy.getAccepted();
		// Only the outer array is checked here. An empty group simply contributes no AAID.
		if (accepteds == null) {
			Logger.d(logTag, "isValidMessage -> accepted is null.");
			return false;
		} else if (accepteds.length < 1) {
			Logger.d(logTag, "isValidMessage -> accepted is not double array.");
			return false;
		}
		
		// 최소 하나의 accepted 항목에 AAID 가 있어야 함
		boolean hasAaid = false;
		// At least one criteria anywhere in accepted must list an AAID, since case 17 selects
		// authenticators by AAID alone. The break ends only the current group's loop, which does
		// not change the result.
		for (MatchCriteria[] accepted : accepteds) {
			for (MatchCriteria matchCriteria : accepted) {
				String[] acceptedAaids = matchCriteria.getAaid();
				if (acceptedAaids != null && acceptedAaids.length > 0) {
					hasAaid = true;
					break;
				}
			}
		}
		if (!hasAaid) {
			Logger.d(logTag, "isValidMessage -> accepted.aaid is not exist.");
			return false;
		}
		
		return true;
	}

}
