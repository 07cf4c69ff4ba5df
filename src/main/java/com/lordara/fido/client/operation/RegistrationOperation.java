/*
 * Runs a FIDO UAF registration in two phases. The listener carries every message out and receives
 * every result and error. doOperation parses and validates the request message, checks the
 * protocol version and the AppID against the caller's FacetID, then asks the listener to send an
 * ASM GetInfo request. doASMResponse handles the GetInfo reply by picking an authenticator that
 * the request policy accepts and building an ASM Register request. It then handles the Register
 * reply by wrapping the assertion into the UAF response. Calls must come in that order, because
 * registrationRequest, facetId and registrationResponse are set by earlier steps and read by later
 * ones.
 */
package com.lordara.fido.client.operation;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lordara.fido.message.AppID;
import com.lordara.fido.message.AuthenticatorInfo;
import com.lordara.fido.message.AuthenticatorRegistrationAssertion;
import com.lordara.fido.message.ChannelBinding;
import com.lordara.fido.message.GetInfoOut;
import com.lordara.fido.message.MatchCriteria;
import com.lordara.fido.message.OperationHeader;
import com.lordara.fido.message.Policy;
import com.lordara.fido.message.RegisterIn;
import com.lordara.fido.message.RegisterOut;
import com.lordara.fido.message.RegistrationRequest;
import com.lordara.fido.message.RegistrationResponse;
import com.lordara.fido.message.Version;
import com.lordara.fido.network.HttpTask;
import com.lordara.fido.utils.Base64;
import com.lordara.fido.utils.Logger;
import com.lordara.fido.utils.MessageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link RegistrationOperation} this subclass of {@link UAFOperation}.
 * <p>It is Registration Operation for regist authenticator.
 */
public class RegistrationOperation extends UAFOperation {
    /**
     * First request parsed from the message, set by doOperation; the GET_INFO branch reads its
     * policy, header, username and challenge, so it stays null until doOperation has run.
     */
    public RegistrationRequest registrationRequest;
    /**
     * Created in the GET_INFO branch with the final challenge params and header, then completed
     * with the assertion in the REGISTER_IN branch; it is null if a Register reply arrives without
     * a prior GetInfo reply.
     */
    public RegistrationResponse registrationResponse;

    /**
     * Set by doOperation from the caller's package; used both for the AppID check and as an input
     * to the final challenge params.
     */
    public String facetId = null;

    /**
     * Only stores the inputs; parsing and validation happen in doOperation. mPackageName,
     * mMessage, mChannelBinding and the listener are static in UAFOperation, so they are shared by
     * every operation instance and the most recently constructed operation's values are the ones
     * read.
     */
    public RegistrationOperation(@NonNull Context context, @NonNull String packageName, @NonNull String message, String channelBinding, @NonNull OnUAFOperationListener listener) {
        this.mContext = context;
        mPackageName = packageName;
        mMessage = message;
        mChannelBinding = channelBinding;
        mOnUAFOperationListener = listener;
    }

