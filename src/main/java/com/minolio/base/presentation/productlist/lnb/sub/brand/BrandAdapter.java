/*
 * Shows brand filter entries as rows with a checkbox-style title, a count and a recommend label,
 * and passes row taps to a listener. The fragment supplies the list through setItems, and each
 * bind reads the entry's enabled and selected flags to choose the icon and colors, so every
 * entry's payload must be a BrandSearchFilter. Taps are resolved through the adapter position into
 * that same list, so the listener receives the stored entry object itself and may change it.
 */
package com.minolio.base.presentation.productlist.lnb.sub.brand;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.SsgApplication;
import com.minolio.feature.search_old.data.entity.BrandSearchFilter;
import com.tool.component.LabelComponent;

import java.util.List;

import unnamed.ColorRes2;
import unnamed.DimenRes2;
import unnamed.DisplayMall;
import unnamed.DrawableIds2;
import unnamed.FilterItem4;
import unnamed.LayoutIds;
import unnamed.MallNameHelper;
import unnamed.SearchTrackingKt;
import unnamed.ViewIds2;

public class BrandAdapter extends RecyclerView.Adapter<BrandAdapter.BrandViewHolder> {

	/**
	 * Held by reference: setItems stores the caller's list as is, and clear() empties that same
	 * list object.
	 */
	public List<FilterItem4> items;
	public int selectedIndex;
	public OnBrandItemListener brandItemListener;
	public String sourceFrom;

	/**
	 * Set by the constructor, then recomputed by setFrom from the source string whenever that
	 * string is non-null.
	 */
	public boolean isTalk;

	public DisplayMall displayMall;

	public BrandAdapter(Context context, List<FilterItem4> items, boolean isTalk, DisplayMall displayMall) {
		this.isTalk = isTalk;
		this.displayMall = displayMall;
		this.items = items;
	}

	public void clear() {
		items.clear();
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	/**
	 * A null source is ignored, so the earlier source and isTalk stay in place.
	 */
	public void setFrom(String from) {
		if (from == null) {
			return;
		}

		sourceFrom = from;

		isTalk = SearchTrackingKt.isTalk(from);
	}

	public void setItems(List<FilterItem4> items) {
		this.items = items;
		notifyDataSetChanged();
	}

	public void setOnBrandItemListener(OnBrandItemListener brandItemListener) {
		this.brandItemListener = brandItemListener;
	}

	public void setSelectedIndex(int selectedIndex) {
		this.selectedIndex = selectedIndex;
		notifyDataSetChanged();
	}

	public interface OnBrandItemListener {
		void onBrandItemClicked(FilterItem4 filterItem);
	}

	public static class BrandViewHolder extends RecyclerView.ViewHolder {

		public TextView count;
		public TextView title;
		public Group group;
		public LabelComponent iconRecommend;

		/**
		 * Looks up the row views once per holder; the recommend label starts hidden until a bind
		 * decides.
		 */
		public BrandViewHolder(View view) {
			super(view);
			count = view.findViewById(ViewIds2.text_count);
			iconRecommend = view.findViewById(ViewIds2.text_recommend);
			iconRecommend.setVisibility(View.GONE);
			title = view.findViewById(ViewIds2.text_title);
		}
	}

	@Override
	public void onBindViewHolder(@NonNull BrandViewHolder viewHolder, int position) {
		FilterItem4 filterItem = items.get(position);
		// The cast assumes a BrandSearchFilter payload; any other type throws ClassCastException
		// here.
		BrandSearchFilter item = (BrandSearchFilter)filterItem.getItem();

		boolean isSelected = filterItem.isSelected();
		boolean isEnabled = filterItem.isEnabled();

		MallNameHelper.setTextRound(viewHolder.count, item.getItemCount(), "");

		// The label is shown only for an exact "Y"; null or any other value hides it. The else
		// branch is needed because recycled holders keep their last visibility.
		if (item.getRecomYn() != null && item.getRecomYn().equals("Y")) {
			viewHolder.iconRecommend.setVisibility(View.VISIBLE);
		} else {
			viewHolder.iconRecommend.setVisibility(View.GONE);
		}

		// The icon is drawn as a square of this many pixels on each side.
		int pixel = viewHolder.title.getResources().getDimensionPixelSize(DimenRes2.lnb_filter_icon_small);

		Drawable leftIcon = null;
		leftIcon = viewHolder.title.getCompoundDrawables()[0];

		if (isEnabled) {
			leftIcon = ResourcesCompat.getDrawable(viewHolder.title.getResources(), DrawableIds2.selector_search_lnb_check_box, null);
			viewHolder.title.setTextColor(AppCompatResources.getColorStateList(SsgApplication.sActivityContext, ColorRes2.selector_search_lnb_text_color));
			viewHolder.count.setTextColor(AppCompatResources.getColorStateList(SsgApplication.sActivityContext, ColorRes2.selector_search_lnb_text_color));
			viewHolder.iconRecommend.setEnabled(true);
			viewHolder.iconRecommend.setBackgroundColor(Color.parseColor("#222222"));
		} else {
			leftIcon = ResourcesCompat.getDrawable(viewHolder.title.getResources(), DrawableIds2.selector_search_lnb_check_box_disabled, null);
			int disableColor = Color.parseColor("#969696");
			viewHolder.title.setTextColor(disableColor);
			viewHolder.count.setTextColor(disableColor);
			viewHolder.iconRecommend.setEnabled(false);
			viewHolder.iconRecommend.setBackgroundColor(disableColor);
		}

		// setCompoundDrawables uses the drawable's own bounds, so without setBounds the freshly
		// loaded icon would have no size.
		leftIcon.setBounds(0, 0, pixel, pixel);
		viewHolder.title.setCompoundDrawables(leftIcon, null, null, null);

		viewHolder.title.setText(item.getName());

		// setSelected on the row also reaches its child views, so the title's selected state
		// matches the entry. The click handler reads that state.
		viewHolder.itemView.setSelected(isSelected);
	}

	@NonNull
	@Override
	public BrandViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());

		View view = inflater.inflate(LayoutIds.list_item_search_lnb_brand_child, parent, false);

		BrandViewHolder viewHolder = new BrandViewHolder(view);

		// Created once per holder; the position is read at click time, so the handler stays
		// correct after the holder is recycled.
		viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				boolean isSelected = viewHolder.title.isSelected();

				int position = viewHolder.getAdapterPosition();

				// NO_POSITION occurs while the holder is being removed or the data changed before
				// the next layout; the tap is dropped.
				if (position == RecyclerView.NO_POSITION) {
					return;
				}

				// A disabled row passes only when its title is selected, so a disabled entry can
				// be unselected but never newly selected.
				if (!items.get(position).isEnabled() && !isSelected) {
					return; // 비활성 항목은 선택된 상태일 때만 처리
				}

				if (brandItemListener != null) {
					brandItemListener.onBrandItemClicked(items.get(position));
				}
			}
		});

		return viewHolder;
	}

}
