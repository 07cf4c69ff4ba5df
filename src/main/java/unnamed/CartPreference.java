/*
 * Keeps the shopping cart count in a static field and sends an update event whenever it is set.
 */
package unnamed;

public class CartPreference {

    public static int count;

    public static int getShoppingCartCount() {
        return count;
    }

    public static void setShoppingCartCount(final int count) {
        CartPreference.count = count;
        RxEventBus.get().send("UPDATE_MY_CART_COUNT");
    }
}
