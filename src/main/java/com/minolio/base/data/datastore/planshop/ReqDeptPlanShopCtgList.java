/*
 * Requests the department plan shop categories from the apps domain: createCall sends the JSON
 * built by getRequestParam, which draws only siteNo from the parameters and then passes the object
 * through buildRequestBody. Any other parameter the caller sets is not sent.
 */
package com.minolio.base.data.datastore.planshop;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.base.data.entity.common.planshop.DeptPlanshopCtgList;

import retrofit2.Call;

import unnamed.AppConfig;

/**
 * Department plan shop category list: same path as ReqPlanShopCtgList, and like it sends only siteNo.
 * Its Retrofit interface is ReqDeptPlanShopCtgList$Service.
 */
public class ReqDeptPlanShopCtgList extends BaseNetRequest<ReqDeptPlanShopCtgList> {
    @Override
    public Call<GetCommonData<DeptPlanshopCtgList>> createCall() {
        return createApiWithSavedCookie(getReqHost()).service(ReqDeptPlanShopCtgList$Service.class).call(getRequestParam());
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getAppsDomain();
    }

    @Override
    public String getReqPath() {
        return "/api/planshop/datas/planshopCtgList.ssg";
    }

    public final JsonObject getRequestParam() {
        final JsonObject jsonObject = new JsonObject();
        // Like ReqPlanShopCtgList: siteNo is the only field, left out when empty.
        if (parameters != null && !TextUtils.isEmpty(parameters.getString("siteNo"))) {
            jsonObject.addProperty("siteNo", parameters.getString("siteNo"));
        }
        return buildRequestBody(jsonObject);
    }
}
