/*
 * Drives an image search result list: it requests products for an image, optionally narrowed by a
 * label array, and turns each page of results into rows in the ItemManager model.
 * loadImgSearchItem and loadImgSearchLabelFilter both send a request, drop the answer if the
 * fragment is gone, and then go through setData. setData clears the model on the first page,
 * records the next page and has-next flag, and lets setListViewItem add a header row, product rows
 * or an empty-result row. A keyword search also stores its result and detection list so that
 * loadFromExternalData can rebuild the list from them later. mPage and mNextPage are shared with
 * callers through getPage, setPage and getNextPage.
 */
package com.minolio.feature.search_old.presentation.style.presenter;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.minolio.base.data.datastore.style.ReqImgSearchItem;
import com.minolio.base.data.datastore.style.ReqImgSearchLabelFilter;
import com.minolio.base.data.datastore.style.ReqStyleCategoryList;
import com.minolio.base.data.entity.ItemUnit;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.base.data.entity.style.StyleCtgLabelData;
import com.minolio.base.data.entity.style.StyleImgDetect;
import com.minolio.base.data.entity.style.StyleLabel;
import com.minolio.base.data.entity.style.StyleSearch;
import com.minolio.base.presentation.BaseListPresenter;

import java.util.ArrayList;

import unnamed.ResultCallback;
import unnamed.AppLogger;
import unnamed.BridgeCallback;
import unnamed.ImgSearchPresenterContract;
import unnamed.ImgSearchView;
import unnamed.StringUtils2;
import unnamed.RequestParams;
import unnamed.ListItem2;
import unnamed.ItemManager;
import unnamed.ProductUnitKt2;
import com.minolio.base.data.datastore.BaseNetRequest;

public class ImgSearchPresenter extends BaseListPresenter<ImgSearchView> implements ImgSearchPresenterContract {

    /**
     * The runtime simple class name, used to label the log lines.
     */
    private final String TAG = this.getClass().getSimpleName();

    /**
     * First page number; a request for this page clears the model and may add the header row.
     */
    private final int START_PAGE = 1;

    /**
     * Result of the last keyword search, or one handed in through setStyleSearchData;
     * loadFromExternalData replays it.
     */
    private StyleSearch mStyleSearchFromOut = null;
    /**
     * Detections from the latest keyword search or replayed result, returned by getDetectList.
     */
    private ArrayList<StyleImgDetect> mStyleImgDetects;
    /**
     * Returned by getSelectedLabelList and only ever cleared here, never reassigned, so anyone
     * holding the returned list sees it emptied.
     */
    private ArrayList<StyleLabel> mSelectedLabelList = new ArrayList<>();

    private int mPage = 0, mNextPage = 1;    // 현재(로드된) 페이지(0을 초기값으로 한다), 다음 로드할 페이지(1을 초기값으로 한다)

    public ImgSearchPresenter(ImgSearchView view, ItemManager model, BridgeCallback bridgeCallback) {
        super(view, model, bridgeCallback);
        // initPage runs at construction, so the field initialisers 0 and 1 are replaced at once
        // and both counters start at START_PAGE, which is 1.
        initPage();
    }
    
    /**
     * 모든 페이지를 최 초기 상태로 변경한다.
     */
    @Override
    public void initPage() {

        // Both counters return to START_PAGE before initCurrentPage runs, and the list is then
        // marked as not loading with no further pages.
        mPage = START_PAGE;
        mNextPage = START_PAGE;

        initCurrentPage();

        setLoading(false, false);
        setHasNext(false);
    }

    @Override
    public void updateListView() {
        
    }

    @Override
    public void loadListData(int startPage, String... params) {
        AppLogger.d("loadListData() currentPage: "+startPage + " mNextPage: "+mNextPage);
    }

