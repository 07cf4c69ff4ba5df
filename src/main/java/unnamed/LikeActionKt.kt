@file:JvmName("LikeActionKt")

package unnamed

import unnamed.FragmentManagerUtils as ScreenStack

import androidx.fragment.app.FragmentActivity
import com.minolio.base.SsgApplication
import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.datastore.base.like.ReqDeleteLike
import com.minolio.base.data.datastore.base.like.ReqInsertLike
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.base.data.entity.like.LikeInsert
import com.minolio.base.data.entity.like.LikeResultData
import com.minolio.base.presentation.common.widget.component.button.LikeButton

/**
 * Bundles the like item and the site it was shown on into request parameters used by both insert
 * and delete requests.
 */
fun createLikeParams(
    iLike: LikeData,
    displayMall: DisplayMall
): RequestParams {
    return RequestParams.create().apply {
        put("KEY_LIKE_DATA", iLike)
        put("infloSiteNo", displayMall.siteNo)
    }
}

fun showCouponData(
    activity: FragmentActivity,
    likeInsert: LikeInsert
) {
    showCouponPopup(
        activity,
        getStoreCouponData(likeInsert.store)
    )
}

/**
 * Optimistic insert: local like state and the LIKE_CLICK event change before the request is sent,
 * and both are rolled back on error or retry cancel.
 */
fun insertLike(
    iLike: LikeData,
    depth1: String?,
    bridgeCallback: BridgeCallback,
    btnLike: LikeButton?,
    callback: LikeActionListener?,
    willDiscardCurrent: Boolean
) {
    // Without an activity nothing can be shown, so the click is dropped silently and the callback
    // is not called.
    if (bridgeCallback.fragmentActivity == null)
        return

    // A failed login or non-member check reports onFail before any local state changes, so nothing
    // needs rolling back.
    if (!checkLoginState(iLike, bridgeCallback)) {
        callback?.onFail()
        return
    }

    applyLikeFeedback(bridgeCallback, btnLike, true)

    // Marking the like locally first lets listeners of LIKE_CLICK redraw at once; the request
    // callbacks below must undo this on failure.
    LikeStore.addLike(iLike.likeId)
    if (willDiscardCurrent) {
        RxEventBus.get().send("LIKE_CLICK", btnLike) // 상품좋아요 변경 시 상품좋아요버튼 이벤트 발송
    } else {
        RxEventBus.get().send("LIKE_CLICK") // 상품좋아요 변경 이벤트 발송
    }

    ReqInsertLike().send(
        BaseNetRequest.ViewSiteParam(DisplayMallProvider.getTopDisplayMall().siteNo),
        createLikeParams(iLike, bridgeCallback.displayMall)
            .apply {
                // The referrer path is the site number joined with depth1 by an underscore,
                // falling back to the screen name when depth1 is null.
                put(
                    "refUrlPathNm",
                    arrayOf(
                        bridgeCallback.displayMall.siteNo,
                        depth1 ?: bridgeCallback.screen.toString()
                    ).concatString("_")
                )
            },
        object : ResultCallback.EmptyResultCallback<ReqInsertLike, GetCommonData<LikeInsert>>() {
            override fun onResultSuccess(
                bCacheData: Boolean,
                request: ReqInsertLike?,
                response: GetCommonData<LikeInsert>?
            ) {
                // With no button to show the change, a dialog is the only feedback the user gets.
                if (btnLike == null) {
                    showLikeResultMessage(bridgeCallback.fragmentActivity!!, true)
                }
                response?.data?.let {
                    showCouponData(bridgeCallback.fragmentActivity!!, it)
                }
                callback?.onLikeInserted()
            }

            // Reverses the optimistic add and re-sends LIKE_CLICK so listeners redraw the unliked
            // state.
            override fun onRetryCancel() {
                LikeStore.removeLike(iLike.likeId)
                RxEventBus.get().send("LIKE_CLICK")
                callback?.onFail()
            }

            override fun onResultError(
                request: ReqInsertLike?,
                response: GetCommonData<LikeInsert>?
            ): Boolean {
                response?.msg?.also {
                    AlertDialogBuilder(bridgeCallback.fragmentActivity!!)
                        .setMessage(it)
                        .setPositiveButton(StringRes.ok)
                        .show()
                }
                // Rollback runs whether or not the server sent a message; returning true marks the
                // error as handled here.
                LikeStore.removeLike(iLike.likeId)
                RxEventBus.get().send("LIKE_CLICK")
                callback?.onFail()
                return true
            }
        }
    )
}

