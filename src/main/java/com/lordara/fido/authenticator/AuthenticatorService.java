/*
 * A service that runs the authenticator side of a request. onStartCommand keeps the intent and
 * binds FidoClientService once; when the binding connects, startProcess reads requestCode, the
 * verification type and the message and passes them to ASM along with asmListener. When ASM asks
 * for user verification, the service sends what 48 to the client and then either starts the
 * biometric or fingerprint sensor (type 2) or waits for a PIN cipher on its own messenger (type
 * 4). The outcome reaches the client as a message whose what is requestCode. Every send except 48
 * or 49 unbinds the client and stops the service. Static fields hold settings written by the
 * facade and failure counters kept for the whole process.
 */
package com.lordara.fido.authenticator;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.lordara.fido.CheckPinResult;
import com.lordara.fido.authenticator.process.ASM;
import com.lordara.fido.authenticator.process.ASMProcessListener;
import com.lordara.fido.client.FidoClientService;
import com.lordara.fido.constant.INISafeFidoConstant;
import com.lordara.fido.constant.Protocol;
import com.lordara.fido.constant.StatusCode;
import com.lordara.fido.utils.Biometric;
import com.lordara.fido.utils.FingerPrint;
import com.lordara.fido.utils.KeyPad;
import com.lordara.fido.utils.MessageUtil;

