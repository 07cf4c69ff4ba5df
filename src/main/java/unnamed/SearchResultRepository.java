/*
 * Implements SearchDataSource2 by sending one of four search requests, plain, seller home, special
 * or template, each built from the site number of the given DisplayMall and the caller's params.
 * Each request method creates a new request object, keeps it in its field, and forwards the
 * outcome to the ResultHandler together with the original params, so the handler can tell which
 * query produced the data. removeTask reaches the requests held in these fields.
 */
package unnamed;

import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.feature.search_old.data.datasource.remote.ReqSearchResult;
import com.minolio.feature.search_old.data.datasource.remote.ReqSearchResultSellerHome;
import com.minolio.feature.search_old.data.datasource.remote.ReqSearchResultSpecial;
import com.minolio.feature.search_old.data.datasource.remote.ReqSearchResultTemplate;
import com.minolio.feature.search_old.data.entity.SearchCommon;

public class SearchResultRepository implements SearchDataSource2 {

    /**
     * Each field holds only the latest request of its kind; a new call replaces the reference,
     * after which removeTask reaches only that latest one.
     */
    public ReqSearchResult searchResult;
    public ReqSearchResultSellerHome sellerHomeResult;

    public ReqSearchResultSpecial specialResult;
    public ReqSearchResultTemplate templateResult;

    @Override
    public void removeTask() {
        if (searchResult != null) {
            searchResult.removeTask();
        }
        if (sellerHomeResult != null) {
            sellerHomeResult.removeTask();
        }
        if (specialResult != null) {
            specialResult.removeTask();
        }
        if (templateResult != null) {
            templateResult.removeTask();
        }
    }

    @Override
    public void requestData(DisplayMall site , RequestParams param, ResultHandler resultHandler) {
        // A new request object is created on every call rather than reused.
        searchResult = new ReqSearchResult();
        // The site is reduced to its site number through ViewSiteParam; param goes to the request
        // and is also captured by the callback.
        searchResult.send(new BaseNetRequest.ViewSiteParam(site.getSiteNo()), param,
                new ResultCallback.EmptyResultCallback<ReqSearchResult, GetCommonData<SearchCommon>>() {
                    @Override
                    public void onResultSuccess(boolean isUpdated, ReqSearchResult req, GetCommonData<SearchCommon> data) {
                        // The req argument is dropped; the handler receives the isUpdated flag,
                        // the params of this call and the response data.
                        resultHandler.onResultSuccess(isUpdated, param, data);
                    }

                    @Override
                    public boolean onResultError(ReqSearchResult req, GetCommonData<SearchCommon> data) {
                        // The handler's boolean is returned unchanged as the callback's own
                        // result.
                        return resultHandler.onResultError(param, data);
                    }
                });
    }

    @Override
    public void requestDataSellerHome(DisplayMall site, RequestParams param, ResultHandler resultHandler) {
        // Same flow as requestData, using the seller home request type and field.
        sellerHomeResult = new ReqSearchResultSellerHome();
        sellerHomeResult.send(new BaseNetRequest.ViewSiteParam(site.getSiteNo()), param,
                new ResultCallback.EmptyResultCallback<ReqSearchResultSellerHome, GetCommonData<SearchCommon>>() {
                    @Override
                    public void onResultSuccess(boolean isUpdated, ReqSearchResultSellerHome req, GetCommonData<SearchCommon> data) {
                        resultHandler.onResultSuccess(isUpdated, param, data);
                    }

                    @Override
                    public boolean onResultError(ReqSearchResultSellerHome req, GetCommonData<SearchCommon> data) {
                        return resultHandler.onResultError(param, data);
                    }
                });
    }

    @Override
    public void requestDataSpecial(DisplayMall site, RequestParams param, ResultHandler resultHandler) {
        // Same flow as requestData, using the special request type and field.
        specialResult = new ReqSearchResultSpecial();
        specialResult.send(new BaseNetRequest.ViewSiteParam(site.getSiteNo()), param,
                new ResultCallback.EmptyResultCallback<ReqSearchResultSpecial, GetCommonData<SearchCommon>>() {
                    @Override
                    public void onResultSuccess(boolean isUpdated, ReqSearchResultSpecial req, GetCommonData<SearchCommon> data) {
                        resultHandler.onResultSuccess(isUpdated, param, data);
                    }

                    @Override
                    public boolean onResultError(ReqSearchResultSpecial req, GetCommonData<SearchCommon> data) {
                        return resultHandler.onResultError(param, data);
                    }
                });
    }

    @Override
    public void requestDataTemplate(DisplayMall site, RequestParams param, ResultHandler resultHandler) {
        // Same flow as requestData, using the template request type and field.
        templateResult = new ReqSearchResultTemplate();
        templateResult.send(new BaseNetRequest.ViewSiteParam(site.getSiteNo()), param,
                new ResultCallback.EmptyResultCallback<ReqSearchResultTemplate, GetCommonData<SearchCommon>>() {
                    @Override
                    public void onResultSuccess(boolean isUpdated, ReqSearchResultTemplate req, GetCommonData<SearchCommon> data) {
                        resultHandler.onResultSuccess(isUpdated, param, data);
                    }

                    @Override
                    public boolean onResultError(ReqSearchResultTemplate req, GetCommonData<SearchCommon> data) {
                        // As in the other methods, the error path forwards the captured param
                        // rather than anything taken from req.
                        return resultHandler.onResultError(param, data);
                    }
                });
    }
}
