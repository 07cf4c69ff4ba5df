/*
 * Runs the client side of a UAF authentication as a chain of callbacks: doOperation parses and
 * checks the request, confirms the caller's facet ID may act for the request's appID, then asks
 * for authenticator info (request code 17). doASMResponse then advances one step per reply: it
 * picks an authenticator allowed by the policy and asks for its registrations (21), selects
 * matching key IDs and sends an authenticate request (19), and finally wraps the returned
 * assertion into the UAF response. The fields authenticationRequest, facetId, authenticatorIndex
 * and finalChallenge carry state between these steps, so the replies must arrive in that order.
 */
package com.lordara.fido.client.operation;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lordara.fido.message.AppID;
import com.lordara.fido.message.AppRegistration;
import com.lordara.fido.message.AuthenticateIn;
import com.lordara.fido.message.AuthenticateOut;
import com.lordara.fido.message.AuthenticationRequest;
import com.lordara.fido.message.AuthenticationResponse;
import com.lordara.fido.message.AuthenticatorInfo;
import com.lordara.fido.message.AuthenticatorSignAssertion;
import com.lordara.fido.message.ChannelBinding;
import com.lordara.fido.message.GetInfoOut;
import com.lordara.fido.message.GetRegistrationsOut;
import com.lordara.fido.message.MatchCriteria;
import com.lordara.fido.message.OperationHeader;
import com.lordara.fido.message.Policy;
import com.lordara.fido.network.HttpTask;
import com.lordara.fido.utils.Base64;
import com.lordara.fido.utils.Logger;
import com.lordara.fido.utils.MessageUtil;

import java.util.ArrayList;

public class AuthenticationOperation extends UAFOperation {
    /**
     * Raw channel-binding input from the caller; it is only parsed when the final challenge is
     * built in the registrations step.
     */
    public final String channelBindingData;
    /**
     * Set by isValidMessage to the first request of the parsed message; every later step reads it.
     */
    public AuthenticationRequest authenticationRequest;
    /**
     * Index of the first authenticator that passed the policy filter; it addresses both the
     * registrations request and the authenticate request.
     */
    public short authenticatorIndex;
    public String facetId;
    /**
     * Computed once in the registrations step and reused in the last step as fcParams, so the
     * response carries exactly the value the authenticator was asked to sign.
     */
    public String finalChallenge;

    public AuthenticationOperation(@NonNull Context context, @NonNull String packageName, @NonNull String message, String channelBindingData, @NonNull OnUAFOperationListener listener) {
        this.mContext = context;
        // These are static fields of UAFOperation, so constructing another operation replaces the
        // package name, message and listener that this instance reads.
        UAFOperation.mPackageName = packageName;
        UAFOperation.mMessage = message;
        this.channelBindingData = channelBindingData;
        UAFOperation.mOnUAFOperationListener = listener;
    }

