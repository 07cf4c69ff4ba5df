/*
 * Builds the JSON strings sent as chat message payloads, and maps share types to display text. A
 * Message holds sender and receiver ids, a receiver nickname and a MessageData body. Each static
 * factory creates a new Message, fills only the MessageData fields for one kind of message, and
 * serializes it with the shared Gson. The factories never set the sender or receiver fields, and
 * default Gson leaves null fields out of the JSON. getShareText and getShareMessage turn
 * CUSTOMTYPE share codes into localized or fixed labels, and both fall back to the plan shop text.
 * TYPE holds Korean display labels and CUSTOMTYPE holds payload codes, and both are checked only
 * at source level through StringDef.
 */
package com.minolio.base.data.entity.ssgtalk.message;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.StringDef;

import com.google.gson.Gson;
import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.ItemUnit;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotOrderProductListData;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

import unnamed.StringResourceIds;

/**
 * Bean with public fields plus getters and setters; the static factories below touch only message,
 * so the other three fields stay null in their output unless a caller sets them on an instance it
 * serializes itself.
 */
public class Message {
    /**
     * One Gson instance is reused by every factory; it keeps no per-call state, so sharing it
     * across calls does not mix payloads.
     */
    private static Gson gson = new Gson();
    public String senderMbrId;
    public String receiverMbrId;
    public String receiverNickname;
    public MessageData message;

    public String getSenderMbrId() {
        return senderMbrId;
    }

    public void setSenderMbrId(String senderMbrId) {
        this.senderMbrId = senderMbrId;
    }

    public String getReceiverMbrId() {
        return receiverMbrId;
    }

    public void setReceiverMbrId(String receiverMbrId) {
        this.receiverMbrId = receiverMbrId;
    }

    public void setReceiverNickname(String receiverNickname) {
        this.receiverNickname = receiverNickname;
    }

    public String getReceiverNickname() {
        return receiverNickname;
    }

    public MessageData getMessage() {
        return message;
    }

    public void setMessage(MessageData message) {
        this.message = message;
    }

    /**
     * The url argument is stored as the image URL, and index stays an int in the JSON, so index 3
     * with indexName "all" serializes as a number next to the string name.
     */
    public static String setSearchMessageData(String searchWord, String text, String url, int index, String indexName) {
        Message message = new Message();
        // The MessageData body must be attached before the getMessage() calls below, because a new
        // Message starts with a null message field; every factory here follows this same order.
        message.setMessage(new MessageData());
        message.getMessage().setSearchWord(searchWord);
        message.getMessage().setText(text);
        message.getMessage().setIndex(index);
        message.getMessage().setImageUrl(url);
        message.getMessage().setIndexName(indexName);
        return gson.toJson(message);
    }

    /**
     * Serializes a product share whose body carries the item list and a text.
     */
    public static String setProductMessageData(Context context, String type, String text, ArrayList<ItemUnit> itemUnits) {
        Message message = new Message();
        message.setMessage(new MessageData());
        // type.equals is called on type itself, so a null type throws NullPointerException, while
        // a null text is only a problem in the non-seller branch if a consumer needs it.
        if (type.equals("seller")) {
            // For "seller" the caller's text is ignored and replaced by the localized seller share
            // string; any other type, including a different letter case such as "Seller", keeps
            // the given text.
            message.getMessage().setText(context.getResources().getString(StringResourceIds.talk_chat_share_prd_seller));
        } else {
            message.getMessage().setText(text);
        }
        message.getMessage().setItemList(itemUnits);
        return gson.toJson(message);
    }

