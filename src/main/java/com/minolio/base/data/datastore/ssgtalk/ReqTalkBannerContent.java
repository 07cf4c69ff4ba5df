/*
 * Issues a GET for a BannerContentResult to a full url given by the caller. The url is split so
 * that its scheme and host become the API base, and its path plus query become the call target.
 */
package com.minolio.base.data.datastore.ssgtalk;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.ssgtalk.BannerContentResult;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public class ReqTalkBannerContent extends BaseNetRequest {
    public interface Service {
        @GET
        Call<BannerContentResult> call(@Url String host);
    }
    public String url = "";

    public ReqTalkBannerContent(@NonNull String url2) {
        this.url = url2;
    }

    @Override
    public Call createCall() {
        // path of the banner url followed by its original query string
        return createApiWithSavedCookie(getReqHost()).service(Service.class).call(String.format("%s%s", new Object[]{getReqPath(), this.url.indexOf("?") >= 0 ? this.url.substring(this.url.indexOf("?")) : ""}));
    }

    @Override
    public String getReqHost() {
        return parseUri().getScheme() + "://" + parseUri().getHost();
    }

    @Override
    public String getReqPath() {
        return parseUri().getPath();
    }

    /**
     * Parses the stored url afresh on every call with no caching, so host and path always reflect
     * the current url value.
     */
    public final Uri parseUri() {
        return Uri.parse(this.url);
    }
}
