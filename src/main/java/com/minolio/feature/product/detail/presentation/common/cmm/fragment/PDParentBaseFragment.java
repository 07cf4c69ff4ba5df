/*
 * Base for product-detail fragments that host a stack of child fragments in their own child
 * FragmentManager and route pause, resume, back, scroll-to-top and loading-view calls to whichever
 * child is on top. Only an instance whose parent is not of this type creates the keyboard detector
 * and registers fragmentCallbacks, so that root drives the pause/resume handoff as children come
 * and go; nested instances share the root's detector and forward loading-view calls up to it.
 * Children are added through addFragmentToManager, which freezes this fragment's list layout until
 * a detach callback or a resume unfreezes it. getTopBaseFragment descends through nested instances
 * to find the deepest child currently on top.
 */
package com.minolio.feature.product.detail.presentation.common.cmm.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.presentation.BaseFragment;
import com.minolio.feature.product.detail.presentation.common.intro.PDIntroViewModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.AppbarClickListener.AppbarClickAdapter;
import unnamed.AppbarClickListener;
import unnamed.BasePresenter;
import unnamed.BridgeCallback;
import unnamed.ReactingLogData.DtlInfo;
import unnamed.ItemInfo;
import kotlinx.coroutines.Job;
import unnamed.KeyboardDetector;
import unnamed.ListUtils;
import unnamed.LogBuilders.LogDataBuilder;
import unnamed.FragmentManagerUtils;
import unnamed.SectionItemManager;
import unnamed.ShopLinkType;
import unnamed.AnalyticsTracker2;
import unnamed.ViewExtensionsKt;

public abstract class PDParentBaseFragment<SECTION extends Enum<?>> extends PDBaseFragment<SECTION> {

    /**
     * Coroutine job supplied through setJob; resetViewModel cancels it when the view is destroyed.
     */
    public Job job = null;

    /**
     * Created in onAttach for a root instance, or taken from the parent instance when nested, so
     * one detector is shared along the chain; null before onAttach.
     */
    public KeyboardDetector keyboardDetector;

    /**
     * Appbar handler: back delegates to onBackPressed, and the top button scrolls the visible list
     * back to its start.
     */
    public final AppbarClickListener appbarListener = new AppbarClickAdapter() {

        @Override
        public void onAppbarGoBackClick() {
            onBackPressed();
        }

        @Override
        public void onAppbarTopClick() {
            // Scrolls the top child's list when a child is showing, otherwise this fragment's own
            // list; both instanceof branches yield a PDBaseFragment, and any other BaseFragment on
            // top gets no scroll at all.
            BaseFragment baseFragment = getTopBaseFragment();

            RecyclerView targetRecyclerView = null;
            if (baseFragment != null) {
                PDBaseFragment<?> pdFragment;
                if (baseFragment instanceof PDChildBaseFragment) {
                    pdFragment = (PDChildBaseFragment<?>) baseFragment;
                } else if (baseFragment instanceof PDBaseFragment) {
                    pdFragment = (PDBaseFragment<?>) baseFragment;
                } else {
                    pdFragment = null;
                }

                if (pdFragment != null) {
                    targetRecyclerView = pdFragment.getRecyclerViewHelper().getRecyclerView();
                    pdFragment.scrollToPosition(0);
                }
            } else {
                targetRecyclerView = getRecyclerViewHelper().getRecyclerView();
                scrollToPosition(0);
            }

            if (targetRecyclerView != null) {
                // Posting queues onTopPosition(false) on the list's message queue, so it runs
                // after the pending scroll request rather than before it.
                targetRecyclerView.post(this::resetTopPosition);
            }
        }

        @Override
        public void onAppbarPresentClick() {
        }

        private void resetTopPosition() {
            onTopPosition(false);
        }
    };

