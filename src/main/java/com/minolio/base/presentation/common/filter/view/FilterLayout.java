/*
 * Builds a filter bar that shows either a category spinner and a sort spinner, or one combined
 * spinner, and passes the user's picks to a listener while sending tracking events.
 * FilterLayoutBuilder collects the flags and the listener, and create() hands the builder to the
 * constructor. The constructor picks the single-spinner or two-spinner layout once and records the
 * choice in singleSpinnerMode. Each spinner starts with an empty adapter. setFilterCategoryList
 * and setFilterSortList later fill the adapters and store the lists that onItemSelected indexes by
 * position, so picks made before a list is stored are dropped by its null checks.
 */
package com.minolio.base.presentation.common.filter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.Nullable;

import com.minolio.base.data.entity.DispCtgList;
import com.minolio.base.data.entity.SortList;
import com.minolio.base.data.entity.base.ReactingData;

import java.util.ArrayList;

import unnamed.OnSortSelectedListener;
import unnamed.SortSpinnerAdapter;
import unnamed.ReactingLogger;
import unnamed.TrackingParams;
import unnamed.CategorySpinnerAdapter;
import unnamed.ReactingLogData;
import unnamed.CategorySpinnerAdapter2;
import unnamed.LayoutIds;
import unnamed.TrackingEvents;
import unnamed.LabelBuilder;
import unnamed.OnFilterItemSelectedListener;
import unnamed.ViewIds2;

/**
 * 필터 레이아웃
 */

public class FilterLayout extends BaseFilterLayout implements AdapterView.OnItemSelectedListener, View.OnClickListener {

    /**
     * Holds the options that the FilterLayout constructor reads. The depth label given here
     * becomes the layout's reactingDepth for tracking calls, and it is empty when the one-argument
     * constructor is used.
     */
    public static final class FilterLayoutBuilder extends ReactingData {

        public Context context;
        public boolean sortSpinnerEnabled;
        public boolean categorySpinnerEnabled;
        public boolean sortDividerEnabled;
        public boolean categoryDividerEnabled;
        public boolean singleSpinnerEnabled;
        public OnFilterItemSelectedListener filterListener;

        public FilterLayoutBuilder(Context context) {
            this(context, "");
        }

        public FilterLayoutBuilder(Context context, String reactingDepth1) {
            this.context = context;
            super.setReactingDepth1(reactingDepth1);
        }

        public FilterLayoutBuilder useSortSpinner(boolean sortSpinnerEnabled) {
            this.sortSpinnerEnabled = sortSpinnerEnabled;
            return this;
        }

        public FilterLayoutBuilder useCategorySpinner(boolean categorySpinnerEnabled) {
            this.categorySpinnerEnabled = categorySpinnerEnabled;
            return this;
        }

        public FilterLayoutBuilder useSortSpinnerDivider(boolean sortDividerEnabled) {
            this.sortDividerEnabled = sortDividerEnabled;
            return this;
        }

        public FilterLayoutBuilder useCategorySpinnerDivider(boolean categoryDividerEnabled) {
            this.categoryDividerEnabled = categoryDividerEnabled;
            return this;
        }

        public FilterLayoutBuilder useSingleSpinner(boolean singleSpinnerEnabled) {
            this.singleSpinnerEnabled = singleSpinnerEnabled;
            return this;
        }

        public FilterLayoutBuilder setFilterListener(OnFilterItemSelectedListener filterListener) {
            this.filterListener = filterListener;
            return this;
        }

        /**
         * This overload can share the field because OnSortSelectedListener is assignable to
         * OnFilterItemSelectedListener. A layout with a sort spinner needs a listener of this
         * type, because sort picks cast the field to it.
         */
        public FilterLayoutBuilder setFilterListener(OnSortSelectedListener filterListener) {
            this.filterListener = filterListener;
            return this;
        }

