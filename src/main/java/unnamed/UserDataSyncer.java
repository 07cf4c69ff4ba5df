/*
 * Keeps a lazily created singleton that sends network requests to refresh user-linked data: cart
 * contents and count, likes, delivery count, funding list, purchased items, history thumbnails and
 * push settings. Callers pass string type keys to request, which dispatches each key through
 * requestByType to a request method. Most of those methods send a request whose success callback
 * hands the result to that request class's setSuccessSetting, or, for the cart list, to
 * CartItemStore. Several requests return early when the user is not logged in. Results and errors
 * are logged with a fixed prefix.
 */
package unnamed;

import android.os.Handler;

import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.datastore.ReqCartCount;
import com.minolio.base.data.datastore.ReqDeliveryCount;
import com.minolio.base.data.datastore.ReqIdSampling;
import com.minolio.base.data.datastore.ReqMyUrrFundingList;
import com.minolio.base.data.datastore.ReqPurchItem;
import com.minolio.base.data.datastore.ReqUpdatePush;
import com.minolio.base.data.datastore.base.like.ReqMyLike;
import com.minolio.base.data.datastore.cart.ReqCartList;
import com.minolio.base.data.entity.CartCountCata;
import com.minolio.base.data.entity.GetMyDeliveryCountData;
import com.minolio.base.data.entity.GetUpdatePushStatus;
import com.minolio.base.data.entity.IdSampling;
import com.minolio.base.data.entity.MyPurchItem;
import com.minolio.base.data.entity.cart.CartItemDiData;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.base.data.entity.common.urr.MyUrrFundingList;
import com.minolio.base.data.entity.like.Like;
import com.minolio.base.data.entity.result.CloudApiResult;

import java.util.ArrayList;

public class UserDataSyncer {

    /**
     * Keys that requestByType accepts; a key not listed in its switch is ignored silently, because
     * the switch has no default branch.
     */
    public final static String ALL                           = "ALL";
    public final static String MY_CART_INFO                  = "MY_CART_INFO";
    public final static String CART_COUNT                    = "CART_COUNT";
    public final static String CLIP                          = "CLIP";
    public final static String DELIVERY_COUNT                = "DELIVERY_COUNT";
    public final static String MY_FUNDING_ITEMS              = "MY_FUNDING_ITEMS";
    public final static String THUMBNAIL                     = "THUMBNAIL";
    public final static String PURCH_ITEM                    = "PURCH_ITEM";
    public final static String PUSH                          = "PUSH";
    public final static String PUSH_FOR_LOGIN_SYNC           = "PUSH_FOR_LOGIN_SYNC";
    public final static String PUSH_FOR_LOGOUT_SYNC           = "PUSH_FOR_LOGOUT_SYNC";


    /**
     * These flags are static, so all instances share them, and release does not reset them; only
     * resetDeliveryMsgBoolValue clears them.
     */
    public static boolean deliverySynced = false;
    public static boolean purchItemSynced = false;
    public static boolean likeSynced = false;
    public static boolean pushSynced = false;

    /**
     * volatile makes the double-checked locking in getInstance correct, because it stops another
     * thread from seeing a reference to a partly constructed object.
     */
    public static volatile UserDataSyncer instance = null;

    /**
     * The prefix is the same for every log line, and the outcome tag separates successes from
     * failures.
     */
    public static void logResult(boolean result, String desc) {
        if (result) {
            AppLogger.debug("USER_LINKED_DATA_GETTER : [SUCCESS] " + desc);
        } else {
            AppLogger.debug("USER_LINKED_DATA_GETTER : [FAIL] " + desc);
        }
    }


    public static void logRequestResult(boolean result, String desc) {
        logResult(result, desc);
    }


    public static UserDataSyncer getInstance() {
        // The first check skips locking once the instance exists. The second check, inside the
        // lock, keeps two threads that both saw null from each creating an instance.
        if (null == instance) {
            synchronized (UserDataSyncer.class) {
                if (null == instance) {
                    instance = new UserDataSyncer();
                }
            }
        }
        return instance;
    }

    /**
     * After release, the next getInstance call builds a new instance; requests already sent still
     * run their callbacks.
     */
    public static void release() {
        instance = null;
    }

