/*
 * Packages a handler and a result so that running this Runnable later passes both to the static
 * SignInHandler.deliverResult method.
 */
package unnamed;

import com.google.android.gms.signin.internal.zam;

public final class DeliverResultRunnable implements Runnable {
    public final SignInHandler handler;
    public final zam result;

    public DeliverResultRunnable(SignInHandler handler, zam result) {
        this.handler = handler;
        this.result = result;
    }

    @Override
    public final void run() {
        SignInHandler.deliverResult(handler, result);
    }
}
