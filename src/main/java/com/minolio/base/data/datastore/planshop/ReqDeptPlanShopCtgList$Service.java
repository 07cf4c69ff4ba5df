/*
 * Declares a Retrofit endpoint that POSTs a JSON body and parses the reply as GetCommonData
 * wrapping DeptPlanshopCtgList.
 */
package com.minolio.base.data.datastore.planshop;

import com.google.gson.JsonObject;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.base.data.entity.common.planshop.DeptPlanshopCtgList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

interface ReqDeptPlanShopCtgList$Service {

        /**
         * Same path as ReqPlanShopCtgList.Service, which parses the same endpoint's reply as
         * PlanshopCtgList instead.
         */
        @POST("/api/planshop/datas/planshopCtgList.ssg")
        Call<GetCommonData<DeptPlanshopCtgList>> call(@Body JsonObject requestBody);
    }
