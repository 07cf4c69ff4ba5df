/*
 * Drives FlexLayoutManager through a real measure and layout pass of a RecyclerView that is
 * exactly 1000 by 500. One test binds an adapter with no items and reads getRows(). The other sets
 * mode 0 with fixed heights enabled, binds two items that are 100 wide and 50 and 80 tall, and
 * reads the first child's laid-out height.
 */
package com.minolio.base.presentation.common.widget.fv;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The flex layout of rows: a list with no items yet lays out as no rows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FlexLayoutManagerTest {

    @Test
    public void emptyListInColumnModeLaysOutNoRows() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        FlexLayoutManager layout = new FlexLayoutManager();
        list.setLayoutManager(layout);
        // With getItemCount returning 0, RecyclerView never asks this adapter to create or bind a
        // holder.
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new View(parent.getContext())) { };
            }
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }
            public int getItemCount() { return 0; }
        });

        // Both measure and layout are needed: the layout manager places its children during the
        // layout pass, and that pass only has a size to work with after the measure.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 500);
        assertEquals(0, layout.getRows().size());
    }

    @Test
    public void spacedRowWithFixedHeightsLaysItemsOutAtTheTallestHeight() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        FlexLayoutManager layout = new FlexLayoutManager();
        layout.setFlexLayoutMode(0);
        layout.setFixAllChildrenHeightWithLargestChild(true);
        list.setLayoutManager(layout);
        int[] heights = {50, 80};
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new View(parent.getContext())) { };
            }
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // Each holder takes its height from the array by adapter position, 50 for item 0
                // and 80 for item 1, at a width of 100.
                holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(100, heights[position]));
            }
            public int getItemCount() { return heights.length; }
        });

        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 500);
        // Item 0 asked for 50, so reading 80 shows it was stretched to the tallest item beside it,
        // item 1.
        assertEquals(80, list.getChildAt(0).getHeight());
    }
}
