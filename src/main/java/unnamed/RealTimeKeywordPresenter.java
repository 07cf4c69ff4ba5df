/*
 * Loads the items behind one real-time search keyword and hands them to the view. A caller first
 * stores the keyword with setReqData, then calls loadData. loadData copies the keyword's fields
 * into request parameters and asks the data repository for the item layer in the stored mall
 * context. The asynchronous callback either passes the item list, rank and keyword to the view, or
 * shows the server's message in a no-inventory dialog. On an error result the loading view is
 * hidden.
 */
package unnamed;

import android.text.TextUtils;

import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.base.data.entity.ssg.RealTimeItem;
import com.minolio.base.data.entity.ssg.RealTimeKeyword;
import com.minolio.base.presentation.AbstractPresenter;

public class RealTimeKeywordPresenter<V extends ItemInventoryView> implements KeywordPresenter<V>, BaseView2 {

    public V view;
    public RealTimeKeyword reqData;
    public final DataRepository dataRepository;
    public DisplayMall requestContext;

    public RealTimeKeywordPresenter(V view, DisplayMall requestContext, DataRepository dataRepository) {
        this.view = view;
        this.dataRepository = dataRepository;
        this.requestContext = requestContext;
    }

    @Override
    public void loadData(final String... objects) {
        // Nothing happens, not even the loading view, until setReqData has supplied a keyword. The
        // varargs are ignored.
        if (reqData != null) {
            getView().showLoadingView();
            RequestParams requestParams = RequestParams.create();
            requestParams.put("accumDt", reqData.getAccumDt());
            requestParams.put("accumDgr", reqData.getAccumDgr());
            requestParams.put("srchwdBestTypeCd", reqData.getSrchwdBestTypeCd());
            requestParams.put("dispCtgZoneId", reqData.getDispCtgZoneId());
            requestParams.put("siteNo", reqData.getSiteNo());
            requestParams.put("srchwd", reqData.getSrchwd());
            // Rank and keyword are read now, so a later setReqData call does not change what this
            // request's callback passes to the view.
            final String bestRank = reqData.getBestRankg();
            final String keyword = reqData.getSrchwd();
            dataRepository.requestRealTimeLayerItem(requestContext, requestParams, new DataResultCallback<GetCommonData<RealTimeItem>>() {
                @Override
                public boolean onResultError(RequestParams requestParams, GetCommonData<RealTimeItem> result) throws AbstractPresenter.DetachedViewException {
                    RealTimeKeywordPresenter.this.getView().hideLoadingView();
                    return super.onResultError(requestParams, result);
                }

                @Override
                public void onResultSuccess(boolean success, RequestParams requestParams, GetCommonData<RealTimeItem> result) throws AbstractPresenter.DetachedViewException {
                    if (result != null && result.getData() != null) {
                        RealTimeItem data = result.getData();
                        // An empty resMsg means the item list is shown. Any text is shown in a
                        // dialog instead of the list. A null result or null data does nothing at
                        // all.
                        if (TextUtils.isEmpty(data.getResMsg())) {
                            RealTimeKeywordPresenter.this.getView().updateRealTimeItem(data.getItemList(), bestRank, keyword);
                        } else {
                            RealTimeKeywordPresenter.this.getView().showDialogNoInventory(data.getResMsg());
                        }
                    }
                }
            });
        }
    }

    public void setReqData(RealTimeKeyword keyword) {
        this.reqData = keyword;
    }

    @Override
    public void onAttachView() {

    }

    @Override
    public void onDettachView() {

    }

    @Override
    public V getView() {
        return view;
    }
}
