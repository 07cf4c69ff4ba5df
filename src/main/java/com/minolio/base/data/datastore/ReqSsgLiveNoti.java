/*
 * Posts a notice id to a URL given to the constructor. The constructor keeps the id and splits the
 * URL into a scheme-plus-host base for the client and a path. createCall passes that path as the
 * Retrofit @Url, so the body is sent to that path on that host.
 */
package com.minolio.base.data.datastore;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.minolio.base.data.entity.result.Result;

import java.net.MalformedURLException;
import java.net.URL;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class ReqSsgLiveNoti extends BaseNetRequest<ReqSsgLiveNoti> {

    public String host;
    public String path;
    public String noticeId;


    public interface Service {
        @POST
        Call<Result> call(@Url String url, @Body JsonObject body);
    }

    public ReqSsgLiveNoti(@NonNull String url, String id) {
        noticeId = id;
        URL u;
        try {
            u = new URL(url);
            host = String.format("%s://%s", u.getProtocol(), u.getHost());
            // Only the path is kept, so any query string in the given URL is not part of the
            // request.
            path = u.getPath();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getReqPath() {
        return path;
    }

    @Override
    public String getReqHost() {
        return host;
    }

    public JsonObject getRequestParam() {
        JsonObject body = new JsonObject();
        // The body carries only the id passed to the constructor, under the key id.
        body.addProperty("id", noticeId);
        return buildRequestBody(body);
    }

    @Override
    public Call createCall() {
        return createApiWithSavedCookie(getReqHost()).service(Service.class).call(path, getRequestParam());
    }
}
