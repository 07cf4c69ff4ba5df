/*
 * Builds the relative request paths, JSON request bodies and header maps used by the talk,
 * seller-home, chat-bot and account calls. Nearly every method is static and keeps no state
 * between calls: each one reads the current member id, profile, push token or cookies from
 * TalkManager, PushNotificationManager or AppCookieManager when it is called, then fills a
 * String.format template or a Gson JsonObject. The nested HeaderBuilder gathers headers through
 * chained calls into one map, and build() hands back that same map. The upload URLs,
 * OAPI_AUTHORIZATION and BUY_PRODUCT_URL are computed once, when the class initialises.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.AppInfoData;
import com.minolio.base.data.entity.ssgtalk.AccountDefaultInfoData;
import com.minolio.base.data.entity.ssgtalk.ContactData;
import com.minolio.base.data.entity.ssgtalk.SsgGroupChannel;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotCategoryMenuListData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 서버에 전달할 데이터를 만드는 클래스
 */
public class TalkRequestFactory {

    /**
     * Callers use these public paths directly. URL_TALK_EMOTICON and POST_SELLER_SEND_GREETING are
     * the only ones with %s slots, and getEmoticonUrl and getPostSellerSendGreeting fill them.
     */
    public static final String GET_MEMBER_BRTDYINFO_URL = "/m/member/talk/brtdyInfo.ssg";
    public static final String ACTIVATION_TOKEN_URL = "/api/activation/token"; //token 발행
    public static final String ACTIVATION_TERMS_OF_USE_URL = "/api/activation/terms-of-use"; //약관 동의
    public static final String ACCOUNT_TOKEN_URL = "/api/users/token";
    public static final String COMPLAINT_URL = "/api/complaint"; //신고 url
    /**
     * The SETTING_* values are JSON keys, not paths. getSettingRequestBody takes one of them as
     * its key, and getSettingAllPushEnableBody writes SETTING_SSG_TEAM_PUSHED along with literal
     * keys equal to SETTING_VIBRATION, SETTING_SOUND and SETTING_PREVIEW_MESSAGE.
     */
    public static final String SETTING_SOUND = "sound"; //설정 - 소리
    public static final String SETTING_VIBRATION = "vibration"; //설정 - 진동
    public static final String SETTING_PREVIEW_MESSAGE = "previewPush"; //설정 - 메시지 미리보기
    public static final String SETTING_SSG_TEAM_PUSHED = "ssgTeamPushed"; //설정 - 정보,이벤트 알림
    public static final String SETTING_SEARCH_BY_OTHER = "searchByOther"; // 설정 - 검색 허용
    public static final String SETTING_VISIBLE_PHONENUMBER = "visible"; // 설정 - 전화번호 공개

    public static final String SHARE_PRD_TRACKING = "/appApi/tr/datas/talk.ssg"; //공유하기 트래킹
    public static final String URL_SEARCH_HOTKEYWORD = "/api/search/hotKeywd/datas";

    public static final String GET_BANNER_URL = "/api/ssgtalk/event/banner"; //배너 가져오기
    public static final String URL_CSBOT_EVENT_ITEM = "/api/ssgtalk/event/ssgTalkEventDetail.ssg"; //이벤트 상세

    public static final String URL_CSBOT_GREETING_MESSAGE = "api/request/1/GreetingMsg"; // 챗봇 인사
    public static final String URL_CSBOT_FAQ_LIST = "/api/GetFAQ"; // 챗봇 faq
    public static final String URL_CSBOT_LIKE_DISLIKE = "/api/likeDislikeMsg"; // 챗봇 좋아요/싫어요
    public static final String URL_CSBOT_MENUNX3_LOG = "/api/MenuNx3Logging"; //챗봇 메뉴 선택 로그
    public static final String URL_CSBOT_ORDER_ITEMS = "/auth/claim/csBot/inquiryOrordItemSeqs.ssg";
    public static final String URL_TALK_EMOTICON = "/api/emoticon/%s"; //이모티콘
    public static final String URL_TALK_CART = "/api/ssgtalk/cart/item"; // 장바구니 추가

    /**
     * getSellerHomeUrl returns this path, with no query, when it is given an empty or null seller
     * id.
     */
    private static final String POST_SELLER_SEARCH_SELLER_DEFAULT = "/api/sellerhome";

    // 특정 셀러 프로필 정보 가져오기 : /api/sellerhome/{sellerHomeId}/profile
    private static final String POST_SELLER_PROFILE_INFO = "/api/sellerhome/%s/profile";

    // seller talk가 좋아요 추가
    private static final String POST_ADD_SELLER = "/api/sellerhome/%s/like";
    /**
     * The first slot takes the message request id and the second takes the greeting id, in that
     * order.
     */
    public static final String POST_SELLER_SEND_GREETING = "/api/messages/%s/greetings/%s"; // 가게 인사

    /**
     * Most private templates below take the member id from TalkManager.getMbrIdText() as their
     * first slot. OG_TAG_URL takes a target URL instead, and MESSAGE_TEMP_LINK_URL is filled from
     * getMemberId().
     */
    private static final String ACCOUNT_URL = "/api/users/%s";
    private static final String ACCOUNT_PROFILE_UPLOAD_URL = "/api/users/%s/profile";
    private static final String ACCOUNT_PROFILE_BACKGROUND_UPLOAD_URL = "/api/users/%s/background";
    private static final String ACCOUNT_LOGOUT = "/api/users/%s/logout";
    /**
     * The second slot is the contact id. Four URL getters share this template, so the path does
     * not say which flag is being changed.
     */
    private static final String CONTACT_UPDATE_URL = "/api/buddies/%s/modify/%s"; //bookmarked,hidden,recommended 상태변경
    private static final String BLOCKED_TALK_UPDATE_URL = "/api/buddies/%s/block/%s"; //차단여부 변경
    private static final String CONTACT_ADD_URL = "/api/buddies/%s";
    private static final String CONTACT_ADD_ADDRESSBOOK_URL = "/api/buddies/%s/by-address";
    /**
     * The target URL is put in as given, with no percent-encoding, unlike the values passed to
     * addUrlQuery.
     */
    private static final String OG_TAG_URL = "/api/opengraph?targetUrl=%s";
    private static final String MESSAGE_TEMP_LINK_URL = "/api/messages/%s/link";

