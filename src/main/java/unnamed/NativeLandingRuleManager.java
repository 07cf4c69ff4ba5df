/*
 * Turns a landing URL into a LandingRuleInfo naming what to open: a native page by integer type
 * with a Bundle of arguments, a fragment name, or the web view (type -1) when no rule matches.
 * getNativeLandingRuleInfo tests the URL against an ordered series of substring, path and query
 * checks and returns at the first match, so check order decides the result. Many native branches
 * run only when isSpecialStoreHost accepts the host, and paths needing login are diverted by
 * requiresLogin. The shared singleton also keeps webPageLandingIds, filled by
 * saveWebPageLandingIds, whose ids push matching plan shop, brand and special store URLs onto the
 * web path.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.ItemUnit;
import com.minolio.base.data.entity.LayoutNativeItem;
import com.minolio.base.presentation.BaseFragment;
import com.minolio.base.presentation.common.layer.web.WebViewLayerFragment;
import com.minolio.base.presentation.common.recycler.dynamic.fragment.dc.DynamicCompositeFragment;
import com.minolio.base.presentation.mallmain.MallMainFragment;
import com.minolio.base.presentation.template.TemplateFragment;
import com.minolio.base.presentation.web.view.WebViewBaseFragment;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 네이티브로 이동시킬 페이지 URL 정책
 */
public class NativeLandingRuleManager {
    /**
     * Ids listed here make the plan shop, brand and special store branches of
     * getNativeLandingRuleInfo skip their native page, so those URLs fall through to the later
     * chat check and then the web page.
     */
    public ArrayList<String> webPageLandingIds = new ArrayList<>();
    /**
     * Substrings of the URL path that requiresLogin treats as needing a signed-in user; a match
     * anywhere in the path counts, so "/myssg/" covers every page under that directory.
     */
    public final String[] loginRequiredUrls = new String[]{
            "/myssg/",  // ex) 마이쓱, 내정보, 멤버쉽카드
            "/clip/",   // ex) 클립
            "/event/couponInfo.ssg",
            "/common/showMEmallDelivery.ssg",
            "comm/shpplocList.ssg",
            "/monm/myPouch/regSkinAttr.ssg",
            "monm/myPouch.ssg",
            "ssgbaby/myBaby.ssg",
            "/ssgbaby/hotdeal/pushTimedeal.ssg",
            "/ssgbaby/hotdeal/pushKeyword.ssg",
            "/ssgbaby/myBaby/regCldrInfo.ssg",
            "/ssgLive/liveNotiReg.ssg"
    };
    /**
     * Checked before loginRequiredUrls, so a path such as "/myssg/cartShareOrderInfo.ssg" needs no
     * login even though it also contains "/myssg/".
     */
    public final String[] loginExemptUrls = new String[]{
            "myssg/cartShareOrderInfo.ssg"
    };
    /**
     * Holds the single shared instance once getInstance has built it; because it is volatile, a
     * thread that reads it as non-null also sees the fully constructed object.
     */
    public static volatile NativeLandingRuleManager instance;

    /**
     * Double-checked locking: the second null test inside the class lock keeps two threads racing
     * on the first call from each creating an instance.
     */
    public static NativeLandingRuleManager getInstance() {
        if (instance == null) {
            synchronized (NativeLandingRuleManager.class) {
                if (instance == null) {
                    instance = new NativeLandingRuleManager();
                }
            }
        }
        return instance;
    }

    public static final String PARAM_FORCED_NATIVE_PAGE = "nativePage=Y";

