/*
 * Error-action listener that acts only on exit, by calling closeAllFragment on the held list
 * fragment; retry, user-not-found and cancel do nothing.
 */
package com.minolio.base.presentation.ssgtalk.view.chat;

import unnamed.ErrorActionListener;

/**
 * <pre>
 * 설 명 : API 실패시 전체 화면 닫기
 * </pre>
 */

public class CloseAllListener implements ErrorActionListener {

    public final TalkChatListFragment fragment;

    /**
     * Keeps the fragment for the listener's whole life, so exit acts on that instance.
     */
    public CloseAllListener(TalkChatListFragment fragment) {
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