    @Override
    public void loadImgSearchItem(final int page, final String itemId, String imgId, String imgrTypeCd, String imgWidth, String imgHeight, final boolean isReload,
                                  final String keyword, final boolean viewReset) {

        // A non-positive page or a missing image id, width or height sends nothing; itemId and
        // keyword may be empty.
        if(page <= 0 || StringUtils2.isEmpty(imgId) || StringUtils2.isEmpty(imgWidth) || StringUtils2.isEmpty(imgHeight)) {
            return;
        }

        AppLogger.d(TAG, "loadImgSearchItem() imgrTypeCd: "+imgrTypeCd);
        setLoading(true, false);

        // A null imgrTypeCd is replaced with an empty string before it is put into the request.
        if(imgrTypeCd == null) {
            imgrTypeCd = "";
        }
        RequestParams requestParams = getItemParameters(page, itemId, imgId, imgrTypeCd, imgWidth, imgHeight);

        ReqImgSearchItem task = new ReqImgSearchItem();
        task.send(new BaseNetRequest.ViewSiteParam(getDisplayMall().getSiteNo()), requestParams, new ResultCallback.EmptyResultCallback<BaseNetRequest, GetCommonData<StyleSearch>>() {
            @Override
            public boolean onResultError(BaseNetRequest request, GetCommonData<StyleSearch> responseData) {
                AppLogger.e(TAG, "onResultError()");

                // Even on failure the view is refreshed with the viewReset flag, the list is
                // redrawn, and loading is cleared.
                getView().updateViewItem(viewReset);
                getView().updateListView();
                setLoading(false, false);
                return super.onResultError(request, responseData);
            }

            @Override
            public void onResultSuccess(boolean sendingCanceled, BaseNetRequest request, GetCommonData<StyleSearch> response) {

                // With no data, loading ends but the view is neither refreshed nor redrawn.
                if(response == null || response.getData() == null) {
                    setLoading(false, false);
                    return;
                }

                StyleSearch styleSearch = response.getData();

                // The answer can arrive after the screen has gone. With no context or fragment, or
                // with a fragment that is being removed or is not added, the result is dropped and
                // no view work is done.
                if(getView().getContext() == null || getView().getFragment() == null || getView().getFragment().isRemoving() || !getView().getFragment().isAdded()) {
                    setLoading(false, false);
                    return;
                }

                // Because && binds tighter than ||, this reads styleSearch == null || (viewReset
                // && mPage == START_PAGE). So with viewReset true and mPage at 1 the result is
                // dropped even though data arrived, while with mPage at 2 it goes on.
                if(styleSearch == null || viewReset && mPage == START_PAGE) {
                    AppLogger.d(TAG, "onRusultSuccess() more return mPage : " + mPage);
                    setLoading(false, false);
                    return;
                }
                
                AppLogger.d(TAG, "loadStyleSearchData itemList size: " + styleSearch.getItemList().size());

                // Marks the result as a plain item search, so an empty first page yields the
                // empty-result row with label_search set to false.
                styleSearch.setLabelSearch(false);

                // A non-empty keyword marks a fresh search. The result is kept for
                // loadFromExternalData, its detections replace mStyleImgDetects, the selected
                // labels are emptied, and onKidAdultSearched is called, all before any rows are
                // built.
                if(!TextUtils.isEmpty(keyword)) {
                    mStyleSearchFromOut = styleSearch;
                    mStyleImgDetects = styleSearch.getImgDetectList();
                    if(mSelectedLabelList != null) {
                        mSelectedLabelList.clear();
                    }
                    getView().onKidAdultSearched();
                }
                
                // The keyword flag is passed on as isSearched, and page decides whether the model
                // is cleared first.
                setData(styleSearch, isReload, !TextUtils.isEmpty(keyword), page);
    
                getView().updateViewItem(viewReset);
                getView().updateListView();
                setLoading(false, false);
            }
        });
    }

    @Override
    public void loadImgSearchLabelFilter(final int page, String itemId, String imgId, JsonArray labelList, String imgrTypeCd, String imgWidth, String imgHeight, final boolean viewReset) {

        // Uses the same checks as the item search, and also requires a non-null label array.
        if(page <= 0 || StringUtils2.isEmpty(imgId) || labelList == null || StringUtils2.isEmpty(imgWidth) || StringUtils2.isEmpty(imgHeight)) {
            return;
        }

        AppLogger.d(TAG, "loadImgSearchLabelFilter() imgrTypeCd: "+imgrTypeCd);
        setLoading(true, false);

        if(imgrTypeCd == null) {
            imgrTypeCd = "";
        }
        RequestParams requestParams = getLabelFilterParameters(page, itemId, imgId, labelList, imgrTypeCd, imgWidth, imgHeight);

        ReqImgSearchLabelFilter task = new ReqImgSearchLabelFilter();
        task.send(new BaseNetRequest.ViewSiteParam(getDisplayMall().getSiteNo()), requestParams, new ResultCallback.EmptyResultCallback<BaseNetRequest, GetCommonData<StyleSearch>>() {
            @Override
            public boolean onResultError(BaseNetRequest request, GetCommonData<StyleSearch> responseData) {
                AppLogger.e(TAG, "onResultError()");

                getView().updateViewLabelFilter(viewReset);
                getView().updateListView();
                setLoading(false, false);
                return super.onResultError(request, responseData);
            }

            @Override
            public void onResultSuccess(boolean sendingCanceled, BaseNetRequest request, GetCommonData<StyleSearch> response) {

                if(response == null || response.getData() == null) {
                    setLoading(false, false);
                    return;
                }
    
                StyleSearch styleSearch = response.getData();

                if(getView().getContext() == null || getView().getFragment() == null || getView().getFragment().isRemoving() || !getView().getFragment().isAdded()) {
                    setLoading(false, false);
                    return;
                }

                if(styleSearch == null || viewReset && mPage == START_PAGE) {
                    AppLogger.e(TAG, "onRusultSuccess() more return");
                    setLoading(false, false);
                    return;
                }

                AppLogger.d(TAG, "onRusultSuccess() itemList size: " + styleSearch.getItemList().size());
                // Marks the result as a label search, so an empty first page carries label_search
                // set to true.
                styleSearch.setLabelSearch(true);
                // Label results are never treated as a reload or a keyword search, so
                // mStyleSearchFromOut and the selected labels stay as they were.
                setData(styleSearch, false, false, page);

                getView().updateViewLabelFilter(viewReset);
                getView().updateListView();
                setLoading(false, false);
            }
        });
    }