/**
 * Returns false after opening the login screen for logged-out users, or when the non-member check
 * returns true.
 */
fun checkLoginState(iLike: LikeData, bridgeCallback: BridgeCallback): Boolean {
    if (!LoginManager.isLogin()) {
        val bundle = LoginBundleFactory.createLoginBundle(iLike.needAdultCertification)
        ScreenStack.showLoginScreen(bridgeCallback.fragmentActivity, null, bundle)
        return false
    }

    return !NonmemberChecker.checkNonmember(bridgeCallback.fragmentActivity, true)
}

/**
 * Mirror of insertLike: the like is removed locally first and re-added if the request fails or the
 * retry is cancelled.
 */
fun deleteLike(
    iLike: LikeData,
    bridgeCallback: BridgeCallback,
    btnLike: LikeButton?,
    callback: LikeActionListener?,
    willDiscardCurrent: Boolean
) {
    if (bridgeCallback.fragmentActivity == null)
        return

    if (!checkLoginState(iLike, bridgeCallback)) {
        callback?.onFail()
        return
    }

    applyLikeFeedback(bridgeCallback, btnLike, false)

    LikeStore.removeLike(iLike.likeId)
    if (willDiscardCurrent) {
        RxEventBus.get().send("LIKE_CLICK", btnLike) // 상품좋아요 변경 시 상품좋아요버튼 이벤트 발송
    } else {
        RxEventBus.get().send("LIKE_CLICK") // 상품좋아요 변경 이벤트 발송
    }

    ReqDeleteLike().send(
        BaseNetRequest.ViewSiteParam(DisplayMallProvider.getTopDisplayMall().siteNo),
        createLikeParams(iLike, bridgeCallback.displayMall),
        object : ResultCallback.EmptyResultCallback<ReqDeleteLike, GetCommonData<LikeResultData>>() {
            override fun onResultSuccess(
                bCacheData: Boolean,
                request: ReqDeleteLike?,
                response: GetCommonData<LikeResultData>?
            ) {
                if (btnLike == null) {
                    showLikeResultMessage(bridgeCallback.fragmentActivity!!, false)
                }
                // The toast appears only when the server sends a non-empty message, shown for 3000
                // ms at an offset of 20% of the content height.
                response?.data?.also {
                    if (!it.deleteLikeMsg.isNullOrEmpty()) {
                        ToastManager.instance.showToast(
                            bridgeCallback.fragmentActivity,
                            it.deleteLikeMsg,
                            3000L,
                            (DisplayUtils.getContentHeight(SsgApplication.getContext()) * 0.2).toInt()
                        )
                    }
                }
                callback?.onLikeRemoved()
            }

            override fun onRetryCancel() {
                LikeStore.addLike(iLike.likeId)
                RxEventBus.get().send("LIKE_CLICK")
                callback?.onFail()
            }

            override fun onResultError(
                request: ReqDeleteLike?,
                response: GetCommonData<LikeResultData>?
            ): Boolean {
                response?.msg?.also {
                    AlertDialogBuilder(bridgeCallback.fragmentActivity!!)
                        .setMessage(it)
                        .setPositiveButton(StringRes.ok)
                        .show()
                }
                // Restores the like that was removed before sending, keeping local state
                // consistent with the server.
                LikeStore.addLike(iLike.likeId)
                RxEventBus.get().send("LIKE_CLICK")
                callback?.onFail()
                return true
            }
        }
    )
}

fun showLikeResultMessage(
    activity: FragmentActivity,
    isInsert: Boolean
) {
    AlertDialogBuilder(activity)
        .setMessage(if(isInsert) StringRes.insert_like_success_msg else StringRes.delete_like_success_msg)
        .setPositiveButton(StringRes.ok, null)
        .show()
}

/**
 * Vibrates for 15 ms and flips the button immediately, before the server answers.
 */
fun applyLikeFeedback(
    bridgeCallback: BridgeCallback,
    btnLike: LikeButton?,
    isInsert: Boolean
) {
    VibrationHelper.vibrate(bridgeCallback.fragmentActivity, 15)
    btnLike?.onClickLikeButton(isInsert)
}

