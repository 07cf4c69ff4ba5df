/*
 * Extends a RecyclerView base adapter with nine view types, numbered 14 to 22, for banners,
 * category rows and filter bars. It creates and binds a holder for each of these types and hands
 * any other type to the base class. Banner rows load images through Fresco and open links with
 * WebLauncher on click; for HTML banners the bound WebView is kept so onDestroyWebView can release
 * it. The category-child row shows a three-column grid whose height is set from itemCount and
 * itemHeight in a delayed post after binding. The last bound sibling-category holder is kept so
 * setCtgSiblingSelect can toggle its selection from outside.
 */
package unnamed;

import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.specialstore.CornerDataListI;
import com.minolio.base.data.entity.specialstore.CornrSetItemUnit;
import com.minolio.base.data.entity.specialstore.CtgTree;
import com.minolio.base.presentation.common.banner.BannerUtils;
import com.minolio.base.presentation.productlist.specialstore.entity.SpecialCategoryHeaderData;

import java.util.ArrayList;

public class SpecialStoreAdapter extends BaseAdapter2 {
    public static final String EXTRA_MENU_COLOR = "menu_color";
    public static final String EXTRA_MENU_VISIBLE = "menu_visible";
    /**
     * Values 14 to 22 are the view types handled here. onCreateViewHolder and onBindVHolder must
     * map each value to the same holder class, or the casts in onBindVHolder fail.
     */
    public static final int TYPE_BANNER_HTML = 21;
    public static final int TYPE_COMMON_BANNER = 20;
    public static final int TYPE_CTG_CHILD = 16;
    public static final int TYPE_CTG_SIBLING = 15;
    public static final int TYPE_FILTER = 17;
    public static final int TYPE_GIFT_BANNER = 14;
    public static final int TYPE_IMG_TXT_BANNER = 22;
    public static final int TYPE_OPTION_BAR = 19;
    public static final int TYPE_OPTION_LIST = 18;
    /**
     * Set each time a sibling-category row is bound; null until then.
     */
    public SpecialStoreViewHolder ctgSiblingHolder;
    public SearchFilterViewHolder filterViewHolder = null;
    public CategoryClickListener categoryListener;
    public CategoryAdapter5.OnCategoryClickListener itemClickListener;
    /**
     * Padded cell count of the last bound category grid, read by setRecyclerHeight.
     */
    public int itemCount = 0;
    /**
     * A pixel default that the constructor replaces with the category_item_height dimension.
     */
    public int itemHeight = 80;
    public FilterHelper bridgeCallback;
    public final int spanCount = 3;
    /**
     * Holds only the WebView of the most recently bound HTML banner.
     */
    public WebView webView;

    public interface CategoryClickListener {
        void OnCategoryGrandParentClick(View v);

        void OnCategoryParentClick(View v);

        void OnCategoryTitleClick(View v, TextView title);
    }

    public SpecialStoreAdapter(DisplayMall displayMall, CategoryClickListener listener, CategoryAdapter5.OnCategoryClickListener itemClickListener, FilterHelper bridgeCallback) {
        super(displayMall);
        this.categoryListener = listener;
        this.itemClickListener = itemClickListener;
        this.bridgeCallback = bridgeCallback;
        // Requires SsgApplication.sActivityContext to be set before construction; getDimension
        // returns pixels, truncated here to int.
        this.itemHeight = (int) SsgApplication.sActivityContext.getResources().getDimension(DimenRes2.category_item_height);
    }

    public static void onGiftBannerClick(SpecialStoreViewHolder holder, CornrSetItemUnit item, View view) {
        holder.sendReactingOld("배너_클릭");
        WebLauncher.get().loadUrl(item.getLnkdUrl());
    }

    public SearchFilterViewHolder getFilterViewHolder() {
        return this.filterViewHolder;
    }

    // Sizes the grid to fit all rows of the category list.
    public final void setRecyclerHeight(RecyclerView recyclerView) {
        // The row count is rounded up. With itemCount 7 and itemHeight 80, 7 / 3 = 2 full rows
        // give 160, plus one partial row of 80, for a height of 240.
        int remain = 0;
        int height = (this.itemCount / 3) * this.itemHeight;
        if (this.itemCount % 3 != 0) {
            remain = this.itemHeight;
        }
        int totalHeight = height + remain;
        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        layoutParams.height = totalHeight;
        recyclerView.setLayoutParams(layoutParams);
    }

