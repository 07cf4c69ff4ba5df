/*
 * Static navigation helpers that place screens into the activity's main, always-on-top and live
 * containers and keep a shared FragmentStack of tags in step with the FragmentManager. Most add
 * paths go through addScreen, addLayerScreen or addAlwaysOnTopScreen. These can reject a
 * same-class duplicate on top, then call pushFragment, which builds a tag from the display mall
 * origin, class name, container id and a running counter and commits through the stack. Back and
 * remove calls pick a target from the manager's fragments or from a tag, then route it either
 * through the stack or straight to a FragmentManager transaction, depending on the tag prefix or
 * the class. The stack is created lazily by ensureStack and dropped by release, and several entry
 * points use the activity held on SsgApplication instead of a passed one. showNativeLandingScreen
 * maps a landing page type to one of these paths, and showWebViewFragment may first detour through
 * the Adobe Identity API to decorate the URL.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.adobe.marketing.mobile.Identity;
import com.milelia.update.UpdatePopupActivity;
import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.style.StyleSearch;
import com.minolio.base.presentation.AdminSettingFragment;
import com.minolio.base.presentation.BaseFragment;
import com.minolio.base.presentation.common.layer.BaseLayerFragment;
import com.minolio.base.presentation.common.layer.web.WebViewLayerFragment;
import com.minolio.base.presentation.common.popup.landing.MallSplashFragment;
import com.minolio.base.presentation.common.recycler.dynamic.fragment.GnbAppBarContainerFragment;
import com.minolio.base.presentation.common.recycler.dynamic.fragment.LayerContainerFragment;
import com.minolio.base.presentation.common.recycler.dynamic.fragment.dc.DynamicCompositeFragment;
import com.minolio.base.presentation.common.widget.NumberPickerDialogFragment;
import com.minolio.base.presentation.history.HistoryFragment;
import com.minolio.base.presentation.intro.view.SplashFragment;
import com.minolio.base.presentation.main.livecommerce.LiveCommerceWebViewFragment;
import com.minolio.base.presentation.mallmain.MallMainFragment;
import com.minolio.base.presentation.malltemplate.common.frequently.main.FrequentlyFragment;
import com.minolio.base.presentation.productlist.alternative.AlternativeProductsFragment;
import com.minolio.base.presentation.productlist.brandshop.fragment.BrandProductsFragment;
import com.minolio.base.presentation.productlist.lnb.LnbFilterRootFragment;
import com.minolio.base.presentation.productlist.planshop.PlanShopDetailFragment;
import com.minolio.base.presentation.productlist.specialstore.fragment.BrandStoreSubCategoryFragment;
import com.minolio.base.presentation.productlist.specialstore.fragment.BrandStoreSubTemplateFragment;
import com.minolio.base.presentation.productlist.specialstore.fragment.BrandStoreTemplateFragment;
import com.minolio.base.presentation.productlist.specialstore.fragment.SpecialStoreMainFragment;
import com.minolio.base.presentation.productlist.specialstore.fragment.SpecialStoreSubFragment;
import com.minolio.base.presentation.setting.OpenSourceLicenseFragment;
import com.minolio.base.presentation.setting.SettingAlarmFragment;
import com.minolio.base.presentation.setting.SettingFragment;
import com.minolio.base.presentation.template.TemplateFragment;
import com.minolio.base.presentation.variablemenu.MallMenuFragment;
import com.minolio.base.presentation.web.view.WebViewBaseFragment;
import com.minolio.base.presentation.web.view.WebViewGnbAppBarFragment;
import com.minolio.feature.abcmm.presentation.module.ModuleData;
import com.minolio.feature.login.LoginWrapperFragment;
import com.minolio.feature.product.detail.presentation.common.asso.fragment.RelayAssoItemListFragment;
import com.minolio.feature.product.detail.presentation.common.itemmarket.fullscreen.fragment.ITMKFragment;
import com.minolio.feature.product.detail.presentation.deal.fragment.DealDetailFragment;
import com.minolio.feature.product.detail.presentation.prod.fragment.ProdDetailFragment;
import com.minolio.feature.search.abcmm.presentation.constants.SearchInfo;
import com.minolio.feature.search_old.presentation.style.fragment.StyleLabelDescFragment;
import com.minolio.feature.search_old.presentation.style.fragment.StyleSearchFragment;

import java.util.List;

public class FragmentManagerUtils {
    /**
     * Shared by every method here; it is null until ensureStack creates it and again after release
     * drops it. getStackArray and isClearImageMemoryCaches check for null instead of creating it.
     */
    public static volatile FragmentStack stack;
    /**
     * Tags that start with this prefix belong to the stack, so remove() hands them to the stack.
     * Tags built for the live container leave it off and are removed straight from the
     * FragmentManager.
     */
    public static final String PREFIX_STACK_TAG = "stack.app.example|";
    public static final String TAG_SEPARATOR = "|";
    /**
     * Running number appended to every tag from createFragmentTag. It goes back to 0 on reaching
     * Integer.MAX_VALUE or on release, and isClearImageMemoryCaches also reads it.
     */
    public static int tagCounter;

    /**
     * Places the fragment in the always-on-top container without animation and adds it to the
     * stack; unlike addScreen there is no duplicate check.
     */
    public static void addAlwaysOnTopScreen(@NonNull FragmentActivity activity, @NonNull BaseFragment fragment) {
        if (activity == null) {
            return;
        }

        addFragmentToContainer(activity, SsgContainers.SSG_ALWAYS_TOP_CONTAINER, fragment);
    }

    /**
     * Delegates with addToStack false, so the same-class duplicate check in the three-argument
     * overload is skipped.
     */
    public static void addLayerScreen(@NonNull FragmentActivity activity, @NonNull BaseLayerFragment fragment) {
        if (activity == null) {
            return;
        }
        addLayerScreen(activity, fragment, false);
    }

    /**
     * Passes addToStack false, so no duplicate check is made; the fragment is still pushed onto
     * the stack because that overload always pushes with true.
     */
    public static void addScreen(@NonNull FragmentActivity activity, @NonNull BaseFragment fragment) {
        addScreen(activity, fragment, false);
    }

    /**
     * Adds to the live container; createStackTag leaves the stack prefix off for this container,
     * so remove() later takes these tags straight to the FragmentManager.
     */
    public static void addSsgLiveTopScreen(@NonNull FragmentActivity activity, @NonNull BaseFragment fragment) {
        if (activity == null) {
            return;
        }

        addFragmentToContainer(activity, SsgContainers.SSG_LIVE_CONTAINER, fragment);
    }


    /**
     * Closes one screen. The target comes from getBackTargetFragment; a BaseFragment with an exit
     * Animator is removed only when that animation ends or is cancelled, and any other target is
     * removed at once.
     */
    public static void back(@Nullable FragmentActivity activity) {
        if (activity == null) {
            return;
        }
        ensureStack();

        // An empty stack ends the press here, even if fragments outside the stack, such as the
        // splash, are showing.
        if (FragmentManagerUtils.stack.getSize() > 0) {
            Fragment fragment = getBackTargetFragment(activity);
            if (fragment != null) {
                if (fragment instanceof BaseFragment) {
                    BaseFragment baseFragment = (BaseFragment) fragment;
                    Animator animation = baseFragment.onCreateExitAnimation();
                    if (animation != null) {
                        // Marks the fragment as animating so isLiveTopFragment,
                        // isAlwaysOnTopFragment and isMainTopFragment skip it; a second press
                        // during the animation therefore targets the screen below instead of this
                        // one again.
                        FragmentViewUtilsKt.setInAnimation(baseFragment, true);
                        animation.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                removeFragment(activity, baseFragment);
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {
                                removeFragment(activity, baseFragment);
                            }
                        });
                        animation.start();
                    } else {
                        // With no exit animation the fragment goes at once, through the stack or
                        // through the manager that owns it.
                        removeFragmentFromManager(activity, baseFragment);
                    }
                } else {
                    removeFragmentFromManager(activity, fragment);
                }
            } else {
                // No target was found, for example because every candidate is still animating. The
                // press is ignored, since nothing has changed that another attempt could use.
                if (stack.getSize() > 1) {
                    // Logged only when more than one entry remains on the stack.
                    AppLogger.info("back() no target fragment, stack size " + stack.getSize());
                }
            }
        }
    }

    public static void closeAllLeftRightScreen() {
        closeLeftRightScreen(false);
    }

    /**
     * Acts only when checkCurrent is false. If the top screen, with the always-on-top area checked
     * first, is a HistoryFragment, it is removed by tag using the activity held on SsgApplication.
     */
    public static void closeLeftRightScreen(boolean checkCurrent) {
        Fragment currFrag = FragmentManagerUtils.getTopFragment(SsgApplication.sActivityContext);
        if (!checkCurrent) {
            if (currFrag instanceof HistoryFragment) {
                remove(SsgApplication.sActivityContext, currFrag.getTag());
            }
        }
    }

    /**
     * Builds origin|class name|container id|counter. For example, container 7, class a.B and
     * counter 5 give <origin>|a.B|7|5, where origin comes from the DisplayMall in the fragment's
     * arguments. A fragment without arguments first gets a Bundle holding a new DisplayMall, so
     * its origin is that default's.
     */
    public static String createFragmentTag(int fragmentContainerResId, Fragment fragment) {
        Bundle bundle = fragment.getArguments();
        DisplayMall displayMall = new DisplayMall();
        if (bundle != null) {
            displayMall = DisplayMallBundles.getDisplayMall(bundle);
        } else {
            // Reached only with a null bundle, so forceMallSetting attaches a fresh Bundle to the
            // fragment before the tag reads the fragment's arguments again below.
            forceMallSetting(fragment, bundle, displayMall);
        }

        StringBuilder sb = new StringBuilder();
        // The counter's current value is appended before the increment, so the first tag after
        // release ends in 0.
        sb.append(DisplayMallBundles.getDisplayMall(fragment.getArguments()).getOrigin()).append(TAG_SEPARATOR).append(fragment.getClass().getName()).append(TAG_SEPARATOR).append(fragmentContainerResId).append(TAG_SEPARATOR).append(tagCounter++);
        // Wraps before the counter can overflow. After a tag uses Integer.MAX_VALUE - 1 the
        // counter reads MAX_VALUE and is set back to 0, so appended numbers stay in 0 to MAX_VALUE
        // - 1.
        if (FragmentManagerUtils.tagCounter == Integer.MAX_VALUE) {
            FragmentManagerUtils.tagCounter = 0;
        }

        AppLogger.info("DEBUG_MALL : createFragmentTag() " + sb.toString());

        return sb.toString();
    }


    /**
     * Keeps only the views of the three topmost stack entries VISIBLE and sets the rest GONE,
     * walking from the top index down. For last index 5, entries 5, 4 and 3 are shown and 2, 1 and
     * 0 are hidden. Distance is measured by index, so a skipped entry still uses up one of the
     * three places.
     */
    public static void doStackVisibleControl(@NonNull FragmentActivity activity) {
        if (activity == null) {
            return;
        }

        ensureStack();
        int stackCount = stack.getLastIndex();
        AppLogger.error("<<< STACK_INFO LIST Start >>>");
        int visibility;
        for (int i = stackCount; i >= 0; i--) {
            // Entries whose fragment or view cannot be found are skipped without any visibility
            // change.
            Fragment fragment = stack.getFragmentAt(activity.getSupportFragmentManager(), i);
            if (fragment != null) {
                View fragmentView = fragment.getView();
                if (fragmentView == null) {
                    continue;
                }

                // SearchLikeFragment views keep whatever visibility they have and are never hidden
                // by this pass.
                if (fragment instanceof SearchLikeFragment) {
                    AppLogger.error("<<< STACK_INFO[" + i + " " + fragment.getClass().getSimpleName() + "-> 검색,카테고리 필터, 프리오더 등 내부에서 Fragment를 show/hide 시키는 화면은 예외]");
                    continue;
                }

                if (stackCount - i < 3) {
                    visibility = View.VISIBLE;
                    AppLogger.error("<<< STACK_INFO[" + i + " " + fragment.getClass().getSimpleName() + "-> 활성화]");
                } else {
                    visibility = View.GONE;
                    AppLogger.error("<<< STACK_INFO[" + i + " " + fragment.getClass().getSimpleName() + "-> 비활성화]");
                }
                fragmentView.setVisibility(visibility);
            }
        }
        AppLogger.error("<<< STACK_INFO LIST End >>>");
    }

    /**
     * Same as removeFragmentFromManager; back() calls it from its animation listener.
     */
    public static void removeFragment(FragmentActivity activity, Fragment fragment) {
        removeFragmentFromManager(activity, fragment);
    }

    /**
     * Entry point used by WebLoadRunnable once the decorated URL arrives; it bypasses the Adobe
     * check in showWebViewFragment and loads directly.
     */
    public static void openWebFragment(FragmentActivity activity, Bundle bundle, WebResultListener webResultListener) {
        loadWebViewFragment(activity, bundle, webResultListener);
    }

    /**
     * Shows RelayAssoItemListFragment as a layer in the main container, with the display mall read
     * from the bundle.
     */
    public static void openRelayAssoList(FragmentActivity activity, String landingUrl, Bundle bundle) {
        addRelayAssoLayer(activity, landingUrl, bundle);
    }


    /**
     * Picks the fragment a back press closes, applying ListUtils.lastOrNull to the manager's
     * fragment list with container predicates. The live container comes first unless it holds a
     * minimized LiveCommerceWebViewFragment, then the always-on-top container, then the main one.
     * Each predicate skips fragments that are animating out.
     */
    @Nullable
    public static Fragment getBackTargetFragment(FragmentActivity activity) {
        List<Fragment> fragmentList = activity.getSupportFragmentManager().getFragments();
        Fragment liveFragment = ListUtils.lastOrNull(fragmentList, (item) -> isLiveTopFragment(item));
        // A minimized live player does not take the back press, so the search moves on to the
        // always-on-top area.
        if (liveFragment instanceof LiveCommerceWebViewFragment &&
                ((LiveCommerceWebViewFragment) liveFragment).isMinimized()) {
            liveFragment = null;
        }

        Fragment backFragment = liveFragment;
        if (backFragment == null) {
            backFragment = ListUtils.lastOrNull(fragmentList, (item) -> isAlwaysOnTopFragment(item));
        }

        if (backFragment == null) {
            backFragment = ListUtils.lastOrNull(fragmentList, (item) -> isMainTopFragment(item));
        }

        // The found BaseFragment's own getBackFragment decides the actual target; other fragment
        // types are returned as found.
        if (backFragment instanceof BaseFragment) {
            return ((BaseFragment) backFragment).getBackFragment();
        } else {
            return backFragment;
        }
    }

    /**
     * Returns the stack entry just below the fragment's tag. When that index is below 0, as for
     * the bottom entry, the search repeats with the parent fragment, so a child fragment resolves
     * through its host. A null fragment, or a parent chain that ends in null, gives null.
     */
    @Nullable
    public static Fragment getBelowFragmentInStack(FragmentActivity activity, Fragment fragment) {
        ensureStack();

        if (fragment == null) {
            return null;
        } else {
            int index = stack.getIndex(fragment.getTag()) - 1;
            if (index < 0) {
                return getBelowFragmentInStack(activity, fragment.getParentFragment());
            } else {
                return FragmentManagerUtils.stack.getFragmentAt(activity.getSupportFragmentManager(), index);
            }
        }
    }

    /**
     * Returns the tag that findLastTagContaining picks for the class's full name, which every tag
     * from createFragmentTag holds between separators.
     */
    public static String getFragmentTag(@NonNull Class<? extends BaseFragment> cls) {
        ensureStack();

        return stack.findLastTagContaining(cls.getName());
    }

    /**
     * Does not create the stack, so before ensureStack or after release this is an empty array.
     */
    public static String[] getStackArray() {
        return stack != null ? stack.getAllTags() : new String[0];
    }


    public static int getStackCount() {
        ensureStack();
        return stack.getSize();
    }

    /**
     * Returns the entry just under the top, or null when there are fewer than two entries.
     */
    public static Fragment getTopBelowFragmentInStack(@NonNull FragmentActivity activity) {
        ensureStack();

        if (stack.getSize() < 2) {
            return null;
        }

        return stack.getFragmentAt(activity.getSupportFragmentManager(), stack.getLastIndex() - 1);
    }

    /**
     * The always-on-top container wins over the main one; the live container is not consulted.
     */
    public static Fragment getTopFragment(@NonNull FragmentActivity activity) {
        if (activity == null) {
            return null;
        }

        Fragment fragment = getTopFragmentAtAlwaysOnTopArea(activity);
        if (fragment != null) return fragment;

        return getTopFragmentAtBasicArea(activity);
    }

    /**
     * Looks the fragment up by container id in the FragmentManager, not in the stack; the basic
     * and live area getters below do the same.
     */
    public static Fragment getTopFragmentAtAlwaysOnTopArea(@NonNull FragmentActivity activity) {
        if (activity == null) {
            return null;
        }

        return activity.getSupportFragmentManager().findFragmentById(SsgContainers.SSG_ALWAYS_TOP_CONTAINER);
    }

    public static Fragment getTopFragmentAtBasicArea(@NonNull FragmentActivity activity) {
        if (activity == null) {
            return null;
        }

        return activity.getSupportFragmentManager().findFragmentById(SsgContainers.SSG_MAIN_CONTAINER);
    }

    public static Fragment getTopFragmentAtSsgLiveArea(@NonNull FragmentActivity activity) {
        if (activity == null) {
            return null;
        }

        return activity.getSupportFragmentManager().findFragmentById(SsgContainers.SSG_LIVE_CONTAINER);
    }

    /**
     * Unlike getTopFragment, this reads the stack's top entry, which can be in any container
     * pushed through pushFragment.
     */
    public static Fragment getTopFragmentInStack(@NonNull FragmentActivity activity) {
        ensureStack();
        return FragmentManagerUtils.stack.getTopFragment(activity.getSupportFragmentManager());
    }


    public static String getTopFragmentTag() {
        ensureStack();
        return FragmentManagerUtils.stack.getTopTag();
    }

    public static int getTopIndexInStack() {
        ensureStack();
        return FragmentManagerUtils.stack.getLastIndex();
    }

    /**
     * Joins up to three tags from the top down, each in angle brackets. Tags a, b, c, d give
     * <d><c><b>, and an empty stack gives an empty string.
     */
    public static String getTopStackList() {
        StringBuilder list = new StringBuilder();

        String[] tags = FragmentManagerUtils.getStackArray();
        if (tags != null) {
            for (int i = tags.length - 1, c = 0; i >= 0 && c < 3; c++, i--) {
                list.append("<").append(tags[i]).append(">");
            }
        }

        return list.toString();
    }

    /**
     * 자주 구매 상품 화면 이동
     */
    public static void goFrequentlyFragment(Bundle bundle) {
        // The frequent-purchase screen is hosted inside DynamicCompositeFragment with no URL and
        // the given bundle, in the main container.
        addScreen(SsgApplication.sActivityContext, DynamicCompositeFragment.newInstance(null,
                FrequentlyFragment.class.getName(), bundle));
    }


    /**
     * No animation, and the fragment is always added to the stack.
     */
    public static void addFragmentToContainer(@NonNull FragmentActivity activity, int targetContainer, @NonNull BaseFragment fragment) {
        pushFragment(activity, targetContainer, fragment, 0, 0, true);
    }

    public static void addFragmentToContainerWithAnim(@NonNull FragmentActivity activity, int targetContainer, @NonNull BaseFragment fragment, int enterAnim, int exitAnim) {
        pushFragment(activity, targetContainer, fragment, enterAnim, exitAnim, true);
    }

    /**
     * True when the stack does not exist or tagCounter is a multiple of getMaxStackSize(). With a
     * max of 10, counters 0, 10 and 20 give true.
     */
    public static boolean isClearImageMemoryCaches() {
        return stack == null || tagCounter % stack.getMaxStackSize() == 0;
    }

    /**
     * Checks by the class's full name, which every tag created here contains.
     */
    public static boolean isExistInStack(@NonNull Class<? extends BaseFragment> cls) {
        return FragmentManagerUtils.stack.containsTag(cls.getName());
    }

    /**
     * A null manager counts as not live; otherwise the manager is live until it is destroyed.
     */
    public static boolean isLive(FragmentManager manager) {
        if (manager == null) return false;

        return !manager.isDestroyed();
    }
    /**
     * Compares the exact class name of the entry below the top, so a subclass of cls does not
     * match.
     */
    public static boolean isTopBelowFragmentInStack(@NonNull FragmentActivity activity, @NonNull Class<? extends BaseFragment> cls) {
        ensureStack();

        BaseFragment fragment = FragmentManagerUtils.stack.getFragmentAt(activity.getSupportFragmentManager(), stack.getLastIndex() - 1);
        return fragment != null && TextUtils.equals(fragment.getClass().getName(), cls.getName());
    }

    /**
     * Looks at the last fragment in the activity manager's list, not the stack, and compares its
     * tag with sourceTag; a null tag on either side yields false.
     */
    public static boolean isTopFragmentInManager(@NonNull FragmentActivity activity, String sourceTag) {
        List<Fragment> fragmentList = activity.getSupportFragmentManager().getFragments();
        Fragment fragment = fragmentList.get(fragmentList.size() - 1);
        String targetTag = fragment == null ? null : fragment.getTag();
        return targetTag != null && targetTag.equals(sourceTag);
    }


    /**
     * Matches on the exact class name of the stack's top, so subclasses do not count.
     */
    public static boolean isTopFragmentInStack(@NonNull FragmentActivity activity, @NonNull Class<? extends BaseFragment> cls) {
        ensureStack();

        BaseFragment fragment = FragmentManagerUtils.stack.getTopFragment(activity.getSupportFragmentManager());
        return fragment != null && fragment.getClass().getName().equals(cls.getName());
    }

    /**
     * Compares tags only, with no FragmentManager lookup; null on either side gives false.
     */
    public static boolean isTopFragmentInStackLightly(String sourceTag) {
        ensureStack();

        String targetTag = FragmentManagerUtils.stack.getTopTag();
        return sourceTag != null && targetTag != null && targetTag.equals(sourceTag);
    }

    /**
     * Common add path: builds the tag with createStackTag and commits through the stack, passing
     * the animation pair twice to addFragmentCommit. Calls made while the given activity is
     * UpdatePopupActivity are dropped.
     */
    public static void pushFragment(@NonNull FragmentActivity activity, int targetContainer, @NonNull BaseFragment fragment,
                                     int enterAnim, int exitAnim, boolean addToStack) {
        if (activity instanceof UpdatePopupActivity) {
            return;
        }

        ensureStack();
        String stackTag = createStackTag(targetContainer, fragment);
        stack.addFragmentCommit(activity.getSupportFragmentManager(), targetContainer, fragment, stackTag,
                enterAnim, exitAnim, enterAnim, exitAnim, addToStack);
    }

    /**
     * The flag becomes pushFragment's addToStack argument; no animation is used.
     */
    public static void pushFragmentWithFlag(@NonNull FragmentActivity activity, int targetContainer, @NonNull BaseFragment fragment, boolean flag) {
        pushFragment(activity, targetContainer, fragment, 0, 0, flag);

    }

    /**
     * withAnimation picks AnimResIds.mall_in and mall_out; otherwise both animations are 0.
     */
    public static void addMainScreen(@NonNull FragmentActivity activity, @NonNull BaseFragment fragment, boolean withAnimation) {
        if (activity == null) {
            return;
        }

        if (withAnimation) {
            addFragmentToContainerWithAnim(activity, SsgContainers.SSG_MAIN_CONTAINER, fragment, AnimResIds.mall_in, AnimResIds.mall_out);
        } else {
            addFragmentToContainerWithAnim(activity, SsgContainers.SSG_MAIN_CONTAINER, fragment, 0, 0);
        }
    }

    /**
     * Looks the fragment up before removing it, because after the synchronous removal the tag no
     * longer resolves. If it was the live player and no always-on-top screen is showing, the main
     * container's top fragment is told it has resumed.
     */
    public static void liveScreenRemove(@Nullable FragmentActivity activity, String tag) {
        if (activity == null || TextUtils.isEmpty(tag)) return;

        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
        FragmentManagerUtils.remove(activity, tag);
        if ((fragment instanceof LiveCommerceWebViewFragment)
                && getTopFragmentAtAlwaysOnTopArea(activity) == null) {
            // Requires the main container's top fragment to implement
            // FragmentStack.FragmentLifecycleListener.
            Fragment topFragment = getTopFragmentAtBasicArea(activity);
            if (topFragment == null) return;
            ((FragmentStack.FragmentLifecycleListener) topFragment).onResumeFragment();
        }
    }

    /**
     * Removes through the stack, by this fragment's tag, when the stack knows its class name. Any
     * other fragment is removed at once from the manager that owns it, which is the parent's child
     * manager for a nested fragment, and the commit goes ahead even after state is saved. A null
     * fragment is ignored.
     */
    public static void removeFragmentFromManager(@NonNull FragmentActivity activity, Fragment fragment) {
        if (fragment != null) {
            if (!stack.containsTag(fragment.getClass().getName())) {
                FragmentManager fm = activity.getSupportFragmentManager();
                Fragment parentFragment = fragment.getParentFragment();
                if (parentFragment != null) {
                    fm = parentFragment.getChildFragmentManager();
                }

                FragmentTransaction transaction = fm.beginTransaction();
                transaction.remove(fragment);
                transaction.commitNowAllowingStateLoss();
            } else {
                stack.removeFragment(activity.getSupportFragmentManager(), fragment.getTag());
            }
        }
    }

    /**
     * Lazily creates the shared stack. Most methods that read stack call this first, so after
     * release the next such call starts with an empty stack.
     */
    public static void ensureStack() {
        if (stack == null) {
            stack = new FragmentStack();
        }
    }

    /**
     * Live-container tags get no PREFIX_STACK_TAG and all others do, which later decides how
     * remove() treats them.
     */
    public static String createStackTag(int targetContainer, BaseFragment fragment) {
        if (SsgContainers.SSG_LIVE_CONTAINER == targetContainer) {
            return createFragmentTag(targetContainer, fragment);
        } else {
            return PREFIX_STACK_TAG + createFragmentTag(targetContainer, fragment);
        }

    }

    /**
     * Attaches a new Bundle when the fragment has none, then writes the DisplayMall into it, so
     * later reads of the fragment's arguments see that mall.
     */
    public static void forceMallSetting(Fragment fragment, Bundle bundle, DisplayMall displayMall) {
        if (bundle == null) {
            bundle = new Bundle();
            fragment.setArguments(bundle);
        }

        DisplayMallBundles.putDisplayMall(bundle, displayMall);

        AppLogger.error("DEBUG_MALL : createFragmentTag() >> forceMallSetting() Force mall setting " + displayMall.getSiteNo());
    }

    /**
     * Reuses the top web screen when it shows the same site number and is not in live mode: it
     * loads the bundle's URL there, or an empty string if absent, and swaps in the listener.
     * Otherwise a new WebViewGnbAppBarFragment carrying the listener is pushed to the main
     * container.
     */
    public static void loadWebViewFragment(FragmentActivity activity, Bundle bundle, WebResultListener webResultListener) {
        BaseFragment topFragment = stack.getTopFragment(activity.getSupportFragmentManager());

        if (topFragment != null && topFragment instanceof WebViewBaseFragment) {
            WebViewBaseFragment webViewBaseFragment = ((WebViewBaseFragment) topFragment);
            String currMallNo = webViewBaseFragment.getDisplayMall().getSiteNo();
            String reqMallNo = DisplayMallBundles.getDisplayMall(bundle).getSiteNo();

            if (currMallNo.equals(reqMallNo) && !webViewBaseFragment.isUseSsgLive()) {
                webViewBaseFragment.loadUrl(bundle.getString("URL", ""));
                webViewBaseFragment.setResultListener(webResultListener);
                return;
            }
        }

        WebViewBaseFragment webViewFragment = WebViewGnbAppBarFragment.newInstance(bundle);
        webViewFragment.setResultListener(webResultListener);
        addFragmentToContainer(activity, SsgContainers.SSG_MAIN_CONTAINER, webViewFragment);
    }

    /**
     * A duplicate only when addToStack is true and the stack's top has exactly the same class;
     * with false nothing counts as a duplicate.
     */
    public static boolean isDuplicateTopFragment(@NonNull FragmentActivity activity, @NonNull BaseFragment fragment, boolean addToStack) {
        boolean isDuplicate = false;
        if (addToStack) {
            if (isTopFragmentInStack(activity, fragment.getClass())) {
                isDuplicate = true;
            }
        }

        return isDuplicate;
    }

    /**
     * Clears the tags, drops the stack and resets the counter, so the next ensureStack builds a
     * fresh stack and tags restart at 0.
     */
    public static void release() {
        if (stack != null) {
            stack.clearTags();
            stack = null;
        }
        tagCounter = 0;
    }

    /**
     * Removes synchronously; see the three-argument overload.
     */
    public static void remove(@Nullable FragmentActivity activity, String tag) {
        remove(activity, tag, false);
    }

    public static void removeAll(@NonNull FragmentActivity activity) {
        if (activity == null) {
            return;
        }
        ensureStack();
        stack.removeAllFragments(activity.getSupportFragmentManager());
    }

    /**
     * from and to are stack indexes passed through as given; showMallMain calls the stack with the
     * higher index first.
     */
    public static void removeFromTo(@NonNull FragmentActivity activity, int from, int to) {
        if (activity == null) {
            return;
        }
        ensureStack();
        stack.removeFragmentsFromTo(activity.getSupportFragmentManager(), from, to);
    }

    /**
     * Removes whatever sits in the splash container synchronously; the stack is not touched, since
     * showSplashScreen adds the splash outside it.
     */
    public static void removeSplashParentView(@NonNull FragmentActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(SsgContainers.SSG_SPLASH_CONTAINER);
        if (fragment != null) {
            fragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss();
        }
    }

    /**
     * Replaces the main container's content through the stack with a freshly built tag and no
     * animation.
     */
    public static void replaceFirstMain(@NonNull FragmentActivity activity, @NonNull BaseFragment fragment) {
        if (activity == null) {
            return;
        }
        ensureStack();
        int targetContainer = SsgContainers.SSG_MAIN_CONTAINER;
        String stackTag = createStackTag(targetContainer, fragment);
        stack.replaceFragment(activity.getSupportFragmentManager(), targetContainer, fragment, stackTag,
                0, 0, 0, 0, true);
    }

    /**
     * A live-container BaseFragment counts only while it is not running an exit animation, so
     * back() skips a screen it is already closing.
     */
    public static Boolean isLiveTopFragment(Fragment item) {
        return item.getId() == SsgContainers.SSG_LIVE_CONTAINER && item instanceof BaseFragment
                && !FragmentViewUtilsKt.isInAnimation((BaseFragment) item);
    }

    /**
     * Removes an existing admin settings screen from the stack before adding a new one with
     * addToStack true, so the new one replaces the copy found by tag.
     */
    public static void showAdminSetting(@NonNull FragmentActivity activity, AdminSettingFragment.AdminSettingCallback callback) {
        if (activity == null) {
            return;
        }
        if (isExistInStack(AdminSettingFragment.class)) {
            remove(activity, getFragmentTag(AdminSettingFragment.class));
        }
        addScreen(activity, AdminSettingFragment.newInstance(DisplayMallProvider.getTopDisplayMall(), callback), true);
    }


    /**
     * Refreshes the top MallMainFragment in place when it already shows the package mall's site
     * number; otherwise it pushes a new one without animation. Nothing below the top is removed.
     */
    public static void showHome(@NonNull FragmentActivity activity) {
        ensureStack();
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        BaseFragment topFragment = stack.getTopFragment(fragmentManager);

        DisplayMall packageMall = DisplayMallProvider.getPackageMall();

        if (topFragment instanceof MallMainFragment && packageMall.getSiteNo().equals(((MallMainFragment) topFragment).getDisplayMall().getSiteNo())) {
            ((MallMainFragment) topFragment).refreshData(false);
        } else {
            addMainScreen(activity, MallMainFragment.Companion.newInstance(packageMall, null, null), false);
        }
    }

    /**
     * 싹다 지우고 홈호출
     */
    public static void showHomeWithStackClear(@NonNull FragmentActivity activity) {
        showHomeWithStackClear(activity, false);
    }

    /**
     * Returns false when already logged in, and true when a login screen is added or is already on
     * top.
     */
    public static boolean showLoginScreen(@NonNull FragmentActivity activity) {
        return showLoginInternal(activity, null, null, (LoginResultCallback) null, null);
    }

    public static void showMallMain(@NonNull FragmentActivity activity, @NonNull DisplayMall displayMall) {

        showMallMain(activity, displayMall, (String) null);
    }

    /**
     * Uses getTopFragment, so when an always-on-top screen is showing, a MallMainFragment beneath
     * it is not found and showMallMain runs instead.
     */
    public static void showMallMainOrRefresh(@NonNull FragmentActivity activity, @NonNull DisplayMall displayMall) {
        Fragment topFragment = getTopFragment(activity);
        if (topFragment instanceof MallMainFragment)
        {
            ((MallMainFragment)topFragment).refreshData(false);
            // The floating button update is sent only on the refresh path here, because
            // showMallMain sends it itself.
            RxEventBus.get().send("UPDATE_FLOATING_BTN");
        } else {
            FragmentManagerUtils.showMallMain(activity, displayMall);
        }
    }

    /**
     * Shows the mall splash only when the URL's splashYn query parameter equals Y, ignoring case.
     * For ...?splashYn=y it shows; a missing parameter or an empty url does nothing.
     */
    public static void showMallSplashFragment(String url, DisplayMall displayMall) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Uri uri = Uri.parse(url);
        String splashYn = uri.getQueryParameter("splashYn");
        if ("Y".equalsIgnoreCase(splashYn)) {
            FragmentManagerUtils.showMallSplashFragment(displayMall);
        }
    }


    /**
     * Closes a history screen on top, then posts the screen choice to a Handler on the current
     * thread's looper, so it runs after the work in progress. A null landingInfo only shows a
     * toast, and only when BuildConfig.SEVER_MODE is not 0.
     */
    public static void showNativeLandingScreen(NativeLandingRuleManager.LandingRuleInfo landingInfo) {
        closeAllLeftRightScreen();

        if (landingInfo == null) {
            if (BuildConfig.SEVER_MODE != 0) {
                Toast.makeText(SsgApplication.sActivityContext, "Url이 유효하지 않습니다!\n해당 메시지는 비 운영 모드에서만 노출됩니다.", Toast.LENGTH_SHORT).show();
            }
            return;
        }

        new Handler().post(new Runnable() {
            @SuppressLint("WrongConstant")
            @Override
            public void run() {
                // Each native page type maps to one screen or navigator; types without a case,
                // such as 4, fall to the default web view with the landing bundle.
                switch (landingInfo.getNativePageType()) {
                    case 0: {
                        addScreen(SsgApplication.sActivityContext, ProdDetailFragment.newInstance(landingInfo.getBundle()));
                    }
                    break;

                    case 1: {
                        addScreen(SsgApplication.sActivityContext, DealDetailFragment.newInstance(landingInfo.getBundle()));
                    }
                    break;

                    case 2: {
                        addScreen(SsgApplication.sActivityContext, GnbAppBarContainerFragment.newInstance(PlanShopDetailFragment.class.getName(), landingInfo.getBundle()));
                    }
                    break;

                    case 3: {
                        addScreen(SsgApplication.sActivityContext, BrandProductsFragment.newInstance(landingInfo.getBundle()));
                    }
                    break;

                    case 5: {
                        addScreen(SsgApplication.sActivityContext, SpecialStoreMainFragment.newInstance(landingInfo.getBundle()));
                    }
                    break;

                    case 6: {
                        addScreen(SsgApplication.sActivityContext, SpecialStoreSubFragment.newInstance(landingInfo.getBundle()));
                    }
                    break;

                    case 7: {
                        addScreen(SsgApplication.sActivityContext, HistoryFragment.Companion.newInstance());
                    }
                    break;

                    case 8: {
                        addScreen(SsgApplication.sActivityContext, LayerContainerFragment.newInstance(AlternativeProductsFragment.class.getName(), landingInfo.getBundle()));
                    }
                    break;

                    // Types 9 and 39 share this branch; 39 selects ThemeType.THEME and 9 selects
                    // ThemeType.DEFAULT.
                    case 9:
                    case 39: {
                        Bundle bundle = landingInfo.getBundle();
                        ThemeType themeType = (landingInfo.getNativePageType() == 39) ? ThemeType.THEME : ThemeType.DEFAULT;
                        CategoryModuleLauncher.Companion companion = CategoryModuleLauncher.Companion;
                        companion.addCategoryModuleFragment(DisplayMallBundles.getDisplayMall(bundle), companion.getCategoryModuleInfoFromUrl(bundle, themeType));
                    }
                    break;

                    // The search starts with a new DisplayMall rather than one from the bundle,
                    // and only the bundle's query is copied in.
                    case 10: {
                        DisplayMall displayMall = new DisplayMall();
                        SearchInfo info = new SearchInfo(displayMall);
                        info.setQuery(landingInfo.getBundle().getString("query"));
                        SearchNavigator2.Companion.addSearchResultModuleFragment(displayMall, info);
                    }
                    break;

                    case 11: {
                        LayerHelper.addLayerScreen(landingInfo.getBundle());
                    }
                    break;

                    case 12: {
                        FragmentManagerUtils.showLoginScreen(SsgApplication.sActivityContext, null, landingInfo.getBundle());
                    }
                    break;

                    case 13: {
                        final DisplayMall displayMall = DisplayMallBundles.getDisplayMall(landingInfo.getBundle());
                        // The menu landing URL is stored only when it differs from the bundle's
                        // webUrl. A missing webUrl counts as different.
                        if (!TextUtils.equals(landingInfo.getBundle().getString("webUrl"), landingInfo.getUrl())) {
                            MenuUtils.setMenuLandingUrl(displayMall.getSiteNo(), landingInfo.getBundle().getString("menuId"), landingInfo.getUrl());
                        }
                        // The mall main is shown first; the splash check then reads splashYn from
                        // the landing URL.
                        FragmentManagerUtils.showMallMain(SsgApplication.sActivityContext, displayMall, landingInfo.getBundle().getString("menuId"), landingInfo.getBundle().getString("webUrl"));
                        FragmentManagerUtils.showMallSplashFragment(landingInfo.getUrl(), displayMall);
                    }
                    break;

                    // A non-empty templateWebUrl is skipped when the main container already shows
                    // a DynamicCompositeFragment whose child TemplateFragment has that API URL.
                    // Otherwise, or when templateWebUrl is empty, a new composite screen is
                    // pushed.
                    case 14: {
                        if (!TextUtils.isEmpty(landingInfo.getBundle().getString("templateWebUrl"))) {
                            Fragment topFragment = FragmentManagerUtils.getTopFragmentAtBasicArea(SsgApplication.sActivityContext);
                            boolean isSame = false;
                            if (topFragment instanceof DynamicCompositeFragment) {
                                BaseFragment baseFragment = ChildFragmentUtil.getChildFragment(topFragment);
                                if (baseFragment != null && baseFragment instanceof TemplateFragment) {
                                    if (((TemplateFragment) baseFragment).getApiUrl().equals(landingInfo.getBundle().getString("templateWebUrl"))) {
                                        isSame = true;
                                    }
                                }
                            }
                            if (!isSame) {
                                addScreen(SsgApplication.sActivityContext, DynamicCompositeFragment.newInstance(landingInfo.getUrl(), landingInfo.getFragmentNm(), landingInfo.getBundle()));
                            }
                        }else {
                            addScreen(SsgApplication.sActivityContext, DynamicCompositeFragment.newInstance(landingInfo.getUrl(), landingInfo.getFragmentNm(), landingInfo.getBundle()));
                        }
                    }
                    break;

                    case 15: {
                        showSettingScreen(SsgApplication.sActivityContext);
                    }
                    break;

                    case 16: {
                        // The layer is added only after the asynchronous style search returns data
                        // that StyleSearchHelper accepts; invalid results add nothing.
                        StyleSearchRequester.getInstance().requestSearchItem(DisplayMallProvider.getTopDisplayMall(), landingInfo.getBundle().getString("itemId"), 1, new StyleSearchRequester.StyleSearchCallback() {
                            @Override
                            public void onResult(StyleSearch styleSearch) {
                                if (!StyleSearchHelper.isValidSearchData(SsgApplication.sActivityContext, styleSearch)) return;
                                addLayerScreen(SsgApplication.sActivityContext, StyleSearchFragment.newInstance(landingInfo.getBundle(), styleSearch));
                            }
                        });

                    }
                    break;

                    case 17: {
                        addLayerScreen(SsgApplication.sActivityContext, WebViewLayerFragment.newInstance(landingInfo.getBundle(), 0, null));
                    }
                    break;

                    // Differs from type 17 only in the extra true argument to
                    // WebViewLayerFragment.newInstance.
                    case 18: {
                        addLayerScreen(SsgApplication.sActivityContext, WebViewLayerFragment.newInstance(landingInfo.getBundle(), true, 0, null));
                    }
                    break;


                    case 22: {
                        openRelayAssoList(SsgApplication.sActivityContext, landingInfo.getUrl(), landingInfo.getBundle());
                    }
                    break;


                    case 23: {
                        showSsgLive(SsgApplication.sActivityContext, landingInfo.getBundle());
                    }
                    break;

                    case 24: {
                        MarketNavigator.showDial(SsgApplication.sActivityContext, landingInfo.getUrl());
                    }
                    break;

                    case 25: {
                        NonmemberChecker.startLinkUrl(SsgApplication.sActivityContext, landingInfo.getUrl());
                    }
                    break;
                    case 29: {
                        addScreen(SsgApplication.sActivityContext,
                                ITMKFragment.newInstance(DisplayMallBundles.getDisplayMall(landingInfo.getBundle())
                                        , UriParamUtils.getParametersFromUrl(landingInfo.getUrl())));
                    }
                    break;
                    case 30: {
                        TalkManager.openTalkCSBotChat();
                    }
                    break;
                    case 34: {
                        addScreen(SsgApplication.sActivityContext, BrandStoreTemplateFragment.newInstance(landingInfo.getBundle()));
                    }
                    break;
                    case 35: {
                        addScreen(SsgApplication.sActivityContext, BrandStoreSubTemplateFragment.newInstance(landingInfo.getUrl(), landingInfo.getBundle()));
                    }
                    break;

                    case 36: {
                        String brandStoreId = landingInfo.getBundle().getString("brandStoreId", "");
                        landingInfo.getBundle().getString("brandStoreType", "");
                        String brandStoreSubCategoryId = landingInfo.getBundle().getString("categoryId", "");
                        // Builds the subcategory screen with a Normal store type and a
                        // ModuleData.Special holding brandStoreId and categoryId, each an empty
                        // string when absent.
                        addScreen(SsgApplication.sActivityContext, BrandStoreSubCategoryFragment.Companion.newInstance(landingInfo.getBundle(), new BrandStoreType.Normal(), new ModuleData.Special(1, brandStoreId, brandStoreSubCategoryId, null), "", "best"));
                    }
                    break;

                    case 37: {
                        // The menu id comes from the bundle's areaId entry, an empty string when
                        // absent.
                        String menuId = landingInfo.getBundle().getString("areaId", "");
                        addScreen(SsgApplication.sActivityContext, MallMenuFragment.newInstance(DisplayMallProvider.getTopDisplayMall(), null, menuId));
                    }
                    break;

                    case 38: {
                        MemoNavigator.addMemoFragment(SsgApplication.sActivityContext, true);
                    }
                    break;

                    // Any other type opens the landing bundle in a web view.
                    default:
                        FragmentManagerUtils.showWebViewFragment(SsgApplication.sActivityContext, landingInfo.getBundle());
                }
            }
        });
    }

    /**
     * Passes the range, the current value and the multiple-sell quantity in a bundle made for the
     * top display mall.
     */
    public static void showNumberPickDialogFragment(int minValue, int maxValue, int curValue, int mltSellQtyValue, NumberPickerDialogFragment.OnSelectedCountListener countListener) {
        Bundle bundle = BaseFragment.Companion.createBundle(DisplayMallProvider.getTopDisplayMall());
        bundle.putInt("MIN_VALUE", minValue);
        bundle.putInt("MAX_VALUE", maxValue);
        bundle.putInt("CUR_VALUE", curValue);
        bundle.putInt("MLTSELLQTY_VALUE", mltSellQtyValue);
        NumberPickerDialogFragment
                .newInstance(countListener, bundle)
                .show();
    }

    public static void showOpenAlarmFragment(AlarmSettingData alarmSettingData) {
        addAlwaysOnTopScreen(SsgApplication.sActivityContext, SettingAlarmFragment.newInstance(alarmSettingData));
    }

    /**
     * Stacks the alarm screen above a settings screen in the always-on-top container. The alarm
     * screen's callback runs back() through the settings fragment's activity, which closes the
     * current back target.
     */
    public static void showOpenDirectAlarmFragment() {
        SettingFragment settingFragment = SettingFragment.newInstance();
        addAlwaysOnTopScreen(SsgApplication.sActivityContext, settingFragment);
        addAlwaysOnTopScreen(SsgApplication.sActivityContext, SettingAlarmFragment.newInstance(() -> backFromSetting(settingFragment)));
    }

    /**
     * 오픈소스 라이선스 화면으로 이동
     */
    public static void showOpenSourceFragment() {
        addAlwaysOnTopScreen(SsgApplication.sActivityContext, OpenSourceLicenseFragment.newInstance());
    }

    public static void showSettingScreen(@NonNull FragmentActivity activity) {
        addAlwaysOnTopScreen(activity, SettingFragment.newInstance());
    }

    /**
     * Added directly under SplashFragment's simple name, outside the stack, and committed
     * asynchronously with state loss allowed.
     */
    public static void showSplashScreen(@NonNull FragmentActivity activity, SplashFragment splashFragment) {
        activity.getSupportFragmentManager().beginTransaction().add(SsgContainers.SSG_SPLASH_CONTAINER, splashFragment, SplashFragment.class.getSimpleName()).commitAllowingStateLoss();
    }

    // LIVE 최상위 fragment 로 이동 addSsgLiveTopScreen, bundle 을 기존 fragment 에 멤버에 저장한다.
    public static void showSsgLive(@NonNull FragmentActivity activity, Bundle bundle) {
        // The fragment from getInstance takes the bundle as its arguments when it has none;
        // otherwise only the URL and thumbnail are copied into it.
        LiveCommerceWebViewFragment fragment = LiveCommerceWebViewFragment.getInstance();

        if (fragment.getArguments() == null) {
            fragment.setArguments(bundle);
        } else {
            fragment.getArguments().putString("URL", bundle.getString("URL"));
            fragment.setNewUrl(bundle.getString("URL"));
            fragment.setThumnail(bundle.getString("thumbnail"));
        }
        addSsgLiveTopScreen(activity, fragment);
    }

    public static void showSsgTvPlayer(@NonNull FragmentActivity activity, Bundle bundle) {
        FragmentManagerUtils.addScreen(activity, WebViewBaseFragment.newInstance(bundle));
    }


    public static void showStyleDescScreen(@NonNull FragmentActivity activity, @NonNull StyleLabelDescFragment fragment) {
        if (activity == null) {
            return;
        }
        addFragmentToContainerWithAnim(activity, SsgContainers.SSG_MAIN_CONTAINER, fragment, 0, 0);
    }


    public static void showWebViewFragment(FragmentActivity activity, Bundle bundle) {
        showWebViewFragment(activity, bundle, null);
    }

    /**
     * Same rule as isLiveTopFragment, applied to the always-on-top container.
     */
    public static Boolean isAlwaysOnTopFragment(Fragment item) {
        return item.getId() == SsgContainers.SSG_ALWAYS_TOP_CONTAINER && item instanceof BaseFragment &&
                !FragmentViewUtilsKt.isInAnimation((BaseFragment) item);
    }

    public static Boolean isMainTopFragment(Fragment item) {
        return item.getId() == SsgContainers.SSG_MAIN_CONTAINER && item instanceof BaseFragment &&
                !FragmentViewUtilsKt.isInAnimation((BaseFragment) item);
    }

    /**
     * back() returns at once when the settings fragment is no longer attached, since getActivity
     * then gives null.
     */
    public static void backFromSetting(SettingFragment settingFragment) {
        back(settingFragment.getActivity());
    }

    public static void addRelayAssoLayer(@NonNull FragmentActivity activity, String linkUrl, Bundle bundle) {
        FragmentManagerUtils.addLayerScreen(activity, RelayAssoItemListFragment.newInstance(DisplayMallBundles.getDisplayMall(bundle), linkUrl, bundle));

    }

    /**
     * When already logged in, tells loginCallback true and returns false without showing anything.
     * Returns true when a login screen was added or is already the stack's top. extraDataExecutor
     * takes precedence over loginCallback when both are given.
     */
    public static boolean showLoginInternal(@NonNull FragmentActivity activity,
                                             @Nullable CloseEventListener closeEventListener, Bundle bundle,
                                             @Nullable LoginResultCallback extraDataExecutor, @Nullable LoginCallback loginCallback) {
        if (LoginFacade.isLogin()) {
            if (loginCallback != null) loginCallback.finishLogin(true);
            return false;
        } else {
            if (isTopFragmentInStack(activity, LoginWrapperFragment.class)) {
                AppLogger.info("LoginFragment is already added ");
                return true;
            } else {
                if (extraDataExecutor != null) {
                    addAlwaysOnTopScreen(activity, LoginWrapperFragment.newInstance(bundle, extraDataExecutor).setOnCloseEventListener(closeEventListener), 0, 0);
                } else {
                    addAlwaysOnTopScreen(activity, LoginWrapperFragment.newInstance(bundle, loginCallback).setOnCloseEventListener(closeEventListener), 0, 0);
                }
                return true;
            }
        }
    }

    public static void addAlwaysOnTopScreen(@NonNull FragmentActivity activity, @NonNull BaseFragment fragment, int enterAnim, int exitAnim) {
        if (activity == null) {
            return;
        }

        addFragmentToContainerWithAnim(activity, SsgContainers.SSG_ALWAYS_TOP_CONTAINER, fragment, enterAnim, exitAnim);
    }

    /**
     * The duplicate check follows addToStack, but the push itself always adds to the stack, with
     * no animation.
     */
    public static void addLayerScreen(@NonNull FragmentActivity activity, @NonNull BaseLayerFragment fragment, boolean addToStack) {
        if (activity == null) {
            return;
        }

        if (isDuplicateTopFragment(activity, fragment, addToStack)) return;
        addFragmentToContainerWithAnim(activity, SsgContainers.SSG_MAIN_CONTAINER, fragment, 0, 0);
    }

    /**
     * With addToStack true, a same-class screen on top blocks the push; the push itself always
     * adds to the stack.
     */
    public static void addScreen(@NonNull FragmentActivity activity, @NonNull BaseFragment fragment, boolean addToStack) {
        if (activity == null) {
            return;
        }

        if (isDuplicateTopFragment(activity, fragment, addToStack)) return;

        pushFragmentWithFlag(activity, SsgContainers.SSG_MAIN_CONTAINER, fragment, true);
    }

    /**
     * Tags with PREFIX_STACK_TAG are removed through the stack. Others are looked up in the
     * activity's manager and removed, at once or, with commitLater, by an asynchronous commit. A
     * null activity, an empty tag or an unknown tag does nothing.
     */
    public static void remove(@Nullable FragmentActivity activity, String tag, boolean commitLater) {
        if (activity != null && !TextUtils.isEmpty(tag)) {
            if (tag.startsWith(PREFIX_STACK_TAG)) {
                ensureStack();
                stack.removeFragment(activity.getSupportFragmentManager(), tag);
            } else {
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                Fragment fragment = fragmentManager.findFragmentByTag(tag);
                if (fragment != null) {
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.remove(fragment);
                    if (commitLater) {
                        transaction.commitAllowingStateLoss();
                    } else {
                        transaction.commitNowAllowingStateLoss();
                    }
                }
            }
        }
    }

    /**
     * Empties the stack and then expects exactly one entry to be left. If that entry is a
     * MallMainFragment it is refreshed with isRefreshData; any other outcome is only logged.
     */
    public static void showHomeWithStackClear(@NonNull FragmentActivity activity, boolean isRefreshData) {
        ensureStack();
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        stack.removeAllFragments(fragmentManager);

        if (stack.getSize() == 1) {
            BaseFragment firstMain = stack.getTopFragment(fragmentManager);
            if (firstMain instanceof MallMainFragment) {
                ((MallMainFragment) firstMain).refreshData(isRefreshData);
            } else {
                AppLogger.error("ERROR : showHome() firstMain is " + firstMain);
            }
        } else {
            AppLogger.error("ERROR : showHome() sStack.size() is " + stack.getSize());
        }
    }

    public static boolean showLoginScreen(@NonNull FragmentActivity activity, LoginResultCallback extraDataExecutor) {
        return showLoginScreen(activity, (CloseEventListener) null, (Bundle) null, extraDataExecutor);
    }

    public static void showMallMain(@NonNull FragmentActivity activity, @NonNull DisplayMall displayMall, @Nullable String menuId) {
        showMallMain(activity, displayMall, menuId, null);
    }

    /**
     * An empty URL is logged and dropped. The first call while Adobe is active and initialised
     * sends the URL to Identity.appendVisitorInfoForURL, and VisitorInfoCallback later loads the
     * decorated URL; later calls load directly.
     */
    public static void showWebViewFragment(FragmentActivity activity, Bundle bundle, WebResultListener webResultListener) {
        if (activity == null) {
            return;
        }

        String originUrl = bundle.getString("URL");
        if (TextUtils.isEmpty(originUrl)) {
            AppLogger.error("ERROR : showWebViewFragment() >> Url is empty...");
            return;
        }

        ensureStack();

        if (AdobeFlags.sIsFirstAdobeWebCall && AdobeManager.getInstance().isAdobeActive() && AdobeManager.getInstance().isSdkInit()) {

            Identity.appendVisitorInfoForURL(originUrl, new VisitorInfoCallback(bundle, activity, webResultListener));
            // Cleared right after the request, so only one URL per run takes the visitor-info
            // path, even before its callback arrives.
            AdobeFlags.sIsFirstAdobeWebCall = false;
        } else {
            loadWebViewFragment(activity, bundle, webResultListener);
        }
    }

    public static boolean showLoginScreen(@NonNull FragmentActivity activity, LoginCallback loginCallback) {
        return showLoginScreen(activity, (CloseEventListener) null, (Bundle) null, loginCallback);
    }

    /**
     * Finds where this mall's screens start on the stack and reuses or replaces the main screen
     * there. It walks down from the top, passing the first prefix tested and this origin's tags
     * unless such an entry shows a different mall, and the first other entry sets index to the
     * slot above it. For tags [0 other, 1 main of this mall, 2 product of this mall], index is 1,
     * so entry 2 is removed and the main refreshed.
     */
    public static void showMallMain(@NonNull FragmentActivity activity, @NonNull DisplayMall displayMall, @Nullable String menuId, @Nullable String webUrl) {
        RxEventBus.get().send("UPDATE_FLOATING_BTN");
        UserDataSyncer.getInstance().request("DELIVERY_COUNT", "CART_COUNT");

        ensureStack();
        FragmentManager fragmentManager = SsgApplication.sActivityContext.getSupportFragmentManager();

        int size = stack.getLastIndex();
        int index = 0;

        for (int i = size; i >= 0; i--) {
            String tag = stack.getTagAt(i);
            if (tag.startsWith(PREFIX_STACK_TAG + "ssgtalk|")) {
                continue;
            }

            if (tag.startsWith(PREFIX_STACK_TAG + displayMall.getOrigin())) {
                BaseFragment fragment = stack.getFragmentAt(SsgApplication.sActivityContext.getSupportFragmentManager(), i);
                // An entry of the same origin but a different mall ends the walk just above it;
                // the same mall, or a missing fragment, keeps the walk going down.
                if (fragment != null && !DisplayMall.equalDisplayMall(fragment.getDisplayMall(), displayMall)) {
                    index = i + 1;
                    break;
                }
                continue;
            }

            index = i + 1;
            break;
        }

        // index is size + 1 only when the top entry itself ended the walk, so nothing on top
        // belongs to this mall and a new main is pushed with animation. When every entry was
        // passed, index stays 0.
        if (size < index) {
            addMainScreen(SsgApplication.sActivityContext, MallMainFragment.Companion.newInstance(displayMall, menuId, webUrl), true);
        } else {
            BaseFragment targetFragment = stack.getFragmentAt(fragmentManager, index);
            // When the slot's fragment cannot be found, a new main is pushed without animation and
            // nothing is removed.
            if (targetFragment == null) {
                addMainScreen(SsgApplication.sActivityContext, MallMainFragment.Companion.newInstance(displayMall, menuId, webUrl), false);
                return;
            }

            if (targetFragment instanceof MallMainFragment) {
                // Drops every entry above the reused main, from the top index down to index + 1,
                // then refreshes it or switches to menuId.
                stack.removeFragmentsFromTo(fragmentManager, size, index + 1);
                if (TextUtils.isEmpty(menuId)) {
                    ((MallMainFragment) targetFragment).refreshData(false);
                } else {
                    ((MallMainFragment) targetFragment).setCurrentMenuFromNav(menuId);
                }
            } else {
                // The slot holds another screen, so a new main is pushed first and then entries
                // from the old top down to index are removed, leaving the new main above whatever
                // sits below index.
                addMainScreen(SsgApplication.sActivityContext, MallMainFragment.Companion.newInstance(displayMall, menuId, webUrl), false);
                stack.removeFragmentsFromTo(fragmentManager, size, index);
            }

        }
    }

    /**
     * animFlag reaches pushFragment as its addToStack argument; no animation resources are passed.
     */
    public static void addScreen(@NonNull FragmentActivity activity, @NonNull BaseFragment fragment, boolean addToStack, boolean animFlag) {
        if (activity == null) {
            return;
        }

        if (isDuplicateTopFragment(activity, fragment, addToStack)) return;

        pushFragmentWithFlag(activity, SsgContainers.SSG_MAIN_CONTAINER, fragment, animFlag);
    }

    public static boolean isTopFragmentInStack(@NonNull FragmentActivity activity, String tag) {
        ensureStack();

        Fragment fragment = stack.getTopFragment(activity.getSupportFragmentManager());
        String targetTag = fragment == null ? null : fragment.getTag();

        boolean isTop = false;
        // A null on either side makes the tag comparison false.
        if ((tag != null && targetTag != null && targetTag.equals(tag))) {
            isTop = true;
        } else if (fragment instanceof LnbFilterRootFragment) {
            // LnbFilterRootFragment 는 tag 와 관계없이 항상 최상위로 본다
            isTop = true;
        }

        return isTop;
    }

    public static boolean showLoginScreen(@NonNull FragmentActivity activity, @Nullable CloseEventListener closeEventListener) {
        return showLoginInternal(activity, closeEventListener, null, (LoginResultCallback) null, null);
    }

    public static boolean showLoginScreen(@NonNull FragmentActivity activity, @Nullable CloseEventListener closeEventListener, Bundle bundle) {
        return showLoginInternal(activity, closeEventListener, bundle, (LoginResultCallback) null, null);
    }

    public static boolean showLoginScreen(@NonNull FragmentActivity activity, @Nullable CloseEventListener closeEventListener, Bundle bundle, @Nullable LoginResultCallback extraDataExecutor) {
        return showLoginInternal(activity, closeEventListener, bundle, extraDataExecutor, null);
    }

    /**
     * Skipped when a MallSplashFragment is already the stack's top, so repeated landings do not
     * pile up splashes.
     */
    public static void showMallSplashFragment(DisplayMall displayMall) {
        if (isTopFragmentInStack(SsgApplication.sActivityContext, MallSplashFragment.class)) {
            return;
        }
        addAlwaysOnTopScreen(SsgApplication.sActivityContext, MallSplashFragment.getInstance(displayMall, DrawableIds.had_em_img_gate_bg, DrawableIds.had_em_img_gate_txt));
    }

    public static boolean showLoginScreen(@NonNull FragmentActivity activity, @Nullable CloseEventListener closeEventListener, Bundle bundle, @Nullable LoginCallback loginCallback) {
        return showLoginInternal(activity, closeEventListener, bundle, null, loginCallback);
    }
}
