/*
 * Draws the header bar of a special store screen: it inflates the menu bar layout, binds its
 * buttons and tints the icons and background for a black, white or transparent style. setClipShare
 * takes the store data, builds the reacting log labels and wires the like, share, search and cart
 * buttons. The two search-mode setters swap the menu icon for a back button. onClick handles the
 * menu, back and brand image, and lambdas handle the other buttons. Each handler logs a reacting
 * event before it calls a listener or opens a URL. menuColorMode and transparentMode together
 * decide which tint the icons get.
 */
package com.minolio.base.presentation.productlist.specialstore.view;

import unnamed.TrackingParams;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.like.LikeInfo;
import com.minolio.base.data.entity.specialstore.OptionColor;
import com.minolio.base.data.entity.specialstore.SpecialStoreMain;
import com.minolio.base.presentation.common.widget.component.button.LikeButton;
import com.minolio.base.presentation.titlebar.widget.TitleBarCartButton;

import unnamed.AppConfig;
import unnamed.BridgeCallback;
import unnamed.DisplayMall;
import unnamed.DrawableIds2;
import unnamed.GlideImageLoader;
import unnamed.ImageLoadTag;
import unnamed.IReacting;
import unnamed.ItemTextUtils;
import unnamed.LayoutIds;
import unnamed.LikeActionKt;
import unnamed.LikeData;
import unnamed.ModuleSearchListener;
import unnamed.ReactingLogData;
import unnamed.ReactingLogger;
import unnamed.ReactingParam;
import unnamed.FragmentManagerUtils;
import unnamed.ShareHelper;
import unnamed.SpecialStoreListener;
import unnamed.StringUtils4;
import unnamed.UnitTextInfo;
import unnamed.ViewIds2;
import unnamed.WebLauncher;

public class SpecialCtgNormalMenuView extends LinearLayout implements View.OnClickListener {
    /**
     * OnCategoryTitleClick receives rootLayout when the menu icon is tapped;
     * OnMainSpecialStoreMove receives the brand image view, and only in special search mode.
     */
    public interface CategoryTitleListener {
        void OnCategoryTitleClick(View view);

        void OnMainSpecialStoreMove(View view);

    }

    public CategoryTitleListener categoryTitleListener;

    /**
     * Called after a like click has been logged and passed to LikeActionKt.
     */
    public interface ClipClickListener {
        void onClipClicked();
    }

    public ClipClickListener clipListener;

    public SpecialStoreListener specialStoreSearchListener;
    public ModuleSearchListener moduleTemplateSearchListener;
    public BridgeCallback clipContext;
    public LikeInfo clipInfo;


    /**
     * Written only by setMenuImage and read by onClick, setTitleSelected and
     * drawTransparentModeIcon; it is compared with equals against the ColorMode strings.
     */
    public String menuColorMode = ColorMode.BLACK;

    public ConstraintLayout rootLayout;
    public ImageView menuImage;
    public ImageView brandImage;
    public TextView brandNameText;
    public View backButton;
    public ImageView searchButton;
    public LikeButton clipButton;
    public ImageView shareButton;
    public TitleBarCartButton cartButton;
    public DisplayMall shareData;
    public IReacting reactingData;
    public ReactingLogData reactingLogData;
    public OptionColor optionColor;

    /**
     * Logo URLs that drawTransparentModeIcon switches between; they are set through
     * setTransparentModeLogoUrl.
     */
    public String normalLogoUrl;
    public String transparentLogoUrl;


    /**
     * Fixed by the constructor; when true, menu state changes redraw the whole bar through
     * drawTransparentModeIcon.
     */
    public boolean transparentMode = false;
    /**
     * Both search flags are only ever set to true here; the back button acts only while one of
     * them is set.
     */
    public boolean specialSearchMode = false;
    public boolean moduleSearchMode = false;

    public View bottomLine;
    public View bottomLineTransparent;


    /**
     * Plain string constants rather than an enum, so a mode is any string and everything other
     * than WHITE is treated as black.
     */
    public interface ColorMode {
        String WHITE = "WHITE";
        String BLACK = "BLACK";
    }

