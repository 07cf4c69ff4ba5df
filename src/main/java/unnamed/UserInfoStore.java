/*
 * Process-wide static holder for session and configuration data: user info, static config, common
 * menu, notice, popup lists and badge flags. The setters for user info, common menu, static data
 * and floating info also push the data to other managers and send named events on RxEventBus.
 * commonMenuLiveData reports readiness once both staticData and commonMenu are set. setCommonMenu
 * checks this after storing the menu, through markMenuReady, and onStartMenuInit checks it once.
 * Several readers assume staticData or commonMenu is already set.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.minolio.base.data.entity.ChannelPopupItem;
import com.minolio.base.data.entity.CommonMenu;
import com.minolio.base.data.entity.CommonUrlInfo;
import com.minolio.base.data.entity.EmorningPopup;
import com.minolio.base.data.entity.LiveCommerceFloatInfo;
import com.minolio.base.data.entity.MainPopupItem;
import com.minolio.base.data.entity.NoNativeList;
import com.minolio.base.data.entity.Notice;
import com.minolio.base.data.entity.SiteList;
import com.minolio.base.data.entity.Specific;
import com.minolio.base.data.entity.Static;
import com.minolio.base.data.entity.launch.BigEventFloatingInfoItem;
import com.minolio.login.data.entity.mapi.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 설명 : 회원 정보
 */

public class UserInfoStore {

    public static final String MEMBER_MENU_ID_MY_SSG = "mypage";
    public static final String MEMBER_MENU_ID_TRADERS_HOLIDAY = "trCloseDay";
    public static final String MEMBER_MENU_ID_TRADERS_COUPON_BOOK = "trCpnBook";
    public static final String MEMBER_MENU_ID_COUPON = "coupon";
    public static final String MEMBER_MENU_ID_ORDER = "order";
    public static final String MEMBER_MENU_ID_SEARCH_DEPT_STORE = "searchDeptStore";
    public static final String MEMBER_MENU_ID_SEARCH_STORE = "searchStore";
    public static final String MEMBER_MENU_ID_GRADE_COUPON = "gradeCoupon";
    public static final String MEMBER_MENU_ID_MY_CLIP = "myclip";
    public static final String MEMBER_MENU_ID_SHPP_LOC = "shppLoc";

    public static final String URL_TYPE_SIZE_SETTING = "sizesetting";
    public static final String URL_TYPE_FAG_LIST = "faq";
    public static final String URL_TYPE_ARRIVAL_NOTI = "arrivalNoti";


    public static LiveCommerceFloatInfo liveCommerceFloatInfo = null;

    public static ChannelPopupItem channelPopupItem = null;

    //에모닝 배송중 알림, 서비스 보내기용 팝업
    public static ArrayList<EmorningPopup> emorningDeliveryPopup = null;
    public static ArrayList<MainPopupItem> eMorningServicePopup = null;

    public static UserInfo userInfo = null;
    @Nullable
    public static Static staticData;
    public static Notice notice = null;
    public static Specific specific = null;
    @Nullable
    public static CommonMenu commonMenu = null;

    /**
     * Readiness signal, set to true by markMenuReady and onStartMenuInit and never set to false by
     * the code here.
     */
    public static final MutableLiveData<Boolean> commonMenuLiveData = new MutableLiveData<>();
    /**
     * Starts with an empty list, and setBigEventInfo replaces null with an empty list, so
     * observers never receive null from this class.
     */
    public static final MutableLiveData<ArrayList<BigEventFloatingInfoItem>> bigEventFloatingLiveData = new MutableLiveData<>(new ArrayList<>());

    /**
     * Maps site number to new-badge flag; rebuilt by setBottomMenuCtgNewBadgeYN.
     */
    public static HashMap<String, Boolean> bottomMenuCtgNewBadgeMap = new HashMap<>();

    public static ChannelPopupItem getChannelPopupItem() {
        return channelPopupItem;
    }

    public static void setChannelPopupItem(ChannelPopupItem channelPopupItem) {
        UserInfoStore.channelPopupItem = channelPopupItem;
    }

    public static ArrayList<EmorningPopup> getEmorningDeliveryPopup() {
        return emorningDeliveryPopup;
    }

    public static void setEmorningDeliveryPopup(ArrayList<EmorningPopup> emorningDeliveryPopup) {
        UserInfoStore.emorningDeliveryPopup = emorningDeliveryPopup;
    }

    public static ArrayList<MainPopupItem> getEMorningServicePopup() {
        return eMorningServicePopup;
    }

