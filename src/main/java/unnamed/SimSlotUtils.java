/*
 * Maps a subscription id to its SIM slot index through SubscriptionManager.getSlotIndex.
 */
package unnamed;

import android.telephony.SubscriptionManager;

public final class SimSlotUtils {
    public static int getSlotIndex(final int subscriptionId) {
        return SubscriptionManager.getSlotIndex(subscriptionId);
    }
}
