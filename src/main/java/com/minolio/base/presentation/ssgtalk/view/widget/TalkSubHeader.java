/*
 * Builds the talk sub-header by inflating its own layout, filling the view fields it inherits from
 * TalkHeader, and routing back, close and dim taps to closeListener when one is set. Its other
 * methods switch from the regular header to a seller header container, toggle the visibility of
 * buttons and the dim view, and store the flags for where the screen was opened from. fromAppMain
 * and fromSellerHome are only stored in this class.
 */
package com.minolio.base.presentation.ssgtalk.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import unnamed.ColorIds;
import unnamed.LayoutIds;
import unnamed.ViewIds;

public class TalkSubHeader extends TalkHeader {
    public ViewGroup sellerHeaderContainer;
    public ImageView sellerHeaderArrow;
    public TextView  sellerHeaderTitle;
    public boolean fromAppMain = false;
    public boolean fromSellerHome = false;
    public View csbotHeaderTitle;

    public View leftSpace;
    public ImageView closeButton;
    public ImageView backButton;

    public TalkSubHeader(Context context) {
        super(context);
    }

    public TalkSubHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TalkSubHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Assigns the inherited header fields from this layout, plus the close, back and left-space
     * views that only this class uses.
     */
    @Override
    public void initViews() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(LayoutIds.layout_ssgtalk_sub_header, this, false);

        addView(rootView);

        headerRoot = rootView.findViewById(ViewIds.ssgtalk_header);
        headerContainer = rootView.findViewById(ViewIds.header_container);
        titleView = rootView.findViewById(ViewIds.header_title);
        titleCountView = rootView.findViewById(ViewIds.header_title_cnt);
        titleEditView = rootView.findViewById(ViewIds.header_title_edit);

        closeButton = rootView.findViewById(ViewIds.btn_close);
        backButton = rootView.findViewById(ViewIds.btn_back);
        settingButton = rootView.findViewById(ViewIds.btn_setting);
        dimView = rootView.findViewById(ViewIds.header_dim);
        leftSpace = rootView.findViewById(ViewIds.btn_left_space);

        // Back and close both call onClose, while the dim view calls onCloseSsgTalkAll. Each does
        // nothing when no closeListener is set.
        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (closeListener != null) {
                    closeListener.onClose();
                }
            }
        });

        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (closeListener != null) {
                    closeListener.onClose();
                }
            }
        });

        this.dimView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (closeListener != null) {
                    closeListener.onCloseSsgTalkAll();
                }
            }
        });
    }

    public View getBackBtnView() { return backButton;}
    /**
     * Despite the "Gone" name, the button is made INVISIBLE, so it still takes up its space in the
     * layout.
     */
    public void setBackBtnGone() { this.backButton.setVisibility(View.INVISIBLE); }
    public void setBackBtnVisible() { this.backButton.setVisibility(View.VISIBLE); }

    public void setCloseBtnGone() { this.closeButton.setVisibility(INVISIBLE); }

    public void setDimGone() {
        this.dimView.setVisibility(View.GONE);
    }

    public void setDimVisible() {
        this.dimView.setVisibility(View.VISIBLE);
    }

    public void setFromAppMain(boolean appMain) {
        this.fromAppMain = appMain;
    }

    public void setFromSellerHome(boolean fromSellerHome) {
        this.fromSellerHome = fromSellerHome;
    }

    /**
     * 헤더 배경 딤 처리 여부 설정.
     * @param isGba {@code true} 반투명 검정 배경, otherwise 투명 배경.
     */
    public void setHeaderDim(boolean isGba) {
        if(isGba) {
            // The alpha byte 0x99 is 153 out of 255, which gives roughly 60% opaque black.
            headerRoot.setBackgroundColor(Color.parseColor("#99000000"));
        } else {
            headerRoot.setBackgroundColor(ResourcesCompat.getColor(getResources(), ColorIds.transparent, null));
        }
    }

    @Override
    public void setHeaderSettingListener(OnClickListener listener) {
        // A null listener is ignored entirely. The left space stays as it was and super is not
        // called.
        if (listener != null) {
            leftSpace.setVisibility(VISIBLE);
            super.setHeaderSettingListener(listener);
        }
    }

    /**
     * Swaps the regular header for the seller container with the given title. The seller arrow,
     * the csbot title and the back button are hidden.
     */
    public void setSellerHomeTitle(String title) {
        headerContainer.setVisibility(View.GONE);
        this.sellerHeaderContainer = findViewById(ViewIds.seller_header_container);
        this.sellerHeaderArrow = findViewById(ViewIds.seller_header_arrow);
        this.csbotHeaderTitle = findViewById(ViewIds.csbot_header_title);
        this.sellerHeaderTitle = findViewById(ViewIds.seller_header_title);
        this.sellerHeaderTitle.setText(title);

        sellerHeaderContainer.setVisibility(View.VISIBLE);
        csbotHeaderTitle.setVisibility(View.GONE);
        sellerHeaderArrow.setVisibility(View.GONE);

        backButton.setVisibility(View.INVISIBLE);
    }

    /**
     * Same swap as setSellerHomeTitle, but the arrow, the csbot title and the back button keep
     * their current visibility. The views are looked up again on each call.
     */
    public void setSellerTitle(String title) {
        headerContainer.setVisibility(View.GONE);
        this.sellerHeaderContainer = findViewById(ViewIds.seller_header_container);
        this.sellerHeaderArrow = findViewById(ViewIds.seller_header_arrow);
        this.sellerHeaderTitle = findViewById(ViewIds.seller_header_title);
        this.sellerHeaderTitle.setText(title);

        sellerHeaderContainer.setVisibility(View.VISIBLE);
    }
}
