/*
 * A special-store menu bar that inflates its layout into this LinearLayout, caches the child
 * views, and routes taps. The menu icon, brand image and back button share onClick: the menu icon
 * swaps to a cancel icon and hands this view and rootLayout to a CategoryMenuListener, the brand
 * image asks that listener to move to the main store, and back pops the fragment stack.
 * setClipShare binds the clip, share, search and cart buttons to a SpecialStoreSub, logging each
 * tap through ReactingLogger before acting. The theme string kept in menuTheme by setMenuImage
 * later decides the icon tint in onClick and changeMenuImage.
 */
package com.minolio.base.presentation.productlist.specialstore.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.like.LikeInfo;
import com.minolio.base.data.entity.specialstore.OptionColor;
import com.minolio.base.data.entity.specialstore.SpecialStoreSub;
import com.minolio.base.presentation.common.widget.component.button.LikeButton;

import unnamed.AppConfig;
import unnamed.BridgeCallback;
import unnamed.DisplayMall;
import unnamed.DrawableIds2;
import unnamed.IReacting;
import unnamed.ImageLoadTag;
import unnamed.GlideImageLoader;
import unnamed.LayoutIds;
import unnamed.LikeActionKt;
import unnamed.ReactingLogger;
import unnamed.FragmentManagerUtils;
import unnamed.ShareHelper;
import unnamed.SpecialStoreListener;
import unnamed.ViewIds2;
import unnamed.WebLauncher;

public class SpecialSubCtgMenuView extends LinearLayout implements View.OnClickListener {

    /**
     * OnCategoryMenuClick receives this view and its rootLayout; OnMainSpecialStoreMove fires on a
     * brand-image tap.
     */
    public interface CategoryMenuListener {
        void OnCategoryMenuClick(View v, View rootView);
        void OnMainSpecialStoreMove();
    }

    public ConstraintLayout rootLayout;
    public ImageView brandImage;
    public TextView brandName;
    public ImageView menuImage;
    public View backButton;

    public ImageView searchButton;
    public ImageView shareButton;
    public LikeButton clipButton;
    public View cartButton;

    public View bottomLine;

    public CategoryMenuListener mCtgMenuListener;
    public DisplayMall clipHandler;
    /**
     * Read at click time by the clip and share listeners, so a later setClipShare call changes the
     * updater they use.
     */
    public BridgeCallback clipUpdater;
    public SpecialStoreListener searchClickListener;
    /**
     * Kept so updateClip can refresh the like status after setClipShare has run.
     */
    public LikeInfo clipInfo;

    /**
     * onClick and changeMenuImage treat anything other than "BLACK" as white, while setMenuImage
     * treats only "WHITE" as white; a theme of "GRAY" gives a black menu icon from setMenuImage
     * but a white cancel icon after a tap.
     */
    public String menuTheme = "BLACK";

    public SpecialSubCtgMenuView(Context context) {
        this(context, null);
    }

