/*
 * Drives gift, purchase and cart-save requests for a live option screen and reports their progress
 * and results through the view. Gifts and purchases can pass through NetfunnelManager first, whose
 * start and finish hooks go to the shared loadingListener, and after the wait they are sent only
 * if the view still reports a live screen. The send methods give RequestJsonUtil method references
 * for loading, result toasts and a liveness check, so the view is consulted each time those run.
 * requestCartSave2 sends a ReqCartSave for the display mall's site and, on success or error, syncs
 * the cart count, shows toasts or dialogs, and closes the option bar.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.minolio.base.SsgApplication;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.result.PayResult;
import com.minolio.feature.product.detail.data.datastore.ReqCartSave;

import kotlin.Unit;

/**
 * Base presenter for live option screens. The view must be set through setView before any callback
 * here runs, since every handler dereferences it without a null check.
 */
public abstract class LiveOptionPresenter<V extends LiveOptionView> {

    /**
     * Public and mutable: every callback reads whichever view is set when it runs, not the one
     * that was set when the request started.
     */
    public V view;
    /**
     * Supplies the display mall for every request, and is handed to the shipping cookie refresh
     * when the user retries a cart save.
     */
    public FragmentState fragmentState;

    public LiveOptionPresenter(FragmentState fragmentState) {
        this.fragmentState = fragmentState;
    }

    public final void setView(V view) {
        this.view = view;
    }

    /**
     * Shared loading hooks that show and hide the view's loading indicator; passed to the cart
     * request and reused by both funnel progress listeners.
     */
    public NetCallback.EmptyNetCallback loadingListener = new NetCallback.EmptyNetCallback() {
        @Override
        public void onNetStart() {
            view.showLoadingView();
        }

        @Override
        public void onNetFinish() {
            view.hideLoadingView();
        }
    };

    /**
     * Callback for RequestJsonUtil.sendGift, which takes Kotlin function types, so it returns Unit
     * (null here) rather than void.
     */
    private Unit onGiftLoading(Boolean isLoading) {
        if (isLoading) {
            view.showLoadingView();
        } else {
            view.hideLoadingView();
        }
        return null;
    }

    /**
     * Static because it uses no presenter state. A null or empty message shows nothing, but
     * payResult itself has to be non-null because getMsg is called on it directly.
     */
    public static Unit showGiftResultToast(PayResult payResult) {
        if (!TextUtils.isEmpty(payResult.getMsg())) {
            ViewUtils.showPDToastNormal(payResult.getMsg());
        }
        return null;
    }

    /**
     * Passed to sendGift so liveness can be read again at the moment it is needed, not captured
     * once at call time.
     */
    private Boolean isGiftLive() {
        return view.isLiveScreen();
    }

    /**
     * Runs the gift request through the Netfunnel queue on the current activity context. Queue
     * progress reuses the shared loading indicator.
     */
    public final void startGiftFunnel(JsonObject giftJsonObject) {
        // SsgApplication.sActivityContext is read when the funnel starts, so the queue runs on
        // whichever activity that static field names at that moment.
        NetfunnelManager.getInstance().startNetfunnel(
                SsgApplication.sActivityContext,
                () -> sendGiftIfLive(giftJsonObject),
                new ProgressListener2() {
                    @Override
                    public void onProgressStart() {
                        loadingListener.onNetStart();
                    }

                    @Override
                    public void onProgressFinish() {
                        loadingListener.onNetFinish();
                    }
                }
        );
    }

    /**
     * The view is checked again after the queue wait because the screen may have left live mode in
     * the meantime; if it has, nothing is sent.
     */
    private Unit sendGiftIfLive(JsonObject jsonObject) {
        if (view.isLiveScreen()) {
            sendGift(jsonObject);
        }
        return null;
    }

    /**
     * Sends immediately without the queue. The literal true is passed straight to
     * RequestJsonUtil.sendGift.
     */
    public final void sendGift(JsonObject jsonObject) {
        // Method references are passed instead of values, so the loading hook, the toast and the
        // liveness check all run against the view that is set at the moment they are invoked.
        RequestJsonUtil.sendGift(
                fragmentState.getDisplayMall(),
                jsonObject,
                LiveOptionPresenter.this::onGiftLoading,
                LiveOptionPresenter::showGiftResultToast,
                true,
                LiveOptionPresenter.this::isGiftLive
        );
    }

    /**
     * Mirrors onGiftLoading: true shows the loading view and false hides it.
     */
    private Unit onPurchaseLoading(Boolean isLoading) {
        if (isLoading) {
            view.showLoadingView();
        } else {
            view.hideLoadingView();
        }
        return null;
    }

    /**
     * Behaves exactly like showGiftResultToast: a null or empty message shows no toast.
     */
    public static Unit showPurchaseResultToast(PayResult payResult) {
        if (!TextUtils.isEmpty(payResult.getMsg())) {
            ViewUtils.showPDToastNormal(payResult.getMsg());
        }
        return null;
    }

    /**
     * Read through a method reference in sendPurchase, so liveness is evaluated when
     * RequestJsonUtil asks for it, not when sendPurchase is called.
     */
    private Boolean isPurchaseLive() {
        return view.isLiveScreen();
    }

    /**
     * Same flow as startGiftFunnel, but for a purchase request.
     */
    public final void startPurchaseFunnel(JsonObject purchaseJsonObject) {
        NetfunnelManager.getInstance().startNetfunnel(
                SsgApplication.sActivityContext,
                () -> sendPurchaseIfLive(purchaseJsonObject),
                new ProgressListener2() {
                    @Override
                    public void onProgressStart() {
                        loadingListener.onNetStart();
                    }

                    @Override
                    public void onProgressFinish() {
                        loadingListener.onNetFinish();
                    }
                }
        );
    }

