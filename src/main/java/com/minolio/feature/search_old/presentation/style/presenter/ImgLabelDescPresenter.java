/*
 * Fetches the description entries for one image label and appends them to the list model as rows
 * of view type 15. loadImgLabelDesc builds a two-code request through getParameters and sends it
 * for the current display mall's site. Every outcome of the callback lowers the loading flag and
 * asks the LoadMoreListView to redraw. This class never clears the model before appending, so each
 * successful call adds its rows after whatever the model already holds.
 */
package com.minolio.feature.search_old.presentation.style.presenter;

import com.minolio.base.data.datastore.style.ReqImgLabelDesc;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.base.data.entity.style.StyleLabelDesc;
import com.minolio.base.data.entity.style.StyleLabelTipData;
import com.minolio.base.presentation.BaseListPresenter;

import java.util.ArrayList;

import unnamed.ResultCallback;
import unnamed.BridgeCallback;
import unnamed.StringUtils2;
import unnamed.ProductListPresenter;
import unnamed.LoadMoreListView;
import unnamed.RequestParams;
import unnamed.ListItem2;
import unnamed.ItemManager;
import com.minolio.base.data.datastore.BaseNetRequest;

public class ImgLabelDescPresenter extends BaseListPresenter<LoadMoreListView> implements ProductListPresenter {

    public ImgLabelDescPresenter(LoadMoreListView view, ItemManager model, BridgeCallback bridgeCallback) {
        super(view, model, bridgeCallback);
    }

    @Override
    public void loadListData(int startPage, String... params) {

    }

    /**
     * 이미지 검색 설명
     * */
    @Override
    public void loadImgLabelDesc(final String imgCtgDtlCd, final String imgLabelCd) {
        // Both codes are required; if either is empty no request is sent and the loading flag is
        // never raised, so the view sees no change.
        if(StringUtils2.isEmpty(imgCtgDtlCd) || StringUtils2.isEmpty(imgLabelCd)) {
            return;
        }

        // Loading is raised before the send, and every exit path in the callback below pairs
        // setLoading(false, false) with updateListView to lower it again.
        setLoading(true, false);

        ReqImgLabelDesc task = new ReqImgLabelDesc();
        task.send(new BaseNetRequest.ViewSiteParam(getDisplayMall().getSiteNo()), getParameters(imgCtgDtlCd, imgLabelCd), 
                new ResultCallback.EmptyResultCallback<ReqImgLabelDesc, GetCommonData<StyleLabelTipData>>(){
            @Override
            public boolean onResultError(ReqImgLabelDesc request, GetCommonData<StyleLabelTipData> responseData) {
                // On error the list is redrawn with what it already held, and then the base
                // callback's result is returned.
                setLoading(false, false);
                getView().updateListView();
                return super.onResultError(request, responseData);
            }

            @Override
            public void onResultSuccess(boolean sendingCanceled, ReqImgLabelDesc request, GetCommonData<StyleLabelTipData> response) {

                // A missing body or payload is handled like an empty result: no rows are added,
                // but the list still stops loading and redraws.
                if(response == null || response.getData() == null) {
                    setLoading(false, false);
                    getView().updateListView();
                    return;
                }

                ArrayList<ListItem2> listItems = new ArrayList<>();
                
                StyleLabelTipData labelTipData = response.getData();
                
                // Only a non-empty description list produces rows. Each StyleLabelDesc becomes one
                // ListItem2 tagged with view type 15 that carries the entity as its item, so three
                // descriptions give three rows in response order.
                if (labelTipData != null && labelTipData.getLabelDescList() != null && labelTipData.getLabelDescList().size() > 0) {
                    for (StyleLabelDesc item : labelTipData.getLabelDescList()) {
                        ListItem2 listItem = new ListItem2();
                        listItem.set("TAG_VIEW_TYPE", 15);
                        listItem.setItem(item);
                        listItems.add(listItem);
                    }
                    
                    // False goes in the same position where ImgSearchPresenter passes its has-next
                    // flag, so these rows are added with no further page.
                    getModel().addItems(listItems, false);
                }
                setLoading(false, false);
                getView().updateListView();
            }
        });
    }

    /**
     * The two codes go in under the keys imgCtgDtlCd and imgLabelCd.
     */
    private RequestParams getParameters(String imgCtgDtlCd, String imgLabelCd) {
        RequestParams requestParams = RequestParams.create();
        requestParams.put("imgCtgDtlCd", imgCtgDtlCd);
        requestParams.put("imgLabelCd", imgLabelCd);
        return requestParams;
    }
}
