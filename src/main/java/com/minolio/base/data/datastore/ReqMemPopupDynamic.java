/*
 * Issues a GET to a full URL given to the constructor. The constructor splits the URL into a
 * scheme-plus-host base for the client and a path-plus-query string. createCall passes that string
 * as the Retrofit @Url, so the request reaches the same address.
 */
package com.minolio.base.data.datastore;

import java.net.MalformedURLException;
import java.net.URL;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * 회원 팝업 API (동적 호출)
 * <p>
 * 회원 팝업 조회를 위해, FullURL로 동적 구성함.
 */
public class ReqMemPopupDynamic extends BaseNetRequest<Object> {
    public String host;
    public String pathWithQuery;

    public interface Service {
        @GET
        Call<Object> call(@Url String url);
    }

    public ReqMemPopupDynamic (String url) {
        URL u = null;
        try {
            u = new URL(url);
            host = String.format("%s://%s", u.getProtocol(), u.getHost());
            pathWithQuery = u.getPath() + "?" + u.getQuery();

        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getReqPath() {
        return pathWithQuery;
    }

    @Override
    public String getReqHost() {
        return host;
    }

    @Override
    public Call createCall() {
        return createApiWithSavedCookie(getReqHost()).service(Service.class).call(pathWithQuery);
    }
}
