/*
 * Base for product-detail presenters that are not paged: it holds a sectioned model and the view,
 * exposes the bridge callback, and builds log entries for the current item. mPDState is public and
 * not set by the constructor, so a subclass or caller must assign it before any createPDLogBuilder
 * call, since every overload ends by reading its item id and site number. getView is overridden
 * only to declare DetachedViewException on the signature.
 */
package com.minolio.feature.product.detail.presentation.common.cmm.presenter;

import androidx.annotation.NonNull;

import com.minolio.base.presentation.AbstractPresenter;

import unnamed.BasePresenter;
import unnamed.BridgeCallback;
import unnamed.ItemInfo;
import unnamed.LogBuilders;
import unnamed.ProductDetailView;
import unnamed.ReactingLogData;
import unnamed.ReviewStateProvider;
import unnamed.SectionRecyclerHost;
import unnamed.ShopLinkType;

public abstract class AbstractPDPresenter<SECTION extends Enum<?>, VIEW extends ProductDetailView> extends AbstractPresenter<VIEW> implements BasePresenter<VIEW>, ReviewStateProvider {
    /**
     * Left null by the constructor; each log builder dereferences it.
     */
    public ItemInfo mPDState;
    private final SectionRecyclerHost<SECTION> mIModel;

    public AbstractPDPresenter(@NonNull VIEW view, @NonNull SectionRecyclerHost<SECTION> model, BridgeCallback bridgeCallback) {
        super(view, bridgeCallback);
        mIModel = model;
    }

    public SectionRecyclerHost<SECTION> getModel() {
        return mIModel;
    }

    public ItemInfo getState() {
        return mPDState;
    }

    /**
     * Gives callers outside the presenter the bridgeCallback field inherited from
     * AbstractPresenter.
     */
    public BridgeCallback getOnFragmentBridgeCallback() {
        return bridgeCallback;
    }

    /**
     * view getter
     *
     * @return view
     * @throws DetachedViewException view에 접근 시 실행
     */
    @Override
    public VIEW getView() throws DetachedViewException {
        return super.getView();
    }

    public LogBuilders.LogDataBuilder createPDLogBuilder(String name) {
        return createPDLogBuilder(bridgeCallback, name, ShopLinkType.ITEM);
    }

    /**
     * The bridgeCallback parameter shadows the inherited field, so the caller's callback, not the
     * presenter's, goes into the log.
     */
    public LogBuilders.LogDataBuilder createPDLogBuilder(BridgeCallback bridgeCallback, String name) {
        return createPDLogBuilder(bridgeCallback, name, ShopLinkType.ITEM);
    }

    public LogBuilders.LogDataBuilder createPDLogBuilder(BridgeCallback bridgeCallback, String name, ShopLinkType shopLinkType) {
        // With the default overloads the link type is ShopLinkType.ITEM; only this overload and
        // its DtlInfo twin take another type.
        return LogBuilders.createBuilder(bridgeCallback, name, shopLinkType, mPDState.getItemId()).setSiteNo(mPDState.getSiteNo());
    }

    public LogBuilders.LogDataBuilder createPDLogBuilder(String name, @NonNull ReactingLogData.DtlInfo dtlInfo) {
        return createPDLogBuilder(bridgeCallback, name, ShopLinkType.ITEM, dtlInfo);
    }

    public LogBuilders.LogDataBuilder createPDLogBuilder(BridgeCallback bridgeCallback, String name, @NonNull ReactingLogData.DtlInfo dtlInfo) {
        return createPDLogBuilder(bridgeCallback, name, ShopLinkType.ITEM, dtlInfo);
    }

    public LogBuilders.LogDataBuilder createPDLogBuilder(BridgeCallback bridgeCallback, String name, ShopLinkType shopLinkType, @NonNull ReactingLogData.DtlInfo dtlInfo) {
        return LogBuilders.createBuilder(bridgeCallback, name, shopLinkType, mPDState.getItemId(), dtlInfo).setSiteNo(mPDState.getSiteNo());
    }
}
