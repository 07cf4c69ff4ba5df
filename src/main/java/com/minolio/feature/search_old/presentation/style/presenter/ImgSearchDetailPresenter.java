/*
 * Loads the detail data for one image category and passes the whole response wrapper to the
 * ImgSearchDetailViewer. loadImgSearchDetail sends a single-code request for the current display
 * mall's site. The view gets the response on success and null on error, so null is its failure
 * signal. No loading state is kept here.
 */
package com.minolio.feature.search_old.presentation.style.presenter;

import com.minolio.base.data.datastore.style.ReqImgSearchDetail;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.base.data.entity.style.StyleCtgLabelData;
import com.minolio.base.presentation.AbstractPresenter;

import unnamed.ResultCallback;
import unnamed.BridgeCallback;
import unnamed.StringUtils2;
import unnamed.ImgSearchDetailView;
import unnamed.ImgSearchDetailViewer;
import unnamed.RequestParams;
import com.minolio.base.data.datastore.BaseNetRequest;

public class ImgSearchDetailPresenter extends AbstractPresenter<ImgSearchDetailViewer> implements ImgSearchDetailView {


    public ImgSearchDetailPresenter(ImgSearchDetailViewer view, BridgeCallback bridgeCallback) {
        super(view, bridgeCallback);
    }

    /**
     * 이미지 검색 설명
     */
    @Override
    public void loadImgSearchDetail(String imgCtgDtlCd) {
        // With an empty category-detail code nothing is sent and the view is left as it is.
        if(StringUtils2.isEmpty(imgCtgDtlCd)) {
            return;
        }

        ReqImgSearchDetail task = new ReqImgSearchDetail();
        task.send(new BaseNetRequest.ViewSiteParam(getDisplayMall().getSiteNo()), getParameters(imgCtgDtlCd), 
                new ResultCallback.EmptyResultCallback<ReqImgSearchDetail, GetCommonData<StyleCtgLabelData>>(){

            @Override
            public boolean onResultError(ReqImgSearchDetail request, GetCommonData<StyleCtgLabelData> responseData) {
                // Null tells the view the load failed; the base callback's result is then
                // returned.
                getView().updateView(null);
                return super.onResultError(request, responseData);
            }

            @Override
            public void onResultSuccess(boolean sendingCanceled, ReqImgSearchDetail request, GetCommonData<StyleCtgLabelData> response) {

                // With no response body the view gets no call at all, unlike the error path, which
                // passes null.
                if(response == null) {
                    return;
                }

                // The wrapper is passed as it is, so its data payload still has to be read from it
                // by the view.
                getView().updateView(response);
            }
        });
    }

    /**
     * The single code is sent under the key imgCtgDtlCd.
     */
    private RequestParams getParameters(String imgCtgDtlCd) {
        RequestParams requestParams = RequestParams.create();
        requestParams.put("imgCtgDtlCd", imgCtgDtlCd);
        return requestParams;
    }
}
