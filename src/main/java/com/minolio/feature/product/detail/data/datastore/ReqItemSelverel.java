/*
 * Builds the POST request for item fitting data from an optional dispSiteNo and an array of vendor
 * ids taken from a list of UiItemData. The object is wrapped by buildRequestBody and sent through
 * the nested Service, which parses GetCommonData of Selverel. Each key is added only when it has
 * content.
 */
package com.minolio.feature.product.detail.data.datastore;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.feature.product.detail.data.entity.selverel.Selverel;
import com.minolio.feature.product.detail.presentation.selverel.cmm.data.UiItemData;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.AppConfig;

/**
 * 모바일 피팅 정보 조회
 */
public class ReqItemSelverel extends BaseNetRequest<ReqItemSelverel> {

    @Override
    public String getReqPath() {
        return "/appApi/itemSelverel.ssg";
    }

    @Override
    public Call createCall() {
        return super.createApiWithSavedCookie(getReqHost()).service(Service.class).call(getRequestParam());
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getAppsDomain();
    }

    public JsonObject getRequestParam() {
        JsonObject param = new JsonObject();

        String dispSiteNo = parameters.getString("dispSiteNo");
        if(!TextUtils.isEmpty(dispSiteNo)){
            param.addProperty("dispSiteNo", dispSiteNo);
        }

        // The stored object is cast to an ArrayList without a type check, so whatever was put
        // under this key must be an ArrayList of UiItemData or the cast or the loop fails.
        final ArrayList<UiItemData> list = (ArrayList) parameters.getObject("splVenItemIdList");
        if(list != null && !list.isEmpty()) {
            final JsonArray splVenItemIdList = new JsonArray();
            // Each entry adds its getSplVenId value in list order, so two entries give a
            // two-element array. A null or empty list leaves the key out of the body.
            for(UiItemData id : list) {
                splVenItemIdList.add(id.getSplVenId());
            }
            param.add("splVenItemIdList", splVenItemIdList);
        }

        return this.buildRequestBody(param);
    }

    public interface Service {
        @POST("/appApi/itemSelverel.ssg")
        Call<GetCommonData<Selverel>> call(@Body JsonObject map);
    }
}
