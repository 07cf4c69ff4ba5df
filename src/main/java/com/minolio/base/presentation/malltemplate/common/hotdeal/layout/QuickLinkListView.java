/*
 * Shows a horizontal row of quick-link items inside an inflated layout. setData stores the
 * DisplayMall, records the items or hides the view when there are none, then inflates the layout.
 * setView looks up the child views, builds a QuickLinkAdapter from the stored mall and attaches it
 * with a horizontal LinearLayoutManager. setViewData then tags every item with a fixed tracking
 * label, wraps it in a ListItem2 and gives the list to the adapter.
 */
package com.minolio.base.presentation.malltemplate.common.hotdeal.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.data.entity.ItemList;

import java.util.ArrayList;

import unnamed.DisplayMall;
import unnamed.LayoutIds;
import unnamed.ListItem2;
import unnamed.QuickLinkAdapter;
import unnamed.ViewIds2;

public class QuickLinkListView extends LinearLayout {
    /**
     * Last non-empty list given to setItems; it stays null until one arrives.
     */
    public ArrayList<ItemList> items;

    public RecyclerView horizontalList;
    public QuickLinkAdapter adapter;
    public LinearLayoutManager layoutManager;

    public LinearLayout productListLayout;

    public DisplayMall displayMall;

    public View underline;

    public Context context;


    public QuickLinkListView(Context context) {
        this(context, null);
    }

    public QuickLinkListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuickLinkListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
    }

    public final void setItems(ArrayList<ItemList> items) {
        // Null or empty input only hides the view and returns, so items keeps its previous value
        // and setViewData still binds the earlier list.
        if (items == null || items.size() <= 0) {
            applyVisibility(GONE);
            return;
        }
        this.items = items;
        applyVisibility(VISIBLE);
    }

    public final void inflateView() {
        // With attachToRoot true the call returns this view itself, so setView searches this
        // view's own children.
        View view = LayoutInflater.from(getContext()).inflate(LayoutIds.view_quick_link, this, true);
        setView(view);
    }

    public final void applyVisibility(int visibility) {
        // Before the first inflation productListLayout is null, so hiding falls back to this whole
        // view; afterwards only the inner list layout changes.
        if (productListLayout != null) {
            productListLayout.setVisibility(visibility);
        } else {
            setVisibility(visibility);
        }
    }

    public void setData(ArrayList<ItemList> items, DisplayMall displayMall) {
        // The mall is stored first because setView, reached through inflateView, builds the
        // adapter from it.
        this.displayMall = displayMall;
        setItems(items);
        inflateView();
    }

    public void setView(View rootView) {
        productListLayout = (LinearLayout) rootView.findViewById(ViewIds2.ly_product_list);
        horizontalList = (RecyclerView) rootView.findViewById(ViewIds2.horizontal_list);

        underline = (View) rootView.findViewById(ViewIds2.underline);
        underline.setVisibility(GONE);

        adapter = new QuickLinkAdapter(context, displayMall);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        horizontalList.setLayoutManager(layoutManager);
        horizontalList.setAdapter(adapter);

        setViewData();
    }

    public void setViewData() {
        ArrayList<ListItem2> list = new ArrayList<>();
        if (items != null) {
            for (ItemList item : items) {
                // The label is set on the caller's own ItemList objects.
                item.setReactingDepth1("새벽홈|추천_서비스|");
                list.add(new ListItem2(0, item));
            }
        }
        adapter.setData(list);
    }
}
