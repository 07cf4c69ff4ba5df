/*
 * Kotlin-style static helpers for a PurchaseLogger: one reads the device id, the other fills in
 * default arguments before logging a purchase.
 */
package unnamed;

import java.math.BigDecimal;

public final class PurchaseLoggerKt {
    public static String getDeviceId(PurchaseLogger $this$deviceId) {
        return $this$deviceId.getDeviceId();
    }

    public static void logPurchase(PurchaseLogger logger, String productId, String productName, BigDecimal price, int quantity, PurchaseCurrency currency, int flag, Object superCall) {
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: logPurchase");
        } else {
            // Flag bit 8 replaces the quantity with 1, and bit 16 replaces the currency with null.
            // For example, flag 24 logs quantity 1 and no currency.
            logger.logPurchase(productId, productName, price, (flag & 8) != 0 ? 1 : quantity, (flag & 16) != 0 ? null : currency);
        }
    }
}
