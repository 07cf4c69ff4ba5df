/*
 * Retrofit interface that POSTs a caller-built JSON body to the widget menu endpoint and parses
 * the reply as GetCommonData<SsgWidgetMenu>.
 */
package com.minolio.base.data.datastore.widget;

import com.google.gson.JsonObject;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.base.data.entity.widget.SsgWidgetMenu;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

interface ReqAppWidgetMenu$Service {

        //위젯 메뉴 조회
        @POST("/api/mobilWidgtMenu/datas.ssg")
        Call<GetCommonData<SsgWidgetMenu>> call(@Body JsonObject body);
    }
