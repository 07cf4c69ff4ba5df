/*
 * Drives an expandable RecyclerView of search filter groups. Each GroupItem is a header row and
 * its ChildItems are the filter bodies, and both are typed by the view type codes declared below.
 * The lists arrive through setItemData. The create and bind callbacks pick a holder and a bind
 * method for each normalized type, and header summaries are read from selectedFilter. A tap on a
 * filter row flips the FilterItem4 selection flag, passes the item to the FilterEventListener set
 * with setSearchExpandableModel, then calls refresh on the SearchRefreshListener. A header tap
 * collapses or expands its group, logs the action and scrolls; several handlers use searchModel
 * and searchView unchecked, so both must be set before any tap.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder;
import com.h6ah4i.android.widget.advrecyclerview.utils.RecyclerViewAdapterUtils;
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils;
import com.minolio.base.SsgApplication;
import com.minolio.base.presentation.common.widget.fv.FlexLayoutManager;
import com.minolio.base.presentation.productlist.lnb.layout.DeptFilterFlowLayout;
import com.minolio.base.presentation.productlist.lnb.layout.PriceFilterFlowLayout;
import com.minolio.base.presentation.productlist.lnb.layout.TagFilterFlowLayout;
import com.minolio.base.presentation.productlist.lnb.sub.style.LnbFilterSubStyleAdapter;
import com.minolio.feature.abcmm.presentation.module.ModuleData;
import com.minolio.feature.search_old.data.entity.BrandSearchFilter;
import com.minolio.feature.search_old.data.entity.CategoryFilter;
import com.minolio.feature.search_old.data.entity.ClsGroupFilter;
import com.minolio.feature.search_old.data.entity.ClsItemFilter;
import com.minolio.feature.search_old.data.entity.FilterList;
import com.minolio.feature.search_old.data.entity.PriceGroupFilter;
import com.minolio.feature.search_old.presentation.flow.layout.SearchFilterTextView;
import com.tool.component.LabelComponent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Builds on the advrecyclerview base adapter, with one holder base type for both groups and
 * children. The adapter is also the click listener, set on group header rows only, which is how
 * expansion is driven.
 */
public class SearchLnbExpandableAdapter extends AbstractExpandableItemAdapter<SearchLnbExpandableAdapter.ExpandableViewHolder, SearchLnbExpandableAdapter.ExpandableViewHolder> implements View.OnClickListener {
    /**
     * Each group root code is a multiple of 100 and its child row is the root plus 10, for example
     * 300 and 310 for brands. The store row 450 and the more row 990 do not follow this pattern.
     * normalizeViewType divides by 100, so any value from 1900 to 1999 folds into the common
     * filter pair.
     */
    public static final int TYPE_BENEFIT_FILTER_CHILD = 610;
    public static final int TYPE_BENEFIT_FILTER_ROOT = 600;
    public static final int TYPE_BRAND_CHILD = 310;
    public static final int TYPE_BRAND_ROOT = 300;
    public static final int TYPE_CATEGORY_CHILD = 210;
    public static final int TYPE_CATEGORY_ROOT = 200;
    public static final int TYPE_CLS_FILTER_CHILD = 510;
    public static final int TYPE_CLS_FILTER_ROOT = 500;
    public static final int TYPE_COLOR_FILTER_CHILD = 1210;
    public static final int TYPE_COLOR_FILTER_ROOT = 1200;
    public static final int TYPE_COMMON_FILTER_CHILD = 1910;
    public static final int TYPE_COMMON_FILTER_ROOT = 1900;
    public static final int TYPE_ECO_FILTER_CHILD = 1810;
    public static final int TYPE_ECO_FILTER_ROOT = 1800;
    public static final int TYPE_GENDER_FILTER_CHILD = 1010;
    public static final int TYPE_GENDER_FILTER_ROOT = 1000;
    public static final int TYPE_MATERIAL_FILTER_CHILD = 1410;
    public static final int TYPE_MATERIAL_FILTER_ROOT = 1400;
    public static final int TYPE_MORE = 990;
    public static final int TYPE_OPTION_FILTER_CHILD = 410;
    public static final int TYPE_OPTION_FILTER_ROOT = 400;
    public static final int TYPE_OPTION_FILTER_STORE_CHILD = 450;
    public static final int TYPE_PATTERN_FILTER_CHILD = 1310;
    public static final int TYPE_PATTERN_FILTER_ROOT = 1300;
    public static final int TYPE_PRICE_FILTER_CHILD = 810;
    public static final int TYPE_PRICE_FILTER_ROOT = 800;
    public static final int TYPE_RESEARCH_CHILD = 1710;
    public static final int TYPE_RESEARCH_ROOT = 1700;
    public static final int TYPE_SITE_MALL_CHILD = 110;
    public static final int TYPE_SITE_MALL_ROOT = 100;
    public static final int TYPE_SIZE_FILTER_CHILD = 710;
    public static final int TYPE_SIZE_FILTER_ROOT = 700;
    public static final int TYPE_STYLE_CATEGORY_FILTER_CHILD = 1510;
    public static final int TYPE_STYLE_CATEGORY_FILTER_ROOT = 1500;
    public static final int TYPE_TAG_FILTER_CHILD = 1610;
    public static final int TYPE_TAG_FILTER_ROOT = 1600;
    public static final String TAG = SearchLnbExpandableAdapter.class.getSimpleName();
    public String brandKey;
    public BridgeCallback eventListener;
    /**
     * Backing list for every position. An index in it is the group position the item manager
     * passes in. setItemData and clear replace its contents in place rather than swapping the list
     * object.
     */
    public List<GroupItem> groupItems;
    public GroupViewHolder lastGroupHolder;
    /**
     * Index of the last checked option row, moved down by one when it sits after the inserted
     * store row. Set by the option row click handler and reset to -1 when a row is unchecked.
     */
    public int lastCheckedPositionForOptionFilter = -1;
    public LeftMenuClickListener leftMenuClickListener;
    /**
     * Holds the expanded state of each group. updateArrow reads it on bind, and onClick and
     * checkGroupOpenState change it.
     */
    public RecyclerViewExpandableItemManager mExpandableItemManager;
    public ModuleData moduleData;
    public DisplayMall mspDisplayMall;
    public String pageTitle;
    public String query;
    public String screenName;
    public FilterEventListener searchModel;
    public SearchRefreshListener searchView;
    public SearchFilterManager searchresult;
    /**
     * Read once in the constructor from searchresult. Header summaries and most child binders read
     * the current choices from this field, while bindCategoryChild asks searchresult again on each
     * bind.
     */
    public SearchFilterState selectedFilter;
    /**
     * Group position last expanded by a header tap, or -1 after a collapse.
     */
    public int nExpandedGroup = -1;

    /**
     * Makes the pickup tabs behave like a radio group. When the tapped tab was already selected,
     * every tab is cleared. Otherwise only the tab equal to clickedView ends up selected. The view
     * and its FilterItem4 tag are kept in step.
     */
    private void updateDeptSelection(View tabView, ArrayList tabViews, FilterList filterList, DeptFilterFlowLayout deptFilterFlowLayout, FilterItem4 filterItem4, View clickedView) {
        // Read before any view changes. True means the tapped tab was off and becomes the only
        // selected tab. False means it was on, and every tab is cleared.
        boolean shouldSelect = !tabView.isSelected();
        Iterator it = tabViews.iterator();
        while (true) {
            boolean isClickedTab = true;
            if (!it.hasNext()) {
                break;
            }
            View tab = (View) it.next();
            FilterItem4 tabItem = (FilterItem4) tab.getTag();
            if (tab != clickedView) {
                isClickedTab = false;
            }
            tab.setSelected(shouldSelect && isClickedTab);
            tabItem.setSelected(shouldSelect && isClickedTab);
        }
        // Only the tab whose value is depick opens the store list under the tabs, and only while
        // it is being selected. Tapping any other tab hides that list.
        if (filterList.getValue().equals("depick")) {
            deptFilterFlowLayout.mCenterFlowLayout.setVisibility(shouldSelect ? View.VISIBLE : View.GONE);
        } else {
            deptFilterFlowLayout.mCenterFlowLayout.setVisibility(View.GONE);
        }
        // The listener and the refresh view may both be unset here, so each is checked first. The
        // tapped tab's item is passed on whether it was just selected or just cleared.
        FilterEventListener filterEventListener = this.searchModel;
        if (filterEventListener != null) {
            filterEventListener.selectJumpoInOptionFilter(filterItem4);
        }
        SearchRefreshListener searchRefreshListener = this.searchView;
        if (searchRefreshListener != null) {
            searchRefreshListener.refresh();
        }
    }

    /**
     * Shared base for every row. It is used directly for rows whose whole view is a custom layout
     * (store, price, tag) and for the empty placeholder; those rows are bound through itemView.
     */
    public static class ExpandableViewHolder extends AbstractExpandableItemViewHolder {
        public ExpandableViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Header row. title shows the group name, selectedTitle shows a summary of the current
     * choices, and the arrow's selected state follows expansion through updateArrow.
     */
    public static class GroupViewHolder extends ExpandableViewHolder {
        public ImageView arrow;
        public TextView selectedTitle;
        public TextView title;
        public View vMiddleDivider;

        public GroupViewHolder(View view) {
            super(view);
            this.title = (TextView) view.findViewById(ViewIds2.text_title);
            this.selectedTitle = (TextView) view.findViewById(ViewIds2.text_seleced_title);
            this.arrow = (ImageView) view.findViewById(ViewIds2.image_arrow);
            this.vMiddleDivider = view.findViewById(ViewIds2.middle_divider);
        }
    }

    public static class CategoryViewHolder extends ExpandableViewHolder {
        public View iconRecommend;
        public TextView itemCount;
        public TextView title;
        public View underline;

        public CategoryViewHolder(View view) {
            super(view);
            this.title = (TextView) view.findViewById(ViewIds2.text_title);
            this.itemCount = (TextView) view.findViewById(ViewIds2.text_count);
            this.iconRecommend = view.findViewById(ViewIds2.text_recommend);
            this.underline = view.findViewById(ViewIds2.middle_divider);
        }
    }

    /**
     * Brand row. iconRecommend is shown only when the brand's recommend flag is Y, and the row and
     * badge are greyed out for disabled brands.
     */
    public static class BrandViewHolder extends ExpandableViewHolder {
        public TextView count;
        public LabelComponent iconRecommend;
        public TextView title;
        public View underline;

        public BrandViewHolder(View view) {
            super(view);
            this.title = (TextView) view.findViewById(ViewIds2.text_title);
            this.count = (TextView) view.findViewById(ViewIds2.text_count);
            this.iconRecommend = (LabelComponent) view.findViewById(ViewIds2.text_recommend);
            this.underline = view.findViewById(ViewIds2.middle_divider);
        }
    }

    /**
     * Option row: a single radio inside its own RadioGroup, a drop-down arrow for rows that can
     * open store choices, and a divider and bottom space whose visibility depends on the row's
     * place and state.
     */
    public static class OptionViewHolder extends ExpandableViewHolder {
        public View bottomLine;
        public View bottomSpace;
        public ImageView dropDown;
        public RadioButton radio;
        public RadioGroup radioGroup;

        public OptionViewHolder(View view) {
            super(view);
            this.radio = (RadioButton) view.findViewById(ViewIds2.radio_brand);
            this.radioGroup = (RadioGroup) view.findViewById(ViewIds2.radioGroup);
            this.dropDown = (ImageView) view.findViewById(ViewIds2.img_drop_down);
            this.bottomLine = view.findViewById(ViewIds2.bottom_divider);
            this.bottomSpace = view.findViewById(ViewIds2.bottom_space);
        }
    }

    public static class RecyclerViewHolder extends ExpandableViewHolder {
        public RecyclerView recyclerView;

        public RecyclerViewHolder(View view) {
            super(view);
            this.recyclerView = (RecyclerView) view.findViewById(ViewIds2.recyclerView);
        }
    }

    /**
     * Holds exactly two mall slots in fixed order. bindMallChildren fills them from one child
     * item's list and hides the slots it does not use.
     */
    public static class MallViewHolder extends ExpandableViewHolder {
        public View bottomMargin;
        public ArrayList<LinearLayout> textMallList;
        public View topMargin;

        public MallViewHolder(View view) {
            super(view);
            ArrayList<LinearLayout> arrayList = new ArrayList<>();
            this.textMallList = arrayList;
            arrayList.add((LinearLayout) view.findViewById(ViewIds2.layout_mall1));
            this.textMallList.add((LinearLayout) view.findViewById(ViewIds2.layout_mall2));
            this.topMargin = view.findViewById(ViewIds2.layout_top_margin);
            this.bottomMargin = view.findViewById(ViewIds2.layout_bottom_margin);
        }
    }

    /**
     * Search-within-results row. The include and exclude boxes act as a pair, the EditText holds
     * the keyword, and the image submits it.
     */
    public static class ResearchViewHolder extends ExpandableViewHolder {
        public CheckBox exclude;
        public ImageView imgResearch;
        public CheckBox include;
        public EditText research;

        public ResearchViewHolder(View view) {
            super(view);
            this.include = (CheckBox) view.findViewById(ViewIds2.include_text);
            this.exclude = (CheckBox) view.findViewById(ViewIds2.exclude_text);
            this.research = (EditText) view.findViewById(ViewIds2.edit_research);
            this.imgResearch = (ImageView) view.findViewById(ViewIds2.img_research);
        }
    }

