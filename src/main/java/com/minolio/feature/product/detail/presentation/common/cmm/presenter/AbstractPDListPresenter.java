/*
 * Drives paged loading for a sectioned list model: subclasses supply loadInitApi and loadApi,
 * while this class tracks the current page and whether another page exists. loadInit and load both
 * reset paging through init before calling the subclass, and loadMore asks for the next page only
 * after setHasNext(true) has been recorded, so subclasses are expected to call setHasNext after
 * each response. refresh clears the model, whole or one section, before starting again through
 * loadInit. The log builder overloads all end in LogBuilders.createBuilder, stamped with the item
 * id and site number of the held item state.
 */
package com.minolio.feature.product.detail.presentation.common.cmm.presenter;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.minolio.base.presentation.AbstractPresenter;

import unnamed.BridgeCallback;
import unnamed.ContextProvider;
import unnamed.ItemInfo;
import unnamed.ListPresenter;
import unnamed.LogBuilders;
import unnamed.ReactingLogData;
import unnamed.ReviewStateProvider;
import unnamed.SectionRecyclerHost;
import unnamed.ShopLinkType;

/**
 * 상품상세 Presenter 추상화
 *
 */
public abstract class AbstractPDListPresenter<SECTION extends Enum<?>, VIEW extends ContextProvider>
        extends AbstractPresenter<VIEW> implements ListPresenter<VIEW>, ReviewStateProvider {

    private SectionRecyclerHost<SECTION> mIModel; // 모델
    private ItemInfo mPDState;

    /**
     * Pages are numbered from 1; init puts this back to 1 and loadMore pre-increments it.
     */
    private int mCurrentPage = 1;
    /**
     * Starts false, so loadMore does nothing until a subclass reports that another page exists.
     */
    private boolean mHasNext;

    public AbstractPDListPresenter(@NonNull VIEW view, @NonNull SectionRecyclerHost<SECTION> model, BridgeCallback bridgeCallback, ItemInfo pdState) {
        super(view, bridgeCallback);
        mPDState = pdState;
        mIModel = model;
    }

    public abstract void loadInitApi(); // 최초 로드 API 호출

    @Override
    public abstract void loadApi(int page); // 로드

    @Override
    public ItemInfo getState() {
        return mPDState;
    }

    public int getCurrentPage() {
        return mCurrentPage;
    }
    public void setHasNext(boolean hasNext) {
        mHasNext = hasNext;
    }
    public SectionRecyclerHost<SECTION> getModel() {
        return mIModel;
    }

    /**
     * Uses the bridgeCallback inherited from AbstractPresenter and the default ITEM link type.
     */
    public LogBuilders.LogDataBuilder createPDLogBuilder(String name) {
        return createPDLogBuilder(bridgeCallback, name, ShopLinkType.ITEM);
    }

    @Override
    public LogBuilders.LogDataBuilder createPDLogBuilder(BridgeCallback bridgeCallback, String name) {
        return createPDLogBuilder(bridgeCallback, name, ShopLinkType.ITEM);
    }

    @Override
    public LogBuilders.LogDataBuilder createPDLogBuilder(BridgeCallback bridgeCallback, String name, ShopLinkType shopLinkType) {
        // Reads mPDState on every call, so the state given to the constructor must be non-null by
        // the time any log is built.
        return LogBuilders.createBuilder(bridgeCallback, name, shopLinkType, mPDState.getItemId()).setSiteNo(mPDState.getSiteNo());
    }

    public LogBuilders.LogDataBuilder createPDLogBuilder(String name, @NonNull ReactingLogData.DtlInfo dtlInfo) {
        return createPDLogBuilder(bridgeCallback, name, ShopLinkType.ITEM, dtlInfo);
    }

    @Override
    public LogBuilders.LogDataBuilder createPDLogBuilder(BridgeCallback bridgeCallback, String name, @NonNull ReactingLogData.DtlInfo dtlInfo) {
        return createPDLogBuilder(bridgeCallback, name, ShopLinkType.ITEM, dtlInfo);
    }

    @Override
    public LogBuilders.LogDataBuilder createPDLogBuilder(BridgeCallback bridgeCallback, String name, ShopLinkType shopLinkType, @NonNull ReactingLogData.DtlInfo dtlInfo) {
        return LogBuilders.createBuilder(bridgeCallback, name, shopLinkType, mPDState.getItemId(), dtlInfo).setSiteNo(mPDState.getSiteNo());
    }

    /**
     * 강제 초기화 용
     */
    @CallSuper
    public void init() {
        // Clearing mHasNext as well means a loadMore arriving between a reset and the next
        // response cannot ask for a stale page.
        mCurrentPage = 1;
        // 더가져오기 같은거 막기 위해
        mHasNext = false;
    }

    @Override
    @CallSuper
    public void loadInit() {
        init();
        loadInitApi();
    }

    @Override
    @CallSuper
    public void load() {
        // Because init runs first, load always requests page 1, whatever page was reached before.
        init();
        loadApi(mCurrentPage);
    }

    @CallSuper
    public void loadMore() {
        // Pre-increment: at page 1 with mHasNext true, mCurrentPage becomes 2 and page 2 is
        // requested; mHasNext is not cleared here, so a second call before the response would ask
        // for page 3.
        if (mHasNext) {
            loadApi(++mCurrentPage);
        }
    }

    @CallSuper
    public void refresh() {
        // Items are removed before the reload so the first response does not land on top of the
        // old list.
        mIModel.clearItems();
        loadInit();
    }
    @CallSuper
    public void refresh(SECTION sectionType) {
        // Only the given section is emptied, yet loadInit still resets paging and calls
        // loadInitApi for the whole screen.
        mIModel.clearItems(sectionType);
        loadInit();
    }
}
