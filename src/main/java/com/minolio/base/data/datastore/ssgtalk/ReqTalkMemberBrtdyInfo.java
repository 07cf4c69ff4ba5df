/*
 * Fetches a MemberBrtdyInfoData with a GET on the member domain at a fixed .ssg path. The class
 * holds no state and passes no header map, so every instance sends an identical request.
 */
package com.minolio.base.data.datastore.ssgtalk;

import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.ssgtalk.MemberBrtdyInfoData;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

import unnamed.AppConfig;

public class ReqTalkMemberBrtdyInfo extends BaseNetRequest {
    public interface Service {
        @GET
        Call<MemberBrtdyInfoData> call(@Url String host);
    }

    @Override
    public Call createCall() {
        return createApiWithSavedCookie(getReqHost()).service(Service.class).call(getReqPath());
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getMemberDomain();
    }

    @Override
    public String getReqPath() {
        return "/m/member/talk/brtdyInfo.ssg";
    }
}