    /**
     * Switching on a String throws NullPointerException for a null type. Each case fills one of
     * two templates, plan_01 or plan_02, with a type name. The template comes from the passed
     * context, but the type name comes from the application context. For example MAGAZINE formats
     * plan_01 with the magazine name, and EVENT formats plan_02 with the event name.
     */
    public static String getShareText(Context context, String type) {
        switch (type) {
            // Only MAGAZINE, INVENT, CITYHOME and the plan shop/default branch use the plan_01
            // template; every other listed type uses plan_02.
            case CUSTOMTYPE.EVENT:
                return context.getString(StringResourceIds.talk_chat_share_plan_02, SsgApplication.getContext().getString(StringResourceIds.talk_chat_share_type_event));
            case CUSTOMTYPE.MAGAZINE:
                return context.getString(StringResourceIds.talk_chat_share_plan_01, SsgApplication.getContext().getString(StringResourceIds.talk_chat_share_type_mgzn));
            case CUSTOMTYPE.RECIPE:
                return context.getString(StringResourceIds.talk_chat_share_plan_02, SsgApplication.getContext().getString(StringResourceIds.talk_chat_share_type_recipe));
            case CUSTOMTYPE.SPECIAL:
                return context.getString(StringResourceIds.talk_chat_share_plan_02, SsgApplication.getContext().getString(StringResourceIds.talk_chat_share_type_sshop));
            case CUSTOMTYPE.INVENT:
                return context.getString(StringResourceIds.talk_chat_share_plan_01, SsgApplication.getContext().getString(StringResourceIds.talk_chat_share_type_invent));
            case CUSTOMTYPE.SELLER_HOME:
                return context.getString(StringResourceIds.talk_chat_share_plan_02, SsgApplication.getContext().getString(StringResourceIds.talk_chat_share_type_seller_home));
            case CUSTOMTYPE.CATEGORY:
                return context.getString(StringResourceIds.talk_chat_share_plan_02, SsgApplication.getContext().getString(StringResourceIds.talk_chat_share_type_category));
            case CUSTOMTYPE.BRAND:
                return context.getString(StringResourceIds.talk_chat_share_plan_02, SsgApplication.getContext().getString(StringResourceIds.talk_chat_share_type_brand));
            case CUSTOMTYPE.CITYHOME:
                return context.getString(StringResourceIds.talk_chat_share_plan_01, SsgApplication.getContext().getString(StringResourceIds.talk_chat_share_type_cityhome));
            case CUSTOMTYPE.LIVECOMMERCE:
                return context.getString(StringResourceIds.talk_chat_share_plan_02, SsgApplication.getContext().getString(StringResourceIds.talk_chat_share_type_livecommerce));
            case CUSTOMTYPE.STORE_POST:
                // The store post case uses the general post string as its type name instead of a
                // talk_chat_share_type resource.
                return context.getString(StringResourceIds.talk_chat_share_plan_02, SsgApplication.getContext().getString(StringResourceIds.post));
            case CUSTOMTYPE.PLANSHOP:
            default:
                // Plan shop and any unknown type share the plan shop text
                return context.getString(StringResourceIds.talk_chat_share_plan_01, SsgApplication.getContext().getString(StringResourceIds.talk_chat_share_type_pshop));
        }
    }

    /**
     * Returns the fixed Korean label of a share type in parentheses, for example EVENT gives "(이벤트
     * 공유)". Each label equals the matching TYPE constant, so TYPE.EVENT and the EVENT result
     * differ only by the parentheses. TextUtils.equals accepts null without throwing, so a null
     * type goes through every test and reaches the fallback.
     */
    public static String getShareMessage(String type) {
        if (TextUtils.equals(type, CUSTOMTYPE.PLANSHOP))
            return String.format("(%s)", "기획전 공유");
        else if (TextUtils.equals(type, CUSTOMTYPE.EVENT))
            return String.format("(%s)", "이벤트 공유");
        else if (TextUtils.equals(type, CUSTOMTYPE.MAGAZINE))
            return String.format("(%s)", "매거진 공유");
        else if (TextUtils.equals(type, CUSTOMTYPE.RECIPE))
            return String.format("(%s)", "오늘의 e-요리 공유");
        else if (TextUtils.equals(type, CUSTOMTYPE.SPECIAL))
            return String.format("(%s)", "공식스토어 공유");
        else if (TextUtils.equals(type, CUSTOMTYPE.INVENT))
            return String.format("(%s)", "생활의 발명 공유");
        else if (TextUtils.equals(type, CUSTOMTYPE.SELLER_HOME))
            return String.format("(%s)", "스토어 공유");
        else if (TextUtils.equals(type, CUSTOMTYPE.CATEGORY))
            return String.format("(%s)", "카테고리 공유");
        else if (TextUtils.equals(type, CUSTOMTYPE.BRAND))
            return String.format("(%s)", "브랜드 공유");
        else if (TextUtils.equals(type, CUSTOMTYPE.CITYHOME))
            return String.format("(%s)", "도시홈 공유");
        else if (TextUtils.equals(type, CUSTOMTYPE.LIVECOMMERCE))
            return String.format("(%s)", "ShopCast 공유");
        else if (TextUtils.equals(type, CUSTOMTYPE.STORE_POST))
            return String.format("(%s)", "포스트 공유");
        // Reached for PLANSHOP's own fallthrough case is not needed here, because the PLANSHOP
        // test above already returns this label; this line serves null and unrecognized types,
        // such as "storepost" in the wrong case.
        return String.format("(%s)", "기획전 공유");
    }

