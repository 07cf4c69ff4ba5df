/*
 * Standalone text filter chip that does its own binding instead of extending BaseSearchFilerView.
 * It inflates the same name layout with a mySizeText badge, hides the badge, and on
 * setItemTagObject shows it for FilterList items whose getMySizeYn is "Y". setSelected keeps three
 * things in step: the view's state, the FilterItem4's flag and the bold label. So an item must be
 * bound before any setSelected call.
 */
package com.minolio.feature.search_old.presentation.flow.layout;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.minolio.feature.search_old.data.entity.FilterList;

import unnamed.AppLogger;
import unnamed.LayoutIds;
import unnamed.FilterItem4;
import unnamed.ViewIds2;

public class SearchFilterView extends RelativeLayout implements View.OnClickListener {
    public FilterItem4 itemTag;
    public int position;
    public TextView nameText;
    public TextView mySizeText;

    public SearchFilterView(Context context) {
        super(context);

        View mainView = LayoutInflater.from(context).inflate(LayoutIds.view_search_result_filter_extends_name, this, true);
        mySizeText = mainView.findViewById(ViewIds2.text_my_size);
        visibleMySizeIcon(View.GONE);
        nameText = mainView.findViewById(ViewIds2.text_name);
        setOnClickListener(this);

    }

    public void setItem(String text) {
        setText(text);
    }

    public FilterItem4 getItemTagObject() {
        return itemTag;
    }

    public void setItemTagObject(FilterItem4 object) {
        // Assigned before the setSelected call below, which writes back into itemTag.
        this.itemTag = object;

        if (itemTag.getItem() instanceof FilterList && ((FilterList) itemTag.getItem()).getMySizeYn() != null && ((FilterList) itemTag.getItem()).getMySizeYn().equals("Y")) {
            visibleMySizeIcon(VISIBLE);
        }

        // Applies the item's stored selection to this view, and writes that same value back into
        // the item.
        setSelected(itemTag.isSelected());
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Throws NullPointerException if no item has been bound yet.
        itemTag.setSelected(selected);
        setTextBoldStyle(selected);
    }

    public void setText(String text) {
        // Null or empty text is ignored, keeping the previous label.
        if (!TextUtils.isEmpty(text))
            nameText.setText(text);
    }

    public String getText() {
        return nameText.getText().toString();
    }

    /**
     * Only writes a debug log and does not change selection.
     */
    @Override
    public void onClick(View view) {
        AppLogger.debug("searchkth", "onClick");
    }

    public int getPosition() {
        // position is never assigned in this class, so it reads 0 unless set through the public
        // field.
        return position;
    }

    public void setTextBoldStyle(boolean isBoldStyle) {
        nameText.setTypeface(isBoldStyle ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    public void visibleMySizeIcon(int visible) {
        mySizeText.setVisibility(visible);
    }


}
