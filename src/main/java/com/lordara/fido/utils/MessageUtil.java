/*
 * Converts between FIDO UAF/ASM JSON text and the message objects, using Gson for typed mapping
 * and org.json for picking fields out of UAF envelopes. Outbound ASM requests are built as an
 * ASMRequest with a request type, a fixed ASM version 1.0, an optional authenticator index and an
 * args object, then serialised. Inbound ASM responses are parsed as an ASMResponse and rejected
 * when the status code is non-zero; their responseData is turned into the typed output by
 * serialising it and parsing it again. UAF messages carry their message array as a JSON string
 * inside the uafProtocolMessage field, so readers parse twice and getUAFResponse nests the array
 * as text. Caught parse failures are printed or logged and reported as null, or as -1 for codes.
 */
package com.lordara.fido.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.text.TextUtils;

import com.lordara.fido.constant.Protocol;
import com.lordara.fido.constant.StatusCode;
import com.lordara.fido.message.ASMRequest;
import com.lordara.fido.message.ASMResponse;
import com.lordara.fido.message.AppID;
import com.lordara.fido.message.AuthenticateIn;
import com.lordara.fido.message.AuthenticateOut;
import com.lordara.fido.message.AuthenticationRequest;
import com.lordara.fido.message.ChannelBinding;
import com.lordara.fido.message.DeregisterIn;
import com.lordara.fido.message.DeregistrationRequest;
import com.lordara.fido.message.FinalChallengeParams;
import com.lordara.fido.message.GetInfoOut;
import com.lordara.fido.message.GetRegistrationsOut;
import com.lordara.fido.message.OperationOut;
import com.lordara.fido.message.PKCS1SignIn;
import com.lordara.fido.message.PKCS1SignOut;
import com.lordara.fido.message.RegisterIn;
import com.lordara.fido.message.RegisterOut;
import com.lordara.fido.message.RegistrationRequest;
import com.lordara.fido.message.Version;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.security.cert.CertificateEncodingException;
import javax.security.cert.X509Certificate;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * FIDO 프로토콜 메시지상의 문자열 데이터를 객체 데이터로 변환
 * @see {@link Protocol}
 */
public class MessageUtil implements Protocol, StatusCode {
    /**
     * 상태 코드만 담은 ASM 응답 문자열 생성
     *
     * @param errorCode 상태 코드
     * @return ASM 응답 문자열
     */
    public static String getASMResponse(short errorCode) {
        // Only the status code is set; object fields left null are omitted under Gson's default
        // settings.
        ASMResponse asmResponse = new ASMResponse();
        asmResponse.setStatusCode(errorCode);
        return new Gson().toJson(asmResponse);
    }

    /**
     * 인증을 위한 ASM 요청 문자열 생성
     *
     * @param authenticatorIndex 인증을 위한 ASM 인덱스
     * @param asmAuthenticate    인증 요청 인자
     * @return ASM 인증 요청 문자열
     */
    public static String getASMAuthenticate(short authenticatorIndex, Object asmAuthenticate) {
        // The ASM request builders follow the same steps: request type, index, version, args, then
        // Gson serialisation. Args is written as a nested JSON object whatever its runtime type.
        ASMRequest asmRequest = new ASMRequest();
        asmRequest.setRequestType("Authenticate");
        asmRequest.setAuthenticatorIndex(authenticatorIndex);
        // The ASM version is fixed at 1.0 for every request built here.
        Version version = new Version();
        version.setMajor((short) 1);
        version.setMinor((short) 0);
        asmRequest.setAsmVersion(version);
        asmRequest.setArgs(asmAuthenticate);
        return new Gson().toJson(asmRequest);
    }

