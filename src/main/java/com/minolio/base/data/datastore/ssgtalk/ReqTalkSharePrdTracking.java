/*
 * Sends a product-share tracking message to the talk domain as a JSON POST. The caller's JSON
 * string is parsed into a Message, and only its inner message value is serialized back to JSON.
 * That JSON becomes the raw request body, sent with saved cookies to a fixed path.
 */
package com.minolio.base.data.datastore.ssgtalk;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.result.Result;
import com.minolio.base.data.entity.ssgtalk.message.Message;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

import unnamed.AppConfig;

public class ReqTalkSharePrdTracking extends BaseNetRequest {

    public String message;

    public ReqTalkSharePrdTracking(@NonNull final String message) {
        this.message = message;
    }

    @Override
    public Call createCall() {
        final Gson gson = new Gson();

        // Parsing and re-serializing drops the outer wrapper. A malformed string makes Gson throw
        // here, before any call is built.
        String param = gson.toJson(gson.fromJson(message, Message.class).getMessage()).toString();

        // The body is sent as built, with a JSON media type, and does not pass through
        // buildRequestBody, which the other request classes use.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param);

        return createApiWithSavedCookie(getReqHost()).service(Service.class).call(getReqPath(), body);
    }

    public interface Service {
        @POST
        Call<Result> call(@Url String path, @Body RequestBody requestBody);
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getTalkDomain();
    }

    @Override
    public String getReqPath() {
        return "/appApi/tr/datas/talk.ssg";
    }
}