    /**
     * The second slot formats a boolean, so it reads "true" or "false".
     */
    private static final String SELLER_HOME_URL = "/api/sellerhome/%s?isEncrypted=%s"; //셀러 홈
    private static final String SELLER_POST_COMMENTS_URL = "/api/sellerhomes/%s/posts/%s/replies"; //셀러 포스트 코멘트 리스트
    private static final String SELLER_POST_UNIT_URL = "/api/sellerhome/%s/post/%s"; //셀러 포스트 개별 글


    /**
     * Chooses between two authorization strings by BuildConfig.SEVER_MODE: the value 4 gives the
     * first string and any other value gives the second.
     */
    public static String getOAPIAuthorization() {
        if(BuildConfig.SEVER_MODE == 4){
            return "YOUR_OAPI_AUTHORIZATION_STAGING";
        }else {
            return "YOUR_OAPI_AUTHORIZATION";
        }
    }
    /**
     * Evaluated once when the class initialises. The field is public and not final, so any code
     * can assign it later.
     */
    static public String OAPI_AUTHORIZATION = getOAPIAuthorization();


    /**
     * These URLs are fixed when the class loads, using whatever domains AppConfig reports at
     * that moment; later domain changes are not picked up.
     */
    public static final String uploadImageUrl = AppConfig.getInstance().getTalkDomain() + "/api/message/media/%s/image";
    public static final String uploadVideoUrl = AppConfig.getInstance().getVpotDomain() + "/media/%s/uploadTalk.ssg";

    /**
     * Fills the single slot with mediaId. For example, "m1" gives the talk domain followed by
     * "/api/message/media/m1/image".
     */
    public static String getUploadImageUrl(String mediaId) {
        return String.format(uploadImageUrl, mediaId);
    }

    public static String getUploadVideoUrl(String mediaId) {
        return String.format(uploadVideoUrl, mediaId);
    }

    public static String getStartupUrl() {
        return "/api/startup";
    }

    /**
     * The phone number is sent under the key "buddyId". Gson's addProperty stores a null String as
     * JSON null rather than leaving the key out.
     */
    public static JsonObject getRegisterFriendAddBody(String nickName, String phoneNumber) {
        JsonObject body = new JsonObject();
        body.addProperty("nickname", nickName);
        body.addProperty("buddyId", phoneNumber);
        return body;
    }

    public static JsonObject getAddByTalkId(String talkId) {
        JsonObject body = new JsonObject();
        body.addProperty("talkId", talkId);
        return body;
    }

    //약관동의 api body
    public static JsonObject getAgreeTermsBody(boolean agreeTerms) {
        JsonObject body = new JsonObject();
        body.addProperty("agreeTerms", agreeTerms);
        return body;
    }

    //신규 계정 api body
    public static JsonObject getNewUserAccountBody(Context context, String birthDay, String nickname, String buddyId) {
        // birthDay, buddyId and nickname are always written, even when empty. appName and pcId are
        // read from DeviceUtils and AppCookieManager each time the body is built.
        JsonObject body = new JsonObject();
        body.addProperty("birthDay",birthDay);
        body.addProperty("buddyId",buddyId);
        body.addProperty("nickname",nickname);
        body.addProperty("appName", DeviceUtils.getAppName());
        body.addProperty("pcId",AppCookieManager.getPcid());//pcId에 들어가야되는 부분
        // "pushed" is true only when a stored FCM token exists, and the token is then sent with
        // it. With no token the body holds "pushed": false and has no "pushToken" key.
        String pushToken = PushNotificationManager.getInstance().getOldFcmToken();
        if (!TextUtils.isEmpty(pushToken)) {
            body.addProperty("pushToken",pushToken);
            body.addProperty("pushed",true);
        } else {
            body.addProperty("pushed",false);
        }
        return body;
    }

    //디바이스 업데이트 할때 body
    public static JsonObject getUpdateDeviceIdBody(Context context, String buddyId, boolean updateDeviceId, boolean leaveChannel) {
        JsonObject body = new JsonObject();
        body.addProperty("appName", DeviceUtils.getAppName());
        body.addProperty("updateDeviceId", updateDeviceId);
        body.addProperty("leaveChannel", leaveChannel);
        body.addProperty("pcId",AppCookieManager.getPcid());//pcId에 들어가야되는 부분
        // buddyId is left out when it is null or empty, and the other four keys are still sent.
        if(!TextUtils.isEmpty(buddyId)) {
            body.addProperty("buddyId", buddyId);
        }
        // Push is reported as on only when three things hold: a profile is loaded, a token exists
        // and the profile's own push flag is true. For example, a token with the profile flag off
        // gives "pushed": false and no token. A missing profile also gives false.
        AccountDefaultInfoData accountData = TalkManager.getInstance().getMyProfile();
        String pushToken = PushNotificationManager.getInstance().getOldFcmToken();
        if (accountData != null) {
            boolean talkPushEnable = accountData.getPushed();
            if (!TextUtils.isEmpty(pushToken) && talkPushEnable) {
                body.addProperty("pushed", true);
                body.addProperty("pushToken", pushToken);
            } else {
                body.addProperty("pushed", false);
            }
        } else {
            body.addProperty("pushed", false);
        }
        return body;
    }

