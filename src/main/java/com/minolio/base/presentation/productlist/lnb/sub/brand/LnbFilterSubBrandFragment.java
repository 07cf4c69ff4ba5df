/*
 * Shows the brand panel of the filter sidebar. Two sort buttons switch a RecyclerView between the
 * best-ranked and the alphabetical brand lists held by the shared SearchFilterManager, and tapping
 * a brand toggles its selection. The same brand sits in both lists as separate entries, so each
 * toggle is copied into the other list by matching value, then logged and handed to the
 * BrandSelectionListener. newInstance puts the source and module data in the bundle and assigns
 * the query, managers and listeners straight to fields. A reset button clears every filter and
 * leaves the screen.
 */
package com.minolio.base.presentation.productlist.lnb.sub.brand;

import unnamed.TrackingParams;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.SsgApplication;
import com.minolio.base.presentation.BaseFragment;
import com.minolio.base.presentation.productlist.lnb.BaseLnbFilterFragment;
import com.minolio.base.presentation.productlist.lnb.LnbFilterRootFragment;
import com.minolio.feature.abcmm.presentation.module.ModuleData;
import com.minolio.feature.search_old.data.entity.BrandSearchFilter;
import com.minolio.viewlib.swipecontainer.SwipeContainer;
import com.tool.component.GlobalComponent;

import java.util.ArrayList;
import java.util.List;

import unnamed.BrandSelectionListener;
import unnamed.DisplayMall;
import unnamed.DrawableExtKt;
import unnamed.FilterItem4;
import unnamed.FilterUnitFactory;
import unnamed.ILnbFilterBrandPresenter;
import unnamed.ILnbFilterBrandView;
import unnamed.LayoutIds;
import unnamed.ReactingDepths;
import unnamed.ReactingLogData;
import unnamed.ReactingLogger;
import unnamed.ReactingParam;
import unnamed.LogBuilders;
import unnamed.LnbSearchListener;
import unnamed.SearchFilterManager;
import unnamed.FilterHelper;
import unnamed.SearchRequestDispatcher;
import unnamed.SearchTrackingKt;
import unnamed.FragmentManagerUtils;
import unnamed.ShopLinkType;
import unnamed.StringResourceIds;
import unnamed.UnitTextInfo;
import unnamed.ViewIds2;

public class LnbFilterSubBrandFragment extends BaseLnbFilterFragment implements ILnbFilterBrandView, BrandAdapter.OnBrandItemListener {
	public RecyclerView brandRecycler;

	public BrandAdapter brandAdapter;

	public ILnbFilterBrandPresenter presenter;

	/**
	 * Two distinct tags for the sort orders; any other sortType value falls to the brandItems
	 * branch of applyBrandItems.
	 */
	public static final int BRAND_SORT_TYPE_BEST = 1000;
	public static final int BRAND_SORT_TYPE_WORD = 2000;

	/**
	 * Chooses which manager list applyBrandItems shows and which other list a toggle is copied
	 * into.
	 */
	public int sortType = BRAND_SORT_TYPE_BEST;

	public GlobalComponent sortBestButton;
	public GlobalComponent sortAbcButton;

	public BrandSelectionListener selectionListener;

	/**
	 * Read only by the fallback branch of applyBrandItems, where null becomes an empty list.
	 */
	public List<FilterItem4> brandItems;

	public boolean isTalk;

	@Override
	public void showTracking() {

	}

	/**
	 * isTalk is worked out here from the same source string that is also stored in the bundle
	 * under "from".
	 */
	public static LnbFilterSubBrandFragment newInstance(DisplayMall displayMall, String from, String query, SearchFilterManager dtlInfo, FilterHelper dtlInfo2, ModuleData moduleData, BrandSelectionListener selectionListener, LnbSearchListener logger) {
		Bundle args = BaseFragment.createBundle(displayMall);
		args.putString("from", from);
		args.putParcelable("PARAM_MODULE", moduleData);

		LnbFilterSubBrandFragment fragment = new LnbFilterSubBrandFragment();
		fragment.setArguments(args);

		fragment.query = query;
		fragment.filterSource = dtlInfo;
		fragment.filterState = dtlInfo2;
		fragment.selectionListener = selectionListener;
		fragment.lnbTracker = logger;
		fragment.isTalk = SearchTrackingKt.isTalk(from);

		return fragment;
	}

	/**
	 * Reset order: clear all filters in the manager, show the listener's loading view, log the
	 * reset, then pop this screen; other view ids are left to the superclass.
	 */
	@Override
	public void onClick(View view) {
		super.onClick(view);

		if (view.getId() == ViewIds2.text_reset) {
			filterSource.clearAll();

			if (selectionListener != null) {
				selectionListener.showLoadingView();
			}

			if (lnbTracker != null) {
				lnbTracker.onResetButtonClicked();
			}

			FragmentManagerUtils.back(getActivity());
		}
	}

