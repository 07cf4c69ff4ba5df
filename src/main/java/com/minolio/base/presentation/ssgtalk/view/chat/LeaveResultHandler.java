/*
 * Handles the result of one channel's leave request. A failure increments the fragment's
 * failCount, and a success appends the channel to the fragment's channels list. Either way,
 * checkLeaveComplete then checks whether the whole batch in list has reported.
 */
package com.minolio.base.presentation.ssgtalk.view.chat;

import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBirdException;
import com.minolio.base.data.entity.ssgtalk.SsgGroupChannel;

import java.util.ArrayList;

/**
 * 그룹채팅방 나가기 요청 callBack
 */
public class LeaveResultHandler implements GroupChannel.GroupChannelLeaveHandler {

    public final LeaveClickListener clickListener;
    public final ArrayList list;
    public final SsgGroupChannel channel;

    public LeaveResultHandler(LeaveClickListener clickListener, ArrayList list, SsgGroupChannel channel) {
        this.clickListener = clickListener;
        this.list = list;
        this.channel = channel;
    }

    @Override
    public void onResult(SendBirdException e) {
        // 그룹 채팅방 나가기
        if (e != null) { //Exception
            // Failures are only counted, never retried, so the batch can still finish once
            // successes plus failures cover the list.
            clickListener.fragment.failCount++; // 실패처리
            clickListener.fragment.checkLeaveComplete(list);
            return;
        }
        // 그룹 채팅방 나가기 성공
        clickListener.fragment.channels.add(channel); // add success list
        clickListener.fragment.checkLeaveComplete(list);
    }
}
