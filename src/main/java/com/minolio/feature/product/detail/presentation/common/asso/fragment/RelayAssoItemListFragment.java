/*
 * Shows a titled, dimmed layer listing related products loaded from a link URL. `newInstance`
 * packs the display mall, the URL and two tracking extras into the arguments bundle.
 * `onViewCreated` reads them back, using empty strings when they are missing, and builds a
 * `RelayAssoItemPresenter` over the recycler helper's model. `loadData` only forwards to that
 * presenter, so it relies on `onViewCreated` having already set the `presenter` field.
 */
package com.minolio.feature.product.detail.presentation.common.asso.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minolio.base.presentation.BaseFragment;
import com.minolio.base.presentation.common.layer.recycler.RecyclerTitleLayerFragment;
import com.minolio.feature.product.detail.presentation.common.asso.presenter.RelayAssoItemPresenter;

import unnamed.BaseAdapter2;
import unnamed.ColorRes2;
import unnamed.DisplayMall;
import unnamed.FloatingBlackListMarker;
import unnamed.BaseDisplayAdapter;
import unnamed.TitleListView;

/**
 * <pre>
 * 설명 : 다다익선 아이템 상품 리스트 프래그먼트
 * </pre>
 */

public class RelayAssoItemListFragment extends RecyclerTitleLayerFragment implements TitleListView, FloatingBlackListMarker {

    /**
     * 메뉴 tracking 용 extra key
     */
    public static final String EXTRA_KEY_REACTING_DEPTH1 = "reactingDepth1";
    /**
     * Used both to copy the value out of the caller's `param` bundle and to read it back in
     * `onViewCreated`, together with `EXTRA_KEY_REACTING_DEPTH1`.
     */
    public static final String EXTRA_KEY_PROD_ITEM_ID = "prodItemId";

    public RelayAssoItemPresenter presenter;

    /**
     * With a null `param` neither tracking key is stored, and `onViewCreated` then falls back to
     * empty strings for both.
     */
    public static RelayAssoItemListFragment newInstance(DisplayMall mall, String linkUrl, Bundle param) {
        RelayAssoItemListFragment f = new RelayAssoItemListFragment();
        Bundle b = BaseFragment.createBundle(mall);
        b.putString("url", linkUrl);

        // 메뉴 tracking 용 extra 값 전달
        if(param != null) {
            // Only these two keys are copied from `param`; anything else in it is dropped. A key
            // absent from `param` is stored as null, and `getString(key, "")` returns "" for that
            // null value.
            b.putString(EXTRA_KEY_REACTING_DEPTH1, param.getString(EXTRA_KEY_REACTING_DEPTH1));
            b.putString(EXTRA_KEY_PROD_ITEM_ID, param.getString(EXTRA_KEY_PROD_ITEM_ID));
        }

        f.setArguments(b);
        return f;
    }

    @Override
    public BaseDisplayAdapter getRecyclerAdapter() {
        // Creates a new adapter bound to this fragment's display mall each time it is asked for
        // one.
        return new BaseAdapter2(getDisplayMall());
    }

    @Override
    public int getDimColor() {
        return ColorRes2.black_alpha85;
    }

    @Override
    public void loadData() {
        presenter.loadData();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String linkUrl = "";
        String reactingDepth1 = "";
        String prodItemId = "";
        if (getArguments() != null) {
            linkUrl = getArguments().getString("url", "");

            //@설명 메뉴 tracking 용 extra 값
            reactingDepth1 = getArguments().getString(EXTRA_KEY_REACTING_DEPTH1, "");
            prodItemId = getArguments().getString(EXTRA_KEY_PROD_ITEM_ID, "");
        }
        // The fragment is passed both as the list view and as the bridge callback. Handing over
        // the recycler helper's model means items the presenter adds to it are the ones the
        // adapter shows.
        presenter = new RelayAssoItemPresenter(this, recyclerHelper.getModel(), linkUrl, this, reactingDepth1, prodItemId);
    }
}
