/*
 * Runs one local-database list read inside an AsyncCommTask and reports the result to an
 * SSGDBListener. pDivision picks the read: the chat, search and message keys go to ChannelUtil,
 * while friend keys reuse SSGDBManager's OF, MF, OS, MS, RF and RF_CNT strings and go to UserUtil.
 * A null listener skips the read, and nothing is reported.
 */
package com.minolio.base.presentation.ssgtalk.database;

import android.content.Context;

import java.util.ArrayList;

import unnamed.AsyncCommTask;

public class SSGTalkDataHandler {

    public static String GET_CHAT_LIST = "GET_CHAT_LIST";
    public static String GET_CHAT_LIST_SEARCH = "GET_CHAT_LIST_SEARCH";
    public static String GET_MESSAGE_LIST = "GET_MESSAGE_LIST";
    public static String GET_FRIEND_LIST = "GET_FRIEND_LIST";
    public static final int ASYNC_THREAD_SLEEP_TIME = 10;

    /**
     * A pDivision that matches no key leaves the result null, which reaches the listener as
     * "RESULT IS NULL".
     */
    public static void geList(final SSGDBListener pResultOption, final ArrayList<?> pParamlist, final String pDivision,
                              final String pWhereState, final boolean pIsPaging, final Context mContext) {

        new AsyncCommTask<Object>() {
            public Object pObj = null;

            @Override
            public Object doBackground() {
                if (pResultOption != null) {
                    try {
                        if (GET_CHAT_LIST.equals(pDivision)) {
                            pObj = new ChannelUtil().getChatList(mContext, pWhereState);
                        } else if (GET_CHAT_LIST_SEARCH.equals(pDivision)) {
                            pObj = new ChannelUtil().getChatListSearch(mContext, pWhereState);
                        } else if (GET_MESSAGE_LIST.equals(pDivision)) {
                            pObj = new ChannelUtil().getMessageList(mContext, ChannelUtil.SEARCH_BY_ALL_MESSAGE, pWhereState);
                        } else if (GET_FRIEND_LIST.equals(pDivision)) {
                            pObj = new UserUtil().getAllList(mContext);
                        } else if (SSGDBManager.OF.equals(pDivision)) {
                            pObj = new UserUtil().getOriginalFriendList(mContext);
                        } else if (SSGDBManager.MF.equals(pDivision)) {
                            pObj = new UserUtil().getModifiedFriendList(mContext);
                        } else if (SSGDBManager.OS.equals(pDivision)) {
                            pObj = new UserUtil().getOriginalSellerList(mContext);
                        } else if (SSGDBManager.MS.equals(pDivision)) {
                            pObj = new UserUtil().getModifiedSellerList(mContext);
                        } else if (SSGDBManager.RF.equals(pDivision)) {
                            pObj = new UserUtil().getRecommandList(mContext);
                        } else if (SSGDBManager.RF_CNT.equals(pDivision)) {
                            pObj = new UserUtil().countRecommendFriend(mContext);
                        }
                    } catch (Exception sE) {
                        sE.printStackTrace();
                        pResultOption.onResultError(pDivision, "Exception ERROR");
                    }

                }

                return pObj;
            }

            @Override
            public void onCommTaskSuccess(AsyncCommTask asyncTask, Object pResult) {
                if (pResultOption != null) {
                    if (null == pResult) {
                        pResultOption.onResultError(pDivision, "RESULT IS NULL");
                    } else {
                        pResultOption.onResultSuccess(pDivision, pResult);
                    }
                }
            }

        }.request(null);


    }

}