    /**
     * Wraps a single plan in a one-element list and delegates, so the JSON always carries planUnit
     * as an array, even for one plan.
     */
    public static String setPlanEventData(String text, MessageData.Plan planUnit) {
        ArrayList<MessageData.Plan> planUnitList = new ArrayList<>();
        planUnitList.add(planUnit);
        return setPlanEventData(text, planUnitList);
    }

    /**
     * The list is handed to MessageData as given; an empty list still serializes as an empty
     * array, while a null list is dropped by default Gson.
     */
    public static String setPlanEventData(String text, ArrayList<MessageData.Plan> planUnitList) {
        Message message = new Message();
        message.setMessage(new MessageData());
        message.getMessage().setText(text);
        message.getMessage().setPlanUnit(planUnitList);
        return gson.toJson(message);
    }

    /**
     * Width and height are turned into strings before storing, so 1080 by 720 serializes as "1080"
     * and "720" rather than numbers; duration and filePath pass through unchanged.
     */
    public static String setMediaMessageData(String url, String thumbUrl, int width, int height, String duration, String filePath) {
        Message message = new Message();
        message.setMessage(new MessageData());
        message.getMessage().setUrl(url);
        message.getMessage().setThumbnailUrl(thumbUrl);
        message.getMessage().setWidth(String.valueOf(width));
        message.getMessage().setHeight(String.valueOf(height));
        message.getMessage().setDuration(duration);
        message.getMessage().setFilePath(filePath);
        return gson.toJson(message);
    }

    /**
     * Copies every argument into the body one to one, with videoUrlThumb stored as the video
     * thumbnail URL; arguments the caller leaves null are omitted from the JSON, so one method
     * serves text-only, image, video and coupon variants.
     */
    public static String setFlexibleMessageData(String text, String title, String note, String imageUrl, String imageHeight, String imageWidth, String videoUrl, String videoUrlThumb, String videoDuration, String videoHeight, String videoWidth, String linkText, String linkUrl, ArrayList<MessageData.Coupon> couponUnits) {
        Message message = new Message();
        message.setMessage(new MessageData());
        message.getMessage().setText(text);
        message.getMessage().setTitle(title);
        message.getMessage().setNote(note);
        message.getMessage().setImageUrl(imageUrl);
        message.getMessage().setImageHeight(imageHeight);
        message.getMessage().setImageWidth(imageWidth);
        message.getMessage().setVideoUrl(videoUrl);
        message.getMessage().setVideoThumbnailUrl(videoUrlThumb);
        message.getMessage().setVideoDuration(videoDuration);
        message.getMessage().setVideoHeight(videoHeight);
        message.getMessage().setVideoWidth(videoWidth);
        message.getMessage().setLinkText(linkText);
        message.getMessage().setLinkUrl(linkUrl);
        message.getMessage().setCouponUnit(couponUnits);
        return gson.toJson(message);
    }

