/*
 * Turns chat messages from the chat service into ChatMessageItem objects for display and writes
 * new ones to the local message database. parseMessage is the entry point. On a pool thread it can
 * save the incoming messages through saveMessages, then builds items with createMessageItem or
 * updates them in place. It fills moving-emoticon file paths with applyMovingEmoticon and hands
 * the result, or an error, to a MessageLoadCallback on the main thread. isSendByMe marks items
 * sent by the current user, and getLoadTypeName labels the numeric load types that callers pass
 * through unchanged.
 */
package com.minolio.base.presentation.ssgtalk.view.chat;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GestureDetectorCompat;

import com.sendbird.android.AdminMessage;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.FileMessage;
import com.sendbird.android.UserMessage;
import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.ssgtalk.ChatMessageItem;
import com.minolio.base.data.entity.ssgtalk.ShareProduct;
import com.minolio.base.data.entity.ssgtalk.message.MessageData;
import com.minolio.base.presentation.ssgtalk.database.ChannelUtil;
import com.minolio.base.presentation.ssgtalk.database.Helper;
import com.minolio.base.presentation.ssgtalk.database.entity.Message;
import com.minolio.base.presentation.ssgtalk.util.EmoticonDownloader;
import com.minolio.base.presentation.ssgtalk.view.TalkSwipeBaseFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.TalkManager;

public class TalkChatBaseFragment extends TalkSwipeBaseFragment {

    /**
     * Page size for message loads; the load handlers use the literal 30 for the same page size.
     */
    public static final int LOAD_MSG_COUNT = 30;

    /**
     * Replaced by a fresh list on every saveMessages call and filled only with image and video
     * messages that were not yet in the database, so it reflects the most recent save alone.
     */
    public ArrayList<Message> localsaveimages = new ArrayList<Message>();

    /**
     * Callback for sharing products into a channel, either one product or a selected list of them.
     */
    public interface ShareCallback {
        void onShareAll(String sendUserId, String sendUserName, int channelMemberCnt, String channelUrl, ShareProduct sProduct);
        void onShareSelects(String sendUserId, int channelMemberCnt, ArrayList<ShareProduct> selectedProducts, String channelUrl);
    }

    /**
     * Receives parseMessage's outcome on the main thread; the result is either one ChatMessageItem
     * or a List of them, and loadType is the caller's value returned unchanged.
     */
    public interface MessageLoadCallback {
        void onComplete(Object result, int loadType);
        void onError(int loadType);
    }

