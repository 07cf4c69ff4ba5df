/*
 * Shows a collapsible seller-info panel for a talk chat, filled from a contact and a channel, and
 * opened or closed by taps on the seller header's arrow and title. initViews inflates the panel
 * when the view is built, but setSellerHeader and setSellerLayoutListener must both be called
 * before any open or close, because the animations use the header views and notify the listener.
 * The panel's full height is worked out once, after layout, and kept in layoutHeight, while open
 * records which state was last requested. Taps on the thumbnail or the seller-home button request
 * the seller's home and open it as a store web page, or show a suspension popup when the error
 * code is "7000".
 */
package com.minolio.base.presentation.ssgtalk.view.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sendbird.android.GroupChannel;
import com.minolio.base.SsgApplication;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.datastore.ssgtalk.ReqTalkSellerHome;
import com.minolio.base.data.entity.ssgtalk.ContactData;
import com.minolio.base.data.entity.ssgtalk.RecSellerHomeResult;
import com.minolio.base.data.entity.ssgtalk.SellerHome;
import com.minolio.base.data.entity.ssgtalk.StoreInfo;
import com.minolio.base.presentation.ssgtalk.view.chat.TalkChatFragment;

import unnamed.AddUserListener;
import unnamed.GlideImageLoader;
import unnamed.ImageLoadTag;
import unnamed.DisplayMallProvider;
import unnamed.DrawableIds;
import unnamed.KeyboardUtils;
import unnamed.LayoutIds;
import unnamed.ReactingLogSender;
import unnamed.ResultCallback;
import unnamed.StoreOpenCallback;
import unnamed.StringResourceIds;
import unnamed.StringUtils2;
import unnamed.TalkManager;
import unnamed.TalkScreenNavigator;
import unnamed.ViewIds;

public class TalkSellerChatLayout extends LinearLayout implements View.OnClickListener {
    public View rootView;
    public TalkSubHeader sellerHeader;
    public ContactData contact;

    public AddUserListener addListener;
    public TalkChatFragment.SellerLayoutListener layoutListener;

    public ImageView thumbnail;
    public FrameLayout btnLayout;
    public TextView descText;

    public LinearLayout infoLayout;
    public ImageView sellerHomeButton;

    /**
     * Set by animateOpen and cleared by animateClose as soon as the animation starts, so it holds
     * the target state during the 300 ms animation.
     */
    public boolean open = false;
    /**
     * Cached full panel height. A value of zero or less means it is not known yet, and
     * openSellerInfo or closeSellerInfo will measure it before animating.
     */
    public int layoutHeight = -1;

    public ImageView headerArrow;
    public TextView headerTitle;

    public TalkSellerChatLayout(Context context) {
        super(context);

        initViews();
    }