        /**
         * When the single spinner is requested, the category and sort flags are cleared so the
         * builder never describes both modes at once. The listener is attached after construction,
         * so it is still null while the views are being set up.
         */
        public FilterLayout create() {
            if (singleSpinnerEnabled) {
                resetSpinnerFlags();
            }
            FilterLayout filterLayout = new FilterLayout(context, this);
            filterLayout.setOnFilterEventListener(filterListener);
            return filterLayout;
        }

        public final void resetSpinnerFlags() {
            categorySpinnerEnabled = false;
            sortSpinnerEnabled = false;
        }

        /**
         * These static accessors expose the builder's flags to the layout's constructor and to
         * initViews.
         */
        public static boolean isSortSpinnerEnabled(FilterLayoutBuilder builder) {
            return builder.sortSpinnerEnabled;
        }

        public static boolean isCategorySpinnerEnabled(FilterLayoutBuilder builder) {
            return builder.categorySpinnerEnabled;
        }

        public static boolean isCategoryDividerEnabled(FilterLayoutBuilder builder) {
            return builder.categoryDividerEnabled;
        }

        public static boolean isSingleSpinnerEnabled(FilterLayoutBuilder builder) {
            return builder.singleSpinnerEnabled;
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

    /**
     * Each wrapper layout stays null when its spinner is disabled, which is why
     * setFilterCategoryList checks it for null before showing it.
     */
    public View sortLayout;
    public View categoryLayout;
    /**
     * In single-spinner mode this field holds the single spinner, so setSelectedSortFilter acts on
     * that spinner. In that mode categorySpinner, both wrapper layouts, sortAdapter and
     * categoryAdapter stay null.
     */
    public DynamicSpinner sortSpinner;
    public DynamicSpinner categorySpinner;
    public SortSpinnerAdapter<SortList> sortAdapter;
    public CategorySpinnerAdapter2<String> categoryAdapter;
    public CategorySpinnerAdapter<String> singleAdapter;
    /**
     * When set, category picks in the single spinner are logged through ReactingLogger instead of
     * TrackingEvents.
     */
    public ReactingLogData reactingLogData;

    public OnFilterItemSelectedListener mCommonFilterEventListener;
    public ArrayList<SortList> sortList;
    public ArrayList<DispCtgList> categoryList;
    /**
     * Fixed in the constructor from the builder's single flag. setFilterCategoryList uses it to
     * decide which adapter receives the names.
     */
    public final boolean singleSpinnerMode;
    public String reactingDepth;

    public FilterLayout(Context context, FilterLayoutBuilder builder) {
        this(context, null, -1, builder);
    }

    /**
     * Only one layout resource is inflated into this view, chosen by the single-spinner flag. The
     * category and sort flags are read only in the two-spinner branch.
     */
    public FilterLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr, FilterLayoutBuilder builder) {
        super(context, attrs, defStyleAttr);
        reactingDepth = builder.getReactingDepth1();

        if (FilterLayoutBuilder.isSingleSpinnerEnabled(builder)) {
            singleSpinnerMode = true;
            initSingleSpinner(context);
        } else {
            singleSpinnerMode = false;
            initViews(context, builder);
        }
    }

    /**
     * Each spinner sits inside its own wrapper layout. The wrapper gets the click listener, and
     * the spinner is found inside it by the shared dynamic_spinner id, which is why onItemSelected
     * tells the spinners apart by their parent's id. A disabled spinner leaves its layout, spinner
     * and adapter fields null.
     */
    public final void initViews(Context context, FilterLayoutBuilder builder) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(LayoutIds.layout_common_filter, this);

        if (FilterLayoutBuilder.isCategorySpinnerEnabled(builder)) {
            categoryLayout = rootView.findViewById(ViewIds2.layout_spinner_category);
            categoryLayout.setOnClickListener(this);
            categorySpinner = categoryLayout.findViewById(ViewIds2.dynamic_spinner);
            if (FilterLayoutBuilder.isCategoryDividerEnabled(builder))
                rootView.findViewById(ViewIds2.divider).setVisibility(View.VISIBLE);
            else
                rootView.findViewById(ViewIds2.divider).setVisibility(View.GONE);
            setupCategorySpinner();
        }

