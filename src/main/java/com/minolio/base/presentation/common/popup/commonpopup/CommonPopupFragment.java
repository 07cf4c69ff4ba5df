/*
 * Two-level selection popup: a top list of CommonPopupData items and, for items with children, a
 * child list that slides in beside it inside a ViewFlipper. Callers set items, title, listener and
 * default selection before the view is created. onCreateView inflates the layout and initView
 * builds the first list, starting at the child list when a sub selection is remembered from an
 * earlier pick. Picking a leaf reports to the PopupItemClickListener and dismisses, while picking
 * a parent pushes its children and shows the back button. Three position fields record which row
 * to highlight at each level across reopenings.
 */
package com.minolio.base.presentation.common.popup.commonpopup;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.CommonPopupData;
import com.minolio.base.presentation.BaseFragment;
import com.minolio.viewlib.MaxHeightListView;

import java.util.ArrayList;

import unnamed.AnimResIds;
import unnamed.DeviceUtils;
import unnamed.DisplayMall;
import unnamed.DisplayUtils;
import unnamed.DrawableIds2;
import unnamed.LayoutIds;
import unnamed.PopupItemClickListener;
import unnamed.ViewIds2;

public class CommonPopupFragment extends BaseDialogFragment implements View.OnClickListener {
	public ArrayList<CommonPopupData> items;
	public TextView titleView;
	public String title;
	public Animation slideInLeftAnimation, slideInRightAnimation;
	public Animation slideOutLeftAnimation, slideOutRightAnimation;
	public ImageView backButton;
	public ViewFlipper viewFlipper;
	public PopupItemClickListener itemClickListener;
	/**
	 * Top-level row last committed; starts at 0 and is used both as the top highlight and as an
	 * index into items.
	 */
	public int selectedPosition;
	/**
	 * Child row last picked, or -1 when the last pick was a top-level leaf; a value other than -1
	 * makes initView open at the child list.
	 */
	public int subSelectedPosition;
	/**
	 * Top row whose child list is showing. It becomes selectedPosition only when a child is
	 * picked, so backing out without choosing keeps the earlier selection.
	 */
	public int pendingPosition;



	//last depth일 때 interface를 넘겨줌. 그리고 callback안에서 popup 닫음
	public AdapterView.OnItemClickListener topLevelItemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// Drops a child list left from an earlier drill-down, so the new child list lands at
			// index 1 and showNext reaches it.
			if (viewFlipper.getChildCount() > 1){  //last depth 삭제
				viewFlipper.removeViewAt(1);
			}

			pendingPosition = position;

			CommonPopupData bBean = ((CommonPopupData) parent.getItemAtPosition(position));
			if (bBean == null) return;

