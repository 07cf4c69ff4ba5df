/*
 * Handles messages on the given Looper's thread. When what is 1, it runs the OwnerCallback in obj
 * against the stored HandlerOwner. When what is 2, it rethrows the RuntimeException carried in obj
 * on that thread.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;

public final class ResultMessageHandler extends LooperHandler {
    public final HandlerOwner owner;

    public ResultMessageHandler(HandlerOwner owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message message) {
        int what = message.what;
        if (what != 1) {
            if (what != 2) {
                StringBuilder text = new StringBuilder(31);
                text.append("Unknown message id: ");
                text.append(what);
            } else {
                // The cast assumes the sender put a RuntimeException in obj. Any other object
                // fails here with ClassCastException.
                throw (RuntimeException)message.obj;
            }
        } else {
            ((OwnerCallback)message.obj).invoke(this.owner);
        }
    }
}
