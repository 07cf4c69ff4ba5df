/*
 * Handler running on the given Looper's thread that passes each received message, together with
 * the stored messaging object, to the static method h.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;

public final class CloudMessageHandler extends LooperHandler2 {
    public final com.google.android.gms.cloudmessaging.a service;

    public CloudMessageHandler(com.google.android.gms.cloudmessaging.a messaging, Looper looper) {
        super(looper);
        this.service = messaging;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        com.google.android.gms.cloudmessaging.a.h(this.service, message);
    }
}
