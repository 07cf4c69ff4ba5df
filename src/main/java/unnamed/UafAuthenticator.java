/*
 * Runs a software FIDO UAF v1 authenticator. It takes Base64url TLV commands for registration,
 * signing and authenticator info, plus a direct PKCS#1 signing call, and reports each result
 * through overridable hooks. register builds a key pair and a serialized RawKeyHandle, and sign
 * and pkcs1Sign unwrap that handle and sign with the user key. Both first pass through
 * requestUserVerification, whose listener callbacks do the cryptographic work. The fields
 * authMode, keyAlias, cryptoObject and newKey are set at the start of each call and read again
 * inside the callbacks and deleteKey, so a new call made before the previous callback runs changes
 * what that callback sees.
 */
package unnamed;

import android.content.Context;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.text.TextUtils;

import com.lordara.asn1.DEREncoder;
import com.lordara.cryptox.util.Hex;
import com.lordara.fido.INISafeFido;
import com.lordara.fido.authenticator.AuthenticatorService;
import com.lordara.fido.authenticator.data.RawKeyHandle;
import com.lordara.fido.authenticator.process.ASMProcessListener;
import com.lordara.fido.authenticator.tlv.ByteInputStream;
import com.lordara.fido.authenticator.tlv.TagsEnum;
import com.lordara.fido.authenticator.tlv.UAF1TLV;
import com.lordara.fido.authenticator.tlv.UAF1TLVEncoder;
import com.lordara.fido.authenticator.tlv.UAFTag;
import com.lordara.fido.authenticator.tlv.UAFValue;
import com.lordara.fido.authenticator.tlv.UnsignedUtil;
import com.lordara.fido.authenticator.tlv.structure.AttestationBasicFull;
import com.lordara.fido.authenticator.tlv.structure.AuthAssertion;
import com.lordara.fido.authenticator.tlv.structure.RegAssertion;
import com.lordara.fido.authenticator.tlv.structure.UAFV1_KRD;
import com.lordara.fido.authenticator.tlv.structure.UAFV1_Signed_Data;
import com.lordara.fido.authenticator.tlv.tag.TagApiVersion;
import com.lordara.fido.authenticator.tlv.tag.TagAssertionInfo;
import com.lordara.fido.authenticator.tlv.tag.TagAuthenticatorAssertion;
import com.lordara.fido.authenticator.tlv.tag.TagAuthenticatorInfo;
import com.lordara.fido.authenticator.tlv.tag.TagAuthenticatorMetadata;
import com.lordara.fido.authenticator.tlv.tag.TagKeyHandle;
import com.lordara.fido.authenticator.tlv.tag.TagStatusCode;
import com.lordara.fido.authenticator.tlv.tag.TagTCDisplayPngChar;
import com.lordara.fido.constant.INISafeFidoConstant;
import com.lordara.fido.constant.Protocol;
import com.lordara.fido.constant.StatusCode;
import com.lordara.fido.jni.JniIniSafeFido;
import com.lordara.fido.utils.Base64;
import com.lordara.fido.utils.Biometric;
import com.lordara.fido.utils.Crypto;
import com.lordara.fido.utils.FileManager;
import com.lordara.fido.utils.FingerPrint;
import com.lordara.fido.utils.KeyManager;
import com.lordara.fido.utils.Logger;
import com.lordara.inisafewb.client.IWBClientJNI;
import com.lordara.keystore.KeyStore;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;

import javax.crypto.Cipher;

public class UafAuthenticator implements INISafeFidoConstant, Protocol, StatusCode{
    /**
     * Chooses the key-protection path. 2 (the constructor default) prepares a keystore cipher
     * after a biometric check, and 4 makes register encrypt the private key with the passcode
     * returned by verification. Callers must set it before register, sign or pkcs1Sign, because it
     * is baked into keyAlias.
     */
    public int authMode;
    /**
     * Recomputed at the start of every entry point as Base64url(authMode byte) followed by
     * Base64url(nym). With the suffixes "new" and "check" it names the keystore entries, so the
     * same authMode, access token and appId always map to the same aliases.
     */
    public String keyAlias;
    public static final String TAG = "a.a.a.a.a.a";
    /**
     * Holds a BiometricPrompt.CryptoObject or FingerprintManager.CryptoObject wrapping the
     * keystore cipher. It is assigned only when autoRetry is true, so otherwise it keeps its
     * previous value unless one of the reset methods has set it to null.
     */
    public Object cryptoObject;
    /**
     * True when register found no keystore entry at keyAlias + "new" before asking for its encrypt
     * cipher; deleteKey hands this flag to KeyManager.keystoreDelete together with that alias.
     */
    public boolean newKey;
    /**
     * Native source of the key-handle IV and key and of the attestation private key and
     * certificate used by register, sign and pkcs1Sign.
     */
    public final JniIniSafeFido jni;
    /**
     * Created only when INISafeFido.useWhiteBox() is true at construction; the sign paths that
     * call decryptData are chosen by FileManager.useWhiteBox instead.
     */
    public IWBClientJNI whiteBox;
    public boolean shouldCheckBiometricKeyInvalidated;

    /**
     * Palette entry reported in the authenticator info's PNG display characteristics (ASMGetInfo
     * reads its first three bytes). The transaction display is truecolour, so the entry is only
     * informative: white, each byte 0xFF.
     */
    public static final Palette defaultPalette = new Palette(new byte[]{(byte) 0xFF, (byte) 0xFF, (byte) 0xFF});

    /** One RGB colour as the bytes red, green, blue. */
    public static final class Palette {
        public final byte[] rgb;

        /**
         * Keeps the caller's array itself, so later changes to that array show through rgb.
         */
        public Palette(byte[] rgb) {
            this.rgb = rgb;
        }
    }

    /**
     * Sets authMode to 2 by default; the native bridge is created for every instance, and the
     * white-box client only when the library reports white-box use.
     */
    public UafAuthenticator() {
        jni = new JniIniSafeFido();
        this.authMode = 2;

        if (INISafeFido.useWhiteBox()) {
            this.whiteBox = new IWBClientJNI();
        }
    }

