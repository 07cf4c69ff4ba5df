/*
 * Deletes a like (clip) entry by posting a JSON body to the apps domain. getRequestParam reads a
 * LikeData stored in the parameters under "KEY_LIKE_DATA". It takes each code from the attached
 * LikeInfo when one exists and from the LikeData itself otherwise, fills in a default detail code,
 * and passes the object through buildRequestBody.
 */
package com.minolio.base.data.datastore.base.like;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.base.data.entity.like.LikeInfo;
import com.minolio.base.data.entity.like.LikeResultData;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.LikeData;
import unnamed.AppConfig;

/**
 *
 * 좋아요 삭제 API
 *
 */
public class ReqDeleteLike extends BaseNetRequest {

    public interface Service {
        @POST("/api/clip/datas/deleteclip.ssg")
        Call<GetCommonData<LikeResultData>> call(@Body JsonObject param);
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getAppsDomain();
    }

    @Override
    public String getReqPath() {
        return "/api/clip/datas/deleteclip.ssg";
    }

    @Override
    public Call createCall() {
        return createApiWithSavedCookie(getReqHost()).service(Service.class).call(getRequestParam());
    }

    // ---------------------------------------------------------------------------------------
    // -- Parameter
    // ---------------------------------------------------------------------------------------

    public final JsonObject getRequestParam() {

        // When no LikeData is stored, an empty JsonObject is handed to buildRequestBody.
        LikeData likeData = (LikeData)parameters.getObject("KEY_LIKE_DATA");
        JsonObject json = new JsonObject();

        if(likeData != null) {

            String attnDiv = null;		// 찜구분번호
            String attnDivDtl = null;	// 찜구분상세번호
            String attnTgtNo1 = null;	// 대상번호1

            LikeInfo likeInfo = likeData.getLikeInfo();

            //------------------------------------------------------
            // LikeInfo 정보가 있을 경우 해당 데이터로, 없을 경우 LikeData 정보로 세팅
            //------------------------------------------------------
            attnDiv = (likeInfo != null)?likeInfo.getAttnDivCd():likeData.getAttnDivCd();
            attnDivDtl = (likeInfo != null)?likeInfo.getAttnDivDtlCd():likeData.getAttnDivDtlCd();

            // A detail code is derived only when none is set and the division code is "10";
            // attnDiv is null-checked first so equals is not called on null. Site 6001 or 6002
            // gives "20", and any other site gives "10".
            if(TextUtils.isEmpty(attnDivDtl) && attnDiv != null && attnDiv.equals("10")) {

                String siteNo = likeData.getLikeSiteNo();
                boolean isExpSite = false;

                if(siteNo.equals("6001") || siteNo.equals("6002")) isExpSite = true;

                attnDivDtl = isExpSite?"20":"10";
            }

            // The target number follows the same rule as the codes: LikeInfo when it exists, even
            // if its value is empty.
            attnTgtNo1 = (likeInfo != null)?likeInfo.getAttnTgtIdnfNo1():likeData.getAttnTgtIdnfNo1();

            // siteNo always comes from LikeData, even when the codes come from LikeInfo.
            json.addProperty("siteNo", likeData.getLikeSiteNo());
            json.addProperty("attnDivCd", attnDiv);
            json.addProperty("attnDivDtlCd", attnDivDtl);
            json.addProperty("attnTgtIdnfNo1", attnTgtNo1);
        }

        return buildRequestBody(json);
    }
}
