/*
 * Retrofit POST of a JSON body to the gift theme detail route, with the reply parsed as
 * GetCommonData wrapping GiftThemeAll.
 */
package com.minolio.base.data.datastore.gift.theme;

import com.google.gson.JsonObject;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.base.data.entity.gift.theme.GiftThemeAll;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

interface GetGiftThemeAllService {

    @POST( "/api/giftsvc/theme/detail/datas.ssg" )
    Call<GetCommonData<GiftThemeAll>> call( @Body JsonObject body );

}
