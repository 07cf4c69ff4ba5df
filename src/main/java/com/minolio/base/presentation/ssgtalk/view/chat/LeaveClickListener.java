/*
 * Asks for confirmation and then leaves every chat room selected in the edit list. Each leave
 * request gets its own LeaveResultHandler, which reports back to the owning fragment.
 */
package com.minolio.base.presentation.ssgtalk.view.chat;

import android.content.DialogInterface;
import android.view.View;

import com.minolio.base.data.entity.ssgtalk.SsgGroupChannel;

import java.util.ArrayList;

import unnamed.CustomAlertDialog;
import unnamed.StringResourceIds;

public class LeaveClickListener implements View.OnClickListener {

    public final TalkEditChatListFragment fragment;

    public LeaveClickListener(final TalkEditChatListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The selection is captured at click time, so these are the rooms that will be left once
        // the user confirms.
        final ArrayList list = this.fragment.chatListAdapter.getSelectedData();
        new CustomAlertDialog.Builder(this.fragment.getContext())
            .setMessage(StringResourceIds.talk_room_out)
            .setPositiveButton(StringResourceIds.ok, (dialog, which) -> leaveSelected(list, dialog, which))
            .setNegativeButton(StringResourceIds.cancel)
            .show();
    }

    private void leaveSelected(final ArrayList list, final DialogInterface dialog, final int which) {
        // channels must be a fresh list before any request goes out, because success handlers
        // append to it and checkLeaveComplete compares its size with the batch size.
        this.fragment.channels = new ArrayList<>();
        this.fragment.showProgress();
        for(int i=0; i<list.size(); i++) {
            SsgGroupChannel channel = (SsgGroupChannel) list.get(i);
            final LeaveResultHandler resultHandler = new LeaveResultHandler(this, list, channel);
            channel.getGroupChannel().leave(resultHandler);
        }
    }
}
