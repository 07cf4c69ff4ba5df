/*
 * Hosts the share flow: a header, plus one TalkShareChatListFragment added as a child with the
 * same argument bundle. The string constants are the bundle keys the child reads for its payload.
 * The child reaches the header through getHeader to show how many channels are selected, and
 * loadData is forwarded to it. Child fragments are removed before this view is destroyed.
 */
package com.minolio.base.presentation.ssgtalk.view.share;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.minolio.base.presentation.ssgtalk.view.TalkBaseFragment;
import com.minolio.base.presentation.ssgtalk.view.TalkSwipeBaseFragment;
import com.minolio.base.presentation.ssgtalk.view.album.SinglePhotoViewFragment;
import com.minolio.base.presentation.ssgtalk.view.widget.TalkSubHeader;

import java.util.List;

import unnamed.StringResourceIds;
import unnamed.TalkScreenNavigator;
import unnamed.LayoutIds;
import unnamed.ViewIds2;
import unnamed.AnalyticsTracker2;

public class TalkShareMainFragment extends TalkSwipeBaseFragment {
    public static final String INCLUDE_ME = "INCLUDE_ME";
    /**
     * Bundle keys for a chat message item, a product item and a plan or event payload.
     */
    public final static String ITEM = "ITEM";
    public final static String PRD = "PRD";
    public final static String PLEV = "PLEV";

    public TalkSubHeader header;

    public TalkSubHeader getHeader() {
        return header;
    }

    @Override
    public boolean isRemoveAsGroup() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.fragment_talkshare_main;
    }

    @Override
    public void loadData() {
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        // Takes the first child as the share list, which onViewCreated adds as the only child
        // here.
        TalkShareChatListFragment chatListFragment = (TalkShareChatListFragment) fragments.get(0);
        chatListFragment.loadData();

    }

    @Override
    public void onDestroyView() {
        dismissChildFragments();
        super.onDestroyView();
    }

    /**
     * Removes every child in one transaction; commitAllowingStateLoss lets this run after state is
     * saved, and any exception is printed rather than thrown.
     */
    public final void dismissChildFragments() {
        try {
            List<Fragment> fragments = getChildFragmentManager().getFragments();
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();

            for (Fragment fr : fragments) {
                ft.remove(fr);
            }
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        header = view.findViewById(ViewIds2.talk_header);
        header.setHeaderTitle(StringResourceIds.talk_title_share_partner_select);
        header.setOnCloseSsgTalkListener(this);
        header.setBackBtnGone();

        // Fully dim the background when opened over the photo viewer
        String[] fragmentTags = TalkScreenNavigator.getFragmentTags();
        // Needs more than two tags, then looks at the second-to-last tag in the navigator's list.
        if (null != fragmentTags && fragmentTags.length > 2) {
            Fragment fragment = TalkScreenNavigator.getFragmentByTag(getFragmentManager(), fragmentTags[fragmentTags.length - 2]);
            if (fragment instanceof SinglePhotoViewFragment) {
                setDimLayoutVisibleFullDim();
            }
        }

        TalkBaseFragment fragment = new TalkShareChatListFragment();
        // The child receives this fragment's arguments unchanged, so it can read the ITEM, PRD and
        // PLEV keys.
        fragment.setArgumentBundle(getArgumentBundle());

        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // Tagged with the class name in the child container.
        ft.add(ViewIds2.child_fragment, fragment, TalkShareChatListFragment.class.getName());
        ft.commitAllowingStateLoss();

        AnalyticsTracker2.get().sendTracking(fragment);
    }

}