    @Override
    public void loadStyleCategoryList() {
        // The full category list is requested by sending an empty category-detail code.
        RequestParams requestParams = RequestParams.create();
        requestParams.put("imgCtgDtlCd", "");

        ReqStyleCategoryList task = new ReqStyleCategoryList();
        task.send(new BaseNetRequest.ViewSiteParam(getDisplayMall().getSiteNo()), requestParams, new ResultCallback.EmptyResultCallback<BaseNetRequest, GetCommonData<StyleCtgLabelData>>() {
            @Override
            public boolean onResultError(BaseNetRequest request, GetCommonData<StyleCtgLabelData> responseData) {
                // Null signals failure to the view; a success with no data leaves the view
                // untouched.
                getView().updateStyleCategoryList(null);
                return super.onResultError(request, responseData);
            }

            @Override
            public void onResultSuccess(boolean sendingCanceled, BaseNetRequest request, GetCommonData<StyleCtgLabelData> response) {
                if(response == null || response.getData() == null) {
                    return;
                }

                StyleCtgLabelData styleCtgLabelData = response.getData();
                getView().updateStyleCategoryList(styleCtgLabelData.getImgCtgList());
            }
        });
    }

    @Override
    public void loadFromExternalData() {
        
        // There is nothing to replay unless a keyword search or setStyleSearchData has stored a
        // result.
        if(mStyleSearchFromOut == null) {
            return;
        }

        StyleSearch styleSearch = mStyleSearchFromOut;
        //init data
        mStyleImgDetects = styleSearch.getImgDetectList();

        // The adapter is given the stored result before the rows are rebuilt.
        getView().setStyleSearchDataForAdapter(styleSearch);

        boolean isReload = false;
        boolean isSearched = false;
        // The replay runs as page START_PAGE, so setData clears the model and rebuilds from the
        // first page, and mNextPage takes the stored result's page.
        setData(styleSearch, isReload, isSearched, START_PAGE);

        getView().updateListView();
        setLoading(false, false);
    }

    /**
     * viewitem 정보를 가져온다.
     *
     * @return 이미지 정보
     */
    private RequestParams getItemParameters(final int page, String itemId, String imgId, String imgrTypeCd, String imgWidth, String imgHeight) {

        RequestParams requestParams = RequestParams.create();

        requestParams.put("itemId", itemId);
        requestParams.put("imgId", imgId);
        requestParams.put("imgrTypeCd", imgrTypeCd);

        // Page is put as an int, while all the other values go in as strings.
        requestParams.put("page", page);
        requestParams.put("imgWidth", ""+imgWidth);
        requestParams.put("imgHeight", ""+imgHeight);

        return requestParams;
    }

    private RequestParams getLabelFilterParameters(final int page, String itemId, String imgId, JsonArray labelList, String imgrTypeCd, String imgWidth, String imgHeight) {

        RequestParams requestParams = RequestParams.create();

        // The label array goes in under imgLabelList, next to the same fields the item search
        // sends.
        requestParams.put("imgLabelList", labelList);
        requestParams.put("itemId", itemId);
        requestParams.put("imgId", imgId);
        requestParams.put("imgrTypeCd", imgrTypeCd);

        requestParams.put("page", page);
        requestParams.put("imgWidth", ""+imgWidth);
        requestParams.put("imgHeight", ""+imgHeight);

        return requestParams;
    }

