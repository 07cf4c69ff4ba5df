/*
 * Handles the token response that loadTalkSession requests. On success it stores the login id,
 * token and id text, then starts the start-up request, passing itself so StartUpCallback reaches
 * the same listener, executor, flag and bundle. Errors first go through the permission check.
 */
package unnamed;

import android.os.Bundle;

import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.datastore.ssgtalk.ReqTalkStartUp;
import com.minolio.base.data.datastore.ssgtalk.ReqTalkToken;
import com.minolio.base.data.entity.ssgtalk.AccountTokenData;

public class TokenCallback extends ResultCallback.EmptyResultCallback<ReqTalkToken, AccountTokenData> {
    public final ResultCallback3 callback;
    public final TalkManager.TalkOpenListener listener;
    public final LoginResultCallback executor;
    public final boolean shouldSignUp;
    public final Bundle bundle;

    public TokenCallback(
        ResultCallback3 callback,
        TalkManager.TalkOpenListener listener,
        LoginResultCallback executor,
        boolean shouldSignUp,
        Bundle bundle
    ) {
        this.callback = callback;
        this.listener = listener;
        this.executor = executor;
        this.shouldSignUp = shouldSignUp;
        this.bundle = bundle;
    }

    @Override
    public boolean onResultError(ReqTalkToken req, AccountTokenData result) {
        // With permissions missing, the request is started and no error is shown. A grant restarts
        // loadTalkSession through the callback.
        if (!TalkManager.requestTalkPermissions(callback)) {
            return true;
        }

        TalkManager.showTalkOpenError(result, bundle, listener);
        return true;
    }

    @Override
    public void onResultSuccess(boolean isSuccess, ReqTalkToken req, AccountTokenData result) {
        // A null result stops without calling the listener, so the opening flow simply ends.
        if (result == null) {
            return;
        }

        // These must be stored before the start-up request, since later steps read them from the
        // shared instance.
        TalkManager.getInstance().setMemberId(result.getLoginId());
        TalkManager.getInstance().setMbrId(result.getToken());
        TalkManager.getInstance().setMbrIdText(result.getMbrIdText());

        new ReqTalkStartUp().send(new BaseNetRequest.ViewSiteParam(DisplayMallProvider.getTopDisplayMall().getSiteNo()), new StartUpCallback(this));
    }
}