    public SpecialSubCtgMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpecialSubCtgMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With attachToRoot true, inflate returns this view, so bindViews searches the newly
        // inflated children through it.
        bindViews(LayoutInflater.from(context).inflate(LayoutIds.view_brandstore_menu_bar, this, true));
    }

    /**
     * Must run before any setter, since the setters use these fields without null checks; the
     * remaining buttons receive their listeners in setClipShare.
     */
    public final void bindViews(View rootView) {
        rootLayout = rootView.findViewById(ViewIds2.cl_root);
        brandImage = rootView.findViewById(ViewIds2.iv_brand_image);
        brandImage.setOnClickListener(this);
        brandName = rootView.findViewById(ViewIds2.tv_brand_name);
        brandName.setOnClickListener(this);
        menuImage = rootView.findViewById(ViewIds2.iv_menu);
        menuImage.setOnClickListener(this);
        backButton = rootView.findViewById(ViewIds2.iv_back);
        backButton.setOnClickListener(this);

        bottomLine = rootView.findViewById(ViewIds2.bottom_line);
        searchButton = rootView.findViewById(ViewIds2.btn_search);
        clipButton = rootView.findViewById(ViewIds2.btn_clip);
        shareButton = rootView.findViewById(ViewIds2.btn_share);
        cartButton = rootView.findViewById(ViewIds2.btn_cart);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == ViewIds2.iv_menu) {
            // tag 가 true 이면 아무것도 하지 않음
            if (v.getTag() == null || !(boolean)v.getTag()) {
                // With no listener set, the tap leaves the icon unchanged as well.
                if (mCtgMenuListener != null) {
                    // The cancel icon stays until changeMenuImage or setMenuImage puts the menu
                    // drawable back.
                    menuImage.setImageResource(DrawableIds2.blo_all_ic_cancle_black);
                    if(menuTheme.equals("BLACK")) menuImage.setColorFilter(Color.BLACK);
                    else menuImage.setColorFilter(Color.WHITE);
                    mCtgMenuListener.OnCategoryMenuClick(this, rootLayout);
                }
            }
        }
        else if (id == ViewIds2.iv_brand_image) {
            if (mCtgMenuListener != null) {
                mCtgMenuListener.OnMainSpecialStoreMove();
            }
        } else if (id == ViewIds2.iv_back) {
            // Uses the application-wide sActivityContext rather than this view's own context.
            FragmentManagerUtils.back(SsgApplication.sActivityContext);
        }
    }

    public void setCtgMenuListener(CategoryMenuListener mCtgMenuListener) {
        this.mCtgMenuListener = mCtgMenuListener;
    }

    public void setMenuColor(OptionColor oc) {
        // A null OptionColor or an empty menu color leaves the current background unchanged.
        if(oc ==null) return;

        //color가 있으면 색칠함
        if (!TextUtils.isEmpty(oc.getMenu())) {
            // The menu value is expected as bare hex digits, so "ffffff" becomes "#ffffff";
            // Color.parseColor throws IllegalArgumentException for text it cannot parse.
            rootLayout.setBackgroundColor(Color.parseColor("#" + oc.getMenu()));
        }
    }

    /**
     * Exactly one of brand image and brand name ends up visible; the other is set to GONE.
     */
    public void setBrandTopImg(String brandTopImgUrl, String spcshopNm) {
        if (!TextUtils.isEmpty(brandTopImgUrl)) {
            brandImage.setVisibility(VISIBLE);
            brandName.setVisibility(GONE);
            GlideImageLoader.loadImage(new ImageLoadTag(getClass(), "setBrandTopImg"), 700, brandImage, brandTopImgUrl);
        } else {
            brandName.setVisibility(VISIBLE);
            brandImage.setVisibility(GONE);
            brandName.setText(spcshopNm);
        }
    }

    /**
     * The clip, share and search blocks are independent; when pj lacks clip or share info, those
     * buttons keep whatever visibility they had before.
     */
    public void setClipShare(SpecialStoreSub pj, DisplayMall clipHandler, BridgeCallback clipUpdater, IReacting reacting) {
        this.clipHandler = clipHandler;
        this.clipUpdater = clipUpdater;

        if (pj != null && pj.getClipInfo() != null) {
            clipInfo = pj.getClipInfo();
            LikeActionKt.updateLikeStatus(pj.getClipInfo());

            LikeInfo likeInfo = pj.getClipInfo();
            clipButton.setVisibility(VISIBLE);
            LikeActionKt.updateLikeStatus(likeInfo, clipButton);
            // The listener captures pj, likeInfo and reacting from this call; calling setClipShare
            // again replaces it.
            clipButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The log is sent before the like action, and reacting must be non-null by the
                    // time the button is tapped.
                    ReactingLogger.sendReactingOld(reacting.getReactingDepth1(), reacting.getReactingDepth2(), "매장_클립", pj.getSpcshopNm());
                    LikeActionKt.onLikeClick(likeInfo, reacting, SpecialSubCtgMenuView.this.clipUpdater, clipButton);
                    if(searchClickListener != null) {
                        searchClickListener.onSpecialStoreClipClicked();
                    }
                }
            });
        }

        if (pj != null && pj.getShareInfo() != null) {
            shareButton.setVisibility(VISIBLE);
            shareButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ReactingLogger.sendReactingOld(reacting.getReactingDepth1(), reacting.getReactingDepth2(), "매장_공유하기", pj.getSpcshopNm());
                    ShareHelper.share(pj, SpecialSubCtgMenuView.this.clipUpdater);
                    if(searchClickListener != null) {
                        searchClickListener.onSpecialStoreShareClicked();
                    }
                }
            });
        }

        // A null pj is treated like a store whose division code is not "01", as the blocks above
        // tolerate it.
        if(pj != null && TextUtils.equals(pj.getSpcshopDivCd(), "01")) {
            // 매장 구분 코드가 01 이면 노출 안함.
            searchButton.setVisibility(GONE);
        } else {
            // 그외 매장에서 노출.
            searchButton.setVisibility(VISIBLE);
            // When the search button is hidden instead, no new listener is set, but the GONE
            // button cannot be tapped.
            searchButton.setOnClickListener(v -> onSearchClicked(reacting, v));
        }

        // The cart listener is set on every call, whether or not pj is null.
        cartButton.setOnClickListener(SpecialSubCtgMenuView::openBasket);

    }

    /**
     * Logs the tap first; the search callback is optional.
     */
    private void onSearchClicked(IReacting reacting, View v) {
        ReactingLogger.sendReactingOld(reacting.getReactingDepth1(), reacting.getReactingDepth2(), "검색_클릭");
        if(searchClickListener != null) {
            searchClickListener.onSpecialStoreSearchClicked();
        }
    }

    public void setSpecialStoreSearchClickListener(SpecialStoreListener listener) {
        this.searchClickListener = listener;
    }

    /**
     * Static with a View parameter so it fits a method reference for OnClickListener; the view
     * itself is unused.
     */
    public static void openBasket(View v) {
        WebLauncher.get().loadUrl(AppConfig.getInstance().getBasketUrl());
    }

    /**
     * 좋아요 상태를 갱신한다.
     */
    public void updateClip() {
        // Does nothing until setClipShare has stored clip info.
        if (clipInfo == null) return;

        LikeActionKt.updateLikeStatus(clipInfo);
    }

    /**
     * @param visibility : isShow 가 false 일 때 메뉴 아이콘 노출 여부
     * @param isShow : true 일 경우 뒤로가기 버튼을 노출하고 메뉴 아이콘은 숨김
     */
    public void setMenuVisible(boolean visibility, boolean isShow) {
        // isShow takes priority: (true, true) and (false, true) both show back and hide the menu,
        // while (true, false) shows the menu and hides back.
        if(isShow) {
            backButton.setVisibility(VISIBLE);
            menuImage.setVisibility(GONE);
        } else {
            backButton.setVisibility(GONE);
            menuImage.setVisibility(visibility? VISIBLE : GONE);
        }

    }

    /**
     * The theme must be non-null because equals is called on it; any value other than "WHITE"
     * gives black tints and the "CLEAR" clip tint.
     */
    public void setMenuImage(String theme) {
        menuTheme = theme;
        menuImage.setImageResource(DrawableIds2.blo_all_ic_menu_black);
        if(theme.equals("WHITE")) {
            menuImage.setColorFilter(0xffffffff);
            clipButton.setButtonTint("WHITE");
            shareButton.setColorFilter(0xffffffff);
            searchButton.setColorFilter(0xffffffff);
        } else {
            menuImage.setColorFilter(0xff000000);
            clipButton.setButtonTint("CLEAR");
            shareButton.setColorFilter(0xff000000);
            searchButton.setColorFilter(0xff000000);
        }
    }

    /**
     * Puts the menu drawable back after onClick showed the cancel icon, tinting it from the stored
     * theme.
     */
    public void changeMenuImage() {
        menuImage.setImageResource(DrawableIds2.blo_all_ic_menu_black);
        if(menuTheme.equals("BLACK")) menuImage.setColorFilter(Color.BLACK);
        else menuImage.setColorFilter(Color.WHITE);
    }

}
