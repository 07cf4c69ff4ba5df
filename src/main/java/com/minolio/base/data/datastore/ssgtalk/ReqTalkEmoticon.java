/*
 * Fetches an EmoticonDataList with a GET on the talk domain, sending the member authorization
 * header map. The path comes from TalkRequestFactory.getEmoticonUrl applied to the emoticon id of
 * the tab data given to the constructor, so each instance targets exactly one tab.
 */
package com.minolio.base.data.datastore.ssgtalk;

import androidx.annotation.NonNull;

import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.ssgtalk.EmoticonDataList;
import com.minolio.base.data.entity.ssgtalk.EmoticonTabData;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Url;

import unnamed.AppConfig;
import unnamed.TalkRequestFactory;

public class ReqTalkEmoticon extends BaseNetRequest {
    public interface Service {
        @GET
        Call<EmoticonDataList> call(@Url String host, @HeaderMap Map<String, String> params);
    }
    /**
     * Only getEmoticonId() is read, when the path is built, so this must be non-null by then.
     */
    public EmoticonTabData tabData;

    public ReqTalkEmoticon(@NonNull EmoticonTabData data) {
        this.tabData = data;
    }

    @Override
    public Call createCall() {
        return createApiWithSavedCookie(getReqHost()).service(Service.class).call(getReqPath(), new TalkRequestFactory.HeaderBuilder().addMbrIdToAuthorization().build());
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getTalkDomain();
    }

    @Override
    public String getReqPath() {
        return TalkRequestFactory.getEmoticonUrl(this.tabData.getEmoticonId());
    }
}