    public interface OnResearchListener {
        void research(String query, boolean isExclude);
    }

    /**
     * All groups start expanded by default in the item manager, and setItemData then applies each
     * GroupItem's isClose. Stable ids are switched on, so the ids in GroupItem and ChildItem must
     * stay the same for the same row across updates. selectedFilter is taken from
     * searchFilterManager at this point.
     */
    public SearchLnbExpandableAdapter(RecyclerViewExpandableItemManager recyclerViewExpandableItemManager, LeftMenuClickListener leftMenuClickListener, DisplayMall displayMall, SearchFilterManager searchFilterManager, String screenName, String query, String pageTitle, String brandKey, ModuleData moduleData) {
        this.query = "";
        this.brandKey = "";
        this.mExpandableItemManager = recyclerViewExpandableItemManager;
        recyclerViewExpandableItemManager.setDefaultGroupsExpandedState(true);
        this.leftMenuClickListener = leftMenuClickListener;
        this.groupItems = new ArrayList();
        this.mspDisplayMall = displayMall;
        setHasStableIds(true);
        this.lastGroupHolder = null;
        this.nExpandedGroup = -1;
        this.searchresult = searchFilterManager;
        this.selectedFilter = searchFilterManager.getSelectedFilter();
        this.screenName = screenName;
        this.query = query;
        this.pageTitle = pageTitle;
        this.brandKey = brandKey;
        this.moduleData = moduleData;
    }