    /**
     * The URL_ values that getNativeLandingRuleInfo uses are matched with contains against the
     * whole landing URL string, so they also hit when they appear inside a query or fragment;
     * URL_OPEN_CSBOT_NATIVE is tested against the decoded URL instead.
     */
    public static final String URL_TEMPLATE_API_PAGE = "com/api/page/";
    public static final String URL_TEMPLATE_BPAGE = "com/bpage/";
    public static final String URL_TEMPLATE_PAGE = "com/page/";
    public static final String URL_MEMO = "/note/main.ssg"; // 메모
    public static final String URL_ITEMVIEW_PROD_1 = "/item/itemView.ssg"; // 상품 상세
    public static final String URL_ITEMVIEW_PROD_2 = "/item/itemDtl.ssg"; // 상품 상세
    public static final String URL_ITEMVIEW_DEAL = "/item/dealItemView.ssg"; // 딜 상세
    public static final String URL_ITEMVIEW_SPECIAL = "special/itemView.ssg";
    public static final String URL_PLANSHOP_DETAIL_1 = "/plan/planShop.ssg";
    public static final String URL_PLANSHOP_DETAIL_2 = "/planshop/detail.ssg";
    public static final String URL_CART_PAGE = "/m/cart/dmsShpp.ssg"; // 장바구니
    public static final String URL_STYLE_SEARCH = "/search/image/main.ssg"; // 스타일서치
    public static final String URL_BRAND_DETAIL_1 = "/disp/brandShop.ssg"; // 브랜드 상세
    public static final String URL_BRAND_DETAIL_2 = "/disp/brandMain.ssg"; // 브랜드 상세
    public static final String URL_CATEGORY_DETAIL_1 = "/category/itemList.ssg";
    public static final String URL_CATEGORY_DETAIL_2 = "/disp/category.ssg";
    public static final String URL_THEME_CATEGORY = "/disp/theme/category.ssg"; // (테마) 카테고리
    public static final String URL_RECENT_VIEW_OPEN_1 = "comm/recentViewItemList.ssg";
    /**
     * Either recent-view substring leads to the same native page type 7.
     */
    public static final String URL_RECENT_VIEW_OPEN_2 = "status/openHistoryLayer"; // 최근 본 상품
    public static final String URL_SETTING_VIEW = "status/open/settingView"; // 설정
    /**
     * This value is itself a substring of "out_popup_url", which is why getNativeLandingRuleInfo
     * tests "out_popup_url" before it.
     */
    public static final String URL_POPUP_TITLE_WEBVIEW = "popup_url";
    public static final String URL_POPUP_TITLE_WEBVIEW_2 = "app/popup.ssg";
    public static final String URL_SEARCH = "search.ssg";
    public static final String URL_ALTERNATIVE_PROD = "/service/replacement.ssg";
    public static final String URL_CONSOLIDATION = "disp/bundle.ssg"; // 묶음배송
    public static final String URL_OPEN_CSBOT_NATIVE = "chat.shop.example/webchat/?gateType=cs"; // 채팅cs
    public static final String URL_RELAY_ASSO_ITEM = "appApi/relayAssoItem"; // 코디 상품
    public static final String URL_SSG_COLLECT = "/mitem/ajaxItemSsgColectList";
    public static final String URL_SSGBABY_CUSTOM = "ssgbaby/myBaby?reloadYn=Y";
    public static final String URL_LOGIN ="member/login.ssg"; // 로그인
    public static final String URL_SSG_LIVE = "/liveCommerce"; //SSG LIVE
    public static final String URL_SSG_TV_PLAYER = "/ssgtv/player"; //SSG TV
    public static final String URL_SPECIAL_STORE = "specialStore";
    public static final String URL_BRAND_STORE = "brandStore";
    public static final String URL_CALL_DIAL = "tel:";
    public static final String URL_MLNB = "mlnb.ssg";

    /**
     * Each result built from the shared bundle in getNativeLandingRuleInfo, and the bottom menu
     * result, carries the original landing URL under this key.
     */
    public static final String EXTRA_KEY_LANDING_URL = "landingUrl";
    public static final String EXTRA_KEY_MCCODE = "mccode";
    public static final String EXTRA_KEY_FROM = "from";
    public static final String EXTRA_VALUE_HISTORY_SCREEN = "historyScreen";
    public static final String EXTRA_KEY_SUB_TAB_OPEN = "tabOpen";

    /**
     * Temporary replacement for '#' inside search URLs so that Uri.parse does not cut the query
     * short at what it would read as the start of a fragment.
     */
    public static final String TAG_SEARCH_SHARP = "<sharp>";

    /**
     * Each entry pairs a display mode with a URL substring; getNativeLandingRuleInfo walks the
     * list in order and takes the mode of the first entry whose substring occurs in the landing
     * URL, either a statusGnbTitleBg query value or a dvstore page path. The double-brace
     * initializer fills it once when the class loads.
     */
    public final static ArrayList<LayoutNativeItem> themeUrls = new ArrayList<LayoutNativeItem>() {
        {
            add(new LayoutNativeItem("emart", "statusGnbTitleBg=emart"));
            add(new LayoutNativeItem("emart", "/page/dvstore_emart"));
            add(new LayoutNativeItem("morning", "statusGnbTitleBg=morning"));
            add(new LayoutNativeItem("morning", "/page/dvstore_morning"));
            add(new LayoutNativeItem("traders", "statusGnbTitleBg=traders"));
            add(new LayoutNativeItem("traders", "/page/dvstore_traders"));
            add(new LayoutNativeItem("oneday", "statusGnbTitleBg=oneday"));
            add(new LayoutNativeItem("oneday", "/page/dvstore_oneday"));
        }
    };

    /**
     * 결과값으로 보낼 데이터 객체
     */
    public static class LandingRuleInfo {
        /**
         * May be null: template results carry their URL in the bundle under templateWebUrl
         * instead.
         */
        public String url;
        /**
         * Stays null when the three-argument constructor is used; only the stack menu and template
         * results set it.
         */
        public String fragmentNm;
        /**
         * -1 is used for web view results and also for the image download and opened sub tab
         * cases; other values are the native page types chosen in getNativeLandingRuleInfo.
         */
        public int nativePageType;
        /**
         * Can be null, as in the login-required and out_popup_url results, so readers of it must
         * check.
         */
        public Bundle bundle;