    /**
     * Same re-check as sendGiftIfLive, done after the queue wait.
     */
    private Unit sendPurchaseIfLive(JsonObject jsonObject) {
        if (view.isLiveScreen()) {
            sendPurchase(jsonObject);
        }
        return null;
    }

    public final void sendPurchase(JsonObject jsonObject) {
        // Same argument order as sendGift: mall, body, loading hook, result toast, the literal
        // true, then the liveness check.
        RequestJsonUtil.sendPurchase(
                fragmentState.getDisplayMall(),
                jsonObject,
                LiveOptionPresenter.this::onPurchaseLoading,
                LiveOptionPresenter::showPurchaseResultToast,
                true,
                LiveOptionPresenter.this::isPurchaseLive
        );
    }

    /**
     * Saves the product to the cart for the display mall's site, using deliType as the shipping
     * type. reqType only decides whether result toasts are shown.
     */
    public final void requestCartSave2(JsonObject productInfo, int reqType, String deliType) {
        AppLogger.debug("DEVLOG_CHECK : COMMON >> requestCartAPI >> reqType = "
                + reqType + ", deliType = " + deliType);

        ReqCartSave reqCartSave = new ReqCartSave();
        // The setters return the request, so they chain straight into send; the shipping type set
        // here is what both callbacks read back through request.getShppType().
        reqCartSave
                .setShppType(deliType)
                .setJsonObject(productInfo)
                .send(
                        new BaseNetRequest.ViewSiteParam(fragmentState.getDisplayMall().getSiteNo()),
                        null,
                        true,
                        true,
                        new ResultCallback.EmptyResultCallback<ReqCartSave, PayResult>() {
                            @Override
                            @SuppressLint("SwitchIntDef")
                            public void onResultSuccess(boolean isSuccess, ReqCartSave request, PayResult result) {
                                // A null result is ignored: the cart count is not synced and the
                                // option bar stays open.
                                if (result != null) {
                                    // Refreshes the cart count after every non-null result,
                                    // whatever the reqType.
                                    UserDataSyncer.getInstance().request("CART_COUNT");

                                    // Only reqType 0 and 3 show the cart toast and the
                                    // delivery-type notice; other values skip them silently.
                                    switch (reqType) {
                                        case 0:
                                        case 3:
                                            // Both notices read back the shipping type set from
                                            // deliType. Example: reqType 3 shows both, while
                                            // reqType 1 shows neither but still syncs the cart
                                            // count and closes the bar.
                                            PayResultCartKt.showPDToastNormal(result, request.getShppType());
                                            DeliTypeKt.show(result, request.getShppType());
                                            break;
                                    }
                                    // Whatever the reqType, the selected options are cleared and
                                    // the bar is closed once a result arrives.
                                    view.clearSelectedOptionByCart();
                                    view.closeOptionBar();
                                }
                            }

                            @Override
                            public boolean onResultError(ReqCartSave request, PayResult result) {
                                // Returning true in every branch, including a null result, means
                                // this callback always reports the error as handled.
                                if (result == null) {
                                    return true;
                                }

                                String msg = result.getMsg();
                                // A null code becomes an empty string because a switch on a null
                                // String throws a NullPointerException.
                                String code = result.getCode() == null ? "" : result.getCode();

                                // A result that carries no code is handled by the default branch.
                                switch (code) {
                                    case "CS0001":
                                    // CS0001 and 504 offer a retry dialog. When the message is
                                    // empty, the shared cart error string is used instead.
                                    case "504": {
                                        if (TextUtils.isEmpty(msg)) {
                                            msg = SsgApplication.sActivityContext.getString(StringResourceIds.share_cart_error_msg);
                                        }
                                        // The dialog is built on SsgApplication.sActivityContext,
                                        // so it appears on whichever activity that field names;
                                        // the Cancel button is given no listener.
                                        new AlertDialogBuilder(SsgApplication.sActivityContext)
                                                .setMessage(msg)
                                                .setPositiveButton(StringResourceIds.ok, (dialog, which) -> this.retryCart(dialog, which))
                                                .setNegativeButton(StringResourceIds.cancel, null)
                                                .show();
                                        break;
                                    }
                                    // CS0002 shows a toast and resets the cart cookie; no dialog
                                    // is shown.
                                    case "CS0002": {
                                        // Same fallback as the retry branch, so neither CS0001,
                                        // 504 nor CS0002 ever shows an empty message.
                                        if (TextUtils.isEmpty(msg)) {
                                            msg = SsgApplication.sActivityContext.getString(StringResourceIds.share_cart_error_msg);
                                        }

                                        ViewUtils.showPDToastNormal(msg);
                                        // The cookie reset runs after the toast, whether the
                                        // message came from the result or from the fallback
                                        // string.
                                        CartActions.initCartCookie();
                                        break;
                                    }
                                    default: {
                                        // For any other code, nothing is shown when the message is
                                        // empty.
                                        if (!TextUtils.isEmpty(msg)) {
                                            ViewUtils.showPDToastNormal(msg);
                                        }
                                        break;
                                    }
                                }
                                return true;
                            }

                            // The OK button refreshes the shipping cookie for this fragment state;
                            // it does not resend the cart save.
                            private void retryCart(DialogInterface dialog, int which) {
                                // Both dialog and which are ignored; only fragmentState is used.
                                CartActions.refreshShppCookie(fragmentState);
                            }
                        },
                        loadingListener
                );
    }
}