/**
 * 좋아요 버튼.. 클릭
 *
 * @param iLike 좋아요 정보
 * @param iReacting 좋아요 누른 정보
 * @param bridgeCallback 좋아요 update 를 Activity 에서 해야하면.. BridgeCallback 을 넘겨받아 해결..
 * @param btnLike 클릭 상태를 반영할 좋아요버튼
 * @param callback 결과적으로 좋아요 / 취소 Return 필수.. 따라서.. Callback 을 받아서.. 결과를 반환한다..
 * @return 좋아요가 추가한 true.. 반대경우.. false
 */
@JvmOverloads
fun onLikeClick(
    iLike: LikeData,
    iReacting: IReacting?,
    bridgeCallback: BridgeCallback, // Activity 에서 해야하면.. BridgeCallback 을 넘겨받아 해결..
    btnLike: LikeButton? = null, // 클릭 상태를 반영할 좋아요버튼
    callback: LikeActionListener? = null, // 결과적으로 좋아요 / 취소 Return 필수.. 따라서.. Callback 을 받아서.. 결과를 반환한다..
    willDiscardCurrent: Boolean = true // true 이면 좋아요 변경 이벤트에 좋아요버튼을 함께 발송
): Boolean {
    // The return value reflects the action chosen from local state, not the server result; the
    // result arrives later through callback.
    return if (!LikeStore.isMyLike(iLike.getLikeId())) {
        insertLike(iLike, iReacting?.reactingDepth1, bridgeCallback, btnLike, callback, willDiscardCurrent)
        true
    } else {
        deleteLike(iLike, bridgeCallback, btnLike, callback, willDiscardCurrent)
        false
    }
}

/**
 * 좋아요 버튼.. 클릭
 *
 * @param iLike 좋아요 정보
 * @param logData 좋아요 누른 정보
 * @param bridgeCallback 좋아요 update 를 Activity 에서 해야하면.. BridgeCallback 을 넘겨받아 해결..
 * @param btnLike 클릭 상태를 반영할 좋아요버튼
 * @param callback 결과적으로 좋아요 / 취소 Return 필수.. 따라서.. Callback 을 받아서.. 결과를 반환한다..
 * @return 좋아요가 추가한 true.. 반대경우.. false
 */
@JvmOverloads
fun onLikeClickNew(
    iLike: LikeData,
    logData: ReactingLogData?,
    bridgeCallback: BridgeCallback, // Activity 에서 해야하면.. BridgeCallback 을 넘겨받아 해결..
    btnLike: LikeButton? = null, // 클릭 상태를 반영할 좋아요버튼
    callback: LikeActionListener? = null, // 결과적으로 좋아요 / 취소 Return 필수.. 따라서.. Callback 을 받아서.. 결과를 반환한다..
    willDiscardCurrent: Boolean = true // true 이면 좋아요 변경 이벤트에 좋아요버튼을 함께 발송
): Boolean {
    return if (!LikeStore.isMyLike(iLike.getLikeId())) {
        // Same flow as onLikeClick, but depth1 comes from the log data's tarea_cd_old instead of
        // IReacting.
        val depth1 = logData?.tarea_cd_old?.depth1
        insertLike(iLike, depth1, bridgeCallback, btnLike, callback, willDiscardCurrent)
        true
    } else {
        deleteLike(iLike, bridgeCallback, btnLike, callback, willDiscardCurrent)
        false
    }
}

/**
 * 좋아요 상태 업데이트
 * 단순히 좋아요 버튼에 대한 상태 업데이트를 요청하는 것
 *
 * @param btnLike 버튼 UI 업데이트를 요청하는 경우
 * @param iLikeData 좋아요 데이터
 * @return 현재 좋아요상태를 반환.. 즉 좋아요이며 true, 다시 취소되었다면 false 를 반환한다..
 */
@JvmOverloads
fun <T: LikeButton> updateLikeStatus(
    iLikeData: LikeData,
    btnLike: T? = null
): Boolean {
    btnLike?.setILikeData(iLikeData)
    // An empty local like set short-circuits to false without a lookup.
    val isMyLike = LikeStore.getMyLikeSize() > 0 && LikeStore.isMyLike(iLikeData.getLikeId())
    btnLike?.isSelected = isMyLike
    return isMyLike
}