    public static void resetDeliveryMsgBoolValue(){
        likeSynced = false;
        deliverySynced = false;
        purchItemSynced = false;
        pushSynced = false;
    }

    public void request(String... reqes) {
        // A null or empty argument list does nothing. Duplicate keys are not merged, so
        // request(CART_COUNT, CART_COUNT) sends two count requests.
        if (null == reqes || reqes.length == 0) {
            return;
        }

        for (String req: reqes) {
            requestByType(req);
        }

    }

    public final void requestByType(String req) {
        // A switch on a String throws NullPointerException for a null key, so a null element
        // inside reqes stops the loop at that point.
        switch (req) {
            // ALL starts seven refreshes in the listed order but leaves out PUSH and the two push
            // sync keys, which must be requested separately.
            case ALL:
                requestMyLike();
                requestCartList();
                requestCartCount();
                requestDeliveryCount();
                requestPurchItem();
                updateHistoryThumbnail();
                requestMyFundingList();
                break;
            case PUSH_FOR_LOGIN_SYNC:
                syncPushLogin();
                break;
            case PUSH_FOR_LOGOUT_SYNC:
                syncPushLogout();
                break;
            case CLIP:
                requestMyLike();
                break;
            case MY_CART_INFO:
                requestCartList();
                break;
            case CART_COUNT:
                requestCartCount();
                break;
            case DELIVERY_COUNT:
                requestDeliveryCount();
                break;
            case MY_FUNDING_ITEMS:
                requestMyFundingList();
                break;
            case THUMBNAIL:
                updateHistoryThumbnail();
                break;
            case PURCH_ITEM:
                requestPurchItem();
                break;
            case PUSH:
                updatePushEnable();
                break;
        }
    }

    /**
     * requestByType never calls this method, so callers invoke it directly. isStartSdk is captured
     * by the callback and read only when the response arrives.
     */
    public void requestIdSampling(boolean isStartSdk) {
        new ReqIdSampling().send(
                new BaseNetRequest.ViewSiteParam(DisplayMallProvider.getTopDisplayMall().getSiteNo()),
                null,
                false,
                new ResultCallback.EmptyResultCallback<ReqIdSampling, GetCommonData<IdSampling>>() {
                    @Override
                    public void onResultSuccess(boolean success, ReqIdSampling request, GetCommonData<IdSampling> result) {
                        if (result != null && result.getData() != null) {
                            IdSampling data = result.getData();
                            // equalsIgnoreCase returns false for null, so a missing flag counts as
                            // "not a target user"; both "Y" and "y" count as true.
                            AppPreferences2.setAdobeAnalyticsUser("Y".equalsIgnoreCase((data.getAa_target_id_yn())));
                            AppPreferences2.setAdobeTargetUser("Y".equalsIgnoreCase((data.getAt_target_id_yn())));
                            if (isStartSdk) {
                                // new Handler() binds to the Looper of the thread running this
                                // callback, so that thread must have one. The post defers startSdk
                                // until this callback has finished storing both preferences.
                                new Handler().post(new Runnable() {
                                    @Override
                                    public void run() {
                                        AdobeManager.getInstance().startSdk();
                                    }
                                });
                            }
                        }
                    }
                }
        );
    }

    public final void requestCartCount() {
        // Unlike the other user-data requests, the cart count request is sent whether or not the
        // user is logged in.
        new ReqCartCount().send(
                new BaseNetRequest.ViewSiteParam(DisplayMallProvider.getTopDisplayMall().getSiteNo()),
                null,
                false,
                new ResultCallback.EmptyResultCallback<ReqCartCount, GetCommonData<CartCountCata>>() {

                    @Override
                    public boolean onResultError(ReqCartCount request, GetCommonData<CartCountCata> result) {
                        logRequestResult(false, "ReqCartCount");
                        return super.onResultError(request, result);
                    }

                    @Override
                    public void onResultSuccess(
                            boolean success,
                            ReqCartCount request,
                            GetCommonData<CartCountCata> result) {
                        logRequestResult(true, "ReqCartCount");
                        ReqCartCount.setSuccessSetting(result);
                    }

                });
    }

