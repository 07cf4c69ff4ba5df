/*
 * Maps each row of a special-store list to its own view holder and fills it from that row's data,
 * sending clicks to a StoreEventListener and sending tracking events through the holders. Each row
 * type id is used twice: onCreateViewHolder builds or inflates the holder for that type, and
 * onBindVHolder casts the holder back to the same class and calls the matching bind method. Any
 * type not handled here goes to the BaseAdapter2 superclass in both methods. The bind methods read
 * per-row extras through the TAG_ keys on the row's ListItem2, and some of them write back into it
 * so later rebinds see the change. The adapter keeps a reference to the last bound web banner for
 * onDestroyWebView, and a weak map of running background animators for the emphasis header.
 */
package unnamed;

import com.facebook.drawee.drawable.ScalingUtils;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Point;
import android.net.Uri;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.BannerList;
import com.minolio.base.data.entity.base.ReactingData;
import com.minolio.base.data.entity.specialstore.BestItemData;
import com.minolio.base.data.entity.specialstore.CornerDataListI;
import com.minolio.base.data.entity.specialstore.CornrList;
import com.minolio.base.data.entity.specialstore.CtgTree;
import com.minolio.base.data.entity.specialstore.OptionValue;
import com.minolio.base.data.entity.specialstore.SpecialBanner;
import com.minolio.base.data.entity.specialstore.SpecialStoreMain;
import com.minolio.base.presentation.common.banner.BannerUtils;
import com.minolio.base.presentation.common.banner.BannerUtils.ImageOptions;
import com.minolio.base.presentation.common.tab.base.CenterScrollableRecyclerView;
import com.minolio.base.presentation.productlist.specialstore.presenter.SpecialStoreMainPresenter;
import com.minolio.base.presentation.productlist.specialstore.view.SpecialCtgNormalMenuView;
import com.minolio.base.presentation.productlist.specialstore.view.SpecialCtgScrollMenuView;
import com.minolio.base.presentation.productlist.specialstore.view.SpecialHolidayTabProductTabView;

import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * Adapter for each item in special store page.
 */
public class SpecialStoreAdapter2 extends BaseAdapter2 {

    /**
     * Keys into a row's ListItem2 extras. The bind methods read them with
     * getBaseItemAtList(position).get(...) or getItemValue(...). Several are unboxed straight to
     * int or boolean, so the rows that use them must carry a value.
     */
    public static final String TAG_SELECT_IDX = "select_idx";
    public static final String TAG_PRODUCT_CNT = "product_cnt";
    public static final String TAG_SHOP_ID = "shop_id";
    public static final String TAG_DTL_CD = "dtl_cd";

    public static final String TAG_MORE_VISIBLE = "more_visible";
    public static final String TAG_SCROLL_CTGS = "scroll_ctgs";
    public static final String TAG_CORNER_IDX = "corner_idx";

    /**
     * Marks whether a banner row shows its bottom spacer. bindCommonBanner and bindTwinBanner
     * treat a missing value as false; bindHolidayBanner unboxes it directly, so it must be present
     * for holiday rows.
     */
    public static final String TAG_BOTTOM_SPACE = "bttom_space";

    public static final String TAG_SHOP_NAME = "shop_name";
    public static final String TAG_CTG_MENU_TYPE = "ctg_menu_type";

    /**
     * View type ids handled by this adapter. onCreateViewHolder and onBindVHolder must agree on
     * the holder class for each id, because binding casts the holder without checking. Types not
     * listed in a switch fall through to the superclass.
     */
    public static final int TYPE_COMMON_BANNER_TITLE = 14;
    public static final int TYPE_COMMON_BANNER = 15;
    public static final int TYPE_ONE_BANNER_TITLE = 16;
    public static final int TYPE_ONE_BANNER = 17;
    public static final int TYPE_SEC_BANNER_TITLE = 18;
    public static final int TYPE_SEC_BANNER = 19;
    public static final int TYPE_THR_BANNER_TITLE = 20;
    public static final int TYPE_THR_BANNER = 21;
    public static final int TYPE_ITEM_BANNER_TITLE = 22;
    public static final int TYPE_BANNER_HTML = 23;
    public static final int TYPE_SNS_BANNER = 24;
    public static final int TYPE_ITEM_MORE = 25;
    public static final int TYPE_VIDEO_BANNER = 26;
    public static final int TYPE_CTG_QUICK_MENU = 27;
    public static final int TYPE_COMMON_TITLE = 28;
    public static final int TYPE_COMMON_PLANSHOP = 29;
    public static final int TYPE_HOLIDAY_PROMO_ROLL_BANNER = 30;
    public static final int TYPE_HOLIDAY_TAB_PRODUCT_TAB = 31;
    public static final int TYPE_NORMAL_CTG_BEST_HEADER = 32;
    public static final int TYPE_NORMAL_CTG_BEST_TITLE = 33;
    public static final int TYPE_NORMAL_CTG_BEST_MORE = 34;
    public static final int TYPE_NORMAL_CTG_BEST_EMPTY = 35;
    public static final int TYPE_ITEM_STICKY_01_MENU = 36;
    public static final int TYPE_ITEM_STICKY_02_TAB = 37;
    public static final int TYPE_ITEM_CTG_MENU_NORMAL = 38;
    public static final int TYPE_ITEM_CTG_MENU_SCROLL = 39;
    public static final int TYPE_ITEM_EMPHASIS_ITEM = 40;
    /**
     * Loading placeholder: an empty RelativeLayout as tall as the display; binding for it goes to
     * the superclass.
     */
    public static final int TYPE_NORMAL_CTG_BEST_LOADING = 41;
    public static final int LIST_TYPE_CORNR_TITLE = 42;
    public static final int LIST_TYPE_CORNR_SPACE = 43;
    public static final int TYPE_QUICK_LINK_UNIT = 44;
    public static final int TYPE_MARGIN = 45;
    public static final int TYPE_BOTTOM_SPACE = 46;

    /**
     * Simple class name, kept as a log tag.
     */
    public final String logTag = SpecialStoreAdapter2.class.getSimpleName();

    /**
     * Receives row clicks; every use checks it for null first, so a null listener makes those
     * clicks do nothing.
     */
    public StoreEventListener eventListener;
    public BridgeCallback shareHelper;
    /**
     * Web view of the most recently bound HTML banner, replaced on each bindWebBanner;
     * onDestroyWebView destroys this one and clears it.
     */
    public WebView webView;
    public SpecialStoreListener searchClickListener;
    /**
     * Height in dp of the sticky placeholder rows; the constructor sets it to 56 only when the
     * application context exists, otherwise it stays 0.
     */
    public int defaultPaddingDp = 0;
    /**
     * Running pan animator per emphasis background view, so a recycled view's old animator can be
     * cancelled before a new one starts. Weak keys let the map drop entries once a view is no
     * longer referenced elsewhere.
     */
    private final WeakHashMap<View, ObjectAnimator> emphasisAnimators = new WeakHashMap<>();

    /**
     * Callbacks for clicks that need the hosting screen. The adapter passes row data and indices
     * but does no navigation itself.
     */
    public interface StoreEventListener {
        /**
         * listData is the row's item list, moreClickExtType the TAG_EXT_ITEM_TYPE extra (1 by
         * default), dAreaCornerIdx the adapter position of the "more" row.
         */
        void onItemMoreClick(final ArrayList<CornerDataListI> listData, final int moreClickExtType, final int dAreaCornerIdx);