    public void onDestroyWebView() {
        if (this.webView != null) {
            this.webView.removeAllViews();
            // The view is cleared of children and destroyed, then the reference is dropped, so a
            // second call does nothing.
            this.webView.destroy();
            this.webView = null;
        }
    }

    public final void bindGiftBanner(SpecialStoreViewHolder holder, CornrSetItemUnit item, int position) {
        float ratio = 3.5f;
        try {
            // The ratio is width over height, parsed from the item's strings with each defaulting
            // to 0; "700" and "200" give 3.5. If reading them throws, the 3.5 default stays.
            ratio = ((float) StringUtils4.toIntDef(item.getImgWidth(), 0)) / ((float) StringUtils4.toIntDef(item.getImgHeight(), 0));
        } catch (Exception e) {
        }
        holder.bannerimg.setAspectRatio(ratio);
        FrescoImageLoader.loadImage(new ImageLoadTag(getClass(), "setImageResources"), 200, holder.bannerimg, item.getImgFileNm(), null);
        // The click first sends a reacting log through the holder, then opens the item's linked
        // URL.
        holder.bannerimg.setOnClickListener(view -> onGiftBannerClick(holder, item, view));
    }

    public final void bindHtmlBanner(WebViewHolder holder, CornerDataListI item) {
        // Stored so that onDestroyWebView can destroy it later.
        this.webView = holder.getWebView();
        holder.loadUrl(item.getUrl());
    }

    public final void bindOptionList(FilterOptionListHolder holder, FilterViewData item) {
        // A null item leaves the holder showing whatever it was last bound with.
        if (item != null) {
            holder.setData(item);
        }
    }

    public final void bindOptionBar(FilterOptionBarViewHolder holder, FilterViewData item) {
        if (item != null) {
            holder.setData(item);
        }
    }

    public final void bindFilter(SearchFilterViewHolder holder, FilterViewData item) {
        if (item != null) {
            holder.setData(item);
        }
    }

    public final void bindCommonBanner(SpecialStoreViewHolder holder, CornerDataListI item, int position) {
        BannerUtils.setBannerUsingFresco(new ImageLoadTag(getClass(), "setCommonBanner"), holder.bannerimg, item.getImageBanr(), item.getImageBanr(), 200, null);
    }