    public final void requestCartList() {
        // This request passes no site parameter and uses a full ResultCallback, so it overrides
        // onRetryCancel as well.
        new ReqCartList().send(null, null, false, new ResultCallback<ReqCartList,
                CloudApiResult<ArrayList<CartItemDiData>>>() {

            @Override
            public boolean onResultError(ReqCartList request, CloudApiResult<ArrayList<CartItemDiData>> result) {
                logRequestResult(false, "ReqCartList");
                // Returns false, unlike the other requests, which delegate to the superclass's
                // onResultError.
                return false;
            }

            @Override
            public void onRetryCancel() {
                // A cancelled retry is logged as a failure, and the stored cart data stays
                // unchanged.
                logRequestResult(false, "ReqCartList");
            }

            @Override
            public void onResultSuccess(boolean success,
                                        ReqCartList request,
                                        CloudApiResult<ArrayList<CartItemDiData>> result) {
                logRequestResult(true, "ReqCartList");
                // Success is logged before the null check, so an empty response still logs SUCCESS
                // but leaves CartItemStore untouched.
                if (result == null || result.getData() == null) {
                    return;
                }
                ArrayList<CartItemDiData> data = result.getData();
                CartItemStore.INSTANCE.setCartData(data);
            }

        });
    }

    public final void requestMyLike() {
        // When logged out, no request is sent and nothing is logged or stored.
        if (!AppCookieManager.isLogin()) {
            return;
        }
        new ReqMyLike().send(
                new BaseNetRequest.ViewSiteParam(DisplayMallProvider.getTopDisplayMall().getSiteNo()),
                null,
                false,
                new ResultCallback.EmptyResultCallback<ReqMyLike, GetCommonData<Like>>() {
                    @Override
                    public boolean onResultError(ReqMyLike request,
                                                 GetCommonData<Like> result) {
                        // The log label here is "ReqMyClip", matching the CLIP key, not the
                        // request class name.
                        logRequestResult(false, "ReqMyClip");
                        return super.onResultError(request, result);
                    }

                    @Override
                    public void onResultSuccess(
                            boolean success,
                            ReqMyLike request,
                            GetCommonData<Like> result) {
                        logRequestResult(true, "ReqMyClip");
                        ReqMyLike.setSuccessSetting(result);
                    }
                });

    }


    public final void requestDeliveryCount() {
        // This refresh needs a login, like likes, funding and purchased items.
        if (!AppCookieManager.isLogin()) {
            return;
        }

        new ReqDeliveryCount().send(
                new BaseNetRequest.ViewSiteParam(DisplayMallProvider.getTopDisplayMall().getSiteNo()),
                null, false,
                new ResultCallback.EmptyResultCallback<ReqDeliveryCount, GetMyDeliveryCountData>() {
                    @Override
                    public boolean onResultError(ReqDeliveryCount request, GetMyDeliveryCountData result) {
                        logRequestResult(false, "ReqDeliveryCount");
                        return super.onResultError(request, result);
                    }

                    @Override
                    public void onResultSuccess(boolean success, ReqDeliveryCount request, GetMyDeliveryCountData result) {
                        logRequestResult(true, "ReqDeliveryCount");
                        ReqDeliveryCount.setSuccessSetting(result);
                    }
                });
    }


    public final void requestMyFundingList() {
        if (!AppCookieManager.isLogin()) {
            return;
        }

        new ReqMyUrrFundingList().send(
                new BaseNetRequest.ViewSiteParam(DisplayMallProvider.getTopDisplayMall().getSiteNo()),
                null,
                false,
                new ResultCallback.EmptyResultCallback<ReqMyUrrFundingList, GetCommonData<MyUrrFundingList>>() {
                    @Override
                    public boolean onResultError(ReqMyUrrFundingList request,
                                                 GetCommonData<MyUrrFundingList> result) {
                        logRequestResult(false, "ReqMyUrrFundingList");
                        return super.onResultError(request, result);
                    }

                    @Override
                    public void onResultSuccess(
                            boolean success,
                            ReqMyUrrFundingList request,
                            GetCommonData<MyUrrFundingList> result) {
                        logRequestResult(true, "ReqMyUrrFundingList");
                        ReqMyUrrFundingList.setSuccessSetting(result);
                    }
                });
    }

