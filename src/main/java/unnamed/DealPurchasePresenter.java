/*
 * Drives the purchase actions of a deal option bar: adding to the cart, buying directly, sending a
 * gift, and loading option and freebie data for each component. setData must run first, because
 * nearly every path reads dealStockAction (the manager of the user's selected options) and
 * dealData (the source of request payloads). Cart and direct purchase both pass through
 * checkValidation, which returns 1 to stop after showing a toast, dialog or the option bar, and 0
 * to continue. Direct purchase and gift then wait for the login callback before
 * handlePurchaseAction or sendGift2 runs, and the confirm dialogs resume the flow from their
 * positive buttons.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.minolio.base.SsgApplication;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.feature.product.detail.data.datastore.ReqDealOption;
import com.minolio.feature.product.detail.data.entity.cmm.base.PreOrder;
import com.minolio.feature.product.detail.data.entity.deal.DealItem;
import com.minolio.feature.product.detail.data.entity.deal.DealItemOptionFrebieList;
import com.minolio.feature.product.detail.data.entity.deal.GetDealItemOptionFrebieList;
import com.minolio.feature.product.detail.presentation.optionbar.deal.layout.opt_new.header.DealOptHeaderTextSelectBox;
import com.minolio.feature.product.detail.presentation.optionbar.deal.layout.opt_new.selected.DealSelectedOptHopeShppBox;
import com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.footer.ProdOptFooterUserInputBox;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * 딜 옵션바 구매하기 Presenter
 */
public class DealPurchasePresenter extends LiveOptionPresenter<DealOptBarController> {

    // 딜 옵션바 stock 데이터 컨트롤 매니저
    public DealOptionManager dealStockAction;
    /**
     * Supplies the cart-save, gift and delivery-type payloads read by handlePurchaseAction and
     * requestSendGift; it is null until setData runs.
     */
    public DealOptionParams dealData;
    /**
     * Stays -1 until setCmptIndex is called; within this class only the getter reads it.
     */
    public int cmptIndex = -1;

    public DealPurchasePresenter(FragmentState state) {
        super(state);
    }

    public DealOptionManager getDealStockAction() {
        return dealStockAction;
    }

    public int getCmptIndex() {
        return cmptIndex;
    }

    public void setCmptIndex(int cmptIndex) {
        this.cmptIndex = cmptIndex;
    }

    /**
     * Stores both collaborators and refreshes the view from the manager; the request methods below
     * depend on this having run.
     */
    public void setData(DealOptionManager optManager, DealOptionParams optParams){
        this.dealStockAction = optManager;
        this.dealData = optParams;

        view.updateViewData(optManager);
    }

    public void requestCartSave() {
        // Type 0 marks the cart flow. A result of 1 means validation has already shown feedback,
        // so the request stops.
        int result = checkValidation(0);

        if(result == 1)
            return;

        // A result of 0 means the deal passed its multi-purchase check and the cart is saved at
        // once. A result of 2 means a confirm dialog is open, and its OK button calls
        // addToCartDirect, which reaches the same handlePurchaseAction(0).
        result = checkMultiPurch(this::addToCartDirect);
        if(result == 0) {
            handlePurchaseAction(0);
        }
    }

