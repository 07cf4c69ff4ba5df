/*
 * Runs a chat report screen where the user picks a report type from a spinner, writes a reason,
 * and sends it as a complaint about the chat's counterpart. onViewCreated reads the channel and
 * talk id from the fragment arguments, binds the views and wires all listeners, so it must run
 * before anything else touches those fields. The spinner listener keeps selectedCode and
 * selectedIndex in step; submitComplaint reads the code and the dropdown reads the index. On a
 * successful response the first returned contact is merged into TalkManager, observers are
 * notified, a toast is shown and the screen closes.
 */
package com.minolio.base.presentation.ssgtalk.view.chat;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.datastore.ssgtalk.ReqTalkComplaint;
import com.minolio.base.data.entity.result.IResult;
import com.minolio.base.data.entity.ssgtalk.BuddyList;
import com.minolio.base.data.entity.ssgtalk.ContactData;
import com.minolio.base.data.entity.ssgtalk.SellerList;
import com.minolio.base.data.entity.ssgtalk.SsgGroupChannel;
import com.minolio.base.presentation.ssgtalk.view.TalkSwipeBaseFragment;
import com.minolio.base.presentation.ssgtalk.view.widget.TalkSubHeader;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.CloseChatRoomListener;
import unnamed.ArrayIds;
import unnamed.ColorRes2;
import unnamed.DisplayUtils;
import unnamed.KeyboardUtils;
import unnamed.LayoutIds;
import unnamed.ResultCallback;
import unnamed.StringResourceIds;
import unnamed.SyncObservable;
import unnamed.TalkManager;
import unnamed.TalkRequestFactory;
import unnamed.ToastManager;
import unnamed.ViewIds2;

/**
 * Acts as the click listener for its own cancel and send buttons, and onClick tells them apart by
 * view id.
 */
public class TalkChatReportFragment extends TalkSwipeBaseFragment implements View.OnClickListener {

    public TalkSubHeader header;
    public Spinner typeSpinner;
    public EditText contentInput;
    public Button sendButton;
    public Button cancelButton;
    public TextView textCount;
    public FrameLayout buttonLayout;
    public View textCountLayout;
    /**
     * Spinner position last chosen, starting at 0, which getDropDownView compares against to
     * decide which row shows the selector image.
     */
    public int selectedIndex = 0;
    public ArrayList<String> typeNames;
    public ReportTypeAdapter adapter;
    /**
     * Complaint type code sent with the report, taken from reportCodes at the spinner position; it
     * stays null until the spinner reports a selection.
     */
    public String selectedCode;
    public String talkId;
    public SsgGroupChannel channel;
    public CloseChatRoomListener closeListener;

    /**
     * Codes indexed by spinner position, so report_type_array must list its labels in this same
     * order and hold no more than these four entries.
     */
    public static final String[] reportCodes = new String[] {
            "5010",
            "5020",
            "5030",
            "5040"
    };