    public final void updateHistoryThumbnail() {
        HistoryThumbnailUpdater.updateHistoryThumbnail(DisplayMallProvider.getTopDisplayMall());
    }


    public final void requestPurchItem() {
        if (!AppCookieManager.isLogin()) {
            return;
        }
        new ReqPurchItem().send(
                new BaseNetRequest.ViewSiteParam(DisplayMallProvider.getTopDisplayMall().getSiteNo()),
                null, false,
                new ResultCallback.EmptyResultCallback<ReqPurchItem, GetCommonData<MyPurchItem>>() {
                    @Override
                    public boolean onResultError(ReqPurchItem request, GetCommonData<MyPurchItem> result) {
                        logRequestResult(false, "ReqPurchItem");
                        // Only this request passes null to setSuccessSetting on error, so the
                        // stored purchase state is replaced with null when the request fails.
                        ReqPurchItem.setSuccessSetting(null);
                        return super.onResultError(request, result);
                    }

                    @Override
                    public void onResultSuccess(boolean success, ReqPurchItem request, GetCommonData<MyPurchItem> result) {
                        logRequestResult(true, "ReqPurchItem");
                        ReqPurchItem.setSuccessSetting(result);
                    }
                });
    }


    public final void updatePushEnable() {
        // Both push flags come from stored preferences and are sent as "Y" or "N";
        // push_rcv_chng_user is sent as an empty string.
        RequestParams params = RequestParams.create();
        params.put("push_rcv_chng_user", "");
        params.put("push_rcv_yn", (AppPreferences2.getPushEnable())?"Y":"N");
        params.put("advert_push_rcv_yn", (AppPreferences2.getPushAdEnable())?"Y":"N");

        // This send overload takes params and a callback, with no boolean argument, unlike the
        // user-data requests above.
        new ReqUpdatePush().send(
                new BaseNetRequest.ViewSiteParam(DisplayMallProvider.getTopDisplayMall().getSiteNo()),
                params, new ResultCallback.EmptyResultCallback<ReqUpdatePush, GetUpdatePushStatus>() {
                    @Override
                    public boolean onResultError(ReqUpdatePush request, GetUpdatePushStatus result) {
                        logRequestResult(false, "ReqUpdatePush");
                        return super.onResultError(request, result);
                    }

                    @Override
                    public void onResultSuccess(boolean success, ReqUpdatePush request, GetUpdatePushStatus result) {
                        logRequestResult(true,  "ReqUpdatePush");
                        ReqUpdatePush.setSuccessSetting(result);
                    }
                });
    }

    /**
     * Sends empty values for both fields with a null callback, so the result is neither logged nor
     * stored.
     */
    public final void syncPushLogin() {
        RequestParams params = RequestParams.create();
        params.put("push_rcv_chng_user", "");
        params.put("push_rcv_yn", "");
        new ReqUpdatePush().send(
                new BaseNetRequest.ViewSiteParam(DisplayMallProvider.getTopDisplayMall().getSiteNo()),
                params, null);
    }


    public final void syncPushLogout() {
        RequestParams params = RequestParams.create();
        // Unlike updatePushEnable, this sends "N" for push_rcv_chng_user together with the current
        // stored push preferences.
        params.put("push_rcv_chng_user", "N");
        params.put("push_rcv_yn", (AppPreferences2.getPushEnable())?"Y":"N");
        params.put("advert_push_rcv_yn", (AppPreferences2.getPushAdEnable())?"Y":"N");

        new ReqUpdatePush().send(
                new BaseNetRequest.ViewSiteParam(DisplayMallProvider.getTopDisplayMall().getSiteNo()),
                params, new ResultCallback.EmptyResultCallback<ReqUpdatePush, GetUpdatePushStatus>() {
                    // Failures and successes are not logged here, though a success is still stored
                    // through setSuccessSetting.
                    @Override
                    public boolean onResultError(ReqUpdatePush request, GetUpdatePushStatus result) {
                        return super.onResultError(request, result);
                    }

                    @Override
                    public void onResultSuccess(boolean success, ReqUpdatePush request, GetUpdatePushStatus result) {
                        ReqUpdatePush.setSuccessSetting(result);
                    }
                });
    }

}
