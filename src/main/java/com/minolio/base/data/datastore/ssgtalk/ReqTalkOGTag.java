/*
 * Asks the talk domain for data about a link, using a GET with a member-id authorization header.
 * The target link is not sent in a body. TalkRequestFactory.getOGTagUrl folds it into the request
 * URL.
 */
package com.minolio.base.data.datastore.ssgtalk;

import androidx.annotation.NonNull;

import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.ssgtalk.ChatResponseData;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Url;

import unnamed.AppConfig;
import unnamed.TalkRequestFactory;

public class ReqTalkOGTag extends BaseNetRequest {
    /**
     * The link to look up, which reaches the server only through getReqPath and not as a separate
     * parameter.
     */
    public String url;

    public ReqTalkOGTag(@NonNull String url){
        this.url = url;
    }

    @Override
    public Call createCall(){
        return createApiWithSavedCookie(getReqHost()).service(Service.class).call(getReqPath(),
                new TalkRequestFactory.HeaderBuilder().addMbrIdToAuthorization().build());
    }

    @Override
    public String getReqHost(){
        return AppConfig.getInstance().getTalkDomain();
    }

    @Override
    public String getReqPath(){
        return TalkRequestFactory.getOGTagUrl(url);
    }

    public interface Service {
        @GET
        Call<ChatResponseData> call(@Url String url, @HeaderMap Map<String, String> headers);
    }
}
