package com.minolio.base.data.datastore;

import com.minolio.base.data.entity.GetSsgConfig;

import retrofit2.Call;
import retrofit2.http.GET;

import unnamed.AppConfig;

/**
 * GET for grocery_config.json on the static domain; the response is the config itself, not wrapped
 * in GetCommonData. The grocery app's counterpart of ReqSsgConfig: read as the same static app
 * config (GetSsgConfig), since no file declares a type of its own for it.
 */
public class ReqConfig extends BaseNetRequest<ReqConfig> {

    public interface Service {
        @GET("/common/ui/json/app/grocery_config.json")
        Call<GetSsgConfig> call();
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
    public Call<GetSsgConfig> createCall() {
        return createApiWithSavedCookie(getReqHost())
                .service(Service.class)
                .call();
    }
}
