/*
 * Builds the option-selection model for a product detail screen from a PDInfo response.
 * setStockService must run first. It copies the response parts into detailData, picks the product
 * type, and walks every unit item, plus the sale-store items when isSalestr holds, to fill
 * optionMap. optionMap is a tree keyed by option name at each depth, with group UI data and
 * per-depth calendar max dates taken from the "00000" item. The getters then read detailData or
 * the built tree, and getOptionItemMap walks down the tree along a path of chosen names.
 */
package unnamed;

import android.text.TextUtils;

import com.minolio.feature.product.detail.data.entity.cmm.base.PreOrder;
import com.minolio.feature.product.detail.data.entity.cmm.base.info.UitemOptnCac;
import com.minolio.feature.product.detail.data.entity.cmm.optionbar.OptnBarInfo;
import com.minolio.feature.product.detail.data.entity.detail.PDInfo;
import com.minolio.feature.product.detail.data.entity.detail.base.PDCmptList;
import com.minolio.feature.product.detail.data.entity.detail.base.PDFreebie;
import com.minolio.feature.product.detail.data.entity.detail.base.PDFreebieItem;
import com.minolio.feature.product.detail.data.entity.detail.base.PDItem;
import com.minolio.feature.product.detail.data.entity.detail.base.PDItemInfo;
import com.minolio.feature.product.detail.data.entity.detail.base.PDSaleStrInfo;
import com.minolio.feature.product.detail.data.entity.detail.base.PDSaleStrList;
import com.minolio.feature.product.detail.data.entity.detail.base.PDUItemList;
import com.minolio.feature.product.detail.data.entity.detail.base.PDUserInfo;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class ProductOptionManager {


    /**
     * Fixed number of option depths. It sizes the name arrays and calendarMaxdate, and
     * setStockService writes indices 0 to 3 directly.
     */
    public static final int UITEM_OPTION_MAX_COUNT = 4;

    /**
     * Holds the parts copied from the last PDInfo passed to setStockService, and most getters
     * delegate to it.
     */
    public ProductDetailData detailData = new ProductDetailData();

    /********************************
     * 옵션 선택바 리스트
     *******************************/
    public ProdType prodType;
    /**
     * Replaced rather than appended when the matching "00000" item is seen, and left empty for
     * UNIT products.
     */
    public ArrayList<OptionGroupData> groupDataList = new ArrayList<OptionGroupData>();
    /**
     * Root of the option tree: keys are depth-0 option names in insertion order, and each
     * OptionItem2 holds a child map for the next depth.
     */
    public LinkedHashMap<String, OptionItem2> optionMap = new LinkedHashMap<>();

    /**
     * One max calendar date per option depth; UNIT products fill only index 0.
     */
    public String[] calendarMaxdate = new String[UITEM_OPTION_MAX_COUNT];

    /**
     * Checks run in order. A calculate-option flag exactly equal to "Y" wins over sell type; sell
     * type "20" then splits into pack or option by the choice-pack flag; anything else is UNIT.
     * For example, flag "N", sell type "20" and pack flag "y" give PACK_ITEM, because that test
     * ignores case.
     */
    public static ProdType getPDType(PDItem item) {

        if ("Y".equals(item.getUitemCacOptnYn())) {
            return ProdType.CALCULATE_ITEM;
        } else if ("20".equalsIgnoreCase(item.getItemSellTypeCd())) {
            if ("Y".equalsIgnoreCase(item.getIsChoicePackItem())) { // 팩상품인지 옵션상품인지 유무 Y인경우 팩상품
                return ProdType.PACK_ITEM;
            } else {
                return ProdType.OPTION;
            }
        } else {
            return ProdType.UNIT;
        }

    }

    /**
     * 옵션 path(그룹명:옵션명)를 조합하여 설정
     *
     * @param groupNames  동적 그룹명
     * @param optionNames 동적 옵션명
     * @param depthIndex  현재 옵션depth
     * @return path 새로운 path
     */
    public final String buildOptionPath(String[] groupNames, String[] optionNames, int depthIndex) {
        // Joins the group and option pairs from index 0 through depthIndex inclusive, so both
        // arrays need depthIndex+1 entries. For example, groups {Color, Size}, options {Red, M}
        // and depth 1 give "Color:Red/Size:M". A null entry is appended as the text "null".
        StringBuilder optionPath = new StringBuilder();

        for (int i = 0; i <= depthIndex; i++) {
            if (i == 0) {
                optionPath.append(groupNames[i] + ":" + optionNames[i]);
            } else {
                optionPath.append("/" + groupNames[i] + ":" + optionNames[i]);
            }
        }

        return optionPath.toString();
    }


    public String[] getCalendarMaxdate() {
        return calendarMaxdate;
    }

    public ArrayList<PDCmptList> getCmptList() {
        return detailData.getCmptList();
    }

    public ArrayList<PDFreebieItem> getFrebieItemList() {

        ArrayList<PDFreebieItem> freebieItemList = new ArrayList<>();

        // Copies at most the first freebie item, and an empty source list gives an empty result.
        for (PDFreebieItem item : detailData.getFreebie().getFreebieItemList()) {
            freebieItemList.add(item);

            // 현재 한개만 받아야함
            break;
        }

        return freebieItemList;
    }

    public PDFreebie getFreebie() {
        return detailData.getFreebie();
    }

    public ArrayList<OptionGroupData> getGroupDataList() {
        return groupDataList;
    }

    /**
     * 휴일 flat리스트
     */
    public ArrayList<String> getHolidayDataList() {
        ArrayList<String> list = new ArrayList<>();

        // yyyyMMdd 형식의 휴일은 yyyy-MM-dd 형식으로 변환, 목록이 없으면 null
        ArrayList<String> holidList = detailData.getOptnBarInfo().getHoliDaysList(); // 휴무일
        if (holidList != null && holidList.size() > 0) {
            for (String holiDays : holidList) {
                if (holiDays.contains("-")) {
                    list.add(holiDays);
                } else {
                    // Values that lack "-" go through LocalDate.parse with BASIC_ISO_DATE, which
                    // throws DateTimeParseException on a malformed value.
                    String parseHoli = LocalDate.parse(holiDays, DateTimeFormatter.BASIC_ISO_DATE).format(DateTimeFormatter.ISO_DATE);
                    list.add(parseHoli);
                }
            }
        } else {
            list = null;
        }
        return list;
    }

    public PDItem getItem() {
        return detailData.getItem();
    }

    public PDItemInfo getItemInfo() {
        return detailData.getItemInfo();
    }


    public LinkedHashMap<String, OptionItem2> getOptionItemMap(String[] optionNames) {
        // Starts at the root and, for each name in order, steps into that option's child map if
        // the name exists at the current level. An unmatched name is skipped and the walk stays
        // where it is. For example, {"Red","M"} returns the choices under Red/M. The result is the
        // tree's own map, so changing it changes optionMap.
        LinkedHashMap<String, OptionItem2> optionItemMap = optionMap;

        for (int i = 0; i < optionNames.length; i++) {
            String chageOption = optionNames[i];

            if (optionItemMap.containsKey(chageOption)) {
                optionItemMap = optionItemMap.get(chageOption).getChildOptionMap();
            }
        }

        return optionItemMap;
    }


    public LinkedHashMap<String, OptionItem2> getOptionMap() {
        return optionMap;
    }

    public int getOptionSelectBoxCount() {
        return groupDataList.size();
    }

    public OptnBarInfo getOptnBarInfo() {
        return detailData.getOptnBarInfo();
    }

    public PreOrder getPreOrder() {
        return detailData.getPreOrder();
    }

    public ProdType getProdType() {
        return prodType;
    }

    public PDSaleStrInfo getSalestr() {
        return detailData.getSalestrStr();
    }

    public ArrayList<PDSaleStrList> getSalestrList() {
        return detailData.getSalestrStr().getSaleStrList();
    }

    public ArrayList<PDUItemList> getSalestrUItemList() {
        return detailData.getSalestrStr().getUitemList();
    }

    public OptionItem2 getSelectBoxOptionItem(String indentifier, String groupName, String optionName, int totalQty, PDUItemList uitem, LinkedHashMap<String, OptionItem2> childOptionMap) {
        // Plain factory for a tree node; setOptionItemMap creates each new node through it.
        OptionItem2 optionItem = new OptionItem2();
        optionItem.setIndetifier(indentifier);
        optionItem.setGroupName(groupName);
        optionItem.setOptionName(optionName);
        optionItem.setTotalQty(totalQty);
        optionItem.setUitemList(uitem);
        optionItem.setChildOptionMap(childOptionMap);

        return optionItem;
    }

    public ArrayList<PDUItemList> getUitemList() {
        return detailData.getUitemList();
    }

    public UitemOptnCac getUitemOptnCac() {
        return detailData.getUitemOptnCac();
    }

    public PDUserInfo getUserInfo() {
        return detailData.getUserInfo();
    }


    public boolean isDeptProd() {
        return "6009".equalsIgnoreCase(detailData.getItem().getSiteNo());
    }

    public boolean isSalestr() {
        return "Y".equalsIgnoreCase(detailData.getItem().getIsSalestr());
    }

    public boolean isSamePrcYn() {
        return "N".equals(detailData.getItem().getPrice().getUitemSamePrcYn());
    }

    public void setOptionItemMap(LinkedHashMap<String, OptionItem2> optionMap, PDUItemList uitem, String[] groupNames, String[] optionNames, int depthIndex) {

        // Recursion stops once depthIndex passes the last supplied name or reaches an empty name.
        // So an item whose names are {Red, M, null, null} fills depths 0 and 1 only.
        if (optionNames == null || optionNames.length == 0 || groupNames == null || groupNames.length == 0 || optionNames.length <= depthIndex || TextUtils.isEmpty(optionNames[depthIndex])) {
            return;
        }

        // The first item with this name at this level creates the node, with its path and an empty
        // child map. Later items with the same name reuse that node, so its uitem stays the first
        // one.
        if (!optionMap.containsKey(optionNames[depthIndex])) {
            OptionItem2 optionItem = getSelectBoxOptionItem(buildOptionPath(groupNames, optionNames, depthIndex), groupNames[depthIndex], optionNames[depthIndex], 0, uitem, new LinkedHashMap<String, OptionItem2>());

            optionMap.put(optionNames[depthIndex], optionItem);
        }

        OptionItem2 optionItem = optionMap.get(optionNames[depthIndex]);

        if (optionItem != null) {
            // Adds the item's usable stock to every node on its path unless the item is sold out,
            // with 0 passed as the fallback for the quantity. For example, items Red/M qty 3 and
            // Red/L qty 5 leave Red at 8, M at 3 and L at 5.
            optionItem.setTotalQty(optionItem.getTotalQty() + ("Y".equalsIgnoreCase(uitem.getSoldOut()) ? 0 : ViewUtils.getStringToInt(uitem.getUsablInvQty(), 0)));

            // The pre-increment sends the next depth down into this node's children.
            setOptionItemMap(optionItem.getChildOptionMap(), uitem, groupNames, optionNames, ++depthIndex);
        }
    }

    /**
     * Totals build up in optionMap and it is never cleared here, so calling this twice on one
     * instance adds quantities on top of the earlier tree.
     */
    public void setStockService(PDInfo pdObject) {

        // 상품 유형 설정
        prodType = getPDType(pdObject.getItem());

        // 옵션 리스트 세팅
        detailData.setItem(pdObject.getItem());
        detailData.setUitemList(pdObject.getUitemList());
        detailData.setFreebie(pdObject.getFreebie());
        detailData.setCmptList(pdObject.getCmptList());
        detailData.setSalestrStr(pdObject.getSaleStr());
        detailData.setItemInfo(pdObject.getItemInfo());
        detailData.setUserInfo(pdObject.getUserInfo());
        detailData.setPreOrder(pdObject.getPreOrd());
        detailData.setOptnBarInfo(pdObject.getOptnBarInfo());
        detailData.setUitemOptnCac(pdObject.getUitemOptnCac());
        // 옵션 선택바 리스트 세팅

        // 그룹 명  동적으로 분기
        String[] groupNames = new String[UITEM_OPTION_MAX_COUNT];

        // 옵션명 동적으로 분기
        String[] optionNames = new String[UITEM_OPTION_MAX_COUNT];

        // Copies into a new list so that appending sale-store items leaves detailData's list
        // unchanged.
        ArrayList<PDUItemList> optionItems = new ArrayList<>();
        optionItems.addAll(detailData.getUitemList());

        // 판매처 상품인 경우 판매처의 옵션리스트를 추가해준다.
        if (isSalestr()) {
            optionItems.addAll(detailData.getSalestrStr().getUitemList());
        }
        for (PDUItemList uitem : optionItems) {
            // 무 옵션 상품일때 옵션 리스트 목록 세팅!
            if (prodType == ProdType.UNIT) {
                // For UNIT products only the "00000" item is used, under the fixed group and
                // option name "00000", so the tree gets a single root node.
                if ("00000".equalsIgnoreCase(uitem.getUitemId())) {

                    groupNames[0] = "00000";
                    optionNames[0] = "00000";

                    calendarMaxdate[0] = uitem.getMaxCalDate1();

                    setOptionItemMap(optionMap, uitem, groupNames, optionNames, 0);
                }

            } else { // 1개 이상 옵션 상품일경우
                if ("00000".equalsIgnoreCase(uitem.getUitemId())) {

                    // 상품의 판매처와 같은 경우만 그룹 정보 설정
                    if (detailData.getItem().getSalestrNo().equalsIgnoreCase(uitem.getSalestrNo())) {
                        groupDataList = ProdOptnUtil.getProdOptionUiDataList(uitem);

                        // groupNames keeps its values across loop iterations. Items processed
                        // after this one build their paths with these names; items before it see
                        // nulls.
                        groupNames[0] = uitem.getOptGrpTypeNm1();
                        groupNames[1] = uitem.getOptGrpTypeNm2();
                        groupNames[2] = uitem.getOptGrpTypeNm3();
                        groupNames[3] = uitem.getOptGrpTypeNm4();

                        calendarMaxdate[0] = uitem.getMaxCalDate1();
                        calendarMaxdate[1] = uitem.getMaxCalDate2();
                        calendarMaxdate[2] = uitem.getMaxCalDate3();
                        calendarMaxdate[3] = uitem.getMaxCalDate4();
                    }

                } else {
                    // Overwrites all four names for each option item, and a null or empty name
                    // ends the recursion at that depth.
                    optionNames[0] = uitem.getUitemOptnNm1();
                    optionNames[1] = uitem.getUitemOptnNm2();
                    optionNames[2] = uitem.getUitemOptnNm3();
                    optionNames[3] = uitem.getUitemOptnNm4();
                }

                // Skipped for the "00000" item, which carries no option names of its own.
                if (!"00000".equalsIgnoreCase(uitem.getUitemId())) {
                    setOptionItemMap(optionMap, uitem, groupNames, optionNames, 0);
                }
            }
        }

    }


}
