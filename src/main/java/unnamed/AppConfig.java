package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.minolio.base.SsgApplication;

/**
 * Holds the host names read from string resources and builds full URLs from them, adding scheme
 * and environment prefix per BuildConfig.SEVER_MODE.
 */
public class AppConfig {
    public static final String HTTPS = "https://";
    public static final String HTTP = "http://";
    public String appsHost,
            memberHost,
            talkHost,
            vpotHost,
            azurewebsitesHost,
            brainApiHost,
            payHost,
            sendbirdHost,
            oapiHost,
            eventHost,
            appErrHost,
            reactHost,
            mwebSsgHost,
            webSmallHost,
            webDeptHost,
            deptUrl,
            webEmallHost,
            webTradersHost,
            webTvshpHost,
            webSivHost,
            webStrfldHost,
            webOutletHost,
            webEmorningHost,
            webCasamiaHost,
            webChicorHost,
            pcSsgHost,
            fidoHost,
            sitemSsgcdnHost,
            suiSsgcdnHost,
            simgSsgcdnHost,
            cartApiHost,
            frontHost,
            staticHost,
            webTripHost,
            webStarbucksHost,
            searchHost;

    public String autoSearchEngineDomain;
    public Context context;
    public static AppConfig instance;

    public AppConfig(Context context) {
        this.context = context;
        loadDomains();
    }

    /**
     * Double-checked lazy init using the application context. The field is not volatile, so
     * another thread may observe a reference before construction finishes.
     */
    public static AppConfig getInstance() {
        if (instance == null) {
            synchronized (AppConfig.class) {
                if (instance == null) {
                    instance = new AppConfig(SsgApplication.getContext());
                }
            }
        }
        return instance;
    }

    /**
     * Must run before any getter. Every domain getter concatenates these fields, and a host not
     * yet loaded would be formatted as the text "null".
     */
    public final void loadDomains() {
        appsHost = context.getString(R.string.domain_apps);

        memberHost = context.getString(R.string.domain_member);

        talkHost = context.getString(R.string.domain_talk);

        vpotHost = context.getString(R.string.domain_vpot);

        azurewebsitesHost = context.getString(R.string.domain_azurewebsites);

        brainApiHost = context.getString(R.string.domain_brainapi);

        payHost = context.getString(R.string.domain_pay);

        sendbirdHost = context.getString(R.string.domain_sendbird);

        oapiHost = context.getString(R.string.domain_oapi);

        eventHost = context.getString(R.string.domain_event);

        appErrHost = context.getString(R.string.domain_apperr);

        reactHost = context.getString(R.string.domain_react);

        mwebSsgHost = context.getString(R.string.domain_mweb_ssg);

        webSmallHost = context.getString(R.string.domain_web_small);

        webDeptHost = context.getString(R.string.domain_web_dept);

        // Built from webSmallHost, so it must stay after that assignment. With host "shop.example"
        // this gives "shop.example/dept/".
        deptUrl = webSmallHost + "/dept/";

        webEmallHost = context.getString(R.string.domain_web_emall);

        webTradersHost = context.getString(R.string.domain_web_traders);

        webTvshpHost = context.getString(R.string.domain_web_tvshp);

        webSivHost = context.getString(R.string.domain_web_siv);

        webStrfldHost = context.getString(R.string.domain_web_strfld);

        webOutletHost = context.getString(R.string.domain_web_outlet);

        webEmorningHost = context.getString(R.string.domain_web_emorning);

        webCasamiaHost = context.getString(R.string.domain_web_casamia);

        webChicorHost = context.getString(R.string.domain_web_chicor);

        pcSsgHost = context.getString(R.string.domain_pc_ssg);

        fidoHost = context.getString(R.string.domain_fido);

        sitemSsgcdnHost = context.getString(R.string.domain_sitem_ssgcdn);

        suiSsgcdnHost = context.getString(R.string.domain_sui_ssgcdn);

        simgSsgcdnHost = context.getString(R.string.domain_simg_ssgcdn);

        cartApiHost = context.getString(R.string.domain_cartapi);

        frontHost = context.getString(R.string.domain_front);

        staticHost = context.getString(R.string.domain_static);

        webTripHost = context.getString(R.string.domain_web_trip);

        webStarbucksHost = context.getString(R.string.domain_web_starbucks);

        searchHost = context.getString(R.string.domain_search);
    }

    public String getAppErrDomain() {
        return String.format("%s%s", getScheme(false), appErrHost);
    }

