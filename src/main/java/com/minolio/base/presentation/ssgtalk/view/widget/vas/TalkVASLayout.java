/*
 * A button bar of value-added actions (photo, video, camera, gift, cart, search, seller search,
 * clip, history) inflated into this layout. Every button forwards its taps to a single
 * EmojiVasClickListener, which tells them apart by the view passed in. changeSearchIcon shows or
 * hides buttons according to a room code string.
 */
package com.minolio.base.presentation.ssgtalk.view.widget.vas;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import unnamed.StringResourceIds;
import unnamed.ViewAccessibilityHelper;
import unnamed.LayoutIds;
import unnamed.EmojiVasClickListener;
import unnamed.ViewIds2;

/**
 *
 * VAS button 관련 Layout
 * */

public class TalkVASLayout extends RelativeLayout implements View.OnClickListener{
    /**
     * May be null, in which case taps are ignored.
     */
    public EmojiVasClickListener vasClickListener;

    public LinearLayout vasLayout;

    /**
     * Looked up in initViews. These views must exist in the inflated layout, or the
     * setOnClickListener calls below throw.
     */
    public ImageView mVasPhoto, mVasVideo, mVasCamera, mVasGift, mVasCart, mVasSearch, mVasSellerPrdSearch;
    public ImageView mVasMyClip, mVasHistory;

    public TalkVASLayout(Context context) {
        super(context);

        // Each constructor calls initViews directly rather than chaining, so views are built
        // exactly once per instance.
        initViews();
    }

    public TalkVASLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews();
    }

    public TalkVASLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews();
    }

    /**
     * Declared final, so a subclass cannot override it while it runs from the constructor.
     */
    public final void initViews() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates without attaching, then adds the result as the single child of this layout.
        View view = inflater.inflate(LayoutIds.layout_keyboard_for_vas, this, false);
        addView(view);

        vasLayout = view.findViewById(ViewIds2.layout_vas);

        mVasPhoto = view.findViewById(ViewIds2.vas_photo);
        mVasVideo = view.findViewById(ViewIds2.vas_video);
        mVasCamera = view.findViewById(ViewIds2.vas_camera);
        mVasGift = view.findViewById(ViewIds2.vas_gift);
        mVasCart = view.findViewById(ViewIds2.vas_cart);
        mVasSearch = view.findViewById(ViewIds2.vas_search);
        mVasMyClip = view.findViewById(ViewIds2.vas_myclip);
        mVasHistory = view.findViewById(ViewIds2.vas_history);
        mVasSellerPrdSearch = view.findViewById(ViewIds2.vas_search2);

        // All nine buttons share this class as listener, so onClick receives whichever view was
        // tapped.
        mVasPhoto.setOnClickListener(this);
        mVasVideo.setOnClickListener(this);
        mVasCamera.setOnClickListener(this);
        mVasGift.setOnClickListener(this);
        mVasCart.setOnClickListener(this);
        mVasSearch.setOnClickListener(this);
        mVasSellerPrdSearch.setOnClickListener(this);
        mVasMyClip.setOnClickListener(this);
        mVasHistory.setOnClickListener(this);

        // Sets a spoken description on each button for accessibility services.
        ViewAccessibilityHelper.setContentDescription(mVasPhoto, StringResourceIds.accessibility_ssgtalk_chatroom_vas_photo);
        ViewAccessibilityHelper.setContentDescription(mVasVideo, StringResourceIds.accessibility_ssgtalk_chatroom_vas_video);
        ViewAccessibilityHelper.setContentDescription(mVasCamera, StringResourceIds.accessibility_ssgtalk_chatroom_vas_camera);
        ViewAccessibilityHelper.setContentDescription(mVasGift, StringResourceIds.accessibility_ssgtalk_chatroom_vas_gift);
        ViewAccessibilityHelper.setContentDescription(mVasCart, StringResourceIds.accessibility_ssgtalk_chatroom_vas_cart);
        ViewAccessibilityHelper.setContentDescription(mVasSearch, StringResourceIds.accessibility_ssgtalk_chatroom_vas_search);
        ViewAccessibilityHelper.setContentDescription(mVasSellerPrdSearch, StringResourceIds.accessibility_ssgtalk_chatroom_vas_search_in_seller);
        ViewAccessibilityHelper.setContentDescription(mVasMyClip, StringResourceIds.accessibility_ssgtalk_chatroom_vas_myclip);
        ViewAccessibilityHelper.setContentDescription(mVasHistory, StringResourceIds.accessibility_ssgtalk_chatroom_vas_history);
    }

    /**
     * roomCode must be non-null, since equals is called on it. "seller" swaps gift for seller
     * search. "cartShare" hides six buttons, leaving photo, video and camera. Any other code shows
     * gift and hides seller search.
     */
    public void changeSearchIcon(String roomCode) {
        if(roomCode.equals("seller")) {
            mVasGift.setVisibility(GONE);
            mVasSellerPrdSearch.setVisibility(VISIBLE);

        } else if (roomCode.equals("cartShare")) {
            mVasGift.setVisibility(GONE);
            mVasCart.setVisibility(GONE);
            mVasHistory.setVisibility(GONE);
            mVasMyClip.setVisibility(GONE);
            mVasSearch.setVisibility(GONE);
            mVasSellerPrdSearch.setVisibility(GONE);

        } else {
            // This branch does not re-show cart, history, clip or search. Views hidden by an
            // earlier "cartShare" call stay hidden.
            mVasGift.setVisibility(VISIBLE);
            mVasSellerPrdSearch.setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Forwards the tapped view unchanged. With no listener set, the tap does nothing.
        if(vasClickListener != null)
            vasClickListener.onVasClick(v);
    }

    public void setOnVasClickListener(EmojiVasClickListener listener) {
        vasClickListener = listener;
    }
}
