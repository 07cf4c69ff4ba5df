package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.minolio.base.data.datastore.BaseNetRequest;

import retrofit2.Response;

/**
 * Wraps a caller's ResultCallback so the loading view is hidden on error or retry cancel. Network
 * errors are reported to the view with the constructor's errorCode.
 */
public class NetListenerHolder<REQ extends BaseNetRequest, RESP> {
    public NetworkView view;
    public ResultCallback<REQ, RESP> ssgNetTaskListener;
    public NetCallback<RESP> netTaskListener;

    public NetListenerHolder(NetworkView networkView, int errorCode, ResultCallback<REQ, RESP> callback) {
        this.view = networkView;
        this.ssgNetTaskListener = new ResultCallback<REQ, RESP>() { // from class: unnamed.NetListenerHolder.1
            private void hideLoading() {
                NetListenerHolder.getView(NetListenerHolder.this).hideLoadingView();
            }

            @Override // unnamed.ResultCallback
            public boolean onResultError(REQ req, RESP resp) {
                if (NetListenerHolder.getView(NetListenerHolder.this) != null) {
                    // The error path posts the hide to the main looper. The caller's callback runs
                    // right away, before the view is hidden.
                    new Handler(Looper.getMainLooper()).post(() -> hideLoading());
                }
                return callback.onResultError(req, resp);
            }

            @Override // unnamed.ResultCallback
            public void onResultSuccess(boolean flag, REQ req, RESP resp) {
                // Success passes straight through. Hiding the loading view is left to the caller.
                callback.onResultSuccess(flag, req, resp);
            }

            @Override // unnamed.ResultCallback
            public void onRetryCancel() {
                // Unlike the error path, retry cancel hides the view on the calling thread.
                if (NetListenerHolder.getView(NetListenerHolder.this) != null) {
                    NetListenerHolder.getView(NetListenerHolder.this).hideLoadingView();
                }
                callback.onRetryCancel();
            }
        };
        this.netTaskListener = new NetCallback.EmptyNetCallback<RESP>() { // from class: unnamed.NetListenerHolder.2
            @Override // unnamed.NetCallback.EmptyNetCallback, unnamed.NetCallback
            public void onNetError(int code, Response response) {
                // The Response and code are ignored. Only the constructor's errorCode reaches the view.
                if (NetListenerHolder.getView(NetListenerHolder.this) != null) {
                    NetListenerHolder.getView(NetListenerHolder.this).occurredNetworkError(errorCode);
                }
            }
        };
    }

    /**
     * Static accessor the anonymous callbacks use to read the current view.
     */
    public static NetworkView getView(NetListenerHolder holder) {
        return holder.view;
    }

    public NetCallback<RESP> getNetTaskListener() {
        return this.netTaskListener;
    }

    public ResultCallback<REQ, RESP> getSsgNetTaskListener() {
        return this.ssgNetTaskListener;
    }
}