    public String getAppsDomain() {
        return String.format("%s%s%s", AppPreferences2.isSecureMapi() ? HTTPS : HTTP, getSub(), appsHost);
    }

    public String getAutoSearchEngineDomain() {
        return autoSearchEngineDomain;
    }

    public String getAzurewebsitesDomain() {
        String result;
        // Modes 1 to 4 use plain HTTP with their own prefix. Stg (1) uses no prefix, qa and qaonly
        // both use the qa prefix. Only production gets HTTPS.
        switch (BuildConfig.SEVER_MODE) {
            case 1:
                result = String.format("%s%s", HTTP, azurewebsitesHost);
                break;
            case 2:
            case 3:
                result = String.format("%s%s%s", HTTP, context.getString(R.string.prefix_qa), azurewebsitesHost);
                break;
            case 4:
                result = String.format("%s%s%s", HTTP, context.getString(R.string.prefix_dev), azurewebsitesHost);
                break;
            default:
                result = String.format("%s%s", HTTPS, azurewebsitesHost);
                break;
        }
        return result;
    }

    public String getBrainApiDomain() {
        // This backend has no qaonly environment, so qaonly builds are pointed at qa.
        return String.format("%s%s%s", HTTPS, getSub().replace("qaonly-", "qa-"), brainApiHost);
    }

    public String getCSBotDomain() {
        String host = String.format("%s%s%s/chatbot/", HTTPS, getSub().replace("qaonly-", "qa-"), brainApiHost);
        return host;
    }

    public String getCartApiDomain() {
        return String.format("%s%s%s", HTTPS, getSub().replace("qaonly-", "qa-"), cartApiHost);
    }

    public String getDispSiteNoFromUrl(String url) {
        return getDispSiteNoFromUrl(url, "7018");
    }

    public String getEventDomain() {
        return String.format("%s%s%s", HTTPS, getSub(), eventHost);
    }

    public String getFidoDomain() {
        return String.format("%s%s%s", HTTPS, getSub(), fidoHost);
    }

    public String getFrontDomain() {
        return String.format("%s%s%s", AppPreferences2.isSecureMapi() ? HTTPS : HTTP, getSub().replace("qaonly-", "qa-"), frontHost);
    }

    public String getImgSsgCdnDomain() {
        // CDN hosts have no stg environment: stg builds use the production CDN and qaonly uses qa.
        return String.format("%s%s%s", HTTPS, getSub().replace("stg-", "").replace("qaonly-", "qa-"), simgSsgcdnHost);
    }

    public String getItemSsgCdnDomain() {
        return String.format("%s%s%s", HTTPS, getSub().replace("stg-", "").replace("qaonly-", "qa-"), sitemSsgcdnHost);
    }

    public String getMemberDomain() {
        return String.format("%s%s%s", HTTPS, getSub().replace("qaonly-", "qa-"), memberHost);
    }

    public String getMobileWebDomain() {
        return getMobileWebDomain("7018");
    }

    /** The cart page on the mobile web domain (as the cart shortcut opens it). */
    public String getBasketUrl() {
        return getMobileWebDomain() + NativeLandingRuleManager.URL_CART_PAGE;
    }

    /**
     * The shared cart page (the second cart page that the web views refresh) of the given share;
     * the query name is the one the changeSharedCart command passes the share id under.
     */
    public String getGnbSharedBasketUrl(String cartShareId) {
        String url = getMobileWebDomain() + "/m/cart/shareShpp.ssg";
        return TextUtils.isEmpty(cartShareId) ? url : url + "?cartShareId=" + Uri.encode(cartShareId);
    }

    /** The my-page main page (the page the card settings refresh), on the domain of the event my-page URLs. */
    public String getMenuCommonMySSG() {
        return getMobileWebDomain("6005") + "/myssg/main.ssg";
    }

    /**
     * The order and delivery list of the my-page. The code doesn't name its path: inferred after
     * the my-page's cart share order page (myssg/cartShareOrderInfo.ssg).
     */
    public String getMenuCommonOrderList() {
        return getMobileWebDomain("6005") + "/myssg/orderInfo.ssg";
    }

    /** The delivery page of the emall (a login page the landing rules name), for the GNB location button. */
    public String getSsgDeliveryUrl() {
        return getMobileWebDomain() + "/common/showMEmallDelivery.ssg";
    }

    /**
     * The GNB notification box. The code doesn't name its path: inferred in the form of the
     * my-page pages above.
     */
    public String getPushAlarmURL() {
        return getMobileWebDomain("6005") + "/myssg/pushAlarm.ssg";
    }

