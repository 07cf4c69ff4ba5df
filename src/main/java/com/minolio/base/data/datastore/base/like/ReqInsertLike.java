/*
 * Adds a like (clip) entry by posting a JSON body to the apps domain. getRequestParam reads a
 * LikeData stored under "KEY_LIKE_DATA" plus the plain parameters infloSiteNo and refUrlPathNm. It
 * takes most values from the attached LikeInfo when present and from LikeData otherwise, fills
 * missing defaults, and hands the object to buildRequestBody. The division-detail rule matches the
 * one used for deletion.
 */
package com.minolio.base.data.datastore.base.like;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.base.data.entity.like.LikeInfo;
import com.minolio.base.data.entity.like.LikeInsert;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.LikeData;
import unnamed.AppConfig;

/**
 *
 * 좋아요 추가 API
 *
 */
public class ReqInsertLike extends BaseNetRequest {

    public interface Service {
        @POST("/api/clip/datas/insertclip.ssg")
        Call<GetCommonData<LikeInsert>> call(@Body JsonObject param);
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getAppsDomain();
    }

    @Override
    public String getReqPath() {
        return "/api/clip/datas/insertclip.ssg";
    }

    @Override
    public Call createCall() {
        return createApiWithSavedCookie(getReqHost()).service(Service.class).call(getRequestParam());
    }

    // ---------------------------------------------------------------------------------------
    // -- Parameter
    // ---------------------------------------------------------------------------------------

    public final JsonObject getRequestParam() {
        // Without a LikeData none of the nine fields are added, so an empty JsonObject goes to
        // buildRequestBody.
        LikeData likeData = (LikeData)parameters.getObject("KEY_LIKE_DATA");

        // 유입사이트번호는 파라메터로 넘겨받은 값이 기본이며, LikeInfo 또는 LikeData 내부의 infloSiteNo값이 있으면 그 값으로 세팅
        String sInfloSiteNo = parameters.getString("infloSiteNo", "");
        JsonObject json = new JsonObject();

        if(likeData != null) {

            String sAttnDiv = null;		// 찜구분번호
            String sAttnDivDtl = null;	// 찜구분상세번호
            String sAttnTgtNo1 = null;	// 대상번호1
            String sAttnTgtNo2 = null;	// 대상번호2

            // The inflow site number is chosen as LikeInfo's non-empty value, then LikeData's
            // non-empty value, then the parameter; with LikeInfo "", LikeData "7000" and parameter
            // "6005", "7000" is sent.
            LikeInfo likeInfo = likeData.getLikeInfo();

            //------------------------------------------------------
            // LikeInfo 정보가 있을 경우 해당 데이터로, 없을 경우 LikeData 정보로 세팅
            //------------------------------------------------------
            sInfloSiteNo = (likeInfo != null && !TextUtils.isEmpty(likeInfo.getInfloSiteNo()))?likeInfo.getInfloSiteNo():(!TextUtils.isEmpty(likeData.getInfloSiteNo())?likeData.getInfloSiteNo():sInfloSiteNo);
            // Unlike the inflow site number, a LikeInfo that exists wins here even when its code
            // is empty; LikeData is used only when there is no LikeInfo.
            sAttnDiv = (likeInfo != null)?likeInfo.getAttnDivCd():likeData.getAttnDivCd();
            sAttnDivDtl = (likeInfo != null)?likeInfo.getAttnDivDtlCd():likeData.getAttnDivDtlCd();

            // A detail code is derived only when none is set and the division code is "10": site
            // 6001 or 6002 gives "20", any other site gives "10".
            if(TextUtils.isEmpty(sAttnDivDtl) && (sAttnDiv != null && sAttnDiv.equals("10"))) {

                String siteNo = likeData.getLikeSiteNo();
                boolean isExpSite = false;

                if(siteNo.equals("6001") || siteNo.equals("6002")) isExpSite = true;

                sAttnDivDtl = isExpSite?"20":"10";
            }

            sAttnTgtNo1 = (likeInfo != null)?likeInfo.getAttnTgtIdnfNo1():likeData.getAttnTgtIdnfNo1();
            // Both target numbers use the LikeInfo-first rule with no fallback on empty values.
            sAttnTgtNo2 = (likeInfo != null)?likeInfo.getAttnTgtIdnfNo2():likeData.getAttnTgtIdnfNo2();

            String uItemIdAndSaleStrNo = (likeInfo != null)?likeInfo.getUitemIdAndSalestrNo():likeData.getUItemIdAndSaleStrNo();
            uItemIdAndSaleStrNo = TextUtils.isEmpty(uItemIdAndSaleStrNo) ? "00000" : uItemIdAndSaleStrNo;

            // The target ID and its site number are always taken from LikeData, never from
            // LikeInfo.
            json.addProperty("refUrlPrmtVal", likeData.getLikeId());                // 대상 ID
            json.addProperty("siteNo", likeData.getLikeSiteNo());                   // 대상이 속한 사이트번호
            json.addProperty("infloSiteNo", sInfloSiteNo);                          // 유입사이트번호
            json.addProperty("attnDivCd", sAttnDiv);                                // 찜구분번호
            json.addProperty("attnDivDtlCd", sAttnDivDtl);                          // 찜구분상세번호
            json.addProperty("attnTgtIdnfNo1", sAttnTgtNo1);                        // 대상번호1
            json.addProperty("attnTgtIdnfNo2", sAttnTgtNo2);                        // 대상번호2
            json.addProperty("uitemIdAndSalestrNo", uItemIdAndSaleStrNo);   // 단품ID와 판매점번호 (없으면 "00000")
            json.addProperty("refUrlPathNm", parameters.getString("refUrlPathNm", ""));   // 현재 URL 경로명
        }
        return buildRequestBody(json);
    }
}
