/*
 * Base for list fragments nested inside a `PDParentBaseFragment`. It adds new fragments to the
 * parent's container after stopping the list's scroll, and takes its `ItemInfo` state from the
 * parent. Log-builder creation goes to the parent's presenter when the parent qualifies, otherwise
 * to this fragment's own presenter. When neither is available the log builders return null.
 */
package com.minolio.feature.product.detail.presentation.common.cmm.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;

import unnamed.BridgeCallback;
import unnamed.ItemInfo;
import unnamed.LogBuilders;
import unnamed.ReactingLogData;
import unnamed.SectionItemManager;
import unnamed.ShopLinkType;

/** @brief 상품 상세 부모 하위의 자식 Fragment 관리 Class<br> */
public abstract class PDChildBaseFragment<SECTION extends Enum<?>> extends PDBaseFragment<SECTION> {

	/**
	 * @param fragment
	 * @param bundle
	 * @void
	 * @brief 공통적으로 Fragment add 시 stop scroll 처리<br>
	 */
	public final void addParentContainer(Fragment fragment, Bundle bundle) {
		// Stopping the scroll first keeps a running fling from continuing under the added
		// fragment. This needs the recycler helper, so it requires `onViewCreated` to have run.
		getRecyclerViewHelper().getRecyclerView().stopScroll();
		Fragment parent = getParentFragment();
		// Without a `PDParentBaseFragment` parent, the scroll is still stopped but nothing is
		// added.
		if (parent instanceof PDParentBaseFragment) {
			PDParentBaseFragment parentFragmentContainer = (PDParentBaseFragment) parent;
			// The fragment goes into the container whose id is the parent's root layout id.
			parentFragmentContainer.addChildFragment(parentFragmentContainer.getRootLayoutId(), fragment, bundle);
		}
	}

	/**
	 * Same as `addParentContainer`, but the parent places the fragment using
	 * `addChildFragmentToContainer`.
	 */
	public final void addParentContainerChild(Fragment fragment, Bundle bundle) {
		getRecyclerViewHelper().getRecyclerView().stopScroll();
		Fragment parent = getParentFragment();
		if(parent instanceof PDParentBaseFragment) {
			((PDParentBaseFragment) parent).addChildFragmentToContainer(fragment, bundle);
		}
	}

	@Override
	@Nullable
	public final ItemInfo getState() {
		// The state is read from the parent, which may itself delegate further up. Without a
		// `PDBaseFragment` parent, the result is null.
		final Fragment fragment = getParentFragment();
		if (fragment instanceof PDBaseFragment) {
			return ((PDBaseFragment<?>) fragment).getState();
		}
		return null;
	}

	@Override
	public abstract SectionItemManager<SECTION> createIAdapter();

	@Override
	public void onTopPosition(boolean isTop) {}

	@Nullable
	public LogBuilders.LogDataBuilder createPDLogBuilder(String tareaCd) {
		// Passes this fragment as the bridge callback.
		return createPDLogBuilder(this, tareaCd);
	}

	@Nullable
	public LogBuilders.LogDataBuilder createPDLogBuilder(String tareaCd, @NonNull ReactingLogData.DtlInfo dtlInfo) {
		return createPDLogBuilder(this, tareaCd, dtlInfo);
	}

	@Nullable
	public LogBuilders.LogDataBuilder createPDLogBuilder(BridgeCallback bridgeCallback, String tareaCd) {
		// Unlike the other overloads, this one delegates only for a `PDParentBaseFragment` parent.
		// If that parent's presenter is null, it returns null without trying this fragment's own
		// presenter.
		if (getParentFragment() instanceof PDParentBaseFragment) {
			if (((PDBaseFragment) getParentFragment()).getPresenter() != null) {
				return (((PDBaseFragment) getParentFragment()).getPresenter()).createPDLogBuilder(bridgeCallback, tareaCd);
			}
		} else if (getPresenter() != null) {
			return (getPresenter().createPDLogBuilder(bridgeCallback, tareaCd));
		}
		return null;
	}

	@Nullable
	public LogBuilders.LogDataBuilder createPDLogBuilder(BridgeCallback bridgeCallback, String tareaCd, @NonNull ReactingLogData.DtlInfo dtlInfo) {
		// Any `PDBaseFragment` parent takes precedence. If that parent has no presenter, null is
		// returned without falling back to this fragment's presenter.
		if (getParentFragment() instanceof PDBaseFragment) {
			if (((PDBaseFragment) getParentFragment()).getPresenter() != null) {
				return (((PDBaseFragment) getParentFragment()).getPresenter()).createPDLogBuilder(bridgeCallback, tareaCd, dtlInfo);
			}
		} else if (getPresenter() != null) {
			return (getPresenter().createPDLogBuilder(bridgeCallback, tareaCd, dtlInfo));
		}
		return null;
	}

	@Nullable
	public LogBuilders.LogDataBuilder createPDLogBuilder(@Nullable BridgeCallback bridgeCallback, @Nullable String tareaCd, @Nullable ShopLinkType linkTypeCd) {
		// Same routing as the `DtlInfo` overload, adding the link type.
		if (getParentFragment() instanceof PDBaseFragment) {
			if (((PDBaseFragment) getParentFragment()).getPresenter() != null) {
				return (((PDBaseFragment) getParentFragment()).getPresenter()).createPDLogBuilder(bridgeCallback, tareaCd, linkTypeCd);
			}
		} else if (getPresenter() != null) {
			return (getPresenter().createPDLogBuilder(bridgeCallback, tareaCd, linkTypeCd));
		}
		return null;
	}

	@Nullable
	public LogBuilders.LogDataBuilder createPDLogBuilder(@Nullable BridgeCallback bridgeCallback, @Nullable String tareaCd, @Nullable ShopLinkType linkTypeCd, @NotNull ReactingLogData.DtlInfo dtlInfo) {
		// Same routing, carrying both the link type and the detail info.
		if (getParentFragment() instanceof PDBaseFragment) {
			if (((PDBaseFragment) getParentFragment()).getPresenter() != null) {
				return (((PDBaseFragment) getParentFragment()).getPresenter()).createPDLogBuilder(bridgeCallback, tareaCd, linkTypeCd, dtlInfo);
			}
		} else if (getPresenter() != null) {
			return (getPresenter().createPDLogBuilder(bridgeCallback, tareaCd, linkTypeCd, dtlInfo));
		}
		return null;
	}
}
