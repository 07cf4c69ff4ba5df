package com.minolio.base.data.datastore;

import com.minolio.base.data.entity.GetConfig;

import retrofit2.Call;
import retrofit2.http.GET;

import unnamed.AppConfig;

/**
 * GET for grocery_config.json on the static domain; the response is GetConfig itself, not wrapped
 * in GetCommonData.
 */
public class ReqConfig extends BaseNetRequest<ReqConfig> {

    public interface Service {
        @GET("/common/ui/json/app/grocery_config.json")
        Call<GetConfig> call();
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getStaticDomain();
    }

    @Override
    public String getReqPath() {
        return "/common/ui/json/app/grocery_config.json";
    }

    @Override
    public Call<GetConfig> createCall() {
        return createApiWithSavedCookie(getReqHost())
                .service(Service.class)
                .call();
    }
}
