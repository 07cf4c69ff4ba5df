/*
 * Sends a PUT to the talk domain to update a recommend entry for a contact, and parses the reply
 * as ContactDataResult. The ContactData decides only the address, through
 * TalkRequestFactory.getRecommendUpdateUrl. The separate JSON body carries the change.
 */
package com.minolio.base.data.datastore.ssgtalk;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.ssgtalk.ContactData;
import com.minolio.base.data.entity.ssgtalk.ContactDataResult;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.PUT;
import retrofit2.http.Url;

import unnamed.AppConfig;
import unnamed.TalkRequestFactory;

public class ReqTalkRecommendUpdate extends BaseNetRequest {
    /**
     * Used only to derive the URL, and its fields are not copied into the body. Only the caller
     * ties the body to this contact.
     */
    public ContactData contactData;
    public JsonObject body;

    public ReqTalkRecommendUpdate(@NonNull ContactData contactData, @NonNull JsonObject body){
        this.contactData = contactData;
        this.body = body;
    }

    @Override
    public Call createCall(){
        return  createApiWithSavedCookie(getReqHost()).service(Service.class).call( getReqPath(), body,
                new TalkRequestFactory.HeaderBuilder().addMbrIdToAuthorization().build());
    }

    @Override
    public String getReqHost(){
        return AppConfig.getInstance().getTalkDomain();
    }

    @Override
    public String getReqPath(){
        return TalkRequestFactory.getRecommendUpdateUrl(contactData);
    }

    public interface Service {
        @PUT
        Call<ContactDataResult> call(@Url String url, @Body JsonObject body, @HeaderMap Map<String, String> headers);
    }

}
