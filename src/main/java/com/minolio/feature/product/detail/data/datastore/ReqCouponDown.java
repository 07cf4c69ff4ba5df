/*
 * Posts a coupon download request to a URL the caller gives in full, instead of to a fixed domain.
 * The constructor splits that URL into host and path. createCall builds the API on host and passes
 * path through Retrofit's @Url. getRequestParam sends six fixed fields plus up to three optional
 * ones.
 */
package com.minolio.feature.product.detail.data.datastore;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.feature.product.detail.data.entity.cmm.coupon.GetCouponDown;

import java.net.MalformedURLException;
import java.net.URL;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class ReqCouponDown extends BaseNetRequest<ReqCouponDown> {
    public String host;
    public String path;

    public interface Service {
        @POST
        Call<GetCouponDown> call(@Url String pathUrl, @Body JsonObject data);
    }
    
    public ReqCouponDown() {
    }

    public ReqCouponDown(String fullUrl) {
        try {
            URL url = new URL(fullUrl);
            host = String.format("%s://%s",url.getProtocol(), url.getHost());
            path = url.getPath();
        } catch (MalformedURLException e) {
            // On a malformed URL only the stack trace is printed, and host and path stay null.
            e.printStackTrace();
        }
    }

    @Override // com.minolio.base.data.datastore.BaseNetRequest
    public String getReqHost() {
        return host;
    }

    @Override // com.minolio.base.data.datastore.BaseNetRequest
    public String getReqPath() {
        return path;
    }

    @Override // com.minolio.base.data.datastore.BaseNetRequest
    public Call createCall() {
        // Retrofit resolves a relative @Url against the base URL built from host.
        return createApiWithSavedCookie(getReqHost()).service(Service.class).call(path, getRequestParam());
    }

    public JsonObject getRequestParam() {
        JsonObject param = new JsonObject();

        param.addProperty("siteNo", parameters.getString("siteNo"));            //사이트번호
        param.addProperty("dispSiteNo", parameters.getString("dispSiteNo"));   //전시사이트번호
        param.addProperty("version", parameters.getString("version"));         //버전
        param.addProperty("offerId", parameters.getString("offerId"));         //offerId
        param.addProperty("offerDtlSeq", parameters.getString("offerDtlSeq")); //쿠폰상세순번
        param.addProperty("wantedCpnQty", parameters.getString("wantedCpnQty"));   //쿠폰수

        String gnbAdYn = parameters.getString("gnbAdYn");
        // Optional fields are added only when non-empty. TextUtils.isEmpty treats null and ""
        // alike, so either one leaves the key out.
        if (!TextUtils.isEmpty(gnbAdYn)) {
            param.addProperty("gnbAdYn", gnbAdYn);                                          //광고yn
        }

        String likeCouponTypeCd = parameters.getString("likeCouponTypeCd");
        if (!TextUtils.isEmpty(likeCouponTypeCd)) {
            param.addProperty("likeCouponTypeCd", likeCouponTypeCd);                             // likeCouponTypeCd
        }

        String likeCouponValue = parameters.getString("likeCouponValue");
        if (!TextUtils.isEmpty(likeCouponValue)) {
            param.addProperty("likeCouponValue", likeCouponValue);                              // likeCouponValue
        }

        return buildRequestBody(param);
    }
}
