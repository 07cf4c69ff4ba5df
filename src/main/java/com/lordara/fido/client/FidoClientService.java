/*
 * Runs one UAF operation per start. onStartCommand reads the operation type from the message and
 * creates the matching operation object. Its listener turns each ASM request into a start of
 * AuthenticatorService and binds to it once. Replies arrive on the main-looper messenger and are
 * fed back to the operation until it calls onUAFResponse or onError. finish then packages the
 * result, sends it or holds it until the caller registers its messenger, unbinds from the
 * authenticator and stops the service.
 */
package com.lordara.fido.client;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.lordara.fido.authenticator.AuthenticatorService;
import com.lordara.fido.client.operation.AuthenticationOperation;
import com.lordara.fido.client.operation.DeregistrationOperation;
import com.lordara.fido.client.operation.RegistrationOperation;
import com.lordara.fido.client.operation.UAFOperation;
import com.lordara.fido.utils.MessageUtil;

/**
 * The FIDO UAF client. {@link com.lordara.fido.INISafeFido} starts it with a UAF protocol message
 * ("UAFIntentType" UAF_OPERATION, "message", "channelBindings") and binds to it, registering its
 * reply messenger with message 32. The client runs the operation the message's header names
 * (1 Reg, 2 Auth, 3 Dereg): every ASM request of the operation goes to
 * {@link AuthenticatorService}, whose answers come back here as messages with the request code
 * (17-22); message 48 (user verification started) is passed on to the caller with the
 * authenticator's binder ("key.authenticator.binder"). The result goes to the caller as a message
 * whose what is the operation, with "errorCode" (0 on success), "UAFIntentType"
 * UAF_OPERATION_RESULT and the UAF response "message".
 */
public class FidoClientService extends Service {

    /**
     * Set by message 32 from the caller's replyTo. It is null until then, and a result finished
     * before that is held in pendingResult.
     */
    private Messenger clientMessenger;
    /**
     * The AuthenticatorService binder from the connection. It is null before connection and after
     * a disconnect, and is forwarded as it is in message 48.
     */
    private IBinder authenticatorBinder;
    /**
     * Ensures bindService is called only once per operation, even though every ASM request calls
     * startService. Cleared in finish after unbinding.
     */
    private boolean authenticatorBound = false;
    private UAFOperation operation;
    /**
     * The what of the result message. It is -1 when the message was null, so such a request is
     * answered with what -1 and error 255.
     */
    private int operationType = -1;
    /**
     * Holds at most one result waiting for the caller's messenger. A second finish before
     * registration overwrites it.
     */
    private Message pendingResult;

    private final Messenger messenger = new Messenger(new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            int what = msg.what;
            if (what == 32) {
                clientMessenger = msg.replyTo;
                // A result that finished before the caller registered is delivered now. Clearing
                // the field first keeps it from being sent twice.
                if (pendingResult != null) {
                    Message result = pendingResult;
                    pendingResult = null;
                    send(result);
                }
            } else if (what >= UAFOperation.REQUEST_CODE_GET_INFO && what <= UAFOperation.REQUEST_CODE_PKCS1SIGN_IN) {
                if (operation != null) {
                    // Responses that arrive after finish are dropped, because operation is null by
                    // then. A non-String obj reaches the operation as null.
                    operation.doASMResponse(what, msg.obj instanceof String ? (String) msg.obj : null);
                }
            } else if (what == 48) {
                Message out = Message.obtain(null, 48);
                Bundle b = new Bundle();
                // The binder may still be null if the authenticator connection has not come up
                // yet.
                b.putBinder("key.authenticator.binder", authenticatorBinder);
                out.setData(b);
                send(out);
            }
            return false;
        }
    }));

    private final ServiceConnection authenticatorConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            authenticatorBinder = service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            authenticatorBinder = null;
        }
    };

    private final UAFOperation.OnUAFOperationListener operationListener = new UAFOperation.OnUAFOperationListener() {
        @Override
        public void onASMRequest(int requestCode, int userVerify, String message) {
            // The request travels as extras of a start intent, and the same intent is then used
            // for binding.
            Intent intent = new Intent(FidoClientService.this, AuthenticatorService.class);
            intent.putExtra("requestCode", requestCode);
            intent.putExtra("userVerification", userVerify);
            intent.putExtra("message", message);
            startService(intent);
            if (!authenticatorBound) {
                authenticatorBound = bindService(intent, authenticatorConnection, Context.BIND_AUTO_CREATE);
            }
        }

        @Override
        public void onUAFResponse(String message) {
            finish(0, message);
        }

        @Override
        public void onError(int errorCode, String message) {
            // An error reported with code 0 becomes 255, so the caller never reads a failure as
            // success.
            finish(errorCode == 0 ? 255 : errorCode, message);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return messenger.getBinder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && "UAF_OPERATION".equals(intent.getStringExtra("UAFIntentType"))) {
            String message = intent.getStringExtra("message");
            String channelBindings = intent.getStringExtra("channelBindings");
            startOperation(message, channelBindings);
        }
        // The service is not restarted after being killed, so a lost operation is not replayed.
        return START_NOT_STICKY;
    }

    private void startOperation(String message, String channelBindings) {
        // For example, a message whose header names operation 2 creates an
        // AuthenticationOperation, and the result later goes out with what 2.
        operationType = message == null ? -1 : MessageUtil.getOperation(message);
        String packageName = getPackageName();
        switch (operationType) {
            case 1:
                operation = new RegistrationOperation(this, packageName, message, channelBindings, operationListener);
                break;
            case 2:
                operation = new AuthenticationOperation(this, packageName, message, channelBindings, operationListener);
                break;
            case 3:
                operation = new DeregistrationOperation(this, packageName, message, operationListener);
                break;
            default:
                operation = null;
                // Unknown types and a null message end at once with error 255 and no response
                // message.
                finish(255, null);
                return;
        }
        operation.doOperation();
    }

    private void finish(int errorCode, String message) {
        Message out = Message.obtain(null, operationType);
        Bundle b = new Bundle();
        b.putInt("errorCode", errorCode);
        b.putString("UAFIntentType", "UAF_OPERATION_RESULT");
        if (message != null) {
            b.putString("message", message);
        }
        out.setData(b);
        // Until message 32 arrives there is no one to send to, so the result is parked and later
        // sent from the handler.
        if (clientMessenger == null) {
            pendingResult = out;
        } else {
            send(out);
        }
        // Dropping the operation turns any late ASM reply for this run into a no-op.
        operation = null;
        if (authenticatorBound) {
            unbindService(authenticatorConnection);
            authenticatorBound = false;
        }
        stopSelf();
    }

    private void send(Message msg) {
        if (clientMessenger != null) {
            try {
                // If the caller has gone away the send fails; the exception is ignored and the
                // message is lost.
                clientMessenger.send(msg);
            } catch (RemoteException ignore) {
            }
        }
    }
}
