/*
 * Runs a user search on the talk domain with a path the caller has already built, query included;
 * getReqPath returns it unchanged and createCall sends it with a freshly built authorization
 * header and no body.
 */
package com.minolio.base.data.datastore.ssgtalk;

import androidx.annotation.NonNull;

import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.ssgtalk.SearchUserResult;

import retrofit2.Call;

import unnamed.AppConfig;
import unnamed.TalkRequestFactory;

/**
 * User search: the caller gives the path with its query. Sent to the talk domain, authorized by
 * member id like the other talk requests; its Retrofit interface is ReqTalkSearchUser$Service.
 */
public class ReqTalkSearchUser extends BaseNetRequest<ReqTalkSearchUser> {
    /**
     * Public, so it can be replaced before the call is created; no encoding or checking is applied
     * here.
     */
    public String path;

    public ReqTalkSearchUser(@NonNull String path) {
        this.path = path;
    }

    @Override
    public Call<SearchUserResult> createCall() {
        return createApiWithSavedCookie(getReqHost()).service(ReqTalkSearchUser$Service.class).call(getReqPath(), new TalkRequestFactory.HeaderBuilder().addMbrIdToAuthorization().build());
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getTalkDomain();
    }

    @Override
    public String getReqPath() {
        return path;
    }
}
