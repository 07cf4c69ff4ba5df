/*
 * Builds event parameters and sends commerce and membership events through an AppEventsLogger
 * created fresh for each call. The public static methods stand alone and share no state: each
 * checks its input, fills a Bundle with fixed keys and logs one event. Add-to-cart and
 * view-content differ only in the event name. Purchase turns the order items into a JSON string
 * and logs the paid amount.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.appevents.AppEventsLogger;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.minolio.base.data.entity.OrderInfo;
import com.minolio.base.data.entity.OrderInfoItem;

import java.math.BigDecimal;
import java.util.Currency;

/**
 * Sends commerce and membership events through AppEventsLogger; every price-related event uses KRW.
 */
public class CommerceEvents {

    /**
     * A null or empty item id returns before any logger is created. There is no try block here, so
     * an exception from the logger reaches the caller.
     */
    public static void sendEventAddToCart(Context context, String itemSe) {
        if (TextUtils.isEmpty(itemSe)) {
            return;
        }

        AppEventsLogger logger = AppEventsLogger.newLogger(context);

        Bundle parameters = new Bundle();
        parameters.putString("fb_currency", "KRW");
        parameters.putString("fb_content_type", "product");
        parameters.putString("fb_content_id", itemSe);

        logger.logEvent("fb_mobile_add_to_cart", parameters);
    }

    /**
     * The client number is sent under the mbrtypecd key, together with the pcid from
     * AppCookieManager. Any exception, including one from getPcid, is printed and not rethrown.
     */
    public static void sendEventMembershipComplete(Context context, String clntNo) {
        if (TextUtils.isEmpty(clntNo)) {
            return;
        }

        try {
            AppEventsLogger logger = AppEventsLogger.newLogger(context);

            Bundle parameters = new Bundle();
            parameters.putString("mbrtypecd", clntNo);
            parameters.putString("pcid", AppCookieManager.getPcid());

            logger.logEvent("MembershipComplete", parameters);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs a bare event with no parameters, and failures are printed, not rethrown.
     */
    public static void sendEventMembershipSubscribe(Context context) {

        try {
            AppEventsLogger logger = AppEventsLogger.newLogger(context);
            logger.logEvent("Subscribe");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void sendEventPurchase(Context context, OrderInfo orderInfo) {
        if (orderInfo == null) {
            return;
        }

        // Nothing is sent for an order without items
        if (orderInfo.getOrdItemList() == null || orderInfo.getOrdItemList().size() == 0) {
            return;
        }

        try {
            JsonArray array = new JsonArray();
            // Each order item becomes an object with id and quantity, in list order, so two items
            // give a two-element JSON array string as fb_content. Any exception while building
            // this list stops the whole event.
            for (OrderInfoItem item : orderInfo.getOrdItemList()) {
                JsonObject itemObject = new JsonObject();
                itemObject.addProperty("id", item.getItemId());
                itemObject.addProperty("quantity", Integer.valueOf(item.getOrdQty()));

                array.add(itemObject);
            }

            AppEventsLogger logger = AppEventsLogger.newLogger(context);

            Bundle parameters = new Bundle();
            parameters.putString("fb_content_type", "product");
            parameters.putString("fb_content", array.toString());

            // The payment amount goes through BigDecimal.valueOf and the currency is always KRW,
            // so the amount is logged as won with no conversion.
            logger.logPurchase(BigDecimal.valueOf(orderInfo.getPaymtAmt()), Currency.getInstance("KRW"), parameters);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void sendEventViewContent(Context context, String itemSe) {
        if (TextUtils.isEmpty(itemSe)) {
            return;
        }

        AppEventsLogger logger = AppEventsLogger.newLogger(context);

        Bundle parameters = new Bundle();
        parameters.putString("fb_currency", "KRW");
        parameters.putString("fb_content_type", "product");
        parameters.putString("fb_content_id", itemSe);

        logger.logEvent("fb_mobile_content_view", parameters);
    }
}
