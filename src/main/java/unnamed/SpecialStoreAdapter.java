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
    public static final int TYPE_BANNER_HTML = 21;
    public static final int TYPE_COMMON_BANNER = 20;
    public static final int TYPE_CTG_CHILD = 16;
    public static final int TYPE_CTG_SIBLING = 15;
    public static final int TYPE_FILTER = 17;
    public static final int TYPE_GIFT_BANNER = 14;
    public static final int TYPE_IMG_TXT_BANNER = 22;
    public static final int TYPE_OPTION_BAR = 19;
    public static final int TYPE_OPTION_LIST = 18;
    public SpecialStoreViewHolder ctgSiblingHolder;
    public SearchFilterViewHolder filterViewHolder = null;
    public CategoryClickListener categoryListener;
    public CategoryAdapter5.OnCategoryClickListener itemClickListener;
    public int itemCount = 0;
    public int itemHeight = 80;
    public FilterHelper bridgeCallback;
    /**
     * Matches the literal 3 used in the grid layout and in the padding and height math. Changing
     * one without the others breaks the layout.
     */
    public final int spanCount = 3;
    /**
     * Holds the last bound HTML banner WebView so onDestroyWebView can release it.
     */
    public WebView webView;

    public interface CategoryClickListener {
        void OnCategoryGrandParentClick(View v);

        void OnCategoryParentClick(View v);

        void OnCategoryTitleClick(View v, TextView title);
    }

    public SpecialStoreAdapter(DisplayMall displayMall, CategoryClickListener listener, CategoryAdapter5.OnCategoryClickListener itemClickListener2, FilterHelper bridgeCallback2) {
        super(displayMall);
        this.categoryListener = listener;
        this.itemClickListener = itemClickListener2;
        this.bridgeCallback = bridgeCallback2;
        // Overrides the 80 default with the dimension resource. This relies on sActivityContext
        // being set when the adapter is built.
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
        int remain = 0;
        // Full rows times row height, plus one more row if any items are left over. For example, 7
        // items at 80 px give 2*80 + 80 = 240.
        int height = (this.itemCount / 3) * this.itemHeight;
        if (this.itemCount % 3 != 0) {
            remain = this.itemHeight;
        }
        int height2 = height + remain;
        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        layoutParams.height = height2;
        recyclerView.setLayoutParams(layoutParams);
    }

    public void onDestroyWebView() {
        if (this.webView != null) {
            this.webView.removeAllViews();
            this.webView.destroy();
            this.webView = null;
        }
    }

    public final void bindGiftBanner(SpecialStoreViewHolder holder, CornrSetItemUnit item, int position) {
        // 3.5 is the fallback ratio when parsing throws. Float division by a zero height does not
        // throw; it yields Infinity or NaN instead.
        float ratio = 3.5f;
        try {
            ratio = ((float) StringUtils4.toIntDef(item.getImgWidth(), 0)) / ((float) StringUtils4.toIntDef(item.getImgHeight(), 0));
        } catch (Exception e) {
        }
        holder.bannerimg.setAspectRatio(ratio);
        FrescoImageLoader.loadImage(new ImageLoadTag(getClass(), "setImageResources"), 200, holder.bannerimg, item.getImgFileNm(), null);
        holder.bannerimg.setOnClickListener(view -> onGiftBannerClick(holder, item, view));
    }

    public final void bindHtmlBanner(WebViewHolder holder, CornerDataListI item) {
        this.webView = holder.getWebView();
        holder.loadUrl(item.getUrl());
    }

    public final void bindOptionList(FilterOptionListHolder holder, FilterViewData item) {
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

    public final void bindCommonBanner(SpecialStoreViewHolder holer, CornerDataListI item, int position) {
        BannerUtils.setBannerUsingFresco(new ImageLoadTag(getClass(), "setCommonBanner"), holer.bannerimg, item.getImageBanr(), item.getImageBanr(), 200, null);
    }

    public final void bindImgTxtBanner(SpecialStoreViewHolder holder, CornerDataListI item) {
        // With no image, every part of the banner is hidden and no click listener is set.
        if (item.getImageBanr() == null || TextUtils.isEmpty(item.getImageBanr().getImgFileNm())) {
            holder.bannerimg.setVisibility(8);
            holder.tvmainbanner.setVisibility(8);
            holder.tvtitle.setVisibility(8);
            holder.tvsubbanner.setVisibility(8);
            holder.layoutBottom.setVisibility(8);
            return;
        }
        holder.bannerimg.setVisibility(0);
        holder.layoutBottom.setVisibility(0);
        BannerUtils.setBannerRatio(holder.bannerimg, item.getImageBanr().getImgWidth(), item.getImageBanr().getImgHeight(), Float.valueOf(2.1f));
        FrescoImageLoader.loadImage(new ImageLoadTag(getClass(), ""), 200, holder.bannerimg, item.getImageBanr().getImgFileNm(), null);
        if (TextUtils.isEmpty(item.getImageBanr().getMaiTitleNm1()) && TextUtils.isEmpty(item.getImageBanr().getMaiTitleNm2())) {
            holder.tvmainbanner.setVisibility(8);
            holder.tvtitle.setVisibility(8);
            // With no main titles, the subtitle takes a 20dp side margin and a 16dp top margin so
            // it sits below the image.
            LinearLayout.LayoutParams subLayoutParams = new LinearLayout.LayoutParams(-1, -2);
            int margin = DisplayUtils.dpToPx(SsgApplication.sActivityContext, 20);
            subLayoutParams.setMargins(margin, DisplayUtils.dpToPx(SsgApplication.sActivityContext, 16), margin, 0);
            holder.tvsubbanner.setLayoutParams(subLayoutParams);
        } else {
            holder.tvmainbanner.setVisibility(0);
            holder.tvtitle.setVisibility(0);
            if (!TextUtils.isEmpty(item.getImageBanr().getMaiTitleNm1())) {
                holder.tvmainbanner.setText(item.getImageBanr().getMaiTitleNm1());
            } else {
                holder.tvmainbanner.setVisibility(8);
            }
            if (!TextUtils.isEmpty(item.getImageBanr().getMaiTitleNm2())) {
                holder.tvtitle.setText(item.getImageBanr().getMaiTitleNm2());
            } else {
                holder.tvtitle.setVisibility(8);
            }
        }
        if (TextUtils.isEmpty(item.getImageBanr().getSubtitlNm1()) && TextUtils.isEmpty(item.getImageBanr().getSubtitlNm2())) {
            holder.tvsubbanner.setVisibility(8);
        } else {
            holder.tvsubbanner.setVisibility(0);
            // Subtitles are joined with a newline. The newline is added only after the first
            // subtitle, so only the second can end the text.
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
        // The bottom container is hidden only when all three texts are hidden.
        if (holder.tvmainbanner.getVisibility() == 8 && holder.tvtitle.getVisibility() == 8 && holder.tvsubbanner.getVisibility() == 8) {
            holder.layoutBottom.setVisibility(8);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), item.getImageBanr().getReactingDepth1());
                WebLauncher.get().loadUrl(item.getImageBanr().getLnkdUrl());
            }
        });
    }

    public final void bindCategoryList(SpecialStoreViewHolder holder, ArrayList<CtgTree> list, int position) {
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
        // A null or empty list hides the grid and skips adapter setup.
        holder.mRootCategoryRecyclerView.setVisibility(size < 1 ? 8 : 0);
        if (size < 1) {
            return;
        }
        // Pad the list with empty entries so the last grid row is full.
        ArrayList<CtgTree> paddedList = (ArrayList<CtgTree>) list.clone();
        if (paddedList.size() % 3 != 0) {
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
        // itemCount drives setRecyclerHeight, so it must be the padded size to count whole rows.
        this.itemCount = paddedList.size();
        // Resizing is posted 100 ms later rather than applied during the bind.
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
        if (this.ctgSiblingHolder != null && this.ctgSiblingHolder.textCtgCurrent != null) {
            this.ctgSiblingHolder.textCtgCurrent.setSelected(selected);
        }
    }

    @Override
    public void onBindVHolder(RecyclerView.ViewHolder holder, int position) {
        // The view type numbers match the TYPE_ constants above. Any other type goes to the base
        // adapter.
        switch (getItemViewType(position)) {
            case 14:
                bindGiftBanner((SpecialStoreViewHolder) holder, (CornrSetItemUnit) getItem(position), position);
                return;
            case 15:
                // Kept so setCtgSiblingSelect can toggle the current-category text later.
                this.ctgSiblingHolder = (SpecialStoreViewHolder) holder;
                this.ctgSiblingHolder.setCtgSibling((SpecialCategoryHeaderData) getItem(position));
                return;
            case 16:
                bindCategoryList((SpecialStoreViewHolder) holder, (ArrayList) getItem(position), position);
                return;
            case 17:
                bindFilter((SearchFilterViewHolder) holder, (FilterViewData) getItem(position));
                return;
            case 18:
                bindOptionList((FilterOptionListHolder) holder, (FilterViewData) getItem(position));
                return;
            case 19:
                bindOptionBar((FilterOptionBarViewHolder) holder, (FilterViewData) getItem(position));
                return;
            case 20:
                bindCommonBanner((SpecialStoreViewHolder) holder, (CornerDataListI) getItem(position), position);
                return;
            case 21:
                bindHtmlBanner((WebViewHolder) holder, (CornerDataListI) getItem(position));
                return;
            case 22:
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
            case 14:
                return new SpecialStoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.list_special_store_sub_gift_banner, parent, false), viewType);
            case 15:
                SpecialStoreViewHolder ctgSiblingVH = new SpecialStoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.list_item_special_sub_ctg_sibling, parent, false), viewType);
                ctgSiblingVH.setCtgSiblingListener(this.categoryListener);
                return ctgSiblingVH;
            case 16:
                return new SpecialStoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.list_item_special_sub_ctg_child, parent, false), viewType);
            case 17:
                SearchFilterViewHolder holder = new SearchFilterViewHolder(parent.getContext(), parent, this.bridgeCallback);
                holder.setBridgeCallback(getBridgeCallback());
                return holder;
            case 18:
                return new FilterOptionListHolder(parent.getContext(), parent, this.bridgeCallback, getBridgeCallback());
            case 19:
                return new FilterOptionBarViewHolder(parent.getContext(), parent, this.bridgeCallback, getBridgeCallback());
            case 20:
                return new SpecialStoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.list_special_store_sub_comm_banner, parent, false), viewType);
            case 21:
                // The WebView is created in code, with no XML layout.
                WebViewHolder holder2 = new WebViewHolder(new WebView(parent.getContext()));
                holder2.setEventListener(getBridgeCallback());
                return holder2;
            case 22:
                return new SpecialStoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.list_item_special_store_sub_img_txt_banner, parent, false), viewType);
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }
}
