/*
 * Builds Gson request bodies for saving to the cart and for gift orders, using the selections
 * currently held by the option bar. The constructor keeps the option bar and its stock service.
 * The public getData methods wrap an item array in RequestJsonUtil.getParameter with type "10" and
 * itemCode. buildOrderItemsFull either makes a single pack-item entry or makes one entry per
 * OptionItem2-backed option. Every entry gets add-options, an optional hope ship day, components,
 * calc values and inflow entries, and most builders print any exception and return whatever they
 * had built so far.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.minolio.feature.product.detail.data.entity.detail.base.PDCmptItem;
import com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.footer.ProdOptFooterUserInputBox;
import com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.header.packitem.ProdOptHeaderPackChildItem;

import java.util.ArrayList;
import java.util.Collections;

public class CartOptionJson {
    /**
     * Used only in attachInfloItems, where infloPrefix is prepended to it to form the "09" inflow
     * value, and only when this code is non-empty.
     */
    public String infloCode;
    public String infloPrefix;
    public String itemCode;
    public ProdStockAction optionBar;
    public ProductOptionManager productContext;

    public CartOptionJson(ProdStockAction optionBar, String itemCode, String infloCode, String infloPrefix) {
        this.infloCode = infloCode;
        this.infloPrefix = infloPrefix;
        this.itemCode = itemCode;
        this.optionBar = optionBar;
        // Fetched once here; every builder reads product data and the product type from this
        // reference.
        this.productContext = optionBar.getStockService();
    }

    public final JsonArray buildAddOptions() {
        JsonArray jsonArray = new JsonArray();
        try {
            // i advances for every input box, including empty ones, so addOrdOptnSeq keeps each
            // box's 1-based position: boxes "A", "" and "C" produce sequences 1 and 3.
            int i = 1;
            for (ProdOptFooterUserInputBox prodOptFooterUserInputBox : this.optionBar.getUserInputViewList()) {
                if (!prodOptFooterUserInputBox.getTextValue().isEmpty()) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("addOrdOptnSeq", Integer.valueOf(i));
                    jsonObject.addProperty("addOrdOptnCntt", prodOptFooterUserInputBox.getTextValue());
                    jsonArray.add(jsonObject);
                }
                i++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonArray;
    }

    /**
     * The caller invokes this only when both values are non-empty, and the result is stored under
     * eaitemOptnCac.
     */
    public final JsonObject buildCalcOption(String calcVal1, String calcVal2) {
        JsonObject jsonObject = null;
        try {
            JsonObject calcOption = new JsonObject();
            try {
                calcOption.addProperty("eaitemOptnCacVal1", calcVal1);
                calcOption.addProperty("eaitemOptnCacVal2", calcVal2);
                return calcOption;
            } catch (Exception unused) {
                return calcOption;
            }
        } catch (Exception unused2) {
            return jsonObject;
        }
    }

    public final JsonArray buildCmptItems(String salestrNo) {
        JsonArray jsonArray = new JsonArray();
        try {
            for (OptionItem optionItem : this.optionBar.getUserOptionItems()) {
                // Only options whose data is a PDCmptItem count as components, and the order
                // quantity comes from the wrapping OptionItem's count.
                if (optionItem.getData() instanceof PDCmptItem) {
                    PDCmptItem cmptItem = (PDCmptItem) optionItem.getData();
                    // The match ignores case, and a null salestrNo throws into the catch, which
                    // leaves the array empty or partly filled.
                    if (salestrNo.equalsIgnoreCase(cmptItem.getSalestrNo())) {
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("cmptItemId", cmptItem.getCmptTgtItemId());
                        jsonObject.addProperty("cmptUitemId", cmptItem.getCmptTgtUitemId());
                        jsonObject.addProperty("cmptOrdQty", Integer.valueOf(optionItem.getCount()));
                        jsonObject.addProperty("cmptTypeCd", cmptItem.getCmptTypeCd());
                        jsonArray.add(jsonObject);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonArray;
    }

    public final String getHopeShipDay() {
        // Takes the first hope-ship-day view's selected value, or "" when there are no views;
        // attachOptionFields leaves out hopeShppDt for "".
        return this.optionBar.getHopeShppDayViewList().size() > 0 ? this.optionBar.getHopeShppDayViewList().get(0).getSelectedValue() : "";
    }

    /**
     * Order items that may include the shop inflow entry but never the item inflow entry.
     */
    public final JsonArray buildOrderItems(boolean includeInflo) {
        return buildOrderItemsFull(includeInflo, false);
    }

    public final JsonArray buildOrderItemsFull(boolean includeInflo, boolean includeItemInflo) {
        JsonArray jsonArray = new JsonArray();
        boolean isFirst = true;
        try {
            // A pack item sends one entry with the fixed uitemId "00000" and the quantity of the
            // first pack control view; its children come from buildPackChildItems.
            if (this.productContext.getProdType() == ProdType.PACK_ITEM) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("siteNo", this.productContext.getItem().getSiteNo());
                jsonObject.addProperty("itemId", this.productContext.getItem().getItemId());
                jsonObject.addProperty("ordQty", Integer.valueOf(this.optionBar.getPackItemContorlViewList().get(0).getCount()));
                jsonObject.addProperty("uitemId", "00000");
                jsonObject.addProperty("salestrNo", this.productContext.getItem().getSalestrNo());
                jsonObject.add("cmptItems", buildPackChildItems());
                jsonArray.add(attachInfloItems(jsonObject, includeInflo, includeItemInflo));
            } else {
                // The list is copied before reversing so the option bar's own list keeps its
                // order, and entries are emitted in reverse of that list.
                ArrayList optionItems = new ArrayList(this.optionBar.getUserOptionItems());
                Collections.reverse(optionItems);
                for (int i = 0; i < optionItems.size(); i++) {
                    OptionItem optionItem = (OptionItem) optionItems.get(i);
                    // Options not backed by OptionItem2 are skipped and do not consume the isFirst
                    // flag.
                    if (optionItem.getData() instanceof OptionItem2) {
                        OptionItem2 optionItem2 = (OptionItem2) optionItem.getData();
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("siteNo", this.productContext.getItem().getSiteNo());
                        jsonObject.addProperty("itemId", this.productContext.getItem().getItemId());
                        jsonObject.addProperty("ordQty", Integer.valueOf(optionItem.getCount()));
                        // Only the first option carries the store-independent component items
                        if (isFirst) {
                            // When the product is not store-based, components are filtered by the
                            // product's own salestrNo and go only on the first entry. When it is
                            // store-based, the later branch adds them to every entry, filtered by
                            // that option's store.
                            boolean needsCmptItems = !this.productContext.isSalestr();
                            isFirst = false;
                            if (needsCmptItems) {
                                jsonObject.add("cmptItems", buildCmptItems(this.productContext.getItem().getSalestrNo()));
                            }
                        }
                        // Add-options and the hope ship day are repeated on every entry.
                        attachOptionFields(jsonObject);
                        jsonObject.addProperty("uitemId", optionItem2.getUitemList().getUitemId());
                        jsonObject.addProperty("salestrNo", optionItem2.getUitemList().getSalestrNo());
                        if (this.productContext.isSalestr()) {
                            jsonObject.add("cmptItems", buildCmptItems(optionItem2.getUitemList().getSalestrNo()));
                        }
                        // Both calc values must be non-empty; if either is missing, eaitemOptnCac
                        // is left out.
                        if (!StringUtils2.isEmpty(optionItem2.getCalcVal1()) && !StringUtils2.isEmpty(optionItem2.getCalcVal2())) {
                            jsonObject.add("eaitemOptnCac", buildCalcOption(optionItem2.getCalcVal1(), optionItem2.getCalcVal2()));
                        }
                        jsonArray.add(attachInfloItems(jsonObject, includeInflo, includeItemInflo));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonArray;
    }

    public final JsonArray buildPackChildItems() {
        JsonArray jsonArray = new JsonArray();
        try {
            for (ProdOptHeaderPackChildItem prodOptHeaderPackChildItem : this.optionBar.getPackChildItemViewList()) {
                JsonObject jsonObject = new JsonObject();
                // Children with a count of zero or less are left out, and each kept child gets the
                // fixed type code "00".
                if (prodOptHeaderPackChildItem.getCount() > 0) {
                    jsonObject.addProperty("cmptItemId", prodOptHeaderPackChildItem.getPDUItemList().getItemId());
                    jsonObject.addProperty("cmptUitemId", prodOptHeaderPackChildItem.getPDUItemList().getUitemId());
                    jsonObject.addProperty("cmptOrdQty", Integer.valueOf(prodOptHeaderPackChildItem.getCount()));
                    jsonObject.addProperty("cmptTypeCd", "00");
                    jsonArray.add(jsonObject);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonArray;
    }

    public JsonObject getDataCartSave() {
        // Cart save with the shop inflow entry but without the item inflow entry.
        return getDataCartSave(false);
    }

    public JsonObject getDataGift() {
        // Uses the same order items as a cart save, but with no inflow list.
        return RequestJsonUtil.getParameter("10", this.itemCode, buildOrderItems(false));
    }

    public JsonObject getDataGiftOnlyItemId() {
        return RequestJsonUtil.getParameter("10", this.itemCode, buildGiftItem());
    }

    public String getDeliType() {
        return DeliTypeKt.getDeliType(this.productContext.getItemInfo());
    }

    public final JsonArray buildGiftItem() {
        JsonArray jsonArray = new JsonArray();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("siteNo", this.productContext.getItem().getSiteNo());
        jsonObject.addProperty("itemId", this.productContext.getItem().getItemId());
        jsonObject.addProperty("uitemId", "00000");
        jsonObject.addProperty("salestrNo", this.productContext.getItem().getSalestrNo());
        // ordQty is the item's minimum quantity rather than a user-chosen count, and nothing here
        // catches exceptions, so failures reach the caller.
        jsonObject.addProperty("ordQty", this.productContext.getItem().getQtyMin());
        attachOptionFields(jsonObject);
        jsonArray.add(jsonObject);
        return jsonArray;
    }

    public final JsonObject attachInfloItems(JsonObject jsonObject, boolean includeInflo, boolean includeItemInflo) {
        JsonArray jsonArray = new JsonArray();
        // The shop inflow entry needs includeInflo and a non-empty code; prefix "P" with code
        // "123" gives the value "P123".
        if (includeInflo && !TextUtils.isEmpty(this.infloCode)) {
            JsonObject infloItem = RequestJsonUtil.getInfloItem("09", this.infloPrefix + this.infloCode);
            if (infloItem != null) {
                jsonArray.add(infloItem);
            }
        }
        if (includeItemInflo) {
            // The item inflow entry uses the product's item id under type "29".
            JsonObject itemInfloItem = RequestJsonUtil.getInfloItem("29", this.productContext.getItem().getItemId());
            if (itemInfloItem != null) {
                jsonArray.add(itemInfloItem);
            }
        }
        // ordItemInfloList is set only when at least one entry was built; otherwise the object is
        // returned unchanged.
        if (jsonArray.size() > 0) {
            try {
                jsonObject.add("ordItemInfloList", jsonArray);
            } catch (Exception unused) {
            }
        }
        return jsonObject;
    }

    public final void attachOptionFields(JsonObject jsonObject) {
        // addOrdOptns is always set, as an empty array when no box has text.
        jsonObject.add("addOrdOptns", buildAddOptions());
        String hopeShipDay = getHopeShipDay();
        if (!hopeShipDay.isEmpty()) {
            jsonObject.addProperty("hopeShppDt", hopeShipDay);
        }
    }

    public JsonObject getDataCartSave(boolean includeItemInflo) {
        // Cart save always asks for the shop inflow entry, and includeItemInflo also adds the item
        // inflow entry.
        return RequestJsonUtil.getParameter("10", this.itemCode, buildOrderItemsFull(true, includeItemInflo));
    }
}
