/*
 * Runs one chat room screen: it shows a SendBird group channel's messages in a RecyclerView and
 * sends text, emoticon, media, product, search-share and order messages into it. onViewCreated
 * reads the channel and seller contact from the arguments and builds the views in initView.
 * loadData then calls loadInit, which attaches the adapter, starts the first page load and
 * registers the live channel handler. Messages are paged backwards from a timestamp cursor, from
 * the server until it runs dry and then from the local message table. Composed items go through
 * parseMessage into onComplete with mode 3, which queues the non-media items for sending one at a
 * time, while image and video items are sent once their upload returns a server URL. The input
 * area moves between five numbered modes in setInputMode, and header, block and non-friend bars
 * are rebuilt from channel type and contact state whenever members, contacts or sync events
 * change.
 */
package com.minolio.base.presentation.ssgtalk.view.chat;

import com.facebook.imagepipeline.image.ImageInfo;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sendbird.android.BaseChannel;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBird;
import com.sendbird.android.SendBirdException;
import com.sendbird.android.User;
import com.sendbird.android.UserMessage;
import com.minolio.base.SsgApplication;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.datastore.ssgtalk.ReqCsbotClickOrderItems;
import com.minolio.base.data.datastore.ssgtalk.ReqTalkSellerProfile;
import com.minolio.base.data.entity.ItemUnit;
import com.minolio.base.data.entity.album.AlbumOptions;
import com.minolio.base.data.entity.album.ImageEntry;
import com.minolio.base.data.entity.result.IResult;
import com.minolio.base.data.entity.ssgtalk.AccountDefaultInfoData;
import com.minolio.base.data.entity.ssgtalk.ChatMessageData;
import com.minolio.base.data.entity.ssgtalk.ChatMessageItem;
import com.minolio.base.data.entity.ssgtalk.ChatResponseData;
import com.minolio.base.data.entity.ssgtalk.ContactData;
import com.minolio.base.data.entity.ssgtalk.RecSellerHomeResult;
import com.minolio.base.data.entity.ssgtalk.ShareProduct;
import com.minolio.base.data.entity.ssgtalk.SsgGroupChannel;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotOrderItemsResult;
import com.minolio.base.data.entity.ssgtalk.event.TalkMessageEvent;
import com.minolio.base.data.entity.ssgtalk.message.EmotiHistory;
import com.minolio.base.data.entity.ssgtalk.message.Message;
import com.minolio.base.presentation.common.widget.KeyboardLinearLayout;
import com.minolio.base.presentation.csbot.entity.CSOrderProductItemData;
import com.minolio.base.presentation.ssgtalk.database.ChannelUtil;
import com.minolio.base.presentation.ssgtalk.database.SSGDBListener;
import com.minolio.base.presentation.ssgtalk.database.SSGTalkDataHandler;
import com.minolio.base.presentation.ssgtalk.database.entity.Member;
import com.minolio.base.presentation.ssgtalk.util.TalkNetUtil;
import com.minolio.base.presentation.ssgtalk.view.TalkSwipeBaseFragment;
import com.minolio.base.presentation.ssgtalk.view.widget.AddProgressView;
import com.minolio.base.presentation.ssgtalk.view.widget.TalkDownloadProgressView;
import com.minolio.base.presentation.ssgtalk.view.widget.TalkSellerChatLayout;
import com.minolio.base.presentation.ssgtalk.view.widget.TalkSubHeader;
import com.minolio.base.presentation.ssgtalk.view.widget.vas.TalkEmotiMainLayout;
import com.minolio.base.presentation.ssgtalk.view.widget.vas.TalkVASLayout;
import com.minolio.base.presentation.ssgtalk.view.widget.vas.TalkVasBaseSubFragment;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

import unnamed.AlbumResultCallback;
import unnamed.AppConfig;
import unnamed.AppCookieManager;
import unnamed.ChatBaseViewHolder;
import unnamed.ChatMessageAdapter;
import unnamed.CloseChatRoomListener;
import unnamed.ContactSyncManager;
import unnamed.CustomAlertDialog;
import unnamed.DefaultImageLoadCallback;
import unnamed.DeviceUtils;
import unnamed.DisplayMallProvider;
import unnamed.DisplayUtils;
import unnamed.DrawableIds2;
import unnamed.EmojiHistoryManager;
import unnamed.EventNotifier;
import unnamed.EventRegistry2;
import unnamed.EventTag;
import unnamed.PushNotificationManager;
import unnamed.FileSizeUtils;
import unnamed.FrescoImageLoader;
import unnamed.HtmlUtils2;
import unnamed.ImageLoadTag;
import unnamed.ImageUploadUtils;
import unnamed.KeyboardUtils;
import unnamed.KeywordMoveListener;
import unnamed.LayoutIds;
import unnamed.NetworkUtils;
import unnamed.OrderItemsClickListener;
import unnamed.ReactingLogSender;
import unnamed.ResultCallback;
import unnamed.RxEventBus;
import unnamed.FragmentManagerUtils;
import unnamed.SellerOrderItemClickListener;
import unnamed.StringResourceIds;
import unnamed.StorageChecker;
import unnamed.StringUtils2;
import unnamed.SyncObservable;
import unnamed.TalkBlockHelper;
import unnamed.TalkManager;
import unnamed.TalkMessageManager;
import unnamed.TalkRequestFactory;
import unnamed.TalkScreenNavigator;
import unnamed.ToastManager;
import unnamed.EmojiVasClickListener;
import unnamed.ViewAccessibilityHelper;
import unnamed.ViewIds2;
import unnamed.WebLauncher;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.drawable.ScalingUtils;

/**
 * The fragment passes itself as the listener to the adapter, the keyboard layout, the header, the
 * emoticon and extra-feature panels, the block helper and SendBird, so most public methods here
 * are callbacks. The same small integers run through load, parseMessage and onComplete: 0 is an
 * older page, 1 the first page, 2 the latest local message, 3 newly composed outgoing items, 4 a
 * single item to re-sort by status, 5 a received message and 6 an empty local result.
 */