    /**
     * Builds a store post card; sellerHomeNo and sellerHomePostNo are stored under the seller home
     * id fields, and no text is set on this payload.
     */
    public static String setPost(String imageWidth,
                                         String imageHeight,
                                         String imageUrl,
                                         String note,
                                         String linkText,
                                         String sellerHomeNo,
                                         String sellerHomePostNo) {
        Message message = new Message();
        message.setMessage(new MessageData());
        message.getMessage().setImageWidth(imageWidth);
        message.getMessage().setImageHeight(imageHeight);
        message.getMessage().setImageUrl(imageUrl);
        message.getMessage().setNote(note);
        message.getMessage().setLinkText(linkText);
        message.getMessage().setSellerHomeId(sellerHomeNo);
        message.getMessage().setSellerHomePostId(sellerHomePostNo);
        return gson.toJson(message);
    }

    /**
     * Serializes a seller order pick message: a text plus the list of order products picked in the
     * CS bot flow, stored as given.
     */
    public static String setSellerOrderPickMessageData(String text, ArrayList<CSBotOrderProductListData> products) {
        Message message = new Message();
        message.setMessage(new MessageData());
        message.getMessage().setText(text);
        message.getMessage().setProductList(products);
        return gson.toJson(message);
    }

    /**
     * Copies the emoticon fields of one EmotiHistory entry into the body, including its own type
     * value; a null emotiHistory throws NullPointerException on the first getter.
     */
    public static String setEmotiMessageData(EmotiHistory emotiHistory) {
        Message message = new Message();
        message.setMessage(new MessageData());
        message.getMessage().setType(emotiHistory.getType());
        message.getMessage().setImageName(emotiHistory.getImageName());
        message.getMessage().setEmoticonId(emotiHistory.getEmoticonId());
        message.getMessage().setEmoticonUrl(emotiHistory.getEmoticonUrl());
        message.getMessage().setMovingEmoticonUrl(emotiHistory.getMovingEmoticonUrl());
        message.getMessage().setHeight(emotiHistory.getHeight());
        message.getMessage().setWidth(emotiHistory.getWidth());
        return gson.toJson(message);
    }

    /**
     * With SOURCE retention the annotation is not kept in compiled classes. Lint checks only the
     * constants named in StringDef, so CSBOT_PRODUCT, PRODUCT, BIRTHDAY, SELLER_HOME, CATEGORY,
     * CITYHOME and BRAND are not accepted where TYPE is required, even though they are declared
     * below.
     */
    @StringDef({TYPE.PHOTO, TYPE.VIDEO, TYPE.SEARCH, TYPE.PLANSHOP, TYPE.EVENT, TYPE.SPECIAL, TYPE.INVENT, TYPE.MAGAZINE, TYPE.EMOTICON, TYPE.RECIPE, TYPE.LIVECOMMERCE, TYPE.STORE_POST})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TYPE {
        // Korean display labels; the share entries hold the same text that getShareMessage returns
        // inside parentheses.
        String CSBOT_PRODUCT = "이 상품 궁금해요";
        String STORE_POST = "포스트 공유";
        String PRODUCT = "상품 공유";
        String SEARCH = "검색결과 공유";
        String BIRTHDAY = "생일";
        String PHOTO = "사진";
        String VIDEO = "동영상";
        String PLANSHOP = "기획전 공유";
        String EVENT = "이벤트 공유";
        String SPECIAL = "공식스토어 공유";
        String INVENT = "생활의 발명 공유";
        String MAGAZINE = "매거진 공유";
        String EMOTICON = "스티커";
        String RECIPE = "오늘의 e-요리 공유";
        String LIVECOMMERCE = "ShopCast 공유";
        String SELLER_HOME = "스토어 공유";
        String CATEGORY = "카테고리 공유";
        String CITYHOME = "도시홈 공유";
        String BRAND = "브랜드 공유";
    }

