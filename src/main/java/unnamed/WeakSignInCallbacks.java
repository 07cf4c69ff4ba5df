/*
 * Forwards sign-in results to a SignInHandler held only weakly, so this callback does not keep the
 * handler alive.
 */
package unnamed;

import androidx.annotation.BinderThread;

import com.google.android.gms.signin.internal.zam;

import java.lang.ref.WeakReference;

public final class WeakSignInCallbacks extends NoOpSignInCallbacks {
  public final WeakReference<SignInHandler> handlerRef;

  public WeakSignInCallbacks(SignInHandler handler) {
    this.handlerRef = new WeakReference<>(handler);
  }

  @BinderThread
  @Override
  public final void onResult(zam resultProto) {
    SignInHandler handler = this.handlerRef.get();
    // Once the handler has been collected the result is dropped; otherwise it is posted to the
    // handler's Handler instead of being handled on the binder thread.
    if (handler == null) {
      return;
    }

    // Post the result to the sign-in handler.
    SignInHandler.getHandler(handler)
        .post(new SignInResultTask(this, handler, handler, resultProto));
  }
}
