/*
 * Lets the chat list fragment react to a failed channel leave: only the exit action does
 * something, closing every fragment through the stored fragment, while the other actions do
 * nothing.
 */
package com.minolio.base.presentation.ssgtalk.view.chat;

import unnamed.ErrorActionListener;

public class LeaveCallback implements ErrorActionListener{
    public final TalkChatListBaseFragment fragment;

    public LeaveCallback(TalkChatListBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onExit() {
        fragment.closeAllFragment();
    }

    @Override
    public void onUserNotFound() {

    }

    @Override
    public void onCancel() {

    }

}
