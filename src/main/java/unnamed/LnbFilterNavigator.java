/*
 * Static helpers that send commands from product and search list screens to the LNB filter root
 * fragment, when one is on top of the activity's support fragment stack. Every method returns at
 * once on a null activity, calls ensureStack, and only then reads the inherited stack. Forwarding
 * methods call one method on the top fragment only when it is an LnbFilterRootFragment, and
 * otherwise do nothing. Show methods either call show() on a root that is already on top or build
 * a new root through a factory and push it with addLayerScreen. Sub-screens are pushed with no top
 * check.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.minolio.base.presentation.BaseFragment;
import com.minolio.base.presentation.productlist.lnb.LnbFilterRootFragment;
import com.minolio.base.presentation.productlist.lnb.sub.brand.LnbFilterSubBrandFragment;
import com.minolio.base.presentation.productlist.lnb.sub.category.LnbFilterSubCategoryFragment;
import com.minolio.feature.abcmm.presentation.module.ModuleData;
import com.minolio.feature.search_old.data.entity.ItemDtl;

public class LnbFilterNavigator extends FragmentManagerUtils {

    /**
     * Only the topmost fragment is examined, so while a sub-brand or sub-category layer covers the
     * root, the option filter is not cleared.
     */
    public static void clearOptionFilter(FragmentActivity activity) {
        if (activity == null)
            return;

        // ensureStack runs before stack is dereferenced, and each method in this class keeps that
        // order.
        ensureStack();
        BaseFragment topFragment = stack.getTopFragment(activity.getSupportFragmentManager());
        if (topFragment == null || !(topFragment instanceof LnbFilterRootFragment)) {
            // nothing to do
        } else {
            ((LnbFilterRootFragment)topFragment).clearOptionFilter();
        }
    }

    /**
     * Same top-fragment guard as clearOptionFilter, forwarding to clearSearchLnb.
     */
    public static void clearSearchLnbFragment(FragmentActivity activity) {
        if (activity == null)
            return;
        ensureStack();
        BaseFragment topFragment = stack.getTopFragment(activity.getSupportFragmentManager());
        if (topFragment == null || !(topFragment instanceof LnbFilterRootFragment)) {
            // nothing to do
        } else {
            ((LnbFilterRootFragment)topFragment).clearSearchLnb();
        }
    }

    /**
     * Returns true only when the top fragment is an LnbFilterRootFragment; a root covered by
     * another layer counts as not opened, and a null activity gives false.
     */
    public static boolean isLnbFragmentOpened(FragmentActivity activity) {
        if (activity == null)
            return false;

        ensureStack();
        BaseFragment topFragment = stack.getTopFragment(activity.getSupportFragmentManager());
        if (topFragment == null || !(topFragment instanceof LnbFilterRootFragment)) {
            // nothing to do
        } else {
            return true;
        }
        return false;
    }

    // 검색 최종 갱신일때
    public static void refreshSearchLnbFragment(FragmentActivity activity, int mall, FilterItem4 filterTag){
        // Passes mall and filterTag to refreshSearchLnb; the no-argument overload at the end of
        // the class calls requestLnb instead.
        if (activity == null)
            return;
        ensureStack();
        BaseFragment topFragment = stack.getTopFragment(activity.getSupportFragmentManager());
        if (topFragment == null || !(topFragment instanceof LnbFilterRootFragment)) {
            // nothing to do
        } else {
            ((LnbFilterRootFragment)topFragment).refreshSearchLnb(mall, filterTag);
        }
    }

    public static void removeSearchLnbFragment(FragmentActivity activity) {
        if (activity == null)
            return;

        ensureStack();
        // Uses the inherited getTopFragment(activity) rather than stack.getTopFragment, and
        // removes the root through remove(activity, tag) with the fragment's own tag.
        Fragment topFragment = getTopFragment(activity);
        if (topFragment == null || !(topFragment instanceof LnbFilterRootFragment)) {
            // nothing to do
        } else {
            remove(activity, topFragment.getTag());
        }
    }

    /**
     * position goes to the root unchanged; no range check is done here.
     */
    public static void scrollToLnbGroup(FragmentActivity activity, int position) {
        if (activity == null)
            return;

        ensureStack();
        BaseFragment topFragment = stack.getTopFragment(activity.getSupportFragmentManager());
        if (topFragment == null || !(topFragment instanceof LnbFilterRootFragment)) {
            // nothing to do
        } else {
            ((LnbFilterRootFragment)topFragment).scrollToLnbGroup(position);
        }
    }

    /**
     * Forwards the chosen mall and filter tag to the root, and does nothing if the root is covered
     * by another fragment.
     */
    public static void selectFilterLNB(FragmentActivity activity, int mall, FilterItem4 filterTag) {
        if (activity == null)
            return;

        ensureStack();
        BaseFragment topFragment = stack.getTopFragment(activity.getSupportFragmentManager());
        if (topFragment == null || !(topFragment instanceof LnbFilterRootFragment)) {
            // nothing to do
        } else {
            ((LnbFilterRootFragment)topFragment).selectFilterLNB(mall, filterTag);
        }
    }

    /**
     * The caller builds the fragment; there is no top-fragment check, so the fragment is pushed
     * whenever the activity is non-null.
     */
    public static void showLnbFilterSubBrandFragment(FragmentActivity activity, LnbFilterSubBrandFragment fragment) {
        if (activity == null)
            return;
        ensureStack();
        addLayerScreen(activity, fragment);
    }

    public static void showLnbFilterSubCategoryFragment(FragmentActivity activity, ModuleData moduleData, DisplayMall mall, String brandNo, SearchFilterManager categoryInfo, ItemDtl itemdetail, String dispCtgId, FilterHelper filterHelper, boolean isAllSearch, CategoryFilterView categoryFilterView, LnbSearchListener lnbSearchListener, String searchType) {
        if (activity == null)
            return;
        ensureStack();
        // filterHelper.getDtlInfo() runs before the factory, so a null filterHelper throws
        // NullPointerException here. The factory takes brandNo first and moduleData last, an order
        // different from this method's parameters.
        addLayerScreen(
                activity,
                LnbFilterSubCategoryFragment.newInstanceFromSEARCH(
                        brandNo, mall, filterHelper.getDtlInfo(), dispCtgId, filterHelper, itemdetail, isAllSearch, categoryFilterView, lnbSearchListener,  searchType, moduleData));
    }

    public static void showLnbFragmentByBrand(FragmentActivity activity, DisplayMall mall, FilterHelper filterHelper, String keyword, String brandNo, String searchType, LnbSearchListener lnbSearchListener, CloseEventListener loginCloseListener) {
        if (activity == null)
            return;

        ensureStack();
        BaseFragment topFragment = stack.getTopFragment(activity.getSupportFragmentManager());
        // Only the top fragment is compared, so a root lying under another layer does not stop a
        // second root from being created.
        if (topFragment == null || !(topFragment instanceof LnbFilterRootFragment)) {
            BaseBundle args = new Bundle();
            args.putString("brandId", brandNo);
            args.putString("dispCtgId", searchType);
            // brandNo is passed to the factory as a separate argument alongside keyword and
            // searchType.
            addLayerScreen(
                    activity,
                    LnbFilterRootFragment.newInstanceFromBRAND(mall, filterHelper.getDtlInfo(), keyword, brandNo, searchType, filterHelper, lnbSearchListener, loginCloseListener));
        } else {
            ((LnbFilterRootFragment)topFragment).show();
        }
    }

    /**
     * Same show-or-create rule as the brand variant; the search terms, order and searchTotal reach
     * the root only when a new one is built.
     */
    public static void showLnbFragmentByBundle(FragmentActivity activity, String titleKeyword, DisplayMall mall, String deptId, String ctgNo, String keyword, String typo, String order, int searchTotal, FilterHelper filterHelper, LnbSearchListener lnbSearchListener, CloseEventListener loginCloseListener) {
        if (activity == null)
            return;

        ensureStack();
        BaseFragment topFragment = stack.getTopFragment(activity.getSupportFragmentManager());
        if (topFragment == null || !(topFragment instanceof LnbFilterRootFragment)) {
            addLayerScreen(
                    activity,
                    LnbFilterRootFragment.newInstanceFromBUNDLE(titleKeyword, mall, filterHelper.getDtlInfo(), deptId, ctgNo, keyword, typo, order, searchTotal, filterHelper, lnbSearchListener, loginCloseListener));
        } else {
            ((LnbFilterRootFragment)topFragment).show();
        }
    }

    public static void showLnbFragmentBySpecialStore(FragmentActivity activity, String keyword, DisplayMall mall, ModuleData moduleData,  String searchType, FilterHelper filterHelper, LnbSearchListener lnbSearchListener, CloseEventListener loginCloseListener) {
        if (activity == null)
            return;

        ensureStack();
        BaseFragment topFragment = stack.getTopFragment(activity.getSupportFragmentManager());
        if (topFragment == null || !(topFragment instanceof LnbFilterRootFragment)) {
            // filterHelper must be non-null on this path, since getDtlInfo is called on it while
            // the factory arguments are built.
            addLayerScreen(
                    activity,
                    LnbFilterRootFragment.newInstanceFromSPECIAL(
                            keyword, mall, filterHelper.getDtlInfo(), moduleData, searchType, filterHelper, lnbSearchListener, loginCloseListener));
        } else {
            ((LnbFilterRootFragment)topFragment).show();
        }
    }

    public static void showSearchLnbFragment(FragmentActivity activity, DisplayMall mall, FilterHelper filterHelper, String deptId, String ctgNo, String keyword,
                                             int searchTotal, ModuleData moduleData, String searchType,
                                             LnbSearchListener lnbSearchListener, CloseEventListener loginCloseListener) {
        if (activity == null)
            return;

        ensureStack();
        BaseFragment topFragment = stack.getTopFragment(activity.getSupportFragmentManager());
        if (topFragment == null || !(topFragment instanceof LnbFilterRootFragment)) {
            // The factory takes deptId first and places searchTotal after filterHelper, an order
            // different from this method's parameters.
            addLayerScreen(
                    activity,
                    LnbFilterRootFragment.newInstanceFromSEARCH(
                            deptId, mall, filterHelper.getDtlInfo(), ctgNo, keyword, filterHelper, searchTotal, moduleData, searchType, lnbSearchListener, loginCloseListener));
        } else {
            ((LnbFilterRootFragment)topFragment).show();
        }
    }

    /**
     * Passes active to updateResetButton on the top root; nothing changes if another fragment is
     * on top.
     */
    public static void updateLnbResetButton(FragmentActivity activity, boolean active) {
        if (activity == null)
            return;

        ensureStack();
        BaseFragment topFragment = stack.getTopFragment(activity.getSupportFragmentManager());
        if (topFragment == null || !(topFragment instanceof LnbFilterRootFragment)) {
            // nothing to do
        } else {
            ((LnbFilterRootFragment)topFragment).updateResetButton(active);
        }
    }

    // 검색 최종 갱신
    public static void refreshSearchLnbFragment(FragmentActivity activity) {
        // Unlike the two-argument overload, this one gives no mall or tag and has the root request
        // its data again through requestLnb.
        if (activity == null)
            return;
        ensureStack();
        BaseFragment topFragment = stack.getTopFragment(activity.getSupportFragmentManager());
        if (topFragment == null || !(topFragment instanceof LnbFilterRootFragment)) {
            // nothing to do
        } else {
            ((LnbFilterRootFragment)topFragment).requestLnb();
        }
    }
}
