package unnamed;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Builds the request bodies of the cart save (ReqCartSave) from the product option bar
 * (CartOptionJson), in the same shape as CartActions.addToCart and its inflow entries.
 */
public final class RequestJsonUtil {

    private RequestJsonUtil() {
    }

    /**
     * {"cartTypeCd", "infloSiteNo", "items"}; with no inflow site number the top display mall's
     * site number is sent, as in addToCart.
     */
    public static JsonObject getParameter(String cartTypeCd, String infloSiteNo, JsonArray items) {
        JsonObject json = new JsonObject();
        json.addProperty("cartTypeCd", cartTypeCd);
        if (TextUtils.isEmpty(infloSiteNo)) {
            json.addProperty("infloSiteNo", DisplayMallProvider.getTopDisplayMall().getSiteNo());
        } else {
            json.addProperty("infloSiteNo", infloSiteNo);
        }
        json.add("items", items);
        return json;
    }

    /**
     * One entry of an item's "ordItemInfloList" (division code and target id, as addToCart writes
     * the ad inflow); null when there is no target id.
     */
    public static JsonObject getInfloItem(String divCd, String targetId) {
        if (TextUtils.isEmpty(targetId)) {
            return null;
        }
        JsonObject item = new JsonObject();
        item.addProperty("ordItemInfloDivCd", divCd);
        item.addProperty("ordItemInfloTgtId", targetId);
        return item;
    }
}
