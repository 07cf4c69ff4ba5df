/*
 * Retrofit interface that POSTs a JSON body to the corner item endpoint and reads
 * GetCommonData<CornrItemList>.
 */
package com.minolio.base.data.datastore;

import com.google.gson.JsonObject;
import com.minolio.base.data.entity.CornrItemList;
import com.minolio.base.data.entity.common.GetCommonData;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

interface ReqCommonCornerItem$Service {
    @POST("/api/cornr/item/datas.ssg")
    Call<GetCommonData<CornrItemList>> call(@Body JsonObject params);
}
