/*
 * POSTs a caller-supplied JSON body to the fixed path "/api/complaint" on the talk domain with a
 * member-id authorization header, and reads an SsgTalkResult. Here the path is a literal, while
 * most neighbouring requests get theirs from TalkRequestFactory.
 */
package com.minolio.base.data.datastore.ssgtalk;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.result.SsgTalkResult;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

import unnamed.AppConfig;
import unnamed.TalkRequestFactory;

public class ReqTalkProposal extends BaseNetRequest<ReqTalkProposal> {
    public JsonObject body;

    public ReqTalkProposal(@NonNull JsonObject body) {
        this.body = body;
    }

    @Override
    public Call createCall() {
        return createApiWithSavedCookie(getReqHost()).service(Service.class).call(getReqPath(), body, new TalkRequestFactory.HeaderBuilder().addMbrIdToAuthorization().build());
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getTalkDomain();
    }

    @Override
    public String getReqPath() {
        // Because no shared URL builder is involved, editing this literal changes only this
        // request.
        return "/api/complaint";
    }

    public interface Service {
        @POST
        Call<SsgTalkResult> call(@Url String url, @Body JsonObject body, @HeaderMap Map<String, String> headers);
    }
}
