/*
 * A facade that sends an authentication request to the client service and turns the messages
 * coming back into calls on one listener. The getRegistMessage, getAuthenticateMessage and
 * getDeregistMessage methods build the request JSON with Gson, including device data. request()
 * starts and binds the client service, and onServiceConnected registers callbackMessenger with
 * that service through what 32. A what 48 message carries the authenticator's binder, after which
 * cancel, verifyPin and restartBio can reach the authenticator; before that they do nothing. Any
 * other what unbinds and is read as the final result. The static setters copy settings into
 * AuthenticatorService statics, so they must be called before verification starts.
 */
package com.lordara.fido;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.lordara.fido.authenticator.AuthenticatorService;
import com.lordara.fido.client.FidoClientService;
import com.lordara.fido.constant.Protocol;
import com.lordara.fido.message.RequestGetUAF;
import com.lordara.fido.utils.DeviceUtil;
import com.lordara.fido.utils.KeyManager;
import com.lordara.fido.utils.KeyPad;
import com.lordara.fido.utils.MessageUtil;
import com.lordara.provider.crypto.LordaraProvider;
import com.google.gson.Gson;

public class INISafeFido implements Protocol {

    public final Context context;
    /**
     * The Handler is built without an explicit Looper, so it uses the constructing thread's
     * Looper: this object must be created on a Looper thread such as the main thread, and every
     * listener callback runs on that thread.
     */
    public final Messenger callbackMessenger = new Messenger(new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            int what = msg.what;
            Bundle bundle = msg.getData();

            // authenticator is waiting for user verification
            if (what == 48) {
                listener.onVerifyReady();
                // The stored messenger is what cancel, verifyPin and restartBio target; until this
                // message arrives it is null and sendMessage drops those calls.
                authenticatorMessenger = new Messenger(bundle.getBinder("key.authenticator.binder"));

                // Registers callbackMessenger as the authenticator's replyMessenger; that is the
                // channel the authenticator uses to send what 49 failure counts back here.
                sendMessage(authenticatorMessenger, callbackMessenger,
                        32, null);
            } else if (what == 49) {
                // verification failed, arg1 holds the failure count
                listener.onVerifyFail(msg.arg1);
            } else {

                // Any what other than 48 or 49 is the end of the request, so the binding is
                // released here, at most once thanks to the bound flag.
                if (bound) {
                    context.unbindService(serviceConnection);
                    bound = false;
                }

                // Bundle.getInt yields 0 for a missing key, so a bundle without errorCode takes
                // the success branch below.
                int errorCode = bundle.getInt("errorCode");
                String type = bundle.getString("UAFIntentType");
                String message;


                if (errorCode == Integer.MIN_VALUE || TextUtils.isEmpty(type)){
                    listener.onError(255);
                }

                // 0 means success and the result is dispatched by operation; any other code goes
                // to onError unchanged.
                switch (errorCode) {
                    case 0:
                        if (type != null) {
                            switch (type) {
                                case "UAF_OPERATION_RESULT":

                                    // The what value picks the operation: 1 registration, 2
                                    // authentication, 3 deregistration; other values are ignored.
                                    switch (what) {
                                        case 1:
                                            message = bundle.getString("message");
                                            if (!TextUtils.isEmpty(message) && message.contains("uafProtocolMessage"))
                                                listener.onRegistrationResponse(message.replace("uafProtocolMessage", "uafResponse"));
                                            else
                                                listener.onError(255);
                                            break;

                                        case 2:
                                            message = bundle.getString("message");
                                            if (TextUtils.isEmpty(message) || !message.contains("uafProtocolMessage")) {
                                                listener.onError(255);
                                                break;
                                            }
                                            message = message.replace("uafProtocolMessage", "uafResponse");
                                            listener.onAuthenticationResponse(message);
                                            break;

                                        case 3:
                                            listener.onDeregistrationResponse();
                                            break;

                                        default:
                                            break;
                                    }
                                    break;
                            }
                        }

                        break;
                    default:
                        listener.onError(errorCode);
                        break;
                }

            }
            // Returning false lets the Handler's own handleMessage run too, which does nothing for
            // a plain Handler.
            return false;
        }
    }));

    public final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Sends what 32 with no payload, just to hand the client service callbackMessenger as
            // replyTo.
            sendMessage(new Messenger(service), callbackMessenger, 32, null);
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
    /**
     * Null until a what 48 message supplies the authenticator binder.
     */
    public Messenger authenticatorMessenger;
    public int operation;
    /**
     * Records whether bindService succeeded, so the result path unbinds only a live binding.
     */
    public boolean bound;
    public OnINISafeFidoListener listener;

    /**
     * Sets the static context that AuthenticatorService passes to its Biometric and FingerPrint
     * objects.
     */
    public INISafeFido(Context context) {
        this.context = context;
        AuthenticatorService.setContext(context);
        // The client and the authenticator name the Lordara provider for their keys and ciphers.
        LordaraProvider.addAsProvider();
    }

    public static void initKeyPad(int blockNum, String key) {
        KeyPad.init(blockNum, key);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public static boolean isBiometricKeyInvalidated(Context context) {
        return KeyManager.checkKeyInvalidated(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    public static void setBiometricPrompt(String title) {
        AuthenticatorService.setBiometricPrompt(title);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public static void setShouldCheckBiometricKeyInvalidated(boolean b) {
        AuthenticatorService.setShouldCheckBiometricKeyInvalidated(b);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public static void setUseLegacyFingerprintApi(boolean useLegacy) {
        AuthenticatorService.setUseLegacyFingerprintApi(useLegacy);
    }

    public static void setVerifyTryLimit(int limit) {
        AuthenticatorService.setVerifyTryLimit(limit);
    }

    /**
     * Always returns the constant false.
     */
    public static boolean useWhiteBox() {
        return false;
    }

    /**
     * what 33 makes the authenticator report status 22 to its pending verification.
     */
    public void cancel() {
        sendMessage(authenticatorMessenger, null, 33, null);
    }

    public CheckPinResult checkPin(String cipher, String rule) {
        return AuthenticatorService.checkPin(cipher, rule);
    }

    /**
     * The type is sent as text, so 2 becomes "2".
     */
    public String getAuthenticateMessage(String userId, final int type) {
        RequestGetUAF request = new RequestGetUAF();
        request.setUser_id(userId);
        request.setOperation("Auth");
        request.setVerify_type(Integer.toString(type));

        return buildRequestMessage(request);
    }

    public String getDeregistMessage(String userId, int verifyType) {
        RequestGetUAF request = new RequestGetUAF();
        request.setUser_id(userId);
        request.setOperation("Dereg");
        request.setVerify_type(Integer.toString(verifyType));

        return buildRequestMessage(request);
    }

    public int getOperation() {
        return operation;
    }

    public String getRegistMessage(String userId, int verifyType) {
        RequestGetUAF request = new RequestGetUAF();
        request.setUser_id(userId);
        request.setOperation("Reg");
        request.setVerify_type(Integer.toString(verifyType));

        return buildRequestMessage(request);
    }

    /**
     * Only one listener is kept: a new request replaces the listener of any request still pending.
     */
    public void request(String message, @NonNull OnINISafeFidoListener listener) {
        this.listener = listener;

        Intent requestIntent = new Intent(context, FidoClientService.class);
        requestIntent.putExtra("UAFIntentType", "UAF_OPERATION");
        requestIntent.putExtra("channelBindings", "");
        // The service expects the key uafProtocolMessage; the handler renames it back to
        // uafResponse in the reply.
        message = message.replace("uafRequest",
                "uafProtocolMessage");
        requestIntent.putExtra("message", message);

        context.startService(requestIntent);
        // The same intent, extras included, is used both to start and to bind the service.
        bound = context.bindService(requestIntent, serviceConnection, Context.BIND_AUTO_CREATE);

        // Parsed from the renamed message and exposed through getOperation.
        operation = MessageUtil.getOperation(message);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public void restartBio() {
        sendMessage(authenticatorMessenger, null, 35, null);
    }

    /**
     * The cipher travels as the message obj; the authenticator decrypts it only while its
     * verification type is 4.
     */
    public void verifyPin(String keyPadCipher) {
        sendMessage(authenticatorMessenger, null, 34, keyPadCipher);
    }

    /**
     * A null target makes this a no-op, and a RemoteException is swallowed, so a dead service
     * produces no listener call at all.
     */
    public final void sendMessage(Messenger target, Messenger replyMessenger, final int what, Object obj) {
        if (target != null) {
            Message msg = Message.obtain(null, what, obj);
            if (replyMessenger != null)
                msg.replyTo = replyMessenger;

            try {
                target.send(msg);
            } catch (RemoteException ignore) {
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    public static void setBiometricPrompt(String title, String subtitle, String description) {
        AuthenticatorService.setBiometricPrompt(title, subtitle, description);
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    public static void setBiometricPrompt(String title, String subtitle, String description, String negativeButtonText) {
        AuthenticatorService.setBiometricPrompt(title, subtitle, description, negativeButtonText);
    }

    /**
     * device_id is set only when a UUID is available; device_info is always set before Gson
     * serializes the request.
     */
    public final String buildRequestMessage(RequestGetUAF request) {
        String uuid = DeviceUtil.getDeviceUUID(context);
        if (!TextUtils.isEmpty(uuid))
            request.setDevice_id(uuid);

        request.setDevice_info(DeviceUtil.getDeviceInfo());

        return new Gson().toJson(request);
    }

    /**
     * Only onError must be implemented; the other callbacks default to doing nothing.
     */
    public static abstract class OnINISafeFidoListener {
        public abstract void onError(int errorCode);

        public void onRegistrationResponse(String response) {
        }

        public void onAuthenticationResponse(String response) {
        }

        public void onDeregistrationResponse() {
        }

        public void onVerifyReady() {
        }

        public void onVerifyFail(int failCount) {
        }
    }

}
