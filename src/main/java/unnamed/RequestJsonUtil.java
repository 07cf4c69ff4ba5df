/*
 * Assembles the JSON bodies for a cart save and sends the buy-now and gift requests. getParameter
 * wraps item objects in a body with the cart type and an inflow site number, and getInfloItem
 * builds an item's inflow entries. sendPurchase and sendGift follow one pattern: send the request
 * for the mall's site, report start and end to onLoading through loadingCallback, open a returned
 * URL in WebLauncher only while isLive returns true, and hand any other result to onResult.
 * sendGift also copies the body into RequestParams first and turns the common result into a
 * PayResult.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.base.data.entity.result.PayResult;
import com.minolio.base.data.entity.result.PresentResultData;
import com.minolio.feature.product.detail.data.datastore.ReqDrctPurch;
import com.minolio.feature.product.detail.data.datastore.ReqPresentSend;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Builds the request bodies of the cart save (ReqCartSave) from the product option bar
 * (CartOptionJson), in the same shape as CartActions.addToCart and its inflow entries, and sends
 * the option bar's buy-now (ReqDrctPurch) and gift (ReqPresentSend) requests.
 */
public final class RequestJsonUtil {

    /**
     * The constructor is private, so the class is used only through its static methods.
     */
    private RequestJsonUtil() {
    }

    /**
     * {"cartTypeCd", "infloSiteNo", "items"}; with no inflow site number the top display mall's
     * site number is sent, as in addToCart.
     */
    public static JsonObject getParameter(String cartTypeCd, String infloSiteNo, JsonArray items) {
        JsonObject json = new JsonObject();
        json.addProperty("cartTypeCd", cartTypeCd);
        // TextUtils.isEmpty treats null and an empty string alike, so both fall back to the top
        // display mall's site number.
        if (TextUtils.isEmpty(infloSiteNo)) {
            json.addProperty("infloSiteNo", DisplayMallProvider.getTopDisplayMall().getSiteNo());
        } else {
            json.addProperty("infloSiteNo", infloSiteNo);
        }
        // items is added as given; Gson's add stores a null array as JSON null.
        json.add("items", items);
        return json;
    }

    /**
     * One entry of an item's "ordItemInfloList" (division code and target id, as addToCart writes
     * the ad inflow); null when there is no target id.
     */
    public static JsonObject getInfloItem(String divCd, String targetId) {
        // A null return lets callers skip an entry that has no target. divCd is not checked, so a
        // null divCd is written as JSON null.
        if (TextUtils.isEmpty(targetId)) {
            return null;
        }
        JsonObject item = new JsonObject();
        item.addProperty("ordItemInfloDivCd", divCd);
        item.addProperty("ordItemInfloTgtId", targetId);
        return item;
    }

    /**
     * Buy now: sends the options (getDataCartSave's body) to the direct purchase request and opens
     * the order page it returns (resUrl) while the screen is still shown (isLive). onLoading gets
     * true at the start and false at the end; onResult gets a failed result, or one without a page.
     * retryDialog is the request's retry dialog on a network error (BaseNetRequest.send's once).
     */
    public static void sendPurchase(DisplayMall displayMall, JsonObject jsonObject, Function1<Boolean, Unit> onLoading,
                                    Function1<PayResult, Unit> onResult, boolean retryDialog, Function0<Boolean> isLive) {
        // The body travels on the request object itself, which is why the params argument below is
        // null.
        new ReqDrctPurch()
                .setJsonObject(jsonObject)
                .send(
                        new BaseNetRequest.ViewSiteParam(displayMall.getSiteNo()),
                        null,
                        false,
                        retryDialog,
                        new ResultCallback.EmptyResultCallback<ReqDrctPurch, PayResult>() {
                            @Override
                            public void onResultSuccess(boolean isSuccess, ReqDrctPurch request, PayResult result) {
                                // A successful call with a null result ends here, with neither
                                // onResult nor a page opened.
                                if (result == null) {
                                    return;
                                }
                                // A result with no resUrl goes to onResult. When a URL is present,
                                // isLive is checked first; if it returns false, the result is
                                // dropped and onResult is not called.
                                if (TextUtils.isEmpty(result.getResUrl())) {
                                    onResult.invoke(result);
                                } else if (isLive.invoke()) {
                                    WebLauncher.get().loadUrl(result.getResUrl());
                                }
                            }

                            @Override
                            public boolean onResultError(ReqDrctPurch request, PayResult result) {
                                // Errors reach onResult only when they carry a body; a null error
                                // result is not reported.
                                if (result != null) {
                                    onResult.invoke(result);
                                }
                                return true;
                            }
                        },
                        loadingCallback(onLoading));
    }

    /**
     * Gift: sends the options (getDataGift's body) to the gift request and opens the gift order
     * page it returns (redirectUrl) while the screen is still shown (isLive). The gift request
     * answers with a common Result, so onResult gets its code and message as a PayResult.
     * Otherwise as sendPurchase.
     */
    public static void sendGift(DisplayMall displayMall, JsonObject jsonObject, Function1<Boolean, Unit> onLoading,
                                Function1<PayResult, Unit> onResult, boolean retryDialog, Function0<Boolean> isLive) {
        // ReqPresentSend takes params rather than a body, so each top-level member is copied in as
        // its JsonElement, with nested values kept whole. For example, {"a":1,"items":[...]}
        // becomes a=JsonPrimitive 1 and items=JsonArray. A null jsonObject sends empty params.
        RequestParams params = RequestParams.create();
        if (jsonObject != null) {
            for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
                params.put(entry.getKey(), entry.getValue());
            }
        }
        new ReqPresentSend().send(
                new BaseNetRequest.ViewSiteParam(displayMall.getSiteNo()),
                params,
                false,
                retryDialog,
                new ResultCallback.EmptyResultCallback<ReqPresentSend, GetCommonData<PresentResultData>>() {
                    @Override
                    public void onResultSuccess(boolean isSuccess, ReqPresentSend request, GetCommonData<PresentResultData> result) {
                        if (result == null) {
                            return;
                        }
                        // The URL sits inside data, so a missing data object counts as no URL.
                        String redirectUrl = result.getData() != null ? result.getData().getRedirectUrl() : null;
                        if (TextUtils.isEmpty(redirectUrl)) {
                            // Converting the common result lets one PayResult callback serve both
                            // the gift and the purchase flow.
                            onResult.invoke(toPayResult(result));
                        } else if (isLive.invoke()) {
                            WebLauncher.get().loadUrl(redirectUrl);
                        }
                    }

                    @Override
                    public boolean onResultError(ReqPresentSend request, GetCommonData<PresentResultData> result) {
                        if (result != null) {
                            onResult.invoke(toPayResult(result));
                        }
                        return true;
                    }
                },
                loadingCallback(onLoading));
    }

    /**
     * Only code and msg are copied; every other PayResult field keeps its default.
     */
    private static PayResult toPayResult(GetCommonData<PresentResultData> result) {
        PayResult payResult = new PayResult();
        payResult.code = result.getCode();
        payResult.msg = result.getMsg();
        return payResult;
    }

    /**
     * Each request gets its own callback that forwards start as true and finish as false to
     * onLoading.
     */
    private static NetCallback.EmptyNetCallback loadingCallback(Function1<Boolean, Unit> onLoading) {
        return new NetCallback.EmptyNetCallback() {
            @Override
            public void onNetStart() {
                onLoading.invoke(true);
            }

            @Override
            public void onNetFinish() {
                onLoading.invoke(false);
            }
        };
    }
}