	@Override
	public String getTitle() {
		return SsgApplication.getContext().getResources().getString(StringResourceIds.brand);
	}

	@Override
	public View getLnbBodyContainerView(LayoutInflater inflater, ViewGroup container) {
		return inflater.inflate(LayoutIds.fragment_search_lnb_sub_brand, container, false);
	}

	/**
	 * The adapter starts on an empty list, and applyBrandItems later fills it from the manager.
	 * Each sort button returns early when its sort is already active, so repeated taps neither
	 * rebind nor log.
	 */
	@Override
	public void initLnbBodyView(View view) {
		sortBestButton = view.findViewById(ViewIds2.brand_sort_star_btn);
		sortBestButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (sortType == BRAND_SORT_TYPE_BEST) {
					return;
				}

				setSortType(BRAND_SORT_TYPE_BEST);
				// setSortType has already updated the buttons; the list swap and the sort log
				// happen only when the target list has entries.
				if(filterSource.getBrandBestFilter() != null && filterSource.getBrandBestFilter().size() > 0) {
					applyBrandItems(BRAND_SORT_TYPE_BEST, filterSource);
					sendSortTracking(sortBestButton.getText().toString());
				}
			}
		});

		sortAbcButton = view.findViewById(ViewIds2.brand_sort_abc_btn);
		sortAbcButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (sortType == BRAND_SORT_TYPE_WORD) {
					return;
				}

				setSortType(BRAND_SORT_TYPE_WORD);
				if(filterSource.getBrandWordFilter() != null && filterSource.getBrandWordFilter().size() > 0) {
					applyBrandItems(BRAND_SORT_TYPE_WORD, filterSource);
					sendSortTracking(sortAbcButton.getText().toString());
				}
			}
		});

		brandRecycler = view.findViewById(ViewIds2.listview);
		brandAdapter = new BrandAdapter(getContext(), new ArrayList<FilterItem4>(), isTalk, getDisplayMall());
		brandAdapter.setFrom(from);
		RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
		brandRecycler.setLayoutManager(layoutManager);
		brandRecycler.setAdapter(brandAdapter);
		brandAdapter.setOnBrandItemListener(this);

		// Must run after both buttons are found, because setSortType tints and selects them.
		setSortType(BRAND_SORT_TYPE_BEST);
		applyCategoryBrandFilter();
	}

	/**
	 * The guard equals isEnabled || isSelected. For example, a disabled but selected brand becomes
	 * unselected, while a disabled unselected brand is ignored.
	 */
	@Override
	public void onBrandItemClicked(FilterItem4 filterItem) {
		BrandSearchFilter item = (BrandSearchFilter)filterItem.getItem();

		boolean isEnabled = filterItem.isEnabled();
		boolean isSelected = filterItem.isSelected();

		if (isEnabled || (!isEnabled && isSelected)) {
			// toggle
			filterItem.setSelected(!isSelected);
			// Gives the first entry in the other list with the same value the same new state,
			// !isSelected. Any exception raised while doing so is swallowed, so logging and the
			// listener still run.
			try {
				if(sortType == BRAND_SORT_TYPE_BEST) {
					List<FilterItem4> wordFilter = filterSource.getBrandWordFilter();
					if (wordFilter != null && wordFilter.size() > 0) {
						for (FilterItem4 bItem : wordFilter) {
							if(((BrandSearchFilter)bItem.getItem()).getValue().equals(item.getValue())) {
								bItem.setSelected(!isSelected);
								break;
							}
						}
					}
					// Rebinds the visible rows so the toggled entry's check state is redrawn.
					brandAdapter.notifyDataSetChanged();

				}else if(sortType == BRAND_SORT_TYPE_WORD) {
					List<FilterItem4> bestFilter = filterSource.getBrandBestFilter();
					if (bestFilter != null && bestFilter.size() > 0) {
						for (FilterItem4 bItem : bestFilter) {
							if(((BrandSearchFilter)bItem.getItem()).getValue().equals(item.getValue())) {
								bItem.setSelected(!isSelected);
								break;
							}
						}
					}
					brandAdapter.notifyDataSetChanged();
				}
			} catch (Exception e) {
			}

			// Logging and the listener call happen only when a listener is set;
			// filterItem.isSelected() already holds the new state at this point.
			if (selectionListener != null) {
				BrandSearchFilter brandFilter = (BrandSearchFilter)filterItem.getItem();
				// The third label is used only when sortType is neither constant.
				String labelKey = (sortType == BRAND_SORT_TYPE_BEST ?
						"인기순_브랜드" : (sortType == BRAND_SORT_TYPE_WORD ? "가나다순_브랜드" : "검색하기_브랜드"));

				// The "검색결과" source sends both the old-style and the new-style event, and any
				// other source sends only the old-style one.
				switch (from) {
					case "검색결과":
						ReactingLogger.sendReactingOld(String.format("%s_필터", from), labelKey, "브랜드_선택", brandFilter.getName(),
								new ReactingParam.Builder().setQuery(query).toParam());
						ReactingLogger.sendReacting("t00027",
								LogBuilders.createBuilder(this, "00001_000000031", ShopLinkType.SRCHWD, query,
										new ReactingLogData.DtlInfo("brand", brandFilter.getId(), null)
												.setUnitTexts(FilterUnitFactory.createFilterUnitText(brandFilter.getKey(), brandFilter.getItemName(), null, filterItem.isSelected())))
										.setSiteNo(getDisplayMall().getSiteNo()).setTareaCdOld(new ReactingDepths(String.format("%s_필터", from), labelKey)).get(), (TrackingParams) null,
								"브랜드_선택");
						break;
					default:
						ReactingLogger.sendReactingOld(String.format("%s_필터", from), labelKey, "브랜드_선택", brandFilter.getName());
						break;
				}

				selectionListener.onBrandSelected(filterItem);
			}
		}
	}

	/**
	 * The adapter keeps the manager's own list, so toggles change the manager's entries directly;
	 * the adapter is then set on the recycler again.
	 */
	public final void applyBrandItems(int sortType, SearchFilterManager dtlInfo) {
		if (sortType == BRAND_SORT_TYPE_BEST) {
			brandAdapter.setItems(dtlInfo.getBrandBestFilter());
		} else if (sortType == BRAND_SORT_TYPE_WORD) {
			brandAdapter.setItems(dtlInfo.getBrandWordFilter());
		} else {
			brandAdapter.setItems(brandItems != null ? brandItems : new ArrayList<>());
		}
		brandRecycler.setAdapter(brandAdapter);

	}

	/**
	 * Any value other than BRAND_SORT_TYPE_BEST, not just the word constant, gets the alphabetical
	 * button styling.
	 */
	public final void setSortType(int type) {
		sortType = type;

		boolean isBestSortType = sortType == BRAND_SORT_TYPE_BEST;

		DrawableExtKt.setTintMutate(sortBestButton.getCompoundDrawables()[0], Color.parseColor(isBestSortType ? "#222222" : "#777777"));
		DrawableExtKt.setTintMutate(sortAbcButton.getCompoundDrawables()[0], Color.parseColor(isBestSortType ? "#777777" : "#222222"));

		sortBestButton.setSelected(isBestSortType);
		sortAbcButton.setSelected(!isBestSortType);
	}

	@Override
	public void isSwipeShadowBackground(SwipeContainer view) {
		view.setShadowVisible(false);
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The fragment is passed as both the view and the bridge; the presenter reads the site
		// number from it during construction.
		presenter = new LnbFilterBrandPresenter(this, this, filterSource, new SearchRequestDispatcher());

		swipeContainer.getShadowLayout().setAlpha(0f);
		getRootContainerView().setOnClickListener(this::handleRootClick);

		// Shows the list for whatever sortType is current at this point.
		applyBrandItems(sortType, filterSource);
	}

	/**
	 * If the fragment just below the top of the stack is the filter root, the whole sidebar is
	 * closed; otherwise only one level is popped.
	 */
	private void handleRootClick(View view) {
		if (FragmentManagerUtils.getTopBelowFragmentInStack(getActivity()) instanceof LnbFilterRootFragment) {
			((LnbFilterRootFragment)FragmentManagerUtils.getTopBelowFragmentInStack(getActivity())).closeLnb();
		} else {
			FragmentManagerUtils.back(getActivity());
		}
	}

	/**
	 * Gives the manager the best-sort list together with its copied category brand values and
	 * leaves the rest to the manager.
	 */
	public final void applyCategoryBrandFilter() {
		filterSource.applyCategoryBrand_Category(filterSource.getBrandBestFilter(), filterSource.getCopyCategoryBrandValueList());
	}

	/**
	 * "검색결과" falls through on purpose, so it logs both the new-style and the old-style sort event,
	 * while any other source logs only the old-style one.
	 */
	public final void sendSortTracking(String name) {
		switch (from) {
			case "검색결과":
					ReactingLogger.sendReacting("t00012",
							LogBuilders.createBuilder(this, "00001_000000031",
									ShopLinkType.SRCHWD,
									query,
									new ReactingLogData.DtlInfo("text", null, null)
											.addUnitText(new UnitTextInfo("text", name)))
											.setSiteNo(getDisplayMall().getSiteNo()).setTareaCdOld(new ReactingDepths(String.format("%s_필터", from), "브랜드_상세")).get(), (TrackingParams) null,
							"소팅_선택", name);
				// intended fallthrough
			default:
				ReactingLogger.sendReactingOld(String.format("%s_필터", from), "브랜드_상세", "소팅_선택", name);
				break;
		}
	}
}
