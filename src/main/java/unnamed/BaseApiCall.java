/*
 * Abstract base for calls yielding a StatusResult subtype, binding CommonApiHolder.API and the
 * given handle.
 */
package unnamed;

public abstract class BaseApiCall<R extends StatusResult> extends com.google.android.gms.common.api.internal.a<R, ApiResponse2> {
    public BaseApiCall(ApiClientHandle handle) {
        super(CommonApiHolder.API, handle);
    }
}
