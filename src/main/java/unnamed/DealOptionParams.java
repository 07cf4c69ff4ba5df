/*
 * Builds the JSON request bodies for saving a deal to the cart or sending it as a gift, from the
 * option items held by the shared manager. buildOrderItems walks a reversed copy of those items
 * and, for each, adds quantity, site, item and unit ids, inflow entries (cart only), user-typed
 * add-on options from buildAddOptns and a wished delivery date from getHopeShppDay. Both helpers
 * look up the item's input views with the same composed key, item id plus "_" plus unit id, or
 * plus "_00000" for non-option items. stockService is taken from the manager when the object is
 * constructed.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.minolio.feature.product.detail.data.entity.deal.DealUItemList;
import com.minolio.feature.product.detail.presentation.optionbar.deal.layout.opt_new.selected.DealSelectedOptHopeShppBox;
import com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.footer.ProdOptFooterUserInputBox;

import java.util.ArrayList;
import java.util.Collections;

public class DealOptionParams {

    public DealOptionManager viewModel;
    public DealCompositionInfo stockService;

    public String dealNo;
    public String salestrNo;
    public String itemId;


    public DealOptionParams(DealOptionManager viewModel, String dealNo, String salestrNo, String itemId) {
        this.dealNo = dealNo;
        this.salestrNo = salestrNo;
        this.itemId = itemId;
        this.viewModel = viewModel;
        // The stock service is read once here, so later calls use this reference rather than
        // fetching it again from the manager.
        this.stockService = viewModel.getStockService();
    }

    /**
     * 추가 주문 옵션(사용자 입력값) 데이터 구함
     */
    public final JsonArray buildAddOptns(DealOptListItem userItem) {
        JsonArray jsonItems = new JsonArray();
        try {

            // Example: item id "A1" with option unit "U7" gives key "A1_U7"; a non-option item
            // gives "A1_00000". With no select-box option the key starts empty, and an option item
            // without a unit list keeps just the item id.
            String key = "";
            DealOptionInfo dealOptionInfo = userItem.getDealSelectBoxOptionItem();
            if (dealOptionInfo != null) {
                key = dealOptionInfo.getDealCmptItemList().getItemId();
            }
            if (userItem.getDealProdType() == OptionType.OPTION) {
                DealUItemList userItem2 = userItem.getDealUItemList();
                if (userItem2 != null) {
                    key = key + "_" + userItem2.getUitemId();
                }
            } else {
                key = key + "_00000";
            }


            // No views registered under the key yields an empty array.
            ArrayList<ProdOptFooterUserInputBox> viewList = viewModel.getUserInputViewMap().get(key);
            if (viewList == null) {
                return jsonItems;
            }

            // seq advances for every box, even an empty one, so numbers follow box position: boxes
            // "" and "red" produce one entry with seq 2.
            int seq = 1;
            for (ProdOptFooterUserInputBox inputBox : viewList) {
                String textValue = inputBox.getTextValue();
                if (!textValue.isEmpty()) {
                    JsonObject json = new JsonObject();
                    json.addProperty("addOrdOptnSeq", seq);
                    json.addProperty("addOrdOptnCntt", textValue);
                    jsonItems.add(json);
                }
                seq++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return jsonItems;
    }


    /**
     * 선택한 희망 배송일 구함
     */
    public final String getHopeShppDay(DealOptListItem userItem) {

        String key = "";
        DealOptionInfo dealOptionInfo = userItem.getDealSelectBoxOptionItem();
        if (dealOptionInfo != null) {
            key = dealOptionInfo.getDealCmptItemList().getItemId();
        }
        if (userItem.getDealProdType() == OptionType.OPTION) {
            DealUItemList userItem2 = userItem.getDealUItemList();
            if (userItem2 != null) {
                key = key + "_" + userItem2.getUitemId();
            }
        } else {
            key = key + "_00000";
        }

        // The key must match the one built in buildAddOptns, or the date box for the item is not
        // found.
        ArrayList<DealSelectedOptHopeShppBox> viewList = viewModel.getHopeShppDayViewMap().get(key);
        if (viewList == null) {
            return "";
        }

        // Only the first date box under the key is read.
        if (viewList.size() > 0) {
            DealSelectedOptHopeShppBox hopeShppBox = viewList.get(0);
            return hopeShppBox.getSelectedValue();
        }

        return "";
    }

    /**
     * 상품 주문데이터 구함
     */
    public final JsonArray buildOrderItems(boolean isGift) {
        JsonArray jsonItems = new JsonArray();
        try {
            // The manager's list is copied before reversing, so its own order is left unchanged.
            ArrayList<DealOptListItem> userItemArrayList = new ArrayList<>(viewModel.getUserOptionItems());
            Collections.reverse(userItemArrayList);

            for (int i = 0; i < userItemArrayList.size(); i++) {
                DealOptListItem userItem = userItemArrayList.get(i);

                JsonObject json = new JsonObject();
                json.addProperty("ordQty", userItem.getCount());
                if (!isGift) {
                    // Each item gets its own inflow list.
                    JsonArray jsonInfloItems = new JsonArray();
                    // Inflow code "03" uses the deal's own item id; "09" joins this object's
                    // itemId and salestrNo and is added only when salestrNo is non-empty.
                    JsonObject jsonInfloItem = RequestJsonUtil.getInfloItem("03", stockService.getDealInfo().getItem().getItemId());
                    if (jsonInfloItem != null) {
                        jsonInfloItems.add(jsonInfloItem);
                    }
                    if (!TextUtils.isEmpty(salestrNo)) {
                        JsonObject jsonInfloItem2 = RequestJsonUtil.getInfloItem("09", itemId + salestrNo);
                        if (jsonInfloItem2 != null) {
                            jsonInfloItems.add(jsonInfloItem2);
                        }
                    }

                    // The list key is left out entirely when no inflow entry was produced.
                    if (jsonInfloItems.size() > 0) {
                        json.add("ordItemInfloList", jsonInfloItems);
                    }
                }

                DealOptionInfo info = userItem.getDealSelectBoxOptionItem();
                // Without a select-box option the entry carries no site, item or unit ids.
                if (info != null) {
                    json.addProperty("siteNo", info.getDealCmptItemList().getSiteNo());
                    json.addProperty("itemId", info.getDealCmptItemList().getItemId());

                    if (userItem.getDealProdType() == OptionType.OPTION) {
                        DealUItemList userItem2 = userItem.getDealUItemList();
                        if (userItem2 != null) {
                            json.addProperty("uitemId", userItem2.getUitemId());
                            json.addProperty("salestrNo", userItem2.getSalestrNo());
                        }
                    } else if (userItem.getDealProdType() == OptionType.UNIT) {
                        // "00000" is the same unit placeholder used in the lookup keys; types
                        // other than OPTION and UNIT get no unit id.
                        json.addProperty("uitemId", "00000");
                        json.addProperty("salestrNo", info.getDealCmptItemList().getSalestrNo());
                    }
                }

                // Always present, as an empty array when the user typed nothing.
                json.add("addOrdOptns", buildAddOptns(userItem));

                //받고 싶은 날짜
                String hopeShppDay = getHopeShppDay(userItem);
                if (!hopeShppDay.isEmpty()) {
                    json.addProperty("hopeShppDt", hopeShppDay);
                }

                jsonItems.add(json);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonItems;
    }


    /**
     * 딜 장바구니저장
     */
    public JsonObject getDataCartSave() {
        return RequestJsonUtil.getParameter("10", dealNo, buildOrderItems(false));
    }

    /**
     * 딜 선물하기
     */
    public JsonObject getDataGift() {
        // Differs from the cart request only in passing true, which drops the inflow lists from
        // each entry.
        return RequestJsonUtil.getParameter("10", dealNo, buildOrderItems(true));
    }


    /**
     * 딜배송 타입을 구함
     */
    public String getDeliType() {
        return DeliTypeKt.getDeliType(this.viewModel.getUserOptionItems(), this.stockService.getDealInfo().getDispDealCmptList());
    }
}
