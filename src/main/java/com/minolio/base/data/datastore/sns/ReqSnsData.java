/*
 * Sends the sns data request to the apps domain. getRequestParam collects title, summary, imgPath,
 * url and siteNo from the parameters, and createCall posts them through the nested Retrofit
 * Service. The reply is typed as GetCommonData wrapping SnsData.
 */
package com.minolio.base.data.datastore.sns;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.base.data.entity.sns.SnsData;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.AppConfig;

public class ReqSnsData extends BaseNetRequest<ReqSnsData> {
    @Override
    public Call createCall() {
        // The path comes from the Service annotation; getReqPath returns the same string.
        return createApiWithSavedCookie(getReqHost()).service(Service.class).call(getRequestParam());
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getAppsDomain();
    }

    @Override
    public String getReqPath() {
        return "/api/sns/datas.ssg";
    }

    public JsonObject getRequestParam(){
        final JsonObject jsonObject = new JsonObject();

        // Parameters must be non-null here. Each of the five fields is added only when it is
        // non-null and non-empty. For example, a blank summary is omitted, and the body then holds
        // at most the other four keys.
        String title = parameters.getString("title");
        if (!TextUtils.isEmpty(title)){
            jsonObject.addProperty("title", title);
        }

        String summary = parameters.getString("summary");
        if (!TextUtils.isEmpty(summary)){
            jsonObject.addProperty("summary", summary);
        }

        String imgPath = parameters.getString("imgPath");
        if (!TextUtils.isEmpty(imgPath)){
            jsonObject.addProperty("imgPath", imgPath);
        }

        String url = parameters.getString("url");
        if (!TextUtils.isEmpty(url)){
            jsonObject.addProperty("url", url);
        }

        String siteNo = parameters.getString("siteNo");
        if (!TextUtils.isEmpty(siteNo)){
            jsonObject.addProperty("siteNo", siteNo);
        }

        return buildRequestBody(jsonObject);
    }

    public interface Service{
        @POST("/api/sns/datas.ssg")
        Call<GetCommonData<SnsData>> call(@Body JsonObject requestBody);
    }
}
