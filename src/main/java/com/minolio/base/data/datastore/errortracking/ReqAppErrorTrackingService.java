/*
 * Retrofit form-encoded POST to /app that carries one string in the datas field and ignores the
 * response body.
 */
package com.minolio.base.data.datastore.errortracking;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

interface ReqAppErrorTrackingService {
    @POST( "/app" )
    @FormUrlEncoded
    Call<Void> call(@Field("datas") String data);
}
