/*
 * Builds the brand filter presenter: passes the view and bridge to AbstractPresenter, keeps the
 * filter manager and data requester, and reads the request site number from the bridge's display
 * mall once, so that mall must be available at construction.
 */
package com.minolio.base.presentation.productlist.lnb.sub.brand;

import com.minolio.base.presentation.AbstractPresenter;

import unnamed.BridgeCallback;
import unnamed.DataRequester;
import unnamed.ILnbFilterBrandPresenter;
import unnamed.ILnbFilterBrandView;
import unnamed.SearchFilterManager;

public class LnbFilterBrandPresenter extends AbstractPresenter<ILnbFilterBrandView> implements ILnbFilterBrandPresenter {
	private final SearchFilterManager mDtlInfo;
	private final DataRequester mSearchResultInteractor;

	private final String mReqSiteNo;

	public LnbFilterBrandPresenter(ILnbFilterBrandView view, BridgeCallback bridgeInteractor, SearchFilterManager dtlInfo, DataRequester searchResultInteractor) {
		super(view, bridgeInteractor);
		mReqSiteNo = bridgeInteractor.getDisplayMall().getSiteNo();
		mDtlInfo = dtlInfo;
		mSearchResultInteractor = searchResultInteractor;
	}
}
