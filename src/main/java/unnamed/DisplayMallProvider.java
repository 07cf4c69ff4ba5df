/*
 * Keeps app-wide mall state in static fields: the current top DisplayMall and a list of change
 * listeners. setTopDisplayMall notifies listeners while the old mall is still current and only
 * then replaces it. sendChangeCompletedCallback is a separate later call that reports the mall now
 * in place. The static initializer reads the display names from string resources on first use of
 * the class, so SsgApplication's context must already exist then. None of this state is
 * synchronized.
 */
package unnamed;

import com.minolio.base.SsgApplication;

import java.util.ArrayList;
import java.util.List;

public class DisplayMallProvider {

    public static final String CASAMIA = "7011";
    public static final String CHICOR = "7012";
    public static final String DEPT = "6009";
    public static final String EMALL = "6001";
    public static final String EMORNING = "7009";
    public static final String EMPTY_MALL = "";
    public static final String GROCERY = "7018";
    public static final String OUTLET = "7008";
    public static final String SIVILLAGE = "6300";
    public static final String SMALL = "6004";
    public static final String SSG = "6005";
    public static final String STARBUCKS = "7015";
    public static final String STARFIELD = "6400";
    public static final String TRADERS = "6002";
    public static final String TRIP = "7013";
    public static final String TVSHOPPING = "6200";
    public static final String UNDEFINED_MALL = "0000";

    /**
     * These are read once at class load and stay fixed, even if the resources would resolve
     * differently later.
     */
    public static final String _DEPT;
    public static final String _EMALL;
    public static final String _SMALL;
    public static final String _SSG;
    public static final String _TRADERS;
    public static final String _TVSHOPPING;
    public static final String _SIVILLAGE;
    public static final String _STARFIELD;
    public static final String _OUTLET;
    public static final String _EMORNING;
    public static final String _CASAMIA;
    public static final String _CHICOR;
    public static final String _TRIP;
    public static final String _STARBUCKS;

    /**
     * Starts as a new DisplayMall rather than null, so the first setTopDisplayMall call can notify
     * listeners.
     */
    public static DisplayMall topDisplayMall = new DisplayMall();

    /**
     * A listener added twice is called twice, and removeChangeMallListener drops only its first
     * occurrence.
     */
    public static List<ChangeMallListener> changeMallListeners = new ArrayList<>();

    public static void notifyChangeMall(DisplayMall oldTopDisplayMall, DisplayMall newTopDisplayMall, boolean exceptGnb) {
        // Listeners are called only when the old mall is non-null and differs from the new one by
        // equalDisplayMall, so setting an equal mall again is silent. Each listener receives the
        // new mall, a newly created DisplayMall and exceptGnb.
        if (oldTopDisplayMall != null && !DisplayMall.equalDisplayMall(oldTopDisplayMall, newTopDisplayMall)) {
            // The size is re-read on every pass. A listener added during a callback is therefore
            // also called in the same loop, and one removed during a callback can cause the next
            // listener to be skipped.
            for (int i = 0; i < changeMallListeners.size(); ++i) {
                changeMallListeners.get(i).onChangeMall(newTopDisplayMall, new DisplayMall(), exceptGnb);
            }
        }

    }

    public static void addChangeMallListener(ChangeMallListener listener) {
        changeMallListeners.add(listener);
    }

    /**
     * For example, "7011" returns _CASAMIA. "6001", "7009", "6002", "7018" and every unknown
     * number fall through to _EMALL, so _SSG, _TRADERS and _EMORNING are never returned. A null
     * argument throws NullPointerException.
     */
    public static String getMallName(String dispMallNo) {
        switch (dispMallNo) {
            case "6004":
                return _SMALL;
            case "6009":
                return _DEPT;
            case "6200":
                return _TVSHOPPING;
            case "6300":
                return _SIVILLAGE;
            case "6400":
                return _STARFIELD;
            case "7008":
                return _OUTLET;
            case "7011":
                return _CASAMIA;
            case "7012":
                return _CHICOR;
            case "7013":
                return _TRIP;
            case "7015":
                return _STARBUCKS;
            case "6001":
            case "7009":
            case "6002":
            case "7018":
            default:
                return _EMALL;
        }
    }

    /**
     * Throws Error rather than an Exception when the package name lacks the expected fragment, so
     * catch (Exception) will not stop it. Otherwise it returns a new default DisplayMall on each
     * call.
     */
    public static DisplayMall getPackageMall() {
        String packageName = SsgApplication.getContext().getPackageName();
        if (!packageName.contains("kr.co.emart.emartmall")) {
            throw new Error(String.format("Not exist App (%s) !!!", packageName));
        }
        return new DisplayMall();
    }

    public static DisplayMall getTopDisplayMall() {
        return topDisplayMall;
    }

    /**
     * A null argument returns false without comparing.
     */
    public static boolean isTopDisplayMall(DisplayMall displayMall) {
        return displayMall != null && DisplayMall.equalDisplayMall(displayMall, topDisplayMall);
    }

    public static void removeAllChangeMallListener() {
        changeMallListeners.clear();
    }

    public static void removeChangeMallListener(ChangeMallListener listener) {
        changeMallListeners.remove(listener);
    }

    /**
     * Reports the current topDisplayMall, so it only gives the new mall when called after
     * setTopDisplayMall.
     */
    public static void sendChangeCompletedCallback() {
        for (int i = 0; i < changeMallListeners.size(); ++i) {
            changeMallListeners.get(i).onChangeMallCompleted(topDisplayMall);
        }

    }

    public static void setTopDisplayMall(DisplayMall displayMall, boolean exceptGnb) {
        // Because notification runs before the assignment, a listener that calls getTopDisplayMall
        // inside onChangeMall still sees the old mall.
        notifyChangeMall(topDisplayMall, displayMall, exceptGnb);

        topDisplayMall = displayMall;
    }

    static {
        _SSG = SsgApplication.getContext().getString(R.string.app_name_ssg_01);
        _SMALL = SsgApplication.getContext().getString(R.string.app_name_shinsegae_b2c);
        _DEPT = SsgApplication.getContext().getString(R.string.app_name_shinsegae_depart);
        _EMALL = SsgApplication.getContext().getString(R.string.app_name_emart);
        _TRADERS = SsgApplication.getContext().getString(R.string.app_name_traders);
        _TVSHOPPING = SsgApplication.getContext().getString(R.string.app_name_tvshopping);
        _SIVILLAGE = SsgApplication.getContext().getString(R.string.app_name_sivillage_kr);
        _STARFIELD = SsgApplication.getContext().getString(R.string.app_name_starfield);
        _OUTLET = SsgApplication.getContext().getString(R.string.app_name_outlet2);
        _EMORNING = SsgApplication.getContext().getString(R.string.app_name_emorning);
        _CASAMIA = SsgApplication.getContext().getString(R.string.app_name_casamia);
        _CHICOR = SsgApplication.getContext().getString(R.string.app_name_chicor);
        _TRIP = SsgApplication.getContext().getString(R.string.app_name_trip);
        _STARBUCKS = SsgApplication.getContext().getString(R.string.app_name_starbucks);
    }
}