    /**
     * On success, looks up the component entry for the request's itemId. If the entry is a
     * calculated option (flag "Y"), nothing is stored and a dialog offers to open the item's
     * linked page. Otherwise, with no listener the freebie list is stored on the entry and the
     * view refreshed for that item; with a listener the list is passed to it and the entry is left
     * untouched.
     */
    public void requestDealOption(RequestParams loadParams, FrebieListResponseListener calcDetailListener) {
        ReqDealOption reqDealOption = new ReqDealOption();
        DisplayMall displayMall = fragmentState.getDisplayMall();
        BaseNetRequest.ViewSiteParam siteParams = new BaseNetRequest.ViewSiteParam(fragmentState.getDisplayMall().getSiteNo());

        ResultCallback.EmptyResultCallback<ReqDealOption, GetDealItemOptionFrebieList> resultCallback = new ResultCallback.EmptyResultCallback<ReqDealOption, GetDealItemOptionFrebieList>() {

            // Both dialog buttons clear the deal select text box, so declining or leaving never
            // keeps the calculated option selected.
            private void calcDetailBtnClick(DealOptionInfo dealOptionInfo, DialogInterface dialog, int which) {
                dialog.dismiss();

                view.clearDealSelectTextBoxByCalc();
                WebLauncher.get().loadUrl(dealOptionInfo.getDealCmptItemList().getItemLnkd());
            }

            private void calcPopupCancelBtnClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                view.clearDealSelectTextBoxByCalc();
            }

            @Override
            public void onResultSuccess(boolean success, ReqDealOption dataRequest, GetDealItemOptionFrebieList data) {
                // A missing response or payload ends the callback with no change to the view.
                if (data == null || data.getData() == null) {
                    return;
                }

                String itemId = dataRequest.getParameters().getString("itemId");

                DealItemOptionFrebieList optionFrebieList = data.getData();
                // An itemId that is absent from the component map gives null, and the response is
                // dropped.
                DealOptionInfo dealOptionInfo = getDealStockAction().getStockService().getDealCmptMap().get(itemId);

                if (dealOptionInfo != null) {
                    String calcYn = dealOptionInfo.getDealCmptItemList().getUitemCacOptnYn();
                    if ("Y".equals(calcYn)) {
                        // 계산형 옵션이면 상세 페이지 이동 여부를 묻는다.
                        new CustomAlertDialog.Builder(SsgApplication.sActivityContext)
                                .setMessage(R.string.pd_option_bar_popup_calc_description)
                                .setPositiveButton(R.string.pd_option_bar_popup_calc_go_detail,
                                        (dialog, which) -> calcDetailBtnClick(dealOptionInfo, dialog, which))
                                .setNegativeButton(R.string.cancel,
                                        (dialog, which) -> calcPopupCancelBtnClick(dialog, which))
                                .show();
                    } else {
                        if (calcDetailListener == null) {

                            dealOptionInfo.setDealItemOptionFrebieList(optionFrebieList);

                            view.updateOptionData(itemId);
                        } else {
                            calcDetailListener.onResponseFrebieList(optionFrebieList);
                        }
                    }
                }
            }
        };
        AdvertSender.sendByAdvert(reqDealOption, displayMall, siteParams, loadParams, resultCallback, null, true, true);
    }

    public void requestDirectlyPurchase() {
        // A shared cart blocks direct purchase. The dialog text depends on whether the deal has
        // pre-order status text, and OK refreshes the shipping cookie instead of buying.
        if(CartShareState.getIsSharedCart()) {
            PreOrder preOrdCheck = getDealStockAction().getStockService().getDealInfo().getPreOrd();
            String sharedCartMsg = SsgApplication.sActivityContext.getString(R.string.direct_buy_shared_cart_msg);
            if(preOrdCheck != null && !TextUtils.isEmpty(preOrdCheck.getStatTxt())) {
                sharedCartMsg = SsgApplication.sActivityContext.getString(R.string.pre_order_shared_cart_msg);
            }
            new CustomAlertDialog.Builder(SsgApplication.sActivityContext)
                    .setMessage(sharedCartMsg)
                    .setPositiveButton(R.string.ok, this::onSharedCartConfirm)
                    .setNegativeButton(R.string.cancel)
                    .show();
            return;
        }

        // Type 1 marks direct purchase. Once validation passes, buying continues only after the
        // login callback reports a logged-in user.
        int result = checkValidation(1);
        if(result == 1)
            return;

        requireLogin(1);
    }

    public void requestSendGift() {
        // With no selected option items, the first unselected option is opened and the gift flow
        // stops.
        if (getDealStockAction().getUserOptionItems().size() == 0) {
            openFirstInvalidOption();
            return;
        }

        JsonObject jsonObject = dealData.getDataGift();
        // Sending a gift waits for login; if the fragment has no state, nothing happens.
        if (fragmentState.getState() != null) {
            LoginHelper.showLogin(fragmentState.getState().isAdultYn(), null, "order", null, (isLogin) -> sendGiftIfLoggedIn(jsonObject, isLogin));
        }
    }

    /**
     * Returns 0 when the deal's multi-purchase rule passes. Otherwise it shows a confirm dialog
     * and returns 2, and action runs only if the user presses OK. Every caller proceeds only on 0.
     */
    public final int checkMultiPurch(Runnable action) {

        if(!getDealStockAction().isPassMultiPurchType()) {
            new CustomAlertDialog.Builder(SsgApplication.sActivityContext)
                    .setMessage(R.string.deal_check_multi_purch)
                    .setPositiveButton(R.string.ok, (dialog, which) -> dismissAndRun(action, dialog, which))
                    .setNegativeButton(R.string.cancel)
                    .show();
            return 2;
        }
        return 0;
    }

    /**
     * Dismisses the dialog first, and a null action is simply skipped.
     */
    public static void dismissAndRun(Runnable action, DialogInterface dialog, int which) {
        dialog.dismiss();
        if (action != null) {
            action.run();
        }
    }

    public final void openFirstInvalidOption() {
        // With a single option view, that view is chosen whether or not it is selected. With
        // several, the first one whose selected index is -1 is chosen. If none is unselected, the
        // whole option bar opens instead.
        DealOptHeaderTextSelectBox findInvalidView = null;
        if (getDealStockAction().getOptionViewList().size() == 1) {
            findInvalidView = getDealStockAction().getOptionViewList().get(0);
        } else {
            for (DealOptHeaderTextSelectBox optionView : getDealStockAction().getOptionViewList()) {
                if (optionView.getSelectedIdx() == -1) {
                    findInvalidView = optionView;
                    break;
                }
            }
        }

        if (findInvalidView != null) {
            view.openSelectBox(false, findInvalidView.getSelectedIdx(), findInvalidView.getInitName(),
                    findInvalidView.getDealOptType(), findInvalidView.getSelectBoxDataList(), findInvalidView);

            // The toast wording differs between component (CMPT) options and all other option
            // types.
            if (findInvalidView.getDealOptType() == DealOptType.CMPT) {
                ViewUtils.showPDToastNormal(SsgApplication.getContext().getString(R.string.toast_option_item_validation_01));
            } else {
                ViewUtils.showPDToastNormal(SsgApplication.getContext().getString(R.string.toast_option_item_validation_02));
            }
        } else {
            view.openOptionBar();
        }
    }

    /**
     * Returns 1 after giving feedback for the first problem found, or 0 if there is none. Checks
     * run in this order: an empty selection; a minimum-quantity message; mandatory inputs that are
     * empty after trimming, longer than 30 characters, or whose first hope-shipping-day box is
     * empty; all hope-shipping-day boxes when no mandatory input exists; and finally optional
     * inputs. type is used only by the continue button of the optional-input dialog.
     */
    public int checkValidation(int type) {
        if (getDealStockAction().getUserOptionItems().size() == 0) {
            openFirstInvalidOption();
            return 1;
        }

        // The manager is asked twice; a non-empty result is both the signal to stop and the toast
        // text.
        if (!TextUtils.isEmpty(getDealStockAction().checkMinQtyInDealOptionItem())) {
            String minQtyString = getDealStockAction().checkMinQtyInDealOptionItem();
            ViewUtils.showPDToastNormal(minQtyString);
            return 1;
        }

        ArrayList<ProdOptFooterUserInputBox> mandatoryList = new ArrayList<>();
        ArrayList<ProdOptFooterUserInputBox> optionalList = new ArrayList<>();

        Set<Map.Entry<String, ArrayList<ProdOptFooterUserInputBox>>> entries = getDealStockAction().getUserInputViewMap().entrySet();
        for (Map.Entry<String, ArrayList<ProdOptFooterUserInputBox>> entry : entries) {

            // Each list is cloned before reversing, so the manager's own list keeps its order (the
            // clone is a shallow copy).
            ArrayList<ProdOptFooterUserInputBox> userInputBoxArrayList = (ArrayList<ProdOptFooterUserInputBox>)entry.getValue().clone();
            Collections.reverse(userInputBoxArrayList);

            for (ProdOptFooterUserInputBox userInputBox : userInputBoxArrayList) {
                if(isMandatoryInput(userInputBox)) {
                    mandatoryList.add(userInputBox);
                } else {
                    optionalList.add(userInputBox);
                }
            }
        }

        // For entries A=[a1,a2] and B=[b1,b2], all mandatory, the collected list is [a2,a1,b2,b1]
        // and this reverse gives [b1,b2,a1,a2]. Each entry keeps its own order, while entries are
        // visited last to first.
        Collections.reverse(mandatoryList);
        for (ProdOptFooterUserInputBox userInputBox : mandatoryList) {
            // An input of only spaces counts as empty. When an option name exists, the toast puts
            // it on its own line first.
            if (TextUtils.isEmpty(userInputBox.getTextValue().trim())) {
                String toastMsg = "";
                toastMsg += (!TextUtils.isEmpty(userInputBox.getDealSelectedOptNm()) ? (userInputBox.getDealSelectedOptNm() + "\n") : "");
                toastMsg += userInputBox.getHintValue() + SsgApplication.getContext().getString(R.string.toast_need_user_input_txt);
                ViewUtils.showPDToastNormal(toastMsg);
                view.openOptionBar();
                return 1;
            } else if (userInputBox.getTextValue().length() > 30) {
                //최대 입력 가능 글자는 30
                String toastMsg = "";
                // Length is measured on the untrimmed text, so surrounding spaces count toward the
                // 30.
                toastMsg += userInputBox.getHintValue() + SsgApplication.getContext().getString(R.string.toast_max_count_user_input_txt);
                ViewUtils.showPDToastNormal(toastMsg);
                view.openOptionBar();
                return 1;
            } else {

                // UserInputData에 HopeShppDay 옵션 확인
                if (getDealStockAction().getHopeShppDayViewMap().containsKey(userInputBox.getDealSelectedOptKey())) {
                    // Only the first hope-shipping-day box under this option key is checked.
                    ArrayList<DealSelectedOptHopeShppBox> hopeShppDayViewList = getDealStockAction().getHopeShppDayViewMap().get(userInputBox.getDealSelectedOptKey());

                    if (hopeShppDayViewList != null && hopeShppDayViewList.size() > 0) {
                        DealSelectedOptHopeShppBox dealSelectedOptHopeShppBox = hopeShppDayViewList.get(0);
                        if (TextUtils.isEmpty(dealSelectedOptHopeShppBox.getSelectedValue().trim())) {
                            String toastMsg = "";
                            toastMsg += (!TextUtils.isEmpty(dealSelectedOptHopeShppBox.getDealSelectedOptNm()) ? (dealSelectedOptHopeShppBox.getDealSelectedOptNm() + "\n") : "");
                            toastMsg += SsgApplication.getContext().getString(R.string.toast_hopeshpp);
                            ViewUtils.showPDToastNormal(toastMsg);
                            view.openOptionBar();
                            return 1;
                        }
                    }
                }
            }
        }

        // Boxes under every key are checked here only when no input is mandatory; otherwise only
        // the boxes tied to mandatory inputs were checked above. The flattened list is visited in
        // reverse.
        if (mandatoryList.size() == 0) {
            ArrayList<DealSelectedOptHopeShppBox> hopeShppList = new ArrayList<>();
            Set<Map.Entry<String, ArrayList<DealSelectedOptHopeShppBox>>> shppEntries = getDealStockAction().getHopeShppDayViewMap().entrySet();
            for (Map.Entry<String, ArrayList<DealSelectedOptHopeShppBox>> entry : shppEntries) {
                hopeShppList.addAll(entry.getValue());
            }

            Collections.reverse(hopeShppList);
            for (DealSelectedOptHopeShppBox dealSelectedOptHopeShppBox : hopeShppList) {
                if (TextUtils.isEmpty(dealSelectedOptHopeShppBox.getSelectedValue().trim())) {
                    String toastMsg = "";
                    toastMsg += (!TextUtils.isEmpty(dealSelectedOptHopeShppBox.getDealSelectedOptNm()) ? (dealSelectedOptHopeShppBox.getDealSelectedOptNm() + "\n") : "");
                    toastMsg += SsgApplication.getContext().getString(R.string.toast_hopeshpp);
                    ViewUtils.showPDToastNormal(toastMsg);
                    view.openOptionBar();
                    return 1;
                }
            }
        }

        Collections.reverse(optionalList);

        // An empty optional input does not block outright. The dialog's continue button resumes
        // the flow for type, and cancel reopens the option bar. Only the first empty input found
        // triggers the dialog.
        for (ProdOptFooterUserInputBox userInputBox : optionalList) {
            if (TextUtils.isEmpty(userInputBox.getTextValue().trim())) {
                new CustomAlertDialog.Builder(SsgApplication.sActivityContext)
                        .setMessage(SsgApplication.getContext().getString(R.string.alert_add_ord_optn_mndty_msg))
                        .setPositiveButton(R.string.optionbar_popup_btn_txt_continue,
                                (dialog, which) -> onMandatoryContinue(type, dialog, which))
                        .setNegativeButton(R.string.cancel,
                                (dialog, which) -> onMandatoryCancel(dialog, which))
                        .show();
                // Returns 1 even though the user may still continue, because the continuation runs
                // from the dialog button and not from the caller.
                return 1;
            }else if (userInputBox.getTextValue().length() > 30) {
                //최대 입력 가능 글자는 30
                String toastMsg = "";
                toastMsg += userInputBox.getHintValue() + SsgApplication.getContext().getString(R.string.toast_max_count_user_input_txt);
                ViewUtils.showPDToastNormal(toastMsg);
                view.openOptionBar();
                return 1;
            }
        }

        return 0;
    }

    /**
     * A box with no order-option data counts as optional; only the exact value "Y" makes an input
     * mandatory.
     */
    public final boolean isMandatoryInput(ProdOptFooterUserInputBox inputBox) {
        String mndty = "";
        if(inputBox.getItemOrdOptn() != null) {
            mndty = inputBox.getItemOrdOptn().getAddOrdOptnMndtyYn();
        }

        return !TextUtils.isEmpty(mndty) && TextUtils.equals(mndty, "Y");
    }

    /***
     * 바로 구매, 장바구니 존재에 따른 분기
     *
     * @param type 0: 장바구니, 1: 바로구매
     */
    private void addToCart(int type) {
        handlePurchaseAction(type);
    }

    public final void handlePurchaseAction(int type) {
        // Type 0 sends the add-to-cart event and log, then saves to the cart. Type 1 runs the
        // multi-purchase check again and then enters the purchase funnel. Any other type does
        // nothing.
        DealItem dealItem = getDealStockAction().getStockService().getDealInfo().getItem();

        if (type == 0) {
            CommerceEvents.sendEventAddToCart(fragmentState.getFragmentActivity(), fragmentState.getState().getItemId());
            // 반응로그 이벤트전송. 장바구니 버튼.
            view.sendReacting("t00002", "00004_000000045", new ReactingLogData.DtlInfo("item", dealItem.getItemId()), null, "상품_장바구니담기", "장바구니담기");
            requestCartSave2(dealData.getDataCartSave(), type, dealData.getDeliType());
        } else if(type == 1) {
            // If the check fails, proceedCartSave starts the same funnel from the dialog's OK
            // button, but without sending the reacting log.
            if(checkMultiPurch(this::proceedCartSave) == 0) {
                PreOrder preOrd = getDealStockAction().getStockService().getDealInfo().getPreOrd();
                String objName = "바로구매";
                // The log name starts as the default label. The pre-order label replaces it when
                // there is status text, and the buy button's own text replaces both whenever the
                // manager reports depth-3 text. For example, "Buy now" becomes "Buy_now".
                if(preOrd != null && !TextUtils.isEmpty(preOrd.getStatTxt()))
                    objName = "프리오더참여하기";
                if(!TextUtils.isEmpty(getDealStockAction().getReactingDepth3By2ndBtnText())) {
                    //버튼 텍스트의 공백을 언더바로 치환
                    objName = getDealStockAction().getStockService().getDealInfo().getItemBuyBtnInfo().getBtnText().replaceAll(" ", "_");
                }

                // 반응로그 이벤트전송. 바로구매 버튼.
                view.sendReacting("t00060", "00004_000000045", ItemOptionBarKtKt.getDefaultDtlInfo(objName), null, objName);
                startPurchaseFunnel(dealData.getDataCartSave());

            }
        }
    }

    public final void sendGift2(JsonObject jsonGift){
        // Proceeds only when the user is already logged in; requestSendGift reaches here through
        // the login callback.
        if(AppCookieManager.isLogin()) {
            // 반응로그 이벤트전송. 선물하기 버튼.
            view.sendReacting("t00060", "00004_000000045", ItemOptionBarKtKt.getDefaultDtlInfo("선물하기"), null, "선물하기");
            startGiftFunnel(jsonGift);
        }
    }

    public final void requireLogin(int type) {
        // handlePurchaseAction runs only when the callback reports a logged-in user.
        LoginHelper.showLogin(fragmentState.getState().isAdultYn(), null, "order", null, (isLogin) -> purchaseIfLoggedIn(type, isLogin));
    }

    private void proceedCartSave() {
        startPurchaseFunnel(dealData.getDataCartSave());
    }

    private void addToCartDirect() {
        addToCart(0);
    }

    private void onSharedCartConfirm(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Confirming on a shared cart refreshes the shipping cookie instead of continuing the
        // purchase.
        CartActions.refreshShppCookie(fragmentState);
    }

    /**
     * Continuing skips the remaining optional-input checks: the cart flow runs the multi-purchase
     * check and saves, and direct purchase goes to login.
     */
    private void onMandatoryContinue(int type, DialogInterface dialog, int which) {
        if(type == 0) {
            // If the multi-purchase dialog opens instead, its OK button calls addToCart(0), which
            // reaches the same handlePurchaseAction.
            if(checkMultiPurch(() -> addToCart(type)) == 0)
                handlePurchaseAction(type);
        } else if(type == 1) {
            requireLogin(type);
        }
    }

    private void onMandatoryCancel(DialogInterface dialog, int which) {
        view.openOptionBar();
    }

    private void sendGiftIfLoggedIn(JsonObject jsonGift, boolean isLogin) {
        if (isLogin) {
            sendGift2(jsonGift);
        }
    }

    private void purchaseIfLoggedIn(int type, boolean isLogin) {
        if (isLogin) {
            handlePurchaseAction(type);
        }
    }
}
