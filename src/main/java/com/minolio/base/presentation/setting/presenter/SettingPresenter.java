/*
 * Sends push-card requests through the injected CardPushRequest and passes the results back to the
 * PushCardView. addData sends type "add" with the given card code list, and loadData sends type
 * "list". Both call requestData with the current display mall and an anonymous DataResultCallback.
 * On success a null payload is dropped; otherwise it goes to setAdditionSuccess or setLoadedData.
 * Errors are left to the base callback's onResultError.
 */
package com.minolio.base.presentation.setting.presenter;

import androidx.annotation.NonNull;

import com.google.gson.JsonArray;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.base.data.entity.setting.PushCardInfo;
import com.minolio.base.presentation.AbstractPresenter;

import unnamed.CardPushRequest;
import unnamed.PushCardView;
import unnamed.BridgeCallback;
import unnamed.RequestParams;
import unnamed.DataResultCallback;
import unnamed.SettingContract;

public class SettingPresenter extends AbstractPresenter<PushCardView> implements SettingContract {

    /**
     * Shared by both requests and set only in the constructor.
     */
    private CardPushRequest mBaseInteractor;

    public SettingPresenter (@NonNull PushCardView view, CardPushRequest baseInteractor, BridgeCallback bridgeCallback) {
        super(view, bridgeCallback);
        mBaseInteractor = baseInteractor;
    }

    @Override
    public void addData(JsonArray cardCdList) {
        // The "type" value is what separates this request from loadData, which uses the same
        // interactor with "list" and sends no card list.
        RequestParams requestParams = RequestParams.create();
        requestParams.put("type", "add");
        requestParams.put("cardCdList", cardCdList);

        mBaseInteractor.requestData(getDisplayMall(), requestParams, new DataResultCallback<GetCommonData<PushCardInfo>>() {

            @Override
            public boolean onResultError(RequestParams requestParams, GetCommonData<PushCardInfo> commonData) throws DetachedViewException {
                return super.onResultError(requestParams, commonData);
            }

            @Override
            public void onResultSuccess(boolean success, RequestParams requestParams,  GetCommonData<PushCardInfo> commonData) throws DetachedViewException {
                // A null payload ends the callback without touching the view, so the view only
                // hears about results that carry data. getView may throw the declared
                // DetachedViewException.
                if(commonData == null) {
                    return;
                }
                getView().setAdditionSuccess(commonData);
            }
        });
    }

    @Override
    public void loadData() {
        RequestParams requestParams = RequestParams.create();
        requestParams.put("type", "list");

        mBaseInteractor.requestData(getDisplayMall(), requestParams, new DataResultCallback<GetCommonData<PushCardInfo>>() {
            @Override
            public boolean onResultError(RequestParams requestParams, GetCommonData<PushCardInfo> commonData) throws DetachedViewException {
                return super.onResultError(requestParams, commonData);
            }

            @Override
            public void onResultSuccess(boolean success, RequestParams requestParams, GetCommonData<PushCardInfo> commonData) throws DetachedViewException {
                if(commonData == null) {
                    return;
                }
                getView().setLoadedData(commonData);
            }
        });
    }
}
