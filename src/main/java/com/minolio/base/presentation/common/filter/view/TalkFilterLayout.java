/*
 * Builds a talk filter bar with two parts: a tappable category strip that opens a two-level
 * category popup, and a sort spinner whose picks go to an OnSortSelectedListener.
 * TalkFilterLayoutBuilder carries the flags, the depth label and both listeners into the
 * constructor, which inflates one layout and sets up only the enabled parts. setCategoryData turns
 * CategoryData into a BrandSearchFilter tree, and buildCategoryPopup converts that tree into popup
 * items on each tap; popup clicks go to the builder's PopupItemClickListener. Sort selections are
 * reported only after the user has touched the spinner, and the chosen position is kept across
 * later sort list updates.
 */
package com.minolio.base.presentation.common.filter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.minolio.base.data.entity.CommonPopupData;
import com.minolio.base.data.entity.SortList;
import com.minolio.base.data.entity.base.ReactingData;
import com.minolio.base.data.entity.ssgtalk.CategoryData;
import com.minolio.base.presentation.common.popup.commonpopup.CommonPopupFragment;
import com.minolio.feature.search_old.data.entity.BrandSearchFilter;

import java.util.ArrayList;

import unnamed.OnSortSelectedListener;
import unnamed.SortSpinnerAdapter;
import unnamed.PopupItemClickListener;
import unnamed.StringResourceIds;
import unnamed.LayoutIds;
import unnamed.DisplayMallProvider;
import unnamed.LabelBuilder;
import unnamed.ViewIds2;

public class TalkFilterLayout extends LinearLayout implements AdapterView.OnItemSelectedListener, View.OnClickListener, View.OnTouchListener {

    /**
     * filterListener is attached by create() after construction, while categorySelectListener is
     * read directly by the layout's constructor through this private field.
     */
    public static final class TalkFilterLayoutBuilder extends ReactingData {

        public Context context;
        public boolean sortSpinnerEnabled;
        public boolean categorySpinnerEnabled;
        public boolean singleSpinnerEnabled;
        public OnSortSelectedListener filterListener;
        private PopupItemClickListener categorySelectListener;

        public TalkFilterLayoutBuilder(Context context) {
            this(context, "");
        }

        public TalkFilterLayoutBuilder(Context context, String reactingDepth1) {
            this.context = context;
            super.setReactingDepth1(reactingDepth1);
        }

        public TalkFilterLayoutBuilder useSortSpinner(boolean sortSpinnerEnabled) {
            this.sortSpinnerEnabled = sortSpinnerEnabled;
            return this;
        }

        public TalkFilterLayoutBuilder useCategorySpinner(boolean categorySpinnerEnabled) {
            this.categorySpinnerEnabled = categorySpinnerEnabled;
            return this;
        }

        public TalkFilterLayoutBuilder useSingleSpinner(boolean singleSpinnerEnabled) {
            this.singleSpinnerEnabled = singleSpinnerEnabled;
            return this;
        }

        public TalkFilterLayoutBuilder setFilterListener(OnSortSelectedListener filterListener) {
            this.filterListener = filterListener;
            return this;
        }

        /**
         * Stores the listener used by the layout that this builder creates.
         */
        public TalkFilterLayoutBuilder setCategorySelectListener(PopupItemClickListener listener) {
            this.categorySelectListener = listener;
            return this;
        }

        public static boolean isSortSpinnerEnabled(TalkFilterLayoutBuilder builder) {
            return builder.sortSpinnerEnabled;
        }

        public static boolean isCategorySpinnerEnabled(TalkFilterLayoutBuilder builder) {
            return builder.categorySpinnerEnabled;
        }

        public final void resetSpinnerFlags(){
            this.categorySpinnerEnabled = false;
            this.sortSpinnerEnabled = false;
        }

        /**
         * With singleSpinnerEnabled both other flags are cleared. This layout has no
         * single-spinner view, so initViews then sets up neither the category strip nor the sort
         * spinner.
         */
        public TalkFilterLayout create() {
            if (singleSpinnerEnabled) {
                resetSpinnerFlags();
            }
            TalkFilterLayout filterLayout = new TalkFilterLayout(context, this);
            filterLayout.setOnFilterEventListener(filterListener);
            return filterLayout;
        }

        /**
         * Builds the tracking label from this builder's data and the given event id through
         * LabelBuilder.
         */
        @Override
        public String getReacting(String eventId) {
            return LabelBuilder.buildLabel(this, eventId);
        }
    }

    public View sortLayout;
    public DynamicSpinner sortSpinner;
    public SortSpinnerAdapter<SortList> sortAdapter;
    /**
     * categoryText, categoryScroll and categoryFilters are set only when the category flag is on.
     * setCategoryData and buildCategoryPopup use categoryFilters without a null check, so they
     * depend on that flag.
     */
    public TextView categoryText;
    public HorizontalScrollView categoryScroll;
    public ArrayList<BrandSearchFilter> categoryFilters;

