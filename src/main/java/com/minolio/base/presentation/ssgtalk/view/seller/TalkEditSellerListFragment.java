/*
 * Edit screen for the seller contact list, where the user multi-selects sellers and then blocks or
 * hides them. Contacts are read from the local talk database in onViewCreated, and only when that
 * read succeeds does init build the header, list, adapter and action buttons. Until then, adapter
 * and the view fields stay null. Selection changes come from the adapter into onSelect, which
 * updates the adapter's selected set and calls updateSelectionState to slide a bottom button bar
 * in or out. The block and hide listeners, and their result callbacks, reach back into this
 * fragment's public fields.
 */
package com.minolio.base.presentation.ssgtalk.view.seller;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.data.entity.ssgtalk.ContactData;
import com.minolio.base.presentation.ssgtalk.database.SSGDBListener;
import com.minolio.base.presentation.ssgtalk.database.SSGDBManager;
import com.minolio.base.presentation.ssgtalk.database.SSGTalkDataHandler;
import com.minolio.base.presentation.ssgtalk.view.TalkSwipeBaseFragment;
import com.minolio.base.presentation.ssgtalk.view.widget.TalkSubHeader;

import java.util.ArrayList;

import unnamed.AnimResIds;
import unnamed.ContactListAdapter3;
import unnamed.KeyboardUtils;
import unnamed.LayoutIds;
import unnamed.LongClickListener2;
import unnamed.OnItemSelectListener;
import unnamed.StringResourceIds;
import unnamed.ViewIds2;

public class TalkEditSellerListFragment extends TalkSwipeBaseFragment implements LongClickListener2, OnItemSelectListener {

    /**
     * Created in init; its selected set is what the block and hide listeners read.
     */
    public ContactListAdapter3 adapter;
    public RecyclerView friendList;
    public LinearLayout buttonContainer;
    /**
     * Records whether the bar was last slid in, so the slide-in starts only on the change from
     * zero selected to at least one.
     */
    public boolean bottomBarVisible;

    public Animation slideInAnimation;
    public Animation slideOutAnimation;

    /**
     * Replaced by the database result before init passes it to the adapter.
     */
    public ArrayList<ContactData> sellerContacts = new ArrayList<>();
    public View rootView;
    public TalkSubHeader talkHeader;
    /**
     * Cleared while the search field has focus, and set again by any touch that reaches the list's
     * intercept listener.
     */
    public boolean scrollEnabled = true;

    @Override
    public int getLayoutResId() {
        return LayoutIds.fragment_talkfriend_edit_list;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Stored before the asynchronous load, because init runs from the load callback and finds
        // all of its views through rootView.
        rootView = view;
        super.onViewCreated(view, savedInstanceState);
        KeyboardUtils.hide(getActivity());


        // The result arrives in onResultSuccess as an untyped object, which is cast to a contact
        // list.
        SSGTalkDataHandler.geList(new SSGDBListener() {

            @Override
            public void onStartLoading() {
                showProgress();
            }

            @Override
            public void onFinishLoading() {
                hideProgress();
            }

            @Override
            public void onResultSuccess(String query, Object object) {
                sellerContacts = new ArrayList<ContactData>();
                ArrayList<ContactData> result = (ArrayList<ContactData>) object;
                // The result list itself becomes sellerContacts and is passed to the adapter, with
                // no copy made.
                sellerContacts = result;

                // init is called only from here, so an error result leaves the list, buttons and
                // animations unset.
                init();

            }

            @Override
            public void onResultError(String query, Object object) {

            }

        }, new ArrayList<ContactData>(), SSGDBManager.MS, "", false, getContext());
    }

