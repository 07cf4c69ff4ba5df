/*
 * Declares the Retrofit POST for the shipping time message, taking a JSON body and returning
 * GetCommonData of ShppTimeMsg.
 */
package com.minolio.base.data.datastore;

import com.google.gson.JsonObject;
import com.minolio.base.data.entity.ShppTimeMsg;
import com.minolio.base.data.entity.common.GetCommonData;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

interface ReqShppTimeMsg$Service {
    @POST("/api/shpp/shppTime/datas.ssg")
    // 배송시간 메시지 조회
    Call<GetCommonData<ShppTimeMsg>> call(@Body JsonObject body);
}
