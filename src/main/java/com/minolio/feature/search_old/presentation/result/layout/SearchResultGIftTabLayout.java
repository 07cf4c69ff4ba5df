/*
 * Shows gift banners as a horizontal tab strip that keeps one tab selected. The layout forwards
 * count, selection and item queries to its adapter only when that adapter is a GiftTabAdapter.
 * Otherwise it reports 0, -1 or null and ignores setItems and setSelectedPosition, so a
 * GiftTabAdapter must be attached first. The adapter keeps each tab as a ListItem2 holding a
 * TAG_SELECTED flag and the banner under "TAG_ITEM". A tap marks the tapped tab selected, rebinds
 * all tabs and tells the TabSelectionListener, while GiftTabItemDecoration adds the spacing
 * between and around tabs.
 */
package com.minolio.feature.search_old.presentation.result.layout;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.SsgApplication;
import com.minolio.base.presentation.common.tab.base.CenterScrollableRecyclerView;
import com.minolio.feature.search_old.data.entity.SearchGiftBanner;

import java.util.ArrayList;

import unnamed.AccessibilityUtils;
import unnamed.BaseAdViewHolder;
import unnamed.DisplayMall;
import unnamed.DisplayMallProvider;
import unnamed.DisplayUtils;
import unnamed.ListItem2;
import unnamed.RootViewHolder;
import unnamed.TabItem;
import unnamed.TabSelectionListener;

/**
 * Description : 검색 선물 탭
 *
 */
public class SearchResultGIftTabLayout extends CenterScrollableRecyclerView {

    @Override
    public void setupLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Horizontal and not reversed, so the first item sits at the left.
        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    public int getItemCount() {
        RecyclerView.Adapter adapter = super.getAdapter();
        if(adapter instanceof GiftTabAdapter) {
            return adapter.getItemCount();
        } else {
            return 0;
        }
    }

    @Override
    public int getSelectedPosition() {
        RecyclerView.Adapter adapter = super.getAdapter();
        if(adapter instanceof GiftTabAdapter) {
            return ((GiftTabAdapter)adapter).getSelected();
        } else {
            return -1;
        }
    }

    @Nullable
    @Override
    public TabItem getSelectedItem() {
        RecyclerView.Adapter adapter = super.getAdapter();
        if(adapter instanceof GiftTabAdapter) {
            return ((GiftTabAdapter)adapter).getSelectedItem();
        } else {
            return null;
        }
    }

    @Override
    public int getOrientation() {
        return LinearLayoutManager.HORIZONTAL;
    }

    @Override
    public void setItems(ArrayList<ListItem2> items) {
        RecyclerView.Adapter adapter = super.getAdapter();
        if(adapter instanceof GiftTabAdapter) {
            ((GiftTabAdapter)adapter).setItems(items);
        }
    }

    @Override
    public void setSelectedPosition(int position) {
        RecyclerView.Adapter adapter = super.getAdapter();
        if(adapter instanceof GiftTabAdapter) {
            ((GiftTabAdapter)adapter).setSelected(position);
        }
    }

    public SearchResultGIftTabLayout(@NonNull Context context) {
        super(context);
        initView();
    }

    public SearchResultGIftTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SearchResultGIftTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Runs from every constructor, so each instance gets exactly one spacing decoration.
     */
    public void initView() {
        addItemDecoration(new GiftTabItemDecoration());
    }




    /**
     * Owns the tab list: setItems copies entries into its own list, so later changes to the
     * caller's list do not reach the tabs.
     */
    public static class GiftTabAdapter extends RecyclerView.Adapter<BaseAdViewHolder> {
        public static final String TAG_SELECTED = "TAG_SELECTED";

        public ArrayList<ListItem2> items;
        public TabSelectionListener tabListener;

        public DisplayMall topDisplayMall;

        public GiftTabAdapter(TabSelectionListener listener) {

            super();

            items = new ArrayList<>();

            tabListener = listener;
            topDisplayMall = DisplayMallProvider.getTopDisplayMall();
        }

