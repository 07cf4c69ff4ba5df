/*
 * Issues a GET, on the talk domain, for the path that TalkRequestFactory.getOGTagUrl derives from
 * a given link. It adds a header from addMbrIdToAuthorization and parses the reply as
 * ChatResponseData.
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

public class ReqCsbotLinkPreview extends BaseNetRequest<ReqCsbotLinkPreview> {

    /**
     * Read each time getReqPath runs, so changing it before createCall changes the requested URL.
     */
    public String linkUrl;

    public ReqCsbotLinkPreview(@NonNull String url) {
        linkUrl = url;
    }

    @Override
    public Call createCall() {
        return createApiWithSavedCookie(getReqHost()).service(Service.class).call(getReqPath(), new TalkRequestFactory.HeaderBuilder()
                .addMbrIdToAuthorization()
                .build());
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getTalkDomain();
    }

    @Override
    public String getReqPath() {
        return TalkRequestFactory.getOGTagUrl(linkUrl);
    }

    public interface Service {
        @GET
        Call<ChatResponseData> call(@Url String path, @HeaderMap Map<String, String> headers);
    }
}
