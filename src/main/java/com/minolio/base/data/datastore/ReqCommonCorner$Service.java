/*
 * Retrofit interface that POSTs a JSON body to the corner data endpoint and reads
 * GetCommonData<CornrSet>.
 */
package com.minolio.base.data.datastore;

import com.google.gson.JsonObject;
import com.minolio.base.data.entity.CornrSet;
import com.minolio.base.data.entity.common.GetCommonData;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

interface ReqCommonCorner$Service {
    @POST("/api/cornr/datas.ssg")
    Call<GetCommonData<CornrSet>> call(@Body JsonObject params);
}
