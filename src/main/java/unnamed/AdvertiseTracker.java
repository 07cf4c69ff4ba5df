/*
 * Builds JSON ad-tracking payloads for page views and clicks and posts them to a tracking URL.
 * Page views pass an AdvertiseItem to sendAdvertiseTracking, which turns its unit list into a
 * unitinfolist array. Clicks pass an AdvertItem to click, which builds a one-unit array and adds
 * the position and an optional area id. Both paths write fields through putIfPresent and end in
 * sendLog. sendLog may queue a copy in the ad pay history, then posts the body when static user
 * data holds a tracking URL.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.datastore.analytics.ReqAdvertiseLog;
import com.minolio.base.data.entity.advertise.AdvertiseItem;
import com.minolio.base.data.entity.advertise.UnitInfoList;
import com.minolio.base.infrastructure.analytics.logManager.capture.adpay.util.AdPayHistoryManager;
import com.minolio.feature.abcmm.data.entity.module.abcmm.ClientModuleItemUnit;
import com.minolio.feature.search_old.data.entity.SearchBannerList;

//advertise api class
public class AdvertiseTracker {
    public static final String TAG = "ge";

    // send banner pv(page view) advertise tracking
    public static void sendBannerAdvertiseTracking(SearchBannerList bannerList) {
        // A banner needs both an account id and a bid id; if either is empty, an error is logged
        // and nothing is sent.
        if (StringUtils2.isEmpty(bannerList.getAdvertAcctId()) || StringUtils2.isEmpty(bannerList.getAdvertBidId())) {
            AppLogger.error(TAG, "No AdvertiseItem");
            return;
        }

        AdvertiseItem advertiseItem = new AdvertiseItem();
        advertiseItem.setType("pv");
        // The site number comes from the top display mall at the time of sending, not from the
        // banner.
        advertiseItem.setSiteno(DisplayMallProvider.getTopDisplayMall().getSiteNo());
        advertiseItem.setMediacd("30");
        // getItem turns the banner into one unit, which is appended to the new item's unit list.
        advertiseItem.getUnitinfolist().add(getItem(bannerList));
        sendAdvertiseTracking(advertiseItem);
    }

    // send pv(page view) advertise tracking
    public static void sendAdvertiseTracking(AdvertiseItem advertiseItem) {
        JsonObject topJson = new JsonObject();
        JsonArray unitList = new JsonArray();

        // Null units are skipped, so a list of [A, null, B] yields a unitinfolist of two objects.
        for (int i = 0; i < advertiseItem.getUnitinfolist().size(); i++) {
            UnitInfoList item = advertiseItem.getUnitinfolist().get(i);
            if (item == null) {
                continue;
            }

            JsonObject json = new JsonObject();
            putIfPresent(json, "adidx", item.getAdidx());
            putIfPresent(json, "unittype", item.getUnittype());
            putIfPresent(json, "advertacctid", item.getAdvertacctid());
            putIfPresent(json, "advertbidid", item.getAdvertbidid());
            putIfPresent(json, "adtgtid", item.getAdtgtid());
            putIfPresent(json, "advertbilngtypecd", item.getAdvertbilngtypecd());
            putIfPresent(json, "advertkindcd", item.getAdvertkindcd());
            putIfPresent(json, "advertExtensTeryDivCd", item.getAdvertExtensTeryDivCd());
            putIfPresent(json, "priorAdvertAcctGrpId", item.getPriorAdvertAcctGrpId());
            putIfPresent(json, "advertAcctClsId", item.getAdvertAcctClsId());

            unitList.add(json);
        }

        putIfPresent(topJson, "type", advertiseItem.getType());
        putIfPresent(topJson, "siteno", advertiseItem.getSiteno());
        // The media code is written as the literal "30", whatever mediacd the AdvertiseItem holds.
        putIfPresent(topJson, "mediacd", "30");
        putIfPresent(topJson, "ts", advertiseItem.getTs());
        putIfPresent(topJson, "areaid", advertiseItem.getAreaid());
        topJson.add("unitinfolist", unitList);

        if (BuildConfig.DEBUG) {
            Gson gson = new GsonBuilder().setPrettyPrinting().create();
            String json = gson.toJson(topJson);
        }

        sendLog(topJson);
    }

    /**
     * Returns the item's own unit type, or "item" when that type is null or empty.
     */
    public static String checkUnitType(AdvertItem item) {
        String adUnitType = item.getAdUnitType();
        if (!TextUtils.isEmpty(adUnitType)) {
            return adUnitType;
        } else {
            return "item";
        }
    }

    /**
     * Copies the AdvertItem fields into a UnitInfoList, with the item id stored as adtgtid. adidx
     * is not set here, so banner page views carry no adidx.
     */
    public static UnitInfoList getItem(AdvertItem item) {
        UnitInfoList unitInfoList = new UnitInfoList();
        unitInfoList.setUnittype(checkUnitType(item));
        unitInfoList.setAdvertacctid(item.getAdvertAcctId());
        unitInfoList.setAdvertbidid(item.getAdvertBidId());
        unitInfoList.setAdtgtid(item.getItemId());
        unitInfoList.setAdvertbilngtypecd(item.getAdvertBilngTypeCd());
        unitInfoList.setAdvertkindcd(item.getAdvertKindCd());
        unitInfoList.setAdvertExtensTeryDivCd(item.getAdvertExtensTeryDivCd());
        unitInfoList.setPriorAdvertAcctGrpId(item.getPriorAdvertAcctGrpId());
        unitInfoList.setAdvertAcctClsId(item.getAdvertAcctClsId());

        return unitInfoList;
    }

    // send click advertise tracking
    public static void click(Object object, String poscd, DisplayMall displayMall) {
        click(object, poscd, displayMall, null);
    }

    // send click advertise tracking
    public static void click(Object object, String poscd, DisplayMall displayMall, @Nullable String areaId) {
        // A null object fails instanceof, so nulls, non-AdvertItems and items whose isAdvertise()
        // is false all return without sending.
        if (!(object instanceof AdvertItem) || !((AdvertItem) object).isAdvertise()) return;

        JsonObject topJson = new JsonObject();
        JsonArray unitList = new JsonArray();

        AdvertItem advertItem = (AdvertItem) object;
        // On any exception the error is logged, but execution falls through to sendLog, so
        // whatever keys were added before the failure are still sent.
        try {
            JsonObject json = new JsonObject();
            putIfPresent(json, "unittype", checkUnitType(advertItem));
            putIfPresent(json, "advertbidid", advertItem.getAdvertBidId());
            putIfPresent(json, "advertacctid", advertItem.getAdvertAcctId());
            putIfPresent(json, "adtgtid", advertItem.getItemId());
            putIfPresent(json, "advertbilngtypecd", advertItem.getAdvertBilngTypeCd());
            putIfPresent(json, "advertkindcd", advertItem.getAdvertKindCd());
            putIfPresent(json, "advertExtensTeryDivCd", advertItem.getAdvertExtensTeryDivCd());
            putIfPresent(json, "priorAdvertAcctGrpId", advertItem.getPriorAdvertAcctGrpId());
            putIfPresent(json, "advertAcctClsId", advertItem.getAdvertAcctClsId());
            // adidx is added only for product items backed by a ClientModuleItemUnit.
            addAdIdx(advertItem, json);

            unitList.add(json);

            putIfPresent(topJson, "type", "click");
            // A null displayMall throws here. The catch then leaves topJson holding only "type",
            // with no unitinfolist.
            putIfPresent(topJson, "siteno", displayMall.getSiteNo());
            putIfPresent(topJson, "mediacd", "30");
            putIfPresent(topJson, "position", poscd);
            // A null areaId, as passed by the three-argument overload, is written as an empty
            // string.
            putIfPresent(topJson, "areaid", areaId);

            topJson.add("unitinfolist", unitList);
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.error(TAG, "json error");
        }

        if (BuildConfig.DEBUG) {
            Gson gson = new GsonBuilder().setPrettyPrinting().create();
            String json = gson.toJson(topJson);
        }

        sendLog(topJson);
    }

    public static void addAdIdx(AdvertItem advertItem, JsonObject json) {
        if (advertItem instanceof ProductItemUiData) {
            ProductItemUiData itemUi = (ProductItemUiData) advertItem;
            // The negated condition means: the unit is non-null and is a ClientModuleItemUnit.
            if (!(itemUi.getItemUnit() == null || !(itemUi.getItemUnit() instanceof ClientModuleItemUnit))) {
                ClientModuleItemUnit unit = (ClientModuleItemUnit) itemUi.getItemUnit();
                Integer adIdx = unit.getAdIdx();
                // A null adIdx is still written, as "".
                putIfPresent(json, "adidx", adIdx != null ? adIdx.toString() : "");
            }
        }
    }

    /**
     * The key is skipped only when the object is null or the key is empty. An empty value is
     * stored as "", so ("areaid", null) yields "areaid":"".
     */
    public static void putIfPresent(JsonObject jsonObject, String key, String value) {
        if (jsonObject != null && !TextUtils.isEmpty(key)) {
            jsonObject.addProperty(key, TextUtils.isEmpty(value) ? "" : value);
        }
    }

    public static void sendLog(JsonObject topJson) {
        // When tracking logs are shown, the JSON is mapped back into an AdvertiseItem and queued
        // in AdPayHistoryManager. This runs before the server-mode check, so it happens even when
        // no request is sent.
        if (ReactingConfig.isShowAdvertiseTrackingLog()) {
            AdvertiseItem advertiseItem = new Gson().fromJson(topJson, AdvertiseItem.class);
            AdPayHistoryManager.getInstance().offer(new AdvertiseTrackingTask(advertiseItem));
        }

        int serverMode = BuildConfig.SEVER_MODE;
        // Only server modes 0 to 3 go on to send; any other value returns here.
        if (!(serverMode == 0 || serverMode == 2 || serverMode == 3 || serverMode == 1)) {
            return;
        }
        String trackingUrl = null;
        // If the static data is null or its URL is empty, no request is made.
        if (UserInfoStore.getStaticData() != null) {
            trackingUrl = UserInfoStore.getStaticData().getAdTrackingUrl();
        }
        if (!TextUtils.isEmpty(trackingUrl)) {
            ReqAdvertiseLog reqAdvertiseLog = new ReqAdvertiseLog();
            reqAdvertiseLog.setUrl(trackingUrl);
            reqAdvertiseLog.setJsonBody(topJson.toString());
            // The body is the compact JSON string. The site parameter always comes from the top
            // display mall, even for clicks that were given their own displayMall.
            reqAdvertiseLog.send(new BaseNetRequest.ViewSiteParam(DisplayMallProvider.getTopDisplayMall().getSiteNo()), null, false, null);
        }
    }
}
