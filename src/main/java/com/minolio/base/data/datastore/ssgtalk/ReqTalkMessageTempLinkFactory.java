/*
 * Builds a POST to the talk domain that asks for a temporary message link, either for one contact
 * or for a list of contacts with a message text. The constructor that was used decides the body.
 * createCall checks contactList and hands TalkRequestFactory either the list and the message or
 * the single contact. Host, path and the member-id authorization header are the same in both
 * cases. The two static makers only wrap the two constructors.
 */
package com.minolio.base.data.datastore.ssgtalk;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.ssgtalk.Channel;
import com.minolio.base.data.entity.ssgtalk.ContactData;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

import unnamed.AppConfig;
import unnamed.TalkRequestFactory;

public class ReqTalkMessageTempLinkFactory extends BaseNetRequest {
    /**
     * Set only by the single-contact constructor, and stays null when the list constructor is
     * used.
     */
    public ContactData contactData;
    /**
     * Non-null only after the list constructor ran, and its presence is what createCall tests to
     * pick the list body.
     */
    public ArrayList<ContactData> contactList;
    public String message;

    public ReqTalkMessageTempLinkFactory(@NonNull ContactData contactData){
        this.contactData = contactData;
    }

    public ReqTalkMessageTempLinkFactory(@NonNull ArrayList<ContactData> contactList, @NonNull String message){
        this.contactList = contactList;
        this.message = message;
    }

    @Override
    public Call createCall(){
        // The branch tests the list rather than contactData, so an instance built from a list
        // never reads the null contactData.
        if(contactList != null){
            return createApiWithSavedCookie(getReqHost()).service(Service.class).call(getReqPath(),
                    TalkRequestFactory.getMessageTempLinkBody(contactList, message),
                    new TalkRequestFactory.HeaderBuilder().addMbrIdToAuthorization().build());
        }else {
            return createApiWithSavedCookie(getReqHost())
                    .service(Service.class)
                    .call(getReqPath(), TalkRequestFactory.getMessageTempLinkBody(contactData),
                            new TalkRequestFactory.HeaderBuilder().addMbrIdToAuthorization().build());
        }
    }

    @Override
    public String getReqHost(){
        return AppConfig.getInstance().getTalkDomain();
    }

    @Override
    public String getReqPath(){
        return TalkRequestFactory.getMessageTempLinkUrl();
    }

    public interface Service {
        @POST
        Call<Channel> call(@Url String url, @Body JsonObject body, @HeaderMap Map<String, String> headers);
    }

    public static ReqTalkMessageTempLinkFactory makeMessageTempLink(@NonNull ContactData contactData){
        return new ReqTalkMessageTempLinkFactory(contactData);
    }

    public static ReqTalkMessageTempLinkFactory makeMessageTempLinkArray(@NonNull ArrayList<ContactData> contactList,
                                                                         @NonNull String message){
        return new ReqTalkMessageTempLinkFactory(contactList, message);
    }
}
