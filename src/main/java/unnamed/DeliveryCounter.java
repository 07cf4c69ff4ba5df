/*
 * Keeps a process-wide delivery count in a static field, starting at zero.
 */
package unnamed;

public class DeliveryCounter {
    public static int deliveryCount = 0;

    public static int getDeliveryCount() {
        return deliveryCount;
    }

    public static void setDeliveryCount(int deliveryCount) {
        DeliveryCounter.deliveryCount = deliveryCount;
        // Direct writes to the public field send no such event.
        RxEventBus.get().send("UPDATE_MY_DELIVERY_COUNT");
    }
}
