package unnamed;

import android.text.TextUtils;

import com.minolio.base.presentation.malltemplate.common.catalog.CatalogFragment;
import com.minolio.base.presentation.malltemplate.common.event.EventFragment;
import com.minolio.base.presentation.malltemplate.common.frequently.main.FrequentlyFragment;
import com.minolio.base.presentation.malltemplate.common.planshop.PlanShopFragment;
import com.minolio.base.presentation.malltemplate.ssg.ssgtv.SsgTvFragment;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * @class MallMenuRegistry
 * @brief 몰별 메뉴를 MAP으로 구성
 */
public class MallMenuRegistry {


    /** 메뉴 타입 :: 일반 */
    public static final String MENU_TYPE_NORMAL = "normal";

    /** 메뉴 타입 :: 스와이프 스택 */
    public static final String MENU_TYPE_MENU_STACK = "swipe_stack";

    /** 메뉴 타입 :: 템플릿 */
    public static final String MENU_TYPE_TEMPLATE = "template";

    /** 메뉴ID :: 카탈로그 */
    public static final String MENU_ID_CATALOG = "shopcatalog";

    /** 메뉴ID :: 기획전 */
    private static final String MENU_ID_PLANSHOP = "planshop";

    /** 메뉴ID :: 자주 구매한 상품 */
    private static final String MENU_ID_FREQUENTLY = "frequentlyOrderItem_new";

    /** 메뉴ID :: SSG TV */
    private static final String MENU_ID_SSGTV = "ssgtv_main";


    /** 기본클레스이름 MAP */
    public final static Map<String, String> menuClassMap = new HashMap<String, String>();
    static {
        // Keys are bare menu IDs; addSwipeCommMenu prefixes each with a site number, so "event"
        // becomes "7018event" in the grocery map.
        menuClassMap.put("event", EventFragment.class.getName());
        menuClassMap.put(MENU_ID_CATALOG, CatalogFragment.class.getName());
    }

    /** 그로서리 */
    public final static Map<String, String> MENU_MAP_GROCERY = new HashMap<>();
    static {
        // Must run after the menuClassMap block above, since static initializers run in source
        // order and an empty base map would copy nothing.
        addSwipeCommMenu("7018", MENU_MAP_GROCERY);
        // Keys are site number followed by menu ID, e.g. "7018planshop"; lookups have to build the
        // same concatenation.
        MENU_MAP_GROCERY.put("7018" + MENU_ID_PLANSHOP, PlanShopFragment.class.getName());
        MENU_MAP_GROCERY.put("7018" + MENU_ID_FREQUENTLY, FrequentlyFragment.class.getName());
        MENU_MAP_GROCERY.put("7018" + MENU_ID_SSGTV, SsgTvFragment.class.getName());
    }

    /** 업종별 이름을 가진 MAP */
    public static final Map<String, Map<String, String>> MALL_MAP = new LinkedHashMap<String, Map<String, String>>();
    static {
        // Must follow the MENU_MAP_GROCERY block, or a null map would be stored under "7018".
        MALL_MAP.put("7018", MENU_MAP_GROCERY);
    }

    /**
     * 메뉴 별로 업종 ID를 붙여 Class name 을 만들어 줌
     * @param siteNo 메뉴 ID 앞에 붙일 업종 ID
     * @param menuMap 공통 메뉴를 추가할 MAP
     */
    public static void addSwipeCommMenu(String siteNo, Map<String, String> menuMap) {
        // Existing keys in menuMap with the same prefixed ID are overwritten by the common entry.
        for (Map.Entry<String, String> entry : menuClassMap.entrySet()) {
            menuMap.put(siteNo + entry.getKey(), entry.getValue());
        }
    }


    /**
     * @fn      isTemplateMenu
     * @brief   템플레이트 메뉴인지 판단
     * @param   (String) menuType
     * @return  (boolean)
     */
    public static boolean isTemplateMenu(String menuType){
        // Null or empty menuType returns false instead of throwing; the match is exact and
        // case-sensitive.
        return (!TextUtils.isEmpty(menuType) && menuType.equals(MENU_TYPE_TEMPLATE));
    }

}