    public final void bindImgTxtBanner(SpecialStoreViewHolder holder, CornerDataListI item) {
        // Without an image file name, the image and all text views collapse, and the method
        // returns before setting a click listener.
        if (item.getImageBanr() == null || TextUtils.isEmpty(item.getImageBanr().getImgFileNm())) {
            holder.bannerimg.setVisibility(View.GONE);
            holder.tvmainbanner.setVisibility(View.GONE);
            holder.tvtitle.setVisibility(View.GONE);
            holder.tvsubbanner.setVisibility(View.GONE);
            holder.layoutBottom.setVisibility(View.GONE);
            return;
        }
        holder.bannerimg.setVisibility(View.VISIBLE);
        holder.layoutBottom.setVisibility(View.VISIBLE);
        BannerUtils.setBannerRatio(holder.bannerimg, item.getImageBanr().getImgWidth(), item.getImageBanr().getImgHeight(), Float.valueOf(2.1f));
        FrescoImageLoader.loadImage(new ImageLoadTag(getClass(), ""), 200, holder.bannerimg, item.getImageBanr().getImgFileNm(), null);
        // When neither main title has text, the subtitle gets 20 dp side margins and a 16 dp top
        // margin.
        if (TextUtils.isEmpty(item.getImageBanr().getMaiTitleNm1()) && TextUtils.isEmpty(item.getImageBanr().getMaiTitleNm2())) {
            holder.tvmainbanner.setVisibility(View.GONE);
            holder.tvtitle.setVisibility(View.GONE);
            LinearLayout.LayoutParams subLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int margin = DisplayUtils.dpToPx(SsgApplication.sActivityContext, 20);
            subLayoutParams.setMargins(margin, DisplayUtils.dpToPx(SsgApplication.sActivityContext, 16), margin, 0);
            holder.tvsubbanner.setLayoutParams(subLayoutParams);
        } else {
            holder.tvmainbanner.setVisibility(View.VISIBLE);
            holder.tvtitle.setVisibility(View.VISIBLE);
            // Each title line is shown only if it has text, so one of the two can still be hidden
            // here.
            if (!TextUtils.isEmpty(item.getImageBanr().getMaiTitleNm1())) {
                holder.tvmainbanner.setText(item.getImageBanr().getMaiTitleNm1());
            } else {
                holder.tvmainbanner.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(item.getImageBanr().getMaiTitleNm2())) {
                holder.tvtitle.setText(item.getImageBanr().getMaiTitleNm2());
            } else {
                holder.tvtitle.setVisibility(View.GONE);
            }
        }
        if (TextUtils.isEmpty(item.getImageBanr().getSubtitlNm1()) && TextUtils.isEmpty(item.getImageBanr().getSubtitlNm2())) {
            holder.tvsubbanner.setVisibility(View.GONE);
        } else {
            holder.tvsubbanner.setVisibility(View.VISIBLE);
            // Subtitles are joined with a newline: "A" and "B" give "A\nB", the first alone gives
            // "A\n", and the second alone gives "B".
            StringBuilder sb = new StringBuilder();
            if (!TextUtils.isEmpty(item.getImageBanr().getSubtitlNm1())) {
                sb.append(item.getImageBanr().getSubtitlNm1());
                sb.append("\n");
            }
            if (!TextUtils.isEmpty(item.getImageBanr().getSubtitlNm2())) {
                sb.append(item.getImageBanr().getSubtitlNm2());
            }
            holder.tvsubbanner.setText(sb.toString());
        }
        // The bottom layout is hidden only when all three text views have ended up gone.
        if (holder.tvmainbanner.getVisibility() == View.GONE && holder.tvtitle.getVisibility() == View.GONE && holder.tvsubbanner.getVisibility() == View.GONE) {
            holder.layoutBottom.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs with the top display mall's site number and the banner's reacting depth,
                // then opens the banner's link.
                ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), item.getImageBanr().getReactingDepth1());
                WebLauncher.get().loadUrl(item.getImageBanr().getLnkdUrl());
            }
        });
    }

    public final void bindCategoryList(SpecialStoreViewHolder holder, ArrayList<CtgTree> list, int position) {
        // The adapter and the grid layout manager below are both built from this context, so
        // binding stops here without it.
        if (SsgApplication.sActivityContext == null) {
            return;
        }
        int emptyCount = 0;
        int size;
        if (list == null) {
            size = 0;
        } else {
            size = list.size();
        }
        // A null or empty list hides the grid and returns, leaving itemCount unchanged.
        holder.mRootCategoryRecyclerView.setVisibility(size < 1 ? View.GONE : View.VISIBLE);
        if (size < 1) {
            return;
        }
        // Pad the list with empty entries so the last grid row is full.
        ArrayList<CtgTree> paddedList = (ArrayList<CtgTree>) list.clone();
        if (paddedList.size() % 3 != 0) {
            // For 7 items, 7 % 3 = 1, so emptyCount is 2 and two empty CtgTree entries are added,
            // giving 9. For 8 items, emptyCount is 1, also giving 9.
            emptyCount = 3 - paddedList.size() % 3;
            paddedList.add(new CtgTree());
            if (emptyCount > 1) {
                paddedList.add(new CtgTree());
            }
        }
        if (holder.mRootCategoryAdapter == null) {
            // The adapter receives the unpadded list plus emptyCount, not paddedList. It is
            // created only once per holder; every bind passes it the current data.
            holder.mRootCategoryAdapter = new CategoryAdapter5(SsgApplication.sActivityContext);
            GridLayoutManager manager = new GridLayoutManager(SsgApplication.sActivityContext, 3);
            holder.mRootCategoryRecyclerView.setLayoutManager(manager);
            holder.mRootCategoryRecyclerView.setAdapter(holder.mRootCategoryAdapter);
            holder.mRootCategoryAdapter.setOnItemClickListener(this.itemClickListener);
        }
        holder.mRootCategoryAdapter.setCtgList(list, false);
        holder.mRootCategoryAdapter.setDummyCnt(emptyCount);
        holder.mRootCategoryAdapter.notifyDataSetChanged();
        // Takes the padded size, which is always a multiple of 3 here, so setRecyclerHeight adds
        // no partial row.
        this.itemCount = paddedList.size();
        // The height is applied 100 ms later on the current thread's looper. itemCount is a single
        // adapter-wide field, so the post uses whatever value it holds when it runs.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                SpecialStoreAdapter.applyRecyclerHeight(SpecialStoreAdapter.this, holder.mRootCategoryRecyclerView);
            }
        }, 100L);
    }

    public static void applyRecyclerHeight(SpecialStoreAdapter adapter, RecyclerView recyclerView) {
        adapter.setRecyclerHeight(recyclerView);
    }

    public void setCtgSiblingSelect(boolean selected) {
        // Does nothing until a sibling-category row has been bound.
        if (this.ctgSiblingHolder != null && this.ctgSiblingHolder.textCtgCurrent != null) {
            this.ctgSiblingHolder.textCtgCurrent.setSelected(selected);
        }
    }

    @Override
    public void onBindVHolder(RecyclerView.ViewHolder holder, int position) {
        // Any other type goes to the base adapter.
        switch (getItemViewType(position)) {
            // Gift banners bind a CornrSetItemUnit, while the common, HTML and image-text banners
            // bind a CornerDataListI.
            case TYPE_GIFT_BANNER:
                bindGiftBanner((SpecialStoreViewHolder) holder, (CornrSetItemUnit) getItem(position), position);
                return;
            case TYPE_CTG_SIBLING:
                // The holder is kept for setCtgSiblingSelect before the header data is set.
                this.ctgSiblingHolder = (SpecialStoreViewHolder) holder;
                this.ctgSiblingHolder.setCtgSibling((SpecialCategoryHeaderData) getItem(position));
                return;
            case TYPE_CTG_CHILD:
                // The item at this position must be an ArrayList of CtgTree; the raw cast is
                // unchecked.
                bindCategoryList((SpecialStoreViewHolder) holder, (ArrayList) getItem(position), position);
                return;
            case TYPE_FILTER:
                bindFilter((SearchFilterViewHolder) holder, (FilterViewData) getItem(position));
                return;
            case TYPE_OPTION_LIST:
                bindOptionList((FilterOptionListHolder) holder, (FilterViewData) getItem(position));
                return;
            case TYPE_OPTION_BAR:
                bindOptionBar((FilterOptionBarViewHolder) holder, (FilterViewData) getItem(position));
                return;
            case TYPE_COMMON_BANNER:
                bindCommonBanner((SpecialStoreViewHolder) holder, (CornerDataListI) getItem(position), position);
                return;
            case TYPE_BANNER_HTML:
                bindHtmlBanner((WebViewHolder) holder, (CornerDataListI) getItem(position));
                return;
            case TYPE_IMG_TXT_BANNER:
                bindImgTxtBanner((SpecialStoreViewHolder) holder, (CornerDataListI) getItem(position));
                return;
            default:
                super.onBindVHolder(holder, position);
                return;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_GIFT_BANNER:
                // Gift, sibling, child, common and image-text rows all use SpecialStoreViewHolder
                // with different layouts, and each holder receives its viewType.
                return new SpecialStoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.list_special_store_sub_gift_banner, parent, false), viewType);
            case TYPE_CTG_SIBLING:
                SpecialStoreViewHolder ctgSiblingVH = new SpecialStoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.list_item_special_sub_ctg_sibling, parent, false), viewType);
                ctgSiblingVH.setCtgSiblingListener(this.categoryListener);
                return ctgSiblingVH;
            case TYPE_CTG_CHILD:
                return new SpecialStoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.list_item_special_sub_ctg_child, parent, false), viewType);
            case TYPE_FILTER:
                // The filter holder gets this adapter's FilterHelper in its constructor and the
                // base adapter's bridge callback through a setter. The option list and bar holders
                // take both in their constructors.
                SearchFilterViewHolder holder = new SearchFilterViewHolder(parent.getContext(), parent, this.bridgeCallback);
                holder.setBridgeCallback(getBridgeCallback());
                return holder;
            case TYPE_OPTION_LIST:
                return new FilterOptionListHolder(parent.getContext(), parent, this.bridgeCallback, getBridgeCallback());
            case TYPE_OPTION_BAR:
                return new FilterOptionBarViewHolder(parent.getContext(), parent, this.bridgeCallback, getBridgeCallback());
            case TYPE_COMMON_BANNER:
                return new SpecialStoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.list_special_store_sub_comm_banner, parent, false), viewType);
            case TYPE_BANNER_HTML:
                // This type builds a WebView in code instead of inflating a layout, and wires the
                // base bridge callback to its events.
                WebViewHolder webViewHolder = new WebViewHolder(new WebView(parent.getContext()));
                webViewHolder.setEventListener(getBridgeCallback());
                return webViewHolder;
            case TYPE_IMG_TXT_BANNER:
                return new SpecialStoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.list_item_special_store_sub_img_txt_banner, parent, false), viewType);
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }
}