        if (FilterLayoutBuilder.isSortSpinnerEnabled(builder)) {
            sortLayout = rootView.findViewById(ViewIds2.layout_spinner_sort);
            sortLayout.setOnClickListener(this);
            sortSpinner = sortLayout.findViewById(ViewIds2.dynamic_spinner);
            if (FilterLayoutBuilder.isCategoryDividerEnabled(builder))
                rootView.findViewById(ViewIds2.divider).setVisibility(View.VISIBLE);
            else
                rootView.findViewById(ViewIds2.divider).setVisibility(View.GONE);
            setupSortSpinner();
        }
    }

    /**
     * The single spinner is stored in sortSpinner but uses a CategorySpinnerAdapter filled with
     * category names. onItemSelected recognizes it by its own id rather than by a parent id.
     */
    public final void initSingleSpinner(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(LayoutIds.layout_common_filter_only_one, this);

        sortSpinner = rootView.findViewById(ViewIds2.dynamic_spinner_only_one);

        singleAdapter = new CategorySpinnerAdapter<>(getContext(), new ArrayList<>());
        sortSpinner.setAdapter(singleAdapter);
        sortSpinner.setSelection(0, false);
        sortSpinner.setOnItemSelectedListener(this);
    }

    /**
     * setSelection(0, false) selects the first entry without animation. The adapter stays empty
     * until setFilterSortList supplies items.
     */
    public void setupSortSpinner() {
        sortAdapter = new SortSpinnerAdapter<>(getContext(), new ArrayList<>());
        sortSpinner.setAdapter(sortAdapter);
        sortSpinner.setSelection(0, false);
        sortSpinner.setOnItemSelectedListener(this);
    }

    public void setupCategorySpinner() {
        categoryAdapter = new CategorySpinnerAdapter2<String>(getContext(), new ArrayList<>());
        categorySpinner.setAdapter(categoryAdapter);
        categorySpinner.setSelection(0, false);
        categorySpinner.setOnItemSelectedListener(this);
    }

    @Override
    public void onRefresh() {

    }

