/*
 * Sends image search requests for an uploaded image and hands each result to IImgUploadView. Both
 * public methods build their request with getUploadParameters and send the same request type.
 * searchCustomRect marks its request "custom" and adds a box given by minX, minY, maxX and maxY
 * along with the item and type codes. searchWithUploadedResult marks its request "camera" and
 * sends only the page, image id and size. The second argument of updateViewUpload tells the view
 * which of the two searches answered, and null data signals an error.
 */
package com.minolio.feature.search_old.presentation.style.presenter;

import com.minolio.base.data.datastore.style.ReqImgSearchUpload;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.base.data.entity.style.StyleSearch;
import com.minolio.base.presentation.AbstractPresenter;

import unnamed.ResultCallback;
import unnamed.BridgeCallback;
import unnamed.StringUtils2;
import unnamed.IImgUploadPresenter;
import unnamed.IImgUploadView;
import unnamed.RequestParams;
import com.minolio.base.data.datastore.BaseNetRequest;

public class ImgUploadPresenter extends AbstractPresenter<IImgUploadView> implements IImgUploadPresenter {
    
    private final String TAG = this.getClass().getSimpleName();

    public ImgUploadPresenter(IImgUploadView view, BridgeCallback bridgeCallback) {
        super(view, bridgeCallback);
    }
    
    /**
     * 업로드 시만 사용한다.
     *
     * @return 이미지 업로드정보 @ "target" : "camera" or "custom"
     */
    private RequestParams getUploadParameters(boolean isCustomRect, final int page, String imgId, String itemId, String imgrTypeCd, String imgWidth, String imgHeight, 
                                              String minX, String minY, String maxX, String maxY) {

        RequestParams requestParams = RequestParams.create();

        // The target value selects the form that is sent: "custom" for a box search, and "camera"
        // otherwise.
        requestParams.put("target", isCustomRect ? "custom" : "camera");
        requestParams.put("page", page);
        requestParams.put("imgId", imgId);
        requestParams.put("imgWidth", imgWidth);
        requestParams.put("imgHeight", imgHeight);
        // Only the custom form carries the box and the codes. Null item or type codes become empty
        // strings, while the four bounds go in unchanged. The item key here is item_id, with an
        // underscore.
        if(isCustomRect) {
            requestParams.put("item_id", itemId == null ? "" : itemId);
            requestParams.put("imgrTypeCd", imgrTypeCd == null ? "" : imgrTypeCd);
            requestParams.put("minX", minX);
            requestParams.put("minY", minY);
            requestParams.put("maxX", maxX);
            requestParams.put("maxY", maxY);
        }

        return requestParams;
    }

    @Override
    public void searchCustomRect(int page, String imgId, String itemId, String imgrTypeCd, String imgWidth, String imgHeight, String minX, String minY, String maxX,
                                 String maxY) {

        // A request needs a positive page and a non-empty image id, width and height; the box
        // bounds are not checked.
        if(page <= 0 || StringUtils2.isEmpty(imgId) || StringUtils2.isEmpty(imgWidth) || StringUtils2.isEmpty(imgHeight)) {
            return;
        }

        RequestParams requestParams = getUploadParameters(true, page, imgId, itemId, imgrTypeCd, imgWidth, imgHeight, minX, minY, maxX, maxY);

        ReqImgSearchUpload task = new ReqImgSearchUpload();
        task.send(new BaseNetRequest.ViewSiteParam(getDisplayMall().getSiteNo()), requestParams, new ResultCallback.EmptyResultCallback<BaseNetRequest, GetCommonData<StyleSearch>>() {
            @Override
            public boolean onResultError(BaseNetRequest request, GetCommonData<StyleSearch> responseData) {
                // On failure the view gets null data, with true marking the custom search.
                getView().updateViewUpload(null, true);
                return true;
            }

            @Override
            public void onResultSuccess(boolean sendingCanceled, BaseNetRequest request, GetCommonData<StyleSearch> response) {

                // With no data the view gets no call at all, unlike the error path.
                if(response == null || response.getData() == null) {
                    return;
                }

                StyleSearch styleSearch = response.getData();

                getView().updateViewUpload(styleSearch, true);
            }
        });
        
    }

    @Override
    public void searchWithUploadedResult(int page, String imgId, String imgWidth, String imgHeight) {

        if(page <= 0 || StringUtils2.isEmpty(imgId) || StringUtils2.isEmpty(imgWidth) || StringUtils2.isEmpty(imgHeight)) {
            return;
        }

        // Empty strings fill the unused fields, and with isCustomRect false getUploadParameters
        // leaves them out of the request.
        RequestParams requestParams = getUploadParameters(false, page, imgId, "", "", imgWidth, imgHeight, "", "", "", "");

        ReqImgSearchUpload task = new ReqImgSearchUpload();
        task.send(new BaseNetRequest.ViewSiteParam(getDisplayMall().getSiteNo()), requestParams, new ResultCallback.EmptyResultCallback<BaseNetRequest, GetCommonData<StyleSearch>>() {
            @Override
            public boolean onResultError(BaseNetRequest request, GetCommonData<StyleSearch> responseData) {
                // This is the same failure signal as in the custom search, but false marks the
                // camera form.
                getView().updateViewUpload(null, false);
                return true;
            }

            @Override
            public void onResultSuccess(boolean sendingCanceled, BaseNetRequest request, GetCommonData<StyleSearch> response) {

                if(response == null || response.getData() == null) {
                    return;
                }

                StyleSearch styleSearch = response.getData();

                getView().updateViewUpload(styleSearch, false);
            }
        });
    }
}