    public static void setEMorningServicePopup(ArrayList<MainPopupItem> eMorningServicePopup) {
        UserInfoStore.eMorningServicePopup = eMorningServicePopup;
    }

    public static LiveData<Boolean> getCommonMenuLiveData() {
        return commonMenuLiveData;
    }

    public static UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * Besides storing the value, this sends UPDATE_USER_INFO and sets the manager's user id from
     * AppCookieManager.getPcid(), even when userInfo is null.
     */
    public static void setUserInfo(UserInfo userInfo) {
        UserInfoStore.userInfo = userInfo;
        RxEventBus.get().send("UPDATE_USER_INFO");
        BrazeManager.setUserId(AppCookieManager.getPcid());
    }

    public static CommonMenu getCommonMenu() {
        return commonMenu;
    }

    /**
     * commonMenu must be non-null, since getSiteList is called on it first. The site list is
     * fabricated before the badge map and the landing IDs read it. The field is stored before
     * markMenuReady because that check needs commonMenu to be set.
     */
    public static void setCommonMenu(CommonMenu commonMenu) {
        if (commonMenu.getSiteList() != null) {
            MenuUtils.fabricateSiteList(commonMenu.getSiteList());
        }
        setLiveCommerceFloatInfo(commonMenu.getLiveCommerceFloatInfo());
        setBigEventInfo(commonMenu.getBigEventFloatingInfo());
        setBottomMenuCtgNewBadgeYN(commonMenu.getSiteList());
        if (commonMenu.getSiteList() != null) {
            for (SiteList siteList : commonMenu.getSiteList()) {
                if (siteList != null && siteList.getNoNativeList() != null) {
                    for (NoNativeList noNativeList : siteList.getNoNativeList()) {
                        // The type match ignores case; only brandshop entries have their IDs
                        // saved, with the flag false.
                        if ("brandshop".equalsIgnoreCase(noNativeList.getType())) {
                            //브랜드관 리스트당 ID
                            NativeLandingRuleManager.getInstance().saveWebPageLandingIds(noNativeList.getList(), false);
                        }
                    }
                }
            }
        }
        UserInfoStore.commonMenu = commonMenu;
        markMenuReady();
    }

    public static LiveCommerceFloatInfo getLiveCommerceFloatInfo() {
        return liveCommerceFloatInfo;
    }

    public static void setLiveCommerceFloatInfo(LiveCommerceFloatInfo liveCommerceFloatInfo) {
        UserInfoStore.liveCommerceFloatInfo = liveCommerceFloatInfo;
        RxEventBus.get().send("UPDATE_FLOATING_BTN");
    }

    /**
     * Unlike setValue, postValue may be called off the main thread; observers receive the value
     * later on the main thread.
     */
    public static void setBigEventInfo(@Nullable ArrayList<BigEventFloatingInfoItem> data) {
        if (data == null) {
            data = new ArrayList<>();
        }
        bigEventFloatingLiveData.postValue(data);
    }

    @NonNull
    public static LiveData<ArrayList<BigEventFloatingInfoItem>> getBigEventFloatingLiveData() {
        return bigEventFloatingLiveData;
    }

    public static void setBottomMenuCtgNewBadgeYN(ArrayList<SiteList> siteLists) {
        // A null list returns before clearing, which keeps the previous map and sends no
        // UPDATE_APPBAR_CATEGORY_NEW event.
        if (siteLists == null) {
            return;
        }

        // Clearing first means sites missing from the new menu lose their old badge.
        bottomMenuCtgNewBadgeMap.clear();

        for (SiteList list : siteLists) {
            // A null badge flag, or any value other than "Y" (case ignored), counts as false.
            // A repeated site number keeps the last entry.
            bottomMenuCtgNewBadgeMap.put(list.getSiteNo(), "Y".equalsIgnoreCase(list.getBottomMenuCtgNewBadgeYn()));
        }

        RxEventBus.get().send("UPDATE_APPBAR_CATEGORY_NEW");
    }

    public static boolean getBottomMenuCtgNewBadgeYN(String tabNo) {
        // An unknown tabNo with no map entry gives false.
        return bottomMenuCtgNewBadgeMap.get(tabNo) != null ? bottomMenuCtgNewBadgeMap.get(tabNo) : false;
    }

    /**
     * Emits only on the first call that finds both data sets present; once menuReady is true it
     * does nothing. markMenuReady, by contrast, emits again on every qualifying call.
     */
    public static void onStartMenuInit() {
        if (staticData != null && commonMenu != null && !menuReady) {
            menuReady = true;
            commonMenuLiveData.setValue(menuReady);
        }
    }