    /**
     * Walks the tree depth first and sets the flag on every descendant, but not on viewGroup
     * itself; the send and cancel buttons inside buttonLayout are reached this way.
     */
    public final void setEnabledRecursive(boolean enabled, ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            child.setEnabled(enabled);
            if (child instanceof ViewGroup) {
                ViewGroup childContainer = (ViewGroup) child;
                setEnabledRecursive(enabled, childContainer);
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.fragment_talkchats_report;
    }

    /**
     * Feeds the spinner from the label list, using one layout for the closed spinner and another
     * for the open dropdown rows.
     */
    public class ReportTypeAdapter extends BaseAdapter {
        public ArrayList<String> items;
        public Context context;
        public LayoutInflater inflater;

        public ReportTypeAdapter(Context context, ArrayList<String> items) {
            this.items = items;
            this.context = context;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public String getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            String item = getItem(position);
            convertView = inflater.inflate(LayoutIds.layout_talkchats_spinner, viewGroup, false);
            TextView name = convertView.findViewById(ViewIds2.talk_report_type);
            name.setText(item);
            return convertView;

        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup viewGroup) {
            String item = getItem(position);
            convertView = inflater.inflate(LayoutIds.layout_talkchats_report_type, viewGroup, false);
            TextView name = convertView.findViewById(ViewIds2.type_name);
            ImageView selector = convertView.findViewById(ViewIds2.type_selector);
            if (position == selectedIndex) {
                selector.setVisibility(View.VISIBLE);
            } else {
                selector.setVisibility(View.GONE);
            }
            name.setText(item);
            return convertView;
        }
    }

    /**
     * Hides the keyboard and shows progress first, then picks the endpoint by the channel's custom
     * type: "seller" channels use the seller complaint request, and all others use the friend
     * request. Both send the same body built from channel, talkId, text and selectedCode, scoped
     * to the display mall's site number.
     */
    public final void submitComplaint(String text) {
        KeyboardUtils.hide(getActivity());
        showProgress();
        if (channel.getGroupChannel().getCustomType().equals("seller")) {
            // 판매자라면
            ReqTalkComplaint.makeSellerComplaint(TalkRequestFactory.getComplaintBody(channel, talkId, text, selectedCode)).send(new BaseNetRequest.ViewSiteParam(getDisplayMall().getSiteNo()), new ResultCallback.ResultCallbackWrapper<BaseNetRequest, IResult>(this) {
                @Override
                public void onResultSuccess(boolean isSuccess, BaseNetRequest request, IResult result) {
                    // The wrapper's base handling runs before any local work here.
                    super.onResultSuccess(isSuccess, request, result);
                    // If the fragment is detached or no result came back, nothing further happens:
                    // no contact update, no toast and the screen stays open.
                    if (TalkChatReportFragment.this.getActivity() != null && result != null) {
                        if (channel.getGroupChannel().getCustomType().equals("seller")) {
                            SellerList sellerList = (SellerList) result;
                            // Only the first seller in the response is used. If talkId is already
                            // a known contact, that contact's group is kept; otherwise the seller
                            // is filed as NOT_FRIEND_SELLER and added.
                            if ( sellerList.getList().size() > 0) {
                                if (TalkManager.getInstance().getContactDataByTalkId(talkId) != null) {
                                    ArrayList<ContactData> friendData = ContactData.getSellerToContactData(sellerList, TalkManager.getInstance().getContactDataByTalkId(talkId).getGroup());
                                    TalkManager.getInstance().updateList(friendData.get(0));
                                } else {
                                    ArrayList<ContactData> friendData = ContactData.getSellerToContactData(sellerList, ContactData.GROUP.NOT_FRIEND_SELLER);
                                    TalkManager.getInstance().addAllList(friendData.get(0));
                                }

                            }
                        }
                        // Tells observers the contact data may have changed, and this happens even
                        // when the seller list was empty.
                        SyncObservable.getInstance().notifyObservers();
                        // Seller reports get their own success message, and the screen then
                        // closes.
                        if (channel.getGroupChannel().getCustomType().equals("seller")) {
                            ToastManager.getInstance().showToast(SsgApplication.sActivityContext, TalkChatReportFragment.this.getString(StringResourceIds.talk_report_seller_success), 3000L);
                        } else {
                            ToastManager.getInstance().showToast(SsgApplication.sActivityContext, TalkChatReportFragment.this.getString(StringResourceIds.talk_report_success), 3000L);
                        }
                        TalkChatReportFragment.this.onClose();
                    }
                }
            });

        } else {
            // 친구라면
            ReqTalkComplaint.makeFriendComplaint(TalkRequestFactory.getComplaintBody(channel, talkId, text, selectedCode)).send(new BaseNetRequest.ViewSiteParam(getDisplayMall().getSiteNo()), new ResultCallback.ResultCallbackWrapper<BaseNetRequest, IResult>(this) {
                @Override
                public void onResultSuccess(boolean isSuccess, BaseNetRequest request, IResult result) {
                    super.onResultSuccess(isSuccess, request, result);
                    if (TalkChatReportFragment.this.getActivity() != null && result != null) {
                        // The friend endpoint's result is read as a BuddyList, and its first entry
                        // is the reported contact.
                        BuddyList buddyList = (BuddyList) result;
                        ArrayList<ContactData> friendData = buddyList.getBuddyList();
                        // A null or empty list skips the contact merge, but the toast and close
                        // below still happen.
                        if (friendData != null && friendData.size() > 0) {
                            if (TalkManager.getInstance().getContactDataByTalkId(talkId) != null) {
                                TalkManager.getInstance().updateList(friendData.get(0));
                            } else {
                                // A contact not yet known locally is marked NOT_FRIEND before
                                // being added, so it is not treated as a friend.
                                friendData.get(0).setGroup(ContactData.GROUP.NOT_FRIEND);
                                TalkManager.getInstance().addAllList(friendData.get(0));
                            }

                        }
                        SyncObservable.getInstance().notifyObservers();
                        ToastManager.getInstance().showToast(SsgApplication.sActivityContext, TalkChatReportFragment.this.getString(StringResourceIds.talk_report_success), 3000L);
                        TalkChatReportFragment.this.onClose();
                    }
                }
            });
        }
    }

    public void setOnCloseChatRoomListener(CloseChatRoomListener closeChatRoomListener) {
        this.closeListener = closeChatRoomListener;
    }

    /**
     * Shows the raw character count of the input, spaces included.
     */
    public final void setCountText(int i) {
        textCount.setText(String.valueOf(i));
    }


    /**
     * GONE rather than INVISIBLE, so the count takes no room while hidden.
     */
    public final void setCountLayoutShown(boolean isShown) {
        if (isShown) {
            textCountLayout.setVisibility(View.VISIBLE);
        } else {
            textCountLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Cancel closes at once; send first checks that the input has content.
        if (v.getId() == ViewIds2.talk_report_cancel) {
            onClose();
        } else if (v.getId() == ViewIds2.talk_report_send) {
            // Whitespace-only input such as "   " trims to length 0 and only shows the validation
            // toast; otherwise the untrimmed text is sent as typed.
            if (contentInput.getText().toString().trim().length() > 0) {
                submitComplaint(contentInput.getText().toString());
            } else {
                ToastManager.getInstance().showToast(SsgApplication.sActivityContext, getString(StringResourceIds.talk_report_validation), 3000L);
            }
        }
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pans the window instead of resizing it, so the soft keyboard does not shrink the layout.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Both values come from the argument bundle under TalkChatSettingFragment's keys, and
        // submitComplaint depends on them.
        channel = getArgumentBundle().getParcelable(TalkChatSettingFragment.GROUP_CHANNEL);
        talkId = getArgumentBundle().getString(TalkChatSettingFragment.TALK_ID);
        // 화면 열때마다 True로
        setListViewIsTop(view);

        header = view.findViewById(ViewIds2.talk_header);
        header.setHeaderTitle(StringResourceIds.talk_title_complaint);
        // The header's close action is routed back to this fragment.
        header.setOnCloseSsgTalkListener(this);
        header.setBackBtnGone();

        typeSpinner = view.findViewById(ViewIds2.report_type_spinner);
        contentInput = view.findViewById(ViewIds2.talk_report_content);
        textCount = view.findViewById(ViewIds2.talk_report_text_count);
        textCountLayout = view.findViewById(ViewIds2.talk_report_text_count_layout);
        cancelButton = view.findViewById(ViewIds2.talk_report_cancel);
        cancelButton.setOnClickListener(this);

        sendButton = view.findViewById(ViewIds2.talk_report_send);
        sendButton.setOnClickListener(this);
        buttonLayout = view.findViewById(ViewIds2.talk_report_button);
        typeNames = new ArrayList<>();
        // Copies the resource labels into a mutable list that the adapter holds as its items.
        typeNames.addAll(Arrays.asList(getResources().getStringArray(ArrayIds.report_type_array)));
        adapter = new ReportTypeAdapter(getContext(), typeNames);
        typeSpinner.setAdapter(adapter);
        typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i picks both the code to submit and the row marked in the dropdown.
                selectedCode = reportCodes[i];
                selectedIndex =  i;

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // The count is visible only while the input has focus, and it is refreshed on focus
        // because text may have changed while it was hidden.
        contentInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    setCountLayoutShown(true);
                    setCountText(contentInput.getText().length());
                } else {
                    setCountLayoutShown(false);
                }
            }
        });

        contentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // After each edit the count is updated, the overlay drawable is cleared from the
                // button area, and all its child buttons are enabled again.
                if (editable != null) {
                    if (editable.length() >= 0) {
                        setCountText(editable.length());
                        buttonLayout.setForeground(null);
                        setEnabledRecursive(true, buttonLayout);
                    } else {
                        buttonLayout.setForeground(DisplayUtils.getDrawable(getActivity(), ColorRes2.color_8f8f8f_alpha70));
                        setEnabledRecursive(false, buttonLayout);
                    }
                }
            }
        });
        // Any touch on the root hides the keyboard; returning false leaves the event unconsumed,
        // so normal touch handling still proceeds.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                KeyboardUtils.hide(getActivity());
                return false;
            }
        });
        // The count starts hidden until the input first gains focus.
        setCountLayoutShown(false);

    }

}