        @Override
        public int getItemViewType(int position) {
            // Each position is its own view type, so RecyclerView never reuses a holder made for
            // one position at another.
            return position;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Returns the index of the first tab whose TAG_SELECTED flag is true, or -1 when none is.
         * Every entry must carry a Boolean under TAG_SELECTED, because the flag is unboxed
         * directly.
         */
        public int getSelected() {
            for( int i = 0; i < items.size(); i++ ) {
                if((Boolean) items.get(i).get(TAG_SELECTED)) {
                    return i;
                }
            }
            return -1;
        }

        @Nullable
        public TabItem getSelectedItem() {
            for( int i = 0; i < items.size(); i++ ) {
                if((Boolean) items.get(i).get(TAG_SELECTED)) {
                    return (TabItem) items.get(i).get("TAG_ITEM");
                }
            }
            return null;
        }

        public void setItems(ArrayList<ListItem2> itemsIn) {
            items.clear();
            items.addAll(itemsIn);
            notifyDataSetChanged();
        }

        /**
         * Sets the flag on the tab at position and clears it on all others, so at most one tab is
         * selected. For four tabs and position 2 the flags become false, false, true, false, and
         * an out-of-range position clears them all. All tabs are then rebound.
         */
        public void setSelected(int position) {
            for( int i = 0; i < items.size(); i++ ) {
                if(i == position) {
                    items.get(i).set(TAG_SELECTED, true);
                } else {
                    items.get(i).set(TAG_SELECTED, false);
                }
            }

            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public BaseAdViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            BaseAdViewHolder holder = new RootViewHolder(new SearchResultGiftTabView(parent.getContext()));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int adapterPosition = holder.getAdapterPosition();
                    // A negative position means the holder is no longer tied to an adapter item,
                    // for instance while it is being removed, so the tap is ignored.
                    if (adapterPosition < 0) {
                        return;
                    }

                    // The banner is read before setSelected rebinds the list, then the listener
                    // gets the tapped view, its position and that banner.
                    SearchGiftBanner item = (SearchGiftBanner) items.get(adapterPosition).get("TAG_ITEM");
                    setSelected(adapterPosition);
                    tabListener.onTabSelected(view, adapterPosition, item);
                }
            });
            return holder;
        }

        /**
         * The selected flag is applied to the view's selected state.
         */
        @Override
        public void onBindViewHolder(@NonNull BaseAdViewHolder holder, int position) {
            View item = holder.itemView;
            // Holders from onCreateViewHolder always wrap a SearchResultGiftTabView, so this check
            // passes for every tab built here.
            if(item instanceof SearchResultGiftTabView) {
                SearchResultGiftTabView giftTabView = (SearchResultGiftTabView) item;
                boolean isSelected = (Boolean) items.get(position).get(TAG_SELECTED);
                SearchGiftBanner giftBanner = (SearchGiftBanner) items.get(position).get("TAG_ITEM");

                giftTabView.setText(giftBanner.getCornrSetDispNm());
                giftTabView.setImage(giftBanner.getImgFileNm());
                giftTabView.setSelected(isSelected);

                // The display name doubles as the spoken description.
                AccessibilityUtils.setContentDescription(holder.itemView, giftBanner.getCornrSetDispNm());
            }
        }
    }


    /**
     * Spacing is 15 dp at the strip's outer edges and 7 dp between tabs, converted to pixels each
     * time a decoration is built.
     */
    public static class GiftTabItemDecoration extends RecyclerView.ItemDecoration {
        public static int edgeSpacing;
        public static int itemSpacing;

        public GiftTabItemDecoration() {
            edgeSpacing = DisplayUtils.dpToPx(SsgApplication.getContext(), 15);
            itemSpacing = DisplayUtils.dpToPx(SsgApplication.getContext(), 7);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            int position = params.getViewAdapterPosition();

            // The last position is checked first. With three tabs the first gets 15 left and 7
            // right, the middle gets 7 right and the last gets 15 right, while a lone tab gets
            // only 15 on its right.
            if (position == parent.getAdapter().getItemCount() - 1) {
                // last item
                outRect.set(0, 0, edgeSpacing, 0);
            } else if (position == 0) {
                // first item
                outRect.set(edgeSpacing, 0, itemSpacing, 0);
            } else {
                // intermediate item
                outRect.set(0, 0, itemSpacing, 0);
            }
        }
    }
}
