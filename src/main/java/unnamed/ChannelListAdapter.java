/*
 * Drives a RecyclerView list of chat channels in which position 0 is always a search header row,
 * an optional banner row may follow at position 1, and the channel rows come after them. Two lists
 * are kept: channels holds the source channels, and displayItems holds the rows actually shown,
 * including the header, banner and placeholder rows. itemOffset counts the leading non-channel
 * rows, so inserts land after them. setItems, setSearchResult and the SearchFilter each rebuild
 * displayItems from channels, and getItemViewType and onCreateViewHolder turn each row into one of
 * several holder kinds, which onBindViewHolder then fills.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sendbird.android.AdminMessage;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.FileMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.User;
import com.sendbird.android.UserMessage;
import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.ssgtalk.Banner;
import com.minolio.base.data.entity.ssgtalk.ContactData;
import com.minolio.base.data.entity.ssgtalk.SsgGroupChannel;
import com.minolio.base.presentation.ssgtalk.view.widget.ProfileImageView;
import com.minolio.base.presentation.ssgtalk.view.widget.TalkSearchHeader;
import com.minolio.feature.product.detail.presentation.common.cmm.widget.CheckableRelativeLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ChannelListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	public static final int VIEW_TYPE_ITEM = 0;
	public static final int VIEW_TYPE_ITEM_M1 = -2;

	private static final int VIEW_TYPE_ITEM_ME = -1;
	private static final int VIEW_TYPE_ITEM_M2 = -2;
	private static final int VIEW_TYPE_ITEM_M3 = -3;
	private static final int VIEW_TYPE_ITEM_M4 = -4;
	private static final int VIEW_TYPE_ITEM_M5 = -5;
	private static final int VIEW_TYPE_EMPTY = -6;
	private static final int VIEW_TYPE_SEARCH = -7;
	private static final int VIEW_TYPE_SEARCH_EMPTY = -8;
	private static final int VIEW_TYPE_BANNER = -9;
	private static final int VIEW_TYPE_SSG_TEAM = -10;
	private static final int VIEW_TYPE_SSG_CS = -11;

	/**
	 * Supplies the site number sent with every click log from banner and channel rows.
	 */
	public DisplayMall siteInfo;
	/**
	 * String resource id for the search header hint; 0 means leave the header's own hint.
	 */
	public int searchHint = 0;
	public SearchFilter searchFilter = new SearchFilter();
	public Fragment fragment;
	public Context context;
	public List<SsgGroupChannel> channels;
	public List<SsgGroupChannel> displayItems;
	public LongClickListener2 searchListener;
	public LongClickListener longClickListener;
	public boolean searchMode;
	/**
	 * Number of rows before the first channel: 1 with only the header, 2 when a banner follows it.
	 * createSearchHeaderItem and the banner inserts set it.
	 */
	public int itemOffset = 0;
	public String searchQuery = "";
	/**
	 * Set by setItems and cleared by bindSearchHeader, so the header's search text is emptied once
	 * per setItems call.
	 */
	public boolean needsSearchReset;
	/**
	 * Chooses which placeholder fills the extra row past the end: VIEW_TYPE_EMPTY when blank,
	 * VIEW_TYPE_SEARCH_EMPTY otherwise.
	 */
	public String mSearchText;
	public boolean checkBoxEnabled = true;

	/**
	 * The caller's list is kept as channels by reference. displayItems starts with the header row
	 * followed by a new wrapper around each channel's GroupChannel, and it has no banner row here.
	 */
	public ChannelListAdapter(Fragment fragment, List<SsgGroupChannel> displayItems, LongClickListener longClickListener,
			LongClickListener2 searchListener, DisplayMall siteInfo, boolean isRead) {
		// prepareList is an empty hook in this class, so isRead has an effect only when a subclass
		// overrides it.
		if (isRead) {
			prepareList(displayItems);
		}
		this.fragment = fragment;
		this.context = fragment.getContext();
		this.channels = displayItems;
		this.displayItems = new ArrayList<>();

		//added search header item
		this.displayItems.add(createSearchHeaderItem());
		for (SsgGroupChannel c : channels) {
			this.displayItems.add(new SsgGroupChannel(c.getGroupChannel()));
		}

		this.longClickListener = longClickListener;
		this.searchListener = searchListener;
		this.siteInfo = siteInfo;
	}

	public void prepareList(List<SsgGroupChannel> items) {
	}

	/**
	 * Maps member count to a view type: 1 gives VIEW_TYPE_ITEM_ME for custom type "me" and
	 * VIEW_TYPE_ITEM otherwise, 2 to 4 give -2 to -4, and any other count, including 0 or 7, gives
	 * VIEW_TYPE_ITEM_M5.
	 */
	public final int memberCountViewType(final GroupChannel channel) {

		switch (channel.getMemberCount()) {
		case 1:
			if (channel.getCustomType().equals("me")) {
				return VIEW_TYPE_ITEM_ME;
			}
			return VIEW_TYPE_ITEM;
		case 2:
			return VIEW_TYPE_ITEM_M2;
		case 3:
			return VIEW_TYPE_ITEM_M3;
		case 4:
			return VIEW_TYPE_ITEM_M4;
		default:
			return VIEW_TYPE_ITEM_M5;
		}
	}

	public Filter getFilter() {
		return searchFilter;
	}

	public int getFindItemPosition(SsgGroupChannel item) {
		return displayItems.indexOf(item);
	}

	@Override
	public int getItemCount() {
		// When only the leading rows are present, one extra row is reported. For example, header
		// only gives size 1 and offset 1, so the count is 2, and position 1 falls past the end,
		// where getItemViewType returns a placeholder type.
		if (displayItems.size() == itemOffset) {
			return itemOffset + 1;
		} else {
			return displayItems.size();
		}
	}

	@Override
	public int getItemViewType(int position) {

		if (displayItems.size() <= position) {
			if (TextUtils.isEmpty(mSearchText)) {
				return VIEW_TYPE_EMPTY;
			} else {
				return VIEW_TYPE_SEARCH_EMPTY;
			}
		}

		SsgGroupChannel item = displayItems.get(position);
		// Header, banner and search-empty rows are told apart by their group. Every other row is a
		// real channel, which is classed by custom type first and then by member count.
		switch (item.getGroup()) {

		case SEARCH_EMPTY:
			return VIEW_TYPE_SEARCH_EMPTY;
		case SEARCH:
			return VIEW_TYPE_SEARCH;
		case BANNER:
			return VIEW_TYPE_BANNER;
		default:
			if (item.getGroupChannel().getCustomType().equals("ssgTeam")) {
				return VIEW_TYPE_SSG_TEAM;
			} else if (item.getGroupChannel().getCustomType().equals("ssgCs")) {
				return VIEW_TYPE_SSG_CS;
			} else {
				return memberCountViewType(item.getGroupChannel());
			}
		}
	}

	/**
	 * Besides building the row, this sets itemOffset to 1 as a side effect, so any banner insert
	 * must come after this call to leave the offset at 2.
	 */
	public SsgGroupChannel createSearchHeaderItem() {
		SsgGroupChannel searchChannel = new SsgGroupChannel();
		searchChannel.setGroup(ContactData.GROUP.SEARCH);
		itemOffset = 1;
		return searchChannel;
	}

	public final void bindBanner(final BannerHolder2 holder, int position) {
		// The banner data is read from the row at bind time, and the click listener keeps its own
		// reference to it.
		final Banner bannerData = displayItems.get(position).getBanner();
		holder.bannerImage.setImageURI(bannerData.getImgFileNm());
		holder.bannerImage.setContentDescription(bannerData.getBanrRplcTextNm());
		holder.bannerImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Tab별 배너 로깅
				if (bannerData != null && bannerData.getBanrNm() != null) {
					ReactingLogSender.send("", siteInfo.getSiteNo(), "", "", "", "", "", "",
							String.format("대화TAB|이벤트_배너|배너_클릭|%s", bannerData.getBanrNm()));
				}

				// Logging happens before these checks, so a click on a banner without a linked URL
				// is still logged but opens nothing.
				if (bannerData == null)
					return;
				if (TextUtils.isEmpty(bannerData.getLnkdUrl()))
					return;

				TalkScreenNavigator.talkBannerWebViewFragment(SsgApplication.sActivityContext, bannerData);
			}
		});
	}

	/**
	 * Fills a channel row from its GroupChannel: member names, unread badge, member count,
	 * thumbnail, last message preview and time, click handlers, and a spoken description. The
	 * preview and time strings gathered here also go into the content description at the end.
	 */
	public void bindChatItem(ChatViewHolder holder, int position) {
		SsgGroupChannel item = displayItems.get(position);
		GroupChannel groupChannel = displayItems.get(position).getGroupChannel();
		final String displayMemberNames = HtmlUtils2.getDisplayMemberNames(context, groupChannel, false);
		holder.chatMembers.setText(displayMemberNames);
		if (groupChannel.getUnreadMessageCount() > 0) {
			holder.chatUnReadCount.setVisibility(View.VISIBLE);
			holder.chatUnReadCount.setText(HtmlUtils2.coolFormat(groupChannel.getUnreadMessageCount()));
		} else {
			holder.chatUnReadCount.setVisibility(View.INVISIBLE);
		}
		final int displayMemberCount = HtmlUtils2.getDisplayMemberCount(groupChannel);
		// The count is shown only for three or more members. For example, 2 gives 2 - 1 = 1, which
		// is not above 1, so it is hidden, while 3 gives 2, so it is shown.
		holder.chatMembersCount.setVisibility((displayMemberCount - 1) > 1 ? View.VISIBLE : View.GONE);
		holder.chatMembersCount.setText(displayMemberCount + "");

		// A thumbnail failure is printed and skipped, so the rest of the row still binds.
		try {
			holder.chatThumnail.setMembers(groupChannel);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		String accessibilitychatDesc = "";
		String accessibilityDate = "";
		holder.channelType.setVisibility(groupChannel.getCustomType().equals("me") ? View.VISIBLE : View.GONE);
		BaseMessage lastMessage = groupChannel.getLastMessage();
		if (lastMessage == null) {
			holder.chatDate.setText("");
			holder.chatDate.setContentDescription("");
			holder.chatDesc.setText("");
		} else {
			if (lastMessage instanceof UserMessage) {
				accessibilityDate = HtmlUtils2.getAccessbilityTimeOrDate(lastMessage.getCreatedAt());
				accessibilitychatDesc += ((UserMessage)lastMessage).getMessage();
				holder.chatDate.setText(HtmlUtils2.getDisplayTimeOrDate(context, lastMessage.getCreatedAt()));
				holder.chatDate.setContentDescription(accessibilityDate);
				holder.chatDesc.setText(accessibilitychatDesc);

			} else if (lastMessage instanceof AdminMessage) {
				accessibilityDate = HtmlUtils2.getAccessbilityTimeOrDate(lastMessage.getCreatedAt());
				accessibilitychatDesc += ((AdminMessage)lastMessage).getMessage();
				holder.chatDate.setText(HtmlUtils2.getDisplayTimeOrDate(context, lastMessage.getCreatedAt()));
				holder.chatDate.setContentDescription(accessibilityDate);
				holder.chatDesc.setText(accessibilitychatDesc);
			} else if (lastMessage instanceof FileMessage) {
				accessibilityDate = HtmlUtils2.getAccessbilityTimeOrDate(lastMessage.getCreatedAt());
				// File messages show a fixed "(FILE)" label instead of any message text, and the
				// spoken description uses the same label.
				accessibilitychatDesc = "(FILE)";
				holder.chatDate.setText(HtmlUtils2.getDisplayTimeOrDate(context, lastMessage.getCreatedAt()));
				holder.chatDate.setContentDescription(accessibilityDate);
				holder.chatDesc.setText("(FILE)");
			}
		}

		// A seller channel left with a single member has its preview replaced by a notice, and the
		// click handlers below treat it specially.
		if (groupChannel.getMembers().size() == 1 && groupChannel.getCustomType().equals("seller")) {
			holder.chatDesc.setText(context.getString(StringResourceIds.talk_chat_seller_dont1));
		}

		holder.selector.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Only the URL and custom type are passed to the chat screen.
				Bundle bundle = new Bundle();
				bundle.putString("channel_url", groupChannel.getUrl());
				bundle.putString("channel_type", groupChannel.getCustomType());

				//멤버가 한 명뿐인 seller 채팅방은 안내 후 나가기
				if (groupChannel.getMembers().size() == 1 && groupChannel.getCustomType().equals("seller")) {

					// Dismissing with the close button also leaves the channel. leave is called
					// with a null handler, so its result is not observed here.
					new CustomAlertDialog.Builder(SsgApplication.sActivityContext)
						.setMessage(StringResourceIds.talk_chat_seller_dont2)
						.setPositiveButton(StringResourceIds.close, (DialogInterface dialog, int which) -> {
							dialog.dismiss();
							groupChannel.leave(null);
						}).show();
				} else {
					// The CS bot channel starts a CsBotSearchHandler instead of opening the chat
					// screen with the bundle.
					if (TextUtils.equals(groupChannel.getCustomType(), "ssgCs")) {
						ReactingLogSender.send("", siteInfo.getSiteNo(), "", "", "", "", "", "",
								"대화TAB|대화_목록|CS봇_클릭");

						CsBotSearchHandler handler = new CsBotSearchHandler(SsgApplication.sActivityContext);
						handler.execute(null);
					} else {
						if (TextUtils.equals(groupChannel.getCustomType(), "ssgTeam")) {
							ReactingLogSender.send("", siteInfo.getSiteNo(), "", "", "", "", "", "",
									"대화TAB|대화_목록|SSG팀_클릭");
						} else if (TextUtils.equals(groupChannel.getCustomType(), "seller")) {
							ReactingLogSender.send("", siteInfo.getSiteNo(), "", "", "", "", "", "",
									"대화TAB|대화_목록|쓱톡_클릭");
						} else {
							ReactingLogSender.send("", siteInfo.getSiteNo(), "", "", "", "", "", "",
									"대화TAB|대화_목록|친구_클릭");
						}
						TalkScreenNavigator.talkChatFragment(bundle, null);
					}
				}
			}
		});

		holder.selector.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View view) {
				if (groupChannel.getMembers().size() == 1 && groupChannel.getCustomType().equals("seller")) {
					new CustomAlertDialog.Builder(SsgApplication.sActivityContext)
						.setMessage(context.getString(StringResourceIds.talk_chat_seller_dont2))
						.setPositiveButton(StringResourceIds.close, (DialogInterface dialog, int which) -> {
							dialog.dismiss();
							groupChannel.leave(null);
						}).show();
				} else {
					// Every other channel is handed to the fragment's listener together with the
					// row's item and bound position.
					longClickListener.onLongClick(view, item, position);
				}

				// Returning true consumes the long press, so the plain click listener does not
				// also fire.
				return true;
			}
		});

		// 접근성: 대화상대, 인원수, 대화내용, 수신시간
		String contentDescription = String.format(SsgApplication.getContext().getString(StringResourceIds.chat_member_count),
			displayMemberNames, displayMemberCount + "", accessibilitychatDesc , accessibilityDate);
		// For example, a file message produces a description that reads the member names, count,
		// "(FILE)" and the spoken date, in that order, using the chat_member_count format.
		AccessibilityUtils.setContentDescription(holder.itemView, contentDescription);
	}

	public final void bindSearchEmpty(SearchEmptyViewHolder holder, int position) {
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				KeyboardUtils.hide(SsgApplication.sActivityContext);
			}
		});
	}

	public final void bindSearchHeader(SearchHeaderHolder holder, int position) {
		// The cast holds because VIEW_TYPE_SEARCH rows are created with a TalkSearchHeader as
		// their item view.
		if (searchHint != 0) {
			((TalkSearchHeader)holder.itemView).setSearchHint(searchHint);
		}
		if (needsSearchReset) {
			((TalkSearchHeader)holder.itemView).setETSearch("");
			needsSearchReset = false;
		}
	}

	/**
	 * Sorts newest first by the last message's creation time, because rhs is compared to lhs. For
	 * example, times 100 and 200 end up ordered 200, 100. Any exception from the comparison is
	 * printed and not rethrown, so callers continue with the list in whatever order the sort left
	 * it.
	 */
	public final void sortByLastMessage(List<SsgGroupChannel> items) {
		if (items != null && items.size() > 0) {
			try {
				Collections.sort(items, new Comparator<SsgGroupChannel>() {
					@Override
					public int compare(SsgGroupChannel lhs, SsgGroupChannel rhs) {
						Long b = rhs.getGroupChannel().getLastMessage().getCreatedAt();
						Long a = lhs.getGroupChannel().getLastMessage().getCreatedAt();
						return b.compareTo(a);
					}
				});
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public long getItemId(int position) {
		// Ids equal positions, so an id follows the slot and not the channel in it.
		return position;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

		// EmptyViewHolder has no branch here, so the empty placeholder keeps its inflated layout
		// unchanged.
		if (holder instanceof ChatViewHolder) {
			bindChatItem((ChatViewHolder) holder, position);
		} else if (holder instanceof SearchHeaderHolder) {
			bindSearchHeader((SearchHeaderHolder) holder, position);
		} else if (holder instanceof BannerHolder2) {
			bindBanner((BannerHolder2) holder, position);
		} else if (holder instanceof SearchEmptyViewHolder) {
			bindSearchEmpty((SearchEmptyViewHolder) holder, position);
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		if (viewType == VIEW_TYPE_BANNER) {
			return new BannerHolder2(
				LayoutInflater
					.from(parent.getContext())
					.inflate(LayoutIds.list_item_ssgtalk_list_banner, parent, false)
			);
		} else if (viewType == VIEW_TYPE_SEARCH_EMPTY) {
			return new SearchEmptyViewHolder(LayoutInflater
				.from(parent.getContext())
				.inflate(LayoutIds.list_item_ssgtalk_search_result_empty, parent, false));
		} else if (viewType == VIEW_TYPE_SEARCH) {
			// The header view is built in code rather than inflated, and search input reaches the
			// caller's searchListener.
			TalkSearchHeader searchView = new TalkSearchHeader(parent.getContext());
			searchView.setOnSearchListener(searchListener);
			return new SearchHeaderHolder(searchView);
		} else if (viewType == VIEW_TYPE_EMPTY) {
			return new EmptyViewHolder(
				LayoutInflater.from(parent.getContext())
					.inflate(LayoutIds.list_item_ssgtalk_chatlist_empty, parent, false)
			);
		} else {
			// Every type not matched above, including all member-count types and the team and CS
			// types, shares this one row layout.
			ChatViewHolder holder = new ChatViewHolder(
				LayoutInflater.from(parent.getContext())
					.inflate(LayoutIds.talkchats_list_item, parent, false)
			);
			if (!checkBoxEnabled) {
				// The delegate overrides both callbacks, and each just calls the default
				// implementation.
				ViewCompat.setAccessibilityDelegate(holder.selector, new AccessibilityDelegateCompat() {
					@Override public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
						super.onInitializeAccessibilityEvent(host, event);
					}

					@Override public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
						super.onInitializeAccessibilityNodeInfo(host, info);
					}
				});
			}
			return holder;
		}
	}

	/**
	 * Moves a channel to the top of both lists: index 1 in displayItems, just below the header,
	 * and index 0 in channels. For example, index 4 is removed and reinserted at 1, index 1 is
	 * replaced in place, and -1 (absent) leaves the list as it was.
	 */
	public void refreshSearchResult(SsgGroupChannel searchItem) {
		int index = displayItems.indexOf(searchItem);
		if (index == 1) {
			displayItems.set(1, searchItem);
		} else if (index > 1) {
			displayItems.remove(index);
			displayItems.add(1, searchItem);
		}
		index = channels.indexOf(searchItem);
		if (index == 0) {
			channels.set(0, searchItem);
		} else if (index > 0) {
			channels.remove(index);
			channels.add(0, searchItem);
		}
		notifyDataSetChanged();
	}

	/**
	 * Each list is checked separately. Row notifications are sent only when the item was shown,
	 * and the range change covers the shifted rows after it.
	 */
	public void removeItem(Object item) {
		int channelPos = channels.indexOf(item);
		if (channelPos >= 0) {
			channels.remove(channelPos);
		}
		int pos = displayItems.indexOf(item);
		if (pos >= 0) {
			displayItems.remove(pos);
			notifyItemRemoved(pos);
			notifyItemRangeChanged(pos, getItemCount());
		}
	}

	/**
	 * Removes from both lists without any notify call, so the caller must refresh the view
	 * afterwards.
	 */
	public void removeList(List<SsgGroupChannel> items) {

		for (SsgGroupChannel item : items) {
			channels.remove(item);
			displayItems.remove(item);
		}
	}

	public void setEnableCheckBox(boolean checkBoxEnable) {
		this.checkBoxEnabled = checkBoxEnable;
	}

	/**
	 * A null argument keeps the current channels and just rebuilds the rows. In both cases search
	 * mode ends and the header text is flagged for reset.
	 */
	public void setItems(@Nullable ArrayList<SsgGroupChannel> items) {

		if (items != null) {
			channels = items;
			sortByLastMessage(channels);
		}
		this.searchMode = false;
		displayItems.clear();
		// Resetting to 0 first lets the header and banner inserts below set the final offset: 1
		// without a banner, 2 with one.
		itemOffset = 0;
		needsSearchReset = true;
		//added search header item
		this.displayItems.add(createSearchHeaderItem());

		insertBannerIfAvailable(displayItems);

		// Unlike the constructor and setSearchResult, the rows here are the same objects held in
		// channels, with no new wrappers.
		this.displayItems.addAll(channels);

		// The notify is posted to the calling thread's looper so it runs after the current work
		// finishes, and any exception it throws is dropped.
		new android.os.Handler().post(new Runnable() {
			public void run() {
				try {
					notifyDataSetChanged();
				} catch (Exception e) {/* ignore */}
			}
		});
	}

	/**
	 * Inserts at index 1, so the list must already hold the header at 0. itemOffset becomes 2 only
	 * when the manager has a banner.
	 */
	public void insertBannerIfAvailable(List<SsgGroupChannel> list) {
		if (TalkManager.getInstance().getBanner() != null) {
			SsgGroupChannel bannerData = new SsgGroupChannel();
			bannerData.setGroup(ContactData.GROUP.BANNER);
			bannerData.setBanner(TalkManager.getInstance().getBanner());
			list.add(1, bannerData);
			itemOffset = 2;
		}
	}

	public void addItem(SsgGroupChannel item) {
		// The new channel goes into the first channel slot after the header and any banner, and at
		// the front of channels.
		this.displayItems.add(itemOffset, item);
		this.channels.add(0, item);
		notifyItemInserted(itemOffset);
		notifyItemRangeChanged(itemOffset, getItemCount());
	}

	public void addBanner(Banner bannerData) {
		SsgGroupChannel banner = new SsgGroupChannel();
		banner.setGroup(ContactData.GROUP.BANNER);
		banner.setBanner(bannerData);
		itemOffset = 2;
		// An entry equal under SsgGroupChannel.equals is replaced in place; otherwise the banner
		// goes just below the header.
		int idx = this.displayItems.indexOf(banner);
		if (idx >= 0) {
			this.displayItems.set(idx, banner);
		} else {
			this.displayItems.add(1, banner);
		}

		new android.os.Handler().post(new Runnable() {
			public void run() {
				notifyDataSetChanged();
			}
		});
	}

	public void setSearchHint(int resId) {
		searchHint = resId;
	}

	/**
	 * Each result is matched against channels and rebuilt from the matching GroupChannel when
	 * found; otherwise it is used as given. An empty or null result gives a single search-empty
	 * row, and the header is always prepended, leaving itemOffset at 1 with no banner row.
	 */
	public void setSearchResult(List<SsgGroupChannel> list) {
		this.searchMode = true;
		displayItems.clear();
		if (list != null) {
			for (SsgGroupChannel s : list) {
				int idx = channels.indexOf(s);
				if (idx >= 0) {
					displayItems.add(new SsgGroupChannel(channels.get(idx).getGroupChannel()));
				} else {
					displayItems.add(s);
				}
			}
		}
		if (displayItems.size() < 1) {
			SsgGroupChannel channel = new SsgGroupChannel();
			channel.setGroup(ContactData.GROUP.SEARCH_EMPTY);
			displayItems.add(channel);
		}
		this.displayItems.add(0, createSearchHeaderItem());
		notifyDataSetChanged();
	}

	public void setSearchText(String searchText) {
		mSearchText = searchText;
	}

	public void updateItem(SsgGroupChannel item) {
		BaseMessage message = item.getGroupChannel().getLastMessage();
		// Channels with no last message are skipped entirely, so neither list is touched.
		if (message == null)
			return;

		int idx = channels.indexOf(item);
		if (idx >= 0) {
			channels.set(idx, item);
		}
		idx = displayItems.indexOf(item);
		if (idx >= 0) {
			displayItems.set(idx, item);
		}
		notifyItemChanged(idx);
	}

	/**
	 * Builds a fresh row list from channels for a search query, and publishResults swaps that list
	 * in as displayItems.
	 */
	public class SearchFilter extends Filter {
		@Override
		public FilterResults performFiltering(CharSequence constraint) {
			// Filter runs this on a worker thread, so the itemOffset changes made by the header
			// and banner helpers happen off the main thread.
			String query = constraint.toString();
			// Hyphens are removed only for the emptiness test, and matching below uses the
			// unmodified query. For example, "---" counts as empty and returns the full list.
			searchQuery = query.replaceAll("-", "");
			FilterResults results = new FilterResults();
			List<SsgGroupChannel> filteredItems = new ArrayList<>();
			if (TextUtils.isEmpty(searchQuery)) {
				// An empty query restores the unfiltered layout: header, optional banner, then
				// every channel sorted newest first.
				filteredItems.add(0, createSearchHeaderItem());
				insertBannerIfAvailable(filteredItems);
				sortByLastMessage(channels);
				filteredItems.addAll(channels);

				results.values = filteredItems;
				results.count = filteredItems.size();

				return results;
			}
			if (channels != null) // channels that have a member whose nickname matches the query
				for (SsgGroupChannel item : channels) {
					List<? extends User> members = item.getGroupChannel().getMembers();
					for (User m : members) {
						if (StringUtils3.containSmart(query, HtmlUtils2.getNickName(m))) {
							filteredItems.add(item);
							// The break stops after the first matching member, so each channel is
							// added at most once.
							break;
						}
					}
				}

			sortByLastMessage(filteredItems);
			filteredItems.add(0, createSearchHeaderItem());
			// Only the header is present, meaning nothing matched, so a search-empty row is added
			// at position 1.
			if (filteredItems.size() == 1) {
				SsgGroupChannel channel = new SsgGroupChannel();
				channel.setGroup(ContactData.GROUP.SEARCH_EMPTY);
				filteredItems.add(channel);
			}
			results.values = filteredItems;
			results.count = filteredItems.size();

			return results;
		}

		@Override
		public void publishResults(CharSequence constraint, FilterResults results) {
			// The whole display list is replaced on the main thread, and results.values is always
			// the ArrayList built in performFiltering.
			displayItems = (ArrayList<SsgGroupChannel>) results.values;
			notifyDataSetChanged();
		}
	}

	public static class ChatViewHolder extends RecyclerView.ViewHolder {

		public CheckableRelativeLayout selector;
		public ProfileImageView chatThumnail;
		public TextView chatMembers;
		public TextView chatMembersCount;
		public TextView chatDate;
		public TextView chatDesc;
		public TextView chatUnReadCount;
		public ImageView chatBookmark;
		public CheckBox check;
		public ImageView channelType;

		/**
		 * Every subview is looked up once here, so binding reuses these references.
		 */
		public ChatViewHolder(View itemView) {
			super(itemView);

			selector = itemView.findViewById(ViewIds2.selector);
			chatThumnail = itemView.findViewById(ViewIds2.talk_chat_thumbnail);
			chatMembers = itemView.findViewById(ViewIds2.chat_members);
			chatMembersCount = itemView.findViewById(ViewIds2.chat_member_count);
			chatDate = itemView.findViewById(ViewIds2.chat_date);
			chatDesc = itemView.findViewById(ViewIds2.chat_desc);
			chatUnReadCount = itemView.findViewById(ViewIds2.chat_unread_count);
			check = itemView.findViewById(ViewIds2.check);
			chatBookmark = itemView.findViewById(ViewIds2.chat_bookmark);
			channelType = itemView.findViewById(ViewIds2.channel_type);
		}

	}

	public static class SearchEmptyViewHolder extends RecyclerView.ViewHolder {
		public SearchEmptyViewHolder(View itemView) {
			super(itemView);
		}
	}

	public static class EmptyViewHolder extends RecyclerView.ViewHolder {
		public EmptyViewHolder(View itemView) {
			super(itemView);
		}
	}

}