import java.io.IOException;
import java.util.Objects;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AuthenticatorService extends Service implements INISafeFidoConstant, Protocol, StatusCode {

    /**
     * Set by the facade; this context, not the service, is given to new Biometric and FingerPrint
     * objects.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context context;
    public static boolean useLegacyFingerprintApi;
    public static boolean shouldCheckBiometricKeyInvalidated;
    public static String biometricTitle;
    public static String biometricSubtitle;
    public static String biometricDescription;
    public static String biometricNegativeText;
    /**
     * Handles what 32 to store the reply channel, 33 to cancel with status 22, 34 with a PIN
     * cipher only when the type is 4, and 35 to restart the sensor only when the type is 2; other
     * combinations are ignored.
     */
    public final Messenger messenger = new Messenger(new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            int what = msg.what;
            // The what 34 payload is the key pad cipher string; the other whats carry no obj.
            String message = (String) msg.obj;

            if (what == 32) {
                replyMessenger = msg.replyTo;
            } else if (what == 33) {
                verificationCallback.onAuthenticationError((short) 22);
            } else if (what == 34 && userVerificationType == 4) {
                // PIN entered on the key pad
                char[] pin = KeyPad.decrypt(message);
                if (pin == null) {
                    verificationCallback.onAuthenticationError((short) 48);
                    return false;
                }
                // The decrypted PIN goes to ASM's verification callback as a String.
                verificationCallback.onAuthenticationSucceeded(new String(pin));
            } else if (what == 35 && userVerificationType == 2) {
                // isRestart true reuses the sensor object and callback built on the first start,
                // so no new prompt texts are read.
                startAuthentication(AuthenticatorService.this, authObject, true);
            }
            return false;
        }
    }));
    public final ServiceConnection clientConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Processing waits for this connection so that results always have a client messenger
            // to go to.
            fidoClientMessenger = new Messenger(service);
            startProcess();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }

        @Override
        public void onBindingDied(ComponentName name) {
        }

        @Override
        public void onNullBinding(ComponentName name) {
        }
    };
    public final ASMProcessListener asmListener = new ASMProcessListener() {
        @Override
        public void onASMResponse(String result) {
            short code = MessageUtil.getASMStatusCode(result);

            // For PIN failures, status 19 is kept from the client until the limit is reached. With
            // limit 3, the first two failures send 49 with arg1 1 and 2; the third resets the
            // count to 0 and forwards the failure. With the default limit of 0, the first failure
            // is forwarded at once.
            if (userVerificationType == 4 && code == 19) {
                if (++asmFailCount < verifyTryLimit) {
                    sendMessage(replyMessenger, 49, null, asmFailCount);
                    return;
                }
                asmFailCount = 0;
            } else if (code == 33) {
                // On status 33 the broadcast goes out 30000 ms (30 s) later; the Handler uses the
                // current thread's Looper.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sendBroadcast(new Intent("com.lordara.fido.ACTION_BIO_LOCKOUT_RESET"));
                    }
                }, 30000);
            }

            // Any message other than 48 or 49 also unbinds the client and stops this service.
            sendMessage(fidoClientMessenger, requestCode, result, -1);
        }

        @Override
        public void onUserVerification(Object authObject, byte[] challenge, int verificationType, UserVerification callback) {
            // Kept for the sensor callbacks, which run the authorized cipher over these bytes.
            AuthenticatorService.this.challenge = challenge;
            // what 48 with arg1 -1 (left unset) tells the client verification is pending; 48 does
            // not end the request.
            sendMessage(fidoClientMessenger, 48, null, -1);
            verificationCallback = callback;

            // Only type 2 starts a sensor here; for a PIN, the service waits for what 34.
            if (verificationType == 2)
                startAuthentication(AuthenticatorService.this, authObject, false);
        }
    };
    public FingerPrint fingerPrint;
    public FingerprintAuthCallback fingerprintCallback;
    public Biometric biometric;
    public BiometricAuthCallback biometricCallback;
    public Messenger fidoClientMessenger;
    public Messenger replyMessenger;
    public Intent requestIntent;
    public int userVerificationType;
    public ASMProcessListener.UserVerification verificationCallback;
    public byte[] challenge;
    public Object authObject;
    public int requestCode;
    public boolean serviceBound;
    /**
     * These counters are static, so they persist across requests and service instances in the
     * process.
     */
    public static int fingerprintFailCount = 0;
    public static int verifyTryLimit = 0;
    public static int asmFailCount = 0;


    /**
     * Checks run in order and the first match wins: decryption failure 48, a hash-matching rule 52
     * with that rule's id, continuous 49, sequential 50, repeated 51, and 53 for a JSON or IO
     * error. With {"continuousCount":3}, only the continuous check runs, and a pass returns 0.
     */
    public static CheckPinResult checkPin(String keyPadCipher, String rule) {
        char[] pin = KeyPad.decrypt(keyPadCipher);

        if (pin == null)
            return new CheckPinResult(48, "",
                    "PIN 입력값 복호화에 실패하였습니다.");

        try {
            JSONObject hashTable;
            JSONObject ruleJSON = new JSONObject(rule);

            if (ruleJSON.has("hashMatching")) {
                JSONObject hashMatching = ruleJSON.getJSONObject("hashMatching");
                String algorithm = hashMatching.getString("HashAlg");
                JSONArray checkRules = hashMatching.getJSONArray("CheckRules");
                int size = checkRules.length();

                for (int i = 0; i < size; i++) {
                    hashTable = (JSONObject) checkRules.get(i);
                    if (KeyPad.isHashMatching(pin, algorithm, hashTable)) {
                        String id = hashTable.getString("id");
                        return new CheckPinResult(52, id,
                                "PIN 입력 값에 연속된 값을 사용할 수 없습니다.");
                    }
                }
            }
            if (ruleJSON.has("continuousCount") &&
                    KeyPad.isContinuous(pin, ruleJSON.getInt("continuousCount"))) {
                return new CheckPinResult(49, "",
                        "PIN 입력 값에 연속된 값을 사용할 수 없습니다.");
            }

            if (ruleJSON.has("sequentialCount") &&
                    KeyPad.isSequential(pin, ruleJSON.getInt("sequentialCount"))) {
                return new CheckPinResult(50, "",
                        "PIN 입력 값에 순차적인 값을 사용할 수 없습니다.");
            }

            if (ruleJSON.has("repeatedCount") &&
                    KeyPad.isRepeated(pin, ruleJSON.getInt("repeatedCount"))) {
                return new CheckPinResult(51, "",
                        "PIN 입력 값에 반복된 값을 사용할 수 없습니다.");
            }
        } catch (JSONException | IOException e) {
            return new CheckPinResult(53, "",
                    "PIN 입력 값 규칙이 잘못되었습니다.");
        }

        return new CheckPinResult(0, "", "");
    }

    public static boolean isUseLegacyFingerprintApi() {
        return useLegacyFingerprintApi;
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    public static void setBiometricPrompt(String title) {
        AuthenticatorService.biometricTitle = title;
    }

    public static void setContext(Context context) {
        AuthenticatorService.context = context;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public static void setShouldCheckBiometricKeyInvalidated(boolean b) {
        AuthenticatorService.shouldCheckBiometricKeyInvalidated = b;
    }

    public static void setUseLegacyFingerprintApi(boolean useLegacy) {
        useLegacyFingerprintApi = useLegacy;
    }

    public static void setVerifyTryLimit(int limit) {
        AuthenticatorService.verifyTryLimit = limit;
    }

    /**
     * Nothing happens below API 23. On API 28+ without the legacy flag it uses Biometric,
     * otherwise FingerPrint. A fresh start builds a new sensor object with the current prompt
     * texts; each callback object is created once per service instance.
     */
    public static void startAuthentication(AuthenticatorService service, Object authObject, boolean isRestart) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            service.authObject = authObject;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && !useLegacyFingerprintApi) {
                if (!isRestart) {
                    service.biometric = new Biometric(
                            context,
                            biometricTitle,
                            biometricSubtitle,
                            biometricDescription,
                            biometricNegativeText);

                    if (service.biometricCallback == null)
                        service.biometricCallback = service.new BiometricAuthCallback();
                }

                service.biometric.start(authObject, service.biometricCallback, service);
            } else {
                if (!isRestart) {
                    service.fingerPrint = new FingerPrint(context);

                    if (service.fingerprintCallback == null)
                        service.fingerprintCallback = service.new FingerprintAuthCallback();
                }

                service.fingerPrint.start(authObject, service.fingerprintCallback);
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    public static void setBiometricPrompt(String title, String subtitle, String description) {
        AuthenticatorService.biometricTitle = title;
        AuthenticatorService.biometricSubtitle = subtitle;
        AuthenticatorService.biometricDescription = description;
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    public static void setBiometricPrompt(String title, String subtitle, String description, String negativeButtonText) {
        AuthenticatorService.biometricTitle = title;
        AuthenticatorService.biometricSubtitle = subtitle;
        AuthenticatorService.biometricDescription = description;
        AuthenticatorService.biometricNegativeText = negativeButtonText;
    }

    /**
     * Same counting scheme as PIN failures: below the limit, what 49 carries the count; on
     * reaching it the counter resets to 0 and nothing is sent.
     */
    public static void notifyFailedAttempt(AuthenticatorService service) {
        if (++fingerprintFailCount < verifyTryLimit)
            service.sendMessage(service.replyMessenger, 49, null, fingerprintFailCount);
        else
            fingerprintFailCount = 0;
    }

    /**
     * Stops the sensor first. pinBytes is the cipher output, or null if there was no crypto object
     * or doFinal failed. Without a pending ASM callback it replies status 1, which ends the
     * request.
     */
    public static void onAuthSucceeded(AuthenticatorService service, byte[] pinBytes) {
        service.stopBiometric();

        if (service.verificationCallback != null) {
            service.verificationCallback.onAuthenticationSucceeded(pinBytes);
        } else {
            service.sendResponse(MessageUtil.getASMResponse((short) 1));
        }
    }

    /**
     * Needs requestIntent from onStartCommand; an intent without an explicit component throws
     * here. A missing verification type reads as -1.
     */
    public final void startProcess() {
        requestCode = requestIntent.getIntExtra("requestCode", 0);
        ComponentName component = requestIntent.getComponent();
        Objects.requireNonNull(component);

        String callerPackage = component.getPackageName();
        userVerificationType = requestIntent.getIntExtra(
                "userVerification",
                -1);
        String message = requestIntent.getStringExtra("message");

        ASM asm = ASM.getInstance(
                this,
                callerPackage,
                userVerificationType,
                message,
                asmListener);

        // When ASM yields no instance, the reply is status 1 and the request ends.
        if (asm == null) {
            sendResponse(MessageUtil.getASMResponse((short) 1));
        } else {
            asm.setShouldCheckBiometricKeyInvalidated(shouldCheckBiometricKeyInvalidated);
            asm.process();
        }
    }

    /**
     * Because sendMessage ends the request for any what other than 48 or 49, a response normally
     * also unbinds and stops the service.
     */
    public final void sendResponse(String result) {
        sendMessage(fidoClientMessenger, requestCode, result, -1);
    }

    /**
     * Applies the same API and flag test as startAuthentication, so it stops whichever sensor was
     * started.
     */
    public final void stopBiometric() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            return;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && !useLegacyFingerprintApi) {
            if (biometric != null)
                biometric.stop();
        } else {
            if (fingerPrint != null)
                fingerPrint.stop();
        }
    }

    /**
     * 35 is the cancel status, and notifyError leaves the sensor objects alone for it.
     */
    public void bioCancel() {
        notifyError((short) 35);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Clients talk to this messenger; the facade's 32, 33, 34 and 35 messages arrive here.
        return messenger.getBinder();
    }

    /**
     * On the first start, processing begins in onServiceConnected; once bound, later starts run
     * startProcess directly with the new intent.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        requestIntent = intent;

        if (!serviceBound) {
            Intent serviceIntent = new Intent(this, FidoClientService.class);
            serviceBound = bindService(serviceIntent, clientConnection, Context.BIND_AUTO_CREATE);
        } else
            startProcess();

        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * -1 is the sentinel for "no arg1", so -1 itself can never be sent. Obtain already sets obj.
     * Even with a null messenger, the request still ends for whats other than 48 or 49.
     */
    public final void sendMessage(Messenger messenger, final int what, Object object, int arg1) {
        Message msg = Message.obtain(null, what, object);

        if (object != null)
            msg.obj = object;
        if (arg1 != -1)
            msg.arg1 = arg1;
        if (messenger != null) {
            try {
                messenger.send(msg);
            } catch (RemoteException ignore) {
            }
        }

        // anything but a verification request or a failure count ends this request
        if (what != 49 && what != 48) {
            if (serviceBound) {
                unbindService(clientConnection);
                serviceBound = false;
            }

            stopSelf();
        }
    }

    /**
     * Every status except 35 stops the sensor first. The status goes to ASM's callback if there is
     * one, otherwise status 1 is sent to the client.
     */
    public final void notifyError(short status) {
        if (status != 35)
            stopBiometric();

        if (verificationCallback != null)
            verificationCallback.onAuthenticationError(status);
        else
            sendResponse(MessageUtil.getASMResponse((short) 1));
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public class FingerprintAuthCallback extends FingerprintManager.AuthenticationCallback {

        @Override
        public void onAuthenticationError(int errorCode, CharSequence errString) {
            super.onAuthenticationError(errorCode, errString);

            short status;
            // Maps platform errors to statuses: lockout 33, permanent lockout 34, canceled 35, no
            // fingerprints 38, anything else 19.
            switch (errorCode) {
                case FingerprintManager.FINGERPRINT_ERROR_LOCKOUT:
                    status = 33;
                    break;
                case FingerprintManager.FINGERPRINT_ERROR_LOCKOUT_PERMANENT:
                    status = 34;
                    break;
                case FingerprintManager.FINGERPRINT_ERROR_CANCELED:
                case FingerprintManager.FINGERPRINT_ERROR_USER_CANCELED:
                    status = 35;
                    break;
                case FingerprintManager.FINGERPRINT_ERROR_NO_FINGERPRINTS:
                    status = 38;
                    break;
                default:
                    status = 19;
            }

            notifyError(status);
        }

        @Override
        public void onAuthenticationFailed() {
            super.onAuthenticationFailed();
            notifyFailedAttempt(AuthenticatorService.this);
        }

        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
            super.onAuthenticationSucceeded(result);

            // Without a crypto object, success is reported with null bytes.
            FingerprintManager.CryptoObject cryptoObject = result.getCryptoObject();
            if (cryptoObject == null) {
                onAuthSucceeded(AuthenticatorService.this, null);
                return;
            }

            try {
                // The authorized cipher is run over the stored challenge, and its output becomes
                // the verification bytes; padding or block-size errors fall back to null.
                onAuthSucceeded(AuthenticatorService.this,
                        cryptoObject.getCipher().doFinal(challenge));
            } catch (BadPaddingException e) {
                onAuthSucceeded(AuthenticatorService.this, null);
            } catch (IllegalBlockSizeException e) {
                onAuthSucceeded(AuthenticatorService.this, null);
            }
        }

    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    public class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {

        @Override
        public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
            super.onAuthenticationError(errorCode, errString);

            short status;
            // Same mapping as the fingerprint path, plus timeout as 36.
            switch (errorCode) {
                case BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT:
                    status = 33;
                    break;
                case BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT_PERMANENT:
                    status = 34;
                    break;
                case BiometricPrompt.BIOMETRIC_ERROR_CANCELED:
                case BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED:
                    status = 35;
                    break;
                case BiometricPrompt.BIOMETRIC_ERROR_TIMEOUT:
                    status = 36;
                    break;
                case BiometricPrompt.BIOMETRIC_ERROR_NO_BIOMETRICS:
                    status = 38;
                    break;
                default:
                    status = 19;
            }

            notifyError(status);
        }

        @Override
        public void onAuthenticationFailed() {
            super.onAuthenticationFailed();
            notifyFailedAttempt(AuthenticatorService.this);
        }

        @Override
        public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
            super.onAuthenticationSucceeded(result);

            BiometricPrompt.CryptoObject cryptoObject = result.getCryptoObject();
            if (cryptoObject == null) {
                onAuthSucceeded(AuthenticatorService.this, null);
                return;
            }

            try {
                onAuthSucceeded(AuthenticatorService.this,
                        cryptoObject.getCipher().doFinal(challenge));
            } catch (BadPaddingException e) {
                onAuthSucceeded(AuthenticatorService.this, null);
            } catch (IllegalBlockSizeException e) {
                onAuthSucceeded(AuthenticatorService.this, null);
            }
        }

    }

}
