package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;

/**
 * Remote call request that passes its features, auto-resolve flag and method key to the base
 * class. When executed, it runs the call stored in its builder.
 */
public final class FeatureCallbackRequest extends RemoteCallbackStub {
  public final RemoteCallbackStub.Builder callback;

  public FeatureCallbackRequest(
      RemoteCallbackStub.Builder callback, Feature[] features, boolean autoResolveMissingFeatures,
      int methodKey) {
    super(features, autoResolveMissingFeatures, methodKey, null);
    this.callback = callback;
  }

  @Override
  public final void execute(
      Api.ApiClient client, RemoteResult taskCompletionSource)
      throws RemoteException {
    // Looks up the builder's stored call and hands it the client and the result holder. A
    // RemoteException from the call propagates to the caller.
    RemoteCallbackStub.Builder.getCall(callback).accept(client, taskCompletionSource);
  }
}