    @Override
    public void doOperation() {
        boolean result = false;
        // Parsing happens inside isValidMessage, which also assigns authenticationRequest; nothing
        // below may run if it returns false, because the field may be unset.
        if (isValidMessage()) {
            result = true;
        }

        if (!result) {
            mOnUAFOperationListener.onError(6, "");
            return;
        }

        // getUpv() is non-null here because isValidMessage rejects a header without it.
        if (!isSupportedVersion(authenticationRequest.getHeader().getUpv())) {
            Logger.d("com.lordara.fido.client.operation.AuthenticationOperation", "doOperation -> upv is not supported");
            mOnUAFOperationListener.onError(4, "");
            return;
        }

        final String appID = authenticationRequest.getHeader().getAppID();

        // The facet ID is derived from the calling package and is the identity checked against
        // appID below.
        facetId = MessageUtil.getFacetID(mContext, mPackageName);

        if (TextUtils.isEmpty(facetId)) {
            mOnUAFOperationListener.onError(7, "");
            return;
        }

        // isValidMessage already rejected a null appID, so this branch handles only the empty
        // string.
        if (TextUtils.isEmpty(appID)) {
            // An empty appID defaults to the caller's facet ID.
            authenticationRequest.getHeader().setAppID(facetId);
            String getInfo = MessageUtil.getASMGetInfo();
            mOnUAFOperationListener.onASMRequest(17, -1, getInfo);
        } else {
            // For an https appID, the document fetched from that URL must list facetId among its
            // trusted facets; an empty body, an unparsable list or a missing facet all end with
            // the same error.
            if (appID.startsWith("https://")) {
                HttpTask task = new HttpTask();
                task.requestGet(appID, new HttpTask.HttpTaskListener() {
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
                        if (!isTrustedFacetID(facetId, trustedFacets)) {
                            mOnUAFOperationListener.onError(7, "");
                            return;
                        }

                        // GetInfo is sent only from the success callback, so the operation
                        // continues only after the trusted-facet check has passed.
                        String getInfo = MessageUtil.getASMGetInfo();
                        mOnUAFOperationListener.onASMRequest(17, -1, getInfo);
                    }

                    @Override
                    public void onFail(int statusCode, String statusMessage) {
                        mOnUAFOperationListener.onError(7, "");
                    }
                });
            } else {
                // Any other appID must match the facet ID exactly.
                if (!appID.equals(facetId)) {
                    mOnUAFOperationListener.onError(7, "");
                    return;
                }
                String getInfo = MessageUtil.getASMGetInfo();
                mOnUAFOperationListener.onASMRequest(17, -1, getInfo);
            }
        }
    }

    @Override
    public void doASMResponse(int requestCode, String message) {
        switch (requestCode) {
            case 17:
                Logger.d("AuthenticationOperation", "doASMResponse.REQUEST_CODE_GET_INFO -> " + message);
                // Request code 17 is the GetInfo reply; a reply that fails to parse or lists no
                // authenticators stops the operation.
                GetInfoOut getInfoOut = MessageUtil.getASMGetInfoOut(message);
                if (getInfoOut == null) {
                    mOnUAFOperationListener.onError(5, "");
                    return;
                }

                AuthenticatorInfo[] authenticatorInfos = getInfoOut.getAuthenticators();
                if (authenticatorInfos == null || authenticatorInfos.length < 1) {
                    mOnUAFOperationListener.onError(5, "");
                    return;
                }

                ArrayList<AuthenticatorInfo> list = new ArrayList<AuthenticatorInfo>();
                Policy policy = authenticationRequest.getPolicy();
                // accepted is non-null and non-empty, as isValidMessage guarantees; disallowed may
                // be null or empty, in which case the blacklist step is skipped.
                MatchCriteria[][] acceptedList = policy.getAccepted();
                MatchCriteria[] disallowedList = policy.getDisallowed();
                for (AuthenticatorInfo info : authenticatorInfos) {
                    String aaid = info.getAaid();
                    // An authenticator without an aaid can match no criterion, so it is skipped.
                    if (TextUtils.isEmpty(aaid)) {
                        continue;
                    }

                    // An aaid named by any disallowed criterion removes the authenticator,
                    // whatever the accepted list says.
                    if (disallowedList != null && disallowedList.length > 0) {
                        boolean exist = false;
                        for (MatchCriteria matchCriteria : disallowedList) {
                            String[] allowedAAIDList = matchCriteria.getAaid();
                            if (allowedAAIDList != null && allowedAAIDList.length >= 1) {
                                for (String allowedAAID : allowedAAIDList) {
                                    if (TextUtils.isEmpty(allowedAAID)) continue;
                                    if (aaid.equals(allowedAAID)) {
                                        exist = true;
                                    }
                                }
                            }
                        }
                        if (exist) {
                            continue;
                        }
                    }
                    // An authenticator is kept when its aaid appears in the aaid list of any
                    // accepted criterion; criteria without an aaid list never admit one. For
                    // example, aaid "1234#0001" is kept if any criterion lists "1234#0001".
                    for (MatchCriteria[] matchCriterias : acceptedList) {
                        for (MatchCriteria matchCriteria : matchCriterias) {
                            String[] allowedAAIDList = matchCriteria.getAaid();
                            if (allowedAAIDList != null && allowedAAIDList.length >= 1) {
                                for (String allowedAAID : allowedAAIDList) {
                                    if (TextUtils.isEmpty(allowedAAID)) continue;
                                    if (aaid.equals(allowedAAID)) {
                                        list.add(info);
                                        // This break only leaves the aaid loop of one criterion,
                                        // so an authenticator named by several criteria is added
                                        // several times; only the first entry of the list is used
                                        // below.
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }

                if (list.size() < 1) {
                    mOnUAFOperationListener.onError(5, "");
                    return;
                }

                // Authenticators are tried in the order the ASM reported them, and only the first
                // match is used.
                authenticatorIndex = list.get(0).getAuthenticatorIndex();
                String getRegistrations = MessageUtil.getASMGetRegistrations(authenticatorIndex);
                mOnUAFOperationListener.onASMRequest(21, -1, getRegistrations);
                break;
            case 21:
                Logger.d("AuthenticationOperation", "doASMResponse.REQUEST_CODE_GET_REGISTRATIONS -> " + message);
                // Request code 21 is the GetRegistrations reply for the chosen authenticator.
                GetRegistrationsOut getRegistrationsOut = MessageUtil.getASMGetRegistrationsOut(message);
                if (getRegistrationsOut == null) {
                    mOnUAFOperationListener.onError(5, "");
                    return;
                }

                AppRegistration[] appRegistrations = getRegistrationsOut.getAppRegs();
                if (appRegistrations == null || appRegistrations.length < 1) {
                    mOnUAFOperationListener.onError(5, "");
                    return;
                }

                ArrayList<String> matchedKeyIDs = new ArrayList<String>();
                MatchCriteria[][] mathcCriterias = authenticationRequest.getPolicy().getAccepted();
                // This is the header appID after doOperation, so an empty appID has already been
                // replaced by the facet ID.
                String requestAppID = authenticationRequest.getHeader().getAppID();
                for (AppRegistration appReg : appRegistrations) {
                    String appID = appReg.getAppID();
                    if (TextUtils.isEmpty(appID)) continue;
                    // Only registrations made for the request's appID contribute key IDs.
                    if (!requestAppID.equals(appID)) continue;
                    String[] registeredKeyIDs = appReg.getKeyIDs();
                    if (registeredKeyIDs == null || registeredKeyIDs.length < 1) continue;
                    for (MatchCriteria[] matches : mathcCriterias) {
                        for (MatchCriteria match : matches) {
                            String[] keyIDs = match.getKeyIDs();
                            // A criterion without key IDs falls back to the registered list, so
                            // every non-empty registered key of the app matches it. For example,
                            // registered keys {k1, k2} with one such criterion give matchedKeyIDs
                            // [k1, k2].
                            if (keyIDs == null || keyIDs.length < 1) keyIDs = registeredKeyIDs;
                            for (String registeredKeyID : registeredKeyIDs) {
                                if (TextUtils.isEmpty(registeredKeyID)) continue;
                                for (String keyID : keyIDs) {
                                    if (TextUtils.isEmpty(keyID)) continue;
                                    if (registeredKeyID.equals(keyID)) {
                                        // A key that matches several criteria is added once per
                                        // criterion, so the list can hold repeats.
                                        matchedKeyIDs.add(registeredKeyID);
                                    }
                                }
                            }
                        }
                    }
                }

                if (matchedKeyIDs.size() < 1) {
                    mOnUAFOperationListener.onError(5, "");
                    return;
                }

                final String[] keyIDs = new String[matchedKeyIDs.size()];
                matchedKeyIDs.toArray(keyIDs);

                String challenge = authenticationRequest.getChallenge();
                ChannelBinding channelBinding = MessageUtil.getChannelBinding(channelBindingData);
                // The final challenge combines appID, the server challenge, the facet ID and the
                // channel binding; it must be built before the authenticate request and is kept
                // for the response.
                finalChallenge = MessageUtil.getFinalChallengeParams(requestAppID, challenge, facetId, channelBinding);

                AuthenticateIn aIn = new AuthenticateIn();
                aIn.setAppID(requestAppID);
                aIn.setKeyIDs(keyIDs);
                aIn.setFinalChallenge(finalChallenge);
                String asmAuthenticate = MessageUtil.getASMAuthenticate(authenticatorIndex, aIn);
                // An empty authenticate request, like the later empty response, is reported with
                // error 255 instead of 5.
                if (TextUtils.isEmpty(asmAuthenticate)) {
                    mOnUAFOperationListener.onError(255, "");
                    return;
                }
                // Unlike the earlier requests, which pass -1, this one passes a value derived from
                // the header extensions.
                mOnUAFOperationListener.onASMRequest(19,
                        getUserVerifyFromExtension(authenticationRequest.getHeader().getExts()),
                        asmAuthenticate);
                break;
            case 19:
                Logger.d("AuthenticationOperation", "doASMResponse.REQUEST_CODE_AUTHENTICATE_IN -> " + message);
                // Request code 19 is the reply to the authenticate request; its assertion and
                // scheme are copied unchanged into a single assertion.
                AuthenticateOut authenticateOut = MessageUtil.getASMAuthenticateOut(message);
                if (authenticateOut == null) {
                    mOnUAFOperationListener.onError(255, "");
                    return;
                }

                String authenticateAssertion = authenticateOut.getAssertion();
                String assertionScheme = authenticateOut.getAssertionScheme();

                AuthenticatorSignAssertion authenticatorSignAssertion = new AuthenticatorSignAssertion();
                authenticatorSignAssertion.setAssertion(authenticateAssertion);
                authenticatorSignAssertion.setAssertionScheme(assertionScheme);

                AuthenticationResponse authenticationResponse = new AuthenticationResponse();
                // The response reuses the request header, including any appID filled in from the
                // facet ID.
                authenticationResponse.setHeader(authenticationRequest.getHeader());
                authenticationResponse.setFcParams(finalChallenge);
                authenticationResponse.setAssertions(new AuthenticatorSignAssertion[]{authenticatorSignAssertion});

                String uafResponse = MessageUtil.getUAFResponse(new AuthenticationResponse[]{authenticationResponse});
                if (TextUtils.isEmpty(uafResponse)) {
                    mOnUAFOperationListener.onError(255, "");
                    return;
                }
                // Only a non-empty serialized response reaches the listener; this ends the
                // operation.
                mOnUAFOperationListener.onUAFResponse(uafResponse);
                break;
        }
    }

    private boolean isValidMessage() {
        // Only the first request in the message array is used; any further entries are ignored.
        AuthenticationRequest[] array = MessageUtil.getAuthenticationRequest(mMessage);
        if (array == null || array.length < 1) {
            return false;
        }

        authenticationRequest = array[0];
        if (authenticationRequest == null) {
            Logger.d("com.lordara.fido.client.operation.AuthenticationOperation", "isValidMessage -> authenticationRequest is null");
            return false;
        }
        OperationHeader header = authenticationRequest.getHeader();
        if (header == null) {
            Logger.d("com.lordara.fido.client.operation.AuthenticationOperation", "isValidMessage -> header is null");
            return false;
        }
        if (header.getUpv() == null) {
            Logger.d("com.lordara.fido.client.operation.AuthenticationOperation", "isValidMessage -> upv is null");
            return false;
        }
        // A null appID is rejected, but an empty one passes and is handled in doOperation; more
        // than 512 characters fails.
        String appID = header.getAppID();
        if (appID == null) {
            Logger.d("com.lordara.fido.client.operation.AuthenticationOperation", "isValidMessage -> appID filed is null");
            return false;
        } else if (appID.length() > 512) {
            Logger.d("com.lordara.fido.client.operation.AuthenticationOperation", "isValidMessage -> appID.length : " + appID.length());
            return false;
        }
        String serverData = header.getServerData();
        // serverData is optional; when present it must be at most 1536 characters.
        if (!TextUtils.isEmpty(serverData)) {
            if (serverData.length() < 1 || serverData.length() > 1536) {
                Logger.d("com.lordara.fido.client.operation.AuthenticationOperation", "isValidMessage -> serverData.length : " + serverData.length());
                return false;
            }
        }

        String op = header.getOp();
        if (TextUtils.isEmpty(op)) {
            Logger.d("com.lordara.fido.client.operation.AuthenticationOperation", "isValidMessage -> op is null or 0-length");
            return false;
        }
        String challenge = authenticationRequest.getChallenge();
        if (TextUtils.isEmpty(challenge)) {
            Logger.d("com.lordara.fido.client.operation.AuthenticationOperation", "isValidMessage -> challenge is null or 0-length");
            return false;
        }
        // The challenge length is counted in bytes of the default charset and must lie between 8
        // and 64 inclusive, so a 7-character ASCII challenge fails and an 8-character one passes.
        byte[] challeneBytes = challenge.getBytes();
        if (challeneBytes.length < 8 || challeneBytes.length > 64) {
            Logger.d("com.lordara.fido.client.operation.AuthenticationOperation", "isValidMessage -> challenge byte legnth is " + challeneBytes.length);
            return false;
        }

        try {
            // The decoded value is discarded; the call only checks that the challenge is
            // base64url, and any exception it throws rejects the message.
            Base64.decodeUrl(challenge);
        } catch (Exception e) {
            Logger.d("com.lordara.fido.client.operation.AuthenticationOperation", "isValidMessage -> challene is not base64url.");
            return false;
        }

        Policy policy = authenticationRequest.getPolicy();
        if (policy == null) {
            Logger.d("com.lordara.fido.client.operation.AuthenticationOperation", "isValidMessage -> policy is null.");
            return false;
        }
        MatchCriteria[][] accepted = policy.getAccepted();
        if (accepted == null) {
            Logger.d("com.lordara.fido.client.operation.AuthenticationOperation", "isValidMessage -> accepted is null.");
            return false;
        }
        // The policy needs at least one accepted group, because the GetInfo step iterates accepted
        // and would otherwise admit nothing.
        if (accepted.length < 1) {
            Logger.d("com.lordara.fido.client.operation.AuthenticationOperation", "isValidMessage -> accepted is not double array.");
            return false;
        }
        boolean checkValid = false;
        // At least one accepted criterion must list an aaid, since authenticator selection matches
        // on aaid alone. This break leaves only the inner loop; checkValid stays true either way.
        for (MatchCriteria[] matches : accepted) {
            for (MatchCriteria match : matches) {
                String[] aaid = match.getAaid();
                if (aaid != null && aaid.length > 0) {
                    checkValid = true;
                    break;
                }
            }
        }
        if (!checkValid) {
            Logger.d("com.lordara.fido.client.operation.AuthenticationOperation", "isValidMessage -> accepted.aaid is not exist.");
            return false;
        }

        return true;
    }
}