    /**
     * The anonymous task keeps a reference to this fragment, hence the lint suppression; isInsert
     * controls both the database write and emoticon resolution for single messages, and
     * messageItem matters only for a sent message with load type 4.
     */
    @SuppressLint("StaticFieldLeak")
    public void parseMessage(@Nullable ChatMessageItem messageItem, @NonNull Object object, @NonNull MessageLoadCallback callback, @NonNull int loadType, boolean isInsert) {

        // Runs on the shared thread pool, so several parses can run at once, and the saveMessages
        // database work happens on that pool thread rather than the main thread.
        new AsyncTask<Void, Void, Object>() {
            @Override
            public void onPreExecute() {
            }

            @Override
            public Object doInBackground(Void... voids) {

                BaseMessage baseMessage;
                List<BaseMessage> messageList;

                // First pass, which persists only when isInsert is set: a single BaseMessage is
                // wrapped in a one-element list, and a list is saved only if it is non-empty and
                // its first element is a BaseMessage, so ChatMessageItem lists are never saved.
                if (object instanceof BaseMessage) {
                    baseMessage = (BaseMessage) object;
                    messageList = new ArrayList<>();
                    messageList.add(baseMessage);

                    if (isInsert) {
                        saveMessages(messageList);
                    }

                } else if (object instanceof List) {
                    if (((List<?>) object).size() > 0 && ((List<?>) object).get(0) instanceof BaseMessage) {
                        messageList = (List<BaseMessage>) object;

                        if (isInsert) {
                            saveMessages(messageList);
                        }
                    }
                }

                // Second pass builds the result from the same input.
                if (object instanceof BaseMessage) {
                    baseMessage = (BaseMessage) object;

                    // 전송된 메시지는 기존 tempMessage의 값만 변경하여 그대로 사용한다
                    if (messageItem != null && messageItem.getStatus() == 0 && loadType == 4) {
                        messageItem.setBaseMessage(baseMessage);
                        messageItem.setTransState(isSendByMe(baseMessage));
                        messageItem.setCreatedAt(baseMessage.getCreatedAt());

                        if (isInsert) {
                            applyMovingEmoticon(messageItem);
                        }

                        return messageItem;

                    } else {
                        // Without isInsert the new item skips applyMovingEmoticon, so its image
                        // name is left unchanged.
                        if (isInsert) {
                            return createMessageItem(baseMessage);
                        } else {
                            ChatMessageItem item = new ChatMessageItem();
                            item.setBaseMessage(baseMessage);
                            item.setTransState(isSendByMe(baseMessage));
                            item.setCreatedAt(baseMessage.getCreatedAt());
                            return item;
                        }
                    }

                } else if (object instanceof List) {
                    // Only the first element's type is checked; a later element of another type
                    // makes the unchecked cast fail inside the loop, and the caught
                    // ClassCastException turns into null, which reaches onError.
                    try {
                        List<?> list = ((List<?>) object);
                        // An empty page yields null and is therefore reported through onError, not
                        // onComplete.
                        if (list.size() == 0) {
                            return null;
                        } else {
                            // ChatMessageItem lists are updated in place and returned as the same
                            // list object, each item marked STATUS_SENDING.
                            if (((List<?>) object).get(0) instanceof ChatMessageItem) {
                                List<ChatMessageItem> returnList = (List<ChatMessageItem>) object;
                                for (int i = 0; i < returnList.size(); i++) {
                                    returnList.get(i).setStatus(ChatMessageItem.STATUS_SENDING);
                                    if (isInsert) {
                                        applyMovingEmoticon(returnList.get(i));
                                    }
                                }
                                return returnList;
                            } else {
                                // BaseMessage lists always go through createMessageItem, so
                                // emoticon paths are resolved here even when isInsert is false.
                                List<BaseMessage> chatMessageList = (List<BaseMessage>) object;
                                List<ChatMessageItem> chatMessageItemList = new ArrayList<>();
                                for (int i = 0; i < chatMessageList.size(); i++) {
                                    chatMessageItemList.add(createMessageItem(chatMessageList.get(i)));
                                }
                                return chatMessageItemList;
                            }
                        }
                    } catch (ClassCastException e) {
                        return null;
                    }
                } else if (object instanceof ChatMessageItem) {
                    // A single ChatMessageItem is likewise marked sending and returned as is.
                    ChatMessageItem item = (ChatMessageItem) object;
                    item.setStatus(ChatMessageItem.STATUS_SENDING);

                    if (isInsert) {
                        applyMovingEmoticon(item);
                    }

                    return item;
                }
                // Null input or any other type ends here and is reported as an error.
                return null;
            }

            @Override
            public void onPostExecute(Object chatMessageListItem) {
                super.onPostExecute(chatMessageListItem);
                if (chatMessageListItem == null) {
                    callback.onError(loadType);
                } else {
                    callback.onComplete(chatMessageListItem, loadType);
                }
            }

        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Sets transState to 1 when the current user sent the message and 0 otherwise, copies the
     * creation time and resolves any moving-emoticon path.
     */
    public final ChatMessageItem createMessageItem(BaseMessage baseMessage) {
        ChatMessageItem item = new ChatMessageItem();

        item.setBaseMessage(baseMessage);
        item.setTransState(isSendByMe(baseMessage));
        item.setCreatedAt(baseMessage.getCreatedAt());

        applyMovingEmoticon(item);

        return item;
    }

    /**
     * 메시지를 DB에 저장 진행한다
     */
    public final void saveMessages(List<BaseMessage> messageList) {
        // Each message is looked up by id. Only messages not yet stored get new local paths;
        // stored ones are rebuilt with their saved paths so the batch write below keeps them.
        ArrayList<Message> messages = new ArrayList<>();
        localsaveimages = new ArrayList<>();
        ChannelUtil channelUtil = new ChannelUtil();

        for (int i= 0; i < messageList.size(); i++) {
            // The lookup key is the message id as a decimal string, e.g. id 12345 gives "12345".
            Message dbMessage = channelUtil.getDbMessage(getContext(), String.valueOf(messageList.get(i).getMessageId()));

            if (dbMessage == null) {
                String customType = "";

                // The custom type is read from the concrete message class, and anything that is
                // neither a UserMessage nor an AdminMessage is cast to FileMessage; a null custom
                // type leaves customType as "".
                if (messageList.get(i) instanceof UserMessage) {
                    UserMessage ush = (UserMessage) messageList.get(i);
                    ush.getData();

                    if (ush.getCustomType() != null && ush.getCustomType() != "") {
                        customType = ush.getCustomType();
                    }

                } else if (messageList.get(i) instanceof AdminMessage) {
                    AdminMessage adminMsg = (AdminMessage) messageList.get(i);
                    adminMsg.getData();

                    if (adminMsg.getCustomType() != null && adminMsg.getCustomType() != "") {
                        customType = adminMsg.getCustomType();
                    }
                } else {
                    FileMessage fileMessage = (FileMessage) messageList.get(i);
                    fileMessage.getData();

                    if (fileMessage.getCustomType() != null && fileMessage.getCustomType() != "") {
                        customType = fileMessage.getCustomType();
                    }
                }

                String localSrcPath = "";
                // For "image" messages the thumbnail path is the image directory plus the id and
                // ".jpg", e.g. id 12345 gives the directory followed by 12345.jpg; if building it
                // throws, the path stays empty.
                if ("image".equals(customType)) {
                    try {
                        localSrcPath = Helper.getInstance(getContext()).getImgaeDir() + messageList.get(i).getMessageId() + ".jpg";
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                String localSrcVideoPath = "";
                // "video" messages get the same file name pattern, stored in the video thumbnail
                // slot.
                if ("video".equals(customType)) {
                    try {
                        localSrcVideoPath = Helper.getInstance(getContext()).getImgaeDir() + messageList.get(i).getMessageId() + ".jpg";
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Only messages that received a local path are recorded in localsaveimages.
                if (!"".equals(localSrcPath) || !"".equals(localSrcVideoPath)) {
                    localsaveimages.add(new Message(messageList.get(i), false, 0, "", localSrcPath, "", localSrcVideoPath));
                }

                // The arguments after false and 0 are image file path, image thumbnail path, video
                // file path and video thumbnail path, in the order the stored branch reads them
                // from dbMessage.
                messages.add(new Message(messageList.get(i), false, 0, "", localSrcPath, "", localSrcVideoPath));

            } else {
                messages.add(new Message(messageList.get(i), false, 0,
                        dbMessage.getImageFilePath(), dbMessage.getImageThumbnailPath(),
                        dbMessage.getVideoFilePath(), dbMessage.getVideoThumbnailPath()));
            }
        }

        // All rows are written in one call after the loop.
        channelUtil.setMessageList(messages, getContext());
    }

    /**
     * Changes only items of custom type "movingEmoticon" that have message data. Type "20" uses
     * the moving emoticon URL and any other type the static one; the local file path from
     * EmoticonDownloader is stored as the image name.
     */
    public final void applyMovingEmoticon(ChatMessageItem item) {
        if (TextUtils.equals(item.getCustomType(), "movingEmoticon")) {
            MessageData messageData = item.getMessageItem().getMessage();
            if (messageData != null) {
                String filepath;

                String emoticonId = messageData.getEmoticonId();
                String url;
                if (TextUtils.equals(messageData.getType(), "20")) {
                    url = messageData.getMovingEmoticonUrl();
                } else {
                    url = messageData.getEmoticonUrl();
                }
                filepath = EmoticonDownloader.getInstance().getEmoticonImageFilePath(getContext(), emoticonId, url);

                messageData.setImageName(filepath);
            }
        }
    }

    /**
     * Consumes only single-tap-up events: onSingleTapUp returns true, while the other callbacks
     * return false or do nothing.
     */
    public GestureDetectorCompat gestureDetector;

    public TalkChatBaseFragment() {
        // Uses the application context because the fragment has no context of its own until it is
        // attached.
        gestureDetector = new GestureDetectorCompat(SsgApplication.getContext(), new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return false;
            }

            @Override
            public void onShowPress(MotionEvent e) {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {

            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return false;
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return 0;
    }

    @Override
    public void onCloseSsgTalkAll() {
        super.onCloseSsgTalkAll();
    }

    /**
     * Returns 1 or 0 because the value goes straight into setTransState; admin and file messages,
     * and any message while no user id is known, give 0.
     */
    public int isSendByMe(BaseMessage baseMessage) {
        if (baseMessage instanceof UserMessage && TalkManager.getInstance().getUserId() != null) {
            UserMessage ush = (UserMessage) baseMessage;

            // 로컬에서 보낸 메시지만 한하여 true 값을 담는다
            return ush.getSender().getUserId().equals(TalkManager.getInstance().getUserId()) ? 1 : 0;
        }

        return 0;
    }

    /**
     * Parses with no pending item, saving to the database and resolving emoticons.
     */
    public void parseMessage(@NonNull Object object, @NonNull MessageLoadCallback callback, @NonNull int loadType) {
        parseMessage(null, object, callback, loadType, true);
    }

    /**
     * Parses with no pending item and no database write; single messages also skip emoticon
     * resolution.
     */
    public void parseMessageNotInsert(@NonNull Object object, @NonNull MessageLoadCallback callback, @NonNull int loadType) {
        parseMessage(null, object, callback, loadType, false);
    }

    /**
     * Labels the numeric load types, e.g. 4 gives "SEND" and 2 "LASTEST"; anything outside 0 to 6
     * gives "invalid loadtype".
     */
    public static String getLoadTypeName(int loadType) {
        switch (loadType) {
            case 0:
                return "PREV";

            case 1:
                return "CURRENT";

            case 2:
                return "LASTEST";

            case 3:
                return "BEFORE";

            case 4:
                return "SEND";

            case 5:
                return "RECEIVE";

            case 6:
                return "FINISH";

        }
        return "invalid loadtype";
    }
}
