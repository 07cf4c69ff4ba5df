/*
 * Abstract base for sectioned list fragments shown inside a swipe layer. `onViewCreated` binds
 * views, creates the recycler helper and stores any extra helpers as weak references.
 * `onResumeFragment` and `onPauseFragment` toggle accessibility and forward resume or pause to
 * those helpers and to attached recycler children that implement `BannerBindable`. Top-of-list
 * state goes from `setListViewIsTop` to the swipe container and then to the parent
 * `PDBaseFragment`'s `onTopPosition`, or to this fragment's own when there is no such parent.
 * Fragments nested in a parent fragment behave differently in `isTopFragment`, `getRootLayoutId`
 * and `onFinish`.
 */
package com.minolio.feature.product.detail.presentation.common.cmm.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.viewlib.swipecontainer.SwipeContainer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import unnamed.BannerBindable;
import unnamed.BasePresenter;
import unnamed.FragmentState;
import unnamed.ItemInfo;
import unnamed.SectionItemManager;
import unnamed.SectionRecyclerHelper;
import unnamed.SectionedListView;
import unnamed.ViewExtensionsKt;

/**
 * @설명 상품상세용 BaseFragment
 */
public abstract class PDBaseFragment<SECTION extends Enum<?>> extends PDBaseLayerFragment implements SectionedListView<SECTION>, FragmentState {

	/**
	 * Assigned in `onViewCreated` and null before it, so `notifyDataSetChanged`, the scroll
	 * methods and `getIAdapter` must only be called after the view is created.
	 */
	public SectionRecyclerHelper<SECTION> recyclerViewHelper;
	/** @설명 별도의 Helper 목록 */
	public ArrayList<WeakReference<Object>> otherHelpers;

	public abstract void bindView(View view);

	@Override
	public abstract SectionItemManager<SECTION> createIAdapter();

	/**
	 * @설명 RecyclerViewHelper 를 생성한다.
	 */
	public abstract SectionRecyclerHelper<SECTION> createRecyclerViewHelper();

	/**
	 * Invoked from `setListViewIsTop`, on the parent `PDBaseFragment` when one exists, otherwise
	 * on this fragment.
	 */
	public abstract void onTopPosition(boolean isTop);

	/**
	 * @brief Helper 와 자식 View 들에게 화면 재개 여부를 알린다.<br>
	 */
	public final void dispatchResumeState(boolean isResumed) {
		// Helpers are notified before the visible list children.
		dispatchToHelpers(isResumed);
		dispatchToChildViews(isResumed);
	}

	/**
	 * @brief Helper 들에게 화면 재개 여부를 알린다.<br>
	 */
	public final void dispatchToHelpers(boolean isResumed) {
		// The list is null before `onViewCreated` and empty after `onDestroyView`, and in both
		// cases nothing is dispatched.
		if (otherHelpers != null) {
			for (WeakReference<?> weakReference : otherHelpers) {
				// A helper that has been garbage collected yields null, fails the `instanceof`
				// check and is skipped.
				final Object object = weakReference == null ? null : weakReference.get();
				if (object instanceof BannerBindable) {
					if (isResumed) {
						((BannerBindable) object).onResumeView();
					} else {
						((BannerBindable) object).onPauseView();
					}
				}
			}
		}
	}

	/**
	 * @brief Fragment 의 자식 View 들에게 화면 재개 여부를 알린다.<br>
	 */
	public final void dispatchToChildViews(boolean isResumed) {
		final SectionRecyclerHelper<SECTION> recyclerViewHelper = getRecyclerViewHelper();
		if (recyclerViewHelper == null) {
			return;
		}

		final ViewGroup recyclerView = recyclerViewHelper.getRecyclerView();
		if (recyclerView == null) {
			return;
		}

		// Only children currently attached to the recycler view are visited; holders not attached
		// at that moment get no call.
		for (int i = 0, endIndex = recyclerView.getChildCount(); i < endIndex; i++) {
			View childView = getRecyclerViewHelper().getRecyclerView().getChildAt(i);
			RecyclerView.ViewHolder childViewHolder = getRecyclerViewHelper().getRecyclerView().getChildViewHolder(childView);

			BannerBindable resumableView = null;
			// The view itself is checked before its holder, so a child is notified at most once
			// even if both implement `BannerBindable`.
			if (childView instanceof BannerBindable) {
				resumableView = (BannerBindable) childView;
			} else if (childViewHolder instanceof BannerBindable) {
				resumableView = (BannerBindable) childViewHolder;
			}

			if (resumableView != null) {
				if (isResumed) {
					resumableView.onResumeView();
				} else {
					resumableView.onPauseView();
				}
			}
		}
	}

	@Override
	@CallSuper
	public void loadData() {

	}

	public void updateListViewTop(View view) {
		// Passes `view.canScrollVertically(-1)` as the flag; that value is true while the view can
		// still scroll toward its start.
		setListViewIsTop(view.canScrollVertically(-1));
	}

	@Override
	public final boolean isTopFragment(Fragment currentFragment) {
		// A fragment nested inside a parent fragment is never reported as the top fragment.
		return (getParentFragment() == null && super.isTopFragment(currentFragment));
	}