    /**
     * Registered only on a root instance's child manager, recursively, these callbacks hand
     * pause/resume and top-position state between this fragment and its children as they are
     * created and removed.
     */
    public final FragmentManager.FragmentLifecycleCallbacks fragmentCallbacks = new FragmentManager.FragmentLifecycleCallbacks() {

        // True only when target is a BaseFragment with a non-null tag that differs from source's
        // tag; used to skip the fragment being created and find the one that was on top before it.
        public static Boolean isTaggedBaseFragment(Fragment source, Fragment target) {
            String tag = target.getTag();
            if (target instanceof BaseFragment && tag != null) {
                return !tag.equals(source.getTag());
            }
            return false;
        }

        @Override
        public void onFragmentViewCreated(@NonNull FragmentManager fm,
                                          @NonNull Fragment fragment,
                                          @NonNull View v,
                                          @Nullable Bundle savedInstanceState) {
            // canScrollVertically(-1) is true when the new child's list can still scroll up, i.e.
            // is not at its top, and that flag is reported to onTopPosition.
            if (fragment instanceof PDBaseFragment) {
                PDBaseFragment<?> baseFragment = (PDBaseFragment<?>) fragment;
                if (baseFragment.getRecyclerViewHelper() != null) {
                    boolean topPosition = baseFragment.getRecyclerViewHelper().getRecyclerView().canScrollVertically(-1);
                    onTopPosition(topPosition);
                }
            }
        }

        @Override
        public void onFragmentPreCreated(@NonNull FragmentManager fm, @NonNull Fragment fragment, @Nullable Bundle savedInstanceState) {
            // Takes the last child other than the one being created, which is the one losing
            // focus. If none exists, this fragment's own content is paused and, for a
            // product-detail child, told it is no longer the target; otherwise that previous top
            // is paused and, when it is a parent instance, told the same.
            BaseFragment found = (BaseFragment) ListUtils.lastOrNull(getChildFragmentManager().getFragments(), (target) -> isTaggedBaseFragment(fragment, target));
            if (found == null) {
                // The super call bypasses this class's onPauseFragment, which would route the
                // pause to a child instead of this fragment's own content.
                PDParentBaseFragment.super.onPauseFragment();
                if (fragment instanceof PDBaseFragment) {
                    onTargetParentFragment(false);
                }
            } else {
                found.onPauseFragment();
                if ((found instanceof PDParentBaseFragment) && fragment instanceof PDBaseFragment) {
                    ((PDParentBaseFragment<?>) found).onTargetParentFragment(false);
                }
            }
        }

        @Override
        public void onFragmentActivityCreated(@NonNull FragmentManager fm, @NonNull Fragment fragment, @Nullable Bundle savedInstanceState) {
        	// This fragment's view is made accessible again; when the new child is not a
        	// product-detail fragment, the above container is hidden from accessibility instead of
        	// resuming the child.
        	ViewExtensionsKt.setImportantForAccessibility( getView(), true);

            if (fragment instanceof PDBaseFragment) {
                ((PDBaseFragment<?>) fragment).onResumeFragment();
            } else {
            	ViewExtensionsKt.setImportantForAccessibility( getAboveContainer(), false);
            }
        }

        @Override
        public void onFragmentDetached(@NonNull FragmentManager fm, @NonNull Fragment fragment) {
            // After a child leaves, whatever is now on top is resumed: this fragment itself when
            // no child remains, otherwise the new top child. In both paths the list layout frozen
            // by addFragmentToManager is unfrozen and the top-position state refreshed; any
            // exception from these lookups is swallowed.
            BaseFragment baseFragment = getTopBaseFragment();
            try {
                if (baseFragment == null) {
                    // Again the super call resumes this fragment's own content rather than going
                    // through the override that would look for a child.
                    PDParentBaseFragment.super.onResumeFragment();
                    boolean topPosition = getRecyclerViewHelper().getRecyclerView().canScrollVertically(-1);
                    onTopPosition(topPosition);

                    getRecyclerViewHelper().getRecyclerView().suppressLayout(false);
                    if ((fragment instanceof PDBaseFragment)) {
                        onTargetParentFragment(true);
                    }
                } else {
                    if (baseFragment instanceof PDBaseFragment) {
                        ((PDBaseFragment<?>) baseFragment).getRecyclerViewHelper().getRecyclerView().suppressLayout(false);
                    }
                    if (baseFragment instanceof PDParentBaseFragment) {
                        PDParentBaseFragment<?> parentFragment = (PDParentBaseFragment<?>) baseFragment;
                        parentFragment.onResumeFragment();
                        if (fragment instanceof PDBaseFragment) {
                            parentFragment.onTargetParentFragment(true);
                            boolean topPosition = parentFragment.getRecyclerViewHelper().getRecyclerView().canScrollVertically(-1);
                            parentFragment.onTopPosition(topPosition);
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        }
    };

    /**
     * Posted from onCreate, so the start runs after creation returns; any exception thrown by
     * start is dropped.
     */
    private void startKeyboardDetector() {
        try {
            keyboardDetector.start();
        } catch (Exception e) {
            // do nothing
        }
    }

    public final void addChildFragment(@IdRes int containerViewId, @NonNull Fragment fragment, @Nullable Bundle args) {
        addFragmentToManager(containerViewId, getChildFragmentManager(), fragment, args);
    }

    public final void toggleKeyboardDetector(boolean resume) {
        if (keyboardDetector != null) {
            if (resume) {
                keyboardDetector.resume();
            } else {
                keyboardDetector.pause();
            }
        }
    }

    public final void addChildFragmentToContainer(@NonNull Fragment fragment, @Nullable Bundle args) {
        addChildFragment(getChildContainerId(), fragment, args);
    }

    /**
     * A null manager is a no-op. Arguments start from this fragment's display-mall bundle and are
     * then overlaid with args, so keys in args win; the fragment is added with a tag from
     * createFragmentTag. This fragment's list layout is suppressed first and normally re-enabled
     * by onFragmentDetached or onResumeFragment; if anything throws, it is re-enabled here.
     */
    public final void addFragmentToManager(@IdRes int containerViewId, @Nullable FragmentManager fragmentManager, @NonNull Fragment fragment, @Nullable Bundle args) {
        if (fragmentManager == null) {
            return;
        }
        try {
            getRecyclerViewHelper().getRecyclerView().suppressLayout(true);

            FragmentTransaction transaction = fragmentManager.beginTransaction();

            final Bundle bundle = createBundle(getDisplayMall());
            if (args != null) {
                bundle.putAll(args);
            }
            // The class loader lets Parcelable arguments defined alongside the fragment's class be
            // unmarshalled when the fragment reads them.
            bundle.setClassLoader(fragment.getClass().getClassLoader());
            fragment.setArguments(bundle);

            String tag = FragmentManagerUtils.createFragmentTag(containerViewId, fragment);
            transaction.add(containerViewId, fragment, tag);

            // commitAllowingStateLoss lets the add proceed even after the host state has been
            // saved, accepting that the add may be lost on restore.
            transaction.commitAllowingStateLoss();

        } catch (Exception e) {
            getRecyclerViewHelper().getRecyclerView().suppressLayout(false);
        }
    }

    /**
     * When nested, the fragment goes into the parent's manager, under that manager's root layout
     * id; otherwise it goes into this fragment's own child manager.
     */
    public final void addFragmentToRootLayout(@NonNull Fragment fragment, @Nullable Bundle args) {
        if (getParentFragment() instanceof PDParentBaseFragment) {
            addFragmentToManager(getRootLayoutId(), getParentFragmentManager(), fragment, args);
        } else {
            addChildFragment(getRootLayoutId(), fragment, args);
        }
    }

    /**
     * Removes every non-null child in one transaction; failures, such as a manager that is no
     * longer available, are ignored.
     */
    public void removeAllChildFragments() {
        try {
            List<Fragment> fragments = getChildFragmentManager().getFragments();
            if (!fragments.isEmpty()) {
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                for (Fragment fragment : fragments) {
                    if (fragment != null) {
                        transaction.remove(fragment);
                    }
                }
                transaction.commitAllowingStateLoss();
            }

        } catch (Exception ignored) {
        }
    }

    /**
     * Scans children from the end of the list for the first BaseFragment; if it is a parent
     * instance, recurses into it and returns its deepest top child, or that parent itself when it
     * has none. Example: children [A, P] where P holds [B] yields B. Returns null when no match
     * exists or the lookup throws, for instance before attach.
     */
    @Nullable
    public final BaseFragment getTopBaseFragment() {
        try {
            List<Fragment> fragments = getChildFragmentManager().getFragments();
            if (!fragments.isEmpty()) {
                for (int index = fragments.size() - 1; index >= 0; --index) {
                    final Fragment fragment = fragments.get(index);
                    if (fragment instanceof BaseFragment) {
                        // pdparent fragment인 경우 최하위 base fragment 찾아야 함
                        if (fragment instanceof PDParentBaseFragment) {
                            BaseFragment recentFragment = ((PDParentBaseFragment<?>) fragment).getTopBaseFragment();
                            return recentFragment == null ? (BaseFragment) fragment : recentFragment;
                        } else {
                            return (BaseFragment) fragment;
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }

        return null;
    }

    /**
     * Every createPDLogBuilder overload forwards to the presenter and yields null while no
     * presenter is set; the forms without a callback pass this fragment as the callback.
     */
    @Nullable
    public LogDataBuilder createPDLogBuilder(String attr1) {
        return createPDLogBuilder(this, attr1);
    }

    @Nullable
    public LogDataBuilder createPDLogBuilder(BridgeCallback callback, String attr1) {
        if (getPresenter() != null) {
            return getPresenter().createPDLogBuilder(callback, attr1);
        }
        return null;
    }

    @Nullable
    public LogDataBuilder createPDLogBuilder(@Nullable BridgeCallback callback, @Nullable String attr1, @Nullable ShopLinkType type) {
        if (getPresenter() != null) {
            return getPresenter().createPDLogBuilder(callback, attr1, type);
        }
        return null;
    }

    @Nullable
    public LogDataBuilder createPDLogBuilder(String attr1, @NonNull DtlInfo dtlInfo) {
        return createPDLogBuilder(this, attr1, dtlInfo);
    }

    @Nullable
    public LogDataBuilder createPDLogBuilder(@Nullable BridgeCallback callback, @Nullable String attr1, @Nullable ShopLinkType type, @NotNull DtlInfo dtlInfo) {
        if (getPresenter() != null) {
            return getPresenter().createPDLogBuilder(callback, attr1, type, dtlInfo);
        }
        return null;
    }

    @Nullable
    public LogDataBuilder createPDLogBuilder(@Nullable BridgeCallback callback, @Nullable String attr1, @NonNull DtlInfo dtlInfo) {
        if (getPresenter() != null) {
            return getPresenter().createPDLogBuilder(callback, attr1, dtlInfo);
        }
        return null;
    }

    /**
     * Reads the item state from the presenter, or null when there is none.
     */
    @Override
    @Nullable
    public ItemInfo getState() {
        BasePresenter<?> presenter = getPresenter();
        if (presenter != null) {
            return presenter.getState();
        }
        return null;
    }

    public Job getJob() {
        return job;
    }

    @NonNull
    public final KeyboardDetector getKeyboardDetector() {
        return keyboardDetector;
    }

    /**
     * A failed lookup, such as one before attach, counts as having no children.
     */
    public boolean isEmptyChild() {
        try {
            return getChildFragmentManager().getFragments().isEmpty();
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * Loading-view state lives in the outermost parent instance: each nested fragment delegates
     * upward until one whose parent is not of this type uses the base implementation, and show and
     * hide below follow the same rule.
     */
    @Override
    public final boolean isShowingLoadingView() {
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof PDParentBaseFragment) {
            return ((PDParentBaseFragment<?>) parentFragment).isShowingLoadingView();
        }
        return super.isShowingLoadingView();
    }

    @Override
    public final void showLoadingView() {
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof PDParentBaseFragment) {
            ((PDParentBaseFragment<?>) parentFragment).showLoadingView();
        } else {
            super.showLoadingView();
        }
    }

    @Override
    public final void hideLoadingView() {
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof PDParentBaseFragment) {
            ((PDParentBaseFragment<?>) parentFragment).hideLoadingView();
        } else {
            super.hideLoadingView();
        }
    }

    public AppbarClickListener getAppbarListener() {
        return appbarListener;
    }

    /**
     * The empty body turns the base cleanup into a no-op for this type, and final keeps subclasses
     * from overriding it.
     */
    @Override
    public final void destroyAllWebView(View topLevelView) {
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);

        Fragment parentFragment = getParentFragment();
        // Nested instances reuse the parent's detector; only a root creates one and registers
        // fragmentCallbacks with recursive set to true, so a single set of callbacks watches the
        // whole subtree.
        if (parentFragment instanceof PDParentBaseFragment) {
            keyboardDetector = ((PDParentBaseFragment<?>) parentFragment).getKeyboardDetector();
        } else {
            keyboardDetector = new KeyboardDetector(getActivity(), this);

            // 1st root fragment 에 대해서만 fragment lifecycle callback 사용으로 1depth fragment control
            getChildFragmentManager().registerFragmentLifecycleCallbacks(fragmentCallbacks, true);
        }
    }

    /**
     * Order matters: the subclass's isBackPressed gets the first say, then the top child handles
     * back, which always counts as consumed whatever that child returns, and only with no child
     * does the base handling run.
     */
    @Override
    public final boolean onBackPressed() {
        if (isBackPressed()) {
            return true;
        }

        final BaseFragment baseFragment = getTopBaseFragment();
        if (baseFragment != null) {
            baseFragment.onBackPressed();
            return true;
        }

        return super.onBackPressed();
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getDisplayMall().setUsingSet(true);

        // onAttach has already run, so the detector is set here; the Handler posts the start to
        // the current thread's looper.
        if (keyboardDetector != null) {
            new Handler().post(this::startKeyboardDetector);
        }
    }

    @Override
    @CallSuper
    public void onDestroy() {
        try {
            if (isShowingLoadingView()) {
                hideLoadingView();
            }

            // Only the root owns the detector and the callback registration, so only it stops and
            // unregisters them; nested instances leave the shared detector alone. Exceptions are
            // printed and super.onDestroy still runs.
            if (!(getParentFragment() instanceof PDParentBaseFragment)) {
                if (keyboardDetector != null) {
                    keyboardDetector.stop();
                }
                getChildFragmentManager().unregisterFragmentLifecycleCallbacks(fragmentCallbacks);
            }

            if (getRecyclerViewHelper() != null) {
                getRecyclerViewHelper().clearItems();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Children are removed and the job cancelled before the base view teardown runs.
        removeAllChildFragments();
        resetViewModel();
        super.onDestroyView();
    }

    @Override
    @CallSuper
    public void onPauseFragment() {
        // The detector is paused first; then the pause goes to the deepest top child if one
        // exists, otherwise to this fragment's own content, mirroring onResumeFragment.
        toggleKeyboardDetector(false);

        BaseFragment baseFragment = getTopBaseFragment();
        if (baseFragment == null) {
            super.onPauseFragment();
        } else {
            baseFragment.onPauseFragment();
        }
    }

    @Override
    @CallSuper
    public void onResumeFragment() {
        // The detector is resumed first; then either this fragment resumes, unfreezing its list
        // and, when it has a parent, sending a tracking event, or the deepest top child resumes
        // and its list is unfrozen.
        toggleKeyboardDetector(true);

        BaseFragment baseFragment = getTopBaseFragment();
        if (baseFragment == null) {
            super.onResumeFragment();
            if (getRecyclerViewHelper() != null && getRecyclerViewHelper().getRecyclerView() != null) {
                getRecyclerViewHelper().getRecyclerView().suppressLayout(false);
            }
            if (getParentFragment() != null) {
                AnalyticsTracker2.get().sendTracking(this);
            }
        } else {
            baseFragment.onResumeFragment();
            if (baseFragment instanceof PDBaseFragment) {
                ((PDBaseFragment<?>) baseFragment).getRecyclerViewHelper().getRecyclerView().suppressLayout(false);
            }
        }
    }

    /**
     * Cancels the job with no cause; any failure is ignored.
     */
    public void resetViewModel() {
        try {
            if (job != null) {
                job.cancel(null);
            }
        } catch (Exception e) {
        }
    }

    public void setJob(Job job) {
        this.job = job;
    }

    /**
     * Container id that addChildFragmentToContainer adds children into.
     */
    public abstract int getChildContainerId();

    public abstract PDIntroViewModel getIntroViewModel();

    /**
     * Returning true consumes back before any child sees it.
     */
    public abstract boolean isBackPressed();

    @Override
    public abstract SectionItemManager<SECTION> createIAdapter();

    /**
     * Called with false when a product-detail child covers this fragment and with true when such a
     * child is removed and this fragment is on top again.
     */
    public abstract void onTargetParentFragment(boolean isTarget);
}
