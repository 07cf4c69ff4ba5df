/*
 * Holds the option-bar state for a deal product: composition data built from a DealInfo, the
 * header and footer view lists, and the options the user has chosen. Chosen items enter through
 * addUserOptionItem, and the validation and totalling methods then walk userOptionItems in list
 * order. Per-component data comes from stockService's DealCmptMap, keyed by item id, so the
 * constructor must call setStockService before any lookup. The builder methods wrap option data in
 * select-box or option-bar item types, picked by DealOptType or OptionType.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.minolio.base.SsgApplication;
import com.minolio.base.presentation.common.widget.NumberPickerDialogFragment;
import com.minolio.feature.product.detail.data.entity.deal.DealCmptItemList;
import com.minolio.feature.product.detail.data.entity.deal.DealFrebieList;
import com.minolio.feature.product.detail.data.entity.deal.DealInfo;
import com.minolio.feature.product.detail.data.entity.deal.DealUItemList;
import com.minolio.feature.product.detail.presentation.optionbar.deal.layout.opt_new.header.DealOptHeaderTextSelectBox;
import com.minolio.feature.product.detail.presentation.optionbar.deal.layout.opt_new.selected.DealSelectedOptHopeShppBox;
import com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.footer.ProdOptFooterUserInputBox;
import com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.header.ProdOptHeaderFreebieBox;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class DealOptionManager {
    public static final String TAG = "yy1";
    /**
     * Every lookup of component data, buy-button text and the fallback price goes through this
     * object.
     */
    public DealCompositionInfo stockService;

    public ArrayList<DealOptHeaderTextSelectBox> optionViewList;

    public ArrayList<ProdOptHeaderFreebieBox> freebieViewList;

    /**
     * List order is the order used by every check and total below; the positional add can insert
     * anywhere inside it.
     */
    public ArrayList<DealOptListItem> userOptionItems; // 사용자가 선택한 상품 정보

    public ArrayList<ProdOptFooterUserInputBox> userInputViewList;

    public LinkedHashMap<String, ArrayList<ProdOptFooterUserInputBox>> userInputViewMap;

    public ArrayList<DealSelectedOptHopeShppBox> hopeShppDayViewList;

    public LinkedHashMap<String, ArrayList<DealSelectedOptHopeShppBox>> hopeShppDayViewMap;

    /**
     * All collections start empty, so the loops below return their default result (pass, zero,
     * empty string) until items are added.
     */
    public DealOptionManager(DealInfo dealInfo) {
        stockService = new DealCompositionInfo();
        stockService.setStockService(dealInfo);

        optionViewList = new ArrayList<>();
        freebieViewList = new ArrayList<>();
        userOptionItems = new ArrayList<>();
        userInputViewList = new ArrayList<>();
        userInputViewMap = new LinkedHashMap<>();
        hopeShppDayViewList = new ArrayList<>();
        hopeShppDayViewMap = new LinkedHashMap<>();
    }

    /**
     * Sums the counts of OPTION-type items per item id, then compares each sum with the matching
     * component's qtyMin. Example: two entries for one id with counts 1 and 2 and qtyMin "5" give
     * 3 < 5, so a message is returned. A qtyMin that fails to parse counts as 1. Ids missing from
     * the component map are skipped. Returns the empty string when every component passes.
     */
    public String checkMinQtyInDealOptionItem() {
        LinkedHashMap<String, Integer> currentCount = new LinkedHashMap<>();
        for (DealOptListItem item : userOptionItems) {
            if (item.getDealProdType() == OptionType.OPTION) {
                String itemId = item.getDealUItemList().getItemId();
                // Several chosen entries can share one item id, so their counts are merged before
                // the minimum is tested.
                if (currentCount.containsKey(itemId)) {
                    int count = currentCount.get(itemId);
                    currentCount.put(itemId, count + item.getCount());
                } else {
                    currentCount.put(itemId, item.getCount());
                }
            }
        }

        String errorMsg = "";
        for (String itemId : currentCount.keySet()) {
            if (stockService.getDealCmptMap().containsKey(itemId)) {
                DealOptionInfo deal = stockService.getDealCmptMap().get(itemId);
                DealCmptItemList optionInfo = deal.getDealCmptItemList();

                if (ViewUtils.getStringToInt(optionInfo.getQtyMin(), 1) > currentCount.get(itemId)) {
                    errorMsg = String.format("%s %s %d%s", deal.getIndexName(),
                            SsgApplication.getContext().getString(StringResourceIds.alert_validation_deal_option_01),
                            ViewUtils.getStringToInt(optionInfo.getQtyMin(), 1),
                            SsgApplication.getContext().getString(StringResourceIds.alert_validation_deal_option_02));
                    // Only the first failing component is reported, in the order its item id first
                    // appeared in userOptionItems.
                    break;
                }
            }
        }

        return errorMsg;
    }

    /**
     * Builds an option-bar item for the candidate and for each stored item, then compares their
     * selected option names. The candidate and every stored item must have UNIT or OPTION type,
     * because getBaseDealUserItem returns null for any other type.
     */
    public boolean existSameOptionInUserOptionList(Context context, DealOptionManager optionManager, DealOptListItem item) {
        OptionBarItem addOptionBarItem = getBaseDealUserItem(context, optionManager, item);

        boolean existSameOption = false;
        for (DealOptListItem userItem : userOptionItems) {
            OptionBarItem oldUserOptionBarItem = getBaseDealUserItem(context, optionManager, userItem);
            if (addOptionBarItem.getSelectedOptionItemName().equals(oldUserOptionBarItem.getSelectedOptionItemName())) {
                existSameOption = true;
                break;
            }
        }

        return existSameOption;
    }

    /**
     * CMPT wraps the component alone; CMPT_OPTION wraps the component together with the chosen
     * unit item. Any other type returns null, and uItemList is read only in the CMPT_OPTION
     * branch.
     */
    public SelectBoxItem getBaseDealSelectBoxItem(Context context, DealOptionManager optionManager, DealOptType dealOptType, DealOptionInfo deal, DealUItemList uItemList) {
        SelectBoxItem selectBoxItem = null;
        if (dealOptType == DealOptType.CMPT) {
            selectBoxItem = new CmptSelectBoxItem(context, optionManager, deal.getCmptOptionName(), deal.getDealCmptItemList());
        } else if (dealOptType == DealOptType.CMPT_OPTION) {
            // Copies the component's alarm exception flag onto the passed unit item before it is
            // wrapped, which changes the caller's object.
            uItemList.setAlarmItemExcetionYn(deal.getDealCmptItemList().getAlarmItemExcetionYn());
            selectBoxItem = new DealOptionSelectItem(context, optionManager, deal, uItemList);
        }
        return selectBoxItem;
    }

    /**
     * UNIT entries are built from the component alone; OPTION entries also need their unit item.
     * Any other type gives null.
     */
    public OptionBarItem getBaseDealUserItem(Context context, DealOptionManager optionManager, DealOptListItem userDeal) {
        OptionBarItem userDealOptionItem = null;
        if (userDeal.getDealProdType() == OptionType.UNIT) {
            userDealOptionItem = new UnitComponentOption(context, optionManager, userDeal.getDealSelectBoxOptionItem());
        } else if (userDeal.getDealProdType() == OptionType.OPTION) {
            userDealOptionItem = new OptionDealUserItem(context, optionManager, userDeal.getDealSelectBoxOptionItem(), userDeal.getDealUItemList());
        }
        return userDealOptionItem;
    }

    /**
     * Matches on the component's item id, ignoring case, and counts both UNIT and OPTION entries.
     * Example: entries with counts 2 and 3 under the same id return 5.
     */
    public int getCmptTotalCountInUserOptionItem(String itemId) {
        int totalCount = 0;
        for (DealOptListItem item : userOptionItems) {
            if (itemId.equalsIgnoreCase(item.getDealSelectBoxOptionItem().getDealCmptItemList().getItemId())) {
                totalCount = totalCount + item.getCount();
            }
        }
        return totalCount;
    }

    /**
     * Only the first entry is examined. It is returned when its sold-out flag is "N" in any case;
     * otherwise null, even if a later entry is in stock.
     */
    public DealFrebieList getDealFrebieListFromIndex(ArrayList<DealFrebieList> frebieList) {
        if (frebieList != null && frebieList.size() > 0) {
            if ("N".equalsIgnoreCase(frebieList.get(0).getSoldOutYn())) {
                return frebieList.get(0);
            }
        }
        return null;
    }

    public DealOptListItem getDealOptionListItem(OptionType dealProdType, DealOptionInfo dealOptionItem, DealUItemList dealUItemItem, DealFrebieList dealFrebieItem, int count) {
        return new DealOptListItem(dealProdType, dealOptionItem, dealUItemItem, dealFrebieItem, count);
    }

    /**
     * Walks the map in insertion order, so index 2 returns the third component added. A negative
     * or too-large index returns null.
     */
    public DealOptionInfo getDealSelectBoxOptionItemFromIndex(LinkedHashMap<String, DealOptionInfo> cmptMap, int index) {
        int nPos = 0;
        for (String key : cmptMap.keySet()) {
            if (nPos == index) {
                return cmptMap.get(key);
            }
            nPos++;
        }
        return null;
    }

    public DealUItemList getDealUItemListFromIndex(ArrayList<DealUItemList> uItemList, int index) {
        // uitemId 가 "00000" 인 항목은 인덱스 계산에서 제외

        if (uItemList != null) {
            // Example: for entries [A, "00000", B], index 1 returns B, because the excluded entry
            // does not advance nPos. A null list or an index past the end returns null.
            int nPos = 0;
            for (DealUItemList item : uItemList) {
                if (!"00000".equalsIgnoreCase(item.getUitemId())) {
                    if (nPos == index) {
                        return item;
                    }
                    nPos++;
                }
            }
        }

        return null;
    }

    public ArrayList<ProdOptHeaderFreebieBox> getFreebieViewList() {
        return freebieViewList;
    }

    public ArrayList<DealSelectedOptHopeShppBox> getHopeShppDayViewList() {
        return hopeShppDayViewList;
    }

    public LinkedHashMap<String, ArrayList<DealSelectedOptHopeShppBox>> getHopeShppDayViewMap() {
        return hopeShppDayViewMap;
    }

    public ArrayList<DealOptHeaderTextSelectBox> getOptionViewList() {
        return optionViewList;
    }

    /**
     * Returns "원뎁스_" plus the main button text when both texts are non-empty and equal, so both
     * "구매" gives "원뎁스_구매". Otherwise it returns the empty string.
     */
    public String getReactingDepth3By2ndBtnText() {
        String mainBtnText = getStockService().getDealInfo().getItemBuyBtnInfo().getBtnText();
        String secondBtnText = getStockService().getDealInfo().getItemBuyBtnInfo().getBtn2ndText();
        if (!TextUtils.isEmpty(mainBtnText) && !TextUtils.isEmpty(secondBtnText)) {
            if (mainBtnText.equals(secondBtnText)) { // 버튼 문구가 같아야함
                return String.format("원뎁스_%s", mainBtnText);
            }
        }
        return "";
    }

    public DealCompositionInfo getStockService() {
        return stockService;
    }

    /**
     * Adds count × bestAmt for each chosen item. UNIT items take the price from their component
     * and OPTION items from their unit item; a price that fails to parse counts as 0. Example: 2 ×
     * "1000" + 1 × "500" gives 2500.
     */
    public long getTotalSumInUserOptionItem() {
        long totalAmt = 0;
        for (DealOptListItem item : userOptionItems) {
            int amt = 0;
            int cnt = item.getCount();
            if (item.getDealProdType() == OptionType.UNIT) {
                amt = ViewUtils.getStringToInt(item.getDealSelectBoxOptionItem().getDealCmptItemList().getBestAmt(), 0);
            } else if (item.getDealProdType() == OptionType.OPTION) {
                amt = ViewUtils.getStringToInt(item.getDealUItemList().getBestAmt(), 0);
            }

            totalAmt = totalAmt + (cnt * amt);
        }
        // A zero total, which includes an empty selection, falls back to the deal item's own
        // bestAmt.
        if (totalAmt == 0) {
            totalAmt = ViewUtils.getStringToInt(stockService.getDealInfo().getItem().getBestAmt(), 0);
        }
        return totalAmt;
    }

    public ArrayList<ProdOptFooterUserInputBox> getUserInputViewList() {
        return userInputViewList;
    }

    public LinkedHashMap<String, ArrayList<ProdOptFooterUserInputBox>> getUserInputViewMap() {
        return userInputViewMap;
    }

    public ArrayList<DealOptListItem> getUserOptionItems() {
        return userOptionItems;
    }

    /**
     * A deal that is not a multi-purchase type always passes. Otherwise the chosen components must
     * include at least one of type "A" and one of type "B", case-insensitive; a selection of only
     * "A" items fails.
     */
    public boolean isPassMultiPurchType() {
        boolean isPass = true;
        if (stockService.isMultiPurchType()) {
            isPass = false;

            boolean existAType = false;
            boolean existBType = false;
            for (DealOptListItem item : userOptionItems) {
                String multiPurchType = item.getDealSelectBoxOptionItem().getDealCmptItemList().getMultiPurchType();
                if ("A".equalsIgnoreCase(multiPurchType)) {
                    existAType = true;
                    // A type equal to "A" cannot also be "B", so the second test is skipped.
                    continue;
                }
                if ("B".equalsIgnoreCase(multiPurchType)) {
                    existBType = true;
                }
            }

            if (existAType && existBType) {
                isPass = true;
            }
        }
        return isPass;
    }

    /**
     * Opens a picker ranging from minCount to the usable quantity, with dealQty as the current
     * value and the item's mltSellQty also passed. When the usable quantity is not above minCount,
     * no dialog opens and the listener is never called.
     */
    public void showNumberPicker(int dealQty, OptionBarItem selectOptBoxItem, NumberPickerDialogFragment.OnSelectedCountListener onSelectedCountListener) {
        int usableQty = selectOptBoxItem.getUsablInvQty();
        int minCount = selectOptBoxItem.getMinCount();

        if (usableQty > minCount) { // 현재 가용수량이 최소 구매가능수량보다 큰지 체크
            FragmentManagerUtils.showNumberPickDialogFragment(minCount, usableQty, dealQty, selectOptBoxItem.getMltSellQty(), onSelectedCountListener);
        }
    }

    public void addUserOptionItem(DealOptListItem userOptionItem) {
        userOptionItems.add(userOptionItem);
    }
    /**
     * The position must lie between 0 and the current size, as ArrayList.add requires.
     */
    public void addUserOptionItem(int position, DealOptListItem userOptionItem) {
        userOptionItems.add(position, userOptionItem);
    }
}
