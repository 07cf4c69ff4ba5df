/*
 * Implements each DataRequester entry point by creating a fresh request object for one endpoint
 * and sending it with a ViewSiteParam built from the display mall's site number and the caller's
 * RequestParams. Every callback adapter forwards errors and successes to the given ResultHandler
 * and adds the original RequestParams, so the handler can tell which call finished. No state is
 * kept between calls. The methods differ only in request class and result payload type.
 */
package unnamed;

import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.datastore.consolidation.ReqConsolidationList;
import com.minolio.base.data.datastore.specialstore.ReqBrandStoreCategory;
import com.minolio.base.data.datastore.specialstore.ReqSpecialStoreSub;
import com.minolio.base.data.entity.bundle.ConsolidationList;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.base.data.entity.specialstore.SpecialStoreSub;
import com.minolio.feature.search_old.data.datasource.remote.ReqBrandDtl;
import com.minolio.feature.search_old.data.datasource.remote.ReqSearchResult;
import com.minolio.feature.search_old.data.datasource.remote.ReqSearchResult2;
import com.minolio.feature.search_old.data.datasource.remote.ReqSearchResultSellerHome;
import com.minolio.feature.search_old.data.datasource.remote.ReqSearchResultSpecial;
import com.minolio.feature.search_old.data.datasource.remote.ReqSearchResultTemplate;
import com.minolio.feature.search_old.data.entity.CategoryDtl;
import com.minolio.feature.search_old.data.entity.SearchCommon;

public class SearchRequestDispatcher implements DataRequester {

    @Override
    public void requestData(DisplayMall displayMall, RequestParams requestParams, ResultHandler resultHandler) {
        // Plain search: ReqSearchResult yields GetCommonData<SearchCommon>. A new request instance
        // is made on every call, so two calls never share one, and the site number is read from
        // displayMall at the moment of the call.
        new ReqSearchResult().send(new BaseNetRequest.ViewSiteParam(displayMall.getSiteNo()), requestParams, new ResultCallback.EmptyResultCallback<ReqSearchResult, GetCommonData<SearchCommon>>() {
            @Override
            public boolean onResultError(ReqSearchResult request, GetCommonData<SearchCommon> resultObj) {
                // The handler's boolean is returned unchanged to the request, so whatever the
                // request does with that value is decided by the handler.
                return resultHandler.onResultError(requestParams, resultObj);
            }

            @Override
            public void onResultSuccess(boolean isFromTempBadSite, ReqSearchResult request, GetCommonData<SearchCommon> resultObj) {
                // isFromTempBadSite is passed through exactly as received. The request object
                // itself is not forwarded, only the caller's RequestParams and the result.
                resultHandler.onResultSuccess(isFromTempBadSite, requestParams, resultObj);
            }
        });
    }

    @Override
    public void requestDataFromBRAND(DisplayMall displayMall, RequestParams requestParams, ResultHandler resultHandler) {
        // Brand detail: ReqBrandDtl returns GetCommonData<CategoryDtl> rather than SearchCommon,
        // so the handler receives a different payload type for the same kind of RequestParams.
        new ReqBrandDtl().send(new BaseNetRequest.ViewSiteParam(displayMall.getSiteNo()), requestParams, new ResultCallback.EmptyResultCallback<ReqBrandDtl, GetCommonData<CategoryDtl>>() {
            @Override
            public boolean onResultError(ReqBrandDtl request, GetCommonData<CategoryDtl> resultObj) {
                return resultHandler.onResultError(requestParams, resultObj);
            }

            @Override
            public void onResultSuccess(boolean isFromTempBadSite, ReqBrandDtl request, GetCommonData<CategoryDtl> resultObj) {
                resultHandler.onResultSuccess(isFromTempBadSite, requestParams, resultObj);
            }
        });

    }

    @Override
    public void requestDataFromBRANDSTORE(DisplayMall displayMall, RequestParams requestParams, ResultHandler resultHandler) {
        // Brand store category: this callback is raw, so the request and result arrive as
        // BaseNetRequest and Object. They reach the handler without any type check here, and the
        // handler must cast the payload itself.
        new ReqBrandStoreCategory().send(new BaseNetRequest.ViewSiteParam(displayMall.getSiteNo()), requestParams, new ResultCallback.EmptyResultCallback() {
            @Override
            public boolean onResultError(BaseNetRequest request, Object resultObj) {
                return resultHandler.onResultError(requestParams, resultObj);
            }

            @Override
            public void onResultSuccess(boolean isFromTempBadSite, BaseNetRequest request, Object resultObj) {
                // Success is forwarded exactly like the typed adapters, just with an untyped
                // Object payload.
                resultHandler.onResultSuccess(isFromTempBadSite, requestParams, resultObj);
            }
        });
    }

    @Override
    public void requestDataFromBUNDLE(DisplayMall displayMall, RequestParams requestParams, ResultHandler resultHandler) {
        // Bundle listing: ReqConsolidationList returns GetCommonData<ConsolidationList>, forwarded
        // the same way as every other endpoint.
        new ReqConsolidationList().send(new BaseNetRequest.ViewSiteParam(displayMall.getSiteNo()), requestParams, new ResultCallback.EmptyResultCallback<ReqConsolidationList, GetCommonData<ConsolidationList>>() {
            @Override
            public boolean onResultError(ReqConsolidationList request, GetCommonData<ConsolidationList> resultObj) {
                return resultHandler.onResultError(requestParams, resultObj);
            }

            @Override
            public void onResultSuccess(boolean isFromTempBadSite, ReqConsolidationList request, GetCommonData<ConsolidationList> resultObj) {
                resultHandler.onResultSuccess(isFromTempBadSite, requestParams, resultObj);
            }
        });
    }

