package unnamed;

import androidx.annotation.Nullable;

/**
 * 검색 공통 CDN Path
 */
public class CommonSearchUrls {

    public static final String PATH_COMMON_PRODUCT_UNIT_NEW_EM_FESTA = "comm/productUnit_ssg/festa/";
    public static final String PATH_COMMON_SEARCH_MALL = "comm/searchMall/";
    public static final String PATH_COMMON_STORE = "comm/store/";
    public static final String PATH_COMMON_PRODUCT_UNIT_NEW_EM_BENEFIT = "grocery/comm/productUnit/benefit_new/";
    public static final String PATH_DELIVERY_ICON = "grocery/comm/deliveryIcon/";
    public static final String PATH_MALL_ICON = "grocery/comm/mallIcon/";
    public static final String PATH_EVENT = "grocery/comm/event/";
    public static final String PATH_RECIPE = "grocery/comm/recipe/";
    public static final String PATH_RECIPE_SEARCH_FOOD = PATH_RECIPE + "search_food/";
    public static final String PATH_FRONT_DELIVERY = "feature/front/delivery/";
    public static final String PATH_PRODUCT_UNIT = "grocery/comm/productUnit/";

    /**
     * 공통 CDN Path method
     *
     * @param path : url
     * @return ex) (CDN 도메인)comm/store/ + path
     */
    public static String getCommonStoreUrl(String path) {
        // Unlike the null-guarded builders, this dereferences the static data directly, so it
        // throws if that data has not been loaded yet.
        return UserInfoStore.getStaticData().getAppCdnDomain() + PATH_COMMON_STORE + path;
    }

    public static String getProductUnitUrl(UrlSource urlSource, String path) {
        return getProductUnitUrl(urlSource, path, null);
    }


    /**
     * 단품 (상품/단품) 공통 Path method
     *
     * @param urlSource    : urlSource 값 (prd, uit)
     * @param path         : url
     * @param cornerType : 라벨 모서리 타입 (uiOption rectStyle), RECT 이면 "_b" 가 붙음
     * @return ex) (CDN 도메인)grocery/comm/productUnit/prd_ + size + .png
     */
    public static String getProductUnitUrl(UrlSource urlSource, String path, @Nullable CornerType cornerType) {
        // Returning an empty string lets image loaders receive a blank URL instead of crashing
        // before static data is available.
        if(UserInfoStore.getStaticData() == null){
            return "";
        }
        // Example: urlSource url "prd_", path "40" and RECT give domain +
        // "grocery/comm/productUnit/prd_40_b.png"; null or another corner type drops "_b".
        // Which corner type takes the "_b" image isn't in the code: inferred as the square one,
        // while the rounded default (RADIUS, a theme without a style) and no theme (null) take
        // the plain image.
        return UserInfoStore.getStaticData().getAppCdnDomain() + PATH_PRODUCT_UNIT +
                urlSource.getUrl() +
                path +
                (cornerType == CornerType.RECT ? "_b" : "") +
                ".png";
    }

    /**
     * 공통 CDN Path method
     *
     * @param type : url
     * @return ex) (CDN 도메인)grocery/comm/deliveryIcon/ + type + .png
     */
    public static String getDeliveryIconUrl(String type) {
        if(UserInfoStore.getStaticData() == null){
            return "";
        }
        return UserInfoStore.getStaticData().getAppCdnDomain() + PATH_DELIVERY_ICON + type + ".png";
    }

    /**
     * 공통 CDN Path method
     *
     * @param type : url
     * @return ex) (CDN 도메인)grocery/comm/event/ + type + .png
     */
    public static String getEventUrl(String type) {
        // No null guard here, so callers must only use this after static data is loaded.
        return UserInfoStore.getStaticData().getAppCdnDomain() + PATH_EVENT + type + ".png";
    }

    /**
     * 공통 CDN Path method
     *
     * @param mallIconNm : mall 아이콘 이름
     * @return ex) (CDN 도메인)grocery/comm/mallIcon/ + mallIconNm + .png
     */
    public static String getCommonMallIconUrl(String mallIconNm) {
        return UserInfoStore.getStaticData().getAppCdnDomain() + PATH_MALL_ICON + mallIconNm + ".png";
    }

