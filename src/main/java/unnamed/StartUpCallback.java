/*
 * Handles the start-up response in the talk-open chain that TokenCallback starts. On success it
 * checks permissions, initialises emoji history and reads the start-up data. It then defers to
 * AgreeTermsPopups.processAgreeTerms, whose callback runs openTalkAfterTerms to store the profile,
 * queue the pending command and start geList.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.minolio.base.data.datastore.ssgtalk.ReqTalkStartUp;
import com.minolio.base.data.entity.ssgtalk.AccountDefaultInfoData;
import com.minolio.base.data.entity.ssgtalk.StartUpData;
import com.minolio.base.data.entity.ssgtalk.StartUpResult;

import kotlin.Unit;

public class StartUpCallback extends ResultCallback.EmptyResultCallback<ReqTalkStartUp, StartUpResult> {

    public final TokenCallback tokenCallback;

    public StartUpCallback(TokenCallback tokenCallback) {
        this.tokenCallback = tokenCallback;
    }

    /**
     * Stores the profile without a PROFILE_UPDATE notification and queues the caller's executor.
     * For a sign-up request where checkNonMember is true, the queue is reset and replaced by a
     * DefaultExtraDataExecutor that carries the given bundle, or an empty one.
     */
    public static Unit openTalkAfterTerms(
        AccountDefaultInfoData myProfile,
        @Nullable LoginResultCallback executor,
        boolean shouldSignUp,
        @Nullable Bundle bundle,
        @Nullable TalkManager.TalkOpenListener listener,
        StartUpData temp
    ) {
        TalkManager.getInstance().setMyProfile(myProfile, false);

        if (executor != null) {
            CommandManager.getInstance().addCommand(executor);
        }

        if (shouldSignUp && TalkManager.getInstance().checkNonMember()) {
            CommandManager.getInstance().reset();
            LoginResultCallback executorDummy = new DefaultExtraDataExecutor();
            if (bundle != null) {
                executorDummy.setExtraData(bundle);
            } else {
                executorDummy.setExtraData(new Bundle());
            }
            CommandManager.getInstance().addCommand(executorDummy);
        }

        TalkManager.geList(listener, temp, myProfile, bundle);

        return Unit.INSTANCE;
    }

    @Override
    public boolean onResultError(ReqTalkStartUp req, StartUpResult result) {
        // When permissions are missing, only the permission request is started and no error dialog
        // is shown. A later grant restarts loadTalkSession through the callback.
        if (!TalkManager.requestTalkPermissions(tokenCallback.callback)) {
            return true;
        }

        TalkManager.showTalkOpenError(result, tokenCallback.bundle, tokenCallback.listener);
        return true;
    }

    @Override
    public void onResultSuccess(boolean isSuccess, ReqTalkStartUp req, StartUpResult result) {
        // Permissions are checked again before anything is applied, so a success that arrives
        // without permissions waits for the restart.
        if (!TalkManager.requestTalkPermissions(tokenCallback.callback)) {
            return;
        }

        // A null result stops without telling the listener, while a result with null data reports
        // onTalkOpenFail.
        if (result == null) {
            return;
        }

        EmojiHistoryManager.getInstance().init();

        StartUpData temp = result.getData();
        if (temp == null) {
            if (tokenCallback.listener != null) {
                tokenCallback.listener.onTalkOpenFail();
            }
            return;
        }

        AccountDefaultInfoData myProfile = temp.getUserDetail();

        boolean existTermsAgreeTime = myProfile.isExistTermsAgreeTime();
        // The lambda captures this callback's executor, flags, bundle and listener, so the terms
        // step resumes the same request.
        AgreeTermsPopups.processAgreeTerms(existTermsAgreeTime, () -> openTalkAfterTerms(myProfile, tokenCallback.executor, tokenCallback.shouldSignUp, tokenCallback.bundle, tokenCallback.listener, temp));
    }
}