    /**
     * A tap on a wrapper layout opens the dropdown of the spinner inside it by calling
     * performClick on that spinner.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds2.layout_spinner_category) {
            categorySpinner.performClick();
        } else if (v.getId() == ViewIds2.layout_spinner_sort) {
            sortSpinner.performClick();
        }
    }

    /**
     * Positions map one to one onto categoryList or sortList because the adapters are filled in
     * list order. For example, with three categories, position 2 yields categoryList.get(2) for
     * both the listener and the tracking id and name. The category and sort branches call the
     * listener without a null check, so a listener must be set before a list is supplied.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        if (((ViewGroup) adapterView.getParent()).getId() == ViewIds2.layout_spinner_category) {
            if (null != categoryList) {
                categoryAdapter.setSelectedPosition(position);
                mCommonFilterEventListener.onFilterItemSelected(position, categoryList.get(position));

                TrackingEvents.sendCategoryClickInFilter(reactingDepth, categoryList.get(position).getDispCtgId(), categoryList.get(position).getDispCtgNm());
            }
        } else if (((ViewGroup) adapterView.getParent()).getId() == ViewIds2.layout_spinner_sort) {
            // Sort picks reach the listener only after setFilterSortList has stored a list.
            // Because the listener is cast to OnSortSelectedListener, it must implement that
            // interface.
            if (null != sortList) {
                // Selection highlight is recorded on sortAdapter for sort picks.
                sortAdapter.setSelectedPosition(position);
                ((OnSortSelectedListener) mCommonFilterEventListener).onSortSelected(position, sortList.get(position));
                TrackingEvents.sendSortingClickInFilter(reactingDepth, sortList.get(position).getSortNm());
            }
        } else if (adapterView.getId() == ViewIds2.dynamic_spinner_only_one) {
            // Unlike the two-spinner branches, this one also requires a listener. A null entry at
            // the position is still passed to the listener, and empty strings are used for the
            // tracking id and name.
            if (null != categoryList && null != mCommonFilterEventListener) {
                singleAdapter.setSelectedPosition(position);

                DispCtgList dispCtgList = categoryList.get(position);
                String dispCtgId = "";
                if (null != dispCtgList) {
                    dispCtgId = dispCtgList.getDispCtgId();
                }

                String dispCtgName = "";
                if (dispCtgList != null) {
                    dispCtgName = dispCtgList.getDispCtgNm();
                }

                mCommonFilterEventListener.onFilterItemSelected(position, dispCtgList);
                // When reactingLogData is present, the pick is logged under a fixed event code and
                // component id, with the category id as a "disp_ctg" unit. Otherwise the generic
                // filter category event is sent with the depth, id and name.
                if (null != reactingLogData) {
                    final String COMPONENT_ID = "카테고리_클릭";
                    TrackingParams.UnitInfo unitInfo = new TrackingParams.UnitInfo("disp_ctg", dispCtgId, "");
                    TrackingParams trackingUnit = new TrackingParams(unitInfo);
                    ReactingLogger.sendReacting("t00054", reactingLogData, trackingUnit, COMPONENT_ID, "");
                } else {
                    TrackingEvents.sendCategoryClickInFilter(reactingDepth, dispCtgId, dispCtgName);

                }
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * A null or empty list is ignored, and the previous list and adapter items stay in place.
     * Otherwise the list is stored and any existing wrapper layout is made visible, the sort one
     * included. The adapter receives only the display names in the same order, so categories [A,
     * B] become ["A", "B"] and position 1 maps back to B.
     */
    public void setFilterCategoryList(ArrayList<DispCtgList> categoryList) {

        if (null != categoryList && categoryList.size() > 0) {
            this.categoryList = categoryList;

            if (null != categoryLayout) {
                categoryLayout.setVisibility(VISIBLE);
            }

            if (null != sortLayout) {
                sortLayout.setVisibility(VISIBLE);
            }

            ArrayList<String> filteredList = new ArrayList<>();
            for (DispCtgList dispItem : this.categoryList) {
                filteredList.add(dispItem.getDispCtgNm());
            }

            if (singleSpinnerMode) {
                singleAdapter.setItems(filteredList);
            } else if (null != categoryAdapter) {
                categoryAdapter.setItems(filteredList);
            }


        }
    }

    public void setFilterSortList(ArrayList<SortList> sortList) {
        // A layout without a sort spinner ignores sort lists. In single-spinner mode sortSpinner
        // is set but sortAdapter and sortLayout are null, so sort lists are ignored there too.
        if (null == sortSpinner || null == sortAdapter) {
            return;
        }

        // A null or empty list keeps the previous list. Otherwise the selection goes back to the
        // first entry without animation.
        if (null != sortList && sortList.size() > 0) {
            this.sortList = sortList;
            sortLayout.setVisibility(VISIBLE);

            sortAdapter.setItems(this.sortList);
            sortSpinner.setSelection(0, false);
            sortSpinner.setOnItemSelectedListener(this);

        }
    }

    public void setOnFilterEventListener(OnFilterItemSelectedListener listener) {
        mCommonFilterEventListener = listener;
    }

    public void setReactingLogData(ReactingLogData reactingLogData) {
        this.reactingLogData = reactingLogData;
    }

    /**
     * Both setters select without animation. categorySpinner exists only in two-spinner mode with
     * the category spinner enabled, and in single mode setSelectedSortFilter moves the single
     * spinner.
     */
    public void setSelectedCategoryFilter(int position) {
        categorySpinner.setSelection(position, false);
    }

    public void setSelectedSortFilter(int position) {
        sortSpinner.setSelection(position, false);
    }
}
