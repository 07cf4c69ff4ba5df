/*
 * Fetches the user's liked (clip) list by posting the default parameter body to the apps domain
 * with saved cookies. The static setSuccessSetting handles a successful response by storing the
 * returned Like data in LikeStore.
 */
package com.minolio.base.data.datastore.base.like;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.base.data.entity.like.Like;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.LikeStore;
import unnamed.AppConfig;

/**
 *
 * 찜 조회 API
 *
 */
public class ReqMyLike extends BaseNetRequest {

    public interface Service {
        @POST("/api/clip/datas/myclip.ssg")
        Call<GetCommonData<Like>> call(@Body JsonObject param);
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getAppsDomain();
    }

    @Override
    public String getReqPath() {
        return "/api/clip/datas/myclip.ssg";
    }

    @Override
    public Call createCall() {
        return createApiWithSavedCookie(getReqHost()).service(Service.class).call(getRequestParam());
    }

    /**
     * Does nothing when the response or its data is null, so an empty reply leaves the stored like
     * data as it was.
     */
    public static void setSuccessSetting(GetCommonData<Like> vo) {
        if(vo != null && vo.getData() != null) {
            LikeStore.setLikeData(vo.getData());
        }
    }

    // ---------------------------------------------------------------------------------------
    // -- Parameter
    // ---------------------------------------------------------------------------------------

    public JsonObject getRequestParam() {
        // The body carries only what buildDefaultParams supplies; no request-specific fields are
        // added here.
        return buildDefaultParams();
    }
}
