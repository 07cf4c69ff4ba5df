/*
 * Subclasses android.os.Handler without adding behavior; each constructor passes its arguments to
 * the matching Handler constructor, and the no-argument one relies on the implicit super().
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class CallbackHandler extends Handler {
    public CallbackHandler() {
    }

    public CallbackHandler(Looper looper) {
        super(looper);
    }

    public CallbackHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
