package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkStateChecker extends BaseNetworkModule {
    public NetworkStateChecker(AppContext appContext) {
        super(appContext);
    }

    @Override
    public final boolean handlesInitialization() {
        return false;
    }

    /**
     * 디바이스 네트워크 접속 상태가 연결인지 확인한다.
     * ACCESS_NETWORK_STATE 권한이 없는 경우가 있음.
     *
     * @return 접속상태이면 true, 아니면 false
     */
    public final boolean isNetworkConnected() {
        checkInitialized();

        Context context = appContext.getContext();
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo;
        try {
            // A missing service or a SecurityException thrown without the permission both count as
            // not connected.
            networkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        } catch (SecurityException ex) {
            networkInfo = null;
        }
        return networkInfo != null && networkInfo.isConnected();
    }
}
