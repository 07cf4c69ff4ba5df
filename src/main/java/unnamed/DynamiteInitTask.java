/*
 * Background task that loads the measurement dynamite context and then initializes the remote
 * service with the wrapped context, the module version, the session and request identifiers, the
 * parameters and the task timestamp; any exception along the way goes to the owning registry's
 * error reporting instead of leaving runTask.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.measurement.zzcl;

public final class DynamiteInitTask extends SaveStateTaskBase {
  public final ClientRegistry owner;

  public final String appId;

  public final String origin;

  public final Context context;

  public final Bundle params;

  public DynamiteInitTask(ClientRegistry owner, String appId, String origin, Context context,
      Bundle params) {
    super(owner, true);
    this.owner = owner;
    this.appId = appId;
    this.origin = origin;
    this.context = context;
    this.params = params;
  }

  @Override
  public final void runTask() {
    try {
      String requestOrigin, requestAppId, sessionId;
      // Request identifiers are only forwarded when they match the registry's current request
      if (ClientRegistry.matchesRequest(owner, this.appId, this.origin)) {
        requestOrigin = this.origin;
        requestAppId = this.appId;
        sessionId = ClientRegistry.getSessionId(owner);
      } else {
        // All three are cleared together, so the service receives either the full matching request
        // or none of it.
        sessionId = null;
        requestAppId = null;
        requestOrigin = null;
      }
      Preconditions2.checkNotNull(this.context);
      ClientRegistry.setDynamiteContext(owner, owner.createDynamiteContext(this.context, true));
      // With no remote service available after the context is set, initialization ends here
      // without calling initialize.
      if (ClientRegistry.getRemoteService(owner) == null) {
        ClientRegistry.getSessionId(owner);
        return;
      } 
      // Both versions are looked up so the larger is sent as the module version, and the flag
      // after it is true only when the local one is newer; local 5 and remote 3 give version 5 and
      // true.
      int localVersion = DynamiteModule.getLocalVersion(this.context, "com.google.android.gms.measurement.dynamite");
      int remoteVersion = DynamiteModule.getRemoteVersion(this.context, "com.google.android.gms.measurement.dynamite");
      // The timestamp argument is the field inherited from the base task.
      Preconditions2.checkNotNull(ClientRegistry.getRemoteService(owner)).initialize(
          ObjectWrapper.wrap(this.context), new zzcl(
            73000L, Math.max(localVersion, remoteVersion), (remoteVersion < localVersion), sessionId, requestAppId, requestOrigin, this.params, 
            
            ResourceUtils.getResourcePackage(this.context)), timestamp);
      return;
    } catch (Exception exception) {
      ClientRegistry.reportError(owner, exception, true, false);
      return;
    } 
  }
}