    /**
     * Doing asm response
     *
     * @param requestCode asm requestCode
     * @param response    asm resposne message
     */
    @Override
    public void doASMResponse(int requestCode, String response) {
        // Only the GetInfo and Register request codes are handled; any other code falls through
        // with no callback at all.
        switch (requestCode) {
            case REQUEST_CODE_GET_INFO:
                Logger.d("RegistrationOperation", "doASMResponse.REQUEST_CODE_GET_INFO -> " + response);
                // A reply that cannot be parsed, or one listing no authenticators, ends the
                // operation with error 5.
                GetInfoOut getInfoOut = MessageUtil.getASMGetInfoOut(response);
                if (getInfoOut == null) {
                    mOnUAFOperationListener.onError(5, "");
                    return;
                }
                AuthenticatorInfo[] authenticators = getInfoOut.getAuthenticators();

                if (authenticators == null || authenticators.length < 1) {
                    mOnUAFOperationListener.onError(5, "");
                    return;
                }

                // Find Supported authenticator in Request By Policy
                List<AuthenticatorInfo> supportedAuthList = new ArrayList<AuthenticatorInfo>();
                // doOperation has already rejected a null policy or an empty accepted list, so
                // only disallowed can still be null here.
                Policy policy = registrationRequest.getPolicy();
                MatchCriteria[][] allowedList = policy.getAccepted();
                MatchCriteria[] disallowedList = policy.getDisallowed();

                // Authenticators without an AAID are never selected. When the policy has a
                // non-empty disallowed list, every authenticator whose AAID is listed there is
                // skipped. The remaining AAIDs are matched against accepted.
                for (AuthenticatorInfo authInfo : authenticators) {
                    // AAIDs are compared with exact, case-sensitive equality, and only the aaid
                    // field of each MatchCriteria is looked at. Example: disallowed aaid ["A"],
                    // accepted [[{aaid ["A","B"]}]], authenticators A and B gives a list holding
                    // only B.
                    String aaid = authInfo.getAaid();
                    if (TextUtils.isEmpty(aaid)) {
                        continue;
                    }
                    boolean disallowed = false;
                    if (disallowedList != null && disallowedList.length > 0) {
                        for (MatchCriteria mc : disallowedList) {
                            String[] disallowedAAIDs = mc.getAaid();
                            if (disallowedAAIDs == null || disallowedAAIDs.length < 1) {
                                continue;
                            }
                            for (String disaaid : disallowedAAIDs) {
                                if (TextUtils.isEmpty(disaaid)) {
                                    continue;
                                }
                                if (aaid.equals(disaaid)) {
                                    disallowed = true;
                                }
                            }
                        }
                    }
                    if (!disallowed) {
                        // accepted is an array of criteria arrays; a matching AAID in any criteria
                        // of any row is enough for the authenticator to be added.
                        for (MatchCriteria[] acceptArr : allowedList) {
                            for (MatchCriteria ac : acceptArr) {
                                String[] allowedAAIDs = ac.getAaid();
                                if (allowedAAIDs == null || allowedAAIDs.length < 1) {
                                    continue;
                                }
                                for (String allaaid : allowedAAIDs) {
                                    if (TextUtils.isEmpty(allaaid)) {
                                        continue;
                                    }
                                    if (aaid.equals(allaaid)) {
                                        supportedAuthList.add(authInfo);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                // No matching authenticator gives error 5. Otherwise the first match, in the order
                // the ASM listed them, is the one registered.
                if (supportedAuthList.size() < 1) {
                    mOnUAFOperationListener.onError(5, "");
                    return;
                }

                /**
                 *  Selected Authenticator
                 */
                AuthenticatorInfo selectedAuthenticator = supportedAuthList.get(0);
                OperationHeader header = registrationRequest.getHeader();

                String username = registrationRequest.getUsername();
                // If the request had an empty appID, doOperation has already replaced it in this
                // header with the facetId.
                String appID = header.getAppID();
                String challenge = registrationRequest.getChallenge();
                // The chosen authenticator must report at least one attestation type, otherwise
                // error 255; only the first one is used, at setAttestationType below.
                short[] attestationTypes = selectedAuthenticator.getAttestationTypes();
                if (attestationTypes == null || attestationTypes.length < 1) {
                    mOnUAFOperationListener.onError(255, "");
                    return;
                }
                // The index addresses the chosen authenticator inside the ASM Register message.
                short authenticatorIndex = selectedAuthenticator.getAuthenticatorIndex();

                String channelBindingStr = mChannelBinding;
                // Built from the channel binding string given to the constructor, which may be
                // null.
                ChannelBinding channelBinding = MessageUtil.getChannelBinding(channelBindingStr);
                // Combines appID, challenge, facetId and channel binding. The same string is sent
                // to the ASM as the final challenge and stored in the response as fcParams, so
                // both carry identical content. An empty result gives error 255.
                String finalChallengeParams = MessageUtil.getFinalChallengeParams(appID, challenge, facetId, channelBinding);
                if(TextUtils.isEmpty(finalChallengeParams)){
                    mOnUAFOperationListener.onError(255, "");
                    return;
                }

                RegisterIn registerIn = new RegisterIn();
                registerIn.setUsername(username);
                registerIn.setAppID(appID);
                registerIn.setFinalChallenge(finalChallengeParams);
                registerIn.setAttestationType(attestationTypes[0]); // set Base attestation type

                // Wraps the RegisterIn with the authenticator index; an empty message gives error
                // 255 before any response object is created.
                String registerMessage = MessageUtil.getASMRegister(authenticatorIndex, registerIn);
                if(TextUtils.isEmpty(registerMessage)){
                    mOnUAFOperationListener.onError(255, "");
                    return;
                }

                // Created here, before the Register request goes out, because the REGISTER_IN
                // branch adds the assertion to this object.
                registrationResponse = new RegistrationResponse();
                registrationResponse.setFcParams(finalChallengeParams);
                registrationResponse.setHeader(header);

                // do registration
                mOnUAFOperationListener.onASMRequest(REQUEST_CODE_REGISTER_IN, getUserVerifyFromExtension(header.getExts()), registerMessage);
                // The Register request above carries a user-verify value from
                // getUserVerifyFromExtension, which is always 2 or 4; a missing, non-numeric or
                // other value gives 2. The ASM reply re-enters this method under
                // REQUEST_CODE_REGISTER_IN.
                break;

            case REQUEST_CODE_REGISTER_IN:
                Logger.d("RegistrationOperation", "doASMResponse.REQUEST_CODE_REGISTER_IN -> " + response);
                // An unparseable Register reply gives error 255.
                RegisterOut registerOut = MessageUtil.getASMRegisterOut(response);
                if (registerOut == null) {
                    mOnUAFOperationListener.onError(255, "");
                    return;
                }
                // Assertion and scheme are copied into the response as received, without checks.
                String assertion = registerOut.getAssertion();
                String assertionScheme = registerOut.getAssertionScheme();

                /*
                 * make Response to server
                 */
                AuthenticatorRegistrationAssertion authenticatorRegistrationAssertion = new AuthenticatorRegistrationAssertion();
                authenticatorRegistrationAssertion.setAssertion(assertion);
                authenticatorRegistrationAssertion.setAssertionScheme(assertionScheme);

                // The response always carries exactly one assertion, from the single authenticator
                // selected earlier.
                AuthenticatorRegistrationAssertion[] authRegAssertions = new AuthenticatorRegistrationAssertion[]{
                        authenticatorRegistrationAssertion
                };

                registrationResponse.setAssertions(authRegAssertions);
                // The UAF message is a one-element array of responses. If serializing yields an
                // empty string, error 255 is reported; otherwise the text goes to onUAFResponse.
                String response1 = MessageUtil.getUAFResponse(new RegistrationResponse[]{registrationResponse});
                if (TextUtils.isEmpty(response1)) {
                    mOnUAFOperationListener.onError(255, "");
                    return;
                } else {
                    mOnUAFOperationListener.onUAFResponse(response1);
                }
                break;
        }
    }

    @Override
    public void doOperation() {
        // Each nested check runs only if all earlier ones passed; any failure sets this flag, and
        // the single check after the block turns it into error 6.
        boolean isNotValid = false;

        // A missing or empty request array is error 6 at once; only the first request is used, and
        // any further ones are ignored.
        RegistrationRequest[] registrationRequests = MessageUtil.getRegistrationRequest(mMessage);
        if (registrationRequests == null || registrationRequests.length < 1) {
            Logger.d(logTag, "doOperation -> RegistrationRequest is null or length-0");
            mOnUAFOperationListener.onError(6, "");
            return;
        } else {
            registrationRequest = registrationRequests[0];
            if (registrationRequest == null) {
                Logger.d(logTag, "isValidMessage -> RegistrationRequest Object is null.");
                isNotValid = true;
            } else {
                OperationHeader header = registrationRequest.getHeader();
                if (header == null) {
                    Logger.d(logTag, "isValidMessage -> OperationHeader Object is null.");
                    isNotValid = true;
                } else {
                    Version version = header.getUpv();
                    if (version == null) {
                        Logger.d(logTag, "isValidMessage -> Version Object is null.");
                        isNotValid = true;
                    } else {
                        String appID = header.getAppID();
                        if (appID == null) {
                            Logger.d(logTag, "isValidMessage -> appID filed is null");
                            isNotValid = true;
                        } else if (appID.length() > 512) {
                            Logger.d(logTag, "isValidMessage -> appID.length : " + appID.length());
                            isNotValid = true;
                        } else {
                            String serverData = header.getServerData();
                            // serverData is optional; when present it must be at most 1536
                            // characters.
                            if (!TextUtils.isEmpty(serverData) && (serverData.length() < 1 || serverData.length() > 1536)) {
                                Logger.d(logTag, "isValidMessage -> serverData.length : " + serverData.length());
                                isNotValid = true;
                            } else {
                                String op = header.getOp();
                                if (TextUtils.isEmpty(op)) {
                                    Logger.d(logTag, "isValidMessage -> op is null or 0-length");
                                    isNotValid = true;
                                } else {
                                    String challenge = registrationRequest.getChallenge();
                                    if (TextUtils.isEmpty(challenge)) {
                                        Logger.d(logTag, "isValidMessage -> challenge is null or 0-length");
                                        isNotValid = true;
                                    } else {
                                        // The length is counted in bytes of the platform default
                                        // charset and must be 8 to 64. Example: a 43-character
                                        // base64url challenge gives 43 bytes and passes, while a
                                        // 7-character one fails.
                                        byte[] challengeArray = challenge.getBytes();
                                        if (challengeArray.length < 8 || challengeArray.length > 64) {
                                            Logger.d(logTag, "isValidRegMessage -> challenge byte legnth is " + challengeArray.length);
                                            isNotValid = true;
                                        } else {

                                            // The decoded bytes are discarded; decoding only
                                            // serves to reject a challenge that is not base64url,
                                            // and any exception counts as invalid.
                                            try {
                                                Base64.decodeUrl(challenge);
                                            } catch (Exception e) {
                                                Logger.d(logTag, "isValidMessage -> challene is not base64url");
                                                isNotValid = true;
                                            }

                                            // Checking continues only if the challenge decoded.
                                            if (!isNotValid) {
                                                String username = registrationRequest.getUsername();
                                                if (TextUtils.isEmpty(username)) {
                                                    Logger.d(logTag, "isValidMessage -> username is null or 0-length");
                                                    isNotValid = true;
                                                } else if (username.length() < 1 || username.length() > 128) {
                                                    Logger.d(logTag, "isValidMessage -> username length is " + username.length());
                                                    isNotValid = true;
                                                } else {
                                                    Policy policy = registrationRequest.getPolicy();
                                                    if (policy == null) {
                                                        Logger.d(logTag, "isValidMessage -> policy is null");
                                                        isNotValid = true;
                                                    } else {
                                                        MatchCriteria[][] accepted = policy.getAccepted();
                                                        if (accepted == null) {
                                                            Logger.d(logTag, "isValidMessage -> accepted is null");
                                                            isNotValid = true;
                                                        } else if (accepted.length < 1) {
                                                            Logger.d(logTag, "isValidMessage -> accepted is not double array");
                                                            isNotValid = true;
                                                        } else {
                                                            // At least one MatchCriteria anywhere in accepted
                                                            // must carry a non-empty aaid list, because
                                                            // authenticator selection later matches on AAIDs
                                                            // only. The break exits only the inner loop, but the
                                                            // flag stays true.
                                                            boolean isExistAAID = false;
                                                            for (MatchCriteria[] mcs : accepted) {
                                                                for (MatchCriteria mc : mcs) {
                                                                    String[] aaid = mc.getAaid();
                                                                    if (aaid == null || aaid.length < 1) {
                                                                        continue;
                                                                    } else {
                                                                        isExistAAID = true;
                                                                        break;
                                                                    }
                                                                }
                                                            }
                                                            if (!isExistAAID) {
                                                                Logger.d(logTag, "isValidMessage -> accepted.aaid is not exist");
                                                                isNotValid = true;
                                                            } else {
                                                                // Clears the flag explicitly once every check has
                                                                // passed.
                                                                isNotValid = false;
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
                }
            }
        }

        // Every validation failure above gives the same error 6.
        if (isNotValid) {
            Logger.d(logTag, "doOperation -> RegistrationRequest is not valid");
            mOnUAFOperationListener.onError(6, "");
            return;
        }

        // Checking UAF Version
        if (!isSupportedVersion(registrationRequest.getHeader().getUpv())) {
            // isSupportedVersion accepts only major 1, minor 0; any other version gives error 4.
            Logger.d(logTag, "doOperation -> RegistrationRequest is not support version");
            mOnUAFOperationListener.onError(4, "");
            return;
        }

        String appID = registrationRequest.getHeader().getAppID();
        /**
         * return default Facet ID
         */
        facetId = MessageUtil.getFacetID(mContext, mPackageName);
        // The facetId is derived from the context and package name; if it cannot be determined,
        // the operation ends with error 7 before any AppID handling.
        if (TextUtils.isEmpty(facetId)) {
            Logger.d(logTag, "doOperation -> FacetID is empty.");
            mOnUAFOperationListener.onError(7, "");
            return;
        }

        // Each of the three AppID paths ends by requesting GetInfo with user-verify -1, or by
        // reporting error 7.
        String getInfoMessage = null;
        if (TextUtils.isEmpty(appID)) {
            // when appID is empty ""
            Logger.d(logTag, "appID -> FacetID is empty.");
            // An empty appID is replaced by the facetId in the header itself, so the later
            // GET_INFO branch builds the final challenge with the facetId as appID.
            registrationRequest.getHeader().setAppID(facetId);

            getInfoMessage = MessageUtil.getASMGetInfo();
            mOnUAFOperationListener.onASMRequest(REQUEST_CODE_GET_INFO, -1, getInfoMessage);

        } else {

            // when use appID
            if (appID.startsWith("https://")) {
                // appID is URL, so fetch trusted-facets URL
                Logger.d(logTag, "appID -> Request FacetIDs.");
                // For an https appID the trusted facet list is fetched asynchronously. This method
                // returns before the result arrives, and the GetInfo request is sent only from
                // onSuccess.
                HttpTask task = new HttpTask();
                task.requestGet(appID, new HttpTask.HttpTaskListener() {
                    @Override
                    public void onFail(int errorCode, String errorMessage) {
                        // Any HTTP failure is reported as error 7, whatever the error code.
                        mOnUAFOperationListener.onError(7, "");
                    }

                    @Override
                    public void onSuccess(String response) {
                        if (TextUtils.isEmpty(response)) {
                            mOnUAFOperationListener.onError(7, "");
                            return;
                        }

                        // An empty body, an unparseable facet list, or a facetId missing from
                        // every ids list gives error 7; facet matching uses exact string equality.
                        AppID.TrustedFacets[] trustedFacets = MessageUtil.getTrustedFacets(response);
                        if (trustedFacets == null) {
                            mOnUAFOperationListener.onError(7, "");
                            return;
                        }

                        /**
                         * check isTrustedFacetID
                         */
                        if (!isTrustedFacetID(facetId, trustedFacets)) {
                            mOnUAFOperationListener.onError(7, "");
                            return;
                        }

                        String message = MessageUtil.getASMGetInfo();
                        mOnUAFOperationListener.onASMRequest(REQUEST_CODE_GET_INFO, -1, message);
                    }
                });
            } else {
                // appID is not an HTTPS URL, so it must match the caller's FacetID
                if (!appID.equals(facetId)) {
                    Logger.d(logTag, "appID -> appID does not match FacetID.");
                    mOnUAFOperationListener.onError(7, "");
                    return;
                }
                String message = MessageUtil.getASMGetInfo();
                mOnUAFOperationListener.onASMRequest(REQUEST_CODE_GET_INFO, -1, message);
            }
        }

    }
}