    /**
     * The point card (barcode) page that the point widget opens; the landing rules put the
     * membership card under /myssg/. The file name isn't in the code: inferred from the getter.
     */
    public String getSPointUrl() {
        return getMobileWebDomain("6005") + "/myssg/spoint.ssg";
    }

    /** The member join page (as LoginUrls.getJoinSsgUrl builds it) for this app's number. */
    public String getUnitedJoinSsgUrl() {
        return getMemberDomain() + "/m/member/join/simpleJoinIntro.ssg?mobil_app_code=" + AppConfig2.getInstance().getAppNo();
    }

    /**
     * The shoe size setting page, used when the static data has no "sizesetting" common URL. The
     * code doesn't name its path: inferred in the form of the my-page pages above.
     */
    public String getShoesSizeSettingUrl() {
        return getMobileWebDomain("6005") + "/myssg/sizeSetting.ssg";
    }

    /**
     * The page where the member agrees to receive marketing information (the push consent
     * popup's link). The code doesn't name its path: inferred after the member pages (/m/member/).
     */
    public String getInfoRcvAgreeUrl() {
        return getMemberDomain() + "/m/member/infoRcvAgree.ssg";
    }

    /**
     * The gift shop page that the talk chat's gift button opens.
     */
    public String getGiftWebUrl() {
        // not in the code: the page path, in the form of the my-page main page above
        return getMobileWebDomain("6005") + "/gift/main.ssg";
    }

    /**
     * Kakao Map's public link to a point (map.kakao.com/link/map/latitude,longitude), which the
     * talk's map screen loads when the message carries no map URL.
     */
    public String getKakaoMapUrl(String latitude, String longitude) {
        return "https://map.kakao.com/link/map/" + latitude + "," + longitude;
    }

    /**
     * The app's name at the head of its user agent ("prefix/appNo/scheme/versionName (...)"),
     * which the login SDK takes at initialisation. The video player's user agent names the app
     * by app_name in the same way (CachingDataSourceFactory).
     */
    public static String getPrefix() {
        return getInstance().context.getString(R.string.app_name);
    }

    public String getOapiDomain() {
        return String.format("%s%s%s", HTTPS, getSub(), oapiHost);
    }

    public String getPayDomain() {
        return String.format("%s%s%s", HTTPS, getSub().replace("qaonly-", "qa-"), payHost);
    }

    /**
     * Every non-production mode, dev included, shares the qa react server.
     */
    public String getReactServerSub() {
        String result;
        switch (BuildConfig.SEVER_MODE) {
            case 4:
            case 2:
            case 1:
            case 3:
                result = context.getString(R.string.prefix_qa);
                break;
            default:
                result = "";
                break;
        }
        return result;
    }

    public String getReactTrackWebDomain() {
        return String.format("%s%s%s", AppPreferences2.isSecureMapi() ? HTTPS : HTTP, getReactServerSub(), reactHost);
    }

    public String getSBPlatformApiDomain() {
        // sendbirdHost is used as a format template; its placeholder receives the per-environment
        // key. Stg shares the production key, and unknown modes fall to qa, unlike getSub where
        // they mean production.
        String urlTemplate = HTTPS + sendbirdHost;

        switch (BuildConfig.SEVER_MODE) {
            case 0:
            case 1:
                return String.format(urlTemplate, context.getResources().getString(R.string.sb_key_prod));
            case 4:
                return String.format(urlTemplate, context.getResources().getString(R.string.sb_key_dev));
            case 2:
            case 3:
            default:
                return String.format(urlTemplate, context.getResources().getString(R.string.sb_key_qa));
        }
    }

    /**
     * Only stg and production honour the isHtps flag. Qa, qaonly and dev always get HTTP.
     */
    public String getScheme(boolean isHtps) {
        String result;
        switch (BuildConfig.SEVER_MODE) {
            case 1:
                result = isHtps ? HTTPS : HTTP;
                break;
            case 2:
            case 3:
            case 4:
                result = HTTP;
                break;
            default:
                result = isHtps ? HTTPS : HTTP;
                break;
        }
        return result;
    }

    public String getSearchDomain() {
        return String.format("%s%s%s", HTTPS, getSub().replace("qaonly-", "qa-"), searchHost);
    }

