/*
 * Gives callers static entry points for commerce tracking events, one per event kind, so no
 * instance is needed. Every body is empty, so a call keeps no state, has no effect and returns at
 * once.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import com.minolio.base.data.entity.ItemUnit;
import com.minolio.base.data.entity.OrderInfo;
import com.minolio.feature.product.detail.data.entity.detail.base.PDItem;

/**
 * The commerce tracker that the app starts with its other SDKs (SsgApplication.initSdks) and tells
 * of home views, deep links, product views, cart adds, direct buys, logins, joins, memberships, orders and refunds.
 * The tracking SDK these events went to is not part of this build, so every method here takes its
 * event and sends nothing; the callers keep their calls in place.
 */
public final class CartTracker {

    /**
     * The private constructor keeps the class from being instantiated; only its static methods are
     * used.
     */
    private CartTracker() {
    }

    /**
     * Takes the Application but keeps no reference to it.
     */
    public static void initSdk(Application application) {
    }

    /** Sets how often the tracker sends its queued events (called once at main start). */
    public static void setSchedulingPreiod() {
    }

    /**
     * Called on login and takes no user data.
     */
    public static void loginEvent() {
    }

    /** The main page of the mall siteNo became visible (MallMainFragment.onResumeOption). */
    public static void viewHome(String siteNo) {
    }

    /** The deep-link activity received an intent (SsgDeepLinkActivity.onNewIntent). */
    public static void deeplinkEvent(Activity activity) {
    }

    /** A product detail was viewed. */
    public static void itemViewEvent(PDItem item) {
    }

    /** The product on the detail/option screen was put into the cart. */
    public static void saveCartEvent(PDItem item) {
    }

    /** A product unit of a list was put into the cart. */
    public static void saveCartEvent(ItemUnit item) {
    }

    /**
     * A direct buy, with no item passed.
     */
    public static void directBuyEvent() {
    }

    /**
     * mbrTypeCd is accepted as given and never examined.
     */
    public static void completeJoinEvent(String mbrTypeCd) {
    }

    public static void completeMembershipEvent(String mbrTypeCd, String mbrspJoinSiteCd, String mbrspJoinRndSeq) {
    }

    /**
     * orderCancelPrice arrives as a string and is never parsed.
     */
    public static void refundOrder(String orderNo, String orderCancelPrice) {
    }

    /**
     * orderEvent, firstOrderEvent and orderMembershipEvent all take an OrderInfo. The method a
     * caller picks decides the event kind.
     */
    public static void orderEvent(OrderInfo orderInfo) {
    }

    public static void firstOrderEvent(OrderInfo orderInfo) {
    }

    public static void orderMembershipEvent(OrderInfo orderInfo) {
    }
}