    public OnSortSelectedListener mCommonFilterSortEventListener;
    public ArrayList<SortList> sortList;
    public String reactingDepth;
    /**
     * Position the user last chose, starting at 0. setFilterSortList reapplies it when a new list
     * arrives.
     */
    public int selectedSortPosition;
    /**
     * Becomes true on the first touch of the sort spinner, and nothing in this class clears it.
     * Until then, selection events on the spinner are not forwarded.
     */
    public boolean userTouched;
    public static PopupItemClickListener mCategorySelectListener;
    private PopupItemClickListener categorySelectListener;
    /**
     * Created on first use by buildCategoryPopup and then reused, with its items replaced each
     * time it opens.
     */
    public CommonPopupFragment categoryPopup;

    public TalkFilterLayout(Context context, TalkFilterLayoutBuilder builder) {
        this(context, null, -1, builder);
    }

    public TalkFilterLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr, TalkFilterLayoutBuilder builder) {
        super(context, attrs, defStyleAttr);
        reactingDepth = builder.getReactingDepth1();
        categorySelectListener = builder.categorySelectListener;
        initViews(context, builder);
    }

    public final void initViews(Context context, TalkFilterLayoutBuilder builder) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(LayoutIds.layout_talk_filter, this);

        if (TalkFilterLayoutBuilder.isCategorySpinnerEnabled(builder)) {
            categoryText = rootView.findViewById(ViewIds2.search_detail_filter);
            categoryScroll = rootView.findViewById(ViewIds2.search_detail_filter_scroll);
            categoryScroll.setOnClickListener(this);
            categoryFilters = new ArrayList<>();

            // This listener mirrors the pressed state for DOWN, UP and CANCEL and opens the popup
            // on UP. Because it always consumes the event, the view's own touch handling never
            // runs, so the strip does not scroll and the click listener set above is never
            // reached.
            categoryScroll.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.setPressed(false);
                        showCategoryPopup(TalkFilterLayout.this);
                    } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        v.setPressed(true);
                    } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                        v.setPressed(false);
                    }

                    return true; // 터치 이벤트를 여기서 소비합니다.
                }
            });
        }

        // The sort spinner is found from the root rather than inside sortLayout, and
        // onItemSelected identifies it by its own id.
        if (TalkFilterLayoutBuilder.isSortSpinnerEnabled(builder)) {
            sortLayout = rootView.findViewById(ViewIds2.layout_spinner_sort);
            sortLayout.setOnClickListener(this);
            sortSpinner = rootView.findViewById(ViewIds2.spinner_sort);
            setupSortSpinner();
        }
    }

    /**
     * The spinner's touch listener is this layout. Its onTouch marks the touch and returns false,
     * so the spinner still opens its dropdown.
     */
    public void setupSortSpinner() {
        sortAdapter = new SortSpinnerAdapter<>(getContext(), new ArrayList<>());
        sortSpinner.setAdapter(sortAdapter);
        sortSpinner.setSelection(0, false);
        sortSpinner.setOnItemSelectedListener(this);
        sortSpinner.setOnTouchListener(this);
    }

    /**
     * Static entry point used by the category strip's touch handler; it builds and shows the popup
     * for the given layout.
     */
    public static void showCategoryPopup(TalkFilterLayout filterLayout) {
        filterLayout.buildCategoryPopup();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds2.layout_spinner_sort) {
            sortSpinner.performClick();
        }
    }

    /**
     * A pick is forwarded only if the user has touched the spinner, the event comes from the sort
     * spinner and a sort list is stored. The position is remembered so that a refreshed list keeps
     * it.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        if (userTouched) {
            if (adapterView.getId() == ViewIds2.spinner_sort) {
                if (null != sortList) {
                    sortSpinner.setSelection(position, false);
                    selectedSortPosition = position;
                    if (null != mCommonFilterSortEventListener) {
                        mCommonFilterSortEventListener.onSortSelected(position, sortList.get(position));
                    }
                }
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    public final void markUserTouched() {
        userTouched = true;
    }

    /**
     * Runs for every touch event on the sort spinner. Returning false leaves the event for the
     * spinner to handle.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        markUserTouched();
        return false;
    }

    /**
     * Nothing is shown while categoryFilters is empty, and after setCategoryData it always holds
     * at least the leading entry. Each top-level filter becomes a popup item carrying its name,
     * its value as the data id, its level and its children, so the popup receives the same
     * two-level tree.
     */
    public final void buildCategoryPopup() {
        if (null == categoryPopup) {
            categoryPopup = CommonPopupFragment.newInstance(DisplayMallProvider.getTopDisplayMall());
        }
        if (categoryFilters.size() > 0) {
            ArrayList<CommonPopupData> categories = new ArrayList<>();
            for (BrandSearchFilter filter : categoryFilters) {
                ArrayList<CommonPopupData> children = new ArrayList<>();
                if (null != filter.getcList() && filter.getcList().size() > 0) {
                    for (BrandSearchFilter child : filter.getcList()) {
                        children.add(new CommonPopupData(child.getName()).setDataId(child.getValue()).setDataLevel(child.getLevel()));
                    }
                }
                categories.add(new CommonPopupData(filter.getName()).setDataId(filter.getValue()).setDataLevel(filter.getLevel()).setDataChildList(children));
            }
            categoryPopup.setTitle(StringResourceIds.talk_seller_product_category_text);
            categoryPopup.setItems(categories);
            categoryPopup.setItemClickListener(categorySelectListener);
            categoryPopup.show();
        }
    }

    /**
     * Rebuilds the tree from scratch. Index 0 is an overall entry with an empty value, and
     * category i sits at index i + 1, which is why its children are attached through get(i + 1).
     * Each child list starts with its own "all" entry valued by the first child's prior id. For
     * example, data [A with children a1, a2] gives [All, A], with A's children [All(a1 prior id),
     * a1, a2]. A category B with no children gets [All(B prior id)], and null data leaves only the
     * overall entry.
     */
    public void setCategoryData(ArrayList<CategoryData> categoryData) {
        categoryFilters.clear();
        //전체 추가
        categoryFilters.add(createFilter(null, true));

        if (null != categoryData) {
            final int filterSize = categoryData.size();
            for (int i = 0; i < filterSize; i++) {
                CategoryData categoryFilter = categoryData.get(i);
                categoryFilters.add(createFilter(categoryFilter, false));

                ArrayList<BrandSearchFilter> children = new ArrayList<>();
                ArrayList<CategoryData> childList = categoryFilter.getChildren();
                if (null != childList && childList.size() > 0) {
                    final int childSize = childList.size();
                    for (int j = 0; j < childSize; j++) {
                        CategoryData category = childList.get(j);
                        if (j == 0) {
                            children.add(createFilter(category, true));
                        }
                        children.add(createFilter(category, false));
                        categoryFilters.get(i + 1).setcList(children);
                    }
                } else {
                    children.add(createFilter(categoryFilter, true));
                    categoryFilters.get(i + 1).setcList(children);
                }
            }
        }
    }

    /**
     * sortSpinner and sortAdapter are always created together in this class, so checking the
     * spinner covers both. A null or empty list leaves the previous list in place.
     */
    public void setFilterSortList(ArrayList<SortList> sortList) {
        if (null == sortSpinner) {
            return;
        }

        if (null != sortList && sortList.size() > 0) {
            this.sortList = sortList;
            sortLayout.setVisibility(VISIBLE);

            sortAdapter.setItems(this.sortList);
            // Reapplies the remembered position. If the new list is shorter than that position,
            // the first entry is selected instead.
            if (selectedSortPosition >= this.sortList.size()) {
                selectedSortPosition = 0;
            }
            sortSpinner.setSelection(selectedSortPosition, false);
            sortSpinner.setOnItemSelectedListener(this);

        }
    }

    public void setOnFilterEventListener(OnSortSelectedListener listener) {
        mCommonFilterSortEventListener = listener;
    }

    /**
     * Ignored when the category strip was not enabled.
     */
    public void setCategoryText(String categoryName) {
        if (null != categoryText) {
            categoryText.setText(categoryName);
        }
    }

    /**
     * For "all" entries the name is the localized all string and the level is always "1". Their
     * value is empty without data; otherwise it is the data's prior display category id. Other
     * entries copy the name, id, level and item count, so categoryData must be non-null for them.
     */
    public final BrandSearchFilter createFilter(CategoryData categoryData, boolean isAll) {
        BrandSearchFilter searchFilter = new BrandSearchFilter();
        if (isAll) {
            searchFilter.setName(getContext().getString(StringResourceIds.all));
            if (null == categoryData) {
                searchFilter.setValue("");
                searchFilter.setLevel("1");
            } else {
                searchFilter.setValue(categoryData.getPriorDispCtgId());
                searchFilter.setLevel("1");
            }
        } else {
            searchFilter.setName(categoryData.getDispCtgNm());
            searchFilter.setValue(categoryData.getDispCtgId());
            searchFilter.setLevel(categoryData.getDispCtgLvl());
            searchFilter.setItemCount(categoryData.getItemCount());
        }

        return searchFilter;
    }
}
