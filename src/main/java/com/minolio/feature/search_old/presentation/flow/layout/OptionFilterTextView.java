/*
 * Option filter chip with a single name label; inflateViews makes the view its own click listener,
 * and selection shows only as a bold or normal label.
 */
package com.minolio.feature.search_old.presentation.flow.layout;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import unnamed.AppLogger;
import unnamed.LayoutIds;
import unnamed.FilterItem4;
import unnamed.ViewIds2;

public class OptionFilterTextView extends BaseSearchFilerView implements View.OnClickListener {
    public TextView nameText;

    @Override
    public void inflateViews(Context context) {
        View mainView = LayoutInflater.from(context).inflate(LayoutIds.view_search_option_result_filter_extends_name, this, true);
        nameText = (TextView) mainView.findViewById(ViewIds2.text_name);
        setOnClickListener(this);
    }

    public OptionFilterTextView(Context context) {
        super(context);
    }

    public OptionFilterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItem(String text) {
        setText(text);
    }


    /**
     * Null or empty text is skipped, so the label keeps what it showed before.
     */
    public void setText(String text) {
        if (!TextUtils.isEmpty(text)) {
            nameText.setText(text);
        }
    }

    public String getText() {
        return nameText.getText().toString();
    }


    /**
     * Adds nothing to the base binding; the label text comes only from setItem or setText.
     */
    @Override
    public void setItemTagObject(FilterItem4 object) {
        super.setItemTagObject(object);
    }

    /**
     * Only writes a debug log and does not change selection.
     */
    @Override
    public void onClick(View view) {
        AppLogger.debug("searchkth", "onClick");
    }

    @Override
    public void setSelectedView(boolean selected) {
        nameText.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }


}
