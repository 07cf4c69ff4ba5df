/*
 * Layer popup with a title bar that lists a given set of ItemUnit entries. newInstance puts the
 * title and two reacting-depth strings into the arguments and stores the item list directly on the
 * instance. After the activity is created, populateItems sets the title and turns the units into
 * list rows for the recycler presenter.
 */
package com.minolio.base.presentation.common.layer.recycler;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minolio.base.data.entity.ItemUnit;

import java.util.ArrayList;

import unnamed.BaseAdapter2;
import unnamed.DisplayMall;
import unnamed.BaseDisplayAdapter;
import unnamed.ListItem2;
import unnamed.ProductUnitKt2;

public class RecyclerItemUnitLayerFragment extends RecyclerTitleLayerFragment {

	// reactingDepth1, 2 : depth1, depth2 값을 각각 파라미터로 전달함.
	public final static String PARAM_TITLE = "title";
	public final static String PARAM_REACTING_DEPTH1 = "reactingDepth1";
	public final static String PARAM_REACTING_DEPTH2 = "reactingDepth2";


	public ArrayList<ItemUnit> itemUnits;

	/**
	 * The arguments start from createBundle(displayMall), but itemUnits lives only in the field,
	 * so a fragment the system re-creates has null itemUnits and shows just the title.
	 */
	public static RecyclerItemUnitLayerFragment newInstance(DisplayMall displayMall, String title, ArrayList<ItemUnit> itemUnits, String reactingDepth1, String reactingDepth2) {
		Bundle args = createBundle(displayMall);
		args.putString(PARAM_TITLE, title);
		args.putString(PARAM_REACTING_DEPTH1, reactingDepth1);
		args.putString(PARAM_REACTING_DEPTH2, reactingDepth2);
		RecyclerItemUnitLayerFragment fragment = new RecyclerItemUnitLayerFragment();
		fragment.setItemUnits(itemUnits);
		fragment.setArguments(args);
		return fragment;
	}


	/**
	 * itemUnit 데이터 리스트 설정
	 *
	 * @param itemUnits list of ItemUnit
	 */
	public void setItemUnits(ArrayList<ItemUnit> itemUnits) {
		this.itemUnits = itemUnits;
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}


	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Runs after onViewCreated, so titleBar, which setTitle uses without a null check, and the
		// recycler presenter's list are both ready.
		populateItems();
	}

	public void populateItems() {
		Bundle bundle = getArguments();

		if (bundle == null) {
			return;
		}

		// Missing keys fall back to an empty string, for example a null title becomes "".
		String title = bundle.getString(PARAM_TITLE, "");
		setTitle(title);

		String reactingDepth1 = bundle.getString(PARAM_REACTING_DEPTH1, "");
		String reactingDepth2 = bundle.getString(PARAM_REACTING_DEPTH2, "");

		// item 적용 && Adapter 갱신
		if (itemUnits != null) {
			ArrayList<ListItem2> items = new ArrayList<>();
			// Rows are built into a new list starting at index 0, then appended through the
			// presenter and refreshed once.
			ProductUnitKt2.setProductUnitList(items, 0, itemUnits, this, reactingDepth1, reactingDepth2);

			recyclerHelper.addItems(items, false);
			recyclerHelper.notifyAdapter();
		}

	}


	@Override
	public void loadData() {

	}

	@Override
	public BaseDisplayAdapter getRecyclerAdapter() {
		// Builds a new BaseAdapter2 on each call, so every getAdapter call returns a fresh
		// adapter.
		return new BaseAdapter2(getDisplayMall());
	}

	@Override
	public void initScrollListener() {
		recyclerHelper.initScrollListener();
	}

}
