/*
 * Shows a popup listing the option filters for reviews. Its first entry is the "all" entry, and
 * the remaining entries are the given review options. newInstance stores the context and click
 * listener and sets the title, and setData later builds the rows from them. setData therefore
 * depends on setupContextAndListener having run first.
 */
package com.minolio.feature.product.detail.presentation.common.review.collection;

import android.content.Context;
import android.os.Bundle;

import com.minolio.base.data.entity.CommonPopupData;
import com.minolio.base.presentation.BaseFragment;
import com.minolio.base.presentation.common.popup.commonpopup.CommonPopupFragment;
import com.minolio.feature.product.detail.data.entity.cmm.rq.review.ReviewOptionListItem;

import java.util.ArrayList;

import unnamed.PopupItemClickListener;
import unnamed.StringResourceIds;
import unnamed.DisplayMall;

/**
 *
 * Description : 옵션 필터
 */
public class ReviewCollectionFilterOptionFragment extends CommonPopupFragment {
    /**
     * Used only to resolve the "all" label in setData. It must be set before setData runs, or the
     * call throws.
     */
    public Context context;
    public PopupItemClickListener itemClickListener2;

    public static ReviewCollectionFilterOptionFragment newInstance(Context context, DisplayMall mall, PopupItemClickListener itemClickListener) {
        Bundle args = BaseFragment.createBundle(mall);
        ReviewCollectionFilterOptionFragment filterOptionFragment = new ReviewCollectionFilterOptionFragment();
        filterOptionFragment.setupContextAndListener(context, itemClickListener);
        filterOptionFragment.setArguments(args);
        return filterOptionFragment;
    }

    /**
     * Besides storing both values, this sets the popup title to the filter-option string.
     */
    public final void setupContextAndListener(Context context, PopupItemClickListener itemClickListener) {
        this.context = context;
        this.itemClickListener2 = itemClickListener;
        setTitle(StringResourceIds.filter_option);
    }

    public void reset() {
        // Position 0 is always the "all" entry built first by setData.
        setDefaultSelectionPosition(0);
    }

    public void setData(ArrayList<ReviewOptionListItem> reviewOptionListItems) {
        ArrayList<CommonPopupData> dataList = new ArrayList<>();

        // The "all" entry gets an empty data id, which sets it apart from the real option ids.
        CommonPopupData item = new CommonPopupData(context.getString(StringResourceIds.comment_filter_option_all));
        item.setDataId("");
        dataList.add(item);

        // Each option's name becomes the row label and its id becomes the data id, in list order.
        // A null list throws here.
        for (ReviewOptionListItem reviewItemDC : reviewOptionListItems) {
            item = new CommonPopupData(reviewItemDC.getUitemNm());
            item.setDataId(reviewItemDC.getUitemId());
            dataList.add(item);
        }
        setItems(dataList);
        // The listener is attached again each time the rows are replaced.
        setItemClickListener(itemClickListener2);
    }
}
