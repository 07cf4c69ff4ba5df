/*
 * Retrofit interface that POSTs a JSON body to the gnbReplaceYn endpoint and reads
 * GetCommonData<GnbReplaceYn>.
 */
package com.minolio.base.data.datastore;

import com.google.gson.JsonObject;
import com.minolio.base.data.entity.advertise.GnbReplaceYn;
import com.minolio.base.data.entity.common.GetCommonData;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

interface ReqGnbReplaceYn$Service {
    @POST("/api/gnbReplaceYn/datas")
    Call<GetCommonData<GnbReplaceYn>> call(@Body JsonObject params);
}
