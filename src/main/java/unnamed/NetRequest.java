/*
 * Groups the callback bases under one outer name. Each nested class adds nothing to its parent, so
 * NetRequestCallback and Callback behave the same and differ only in the name callers write.
 */
package unnamed;

import com.minolio.base.data.datastore.BaseNetRequest;

/**
 * Holds the callback bases that request senders subclass: NetRequestCallback and Callback for
 * results (see {@link unnamed.NetRequestCallback}), NetCallback for network states, each doing
 * nothing by default.
 */
public final class NetRequest {
    /**
     * Private, because the class only serves as a namespace for the nested types.
     */
    private NetRequest() {
    }

    public abstract static class NetRequestCallback<REQ extends BaseNetRequest, RESP> extends unnamed.NetRequestCallback<REQ, RESP> {
    }

    public abstract static class Callback<REQ extends BaseNetRequest, RESP> extends unnamed.NetRequestCallback<REQ, RESP> {
    }

    public abstract static class NetCallback<RESP> extends unnamed.NetCallback.EmptyNetCallback<RESP> {
    }
}