        /**
         * Constructor : 네이티브 페이지로 이동할 경우 fragment 필요 없음
         *
         * @param url            이동할 URL
         * @param nativePageType 네이티브 페이지 타입
         * @param bundle         전달할 번들
         */
        public LandingRuleInfo(String url, int nativePageType, Bundle bundle) {
            this.url = url;
            this.nativePageType = nativePageType;
            this.bundle = bundle;
        }

        /**
         * Constructor
         *
         * @param url            이동할 URL
         * @param fragmentNm     fragment name
         * @param nativePageType 네이티브 페이지 타입
         * @param bundle         전달할 번들
         */
        public LandingRuleInfo(String url, String fragmentNm, int nativePageType, Bundle bundle) {
            this.url = url;
            this.nativePageType = nativePageType;
            this.bundle = bundle;
            this.fragmentNm = fragmentNm;
        }

        public String getFragmentNm() {
            return fragmentNm;
        }

        public int getNativePageType() {
            return nativePageType;
        }

        public String getUrl() {
            return url;
        }

        public Bundle getBundle() {
            return bundle;
        }
    }

    /**
     * Returns true when the host contains any of four fixed host substrings; a URL without a host,
     * such as a relative path, gives false. Its result, kept as theme in getNativeLandingRuleInfo,
     * gates many of the native branches there.
     */
    public final boolean isSpecialStoreHost(Uri uri) {
        if (uri.getHost() == null) {
            return false;
        }

        return uri.getHost().contains("store-a.shop.example") || uri.getHost().contains("store-b.shop.example")
                || uri.getHost().contains("store-c.shop.example") || uri.getHost().contains("store-d.shop.example");
    }

    /**
     * True only for a non-empty string equal to one of four fixed codes; getNativeLandingRuleInfo
     * passes the siteNo query value here, so product detail URLs carrying such a siteNo open
     * natively even off the special store hosts.
     */
    public final boolean isSpecialErrorCode(String errorCode) {
        return !TextUtils.isEmpty(errorCode)
                && ("6001".equals(errorCode) || "6002".equals(errorCode) || "7009".equals(errorCode) || "7018".equals(errorCode));
    }

    /**
     * A signed-in user never needs to log in, and an exempt substring wins over a required one;
     * the path must be non-null since contains is called on it. Example: while logged out,
     * "/clip/list.ssg" matches "/clip/" and returns true.
     */
    public final boolean requiresLogin(String urlPath) {
        if (AppCookieManager.isLogin()) {
            return false;
        }
        for (String url : this.loginExemptUrls) {
            if (urlPath.contains(url)) {
                return false;
            }
        }
        for (String url : this.loginRequiredUrls) {
            if (urlPath.contains(url)) {
                return true;
            }
        }
        return false;
    }