public class TalkChatFragment extends TalkChatBaseFragment implements View.OnClickListener, EmojiVasClickListener, ChatMessageAdapter.UploadProgressListener, TalkBlockHelper.BlockCallback, ChatMessageAdapter.ResendListener, CloseChatRoomListener, KeywordMoveListener, Observer, TalkChatBaseFragment.MessageLoadCallback, KeyboardLinearLayout.OnKeyboardListener,
    SellerOrderItemClickListener {
    public LinearLayout blockLayout;
    public ChatMessageAdapter chatAdapter;
    public Context context;
    /**
     * Set by onCameraChoice just before the camera starts and read again in onActivityResult, so a
     * result can only be handled after a camera choice has assigned it.
     */
    public File cameraTempFile;
    public LinearLayout emojiLayer;
    public TalkEmotiMainLayout emotiLayout;
    public EditText inputEdit;
    public RelativeLayout inputLayout;
    public RelativeLayout btnMoreLayout;
    public KeyboardLinearLayout keyboardLayout;
    public LinearLayout nonfriendLayout;
    public RelativeLayout networkLayout;
    public RecyclerView recyclerView;
    /**
     * Parcel wrapper read from the "channel_info" argument (or from refreshChatRoom's bundle);
     * groupChannel is unwrapped from it, and it is what the settings and report screens receive.
     */
    public SsgGroupChannel channelInfo;
    public TalkSellerChatLayout sellerChatLayout;
    public LinearLayout sellerStatusLayout;
    /**
     * Chosen in updateChatHeader: in seller rooms the member whose id starts with "B", otherwise
     * the last member whose id is not my talk id. Block, report and add-friend actions use its id.
     */
    public User partnerUser;
    /**
     * Contact record looked up from partnerUser's id; it stays null when TalkManager has no
     * contact for that id, which updateChatHeader and the block toggle treat as a non-friend.
     */
    public ContactData partnerContact;
    public LinearLayoutManager layoutManager;
    /**
     * Jump-to-bottom button; its first child is a TextView that onComplete fills with a
     * new-message label and the scroll listener clears.
     */
    public RelativeLayout btnDown;

    public ImageButton emojiButton;
    public ImageButton moreButton;
    public ImageButton sendButton;
    public ImageButton searchButton;
    public ImageButton searchSelectButton;
    public TextView shareCartTitle;
    public TalkSubHeader subHeader;
    public TalkVASLayout vasLayout;
    public View chatDimLayout;
    public LinearLayout shareCartLayout;
    public LinearLayout inputEnabledLayout;
    public LinearLayout indicatorLayout;
    /**
     * Filled by updateTypingIndicator each time it runs; startTypingAnim and stopTypingAnim read
     * it, and both are called only from there after the array is set.
     */
    public ImageView[] typingDots;
    /**
     * The live SendBird channel for this room. Most methods dereference it without a null check,
     * so it must be set from the arguments before views and loads start.
     */
    public GroupChannel groupChannel;
    /**
     * The emoticon picked in the panel; onEmojiClick sets it and the send button turns it into a
     * sticker message while the preview layer is visible.
     */
    public EmotiHistory emotiHistory;
    /**
     * Cached block state for a non-friend partner, set by updateChatHeader; the non-friend block
     * button toggles on its inverse and updateNonfriendLayout picks icon and input state from it.
     */
    public boolean partnerBlocked;

    /**
     * Wraps a short label in parentheses, for example "(x)" from "x"; non-text items carry such a
     * label as their message text.
     */
    public String labelFormat = "(%s)";
    /**
     * True only while the product-search keypad of mode 4 is active; the text watcher then feeds
     * auto-keywords instead of typing status, and several resets skip the extra-feature button.
     */
    public boolean keypadVisible;
    /**
     * Running sum of vertical scroll deltas from onScrolled; it goes negative as the user scrolls
     * up toward older messages and decides when the jump-to-bottom button appears.
     */
    public int scrollOffset = 0;
    /**
     * Whether the last item was fully visible when scrolling last stopped; onShownKeyboard uses it
     * to keep the newest message in view when the keyboard opens.
     */
    public boolean scrollAtBottom = true;
    /**
     * Mirrors the last mode passed to setInputMode.
     */
    public int loadMode = 0;
    /**
     * Created on the thread that builds the fragment; upload progress callbacks post adapter
     * updates through it, and delayed focus and report actions run on it.
     */
    public Handler handler = new Handler();
    /**
     * Stores channel and member rows in the local database; markChannelRead and the join and leave
     * callbacks write through it.
     */
    public ChannelUtil channelUtil = new ChannelUtil();

    public final long initialTimestamp = -1L;
    /**
     * Timestamp handed to loadLatestMessage; the static accessors below let the loader classes
     * read and update it.
     */
    public long latestTimestamp = -1L;
    /**
     * Upper createdAt bound of the next older page: only messages created before it are fetched,
     * and after each page it moves back to the oldest loaded message.
     */
    public long loadCursor = 0L;
    /**
     * The cursor of the last request; loadMessage refuses a request whose cursor equals it, so the
     * same page is not fetched twice.
     */
    public long lastLoadedCursor = 0L;

    /**
     * When true loadMessage reads older pages from the local table instead of asking the server.
     */
    public boolean localOnly = false;
    /**
     * Set by the scroll listener when it starts an older-page load and cleared by onComplete mode
     * 0 or clearPendingRequest, so only one such load runs at a time.
     */
    public boolean loadingPrevious = false;
    /**
     * Seller profile for seller rooms, first from the "seller_info" argument and later replaced by
     * the profile request in refreshHeader; the adapter, block helper, settings and seller search
     * receive it.
     */
    public ContactData sellerContact;

    /**
     * Handed to the adapter and the recommend keypad; both share paths end in createMessageItem,
     * so a share becomes an ordinary outgoing message in this room.
     */
    public TalkChatBaseFragment.ShareCallback shareSearchListener = new TalkChatBaseFragment.ShareCallback() {
        @Override
        public void onShareAll(String searchUrl, String keyword, int totalCount, String title, ShareProduct product) {
            // The resource string is filled with the title and the keyword, in that order.
            String message = String.format(getString(StringResourceIds.talk_chat_share_search), title, keyword);
            // Sent as a "searchTab" item with a fixed bracketed label; the card data uses the
            // given product only for its image, together with the total count and the search URL.
            createMessageItem("searchTab", String.format(labelFormat, "\uac80\uc0c9\uacb0\uacfc \uacf5\uc720"), Message.setSearchMessageData(title, message, product.getImgUrl(), totalCount, searchUrl));
        }

        @Override
        public void onShareSelects(String searchUrl, int totalCount, ArrayList<ShareProduct> products, String title) {
            Iterator iterator = products.iterator();
            String names = "";
            while (iterator.hasNext()) {
                names = names + ((ShareProduct) iterator.next()).getName() + "\n";
            }
            // Keeps the ItemUnit of each selected product at the same index, so the product card
            // lists them in selection order.
            ArrayList<ItemUnit> itemUnits = new ArrayList<>();
            for (int i = 0; i < products.size(); i++) {
                itemUnits.add(i, products.get(i).getItemUnit());
            }
            // The card data depends on the channel's custom type, so the same selection can
            // produce different data in a seller room and a friend room.
            createMessageItem("product", String.format(labelFormat, "\uc0c1\ud488 \uacf5\uc720"), Message.setProductMessageData(getContext(), groupChannel.getCustomType(), getString(StringResourceIds.talk_chat_share_prd), itemUnits));
        }
    };

    /**
     * Registered with LocalBroadcastManager in onViewCreated and unregistered in onDestroy; it
     * shows or hides the offline banner for the in-app network-change action.
     */
    public BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("kr.co.ssgbase.ssgtalk.intent.CHATROOM_CHANGED_NETWORK".equals(intent.getAction())) {
                // A missing "IS_CONNECT" extra reads as false, so such a broadcast shows the
                // offline banner.
                if (!intent.getBooleanExtra("IS_CONNECT", false)) {
                    networkLayout.setVisibility(View.VISIBLE);
                } else {
                    networkLayout.setVisibility(View.GONE);
                    // After a reconnect the latest stored message is reloaded with mode 2 to catch
                    // up; before initView has built the adapter there is nothing to refresh.
                    if (chatAdapter == null) {
                        return;
                    }
                    load(2);
                }
            }
        }
    };

    /**
     * Given to the seller chat layout; when its info panel opens, input returns to mode 0 so the
     * keypad fragment and panels close under it.
     */
    public SellerLayoutListener sellerLayoutListener = new SellerLayoutListener() {
        @Override
        public void changeSellerLayout(boolean isOpen) {
            if (isOpen) {
                setInputMode(0);
            }
        }

    };

    /**
     * Choice 0 takes a photo into a temp JPEG with request code 100; any other choice records a
     * video into a temp MP4 with code 200. onActivityResult branches on these two codes and reads
     * cameraTempFile back.
     */
    private void onCameraChoice(DialogInterface dialog, int which) {
        if (which == 0) {
            cameraTempFile = new File(FileSizeUtils.getTempFilePath(getContext()) + "/temp_jpg_camera_file.jpg");
            FileSizeUtils.startCamera(this, cameraTempFile, 100);
        } else {
            cameraTempFile = new File(FileSizeUtils.getTempFilePath(getContext()) + "/temp_mp4_camera_file.mp4");
            FileSizeUtils.startCamera(this, cameraTempFile, 200);
        }
    }

    /**
     * First dialog entry resends the failed item, any other entry deletes it from the list through
     * onCancel.
     */
    private void onResendChoice(ChatMessageItem chatMessageData, DialogInterface dialog, int which) {
        if (which == 0)
            onResend(chatMessageData);
        else
            onCancel(chatMessageData);
    }

    /**
     * Blank or whitespace-only text shows the search hint toast; otherwise the trimmed keyword ("
     * shoes " becomes "shoes") goes to the recommend keypad child, if one is attached, and input
     * returns to mode 0.
     */
    public final void searchKeyword(String keyword) {
        if (keyword.trim().length() == 0) {
            ToastManager.getInstance().showToast(SsgApplication.sActivityContext, getString(StringResourceIds.total_search_hint), 3000L);
        } else {
            Fragment f = TalkScreenNavigator.getFragmentByTag(getChildFragmentManager(), TalkScreenNavigator.FRAGMENT_TAG_TALK_RECOMMEND_KEYPAD);
            if (f != null) {
                ((TalkChatRecKeypadFragment) f).startTalkSearchResultFragment(keyword.trim());
            }
            setInputMode(0);
        }
    }

    @Override
    public boolean isSubFragment() {
        return true;
    }

    /**
     * Sends one item: it stamps a device_type into the item's JSON data and starts a SendTask for
     * it. Media items reach here from their upload callbacks and failed items from onResend;
     * nothing is sent while groupChannel is null.
     */
    public final void sendMessage(ChatMessageItem chatItem) {
        if (chatItem != null) {

            if (this.groupChannel != null) {
                // Clear the input, except for uploaded media, and tag the message data with the
                // device type.
                if (!chatItem.getCustomType().equals("image") && !chatItem.getCustomType().equals("video")) {
                    inputEdit.setText("");
                }
                ChatMessageData chatMessageData = new ChatMessageData();
                // Seller rooms are marked customer-to-seller and every other channel type
                // customer-to-customer.
                if (groupChannel.getCustomType().equals("seller")) {
                    chatMessageData.setDevice_type("APP : CUSTOMER_TO_SELLER");
                } else {
                    chatMessageData.setDevice_type("APP : CUSTOMER_TO_CUSTOMER");
                }
                Gson gson = new Gson();
                String newToken = gson.toJson(chatMessageData);

                // Empty data becomes the serialized ChatMessageData alone; otherwise the data is
                // parsed as a JSON object and device_type is added or overwritten, so {"url":"a"}
                // becomes {"url":"a","device_type":"APP : CUSTOMER_TO_SELLER"} in a seller room.
                // Non-empty data must be a JSON object, because getAsJsonObject throws for
                // anything else.
                if (chatItem.getData().isEmpty()) {
                    chatItem.setData(newToken);
                } else {
                    JsonParser parser = new JsonParser();
                    JsonObject obj = parser.parse(chatItem.getData()).getAsJsonObject();
                    obj.addProperty("device_type", chatMessageData.getDevice_type());
                    String setToken = gson.toJson(obj);
                    chatItem.setData(setToken);
                }
                // The task runs on AsyncTask's shared thread pool, so several sends started close
                // together can run in parallel rather than one after another.
                TalkChatFragment$SendTask sendTask = new TalkChatFragment$SendTask(TalkChatFragment.this, chatItem);
                sendTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }

            // In landscape the keyboard is hidden after each send; this also happens when
            // groupChannel is null and nothing was sent.
            if (SsgApplication.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                KeyboardUtils.hide(getActivity());
            }
        }
    }

    /**
     * Sends the head of a batch: each call polls exactly one item and hands the item together with
     * the rest of the queue to a QueuedSendTask. processSendQueue re-enters this method with a
     * queue, which lets a batch go out item by item. An empty or null queue does nothing.
     */
    public final void sendQueuedMessages(Queue<ChatMessageItem> chatItems) {
        if (chatItems != null && chatItems.size() > 0) {
            ChatMessageItem chatItem = chatItems.poll();
            if (chatItem != null) {
                // Tag the message data with the device type.
                ChatMessageData chatMessageData = new ChatMessageData();
                // Same device_type stamping as sendMessage, seller rooms customer-to-seller and
                // all others customer-to-customer; non-empty data must again be a JSON object.
                if (groupChannel.getCustomType().equals("seller")) {
                    chatMessageData.setDevice_type("APP : CUSTOMER_TO_SELLER");
                } else {
                    chatMessageData.setDevice_type("APP : CUSTOMER_TO_CUSTOMER");
                }
                Gson gson = new Gson();
                String newToken = gson.toJson(chatMessageData);

                if (chatItem.getData().isEmpty()) {
                    chatItem.setData(newToken);
                } else {
                    JsonParser parser = new JsonParser();
                    JsonObject obj = parser.parse(chatItem.getData()).getAsJsonObject();
                    obj.addProperty("device_type", chatMessageData.getDevice_type());
                    String setToken = gson.toJson(obj);
                    chatItem.setData(setToken);
                }

                // Unlike sendMessage, the input is cleared for every queued item, because this
                // path only carries non-media items.
                if (this.groupChannel != null) {
                    inputEdit.setText("");
                    TalkChatFragment$QueuedSendTask queueTask = new TalkChatFragment$QueuedSendTask(TalkChatFragment.this, chatItem, chatItems);
                    queueTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }

                if (SsgApplication.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    KeyboardUtils.hide(getActivity());
                }
            }
        }
    }

    /**
     * Builds an "image" item whose URL and thumbnail both point at the local file, with the file
     * host added, so the bubble can render before upload, then starts the upload. The item is
     * parsed with mode 3, which leaves image items out of the send queue; the real send happens in
     * uploadImage once the server URL is known.
     */
    public final void sendImageUri(Uri uri) {

        File file = new File(uri.getPath());
        int imageHeight = HtmlUtils2.getImageHeight(getContext(), uri, file);
        int imageWidth = HtmlUtils2.getImageWidth(getContext(), uri, file);

        ChatMessageItem item = createMessageItem("image", String.format(labelFormat, "\uc0ac\uc9c4"), Message.setMediaMessageData(FileSizeUtils.addFileHost(file.getAbsolutePath()), FileSizeUtils.addFileHost(file.getAbsolutePath()), imageWidth, imageHeight, "", file.getAbsolutePath()));

        uploadImage(item);
    }

    /**
     * Also the retry path from onResend. The file is taken back from the item's current message
     * URL, which for a new item is the local path set by sendImageUri.
     */
    public final void uploadImage(final ChatMessageItem item) {
        try {
            final Uri uri = Uri.parse(item.getMessageItem().getMessage().getUrl());
            final File file = new File(uri.getPath());

            AsyncTask asyncTask = item.getAsyncTask();
            // An existing task means this is a retry, and the item gets status 2; a failure sets
            // status 1, and MessageStatusComparator orders items by these numbers.
            if (asyncTask != null) {
                item.setStatus(2);
            }
            // The image upload URL is built from the member id; the returned task is stored on the
            // item so cancel buttons and onDestroy can stop it.
            asyncTask = TalkNetUtil.uploadFile(TalkRequestFactory.getUploadImageUrl(TalkManager.getInstance().getMemberId()), file, new TalkNetUtil.UploadCallback() {
                @Override
                public void onProgressUpdate(long current, long total) {

                    // Progress can arrive after the fragment is detached; such calls are dropped
                    // instead of touching the adapter.
                    if (getActivity() == null) {
                        return;
                    }

                    // Progress and total are stored on the item so its view holder can draw the
                    // bar when the row is rebound.
                    item.setProgressCnt(current);
                    item.setUpLoadMax(total);
                    if (chatAdapter != null) {
                        int position = chatAdapter.getItemPosition(item);

                        // The row position is taken now and the redraw is posted through handler,
                        // so notifyItemChanged runs on the handler's thread rather than the upload
                        // callback's; items no longer in the adapter (position below 0) are
                        // skipped.
                        if (position >= 0) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    chatAdapter.notifyItemChanged(position);
                                }
                            });
                        }
                    }
                }

                @Override
                public void onUploadFinish(Object o) {
                    // Only a ChatResponseData counts as success: its URL replaces the local path
                    // as both image and thumbnail, the size is read again from the local file, and
                    // the local path is kept as the last field. sendMessage then sends the item
                    // and leaves the input text alone because the type is "image".
                    if (o != null && o instanceof ChatResponseData) {
                        int height = HtmlUtils2.getImageHeight(getContext(), uri, file);
                        int width = HtmlUtils2.getImageWidth(getContext(), uri, file);
                        item.setData(Message.setMediaMessageData(((ChatResponseData) o).getUrl(), ((ChatResponseData) o).getUrl(), width, height, "", file.getAbsolutePath()));
                        sendMessage(item);
                    } else {
                        // A null or other result marks the item failed and redraws the whole list.
                        item.setStatus(1);
                        chatAdapter.notifyDataSetChanged();
                    }
                }
            });
            item.setAsyncTask(asyncTask);

        } catch (Exception e) {
            item.setStatus(1);
            chatAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Reads size and duration in milliseconds from the video, resolves a content URI to a file
     * path, and sends a "video" item that points at the local file before uploading. When no path
     * can be resolved nothing is sent and no message appears.
     */
    public final void sendVideoUri(Uri uri) {

        File file = new File(uri.getPath());
        int height = HtmlUtils2.getVideoHeight(getContext(), uri);
        int width = HtmlUtils2.getVideoWidth(getContext(), uri);
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(getContext(), uri);
        String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);

        String videoPath = file.getAbsolutePath();
        if ("content".equals(uri.getScheme())) {
            videoPath = FileSizeUtils.getFilePathFromContentUri(uri, getContext().getContentResolver());
        }

        if (videoPath != null) {
            // The millisecond duration string is parsed and formatted by FileSizeUtils.getDuration
            // into the display text stored in the message data.
            ChatMessageItem item = createMessageItem("video", String.format(labelFormat, "\ub3d9\uc601\uc0c1"), Message.setMediaMessageData(FileSizeUtils.addFileHost(videoPath), FileSizeUtils.addFileHost(videoPath), width, height, FileSizeUtils.getDuration(Long.parseLong(time)), videoPath));
            uploadVideo(item);
        }
    }

    /**
     * Upload path for new and retried video items. Size and duration are read again from the
     * item's current URL, and on failure the item keeps them with empty URLs and status 1.
     */
    public final void uploadVideo(final ChatMessageItem item) {
        final Uri uri = Uri.parse(item.getMessageItem().getMessage().getUrl());
        final File file = new File(uri.getPath());
        final int height = HtmlUtils2.getVideoHeight(getContext(), uri);
        final int width = HtmlUtils2.getVideoWidth(getContext(), uri);
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(getContext(), uri);
        final String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);

        AsyncTask asyncTask = item.getAsyncTask();
        try {
            // As in uploadImage, an existing task marks a retry with status 2.
            if (asyncTask != null) {
                item.setStatus(2);
            }
            // Unlike images, the video upload URL is built from the user id.
            asyncTask = TalkNetUtil.uploadFile(TalkRequestFactory.getUploadVideoUrl(TalkManager.getInstance().getUserId()), file, new TalkNetUtil.UploadCallback() {
                @Override
                public void onProgressUpdate(long current, long total) {

                    // Late progress after detach is ignored; otherwise progress is stored on the
                    // item and the row is redrawn through handler.
                    if (getActivity() == null) {
                        return;
                    }

                    item.setProgressCnt(current);
                    item.setUpLoadMax(total);
                    if (chatAdapter != null) {
                        int position = chatAdapter.getItemPosition(item);
                        if (position >= 0) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    chatAdapter.notifyItemChanged(position);
                                }
                            });
                        }
                    }
                }

                @Override
                public void onUploadFinish(Object o) {
                    // On success the server's file URL becomes the message URL and its image URL
                    // the thumbnail, keeping size, duration and local path; the item is then sent.
                    if (o != null && o instanceof ChatResponseData) {
                        item.setData(Message.setMediaMessageData(((ChatResponseData) o).getFile(), ((ChatResponseData) o).getImage(), width, height, FileSizeUtils.getDuration(Long.parseLong(time)), file.getAbsolutePath()));
                        sendMessage(item);
                    } else {
                        // Failure keeps size, duration and local path but empties both URLs, then
                        // marks the item failed.
                        item.setData(Message.setMediaMessageData("", "", width, height, FileSizeUtils.getDuration(Long.parseLong(time)), file.getAbsolutePath()));
                        item.setStatus(1);
                        chatAdapter.notifyDataSetChanged();
                    }
                }
            });
            item.setAsyncTask(asyncTask);
        } catch (Exception e) {
            item.setData(Message.setMediaMessageData("", "", width, height, FileSizeUtils.getDuration(Long.parseLong(time)), file.getAbsolutePath()));
            item.setStatus(1);
            chatAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Wraps one item in a list and sends it as a batch of one. An empty label means nothing is
     * built or sent and null is returned, so createMessageItem("text", "", "") does nothing.
     */
    public final ChatMessageItem createMessageItem(String customType, String label, String data) {
        ChatMessageItem chatMessageItem = null;
        if (label.length() > 0) {
            chatMessageItem = new ChatMessageItem(label, data, customType);
            ArrayList<ChatMessageItem> chatMessageItemList = new ArrayList<>(1);
            chatMessageItemList.add(chatMessageItem);
            sendMessageItems(chatMessageItemList);
        }
        return chatMessageItem;
    }

    /**
     * Parses a batch with mode 3, which ends in onComplete inserting the items and queuing them
     * for sending. Cart-share rooms viewed while logged out use the NotInsert variant of the
     * parse; an empty list does nothing.
     */
    public final void sendMessageItems(ArrayList<ChatMessageItem> chatMessageItems) {
        if (chatMessageItems.size() > 0) {
            if (groupChannel.getCustomType().equals("cartShare") && !AppCookieManager.isLogin()) {
                parseMessageNotInsert(chatMessageItems, this, 3);
            } else {
                parseMessage(chatMessageItems, this, 3);
            }
        }
    }

    /**
     * Needs the adapter that initView creates; refreshHeader runs first so header and input state
     * match the channel before the adapter is attached. Mode 0 is set only while the fragment is
     * attached to a context.
     */
    public void init() {
        refreshHeader();

        chatAdapter.setGroupChannel(groupChannel);
        recyclerView.setAdapter(chatAdapter);

        if (getContext() != null)
            setInputMode(0);
    }

    /**
     * Builds every view, listener and the adapter. The scroll listeners refer to chatAdapter and
     * btnDown, which are assigned further down; they work because the listeners only fire after
     * this method has finished.
     */
    public final void initView(View rootView) {

        // Resize mode shrinks the list above the soft keyboard instead of panning it;
        // onResumeFragment sets it again when the screen comes back.
        SsgApplication.sActivityContext.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        keyboardLayout = rootView.findViewById(ViewIds2.keyboard_layer);
        keyboardLayout.setOnKeyboardListener(this);
        // The emoticon and extra-feature panels are created here rather than inflated, and are
        // shown inside keyboardLayout through showView and hideView.
        emotiLayout = new TalkEmotiMainLayout(getContext());
        emotiLayout.setTag(this);
        emotiLayout.setOnVasClickListener(this);
        vasLayout = new TalkVASLayout(getContext());
        vasLayout.setOnVasClickListener(this);
        subHeader = rootView.findViewById(ViewIds2.talk_notab_header);
        subHeader.setOnCloseSsgTalkListener(this);
        subHeader.setBackBtnGone();
        subHeader.setHeaderSettingListener(this);
        blockLayout = rootView.findViewById(ViewIds2.layout_talkchats_block);
        nonfriendLayout = rootView.findViewById(ViewIds2.layout_talkchats_nonfriend);
        networkLayout = rootView.findViewById(ViewIds2.layout_talkchats_network);
        networkLayout.findViewById(ViewIds2.network_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                networkLayout.setVisibility(View.GONE);
            }
        });
        // The offline banner starts from the current connectivity; later changes come through
        // networkReceiver.
        if (NetworkUtils.isNetworkConnected(getContext())) {
            networkLayout.setVisibility(View.GONE);
        } else {
            networkLayout.setVisibility(View.VISIBLE);
        }

        sellerChatLayout = rootView.findViewById(ViewIds2.layout_talkchats_seller);
        sellerChatLayout.setSellerHeader(subHeader);
        sellerChatLayout.setSellerLayoutListener(sellerLayoutListener);
        sellerStatusLayout = rootView.findViewById(ViewIds2.layout_talkchats_seller_status);
        shareCartLayout = rootView.findViewById(ViewIds2.layout_talkchats_share_cart);
        shareCartTitle = rootView.findViewById(ViewIds2.txt_share_cart_title);
        shareCartTitle.setOnClickListener(this);
        recyclerView = rootView.findViewById(ViewIds2.chat_list);
        // Raises the recycled-view pool for view type 200 to 20 holders.
        recyclerView.getRecycledViewPool().setMaxRecycledViews(200, 20);
        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        layoutManager.setItemPrefetchEnabled(true);
        layoutManager.setInitialPrefetchItemCount(20);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setMotionEventSplittingEnabled(false);
        // With no item animator, the many notifyDataSetChanged and notifyItemChanged calls redraw
        // rows without change animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setOnClickListener(this);
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // gestureDetector belongs to the base class; when it reports a gesture, keyboard
                // and panels close, the keypad mode ends and seller info collapses. Returning
                // false leaves scrolling and item clicks to the list.
                if (gestureDetector.onTouchEvent(e)) {

                    hideKeyboardAndPanels(true);
                    if (keypadVisible) {
                        setInputMode(0);
                    }
                    if (sellerChatLayout.getVisibility() == View.VISIBLE) {
                        sellerChatLayout.closeSellerInfo();
                    }
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int n) {
                super.onScrollStateChanged(recyclerView, n);

                // The bottom state is only recomputed once scrolling stops, from whether the last
                // adapter item is fully visible.
                if (n == RecyclerView.SCROLL_STATE_IDLE) {
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == chatAdapter.getItemCount() - 1) {
                        scrollAtBottom = true;
                    } else {
                        scrollAtBottom = false;
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int total = layoutManager.getItemCount();

                int firstVisible = layoutManager.findFirstVisibleItemPosition();
                // Load older messages once the first 40% of the list comes into view.
                if (dy != 0 && firstVisible <= (int) (total * 0.4F)) {
                    if (!loadingPrevious) {
                        // With 100 loaded items the threshold is (int)(100 * 0.4) = 40, so a
                        // scroll that leaves item 35 first visible starts load(0); dy != 0 keeps
                        // layout passes from triggering it, and the flag stops repeats until the
                        // page arrives.
                        loadingPrevious = true;

                        load(0);
                    }
                }

                // Scrolling up gives negative dy, so the offset falls; with a visible extent of
                // 1500 px, scrolling up 1600 px gives -1600 < -1500 and the jump button appears.
                // Scrolling back inside one extent hides it and clears its label.
                scrollOffset = scrollOffset + dy;
                if (scrollOffset < -recyclerView.computeVerticalScrollExtent()) {
                    btnDown.setVisibility(View.VISIBLE);
                } else {
                    btnDown.setVisibility(View.GONE);
                    TextView textView = (TextView) btnDown.getChildAt(0);
                    textView.setText("");
                }

                // Once the last item is visible the button is hidden regardless of the accumulated
                // offset.
                if (layoutManager.findLastVisibleItemPosition() == chatAdapter.getItemCount() - 1) {
                    btnDown.setVisibility(View.GONE);
                    TextView textView = (TextView) btnDown.getChildAt(0);
                    textView.setText("");
                }

            }
        });

        // The fragment is given to the adapter three times, as its upload-progress, resend and
        // block listener; getPresenter5 and getDisplayMall come from the base class.
        chatAdapter = new ChatMessageAdapter(getActivity(), getDisplayMall(), recyclerView, this, this, this, getPresenter5());
        chatAdapter.setmOnShareSearchListener(shareSearchListener);
        chatAdapter.setStoreClickListener(this);
        chatAdapter.setSellerData(sellerContact);
        chatAdapter.setSellerOrderItemClickListener(this);

        indicatorLayout = rootView.findViewById(ViewIds2.indicator);
        inputLayout = rootView.findViewById(ViewIds2.input_layout);
        chatDimLayout = rootView.findViewById(ViewIds2.chat_dim_layout);
        inputEnabledLayout = rootView.findViewById(ViewIds2.input_enabled_layout);
        inputEdit = rootView.findViewById(ViewIds2.input_message);
        inputEdit.setOnClickListener(this);
        inputEdit.requestFocus();
        btnDown = rootView.findViewById(ViewIds2.btn_down);
        btnDown.setOnClickListener(this);
        sendButton = rootView.findViewById(ViewIds2.btn_send);
        sendButton.setOnClickListener(this);
        searchButton = rootView.findViewById(ViewIds2.btn_search);
        searchButton.setOnClickListener(this);
        searchSelectButton = rootView.findViewById(ViewIds2.btn_search_select);
        searchSelectButton.setOnClickListener(this);
        emojiButton = rootView.findViewById(ViewIds2.btn_emoji);
        emojiButton.setOnClickListener(this);
        emojiLayer = rootView.findViewById(ViewIds2.emoji_layer);
        emojiLayer.setClickable(true);

        // In normal mode the watcher drives SendBird typing status and swaps send and search
        // buttons; in keypad mode it only forwards the text to the auto-keyword list.
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!keypadVisible) {
                    if (groupChannel == null)
                        return;

                    // Typing starts at two or more characters and ends only at zero, so going from
                    // two characters to one neither starts nor ends it.
                    if (editable.length() > 1) {
                        groupChannel.startTyping();
                    } else if (editable.length() <= 0) {
                        groupChannel.endTyping();
                    }

                    // The send button shows when there is non-blank text or the emoticon preview
                    // is open; whitespace-only text with no preview shows the search button.
                    if (inputEdit.getText().toString().trim().length() <= 0 && emojiLayer.getVisibility() != View.VISIBLE) {
                        sendButton.setVisibility(View.GONE);
                        searchButton.setVisibility(View.VISIBLE);
                        searchSelectButton.setVisibility(View.GONE);
                    } else {
                        sendButton.setVisibility(View.VISIBLE);
                        searchButton.setVisibility(View.GONE);
                        searchSelectButton.setVisibility(View.GONE);
                    }
                } else {
                    showAutoKeyword(editable.toString());
                }
            }
        });
        inputEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // IME search comes from the single-line keypad mode; returning false lets the
                // editor's default action handling run as well.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchKeyword(v.getText().toString());
                }

                return false;
            }
        });

        inputEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A finger down on the field closes seller info, and if a panel is showing it
                // switches to mode 1 so the panel closes before the keyboard opens.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (sellerChatLayout.getVisibility() == View.VISIBLE) {
                        sellerChatLayout.closeSellerInfo();
                    }

                    if (keyboardLayout.isShowing()) {
                        setInputMode(1);
                    }
                }
                return false;
            }
        });
        inputLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                inputEdit.requestFocus();
            }
        });
        inputEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Gaining focus closes panels but leaves the soft keyboard alone.
                if (hasFocus)
                    hideKeyboardAndPanels(false);
            }
        });
        moreButton = rootView.findViewById(ViewIds2.btn_more);
        btnMoreLayout = rootView.findViewById(ViewIds2.btn_more_layout);
        moreButton.setOnClickListener(this);
        btnMoreLayout.setOnClickListener(this);

        // The input starts enabled; updateChatHeader and refreshHeader may disable it later. Any
        // settings screen left over on the stack is removed.
        setInputEnabled(true);
        resetInputState();
        removeSettingFragment();
    }

    /**
     * Switches the input area between five modes: 0 resets and clears text, 1 focuses the keyboard
     * and closes panels, 2 toggles the extra-feature panel, 3 toggles the emoticon panel and 4
     * opens the product-search keypad. Other values only record the mode.
     */
    public final void setInputMode(int mode) {
        setLoadMode(mode);

        switch (mode) {
            case 0:
                // Mode 0 removes the keypad child and clears text, then restores the normal hint,
                // buttons and colour through resetInputState.
                removeRecKeypad();
                inputEdit.setImeOptions(EditorInfo.IME_FLAG_NO_ENTER_ACTION);
                inputEdit.setSingleLine(false);
                inputEdit.setMaxLines(4);
                inputEdit.setText("");
                resetInputState();
                inputEdit.setTextColor(Color.parseColor("#222222"));
                break;

            case 1:
                // Mode 1 leaves keypad mode without clearing text and closes panels while keeping
                // the keyboard.
                keypadVisible = false;
                inputEdit.requestFocus();
                inputEdit.setImeOptions(EditorInfo.IME_FLAG_NO_ENTER_ACTION);
                inputEdit.setSingleLine(false);
                inputEdit.setMaxLines(4);
                inputEdit.setTextColor(Color.parseColor("#222222"));
                hideKeyboardAndPanels(false);
                break;

            case 2:
                inputEdit.setImeOptions(EditorInfo.IME_FLAG_NO_ENTER_ACTION);
                inputEdit.setSingleLine(false);
                inputEdit.setMaxLines(4);
                inputEdit.requestFocus();
                inputEdit.setTextColor(Color.parseColor("#222222"));
                // Mode 2 does one of three things: it leaves keypad mode and clears its text, or
                // it closes an open extra-feature panel and returns to the field, or else it opens
                // the panel.
                if (keypadVisible) {
                    inputEdit.setText("");
                    resetInputState();
                    removeRecKeypad();
                    keypadVisible = false;
                } else if (keyboardLayout.isShowing(vasLayout)) {
                    ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "", "\uce5c\uad6c_\ub300\ud654\ubc29|\uc785\ub825\ucc3d|VAS_\ub2eb\uae30");
                    resetVasButton();
                    keyboardLayout.hideView(vasLayout);
                    inputEdit.performClick();
                } else {
                    if (sellerChatLayout.getVisibility() == View.VISIBLE) {
                        sellerChatLayout.closeSellerInfo();
                    }

                    // Opening the extra-feature panel first resets the emoticon button if that
                    // panel was showing, then rotates the more button by 45 degrees as its close
                    // state and scrolls the list to the end.
                    if (keyboardLayout.isShowing(emotiLayout)) {
                        resetEmotiButton();
                    }
                    moreButton.animate().rotation(45).start();
                    ViewAccessibilityHelper.setContentDescription(moreButton, StringResourceIds.accessibility_ssgtalk_chatroom_vas_close);
                    keyboardLayout.showView(vasLayout);
                    recyclerView.scrollToPosition(chatAdapter.getItemCount());
                    ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "", "\uce5c\uad6c_\ub300\ud654\ubc29|\uc785\ub825\ucc3d|VAS_\uc5f4\uae30");
                }
                break;

            case 3:
                keypadVisible = false;
                inputEdit.setImeOptions(EditorInfo.IME_FLAG_NO_ENTER_ACTION);
                inputEdit.setSingleLine(false);
                inputEdit.setMaxLines(4);
                inputEdit.requestFocus();
                inputEdit.setTextColor(Color.parseColor("#222222"));
                // Mode 3 closes the emoticon panel when it is showing; otherwise it opens it,
                // resetting the extra-feature button if that panel was up.
                if (keyboardLayout.isShowing(emotiLayout)) {
                    ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "", "\uce5c\uad6c_\ub300\ud654\ubc29|\uc785\ub825\ucc3d|\uc774\ubaa8\ud2f0\ucf58_\ub2eb\uae30");
                    resetEmotiButton();
                    keyboardLayout.hideView(emotiLayout);
                } else {
                    ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "", "\uce5c\uad6c_\ub300\ud654\ubc29|\uc785\ub825\ucc3d|\uc774\ubaa8\ud2f0\ucf58_\uc5f4\uae30");
                    if (sellerChatLayout.getVisibility() == View.VISIBLE) {
                        sellerChatLayout.closeSellerInfo();
                    }
                    if (keyboardLayout.isShowing(vasLayout)) {
                        resetVasButton();
                    }
                    keyboardLayout.showView(emotiLayout);
                    emojiButton.setImageResource(DrawableIds2.a_ssgtalk_chat_emoti_pressed);
                    ViewAccessibilityHelper.setContentDescription(emojiButton, StringResourceIds.accessibility_ssgtalk_chatroom_vas_emoticon_close);
                    // With the panel open, the search button shows only when there is no preview
                    // and the field is empty; otherwise send shows.
                    if (emojiLayer.getVisibility() != View.VISIBLE && inputEdit.getText().length() <= 0) {
                        searchButton.setVisibility(View.VISIBLE);
                        searchSelectButton.setVisibility(View.GONE);
                        sendButton.setVisibility(View.GONE);
                    } else {
                        searchButton.setVisibility(View.GONE);
                        searchSelectButton.setVisibility(View.GONE);
                        sendButton.setVisibility(View.VISIBLE);
                    }
                }

                break;

            case 4:
                // Mode 4 attaches the recommend keypad child with the share callback and this
                // fragment as keyword listener, then makes the field a single-line search box
                // whose IME search action calls searchKeyword.
                TalkScreenNavigator.talkChatRecKeypadFragment(getChildFragmentManager(), null, shareSearchListener, this);
                keypadVisible = true;
                inputEdit.setText("");
                inputEdit.requestFocus();
                inputEdit.setHint(getString(StringResourceIds.talk_message_search_ssg_products));
                inputEdit.setTextColor(Color.parseColor("#7989c7"));
                inputEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
                inputEdit.setSingleLine();
                sendButton.setVisibility(View.GONE);
                searchButton.setVisibility(View.GONE);
                searchSelectButton.setVisibility(View.VISIBLE);
                // The emoji button is hidden in keypad mode; resetInputView shows it again.
                emojiButton.setVisibility(View.GONE);
                hideKeyboardAndPanels(false);
                if (sellerChatLayout.getVisibility() == View.VISIBLE) {
                    sellerChatLayout.closeSellerInfo();
                }
                moreButton.animate().rotation(45).start();
                ViewAccessibilityHelper.setContentDescription(moreButton, StringResourceIds.accessibility_ssgtalk_chatroom_vas_close);
                KeyboardUtils.show(getActivity());
                break;

            default:
                break;
        }
    }

    public final void setLoadMode(int mode) {
        this.loadMode = mode;
    }

    /**
     * Marks the channel read on SendBird, saves the channel info through channelUtil and removes
     * queued TalkMessageEvents for this channel. It uses the context field, which onViewCreated
     * sets before its first call.
     */
    public final void markChannelRead() {
        if (groupChannel != null) {
            groupChannel.markAsRead();
            channelUtil.setChatGroup(channelInfo, context);
            //동일 방 삭제 이벤트 호출
            TalkMessageEvent event = new TalkMessageEvent(groupChannel);
            TalkMessageManager.getInstance().removeMessage(event);
        }
    }

    public final void showSellerStatus(ContactData sellerContactData) {
        // A seller room with a single member or a suspended seller gets the status bar with the
        // seller message, the non-friend bar hidden and input disabled.
        if (groupChannel.getMembers().size() == 1 || sellerContactData.isSuspend()) {
            sellerStatusLayout.setVisibility(View.VISIBLE);
            nonfriendLayout.setVisibility(View.GONE);
            ((TextView) sellerStatusLayout.findViewById(ViewIds2.seller_status)).setText(getString(StringResourceIds.talk_chat_seller_dont));

            setInputEnabled(false);
        }
    }

    public final void startTypingAnim() {
        for (int i = 0; i < typingDots.length; i++) {
            // Each dot's background must be an AnimationDrawable; the cast fails for any other
            // drawable.
            AnimationDrawable animation = (AnimationDrawable) typingDots[i].getBackground();
            animation.start();
        }
    }

    public final void stopTypingAnim() {
        for (int i = 0; i < typingDots.length; i++) {
            AnimationDrawable animation = (AnimationDrawable) typingDots[i].getBackground();
            animation.stop();
        }
    }

    /**
     * Rebuilds the header from member count and channel type. Single-member rooms other than "me"
     * get a plain header; multi-member seller rooms fetch the seller profile first, and other
     * rooms set their title and then call updateChatHeader. Nothing happens while detached or with
     * no members.
     */
    public final void refreshHeader() {
        if (getContext() == null) {
            return;
        }

        if (groupChannel != null && groupChannel.getMembers() != null) {
            vasLayout.changeSearchIcon(groupChannel.getCustomType());
            if (groupChannel.getMemberCount() == 1 && !groupChannel.getCustomType().equals("me")) {
                subHeader.findViewById(ViewIds2.seller_header_container).setVisibility(View.GONE);
                subHeader.findViewById(ViewIds2.header_container).setVisibility(View.VISIBLE);
                subHeader.findViewById(ViewIds2.header_title_cnt).setVisibility(View.GONE);
                // A lone cart-share room shows its decoded name and the shared-cart bar; other
                // lone rooms show the unknown-profile title, and sellers also get the status bar
                // and disabled input.
                if (groupChannel.getCustomType().equals("cartShare")) {
                    String title = "";
                    try {
                        // The channel name is stored URL-encoded, so "a%20b" shows as "a b"; a
                        // decode failure leaves the title empty.
                        title = URLDecoder.decode(groupChannel.getName(), "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                    }
                    ((TextView) subHeader.findViewById(ViewIds2.header_title)).setText(title);
                    shareCartLayout.setVisibility(View.VISIBLE);
                } else {
                    ((TextView) subHeader.findViewById(ViewIds2.header_title)).setText(getString(StringResourceIds.talk_profile_unknown));
                    blockLayout.setVisibility(View.GONE);
                    nonfriendLayout.setVisibility(View.GONE);
                    if (groupChannel.getCustomType().equals("seller")) {
                        sellerStatusLayout.setVisibility(View.VISIBLE);
                        setInputEnabled(false);
                    } else {
                        sellerStatusLayout.setVisibility(View.GONE);
                    }
                }
            } else {
                if (groupChannel.getCustomType().equals("seller")) {
                    String talkId = "";

                    // The seller id is the last member id starting with "B"; with none, the
                    // request goes out with an empty id.
                    for (User member : groupChannel.getMembers()) {
                        if (member.getUserId().startsWith("B")) {
                            talkId = member.getUserId();
                        }
                    }

                    new ReqTalkSellerProfile(talkId).send(new BaseNetRequest.ViewSiteParam(getDisplayMall().getSiteNo()), new ResultCallback.ResultCallbackWrapper<BaseNetRequest, IResult>(this) {
                        @Override
                        public boolean onResultError(BaseNetRequest request, IResult result) {
                            return super.onResultError(request, result);
                        }

                        @Override
                        public void onResultSuccess(boolean isCacheResult, BaseNetRequest request, IResult result) {
                            super.onResultSuccess(isCacheResult, request, result);
                            // The reply can arrive after the fragment is gone, so nothing is
                            // touched then.
                            if (getActivity() == null) {
                                return;
                            }
                            if (result != null) {
                                // The seller home result becomes a not-friend-seller contact that
                                // feeds the seller chat layout, the header, the status bar and the
                                // adapter, in that order.
                                sellerContact = ContactData.getSellerToContactData(((RecSellerHomeResult) result).getSellerHome(), ContactData.GROUP.NOT_FRIEND_SELLER);
                                sellerChatLayout.initSellerChatUI(groupChannel, sellerContact);

                                updateChatHeader();

                                showSellerStatus(sellerContact);

                                if (chatAdapter != null) {
                                    chatAdapter.setSellerData(sellerContact);
                                }
                            }
                        }
                    });
                } else {
                    subHeader.findViewById(ViewIds2.seller_header_container).setVisibility(View.GONE);
                    subHeader.findViewById(ViewIds2.header_container).setVisibility(View.VISIBLE);
                    subHeader.findViewById(ViewIds2.header_title_cnt).setVisibility(View.GONE);
                    // A lone non-"me" room shows the unknown title; a group of exactly 2 shows
                    // member names, while larger groups show the group title plus count, such as 5
                    // for five members.
                    if (!groupChannel.getCustomType().equals("me") && groupChannel.getMemberCount() == 1) {
                        subHeader.setHeaderTitle(StringResourceIds.talk_profile_unknown);
                    } else if (groupChannel.getCustomType().equals("group")) {
                        if (groupChannel.getMemberCount() == 2) {
                            subHeader.setHeaderTitle(HtmlUtils2.getDisplayMemberNames(getContext(), groupChannel, true));
                        } else {
                            subHeader.setHeaderTitle(StringResourceIds.talk_group_title);
                            subHeader.setHeaderTitleCount(groupChannel.getMemberCount());
                        }
                    } else if (groupChannel.getCustomType().equals("cartShare")) {
                        String title = "";
                        try {
                            title = URLDecoder.decode(groupChannel.getName(), "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                        }
                        subHeader.setHeaderTitle(title);
                        // Logged-out users see cart-share rooms without the settings button.
                        if (!AppCookieManager.isLogin()) {
                            subHeader.setHeaderSettingVisibility(View.GONE);
                        }
                        shareCartLayout.setVisibility(View.VISIBLE);
                    } else {
                        subHeader.setHeaderTitle(HtmlUtils2.getDisplayMemberNames(getContext(), groupChannel, true));
                    }

                    updateChatHeader();
                }
            }
        }
    }

    @Override
    public void closeRoomAndOut() {
        onClose();
    }

    /**
     * Registers the live SendBird handler under this class's simple name; onDestroy removes it
     * under the same key. Events for other channels are filtered by comparing channel URLs with
     * groupChannel's.
     */
    public final void registerChannelHandler() {
        SendBird.addChannelHandler(TalkChatFragment.class.getSimpleName(), new SendBird.ChannelHandler() {
            @Override
            public void onMessageReceived(BaseChannel baseChannel, BaseMessage baseMessage) {

                if (baseChannel.getUrl().equals(groupChannel.getUrl()) && chatAdapter != null) {

                    // A message for this room is marked read at once, then parsed with mode 5,
                    // which inserts it and updates the jump button or scroll.
                    if (groupChannel != null)
                        markChannelRead();

                    if (groupChannel.getCustomType().equals("cartShare") && !AppCookieManager.isLogin()) {
                        parseMessageNotInsert(baseMessage, TalkChatFragment.this, 5);
                    } else {
                        parseMessage(baseMessage, TalkChatFragment.this, 5);
                    }
                }
            }

            @Override
            public void onReadReceiptUpdated(GroupChannel channel) {
                // A read receipt redraws every row so read counts change.
                if (channel.getUrl().equals(groupChannel.getUrl())) {
                    chatAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onTypingStatusUpdated(GroupChannel channel) {
                if (channel.getUrl().equals(groupChannel.getUrl())) {
                    updateTypingIndicator(indicatorLayout);
                }
            }

            @Override
            public void onUserJoined(GroupChannel channel, User user) {
                // A joining user is stored in the local member table, the header is rebuilt and an
                // open settings screen is told.
                if (channel.getUrl().equals(groupChannel.getUrl())) {
                    // When other user joins the channel, add this user to the list.
                    ArrayList<Member> memberList = new ArrayList<>();
                    memberList.add(new Member(channel.getUrl(), user.getUserId(), user.getNickname(), true));
                    channelUtil.setMemberList(memberList, context);
                    refreshHeader();

                    Fragment fragment = TalkScreenNavigator.getFragmentByTag(getFragmentManager(), TalkScreenNavigator.FRAGMENT_TAG_TALK_CHAT_SETTING);
                    if (fragment != null && fragment instanceof TalkChatSettingFragment && fragment.isAdded()) {
                        ((TalkChatSettingFragment) fragment).onUserJoined(user);
                    }
                }
            }

            @Override
            public void onUserLeft(GroupChannel channel, User user) {

                // Leave events can come after the fragment is detached, and those are dropped.
                if (getContext() == null) {
                    return;
                }

                if (channel.getUrl().equals(groupChannel.getUrl())) {

                    channelUtil.removeByChannelAndTalkId(context, channel.getUrl(), user.getUserId());
                    refreshHeader();

                    Fragment fragment = TalkScreenNavigator.getFragmentByTag(getFragmentManager(), TalkScreenNavigator.FRAGMENT_TAG_TALK_CHAT_SETTING);
                    // Compares the leaving user with my talk id, or with "" when there is no
                    // profile.
                    boolean isMine = TextUtils.equals(user.getUserId(), TalkManager.getInstance().getMyProfile() != null ? TalkManager.getInstance().getMyProfile().getTalkId() : "");
                    if (fragment != null && fragment instanceof TalkChatSettingFragment && fragment.isAdded()) {
                        if (isMine) {
                            FragmentManagerUtils.remove(getActivity(), TalkScreenNavigator.FRAGMENT_TAG_TALK_CHAT_SETTING);
                        } else {
                            ((TalkChatSettingFragment) fragment).onUserLeft(user);
                        }
                    }

                    if (isMine) {
                        closeRoomAndOut();
                    }
                }
            }
        });
    }

    /**
     * Adds the partner as a friend: with no contact record it adds by the partner's user id,
     * otherwise by the contact. Either result rebuilds the header; success also shows a toast
     * while attached.
     */
    public final void addContact(ContactData contactData) {
        if (contactData == null) {
            new ContactSyncManager().addContact(this, null, partnerUser.getUserId(), new ContactSyncManager.AddContactListener() {
                @Override
                public void onFriendAddResult(final View blockview, int resultCode, ContactData contactData) {
                    if (getContext() == null) return;
                    ToastManager.getInstance().showToast(SsgApplication.sActivityContext, getString(StringResourceIds.talk_add_friend), 3000L);
                    updateChatHeader();
                }

                @Override
                public void onSellerAddResult(final View blockview, int resultCode, ContactData contactData) {
                    if (getContext() == null) return;
                    ToastManager.getInstance().showToast(SsgApplication.sActivityContext, getString(StringResourceIds.talk_add_friend), 3000L);
                    updateChatHeader();
                }

                @Override
                public void onAddFail() {
                    updateChatHeader();
                }
            });
        } else {
            new ContactSyncManager().addContact(this, null, contactData, new ContactSyncManager.AddContactListener() {
                @Override
                public void onFriendAddResult(final View blockview, int resultCode, ContactData contactData) {
                    if (getContext() == null) return;
                    ToastManager.getInstance().showToast(SsgApplication.sActivityContext, getString(StringResourceIds.talk_add_friend), 3000L);
                    updateChatHeader();
                }

                @Override
                public void onSellerAddResult(final View blockview, int resultCode, ContactData contactData) {
                    if (getContext() == null) return;
                    ToastManager.getInstance().showToast(SsgApplication.sActivityContext, getString(StringResourceIds.talk_add_friend), 3000L);
                    updateChatHeader();
                }

                @Override
                public void onAddFail() {
                    updateChatHeader();
                }
            });
        }
    }

    /**
     * Disabling shows a dim overlay over the input; tapping it gives a toast for "ssgTeam" rooms
     * and another for "me", "default" and "group" rooms, and no toast for other types.
     */
    public final void setInputEnabled(boolean enabled) {
        inputEdit.setEnabled(enabled);
        if (enabled) {
            chatDimLayout.setVisibility(View.GONE);

        } else {
            chatDimLayout.setVisibility(View.VISIBLE);

            chatDimLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (groupChannel.getCustomType().equals("ssgTeam")) {
                        ToastManager.getInstance().showToast(SsgApplication.sActivityContext, getString(StringResourceIds.talk_message_offical_ssg_talk_abort), 3000L);
                    } else if (groupChannel.getCustomType().equals("me") || groupChannel.getCustomType().equals("default") || groupChannel.getCustomType().equals("group")) {
                        ToastManager.getInstance().showToast(SsgApplication.sActivityContext, getString(StringResourceIds.talk_message_friend_talk_end), 3000L);
                    }
                }
            });
        }
    }

    @Nullable
    public String getChannelUrl() {
        // Null when no channel has been set.
        return groupChannel == null ? null : groupChannel.getUrl();
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.fragment_talkchats_message_list;
    }

    /**
     * Mode 2 loads the newest stored message from the local table; every other mode goes through
     * loadMessage's cursor paging.
     */
    public void load(int type) {
        if (type == 2) {
            loadLatestMessage(new ArrayList<>(), -1L);
        } else {
            loadMessage(type);
        }
    }

    public void loadComplete(Object o, int type) {
        onComplete(o, type);
    }

    /**
     * The first page is requested with mode 1, then removeProfileFragment is posted to the main
     * looper so it runs after the current work on that thread.
     */
    @Override
    public void loadData() {
        super.loadData();

        loadInit(1);

        new Handler(Looper.getMainLooper()).post(() -> removeProfileFragment());
    }

    /**
     * init must come first so the adapter is attached before load results arrive; registering the
     * channel handler last starts live events after paging has begun.
     */
    public void loadInit(int type) {
        init();
        load(type);
        registerChannelHandler();
    }

    /**
     * Queries the local table for this channel's newest message created before now and hands the
     * rows to a LocalMessagesListener with the given list. Single quotes in the URL are doubled,
     * so o'x becomes 'o''x' in the SQL.
     */
    public void loadLatestMessage(final List<BaseMessage> list, final long timestamp) {
        latestTimestamp = timestamp;
        String whereClause = " WHERE channelUrl = '" + String.valueOf(groupChannel.getUrl()).replace("'", "''") + "'";
        // Rows are picked newest first with limit 1 and the trailing ") a ORDER BY a.createdAt"
        // puts the selection back in ascending order.
        String orderby = " AND createdAt < " + System.currentTimeMillis() + " ORDER BY createdAt desc limit 1" + " ) a ORDER BY a.createdAt";

        whereClause = whereClause + orderby;

        SSGTalkDataHandler.geList(new TalkChatFragment$LocalMessagesListener(this, list), new ArrayList<>(), SSGTalkDataHandler.GET_MESSAGE_LIST, whereClause, false, context);
    }

    /**
     * Pages backwards from loadCursor, 30 messages at a time, from the server or, once localOnly
     * is set, from the local table.
     */
    public void loadMessage(final int type) {
        if (type == 1) {
            // The first load starts one minute after the device's current time, so messages
            // stamped up to 60 000 ms later are still included.
            loadCursor = System.currentTimeMillis() + 60000L;
        }

        // A request with the same cursor as the last one is dropped; a new request goes out only
        // after a page has moved loadCursor back.
        if (loadCursor == lastLoadedCursor) {
            return;
        } else {
            lastLoadedCursor = loadCursor;
        }

        if (localOnly) {
            loadPrevMessages(30, type, new ArrayList<ChatMessageItem>());
        } else {
            TalkChatFragment$LoadMessagesHandler prevMessagesHandler = new TalkChatFragment$LoadMessagesHandler(this, type);
            // Asks for 30 messages strictly older than the cursor (not inclusive), in ascending
            // order, of every type and with an empty custom type filter.
            groupChannel.getPreviousMessagesByTimestamp(loadCursor, false, 30, false, BaseChannel.MessageTypeFilter.ALL, "", prevMessagesHandler);
        }

    }

    public final void removeSettingFragment() {
        if (TalkScreenNavigator.getFragmentByTag(getFragmentManager(), TalkScreenNavigator.FRAGMENT_TAG_TALK_CHAT_SETTING) != null) {
            FragmentManagerUtils.remove(getActivity(), TalkScreenNavigator.FRAGMENT_TAG_TALK_CHAT_SETTING);
        }
    }

    /**
     * commitNowAllowingStateLoss removes the keypad synchronously and also after state has been
     * saved, so the code after this call sees it gone.
     */
    public final void removeRecKeypad() {
        Fragment f = TalkScreenNavigator.getFragmentByTag(getChildFragmentManager(), TalkScreenNavigator.FRAGMENT_TAG_TALK_RECOMMEND_KEYPAD);
        if (f != null) {
            getChildFragmentManager().beginTransaction().remove(f).commitNowAllowingStateLoss();
        }
    }

    public final void resetEmotiButton() {
        emojiButton.setImageResource(DrawableIds2.a_ssgtalk_chat_emoti);
        ViewAccessibilityHelper.setContentDescription(emojiButton, StringResourceIds.accessibility_ssgtalk_chatroom_vas_emoticon_open);
        inputEdit.requestFocus();
    }

    public final void resetVasButton() {
        // Rotation 0 is the more button's open state, the counterpart of the 45-degree close
        // state.
        moreButton.animate().rotation(0).start();
        ViewAccessibilityHelper.setContentDescription(moreButton, StringResourceIds.accessibility_ssgtalk_chatroom_vas_open);
        inputEdit.requestFocus();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The fragment instance is kept across configuration changes instead of being recreated.
        setRetainInstance(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results are handled; cameraTempFile must already be set, because it
        // gives the capture path.
        if (resultCode == Activity.RESULT_OK) {
            Uri mImageCaptureUri = FileSizeUtils.getCameraCaptureImageResultUri(getContext(), data, cameraTempFile.getAbsolutePath());
            if (requestCode == 100 && mImageCaptureUri != null) {

                // A photo is resized before sending; if resizing yields no URI nothing is sent.
                mImageCaptureUri = ImageUploadUtils.getResizedImageUri(SsgApplication.sActivityContext, mImageCaptureUri);
                if (mImageCaptureUri == null) {
                    return;
                } else {
                    sendImageUri(mImageCaptureUri);
                }
            } else if (requestCode == 200 && mImageCaptureUri != null) {

                String path = mImageCaptureUri.getPath();
                if (!TextUtils.isEmpty(path)) {
                    long size = FileSizeUtils.getFileSizeMB(new File(path).length());
                    // Videos over 400 MB are refused with a toast, and so are those whose
                    // getMinutes value is 10 or more; the rest go to sendVideoUri.
                    if (size > 400L) {
                        ToastManager.getInstance().showToast(SsgApplication.sActivityContext, getString(StringResourceIds.talk_media_alert_over_file_size), 3000L);
                        return;
                    }

                    long time = FileSizeUtils.getVideoDuration(path);
                    long min = FileSizeUtils.getMinutes(time);
                    if (min >= 10L) {
                        ToastManager.getInstance().showToast(SsgApplication.sActivityContext, getString(StringResourceIds.talk_media_alert_over_duration), 3000L);
                        return;
                    }

                    sendVideoUri(mImageCaptureUri);
                }
            }
        }
    }


    @Override
    public void onBlockError(@Nullable View v) {

    }

    @Override
    public void onError(int code) {

    }

    /**
     * Updates the block button in place after a block change: blocked shows the restore icon and
     * unblock description, unblocked the block icon, each with its toast. Other views are ignored.
     */
    @Override
    public void onBlocked(@Nullable View blockview, ContactData contactData, boolean isBlocked) {
        if (getContext() == null) {
            return;
        }

        if (blockview != null && blockview instanceof AddProgressView) {
            AddProgressView blockView = (AddProgressView) blockview;
            if (isBlocked) {
                blockView.complete(DrawableIds2.a_ssgtalk_chat_top_restore_selector);
                ViewAccessibilityHelper.setContentDescription(blockView.getCompleteView(), StringResourceIds.accessibility_ssgtalk_block_off);
                ToastManager.getInstance().showToast(SsgApplication.sActivityContext, getString(StringResourceIds.talk_block_on), 3000L);
            } else {
                blockView.complete(DrawableIds2.a_ssgtalk_chat_top_block_selector);
                ViewAccessibilityHelper.setContentDescription(blockView.getCompleteView(), StringResourceIds.accessibility_ssgtalk_block);
                ToastManager.getInstance().showToast(SsgApplication.sActivityContext, getString(StringResourceIds.talk_block_off), 3000L);
            }
        }
    }

    /**
     * Removes the failed item from the list only; nothing is sent to the server.
     */
    public void onCancel(ChatMessageItem chatMessageData) {
        chatAdapter.delete(chatMessageData);
        chatAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        // Taps on the list itself do nothing; every other handled view is matched by id below.
        if (view.getId() != ViewIds2.chat_list) {

            if (view.getId() == ViewIds2.btn_send) {
                // With the emoticon preview open, a sticker item is sent; any typed text follows
                // in the same batch as a second "text" item, so both go through one mode-3 parse
                // in that order.
                if (emojiLayer.getVisibility() == View.VISIBLE) {
                    String inputText = inputEdit.getText().toString();
                    String type;
                    // Emoticon type "0" is sent as "emoticon", every other type as
                    // "movingEmoticon".
                    if (TextUtils.equals(emotiHistory.getType(), "0")) {
                        type = "emoticon";
                    } else {
                        type = "movingEmoticon";
                    }

                    if (!StringUtils2.isEmpty(inputText)) {
                        ArrayList<ChatMessageItem> chatMessageItemList = new ArrayList<>();
                        chatMessageItemList.add(new ChatMessageItem(String.format(labelFormat, "\uc2a4\ud2f0\ucee4"), Message.setEmotiMessageData(emotiHistory), type));
                        chatMessageItemList.add(new ChatMessageItem(inputText, "", "text"));
                        sendMessageItems(chatMessageItemList);
                    } else {
                        createMessageItem(type, String.format(labelFormat, "\uc2a4\ud2f0\ucee4"), Message.setEmotiMessageData(emotiHistory));
                    }
                    // The emoticon is saved to the recent history before the preview closes.
                    EmojiHistoryManager.getInstance().setEmotiHistoryData(getContext(), emotiHistory);
                    hideEmotiPreview();
                } else {
                    // Plain text uses the typed text as label; an empty field gives an empty label
                    // and nothing is sent.
                    createMessageItem("text", inputEdit.getText().toString(), "");
                }
            } else if (view.getId() == ViewIds2.btn_down) {
                btnDown.setVisibility(View.GONE);
                // Jumps straight to the last item without animation.
                recyclerView.scrollToPosition(chatAdapter.getItemCount() - 1);
            } else if (view.getId() == ViewIds2.btn_emoji) {
                setInputMode(3);

            } else if (view.getId() == ViewIds2.btn_more_layout || view.getId() == ViewIds2.btn_more) {
                setInputMode(2);

            } else if (view.getId() == ViewIds2.btn_search) {
                ReactingLogSender.send("", getDisplayMall().getSiteNo(), "", "", "", "", "", "", "\uce5c\uad6c_\ub300\ud654\ubc29|\uc785\ub825\ucc3d|\uac80\uc0c9_\ud074\ub9ad");
                setInputMode(4);
            } else if (view.getId() == ViewIds2.btn_search_select) {
                ReactingLogSender.send("", getDisplayMall().getSiteNo(), "", "", "", "", "", "", String.format("\ub300\ud654\ubc29_\uac80\uc0c9|\uac80\uc0c9\ucc3d|\uac80\uc0c9_\ud074\ub9ad|%s", inputEdit.getText().toString()));
                // The keyword is searched with the same trimming and toast rules as the IME search
                // action.
                searchKeyword(inputEdit.getText().toString());
                ReactingLogSender.send("", getDisplayMall().getSiteNo(), "", "", "", "", "", "", String.format("\ub300\ud654\ubc29_\uac80\uc0c9|\uac80\uc0c9\ucc3d|\uac80\uc0c9_\ud074\ub9ad|%s", inputEdit.getText().toString()));
            } else if (view.getId() == ViewIds2.friend_report) {
                // 친구, 그룹, 개인일때 신고 클릭
                setInputMode(1);
                KeyboardUtils.hide(SsgApplication.sActivityContext);
                ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "", "\uce5c\uad6c_\ub300\ud654\ubc29|\ud5e4\ub354|\uc2e0\uace0\ud558\uae30");
                // The report screen opens 200 ms after the keyboard hide request, with the channel
                // info and partner id as arguments.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Bundle b = new Bundle();
                        b.putParcelable(TalkChatSettingFragment.GROUP_CHANNEL, channelInfo);
                        b.putString(TalkChatSettingFragment.TALK_ID, partnerUser.getUserId());
                        TalkScreenNavigator.talkChatReportFragment(getActivity(), b, TalkChatFragment.this);
                    }
                }, 200L);

            } else if (view.getId() == ViewIds2.friend_restore) {
                ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "", "\uce5c\uad6c_\ub300\ud654\ubc29|\ud5e4\ub354|\ucc28\ub2e8\ud574\uc81c");
                // 친구 및 그룹멤버 차단해제 클릭
                if (groupChannel.getCustomType().equals("seller")) {
                    TalkBlockHelper.blockUpdate(this, view, sellerContact, partnerUser, false, this);
                } else {
                    TalkBlockHelper.blockUpdate(this, view, partnerContact, false, this);
                }
            } else if (view.getId() == ViewIds2.nonfriend_block) {
                // 비친구 차단 및 차단해제 클릭
                if (!partnerBlocked) {
                    ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "", "\uce5c\uad6c_\ub300\ud654\ubc29|\ud5e4\ub354|\ucc28\ub2e8");
                } else {
                    ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "", "\uce5c\uad6c_\ub300\ud654\ubc29|\ud5e4\ub354|\ucc28\ub2e8\ud574\uc81c");
                }

                if (groupChannel.getCustomType().equals("seller")) {
                    // Seller rooms toggle on the cached partnerBlocked flag.
                    TalkBlockHelper.blockUpdate(this, view, sellerContact, partnerUser, !partnerBlocked, this);
                } else {
                    // For non-seller partners, the contact's own block flags (blocked or blocked
                    // talk) decide the toggle when a contact exists. Otherwise the cached
                    // partnerBlocked value is inverted.
                    TalkBlockHelper.blockUpdate(this, partnerContact, partnerUser, partnerContact == null ? !partnerBlocked : !(partnerContact.isBlocked() || partnerContact.isBlockedTalk()), this);
                }
            } else if (view.getId() == ViewIds2.nonfriend_add) {
                // 비친구 친구 추가 클릭
                ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "", "\uce5c\uad6c_\ub300\ud654\ubc29|\ud5e4\ub354|\uce5c\uad6c\ucd94\uac00_\ud074\ub9ad");
                addContact(partnerContact);
            } else if (view.getId() == ViewIds2.btn_setting) {
                if (groupChannel == null) {
                    return;
                }

                // Settings get the channel info and, in seller rooms, the seller contact; emoticon
                // preview, panels and keyboard close before the screen opens.
                KeyboardUtils.hide(SsgApplication.sActivityContext);
                Bundle b = new Bundle();

                if (channelInfo != null) {
                    b.putParcelable(TalkChatSettingFragment.GROUP_CHANNEL, channelInfo);
                }

                if (groupChannel != null && groupChannel.getCustomType() != null) {
                    if (groupChannel.getCustomType().equals("seller")) {
                        b.putParcelable(TalkChatSettingFragment.SELLER, sellerContact);

                    }
                    // 설정 클릭
                    ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "", "\uce5c\uad6c_\ub300\ud654\ubc29|\ud5e4\ub354|\uc124\uc815_\ud074\ub9ad");
                    hideEmotiPreview();
                    hideKeyboardAndPanels(true);

                    TalkScreenNavigator.talkChatSettingFragment(getActivity(), b);
                }
            } else if (view.getId() == ViewIds2.input_message) {

                // Tapping the field closes every panel; the more button is reset only outside
                // keypad mode, so it keeps its rotated close state while the keypad is up.
                keyboardLayout.hideAll();
                resetEmotiButton();
                if (!keypadVisible) {
                    resetVasButton();
                }

            } else if (view.getId() == ViewIds2.txt_share_cart_title) {
                ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "\uce5c\uad6c_\ub300\ud654\ubc29|\ud5e4\ub354|\ud568\uaed8\uc7a5\ubcf4\uae30_\uc7a5\ubc14\uad6c\ub2c8_\ud074\ub9ad");
                // The cart-share room's channel data is taken as the share id of the shared cart page.
                String displayMallUrl = AppConfig.getInstance().getGnbSharedBasketUrl(groupChannel.getData());
                WebLauncher.get().loadUrl(displayMallUrl);
            }
        }
    }

    @Override
    public void onClose() {
        // Keyboard and panels close before the base class closes the screen.
        hideKeyboardAndPanels(true);
        super.onClose();
    }

    /**
     * Applies a loaded or parsed result according to its mode. A null result is ignored, and so is
     * any result when the adapter is missing and the fragment is detached.
     */
    @Override
    public void onComplete(Object result, int type) {
        if (result == null) {
            return;
        }

        if (chatAdapter == null && !isAdded()) {
            return;
        }

        List<ChatMessageItem> chatMessageItemList = new ArrayList<>();
        switch (type) {
            // First page: the items are inserted and the list jumps to the newest one; an empty
            // page changes nothing.
            case 1:
                ArrayList<ChatMessageItem> cursorChatMessageItems = (ArrayList) result;

                if (cursorChatMessageItems.size() == 0) {
                    break;
                }

                // Insert messages to the message adapter.
                chatAdapter.insertMessages(cursorChatMessageItems);

                chatAdapter.notifyDataSetChanged();
                if (chatAdapter.getItemCount() > 0)
                    recyclerView.scrollToPosition(chatAdapter.getItemCount() - 1);

                break;

            case 0:
                // An older page clears the loading flag so scrolling can ask for the next one, and
                // is prepended without moving the scroll position from here.
                loadingPrevious = false;
                ArrayList<ChatMessageItem> prevChatMessageItems = (ArrayList) result;

                // Insert messages to the message adapter.
                chatAdapter.insertPrevMessages(prevChatMessageItems);

                break;

            case 2:
                ArrayList<ChatMessageItem> latestChatMessageItems = (ArrayList) result;
                if (latestChatMessageItems.size() == 0) {
                    break;
                }

                // Remember the last item to restore the scroll position.
                ChatMessageItem lastItem = chatAdapter.getLastItem();
                // Insert messages to the message adapter.
                chatAdapter.insertMessages(latestChatMessageItems);

                chatAdapter.notifyDataSetChanged();
                if (lastItem != null)
                    recyclerView.scrollToPosition(chatAdapter.getItemPosition(lastItem));

                break;

            case 3:
                ArrayList<ChatMessageItem> updateChatMessageItems = (ArrayList) result;
                List<com.sendbird.android.Member> members = groupChannel.getMembers();

                // The lone-room toast needs more than one member, every member other than me with
                // an id starting with "T", and no message in the list from another sender. With
                // members me and T1 and only my own messages, the toast shows.
                if (members.size() > 1) {
                    boolean leaveAll = true;
                    for (int i = 0; i < members.size(); i++) {
                        if (!TextUtils.equals(members.get(i).getUserId(), TalkManager.getInstance().getUserId()) && !members.get(i).getUserId().startsWith("T")) {
                            leaveAll = false;
                        }
                    }
                    if (leaveAll) {
                        ArrayList<ChatMessageItem> items = chatAdapter.getMessageItems();
                        for (int i = 0; i < items.size(); i++) {
                            BaseMessage baseMessage = items.get(i).getBaseMessage();
                            if (baseMessage != null && baseMessage instanceof UserMessage) {
                                if (!TextUtils.equals(((UserMessage) baseMessage).getSender().getUserId(), TalkManager.getInstance().getUserId())) {
                                    leaveAll = false;
                                    break;
                                }
                            }
                        }
                    }
                    if (leaveAll) {
                        ToastManager.getInstance().showToast(SsgApplication.sActivityContext, getString(StringResourceIds.talk_message_alone), 3000L);
                    }
                }

                // Insert messages to the message adapter.
                chatAdapter.insertMessages(updateChatMessageItems);

                // Composed items are shown at once and the list jumps to the end before any of
                // them is sent.
                chatAdapter.notifyDataSetChanged();
                recyclerView.scrollToPosition(chatAdapter.getItemCount() - 1);

                Queue<ChatMessageItem> queue;

                // The queue's capacity equals the batch size, so every non-media item of the batch
                // fits.
                queue = new LinkedBlockingQueue<>(updateChatMessageItems.size());

                // Media items are sent after their upload finishes.
                for (ChatMessageItem item : updateChatMessageItems) {
                    if (!item.getCustomType().equals("image") && !item.getCustomType().equals("video")) {
                        queue.add(item);
                    }
                }

                sendQueuedMessages(queue);

                break;

            case 4:

                // A single item: all items are sorted by status with MessageStatusComparator,
                // whose stable sort keeps equal statuses in their order; product messages are
                // reported by TalkNetUtil.onSendTracking.
                ChatMessageItem chatItem = (ChatMessageItem) result;

                Collections.sort(chatAdapter.getMessageItems(), new MessageStatusComparator());
                chatAdapter.notifyDataSetChanged();

                if (chatItem.getCustomType().equals("product") && chatItem.getData() != null) {
                    TalkNetUtil.onSendTracking(chatItem.getData());
                }

                if (chatAdapter.getItemCount() > 0)
                    layoutManager.scrollToPositionWithOffset(chatAdapter.getItemCount() - 1, -DisplayUtils.getDisplayHeight(SsgApplication.sActivityContext));

                break;

            case 5:

                // A received message is inserted; while the jump button is visible it gets the
                // new-message label instead of scrolling, otherwise the label is cleared and the
                // list scrolls smoothly to the end.
                ChatMessageItem client = (ChatMessageItem) result;
                // Insert messages to the message adapter.
                chatAdapter.insertMessage(client);

                chatAdapter.notifyDataSetChanged();

                if (btnDown.getVisibility() == View.VISIBLE) {
                    TextView textView = (TextView) btnDown.getChildAt(0);
                    textView.setText(StringResourceIds.talk_chat_new_message);
                } else {
                    TextView textView = (TextView) btnDown.getChildAt(0);
                    textView.setText("");
                    recyclerView.smoothScrollToPosition(chatAdapter.getItemCount());
                }

                // Observers of EventNotifier get a "CHANGE" bundle with the updated channel.
                Bundle b = new Bundle();
                b.putString(EventNotifier.TYPE, "CHANGE");
                b.putParcelable(EventNotifier.DATA, new SsgGroupChannel(groupChannel));
                EventNotifier.getInstance().notifyObservers(b);

                break;

            case 6:
                // An empty local result still adds a date divider through the adapter.
                chatAdapter.addDateDividerData();
                break;

            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Every cleanup step runs inside one try: an exception skips the steps after it, but
        // super.onDestroy still runs.
        try {
            Fragment mainFragment = TalkScreenNavigator.getFragmentByTag(SsgApplication.sActivityContext.getSupportFragmentManager(), TalkScreenNavigator.FRAGMENT_TAG_TALK_MAIN);
            if (mainFragment != null) {
                String[] tags = TalkScreenNavigator.getFragmentTags();
                // Walks the tag stack downward from the entry below the top; at the first tag that
                // is not a talk fragment, the fragment one above it gets full dim if it is a
                // TalkSwipeBaseFragment. When this fragment's own tag is the main tag, the walk
                // stops at once.
                for (int i = tags.length - 2; i >= 0; i--) {
                    String tag = tags[i];
                    if (TextUtils.equals(getTag() != null ? getTag() : "", TalkScreenNavigator.FRAGMENT_TAG_TALK_MAIN)) {
                        break;
                    }
                    if (!TalkScreenNavigator.isTalkFragmentByTag(tag)) {
                        Fragment parentFragment = TalkScreenNavigator.getFragmentByTag(SsgApplication.sActivityContext.getSupportFragmentManager(), tags[i + 1]);
                        if (parentFragment instanceof TalkSwipeBaseFragment) {
                            ((TalkSwipeBaseFragment) parentFragment).setDimLayoutVisibleFullDim();
                        }
                        break;
                    }
                }
            }

            // Same key as registerChannelHandler, so this room's live events stop here.
            SendBird.removeChannelHandler(TalkChatFragment.class.getSimpleName());

            // Observers get a final "CHANGE" for this channel's info as the room closes.
            Bundle b = new Bundle();
            b.putString(EventNotifier.TYPE, "CHANGE");
            b.putParcelable(EventNotifier.DATA, channelInfo);
            EventNotifier.getInstance().notifyObservers(b);

            //동일 방 삭제 이벤트 호출
            TalkMessageEvent event = new TalkMessageEvent(groupChannel);
            TalkMessageManager.getInstance().removeMessage(event);

            if (getActivity() != null) {
                LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(networkReceiver);
            }

            // Uploads still running are cancelled so their callbacks do not send from a closed
            // room.
            if (chatAdapter != null) {
                ArrayList<ChatMessageItem> items = chatAdapter.getMessageItems();

                for (ChatMessageItem item : items) {
                    AsyncTask asyncTask = item.getAsyncTask();
                    if (asyncTask != null) {
                        asyncTask.cancel(true);
                    }
                }
            }

            SyncObservable.getInstance().deleteObserver(this);

            // Upload image cache files are cleared through ImageUploadUtils.
            ImageUploadUtils.clearUploadImageCache(getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    public final void checkStorage() {

        // Below 300 MiB of free internal storage a storage alert is shown but the screen still
        // opens (StorageChecker holds that check for the talk screens).
        StorageChecker.checkMemorySize(getContext());
    }

    /**
     * Closes every panel and restores both panel buttons; the soft keyboard is hidden only when
     * asked.
     */
    public final void hideKeyboardAndPanels(boolean isKeyboard) {
        if (isKeyboard) {
            KeyboardUtils.hide(SsgApplication.sActivityContext);
        }
        keyboardLayout.hideAll();
        resetEmotiButton();
        resetVasButton();
    }

    /**
     * Shows the preview layer with send enabled and stores the picked emoticon. Type "0" loads a
     * bundled drawable by name; other types load from the file path.
     */
    @Override
    public void onEmojiClick(EmotiHistory emoti) {
        emojiLayer.setVisibility(View.VISIBLE);
        sendButton.setVisibility(View.VISIBLE);
        searchButton.setVisibility(View.GONE);
        searchSelectButton.setVisibility(View.GONE);
        emotiHistory = emoti;
        final SimpleDraweeView preview = emojiLayer.findViewById(ViewIds2.preview_emoji);
        GenericDraweeHierarchy hierarchy = preview.getHierarchy();
        hierarchy.setPlaceholderImage(DrawableIds2.transparent);
        preview.setActualImageResource(DrawableIds2.transparent);

        String type = emoti.getType();
        if (type.equals("0")) {
            // getIdentifier returns 0 when no drawable of that name exists.
            FrescoImageLoader.loadImage(preview, context.getResources().getIdentifier(emoti.getImageName(), "drawable", context.getPackageName()), ScalingUtils.ScaleType.FIT_CENTER);
        } else {
            // Type "10" loads its URL as is; other remote types replace every "png" in the URL
            // with "webp", so ".../a.png" becomes ".../a.webp".
            boolean isAnimation = TextUtils.equals(type, "10");
            String url = emoti.getFilePath();
            FrescoImageLoader.loadImage(new ImageLoadTag(getClass(), "instantiateItem"), 600, preview, isAnimation ? url : url.replace("png", "webp"), null, new DefaultImageLoadCallback(new DefaultImageLoadCallback.ImageSetListener() {
                @Override
                public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
                    // The size of the loaded image is written back into emotiHistory as strings
                    // and goes into the sticker message data.
                    if (imageInfo != null) {
                        emotiHistory.setHeight(imageInfo.getHeight() + "");
                        emotiHistory.setWidth(imageInfo.getWidth() + "");
                    }
                }
            }, false));
        }


        preview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the preview starts or stops the animation; static images have no
                // animatable and ignore taps.
                Animatable animatable = preview.getController().getAnimatable();
                if (animatable != null) {
                    if (animatable.isRunning()) {
                        animatable.stop();
                    } else {
                        animatable.start();
                    }
                }
            }
        });
        ImageView closePreview = emojiLayer.findViewById(ViewIds2.btn_preview_emoji);
        closePreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideEmotiPreview();
            }
        });
    }


    /**
     * Closes the preview and picks send or search from the raw text length, so text of spaces only
     * still shows send here.
     */
    public final void hideEmotiPreview() {
        emojiLayer.setVisibility(View.GONE);
        if (inputEdit.getText().length() > 0) {
            searchButton.setVisibility(View.GONE);
            searchSelectButton.setVisibility(View.GONE);
            sendButton.setVisibility(View.VISIBLE);
        } else {
            searchButton.setVisibility(View.VISIBLE);
            searchSelectButton.setVisibility(View.GONE);
            sendButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onHiddenKeyboard() {

        // Keyboard callbacks can come after detach and are then ignored.
        if (!isAdded()) {
            return;
        }

        // Hiding the keyboard also ends keypad mode and restores the normal input look; the bottom
        // flag is set when the last item is visible.
        removeRecKeypad();
        resetInputView();
        if (chatAdapter != null && layoutManager != null) {
            if (layoutManager.findLastVisibleItemPosition() == chatAdapter.getItemCount() - 1) {
                scrollAtBottom = true;
            }
        }
    }

    @Override
    public void onKeywordClick(TextView textView) {
        // A picked keyword clears the field, returns to mode 0 and hides the keyboard.
        inputEdit.setText("");
        setInputMode(0);
        KeyboardUtils.hide(getActivity());
    }

    @Override
    public void onKeywordMove(TextView textView) {
        if (textView != null && inputLayout != null) {
            // Copying the keyword into the field fires the text watcher, which in keypad mode
            // refreshes the auto-keyword list.
            inputEdit.setText(textView.getText().toString());
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Focus and keyboard are dropped when the screen pauses.
        if (getActivity() != null && inputEdit != null) {
            inputEdit.clearFocus();
            KeyboardUtils.hide(getActivity(), inputEdit);
        }
    }

    public void onResend(ChatMessageItem chatMessageItem) {
        ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "", "\uce5c\uad6c_\ub300\ud654\ubc29|\ub300\ud654_\ubaa9\ub85d|\uc7ac\uc2dc\ub3c4_\ud074\ub9ad");
        // Media items are uploaded again from their stored URL; all other types are sent directly.
        if (chatMessageItem.getCustomType().equals("image")) {
            uploadImage(chatMessageItem);
        } else if (chatMessageItem.getCustomType().equals("video")) {
            uploadVideo(chatMessageItem);
        } else {
            sendMessage(chatMessageItem);
        }
    }

    @Override
    public void onResumeFragment() {
        super.onResumeFragment();
        SsgApplication.sActivityContext.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The channel is refreshed from the server and checked by checkInvalidChannel, unless the
        // view is gone by the time the reply arrives.
        groupChannel.refresh(new GroupChannel.GroupChannelRefreshHandler() {
            @Override
            public void onResult(SendBirdException e) {
                if (getView() == null)
                    return;

                checkInvalidChannel(groupChannel, e);
            }
        });
        markChannelRead();
        // Focus returns to the field 200 ms later, only when this fragment is on top.
        if (FragmentManagerUtils.getTopFragment(SsgApplication.sActivityContext) instanceof TalkChatFragment) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    inputEdit.requestFocus();
                }
            }, 200L);

        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onShownKeyboard() {
        if (!isAdded()) {
            return;
        }

        // When the last item was fully visible as scrolling stopped, the list stays pinned to the
        // newest message as the keyboard shrinks it; the flag is then cleared until scrolling next
        // stops.
        if (chatAdapter != null && layoutManager != null) {
            if (scrollAtBottom && chatAdapter.getItemCount() > 0)
                layoutManager.scrollToPositionWithOffset(chatAdapter.getItemCount() - 1, -DisplayUtils.getDisplayHeight(SsgApplication.sActivityContext));

            scrollAtBottom = false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts from onStart to onStop, so @EventTag methods such as receiveClipList
        // only run while the fragment is started.
        RxEventBus.get().register(this, EventRegistry2.getRegistClass(this, TalkChatFragment.class));
    }

    @Override
    public void onStop() {
        super.onStop();
        RxEventBus.get().unRegister(this, EventRegistry2.getRegistClass(this, TalkChatFragment.class));
    }

    @Override
    public void onVasClick(View view) {

        // Every feature except search closes keyboard and panels first; search switches to keypad
        // mode instead.
        if (view.getId() != ViewIds2.vas_search) {
            hideKeyboardAndPanels(true);
        }

        if (view.getId() == ViewIds2.vas_photo) {

            Bundle b = new Bundle();
            b.putSerializable("check_mode", AlbumOptions.CheckMode.MULTIPLE_IMAGES);
            b.putBoolean("image_enable", true);
            b.putBoolean("video_enable", false);
            // 사진 클릭
            ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "", "\uce5c\uad6c_\ub300\ud654\ubc29|VAS|\uc0ac\uc9c4_\ud074\ub9ad");
            TalkScreenNavigator.albumMultiCheckFragment(getActivity(), b, new AlbumResultCallback() {
                @Override
                public void onAlbumResult(ArrayList<ImageEntry> results) {
                    // Each picked image is sent as its own message, in the order the picker
                    // returns them.
                    if (results.size() > 0) {
                        for (ImageEntry imageEntry : results) {
                            sendImageUri(Uri.fromFile(new File(imageEntry.path)));
                        }
                    }
                }
            });
        } else if (view.getId() == ViewIds2.vas_video) {

            Bundle b = new Bundle();
            // The video picker works in single-pick mode with images off, unlike the multi-image
            // photo picker.
            b.putSerializable("check_mode", AlbumOptions.CheckMode.SINGLE_IMAGE);
            b.putBoolean("image_enable", false);
            b.putBoolean("video_enable", true);
            // 동영상 클릭
            ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "", "\uce5c\uad6c_\ub300\ud654\ubc29|VAS|\ub3d9\uc601\uc0c1_\ud074\ub9ad");
            TalkScreenNavigator.albumMultiCheckFragment(getActivity(), b, new AlbumResultCallback() {
                @Override
                public void onAlbumResult(ArrayList<ImageEntry> results) {
                    if (results.size() > 0) {
                        for (ImageEntry imageEntry : results) {
                            sendVideoUri(Uri.fromFile(new File(imageEntry.path)));
                        }
                    }
                }
            });

        } else if (view.getId() == ViewIds2.vas_camera) {
            // 카메라 클릭
            ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "", "\uce5c\uad6c_\ub300\ud654\ubc29|VAS|\uce74\uba54\ub77c_\ud074\ub9ad");
            // The two dialog entries, photo then video, map to onCameraChoice's 0 and 1.
            new CustomAlertDialog.Builder(getContext()).setItems(new String[]{getString(StringResourceIds.talk_chat_shot_photo), getString(StringResourceIds.talk_chat_shot_video)}, (dialog, which) -> {
                onCameraChoice(dialog, which);
            }).setNegativeButton(StringResourceIds.cancel).show();
        } else if (view.getId() == ViewIds2.vas_gift) {
            // 선물하기 클릭
            ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "", "\uce5c\uad6c_\ub300\ud654\ubc29|VAS|\uc120\ubb3c\ud558\uae30_\ud074\ub9ad");
            WebLauncher.get().loadUrl(AppConfig.getInstance().getGiftWebUrl());
        } else if (view.getId() == ViewIds2.vas_cart) {
            // 장바구니 클릭
            ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "", "\uce5c\uad6c_\ub300\ud654\ubc29|VAS|\uc7a5\ubc14\uad6c\ub2c8_\ud074\ub9ad");
            TalkScreenNavigator.talkCartFragment(SsgApplication.sActivityContext, new TalkVasBaseSubFragment.VasResultCallback() {
                @Override
                public void onVasResult(ArrayList<ItemUnit> itemUnits) {
                    // Products picked from the cart become a product message with a fixed
                    // bracketed label.
                    createMessageItem("product", String.format(labelFormat, "\uc0c1\ud488 \uacf5\uc720"), Message.setProductMessageData(getContext(), groupChannel.getCustomType(), getString(StringResourceIds.talk_chat_share_prd), itemUnits));
                }
            });

        } else if (view.getId() == ViewIds2.vas_search) {
            // 검색 클릭
            ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "", "\uce5c\uad6c_\ub300\ud654\ubc29|VAS|\uc0c1\ud488_\uac80\uc0c9_\ud074\ub9ad");
            setInputMode(4);

        } else if (view.getId() == ViewIds2.vas_search2) {
            Bundle b = new Bundle();
            // Seller product search receives the seller contact under "seller_info".
            b.putParcelable("seller_info", sellerContact);
            // 검색 클릭
            ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "", "\uce5c\uad6c_\ub300\ud654\ubc29|VAS|\ub9e4\uc7a5\uc0c1\ud488_\uac80\uc0c9_\ud074\ub9ad");
            TalkScreenNavigator.talkChatSellerSearchFragment(getActivity(), b, new TalkSellerPrdSearchFragment.SellerPrdResultCallback() {
                @Override
                public void onSellerPrdResult(ArrayList<ItemUnit> itemUnits) {
                    createMessageItem("product", String.format(labelFormat, "\uc0c1\ud488 \uacf5\uc720"), Message.setProductMessageData(getContext(), groupChannel.getCustomType(), getString(StringResourceIds.talk_chat_share_prd), itemUnits));
                }
            });

        } else if (view.getId() == ViewIds2.vas_myclip) {
            // myClip 클릭
            ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "", "\uce5c\uad6c_\ub300\ud654\ubc29|VAS|MY\ud074\ub9bd_\ud074\ub9ad");
            TalkScreenNavigator.talkMyClipFragment(SsgApplication.sActivityContext, new TalkVasBaseSubFragment.VasResultCallback() {
                @Override
                public void onVasResult(ArrayList<ItemUnit> itemUnits) {
                    createMessageItem("product", String.format(labelFormat, "\uc0c1\ud488 \uacf5\uc720"), Message.setProductMessageData(getContext(), groupChannel.getCustomType(), getString(StringResourceIds.talk_chat_share_prd), itemUnits));
                }
            });

        } else if (view.getId() == ViewIds2.vas_history) {
            // 최근본상품 클릭
            ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "", "\uce5c\uad6c_\ub300\ud654\ubc29|VAS|\ucd5c\uadfc\ubcf8\uc0c1\ud488_\ud074\ub9ad");
            TalkScreenNavigator.talkHistoryFragment(SsgApplication.sActivityContext, new TalkVasBaseSubFragment.VasResultCallback() {
                @Override
                public void onVasResult(ArrayList<ItemUnit> itemUnits) {
                    createMessageItem("product", String.format(labelFormat, "\uc0c1\ud488 \uacf5\uc720"), Message.setProductMessageData(getContext(), groupChannel.getCustomType(), getString(StringResourceIds.talk_chat_share_prd), itemUnits));
                }
            });

        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // context is stored first because markChannelRead and other local-database calls use it
        // during this method.
        context = getContext();
        setListViewIsTop(true);
        super.onViewCreated(view, savedInstanceState);

        checkStorage();

        // Without a "channel_info" argument groupChannel stays unset.
        channelInfo = (SsgGroupChannel) getArgumentBundle().getParcelable("channel_info");
        if (channelInfo != null) {
            groupChannel = channelInfo.getGroupChannel();
        }
        sellerContact = (ContactData) getArgumentBundle().getParcelable("seller_info");

        // The room is marked read before the views exist; initView then builds them.
        markChannelRead();

        initView(view);
        KeyboardUtils.hide(getActivity());

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("kr.co.ssgbase.ssgtalk.intent.CHATROOM_CHANGED_NETWORK");
        // The receiver and the SyncObservable registration are both undone in onDestroy.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(networkReceiver, intentFilter);
        SyncObservable.getInstance().addObserver(this);

        // 푸시 설정 업데이트 api 데이터 전달 ( 기존 푸시 설정과 유지 )
        AccountDefaultInfoData accountDefaultInfoData = TalkManager.getInstance().getMyProfile();
        // The push setting update reuses the current pushed flag and only runs with a profile and
        // a non-empty old FCM token.
        if (accountDefaultInfoData != null && !TextUtils.isEmpty(PushNotificationManager.getInstance().getOldFcmToken())) {
            TalkManager.requestPushSettingUpdate(accountDefaultInfoData.getPushed());
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    public final void resetInputState() {
        // Restores the normal input look, then closes any panel.
        resetInputView();
        keyboardLayout.hideAll();
    }

    /**
     * Opens the order web view; when an order item is picked, its order number and sequence are
     * sent, and a non-empty reply becomes a "userSelectedOrdNoOrdItemList" message labelled with
     * that order number.
     */
    @Override
    public void sendOrederdBuy(String serverUrl, String title) {
        Bundle b = new Bundle();
        b.putString("CSBOTHEADER", serverUrl);
        b.putBoolean("ISFLICKING", true);
        b.putString("HEADERTITLECSBOT", title);
        b.putBoolean("ISCLOSE", false);

        TalkScreenNavigator.talkHeaderWebViewFragment(SsgApplication.sActivityContext, b, new OrderItemsClickListener() {
            @Override
            public void onClickOrderItems(@Nullable CSOrderProductItemData data) {

                ReqCsbotClickOrderItems reqCsbotClickOrderItems = new ReqCsbotClickOrderItems(TalkRequestFactory.genCSBotOrderAddBody(TalkManager.getInstance().getMbrIdText(), data.getOrdNo(), data.getOrdSeq()));

                reqCsbotClickOrderItems.send(new BaseNetRequest.ViewSiteParam(getDisplayMall().getSiteNo()), new ResultCallback.ResultCallbackWrapper<BaseNetRequest, IResult>(new ResultCallback.EmptyResultCallback<BaseNetRequest, IResult>()) {
                    @Override
                    public void onResultSuccess(boolean isCacheResult, BaseNetRequest request, IResult result) {
                        super.onResultSuccess(isCacheResult, request, result);

                        if (getActivity() == null) {
                            return;
                        }
                        if (result != null) {
                            CSBotOrderItemsResult csBotOrderUrlResult = (CSBotOrderItemsResult) result;

                            // An empty item list sends nothing.
                            if (csBotOrderUrlResult.getData().size() > 0) {

                                String label = context.getString(StringResourceIds.talk_chat_seller_order_pick, data.getOrdNo());
                                createMessageItem("userSelectedOrdNoOrdItemList", label,
                                        Message.setSellerOrderPickMessageData(label, csBotOrderUrlResult.getData()));
                            }
                        }
                    }
                });

            }
            @Override
            public void onPageClose() {

            }
        }, null, null);
    }

    /**
     * Returns the input to its normal look: keypad mode off, emoji button back, black text, the
     * seller or normal hint, and the more button unrotated. Search shows only when send was
     * hidden.
     */
    public final void resetInputView() {
        keypadVisible = false;
        inputEdit.requestFocus();
        emojiButton.setVisibility(View.VISIBLE);
        emojiButton.setImageResource(DrawableIds2.a_ssgtalk_chat_emoti);
        ViewAccessibilityHelper.setContentDescription(emojiButton, StringResourceIds.accessibility_ssgtalk_chatroom_vas_emoticon_open);
        if (sendButton.getVisibility() != View.VISIBLE) {
            searchButton.setVisibility(View.VISIBLE);
            searchSelectButton.setVisibility(View.GONE);
        }
        inputEdit.setTextColor(Color.parseColor("#222222"));
        inputEdit.setHint(getString(groupChannel.getCustomType() != null && groupChannel.getCustomType().equals("seller") ? StringResourceIds.talk_input_hint_for_seller : StringResourceIds.talk_input_hint));
        moreButton.animate().rotation(0).start();
        ViewAccessibilityHelper.setContentDescription(moreButton, StringResourceIds.accessibility_ssgtalk_chatroom_vas_open);
        // While the emoticon panel is showing with a preview open, send stays visible so the
        // sticker can still go out.
        if (keyboardLayout.isShowing(emotiLayout)) {
            resetEmotiButton();
            if (emojiLayer.getVisibility() == View.VISIBLE) {
                searchButton.setVisibility(View.GONE);
                searchSelectButton.setVisibility(View.GONE);
                sendButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Looks up the three dots each call, then shows and animates them while any member is typing
     * and hides and stops them when none is.
     */
    public final void updateTypingIndicator(LinearLayout typingIndicator) {

        typingDots = new ImageView[3];
        typingDots[0] = typingIndicator.findViewById(ViewIds2.typing1);
        typingDots[1] = typingIndicator.findViewById(ViewIds2.typing2);
        typingDots[2] = typingIndicator.findViewById(ViewIds2.typing3);

        List<com.sendbird.android.Member> members = groupChannel.getTypingMembers();

        List<String> nicknames = new ArrayList<>();
        for (User user : members) {
            nicknames.add(user.getNickname());
        }

        if (members.size() > 0) {
            indicatorLayout.setVisibility(View.VISIBLE);
            startTypingAnim();
        } else {
            indicatorLayout.setVisibility(View.GONE);
            stopTypingAnim();
        }
    }

    @Override
    public void reSend(ChatMessageItem chatMessageData) {
        onResend(chatMessageData);
    }

    /**
     * Lets the user resend or delete a failed item; nothing happens while detached.
     */
    @Override
    public void reSendOrCancelMessage(ChatMessageItem chatMessageData) {

        if (getContext() == null) {
            return;
        }

        new CustomAlertDialog.Builder(getContext()).setItems(new String[]{getString(StringResourceIds.talk_message_resend), getString(StringResourceIds.talk_message_delete)}, (dialog, which) -> {
            onResendChoice(chatMessageData, dialog, which);
        }).setNegativeButton(StringResourceIds.cancel).show();

    }

    @EventTag(eventTag = "UPDATE_MY_CLIP_LIST")
    public void receiveClipList() {

        // A clip-list update redraws every row.
        if (chatAdapter != null) {
            chatAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Reuses this fragment for another room's bundle. A different URL resets paging, clears the
     * list and runs loadInit(1), whose new cursor passes loadMessage's duplicate check; the same
     * URL just swaps the channel object and loads the latest message.
     */
    public void refreshChatRoom(Bundle b) {
        FragmentManagerUtils.remove(getActivity(), TalkChatSettingFragment.class.getName());
        removeRecKeypad();

        checkStorage();

        channelInfo = (SsgGroupChannel) b.getParcelable("channel_info");

        if (chatAdapter != null) {
            chatAdapter.setSellerData(sellerContact);
        }

        if (channelInfo != null) {
            GroupChannel channel = channelInfo.getGroupChannel();

            // groupChannel must already be set here, because its URL is compared with the new one.
            if (!TextUtils.equals(channel.getUrl(), groupChannel.getUrl())) {
                sellerStatusLayout.setVisibility(View.GONE);

                loadingPrevious = false;
                localOnly = false;
                chatAdapter.clear();

                groupChannel = channel;
                btnDown.setVisibility(View.GONE);

                loadInit(1);

            } else {
                groupChannel = channel;
                load(2);
            }

            // Open seller info is closed after the switch.
            if (sellerChatLayout.getVisibility() == View.VISIBLE && sellerChatLayout.isOpen()) {
                sellerChatLayout.closeSellerInfo();
            }
        }
    }

    @Override
    public void setUploadProgress(TalkDownloadProgressView progressView, ChatBaseViewHolder holder, ChatMessageItem item) {
        // Cancel and retake both stop the upload task and mark the item failed; with no task
        // stored, nothing changes.
        progressView.setOnStateListener(new TalkDownloadProgressView.StateListener() {
            @Override
            public void onCancel() {
                AsyncTask asyncTask = item.getAsyncTask();
                if (asyncTask != null) {
                    asyncTask.cancel(true);
                    item.setStatus(1);
                    holder.showUploadProgress(1, holder);
                    chatAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onRetake() {
                AsyncTask asyncTask = item.getAsyncTask();
                if (asyncTask != null) {
                    asyncTask.cancel(true);
                    item.setStatus(1);
                    holder.showUploadProgress(1, holder);
                    chatAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Forwards the typed text to the keypad child, if attached.
     */
    public final void showAutoKeyword(String keyword) {
        Fragment f = TalkScreenNavigator.getFragmentByTag(getChildFragmentManager(), TalkScreenNavigator.FRAGMENT_TAG_TALK_RECOMMEND_KEYPAD);
        if (f != null) {
            ((TalkChatRecKeypadFragment) f).showAutoKeyword(keyword);
        }
    }

    /**
     * Decides the block bar, non-friend bar and input state. "ssgTeam", "me", "default" and
     * "group" rooms hide both bars and disable input; two-member and seller rooms are judged by
     * the partner's contact; other rooms hide both bars and enable input.
     */
    public final void updateChatHeader() {
        if (groupChannel.getCustomType().equals("ssgTeam") || groupChannel.getCustomType().equals("me") || groupChannel.getCustomType().equals("default") || groupChannel.getCustomType().equals("group")) {
            blockLayout.setVisibility(View.GONE);
            nonfriendLayout.setVisibility(View.GONE);
            setInputEnabled(false);
        } else {
            ContactData myProfile = TalkManager.getInstance().getMyProfile();
            if (groupChannel.getMemberCount() == 2 || groupChannel.getCustomType().equals("seller")) {

                if (groupChannel.getCustomType().equals("seller")) {
                    // In seller rooms the partner is the last member whose id starts with "B";
                    // elsewhere it is the last member that is not me.
                    for (User member : groupChannel.getMembers()) {
                        if (member.getUserId().startsWith("B")) {
                            partnerUser = member;
                        }
                    }
                } else {
                    for (User member : groupChannel.getMembers()) {
                        if (!myProfile.getTalkId().equals(member.getUserId())) {
                            partnerUser = member;
                        }
                    }
                }

                // The contact is looked up only when a partner was found.
                if (partnerUser != null && partnerUser.getUserId() != null) {
                    partnerContact = TalkManager.getInstance().getContactDataByTalkId(partnerUser.getUserId());
                }

                if (partnerContact != null) {
                    // Friends and sellers get the block bar with restore and report while blocked;
                    // otherwise both bars are hidden and input is enabled.
                    if (partnerContact.getGroup().equals(ContactData.GROUP.FRIEND) || partnerContact.getGroup().equals(ContactData.GROUP.SELLER)) {
                        if (partnerContact.isBlocked() || partnerContact.isBlockedTalk()) {
                            blockLayout.setVisibility(View.VISIBLE);
                            nonfriendLayout.setVisibility(View.GONE);
                            AddProgressView blockView = blockLayout.findViewById(ViewIds2.friend_restore);
                            blockView.refresh();
                            blockView.setImageResource(DrawableIds2.a_ssgtalk_chat_top_restore_selector);
                            blockLayout.findViewById(ViewIds2.friend_restore).setOnClickListener(this);
                            blockLayout.findViewById(ViewIds2.friend_report).setOnClickListener(this);
                            setInputEnabled(false);
                            ViewAccessibilityHelper.setContentDescription(blockLayout.findViewById(ViewIds2.friend_restore), StringResourceIds.accessibility_ssgtalk_block_off);
                        } else {
                            nonfriendLayout.setVisibility(View.GONE);
                            blockLayout.setVisibility(View.GONE);
                            setInputEnabled(true);
                            ViewAccessibilityHelper.setContentDescription(blockLayout.findViewById(ViewIds2.friend_restore), StringResourceIds.accessibility_ssgtalk_block);
                        }
                    } else if (partnerContact.getGroup().equals(ContactData.GROUP.NOT_FRIEND) || partnerContact.getGroup().equals(ContactData.GROUP.NOT_FRIEND_SELLER) || partnerContact.getGroup().equals(ContactData.GROUP.FRIEND_RECOMMEND) || partnerContact.getGroup().equals(ContactData.GROUP.SELLER_RECOMMEND)) {
                        // Non-friend and recommended contacts only set partnerBlocked and let
                        // updateNonfriendLayout draw; contacts of other groups leave the bars
                        // unchanged.
                        if (partnerContact.isBlockedTalk() || partnerContact.isBlocked()) {
                            partnerBlocked = true;
                        } else {
                            partnerBlocked = false;
                        }
                        updateNonfriendLayout();
                    }
                } else {
                    // With no contact the partner counts as unblocked.
                    partnerBlocked = false;
                    updateNonfriendLayout();
                }
            } else {
                blockLayout.setVisibility(View.GONE);
                nonfriendLayout.setVisibility(View.GONE);
                setInputEnabled(true);
            }
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        // Only SyncObservable notifications rebuild the header.
        if (o instanceof SyncObservable) {
            updateChatHeader();
        }
    }

    /**
     * Loads up to limit rows older than the cursor from the local table and prepends them to
     * result. When result already holds server items, the cursor first moves to its oldest item.
     */
    public final void loadPrevMessages(int limit, final int mode, final ArrayList<ChatMessageItem> result) {

        if (result != null && result.size() > 0) {
            loadCursor = result.get(0).getCreatedAt();
        }

        // Same escaping as loadLatestMessage: single quotes in the URL are doubled.
        String whereClause = " WHERE channelUrl = '" + String.valueOf(groupChannel.getUrl()).replace("'", "''") + "'";
        String orderby = " AND createdAt < " + loadCursor + " ORDER BY createdAt desc limit " + limit + ") a ORDER BY a.createdAt";

        whereClause = whereClause + orderby;

        SSGTalkDataHandler.geList(new SSGDBListener() {
            @Override
            public void onResultSuccess(String key, Object o) {
                // The rows are prepended and the cursor moves to the oldest row, so the next call
                // continues further back.
                ArrayList<ChatMessageItem> chatMessageItems = (ArrayList<ChatMessageItem>) o;
                if (chatMessageItems.size() > 0) {
                    loadCursor = chatMessageItems.get(0).getCreatedAt();
                    result.addAll(0, chatMessageItems);
                }

                if (result.size() <= 0) {
                    onComplete(result, 6);
                } else {
                    // Fewer than a full page means the beginning was reached, so prepend a date divider.
                    if (result.size() < 30) {
                        ChatMessageItem item = new ChatMessageItem("", "", "date");
                        item.setCreatedAt(result.get(0).getCreatedAt());
                        result.add(0, item);
                    }
                    onComplete(result, mode);
                }
            }

            @Override
            public void onResultError(String key, Object o) {

            }

            @Override
            public void onStartLoading() {

            }

            @Override
            public void onFinishLoading() {

            }
        }, new ArrayList<>(), SSGTalkDataHandler.GET_MESSAGE_LIST, whereClause, false, context);
    }

    /**
     * Draws the non-friend bar: hidden for cart-share rooms and for a missing partner or ids
     * starting with "T" or "10_", otherwise with the add button. The block button and input follow
     * partnerBlocked.
     */
    public final void updateNonfriendLayout() {
        if (groupChannel.getCustomType().equals("cartShare")) {
            nonfriendLayout.setVisibility(View.GONE);
        } else {
            nonfriendLayout.setVisibility(View.VISIBLE);
        }
        blockLayout.setVisibility(View.GONE);

        AddProgressView blockView = nonfriendLayout.findViewById(ViewIds2.nonfriend_block);
        blockView.refresh();

        ImageView addView = nonfriendLayout.findViewById(ViewIds2.nonfriend_add);
        if (partnerUser == null || partnerUser.getUserId().startsWith("T") || partnerUser.getUserId().startsWith("10_")) {
            nonfriendLayout.setVisibility(View.GONE);
        } else {
            addView.setVisibility(View.VISIBLE);
            addView.setOnClickListener(this);
        }


        if (partnerBlocked) {
            blockView.setImageResource(DrawableIds2.a_ssgtalk_chat_top_restore_selector);
            ViewAccessibilityHelper.setContentDescription(nonfriendLayout.findViewById(ViewIds2.nonfriend_block), StringResourceIds.accessibility_ssgtalk_block_off);
            setInputEnabled(false);
        } else {
            blockView.setImageResource(DrawableIds2.a_ssgtalk_chat_top_block_selector);
            ViewAccessibilityHelper.setContentDescription(nonfriendLayout.findViewById(ViewIds2.nonfriend_block), StringResourceIds.accessibility_ssgtalk_block);
            setInputEnabled(true);
        }
        blockView.setOnClickListener(this);
        nonfriendLayout.findViewById(ViewIds2.friend_report).setOnClickListener(this);
    }

    /**
     * Only the tag just below the top is checked, so with tags [main, profile, chat] the profile
     * screen is removed. Fewer than two tags do nothing.
     */
    public void removeProfileFragment() {
        String[] tags = TalkScreenNavigator.getFragmentTags();
        if (tags != null && tags.length > 1) {
            for (int i = tags.length - 2; i >= 0; i--) {
                String tag = tags[i];
                // Only the screen directly below this one is checked.
                if (i == tags.length - 2) {
                    String profileTag = TalkScreenNavigator.FRAGMENT_TAG_TALK_PROFILE;
                    if (TextUtils.equals(tag, profileTag)) {
                        FragmentManagerUtils.remove(getActivity(), profileTag);
                    }
                }
            }
        }
    }

    public interface SellerLayoutListener {
        /**
         * Called with true when the seller info panel opens.
         */
        void changeSellerLayout(boolean isOpen);
    }

    // Accessors that the TalkChatFragment$... task and handler classes call, in place of the
    // synthetic accessors the compiler generated when those classes were nested in this one.

    public static GroupChannel getChannel(TalkChatFragment fragment) {
        return fragment.groupChannel;
    }

    public static long getLastTimestamp(TalkChatFragment fragment) {
        return fragment.latestTimestamp;
    }

    /**
     * Lets the loader classes record the timestamp used for the latest-message load.
     */
    public static void setLastTimestamp(TalkChatFragment fragment, long timestamp) {
        fragment.latestTimestamp = timestamp;
    }

    /** The oldest loaded message's time, where the next older page starts. */
    public static void setOldestTimestamp(TalkChatFragment fragment, long timestamp) {
        fragment.loadCursor = timestamp;
    }

    /** A page has arrived: the scroll listener may request the next older page again. */
    public static void clearPendingRequest(TalkChatFragment fragment) {
        fragment.loadingPrevious = false;
    }

    /** Set when the server's history is used up: older pages then come from the local table. */
    public static void setHasMoreMessages(TalkChatFragment fragment, boolean localOnly) {
        fragment.localOnly = localOnly;
    }

    /**
     * Continues a page through the local table with the items gathered so far.
     */
    public static void deliverLoadResult(TalkChatFragment fragment, int limit, int mode, ArrayList<ChatMessageItem> result) {
        fragment.loadPrevMessages(limit, mode, result);
    }

    /**
     * Re-enters sendQueuedMessages, which polls and sends one more item of the queue.
     */
    public static void processSendQueue(TalkChatFragment fragment, Queue<ChatMessageItem> queue) {
        fragment.sendQueuedMessages(queue);
    }

    /**
     * Orders items by ascending status number, so statuses 2, 0, 1 sort to 0, 1, 2.
     */
    public static class MessageStatusComparator implements Comparator<ChatMessageItem> {

        @Override
        public int compare(ChatMessageItem a, ChatMessageItem b) {
            return (a.getStatus() < b.getStatus()) ? -1 : (a.getStatus() == b.getStatus()) ? 0 : 1;
        }
    }
}
