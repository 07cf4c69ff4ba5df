/*
 * Retrofit interface for the gift demand endpoint, with one POST that sends a JsonObject body and
 * parses GetCommonData wrapping PresentResultData.
 */
package com.minolio.feature.product.detail.data.datastore;

import com.google.gson.JsonObject;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.base.data.entity.result.PresentResultData;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

interface ReqPresentSend$Service {
    @POST("/api/giftsvc/createGiftDemnd.ssg")
    Call<GetCommonData<PresentResultData>> call(@Body JsonObject jsonObject);
}