    /**
     * 공통 CDN Path method
     *
     * @param mallIconNm : mall 코드
     * @param isOn : mall 상태 on off
     * @return ex) (CDN 도메인)feature/front/delivery/shpp_filter_ + 이름 + _on/_off + .png
     */
    public static String getFrequentlyShppIconUrl(String mallIconNm, boolean isOn) {
        if(UserInfoStore.getStaticData() == null){
            return "";
        }
        // An empty code returns early so no "shpp_filter__on.png" style URL is built; a null code
        // throws here.
        if (mallIconNm.isEmpty()) return "";
        String imgStr = "";
        // Three mall codes map to differently named image files; any other code is used as the
        // file name unchanged.
        switch (mallIconNm) {
            case "ssgtr":
                imgStr = "traders";
                break;
            case "ssgem":
                imgStr = "ssg";
                break;
            case "smon":
                imgStr = "morning";
                break;
            default:
                imgStr = mallIconNm;
                break;
        }
        // Example: "ssgtr" with isOn true gives domain +
        // "feature/front/delivery/shpp_filter_traders_on.png".
        return UserInfoStore.getStaticData().getAppCdnDomain() + PATH_FRONT_DELIVERY + "shpp_filter_" + (isOn ? imgStr + "_on" : imgStr + "_off") + ".png";
    }

    /**
     * 공통 CDN Path method
     *
     * @param k : iconNO
     * @return ex) (CDN 도메인)comm/searchMall/ + k + .png
     */
    public static String getCommonSearchMallIconUrl(String k) {
        return UserInfoStore.getStaticData().getAppCdnDomain() + PATH_COMMON_SEARCH_MALL + k + ".png";
    }

    /**
     * 공통 CDN Path method
     *
     * @param k : url
     * @return ex) (CDN 도메인)comm/productUnit_ssg/festa/ + k + .png
     */
    public static String getNewEmFestaIconUrl(String k) {
        if(UserInfoStore.getStaticData() == null){
            return "";
        }
        // Example: k "sale" gives domain + "comm/productUnit_ssg/festa/sale.png".
        return UserInfoStore.getStaticData().getAppCdnDomain() + PATH_COMMON_PRODUCT_UNIT_NEW_EM_FESTA + k + ".png";
    }

    /**
     * 공통 CDN Path method
     *
     * @param k : url
     * @param cornerType : 라벨 모서리 타입 (uiOption rectStyle), RECT 이면 "_b" 가 붙음
     * @return ex) (CDN 도메인)grocery/comm/productUnit/benefit_new/ + k + (_b) + .png
     */
    public static String getNewEmBenefitIconUrl(String k, @Nullable CornerType cornerType) {
        if(UserInfoStore.getStaticData() == null){
            return "";
        }
        // The "_b" suffix is added only for RECT, as in getProductUnitUrl; null is treated as the
        // plain image.
        return UserInfoStore.getStaticData().getAppCdnDomain() + PATH_COMMON_PRODUCT_UNIT_NEW_EM_BENEFIT + k + (cornerType == CornerType.RECT ? "_b" : "") + ".png";
    }

    public static String getRecipeTitleImageUrl(String k){
        // The recipe builders below have no null guard on static data.
        return UserInfoStore.getStaticData().getAppCdnDomain() + PATH_RECIPE +"title_"+k+".png";
    }
    public static String getRecipeBadgeImageUrl(String k){
        return UserInfoStore.getStaticData().getAppCdnDomain() + PATH_RECIPE +"b_"+k+".png";
    }
    public static String getRecipeSearchCategoryNormalImageUrl(String k, String type){
        return UserInfoStore.getStaticData().getAppCdnDomain() + PATH_RECIPE_SEARCH_FOOD +k+"_"+type+".png";
    }
    public static String getRecipeSearchCategorySelectedImageUrl(String k, String type){
        // Same name as the normal image plus "_on", e.g. k "meat", type "a" gives
        // "search_food/meat_a_on.png".
        return UserInfoStore.getStaticData().getAppCdnDomain() + PATH_RECIPE_SEARCH_FOOD +k+"_"+type+"_on.png";
    }


}