        /**
         * Receives the corner index and the tapped tab index from the row's extras, plus the
         * product count read at click time and the tab's name.
         */
        void onHolidayTabProductTabClick(final int compareIsDelayCornerDataIndex, final int selectTabIndex, final int productCount, final String dAreaDesc);

        void onSeasonCtgMoreClick(final BestItemData bestItemData);

        void onNormalCtgBestMoreClick(final BestItemData bestItemData);

        void onCtgQuickMenuClick(final CtgTree ctgTree);

        void onNormalMenuClick(final SpecialCtgNormalMenuView normalMenuView);

        void onCtgScrollMenuClick(final CtgTree ctgTree);
    }

    /**
     * The superclass gets the display mall; the three callbacks are stored for the bind methods
     * and click handlers. The listener and share helper may be null.
     */
    public SpecialStoreAdapter2 (final DisplayMall display, final StoreEventListener listener, final BridgeCallback helper, final SpecialStoreListener searchClickListener) {
        super(display);
        this.eventListener = listener;
        this.shareHelper = helper;
        this.searchClickListener = searchClickListener;

        // The sticky row height is only given a non-zero default when the application context is
        // available.
        if (SsgApplication.getContext() != null) {
            defaultPaddingDp = 56;
        }
    }

    /**
     * Chooses the bind method from the row's view type. getItem(position) holds a different
     * payload per type, for example a CornrList for title rows, a CornerDataListI for banners and
     * an ArrayList<CtgTree> for the quick menu, so each branch casts it to what its binder
     * expects.
     */
    @Override
    public void onBindVHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            // All five title types share bindSubTitle, even though onCreateViewHolder gives the
            // common title a different layout from the other four.
            case TYPE_COMMON_BANNER_TITLE:
            case TYPE_ONE_BANNER_TITLE:
            case TYPE_SEC_BANNER_TITLE:
            case TYPE_THR_BANNER_TITLE:
            case TYPE_ITEM_BANNER_TITLE:
                bindSubTitle((SpecialSubTitleViewHolder) holder, (CornrList) getItem(position));
                break;
            case TYPE_SEC_BANNER:
                bindTwinBanner((ProductItemHolder) holder, (CornerDataListI) getItem(position), position);
                break;
            case TYPE_VIDEO_BANNER:
                bindVideoBanner((SpecialVideoBannerViewHolder) holder, (SpecialBanner) getItem(position));
                break;
            case TYPE_COMMON_BANNER:
            case TYPE_ONE_BANNER:
            case TYPE_THR_BANNER:
                bindCommonBanner((BannerViewHolder) holder, (CornerDataListI) getItem(position), position);
                break;
            case TYPE_CTG_QUICK_MENU:
                bindCtgQuickMenu((SpecialCtgQuickMenuViewHolder) holder, (ArrayList<CtgTree>) getItem(position), position);
                break;
            case TYPE_BANNER_HTML:
                bindWebBanner((WebViewHolder) holder, (CornerDataListI) getItem(position));
                break;
            case TYPE_SNS_BANNER:
                bindSnsBanners((BannerViewHolder) holder, (CornerDataListI) getItem(position));
                break;
            case TYPE_ITEM_MORE:
                bindItemMore((TitleViewHolder4) holder, position);
                break;
            // Both types use bindTitle, so their payload must be a plain String.
            case TYPE_NORMAL_CTG_BEST_TITLE:
            case TYPE_COMMON_TITLE:
                bindTitle((TitleViewHolder4) holder, (String) getItem(position));
                break;
            case TYPE_COMMON_PLANSHOP:
                bindPlanshop((PlanshopBannerViewHolder) holder, getItem(position), position);
                break;
            case TYPE_HOLIDAY_PROMO_ROLL_BANNER:
                bindHolidayBanner((HolidayBannerViewHolder) holder, (BannerList) getItem(position), position);
                break;
            case TYPE_HOLIDAY_TAB_PRODUCT_TAB:
                bindHolidayTabProduct((RootViewHolder) holder, getItem(position), position);
                break;
            case TYPE_NORMAL_CTG_BEST_MORE:
                bindNormalCtgBestMore((TitleViewHolder4) holder, (BestItemData) getItem(position));
                break;
            // Header and empty rows show only their inflated layout and have nothing to bind.
            case TYPE_NORMAL_CTG_BEST_HEADER:
            case TYPE_NORMAL_CTG_BEST_EMPTY:
                break;
            case TYPE_ITEM_CTG_MENU_NORMAL:
                // The shop id comes from the row's TAG_SHOP_ID extra; the payload itself is the
                // SpecialStoreMain.
                bindNormalMenu((RootViewHolder) holder, (String) getItemValue(position, TAG_SHOP_ID), getItem(position), position);
                break;
            // Sticky rows are empty placeholders with a fixed height and need no binding.
            case TYPE_ITEM_STICKY_01_MENU:
                break;
            case TYPE_ITEM_STICKY_02_TAB:
                break;
            case TYPE_ITEM_CTG_MENU_SCROLL:
                bindScrollMenu((RootViewHolder) holder, getItem(position), position);
                break;
            case TYPE_ITEM_EMPHASIS_ITEM:
                bindEmphasisItem((NormalMenuViewHolder) holder, getItem(position), position);
                break;
            case LIST_TYPE_CORNR_TITLE:
                bindCornerTitle((CornrList) getItem(position), (TitleViewHolder) holder);
                break;
            // The quick link holder binds itself from the QuickLinkUiData payload.
            case TYPE_QUICK_LINK_UNIT:
                QuickLinkViewHolder quickLinkViewHolder = (QuickLinkViewHolder) holder;
                quickLinkViewHolder.setQuickLinkHorizontal((QuickLinkUiData) getItem(position));
                break;
            // Any other type, including loading, space, margin and bottom space rows, is bound by
            // the superclass.
            default:
                super.onBindVHolder(holder, position);
                break;
        }
    }

    /**
     * Builds the holder for one view type. Most types inflate a layout without attaching it to the
     * parent; a few create their view in code with match-parent width. The holder class chosen
     * here is the one onBindVHolder casts to.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            // The common banner title uses the sub-title layout; the other banner titles below use
            // the title layout. Both are wrapped in the same holder class.
            case TYPE_COMMON_BANNER_TITLE:
                holder = new SpecialSubTitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.view_special_store_sub_title, parent, false));
                break;
            case TYPE_ONE_BANNER_TITLE:
            case TYPE_SEC_BANNER_TITLE:
            case TYPE_THR_BANNER_TITLE:
            case TYPE_ITEM_BANNER_TITLE:
                holder = new SpecialSubTitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.view_special_store_title, parent, false));
                break;
            case TYPE_COMMON_BANNER:
            case TYPE_ONE_BANNER:
            case TYPE_THR_BANNER:
                holder = new BannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.list_special_store_comm_banner, parent, false));
                break;
            case TYPE_SEC_BANNER:
                holder = new ProductItemHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.layout_special_store_sec_banner, parent, false));
                break;
            case TYPE_VIDEO_BANNER:
                holder = new SpecialVideoBannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.list_special_store_video_banner, parent, false));
                break;
            case TYPE_NORMAL_CTG_BEST_LOADING:
                // Empty loading row sized to the full display height.
                RelativeLayout loadingView = new RelativeLayout(parent.getContext());
                int height = DisplayUtils.getDisplayHeight(parent.getContext());
                loadingView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
                holder = new RootViewHolder(loadingView);
                break;
            case TYPE_CTG_QUICK_MENU:
                holder = new SpecialCtgQuickMenuViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.view_special_store_ctg_quick_menu, parent, false));
                break;
            case TYPE_BANNER_HTML:
                // A new WebView per holder, with the adapter's bridge callback attached.
                WebView webView = new WebView(parent.getContext());
                holder = new WebViewHolder(webView);
                ((WebViewHolder) holder).setEventListener(getBridgeCallback());
                break;
            case TYPE_SNS_BANNER:
                holder = new BannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.list_special_store_sns_banner, parent, false));
                break;
            case TYPE_ITEM_MORE:
                holder = new TitleViewHolder4(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.view_special_store_item_more, parent, false));
                break;
            case TYPE_COMMON_TITLE:
                holder = new TitleViewHolder4(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.view_special_store_common_title, parent, false));
                break;
            case TYPE_COMMON_PLANSHOP:
                holder = new PlanshopBannerViewHolder(parent, getBridgeCallback(), getVideoEventListener());
                break;
            case TYPE_HOLIDAY_PROMO_ROLL_BANNER:
                holder = new HolidayBannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.list_item_special_holiday_banner, parent, false));
                break;
            case TYPE_HOLIDAY_TAB_PRODUCT_TAB:
                // Built from the application context, not the parent's context, and wrapped in a
                // plain RootViewHolder; bindHolidayTabProduct checks the view's class before using
                // it.
                SpecialHolidayTabProductTabView view = new SpecialHolidayTabProductTabView(SsgApplication.getContext());
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                holder = new RootViewHolder(view);
                break;
            case TYPE_NORMAL_CTG_BEST_HEADER:
                holder = new TitleViewHolder4(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.view_special_store_ctg_best_header, parent, false));
                break;
            case TYPE_NORMAL_CTG_BEST_TITLE:
                holder = new TitleViewHolder4(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.view_special_store_ctg_best_ctg_title, parent, false));
                break;
            case TYPE_NORMAL_CTG_BEST_MORE:
                holder = new TitleViewHolder4(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.view_special_store_ctg_best_more, parent, false));
                break;
            case TYPE_NORMAL_CTG_BEST_EMPTY:
                holder = new TitleViewHolder4(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.view_special_store_ctg_best_empty, parent, false));
                break;
            case TYPE_ITEM_STICKY_01_MENU:
            case TYPE_ITEM_STICKY_02_TAB:
                // Sticky menu and tab rows are empty spacers whose height comes from
                // defaultPaddingDp; with the default of 56 that is dpToPx(56).
                RelativeLayout stickyView = new RelativeLayout(parent.getContext());
                int defaultPadding = DisplayUtils.dpToPx(SsgApplication.getContext(), defaultPaddingDp);
                stickyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, defaultPadding));
                holder = new RootViewHolder(stickyView);
                break;
            case TYPE_ITEM_CTG_MENU_NORMAL:
                // Normal menu and scroll menu rows are custom views in a RootViewHolder; their
                // binders check the itemView's class before casting.
                SpecialCtgNormalMenuView menuView = new SpecialCtgNormalMenuView(parent.getContext());
                menuView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                holder = new RootViewHolder(menuView);
                break;
            case TYPE_ITEM_CTG_MENU_SCROLL:
                SpecialCtgScrollMenuView scrollMenuView = new SpecialCtgScrollMenuView(SsgApplication.getContext(), false);
                scrollMenuView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                holder = new RootViewHolder(scrollMenuView);
                break;
            case TYPE_ITEM_EMPHASIS_ITEM:
                holder = new NormalMenuViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.view_special_store_emphasis_item, parent, false));
                break;
            case LIST_TYPE_CORNR_TITLE:
                holder = new TitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.list_item_special_store_title, parent, false));
                break;
            // The corner spacer and the bottom spacer inflate the same line layout.
            case LIST_TYPE_CORNR_SPACE:
                holder = new RootViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.layout_cmm_all_line_15, parent, false));
                break;
            case TYPE_QUICK_LINK_UNIT:
                holder = new QuickLinkViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.template_h_quick_link_unit, parent, false));
                break;
            case TYPE_MARGIN:
                holder = new RootViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.layout_cmm_all_line_14, parent, false));
                break;
            case TYPE_BOTTOM_SPACE:
                holder = new RootViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.layout_cmm_all_line_15, parent, false));
                break;
            // Unknown types are created by the superclass.
            default:
                holder = super.onCreateViewHolder(parent, viewType);
                break;
        }

        return holder;
    }

    /**
     * Holder for corner title rows; bindCornerTitle shows either the text title or the image
     * title, with the underline, and hides the rest.
     */
    public class TitleViewHolder extends BaseAdViewHolder {
        /**
         * Looked up in the layout but never shown by bindCornerTitle, which always hides it.
         */
        public TextView setTitleView;
        public TextView cornerTitleView;
        public SimpleDraweeView cornerImageView;
        public View titleUnderline;

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            setTitleView = itemView.findViewById(ViewIds2.tv_cornrset_title);
            cornerTitleView = itemView.findViewById(ViewIds2.tv_cornr_title);
            cornerImageView = itemView.findViewById(ViewIds2.iv_cornr_title);
            titleUnderline = itemView.findViewById(ViewIds2.v_title_under);
        }
    }

    /**
     * Binds the image banner, its optional titles, up to three text links and the bottom spacer.
     * For deal rows (TAG_DTL_CD "3A") whose image URL carries "edit" and "w" query values, it
     * computes a screen-width size before loading. Otherwise the image options stay null.
     */
    public final void bindCommonBanner(BannerViewHolder subHolder, CornerDataListI dataListI, int position) {
        ListItem2 item2 = getBaseItemAtList(position);
        // A missing or non-String detail code counts as an empty code, so the row is not a deal.
        Object dtlCd = item2.get(TAG_DTL_CD);
        boolean isDeal = "3A".equals((dtlCd instanceof String) ? (String)dtlCd : "");
        ImageOptions imageOpt = null;
        if (isDeal && dataListI.getImageBanr() != null && dataListI.getImageBanr().getImgFileNm() != null) {
            // Deal banners served with an "edit" option are resized to fit the screen width
            int rw = 0;
            int dw = 0, dh = 0;

            String p = "";
            String w = "";
            // A failed parse is logged and leaves p and w as empty strings, which skips the
            // resizing below.
            try {
                Uri parseUri = Uri.parse(dataListI.getImageBanr().getImgFileNm());
                p = parseUri.getQueryParameter("edit");
                w = parseUri.getQueryParameter("w");
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Each size is parsed only when it is all digits, so "750" gives 750, while "" or
            // "75px" leaves the value at 0 and blocks the resize.
            if (!TextUtils.isEmpty(w) && TextUtils.isDigitsOnly(w)) {
                rw = Integer.parseInt(w);
            }
            if (!TextUtils.isEmpty(dataListI.getImageBanr().getImgWidth()) && TextUtils.isDigitsOnly(dataListI.getImageBanr().getImgWidth())) {
                dw = Integer.parseInt(dataListI.getImageBanr().getImgWidth());
            }
            if (!TextUtils.isEmpty(dataListI.getImageBanr().getImgHeight()) && TextUtils.isDigitsOnly(dataListI.getImageBanr().getImgHeight())) {
                dh = Integer.parseInt(dataListI.getImageBanr().getImgHeight());
            }
            // Resizing needs an "edit" value, a URL width above 500 and positive declared width
            // and height. Example: screen width 1080, URL w 750 and image height 400 give rh2 =
            // 1080*400/750 = 576, so the ratio is 1080/576 = 1.875 and the image is center-cropped
            // into that box.
            if (!TextUtils.isEmpty(p) && rw > 500 && dw > 0 && dh > 0) {
                Point point = new Point();
                SsgApplication.sActivityContext.getWindowManager().getDefaultDisplay().getSize(point);
                int width = point.x;
                int rh2 = (width * dh) / rw;

                imageOpt = new ImageOptions();
                imageOpt.setResizeOpion(width, rh2);
                imageOpt.setImageWidth("" + width);
                imageOpt.setImageHeight("" + rh2);
                imageOpt.setImageRatio((float)width / rh2);
                imageOpt.setScaleType(ScalingUtils.ScaleType.CENTER_CROP);
            }
        }

        // The image loads through Fresco with these options; the lambda reports the banner to
        // tracking through reportBannerImageClick.
        BannerUtils.setBannerUsingFresco(new ImageLoadTag(getClass(), "setCommonBanner"),subHolder.bannerimg, dataListI.getImageBanr(), dataListI.getImageBanr(), 200, imageOpt, () -> reportBannerImageClick(subHolder, dataListI));

        // Both title views are hidden first so a recycled holder does not keep the previous row's
        // titles; each reappears only when its text is non-empty.
        subHolder.tvmainbanner.setVisibility(View.GONE);
        subHolder.tvsubbanner.setVisibility(View.GONE);
        if (!StringUtils2.isEmpty(dataListI.getImageBanr().getMaiTitleNm1())) {
            subHolder.tvmainbanner.setVisibility(View.VISIBLE);
        }
        if (!StringUtils2.isEmpty(dataListI.getImageBanr().getSubtitlNm1())) {
            subHolder.tvsubbanner.setVisibility(View.VISIBLE);
        }
        subHolder.tvmainbanner.setText(dataListI.getImageBanr().getMaiTitleNm1());
        subHolder.tvsubbanner.setText(dataListI.getImageBanr().getSubtitlNm1());

        // Tapping anywhere on the row runs the banner's own link handling and tracking through
        // onBannerImageClick.
        subHolder.itemView.setOnClickListener(view -> onBannerImageClick(dataListI, subHolder, view));

        // Show as many underlined text links as are filled in
        subHolder.lv_banner3.setVisibility(View.GONE);
        subHolder.lv_banner2.setVisibility(View.GONE);
        subHolder.lv_banner1.setVisibility(View.GONE);
        // The branches are tried in order. A filled third title uses the three-link layout with
        // all three titles. Otherwise a filled second title uses the two-link layout, and
        // otherwise a filled first title the one-link layout. When no title is filled, all three
        // layouts stay hidden.
        if (!StringUtils2.isEmpty(dataListI.getTextBanr3().getTitle())) {
            subHolder.lv_banner3.setVisibility(View.VISIBLE);
            SpannableString sTitle1 = new SpannableString(dataListI.getTextBanr1().getTitle());
            SpannableString sTitle2 = new SpannableString(dataListI.getTextBanr2().getTitle());
            SpannableString sTitle3 = new SpannableString(dataListI.getTextBanr3().getTitle());
            // Each link's full text is underlined.
            sTitle1.setSpan(new UnderlineSpan(), 0, sTitle1.length(), 0);
            sTitle2.setSpan(new UnderlineSpan(), 0, sTitle2.length(), 0);
            sTitle3.setSpan(new UnderlineSpan(), 0, sTitle3.length(), 0);

            subHolder.bannerlnk31.setText(sTitle1);
            subHolder.bannerlnk32.setText(sTitle2);
            subHolder.bannerlnk33.setText(sTitle3);

            // Each link opens its own text banner; the lambda reports the click as a sub-link.
            BannerUtils.setClickEventOnView(subHolder.bannerlnk31, dataListI.getTextBanr1(), dataListI.getTextBanr1(), () -> reportBannerLink31Click(subHolder));
            BannerUtils.setClickEventOnView(subHolder.bannerlnk32, dataListI.getTextBanr2(), dataListI.getTextBanr2(), () -> reportBannerLink32Click(subHolder));
            BannerUtils.setClickEventOnView(subHolder.bannerlnk33, dataListI.getTextBanr3(), dataListI.getTextBanr3(), () -> reportBannerLink33Click(subHolder));
        } else if (!StringUtils2.isEmpty(dataListI.getTextBanr2().getTitle()) && StringUtils2.isEmpty(dataListI.getTextBanr3().getTitle())) {
            subHolder.lv_banner2.setVisibility(View.VISIBLE);
            SpannableString sTitle1 = new SpannableString(dataListI.getTextBanr1().getTitle());
            SpannableString sTitle2 = new SpannableString(dataListI.getTextBanr2().getTitle());
            sTitle1.setSpan(new UnderlineSpan(), 0, sTitle1.length(), 0);
            sTitle2.setSpan(new UnderlineSpan(), 0, sTitle2.length(), 0);
            subHolder.bannerlnk21.setText(sTitle1);
            subHolder.bannerlnk22.setText(sTitle2);

            BannerUtils.setClickEventOnView(subHolder.bannerlnk21, dataListI.getTextBanr1(), dataListI.getTextBanr1(), () -> reportBannerLink21Click(subHolder));
            BannerUtils.setClickEventOnView(subHolder.bannerlnk22, dataListI.getTextBanr2(), dataListI.getTextBanr2(), () -> reportBannerLink22Click(subHolder));
        } else if (!StringUtils2.isEmpty(dataListI.getTextBanr1().getTitle()) && StringUtils2.isEmpty(dataListI.getTextBanr2().getTitle())) {
            subHolder.lv_banner1.setVisibility(View.VISIBLE);
            SpannableString sTitle1 = new SpannableString(dataListI.getTextBanr1().getTitle());
            sTitle1.setSpan(new UnderlineSpan(), 0, sTitle1.length(), 0);
            subHolder.bannerlnk11.setText(sTitle1);

            BannerUtils.setClickEventOnView(subHolder.bannerlnk11, dataListI.getTextBanr1(), dataListI.getTextBanr1(), () -> reportBannerLink11Click(subHolder));
        }

        // Only layouts that contain a bottom spacer are touched; a missing extra counts as false.
        if (subHolder.bottomSpace != null) {
            Boolean bottomSpace = (Boolean)item2.get(TAG_BOTTOM_SPACE);
            if (bottomSpace == null) {
                bottomSpace = false;
            }
            subHolder.bottomSpace.setVisibility(bottomSpace ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * These six per-link reporters all send the same sub-link event through reportSubLinkClick.
     */
    private void reportBannerLink31Click(BannerViewHolder subHolder) {
        reportSubLinkClick(subHolder);
    }

    private void reportBannerLink32Click(BannerViewHolder subHolder) {
        reportSubLinkClick(subHolder);
    }

    private void reportBannerLink33Click(BannerViewHolder subHolder) {
        reportSubLinkClick(subHolder);
    }

    private void reportBannerLink21Click(BannerViewHolder subHolder) {
        reportSubLinkClick(subHolder);
    }

    private void reportBannerLink22Click(BannerViewHolder subHolder) {
        reportSubLinkClick(subHolder);
    }

    private void reportBannerLink11Click(BannerViewHolder subHolder) {
        reportSubLinkClick(subHolder);
    }

    /**
     * Sends tracking code "t00060" with a "text" unit and an extra text value under the key
     * "tarea_addt_val". Holders of any BaseAdViewHolder subclass can use it, as the twin banner
     * does.
     */
    public final void reportSubLinkClick(BaseAdViewHolder holder) {
        holder.sendReactingNew("t00060", new TrackingParams(new TrackingParams.UnitInfo("text", "", "")), "", "", new UnitTextInfo("tarea_addt_val", "\uc11c\ube0c\ub9c1\ud06c"));
    }

    /**
     * Sets a reacting prefix on the image banner before BannerUtils.onBannerClick handles the tap,
     * passing reportBannerImageTap as the tracking callback.
     */
    public static void onBannerImageClick(final CornerDataListI data, final BannerViewHolder subHolder, final View view) {
        data.getImageBanr().setReactingPrefix("\ubc30\ub108");
        BannerUtils.onBannerClick(data.getImageBanr(), data.getImageBanr(), () -> reportBannerImageTap(subHolder, data));
    }

    /**
     * Sends code "t00001" with a "banr" unit carrying the banner id; reportBannerImageTap sends
     * the same event.
     */
    public static void reportBannerImageClick(final BannerViewHolder subHolder, final CornerDataListI dataListI) {
        subHolder.sendReactingNew("t00001", new TrackingParams(new TrackingParams.UnitInfo("banr", dataListI.getImageBanr().getId(), "")), "", "");
    }

    public static void reportBannerImageTap(final BannerViewHolder subHolder, final CornerDataListI dataListI) {
        subHolder.sendReactingNew("t00001", new TrackingParams(new TrackingParams.UnitInfo("banr", dataListI.getImageBanr().getId(), "")), "", "");
    }

    /**
     * Fills the twin banner with the image, both titles and two underlined links. Unlike
     * bindCommonBanner it shows both links without checking their text.
     */
    public final void bindTwinBanner(ProductItemHolder subHolder, CornerDataListI dataListI, int position) {
        // The image is loaded with 201 as the numeric argument, where the other banners here pass
        // 200.
        BannerUtils.setBannerUsingFresco(new ImageLoadTag(getClass(), "setTwin"), subHolder.itemImg, dataListI.getImageBanr(), dataListI.getImageBanr(), 201);

        subHolder.brandNm.setText(dataListI.getImageBanr().getMaiTitleNm1());

        subHolder.subTit.setText(dataListI.getImageBanr().getSubtitlNm1());

        SpannableString subNm = new SpannableString(dataListI.getTextBanr1().getTitle());
        subNm.setSpan(new UnderlineSpan(), 0, subNm.length(), 0);

        SpannableString subNm2 = new SpannableString(dataListI.getTextBanr2().getTitle());
        subNm2.setSpan(new UnderlineSpan(), 0, subNm2.length(), 0);

        subHolder.subNm.setText(subNm);
        subHolder.subNm2.setText(subNm2);

        BannerUtils.setClickEventOnView(subHolder.subNm, dataListI.getTextBanr1(), dataListI.getTextBanr1(), () -> reportTwinSubNmClick(subHolder));
        BannerUtils.setClickEventOnView(subHolder.subNm2, dataListI.getTextBanr2(), dataListI.getTextBanr2(), () -> reportTwinSubNm2Click(subHolder));

        // The spacer is shown only when the row's TAG_BOTTOM_SPACE extra is true; a missing extra
        // counts as false.
        if (subHolder.bottomSpace != null) {
            Boolean bottomSpace = (Boolean)getBaseItemAtList(position).get(TAG_BOTTOM_SPACE);
            if (bottomSpace == null) {
                bottomSpace = false;
            }
            subHolder.bottomSpace.setVisibility(bottomSpace ? View.VISIBLE : View.GONE);
        }
    }

    public final void bindSubTitle(SpecialSubTitleViewHolder subHolder, CornrList cornrList) {
        // An empty title hides the whole title row; a present title shows it again.
        if (TextUtils.isEmpty(cornrList.getCornrTitleExpsrTextNm())) {
            subHolder.rvcornertitle.setVisibility(View.GONE);
            return;
        }
        subHolder.rvcornertitle.setVisibility(View.VISIBLE);

        // Reached only with non-empty text, after the row has been made visible again for recycled
        // holders.
        subHolder.tvtitle.setText(cornrList.getCornrTitleExpsrTextNm());
    }

    public final void bindTitle(TitleViewHolder4 titleViewHolder, String title) {
        titleViewHolder.tvtitle.setText(title);
    }

    /**
     * Corner title: text for type "10", image for type "20".
     */
    public final void bindCornerTitle(CornrList cornrList, TitleViewHolder holder) {
        // All four views are hidden first, so any type code other than "10" or "20" leaves the
        // title row showing nothing.
        holder.setTitleView.setVisibility(View.GONE);
        holder.cornerTitleView.setVisibility(View.GONE);
        holder.cornerImageView.setVisibility(View.GONE);
        holder.titleUnderline.setVisibility(View.GONE);

        if ("10".equals(cornrList.getCornrTitleExpsrTypeCd())) {
            holder.cornerTitleView.setVisibility(View.VISIBLE);
            holder.cornerTitleView.setText(cornrList.getCornrTitleExpsrTextNm());
            holder.titleUnderline.setVisibility(View.VISIBLE);
        } else if ("20".equals(cornrList.getCornrTitleExpsrTypeCd())) {
            holder.cornerImageView.setVisibility(View.VISIBLE);
            holder.titleUnderline.setVisibility(View.VISIBLE);
            // Sizes the image view from the corner's declared width and height, passing 1.6f as
            // the last argument, before loading the image.
            BannerUtils.setBannerRatio(holder.cornerImageView, cornrList.getCornrTitleExpsrImgSizeWidth(), cornrList.getCornrTitleExpsrImgSizeHeight(), 1.6f);

            FrescoImageLoader.loadImage(new ImageLoadTag(getClass(), ""), 200, holder.cornerImageView, cornrList.getCornrTitleExpsrImgFileNm(), null);
        }
    }

    /**
     * Delegates to the holder's setPlanshop; the payload must be a PlanShopBanner.
     */
    public final void bindPlanshop(PlanshopBannerViewHolder holder, Object data, int position) {
        holder.setPlanshop(position, (PlanShopBanner)data);
    }

    /**
     * Sends code "t00082" with a "disp_vodc" unit that carries the banner title.
     */
    public static void reportVideoBannerClick(final SpecialVideoBannerViewHolder subHolder, final SpecialBanner banner) {
        subHolder.sendReactingNew("t00082", new TrackingParams(new TrackingParams.UnitInfo("disp_vodc", banner.getTitle(), "")), "", "");
    }

    /**
     * Sets the titles, thumbnail and video source of a video banner. A null banner returns before
     * any view is touched.
     */
    public final void bindVideoBanner(SpecialVideoBannerViewHolder subHolder, SpecialBanner banner) {
        if (banner == null) {
            return;
        }

        boolean isTitleEmpty = TextUtils.isEmpty(banner.getMaiTitleNm1());
        boolean isSubEmpty = TextUtils.isEmpty(banner.getSubtitlNm1());

        // The whole title block is hidden when the main title is empty; the subtitle is only set
        // up when the main title exists.
        subHolder.layoutTitle.setVisibility(isTitleEmpty ? View.GONE : View.VISIBLE);

        if (!isTitleEmpty) {
            subHolder.subTitle.setVisibility(isSubEmpty ? View.GONE : View.VISIBLE);
            subHolder.mainTitle.setText(banner.getMaiTitleNm1());
            subHolder.subTitle.setText(isSubEmpty ? "" : banner.getSubtitlNm1());
        }

        // The placeholder is set on the thumbnail's hierarchy before loading, so it is what shows
        // until the thumbnail arrives.
        GenericDraweeHierarchy hierarchy = subHolder.autoVideoView.getThumbnailImageView().getHierarchy();
        hierarchy.setPlaceholderImage(DrawableIds2.a_noimage_750x452, ScalingUtils.ScaleType.FIT_XY);
        subHolder.autoVideoView.getThumbnailImageView().setHierarchy(hierarchy);

        BannerUtils.setBannerUsingFresco(new ImageLoadTag(getClass(), "setVideoBanner"), subHolder.autoVideoView.getThumbnailImageView(), banner, banner, 200, null, () -> reportVideoBannerClick(subHolder, banner));

        // The adapter-wide video listener is set on every bind, before the view receives its data.
        subHolder.autoVideoView.setVideoListener(getVideoEventListener());

        // Builder chain: data file, log data, a title ("" when null), the mall's site number and
        // the reacting hook, then updateView applies them.
        subHolder.autoVideoView.setData(banner.getDataFileNm())
                .setLogData(subHolder.getLogData())
                .setItemNm(banner.getTitle() != null ? banner.getTitle() : "")
                .setItemMall(getDisplayMall().getSiteNo())
                .setIReacting(subHolder.getIReacting())
                .updateView();
    }

    /**
     * Fills the SNS image slots from the corner's SNS banner list, in order. Each list entry is
     * passed to the loader both as ReactingData and as BannerInfo2.
     */
    public final void bindSnsBanners(BannerViewHolder subHolder, CornerDataListI dataListI) {
        SimpleDraweeView[] SnsImgView = {subHolder.snsbanner1, subHolder.snsbanner2, subHolder.snsbanner3, subHolder.snsbanner4, subHolder.snsbanner5};

        int listSize = dataListI.getSnsBanrList().size();

        // Slot i shows entry i, so a list of 3 fills snsbanner1 to snsbanner3.
        for (int i = 0; i < listSize; i++) {
            SnsImgView[i].setVisibility(View.VISIBLE);
            BannerUtils.setBannerUsingFresco(new ImageLoadTag(getClass(), "setSnsBanner"), SnsImgView[i], (ReactingData) dataListI.getSnsBanrList().get(i), (BannerInfo2) dataListI.getSnsBanrList().get(i), 200);
        }
    }

    /**
     * Keeps the holder's WebView as the adapter's webView, so onDestroyWebView acts on the banner
     * bound most recently, then loads the corner's URL.
     */
    public final void bindWebBanner(WebViewHolder subHolder, CornerDataListI dataListI) {
        webView = subHolder.getWebView();
        subHolder.loadUrl(dataListI.getUrl());
    }

    private void reportTwinSubNmClick(ProductItemHolder subHolder) {
        reportSubLinkClick(subHolder);
    }

    private void reportTwinSubNm2Click(ProductItemHolder subHolder) {
        reportSubLinkClick(subHolder);
    }

    /**
     * Returns the default display's width in pixels from the activity's window manager, or 0 for a
     * null activity.
     */
    public final int getDisplayWidth(Activity activity) {
        if (activity == null) {
            return 0;
        }
        Display display = ((WindowManager)activity.getSystemService(Activity.WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        return point.x;
    }

    /**
     * Sets the click on a "more" row. The row's payload is the list of corner items, and the item
     * type comes from the TAG_EXT_ITEM_TYPE extra, 1 when absent.
     */
    public final void bindItemMore(TitleViewHolder4 moreViewHolder, int position) {
        @SuppressWarnings("unchecked") final ArrayList<CornerDataListI> items = (ArrayList<CornerDataListI>)getItem(position);
        final int itemType = (Integer) getItemValueOrDefault(position, SpecialStoreMainPresenter.TAG_EXT_ITEM_TYPE, 1);

        // A null or empty list leaves the row without a new click listener.
        if (items == null || items.size() == 0) {
            return;
        }

        getBaseItemAtList(position).set("", "");
        // The click passes the captured list, the type and this row's position to the listener.
        moreViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (eventListener != null) {
                    eventListener.onItemMoreClick(items, itemType, position);
                }
            }
        });
    }

    /**
     * Fills the category quick menu. TAG_MORE_VISIBLE decides both the depth the menu view is told
     * to show and whether the "more" button appears, so the row must carry that flag.
     */
    public final void bindCtgQuickMenu(SpecialCtgQuickMenuViewHolder holder, ArrayList<CtgTree> ctgTreeList, int position) {

        if (ctgTreeList == null) {
            return;
        }
        ListItem2 listItemTemp = getBaseItemAtList(position);
        boolean expandDepth = (Boolean)listItemTemp.get(TAG_MORE_VISIBLE);

        String shopName = (String)listItemTemp.get(TAG_SHOP_NAME);

        // Item taps go through onCtgQuickMenuItemClick, which tracks the tap and then forwards it.
        holder.ctgQuickMenuView.setOnItemClickListener(((v, item) -> onCtgQuickMenuItemClick(holder, v, item)));
        holder.ctgQuickMenuView.setCategoryList(ctgTreeList, expandDepth);

        holder.layourMore.setVisibility(expandDepth ? View.VISIBLE : View.GONE);
        // Tapping "more" runs onQuickMenuMoreClick with this row's position.
        holder.layourMore.setOnClickListener(v -> onQuickMenuMoreClick(holder, position, v));
    }

    /**
     * Without a listener the tap is dropped, and no tracking event is sent either.
     */
    private void onCtgQuickMenuItemClick(SpecialCtgQuickMenuViewHolder holder, View v, CtgTree item) {
        if (eventListener == null) {
            return;
        }

        String trTrget = "tarea_addt_val";
        String location  = "";
        String location1 = "";
        UnitTextInfo utiAddtVal = new UnitTextInfo(trTrget, "\uce74\ud14c\uace0\ub9ac");
        // Tracking code "t00060" with a "text" unit and an extra category text value, sent before
        // the click is forwarded.
        holder.sendReactingNew("t00060", new TrackingParams(new TrackingParams.UnitInfo("text", location, location1)), "", "", utiAddtVal);

        eventListener.onCtgQuickMenuClick(item);
    }

    /**
     * Expands the quick menu in place and records that in the row's data. Clearing
     * TAG_MORE_VISIBLE makes a later rebind of this row call setCategoryList with false and keep
     * the button hidden.
     */
    private void onQuickMenuMoreClick(SpecialCtgQuickMenuViewHolder holder, int position, View v) {
        holder.sendReactingNew("t00004", new TrackingParams(new TrackingParams.UnitInfo("text", "", "")), "", "");

        ListItem2 listItemTemp = getBaseItemAtList(position);
        listItemTemp.set(TAG_MORE_VISIBLE, false);

        holder.ctgQuickMenuView.moreClick();

        holder.layourMore.setVisibility(View.GONE);
    }

    /**
     * Removes the child views and then destroys the stored web view. Clearing the field makes a
     * second call do nothing.
     */
    public void onDestroyWebView() {
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }

    /**
     * Loads the holiday banner image using its declared width and height and sets the bottom
     * spacer. The row must carry TAG_BOTTOM_SPACE, since it is unboxed here without a null check.
     */
    public final void bindHolidayBanner(HolidayBannerViewHolder subHolder, BannerList dataBanner, int position) {
        ListItem2 item = getBaseItemAtList(position);
        boolean bottomSpace = (Boolean)item.get(TAG_BOTTOM_SPACE);

        BannerUtils.setBannerUsingFresco(new ImageLoadTag(getClass(), "setImageResources"), subHolder.banner_img, dataBanner, dataBanner, 200, new ImageOptions().setImageHeight(dataBanner.getImgHeight()).setImageWidth(dataBanner.getImgWidth()));

        subHolder.bottomSpace.setVisibility(bottomSpace ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds the emphasis header from a SpecialStoreMain. It loads a background image that pans
     * when it is wider than the screen, sets up a normal menu view once per holder, optionally
     * adds a category scroll menu, and sets four caption texts. Any other payload, or null,
     * returns at once.
     */
    public final void bindEmphasisItem(NormalMenuViewHolder holder, Object data, int position) {
        if (data == null || !(data instanceof SpecialStoreMain)) {
            return;
        }
        SpecialStoreMain main = (SpecialStoreMain)data;
        OptionValue topHeadImg = main.getOption() != null ? main.getOption().getTopHeaderImg() : null;
        OptionValue topHeadImgTitle = main.getOption() != null ? main.getOption().getTopHeaderImgTitle() : null;


        // Each caption defaults to "" when the title option or its value is missing.
        String titile01 = "";
        String titile02 = "";
        String titile03 = "";
        String titile04 = "";
        if (topHeadImgTitle != null) {
            titile01 = topHeadImgTitle.getValue1() != null ? topHeadImgTitle.getValue1() : "";
            titile02 = topHeadImgTitle.getValue2() != null ? topHeadImgTitle.getValue2() : "";
            titile03 = topHeadImgTitle.getValue3() != null ? topHeadImgTitle.getValue3() : "";
            titile04 = topHeadImgTitle.getValue4() != null ? topHeadImgTitle.getValue4() : "";
        }

        // The background is handled only when the header image option has a URL in value1.
        if (topHeadImg != null && !TextUtils.isEmpty(topHeadImg.getValue1())) {

            // Image ratio given as "width*height"
            String sImgRt = topHeadImg.getValue2();
            String[] sImgRtArr = !TextUtils.isEmpty(sImgRt) ? sImgRt.split("\\*") : null;

            // Defaults used when value2 is missing, does not split into exactly two parts, or has
            // a part that is not all digits; each part falls back on its own.
            int rw = 1650;
            int rh = 640;

            if (sImgRtArr != null && sImgRtArr.length == 2) {
                if (!TextUtils.isEmpty(sImgRtArr[0]) && TextUtils.isDigitsOnly(sImgRtArr[0])) {
                    try {
                        rw = Integer.parseInt(sImgRtArr[0]);
                    } catch (Exception e) {

                    }
                }
                if (!TextUtils.isEmpty(sImgRtArr[1]) && TextUtils.isDigitsOnly(sImgRtArr[1])) {
                    try {
                        rh = Integer.parseInt(sImgRtArr[1]);
                    } catch (Exception e) {

                    }
                }
            }

            // The base width is dpToPx(530). In universal mode it is instead dpToPx of the display
            // height rounded down to a multiple of 530: a height of 1200 gives 530 * (1200 / 530)
            // = 530 * 2 = 1060.
            int width = DisplayUtils.dpToPx(SsgApplication.sActivityContext, 530);
            if (UniversalSpanUtils.isUniversal()) {
                int height = DisplayUtils.getDisplayHeight(SsgApplication.getContext());
                height = 530 * (height / 530);
                width = DisplayUtils.dpToPx(SsgApplication.sActivityContext, height);
            }

            // Scale the width to keep the image ratio at the fixed height
            width = (rw * width) / rh;

            // The computed width is written into the background's layout params, which must be
            // LinearLayout params for the cast to succeed.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)holder.imgBg.getLayoutParams();
            layoutParams.width = width;
            holder.imgBg.setLayoutParams(layoutParams);

            FrescoImageLoader.loadImage(new ImageLoadTag(getClass(), "emphasisBg"), 0, holder.imgBg, topHeadImg.getValue1(), null);
            ViewAccessibilityHelper.setContentDescription(holder.imgBg, StringResourceIds.accessibility_photo);

            // Returning true consumes every touch on the scroll container, so the user cannot
            // scroll it; only the animation moves the background.
            holder.scroll.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });

            // A background wider than the screen pans back and forth
            int gabWidth = width - getDisplayWidth(SsgApplication.sActivityContext);
            // Any earlier animator on this view is removed from the map and cancelled, so two
            // animators never drive the same recycled view.
            ObjectAnimator previousAnimator = emphasisAnimators.remove(holder.imgBg);
            if (previousAnimator != null) {
                previousAnimator.cancel();
            }
            if (gabWidth > 0) {
                // x is reset to 0 before each start so every pan begins from the left edge.
                holder.imgBg.setX(0);
                PropertyValuesHolder pvx = PropertyValuesHolder.ofFloat("x", -gabWidth);
                ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(holder.imgBg, pvx);
                // Each 7-second sweep reverses direction and repeats forever; the animator is kept
                // in the map so the next bind of this view can cancel it.
                objectAnimator.setDuration(7000L);
                objectAnimator.setRepeatMode(ValueAnimator.REVERSE);
                objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
                objectAnimator.start();
                emphasisAnimators.put(holder.imgBg, objectAnimator);
            }
        }

        // The menu view counts as set when the container holds exactly one child and the holder
        // still references the view. Otherwise the container is cleared and a new menu view is
        // added, with its listeners, color and logo set only at that point.
        boolean isSet = holder.layoutNormalMenu.getChildCount() == 1 && holder.normalMenuView != null;
        if (!isSet) {
            holder.normalMenuView = new SpecialCtgNormalMenuView(SsgApplication.sActivityContext, true);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            holder.layoutNormalMenu.removeAllViews();
            holder.layoutNormalMenu.addView(holder.normalMenuView, params);

            holder.normalMenuView.setSpecialStoreSearchClickListener(searchClickListener);
            // Only the category title tap is forwarded; it hands the listener the holder's menu
            // view.
            holder.normalMenuView.setCategoryTitleListener(new SpecialCtgNormalMenuView.CategoryTitleListener() {
                @Override
                public void OnMainSpecialStoreMove(View v) {
                }

                @Override
                public void OnCategoryTitleClick(View v) {
                    if (eventListener != null) {
                        eventListener.onNormalMenuClick(holder.normalMenuView);
                    }
                }

            });
            holder.normalMenuView.setMenuColor(main.getOptionColor());
            if (main.getOption() != null) {
                // A logo option supplies the transparent-mode logo URLs from value2 and value3 and
                // turns on the transparent icon.
                if (main.getOption().getLogo() != null) {
                    holder.normalMenuView.setTransparentModeLogoUrl(main.getOption().getLogo().getValue2(), main.getOption().getLogo().getValue3());
                    holder.normalMenuView.setMenuColor(main.getOptionColor());
                    holder.normalMenuView.drawTransparentModeIcon(true);

                }
            }

        }
        // Share data is set on every bind, even when the menu view was reused.
        holder.normalMenuView.setClipShare(main, getDisplayMall(), shareHelper);

        // With no TAG_SCROLL_CTGS extra, or one that is not an ArrayList, the method returns here,
        // so the scroll menu is not built and the four caption texts at the end are not set.
        Object s = getItemValueOrNull(position, TAG_SCROLL_CTGS);
        if (s == null) {
            return;
        }

        ArrayList<TabItem> tabItems = null;
        try {
            tabItems = (ArrayList<TabItem>)s;
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (tabItems == null) {
            return;
        }


        // As with the normal menu, the scroll menu is built only when its container does not
        // already hold it; a reused menu keeps its earlier tabs and selection.
        boolean isMenuSet = holder.layoutScrollMenu.getChildCount() == 1 && holder.scrollMenuView != null;
        if (!isMenuSet) {
            holder.scrollMenuView = new SpecialCtgScrollMenuView(SsgApplication.sActivityContext, true);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            holder.layoutScrollMenu.removeAllViews();
            holder.layoutScrollMenu.addView(holder.scrollMenuView, params);


            // Each tab is wrapped in a ListItem2 under "TAG_ITEM", the form setData takes.
            ArrayList<ListItem2> initialTabs = new ArrayList<>();
            for (int i = 0; i < tabItems.size(); i++) {

                TabItem tabItem = tabItems.get(i);
                ListItem2 item = new ListItem2();
                item.set("TAG_ITEM", tabItem);
                initialTabs.add(item);
            }
            holder.scrollMenuView.setData(initialTabs);

            holder.scrollMenuView.setSelPosition(0);
            // Only CtgTree tabs are forwarded to the listener; other tab types are ignored.
            holder.scrollMenuView.setSwipeTabListener(new TabSelectionListener() {
                @Override
                public void onTabSelected(View v, int index, TabItem data) {
                    if (data == null || !(data instanceof CtgTree)) {
                        return;
                    }


                    CtgTree ctgTree = (CtgTree)data;
                    if (eventListener != null) {
                        eventListener.onCtgScrollMenuClick(ctgTree);
                    }


                }
            });
        }

        // Captions are written last, on every bind that gets past the scroll menu checks.
        holder.text01.setText(titile01);
        holder.text02.setText(titile02);
        holder.text03.setText(titile03);
        holder.text04.setText(titile04);

    }

    /**
     * Sets up a normal menu row from a SpecialStoreMain. Nothing happens for a null payload or
     * when the holder's view is not a SpecialCtgNormalMenuView, which guards the cast of a
     * RootViewHolder's view.
     */
    public final void bindNormalMenu(RootViewHolder holder, String shopId, Object data, int position) {
        if (data == null) {
            return;
        }
        if (!(holder.itemView instanceof SpecialCtgNormalMenuView)) {
            return;
        }

        SpecialStoreMain main = (SpecialStoreMain)data;
        SpecialCtgNormalMenuView view = ((SpecialCtgNormalMenuView)holder.itemView);
        view.setSpecialStoreSearchClickListener(searchClickListener);
        // The menu is hidden on every bind; the logo's value2 becomes the brand top image and the
        // menu color follows the store options.
        view.setMenuVisible(false);
        if (main.getOption() != null) {
            if (main.getOption().getLogo() != null) {
                view.setBrandTopImg(main.getOption().getLogo().getValue2());
                view.setMenuColor(main.getOptionColor());
            }
        }

        view.setClipShare(main, getDisplayMall(), shareHelper);
    }

    /**
     * Rebuilds a scroll category menu row from a tab list payload on every bind, unlike the
     * emphasis header's scroll menu, which is built once per holder.
     */
    public final void bindScrollMenu(RootViewHolder holder, Object data, int position) {
        if (data == null) {
            return;
        }
        if (!(holder.itemView instanceof SpecialCtgScrollMenuView)) {
            return;
        }

        // Forwards only CtgTree tabs to onCtgScrollMenuClick.
        TabSelectionListener tabSelectionListener = new TabSelectionListener() {
            @Override
            public void onTabSelected(View view, int i, TabItem tabItem) {
                if (tabItem == null || !(tabItem instanceof CtgTree)) {
                    return;
                }
                CtgTree ctgTree = (CtgTree)tabItem;
                if (eventListener != null) {
                    eventListener.onCtgScrollMenuClick(ctgTree);
                }
            }
        };

        // A payload that is not an ArrayList fails the cast, which is logged, and the method
        // returns without changing the view.
        ArrayList<TabItem> tabItems = null;
        try {
            tabItems = (ArrayList<TabItem>)data;
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (tabItems == null) {
            return;
        }

        SpecialCtgScrollMenuView view = ((SpecialCtgScrollMenuView)holder.itemView);
        view.setSwipeTabListener(tabSelectionListener);

        // Tabs are wrapped under "TAG_ITEM", and the selection is reset to the first tab on each
        // bind.
        ArrayList<ListItem2> initialTabs = new ArrayList<>();
        for (int i = 0; i < tabItems.size(); i++) {
            TabItem tabItem = tabItems.get(i);
            ListItem2 item = new ListItem2();
            item.set("TAG_ITEM", tabItem);
            initialTabs.add(item);
        }
        view.setData(initialTabs);

        view.setSelPosition(0);
    }

    /**
     * Sets the click of a best-items "more" row. A null payload leaves the previous listener in
     * place.
     */
    public final void bindNormalCtgBestMore(TitleViewHolder4 holder, BestItemData data) {
        if (data == null) {
            return;
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (eventListener != null) {
                    // Tracking code "t00004" is sent only when a listener will handle the click.
                    holder.sendReactingNew("t00004");
                    eventListener.onNormalCtgBestMoreClick(data);
                }
            }
        });
    }

    /**
     * Builds the holiday tab strip of a product corner. TAG_CORNER_IDX and TAG_SELECT_IDX are
     * unboxed to int, so the row must carry both.
     */
    public final void bindHolidayTabProduct(RootViewHolder holder, Object data, int position) {
        if (data == null) {
            return;
        }
        if (!(holder.itemView instanceof SpecialHolidayTabProductTabView)) {
            return;
        }
        ListItem2 itemData = getBaseItemAtList(position);
        final int cornerIdx = (int)itemData.get(TAG_CORNER_IDX);
        final int selectIdx = (int)itemData.get(TAG_SELECT_IDX);
        TabSelectionListener tabSelectionListener = new TabSelectionListener() {
            @Override
            public void onTabSelected(View view, int i, TabItem tabItem) {
                if (tabItem == null || !(tabItem instanceof CtgTree)) {
                    return;
                }

                if (eventListener != null) {
                    // The product count is read from the row when the tab is tapped, not when it
                    // is bound, so later updates to TAG_PRODUCT_CNT are picked up.
                    int productCount = (int)itemData.get(TAG_PRODUCT_CNT);
                    eventListener.onHolidayTabProductTabClick(cornerIdx, i, productCount, tabItem.getTabItemNm());
                }
            }
        };
        SpecialHolidayTabProductTabView productTabView = (SpecialHolidayTabProductTabView)holder.itemView;
        CenterScrollableRecyclerView centerScrollableRecyclerView = productTabView.getSwipeTabLayout();

        // Tabs are set up only once per view
        if (productTabView.isInitialized()) {
            return;
        }

        // A payload that is not an ArrayList fails the cast, which is logged, and the method
        // returns.
        ArrayList<TabItem> tabItems = null;
        try {
            tabItems = (ArrayList<TabItem>)data;
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (tabItems == null) {
            return;
        }
        ArrayList<ListItem2> items = new ArrayList<>();
        // Only the tab whose index equals selectIdx is flagged as selected; with selectIdx 2 and
        // four tabs, only the third is marked.
        for (int i = 0; i < tabItems.size(); i++) {
            TabItem tabItem = tabItems.get(i);
            ListItem2 item = new ListItem2();
            item.set("TAG_ITEM", tabItem);
            item.set("TAG_SELECTED", i == selectIdx);
            items.add(item);
        }

        // The listener and wrapped tabs go to the view together, and the swipe tab list is then
        // moved to the stored selection.
        productTabView.setBaseItems(tabSelectionListener, items);

        centerScrollableRecyclerView.setSelectedPosition(selectIdx);
    }
}
