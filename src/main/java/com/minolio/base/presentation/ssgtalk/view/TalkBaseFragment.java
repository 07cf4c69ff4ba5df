/*
 * Provides the shared behaviour for talk screen fragments: closing one screen or every talk
 * screen, a progress dialog, error alerts, like counts and store opening. The argument flags are
 * read from mArgumentBundle, which callers fill through setArgumentBundle, not from getArguments.
 * context is captured in onCreate and later used to build the progress dialog, so progress can
 * only be shown after onCreate. A store click with a vendor id opens the store web directly.
 * Otherwise its home id goes to the String overload, which fetches the seller home first. The
 * paths in the SellerHome, ContactData and String overloads reset clickCount when they finish, and
 * those that showed progress also hide it.
 */
package com.minolio.base.presentation.ssgtalk.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBirdException;
import com.minolio.base.SsgApplication;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.datastore.ssgtalk.ReqTalkMoveHome;
import com.minolio.base.data.entity.result.IResult;
import com.minolio.base.data.entity.ssgtalk.ContactData;
import com.minolio.base.data.entity.ssgtalk.RecSellerHomeResult;
import com.minolio.base.data.entity.ssgtalk.RecSellerPostData;
import com.minolio.base.data.entity.ssgtalk.SellerHome;
import com.minolio.base.data.entity.ssgtalk.SsgGroupChannel;
import com.minolio.base.data.entity.ssgtalk.StoreInfoData;
import com.minolio.base.data.entity.ssgtalk.event.TalkMessageEvent;
import com.minolio.base.presentation.BaseFragment;
import com.minolio.base.presentation.common.widget.component.button.LikeButton;
import com.minolio.base.presentation.ssgtalk.database.ChannelUtil;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.jetbrains.annotations.NotNull;

import unnamed.CustomAlertDialog;
import unnamed.ErrorActionListener;
import unnamed.EventNotifier;
import unnamed.IReacting;
import unnamed.LikeActionKt;
import unnamed.LikeActionListener;
import unnamed.LikeStore;
import unnamed.ResultCallback;
import unnamed.FragmentManagerUtils;
import unnamed.SsgTalkCloseListener;
import unnamed.StoreClickListener;
import unnamed.StoreOpenCallback;
import unnamed.StringResourceIds;
import unnamed.StyleRes2;
import unnamed.DisplayMall;
import unnamed.DisplayMallProvider;
import unnamed.KeyboardUtils;
import unnamed.TalkManager;
import unnamed.TalkMessageManager;
import unnamed.TalkScreenNavigator;

/**
 * 쓱 톡 base fragment
 *
 */
public class TalkBaseFragment extends BaseFragment implements TalkScreenNavigator.CloseableFragment, SsgTalkCloseListener, ResultCallback<BaseNetRequest, IResult>, StoreClickListener {

    /**
     * Argument keys read by isFromAppMain and hasSubFragmentArgument; a missing key reads as
     * false.
     */
    public static final String KEY_IS_FROM_MAIN = "fromAppMain";
    public static final String KEY_IS_SUB_FRAGMENT = "fromSettingFragment";

    /**
     * Null until setArgumentBundle is called, in which case both flag checks return false.
     */
    public Bundle mArgumentBundle;
    /**
     * Created lazily by the first showProgress and reused afterwards.
     */
    public ProgressDialog progressDialog;
    /**
     * Null before onCreate; createProgressDialog builds the dialog with it.
     */
    public Context context;
    /**
     * Set back to zero by resetClickCount when a store-click path ends.
     */
    public AtomicInteger clickCount = new AtomicInteger(0);

    @Override
    public void onCloseSsgTalkAll() {
        closeAllFragment();
    }

    /**
     * 쓱 톡 모두 닫기.
     */
    public void closeAllFragment() {
        // The keyboard is hidden before the fragments are removed, because removing a fragment
        // does not close an open soft keyboard by itself.
        KeyboardUtils.hide(getActivity());
        TalkScreenNavigator.clearAllFragment(getActivity(), true);
    }