    /**
     * Declared after its users; it starts false and is only ever set to true in this class.
     */
    public static Boolean menuReady = false;

    /**
     * Called at the end of setCommonMenu. Because this uses LiveData.setValue, that call must run
     * on the main thread.
     */
    public static void markMenuReady() {
        if (staticData != null && commonMenu != null) {
            menuReady = true;
            commonMenuLiveData.setValue(menuReady);
        }
    }

    @Nullable
    public static Static getStaticData() {
        return staticData;
    }

    /**
     * staticData must be non-null. It is stored only after all side effects, and this setter does
     * not call markMenuReady. For a menu set earlier, readiness therefore comes from
     * onStartMenuInit or a later setCommonMenu.
     */
    public static void setStaticData(Static staticData) {
        // String.replace rewrites every occurrence, not only a leading one; for example, stg-cdn
        // becomes cdn and qaonly-cdn becomes qa-cdn.
        if(staticData.getAppCdnDomain() != null) {
            // stg- 는 지우고 qaonly- 는 qa- 로 바꿔서 사용
            staticData.setAppCdnDomain(staticData.getAppCdnDomain().replace("stg-", "").replace("qaonly-", "qa-"));
        }

        LayoutWebUrlManager.layoutWebUrlsToMap(staticData.getLayoutWebUrls());

        // Stays empty when the search config or its domain entry is missing, and that empty value
        // is still pushed to AppConfig.
        String autoSearchEngineDomain = "";
        if(staticData.getSearch() != null && staticData.getSearch().getAutoSearchDomain() != null)
        {
            // 서버 모드 2, 3 에서는 QA 도메인 사용
            if(BuildConfig.SEVER_MODE == 2 || BuildConfig.SEVER_MODE == 3)
                autoSearchEngineDomain = staticData.getSearch().getAutoSearchDomain().getQa();
            else
                autoSearchEngineDomain = staticData.getSearch().getAutoSearchDomain().getReal();
        }

        AppConfig.getInstance().setAutoSearchEngineDomain(autoSearchEngineDomain);
        // The two ID lists are saved with different flags: true for getNoNativeDispCmptIdList and
        // false for getNoNativeSpcshopIdList, the same false used for brandshop lists in
        // setCommonMenu.
        NativeLandingRuleManager.getInstance().saveWebPageLandingIds(staticData.getNoNativeDispCmptIdList(), true);

        NativeLandingRuleManager.getInstance().saveWebPageLandingIds(staticData.getNoNativeSpcshopIdList(), false);

        UserInfoStore.staticData = staticData;
    }

    public static Notice getNotice() {
        return notice;
    }

    public static void setNotice(Notice notice) {
        UserInfoStore.notice = notice;
    }

    public static Specific getSpecific() {
        return specific;
    }

    public static void setSpecific(Specific specific) {
        UserInfoStore.specific = specific;
    }


    public static boolean isVvip() {
        // Only a "Y" flag, in either case, returns true; null user info or a null flag gives
        // false.
        return userInfo != null && userInfo.getMbrVvipYn() != null && "Y".equalsIgnoreCase(userInfo.getMbrVvipYn());
    }

    public static boolean checkServerUpdate(String appVersion) {
        boolean result = false;
        // Requires commonMenu to be set; the value compared is the menu's server date-time string.
        String svrAppVersion = UserInfoStore.getCommonMenu().getServerDateTime();

        if (!TextUtils.isEmpty(svrAppVersion) && !TextUtils.isEmpty(appVersion)) {
            // Returns true only when both strings are non-empty and getTimeDiff returns a positive
            // difference; zero or negative gives false.
            long diff = DateUtils.getTimeDiff(svrAppVersion, appVersion);
            if (diff > 0) {
                result = true;
            }
        }
        return result;
    }

    public static String getUrlCommonUrlInfo(String type) {
        String url = "";
        // Requires staticData to be set. Returns the first entry whose type equals type exactly
        // (case-sensitive), or an empty string when nothing matches or the list is null.
        ArrayList<CommonUrlInfo> commonUrlInfo = UserInfoStore.getStaticData().getCommonUrlInfo();
        if (commonUrlInfo != null) {
            for (CommonUrlInfo info : commonUrlInfo) {
                if (info.getType().equals(type)) {
                    url = info.getLnkdUrl();
                    break;
                }
            }
        }
        return url;
    }
}
