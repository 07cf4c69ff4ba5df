/*
 * Sends an advertising log as a form-encoded POST whose single "data" field carries a JSON string.
 * Callers fill the request first: setUrl splits a full address into the host and path that
 * getReqHost, getReqPath and createCall read, and setJsonBody stores the payload that createCall
 * sends.
 */
package com.minolio.base.data.datastore.analytics;

import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.result.AdvertiseLogResult;

import java.net.MalformedURLException;
import java.net.URL;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 *
 * 광고 로그 API
 *
 */
public class ReqAdvertiseLog extends BaseNetRequest {
    public static final String PARAM_DATA = "data";

    /**
     * Protocol plus "://" plus host name, set only by setUrl; stays null until a well-formed
     * address is given.
     */
    public String host;
    public String path;
    public String jsonBody;

    public interface Service {
        @FormUrlEncoded
        @POST
        Call<AdvertiseLogResult> call(@Url String url, @Field(PARAM_DATA) String advData);
    }


    @Override
    public String getReqHost() {
        return host;
    }

    @Override
    public String getReqPath() {
        return path;
    }

    @Override
    public Call createCall() {
        // The path is passed as the dynamic @Url, so it is resolved against the client built for
        // host.
        return createApiWithSavedCookie(host).service(Service.class).call(path, getJsonBody());
    }


    /**
     * set json body
     *
     * @param data json body
     */
    public void setJsonBody(String data) {
        this.jsonBody = data;
    }

    // set advbn url
    public void setUrl(String data) {

        try {
            // For an address with a port and a query string, the host keeps only protocol and host
            // name, dropping the port, and the path keeps only the path part, dropping the query.
            URL url = new URL(data);
            String host = url.getProtocol() + "://" + url.getHost();
            String path = url.getPath();
            this.host = host;
            this.path = path;
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    // ---------------------------------------------------------------------------------------
    // -- Parameter
    // ---------------------------------------------------------------------------------------

    public final String getJsonBody() {
        return jsonBody;
    }

}
