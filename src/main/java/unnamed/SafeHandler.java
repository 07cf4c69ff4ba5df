/*
 * Handler subclass that only forwards its three constructors and adds no behavior.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class SafeHandler extends Handler {
	public SafeHandler() { super(); }
	public SafeHandler(Looper looper) { super(looper); }
	public SafeHandler(Looper looper, Callback callback) { super(looper, callback); }

}
