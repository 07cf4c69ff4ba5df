/*
 * Static helpers that each build one special store fragment and push it with
 * FragmentManagerUtils.addScreen; a null activity makes them return without doing anything.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.minolio.base.presentation.productlist.specialstore.fragment.SpecialStoreMainFragment;
import com.minolio.base.presentation.productlist.specialstore.fragment.SpecialStoreSubFragment;
import com.minolio.feature.abcmm.presentation.module.ModuleData;

/**
 * Opens the special store screens on the screen stack: the main page of a store, or the sub page
 * of one of its categories (optionally with the page it was opened from and a sort order, which
 * SpecialStoreSubFragment reads back as its "from" page and sort).
 */
public final class SpecialStoreNavigator {

    /**
     * Private constructor: the class is used only through its static methods.
     */
    private SpecialStoreNavigator() {
    }

    public static void loadSpecialStoreMainFragment(FragmentActivity activity, DisplayMall displayMall, String spcShopId) {
        if (activity == null) {
            return;
        }
        FragmentManagerUtils.addScreen(activity, SpecialStoreMainFragment.newInstance(displayMall, spcShopId));
    }

    public static void loadSpecialStoreSubFragment(FragmentActivity activity, DisplayMall displayMall,
                                                   String ctgId, String spcShopId, String spcShopNm) {
        // Delegates with null fromPage and sort, so both overloads share one path and its null
        // check.
        loadSpecialStoreSubFragment(activity, displayMall, ctgId, spcShopId, spcShopNm, null, null);
    }

    public static void loadSpecialStoreSubFragment(FragmentActivity activity, DisplayMall displayMall,
                                                   String ctgId, String spcShopId, String spcShopNm,
                                                   String fromPage, String sort) {
        if (activity == null) {
            return;
        }
        // The first argument is always 0 here; the other three take shop id, category id and shop
        // name, an order that differs from this method's parameters.
        ModuleData.Special special = new ModuleData.Special(0, spcShopId, ctgId, spcShopNm);
        FragmentManagerUtils.addScreen(activity, SpecialStoreSubFragment.newInstance(displayMall, special, fromPage, sort));
    }
}