    @Override
    public void onClose() {
        closeFragment();
    }

    /**
     * 쓱 톡 하나 닫기
     */
    @Override
    public void closeFragment() {
        KeyboardUtils.hide(getActivity());
        // Removal is by this fragment's tag, so the fragment must have been added with one.
        FragmentManagerUtils.remove(getActivity(), getTag());
    }

    @Override
    public boolean onBackPressed() {
        // Closes only this screen and reports the back press as handled by returning true.
        closeFragment();
        return true;
    }

    @Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

        // Only a root fragment changes the activity window's input mode, through the static
        // activity context; nested fragments leave it as their root set it.
        if (getParentFragment() == null) {
            // 루트 Fragment 일때, 입력창 가림 방어.
            SsgApplication.sActivityContext.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

	}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached here for createProgressDialog; showing progress earlier would build the dialog
        // with a null context.
        context = getContext();
    }

    public void showProgress() {
        // Does nothing while detached or while the dialog is already showing, so repeated calls
        // never stack dialogs.
        if (getActivity() == null) {
            return;
        }

        if (progressDialog != null && progressDialog.isShowing()) {
            return;
        }

        if (progressDialog == null) {
            createProgressDialog();
        }

        progressDialog.show();
    }

    public void hideProgress() {
        // Returns quietly when there is no dialog or it is hidden, so callbacks may call this more
        // than once; an IllegalArgumentException from dismiss is caught and printed.
        if (progressDialog == null || !progressDialog.isShowing()) {
            return;
        }

        try {
            progressDialog.dismiss();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Dismisses the dialog before super.onDestroy so it does not outlive the fragment; any
        // exception is printed and destruction continues.
        try {
            hideProgress();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onRetryCancel() {
        // Cancelling a retry only ends the progress display.
        hideProgress();
    }

    public Bundle getArgumentBundle() {
        return mArgumentBundle;
    }

    public void setArgumentBundle(Bundle argumentBundle) {
        mArgumentBundle = argumentBundle;
    }

    /**
     * 메인에서 왔는지 여부.
     */
    public boolean isFromAppMain() {
        // Example: a bundle holding fromAppMain=true gives true; a null bundle or absent key gives
        // false.
        Bundle bundle = getArgumentBundle();

        if (bundle != null) {
            return bundle.getBoolean(KEY_IS_FROM_MAIN, false);
        } else {
            return false;
        }
    }

    /**
     * 생성에 사용한 argument 에서 sub fragment 여부 판별.
     */
    public boolean isSubFragment() {
        return hasSubFragmentArgument();
    }

    public boolean hasSubFragmentArgument() {
        Bundle bundle = getArgumentBundle();

        if (bundle != null) {
            return bundle.getBoolean(KEY_IS_SUB_FRAGMENT, false);

        } else {
            return false;
        }
    }

    /**
     * Returns a fresh bundle carrying only the sub-fragment flag; passing it to another fragment's
     * setArgumentBundle makes that fragment's isSubFragment return true.
     */
    public Bundle createSubFragmentBundle() {
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_IS_SUB_FRAGMENT, true);
        return bundle;
    }

    public void createProgressDialog() {
        // Not cancelable, so back presses and outside touches cannot dismiss it; only hideProgress
        // does.
        progressDialog = new ProgressDialog(context, StyleRes2.SSGTalkTheme);
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(android.R.style.Widget_Holo_ProgressBar_Small);
    }

    // 애니메이션 관련
    public boolean isEnterAim() {
        return true;
    }

    public int getLayoutResId() {
        return 0;
    }

    @Override
    public void onResultSuccess(boolean isCache, BaseNetRequest request, IResult result) {
        // A successful response here only ends the progress display.
        hideProgress();
    }

    @Override
    public boolean onResultError(BaseNetRequest request, IResult result) {
        // Progress is hidden first; a null result shows no dialog, and true is returned in every
        // case.
        hideProgress();
        // 에러 처리
        if (result != null) {
            errorProc(result.getCode(), result.getMsg());
        }
        return true;
    }

    public void sendbirdError(SendBirdException e, ErrorActionListener listener) {
        // Shows nothing when the fragment is not added or has no activity; codes not matched below
        // show nothing and never reach the listener.
        if (!isAdded()) {
            return;
        }
        if (getActivity() == null) {
            return;
        }

        // The listener is only called from a dialog button, never directly.
        if (e.getCode() == 400201) {
            new CustomAlertDialog.Builder(getContext())
                    .setMessage(StringResourceIds.sendbird_error_code_400201)
                    .setPositiveButton(StringResourceIds.ok, (dialog, which) -> {
                        listener.onUserNotFound();
                    })
                    .show();

        } else if (e.getCode() == 400300) {
            // The OK button here calls onExit on the listener.
            new CustomAlertDialog.Builder(getContext())
                    .setMessage(StringResourceIds.sendbird_error_code_400201)
                    .setPositiveButton(StringResourceIds.ok, (dialog, which) -> {
                        listener.onExit();
                    })
                    .show();

        } else if (e.getCode() == 800101
                || e.getCode() == 800200
                || e.getCode() == 800210
                || e.getCode() == 800220) {
            new CustomAlertDialog.Builder(getContext())
                    .setMessage(StringResourceIds.sendbird_error_code_800101)
                    .setPositiveButton(StringResourceIds.talk_net_retry, (dialog, which) -> {
                        listener.onRetry();
                    })
                    .setNegativeButton(StringResourceIds.cancel, (dialog, which) -> {
                        listener.onCancel();
                    })
                    .show();
        }
    }

    public void errorProc(@Nullable String code, @Nullable String msg) {
        // "1070".equals(code) handles a null code, so a null code falls to the server-message
        // branch.
        if (getActivity() == null) {
            return;
        }

        // For code "1070" the OK button closes every talk screen; any other code shows msg with a
        // plain OK button.
        if ("1070".equals(code)) {
            new CustomAlertDialog.Builder(getContext())
                    .setMessage(StringResourceIds.sendbird_error_code_400201)
                    .setPositiveButton(StringResourceIds.ok, (dialog, which) -> {
                        closeAllOnConfirm(dialog, which);
                    })
                    .show();

        } else {
            new CustomAlertDialog.Builder(getContext())
                    .setMessage(msg)
                    .setPositiveButton(StringResourceIds.ok)
                    .show();
        }
    }

    /**
     * These static helpers forward a dialog click to the listener and ignore the dialog and button
     * arguments.
     */
    public static void handleUserNotFound(ErrorActionListener listener, DialogInterface dialog, int which) {
        listener.onUserNotFound();
    }

    public static void handleExit(ErrorActionListener listener, DialogInterface dialog, int which) {
        listener.onExit();
    }

    public static void handleRetry(ErrorActionListener listener, DialogInterface dialog, int which) {
        listener.onRetry();
    }

    public static void handleCancel(ErrorActionListener listener, DialogInterface dialog, int which) {
        listener.onCancel();
    }

    /**
     * Ignores its dialog arguments and closes every talk screen.
     */
    private void closeAllOnConfirm(DialogInterface dialog, int which) {
        closeAllFragment();
    }

    public void resetClickCount() {
        clickCount.set(0);
    }

    public final void showLikeCount(RecSellerPostData item, TextView likeCountText) {
        // Reads the cached count by like id, the same id that setSellerPostClip writes under.
        int likeCount = LikeStore.getSellerPostLikeCount(item.getLikeId());

        // Example: a count of 3 shows "3" and makes the text visible; 0 or less shows "0" and
        // leaves visibility as it was.
        if (likeCount > 0) {
            likeCountText.setVisibility(View.VISIBLE);
            likeCountText.setText(likeCount + "");
        } else {
            likeCountText.setText("0");
        }

    }

    /**
     * Passes the like click to LikeActionKt.onLikeClick with this fragment and adjusts the cached
     * count by one on each outcome.
     */
    public void setSellerPostClip(LikeButton likeButton, IReacting likeContainer,
                                     TextView likeCountText, RecSellerPostData talkLinkItem, DisplayMall displayMall) {

        // The cached count is read and written under getLikeId(), and showLikeCount reads under
        // the same id, so the shown value follows the updated count.
        LikeActionKt.onLikeClick(talkLinkItem, likeContainer, this, likeButton, new LikeActionListener() {
            @Override
            public void onLikeInserted() {
                // Example: a cached 4 becomes 5 after an insert, is stored, and is shown as "5".
                int likeCount = 0;
                likeCount = LikeStore.getSellerPostLikeCount(talkLinkItem.getLikeId());
                likeCount++;

                LikeStore.updateLikeCountWithSellerPostCount(talkLinkItem.getLikeId(), likeCount);
                TalkBaseFragment.refreshLikeCount(TalkBaseFragment.this, talkLinkItem, likeCountText);
            }

            @Override
            public void onLikeRemoved() {
                // Example: a cached 4 becomes 3 after a removal and is shown as "3".
                int likeCount = 0;
                likeCount = LikeStore.getSellerPostLikeCount(talkLinkItem.getLikeId());
                likeCount--;

                LikeStore.updateLikeCountWithSellerPostCount(talkLinkItem.getLikeId(), likeCount);
                TalkBaseFragment.refreshLikeCount(TalkBaseFragment.this, talkLinkItem, likeCountText);
            }

            // A failed like changes neither the cache nor the display.
            @Override
            public void onFail() {
            }
        });
    }

    public static void refreshLikeCount(TalkBaseFragment fragment, RecSellerPostData talkListItem, TextView likeCountText) {
        fragment.showLikeCount(talkListItem, likeCountText);
    }

    /**
     * Acts only when an exception is present, its code is 400108 and the channel is not null; in
     * every other case nothing happens.
     */
    public void checkInvalidChannel(@Nullable GroupChannel channel, @Nullable SendBirdException e) {
        if (e != null) {
            final ChannelUtil channelUtil = new ChannelUtil();

            if (e.getCode() == 400108 && channel != null) {
                new CustomAlertDialog.Builder(getContext())
                        .setMessage(StringResourceIds.talk_invalid_chat)
                        .setPositiveButton(StringResourceIds.ok, (dialog, which) -> {
                            removeChannelAndClose(channelUtil, channel, dialog, which);
                        })
                        .show();
            }
        }
    }

    /**
     * Order of steps: delete the local channel record, broadcast a REMOVE event, drop the
     * channel's pending message, then close this screen.
     */
    private void removeChannelAndClose(ChannelUtil channelUtil, GroupChannel channel, DialogInterface dialog, int which) {
        channelUtil.remove(channel, getContext());

        Bundle bundle = new Bundle();
        ArrayList<SsgGroupChannel> groupChannels = new ArrayList<>();
        // Observers receive the channel wrapped in a one-item SsgGroupChannel list under the
        // REMOVE key, with TYPE set to "REMOVE".
        groupChannels.add(new SsgGroupChannel(channel));
        bundle.putParcelableArrayList(EventNotifier.REMOVE, groupChannels);
        bundle.putString(EventNotifier.TYPE, "REMOVE");
        EventNotifier.getInstance().notifyObservers(bundle);

        TalkMessageManager.getInstance().removeMessage(new TalkMessageEvent(channel));
        closeFragment();
    }

    @Override
    public void onStoreClick(SellerHome sellerHome) {
        // splVenId 가 있으면 상점 웹을 열고,
        // 없으면 sellerHomeId 로 상점 홈을 조회

        if (sellerHome == null) {
            // A null seller home shows no progress and only resets the click count.
            resetClickCount();
            return;
        }

        if (!TextUtils.isEmpty(sellerHome.getSplVenId())) {
            // Progress is shown only on this branch; the home-id branch relies on the String
            // overload to show its own.
            showProgress();
            // The top display mall is read at click time and passed with the seller home.
            TalkManager.getInstance().openStoreWeb(sellerHome, DisplayMallProvider.getTopDisplayMall(), new StoreOpenCallback() {

                @Override
                public void onOpenFail() {
                    resetClickCount();
                    hideProgress();
                }

                @Override
                public void onOpenSuccess() {
                    resetClickCount();
                    hideProgress();
                }
            });
        } else if (!TextUtils.isEmpty(sellerHome.getSellerHomeId())) {
            onStoreClick(sellerHome.getSellerHomeId());
        } else {
            resetClickCount();
        }
    }

    @Override
    public void onStoreClick(ContactData contactData) {
        // splVenId 가 있으면 상점 웹을 열고,
        // 없으면 id 로 상점 홈을 조회

        if (contactData == null) {
            // A null contact shows no progress and only resets the click count.
            resetClickCount();
            return;
        }

        if (!TextUtils.isEmpty(contactData.getSplVenId())) {
            showProgress();
            TalkManager.getInstance().openStoreWeb(contactData, DisplayMallProvider.getTopDisplayMall(), new StoreOpenCallback() {

                @Override
                public void onOpenFail() {
                    resetClickCount();
                    hideProgress();
                }

                @Override
                public void onOpenSuccess() {
                    resetClickCount();
                    hideProgress();
                }
            });
        } else if (!TextUtils.isEmpty(contactData.getId())) {
            // The contact id is passed on as a seller home id to the String overload.
            onStoreClick(contactData.getId());
        } else {
            resetClickCount();
        }
    }

    @Override
    public void onStoreClick(String sellerHomeId) {
        // An empty or null id resets the click count without sending a request.
        if (TextUtils.isEmpty(sellerHomeId)) {
            resetClickCount();
            return;
        }

        showProgress();
        // Fetches the seller home for this id, tagged "seller_home" and scoped to the top display
        // mall's site number; progress stays up until the store-open callback fires.
        new ReqTalkMoveHome(sellerHomeId)
                .setIdentifier("seller_home")
                .send(
                        new BaseNetRequest.ViewSiteParam(DisplayMallProvider.getTopDisplayMall().getSiteNo()),
                        null,
                        false,
                        new ResultCallback.EmptyResultCallback<ReqTalkMoveHome, RecSellerHomeResult>() {

                            @Override
                            public void onResultSuccess(boolean isCache, ReqTalkMoveHome request, RecSellerHomeResult result) {
                                super.onResultSuccess(isCache, request, result);
                                // The returned seller home is opened directly, without checking
                                // its vendor id again.
                                SellerHome sellerHome = result.getSellerHome();
                                TalkManager.getInstance().openStoreWeb(sellerHome, DisplayMallProvider.getTopDisplayMall(), new StoreOpenCallback() {

                                    @Override
                                    public void onOpenFail() {
                                        resetClickCount();
                                        hideProgress();
                                    }

                                    @Override
                                    public void onOpenSuccess() {
                                        resetClickCount();
                                        hideProgress();
                                    }
                                });
                            }

                            @Override
                            public boolean onResultError(ReqTalkMoveHome request, RecSellerHomeResult result) {
                                // On an error the click count is reset and progress hidden;
                                // returning true reports the error as handled.
                                super.onResultError(request, result);

                                resetClickCount();
                                hideProgress();

                                return true;
                            }
                        }
                );
    }

    @Override
    public void onStoreClick(StoreInfoData storeInfoData) {
        // 상점 정보.
        TalkManager.getInstance().openStoreWeb(storeInfoData);
    }

    @NotNull
    @Override
    public String getEnterAnimationDirection() {
        // Fixed directions: talk screens enter from "TOP" and exit toward "BOTTOM".
        return "TOP";
    }

    @NotNull
    @Override
    public String getExitAnimationDirection() {
        return "BOTTOM";
    }

}