    //친구 추가 및 개별 -> 수정시 호출하는 body
    public static JsonObject getContactAddBody(ContactData contactData) {
        // "id" is added only when the contact already has one. A contact with no id gives only
        // buddyId and nickname, and a contact with an id gives all three keys.
        JsonObject body = new JsonObject();
        body.addProperty("buddyId", contactData.getPhoneNumber());
        body.addProperty("nickname", contactData.getNickName());
        if (contactData.getId() != null) {
            body.addProperty("id", contactData.getId());
        }
        return body;
    }

    /**
     * 연락처 목록에서 한번에 추가 할때 호출하는 body.
     */
    public static JsonObject getContactAddByAddressBody(ArrayList<ContactData> contactDataList) {
        // Each contact becomes one entry of "uploadBuddyList", following the same rules as
        // getContactAddBody. An empty list gives {"uploadBuddyList": []}, and a null list throws
        // NullPointerException in the for-each loop.
        JsonObject body = new JsonObject();
        JsonArray array = new JsonArray();
        for (ContactData contactData: contactDataList) {
            JsonObject data = new JsonObject();
            data.addProperty("buddyId", contactData.getPhoneNumber());
            data.addProperty("nickname", contactData.getNickName());
            if (contactData.getId() != null) {
                data.addProperty("id", contactData.getId());
            }
            array.add(data);
        }
        body.add("uploadBuddyList", array);
        return body;
    }

    //연락처 추가 URL
    public static String getContactAddUrl() {
        // The member id is read at call time, so a URL built before the member changes keeps the
        // old id.
        return String.format(CONTACT_ADD_URL, TalkManager.getInstance().getMbrIdText());
    }

    //연락처 목록에서 추가 URL
    public static String getContactAddByAddressUrl() {
        return String.format(CONTACT_ADD_ADDRESSBOOK_URL, TalkManager.getInstance().getMbrIdText());
    }

    //즐겨찾기 업데이트 url
    public static String getBookmarkUpdateUrl(ContactData data) {
        // getBookmarkUpdateUrl, getHiddenUpdateUrl, getBlockUpdateUrl and getRecommendUpdateUrl
        // give identical paths for the same contact. Only the method name tells them apart.
        return String.format(CONTACT_UPDATE_URL, TalkManager.getInstance().getMbrIdText(), data.getId());
    }


    public static String getHiddenUpdateUrl(ContactData data) {
        return String.format(CONTACT_UPDATE_URL, TalkManager.getInstance().getMbrIdText(), data.getId());
    }

    public static String getBlockUpdateUrl(ContactData data) {
        return String.format(CONTACT_UPDATE_URL, TalkManager.getInstance().getMbrIdText(), data.getId());
    }

    /**
     * Unlike the contact update URLs, this one takes a raw contact id string and uses the block
     * template.
     */
    public static String getBlockedTalkUpdateUrl(String contactId) {
        return String.format(BLOCKED_TALK_UPDATE_URL, TalkManager.getInstance().getMbrIdText(), contactId);
    }

    public static String getRecommendUpdateUrl(ContactData data) {
        return String.format(CONTACT_UPDATE_URL, TalkManager.getInstance().getMbrIdText(), data.getId());
    }

    public static String getOGTagUrl(String url) {
        return String.format(OG_TAG_URL, url);
    }

    /**
     * Uses getMemberId(), not getMbrIdText() as the buddy and account URLs do.
     */
    public static String getMessageTempLinkUrl() {
        return String.format(MESSAGE_TEMP_LINK_URL, TalkManager.getInstance().getMemberId());
    }

    /**
     * Wraps one contact id in a one-entry list, giving {"list": [{"id": ...}]}. toJsonTree on a
     * JsonArray yields an equivalent array tree.
     */
    public static JsonObject getMessageTempLinkBody(ContactData data) {
        JsonObject body = new JsonObject();
        JsonArray array = new JsonArray();
        JsonObject idBody = new JsonObject();
        idBody.addProperty("id", data.getId());
        array.add(idBody);
        body.add("list", new Gson().toJsonTree(array));
        return body;
    }

    /**
     * All three overloads give the same shape from a list, an id string or one contact. For
     * example, contacts with ids "a" and "b" and status true give {"sellerHomeIds": ["a","b"],
     * "status": true}.
     */
    public static JsonObject getSellerUpdateBody(ArrayList<ContactData> data, boolean status) {
        JsonObject body = new JsonObject();
        JsonArray array = new JsonArray();
        for(ContactData contactData: data) {
            array.add(contactData.getId());
        }
        body.add("sellerHomeIds", array);
        body.addProperty("status", status);
        return body;
    }

    public static JsonObject getSellerUpdateBody(String sellerId, boolean status) {
        JsonObject body = new JsonObject();
        JsonArray array = new JsonArray();
        array.add(sellerId);
        body.add("sellerHomeIds", array);
        body.addProperty("status", status);
        return body;
    }

    public static JsonObject getSellerUpdateBody(ContactData data, boolean status) {
        JsonObject body = new JsonObject();
        JsonArray array = new JsonArray();
        array.add(data.getId());
        body.add("sellerHomeIds", array);
        body.addProperty("status", status);
        return body;
    }

    /**
     * For example, ("s1", true) gives "/api/sellerhome/s1?isEncrypted=true", while an empty or
     * null id falls back to the plain default path.
     */
    public static String getSellerHomeUrl(String sellerId, boolean isEncrypted) {
        if (!TextUtils.isEmpty(sellerId)) {
            return String.format(SELLER_HOME_URL, sellerId, isEncrypted);
        } else {
            return POST_SELLER_SEARCH_SELLER_DEFAULT;
        }
    }

