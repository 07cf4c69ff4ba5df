/*
 * Requests the widget menu from the apps domain with the saved cookies and parses the answer as
 * GetCommonData wrapping SsgWidgetMenu. The request has no fields of its own, so everything it
 * sends comes from buildStringParams of the base request, and its path string is fixed.
 */
package com.minolio.base.data.datastore.widget;

import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.base.data.entity.widget.SsgWidgetMenu;

import retrofit2.Call;

import unnamed.AppConfig;

/**
 * Home-screen widget menu; the body is the request's String parameters with the common block.
 * Its Retrofit interface is ReqAppWidgetMenu$Service.
 */
public class ReqAppWidgetMenu extends BaseNetRequest<ReqAppWidgetMenu> {
    @Override
    public Call<GetCommonData<SsgWidgetMenu>> createCall() {
        return createApiWithSavedCookie(getReqHost()).service(ReqAppWidgetMenu$Service.class).call(buildStringParams());
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getAppsDomain();
    }

    @Override
    public String getReqPath() {
        return "/api/mobilWidgtMenu/datas.ssg";
    }
}
