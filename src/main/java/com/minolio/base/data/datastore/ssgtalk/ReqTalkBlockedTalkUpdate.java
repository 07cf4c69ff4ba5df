/*
 * Sends a PUT to the talk domain at the path that TalkRequestFactory.getBlockedTalkUpdateUrl
 * builds from a talk id. The body comes from getBlockedTalkBody(block), and the member
 * authorization header map is attached. The two Service methods share path, body and headers and
 * differ only in the reply type, so createCall's branch decides how a caller must read the result.
 */
package com.minolio.base.data.datastore.ssgtalk;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.result.SsgTalkResult;
import com.minolio.base.data.entity.ssgtalk.ContactDataResult;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.PUT;
import retrofit2.http.Url;

import unnamed.AppConfig;
import unnamed.TalkRequestFactory;

public class ReqTalkBlockedTalkUpdate extends BaseNetRequest {
    public interface Service {
        @PUT
        Call<ContactDataResult> callBlock(@Url String host, @Body JsonObject body, @HeaderMap Map<String, String> params);

        @PUT
        Call<SsgTalkResult> callBlockFalseNotFriend(@Url String str, @Body JsonObject jsonObject, @HeaderMap Map<String, String> map);
    }
    /**
     * Used only to build the path. The empty default is always replaced by the single constructor.
     */
    public String talkId = "";
    public boolean block = false;
    public boolean notFriend = false;

    public ReqTalkBlockedTalkUpdate(@NonNull String id, boolean block2, boolean notFriend2) {
        this.talkId = id;
        this.block = block2;
        this.notFriend = notFriend2;
    }

    @Override
    public Call createCall() {
        // unblocking a talk partner who is not a friend returns a plain result instead of contact data
        if (this.notFriend && !this.block) {
            // This branch is taken only for notFriend true with block false. In every other
            // combination (notFriend false with block false, or block true either way) the call
            // falls through to callBlock and decodes a ContactDataResult.
            return createApiWithSavedCookie(getReqHost()).service(Service.class).callBlockFalseNotFriend(getReqPath(), TalkRequestFactory.getBlockedTalkBody(this.block), new TalkRequestFactory.HeaderBuilder().addMbrIdToAuthorization().build());
        }
        return createApiWithSavedCookie(getReqHost()).service(Service.class).callBlock(getReqPath(), TalkRequestFactory.getBlockedTalkBody(this.block), new TalkRequestFactory.HeaderBuilder().addMbrIdToAuthorization().build());
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getTalkDomain();
    }

    @Override
    public String getReqPath() {
        return TalkRequestFactory.getBlockedTalkUpdateUrl(this.talkId);
    }
}
