/*
 * Backs a RecyclerView for picking contacts, with a search header row at index 0, contact rows,
 * and placeholder rows for an empty list or an empty search result. The same list object serves as
 * originalItems and displayItems until a filter publishes or refresh runs; after refresh
 * displayItems is a separate copy. getItemViewType maps each row to a code, onCreateViewHolder
 * turns the code into a holder, and onBindViewHolder picks the bind method by holder class.
 * Selection is kept in selectedItems through addSelectedItem and removeSelectedItem, while row
 * clicks only report to selectListener, limited by maxSelectSize.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.data.entity.ssgtalk.ContactData;
import com.minolio.base.presentation.ssgtalk.view.widget.TalkSearchHeader;
import com.minolio.base.presentation.ssgtalk.view.widget.TalkSearchHeaderShare;
import com.minolio.feature.product.detail.presentation.common.cmm.widget.CheckableRelativeLayout;

import java.util.ArrayList;

/**
 * 말상대 선택 리스트를 관리한다.
 */
public class ContactListAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/** 최대 선택 사이즈 */
	public int maxSelectSize = -1;

	/** 선택 아이템 리스트 */
	public ArrayList<ContactData> selectedItems = new ArrayList<>();

	/** 아이템 선택 리스너 */
	public OnItemSelectListener selectListener;

	/** 검색 리스너 */
	public LongClickListener2 searchListener;

	/** 전체 아이템 리스트 */
	public ArrayList<ContactData> originalItems;

	/** 노출(화면에 보여지는) 아이템 리스트 */
	public ArrayList<ContactData> displayItems;

	/** 필터 */
	public ContactFilter filter = new ContactFilter();

	/** FragmentActivity */
	public FragmentActivity activity;

	/** 대상 RecyclerView */
	public RecyclerView recyclerView;

	/** 검색조건 */
	public String searchKeyword = "";

	/** 그룹 구분 */
	public ContactData.GROUP group = ContactData.GROUP.FRIEND;

	public static class EmptyViewHolder extends RecyclerView.ViewHolder {
		public TextView emptyText;

		public EmptyViewHolder(View itemView) {
			super(itemView);
			this.emptyText = (TextView) itemView.findViewById(ViewIds2.empty_txt);
		}
	}

	public static class SearchEmptyViewHolder extends RecyclerView.ViewHolder {
		public SearchEmptyViewHolder(View itemView) {
			super(itemView);
		}
	}

	/**
	 * 어댑터를 생성하고 매개 변수를 초기화합니다.
	 */
	public ContactListAdapter3(FragmentActivity activity, ArrayList<ContactData> items, RecyclerView recyclerView, OnItemSelectListener selectListener, LongClickListener2 searchListener) {
		this.activity = activity;
		// The incoming list is deep-cloned, so later changes to the caller's list or items do not
		// reach the adapter, and the synthetic search header is then put at index 0.
		originalItems = (ArrayList<ContactData>) ViewUtils.deepClone(items);
		originalItems.add(0, createHeaderItem());
		// displayItems starts as the same list object as originalItems, so additions through
		// displayItems also change originalItems until the two are separated.
		displayItems = originalItems;
		this.recyclerView = recyclerView;
		this.selectListener = selectListener;
		this.searchListener = searchListener;
	}

	public void addAll(ArrayList<ContactData> items) {
		if (items == null) {
			return;
		}
		// Items are appended as given, without cloning, at the end of displayItems.
		displayItems.addAll(items);
		notifyDataSetChanged();
	}

	/**
	 * 아이템 추가
	 *
	 * @param item 추가할 아이템
	 * @param index 추가할 위치 (음수인 경우 제일 뒤에, 헤더(그룹구분) 바로 뒤에 0을 셋팅해야 함
	 */
	public void addItem(ContactData item, int index) {
		if (item == null) {
			return;
		}

		// The adapter stores its own copy, so the object passed in is not the one placed in the
		// list.
		item = (ContactData) ViewUtils.deepClone(item);

		if (index < 0) {
			displayItems.add(item);
		} else if (index == 0) {
			// 헤더(그룹구분)가 있는 바로 뒤에 추가
			displayItems.add(1, item);
		} else {
			displayItems.add(index, item);
		}

		notifyDataSetChanged();
	}

	public void addSelectedItem(ContactData data) {
		selectedItems.add(data);
	}

	public final ContactData createHeaderItem() {
		ContactData item = new ContactData();
		item.setGroup(ContactData.GROUP.SEARCH);
		// Filter value -1 marks the header so ContactFilter keeps it in every search result, and
		// group SEARCH gives it view type -2.
		item.setFilter(-1);


		return item;
	}

	public final void bindEmptyViewHolder(EmptyViewHolder holder, int position) {
		// For FRIEND the text defined in the layout is left as is; any other group shows the
		// seller empty message.
		if (group != ContactData.GROUP.FRIEND) {
			holder.emptyText.setText(StringIds.talk_empty_seller);
		}
	}

	public final void bindSearchEmptyViewHolder(SearchEmptyViewHolder holder, int position) {
		// Tapping the empty-result row hides the soft keyboard.
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				KeyboardUtils.hide(activity);
			}
		});
	}

	public Filter getFilter() {
		return filter;
	}

	public ContactData getItem(int position) {
		return displayItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getItemCount() {
		// Only the header is left, so the count is forced to 2; when displayItems also holds just
		// the header, position 1 is past its end, which getItemViewType maps to -1, so the empty
		// placeholder row appears.
		if (originalItems.size() == 1) {
			return 2;
		}
		return displayItems != null ? displayItems.size() : 0;
	}

	public int getItemPosition(ContactData item) {
		return displayItems.indexOf(item);
	}

	public int getItemSelectedCount() {
		return selectedItems.size();
	}

	@Override
	public int getItemViewType(int position) {
		// Positions past the end of displayItems become -1 (empty row), SEARCH is -2, SEARCH_EMPTY
		// is -3 and every other group is 0 (contact row); onCreateViewHolder relies on these
		// codes.
		if (displayItems.size() <= position) {
			return -1;
		}
		final ContactData.GROUP group = displayItems.get(position).getGroup();
		switch (group) {
			case SEARCH:
				return -2;
			case SEARCH_EMPTY:
				return -3;
		}
		return 0;
	}

	public int getSelectMaxSize() {
		return maxSelectSize;
	}

	public ArrayList<ContactData> getSelectedData() {
		return selectedItems;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		if (holder instanceof ContactViewHolder) {
			setItemViewHolder((ContactViewHolder) holder, position);
		} else if (holder instanceof SearchHeaderHolder) {
			setSearchHeaderViewHolder((SearchHeaderHolder)holder, position);
		} else if (holder instanceof EmptyViewHolder) {
			bindEmptyViewHolder((EmptyViewHolder) holder, position);
		} else if (holder instanceof SearchEmptyViewHolder) {
			bindSearchEmptyViewHolder((SearchEmptyViewHolder) holder, position);
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder holder;
		View v;
		switch (viewType) {
			case -1:
				v = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.list_item_ssgtalk_selectlist_empty, parent, false);
				holder = new EmptyViewHolder(v);
				break;
			case -2:
				// The header view is built in code rather than inflated, and it is given
				// searchListener.
				TalkSearchHeader headerView = new TalkSearchHeaderShare(activity);
				headerView.setOnSearchListener(searchListener);
				holder = new SearchHeaderHolder(headerView);
				break;
			case -3:
				v = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.list_item_ssgtalk_search_result_empty, parent, false);
				holder = new SearchEmptyViewHolder(v);
				break;
			default:
				v = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.list_item_ssgtalk_partner_select, parent, false);
				holder = new ContactViewHolder(v);
				break;
		}
		return holder;
	}

	/**
	 * Refresh list views to maintain data's consistency
	 */
	public void refresh() {
		// Selection flags are cleared on the originals before cloning, so the new display list
		// starts with nothing selected, matching the cleared selectedItems.
		for(ContactData item : originalItems) {
			item.setSelected(false);
		}

		// From here on displayItems is a separate copy and no longer sees changes made to
		// originalItems.
		displayItems = (ArrayList<ContactData>) ViewUtils.deepClone(originalItems);
		selectedItems.clear();
		notifyDataSetChanged();
	}

	public void removeItem(ContactData item) {
		originalItems.remove(item);
		// When both fields refer to the same list, the first remove already covers both; otherwise
		// the item is removed from each. No change notification is sent here.
		if (originalItems != displayItems) {
			displayItems.remove(item);
		}
		selectedItems.remove(item);
	}

	public void removeItems(ArrayList<ContactData> items) {
		for (ContactData item : items) {
			removeItem(item);
		}
	}

	public void removeSelectedItem(ContactData data) {
		selectedItems.remove(data);
	}

	public void setGroup(ContactData.GROUP group) {
		this.group = group;
	}

	public void setItemViewHolder(ContactViewHolder holder, int position) {
		ContactData item = displayItems.get(position);
		holder.nameText.setText(item.getNickName());
		holder.nameText.setCompoundDrawablesWithIntrinsicBounds(item.getGroup() == ContactData.GROUP.SELLER ? DrawableIds.a_ssgtalk_seller_icon : 0, 0, 0, 0);
		HtmlUtils2.setProfileImage(activity, holder.profileImage, item);
		String status = item.getStatusMessage();
		holder.statusText.setText(status);
		holder.statusText.setVisibility(TextUtils.isEmpty(status) ? View.GONE : View.VISIBLE);
		// The branches below set the icon in both cases: active rows show the "me" layer only when
		// the talk ID matches the user's own profile, and inactive rows always show the
		// unknown-profile image.
		holder.loginStatusIcon.setVisibility(item.isActive() ? View.GONE : View.VISIBLE);
		if(item.isActive()) {
			if (TextUtils.equals(item.getTalkId(), TalkManager.getInstance().getMyProfile().getTalkId())) {
				holder.loginStatusIcon.setImageResource(DrawableIds.a_ssgtalk_chat_setting_layer_me);
				holder.loginStatusIcon.setVisibility(View.VISIBLE);
			} else {
				holder.loginStatusIcon.setVisibility(View.GONE);
			}
		} else {
			holder.loginStatusIcon.setImageResource(DrawableIds.a_ssgtalk_profile_unknown_88);
			holder.loginStatusIcon.setVisibility(View.VISIBLE);
		}
		// The checked state comes from membership in selectedItems, not from the item's own
		// selected flag.
		boolean isStart = selectedItems.contains(item);
		holder.selectorLayout.setChecked(isStart);
		// A limit applies only when maxSelectSize is above 1; the default -1 means no limit, and 1
		// also skips the disabling. Example: with a maximum of 3 and 3 selected, every unselected
		// row is disabled while the 3 selected rows stay enabled so they can be unchecked.
		if (maxSelectSize > 0 && maxSelectSize != 1) {
			if (getItemSelectedCount() >= maxSelectSize) {
				holder.selectorLayout.setEnabled(isStart);
			} else {
				holder.selectorLayout.setEnabled(true);
			}
		}
		holder.selectorLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The limit is checked again on click, so an unselected row is ignored once the
				// count reaches the maximum, while deselecting always goes through.
				if (maxSelectSize > 0 && maxSelectSize != 1 && !isStart) {
					if (getItemSelectedCount() >= maxSelectSize) {
						return;
					}
				}

				// position and isStart are captured at bind time, and the listener is told the
				// toggled state; this method does not change selectedItems itself.
				selectListener.onSelect(position, item, !isStart);
			}
		});
	}

	public void setSearchHeaderViewHolder(SearchHeaderHolder holder, int position) {
		((TalkSearchHeader) holder.itemView).setSearchHint(displayItems.get(position).getSearchHintResid());
	}

	public void setSearchHint(int resid) {
		// Only the first SEARCH item gets the hint, and nothing is notified, so the header shows
		// the new hint the next time it is bound.
		for (ContactData data : displayItems) {
			if (data.getGroup() == ContactData.GROUP.SEARCH) {
				data.setSearchHintResid(resid);
				break;
			}
		}
	}

	public void setSelectMaxSize(int max) {
		this.maxSelectSize = max;
	}

	/**
	 * Looks up the row views once at creation so that setItemViewHolder can fill them on each
	 * bind.
	 */
	public static class ContactViewHolder extends RecyclerView.ViewHolder {
		public CheckableRelativeLayout selectorLayout;
		public ImageView profileImage;
		public TextView nameText;
		public TextView statusText;
		public ImageView loginStatusIcon;

		public ContactViewHolder(View itemView) {
			super(itemView);
			selectorLayout = (CheckableRelativeLayout) itemView.findViewById(ViewIds2.selector);
			profileImage = (ImageView) itemView.findViewById(ViewIds2.profile);
			nameText = (TextView) itemView.findViewById(ViewIds2.name);
			statusText = (TextView) itemView.findViewById(ViewIds2.status_msg);
			loginStatusIcon = (ImageView) itemView.findViewById(ViewIds2.login_status);
		}
	}

	/** 연락처목록 리스트 필터 */
	public class ContactFilter extends Filter {

		@Override
		public FilterResults performFiltering(CharSequence constraint) {
			FilterResults results = new FilterResults();

			// Hyphens are removed for the stored keyword used in the empty check, while matching
			// below compares the constraint text as given against the name and the hyphen-stripped
			// phone number.
			String searchText = constraint.toString();
			// 검색 조건 백업
			searchKeyword = searchText.replaceAll("-", "");

			// 결과 리스트 생성
			final ArrayList<ContactData> resultList = new ArrayList<ContactData>(originalItems.size());

			// 검색 조건 없는 경우 : 전체 리스트 반환
			if (TextUtils.isEmpty(searchKeyword)) {
				// With no keyword the result is originalItems itself, so publishing makes
				// displayItems the same list again.
				results.values = originalItems;
				results.count = originalItems.size();
				return results;
			}

			// 검색 조건 있는 경우 : 전체 리스트 필터링
			for (int i = 0; i < originalItems.size(); i++) {
				ContactData data = originalItems.get(i);
				String name = data.getNickName();
				String phoneNumber = data.getPhoneNumber().replaceAll("-", "");

				if (data.getFilter() == -1) {
					// 필터 값이 -1인 아이템(검색 헤더)은 통과처리
					resultList.add(originalItems.get(i));
				} else {
					// 이름/전화번호에 해당하는 경우
					if (StringUtils3.containSmart(searchText, name) || StringUtils3.containSmart(searchText, phoneNumber)) {
						resultList.add(originalItems.get(i));
					}
				}
			}

			// 검색 헤더 외에 결과가 없는 경우, "검색 결과 없음" 아이템 추가
			if (resultList.size() == 1 && resultList.get(0).getGroup() == ContactData.GROUP.SEARCH) {
				// The placeholder follows the header, so a search with no hits yields [header,
				// SEARCH_EMPTY], which are two rows of types -2 and -3.
				ContactData item = new ContactData();
				item.setGroup(ContactData.GROUP.SEARCH_EMPTY);
				resultList.add(item);
			}

			results.values = resultList;
			results.count = resultList.size();
			return results;
		}

		@Override
		@SuppressWarnings("unchecked")
		public void publishResults(CharSequence constraint, FilterResults results) {
			// android.widget.Filter runs performFiltering on a worker thread and calls this method
			// on the UI thread, where displayItems is replaced and the list redrawn.
			displayItems = (ArrayList<ContactData>) results.values;
			notifyDataSetChanged();
		}
	}
}
