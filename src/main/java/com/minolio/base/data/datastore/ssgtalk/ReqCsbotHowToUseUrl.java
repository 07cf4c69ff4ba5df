/*
 * Fetches the bot's how-to-use page info with a GET to the bot server: createCall passes
 * getReqPath as the @Url and sends no body or parameters.
 */
package com.minolio.base.data.datastore.ssgtalk;

import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotHowToUseUrlResult;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

import unnamed.AppConfig;

/**
 * 챗봇 이용 안내: the title and url of the bot's "how to use" page, from the bot's server
 * (CSBotResult envelope). The bot's settings screen (CSSettingFragment) sends it when it opens.
 */
public class ReqCsbotHowToUseUrl extends BaseNetRequest {

    @Override
    public Call createCall() {
        return createApiWithSavedCookie(getReqHost()).service(Service.class).call(getReqPath());
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getCSBotDomain();
    }

    @Override
    public String getReqPath() {
        // The path is named nowhere in the code; like the greeting's, it is relative to the bot
        // server's base path.
        return "api/GetHowToUseUrl";
    }

    public interface Service {
        @GET
        Call<CSBotHowToUseUrlResult> call(@Url String path);
    }
}
