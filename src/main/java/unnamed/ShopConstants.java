/*
 * Shared shop constants: coupon image names, display category and site ids, member grade codes and
 * travel tab codes, plus one sliding duration chosen when the class loads. The string values are
 * compile-time constants, so callers copy them at build time and must be recompiled after an edit.
 */
package unnamed;

public class ShopConstants {
    /**
     * Not a compile-time constant: it is assigned once in the static block below, so callers read
     * it through the class instead of inlining it.
     */
    public static final long UPDOWN_SLIDING_DURATION;

    public static final String EVENT_FIRST_COUPON_URL = "coupon_action_02@2x";
    public static final String EVENT_GIFT_COUPON_URL = "et_ssg_ic_gift";              //상품권 쿠폰 이미지 URL
    public static final String EVENT_BIRTHDAY_COUPON_URL = "et_ssg_ic_birthday";      //생일 쿠폰 이미지 URL
    public static final String EVENT_GRADE_COUPON_URL = "et_ssg_ic_grade";            //등급 쿠폰 이미지 URL

    static {
        // Runs once, when the class is first initialized; the device check is not repeated later,
        // so the value stays fixed for the process.
        boolean isLowSpecDevice = DeviceUtils.isLowSpecDevice();
        long j = 250;
        if (isLowSpecDevice) {
            // Low-spec devices get the longer value, 300 instead of 250.
            j = 300;
        }
        UPDOWN_SLIDING_DURATION = j;
    }

    public static final String SEARCH_CORNR_DISP_CTG_ID = "6000010537";               //검색어 사전 디스플레이 카테고리 ID

    public static final String MALL_CHNG_BNR_CTG_ID = "6000010531";
    public static final String MALL_CHNG_BNR_SITE_NO = "6005";

    /**
     * A string, not a boolean, so it only matches values compared as text, such as a field holding
     * "true".
     */
    public static final String HAS_NEXT = "true";

    /**우대회원 관련*/
    public static final String VALUE_NON_MEMBER = "90";             //Non회원
    public static final String USER_GRADE_CD_VVIP = "90";           //VVIP
    public static final String USER_GRADE_CD_VIP = "50";            //VIP
    public static final String USER_GRADE_CD_GOLD = "40";           //Gold
    public static final String USER_GRADE_CD_SILVER = "30";         //Silver
    public static final String USER_GRADE_CD_BRONZE = "20";         //Bronze
    public static final String USER_GRADE_CD_FAMILY = "10";         //Family

    //여행탭 관련
    //국내외구분코드 I : 국외, D : 국내
    public static final String TRIP_INT_TYPE = "I";
    public static final String TRIP_DOM_TYPE = "D";
    //섹션타입코드 OW : 편도, RT : 왕복, MT : 다구간, GR : 단체
    public static final String TRIP_SECTION_TYPE_RT = "RT";
    public static final String TRIP_SECTION_TYPE_MT = "MT";
    public static final String TRIP_SECTION_TYPE_OW = "OW";
    public static final String TRIP_SECTION_TYPE_GR = "GR";
    //국가 (여행 패키지)
    public static final String TRIP_NATION_KOREA = "Korea";

    public static final String TRIP_POPULARITY_TAB_ID_HOTEL = "hotel";
    public static final String TRIP_POPULARITY_TAB_ID_FLIGHT = "flight";

    public static final String TRIP_HOME_DATA_TYPE_ID_TRIP_ITEM = "tripItem";
    public static final String TRIP_HOME_DATA_TYPE_ID_THANG_FLIGHT = "ttangFlight";
    public static final String TRIP_HOME_DATA_TYPE_ID_THEME = "theme";
    public static final String TRIP_HOME_DATA_TYPE_ID_PLANSHOP = "planshop";
}