    /**
     * Used as the log tag by CommandResponse when building or encoding a response fails.
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * Handles a register command. It decodes the TLV body, checks the command and attestation
     * type, and derives nym and keyAlias. It then generates a key pair and, for mode 2 on API 23+,
     * prepares an encrypt cipher and the serialized key handle before calling
     * requestUserVerification. The success callback encrypts the handle, signs a KRD with the
     * attestation key and replies with the assertion and encrypted handle. Every exit reports one
     * status through onCommandResponse, except the silent return after checkBiometricAvailable
     * (which has already replied). No reply is sent if no listener callback is ever invoked.
     */
    public final void register(Context context, String request, boolean autoRetry) {
        // Cleared first so that an early failure calling deleteKey does not reuse the flag from an
        // earlier registration.
        newKey = false;
        try {
            byte[] body = Base64.decodeUrl(request);
            HashMap<Integer, UAF1TLV> tlvs = UAF1TLVEncoder.decode(new ByteInputStream(body));
            int regCmdTag = TagsEnum.TAG_UAFV1_REGISTER_CMD.id;
            // Without the register command tag the request is answered with status 23 before any
            // key or alias is touched.
            if (!tlvs.containsKey(regCmdTag)) {
                String encode = CommandResponse.encodeResponse(new CommandResponse(
                        (short) TagsEnum.TAG_UAFV1_REGISTER_CMD_RESPONSE.id,
                        (short) 23));
                onCommandResponse(encode);
                return;
            }

            // tlvs.get returns null for an absent tag, so a request missing any of these five
            // fields throws here and ends in the outer catch with status 17.
            byte[] appId = tlvs.get(TagsEnum.TAG_APPID.id).value.toRawData();
            byte[] keyHandleAccessToken = tlvs.get(TagsEnum.TAG_KEYHANDLE_ACCESS_TOKEN.id).value.toRawData();
            byte[] username = tlvs.get(TagsEnum.TAG_USERNAME.id).value.toRawData();
            byte[] attestationType = tlvs.get(TagsEnum.TAG_ATTESTATION_TYPE.id).value.toRawData();
            byte[] challenge = tlvs.get(TagsEnum.TAG_FINAL_CHALLENGE.id).value.toRawData();

            // nym hashes the access token followed by the appId. It goes into the key handle and
            // is compared again in sign and pkcs1Sign, which ties a handle to that token and appId
            // pair.
            byte[] nym = hashOf(keyHandleAccessToken, appId);

            // Only basic full attestation (0x3E07) is supported
            int attestation = UnsignedUtil.read_UAFV1_UINT16(new ByteInputStream(attestationType));
            // 15879 is 0x3E07, which is below 0x7FFF, so the short cast keeps its value; any other
            // attestation type read from the two bytes gets status 24.
            if ((short) attestation != 15879) {
                String response = CommandResponse.encodeResponse(new CommandResponse(
                        (short) TagsEnum.TAG_UAFV1_REGISTER_CMD_RESPONSE.id,
                        (short) 24));
                onCommandResponse(response);
                return;
            }

            // Must use the same formula as sign and pkcs1Sign, or they would look up different
            // keystore entries for the same account.
            keyAlias = Base64.encodeUrl(new byte[]{(byte) authMode}) + Base64.encodeUrl(nym);
            byte[] keyIv = jni.getAuthenticatorRawKeyHandleIV();
            byte[] prvKeyAttestation = jni.getAttestationPrivateKey();
            byte[] cerAttestation = jni.getAttestationCertificate();

            Object[] keys = KeyManager.rsaKeyGenerator();

            // A generator result that is null or not exactly a public and private key pair is
            // reported as status 26.
            if (keys == null || keys.length != 2) {
                String response = CommandResponse.encodeResponse(new CommandResponse(
                        (short) TagsEnum.TAG_UAFV1_REGISTER_CMD_RESPONSE.id,
                        (short) 26));
                onCommandResponse(response);
                deleteKey(context);
                return;
            }

            // Index 0 must hold the PublicKey and index 1 the PrivateKey; the casts throw
            // otherwise and the outer catch answers 17.
            byte[] pubKey = ((PublicKey) keys[0]).getEncoded();
            byte[] prvKey = ((PrivateKey) keys[1]).getEncoded();
            byte[] pubKeyDer = KeyManager.getDERPublicKey(pubKey);

            // Both stay null unless authMode is 2 on API 23+, so in other modes
            // requestUserVerification receives a null key handle.
            RawKeyHandle keyHandle = null;
            byte[] keyHandleRawData = null;

            if (authMode == 2) {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // A false result already produced its own response, so this path returns
                        // without replying again.
                        if (!checkBiometricAvailable(context)) {
                            return;
                        }

                        String tempKeyAlias = "new";

                        // newKey is computed before the suffix is appended: it is true only when
                        // keyAlias + "new" is absent from the keystore at this point.
                        newKey = !KeyManager.keystoreContainsAlias(keyAlias.concat(tempKeyAlias));
                        tempKeyAlias = keyAlias.concat(tempKeyAlias);
                        Cipher cipher = KeyManager.keystoreGetEncryptCipher(context, tempKeyAlias, keyIv, autoRetry);

                        // Without autoRetry no CryptoObject is built, so the verifier gets
                        // whatever cryptoObject already held (null after a reset).
                        if (autoRetry) {
                            // API 28+ uses BiometricPrompt unless the service forces the legacy
                            // API; otherwise the FingerprintManager wrapper is used for the same
                            // cipher.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && !AuthenticatorService.isUseLegacyFingerprintApi()) {
                                cryptoObject = new BiometricPrompt.CryptoObject(cipher);
                            } else {
                                cryptoObject = new FingerprintManager.CryptoObject(cipher);
                            }
                        }

                        // The handle carries the unencrypted private key here. Mode 4 replaces it
                        // after verification, and mode 2 expects the verifier to return the handle
                        // in encrypted form.
                        keyHandle = new RawKeyHandle.Builder()
                                .setKhAccessToken(nym)
                                .setuAuthPrivateKey(prvKey)
                                .setUsername(username)
                                .setSignCounter(0)
                                .create();

                        // Java serialization; sign and pkcs1Sign read it back with
                        // ObjectInputStream and reject anything that is not a RawKeyHandle.
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        ObjectOutputStream oos = new ObjectOutputStream(baos);
                        oos.writeObject(keyHandle);
                        keyHandleRawData = baos.toByteArray();
                    }
                } catch (InvalidAlgorithmParameterException e ) {
                    deleteKey(context);
                    resetRegister(context, request);
                    return;
                } catch (Exception e) {
                    deleteKey(context);
                    String encode = CommandResponse.encodeResponse(new CommandResponse(
                            (short) TagsEnum.TAG_UAFV1_REGISTER_CMD_RESPONSE.id,
                            (short) 17));
                    onCommandResponse(encode);
                    return;
                }
            }

            // Snapshot of the shared field, taken after the optional assignment above.
            Object encryptObject = cryptoObject;

            final byte[] finalPrvKey = prvKey;
            final byte[] finalPubKeyDer = pubKeyDer;
            final byte[] finalNym = nym;
            final byte[] finalUsername = username;
            final byte[] finalChallenge = challenge;
            // One-element arrays let the callback replace the handle and its serialized bytes
            // after the passcode step, since captured locals must be final.
            final RawKeyHandle[] finalKeyHandle = new RawKeyHandle[]{keyHandle};
            final byte[] finalPrvKeyAttestation = prvKeyAttestation;
            final byte[] finalCerAttestation = cerAttestation;
            final byte[][] finalKeyHandleRawData = new byte[][]{keyHandleRawData};

            // In this class requestUserVerification does nothing, so neither callback runs and no
            // reply is sent unless a subclass override calls the listener.
            requestUserVerification(encryptObject, finalKeyHandleRawData[0], authMode, new ASMProcessListener.UserVerification() {
                @Override
                public void onAuthenticationSucceeded(Object object) {
                    try {
                        // App passcode mode: the private key is stored encrypted with the passcode
                        if (authMode == 4) {
                            String password = (String) object;
                            // A null or empty passcode leaves the handle with its unencrypted
                            // private key.
                            if (!TextUtils.isEmpty(password)) {
                                // Only the private key changes; the rebuilt handle keeps the same
                                // nym, username and counter 0, and its bytes replace the ones
                                // encrypted below.
                                byte[] encryptedPrvKey = Crypto.encryptPrivateKey(finalPrvKey, password.toCharArray());
                                RawKeyHandle updatedKeyHandle = new RawKeyHandle.Builder()
                                        .setKhAccessToken(finalNym)
                                        .setuAuthPrivateKey(encryptedPrvKey)
                                        .setUsername(finalUsername)
                                        .setSignCounter(0)
                                        .create();
                                finalKeyHandle[0] = updatedKeyHandle;

                                ByteArrayOutputStream updatedBaos = new ByteArrayOutputStream();
                                ObjectOutputStream updatedOos = new ObjectOutputStream(updatedBaos);
                                updatedOos.writeObject(updatedKeyHandle);
                                finalKeyHandleRawData[0] = updatedBaos.toByteArray();
                            }
                        }

                        byte[] keyHandleRawDataAfterEncrypted = null;
                        // On API 23+ in mode 2 with a non-null result, the handle ciphertext is
                        // taken from the verifier's byte[] result; a result of any other type
                        // leaves it null. Every other case encrypts the serialized handle with
                        // KeyStore.encrypt.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (authMode == 2 && object != null) {
                                if (object instanceof byte[]) {
                                    keyHandleRawDataAfterEncrypted = (byte[]) object;
                                }
                            } else {
                                keyHandleRawDataAfterEncrypted = KeyStore.encrypt(context, finalKeyHandleRawData[0]);
                            }
                        } else {
                            keyHandleRawDataAfterEncrypted = KeyStore.encrypt(context, finalKeyHandleRawData[0]);
                        }

                        // A missing or empty encrypted handle is reported as status 18, and the
                        // "new" key is removed.
                        if (keyHandleRawDataAfterEncrypted == null || keyHandleRawDataAfterEncrypted.length < 1) {
                            String errorResponse = CommandResponse.encodeResponse(new CommandResponse(
                                    (short) TagsEnum.TAG_UAFV1_REGISTER_CMD_RESPONSE.id,
                                    (short) 18));
                            onCommandResponse(errorResponse);
                            deleteKey(context);
                            return;
                        }

                        // The KRD carries a hash of the final challenge, not the challenge bytes.
                        byte[] fcHash = Crypto.hash(finalChallenge);
                        // Same values as the sign assertion info except the last argument, 258
                        // here against 0 in sign.
                        TagAssertionInfo assertionInfo = new TagAssertionInfo(
                                (short) 1,
                                (byte) 1,
                                (short) 3,
                                (short) 258
                        );

                        // "002B#0001" must match the ID reported by getInfo and placed in sign's
                        // signed data. Both counters start at 0, and the public key is the DER
                        // form built earlier.
                        UAFV1_KRD uafv1Krd = new UAFV1_KRD(
                                "002B#0001".getBytes(),
                                assertionInfo,
                                fcHash,
                                finalKeyHandle[0].getKeyID(),
                                0,
                                0,
                                finalPubKeyDer
                        );

                        // Signed with the native attestation private key rather than the new user
                        // key, and sent with the attestation certificate as basic full
                        // attestation.
                        byte[] signature = Crypto.sign(finalPrvKeyAttestation, uafv1Krd.toRawData());

                        if (signature == null || signature.length < 1) {
                            String signErrorResponse = CommandResponse.encodeResponse(new CommandResponse(
                                    (short) TagsEnum.TAG_UAFV1_REGISTER_CMD_RESPONSE.id,
                                    (short) 17));
                            onCommandResponse(signErrorResponse);
                            deleteKey(context);
                            return;
                        }

                        AttestationBasicFull attestationBasicFull = new AttestationBasicFull(signature, finalCerAttestation);
                        RegAssertion regAssertion = new RegAssertion(uafv1Krd, attestationBasicFull);
                        TagAuthenticatorAssertion authenticatorAssertion = new TagAuthenticatorAssertion(regAssertion);
                        TagKeyHandle tKeyHandle = new TagKeyHandle(keyHandleRawDataAfterEncrypted);

                        // A successful reply carries status 0 followed by the registration
                        // assertion and the encrypted key handle, in that order.
                        String successResponse = CommandResponse.encodeResponse(new CommandResponse(
                                (short) TagsEnum.TAG_UAFV1_REGISTER_CMD_RESPONSE.id,
                                (short) 0x0000,
                                authenticatorAssertion,
                                tKeyHandle));
                        onCommandResponse(successResponse);

                        // Only after a successful mode-2 registration are the "check" keystore
                        // entry dropped and the invalidation flag cleared.
                        if (authMode == 2) {
                            KeyManager.keystoreDelete(keyAlias + "check");
                            KeyManager.setKeyInvalidated(context, false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        deleteKey(context);
                        String encode = CommandResponse.encodeResponse(new CommandResponse(
                                (short) TagsEnum.TAG_UAFV1_REGISTER_CMD_RESPONSE.id,
                                (short) 17));
                        onCommandResponse(encode);
                    }

                }

                @Override
                public void onAuthenticationError(short statusCode) {
                    // The "new" key is removed for every verification error, including the 38 case
                    // that retries.
                    deleteKey(context);

                    // Status 38 does not reach the caller; it restarts registration through
                    // resetRegister instead.
                    if (statusCode == 38) {
                        resetRegister(context, request);
                        return;
                    }

                    String response = CommandResponse.encodeResponse(new CommandResponse(
                            (short) TagsEnum.TAG_UAFV1_REGISTER_CMD_RESPONSE.id,
                            statusCode));
                    onCommandResponse(response);
                }
            });
        } catch (InvalidAlgorithmParameterException e) {
            deleteKey(context);
            resetRegister(context, request);
        } catch (Exception e) {
            deleteKey(context);
            String encode = CommandResponse.encodeResponse(new CommandResponse(
                    (short) TagsEnum.TAG_UAFV1_REGISTER_CMD_RESPONSE.id,
                    (short) 17));
            onCommandResponse(encode);
            return;
        }
    }

    // Hashes msg followed by appId; null when nothing was written or writing failed
    public final byte[] hashOf(byte[] msg, byte[] appId) {
        // Example: a 3-byte msg and a 5-byte appId give an 8-byte buffer that is hashed. If both
        // are empty, nothing is hashed and null is returned. A null argument throws
        // NullPointerException, which is not caught here.
        byte[] value = null;
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            baos.write(msg);
            baos.write(appId);

            byte[] byteArray = baos.toByteArray();


            if (byteArray.length > 0) {
                value = Crypto.hash(byteArray);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The null test always passes, and closing a ByteArrayOutputStream has no effect, so
            // this block only satisfies the stream's IOException signature.
            if (baos != null) {
                try {
                    baos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return value;
    }

    /**
     * Handles a sign command. It decodes the TLV body, derives nym and keyAlias as register does,
     * and for mode 2 on API 23+ prepares a decrypt cipher before calling requestUserVerification.
     * The success callback recovers the serialized RawKeyHandle, checks its nym, optionally
     * decrypts the private key with a passcode, and signs UAF signed data with a fresh random
     * nonce. Unlike register, no failure here deletes any keystore entry.
     */
    public final void sign(Context context, String request, boolean autoRetry) {
        Object encryptObject;

        try {
            byte[] body = Base64.decodeUrl(request);
            HashMap<Integer, UAF1TLV> tlvs = UAF1TLVEncoder.decode(new ByteInputStream(body));
            int signCmdTag = TagsEnum.TAG_UAFV1_SIGN_CMD.id;
            // Without the sign command tag the request is answered with status 18.
            if (!tlvs.containsKey(signCmdTag)) {
                String encode = CommandResponse.encodeResponse(new CommandResponse(
                        (short) TagsEnum.TAG_UAFV1_SIGN_CMD_RESPONSE.id,
                        (short) 18));
                onCommandResponse(encode);
                return;
            }

            // Any of these four fields missing makes tlvs.get return null and ends in the outer
            // catch with status 17.
            byte[] appId = tlvs.get(TagsEnum.TAG_APPID.id).value.toRawData();
            byte[] keyHandleAccessToken = tlvs.get(TagsEnum.TAG_KEYHANDLE_ACCESS_TOKEN.id).value.toRawData();
            byte[] keyHandle = tlvs.get(TagsEnum.TAG_KEYHANDLE.id).value.toRawData();
            byte[] challenge = tlvs.get(TagsEnum.TAG_FINAL_CHALLENGE.id).value.toRawData();

            byte[] nym = hashOf(keyHandleAccessToken, appId);
            byte[] iv = jni.getAuthenticatorRawKeyHandleIV();

            keyAlias = Base64.encodeUrl(new byte[]{(byte) authMode}) + Base64.encodeUrl(nym);

            if (authMode == 2) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!checkBiometricAvailable(context)) {
                        return;
                    }
                    try {
                        String newKeyAlias = "new";

                        // Prefers the decrypt cipher under keyAlias + "new" and falls back to
                        // keyAlias + "check" when that entry does not exist.
                        if (KeyManager.keystoreContainsAlias(keyAlias.concat(newKeyAlias))) {
                            newKeyAlias = keyAlias.concat(newKeyAlias);
                        } else {
                            newKeyAlias = keyAlias.concat("check");
                        }
                        Cipher cipher = KeyManager.keystoreGetDecryptCipher(context, newKeyAlias, iv, autoRetry);

                        if (autoRetry) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && !AuthenticatorService.isUseLegacyFingerprintApi()) {
                                cryptoObject = new BiometricPrompt.CryptoObject(cipher);
                            } else {
                                cryptoObject = new FingerprintManager.CryptoObject(cipher);
                            }
                        }
                    } catch (InvalidKeyException e) {
                        String encode = CommandResponse.encodeResponse(new CommandResponse(
                                (short) TagsEnum.TAG_UAFV1_REGISTER_CMD_RESPONSE.id,
                                (short) 37));

                        onCommandResponse(encode);
                        return;
                    }
                }
            }

            encryptObject = cryptoObject;

            final byte[] finalKeyHandle = keyHandle;
            final byte[] finalNym = nym;

            requestUserVerification(encryptObject, finalKeyHandle, authMode, new ASMProcessListener.UserVerification() {
                @Override
                public void onAuthenticationSucceeded(Object object) {
                    ObjectInputStream ois = null;
                    try {
                        // 20 fresh random bytes for every assertion; they are part of the signed
                        // data, so two signatures over the same challenge still differ.
                        final int EDHL = 20;
                        byte[] edh = new byte[EDHL];
                        SecureRandom secureRandom = new SecureRandom();

                        secureRandom.nextBytes(edh);

                        byte[] finalChallengeHash = Crypto.hash(challenge);

                        byte[] raw = null;

                        // The native key is used only by the last fallback below, when no other
                        // decryption path applies.
                        byte[] key = jni.getAuthenticatorRawKeyHandleKey();

                        // The hex form of the handle's hash selects the white-box key file, both
                        // for the useWhiteBox check and for the read below.
                        String keyHandleHash = Hex.byteArrayToHex(Crypto.hash(finalKeyHandle));
                        // Order of decryption paths: a handle produced by KeyStore.encrypt is
                        // decrypted by KeyStore first. On API 23+, the verifier's byte[] is used
                        // when the "new" entry exists, otherwise the keystore secret key at
                        // keyAlias. Below API 23, the white-box file is used when present, else
                        // the native key. On API 23+ with neither alias present, raw stays null.
                        if (KeyStore.isEncrypted(finalKeyHandle)) {
                            raw = KeyStore.decrypt(context, finalKeyHandle);
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (KeyManager.keystoreContainsAlias(keyAlias.concat("new")) && object != null) {
                                if (object instanceof byte[]) {
                                    raw = (byte[]) object;
                                }
                            } else if (KeyManager.keystoreContainsAlias(keyAlias)) {
                                raw = Crypto.decrypt(KeyManager.keystoreGetSecretKey(keyAlias), iv, finalKeyHandle);
                            }
                        } else if (FileManager.getInstance().useWhiteBox(context, keyHandleHash)) {
                            // The hash is recomputed so that a failed hash can be reported as
                            // status 17 before the key file is read.
                            byte[] hash = Crypto.hash(finalKeyHandle);
                            if (hash == null) {
                                String response = CommandResponse.encodeResponse(new CommandResponse(
                                        (short) TagsEnum.TAG_UAFV1_SIGN_CMD_RESPONSE.id,
                                        (short) 17));
                                onCommandResponse(response);
                                return;
                            }
                            byte[] wbKey = FileManager.getInstance().read(context, Hex.byteArrayToHex(hash));

                            if (wbKey == null) {
                                String response = CommandResponse.encodeResponse(new CommandResponse(
                                        (short) TagsEnum.TAG_UAFV1_SIGN_CMD_RESPONSE.id,
                                        (short) 17));
                                onCommandResponse(response);
                                return;
                            }

                            // Uses the white-box key read from the file, together with the same IV
                            // as the other paths.
                            raw = whiteBox.decryptData(context, wbKey, iv, finalKeyHandle);
                        } else {
                            raw = Crypto.decrypt(key, iv, finalKeyHandle);
                        }


                        // Every decryption path that yields nothing ends here with status 18.
                        if (raw == null || raw.length < 1) {
                            String response = CommandResponse.encodeResponse(new CommandResponse(
                                    (short) TagsEnum.TAG_UAFV1_REGISTER_CMD_RESPONSE.id,
                                    (short) 18));
                            onCommandResponse(response);
                            return;
                        }

                        ois = new ObjectInputStream(new ByteArrayInputStream(raw));

                        Object jobj = ois.readObject();
                        if (!(jobj instanceof RawKeyHandle)) {
                            String response = CommandResponse.encodeResponse(new CommandResponse(
                                    (short) TagsEnum.TAG_UAFV1_SIGN_CMD_RESPONSE.id,
                                    (short) 18));
                            onCommandResponse(response);
                            return;
                        }
                        RawKeyHandle keyHandle = (RawKeyHandle) jobj;
                        byte[] keyIds = keyHandle.getKeyID();
                        byte[] prvKey = keyHandle.getuAuthPrivateKey();

                        // A handle whose stored nym differs from the hash of this request's token
                        // and appId is rejected with status 18, so a handle cannot be used under
                        // another appId or token.
                        boolean isEqual = Arrays.equals(finalNym, keyHandle.getKhAccessToken());
                        if (!isEqual) {
                            String response = CommandResponse.encodeResponse(new CommandResponse(
                                    (short) TagsEnum.TAG_UAFV1_SIGN_CMD_RESPONSE.id,
                                    (short) 18));
                            onCommandResponse(response);
                            return;
                        }

                        prvKey = keyHandle.getuAuthPrivateKey();

                        // A String result from verification is treated as the passcode that
                        // register used to encrypt the private key in mode 4; a byte[] result
                        // leaves the key as stored.
                        String password = null;
                        if (object instanceof String) {
                            password = (String) object;
                        }

                        if (!TextUtils.isEmpty(password)) {
                            prvKey = Crypto.decryptPrivateKey(prvKey, password.toCharArray());
                        }

                        // Status 19 covers an empty stored key and a passcode decryption that
                        // returned nothing.
                        if (prvKey == null || prvKey.length < 1) {
                            String response = CommandResponse.encodeResponse(new CommandResponse(
                                    (short) TagsEnum.TAG_UAFV1_SIGN_CMD_RESPONSE.id,
                                    (short) 19));
                            onCommandResponse(response);
                            return;
                        }

                        TagAssertionInfo assertionInfo = new TagAssertionInfo(
                                (short) 1,
                                (byte) 1,
                                (short) 3,
                                (short) 0
                        );

                        // Signed data holds the same authenticator ID as register, the random 20
                        // bytes, the challenge hash, null for the fifth field, the key ID and a
                        // counter of 0.
                        UAFV1_Signed_Data signedData = new UAFV1_Signed_Data(
                                "002B#0001".getBytes(),
                                assertionInfo,
                                edh,
                                finalChallengeHash,
                                null,
                                keyIds,
                                0
                        );

                        // Signed with the user private key recovered from the handle, not the
                        // attestation key used at registration.
                        byte[] signature = Crypto.sign(prvKey, signedData.toRawData());

                        if (signature == null || signature.length < 1) {
                            String response = CommandResponse.encodeResponse(new CommandResponse(
                                    (short) TagsEnum.TAG_UAFV1_SIGN_CMD_RESPONSE.id,
                                    (short) 17));
                            onCommandResponse(response);
                            return;
                        }

                        AuthAssertion authAssertion = new AuthAssertion(signedData, signature);
                        TagAuthenticatorAssertion authenticatorAssertion = new TagAuthenticatorAssertion(authAssertion);

                        String response = CommandResponse.encodeResponse(new CommandResponse(
                                (short) TagsEnum.TAG_UAFV1_SIGN_CMD_RESPONSE.id,
                                (short) 0x0000,
                                authenticatorAssertion
                        ));
                       onCommandResponse(response);
                    } catch (Exception e) {
                        String response = CommandResponse.encodeResponse(new CommandResponse(
                                (short) TagsEnum.TAG_UAFV1_SIGN_CMD_RESPONSE.id,
                                (short) 17));
                        onCommandResponse(response);
                    } finally {
                        if (ois != null) {
                            try {
                                ois.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                @Override
                public void onAuthenticationError(short statusCode) {
                    // Status 38 restarts signing through resetSign instead of being reported.
                    if (statusCode == 38) {
                        resetSign(context, request);
                        return;
                    }

                    String response = CommandResponse.encodeResponse(new CommandResponse(
                            (short) TagsEnum.TAG_UAFV1_SIGN_CMD_RESPONSE.id,
                            statusCode));
                    onCommandResponse(response);
                }
            });
        } catch (InvalidAlgorithmParameterException e) {
            resetSign(context, request);
        } catch (Exception e) {
            String encode = CommandResponse.encodeResponse(new CommandResponse(
                    (short) TagsEnum.TAG_UAFV1_SIGN_CMD_RESPONSE.id,
                    (short) 17));
            onCommandResponse(encode);
        }
    }

    /**
     * Acts only on API 23+ and only on keyAlias + "new", using whatever keyAlias and newKey hold
     * at call time. Callers must therefore run it before another registration changes them.
     */
    public final void deleteKey(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            KeyManager.keystoreDelete(context, newKey, keyAlias + "new");
        }
    }

    /**
     * Hook for every TLV result of register, sign, getInfo and checkBiometricAvailable. The string
     * is Base64url and is null if encoding failed.
     */
    public void onCommandResponse(String response) {

    }

    /**
     * Hook for pkcs1Sign results: status 0 comes with a DER-wrapped signature, and every other
     * status comes with null.
     */
    public void onPKCS1SignResponse(short statusCode, byte[] sig) {

    }

    /**
     * Hook that must verify the user and call the listener. It receives the CryptoObject (or
     * null), the serialized handle at registration or the stored handle when signing, and the
     * authMode.
     */
    public void requestUserVerification(Object object, byte[] keyHandle, int authMode, ASMProcessListener.UserVerification userVerification) {

    }

    /**
     * Answers a getinfo command with fixed authenticator data. A missing command tag or any
     * exception gives status 18. Both branches set response, so exactly one reply is always sent
     * through onCommandResponse.
     */
    public void getInfo(String request) {
        String response;
        try {
            byte[] body = Base64.decodeUrl(request);
            HashMap<Integer, UAF1TLV> tlvs = UAF1TLVEncoder.decode(new ByteInputStream(body));
            int getInfoCmdTag = TagsEnum.TAG_UAFV1_GETINFO_CMD.id;

            if (!tlvs.containsKey(getInfoCmdTag)) {
                response = CommandResponse.encodeResponse(new CommandResponse(
                        (short) (TagsEnum.TAG_UAFV1_GETINFO_CMD_RESPONSE.id), (short) 18));
            } else {
                TagAuthenticatorMetadata authenticatorMetadata = new TagAuthenticatorMetadata(
                        (short) 18,
                        (byte) 1,
                        6,
                        (short) 1,
                        (short) 1,
                        (short) 3,
                        (short) 3);


                // Fixed 1280 by 960 display characteristics whose last argument is the
                // MaskBytes.ALL_ONES array.
                TagTCDisplayPngChar tagTCDisplayPngChar = new TagTCDisplayPngChar(
                        1280,
                        960,
                        (byte) 0x0f,
                        (byte) 0x02,
                        (byte) 0x00,
                        (byte) 0x00,
                        (byte) 0x00,
                        MaskBytes.ALL_ONES);

                TagApiVersion apiVersion = new TagApiVersion((byte) 0x01);

                // Reports the same "002B#0001" ID that register and sign put into their signed
                // structures, and 15879, the only attestation type register accepts.
                TagAuthenticatorInfo tagAuthenticatorInfo = new TagAuthenticatorInfo(
                        (byte) 0x01,
                        "002B#0001".getBytes(),
                        authenticatorMetadata,
                        "image/png".getBytes(),
                        tagTCDisplayPngChar,
                        "UAFV1TLV".getBytes(),
                        (short) 15879
                );

                // The reply lists the API version TLV before the authenticator info, after the
                // status.
                response = CommandResponse.encodeResponse(new CommandResponse(
                        (short) (TagsEnum.TAG_UAFV1_GETINFO_CMD_RESPONSE.id),
                        (short) 0x0000,
                        apiVersion,
                        tagAuthenticatorInfo));
            }
        } catch (Exception e) {
            response = CommandResponse.encodeResponse(new CommandResponse(
                    (short) (TagsEnum.TAG_UAFV1_GETINFO_CMD_RESPONSE.id), (short) 18));
        }
        onCommandResponse(response);
    }

    /**
     * Clears cryptoObject so the retry, run with autoRetry false, passes null to the verifier. It
     * also drops the "check" entry and clears the invalidation flag before running register again.
     */
    public final void resetRegister(Context context, String request) {
        cryptoObject = null;
        KeyManager.keystoreDelete(keyAlias + "check");
        KeyManager.setKeyInvalidated(context, false);
        register(context, request, false);
    }

    /**
     * Like resetRegister but keeps the "check" entry, which sign may still need as its fallback
     * decrypt alias.
     */
    public final void resetSign(Context context, String request) {
        cryptoObject = null;
        KeyManager.setKeyInvalidated(context, false);
        sign(context,request, false);
    }

    /**
     * Same flow as sign, but with already decoded inputs and no TLV request. It signs dataToSign
     * with Crypto.pkcs1Sign under the named algorithm and reports through onPKCS1SignResponse. The
     * handle must still carry the nym derived from keyHandleAccessToken and appId.
     */
    public final void pkcs1Sign(Context context, byte[] keyHandle, byte[] keyHandleAccessToken, byte[] appId, byte[] dataToSign, String pkcs1Algorithm, boolean autoRetry) {
        byte[] nym = hashOf(keyHandleAccessToken, appId);
        byte[] iv = jni.getAuthenticatorRawKeyHandleIV();

        keyAlias = Base64.encodeUrl(new byte[]{(byte) authMode}) + Base64.encodeUrl(nym);

        if (authMode == 2) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!checkBiometricAvailable(context)) {
                    return;
                }

                try {
                    String newKeyAlias = "new";

                    if (KeyManager.keystoreContainsAlias(keyAlias.concat(newKeyAlias))) {
                        newKeyAlias = keyAlias.concat(newKeyAlias);
                    } else {
                        newKeyAlias = keyAlias.concat("check");
                    }
                    Cipher cipher = KeyManager.keystoreGetDecryptCipher(context, newKeyAlias, iv, autoRetry);
                    if (autoRetry) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && !AuthenticatorService.isUseLegacyFingerprintApi()) {
                            cryptoObject = new BiometricPrompt.CryptoObject(cipher);
                        } else {
                            cryptoObject = new FingerprintManager.CryptoObject(cipher);
                        }
                    }
                } catch (InvalidAlgorithmParameterException e) {
                    resetPkcs1Sign(context, keyHandle, keyHandleAccessToken, appId, dataToSign, pkcs1Algorithm);
                    return;
                } catch (InvalidKeyException e) {
                    onPKCS1SignResponse((short) 37, null);
                    return;
                } catch (Exception e) {
                    onPKCS1SignResponse((short) 17, null);
                    return;
                }
            }
        }

        Object encryptObject = cryptoObject;

        requestUserVerification(encryptObject, keyHandle, authMode, new ASMProcessListener.UserVerification() {
            @Override
            public void onAuthenticationSucceeded(Object object) {
                ObjectInputStream ois = null;
                try {
                    byte[] raw=null;
                    byte[] key = jni.getAuthenticatorRawKeyHandleKey();
                    String keyHandleHash = Hex.byteArrayToHex(Crypto.hash(keyHandle));
                    // Same decryption-path order as in sign, so a handle that sign can unwrap can
                    // be used here too.
                    if (KeyStore.isEncrypted(keyHandle)){
                        raw = KeyStore.decrypt(context, keyHandle);
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (KeyManager.keystoreContainsAlias(keyAlias.concat("new")) && object != null) {
                            if (object instanceof byte[]) {
                                raw = (byte[]) object;
                            }
                        } else if (KeyManager.keystoreContainsAlias(keyAlias)) {
                            raw = Crypto.decrypt(KeyManager.keystoreGetSecretKey(keyAlias), iv, keyHandle);
                        }
                    } else if (FileManager.getInstance().useWhiteBox(context, keyHandleHash)) {
                        byte[] hash = Crypto.hash(keyHandle);
                        if (hash == null) {
                            String response = CommandResponse.encodeResponse(new CommandResponse(
                                    (short) TagsEnum.TAG_UAFV1_SIGN_CMD_RESPONSE.id,
                                    (short) 17));
                            onCommandResponse(response);
                            return;
                        }

                        byte[] wbKey = FileManager.getInstance().read(context, Hex.byteArrayToHex(hash));

                        if (wbKey == null) {
                            String response = CommandResponse.encodeResponse(new CommandResponse(
                                    (short) TagsEnum.TAG_UAFV1_SIGN_CMD_RESPONSE.id,
                                    (short) 17));
                            onCommandResponse(response);
                            return;
                        }
                        raw = whiteBox.decryptData(context, wbKey, iv, keyHandle);
                    } else {
                        raw = Crypto.decrypt(key, iv, keyHandle);
                    }
                    // An empty result, a non-RawKeyHandle object and a nym mismatch are all
                    // reported as status 18, as in sign.
                    if (raw == null || raw.length < 1) {
                        onPKCS1SignResponse((short) 18, null);
                        return;
                    }
                    ois = new ObjectInputStream(new ByteArrayInputStream(raw));
                    Object jobj = ois.readObject();
                    if (!(jobj instanceof RawKeyHandle)) {
                        onPKCS1SignResponse((short) 18, null);
                        return;
                    }
                    RawKeyHandle authKeyHandle = (RawKeyHandle) jobj;

                    boolean isEqual = Arrays.equals(nym, authKeyHandle.getKhAccessToken());

                    if (!isEqual) {
                        onPKCS1SignResponse((short) 18, null);
                        return;
                    }

                    byte[] prvKey = authKeyHandle.getuAuthPrivateKey();

                    String password = null;
                    if (object instanceof String) {
                        password = (String) object;
                    }

                    if (!TextUtils.isEmpty(password)) {
                        prvKey = Crypto.decryptPrivateKey(prvKey, password.toCharArray());
                    }

                    // Status 19 covers an empty stored key and a passcode decryption that returned
                    // nothing.
                    if (prvKey == null || prvKey.length < 1) {
                        onPKCS1SignResponse((short) 19, null);
                        return;
                    }

                    byte[] signature = Crypto.pkcs1Sign(prvKey, dataToSign, pkcs1Algorithm);

                    if (signature == null || signature.length < 1) {
                        onPKCS1SignResponse((short) 17, null);
                        return;
                    }

                    // Wrap the signature as SEQUENCE { OCTET STRING }
                    DEREncoder derEncoder = new DEREncoder();
                    // encodeSequence returns a marker that endOf uses to close the sequence. For
                    // example, a 256-byte signature becomes a 260-byte OCTET STRING (04 82 01 00
                    // plus data) inside a 264-byte SEQUENCE (30 82 01 04), under DER length rules.
                    int dst = derEncoder.encodeSequence();
                    derEncoder.encodeOctetString(signature);
                    derEncoder.endOf(dst);

                    onPKCS1SignResponse((short) 0, derEncoder.toByteArray());
                } catch (Exception e) {
                    e.getMessage();
                    onPKCS1SignResponse((short) 17, null);
                } finally {
                    if (ois != null) {
                        try {
                            ois.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onAuthenticationError(short statusCode) {
                // Status 38 restarts the operation through resetPkcs1Sign; every other status is
                // passed on with a null signature.
                if (statusCode == 38) {
                    resetPkcs1Sign(context, keyHandle, keyHandleAccessToken, appId, dataToSign, pkcs1Algorithm);
                    return;
                }
                onPKCS1SignResponse(statusCode, null);
            }
        });
    }

    /**
     * Clears cryptoObject and the invalidation flag, then reruns pkcs1Sign with autoRetry false so
     * no new CryptoObject is built.
     */
    public final void resetPkcs1Sign(Context context, byte[] keyHandle, byte[] keyHandleAccessToken, byte[] appId, byte[] dataToSign, String pkcs1Algorithm) {
        cryptoObject = null;
        KeyManager.setKeyInvalidated(context, false);
        pkcs1Sign(context, keyHandle, keyHandleAccessToken, appId, dataToSign, pkcs1Algorithm, false);
    }

    /**
     * Returns true only if no check failed. API 28+ is checked through Biometric and API 23–27
     * through FingerPrint. Missing or unavailable hardware replies with status 32, and nothing
     * enrolled replies with status 20. Below API 23 it returns false without replying, but every
     * caller here calls it only on API 23+.
     */
    public final boolean checkBiometricAvailable(Context context) {
        boolean isAvailable = true;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            isAvailable = false;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Biometric biometric = new Biometric(context);
            if (biometric.hwUnavailable() || biometric.noHardware()) {
                String encode = CommandResponse.encodeResponse(new CommandResponse(
                        (short) TagsEnum.TAG_UAFV1_REGISTER_CMD_RESPONSE.id,
                        (short) 32));
                onCommandResponse(encode);
                isAvailable = false;
            } else if (biometric.noneEnrolled()) {
                String encode = CommandResponse.encodeResponse(new CommandResponse(
                        (short) TagsEnum.TAG_UAFV1_REGISTER_CMD_RESPONSE.id,
                        (short) 20));
                onCommandResponse(encode);
                isAvailable = false;
            }
        } else {
            FingerPrint fingerPrint = new FingerPrint(context);
            if (!fingerPrint.isHardwareDetected()) {
                String encode = CommandResponse.encodeResponse(new CommandResponse(
                        (short) TagsEnum.TAG_UAFV1_REGISTER_CMD_RESPONSE.id,
                        (short) 32));
                onCommandResponse(encode);

                isAvailable = false;
            } else if (!fingerPrint.hasEnrolledFingerprints()) {
                String encode = CommandResponse.encodeResponse(new CommandResponse(
                        (short) TagsEnum.TAG_UAFV1_REGISTER_CMD_RESPONSE.id,
                        (short) 20));
                onCommandResponse(encode);
                isAvailable = false;
            }
        }
        return isAvailable;
    }

    public void setShouldCheckBiometricKeyInvalidated(boolean shouldCheckBiometricKeyInvalidated) {
        this.shouldCheckBiometricKeyInvalidated = shouldCheckBiometricKeyInvalidated;
    }

    /**
     * A TLV whose tag is the command's response ID and whose value is the status TLV followed by
     * the given TLVs.
     */
    public class CommandResponse extends UAF1TLV {
        public CommandResponse(short tagId, short statusCode, UAF1TLV... omap) {
            try {
                // Example: a register success passes two TLVs, giving three entries in order:
                // status, assertion, key handle.
                UAF1TLV[] tlvs = new UAF1TLV[1 + omap.length];
                tlvs[0] = new TagStatusCode(statusCode);

                System.arraycopy(omap, 0, tlvs, 1, omap.length);

                this.tag = new UAFTag(tagId);
                this.value = new UAFValue(tlvs);
            }catch (Exception e){
                Logger.d(UafAuthenticator.getTag(),"CommandResponse.Constructor -> CommandResponse 데이터 생성 실패[Exception : " + e.getMessage() +"]");
            }
        }

        /**
         * Serializes the TLV and Base64url-encodes it; any exception is logged and null is
         * returned, which callers pass on to onCommandResponse unchanged.
         */
        public static String encodeResponse(CommandResponse cmdRes) {
            byte[] rawData = null;
            String tlv = null;

            try {
                rawData = cmdRes.toRawData();
                tlv = Base64.encodeUrl(rawData);
            }catch(Exception e){
                Logger.d(UafAuthenticator.TAG,"CommandResponse.Constructor -> CommandResponse rawData 생성 실패[Exception : " + e.getMessage() +"]");
            }

            return tlv;
        }
    }

    /**
     * Three 0xFF bytes, passed as the last argument of the display characteristics in getInfo.
     */
    public static class MaskBytes {
        public static final byte[] ALL_ONES = new byte[]{(byte) 0xff, (byte) 0xff, (byte) 0xff};
    }
}