    /**
     * Codes written into or read from message payloads, compared with exact case. Several codes,
     * such as POST, SMS, SENDBIRD, SMONEY, SELLER_HOME, CATEGORY, CITYHOME, BRAND, STORE_POST and
     * DATE, are declared here but not listed in StringDef, so lint rejects them where CUSTOMTYPE
     * is required.
     */
    @StringDef({CUSTOMTYPE.PHOTO, CUSTOMTYPE.MAP, CUSTOMTYPE.VIDEO, CUSTOMTYPE.TEXT, CUSTOMTYPE.PRODUCT, CUSTOMTYPE.PRODUCT_MORE_ITEM, CUSTOMTYPE.SEARCH, CUSTOMTYPE.CART_SHARE_ORD, CUSTOMTYPE.CART_SHARE_CART, CUSTOMTYPE.EMOTICON, CUSTOMTYPE.WELCOMECOUPON, CUSTOMTYPE.WELCOME, CUSTOMTYPE.NOTICECOUPON, CUSTOMTYPE.NOTICE, CUSTOMTYPE.SELLERNOTICE, CUSTOMTYPE.SELLERCOUPON, CUSTOMTYPE.VARIABLE, CUSTOMTYPE.COMPLETEGIFT, CUSTOMTYPE.SENDGIFT, CUSTOMTYPE.COUPON, CUSTOMTYPE.PLSEGIFT, CUSTOMTYPE.MOVING_EMOTICON, CUSTOMTYPE.BIRTHDAY, CUSTOMTYPE.FBIRTHDAY, CUSTOMTYPE.PLANSHOP, CUSTOMTYPE.PLEV, CUSTOMTYPE.EVENT, CUSTOMTYPE.SPECIAL, CUSTOMTYPE.INVENT, CUSTOMTYPE.MAGAZINE, CUSTOMTYPE.RECIPE, CUSTOMTYPE.LIVECOMMERCE, CUSTOMTYPE.SELLER_ORDER_PICK})
    @Retention(RetentionPolicy.SOURCE)
    public @interface CUSTOMTYPE {
        String POST = "post";
        String PRODUCT = "product";
        String PRODUCT_MORE_ITEM = "ssgNoticeItem";
        String PHOTO = "image";
        String MAP = "map";
        String VIDEO = "video";
        String TEXT = "text";
        String SEARCH = "searchTab";
        String CART_SHARE_ORD = "cartShareOrd";
        String CART_SHARE_CART = "cartShareCart";
        String EMOTICON = "emoticon";
        String MOVING_EMOTICON = "movingEmoticon";
        String WELCOMECOUPON = "ssgWelcomeCoupon";
        String WELCOME = "ssgWelcome";
        String NOTICECOUPON = "ssgNoticeCoupon";
        String NOTICE = "ssgNotice";
        String SELLERNOTICE = "sellerNotice";
        String SELLERCOUPON = "sellerCoupon";
        String VARIABLE = "txtImgBtnCompo";
        String COMPLETEGIFT = "completeGift";
        String SENDGIFT = "presentGift";
        String COUPON = "couponGift";
        String PLSEGIFT = "pleaseGift";
        String SMS = "sms";
        String SENDBIRD = "SENDBIRD";
        String BIRTHDAY = "myBirthday";
        String FBIRTHDAY = "friendsBirthday";
        String SMONEY = "smoneyGift";
        // The upper-case share codes from PLANSHOP to BRAND are the keys getShareText and
        // getShareMessage match on; PLEV's "plan" is a separate code and falls to the plan shop
        // default there.
        String PLANSHOP = "PLANSHOP";
        String PLEV = "plan";
        String EVENT = "EVENT";
        String SPECIAL = "SPECIAL";
        String INVENT = "INVENT";
        String MAGAZINE = "MAGAZINE";
        String RECIPE = "RECIPE";
        String LIVECOMMERCE = "LIVECOMMERCE";
        String SELLER_HOME = "SELLER_HOME";
        String CATEGORY = "CATEGORY";
        String CITYHOME = "CITYHOME";
        String BRAND = "BRAND";
        // STORE_POST ("storePost") is the share key used by the two share methods, while POST
        // ("post") is a different code that those methods treat as unknown.
        String STORE_POST = "storePost";
        String DATE = "date";
        String SELLER_ORDER_PICK = "userSelectedOrdNoOrdItemList";
    }
}