    public TalkSellerChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews();
    }

    public TalkSellerChatLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews();
    }

    /**
     * Does nothing when already closed. Without a cached height, the read is posted to rootView so
     * that getHeight returns the laid-out height and not zero.
     */
    public void closeSellerInfo() {
        if (this.open) {
            if (this.layoutHeight <= 0) {
                this.rootView.post(new Runnable() {
                    @Override
                    public void run() {
                        TalkSellerChatLayout.this.layoutHeight = rootView.getHeight();
                        TalkSellerChatLayout.this.animateClose();
                    }
                });
            } else {
                this.animateClose();
            }
        }
    }

    public final void animateClose() {
        // Slides the panel up by its own height while the update listener shrinks it. With
        // layoutHeight 240, the value -120 gives height 120 and the value -240 gives height 0.
        ObjectAnimator animator = ObjectAnimator.ofInt(this.rootView, "translationY", 0, -this.layoutHeight);

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int value = (Integer) valueAnimator.getAnimatedValue();

                ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
                layoutParams.height = value + layoutHeight;

                rootView.setLayoutParams(layoutParams);
            }
        });

        // The header arrow and title are disabled when the animation starts and enabled again when
        // it ends.
        animator.setDuration(300L).addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                headerArrow.setEnabled(false);
                headerTitle.setEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                headerArrow.setEnabled(true);
                headerTitle.setEnabled(true);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animator.start();

        this.headerArrow.setImageResource(DrawableIds.svg_caret_down_medium);
        this.headerArrow.setEnabled(true);
        this.headerTitle.setEnabled(true);
        // Tells the fragment that the seller panel is collapsed.
        this.layoutListener.changeSellerLayout(false);//모드 변경
        this.open = false;
    }

    /**
     * Binds the contact's data into the panel views, then hides the whole layout. It stays hidden
     * until animateOpen makes it visible again.
     */
    public void initSellerChatUI(GroupChannel channel, ContactData contact) {
        this.contact = contact;

        GlideImageLoader.loadCircleImage(new ImageLoadTag(getClass(), "initSellerChatUI"), 601, this.thumbnail,
                this.contact.getProfileUrl(), Integer.valueOf(DrawableIds.i_ssgtalk_profile_1_circle), 1);

        TextView descView = rootView.findViewById(ViewIds.talk_seller_desc);

        descView.setText(this.contact.getStatusMessage());

        // The friend count is shown only when likerCount parses to more than 9. For example, "9",
        // null or "" hide the view, while "10" is formatted into the friend-count string.
        if (this.contact.getLikerCount() == null || "".equals(this.contact.getLikerCount())
                || Integer.parseInt(this.contact.getLikerCount()) <= 9) {
            View friendView = rootView.findViewById(ViewIds.talk_seller_friend);
            friendView.setVisibility(View.GONE);
        } else {
            TextView friendCountView = rootView.findViewById(ViewIds.talk_seller_friend);
            friendCountView.setText(String.format(getContext().getString(
                    StringResourceIds.talk_seller_chat_friend_count), this.contact.getLikerCount()));
        }

        // A channel that holds only one member is shown as an unknown seller, with a generic title
        // and with the info and button areas hidden.
        if (channel.getMembers().size() == 1) {
            sellerHeader.setSellerTitle(getContext().getResources().getString(StringResourceIds.talk_chat_unknown_seller));
            this.infoLayout.setVisibility(View.GONE);
            this.btnLayout.setVisibility(View.GONE);
        } else {
            sellerHeader.setSellerTitle(this.contact.getNickName());
        }

        StoreInfo storeInfo = this.contact.getStoreInfo();
        if (storeInfo != null && !StringUtils2.isEmpty(storeInfo.getAddress())) {
            // 매장 주소와 전화번호는 확인만 하고 표시하지 않음
            if (!StringUtils2.isEmpty(storeInfo.getPhoneNumber())) {
            } else {
            }
        }

        this.setVisibility(View.GONE);
    }

    public boolean isOpen() {
        return open;
    }

    /**
     * 셀러 홈 오픈
     */
    public final void openSellerHome() {
        // Requests the seller home for the contact's id and the top display mall's site number.
        // The result arrives through the callback below.
        new ReqTalkSellerHome(contact.getId(), false).send(new BaseNetRequest.ViewSiteParam(
                DisplayMallProvider.getTopDisplayMall().getSiteNo()), null, false, new ResultCallback.EmptyResultCallback() {

            @Override
            public boolean onResultError(BaseNetRequest request, Object result) {
                // Error code "7000" opens the suspend popup with the seller's nickname and the
                // server's message. Every error path returns true.
                if (result != null) {
                    RecSellerHomeResult res = (RecSellerHomeResult) result;
                    if ("7000".equals(res.getCode())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("home_name", contact.getNickName());
                        bundle.putString("alert_text", res.getMsg());

                        TalkScreenNavigator.talkSellerSuspendPopupFragment(SsgApplication.sActivityContext, bundle);
                    }
                }
                return true;
            }

            @Override
            public void onResultSuccess(boolean isEmpty, BaseNetRequest request, Object result) {
                super.onResultSuccess(isEmpty, request, result);

                // Stops here if the view no longer has a context when the response arrives.
                if (TalkSellerChatLayout.this.getContext() == null) {
                    return;
                }

                if (result != null) {
                    SellerHome sellerHome = ((RecSellerHomeResult) result).getSellerHome();

                    if (sellerHome != null) {
                        // Opens the seller home as a store web page for the top display mall.
                        // Neither the success nor the failure callback does anything.
                        TalkManager.getInstance().openStoreWeb(sellerHome, DisplayMallProvider.getTopDisplayMall(), new StoreOpenCallback() {
                            @Override
                            public void onOpenSuccess() {
                                // 성공시 처리 없음
                            }

                            @Override
                            public void onOpenFail() {
                                // 실패시 처리 없음
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * The panel is inflated without attaching and then added explicitly as the only child. Taps on
     * the thumbnail and the seller-home button go to onClick. Header taps are wired later by
     * setSellerHeader.
     */
    public final void initViews() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.rootView = inflater.inflate(LayoutIds.layout_talkchats_seller, this, false);
        addView(this.rootView);

        this.infoLayout = rootView.findViewById(ViewIds.talk_seller_info_layout); //셀러홈 전체
        this.thumbnail = rootView.findViewById(ViewIds.talk_seller_thumbnail);
        this.thumbnail.setOnClickListener(this);

        this.btnLayout = rootView.findViewById(ViewIds.talk_seller_btn_layout);
        this.descText = rootView.findViewById(ViewIds.talk_seller_desc);

        this.sellerHomeButton = this.btnLayout.findViewById(ViewIds.seller_home);
        this.sellerHomeButton.setOnClickListener(this);
    }

    /**
     * Hides the keyboard, then grows the panel from height 0 to layoutHeight. For example, with
     * 240 the height follows the animated value 0 → 120 → 240.
     */
    public final void animateOpen() {
        KeyboardUtils.hide(SsgApplication.sActivityContext);

        ObjectAnimator animator = ObjectAnimator.ofInt(this.rootView, "translationY", 0, this.layoutHeight);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int value = (Integer) valueAnimator.getAnimatedValue();

                ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
                layoutParams.height = value;

                rootView.setLayoutParams(layoutParams);
            }
        });

        animator.setDuration(300L).addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // The layout must become visible here, because initSellerChatUI leaves it GONE.
                setVisibility(VISIBLE);
                setAlpha(1f);

                headerArrow.setEnabled(false);
                headerTitle.setEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                headerArrow.setEnabled(true);
                headerTitle.setEnabled(true);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                setAlpha(1f);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animator.start();

        this.headerArrow.setImageResource(DrawableIds.svg_caret_up_medium);

        // Tells the fragment that the seller panel is expanded.
        this.layoutListener.changeSellerLayout(true);//모드 변경
        this.open = true;
    }

    /**
     * Ignored when the panel is already open. When the height is not cached, it is measured after
     * layout because the layout starts out GONE.
     */
    public final void openSellerInfo() {
        if (this.open) return;

        if (this.layoutHeight <= 0) {
            this.rootView.post(new Runnable() {
                @Override
                public void run() {
                    // The width limit is the parent's width minus the parent's own left and right
                    // margins. For example, 1080 − 16 − 16 gives 1048. The height is
                    // unconstrained, so the measure returns the panel's natural height.
                    MarginLayoutParams params = (MarginLayoutParams) ((ViewGroup) getParent()).getLayoutParams();

                    int parentWidth = ((ViewGroup) getParent()).getWidth() - params.leftMargin - params.rightMargin;
                    rootView.measure(MeasureSpec.makeMeasureSpec(parentWidth, MeasureSpec.AT_MOST),
                            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

                    layoutHeight = rootView.getMeasuredHeight();
                    animateOpen();
                }
            });
        } else {
            animateOpen();
        }
    }

    @Override
    public void onClick(View view) {
        // A seller-home tap sends a reacting log before opening the home. A thumbnail tap opens it
        // without logging.
        if (view.getId() == ViewIds.seller_home) {//홈 이동
            ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "",
                    "", "", "", "친구_대화방|헤더|셀러홈_클릭");

            this.openSellerHome();
        } else if (view.getId() == ViewIds.seller_header_arrow || view.getId() == ViewIds.seller_header_title) {
            if (this.open) {
                this.closeSellerInfo();
            } else {
                this.openSellerInfo();
            }
        } else if (view.getId() == ViewIds.talk_seller_thumbnail) {//홈 이동
            this.openSellerHome();
        }
    }

    public void setAddListener(AddUserListener listener) {
        this.addListener = listener;
    }

    /**
     * Seller 헤더 설정
     */
    public void setSellerHeader(TalkSubHeader sellerHeader) {
        // Keeps references to the header's arrow and title so the animations can disable them and
        // change the caret icon. Their clicks are routed to this view's onClick.
        this.sellerHeader = sellerHeader;
        this.headerArrow = (ImageView) sellerHeader.findViewById(ViewIds.seller_header_arrow);
        this.headerArrow.setOnClickListener(this);

        this.headerTitle = (TextView) this.sellerHeader.findViewById(ViewIds.seller_header_title);
        this.headerTitle.setOnClickListener(this);
    }

    public void setSellerLayoutListener(TalkChatFragment.SellerLayoutListener sellerLayoutListener) {
        this.layoutListener = sellerLayoutListener;
    }
}