    public static String getSellerPostsUrl(String sellerId, int pageNumber, int pageSize) {
        // Passes a null category, so the result never carries a categoryId parameter.
        return getSellerPostsUrl(sellerId, pageNumber, pageSize, null);
    }

    /**
     * 하위 sellerhome 의 post 리스트 주소 가져오기
     */
    public static String getSellerPostsUrl(String sellerId, int pageNumber, int pageSize, String categoryId) {
        // The path segment depends on the seller. With no seller it is "posts": (null, 0, 20,
        // "c3") gives "/api/sellerhome/posts?page=0&size=20&categoryId=c3". With a seller it is
        // "post": ("s1", 0, 20, null) gives "/api/sellerhome/s1/post?page=0&size=20".
        String reulst;
        if (TextUtils.isEmpty(sellerId)) {
            reulst = "/api/sellerhome/posts?page=" + pageNumber + "&size=" + pageSize;
        } else {
            reulst = "/api/sellerhome/" + sellerId + "/post?page=" + pageNumber + "&size=" + pageSize;
        }
        if (!TextUtils.isEmpty(categoryId)) {
            reulst = reulst + "&categoryId=" + categoryId;
        }
        return reulst;
    }

    public static String getSellerRecommendUrl(String targetMbrId, int pageNumber, int pageSize) {

        String uriTemplate = String.format("/api/sellerhomes/recommendations/%s", targetMbrId);
        // A page number or size of zero is left out of the query. "appended" records whether a "?"
        // has already been written, so the next parameter starts with "&". For example, (m, 0, 10)
        // gives ".../recommendations/m?pageSize=10&siteNo=7018", (m, 2, 0) gives
        // "?pageNumber=2&siteNo=7018", and (m, 0, 0) gives "?siteNo=7018". Negative values are not
        // zero, so they are appended.
        boolean appended = true;
        if (pageNumber != 0) {
            uriTemplate += ("?pageNumber=" + pageNumber);
        } else {
            appended = false;

        }
        if (pageSize != 0) {
            if (appended) {
                uriTemplate += ("&pageSize=" + pageSize);
            } else {
                uriTemplate += ("?pageSize=" + pageSize);
                appended = true;
            }
        }
        // siteNo is appended with "&" after any paging parameters, or with "?" when none were added.
        uriTemplate += (appended ? "&siteNo=7018" : "?siteNo=7018");
        return uriTemplate;
    }

    public static String getSellerProfileUrl(String targetMbrId) {
        return String.format(POST_SELLER_PROFILE_INFO, targetMbrId);
    }

    /**
     * 셀러카테고리 list url 주소
     */
    public static String getSellerCategoryListUrl(boolean includeAllOption) {
        // The boolean is concatenated as "true" or "false".
        return "/api/sellerhomes/categories?includeAllOption=" + includeAllOption;
    }

    /**
     * 셀러 카테고리별 셀러 가져오기 url 주소
     *
     * @param categoryId category param for category search
     * @param page       page offset position
     * @param size       item size
     * @return url string
     */
    public static String getSearchSellerCategoryUrl(String categoryId, int page, int size) {
        // An empty category drops both categoryId and size, so only the page is sent. For example,
        // ("", 1, 20) gives "/api/sellerhome?page=1", while ("c", 1, 20) gives
        // "/api/sellerhome?categoryId=c&page=1&size=20".
        if (TextUtils.isEmpty(categoryId)) {
            return "/api/sellerhome?page=" + page;
        } else {
            return String.format("/api/sellerhome?categoryId=%s&page=%d&size=%d", categoryId, page, size);
        }
    }


    /**
     * 셀러 검색 주소
     *
     * @param text search text
     * @param page page offset number
     * @param size item size
     * @return url값
     */
    public static String getSearchSellerUrl(String text, int page, int size) {
        // The search text is put into the query without encoding, and a null text is written as
        // "null" by String.format.
        return String.format("/api/sellerhome?sellerHomeName=%s&page=%d&size=%d", text, page, size);
    }