	/** @void @param isTop @brief 리스트 뷰가 Top 인지 SwipeContainer 에 반영하고 부모 Fragment(없으면 자신) 에게 전달한다.<br> */
	public void setListViewIsTop(boolean isTop) {
		// Before `onCreateView` has built `swipeContainer`, the call does nothing, and no
		// `onTopPosition` is delivered either.
		if (swipeContainer != null) {
			swipeContainer.setListViewIsTop(isTop);
			Fragment parentFragment = getParentFragment();
			if (parentFragment instanceof PDBaseFragment) {
				((PDBaseFragment<?>) parentFragment).onTopPosition(isTop);
			} else {
				onTopPosition(isTop);
			}
		}
	}

	@Override
	public void notifyDataSetChanged() {
		recyclerViewHelper.notifyDataSetChanged();
	}

	@Override
	public void scrollToPosition(int position) {
		recyclerViewHelper.scrollToPosition(position);
	}

	@Override
	public void scrollToPositionWithOffset(int position, int offset) {
		recyclerViewHelper.scrollToPositionWithOffset(position, offset);
	}

	@Override
	public final SectionItemManager<SECTION> getIAdapter() {
		return recyclerViewHelper.getIAdapter();
	}

	@Override
	public int getAboveLayoutResId() {
		// Zero means no above layout is inflated in `PDBaseLayerFragment.onCreateView`.
		return 0;
	}

	@Override
	public int getRootLayoutId() {
		Fragment parent = getParentFragment();
		// A fragment nested in a `PDParentBaseFragment` takes its root container id from that
		// parent.
		if (parent instanceof PDParentBaseFragment) {
			return ((PDParentBaseFragment) parent).getRootLayoutId();
		}
		return super.getRootLayoutId();
	}

	@Override
	public void onDestroyView() {
		// Clearing the list drops the weak references together with the view.
		if(otherHelpers != null) {
			otherHelpers.clear();
		}

		super.onDestroyView();
	}

	/** @void @brief 상태를 반환한다.<br> */
	@Override
	public abstract ItemInfo getState();

	/**
	 * @설명 RecyclerViewHelper 외에 사용할 별도의 Helper 목록을 생성한다.
	 */
	@Nullable
	public abstract List<?> createOtherHelpers();

	@Override
	@CallSuper
	public void onPauseFragment() {
		super.onPauseFragment();

		// The helper is null if `onViewCreated` returned early, in which case the accessibility
		// step is skipped.
		final SectionRecyclerHelper<SECTION> recyclerViewHelper = getRecyclerViewHelper();
		if (recyclerViewHelper != null) {
			ViewExtensionsKt.setImportantForAccessibility(recyclerViewHelper.getRecyclerView(), false);
		}

		// Accessibility is switched off for the list before the pause is forwarded.
		dispatchResumeState(false);
	}

	@Override
	@CallSuper
	public void onResumeFragment() {
		super.onResumeFragment();
		final SectionRecyclerHelper<SECTION> recyclerViewHelper = getRecyclerViewHelper();
		ViewExtensionsKt.setImportantForAccessibility(getAboveContainer(), true);
		if (recyclerViewHelper != null) {
			ViewExtensionsKt.setImportantForAccessibility(recyclerViewHelper.getRecyclerView(), true);
		}

		// Accessibility is restored for the above container and the list before resume is
		// forwarded to helpers and children.
		dispatchResumeState(true);
	}

	@Override
	public final void onFinish() {
		// Any exception while removing is caught and ignored.
		try {
			// A nested fragment removes itself through its parent's fragment manager.
			// `commitAllowingStateLoss` lets this commit go through even after state has been
			// saved. A top-level fragment uses the `PDBaseLayerFragment.onFinish` path instead.
			if (getParentFragment() != null) {
				FragmentManager fm = getParentFragmentManager();
				FragmentTransaction fth = fm.beginTransaction();
				fth.remove(this);
				fth.commitAllowingStateLoss();
			} else {
				super.onFinish();
			}
		} catch (Exception e) {
		}
	}

	@Override
	@CallSuper
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// A detached fragment returns before any helper is created, leaving `recyclerViewHelper`
		// and `otherHelpers` null.
		if (!isAdded()) {
			return;
		}
		// Views are bound first, so they are available when `createRecyclerViewHelper` runs.
		bindView(view);
		recyclerViewHelper = createRecyclerViewHelper();
		otherHelpers = new ArrayList<WeakReference<Object>>();
		try {
			// Helpers are held only weakly here, so whoever created them must keep strong
			// references for them to stay reachable.
			List<?> helpers = createOtherHelpers();
			if (helpers != null) {
				for (Object helper : helpers) {
					otherHelpers.add(new WeakReference<Object>(helper));
				}
				try {
					// Clearing the returned list drops its strong references. An unmodifiable list
					// throws `UnsupportedOperationException`, which is ignored.
					helpers.clear();
				} catch (UnsupportedOperationException e) {
				}
			}
		} catch (Exception e) {
		}
	}

	public abstract BasePresenter<?> getPresenter();

	/**
	 * @return SectionRecyclerHelper<SECTION>
	 * @brief RecyclerViewHelper 반환<br>
	 */
	public final SectionRecyclerHelper<SECTION> getRecyclerViewHelper() {
		// Null until `onViewCreated` has run on an attached fragment.
		return recyclerViewHelper;
	}
}