    /**
     * Empties the groups and redraws. The item manager's expanded state is not reset here.
     */
    public void clear() {
        List<GroupItem> list = this.groupItems;
        if (list != null) {
            list.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * One header with its child rows. id is the stable group id and also the key used by
     * scrollToGroupPostion and refreshGroupItem. isClose tells checkGroupOpenState whether to
     * collapse the group and tells scrollToGroupPostion whether to count its children. The
     * three-argument constructor starts the group closed.
     */
    public static class GroupItem {
        public List<ChildItem> children;
        public boolean isClose;
        public final FilterItem4 baseItem;
        public int id;

        public GroupItem(int id, FilterItem4 filterItem4, List<ChildItem> list) {
            this.id = id;
            this.baseItem = filterItem4;
            this.children = list;
            this.isClose = true;
        }

        public FilterItem4 getBaseItem() {
            return this.baseItem;
        }

        public int getViewType() {
            return this.baseItem.getViewType();
        }

        public List<ChildItem> getChildren() {
            return this.children;
        }

        /**
         * Assumes children is non-null and childPosition is within it.
         */
        public int getChildViewType(int childPosition) {
            return this.children.get(childPosition).getViewType();
        }

        public GroupItem(int id, FilterItem4 filterItem4, List<ChildItem> list, boolean isClose) {
            this.id = id;
            this.baseItem = filterItem4;
            this.children = list;
            this.isClose = isClose;
        }
    }

    /**
     * One child row. id is its stable child id, and baseItem carries both the view type and the
     * data that the binders cast.
     */
    public static class ChildItem {
        public FilterItem4 baseItem = null;
        public int id = -1;

        public ChildItem(int id, FilterItem4 filterItem4) {
            this.id = id;
            this.baseItem = filterItem4;
        }

        public int getViewType() {
            return this.baseItem.getViewType();
        }
    }

    @Override
    public int getChildCount(int groupPosition) {
        List<ChildItem> children = this.groupItems.get(groupPosition).getChildren();
        if (children != null) {
            return children.size();
        }
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return this.groupItems.get(groupPosition).getChildren().get(childPosition).id;
    }

    @Override
    public int getChildItemViewType(int groupPosition, int childPosition) {
        return normalizeViewType(false, this.groupItems.get(groupPosition).getChildViewType(childPosition));
    }

    @Override
    public int getGroupCount() {
        return this.groupItems.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return this.groupItems.get(groupPosition).id;
    }

    @Override
    public int getGroupItemViewType(int groupPosition) {
        // Normalized the same way for headers, so every 19xx group becomes 1900.
        return normalizeViewType(true, this.groupItems.get(groupPosition).getViewType());
    }

    @Override
    public ExpandableViewHolder onCreateGroupViewHolder(ViewGroup viewGroup, int viewType) {
        ExpandableViewHolder expandableViewHolder;
        switch (normalizeViewType(true, viewType)) {
            case TYPE_SITE_MALL_ROOT:
            case TYPE_CATEGORY_ROOT:
            case TYPE_BRAND_ROOT:
            case TYPE_OPTION_FILTER_ROOT:
            case TYPE_CLS_FILTER_ROOT:
            case TYPE_BENEFIT_FILTER_ROOT:
            case TYPE_SIZE_FILTER_ROOT /* 700 */:
            case TYPE_PRICE_FILTER_ROOT:
            case TYPE_GENDER_FILTER_ROOT /* 1000 */:
            case TYPE_COLOR_FILTER_ROOT /* 1200 */:
            case TYPE_PATTERN_FILTER_ROOT:
            case TYPE_MATERIAL_FILTER_ROOT /* 1400 */:
            case TYPE_STYLE_CATEGORY_FILTER_ROOT /* 1500 */:
            case TYPE_TAG_FILTER_ROOT /* 1600 */:
            case TYPE_RESEARCH_ROOT /* 1700 */:
            case TYPE_ECO_FILTER_ROOT /* 1800 */:
            case TYPE_COMMON_FILTER_ROOT /* 1900 */:
                expandableViewHolder = new GroupViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.list_item_search_lnb_root, viewGroup, false));
                expandableViewHolder.itemView.setOnClickListener(this);
                break;
            default:
                expandableViewHolder = new ExpandableViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.view_empty, viewGroup, false));
                break;
        }
        return expandableViewHolder;
    }

    @Override
    public ExpandableViewHolder onCreateChildViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerViewHolder recyclerViewHolder;
        ExpandableViewHolder expandableViewHolder = null;
        switch (normalizeViewType(false, viewType)) {
            case TYPE_SITE_MALL_CHILD:
                expandableViewHolder = new MallViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.list_item_search_lnb_mall_child_row, viewGroup, false));
                break;
            case TYPE_CATEGORY_CHILD:
                return new CategoryViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.list_item_search_lnb_category_child, viewGroup, false));
            case TYPE_BRAND_CHILD:
                return new BrandViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.list_item_search_lnb_brand_child, viewGroup, false));
            case TYPE_OPTION_FILTER_CHILD:
                return new OptionViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.list_item_search_lnb_option_filter_child, viewGroup, false));
            case TYPE_OPTION_FILTER_STORE_CHILD:
                return new ExpandableViewHolder(new DeptFilterFlowLayout(viewGroup.getContext()));
            // These five types share a two-column grid of tag chips with 15dp spacing and a
            // TagItemAdapter that is told the screen name.
            case TYPE_CLS_FILTER_CHILD:
            case TYPE_BENEFIT_FILTER_CHILD:
            case TYPE_GENDER_FILTER_CHILD /* 1010 */:
            case TYPE_ECO_FILTER_CHILD /* 1810 */:
            case TYPE_COMMON_FILTER_CHILD /* 1910 */:
                recyclerViewHolder = new RecyclerViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.list_item_search_lnb_filter_recycler, viewGroup, false));
                TagItemAdapter tagItemAdapter = new TagItemAdapter(viewGroup.getContext());
                tagItemAdapter.setFrom(this.screenName);
                recyclerViewHolder.recyclerView.setLayoutManager(new GridLayoutManager(viewGroup.getContext(), 2));
                recyclerViewHolder.recyclerView.addItemDecoration(new GridSpacingItemDecoration5(2, DisplayUtils.dpToPx(viewGroup.getContext(), 15)));
                recyclerViewHolder.recyclerView.setAdapter(tagItemAdapter);
                expandableViewHolder = recyclerViewHolder;
                break;
            // Size chips sit on a five-column grid. The size adapter gives the span of each cell,
            // so a cell can take more than one column.
            case TYPE_SIZE_FILTER_CHILD:
                recyclerViewHolder = new RecyclerViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.list_item_search_lnb_size_filter_recycler, viewGroup, false));
                final SizeFilterAdapter sizeFilterAdapter = new SizeFilterAdapter();
                GridLayoutManager gridLayoutManager = new GridLayoutManager(viewGroup.getContext(), 5);
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return sizeFilterAdapter.getSpanCount(position);
                    }
                });
                recyclerViewHolder.recyclerView.setLayoutManager(gridLayoutManager);
                recyclerViewHolder.recyclerView.addItemDecoration(new SizeFilterItemDecoration(15, 5, 5));
                recyclerViewHolder.recyclerView.setAdapter(sizeFilterAdapter);
                expandableViewHolder = recyclerViewHolder;
                break;
            // The price row is a flow layout built in code. Its custom range callback goes to
            // selectCustomPrice, and its width is set to match the parent.
            case TYPE_PRICE_FILTER_CHILD /* 810 */:
                PriceFilterFlowLayout priceFilterFlowLayout = new PriceFilterFlowLayout(viewGroup.getContext());
                priceFilterFlowLayout.setOnSearchPriceFilterListener(new PriceFilterFlowLayout.PriceAppliedListener() {
                    @Override
                    public void onPriceApplied(String minPrice, String maxPrice) {
                        SearchLnbExpandableAdapter.this.selectCustomPrice(minPrice, maxPrice);
                    }
                });
                priceFilterFlowLayout.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                expandableViewHolder = new ExpandableViewHolder(priceFilterFlowLayout);
                break;
            // Color swatches use a five-column flex layout with a 10dp gap.
            case TYPE_COLOR_FILTER_CHILD /* 1210 */:
                recyclerViewHolder = new RecyclerViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.list_item_search_lnb_filter_recycler_margin, viewGroup, false));
                ColorFilterAdapter colorFilterAdapter = new ColorFilterAdapter(viewGroup.getContext());
                colorFilterAdapter.setFrom(this.screenName);
                FlexLayoutManager flexLayoutManager = new FlexLayoutManager();
                flexLayoutManager.setColumnCount(5);
                flexLayoutManager.setHorizontalGap(DisplayUtils.dpToPx(viewGroup.getContext(), 10));
                recyclerViewHolder.recyclerView.setLayoutManager(flexLayoutManager);
                recyclerViewHolder.recyclerView.setAdapter(colorFilterAdapter);
                expandableViewHolder = recyclerViewHolder;
                break;
            case TYPE_PATTERN_FILTER_CHILD:
                recyclerViewHolder = new RecyclerViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.list_item_search_lnb_filter_recycler, viewGroup, false));
                TagItemAdapter patternAdapter = new TagItemAdapter(viewGroup.getContext());
                patternAdapter.setFrom(this.screenName);
                recyclerViewHolder.recyclerView.setLayoutManager(new GridLayoutManager(viewGroup.getContext(), 2));
                recyclerViewHolder.recyclerView.addItemDecoration(new GridSpacingItemDecoration5(2, DisplayUtils.dpToPx(viewGroup.getContext(), 15)));
                recyclerViewHolder.recyclerView.setAdapter(patternAdapter);
                expandableViewHolder = recyclerViewHolder;
                break;
            case TYPE_MATERIAL_FILTER_CHILD /* 1410 */:
                recyclerViewHolder = new RecyclerViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.list_item_search_lnb_filter_recycler, viewGroup, false));
                TagItemAdapter materialAdapter = new TagItemAdapter(viewGroup.getContext());
                materialAdapter.setFrom(this.screenName);
                recyclerViewHolder.recyclerView.setLayoutManager(new GridLayoutManager(viewGroup.getContext(), 2));
                recyclerViewHolder.recyclerView.addItemDecoration(new GridSpacingItemDecoration5(2, DisplayUtils.dpToPx(viewGroup.getContext(), 15)));
                recyclerViewHolder.recyclerView.setAdapter(materialAdapter);
                expandableViewHolder = recyclerViewHolder;
                break;
            // Style rows use a two-column grid whose span for each position comes from the
            // sub-style adapter.
            case TYPE_STYLE_CATEGORY_FILTER_CHILD /* 1510 */:
                recyclerViewHolder = new RecyclerViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.list_item_search_lnb_filter_recycler_no_margin, viewGroup, false));
                final LnbFilterSubStyleAdapter lnbFilterSubStyleAdapter = new LnbFilterSubStyleAdapter(viewGroup.getContext());
                lnbFilterSubStyleAdapter.setFrom(this.screenName);
                recyclerViewHolder.recyclerView.setLayoutManager(new GridLayoutManager(viewGroup.getContext(), 2));
                ((GridLayoutManager) recyclerViewHolder.recyclerView.getLayoutManager()).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return lnbFilterSubStyleAdapter.getSpanCount(position);
                    }
                });
                recyclerViewHolder.recyclerView.addItemDecoration(new GridSpacingItemDecoration5(2, DisplayUtils.dpToPx(viewGroup.getContext(), 15)));
                recyclerViewHolder.recyclerView.setAdapter(lnbFilterSubStyleAdapter);
                expandableViewHolder = recyclerViewHolder;
                break;
            // Tag rows and store rows are plain custom views. Their content is rebuilt in
            // bindTagFilter and bindDeptFilter.
            case TYPE_TAG_FILTER_CHILD /* 1610 */:
                return new ExpandableViewHolder(new TagFilterFlowLayout(viewGroup.getContext()));
            case TYPE_RESEARCH_CHILD /* 1710 */:
                return new ResearchViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.list_item_search_lnb_research, viewGroup, false));
            // The more row finds its group only at tap time, from the holder's current adapter
            // position, because a recycled holder can end up under another group. The group's view
            // type tells openSubFragment which sub-screen to show.
            case TYPE_MORE /* 990 */:
                ExpandableViewHolder moreHolder = new ExpandableViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.list_item_search_lnb_more, viewGroup, false));
                moreHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // NO_POSITION means the holder is being removed or is not yet laid out.
                        // The tap is ignored in that case.
                        int adapterPosition = moreHolder.getAdapterPosition();
                        if (adapterPosition == RecyclerView.NO_POSITION) {
                            return;
                        }
                        // getPackedPositionGroup takes the group index out of the packed
                        // expandable position. searchModel is used here without a null check.
                        SearchLnbExpandableAdapter.this.searchModel.openSubFragment(SearchLnbExpandableAdapter.this.getGroupItemViewType(RecyclerViewExpandableItemManager.getPackedPositionGroup(SearchLnbExpandableAdapter.this.getExpandablePosition(view, adapterPosition))));
                    }
                });
                return moreHolder;
            default:
                return null;
        }
        return expandableViewHolder;
    }

    @Override
    public void onBindGroupViewHolder(ExpandableViewHolder expandableViewHolder, int groupPosition, int viewType) {
        GroupItem groupItem = this.groupItems.get(groupPosition);
        FilterItem4 baseItem = groupItem.getBaseItem();
        GroupViewHolder groupViewHolder = (GroupViewHolder) expandableViewHolder;
        updateArrow(groupViewHolder.arrow, groupPosition);
        switch (normalizeViewType(true, viewType)) {
            case TYPE_SITE_MALL_ROOT:
                bindSiteGroupTitle(groupViewHolder, this.selectedFilter.selectedMall);
                return;
            case TYPE_CATEGORY_ROOT:
                bindCategoryGroupTitle(groupViewHolder, this.selectedFilter.getCategory());
                return;
            case TYPE_BRAND_ROOT:
                bindBrandGroupTitle(groupViewHolder, this.selectedFilter.getBrandListForSelectedList());
                return;
            case TYPE_OPTION_FILTER_ROOT:
                bindOptionGroupTitle(groupViewHolder);
                return;
            case TYPE_CLS_FILTER_ROOT:
                bindClsGroupTitle(groupViewHolder, (ClsGroupFilter) baseItem.getItem());
                return;
            case TYPE_BENEFIT_FILTER_ROOT:
                bindBenefitGroupTitle(groupViewHolder, this.selectedFilter.benefitFilterList);
                return;
            case TYPE_SIZE_FILTER_ROOT /* 700 */:
                bindSizeGroupTitle(groupViewHolder, this.selectedFilter.getSizeFilterMap());
                return;
            case TYPE_PRICE_FILTER_ROOT:
                bindPriceGroupTitle(groupViewHolder, this.selectedFilter.getPriceGroupFilter());
                return;
            case TYPE_GENDER_FILTER_ROOT /* 1000 */:
                bindGenderGroupTitle(groupViewHolder, this.selectedFilter.getGenderStyleFilter());
                return;
            case TYPE_COLOR_FILTER_ROOT /* 1200 */:
                bindColorGroupTitle(groupViewHolder, this.selectedFilter.getColorStyleFilterList());
                return;
            case TYPE_PATTERN_FILTER_ROOT:
                bindPatternGroupTitle(groupViewHolder, this.selectedFilter.getPatternStyleFilter());
                return;
            case TYPE_MATERIAL_FILTER_ROOT /* 1400 */:
                bindMaterialGroupTitle(groupViewHolder, this.selectedFilter.getMaterialStyleFilter());
                return;
            case TYPE_STYLE_CATEGORY_FILTER_ROOT /* 1500 */:
                bindStyleCategoryTitle(groupViewHolder, this.selectedFilter.getCategoryStyleFilter());
                return;
            case TYPE_TAG_FILTER_ROOT /* 1600 */:
                bindTagGroupTitle(groupViewHolder, this.selectedFilter.getTagNmFilter());
                return;
            case TYPE_RESEARCH_ROOT /* 1700 */:
                bindResearchGroupTitle(groupViewHolder, this.selectedFilter.getReSearchList());
                return;
            case TYPE_ECO_FILTER_ROOT /* 1800 */:
                bindEcoGroupTitle(groupViewHolder, this.selectedFilter.getEcoFilterList());
                return;
            case TYPE_COMMON_FILTER_ROOT /* 1900 */:
                bindCommonGroupTitle(groupViewHolder, (String) groupItem.getBaseItem().getItem(), groupItem.getChildren());
                return;
            default:
                return;
        }
    }

    @Override
    public void onBindChildViewHolder(ExpandableViewHolder expandableViewHolder, int groupPosition, int childPosition, int viewType) {
        ChildItem childItem = this.groupItems.get(groupPosition).getChildren().get(childPosition);
        switch (normalizeViewType(false, viewType)) {
            case TYPE_SITE_MALL_CHILD:
                bindMallChildren((MallViewHolder) expandableViewHolder, childItem.baseItem, childPosition);
                return;
            case TYPE_CATEGORY_CHILD:
                bindCategoryChild((CategoryViewHolder) expandableViewHolder, childItem.baseItem, childPosition);
                return;
            case TYPE_BRAND_CHILD:
                bindBrandChild((BrandViewHolder) expandableViewHolder, childItem.baseItem, childPosition);
                return;
            case TYPE_OPTION_FILTER_CHILD:
                bindOptionChild((OptionViewHolder) expandableViewHolder, childItem.baseItem, groupPosition, childPosition);
                return;
            case TYPE_OPTION_FILTER_STORE_CHILD:
                bindDeptFilter((DeptFilterFlowLayout) expandableViewHolder.itemView, childItem.baseItem);
                return;
            case TYPE_CLS_FILTER_CHILD:
                bindClsFilterList((RecyclerViewHolder) expandableViewHolder, childItem.baseItem);
                return;
            case TYPE_BENEFIT_FILTER_CHILD:
                bindBenefitFilterList((RecyclerViewHolder) expandableViewHolder, childItem.baseItem);
                return;
            case TYPE_SIZE_FILTER_CHILD:
                bindSizeFilterList((RecyclerViewHolder) expandableViewHolder, childItem.baseItem);
                return;
            case TYPE_PRICE_FILTER_CHILD /* 810 */:
                bindPriceFilter((PriceFilterFlowLayout) expandableViewHolder.itemView, childItem.baseItem);
                return;
            case TYPE_GENDER_FILTER_CHILD /* 1010 */:
                bindGenderFilterList((RecyclerViewHolder) expandableViewHolder, childItem.baseItem);
                return;
            case TYPE_COLOR_FILTER_CHILD /* 1210 */:
                bindColorFilterList((RecyclerViewHolder) expandableViewHolder, childItem.baseItem);
                return;
            case TYPE_PATTERN_FILTER_CHILD:
                bindPatternFilterList((RecyclerViewHolder) expandableViewHolder, childItem.baseItem);
                return;
            case TYPE_MATERIAL_FILTER_CHILD /* 1410 */:
                bindMaterialFilterList((RecyclerViewHolder) expandableViewHolder, childItem.baseItem);
                return;
            case TYPE_STYLE_CATEGORY_FILTER_CHILD /* 1510 */:
                bindStyleCategoryList((RecyclerViewHolder) expandableViewHolder, childItem.baseItem);
                return;
            case TYPE_TAG_FILTER_CHILD /* 1610 */:
                bindTagFilter((TagFilterFlowLayout) expandableViewHolder.itemView, childItem.baseItem);
                return;
            case TYPE_RESEARCH_CHILD /* 1710 */:
                bindResearch((ResearchViewHolder) expandableViewHolder);
                return;
            case TYPE_ECO_FILTER_CHILD /* 1810 */:
                bindEcoFilterList((RecyclerViewHolder) expandableViewHolder, childItem.baseItem);
                return;
            case TYPE_COMMON_FILTER_CHILD /* 1910 */:
                bindCommonFilterList((RecyclerViewHolder) expandableViewHolder, childItem.baseItem);
                return;
            default:
                return;
        }
    }

    @Override
    public boolean onCheckCanExpandOrCollapseGroup(ExpandableViewHolder expandableViewHolder, int groupPosition, int x, int y, boolean expand) {
        return false;
    }

    /**
     * Must be set before filter taps, because many click handlers call refresh on it without a
     * null check.
     */
    public void setSearchExpandableView(SearchRefreshListener searchRefreshListener) {
        this.searchView = searchRefreshListener;
    }

    /**
     * Also supplies getDisplayMall(), which gives the site number put into the tracking logs.
     */
    public void setOnSearchLnbEventListener(BridgeCallback bridgeCallback) {
        this.eventListener = bridgeCallback;
    }

    /**
     * The item's payload is the list of chip items. The listener is replaced on every bind so that
     * it uses the current list. The new state is the opposite of the chip view's selected state,
     * not of the item's own flag.
     */
    public final void bindBenefitFilterList(RecyclerViewHolder recyclerViewHolder, FilterItem4 filterItem4) {
        final List<FilterItem4> list = (List) filterItem4.getItem();
        if (list != null) {
            ((TagItemAdapter) recyclerViewHolder.recyclerView.getAdapter()).setItemTagObjectList(list);
            ((TagItemAdapter) recyclerViewHolder.recyclerView.getAdapter()).setOnItemClickListener(new TagItemAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(TextView textView, int position, int selectedPosition) {
                    FilterItem4 clickedItem = list.get(position);
                    boolean isSelected = textView.isSelected();
                    clickedItem.setSelected(!isSelected);
                    SearchLnbExpandableAdapter.this.searchModel.selectBenefitFilter(clickedItem);
                    SearchLnbExpandableAdapter.this.searchView.refresh();
                }
            });
        }
    }

    public final void bindCommonFilterList(RecyclerViewHolder recyclerViewHolder, FilterItem4 filterItem4) {
        final List<FilterItem4> list = (List) filterItem4.getItem();
        // Same chip flow as the benefit list. The common group header later lists the items of
        // this same list whose flag is set.
        if (list != null) {
            ((TagItemAdapter) recyclerViewHolder.recyclerView.getAdapter()).setItemTagObjectList(list);
            ((TagItemAdapter) recyclerViewHolder.recyclerView.getAdapter()).setOnItemClickListener(new TagItemAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(TextView textView, int position, int selectedPosition) {
                    boolean isSelected = textView.isSelected();
                    list.get(position).setSelected(!isSelected);
                    SearchLnbExpandableAdapter.this.searchModel.selectCommonFilter(list.get(position));
                    SearchLnbExpandableAdapter.this.searchView.refresh();
                }
            });
        }
    }

    /**
     * Here the next state comes from the item's own flag rather than from the view passed to the
     * callback.
     */
    public final void bindColorFilterList(RecyclerViewHolder recyclerViewHolder, FilterItem4 filterItem4) {
        final List<FilterItem4> list = (List) filterItem4.getItem();
        if (list != null) {
            ((ColorFilterAdapter) recyclerViewHolder.recyclerView.getAdapter()).setItemTagObjectList(list);
            ((ColorFilterAdapter) recyclerViewHolder.recyclerView.getAdapter()).setOnItemClickListener(new ColorFilterAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    FilterItem4 clickedItem = list.get(position);
                    boolean isSelected = clickedItem.isSelected();
                    clickedItem.setSelected(!isSelected);
                    SearchLnbExpandableAdapter.this.searchModel.selectColorFilter(clickedItem);
                    SearchLnbExpandableAdapter.this.searchView.refresh();
                }
            });
        }
    }

    public final void bindEcoFilterList(RecyclerViewHolder recyclerViewHolder, FilterItem4 filterItem4) {
        final List<FilterItem4> list = (List) filterItem4.getItem();
        // The eco chip flips from the chip view's selected state, then goes to selectEcoFilter
        // before the refresh.
        if (list != null) {
            ((TagItemAdapter) recyclerViewHolder.recyclerView.getAdapter()).setItemTagObjectList(list);
            ((TagItemAdapter) recyclerViewHolder.recyclerView.getAdapter()).setOnItemClickListener(new TagItemAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(TextView textView, int position, int selectedPosition) {
                    list.get(position).setSelected(!textView.isSelected());
                    SearchLnbExpandableAdapter.this.searchModel.selectEcoFilter(list.get(position));
                    SearchLnbExpandableAdapter.this.searchView.refresh();
                }
            });
        }
    }

    public final void bindGenderFilterList(RecyclerViewHolder recyclerViewHolder, FilterItem4 filterItem4) {
        final List<FilterItem4> list = (List) filterItem4.getItem();
        // Gender chips flip from the item's own flag, like the color list.
        if (list != null) {
            ((TagItemAdapter) recyclerViewHolder.recyclerView.getAdapter()).setItemTagObjectList(list);
            ((TagItemAdapter) recyclerViewHolder.recyclerView.getAdapter()).setOnItemClickListener(new TagItemAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(TextView textView, int position, int selectedPosition) {
                    FilterItem4 clickedItem = list.get(position);
                    boolean isSelected = clickedItem.isSelected();
                    clickedItem.setSelected(!isSelected);
                    SearchLnbExpandableAdapter.this.searchModel.selectGenderFilter(clickedItem);
                    SearchLnbExpandableAdapter.this.searchView.refresh();
                }
            });
        }
    }

    public final void bindMaterialFilterList(RecyclerViewHolder recyclerViewHolder, FilterItem4 filterItem4) {
        final List<FilterItem4> list = (List) filterItem4.getItem();
        // The size check only guards an empty list; position is assumed to be within the list.
        if (list != null) {
            ((TagItemAdapter) recyclerViewHolder.recyclerView.getAdapter()).setItemTagObjectList(list);
            ((TagItemAdapter) recyclerViewHolder.recyclerView.getAdapter()).setOnItemClickListener(new TagItemAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(TextView textView, int position, int selectedPosition) {
                    if (list.size() > 0) {
                        FilterItem4 clickedItem = list.get(position);
                        boolean isSelected = clickedItem.isSelected();
                        clickedItem.setSelected(!isSelected);
                        SearchLnbExpandableAdapter.this.searchModel.selectMaterialFilter(clickedItem);
                        SearchLnbExpandableAdapter.this.searchView.refresh();
                    }
                }
            });
        }
    }

    public final void bindPatternFilterList(RecyclerViewHolder recyclerViewHolder, FilterItem4 filterItem4) {
        final List<FilterItem4> list = (List) filterItem4.getItem();
        // Pattern chips flip from the item's own flag and go to selectPatternFilter.
        if (list != null) {
            ((TagItemAdapter) recyclerViewHolder.recyclerView.getAdapter()).setItemTagObjectList(list);
            ((TagItemAdapter) recyclerViewHolder.recyclerView.getAdapter()).setOnItemClickListener(new TagItemAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(TextView textView, int position, int selectedPosition) {
                    list.get(position).setSelected(!list.get(position).isSelected());
                    SearchLnbExpandableAdapter.this.searchModel.selectPatternFilter(list.get(position));
                    SearchLnbExpandableAdapter.this.searchView.refresh();
                }
            });
        }
    }

    /**
     * First brings each size item in line with selectedFilter's item-tag map. The key is
     * sizeFilter= followed by the FilterList id, so id 250 gives sizeFilter=250, and items with no
     * entry are cleared. The step is skipped when the map is null or empty, and the items then
     * keep the flags they had.
     */
    public final void bindSizeFilterList(RecyclerViewHolder recyclerViewHolder, FilterItem4 filterItem4) {
        final List<FilterItem4> list = (List) filterItem4.getItem();
        if (this.selectedFilter.getItemTagObjectMap() != null && this.selectedFilter.getItemTagObjectMap().size() > 0 && list != null && list.size() > 0) {
            for (FilterItem4 sizeItem : list) {
                FilterList filterList = (FilterList) sizeItem.getItem();
                if (filterList != null) {
                    String key = "sizeFilter=" + filterList.getId();
                    if (this.selectedFilter.getItemTagObjectMap() != null) {
                        if (this.selectedFilter.getItemTagObjectMap().containsKey(key)) {
                            sizeItem.setSelected(this.selectedFilter.getItemTagObjectMap().get(key).isSelected());
                        } else {
                            sizeItem.setSelected(false);
                        }
                    }
                }
            }
        }
        // The adapter receives the my-size flag before the list, then the size tap listener and
        // the size-setting listener.
        if (list != null) {
            ((SizeFilterAdapter) recyclerViewHolder.recyclerView.getAdapter()).setUseMySize(this.selectedFilter.useMySize);
            ((SizeFilterAdapter) recyclerViewHolder.recyclerView.getAdapter()).setItemTagObjectList(list);
            ((SizeFilterAdapter) recyclerViewHolder.recyclerView.getAdapter()).setOnItemClickListener(new SizeFilterAdapter.ItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    FilterItem4 clickedItem = list.get(position);
                    AppLogger.debug("cloneSearch", "onItemClick itemTagObject : " + clickedItem);
                    // A size can be selected only when its check flag is Y, but a size that is
                    // already selected can always be cleared. Any other tap shows the no-size
                    // message and changes nothing. getSizeChkYn must be non-null.
                    if (clickedItem.getItem() instanceof FilterList) {
                        if (((FilterList) clickedItem.getItem()).getSizeChkYn().equals("Y") || clickedItem.isSelected()) {
                            boolean isSelected = view.isSelected();
                            clickedItem.setSelected(!isSelected);
                            SearchLnbExpandableAdapter.this.searchModel.selectSizeFilter(clickedItem);
                            SearchLnbExpandableAdapter.this.searchView.refresh();
                            return;
                        }
                        SearchLnbExpandableAdapter.this.searchModel.showMessageDailog(StringResourceIds.search_lnb_no_size);
                    }
                }
            });
            ((SizeFilterAdapter) recyclerViewHolder.recyclerView.getAdapter()).setOnSizeSettingClickListener(new SizeFilterAdapter.SizeSettingClickListener() {
                @Override
                public void onSizeSettingClicked(SizeFilterAdapter.MySizeCheckedListener mySizeCheckedListener) {
                    // The old-style log is always sent. The newer log is sent only for the two
                    // screen names tested below, and it needs eventListener and moduleData to be
                    // set.
                    ReactingLogger.sendReactingOld(buildTrackingKey(SearchLnbExpandableAdapter.this.screenName), "신발_사이즈", "내_사이즈_설정", "", new ReactingParam.Builder().setQuery(SearchLnbExpandableAdapter.this.query).toParam());
                    String screen = SearchLnbExpandableAdapter.this.screenName;
                    screen.hashCode();
                    if (screen.equals("템플릿_검색결과") || screen.equals("검색결과")) {
                        ReactingLogger.sendReacting("t00060", LogBuilders.createBuilder(SearchLnbExpandableAdapter.this.eventListener, "00001_000000031", SearchLnbExpandableAdapter.this.moduleData.getCommonType(), SearchLnbExpandableAdapter.this.moduleData.getCommonId(), new ReactingLogData.DtlInfo("text", null, null).addUnitText(new UnitTextInfo("tarea_addt_val", "내_사이즈_설정"))).setSiteNo(SearchLnbExpandableAdapter.this.eventListener.getDisplayMall().getSiteNo()).setTareaCdOld(new ReactingDepths(buildTrackingKey(SearchLnbExpandableAdapter.this.screenName), "신발_사이즈")).get(), (TrackingParams) null, "내_사이즈_설정");
                    }
                    SearchLnbExpandableAdapter.this.searchModel.onSizeSettingClicked(mySizeCheckedListener);
                }

                @Override
                public void onMySizeChecked(SizeFilterAdapter.MySizeCheckedListener mySizeCheckedListener) {
                    String screen = SearchLnbExpandableAdapter.this.screenName;
                    screen.hashCode();
                    // The newer log also needs a non-empty query here, and the old-style log is
                    // sent after it in every case.
                    if ((screen.equals("템플릿_검색결과") || screen.equals("검색결과")) && !StringUtils2.isEmpty(SearchLnbExpandableAdapter.this.query)) {
                        ReactingLogger.sendReacting("t00060", LogBuilders.createBuilder(SearchLnbExpandableAdapter.this.eventListener, "00001_000000031", SearchLnbExpandableAdapter.this.moduleData.getCommonType(), SearchLnbExpandableAdapter.this.moduleData.getCommonId(), new ReactingLogData.DtlInfo("text", null, null).addUnitText(new UnitTextInfo("tarea_addt_val", "내_사이즈_보기"))).setSiteNo(SearchLnbExpandableAdapter.this.eventListener.getDisplayMall().getSiteNo()).setTareaCdOld(new ReactingDepths(buildTrackingKey(SearchLnbExpandableAdapter.this.screenName), "신발_사이즈")).get(), (TrackingParams) null, "내_사이즈_보기");
                    }
                    ReactingLogger.sendReactingOld(buildTrackingKey(SearchLnbExpandableAdapter.this.screenName), "신발_사이즈", "내_사이즈_보기");
                    SearchLnbExpandableAdapter.this.searchModel.onMySizeChecked(mySizeCheckedListener);
                }
            });
        }
    }

    /**
     * Binds one option row. The radio's group is cleared first, then the radio is checked from the
     * item's flag. For the department and picku values the drop-down arrow can appear, and its
     * selected state follows the row. A last row hides its divider.
     */
    public final void bindOptionChild(final OptionViewHolder optionViewHolder, final FilterItem4 filterItem4, final int groupPosition, final int childPosition) {
        final FilterList filterList = (FilterList) filterItem4.getItem();
        boolean isLast = true;
        optionViewHolder.radioGroup.clearCheck();
        optionViewHolder.radio.setChecked(filterItem4.isSelected());
        optionViewHolder.radio.setText(filterList.getName());
        optionViewHolder.dropDown.setVisibility(View.GONE);
        optionViewHolder.bottomLine.setVisibility(View.VISIBLE);
        if (filterList.getValue().equals("department") || filterList.getValue().equals("picku")) {
            if (filterList.getValue().equals("department")) {
                // department shows the arrow only when the manager has store filters, and picku
                // only when it has option tabs. A selected row with an arrow also hides its
                // divider.
                if (this.searchresult.getSalestrNoFilterList() != null && this.searchresult.getSalestrNoFilterList().size() > 0) {
                    optionViewHolder.dropDown.setVisibility(View.VISIBLE);
                    if (filterItem4.isSelected()) {
                        optionViewHolder.bottomLine.setVisibility(View.GONE);
                    }
                }
            } else if (filterList.getValue().equals("picku")) {
                List<FilterItem4> optionTabFilterList = this.searchresult.getOptionTabFilterList();
                if ((optionTabFilterList == null ? 0 : optionTabFilterList.size()) > 0) {
                    optionViewHolder.dropDown.setVisibility(View.VISIBLE);
                    if (filterItem4.isSelected()) {
                        optionViewHolder.bottomLine.setVisibility(View.GONE);
                    }
                }
            }
            optionViewHolder.dropDown.setSelected(filterItem4.isSelected());
        }
        if (filterItem4.getTag("LAST_ITEM") == null || !((Boolean) filterItem4.getTag("LAST_ITEM")).booleanValue()) {
            isLast = false;
        }
        if (isLast) {
            optionViewHolder.bottomLine.setVisibility(View.GONE);
        }
        // A last row whose arrow is not selected shows the bottom space. A last row with a
        // selected arrow, or any other row, hides it.
        optionViewHolder.bottomSpace.setVisibility((!isLast || optionViewHolder.dropDown.isSelected()) ? View.GONE : View.VISIBLE);
        // isLast is reassigned above, so a final copy is needed for the listener.
        final boolean isLastItem = isLast;
        optionViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean hasStoreRow;
                int storeRowPosition = -1;
                if (optionViewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                // The radio's state before the tap sets the direction: unchecked means the row is
                // being selected.
                boolean isChecked = optionViewHolder.radio.isChecked();
                filterItem4.setSelected(!isChecked);
                if (!isChecked) {
                    // Finds the first child with query type 8 or 14, the inserted store row.
                    // storeRowPosition is its index, or -1 when there is none.
                    int childCount = SearchLnbExpandableAdapter.this.getChildCount(groupPosition);
                    int childIndex = 0;
                    while (true) {
                        if (childIndex >= childCount) {
                            storeRowPosition = -1;
                            hasStoreRow = false;
                            break;
                        }
                        FilterItem4 childItem = SearchLnbExpandableAdapter.this.getChildItem(groupPosition, childIndex);
                        if (childItem.getQueryType() == FilterItem4.QUERY_TYPE_DEPARTMENT || childItem.getQueryType() == FilterItem4.QUERY_TYPE_PICKU) {
                            storeRowPosition = childIndex;
                            hasStoreRow = true;
                            break;
                        }
                        childIndex++;
                    }
                    // A last row with a visible arrow shows the bottom space on selection, the
                    // reverse of the hide done when it is unchecked.
                    if (isLastItem && optionViewHolder.dropDown.getVisibility() == View.VISIBLE) {
                        optionViewHolder.bottomSpace.setVisibility(View.VISIBLE);
                    }
                    // The stored index leaves out the store row. With the store row at child 2, a
                    // tap on child 4 stores 3 and a tap on child 1 stores 1.
                    SearchLnbExpandableAdapter.this.lastCheckedPositionForOptionFilter = (storeRowPosition == -1 || childPosition <= storeRowPosition) ? childPosition : childPosition - 1;
                } else {
                    // Unchecking resets the radio and, for department and picku rows, the arrow.
                    // It hides the bottom space for rows with an arrow and clears the stored
                    // index. No store row is removed in this branch.
                    optionViewHolder.radio.setChecked(false);
                    if (filterList.getValue().equals("department") || filterList.getValue().equals("picku")) {
                        optionViewHolder.dropDown.setSelected(false);
                    }
                    if (optionViewHolder.dropDown.getVisibility() == View.VISIBLE) {
                        optionViewHolder.bottomSpace.setVisibility(View.GONE);
                    }
                    SearchLnbExpandableAdapter.this.lastCheckedPositionForOptionFilter = -1;
                    hasStoreRow = false;
                }
                if (SearchLnbExpandableAdapter.this.searchModel != null) {
                    // The store row found above is reported to the item manager as removed before
                    // the selection is sent. groupItems itself is not changed here.
                    if (hasStoreRow) {
                        SearchLnbExpandableAdapter.this.removeGroupAndChild(groupPosition, storeRowPosition);
                    }
                    SearchLnbExpandableAdapter.this.searchModel.selectOptionFilter(filterItem4);
                    List<FilterItem4> optionTabFilterList = SearchLnbExpandableAdapter.this.searchresult.getOptionTabFilterList();
                    int size = optionTabFilterList == null ? 0 : optionTabFilterList.size();
                    // When picku is being selected and there is exactly one tab, that tab is
                    // chosen as well. Tracking is switched off for that call and switched back on
                    // after it.
                    if (filterItem4.isSelected() && filterList.getValue().equals("picku") && size == 1) {
                        FilterItem4 onlyTab = optionTabFilterList.get(0);
                        onlyTab.setSendTracking(false);
                        SearchLnbExpandableAdapter.this.searchModel.selectJumpoInOptionFilter(onlyTab);
                        onlyTab.setSendTracking(true);
                    }
                }
                SearchRefreshListener searchRefreshListener = SearchLnbExpandableAdapter.this.searchView;
                if (searchRefreshListener != null) {
                    searchRefreshListener.refresh();
                }
            }
        });
    }

    /**
     * Gives the label used in tracking logs for the group at this position, after its type is
     * normalized.
     */
    public final String getGroupName(int groupPosition) {
        return getGroupNameByType(getGroupItemViewType(groupPosition));
    }

    // Common filter types (19xx) all share one root and one child view type.
    public final int normalizeViewType(boolean isGroup, int viewType) {
        // Example: 1950 / 100 is 19, so a group becomes 1900 and a child becomes 1910. 1210 / 100
        // is 12, so 1210 is returned unchanged.
        if (viewType / 100 != 19) {
            return viewType;
        }
        if (isGroup) {
            return TYPE_COMMON_FILTER_ROOT;
        }
        return TYPE_COMMON_FILTER_CHILD;
    }

    /**
     * Sets every listener again on each bind. The row holds no item data, so the keyword and
     * checkbox states live only in the views.
     */
    public final void bindResearch(ResearchViewHolder researchViewHolder) {
        // includeClicked and excludeClicked each uncheck the other box and disable the box just
        // tapped.
        researchViewHolder.include.setOnClickListener(view -> includeClicked(researchViewHolder, view));
        researchViewHolder.exclude.setOnClickListener(view -> excludeClicked(researchViewHolder, view));
        researchViewHolder.research.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the field focuses it and opens the keyboard. Losing focus hides the
                // keyboard again.
                researchViewHolder.research.requestFocus();
                KeyboardUtils.show(SsgApplication.sActivityContext, researchViewHolder.research);
            }
        });
        researchViewHolder.research.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // The search action hides the keyboard and submits the text, even when it is
                // empty. Every other action returns false and leaves default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hide(SsgApplication.sActivityContext, researchViewHolder.research);
                    SearchLnbExpandableAdapter.this.research2(researchViewHolder.research.getText().toString(), researchViewHolder.include.isChecked(), researchViewHolder.exclude.isChecked());
                    return true;
                }
                return false;
            }
        });
        researchViewHolder.research.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    KeyboardUtils.hide(SsgApplication.sActivityContext);
                }
            }
        });
        researchViewHolder.imgResearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The image button refuses an empty keyword and shows a dialog, unlike the
                // keyboard search action.
                if (!TextUtils.isEmpty(researchViewHolder.research.getText().toString())) {
                    SearchLnbExpandableAdapter.this.research2(researchViewHolder.research.getText().toString(), researchViewHolder.include.isChecked(), researchViewHolder.exclude.isChecked());
                } else {
                    new AlertDialogBuilder(SsgApplication.sActivityContext).setMessage(StringResourceIds.input_include_keyword).setPositiveButton(StringResourceIds.ok, null).show();
                }
            }
        });
    }

    /**
     * Maps a query type to the common child type. Only QUERY_TYPE_CASAMIA has one; every other
     * query type gets -1.
     */
    public static int getCommonFilterChildViewType(int queryType) {
        if (queryType != FilterItem4.QUERY_TYPE_CASAMIA) {
            return -1;
        }
        return TYPE_COMMON_FILTER_CHILD;
    }

    /**
     * Same mapping for the header: only QUERY_TYPE_CASAMIA gives 1900, and every other query type
     * gets -1.
     */
    public static int getCommonFilterGroupViewType(int queryType) {
        if (queryType != FilterItem4.QUERY_TYPE_CASAMIA) {
            return -1;
        }
        return TYPE_COMMON_FILTER_ROOT;
    }

    /**
     * Sets the range input hints from the item's TAG_MIN_PRICE and TAG_MAX_PRICE tags. When preset
     * chips exist, it hands them to the flow layout's own TagItemAdapter.
     */
    public final void bindPriceFilter(PriceFilterFlowLayout priceFilterFlowLayout, FilterItem4 filterItem4) {
        final List<FilterItem4> list = (List) filterItem4.getItem();
        priceFilterFlowLayout.setHintPrice((String) filterItem4.getTag("TAG_MIN_PRICE"), (String) filterItem4.getTag("TAG_MAX_PRICE"));
        if (list != null && list.size() >= 1 && list.size() > 0) {
            ((TagItemAdapter) priceFilterFlowLayout.mCenterFlowLayout.getAdapter()).setItemTagObjectList(list);
            ((TagItemAdapter) priceFilterFlowLayout.mCenterFlowLayout.getAdapter()).setOnItemClickListener(new TagItemAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(TextView textView, int position, int selectedPosition) {
                    // Both the item flag and the chip view are flipped here, so the chip shows its
                    // new state before the refresh.
                    FilterItem4 clickedItem = list.get(position);
                    boolean isSelected = textView.isSelected();
                    clickedItem.setSelected(!isSelected);
                    textView.setSelected(!textView.isSelected());
                    FilterEventListener filterEventListener = SearchLnbExpandableAdapter.this.searchModel;
                    if (filterEventListener != null) {
                        filterEventListener.selectPriceFilter(clickedItem);
                    }
                    SearchRefreshListener searchRefreshListener = SearchLnbExpandableAdapter.this.searchView;
                    if (searchRefreshListener != null) {
                        searchRefreshListener.refresh();
                    }
                }
            });
        }
    }

    /**
     * Stops at the first group whose id matches, with no check on which GroupItem it is.
     */
    public void scrollToGroupPostion(RecyclerView recyclerView, int groupId) {
        scrollToGroupPostion(recyclerView, groupId, null);
    }

    /**
     * Collects up to four choices in a fixed order (option, picku tab, dept branch, department)
     * and joins their names with a bare comma, for example A,B. Each choice is cast to FilterList.
     * The title comes from a string resource.
     */
    public final void bindOptionGroupTitle(GroupViewHolder groupViewHolder) {
        ArrayList selections = new ArrayList();
        if (this.selectedFilter.getOptionFilter() != null) {
            selections.add(this.selectedFilter.getOptionFilter());
        }
        if (this.selectedFilter.getPickuTabFilter() != null) {
            selections.add(this.selectedFilter.getPickuTabFilter());
        }
        if (this.selectedFilter.getDeptBranch() != null) {
            selections.add(this.selectedFilter.getDeptBranch());
        }
        if (this.selectedFilter.getDepartmentFilter() != null) {
            selections.add(this.selectedFilter.getDepartmentFilter());
        }
        if (selections.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < selections.size(); i++) {
                sb.append(((FilterList) selections.get(i)).getName());
                if (i < selections.size() - 1) {
                    sb.append(",");
                }
            }
            groupViewHolder.selectedTitle.setText(sb.toString());
        } else {
            groupViewHolder.selectedTitle.setText("");
        }
        groupViewHolder.title.setText(SsgApplication.getContext().getResources().getString(StringResourceIds.title_type));
    }

    /**
     * A recommended category shows the badge instead of the count. The row is selected only when
     * the chosen category id and this row's id are both non-empty and equal. When the row's own
     * display id is null, its id falls back to the recommend filter's ctgId.
     */
    public final void bindCategoryChild(CategoryViewHolder categoryViewHolder, FilterItem4 filterItem4, int childPosition) {
        String dispCtgId;
        CategoryFilter categoryFilter = (CategoryFilter) filterItem4.getItem();
        if (categoryFilter.getRecommandFilter() != null) {
            categoryViewHolder.itemCount.setVisibility(View.GONE);
            categoryViewHolder.iconRecommend.setVisibility(View.VISIBLE);
            categoryViewHolder.title.setText(categoryFilter.getDispCtgNm());
        } else {
            categoryViewHolder.iconRecommend.setVisibility(View.GONE);
            categoryViewHolder.itemCount.setVisibility(View.VISIBLE);
            MallNameHelper.setTextRound(categoryViewHolder.itemCount, categoryFilter.getItemCount(), "");
            categoryViewHolder.title.setText(categoryFilter.getDispCtgNm());
        }
        // Reads the selection through searchresult at bind time rather than through the cached
        // selectedFilter field.
        String selectedDispCtgId = (this.searchresult.getSelectedFilter().getCategory() == null || this.searchresult.getSelectedFilter().getCategory().getDispCtgId() == null) ? "" : this.searchresult.getSelectedFilter().getCategory().getDispCtgId();
        if (categoryFilter.getDispCtgId() == null) {
            if (categoryFilter.getRecommandFilter() != null && categoryFilter.getRecommandFilter().getCtgId() != null) {
                dispCtgId = categoryFilter.getRecommandFilter().getCtgId();
            } else {
                dispCtgId = "";
            }
        } else {
            dispCtgId = categoryFilter.getDispCtgId();
        }
        categoryViewHolder.itemView.setSelected((TextUtils.isEmpty(selectedDispCtgId) || TextUtils.isEmpty(dispCtgId) || !selectedDispCtgId.equals(dispCtgId)) ? false : true);
        // A row whose LAST_ITEM tag is true hides its underline. A missing tag counts as not last.
        categoryViewHolder.underline.setVisibility((filterItem4.getTag("LAST_ITEM") == null || !((Boolean) filterItem4.getTag("LAST_ITEM")).booleanValue()) ? View.VISIBLE : View.GONE);
        categoryViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap always sets the item selected; this handler never clears it.
                filterItem4.setSelected(true);
                FilterEventListener filterEventListener = SearchLnbExpandableAdapter.this.searchModel;
                if (filterEventListener != null) {
                    filterEventListener.categorySelected(filterItem4);
                }
                SearchRefreshListener searchRefreshListener = SearchLnbExpandableAdapter.this.searchView;
                if (searchRefreshListener != null) {
                    searchRefreshListener.refresh();
                }
            }
        });
    }

    /**
     * Returns the FilterItem4 in a child slot. The option click handler uses it to scan for the
     * store row.
     */
    public final FilterItem4 getChildItem(int groupPosition, int childPosition) {
        return this.groupItems.get(groupPosition).getChildren().get(childPosition).baseItem;
    }

    /**
     * The summary is the selected names joined by comma and space, followed by the fixed group
     * label.
     */
    public final void bindMaterialGroupTitle(GroupViewHolder groupViewHolder, List<Filterable> list) {
        bindSelectedTitles(groupViewHolder, list);
        groupViewHolder.title.setText(SsgApplication.getContext().getResources().getString(StringResourceIds.search_lnb_material));
    }

    public final void bindPatternGroupTitle(GroupViewHolder groupViewHolder, List<Filterable> list) {
        bindSelectedTitles(groupViewHolder, list);
        groupViewHolder.title.setText(SsgApplication.getContext().getResources().getString(StringResourceIds.search_lnb_pattern));
    }

    /**
     * Joins the selected benefit names with comma and space: for A and B it shows A, B. An empty
     * or null list clears the summary.
     */
    public final void bindBenefitGroupTitle(GroupViewHolder groupViewHolder, ArrayList<FilterList> arrayList) {
        if (arrayList != null && arrayList.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < arrayList.size(); i++) {
                sb.append(arrayList.get(i).getName());
                if (i < arrayList.size() - 1) {
                    sb.append(", ");
                }
            }
            groupViewHolder.selectedTitle.setText(sb.toString());
        } else {
            groupViewHolder.selectedTitle.setText("");
        }
        groupViewHolder.title.setText(SsgApplication.getContext().getResources().getString(StringResourceIds.benefit));
    }

    /**
     * The color summary comes from bindSelectedTitles, then the color label is set.
     */
    public final void bindColorGroupTitle(GroupViewHolder groupViewHolder, List<Filterable> list) {
        bindSelectedTitles(groupViewHolder, list);
        groupViewHolder.title.setText(SsgApplication.getContext().getResources().getString(StringResourceIds.search_lnb_color));
    }

    /**
     * Joins the selected eco names with comma and space, or clears the summary for a null or empty
     * list.
     */
    public final void bindEcoGroupTitle(GroupViewHolder groupViewHolder, List<Filterable> list) {
        if (list != null && list.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                sb.append(list.get(i).getItemName());
                if (i < list.size() - 1) {
                    sb.append(", ");
                }
            }
            groupViewHolder.selectedTitle.setText(sb.toString());
        } else {
            groupViewHolder.selectedTitle.setText("");
        }
        groupViewHolder.title.setText(SsgApplication.getContext().getResources().getString(StringResourceIds.search_lnb_eco));
    }

    /**
     * Reads the item list of the first child and appends the names of the items whose flag is set.
     * A separator follows each selected name unless it is the last item of the whole list. With a
     * null or empty child list the summary is not touched, and only the title is set.
     */
    public final void bindCommonGroupTitle(GroupViewHolder groupViewHolder, String groupTitle, List<ChildItem> list) {
        if (list != null && list.size() > 0) {
            List<?> items = (List) list.get(0).baseItem.getItem();
            if (items != null && items.size() > 0) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < items.size(); i++) {
                    if (((FilterItem4) items.get(i)).isSelected()) {
                        sb.append(((FilterList) ((FilterItem4) items.get(i)).getItem()).getItemName());
                        if (i < items.size() - 1) {
                            sb.append(", ");
                        }
                    }
                }
                groupViewHolder.selectedTitle.setText(sb.toString());
            } else {
                groupViewHolder.selectedTitle.setText("");
            }
        }
        groupViewHolder.title.setText(groupTitle);
    }

    /**
     * The summary is empty for no category, a null level or level 0. When a recommend filter is
     * attached, its name is shown instead of the display name. This method sets only the summary,
     * not the title.
     */
    public final void bindCategoryGroupTitle(GroupViewHolder groupViewHolder, CategoryFilter categoryFilter) {
        if (categoryFilter != null && categoryFilter.getDispCtgLvl() != null && !categoryFilter.getDispCtgLvl().equals("0")) {
            if (categoryFilter.getRecommandFilter() == null) {
                groupViewHolder.selectedTitle.setText(categoryFilter.getDispCtgNm());
            } else {
                groupViewHolder.selectedTitle.setText(categoryFilter.getRecommandFilter().getSctgNm());
            }
        } else {
            groupViewHolder.selectedTitle.setText("");
        }
    }

    /**
     * An item tap flips the item's own flag, calls refreshStyleCategoryItem, then refreshes. A tap
     * on a category header inside the nested list goes to refreshStyleCategoryGroup, with no
     * refresh here.
     */
    public final void bindStyleCategoryList(RecyclerViewHolder recyclerViewHolder, FilterItem4 filterItem4) {
        final List<FilterItem4> list = (List) filterItem4.getItem();
        if (list != null) {
            ((LnbFilterSubStyleAdapter) recyclerViewHolder.recyclerView.getAdapter()).setItemTagObjectList(list);
            ((LnbFilterSubStyleAdapter) recyclerViewHolder.recyclerView.getAdapter()).setOnItemClickListener(new LnbFilterSubStyleAdapter.ItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    FilterItem4 clickedItem = list.get(position);
                    boolean isSelected = clickedItem.isSelected();
                    clickedItem.setSelected(!isSelected);
                    SearchLnbExpandableAdapter.this.searchModel.refreshStyleCategoryItem(clickedItem);
                    SearchLnbExpandableAdapter.this.searchView.refresh();
                }

                @Override
                public void onCtgItemClick(FilterItem4 styleFilterCtgItem) {
                    SearchLnbExpandableAdapter.this.searchModel.refreshStyleCategoryGroup(styleFilterCtgItem);
                }
            });
        }
    }

    /**
     * The style summary comes from bindSelectedTitles, then the style label is set.
     */
    public final void bindStyleCategoryTitle(GroupViewHolder groupViewHolder, List<Filterable> list) {
        bindSelectedTitles(groupViewHolder, list);
        groupViewHolder.title.setText(SsgApplication.getContext().getResources().getString(StringResourceIds.search_lnb_style_category));
    }

    /**
     * Joins the selected tag names with comma and space, or clears the summary for a null or empty
     * list.
     */
    public final void bindTagGroupTitle(GroupViewHolder groupViewHolder, List<Filterable> list) {
        if (list != null && list.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                sb.append(list.get(i).getItemName());
                if (i < list.size() - 1) {
                    sb.append(", ");
                }
            }
            groupViewHolder.selectedTitle.setText(sb.toString());
        } else {
            groupViewHolder.selectedTitle.setText("");
        }
        groupViewHolder.title.setText(SsgApplication.getContext().getResources().getString(StringResourceIds.search_lnb_tag));
    }

    /**
     * Rebuilds the chips from scratch on every bind: one SearchFilterTextView per item, labelled
     * with the FilterList name and carrying the item as its tag object. The list must be non-null.
     */
    public final void bindTagFilter(TagFilterFlowLayout tagFilterFlowLayout, FilterItem4 filterItem4) {
        List<FilterItem4> list = (List) filterItem4.getItem();
        tagFilterFlowLayout.removeAllFilterView();
        for (FilterItem4 tagItem : list) {
            FilterList filterList = (FilterList) tagItem.getItem();
            SearchFilterTextView searchFilterTextView = new SearchFilterTextView(tagFilterFlowLayout.getContext());
            searchFilterTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The chip view flips from the item's current flag. The item's own flag is not
                    // changed here; the item is passed as is to selectTagNmFilter.
                    SearchFilterTextView clickedChip = (SearchFilterTextView) view;
                    boolean isSelected = clickedChip.getItemTagObject().isSelected();
                    FilterItem4 itemTagObject = clickedChip.getItemTagObject();
                    if (isSelected) {
                        clickedChip.setSelected(false);
                    } else {
                        clickedChip.setSelected(true);
                    }
                    FilterEventListener filterEventListener = SearchLnbExpandableAdapter.this.searchModel;
                    if (filterEventListener != null) {
                        filterEventListener.selectTagNmFilter(itemTagObject);
                    }
                    SearchRefreshListener searchRefreshListener = SearchLnbExpandableAdapter.this.searchView;
                    if (searchRefreshListener != null) {
                        searchRefreshListener.refresh();
                    }
                }
            });
            searchFilterTextView.setItem(filterList.getName());
            searchFilterTextView.setItemTagObject(tagItem);
            searchFilterTextView.setSelected(tagItem.isSelected());
            tagFilterFlowLayout.addFilterView(searchFilterTextView);
        }
    }

    /**
     * Joins the selected gender names with comma and space, or clears the summary for a null or
     * empty list.
     */
    public final void bindGenderGroupTitle(GroupViewHolder groupViewHolder, List<Filterable> list) {
        if (list != null && list.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                sb.append(list.get(i).getItemName());
                if (i < list.size() - 1) {
                    sb.append(", ");
                }
            }
            groupViewHolder.selectedTitle.setText(sb.toString());
        } else {
            groupViewHolder.selectedTitle.setText("");
        }
        groupViewHolder.title.setText(SsgApplication.getContext().getResources().getString(StringResourceIds.search_lnb_gender));
    }

    /**
     * Shared summary for color, pattern, material and style: the names joined by comma and space,
     * or empty for a null or empty list.
     */
    public final void bindSelectedTitles(GroupViewHolder groupViewHolder, List<Filterable> list) {
        if (list != null && list.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                sb.append(list.get(i).getItemName());
                if (i < list.size() - 1) {
                    sb.append(", ");
                }
            }
            groupViewHolder.selectedTitle.setText(sb.toString());
        } else {
            groupViewHolder.selectedTitle.setText("");
        }
    }

    /**
     * The summary lists only the selected cls items under this group's priorClsId. Each element of
     * clsNewFilterList is cast to ClsItemFilter, and the group's priorClsId must be non-null. The
     * title is the parent category name and a space, when there is one, followed by the prior cls
     * name.
     */
    public final void bindClsGroupTitle(GroupViewHolder groupViewHolder, ClsGroupFilter clsGroupFilter) {
        ArrayList<Filterable> clsNewFilterList = this.selectedFilter.clsNewFilterList;
        ArrayList matchingClsItems = new ArrayList();
        if (clsNewFilterList == null || clsNewFilterList.size() <= 0) {
            groupViewHolder.selectedTitle.setText("");
        } else {
            String priorClsId = clsGroupFilter.getPriorClsId();
            Iterator it = clsNewFilterList.iterator();
            while (it.hasNext()) {
                ClsItemFilter clsItemFilter = (ClsItemFilter) it.next();
                if (priorClsId.equals(clsItemFilter.getPriorClsId())) {
                    matchingClsItems.add(clsItemFilter);
                }
            }
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < matchingClsItems.size(); i++) {
                sb.append(((ClsItemFilter) matchingClsItems.get(i)).getItemName());
                if (i < matchingClsItems.size() - 1) {
                    sb.append(", ");
                }
            }
            groupViewHolder.selectedTitle.setText(sb.toString());
        }
        StringBuilder titleBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(clsGroupFilter.getParentCtgName())) {
            titleBuilder.append(clsGroupFilter.getParentCtgName() + " ");
        }
        titleBuilder.append(clsGroupFilter.getPriorClsNm());
        groupViewHolder.title.setText(titleBuilder.toString());
    }

    /**
     * The summary is the chosen price group's name, or empty when none is chosen.
     */
    public final void bindPriceGroupTitle(GroupViewHolder groupViewHolder, PriceGroupFilter priceGroupFilter) {
        String selectedName;
        if (priceGroupFilter != null) {
            selectedName = priceGroupFilter.getName();
        } else {
            selectedName = "";
        }
        groupViewHolder.selectedTitle.setText(selectedName);
        groupViewHolder.title.setText(SsgApplication.getContext().getResources().getString(StringResourceIds.title_price));
    }

    /**
     * The summary is the selected mall's name, or empty when no mall is selected.
     */
    public final void bindSiteGroupTitle(GroupViewHolder groupViewHolder, FilterList filterList) {
        if (filterList == null) {
            groupViewHolder.selectedTitle.setText("");
        } else {
            groupViewHolder.selectedTitle.setText(filterList.getName());
        }
        groupViewHolder.title.setText(SsgApplication.getContext().getResources().getString(StringResourceIds.site));
    }

    /**
     * The summary is the map keys in natural String order, so 250 and 240 show as 240, 250. When
     * the map is null the summary is not set, but the title still is.
     */
    public final void bindSizeGroupTitle(GroupViewHolder groupViewHolder, Map<String, FilterList> map) {
        if (map != null) {
            StringBuilder sb = new StringBuilder();
            Object[] sizeKeys = map.keySet().toArray();
            if (sizeKeys != null && sizeKeys.length > 0) {
                Arrays.sort(sizeKeys);
                for (int i = 0; i < sizeKeys.length; i++) {
                    if (i > 0) {
                        sb.append(", ");
                    }
                    sb.append(sizeKeys[i]);
                }
            }
            groupViewHolder.selectedTitle.setText(sb.toString());
        }
        groupViewHolder.title.setText(SsgApplication.getContext().getResources().getString(StringResourceIds.size_shose));
    }

    /**
     * Each child row carries its malls in its item list, one per slot of the holder, so the list
     * must hold at most two items. Unused slots become INVISIBLE so the row keeps its width.
     * topMargin shows only on the first child row, and bottomMargin follows the LAST_ITEM tag of
     * the last mall bound.
     */
    public final void bindMallChildren(MallViewHolder mallViewHolder, FilterItem4 filterItem4, int childPosition) {
        boolean isLastItem;
        ArrayList list = (ArrayList) filterItem4.getItem();
        Iterator<LinearLayout> it = mallViewHolder.textMallList.iterator();
        // Every slot is made visible first, since a recycled holder may have one hidden from its
        // last bind.
        while (it.hasNext()) {
            it.next().setVisibility(View.VISIBLE);
        }
        int slotIndex = 0;
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            FilterItem4 mallItem = (FilterItem4) it2.next();
            mallViewHolder.topMargin.setVisibility(childPosition == 0 ? View.VISIBLE : View.GONE);
            View view = mallViewHolder.bottomMargin;
            if (mallItem.getTag("LAST_ITEM") != null && ((Boolean) mallItem.getTag("LAST_ITEM")).booleanValue()) {
                isLastItem = true;
            } else {
                isLastItem = false;
            }
            view.setVisibility(isLastItem ? View.VISIBLE : View.GONE);
            bindMallItem(mallViewHolder.textMallList.get(slotIndex), mallItem);
            slotIndex++;
        }
        while (slotIndex < mallViewHolder.textMallList.size()) {
            mallViewHolder.textMallList.get(slotIndex).setVisibility(View.INVISIBLE);
            slotIndex++;
        }
    }

    /**
     * The slot's first child must be the image view and its second the text view. The selected
     * state changes only when a mall is selected; otherwise the slot keeps its earlier state. The
     * icon loads only when the value is non-empty.
     */
    public final void bindMallItem(LinearLayout linearLayout, final FilterItem4 filterItem4) {
        final FilterList filterList = (FilterList) filterItem4.getItem();
        FilterList selectedMall = this.selectedFilter.selectedMall;
        if (selectedMall != null) {
            linearLayout.setSelected(selectedMall.getValue().equals(filterList.getValue()));
        }
        if (!TextUtils.isEmpty(filterList.getValue())) {
            SimpleDraweeView simpleDraweeView = (SimpleDraweeView) linearLayout.getChildAt(0);
            FrescoImageLoader.loadImage(new ImageLoadTag(getClass(), "LnbFilterExpandableAdapter"), 0, simpleDraweeView, CommonSearchUrls.getCommonSearchMallIconUrl(filterList.getValue()), null);
        }
        ((TextView) linearLayout.getChildAt(1)).setText(filterList.getName());
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SearchLnbExpandableAdapter.this.searchModel.siteMallSelected(filterItem4);
                SearchLnbExpandableAdapter.this.searchView.refresh();
            }
        });
    }

    /**
     * Enabled brands use the selector check box and selector text colors. Disabled ones use the
     * disabled box and one flat grey. The icon is sized to the small filter icon dimension on both
     * sides, then placed at the start of the title.
     */
    public final void bindBrandChild(BrandViewHolder brandViewHolder, final FilterItem4 filterItem4, int childPosition) {
        Drawable drawable;
        BrandSearchFilter brandSearchFilter = (BrandSearchFilter) filterItem4.getItem();
        brandViewHolder.title.setText(brandSearchFilter.getName());
        // setSelected on the row passes down to its child views, so the title's selected state,
        // read in the click handler, starts equal to the item's flag.
        brandViewHolder.itemView.setSelected(filterItem4.isSelected());
        int iconSize = brandViewHolder.title.getResources().getDimensionPixelSize(DimenRes2.lnb_filter_icon_small);
        if (filterItem4.isEnabled()) {
            drawable = ResourcesCompat.getDrawable(brandViewHolder.title.getResources(), DrawableIds2.selector_search_lnb_check_box, null);
            brandViewHolder.title.setTextColor(AppCompatResources.getColorStateList(SsgApplication.sActivityContext, ColorRes2.selector_search_lnb_text_color));
            brandViewHolder.count.setTextColor(AppCompatResources.getColorStateList(SsgApplication.sActivityContext, ColorRes2.selector_search_lnb_text_color));
            brandViewHolder.iconRecommend.setEnabled(true);
            brandViewHolder.iconRecommend.setBackgroundColor(Color.parseColor("#222222"));
        } else {
            drawable = ResourcesCompat.getDrawable(brandViewHolder.title.getResources(), DrawableIds2.selector_search_lnb_check_box_disabled, null);
            int disabledColor = Color.parseColor("#969696");
            brandViewHolder.title.setTextColor(disabledColor);
            brandViewHolder.count.setTextColor(disabledColor);
            brandViewHolder.iconRecommend.setEnabled(false);
            brandViewHolder.iconRecommend.setBackgroundColor(disabledColor);
        }
        drawable.setBounds(0, 0, iconSize, iconSize);
        brandViewHolder.title.setCompoundDrawables(drawable, null, null, null);
        brandViewHolder.underline.setVisibility((filterItem4.getTag("LAST_ITEM") == null || !((Boolean) filterItem4.getTag("LAST_ITEM")).booleanValue()) ? View.VISIBLE : View.GONE);
        MallNameHelper.setTextRound(brandViewHolder.count, brandSearchFilter.getItemCount(), "");
        if (brandSearchFilter.getRecomYn() != null && brandSearchFilter.getRecomYn().equals("Y")) {
            brandViewHolder.iconRecommend.setVisibility(View.VISIBLE);
        } else {
            brandViewHolder.iconRecommend.setVisibility(View.GONE);
        }
        brandViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A disabled brand can still be cleared when it is selected, but it cannot be
                // newly selected.
                boolean isSelected = brandViewHolder.title.isSelected();
                if (!filterItem4.isEnabled() && !isSelected) {
                    return;
                }
                filterItem4.setSelected(!isSelected);
                brandViewHolder.title.setSelected(!isSelected);
                FilterEventListener filterEventListener = SearchLnbExpandableAdapter.this.searchModel;
                if (filterEventListener != null) {
                    filterEventListener.brandSelected(filterItem4);
                }
                SearchRefreshListener searchRefreshListener = SearchLnbExpandableAdapter.this.searchView;
                if (searchRefreshListener != null) {
                    searchRefreshListener.refresh();
                }
            }
        });
    }

    /**
     * Names are joined from the end of the list backwards: for A, B, C the summary is C, B, A.
     */
    public final void bindBrandGroupTitle(GroupViewHolder groupViewHolder, List<FilterItem4> list) {
        if (list != null && list.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = list.size() - 1; i >= 0; i--) {
                sb.append(((BrandSearchFilter) list.get(i).getItem()).getName());
                if (i > 0) {
                    sb.append(", ");
                }
            }
            groupViewHolder.selectedTitle.setText(sb.toString());
        } else {
            groupViewHolder.selectedTitle.setText("");
        }
        groupViewHolder.title.setText(SsgApplication.getContext().getResources().getString(StringResourceIds.brand));
    }

    /**
     * Before binding, every item is cleared and then marked again from selectedFilter's item-tag
     * map under the key clsFilter= followed by its lower cls id. A match also sets that map entry
     * selected. The map must be non-null whenever the list has items.
     */
    public final void bindClsFilterList(RecyclerViewHolder recyclerViewHolder, FilterItem4 filterItem4) {
        final List<FilterItem4> list = (List) filterItem4.getItem();
        if (list != null) {
            if (list.size() > 0) {
                for (FilterItem4 clsItem : list) {
                    FilterItem4 selectedItem = null;
                    clsItem.setSelected(false);
                    ClsItemFilter clsItemFilter = (ClsItemFilter) clsItem.getItem();
                    if (clsItemFilter != null) {
                        String key = "clsFilter=" + clsItemFilter.getLrnkClsId();
                        if (this.selectedFilter.getItemTagObjectMap().containsKey(key)) {
                            selectedItem = this.selectedFilter.getItemTagObjectMap().get(key);
                            selectedItem.setSelected(true);
                        }
                    }
                    if (selectedItem != null) {
                        clsItem.setSelected(selectedItem.isSelected());
                    }
                }
            }
            ((TagItemAdapter) recyclerViewHolder.recyclerView.getAdapter()).setItemTagObjectList(list);
            ((TagItemAdapter) recyclerViewHolder.recyclerView.getAdapter()).setOnItemClickListener(new TagItemAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(TextView textView, int position, int selectedPosition) {
                    FilterItem4 clickedItem = list.get(position);
                    boolean isSelected = textView.isSelected();
                    clickedItem.setSelected(!isSelected);
                    SearchLnbExpandableAdapter.this.searchModel.selectClsFilter(clickedItem);
                    SearchLnbExpandableAdapter.this.searchView.refresh();
                }
            });
        }
    }

    /**
     * The order matters. The adapter is told of the new data first, then the manager's expanded
     * state is brought in line with each group's isClose, matched by index.
     */
    public void setItemData(List<GroupItem> list) {
        this.groupItems.clear();
        this.groupItems.addAll(list);
        notifyDataSetChanged();
        checkGroupOpenState(list);
    }

    public void setSearchExpandableModel(FilterEventListener filterEventListener) {
        this.searchModel = filterEventListener;
    }

    /**
     * Three known screen names get keys built from pageTitle or brandKey. Any other name gives the
     * name followed by _필터. A null screenName throws, because a switch on a String dereferences
     * it.
     */
    public final String buildTrackingKey(String screenName) {
        screenName.hashCode();
        switch (screenName) {
            case "템플릿_검색결과":
                return String.format("%s_검색결과", !TextUtils.isEmpty(this.pageTitle) ? this.pageTitle : "");
            case "브랜드관":
                return String.format("%s_공식브랜드관_서브", this.brandKey);
            case "블라썸관":
                return String.format("%s_블라썸관_서브", this.brandKey);
            default:
                return String.format("%s_필터", screenName);
        }
    }

    /**
     * Cls and common groups share one label. Unmatched types, child types included, get the
     * generic detail-filter label.
     */
    public final String getGroupNameByType(int viewType) {
        if (viewType == TYPE_SITE_MALL_ROOT) {
            return "사이트";
        }
        if (viewType == TYPE_CATEGORY_ROOT) {
            return "카테고리";
        }
        if (viewType == TYPE_BRAND_ROOT) {
            return "브랜드";
        }
        if (viewType == TYPE_OPTION_FILTER_ROOT) {
            return "상품&배송유형";
        }
        if (viewType == TYPE_CLS_FILTER_ROOT || viewType == TYPE_COMMON_FILTER_ROOT) {
            return "스페셜_옵션";
        }
        if (viewType == TYPE_BENEFIT_FILTER_ROOT) {
            return "혜택";
        }
        if (viewType == TYPE_SIZE_FILTER_ROOT) {
            return "신발_사이즈";
        }
        if (viewType == TYPE_PRICE_FILTER_ROOT) {
            return "가격";
        }
        if (viewType == TYPE_GENDER_FILTER_ROOT) {
            return "성별";
        }
        if (viewType == TYPE_COLOR_FILTER_ROOT) {
            return "컬러";
        }
        if (viewType == TYPE_PATTERN_FILTER_ROOT) {
            return "패턴";
        }
        if (viewType == TYPE_MATERIAL_FILTER_ROOT) {
            return "소재";
        }
        if (viewType == TYPE_STYLE_CATEGORY_FILTER_ROOT) {
            return "스타일/기장";
        }
        if (viewType == TYPE_TAG_FILTER_ROOT) {
            return "인기태그";
        }
        if (viewType == TYPE_RESEARCH_ROOT) {
            return "결과내_재검색";
        }
        if (viewType == TYPE_ECO_FILTER_ROOT) {
            return "친환경";
        }
        return "상세필터";
    }

    /**
     * Appends the currency suffix from resources, so 10000 becomes 10000 followed by that suffix.
     */
    public final String appendWon(String price) {
        return price + SsgApplication.sActivityContext.getString(StringResourceIds.won);
    }

    /**
     * Sends the old-style and the newer search-within-results logs, then applies the keyword.
     * isInclude only picks the log label, while isExclude is what goes to applyResearch.
     * eventListener and moduleData are used here without null checks.
     */
    public final void research2(String keyword, boolean isInclude, boolean isExclude) {
        ReactingLogger.sendReactingOld(buildTrackingKey(this.screenName), "결과내_재검색", "검색_클릭", keyword, new ReactingParam.Builder().setQuery(this.query).toParam());
        ReactingLogger.sendReacting("t00027", LogBuilders.createBuilder(this.eventListener, "00001_000000031", this.moduleData.getCommonType(), this.moduleData.getCommonId(), new ReactingLogData.DtlInfo("srchwd", null, null).setUnitTexts(FilterUnitFactory.createFilterUnitText(isInclude ? "include" : "exclude", keyword, keyword, true))).setTareaCdOld(new ReactingDepths(buildTrackingKey(this.screenName) + "결과내_재검색검색_클릭")).setSiteNo(this.eventListener.getDisplayMall().getSiteNo()).get());
        this.searchModel.applyResearch(keyword, isExclude);
    }

    /**
     * Makes include the active mode. Exclude is unchecked and enabled again, and include is
     * disabled so that tapping it again cannot uncheck it.
     */
    private void includeClicked(ResearchViewHolder researchViewHolder, View view) {
        ReactingLogger.sendReactingOld(buildTrackingKey(this.screenName), "결과내_재검색", "포함_선택", "", new ReactingParam.Builder().setQuery(this.query).toParam());
        ModuleData moduleData = this.moduleData;
        if (moduleData != null) {
            ReactingLogger.sendReacting("t00071", LogBuilders.createBuilder(this.eventListener, "00001_000000031", moduleData.getCommonType(), this.moduleData.getCommonId(), new ReactingLogData.DtlInfo("srchwd", null, null).addUnitText(new UnitTextInfo("text", "포함"))).setTareaCdOld(new ReactingDepths(buildTrackingKey(this.screenName) + "결과내_재검색포함_선택")).setSiteNo(this.eventListener.getDisplayMall().getSiteNo()).get());
        }
        researchViewHolder.exclude.setChecked(false);
        researchViewHolder.exclude.setEnabled(true);
        researchViewHolder.include.setEnabled(false);
        this.searchModel.selectResearchMode(true);
    }

    /**
     * Mirror of includeClicked. Include is unchecked and enabled again, and exclude is disabled
     * and becomes the active mode.
     */
    private void excludeClicked(ResearchViewHolder researchViewHolder, View view) {
        ReactingLogger.sendReactingOld(buildTrackingKey(this.screenName), "결과내_재검색", "제외_선택", "", new ReactingParam.Builder().setQuery(this.query).toParam());
        ModuleData moduleData = this.moduleData;
        if (moduleData != null) {
            ReactingLogger.sendReacting("t00071", LogBuilders.createBuilder(this.eventListener, "00001_000000031", moduleData.getCommonType(), this.moduleData.getCommonId(), new ReactingLogData.DtlInfo("text", null, null).addUnitText(new UnitTextInfo("text", "제외"))).setTareaCdOld(new ReactingDepths(buildTrackingKey(this.screenName) + "결과내_재검색포함_선택")).setSiteNo(this.eventListener.getDisplayMall().getSiteNo()).get());
        }
        researchViewHolder.include.setChecked(false);
        researchViewHolder.include.setEnabled(true);
        researchViewHolder.exclude.setEnabled(false);
        this.searchModel.selectResearchMode(false);
    }

    /**
     * For picku rows, builds one tab view for each item in the pickuTabs tag. The store list under
     * the tabs is open only while the depick tab is selected. Other rows hide the tabs and always
     * show the store list. Store chips then get a click handler that keeps one choice.
     */
    public final void bindDeptFilter(DeptFilterFlowLayout deptFilterFlowLayout, FilterItem4 filterItem4) {
        final List list = (List) filterItem4.getItem();
        if (filterItem4.getTag("LAST_ITEM") != null) {
            ((Boolean) filterItem4.getTag("LAST_ITEM")).booleanValue();
        }
        int tabCount = 0;
        if (FilterItem4.QUERY_TYPE_PICKU == filterItem4.getQueryType()) {
            List pickuTabs = (List) filterItem4.getTag("pickuTabs");
            if (pickuTabs != null) {
                tabCount = pickuTabs.size();
            }
            if (tabCount > 0) {
                Iterator it = pickuTabs.iterator();
                boolean isDepickSelected = false;
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    FilterItem4 tab = (FilterItem4) it.next();
                    // Stops at the first depick tab, whose flag decides whether the store list
                    // starts open.
                    if (((FilterList) tab.getItem()).getValue().equals("depick")) {
                        isDepickSelected = tab.isSelected();
                        break;
                    }
                }
                deptFilterFlowLayout.mLayoutTab.setVisibility(View.VISIBLE);
                deptFilterFlowLayout.mCenterFlowLayout.setVisibility(isDepickSelected ? View.VISIBLE : View.GONE);
                deptFilterFlowLayout.mTabBottomLineZone.setVisibility(tabCount > 0 ? View.VISIBLE : View.GONE);
                deptFilterFlowLayout.mStoreBottomLine.setVisibility(View.GONE);
                final ArrayList tabViews = new ArrayList();
                // Tab views are removed and inflated again on every bind. tabViews is a new list
                // shared by the click handlers of this bind.
                deptFilterFlowLayout.mLayoutTabContainer.removeAllViews();
                for (int i = 0; i < tabCount; i++) {
                    final FilterItem4 tabItem = (FilterItem4) pickuTabs.get(i);
                    final FilterList filterList = (FilterList) tabItem.getItem();
                    // Every tab after the first gets a 4dp left margin.
                    final View tabView = LayoutInflater.from(SsgApplication.getContext()).inflate(LayoutIds.list_item_search_lnb_picku_tab, deptFilterFlowLayout.mLayoutTabContainer, false);
                    ((LinearLayout.LayoutParams) tabView.getLayoutParams()).leftMargin = i == 0 ? 0 : DisplayUtils.dpToPx(SsgApplication.getContext(), 4);
                    TextView textView = (TextView) tabView.findViewById(ViewIds2.tvTab);
                    textView.setText(filterList.getName());
                    tabView.setSelected(tabItem.isSelected());
                    tabView.setTag(tabItem);
                    // Only the depick tab gets a trailing arrow, tinted darker while it is
                    // selected.
                    if (filterList.getValue().equals("depick")) {
                        Drawable drawable = ResourcesCompat.getDrawable(textView.getResources(), DrawableIds2.selector_search_spinner_arrow, null);
                        if (drawable != null) {
                            if (tabView.isSelected()) {
                                drawable.setTint(Color.parseColor("#222222"));
                            } else {
                                drawable.setTint(Color.parseColor("#969696"));
                            }
                        }
                        textView.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, drawable, (Drawable) null);
                    } else {
                        textView.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
                    }
                    deptFilterFlowLayout.mLayoutTabContainer.addView(tabView);
                    tabViews.add(tabView);
                    tabView.setOnClickListener(clickedView -> updateDeptSelection(tabView, tabViews, filterList, deptFilterFlowLayout, tabItem, clickedView));
                }
            } else {
                deptFilterFlowLayout.mLayoutTab.setVisibility(View.GONE);
                deptFilterFlowLayout.mTabBottomLineZone.setVisibility(View.GONE);
                deptFilterFlowLayout.mCenterFlowLayout.setVisibility(View.GONE);
                deptFilterFlowLayout.mStoreBottomLine.setVisibility(View.GONE);
            }
        } else {
            deptFilterFlowLayout.mLayoutTab.setVisibility(View.GONE);
            deptFilterFlowLayout.mCenterFlowLayout.setVisibility(View.VISIBLE);
            deptFilterFlowLayout.mStoreBottomLine.setVisibility(View.GONE);
        }
        if (list != null && list.size() > 0) {
            ((TagItemAdapter) deptFilterFlowLayout.mCenterFlowLayout.getAdapter()).setItemTagObjectList(list);
            ((TagItemAdapter) deptFilterFlowLayout.mCenterFlowLayout.getAdapter()).setOnItemClickListener(new TagItemAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(TextView textView, int position, int selectedPosition) {
                    FilterItem4 clickedItem = (FilterItem4) list.get(position);
                    // selectedPosition is the previously selected index. It is cleared first so
                    // that at most one store stays selected, and -1 or the same index skips the
                    // clear.
                    if (selectedPosition >= 0 && selectedPosition != position) {
                        ((FilterItem4) list.get(selectedPosition)).setSelected(false);
                    }
                    boolean isSelected = textView.isSelected();
                    clickedItem.setSelected(!isSelected);
                    textView.setSelected(!textView.isSelected());
                    FilterEventListener filterEventListener = SearchLnbExpandableAdapter.this.searchModel;
                    if (filterEventListener != null) {
                        filterEventListener.selectJumpoInOptionFilter(clickedItem);
                    }
                    SearchRefreshListener searchRefreshListener = SearchLnbExpandableAdapter.this.searchView;
                    if (searchRefreshListener != null) {
                        searchRefreshListener.refresh();
                    }
                }
            });
        }
    }

    /**
     * Handles header taps; packedPositionChild is -1 for a group row. An expanded group is
     * collapsed and marked closed. Otherwise the group is expanded, marked open, stored in
     * nExpandedGroup and scrolled to the top. Both paths log the action with the group label
     * before changing state, then redraw the whole list.
     */
    @Override
    public void onClick(View view) {
        String action;
        RecyclerView parentRecyclerView = RecyclerViewAdapterUtils.getParentRecyclerView(view);
        int adapterPosition = parentRecyclerView.findContainingViewHolder(view).getAdapterPosition();
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return;
        }
        // The flat position is first turned into a packed group and child pair.
        long expandablePosition = getExpandablePosition(view, adapterPosition);
        int packedPositionGroup = RecyclerViewExpandableItemManager.getPackedPositionGroup(expandablePosition);
        int packedPositionChild = RecyclerViewExpandableItemManager.getPackedPositionChild(expandablePosition);
        String groupName = getGroupName(packedPositionGroup);
        if (packedPositionChild == -1) {
            // The manager's expanded state, not the group's isClose, decides which way the tap
            // goes.
            if (this.mExpandableItemManager.isGroupExpanded(packedPositionGroup)) {
                action = "닫힘";
                ReactingLogger.sendReactingOld(buildTrackingKey(this.screenName), groupName, "닫힘", "", new ReactingParam.Builder().setQuery(this.query).toParam());
                ModuleData moduleData = this.moduleData;
                if (moduleData != null) {
                    ReactingLogger.sendReacting("t00070", LogBuilders.createBuilder(this.eventListener, "00001_000000031", moduleData.getCommonType(), this.moduleData.getCommonId(), new ReactingLogData.DtlInfo("text", null, null).addUnitText(new UnitTextInfo("tarea_addt_val", "닫힘")).addUnitText(new UnitTextInfo("text", groupName))).setSiteNo(this.eventListener.getDisplayMall().getSiteNo()).setTareaCdOld(new ReactingDepths(buildTrackingKey(this.screenName), groupName)).get(), (TrackingParams) null, "닫힘");
                }
                this.mExpandableItemManager.collapseGroup(packedPositionGroup);
                setGroupClosed(packedPositionGroup, true);
                this.nExpandedGroup = -1;
                // A full redraw rebinds every header, so each arrow picks up its new expanded
                // state through updateArrow.
                notifyDataSetChanged();
                return;
            }
            action = "펼침";
            ReactingLogger.sendReactingOld(buildTrackingKey(this.screenName), groupName, "펼침", "", new ReactingParam.Builder().setQuery(this.query).toParam());
            ModuleData moduleData = this.moduleData;
            if (moduleData != null) {
                ReactingLogger.sendReacting("t00070", LogBuilders.createBuilder(this.eventListener, "00001_000000031", moduleData.getCommonType(), this.moduleData.getCommonId(), new ReactingLogData.DtlInfo("text", null, null).addUnitText(new UnitTextInfo("tarea_addt_val", "펼침")).addUnitText(new UnitTextInfo("text", groupName))).setSiteNo(this.eventListener.getDisplayMall().getSiteNo()).setTareaCdOld(new ReactingDepths(buildTrackingKey(this.screenName), groupName)).get(), (TrackingParams) null, action);
            }
            this.mExpandableItemManager.expandGroup(packedPositionGroup);
            this.nExpandedGroup = packedPositionGroup;
            setGroupClosed(packedPositionGroup, false);
            notifyDataSetChanged();
            // Passing the GroupItem as well as its id makes the scroll stop at this exact group,
            // even if another group has the same id.
            scrollToGroupPostion(parentRecyclerView, (int) getGroupId(packedPositionGroup), this.groupItems.get(packedPositionGroup));
        }
    }

    /**
     * Works out the flat adapter position of the target header by counting the rows before it: one
     * for a closed group, and one plus its children for an open group. Example: a closed group,
     * then an open group with 3 children, then the target gives 1 + 4 = 5. When no group matches,
     * the result is the total row count. The layout manager must be a LinearLayoutManager.
     */
    public void scrollToGroupPostion(RecyclerView recyclerView, int groupId, GroupItem groupItem) {
        int groupIndex = 0;
        int position = 0;
        while (true) {
            if (groupIndex >= this.groupItems.size()) {
                break;
            }
            GroupItem current = this.groupItems.get(groupIndex);
            if (current.id == groupId && (groupItem == null || groupItem == current)) {
                break;
            }
            if (current.isClose) {
                position++;
            } else {
                position += current.getChildren().size() + 1;
            }
            groupIndex++;
        }
        ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
    }

    /**
     * Notifies the group index of the first group with this view type, then stops.
     */
    public void refreshGroupItem(int viewType) {
        for (int i = 0; i < this.groupItems.size(); i++) {
            if (this.groupItems.get(i).getViewType() == viewType) {
                notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * Finds the group by id and swaps in groupItem when one is given. It then posts a full redraw
     * to a Handler on the calling thread's Looper, so it must be called on a Looper thread.
     * Exceptions from the redraw are dropped.
     */
    public void refreshGroupItem(int groupId, GroupItem groupItem) {
        int groupIndex = 0;
        while (groupIndex < this.groupItems.size() && this.groupItems.get(groupIndex).id != groupId) {
            groupIndex++;
        }
        if (groupIndex >= this.groupItems.size()) {
            return;
        }
        if (groupItem != null) {
            this.groupItems.set(groupIndex, groupItem);
        }
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                try {
                    SearchLnbExpandableAdapter.this.notifyDataSetChanged();
                } catch (Exception unused) {
                }
            }
        });
    }

    /**
     * Only tells the item manager that a child row was removed; the group list is not changed.
     */
    public void removeGroupAndChild(int groupPosition, int childPosition) {
        this.mExpandableItemManager.notifyChildItemRemoved(groupPosition, childPosition);
    }

    /**
     * List index i is taken as group position i, so the list must match groupItems.
     */
    public void checkGroupOpenState(List<GroupItem> list) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isClose) {
                this.mExpandableItemManager.collapseGroup(i);
            } else {
                this.mExpandableItemManager.expandGroup(i);
            }
        }
    }

    /**
     * Guards only against an empty list; groupPosition must be in range.
     */
    public final void setGroupClosed(int groupPosition, boolean isClose) {
        List<GroupItem> list = this.groupItems;
        if (list != null && list.size() > 0) {
            this.groupItems.get(groupPosition).isClose = isClose;
        }
    }

    public final void updateArrow(ImageView imageView, int groupPosition) {
        if (this.mExpandableItemManager.isGroupExpanded(groupPosition)) {
            imageView.setSelected(true);
        } else {
            imageView.setSelected(false);
        }
    }

    /**
     * Turns a flat position in the RecyclerView's outer adapter into this adapter's position by
     * unwrapping any wrapper adapters. The manager then turns that into a packed group and child
     * position.
     */
    public final long getExpandablePosition(View view, int adapterPosition) {
        return this.mExpandableItemManager.getExpandablePosition(WrapperAdapterUtils.unwrapPosition(RecyclerViewAdapterUtils.getParentRecyclerView(view).getAdapter(), this, adapterPosition));
    }

    /**
     * Builds a custom, selected price item from the typed range. A minimum of 10000 and a maximum
     * of 50000 give both bounds and the name 10000 ~ 50000, each number followed by the currency
     * suffix. searchModel must be set.
     */
    public final void selectCustomPrice(String minPrice, String maxPrice) {
        PriceGroupFilter priceGroupFilter = new PriceGroupFilter();
        String minPriceText = appendWon(minPrice);
        String maxPriceText = appendWon(maxPrice);
        priceGroupFilter.setMinPrc(minPriceText);
        priceGroupFilter.setMaxPrc(maxPriceText);
        priceGroupFilter.setName(minPriceText + " ~ " + maxPriceText);
        priceGroupFilter.setCustom(true);
        FilterItem4 filterItem4 = new FilterItem4();
        filterItem4.setQueryType(FilterItem4.QUERY_TYPE_PRICE);
        filterItem4.setItem(priceGroupFilter);
        filterItem4.setSelected(true);
        this.searchModel.selectPriceFilter(filterItem4);
    }

    /**
     * Each keyword whose useYn is N gets the exclude marker in front, and the names are joined by
     * comma and space. The title is set from a string resource id, and getUseYn must be non-null.
     */
    public final void bindResearchGroupTitle(GroupViewHolder groupViewHolder, List<FilterList> list) {
        groupViewHolder.title.setText(StringResourceIds.title_research);
        if (list != null && list.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getUseYn().equals("N")) {
                    sb.append("(제외)");
                }
                sb.append(list.get(i).getItemName());
                if (i < list.size() - 1) {
                    sb.append(", ");
                }
            }
            groupViewHolder.selectedTitle.setText(sb.toString());
            return;
        }
        groupViewHolder.selectedTitle.setText("");
    }
}