    @Nullable
    public final <T> T getExtraValue(@NonNull RequestParams requestParams, @NonNull String key, @NonNull Class<T> type) {
        if (requestParams != null) {
            Object extra = requestParams.getObject("extra");
            if (extra instanceof ArrayMap) {
                Object value = ((ArrayMap) extra).get(key);
                try {
                    return type.cast(value);
                } catch (Exception e) {
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * Fills the given bundle in place, so it must not be null, and wraps it with page type -1 for
     * the web view. postData, clearHistory and the cart flag are added only when requestParams is
     * present; cart is true when the URL contains the cart path.
     */
    public final LandingRuleInfo buildWebLandingInfo(String url, Bundle bundle, RequestParams requestParams) {
        bundle.putString("URL", url);
        if (requestParams != null) {
            bundle.putString("postData", requestParams.getString("postData"));
            bundle.putBoolean("clearHistory", requestParams.getBoolean("clearHistory"));
            bundle.putBoolean("cart", url.contains(URL_CART_PAGE));
        }

        return new LandingRuleInfo(url, -1, bundle);
    }

    /**
     * Overload with no request parameters; the login callback uses it to resolve a URL again when
     * the user is already logged in.
     */
    public LandingRuleInfo getNativeLandingRuleInfo(String landingUrl) {
        return getNativeLandingRuleInfo(landingUrl, null);
    }

    /**
     * With replaceExisting true the list is cleared first, even when landingIds is null or empty,
     * so such a call resets it; otherwise ids are appended and duplicates are kept.
     */
    public void saveWebPageLandingIds(ArrayList<String> landingIds, boolean replaceExisting) {
        if (replaceExisting) {
            this.webPageLandingIds.clear();
        }
        if (landingIds != null && !landingIds.isEmpty()) {
            this.webPageLandingIds.addAll(landingIds);
        }
    }

    /**
     * URL 을 처리하여 이동할 페이지 정보를 반환한다. 네이티브 페이지가 아니면 웹페이지 정보를 반환하고,
     * 처리할 수 없는 URL 이면 null 을 반환한다.
     *
     * @param landingUrl    URL 정책을 적용할 URL
     * @param requestParams 추가 요청 파라미터
     * @return LandingRuleInfo, 처리할 수 없는 URL 인 경우는 null 반환
     */
    public LandingRuleInfo getNativeLandingRuleInfo(String landingUrl, RequestParams requestParams) {
        // Null, empty, or a bare "#" with surrounding spaces ignored cannot be routed and gives
        // null.
        if (TextUtils.isEmpty(landingUrl)) {
            return null;
        } else if (landingUrl.trim().equals("#")) {
            return null;
        }

        AppLogger.debug("##### URL = " + landingUrl);
        // The stored return URL is cleared for any URL lacking all of these marker substrings, so
        // a return URL survives only while a URL carrying one of them is being routed.
        if (!landingUrl.contains("sns") && !landingUrl.contains("cert") && !landingUrl.contains("naver") && !landingUrl.contains("kakao") && !landingUrl.contains("certLogin.ssg")) {
            WebLauncher.get().setReturnUrl("");
        }

        final Uri uri = Uri.parse(landingUrl);

        // 이미지 다운로드
        if (landingUrl.contains("image_download")) {
            // Image download URLs return at once with page type -1 and an empty bundle, before any
            // host or login check.
            return new LandingRuleInfo(landingUrl, -1, new Bundle());
        }

        // 전화번호 처리
        if (landingUrl.contains(URL_CALL_DIAL)) {
            if (landingUrl.contains("tel://")) {
                landingUrl = landingUrl.replaceAll("tel://", "tel:");
            }
            return new LandingRuleInfo(landingUrl, 24, new Bundle()); //발신 페이지로 이동
        }

        // 경로가 있는 URL 이 아니면 처리하지 않는다. 예: data urlform
        if (uri == null || !uri.isHierarchical()) {
            return null;
        }

        // Starts as a default display mall; the theme loop may set its mode, then it is stored in
        // the shared bundle and later passed to the product detail calls.
        DisplayMall displayMall = new DisplayMall();

        boolean theme = isSpecialStoreHost(uri);
        if (theme) {
            // Only the first matching entry counts; e.g. a URL containing "/page/dvstore_morning"
            // sets mode "morning" and stops. Entries with a null URL are skipped.
            Iterator<LayoutNativeItem> it = themeUrls.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                LayoutNativeItem next = it.next();
                if (next.getUrl() != null && landingUrl.contains(next.getUrl())) {
                    displayMall.setThemeMode(next.getMode());
                    break;
                }
            }
        }

        // Shared bundle for most native results and for the final web result; it carries the
        // landing URL, a forced web view title (empty when the params lack one) and the display
        // mall.
        final Bundle bundle = new Bundle();
        bundle.putString(EXTRA_KEY_LANDING_URL, landingUrl);
        if (requestParams != null) {
            bundle.putString("webViewForceTitle", requestParams.getString("webViewForceTitle", ""));
        }
        DisplayMallBundles.putDisplayMall(bundle, displayMall);

        // Path only, without host or query, so the login rules never match text in the query
        // string.
        String path = uri.getPath();

        // 로그인 체크
        if (requiresLogin(path)) {
            SsgLogger.debug("DEV_CHECK : nativeLandingRuleInfo >> pre returnUrl = " + LoginManager.getReturnUrl() + ", returnUrl = " + landingUrl);
            WebLauncher.get().setReturnUrl(landingUrl);
            return new LandingRuleInfo(landingUrl, 12, null);
        }

        // tabOpen=Y 이면 현재 템플릿 화면의 서브탭을 연다.
        if ("Y".equalsIgnoreCase(UriParamUtils.getQueryParameterIgnoreCase(uri, EXTRA_KEY_SUB_TAB_OPEN))) {
            Fragment topFragment = FragmentManagerUtils.getTopFragment(SsgApplication.sActivityContext);
            boolean isSubOpened = false;
            if (topFragment instanceof MallMainFragment) {
                Fragment currentFragment = ((MallMainFragment) topFragment).getCurrentFragment();
                if (currentFragment instanceof TemplateFragment) {
                    isSubOpened = ((TemplateFragment) currentFragment).setSubTabByUri(uri);
                }
            } else if (topFragment instanceof DynamicCompositeFragment) {
                BaseFragment childFragment = ChildFragmentUtil.getChildFragment((DynamicCompositeFragment) topFragment);
                if (childFragment instanceof TemplateFragment) {
                    isSubOpened = ((TemplateFragment) childFragment).setSubTabByUri(uri);
                }
            }
            // 탭이 열렸으면 더 이상 추가 처리 하지 않음.
            if (isSubOpened) {
                // The tab switch has already happened in place, so an empty type -1 result is
                // returned instead of a new page.
                return new LandingRuleInfo(landingUrl, -1, new Bundle());
            }
        }

        // ldt=menu 파라미터가 있으면 gnb 이동하는 것으로 간주한다.
        String ldt = uri.getQueryParameter("ldt");
        // A missing ldt is replaced by the EMPTY type string so the equals call below cannot fail
        // on null.
        if (ldt == null) ldt = LandingType.EMPTY.getTypeString();
        if (ldt.equals(LandingType.MENU.getTypeString())) {
            // 메뉴 찾기
            MenuUtils.MenuInfo menuInfo = MenuUtils.getBottomMenuInfo(landingUrl);
            if (menuInfo != null) {
                Bundle menuBundle = new Bundle();
                menuBundle.putString(EXTRA_KEY_LANDING_URL, landingUrl);
                DisplayMallBundles.putDisplayMall(menuBundle, new DisplayMall());
                menuBundle.putString("menuId", menuInfo.getMenuId());
                menuBundle.putString("webUrl", menuInfo.getWebUrl());
                return new LandingRuleInfo(landingUrl, 13, menuBundle);
            }
        }

        if (theme) {

            // 브랜드스토어
            if (uri.getPath() != null && uri.getPath().matches(".*/brandStore/(.)+/sub\\.ssg.*")) {
                bundle.putString("brandStoreType", new BrandStoreType.Normal().getType());
                bundle.putString("brandStoreId", BrandStoreMenuConverterKt.getBrandStoreId(uri));
                String ctgId = uri.getQueryParameter("ctgId");
                if (ctgId != null && !ctgId.isEmpty()) {
                    bundle.putString("categoryId", ctgId);
                }
                return new LandingRuleInfo(landingUrl, 36, bundle);
            }
            // 브랜드 스토어 - 메인
            if (uri.getPath() != null && (uri.getPath().matches(".*/page/brandStore/(.)+\\.ssg.*")
                    || uri.getPath().matches(".*/page/dept/brandStore/(.)+\\.ssg.*"))) {

                if (!TemplateUrlUtils.checkTemplateUnderVer(landingUrl)) {
                    bundle.putString("brandStoreId", BrandStoreMenuConverterKt.getBrandStoreId(uri));
                    String brandStorePath = uri.getPath();
                    if (!TextUtils.isEmpty(brandStorePath) && !brandStorePath.contains("/main")) {
                        bundle.putString("brandStoreType", new BrandStoreType.Normal().getType());
                        return new LandingRuleInfo(landingUrl, 35, bundle);
                    } else {
                        return new LandingRuleInfo(landingUrl, 34, bundle);
                    }
                }
            }
        }

        // 미리 만들어 놓은 Stack Menu 이면 네이티브 페이지로 이동해야 한다
        StackMenuInfo stackMenuInfo = StackMenuRegistry.INSTANCE.getStackMenu(landingUrl);
        if (stackMenuInfo != null) {
            String tagPrefix = stackMenuInfo.getSiteNo() + stackMenuInfo.getMenu().getMenuID();
            Map<String, String> msTagMap = MallMenuRegistry.MALL_MAP.get(stackMenuInfo.getSiteNo());
            if (msTagMap != null && msTagMap.containsKey(tagPrefix)) {
                DisplayMallBundles.putDisplayMall(bundle, displayMall);
                bundle.putString("extra_key_title_data", stackMenuInfo.getMenu().getMenuDispNm());
                bundle.putSerializable("extra_key_param_data", UrlUtils.getQueryParamsFromUrl(landingUrl));
                return new LandingRuleInfo(landingUrl, stackMenuInfo.getFragmentNm(), 14, bundle);
            } else {
                // 템플릿 Registry에 있으면 네이티브로 종속버전이면 제외
                if (TemplateUrlUtils.checkTemplateUrl(landingUrl) && !TemplateUrlUtils.checkTemplateUnderVer(landingUrl) && theme) {
                    bundle.putString("templateWebUrl", landingUrl);
                    return new LandingRuleInfo(null, TemplateFragment.class.getName(), 14, bundle);
                }
            }
        } else if (TemplateUrlUtils.checkTemplateUrl(landingUrl) && !TemplateUrlUtils.checkTemplateUnderVer(landingUrl) && theme) {
            bundle.putString("templateWebUrl", landingUrl);
            return new LandingRuleInfo(null, TemplateFragment.class.getName(), 14, bundle);
        }

        // 로그인 화면 url
        if (landingUrl.contains(URL_LOGIN)) {
            return LoginUrlRouter.showLoginPage(landingUrl, uri, new LoginWebCallback2<LandingRuleInfo>() {
                @Override
                public void onCloseWeb() {
                    Fragment topFragment = FragmentManagerUtils.getTopFragment(SsgApplication.sActivityContext);
                    if (topFragment != null && (topFragment instanceof WebViewBaseFragment || topFragment instanceof WebViewLayerFragment)) {
                        FragmentManagerUtils.remove(SsgApplication.sActivityContext, topFragment.getTag());
                    }
                }

                @Override
                public LandingRuleInfo onAlreadyLogin(@Nullable String url) {
                    return getNativeLandingRuleInfo(url);
                }

                @Override
                public LandingRuleInfo onShowLoginScreen(@Nullable Bundle bundle, @Nullable String url) {
                    return new LandingRuleInfo(url, 12, bundle);
                }
            });
        }

        // Live commerce URLs use their own bundle with a fresh display mall and the thumbnail from
        // the request extras, which is null when params are absent.
        if (landingUrl.contains(URL_SSG_LIVE)) {
            Bundle mBundle = new Bundle();
            mBundle.putString("URL", landingUrl);
            mBundle.putString("thumbnail", getExtraValue(requestParams, "thumbnail", String.class));
            DisplayMallBundles.putDisplayMall(mBundle, new DisplayMall());
            return new LandingRuleInfo(landingUrl, 23, mBundle);
        }

        // 상품상세
        if ((landingUrl.contains(URL_ITEMVIEW_PROD_1) || landingUrl.contains(URL_ITEMVIEW_PROD_2) || landingUrl.contains(URL_ITEMVIEW_DEAL))
                && (theme || isSpecialErrorCode(uri.getQueryParameter("siteNo")))) {

            AppLogger.debug("PRODUCT.DETAIL URL = " + landingUrl);

            // Copies each query parameter into a plain map; for a repeated name getQueryParameter
            // keeps only the first value. An exception while reading leaves whatever was copied so
            // far.
            HashMap<String, String> params = new HashMap<>();
            try {
                for (String name : uri.getQueryParameterNames()) {
                    String value = uri.getQueryParameter(name);
                    params.put(name, value);
                }
            } catch (Exception e) {
            }

            String itemId = uri.getQueryParameter("itemId");
            // Without an itemId no native result is returned and the URL goes on to the chat check
            // and then the web page.
            if (!TextUtils.isEmpty(itemId)) {
                // URL 에 siteNo 가 없으면 요청 파라미터의 siteNo 를 사용한다.
                String siteNo = uri.getQueryParameter("siteNo");
                // dispSiteNo is always derived from the URL; siteNo from the request params is
                // added only when the URL has none, e.g. "itemId=1" with params siteNo "100" puts
                // siteNo "100" in the map.
                params.put("dispSiteNo", AppConfig.getInstance().getDispSiteNoFromUrl(landingUrl));
                ArrayList cdnList = null;
                if (requestParams != null) {
                    if (TextUtils.isEmpty(siteNo) && !TextUtils.isEmpty(requestParams.getString("siteNo"))) {
                        params.put("siteNo", requestParams.getString("siteNo"));
                    }
                    // The item unit and the CDN replacement list come from the request extras and
                    // may be null; the same list is handed to the product call below.
                    bundle.putParcelable("itemUnit", getExtraValue(requestParams, "itemUnit", ItemUnit.class));
                    cdnList = getExtraValue(requestParams, "KEY_TEST_CDN_REPLACE_DATA_CONFIG", ArrayList.class);
                    bundle.putParcelableArrayList("KEY_TEST_CDN_REPLACE_DATA_CONFIG", cdnList);
                }

                bundle.putString("url", landingUrl);
                bundle.putSerializable("params", params);
                // PDIntroHelperKt is called with the display mall, item id and params before
                // returning; product paths are tested first and give type 0, deal paths give type
                // 1.
                if (landingUrl.contains(URL_ITEMVIEW_PROD_1) || landingUrl.contains(URL_ITEMVIEW_PROD_2)) {
                    PDIntroHelperKt.requestProdItemView(displayMall, itemId, params, cdnList);
                    return new LandingRuleInfo(landingUrl, 0, bundle);
                } else if (landingUrl.contains(URL_ITEMVIEW_DEAL)) {
                    PDIntroHelperKt.requestDealItemView(displayMall, itemId, params);
                    return new LandingRuleInfo(landingUrl, 1, bundle);
                }
            }
        }

        // 기획전
        else if ((landingUrl.contains(URL_PLANSHOP_DETAIL_1) || landingUrl.contains(URL_PLANSHOP_DETAIL_2)) && theme) {
            // The component id comes from dispCmptId, or from planShopId when that is empty; the
            // URL fragment after '#' becomes themeId. Ids in webPageLandingIds are left to the web
            // page.
            String dispCmptId = uri.getQueryParameter("dispCmptId");
            if (TextUtils.isEmpty(dispCmptId)) {
                dispCmptId = uri.getQueryParameter("planShopId");
            }
            String themeId = uri.getFragment();
            if (!TextUtils.isEmpty(dispCmptId) && !this.webPageLandingIds.contains(dispCmptId)) {
                String siteNo = AppConfig.getInstance().getDispSiteNoFromUrl(landingUrl);
                String forcedSiteNo = uri.getQueryParameter("forcedSiteNo");

                boolean isForcedSiteNo = !TextUtils.isEmpty(forcedSiteNo);

                // The planShopId bundle entry holds forcedSiteNo when that query value is present
                // and the URL's display site number otherwise, and the forcedSiteNo flag records
                // which one was used.
                bundle.putString("planShopId", isForcedSiteNo ? forcedSiteNo : siteNo);
                bundle.putString("dispCmptId", dispCmptId);
                bundle.putString("themeId", themeId);
                bundle.putBoolean("forcedSiteNo", isForcedSiteNo);
                bundle.putString("url", landingUrl);
                return new LandingRuleInfo(landingUrl, 2, bundle);
            }
        }

        // 브랜드샵/브랜드메인
        else if ((landingUrl.contains(URL_BRAND_DETAIL_1) || landingUrl.contains(URL_BRAND_DETAIL_2)) && theme) {
            // Brand pages need a brandId not in webPageLandingIds; ctgId, order and sort go into
            // the bundle as they are, null when absent, along with the site number derived from
            // the URL.
            String brandId = uri.getQueryParameter("brandId");
            if (!TextUtils.isEmpty(brandId) && !this.webPageLandingIds.contains(brandId)) {
                String siteNo = AppConfig.getInstance().getDispSiteNoFromUrl(landingUrl);
                String categoryId = uri.getQueryParameter("ctgId");
                // order, sort 파라미터가 있는 경우 추가함
                String order = uri.getQueryParameter("order");
                String sort = uri.getQueryParameter("sort");
                bundle.putString("ctgId", categoryId);
                bundle.putString("siteNo", siteNo);
                bundle.putString("brandId", brandId);
                bundle.putString("order", order);
                bundle.putString("sort", sort);
                return new LandingRuleInfo(landingUrl, 3, bundle);
            }
        }

        // 검색 search.ssg
        else if (landingUrl.contains(URL_SEARCH) && theme) {

            String query;

            // A raw '#' would end the query for Uri.parse, so each '#' is swapped for
            // TAG_SEARCH_SHARP before parsing and swapped back after; e.g. "search.ssg?query=a#b"
            // gives query "a#b", where a plain parse would give "a".
            if (landingUrl.contains("#")) { //sharp 데이터 특수문자로 처리
                String replaceUrl = landingUrl.replaceAll("#", TAG_SEARCH_SHARP);
                query = Uri.parse(replaceUrl).getQueryParameter("query");
                if (query != null) {
                    query = query.replaceAll(TAG_SEARCH_SHARP, "#");
                }
            } else {
                query = uri.getQueryParameter("query");
            }

            // siteNo falls back to the number derived from the URL; an empty query produces no
            // native result and leaves the URL to the chat check and web page.
            String siteNo = uri.getQueryParameter("siteNo");
            if (TextUtils.isEmpty(siteNo)) {
                siteNo = AppConfig.getInstance().getDispSiteNoFromUrl(landingUrl);
            }
            try {
                if (!TextUtils.isEmpty(query)) {
                    bundle.putString("query", query);
                    bundle.putString("siteNo", siteNo);
                    return new LandingRuleInfo(landingUrl, 10, bundle);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // 카테고리 map/category
        else if ((landingUrl.contains(URL_CATEGORY_DETAIL_1) || landingUrl.contains(URL_CATEGORY_DETAIL_2)) && theme) {
            // Category list URLs give type 9 and theme category URLs type 39, both with only the
            // shared bundle.
            return new LandingRuleInfo(landingUrl, 9, bundle);
        } else if (landingUrl.contains(URL_THEME_CATEGORY) && theme) {
            return new LandingRuleInfo(landingUrl, 39, bundle);
        }
        // 특가 매장
        else if (landingUrl.contains(URL_SPECIAL_STORE) && (landingUrl.contains("main.ssg") || landingUrl.contains("sub.ssg")) && theme) {
            String spcshopId = "";

            // The id is the path segment right after "specialStore"; e.g.
            // "/specialStore/s1/main.ssg" gives "s1", then type 5 without ctgId or type 6 with it.
            Iterator<String> iterator = uri.getPathSegments().iterator();

            while (iterator.hasNext()) {
                if (URL_SPECIAL_STORE.equals(iterator.next())) {
                    spcshopId = iterator.next();
                    break;
                }
            }

            if (!TextUtils.isEmpty(spcshopId) && !this.webPageLandingIds.contains(spcshopId)) {
                String ctgId = uri.getQueryParameter("ctgId");
                bundle.putString("spcshopId", spcshopId);
                if (TextUtils.isEmpty(ctgId)) {
                    return new LandingRuleInfo(landingUrl, 5, bundle);
                } else {
                    bundle.putString("ctgId", ctgId);
                    return new LandingRuleInfo(landingUrl, 6, bundle);
                }
            }
        }
        // 매장교체 Rule
        else if (landingUrl.contains(URL_ALTERNATIVE_PROD)) {
            // Replacement URLs route natively on any host, as do most branches below; the
            // replaceSellPrc value is passed on as displayPrc.
            bundle.putString("itemId", uri.getQueryParameter("itemId"));
            bundle.putString("siteNo", uri.getQueryParameter("siteNo"));
            bundle.putString("displayPrc", uri.getQueryParameter("replaceSellPrc"));
            return new LandingRuleInfo(landingUrl, 8, bundle);
        }
        // 묶음배송 Rule
        else if (landingUrl.contains(URL_CONSOLIDATION)) {
            // LayerHelper adds arguments taken from the URL to the shared bundle before type 11 is
            // returned.
            LayerHelper.appendArguments(bundle, landingUrl);
            return new LandingRuleInfo(landingUrl, 11, bundle);
        }
        // 스타일 서치
        else if (landingUrl.contains(URL_STYLE_SEARCH)) {
            // Only a URL with an itemId routes natively, as type 16 with enterMode 0; otherwise it
            // falls to the chat check and web page.
            String searchItemId = uri.getQueryParameter("itemId");
            if (!TextUtils.isEmpty(searchItemId)) {
                bundle.putString("itemId", uri.getQueryParameter("itemId"));
                bundle.putInt("enterMode", 0);
                return new LandingRuleInfo(landingUrl, 16, bundle);
            }
        }
        // 설정
        else if (landingUrl.contains(URL_SETTING_VIEW)) {
            return new LandingRuleInfo(landingUrl, 15, bundle);
        } else if (landingUrl.contains(URL_RECENT_VIEW_OPEN_1) || landingUrl.contains(URL_RECENT_VIEW_OPEN_2)) {
            return new LandingRuleInfo(landingUrl, 7, bundle);
        } else if (landingUrl.contains("out_popup_url")) {
            String query = uri.getQuery();
            if (query != null && query.length() > 4) {
                String url = query.substring("url=".length());
                return new LandingRuleInfo(url, 25, null);
            }
        } else if (landingUrl.contains(URL_POPUP_TITLE_WEBVIEW)) {
            // The whole landing URL is decoded first so a percent-encoded target becomes readable;
            // a decoding failure leaves linkUri null and the URL goes on to the web page.
            Uri linkUri = null;

            try {
                linkUri = Uri.parse(URLDecoder.decode(landingUrl, "UTF-8"));
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (linkUri != null && linkUri.getQuery() != null && linkUri.getQuery().length() > 4) {
                // The title comes from the original URI, while the target is everything after
                // "url=" in the decoded query, cut before "&title="; e.g. decoded query
                // "url=p?x=1&title=T" gives "p?x=1". hideCloseBtn is true only when the target's
                // own hideCloseBtn value is Y in any case.
                String title = uri.getQueryParameter("title");
                String url = linkUri.getQuery().substring("url=".length());
                if (url.contains("&title=")) {
                    url = url.substring(0, url.indexOf("&title="));
                }
                String hideCloseBtnStr = Uri.parse(url).getQueryParameter("hideCloseBtn");
                boolean hideCloseBtn = !(TextUtils.isEmpty(hideCloseBtnStr) || !hideCloseBtnStr.equalsIgnoreCase("Y"));

                bundle.putString("url", url);
                bundle.putString("title", title);
                bundle.putBoolean("zoomAble", true);
                bundle.putBoolean("hideCloseBtn", hideCloseBtn);
                return new LandingRuleInfo(landingUrl, 18, bundle);
            }

        } else if (landingUrl.contains(URL_POPUP_TITLE_WEBVIEW_2)) {
            if (!TextUtils.isEmpty(landingUrl)) {
                String retURL = uri.getQueryParameter("retURL");
                if (!TextUtils.isEmpty(retURL)) {
                    // The site number defaults to "0000" when none can be derived; for any other
                    // value a fresh default display mall replaces the one in the shared bundle.
                    // The page shows retURL, and a missing retURL leaves the URL to the web page.
                    String siteNo = AppConfig.getInstance().getDispSiteNoFromUrl(landingUrl, "0000");
                    if (!"0000".equals(siteNo)) { //0000 통합몰은 테마 변경 하지 않음
                        DisplayMallBundles.putDisplayMall(bundle, new DisplayMall());
                    }

                    bundle.putString("url", retURL);
                    bundle.putBoolean("zoomAble", true);
                    return new LandingRuleInfo(landingUrl, 17, bundle);
                }
            }
        } else if (landingUrl.contains(URL_RELAY_ASSO_ITEM)) { //코디상품
            // The two extras are copied only when params exist; type 22 is returned either way.
            if (requestParams != null) {
                bundle.putString("reactingDepth1", getExtraValue(requestParams, "reactingDepth1", String.class));
                bundle.putString("prodItemId", getExtraValue(requestParams, "prodItemId", String.class));
            }
            return new LandingRuleInfo(landingUrl, 22, bundle);
        } else if (landingUrl.contains(URL_SSG_COLLECT) && theme) {  // 장보기 - 인기 상품 리스트
            return new LandingRuleInfo(landingUrl, 29, bundle);
        }
        // 매장 선택
        else if (landingUrl.contains(URL_MLNB)) {
            bundle.putString("areaId", uri.getQueryParameter("areaId"));
            return new LandingRuleInfo(landingUrl, 37, bundle);
        }
        // 메모
        else if (landingUrl.contains(URL_MEMO)) {
            return new LandingRuleInfo(landingUrl, 38, bundle);
        }

        // 채팅 cs
        try {
            String decodeUrl = URLDecoder.decode(landingUrl, "UTF-8");
            if (decodeUrl != null && decodeUrl.contains(URL_OPEN_CSBOT_NATIVE)) {
                return new LandingRuleInfo(landingUrl, 30, bundle);
            }
        } catch (Exception e) {
            // decode 예외인 경우 인식하지 않고 webview open 함.
        }

        // Anything not claimed above opens in the web view, reusing the shared bundle so its
        // landing URL, title and display mall go along.
        return this.buildWebLandingInfo(landingUrl, bundle, requestParams);
    }

}
