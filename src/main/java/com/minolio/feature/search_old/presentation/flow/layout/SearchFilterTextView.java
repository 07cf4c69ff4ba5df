/*
 * Text filter chip for the general filter list, with a name label and a mySizeText badge.
 * inflateViews hides the badge, and setItemTagObject shows it when the bound item is a FilterList
 * whose getMySizeYn is "Y". Selection shows only as a bold or normal label.
 */
package com.minolio.feature.search_old.presentation.flow.layout;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.minolio.feature.search_old.data.entity.FilterList;

import unnamed.AppLogger;
import unnamed.LayoutIds;
import unnamed.FilterItem4;
import unnamed.ViewIds2;

public class SearchFilterTextView extends BaseSearchFilerView implements View.OnClickListener {
    public TextView nameText;
    public TextView mySizeText;

    @Override
    public void inflateViews(Context context) {
        View mainView = LayoutInflater.from(context).inflate(LayoutIds.view_search_result_filter_extends_name, this, true);
        mySizeText = mainView.findViewById(ViewIds2.text_my_size);
        // Hidden before any item is bound; only setItemTagObject turns it back on.
        visibleMySizeIcon(View.GONE);
        nameText = mainView.findViewById(ViewIds2.text_name);
        setOnClickListener(this);
    }

    public SearchFilterTextView(Context context) {
        super(context);
    }

    public SearchFilterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItem(String text) {
        setText(text);
    }


    public void setText(String text) {
        // Null or empty text is skipped, leaving the previous label.
        if (!TextUtils.isEmpty(text)) {
            nameText.setText(text);
        }
    }

    public String getText() {
        return nameText.getText().toString();
    }


    @Override
    public void setItemTagObject(FilterItem4 object) {
        // The base binding runs first; it sets itemTag and applies its selected state, so itemTag
        // is non-null for the check below.
        super.setItemTagObject(object);

        // Only turns the badge on; a null or any other value leaves its current visibility as it
        // was.
        if (itemTag.getItem() instanceof FilterList && ((FilterList) itemTag.getItem()).getMySizeYn() != null && ((FilterList) itemTag.getItem()).getMySizeYn().equals("Y")) {
            visibleMySizeIcon(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        AppLogger.debug("searchkth", "onClick");
    }

    @Override
    public void setSelectedView(boolean selected) {
        nameText.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    public void visibleMySizeIcon(int visible) {
        mySizeText.setVisibility(visible);
    }
}