    /**
     * The views, adapter, touch handling and buttons must all exist before setupAnimations, and
     * updateSelectionState must not run before this method.
     */
    public final void init() {
        talkHeader = (TalkSubHeader) rootView.findViewById(ViewIds2.talk_header);
        talkHeader.setHeaderTitle(StringResourceIds.talk_title_seller_edit);
        talkHeader.setBackBtnGone();
        talkHeader.setOnCloseSsgTalkListener(this);

        friendList = (RecyclerView) rootView.findViewById(ViewIds2.friend_list);
        buttonContainer = (LinearLayout) rootView.findViewById(ViewIds2.btn_container);

        adapter = new ContactListAdapter3(getActivity(), sellerContacts,friendList, this, this);
        adapter.setGroup(ContactData.GROUP.SELLER);

        // Stable ids let the RecyclerView keep item identity across the notifyDataSetChanged call
        // made after every selection change.
        adapter.setHasStableIds(true);
        adapter.setSearchHint(StringResourceIds.talk_search_hint_txt_seller);

        // This layout manager lets scrollEnabled veto vertical scrolling by reporting that no
        // distance was scrolled.
        friendList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public int scrollVerticallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
                // Vertical scrolling is suspended while the search field has focus.
                if (!scrollEnabled) {
                    return 0;
                }
                return super.scrollVerticallyBy(dx, recycler, state);
            }
        });

        friendList.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
                // For each intercepted touch, it records whether the list is at the top and hides
                // the keyboard when the touch lands below the rows. It also re-enables scrolling.
                // Returning false means the rows still receive the event.
                if (recyclerView != null && motionEvent != null) {
                    setListViewIsTop(recyclerView);
                    View view = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
                    if (view == null) {
                        KeyboardUtils.hide(getActivity());
                    }
                    scrollEnabled = true;
                }

                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {

            }
        });

        friendList.setAdapter(adapter);


        Button btnBlock = (Button) rootView.findViewById(ViewIds2.block);
        Button btnHide = (Button) rootView.findViewById(ViewIds2.hide);

        btnBlock.setOnClickListener(new BlockClickListener(this));
        btnHide.setOnClickListener(new HideClickListener(this));

        // Runs last because both animation listeners use buttonContainer and friendList.
        setupAnimations();
    }

    public final void setupAnimations() {
        slideOutAnimation = AnimationUtils.loadAnimation(getContext(), AnimResIds.talk_slide_out_down);

        slideInAnimation = AnimationUtils.loadAnimation(getContext(), AnimResIds.talk_slide_in_up);
        slideInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Once the bar has slid in, the list gets bottom padding equal to the bar's
                // height, so the last rows can still scroll above it.
                int btnContainerHeight = buttonContainer.getHeight();
                friendList.setPadding(0, 0, 0, btnContainerHeight);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        slideOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The bar is set GONE and the padding removed as soon as the slide-out begins, so
                // the list gets its full height back immediately.
                buttonContainer.setVisibility(View.GONE);
                friendList.setPadding(0, 0, 0, 0);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Example: going from 0 to 1 selected sets bottomBarVisible and slides the bar in; going from
     * 1 to 2 only updates the title count; dropping back to 0 clears the flag and starts the
     * slide-out. The zero branch does not check the flag, so it runs again whenever the count is
     * zero.
     */
    public final void updateSelectionState() {
        int count = adapter.getItemSelectedCount();

        if (!bottomBarVisible && count > 0) {
            bottomBarVisible = true;
            buttonContainer.setVisibility(View.VISIBLE);
            buttonContainer.startAnimation(slideInAnimation);
        } else if (count <= 0) {
            bottomBarVisible = false;
            buttonContainer.startAnimation(slideOutAnimation);
        }

        talkHeader.setHeaderTitleCount(count);
        // Redraws every row so that each row's selected state matches the adapter.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSearch(String keyword) {
        // The adapter's android.widget.Filter runs the filtering asynchronously and publishes the
        // result on the main thread.
        adapter.getFilter().filter(keyword);
    }

    @Override
    public void onSearchClick(View view, String keyword) {

    }

    @Override
    public void onSearchFocusChange(boolean hasFocus) {
        // While the field has focus, scrollVerticallyBy returns 0. Losing focus re-enables
        // scrolling and hides the keyboard.
        scrollEnabled = !hasFocus;
        if (!hasFocus) {
            KeyboardUtils.hide(getActivity());
        }
    }

    @Override
    public void onSelect(int position, Object object, boolean isSelected) {
        ContactData item = (ContactData) object;
        // The flag is set on the item before the selected set is updated, so the row shows the
        // choice when the list is redrawn.
        item.setSelected(isSelected);

        if (isSelected) {
            adapter.addSelectedItem(item);
        } else {
            adapter.removeSelectedItem(item);
        }
        updateSelectionState();
    }
}
