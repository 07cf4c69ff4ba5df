package unnamed;

import com.minolio.base.data.datastore.BaseNetRequest;

/**
 * Base for request callbacks: subclasses override only what they need; by default nothing
 * happens and onResultError returns false (the error is left to the default handling).
 */
public abstract class NetRequestCallback<REQ extends BaseNetRequest, RESP> extends ResultCallback.EmptyResultCallback<REQ, RESP> {
}