    /**
     * 데이터를 설정한다.
     *
     * @param styleSearch 검색 데이터
     * @param isReload    리로드하는지 여부를 판단
     * @param reqPage     요청 페이지
     * @param isSearched   keyword 검색
     */
    private void setData(StyleSearch styleSearch, boolean isReload, boolean isSearched, int reqPage) {

        ArrayList<ListItem2> listItems = new ArrayList<ListItem2>();

        if (styleSearch != null) {
            
            // The response's has-next flag is given both to the model with the rows and to
            // setHasNext.
            boolean hasNext = styleSearch.isHasNext();

            // The next page is taken from the page value the response reports, not computed from
            // reqPage.
            mNextPage = styleSearch.getPage();

            AppLogger.d(TAG, "setData() reqPage: "+reqPage + " ,mCurThumbnailPos: "+getView().getThumbnailPos());

            // On the first page the model is cleared before rows are built, so page 1 replaces the
            // list and page 2 appends to it.
            if(reqPage == START_PAGE) {
                getModel().clearAll();
            }

            setListViewItem(styleSearch, listItems, isSearched, reqPage);

            getModel().addItems(listItems, hasNext);
            setHasNext(hasNext);
        } else {
            // With no result the list is reset to a header row of type 15 and an empty-result row
            // of type 16, with no further pages.
            getModel().clearAll();
            ListItem2 listItem = new ListItem2();
            listItem.set("TAG_VIEW_TYPE", 15);
            listItems.add(listItem);

            ListItem2 listItem2 = new ListItem2();
            listItem2.set("TAG_VIEW_TYPE", 16);
            listItems.add(listItem2);

            getModel().addItems(listItems, false);
            setHasNext(false);
        }
    }

    /**
     * @param styleSearchData
     *            스타일 스토어 검색 결과 object
     * @param listItems
     *            이미지 하나 및 related 상품을 그릴 class
     * @param isSearched
     *            keyword 검색을 했는지 여부
     * @param reqPage
     *            요청한 페이지
     */
    private void setListViewItem(StyleSearch styleSearchData, ArrayList<ListItem2> listItems, boolean isSearched, int reqPage) {
        if (styleSearchData == null) {
            return;
        }

        ArrayList<ItemUnit> itemUnitList = styleSearchData.getItemList();

        // The type-15 header is added only on the first page and only when the model is empty;
        // setData clears the model for page 1 just before this call.
        if (reqPage == START_PAGE && getModel().getCount() == 0) {

            ListItem2 listItem = new ListItem2();
            listItem.set("TAG_VIEW_TYPE", 15);
            listItems.add(listItem);

            AppLogger.d(TAG, "setListViewItem() add TYPE_TOP_STYLE_IMG_ITEM");
        }

        if (itemUnitList != null && itemUnitList.size() > 0) {
            // Product rows are built from the item units by ProductUnitKt2.setProductUnitList,
            // with the bridge callback and two fixed label strings.
            ProductUnitKt2.setProductUnitList(listItems, 1, itemUnitList, bridgeCallback, "이미지검색결과", "상품_목록");
            
        } else if (reqPage == START_PAGE) {

            // An empty first page gets a type-16 row that records whether it came from a label
            // search; empty later pages add no row.
            ListItem2 listItem = new ListItem2();
            listItem.set("TAG_VIEW_TYPE", 16);
            listItem.set("label_search", styleSearchData.isLabelSearch());
            listItems.add(listItem);
        }
    }

    /**
     * @return the mNextPage
     */
    @Override
    public int getNextPage() {
        return mNextPage;
    }

    /**
     * @param aPage
     *            the page to set
     */
    @Override
    public void setPage(int aPage) {
        // Apart from initPage, this is the only write to mPage, so the viewReset check in both
        // search callbacks depends on callers moving it forward here.
        mPage = aPage;
    }

    /**
     * @return the mPage
     */
    @Override
    public int getPage() {
        return mPage;
    }

    @Override
    public ArrayList<StyleImgDetect> getDetectList() {
        // The field itself is returned, so callers share the list with this presenter.
        return mStyleImgDetects;
    }
    @Override
    public ArrayList<StyleLabel> getSelectedLabelList() {
        return mSelectedLabelList;
    }

    @Override
    public void setStyleSearchData(StyleSearch data) {
        // This stored result is what loadFromExternalData replays, and the next keyword search
        // replaces it.
        mStyleSearchFromOut = data;
    }

    @Override
    public StyleSearch getStyleSearchData() {
        return mStyleSearchFromOut;
    }
}