    /**
     * Matches by substring in this order, so the first matching branch wins. For example, a URL
     * containing deptUrl also contains webSmallHost and is still mapped to 6009 because dept is
     * checked first. Empty input or no match yields "7018", so the result is never null or empty.
     */
    public String getSiteNoFromUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            String siteNo = null;
            if (url.contains(mwebSsgHost) || url.contains(pcSsgHost)) {
                siteNo = "6005";
            } else if (url.contains(webDeptHost) || url.contains(deptUrl)) {
                siteNo = "6009";
            } else if (url.contains(webSmallHost)) {
                Uri uri = Uri.parse(url);
                if (uri != null) {
                    // A siteNo query parameter overrides the small-host default. A missing or
                    // empty parameter falls back to 6004.
                    siteNo = uri.getQueryParameter("siteNo");
                }
                if (TextUtils.isEmpty(siteNo)) {
                    siteNo = "6004";
                }
            } else if (url.contains(webEmallHost) || url.contains("fresh-market.example") || url.contains(webTradersHost) || url.contains(webEmorningHost)) {
                siteNo = "7018";
            } else if (url.contains(webTvshpHost) || url.contains(webSivHost) || url.contains(webOutletHost) || url.contains(webCasamiaHost) || url.contains(webChicorHost) || url.contains(webStarbucksHost)) {
                siteNo = "6005";
            } else if (url.contains(webStrfldHost)) {
                siteNo = "6400";
            } else if (url.contains(webTripHost)) {
                siteNo = "7013";
            }
            if (siteNo != null) {
                return siteNo;
            }
        }
        return "7018";
    }

    public String getStaticDomain() {
        return String.format("%s%s%s", HTTPS, getStaticSub(), staticHost);
    }

    /**
     * Unlike getSub, stg (1) gets no prefix here and dev gets the qa prefix.
     */
    public String getStaticSub() {
        String result;
        switch (BuildConfig.SEVER_MODE) {
            case 2:
            case 3:
            case 4:
                result = context.getString(R.string.prefix_qa);
                break;
            default:
                result = "";
                break;
        }
        return result;
    }

    // Server mode: 1 stg, 2 qa, 3 qaonly, 4 dev, anything else production.
    public String getSub() {
        String result;
        switch (BuildConfig.SEVER_MODE) {
            case 1:
                result = context.getString(R.string.prefix_stg);
                break;
            case 2:
                result = context.getString(R.string.prefix_qa);
                break;
            case 3:
                result = context.getString(R.string.prefix_qaonly);
                break;
            case 4:
                result = context.getString(R.string.prefix_dev);
                break;
            default:
                result = "";
                break;
        }
        return result;
    }

    public String getTalkDomain() {
        return String.format("%s%s%s", HTTPS, getSub().replace("qaonly-", "qa-"), talkHost);
    }

    public String getTripWebDomain() {
        return String.format("%s%s%s", HTTPS, getSub(), get3ThDomainWord() + webTripHost);
    }

    public String getUiSsgCdnDomain() {
        return String.format("%s%s%s", HTTPS, getSub().replace("stg-", "").replace("qaonly-", "qa-"), suiSsgcdnHost);
    }

    public String getVpotDomain() {
        return String.format("%s%s%s", HTTPS, getSub(), vpotHost);
    }

    public void setAutoSearchEngineDomain(String autoSearchEngineDomain) {
        this.autoSearchEngineDomain = autoSearchEngineDomain;
    }

    /**
     * An empty URL uses the top display mall's site number, not defaultValue. getSiteNoFromUrl
     * never returns empty, so the defaultValue branch is not reached through it.
     */
    public String getDispSiteNoFromUrl(String url, String defaultValue) {
        String dispSiteNo;
        if (TextUtils.isEmpty(url)) {
            dispSiteNo = DisplayMallProvider.getTopDisplayMall().getSiteNo();
        } else {
            dispSiteNo = getSiteNoFromUrl(url);
            if (TextUtils.isEmpty(dispSiteNo)) {
                dispSiteNo = TextUtils.isEmpty(defaultValue) ? DisplayMallProvider.getTopDisplayMall().getSiteNo() : defaultValue;
            }
        }
        return dispSiteNo;
    }

    /**
     * Only "6005" maps to the mweb SSG host. Any other value, null included, maps to the "m-"
     * emall host.
     */
    public String getMobileWebDomain(String siteNo) {
        final String result;
        if ("6005".equals(siteNo)) {
            result = String.format("%s%s%s", HTTPS, getSub(), mwebSsgHost);
        } else {
            result = String.format("%s%s%s", HTTPS, getSub(), get3ThDomainWord() + webEmallHost);
        }
        return result;
    }

    public String get3ThDomainWord() {
        return "m-";
    }
}
