/*
 * Handler subclass adding no behavior; it binds to the current thread's looper or to a given one.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class LooperHandler extends Handler  {
    public LooperHandler() {
        super();
    }
    public LooperHandler(Looper looper) {
        super(looper);
    }

}