    /**
     * 포스트 코멘트/대댓글 리스트 URL
     */
    public static String getSellerPostCommentsUrl(String sellerId, String postId, int pageNumber, int pageSize, long baseDt) {

        // baseDt is epoch milliseconds. It is rendered as 14 digits, year through second, in the
        // device's default time zone; Locale.KOREA does not change the digits. If formatting
        // throws, dateString stays empty and the URL ends with "&baseDt=".
        Date date = new Date(baseDt);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREA);
        String dateString = "";
        try {
            dateString = dateFormat.format(date);
        } catch (Exception e) {
        }
        return getSellerPostCommentsUrl(sellerId, postId) + "?pageNumber=" + pageNumber + "&pageSize=" + pageSize + "&baseDt=" + dateString;
    }

    /**
     * 포스트 코멘트/대댓글 URL
     */
    public static String getSellerPostCommentsUrl(String sellerId, String postId) {
        // Every comment URL overload builds on this base. The others add "/commentId",
        // "/commentId/replyId", or a "?targetMbrId=" query.
        return String.format(SELLER_POST_COMMENTS_URL, sellerId, postId);
    }

    /**
     * 포스트 개별 코멘트/대댓글 URL
     */
    public static String getSellerPostCommentsUrl(String sellerId, String postId, String commentId) {
        return getSellerPostCommentsUrl(sellerId, postId) + "/" + commentId;
    }

    /**
     * 포스트 개별 코멘트/대댓글 URL
     */
    public static String getSellerPostCommentsUrlWithTargetMbrId(String sellerId, String postId, @Nullable String commentId, String targetId) {
        // The targetMbrId query is added only for a non-empty targetId. For example, ("s", "p",
        // "c", "t") gives "/api/sellerhomes/s/posts/p/replies/c?targetMbrId=t".
        if (TextUtils.isEmpty(targetId))
            return getSellerPostCommentsUrl(sellerId, postId) + "/" + commentId;
        return getSellerPostCommentsUrl(sellerId, postId) + "/" + commentId + "?targetMbrId=" + targetId;
    }

    public static String getSellerPostCommentsUrl(String sellerId, String postId, String commentId, String replyId) {
        return getSellerPostCommentsUrl(sellerId, postId) + "/" + commentId + "/" + replyId;
    }

    public static JsonObject getAddCommentBody(String message) {
        JsonObject body = new JsonObject();
        body.addProperty("replyText", message);
        return body;
    }

    /**
     * Both ids are placed into POST_SELLER_SEND_GREETING in order, with no check for empty values.
     */
    public static String getPostSellerSendGreeting(String msgReqId, String greetingId) {
        return String.format(POST_SELLER_SEND_GREETING, msgReqId, greetingId);
    }

    // 좋아요 추가
    public static String getAddSellerUrl(String sellerId) {
        return String.format(POST_ADD_SELLER, sellerId);
    }

    public static JsonObject getCSBotGreetingMessageBody(String channelUrl) {
        JsonObject body = new JsonObject();
        JsonObject senderObject = new JsonObject();
        // Without a loaded profile the "sender" object is still added, but it is empty ({}). The
        // same holds for "channel" when channelUrl is null.
        if (TalkManager.getInstance().getMyProfile() != null) {
            senderObject.addProperty("user_id", TalkManager.getInstance().getMyProfile().getTalkId());
            senderObject.addProperty("nickname", TalkManager.getInstance().getMyProfile().getNickName());
        }

        JsonObject channelObject = new JsonObject();
        if (channelUrl != null)
            channelObject.addProperty("channel_url", channelUrl);

        Gson gson = new Gson();
        // deviceInfo is a freshly created AppInfoData turned into a JSON tree by Gson from its
        // fields. The "app_version" sent is the fixed "2.1", not the installed version.
        AppInfoData appInfoData = new AppInfoData();
        JsonElement appInfo = gson.toJsonTree(appInfoData);

        body.add("sender", senderObject);
        body.add("channel", channelObject);
        body.add("deviceInfo", appInfo);
        body.addProperty("app_version", "2.1");

        return body;
    }

    /**
     * Sends the same sender and channel envelope as the greeting body, without deviceInfo. The
     * button fields are nested as data.message_return.buttons, and the fs0, fs1 and pt cookie
     * values are read when the body is built.
     */
    public static JsonObject getCSBotLikeDisLikeBody(String channelUrl, String customValue, String buttonType, String buttonTitle, String buttonCommand, String buttonCommandType, String buttonServerSideData, String buttonUrl, String buttonColorYn) {
        JsonObject body = new JsonObject();
        JsonObject senderObject = new JsonObject();
        if (TalkManager.getInstance().getMyProfile() != null) {
            senderObject.addProperty("user_id", TalkManager.getInstance().getMyProfile().getTalkId());
            senderObject.addProperty("nickname", TalkManager.getInstance().getMyProfile().getNickName());
        }

        JsonObject channelObject = new JsonObject();
        if (channelUrl != null)
            channelObject.addProperty("channel_url", channelUrl);

        JsonObject data = new JsonObject();
        JsonObject message_return = new JsonObject();
        JsonObject buttons = new JsonObject();

        buttons.addProperty("type", buttonType);
        buttons.addProperty("title", buttonTitle);
        buttons.addProperty("command", buttonCommand);
        buttons.addProperty("commandType", buttonCommandType);
        buttons.addProperty("serverSideData", buttonServerSideData);
        buttons.addProperty("url", buttonUrl);
        buttons.addProperty("colorYN", buttonColorYn);

        message_return.add("buttons", buttons);

        data.addProperty("custom_type", customValue);
        data.addProperty("fs0", AppCookieManager.getFs0());
        data.addProperty("fs1", AppCookieManager.getFs1());
        data.addProperty("pt", AppCookieManager.getPT());
        data.add("message_return", message_return);


        body.add("sender", senderObject);
        body.add("channel", channelObject);
        body.add("data", data);

        return body;
    }

    /**
     * Uses the same envelope as getCSBotLikeDisLikeBody. Its buttons object has imgUrl and newYN
     * instead of url and colorYN, plus a "menuButtons" array with one entry per category menu
     * item. A null menu list throws NullPointerException, and an empty one sends "menuButtons":
     * [].
     */
    public static JsonObject getCSBotMenuNx3LogBody(String channelUrl, String customValue, String buttonType, String buttonTitle, String buttonCommand, String buttonCommandType, String buttonServerSideData, String buttonImgUrl, String buttonNewYn, ArrayList<CSBotCategoryMenuListData> csBotCategoryMenuListData) {
        JsonObject body = new JsonObject();
        JsonObject senderObject = new JsonObject();
        if (TalkManager.getInstance().getMyProfile() != null) {
            senderObject.addProperty("user_id", TalkManager.getInstance().getMyProfile().getTalkId());
            senderObject.addProperty("nickname", TalkManager.getInstance().getMyProfile().getNickName());
        }

        JsonObject channelObject = new JsonObject();
        if (channelUrl != null)
            channelObject.addProperty("channel_url", channelUrl);

        JsonObject data = new JsonObject();
        JsonObject message_return = new JsonObject();
        JsonObject buttons = new JsonObject();

        //level보다 한단계 높은 button 데이터
        buttons.addProperty("type", buttonType);
        buttons.addProperty("title", buttonTitle);
        buttons.addProperty("command", buttonCommand);
        buttons.addProperty("commandType", buttonCommandType);
        buttons.addProperty("serverSideData", buttonServerSideData);
        buttons.addProperty("imgUrl", buttonImgUrl);
        buttons.addProperty("newYN", buttonNewYn);

        //메뉴에 리스트 데이터로 보내야 함
        JsonArray menuButtonsArray = new JsonArray();

        //리스트 데이터
        for (CSBotCategoryMenuListData categoryMenuList : csBotCategoryMenuListData) {
            // Each entry carries leafYN, which the parent button object does not have.
            JsonObject menuData = new JsonObject();
            menuData.addProperty("type", categoryMenuList.getType());
            menuData.addProperty("title", categoryMenuList.getTitle());
            menuData.addProperty("command", categoryMenuList.getCommand());
            menuData.addProperty("commandType", categoryMenuList.getCommandType());
            menuData.addProperty("serverSideData", categoryMenuList.getServerSideData());
            menuData.addProperty("leafYN", categoryMenuList.getLeafYN());
            menuData.addProperty("imgUrl", categoryMenuList.getImgUrl());
            menuButtonsArray.add(menuData);
        }

        //menuButtons 배열에 리스트로 돌려놓은 버튼들 추가
        buttons.add("menuButtons", menuButtonsArray);
        message_return.add("buttons", buttons);

        data.addProperty("custom_type", customValue);
        data.addProperty("fs0", AppCookieManager.getFs0());
        data.addProperty("fs1",AppCookieManager.getFs1());
        data.addProperty("pt",AppCookieManager.getPT());
        data.add("message_return", message_return);


        body.add("sender", senderObject);
        body.add("channel", channelObject);
        body.add("data", data);


        return body;
    }

    public static String getUrlSearchHotkeyword() {
        return URL_SEARCH_HOTKEYWORD;
    }

    /**
     * For example, "e1" gives "/api/emoticon/e1".
     */
    public static String getEmoticonUrl(String emoticonId) {
        return String.format(URL_TALK_EMOTICON, emoticonId);
    }

    /**
     * The blocked and hidden liker lists share one path and differ only in which query flag is set
     * to true.
     */
    public static String getBlockedSellerUrl() {
        return "/api/sellerhome/likers?blocked=true";
    }

    public static String getHiddenSellerUrl() {
        return "/api/sellerhome/likers?hidden=true";
    }

    public static String getSellerHiddenUpdateUrl() {
        return "/api/sellerhome/hide";
    }

    public static String getSellerBlockUpdateUrl() {
        return "/api/sellerhome/block";
    }

    public static String getSellerBookmarkUpdateUrl() {
        return "/api/sellerhome/bookmark";
    }

    /**
     * sellType is sent under the key "siteNo", and dataIndex is left out when it is null or empty.
     */
    public static JsonObject getSearchHotKeywordBody(@Nullable String dataIndex, @NonNull String sellType) {
        JsonObject body = new JsonObject();
        body.addProperty("siteNo", sellType);
        if (!TextUtils.isEmpty(dataIndex)) {
            body.addProperty("dataIndex", dataIndex);
        }
        return body;
    }

    // 구매 이동 path
    public static String BUY_PRODUCT_PATH = "/myssg/activityMng/cbot/ordItemList.ssg?csbot=M&appCallYn=Y&infloTypeCd=vas";
    /**
     * Built once at class initialisation. Reassigning the public BUY_PRODUCT_PATH later does not
     * change this value.
     */
    static public String BUY_PRODUCT_URL = AppConfig.getInstance().getMobileWebDomain("6005") + BUY_PRODUCT_PATH;

    /**
     * The single-contact form sends id, talkId and "hidden" at the top level. The list overload
     * below wraps the same three keys per contact inside "hiddenBuddyList".
     */
    public static JsonObject getUpdateHiddenBuddyBody(ContactData data, boolean hide) {
        JsonObject body = new JsonObject();
        body.addProperty("id", data.getId());
        body.addProperty("talkId", data.getTalkId());
        body.addProperty("hidden", hide);
        return body;
    }

    public static JsonObject getUpdateHiddenBuddyBody(ArrayList<ContactData> data, boolean hide) {
        JsonObject body = new JsonObject();
        JsonArray array = new JsonArray();
        for (ContactData contactData: data) {
            JsonObject arrayBody = new JsonObject();
            arrayBody.addProperty("id", contactData.getId());
            arrayBody.addProperty("talkId", contactData.getTalkId());
            arrayBody.addProperty("hidden", hide);

            array.add(arrayBody);
        }

        body.add("hiddenBuddyList", new Gson().toJsonTree(array));
        return body;
    }

    /**
     * Same layout as the hidden list, but with the key "blocked" inside "blockBuddyList". Every
     * entry gets the same block flag.
     */
    public static JsonObject getUpdateBlockBuddyBody(ArrayList<ContactData> data, boolean block) {
        JsonObject body = new JsonObject();
        JsonArray array = new JsonArray();
        for (ContactData contactData: data) {
            JsonObject arrayBody = new JsonObject();

            arrayBody.addProperty("id", contactData.getId());
            arrayBody.addProperty("talkId", contactData.getTalkId());
            arrayBody.addProperty("blocked", block);

            array.add(arrayBody);
        }

        body.add("blockBuddyList", new Gson().toJsonTree(array));
        return body;
    }

    public static JsonObject getUpdateBookmarkBuddyBody(boolean bookmark) {
        JsonObject body = new JsonObject();
        body.addProperty("bookmarked", bookmark);
        return body;
    }

    /**
     * The single-contact block body, with the same three keys as one entry of the list form.
     */
    public static JsonObject getUpdateBlockBuddyBody(ContactData data, boolean block) {
        JsonObject body = new JsonObject();

        body.addProperty("id", data.getId());
        body.addProperty("talkId", data.getTalkId());
        body.addProperty("blocked", block);
        return body;
    }

    /**
     * Contacts with a null or empty id are skipped, and "channel" is added only when it is
     * non-empty. For example, ids "a", "" and "b" with an empty channel give {"list":
     * [{"id":"a"},{"id":"b"}]}.
     */
    public static JsonObject getMessageTempLinkBody(ArrayList<ContactData> data, String channelId) {
        JsonObject body = new JsonObject();
        JsonArray array = new JsonArray();
        for(ContactData id: data) {
            if (TextUtils.isEmpty(id.getId())) {
                continue;
            }
            JsonObject idBody = new JsonObject();
            idBody.addProperty("id", id.getId());
            array.add(idBody);
        }

        if(!TextUtils.isEmpty(channelId)) {
            body.addProperty("channel", channelId);
        }
        body.add("list", new Gson().toJsonTree(array));
        return body;
    }

    /**
     * The JSON keys are "orordNo" and "orordItemSeqs", spelled differently from the parameter
     * names.
     */
    public static JsonObject genCSBotOrderAddBody(String mbrId, String orOrdNo, String orOrdItemSeqs) {
        JsonObject body = new JsonObject();
        body.addProperty("mbrId", mbrId);
        body.addProperty("orordNo", orOrdNo);
        body.addProperty("orordItemSeqs", orOrdItemSeqs);
        return body;
    }

    /**
     * Uri.Builder percent-encodes the key and the value and picks "?" or "&" itself. For example,
     * ("/a?x=1", "q", "a b") gives "/a?x=1&q=a%20b".
     */
    public static String addUrlQuery(@NonNull String oriUrl, @NonNull String key, @NonNull String value) {
        Uri uri = Uri.parse(oriUrl).buildUpon()
                .appendQueryParameter(key, value)
                .build();

        return uri.toString();
    }

    /**
     * Each add method writes one key and returns this, so calls can be chained. A later call that
     * writes the same key replaces the earlier value: addMbrIdToAuthorization and addAuthorization
     * both write "Authorization", so the last call decides it.
     */
    public static class HeaderBuilder {
        public HashMap<String, String> headers = new HashMap<String, String>();


        public HeaderBuilder addActivationToken() {
            // The token is read from TalkManager when this is called; a null token is stored as a
            // null value, which HashMap accepts.
            headers.put("activationToken", TalkManager.getInstance().getActivationToken());
            return this;
        }

        public HeaderBuilder addActivationToken(String token) {
            headers.put("activationToken", token);
            return this;
        }

        public HeaderBuilder addToken(String token) {
            headers.put("token", token);
            return this;
        }

        /**
         * member pk(fs0 cookie)를 webAuthorization에 추가
         */
        public HeaderBuilder addFS0CookieToWebAuthorization() {
            headers.put("webAuthorization", AppCookieManager.getFs0());
            return this;
        }

        /**
         * fs1 쿠키를 Authorization-Ext 에 추가
         */
        public HeaderBuilder addFS1CookieToAuthrization() {
            headers.put("Authorization-Ext", AppCookieManager.getFs1());
            return this;
        }

        /**
         * member pk(TalkManager에 있는 MbrId)를 authorization에 추가
         */
        public HeaderBuilder addMbrIdToAuthorization() {
            headers.put("Authorization", TalkManager.getInstance().getMbrId());
            return this;
        }

        /**
         * 해당 String 값을 AUTHORIZATION 에 담는다.
         */
        public HeaderBuilder addAuthorization(String token) {
            headers.put("Authorization", token);
            return this;
        }

        /**
         * Returns the live headers map, not a copy, so adding to the builder after build() also
         * changes the map already returned.
         */
        public Map<String, String> build() {
            return headers;
        }
    }

    public static JsonObject getSettingAllPushEnableBody(boolean isPush) {
        // Without a stored token there is no "pushed" key at all. When isPush is true, the five
        // notification settings are still forced on, with doNotDisturb false. For example, isPush
        // false with a token gives {"pushed": false}, and with no token it gives {}.
        String pushToken = PushNotificationManager.getInstance().getOldFcmToken();
        JsonObject body = new JsonObject();
        if (!TextUtils.isEmpty(pushToken)) {
            body.addProperty("pushed", isPush);
            if(isPush) {
                body.addProperty("pushToken", pushToken);
            }
        }
        if (isPush) {
            body.addProperty(SETTING_SSG_TEAM_PUSHED, true);
            body.addProperty("vibration", true);
            body.addProperty("sound", true);
            body.addProperty("previewPush", true);
            body.addProperty("doNotDisturb", false);
        }
        return body;
    }

    /**
     * The start and end times are sent only while do-not-disturb is being turned on, and each only
     * if it is non-empty. Turning it off sends just {"doNotDisturb": false}.
     */
    public static JsonObject getSettingDoNotDisturbEnableBody(boolean doNotDisturb, String startTime, String endTime) {
        JsonObject body = new JsonObject();
        body.addProperty("doNotDisturb", doNotDisturb);
        if (doNotDisturb) {
            if (!TextUtils.isEmpty(startTime)) {
                body.addProperty("pushStartDate", startTime);
            }
            if (!TextUtils.isEmpty(endTime)) {
                body.addProperty("pushEndDate", endTime);
            }
        }
        return body;
    }

    //푸시 설정 body.
    public static JsonObject getSettingPushEnableBody(Context context, boolean isPush) {
        // Unlike getSettingAllPushEnableBody, a missing token here forces "pushed": false, so the
        // key is always present.
        String pushToken = PushNotificationManager.getInstance().getOldFcmToken();
        JsonObject body = new JsonObject();
        if (!TextUtils.isEmpty(pushToken)) {
            body.addProperty("pushed", isPush);
            if(isPush) {
                body.addProperty("pushToken", pushToken);
            }
        } else {
            body.addProperty("pushed", false);
        }
        return body;
    }

    //nickname과 birth 등 프로필 변경에 쓰이는 body
    public static JsonObject getChangeProfileBody(String birthDay, String message, String nickname, boolean removeBgUrl, boolean removeProfileUrl) {
        // All five keys are always written, so a null argument is sent as JSON null rather than
        // left out.
        JsonObject body = new JsonObject();
        body.addProperty("birthDay",birthDay);
        body.addProperty("message",message);
        body.addProperty("nickname",nickname);
        body.addProperty("removeBgUrl",removeBgUrl);
        body.addProperty("removeProfileUrl",removeProfileUrl);
        return body;
    }

    /**
     * The siteNo value is fixed here and does not come from a caller.
     */
    public static JsonObject getEventOfferBody(String offerId) {
        JsonObject body = new JsonObject();
        body.addProperty("offerId", offerId);
        body.addProperty("siteNo", "6005");
        return body;
    }

    public static String getAccountLogoutUrl() {
        return String.format(ACCOUNT_LOGOUT, TalkManager.getInstance().getMbrIdText());
    }

    public static String getWithdrawUrl() {
        // Uses the same member-id slot as the other account URLs, built from an inline template.
        return String.format("/api/users/%s/withdraw", TalkManager.getInstance().getMbrIdText());
    }

    public static String getSellerPostsUnitUrl(String sellerId, String postId) {
        return String.format(SELLER_POST_UNIT_URL, sellerId, postId);
    }

    public static String getAccountUrl() {
        return String.format(ACCOUNT_URL, TalkManager.getInstance().getMbrIdText());
    }

    /**
     * An empty or null passcode gives {"secured": false} with no password, the same body that
     * getUnLockPasscodeBody returns.
     */
    public static JsonObject getLockPasscodeBody(@Nullable String passcode) {
        JsonObject body = new JsonObject();
        if(!TextUtils.isEmpty(passcode)) {
            body.addProperty("password", passcode);
            body.addProperty("secured", true);
        } else {
            body.addProperty("secured", false);
        }
        return body;
    }

    public static JsonObject getUnLockPasscodeBody() {
        JsonObject body = new JsonObject();
        body.addProperty("secured", false);
        return body;
    }

    public static String getAccountProfileUploadUrl() {
        return String.format(ACCOUNT_PROFILE_UPLOAD_URL, TalkManager.getInstance().getMbrIdText());
    }

    public static String getAccountProfileBackgroundUploadUrl() {
        return String.format(ACCOUNT_PROFILE_BACKGROUND_UPLOAD_URL, TalkManager.getInstance().getMbrIdText());
    }

    public static JsonObject getComplaintBody(SsgGroupChannel channel, String userId, String content, String searchCategory) {
        JsonObject body = new JsonObject();
        body.addProperty("content", content);

        // The report type depends on the group channel's custom type: "seller" maps to "샵" and
        // every other value to "일반". A null custom type throws NullPointerException from equals.
        if (channel.getGroupChannel().getCustomType().equals("seller")) {
            body.addProperty("type", "샵");
        } else {
            body.addProperty("type", "일반");
        }

        body.addProperty("category", searchCategory);
        body.addProperty("channelUrl", channel.getGroupChannel().getUrl());
        body.addProperty("targetId", userId);
        return body;
    }

    /**
     * 고객의견
     */
    public static JsonObject getProposalBody(String content) {
        JsonObject data = new JsonObject();
        data.addProperty("content", content);
        // The type label is read from a string resource through the application context, so it
        // follows the app's current language.
        data.addProperty("type", SsgApplication.getContext().getString(R.string.talk_improvements));
        return data;
    }

    /**
     * The caller's type becomes the JSON key and the value is always sent as a string. For
     * example, ("sound", "true") gives {"sound": "true"}, not a boolean.
     */
    public static JsonObject getSettingRequestBody(String type, String value) {
        JsonObject data = new JsonObject();
        data.addProperty(type, value);
        return data;
    }

    public static JsonObject getRecommendBuddyBody() {
        return getRecommendBuddyBody(null);
    }

    /**
     * "recommend" is always false. nickname is added only when it is non-empty, so the no-argument
     * overload sends just {"recommend": false}.
     */
    public static JsonObject getRecommendBuddyBody(@Nullable String nickName) {
        JsonObject data = new JsonObject();
        if (!TextUtils.isEmpty(nickName)) {
            data.addProperty("nickname", nickName);
        }
        data.addProperty("recommend", false);
        return data;
    }

    /**
     * Sends only the one flag; the target buddy is chosen by the URL from getBlockedTalkUpdateUrl.
     */
    public static JsonObject getBlockedTalkBody(boolean isBlock) {
        JsonObject data = new JsonObject();
        data.addProperty("blockedTalk", isBlock);
        return data;
    }

    public static String getSettingUpdateUrl() {
        // Gives the same path as getAccountUrl, built from an inline template rather than
        // ACCOUNT_URL.
        return String.format("/api/users/%s", TalkManager.getInstance().getMbrIdText());
    }
}
