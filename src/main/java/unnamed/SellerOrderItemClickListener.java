/*
 * A single callback hands an order page's URL and title to whoever opens it.
 */
package unnamed;

/**
 * A seller message's order button: opens the order page at the server URL under the given title.
 */
public interface SellerOrderItemClickListener {
    void sendOrederdBuy(String serverUrl, String title);
}