    /**
     * ASM 인증 메소드에 전달될 인자를 생성
     *
     * @param asmAuthenticateIn 변환할 인자 객체
     * @return {@link AuthenticateIn} 객체
     */
    public static AuthenticateIn getASMAuthenticateIn(Object asmAuthenticateIn) {
        try {
            // The round trip through JSON text turns any object whose field names match, for
            // example a map parsed earlier, into AuthenticateIn; fields with no matching name are
            // dropped.
            Gson gson = new Gson();
            String asmAuthentication = gson.toJson(asmAuthenticateIn);
            return gson.fromJson(asmAuthentication, AuthenticateIn.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        // Reached only when the JSON text does not fit AuthenticateIn.
        return null;
    }

    /**
     * Parses an ASM authenticate response and returns its responseData as AuthenticateOut. Returns
     * null when the response is missing, carries a non-zero status or does not fit the type;
     * callers that need the failing code must read it with getASMStatusCode.
     */
    public static AuthenticateOut getASMAuthenticateOut(String jsonMessage) {
        Gson gson = new Gson();
        // Null or empty jsonMessage makes Gson return null here; this parse sits outside the try,
        // so malformed text reaches the caller as JsonSyntaxException.
        ASMResponse asmResponse = gson.fromJson(jsonMessage, ASMResponse.class);
        if (asmResponse == null)
            return null;
        // Zero is the only success value; for example status 1 returns null without looking at
        // responseData.
        if (asmResponse.getStatusCode() != 0)
            return null;

        try {
            // responseData is re-serialised and parsed as AuthenticateOut, so its untyped form is
            // mapped field by field onto the typed class.
            return gson.fromJson(gson.toJson(asmResponse.getResponseData()), AuthenticateOut.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same request shape as getASMAuthenticate with type "Deregister"; asmDeregister becomes the
     * args field.
     */
    public static String getASMDeregister(short authenticatorIndex, Object asmDeregister) {
        ASMRequest asmRequest = new ASMRequest();
        asmRequest.setRequestType("Deregister");
        asmRequest.setAuthenticatorIndex(authenticatorIndex);
        Version version = new Version();
        version.setMajor((short) 1);
        version.setMinor((short) 0);
        asmRequest.setAsmVersion(version);
        asmRequest.setArgs(asmDeregister);
        return new Gson().toJson(asmRequest);
    }

    /**
     * Converts an args object into DeregisterIn by the same JSON round trip as
     * getASMAuthenticateIn, returning null at once for a null input.
     */
    public static DeregisterIn getASMDeregisterIn(Object asmDeregisterIn) {
        if (asmDeregisterIn == null)
            return null;
        Gson gson = new Gson();
        try {
            return gson.fromJson(gson.toJson(asmDeregisterIn), DeregisterIn.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * GetInfo sets no authenticator index or args, so those fields stay at their defaults.
     */
    public static String getASMGetInfo() {
        ASMRequest asmRequest = new ASMRequest();
        asmRequest.setRequestType("GetInfo");
        Version version = new Version();
        version.setMajor((short) 1);
        version.setMinor((short) 0);
        asmRequest.setAsmVersion(version);
        return new Gson().toJson(asmRequest);
    }

    /**
     * Parses a GetInfo response into GetInfoOut; unlike the other response readers, it checks for
     * null or empty text before calling Gson.
     */
    public static GetInfoOut getASMGetInfoOut(String jsonMessage) {
        if (TextUtils.isEmpty(jsonMessage))
            return null;

        Gson gson = new Gson();
        ASMResponse asmResponse = gson.fromJson(jsonMessage, ASMResponse.class);
        if (asmResponse == null)
            return null;
        if (asmResponse.getStatusCode() != 0)
            return null;

        try {
            return gson.fromJson(gson.toJson(asmResponse.getResponseData()), GetInfoOut.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Builds a GetRegistrations request for one authenticator; no args are set.
     */
    public static String getASMGetRegistrations(short authenticatorIndex) {
        ASMRequest asmRequest = new ASMRequest();
        asmRequest.setRequestType("GetRegistrations");
        Version version = new Version();
        version.setMajor((short) 1);
        version.setMinor((short) 0);
        asmRequest.setAsmVersion(version);
        asmRequest.setAuthenticatorIndex(authenticatorIndex);
        return new Gson().toJson(asmRequest);
    }

    /**
     * Parses a GetRegistrations response into GetRegistrationsOut, with the same status and
     * round-trip rules as getASMAuthenticateOut.
     */
    public static GetRegistrationsOut getASMGetRegistrationsOut(String jsonMessage) {
        Gson gson = new Gson();
        ASMResponse asmResponse = gson.fromJson(jsonMessage, ASMResponse.class);
        if (asmResponse == null)
            return null;
        if (asmResponse.getStatusCode() != 0)
            return null;

        try {
            return gson.fromJson(gson.toJson(asmResponse.getResponseData()), GetRegistrationsOut.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads the responseData of an ASM response as OperationOut. Returns null for a missing
     * response, a non-zero status or a syntax error.
     */
    public static OperationOut getASMOperationOut(String jsonMessage) {
        Gson gson = new Gson();
        ASMResponse asmResponse = gson.fromJson(jsonMessage, ASMResponse.class);
        if (asmResponse == null)
            return null;
        if (asmResponse.getStatusCode() != 0)
            return null;

        // responseData is turned back into JSON text first, so that Gson can map it onto
        // OperationOut.
        String responseData = gson.toJson(asmResponse.getResponseData());
        OperationOut operationOut = null;
        try {
            operationOut = gson.fromJson(responseData, OperationOut.class);
            if (operationOut != null)
                return operationOut;
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds a PKCS1Sign request with the same shape as the other indexed requests, with
     * asmPKCS1Sign as args.
     */
    public static String getASMPKCS1Sign(short authenticatorIndex, Object asmPKCS1Sign) {
        ASMRequest asmRequest = new ASMRequest();
        asmRequest.setRequestType("PKCS1Sign");
        asmRequest.setAuthenticatorIndex(authenticatorIndex);
        Version version = new Version();
        version.setMajor((short) 1);
        version.setMinor((short) 0);
        asmRequest.setAsmVersion(version);
        asmRequest.setArgs(asmPKCS1Sign);
        return new Gson().toJson(asmRequest);
    }

    /**
     * Converts an args object into PKCS1SignIn through a JSON round trip; returns null if the JSON
     * does not fit the type.
     */
    public static PKCS1SignIn getASMPKCS1SignIn(Object asmPKCS1SignIn) {
        try {
            Gson gson = new Gson();
            String signString = gson.toJson(asmPKCS1SignIn);
            return gson.fromJson(signString, PKCS1SignIn.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Parses a PKCS1Sign response into PKCS1SignOut; a non-zero status or unmatched data gives
     * null.
     */
    public static PKCS1SignOut getASMPKCS1SignOut(String jsonMessage) {
        Gson gson = new Gson();
        ASMResponse asmResponse = gson.fromJson(jsonMessage, ASMResponse.class);
        if (asmResponse == null)
            return null;
        if (asmResponse.getStatusCode() != 0)
            return null;

        try {
            return gson.fromJson(gson.toJson(asmResponse.getResponseData()), PKCS1SignOut.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds a Register request like the others, with asmRegister as args.
     */
    public static String getASMRegister(short authenticatorIndex, Object asmRegister) {
        ASMRequest asmRequest = new ASMRequest();
        asmRequest.setRequestType("Register");
        asmRequest.setAuthenticatorIndex(authenticatorIndex);
        Version version = new Version();
        version.setMajor((short) 1);
        version.setMinor((short) 0);
        asmRequest.setAsmVersion(version);
        asmRequest.setArgs(asmRegister);
        return new Gson().toJson(asmRequest);
    }

    /**
     * Converts an args object into RegisterIn via a JSON round trip; syntax mismatches are printed
     * and give null.
     */
    public static RegisterIn getASMRegisterIn(Object asmRegisterIn) {
        try {
            Gson gson = new Gson();
            String registerString = gson.toJson(asmRegisterIn);
            return gson.fromJson(registerString, RegisterIn.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Parses a Register response into RegisterOut, with the same null rules as getASMOperationOut.
     */
    public static RegisterOut getASMRegisterOut(String jsonMessage) {
        Gson gson = new Gson();
        ASMResponse asmResponse = gson.fromJson(jsonMessage, ASMResponse.class);
        if (asmResponse == null)
            return null;
        if (asmResponse.getStatusCode() != 0)
            return null;

        String responseData = gson.toJson(asmResponse.getResponseData());
        RegisterOut registerOut = null;
        try {
            registerOut = gson.fromJson(responseData, RegisterOut.class);
            if (registerOut != null)
                return registerOut;
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Extracts only statusCode from an ASM response string. Returns -1 when the text is null,
     * empty or malformed, so -1 also marks an unreadable response.
     */
    public static short getASMStatusCode(String statusCode) throws JsonSyntaxException {
        try {
            ASMResponse response = new Gson().fromJson(statusCode, ASMResponse.class);
            if (response != null) {
                return response.getStatusCode();
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Reads the uafProtocolMessage field as text and parses it as an array of
     * AuthenticationRequest; for example {"uafProtocolMessage":"[{...}]"} yields a one-element
     * array. Returns null for empty input, a missing field, or text that fits neither parser.
     */
    public static AuthenticationRequest[] getAuthenticationRequest(String uafMessage) {
        if (TextUtils.isEmpty(uafMessage))
            return null;
        try {
            JSONObject data = new JSONObject(uafMessage);
            String messageBody = data.getString("uafProtocolMessage");
            Gson gson = new Gson();
            return gson.fromJson(messageBody, AuthenticationRequest[].class);
        } catch (JSONException | JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds channel-binding JSON from the TLS peer: the first certificate in the peer chain is
     * encoded, its SHA-256 digest becomes serverEndPoint and the raw encoding becomes
     * tlsServerCertificate, each through Base64.encodeUrl. Returns null when the session is null,
     * the chain is empty, or a certificate or digest step fails.
     */
    public static String getChannelBinding(SSLSession sslSession) {
        if (sslSession == null)
            return null;

        try {
            X509Certificate[] peerCertificateChains = sslSession.getPeerCertificateChain();
            if (peerCertificateChains != null
                    && peerCertificateChains.length > 0) {
                String serverEndPoint;
                String tlsServerCertificate;

                // Index 0 is used because SSLSession lists the peer's own certificate first in the
                // chain.
                byte[] certificate = peerCertificateChains[0].getEncoded();
                MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                // The hash covers the full encoded certificate, not just its public key.
                byte[] hash = messageDigest.digest(certificate);
                serverEndPoint = Base64.encodeUrl(hash);
                tlsServerCertificate = Base64.encodeUrl(certificate);

                ChannelBinding channelBinding = new ChannelBinding();
                channelBinding.setServerEndPoint(serverEndPoint);
                channelBinding.setTlsServerCertificate(tlsServerCertificate);
                return new Gson().toJson(channelBinding);
            }
        } catch (SSLPeerUnverifiedException | CertificateEncodingException
                | NoSuchAlgorithmException | JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds the same channel-binding JSON as getChannelBinding(SSLSession); only the caught
     * exception types differ.
     */
    public static String getChannelBindingString(SSLSession sslSession) throws JsonSyntaxException {
        if (sslSession == null)
            return null;

        try {
            X509Certificate[] peerCertificateChains = sslSession.getPeerCertificateChain();
            if (peerCertificateChains != null
                    && peerCertificateChains.length > 0) {
                String serverEndPoint;
                String tlsServerCertificate;

                byte[] certificate = peerCertificateChains[0].getEncoded();
                MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                byte[] hash = messageDigest.digest(certificate);
                serverEndPoint = Base64.encodeUrl(hash);
                tlsServerCertificate = Base64.encodeUrl(certificate);

                ChannelBinding channelBinding = new ChannelBinding();
                channelBinding.setServerEndPoint(serverEndPoint);
                channelBinding.setTlsServerCertificate(tlsServerCertificate);
                return new Gson().toJson(channelBinding);
            }
        } catch (SSLPeerUnverifiedException | CertificateEncodingException
                | NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Uses the same two-step parse as getAuthenticationRequest, producing DeregistrationRequest[].
     */
    public static DeregistrationRequest[] getDeregistrationRequest(String uafMessage) {
        if (TextUtils.isEmpty(uafMessage))
            return null;
        try {
            JSONObject data = new JSONObject(uafMessage);
            String messageBody = data.getString("uafProtocolMessage");
            Gson gson = new Gson();
            return gson.fromJson(messageBody, DeregistrationRequest[].class);
        } catch (JSONException | JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds an Android facet ID for packageName: the first signing certificate is parsed as
     * X.509, its encoding is hashed with SHA-1, and the digest is Base64-encoded without padding
     * or line breaks, then prefixed with "android:apk-key-hash:". Any exception, such as an
     * unknown package, is logged and gives null.
     */
    public static String getFacetID(Context context, String packageName) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            Signature[] signatures = packageInfo.signatures;

            // Only the first signature is used; when there are several signers, the others do not
            // affect the facet ID.
            byte[] cert = signatures[0].toByteArray();
            if (cert.length < 1) {
                return null;
            }

            // Parsing through CertificateFactory first makes bytes that are not a certificate fail
            // with an exception, which the catch turns into null.
            InputStream input = new ByteArrayInputStream(cert);
            CertificateFactory cf = CertificateFactory.getInstance("X509");
            Certificate c = cf.generateCertificate(input);

            // SHA-1 gives a 20-byte digest, which Base64 with NO_PADDING writes as 27 characters.
            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte[] publicKey = md.digest(c.getEncoded());
            String encodedCert = android.util.Base64.encodeToString(publicKey,
                    android.util.Base64.NO_PADDING | android.util.Base64.NO_WRAP);
            return "android:apk-key-hash:" + encodedCert;
        } catch (Exception e) {
            Logger.d("com.lordara.fido.utils.MessageUtil", "MessageUtil.getFacetID -> FacetID 생성 실패[Exception : " + e.getMessage() + "]");
            return null;
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static String getFinalChallengeParams(String appID, String challenge, String facetId, ChannelBinding channelBinding) {
        FinalChallengeParams finalChallengeParams = new FinalChallengeParams();
        finalChallengeParams.setAppID(appID);
        finalChallengeParams.setChallenge(challenge);
        finalChallengeParams.setChannelBinding(channelBinding);
        finalChallengeParams.setFacetID(facetId);
        // channelBinding is embedded as a nested object; under Gson defaults a null one is left
        // out.
        String message = new Gson().toJson(finalChallengeParams);
        return Base64.encodeUrl(message.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * UAF 프로토콜 메시지 헤더의 OP 값을 추출
     * @param uafMessage UAF 문자열 메시지
     * @return Reg 이면 1, Auth 이면 2, Dereg 이면 3, 그 외에는 -1
     */
    public static int getOperation(String uafMessage) {
        // Any null from getOperationType maps to -1, whether from bad JSON, empty fields or no
        // messages. The match is case-sensitive, so "reg" also gives -1.
        String operation = getOperationType(uafMessage);
        if (operation == null)
            return -1;
        switch (operation) {
            case "Reg":
                return 1;
            case "Auth":
                return 2;
            case "Dereg":
                return 3;
        }
        return -1;
    }

    /**
     * UAF Messge JSON 문자열에서 OP값(method)만 추출
     * @param uafMessage UAF 문자열 메시지
     * @return 추출된 OP 문자열
     */
    public static String getOperationType(String uafMessage) {
        try {
            // uafMessage must be a JSON object whose uafProtocolMessage holds a JSON array as
            // text; for example {"uafProtocolMessage":"[{\"header\":{\"op\":\"Reg\"}}]"} yields
            // "Reg".
            JSONObject message = new JSONObject(uafMessage);
            String uafProtocolMessage = message.getString("uafProtocolMessage");
            if (TextUtils.isEmpty(uafProtocolMessage))
                return null;
            JSONArray protocolMessage = new JSONArray(uafProtocolMessage);
            if (protocolMessage.length() < 1)
                return null;
            // Only the first protocol message is examined, and it must be a JSON object for this
            // cast.
            JSONObject protocolData = (JSONObject) protocolMessage.get(0);
            // header is read as text and parsed again, which works whether it is stored as a
            // nested object or as a JSON string.
            String header = protocolData.getString("header");
            if (TextUtils.isEmpty(header))
                return null;
            JSONObject headerJSONData = new JSONObject(header);
            // getString throws JSONException when op is missing, and the catch turns that into
            // null.
            return headerJSONData.getString("op");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * UAF 메시지에서 {@link RegistrationRequest} 정보 추출
     * @param uafMessage UAF 문자열 메시지
     * @return {@link RegistrationRequest} 객체 데이터
     */
    public static RegistrationRequest[] getRegistrationRequest(String uafMessage) {
        // The envelope is parsed with org.json and only the inner text goes to Gson, which maps
        // each array element to a RegistrationRequest.
        if (TextUtils.isEmpty(uafMessage))
            return null;
        try {
            JSONObject data = new JSONObject(uafMessage);
            String messageBody = data.getString("uafProtocolMessage");
            Gson gson = new Gson();
            return gson.fromJson(messageBody, RegistrationRequest[].class);
        } catch (JSONException | JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Trusted Facets 정보 생성
     * @param trustedFacets Trusted Facets 문자열
     * @return {@link com.lordara.fido.message.AppID.TrustedFacets} 객체로 변환된 데이터
     */
    public static AppID.TrustedFacets[] getTrustedFacets(String trustedFacets) {
        // Null or empty input gives null before any parsing.
        if (TextUtils.isEmpty(trustedFacets))
            return null;

        try {
            Gson gson = new Gson();
            // The string is parsed as a whole AppID, and only its trusted facets are returned.
            AppID appID = gson.fromJson(trustedFacets, AppID.class);
            if (appID != null)
                return appID.getTrustedFacets();
        } catch (JsonSyntaxException e) {
            // Syntax errors are logged through Logger.d rather than printed, then fall through to
            // null.
            Logger.d("com.lordara.fido.utils.MessageUtil", "MessageUtil.getTrustedFacets -> TrustedFacets 객체 생성 실패[JsonSyntaxException : " + e.getMessage() + "]");
        }
        return null;
    }

    /**
     * Wraps response objects into a UAF envelope: the array is serialised to JSON text and stored
     * as the string value of uafProtocolMessage, the same nesting that getRegistrationRequest and
     * the other readers unpack. For example, one response gives {"uafProtocolMessage":"[{...}]"}
     * with the inner quotes escaped. An empty array gives "[]" as the value, and null input gives
     * null.
     */
    public static String getUAFResponse(Object[] responses) {
        if (responses == null)
            return null;

        Gson gson = new Gson();
        final String response = gson.toJson(responses);

        JsonObject uafResponse = new JsonObject();
        // addProperty stores text, so the array is escaped into a string rather than embedded as
        // JSON.
        uafResponse.addProperty("uafProtocolMessage", response);

        return uafResponse.toString();
    }

    /**
     * 문자열 형태의 {@link ChannelBinding} 을 객체로 변환 (빈 문자열은 빈 객체로 처리)
     *
     * @param binding {@link ChannelBinding} 문자열
     * @return {@link ChannelBinding} 객체
     */
    public static ChannelBinding getChannelBinding(String binding) {
        if (TextUtils.isEmpty(binding))
            binding = "{}";

        try {
            // Malformed text is printed and returns null, whereas empty text becomes an object
            // with no fields set.
            return new Gson().fromJson(binding, ChannelBinding.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }
}