    public SpecialCtgNormalMenuView(Context context) {
        this(context, null, false);
    }


    public SpecialCtgNormalMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, false);
    }

    public SpecialCtgNormalMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, false);
    }

    public SpecialCtgNormalMenuView(Context context, boolean transparentMode) {
        this(context, null, transparentMode);
    }

    public SpecialCtgNormalMenuView(Context context, AttributeSet attrs, boolean transparentMode) {
        this(context, attrs, 0, transparentMode);
    }

    /**
     * transparentMode is assigned before inflating, and bindViews must run right after the inflate
     * so every other method finds its child views.
     */
    public SpecialCtgNormalMenuView(Context context, AttributeSet attrs, int defStyleAttr, boolean transparentMode) {
        super(context, attrs, defStyleAttr);
        //layout inflation
        this.transparentMode = transparentMode;

        // With attachToRoot true, inflate returns this view, so bindViews searches the freshly
        // attached children.
        View view = LayoutInflater.from(context).inflate(LayoutIds.view_brandstore_menu_bar, this, true);
        bindViews(view);
    }


    public void setCategoryTitleListener(CategoryTitleListener listener) {
        this.categoryTitleListener = listener;
    }

    public void setClipListener(ClipClickListener clipListener) {
        this.clipListener = clipListener;
    }

    public void onPopupOpen() {
        if (transparentMode) {
            drawTransparentModeIcon(false);
        }
    }

    /**
     * Records the mode and tints every header icon to match. Any value other than WHITE gets black
     * tints and the "CLEAR" like-button tint, and a null mode throws on equals.
     */
    public void setMenuImage(String mode) {
        menuColorMode = mode;

        // Resets the glyph to the menu icon, which replaces the cancel icon that onClick shows.
        menuImage.setImageResource(DrawableIds2.blo_all_ic_menu_black);

        if (mode.equals(ColorMode.WHITE)) {
            menuImage.setColorFilter(Color.WHITE);
            clipButton.setButtonTint(ColorMode.WHITE);
            shareButton.setColorFilter(Color.WHITE);
            searchButton.setColorFilter(Color.WHITE);
            cartButton.setDrawableColor(Color.WHITE);
        } else {
            menuImage.setColorFilter(Color.BLACK);
            clipButton.setButtonTint("CLEAR");
            shareButton.setColorFilter(Color.BLACK);
            searchButton.setColorFilter(Color.BLACK);
            cartButton.setDrawableColor(Color.BLACK);
        }
    }


    /**
     * The option is stored even when null, which makes drawTransparentModeIcon skip its background
     * step; an unparsable menu color falls back to black.
     */
    public void setMenuColor(OptionColor optionColor) {
        this.optionColor = optionColor;
        if (optionColor == null)
            return;

        rootLayout.setBackgroundColor(StringUtils4.toColorIntSafe(optionColor.getMenu(), Color.BLACK));
    }

    /**
     * An empty or null URL leaves the current brand image in place.
     */
    public void setBrandTopImg(String url) {
        if (!TextUtils.isEmpty(url)) {
            GlideImageLoader.loadImage(new ImageLoadTag(this.getClass(), "setBrandTopImg"), 700, brandImage, url);
        }
    }

    /**
     * Puts back the menu glyph that onClick replaced with the cancel icon. In transparent mode it
     * redraws the full transparent style; otherwise it only re-tints the glyph from menuColorMode.
     */
    public void setTitleSelected() {
        menuImage.setImageResource(DrawableIds2.blo_all_ic_menu_black);
        if (transparentMode) {
            drawTransparentModeIcon(true);
        } else {
            if (menuColorMode.equals(ColorMode.BLACK)) {
                menuImage.setColorFilter(Color.BLACK);
            } else {
                menuImage.setColorFilter(Color.WHITE);
            }
        }


    }

    /**
     * true gives a see-through background, white icons, the transparent bottom line and the
     * transparent logo. false restores the option background, tints from menuColorMode, the normal
     * line and the normal logo. Because the true branch calls setMenuImage(WHITE), menuColorMode
     * is WHITE afterward, so a later false call tints the icons white.
     */
    public void drawTransparentModeIcon(boolean set) {
        if (rootLayout == null)
            return;

        if (set) {
            // Alpha 00 makes the background fully transparent whatever the RGB digits are.
            rootLayout.setBackgroundColor(Color.parseColor("#00ffffff"));
            setMenuImage(ColorMode.WHITE);
            bottomLineTransparent.setVisibility(View.VISIBLE);
            bottomLine.setVisibility(View.GONE);
            setBrandTopImg(transparentLogoUrl);
        } else {
            if (optionColor != null && optionColor.getMenu() != null) {
                // Color.parseColor throws IllegalArgumentException when the menu value is not a
                // valid hex color, unlike the fallback that setMenuColor uses.
                rootLayout.setBackgroundColor(Color.parseColor("#" + optionColor.getMenu()));
            }

            // The menu glyph is left alone here; only the like, share, search and cart icons are
            // re-tinted.
            if (menuColorMode.equals(ColorMode.WHITE)) {
                clipButton.setButtonTint(ColorMode.WHITE);
                shareButton.setColorFilter(Color.WHITE);
                searchButton.setColorFilter(Color.WHITE);
                cartButton.setDrawableColor(Color.WHITE);
            } else {
                clipButton.setButtonTint("CLEAR");
                shareButton.setColorFilter(Color.BLACK);
                searchButton.setColorFilter(Color.BLACK);
                cartButton.setDrawableColor(Color.BLACK);
            }
            bottomLineTransparent.setVisibility(View.GONE);
            bottomLine.setVisibility(View.VISIBLE);
            setBrandTopImg(normalLogoUrl);
        }


    }


    public void setMenuVisible(boolean set) {
        menuImage.setVisibility(set ? View.VISIBLE : View.INVISIBLE);
    }


    /**
     * Only the brand image, back and menu views are routed to onClick here; the like, share,
     * search and cart clicks are wired later by setClipShare or setModuleTemplateSearchMode.
     */
    public final void bindViews(View rootView) {
        rootLayout = rootView.findViewById(ViewIds2.cl_root);
        brandImage = rootView.findViewById(ViewIds2.iv_brand_image);
        brandImage.setOnClickListener(this);
        backButton = rootView.findViewById(ViewIds2.iv_back);
        backButton.setOnClickListener(this);

        menuImage = rootView.findViewById(ViewIds2.iv_menu);
        menuImage.setOnClickListener(this);

        bottomLine = rootView.findViewById(ViewIds2.bottom_line);
        bottomLineTransparent = rootView.findViewById(ViewIds2.bottom_line_transparent);
        searchButton = rootView.findViewById(ViewIds2.btn_search);
        clipButton = rootView.findViewById(ViewIds2.btn_clip);
        shareButton = rootView.findViewById(ViewIds2.btn_share);
        brandNameText = rootView.findViewById(ViewIds2.tv_brand_name);
        cartButton = rootView.findViewById(ViewIds2.btn_cart);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        if (id == ViewIds2.iv_menu) {
            // A Boolean true tag suppresses the menu action, while a null or false tag lets it
            // run; a tag that is not a Boolean would throw ClassCastException on the cast.
            Object tag = view.getTag();
            if ((tag == null || !(Boolean) tag) && categoryTitleListener != null) {
                // For example, a non-transparent bar in WHITE mode stays white, while a
                // transparent bar is always redrawn with black tints here.
                if (!transparentMode && !menuColorMode.equals(ColorMode.BLACK)) {
                    setMenuImage(ColorMode.WHITE);
                } else {
                    setMenuImage(ColorMode.BLACK);
                }

                // Shows the cancel icon after setMenuImage, which resets the menu glyph;
                // setTitleSelected puts the menu glyph back.
                menuImage.setImageResource(DrawableIds2.blo_all_ic_cancle_black);

                // Logs the menu tap with the menu label before the listener opens anything.
                ReactingLogger.sendReacting(
                        "t00060",
                        reactingLogData, (TrackingParams) null,
                        "",
                        "",
                        new UnitTextInfo(
                                "tarea_addt_val",
                                "메뉴"));
                // rootLayout is passed rather than the tapped icon.
                categoryTitleListener.OnCategoryTitleClick(rootLayout);
            }

        } else if (id == ViewIds2.iv_back) {
            // reactingData must already be set, by setClipShare with a non-null store or by
            // setModuleTemplateSearchMode, before back is tapped in a search mode.
            if (specialSearchMode || moduleSearchMode) {
                ReactingLogger.sendReactingOld(reactingData.getReactingDepth1(), reactingData.getReactingDepth2(), "뒤로가기");
                FragmentManagerUtils.back(SsgApplication.sActivityContext);
            }
        } else if (id == ViewIds2.iv_brand_image) {
            if (specialSearchMode) {
                if (categoryTitleListener != null)
                    categoryTitleListener.OnMainSpecialStoreMove(view);
            }
        }
    }


    public void setReactingLogData(ReactingLogData reactingLogData) {
        this.reactingLogData = reactingLogData;
    }


    /**
     * The callback and share data are stored even for a null store; that early return leaves the
     * buttons and reactingData as they were.
     */
    public void setClipShare(SpecialStoreMain storeMain, DisplayMall shareDate, BridgeCallback context) {
        clipContext = context;
        this.shareData = shareDate;
        SpecialStoreMain specialStore = storeMain;
        if (specialStore == null)
            return;

        // depth1 reads specialSearchMode each time it is called, so a store named X logs as
        // X_전문관_메인 and switches to X_전문관_검색결과 once setSpecialSearchMode runs.
        reactingData = new IReacting() {
            @Override
            public String getReactingDepth1() {
                return String.format(specialSearchMode ? "%s_전문관_검색결과" : "%s_전문관_메인", specialStore.getSpcshopNm());
            }

            @Override
            public String getReactingDepth2() {
                return "헤더";
            }

            @Override
            public String getReactingDepth3() {
                return ItemTextUtils.getDefaultTitle(this);
            }

            @Override
            public String getReactingDepth4() {
                return ItemTextUtils.getDefaultSubtitle(this);
            }

            @Nullable
            @Override
            public ReactingParam getReactingParam() {
                return ItemTextUtils.getDefaultItem(this);
            }
        };
        // The like button is only made visible when clip info exists; otherwise its visibility
        // stays as the layout set it.
        if (specialStore.getClipInfo() != null) {
            clipInfo = specialStore.getClipInfo();
            bindClipButton(specialStore.getClipInfo(), context, reactingData, specialStore.getSpcshopNm());
        }

        if (specialStore.getShareInfo() != null) {
            shareButton.setVisibility(VISIBLE);
            shareButton.setOnClickListener(view -> shareStore(specialStore, view));
        } else {
            shareButton.setVisibility(GONE);
        }

        searchButton.setVisibility(VISIBLE);

        searchButton.setOnClickListener(this::openSearch);

        // openBasket is static and ignores the clicked view.
        cartButton.setOnClickListener(SpecialCtgNormalMenuView::openBasket);
    }

    private void shareStore(SpecialStoreMain storeMain, View view) {
        ReactingLogger.sendReacting(
                "t00060",
                reactingLogData, (TrackingParams) null,
                "",
                "",
                new UnitTextInfo(
                        "tarea_addt_val",
                        "매장_공유하기"));

        ShareHelper.share(storeMain, clipContext);
    }

    /**
     * Shows the button, syncs its liked state from data and binds the click to likeStore with the
     * same data and log labels.
     */
    public final void bindClipButton(LikeData data, BridgeCallback context, IReacting reactingData, String title) {
        clipButton.setVisibility(VISIBLE);
        LikeActionKt.updateLikeStatus(data, clipButton);
        clipButton.setOnClickListener(view -> likeStore(data, reactingData, context, view));
    }

    /**
     * Logs first, lets LikeActionKt handle the like and update clipButton, then tells
     * clipListener.
     */
    private void likeStore(LikeData data, IReacting reactingData, BridgeCallback context, View view) {
        ReactingLogger.sendReacting(
                "t00060",
                reactingLogData, (TrackingParams) null,
                "",
                "",
                new UnitTextInfo(
                        "tarea_addt_val",
                        "매장_좋아요"));
        LikeActionKt.onLikeClick(data, reactingData, context, clipButton);
        if (clipListener != null) {
            clipListener.onClipClicked();
        }
    }

    /**
     * Re-syncs the button from the stored clip info; before setClipShare supplies clip info this
     * does nothing.
     */
    public void updateClip() {
        if (clipInfo == null)
            return;
        LikeActionKt.updateLikeStatus(clipInfo, clipButton);
    }


    public void setSpecialStoreSearchClickListener(SpecialStoreListener listener) {
        this.specialStoreSearchListener = listener;
    }

    /**
     * Logs with the newer sendReacting API, unlike moduleSearch, then calls the store search
     * listener if one is set.
     */
    private void openSearch(View view) {
        ReactingLogger.sendReacting(
                "t00060",
                reactingLogData, (TrackingParams) null,
                "",
                "",
                new UnitTextInfo(
                        "tarea_addt_val",
                        "검색"));
        if (specialStoreSearchListener != null) {
            specialStoreSearchListener.onSpecialStoreSearchClicked();
        }
    }


    public static void openBasket(View view) {
        WebLauncher.get().loadUrl(AppConfig.getInstance().getBasketUrl());
    }

    /**
     * The flag is set before the null check, so onClick and the depth1 label see search mode even
     * if the views are missing.
     */
    public void setSpecialSearchMode() {
        specialSearchMode = true;
        if (backButton == null)
            return;

        backButton.setVisibility(View.VISIBLE);
        menuImage.setVisibility(View.GONE);
        bottomLine.setBackgroundColor(0xffe5e5e5);
    }

    /**
     * Hides the like and share buttons, replaces reactingData and rebinds search to moduleSearch.
     * This overrides what an earlier setClipShare wired.
     */
    public void setModuleTemplateSearchMode(String title, String searchName) {
        moduleSearchMode = true;
        if (backButton == null)
            return;
        backButton.setVisibility(View.VISIBLE);
        menuImage.setVisibility(View.GONE);
        bottomLine.setBackgroundColor(0xffe5e5e5);

        clipButton.setVisibility(GONE);
        shareButton.setVisibility(GONE);

        if (!TextUtils.isEmpty(title)) {
            brandNameText.setText(title);
        }

        reactingData = new IReacting() {
            @Override
            public String getReactingDepth1() {
                // An empty or null searchName gives just "_검색결과".
                return String.format("%s_검색결과", TextUtils.isEmpty(searchName) ? "" : searchName);
            }

            @Override
            public String getReactingDepth2() {
                return "헤더";
            }

            @Override
            public String getReactingDepth3() {
                return ItemTextUtils.getDefaultTitle(this);
            }

            @Override
            public String getReactingDepth4() {
                return ItemTextUtils.getDefaultSubtitle(this);
            }

            @Nullable
            @Override
            public ReactingParam getReactingParam() {
                return ItemTextUtils.getDefaultItem(this);
            }
        };
        searchButton.setVisibility(VISIBLE);
        searchButton.setOnClickListener(this::moduleSearch);
    }

    /**
     * Uses the older logging call with reactingData, which setModuleTemplateSearchMode has set
     * before this handler is bound.
     */
    private void moduleSearch(View view) {
        ReactingLogger.sendReactingOld(reactingData.getReactingDepth1(), reactingData.getReactingDepth2(), "검색_클릭");
        if (moduleTemplateSearchListener != null) {
            moduleTemplateSearchListener.onModuleTemplateSearchClick();
        }
    }

    public void setModuleTemplateSearchClickListener(ModuleSearchListener listener) {
        this.moduleTemplateSearchListener = listener;
    }

    public void setTransparentModeLogoUrl(String normal, String transparent) {
        this.normalLogoUrl = normal;
        this.transparentLogoUrl = transparent;
    }
}
