/*
 * Retrofit POST of a JSON body to the gift theme detail item route, with the reply parsed as
 * GetCommonData wrapping GiftThemeItem.
 */
package com.minolio.base.data.datastore.gift.theme;

import com.google.gson.JsonObject;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.base.data.entity.gift.theme.GiftThemeItem;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

interface GetGiftThemeItemService {

    @POST( "/api/giftsvc/theme/detail/item/datas.ssg" )
    Call<GetCommonData<GiftThemeItem>> call( @Body JsonObject body );

}