			// !empty이고 하위 목록이 있으면 끝단 아닌걸로 간주
			if((!TextUtils.isEmpty(bBean.getDataId()) || !TextUtils.isEmpty(bBean.getDataLevel()))
					&& bBean.getDataChildList() != null && bBean.getDataChildList().size() >= 1) {
				// An item is a parent only when it has an id or level and at least one child. An
				// item with id and two children opens a child list, while one with empty id and
				// level is a leaf even if it has children. Child highlighting is enabled only when
				// re-entering the currently selected top row.
				CommonPopupData childBean = ((CommonPopupData) parent.getItemAtPosition(position));
				showItemList(childBean.getDataName(), childBean.getDataChildList(), 1, position == selectedPosition);
				// On low-spec devices this code sets no slide animation, so the flip is immediate.
				if (!DeviceUtils.isLowSpecDevice()) {
					viewFlipper.setInAnimation(slideInLeftAnimation);
					viewFlipper.setOutAnimation(slideOutLeftAnimation);
				}
				viewFlipper.showNext();
			} else { //끝단
				if(itemClickListener != null){
					//여기서 selectedPosition 기억
					selectedPosition = position;
					// Both listener overloads are called, index first and item second. With no
					// listener set the tap does nothing and the popup stays open.
					subSelectedPosition = -1;
					itemClickListener.onPopupItemClick(position);
					itemClickListener.onPopupItemClick(position, bBean);
					dismiss();
				}
			}
		}
	};

	public AdapterView.OnItemClickListener childItemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			if(itemClickListener != null) {
				subSelectedPosition = position;
				// Commits the parent whose child list is showing as the top selection.
				selectedPosition = pendingPosition;
				CommonPopupData bBean = (CommonPopupData) parent.getItemAtPosition(position);
				// A child with an empty id reports the parent's top-level position and item
				// instead of itself. Otherwise the child's own position within the child list is
				// reported.
				if(bBean != null && bBean.getDataId().isEmpty()) { //data Id가 없는 경우 상위 항목을 넘겨줌
					if(items != null && items.size() > 0 && items.get(selectedPosition) != null){
						itemClickListener.onPopupItemClick(selectedPosition, items.get(selectedPosition));
					}
				}else{
					itemClickListener.onPopupItemClick(position, bBean);
				}
				dismiss();
			}
		}
	};

	public static CommonPopupFragment newInstance (@NonNull DisplayMall displayMall){
		// The arguments carry displayMall, which BaseDialogFragment.onCreate requires to avoid
		// dismissing itself.
		Bundle args = BaseFragment.createBundle(displayMall);

		CommonPopupFragment commonPopupFragment = new CommonPopupFragment();
		commonPopupFragment.setArguments(args);

		return commonPopupFragment;
	}

	public CommonPopupFragment() {
		initSelectedPosition();
	}

	@Override
	public int getHeight() {return WindowManager.LayoutParams.WRAP_CONTENT;} //popup layout height

	@Override
	public int getWidth() {return Math.round(DisplayUtils.getDisplayWidth(SsgApplication.getContext()) - DisplayUtils.dpToPx(SsgApplication.getContext(), 150));}//popup layout width

	@Override
	public float getDimAmount() {
		return 0.7f;
	}

	//1depth .. 2depth의 경우는 initSelectedPosition()으로 selectedPostion여기서 초기화
    public void initSelectedPosition() {
        // Default state of 0 and -1 makes initView open on the top list with row 0 highlighted.
        selectedPosition = 0;
		subSelectedPosition = -1;
    }

    public final void initView(View view) {
		titleView = (TextView) view.findViewById(ViewIds2.tv_popup_title);
		backButton = view.findViewById(ViewIds2.iv_back);
		TextView closeButton = view.findViewById(ViewIds2.tv_popup_close);
		closeButton.setOnClickListener(this);
		viewFlipper = view.findViewById(ViewIds2.vf_popup);

		slideInLeftAnimation = AnimationUtils.loadAnimation(this.getActivity(), AnimResIds.slide_in_left);
		slideInRightAnimation = AnimationUtils.loadAnimation(this.getActivity(), AnimResIds.slide_in_right);
		slideOutLeftAnimation = AnimationUtils.loadAnimation(this.getActivity(), AnimResIds.slide_out_left);
		slideOutRightAnimation = AnimationUtils.loadAnimation(this.getActivity(), AnimResIds.slide_out_right);

		// When opening at the child level the flipper holds only that child list; the back handler
		// builds the missing top list on demand.
		if (selectedPosition != -1 && subSelectedPosition != -1 && items != null && items.size() > 0 && items.get(selectedPosition) != null) {
			showItemList(getTitleText(1), items.get(selectedPosition).getDataChildList(), 1, true);
		} else {
			showItemList(getTitleText(0), items, 0, false);
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == ViewIds2.tv_popup_close) {
			dismiss();
		} else if (id == ViewIds2.iv_back) {
			// With a single child (popup opened at the child level), the top list is inserted at
			// index 0. This shifts the shown child list to index 1, so showPrevious moves back to
			// the new top list.
			if (viewFlipper.getChildCount() == 1) {
				showItemList(getTitleText(0), items, 0, selectedPosition != -1);
			} else {
				titleView.setText(title);
			}

			if (!DeviceUtils.isLowSpecDevice()) {
				viewFlipper.setInAnimation(slideInRightAnimation);
				viewFlipper.setOutAnimation(slideOutRightAnimation);
			}

			viewFlipper.showPrevious();
			// The child list otherwise stays at index 1 until the next drill-down or depth-0
			// rebuild removes it.
			viewFlipper.setLayoutAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {

				}

				@Override
				public void onAnimationEnd(Animation animation) {

				}

				@Override
				public void onAnimationRepeat(Animation animation) {
					viewFlipper.removeViewAt(1);
				}
			});
			backButton.setVisibility(View.GONE);
		}
	}

	@Override
	public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(LayoutIds.layout_common_popup, container, false);
		initView(view);
		return view;
	}

	public final void showItemList(String titleText, ArrayList<CommonPopupData> list, int depth, boolean isSubSelectedPosEnable) {
		titleView.setText(titleText);
		if(depth == 0) {
			if(viewFlipper.getChildCount() > 1) {
				viewFlipper.removeAllViews();
			}
			backButton.setVisibility(View.GONE);
		}
		else {
			backButton.setVisibility(View.VISIBLE);
			backButton.setOnClickListener(this);
		}

		//(디바이스 높이 / 2) - 88dp
		int mMaxHeight = DisplayUtils.getDisplayHeight(SsgApplication.getContext()) / 2 - DisplayUtils.dpToPx(SsgApplication.getContext(), 88);
		// A new list is built on every call; the existing comment gives the height formula. With a
		// 1920 px tall display and 88 dp converting to 264 px, the cap is 960 - 264 = 696 px.
		MaxHeightListView listView = new MaxHeightListView(getActivity());
		listView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		listView.setMaxHeight(mMaxHeight);
		listView.setDivider(getResources().getDrawable(DrawableIds2.shape_common_popup_item_divider));
		listView.setDividerHeight(DisplayUtils.dpToPx(getContext(), 2));
		listView.setHeaderDividersEnabled(false);
		listView.setFooterDividersEnabled(false);
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		// Depth 0 highlights selectedPosition. Depth 1 highlights subSelectedPosition only when
		// the flag is set, otherwise -1, which checks no row.
		int highlightPosition = -1;
		if(depth == 0) highlightPosition = selectedPosition;
		else if (isSubSelectedPosEnable) highlightPosition = subSelectedPosition;

		CommonPopupAdapter commonPopupAdapter = new CommonPopupAdapter(getContext(), list);
		listView.setAdapter(commonPopupAdapter);
		commonPopupAdapter.setSelection(highlightPosition);
		listView.setSelection(highlightPosition); //강조표시
		listView.setOnItemClickListener(depth == 0 ? topLevelItemClickListener : childItemClickListener);

		// The top list always goes in front so it precedes any child list; child lists are
		// appended after it.
		if (depth == 0)	viewFlipper.addView(listView, 0);
		else viewFlipper.addView(listView);
	}

	public class CommonPopupAdapter extends ArrayAdapter<CommonPopupData> {

		/**
		 * Row to check while binding; showItemList always overwrites the default 0 before the list
		 * is shown.
		 */
		public int selectedIndex = 0;

		public CommonPopupAdapter(Context context, ArrayList<CommonPopupData> items) {
			super(context, 0, items);
		}

		@NonNull
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			if (convertView == null) {
				convertView = LayoutInflater.from(getContext()).inflate(LayoutIds.list_item_common_popup, (ViewGroup) convertView, false);
				holder = new ViewHolder();
				holder.nameView = convertView.findViewById(ViewIds2.tv_name);
				convertView.setTag(holder);
			}else{
				holder = (ViewHolder) convertView.getTag();
			}

			// Each bound row is set checked or unchecked against selectedIndex, keeping the
			// single-choice highlight in step as rows are recycled.
			if (parent instanceof ListView) {
				((ListView) parent).setItemChecked(position, position == selectedIndex);
			}

			CommonPopupData bean = getItem(position);
			// Rows with a null item or an empty name hide their text but still take a row slot.
			if(bean != null && !TextUtils.isEmpty(getItem(position).getDataName())) {
				holder.nameView.setVisibility(View.VISIBLE);
				holder.nameView.setText(getItem(position).getDataName());
			}else{
				holder.nameView.setVisibility(View.GONE);
			}

			return convertView;
		}

		public class ViewHolder {
			public TextView nameView;
		}

		public void setSelection(int position) {
			selectedIndex = position;
		}
	}

	public void setItemClickListener(PopupItemClickListener listener) {
		itemClickListener = listener;
	}

	public void setDefaultSelectionPosition(int position) {
		// Must be a valid index into items, because initView and getTitleText at depth 1 call
		// items.get with it.
		selectedPosition = position;
	}

	public void setItems(ArrayList<CommonPopupData> items) {
		this.items = items;
	}

	public void setTitle(String title) {
		this.title = title;
	}
	public void setTitle(int titleId) {
		// Resolves the string resource at call time through the application context.
		title = SsgApplication.getContext().getString(titleId);
	}

	public final String getTitleText(int depth) {
		// Depth 1 prefers the selected top item's name and falls back to title, while depth 0 uses
		// title. A null or empty result becomes "", so an unset title with a selected item named
		// "Size" yields "Size" at depth 1 and "" at depth 0.
		String tagTitle = title;
		String Title = "";

		if (depth == 1){
			if (items != null && items.size() > 0 && items.get(selectedPosition) != null && !TextUtils.isEmpty(items.get(selectedPosition).getDataName()))
				tagTitle = items.get(selectedPosition).getDataName();

            Title = TextUtils.isEmpty(tagTitle) ? "" : tagTitle;
        }else{
            Title = TextUtils.isEmpty(tagTitle) ? "" : tagTitle;
        }

		return Title;
	}
}