    @Override
    public void requestDataFromSPECIAL(DisplayMall displayMall, RequestParams requestParams, ResultHandler resultHandler) {
        // Special store sub page: ReqSpecialStoreSub returns GetCommonData<SpecialStoreSub>. It is
        // the only method here with that payload type.
        new ReqSpecialStoreSub().send(new BaseNetRequest.ViewSiteParam(displayMall.getSiteNo()), requestParams, new ResultCallback.EmptyResultCallback<ReqSpecialStoreSub, GetCommonData<SpecialStoreSub>>() {
            @Override
            public boolean onResultError(ReqSpecialStoreSub request, GetCommonData<SpecialStoreSub> resultObj) {
                return resultHandler.onResultError(requestParams, resultObj);
            }

            @Override
            public void onResultSuccess(boolean isFromTempBadSite, ReqSpecialStoreSub request, GetCommonData<SpecialStoreSub> resultObj) {
                resultHandler.onResultSuccess(isFromTempBadSite, requestParams, resultObj);
            }
        });
    }

    @Override
    public void requestDataFromSearch(DisplayMall displayMall, RequestParams requestParams, ResultHandler resultHandler) {
        // Second search endpoint: ReqSearchResult2 shares the SearchCommon payload with
        // requestData. The handler can tell the two apart only by the RequestParams it gets back,
        // not by payload type.
        new ReqSearchResult2().send(new BaseNetRequest.ViewSiteParam(displayMall.getSiteNo()), requestParams, new ResultCallback.EmptyResultCallback<ReqSearchResult2, GetCommonData<SearchCommon>>() {
            @Override
            public boolean onResultError(ReqSearchResult2 request, GetCommonData<SearchCommon> resultObj) {
                return resultHandler.onResultError(requestParams, resultObj);
            }

            @Override
            public void onResultSuccess(boolean isFromTempBadSite, ReqSearchResult2 request, GetCommonData<SearchCommon> resultObj) {
                resultHandler.onResultSuccess(isFromTempBadSite, requestParams, resultObj);
            }
        });
    }

    @Override
    public void requestDataSellerHome(DisplayMall displayMall, RequestParams requestParams, ResultHandler resultHandler) {
        // Seller home results, also typed GetCommonData<SearchCommon>, come through
        // ReqSearchResultSellerHome with the same forwarding.
        new ReqSearchResultSellerHome().send(new BaseNetRequest.ViewSiteParam(displayMall.getSiteNo()), requestParams, new ResultCallback.EmptyResultCallback<ReqSearchResultSellerHome, GetCommonData<SearchCommon>>() {
            @Override
            public boolean onResultError(ReqSearchResultSellerHome request, GetCommonData<SearchCommon> resultObj) {
                return resultHandler.onResultError(requestParams, resultObj);
            }

            @Override
            public void onResultSuccess(boolean isFromTempBadSite, ReqSearchResultSellerHome request, GetCommonData<SearchCommon> resultObj) {
                resultHandler.onResultSuccess(isFromTempBadSite, requestParams, resultObj);
            }
        });
    }

    @Override
    public void requestDataSpecial(DisplayMall displayMall, RequestParams requestParams, ResultHandler resultHandler) {
        // Not the same as requestDataFromSPECIAL: ReqSearchResultSpecial returns SearchCommon, not
        // SpecialStoreSub, so the two methods hand the handler different payloads.
        new ReqSearchResultSpecial().send(new BaseNetRequest.ViewSiteParam(displayMall.getSiteNo()), requestParams, new ResultCallback.EmptyResultCallback<ReqSearchResultSpecial, GetCommonData<SearchCommon>>() {
            @Override
            public boolean onResultError(ReqSearchResultSpecial request, GetCommonData<SearchCommon> resultObj) {
                return resultHandler.onResultError(requestParams, resultObj);
            }

            @Override
            public void onResultSuccess(boolean isFromTempBadSite, ReqSearchResultSpecial request, GetCommonData<SearchCommon> resultObj) {
                resultHandler.onResultSuccess(isFromTempBadSite, requestParams, resultObj);
            }
        });
    }

    @Override
    public void requestDataTemplate(DisplayMall displayMall, RequestParams requestParams, ResultHandler resultHandler) {
        // Template results come through ReqSearchResultTemplate, again typed as
        // GetCommonData<SearchCommon>.
        new ReqSearchResultTemplate().send(new BaseNetRequest.ViewSiteParam(displayMall.getSiteNo()), requestParams, new ResultCallback.EmptyResultCallback<ReqSearchResultTemplate, GetCommonData<SearchCommon>>() {
            @Override
            public boolean onResultError(ReqSearchResultTemplate request, GetCommonData<SearchCommon> resultObj) {
                return resultHandler.onResultError(requestParams, resultObj);
            }

            @Override
            public void onResultSuccess(boolean isFromTempBadSite, ReqSearchResultTemplate request, GetCommonData<SearchCommon> resultObj) {
                resultHandler.onResultSuccess(isFromTempBadSite, requestParams, resultObj);
            }
        });
    }
}
