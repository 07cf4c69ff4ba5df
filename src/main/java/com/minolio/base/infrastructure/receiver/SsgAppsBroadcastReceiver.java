/*
 * Routes two broadcast actions. A connectivity change updates the playback manager's network state
 * and is re-sent as an in-app reconnect broadcast carrying the current connection flag. A
 * message-receive action hands the intent's "data" bundle to the talk message manager. Any other
 * action, including a null one, is ignored.
 */
package com.minolio.base.infrastructure.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import unnamed.MediaPlaybackManager;
import unnamed.NetworkUtils;
import unnamed.TalkMessageManager;

/**
 * 네트워크 상태 변경 및 톡 메시지 수신을 처리하는 브로드캐스트 리시버
 */
public class SsgAppsBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        if (ACTION_CONNECTIVITY_CHANGE.equals(action)) {
            // 네트워크 재접속을 위한 네트워크 상태 확인
            MediaPlaybackManager.getInstance().setCurrentNetworkState(context);
            Intent iReConnectNetwork = new Intent("kr.co.ssgbase.ssgtalk.intent.RECONNECT_NETWORK");
            // 네트워크 연결 유무 설정
            if (context != null) {
                // IS_CONNECT holds the connection result read at this moment, so listeners see the
                // state as of this broadcast rather than querying later.
                iReConnectNetwork.putExtra("IS_CONNECT", NetworkUtils.isNetworkConnected(context));
                // LocalBroadcastManager delivers only to receivers registered in this app's
                // process, not system-wide.
                LocalBroadcastManager.getInstance(context).sendBroadcast(iReConnectNetwork);
            }

        } else if (ACTION_SSGTALK_MESSAGE_RECEIVE.equals(action)) {
            Bundle bundle = intent.getBundleExtra("data");
            // A message intent without a "data" bundle is dropped without notifying anyone.
            if (bundle != null) {
                TalkMessageManager.getInstance().notifyPushMsgEvent(bundle);
            }

        }
    }


    /**
     * Compared against intent.getAction() with the constant on the left, so a null action matches
     * neither branch.
     */
    public static final String ACTION_CONNECTIVITY_CHANGE = "android.net.conn.CONNECTIVITY_CHANGE";
    public static final String ACTION_SSGTALK_MESSAGE_RECEIVE = "com.minolio.base.ssgtalk.message.RECEIVE";
}
