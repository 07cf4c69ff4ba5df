package com.minolio.feature.product.detail.data.datastore;

import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.base.data.entity.result.PresentResultData;

import retrofit2.Call;

import unnamed.AppConfig;

/**
 * Gift request; the body is the request's parameters (any JSON type) with the common block.
 * Its Retrofit interface is ReqPresentSend$Service.
 */
public class ReqPresentSend extends BaseNetRequest<ReqPresentSend> {
    @Override
    public Call<GetCommonData<PresentResultData>> createCall() {
        return createApiWithSavedCookie(getReqHost()).service(ReqPresentSend$Service.class).call(buildObjectParams());
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getAppsDomain();
    }

    @Override
    public String getReqPath() {
        return "/api/giftsvc/createGiftDemnd.ssg";
    }
}
