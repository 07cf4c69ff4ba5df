/*
 * Provides one row of the size filter list. The constructor inflates the row layout into this view
 * itself. A caller then binds a FilterItem4 through setItemTagObject, which shows the my-size icon
 * only when the wrapped FilterList has getMySizeYn equal to "Y", and copies the item's selection
 * onto the view. setSelected keeps view and item in step by writing the flag back to the bound
 * item and switching the name between bold and normal, so an item must be bound before it is
 * called.
 */
package com.minolio.base.presentation.productlist.lnb.sub.size;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.minolio.feature.search_old.data.entity.FilterList;

import unnamed.AppLogger;
import unnamed.FilterItem4;
import unnamed.LayoutIds;
import unnamed.ViewIds2;

/**
 * 사이즈 필터 리스트의 자식 화면
 */
public class LnbFilterSizeView extends RelativeLayout
        implements View.OnClickListener {

    /**
     * Returned by getPosition; this class never writes it, so it holds 0 unless a caller assigns
     * the field.
     */
    public int position;
    public FilterItem4 itemTag;

    public ViewGroup rootLayout;
    public TextView mySizeIcon;
    public TextView nameView;

    public LnbFilterSizeView(Context context) {
        super(context);
        // With attachToRoot true, the inflated layout becomes a child of this RelativeLayout, so
        // the lookups below search inside it.
        View view = LayoutInflater.from(context).inflate(LayoutIds.list_item_search_lnb_size_filter_recycler_low,
                this, true);
        rootLayout = view.findViewById(ViewIds2.layout_root);
        mySizeIcon = view.findViewById(ViewIds2.text_my_size);
        visibleMySizeIcon(GONE);
        nameView = view.findViewById(ViewIds2.text_name);
        // The whole row takes clicks, but onClick only writes a debug log, so selection changes
        // come from whoever owns the row.
        setOnClickListener(this);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Throws while itemTag is still null, because the flag is written back into the bound
        // item.
        itemTag.setSelected(selected);

        setTextBoldStyle(selected);
    }

    public FilterItem4 getItemTagObject() {
       return itemTag;
    }

    public void setItem(String label) {
        setText(label);
    }

    public void setItemTagObject(FilterItem4 itemTagObject) {
        itemTag = itemTagObject;

        // The icon is reset to GONE first, so a recycled view does not keep it from an earlier
        // "Y" item.
        visibleMySizeIcon(GONE);
        if (itemTag.getItem() instanceof FilterList) {
            // The null check comes before equals so items without a my-size flag do not throw;
            // only the exact string "Y" shows the icon.
            if(((FilterList) itemTag.getItem()).getMySizeYn()!=null &&  ((FilterList) itemTag.getItem()).getMySizeYn().equals("Y"))
                visibleMySizeIcon(VISIBLE);
        }

        // Restores this item's selected state and bold style on the view, and writes the same
        // value back to the item.
        setSelected(itemTag.isSelected());
    }


    public void setText(String text) {
        // A null or empty label leaves the previous text in place rather than clearing it.
        if (!TextUtils.isEmpty(text))
            nameView.setText(text);
    }

    public void setTextBoldStyle(boolean selected){
        nameView.setTypeface(selected? Typeface.DEFAULT_BOLD:Typeface.DEFAULT);
    }

    public View getRootLayout() {
        return rootLayout;
    }

    public void setWrapBackgroundResource(int resId) {
        rootLayout.setBackgroundResource(resId);
    }

    public void setWrapLayoutSelected(boolean selected){
        rootLayout.setSelected(selected);
    }

    public void setEnableText(boolean enabled) {
        nameView.setTextColor(Color.parseColor(enabled ? "#555555" : "#bbbbbb"));
    }
    public int getPosition() {
        return position;
    }

    public void visibleMySizeIcon(int v) {
        mySizeIcon.setVisibility(v);
    }

    public String getText() {
        return nameView.getText().toString();
    }

    @Override
    public void onClick(View v) {
        AppLogger.debug("searchkth", "onClick");
    }
}
