/*
 * Shows one contact's profile card as an animated overlay and wires the card's actions. The
 * contact comes either from a ContactData preset with setContactData or from the arguments. An
 * argument id is looked up in the TalkManager cache, or fetched from the server when it is a B/S
 * id that is not cached. Once the open animation ends, the card is filled and its bottom action
 * area is built according to the contact's GROUP. Block, bookmark and add-contact results come
 * back through the callbacks this class implements; each callback replaces the shared contactData
 * field and redraws the card. The fragment subscribes to SyncObservable in onViewCreated and
 * unsubscribes in onDestroy, so it can refresh the user's own profile while it is shown.
 */
package com.minolio.base.presentation.ssgtalk.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.datastore.ssgtalk.ReqTalkMessageTempLinkFactory;
import com.minolio.base.data.datastore.ssgtalk.ReqTalkSellerProfile;
import com.minolio.base.data.entity.result.IResult;
import com.minolio.base.data.entity.ssgtalk.Channel;
import com.minolio.base.data.entity.ssgtalk.ChatMessageItem;
import com.minolio.base.data.entity.ssgtalk.ContactData;
import com.minolio.base.data.entity.ssgtalk.RecSellerHomeResult;
import com.minolio.base.data.entity.ssgtalk.SsgGroupChannel;
import com.minolio.base.data.entity.ssgtalk.message.Message;
import com.minolio.base.presentation.ssgtalk.view.album.SinglePhotoViewFragment;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

import unnamed.GlideImageLoader;
import unnamed.SharedElementTransitions;
import unnamed.ResultCallback;
import unnamed.SyncObservable;
import unnamed.KeyboardUtils;
import unnamed.FileSizeUtils;
import unnamed.TalkManager;
import unnamed.ToastManager;
import unnamed.ContactSyncManager;
import unnamed.StringResourceIds;
import unnamed.TalkScreenNavigator;
import unnamed.StringUtils2;
import unnamed.ReactingLogSender;
import unnamed.DrawableIds2;
import unnamed.LayoutIds;
import unnamed.DisplayMallProvider;
import unnamed.TalkBlockHelper;
import unnamed.ProfileTransition;
import unnamed.BookmarkManager;
import unnamed.ChatSearchManager;
import unnamed.ContactHolder;
import unnamed.FragmentTransitionBuilder;
import unnamed.CsBotSearchHandler;
import unnamed.ShareToChatTask;
import unnamed.HtmlUtils2;
import unnamed.FragmentManagerUtils;
import unnamed.ViewIds2;
import unnamed.ImageLoadTag;

/**
 * Each interface callback replaces or reads the shared contactData field, and most of them return
 * early when the fragment has no context or activity, because they may arrive after it detached.
 */
public class TalkProfileFragment extends TalkBaseFragment implements Observer,
        ChatSearchManager.ChatSearchListener,ContactSyncManager.AddContactListener,TalkBlockHelper.BlockCallback{

    /**
     * Argument keys read by loadArguments. When no contact is preset, USER_ID picks the path: an
     * empty or T-prefixed id shows the unknown card, a cached id shows that contact, an uncached
     * B/S id triggers a seller profile request, and any other uncached id closes the card.
     */
    public static final String USER_ID = "USER_ID";
    public static final String NICKNAME = "NICKNAME";
    public static final String BOTNAME = "BOTNAME";
    public static final String PROFILE_URL = "PROFILE_URL";
    public static final String GONE_BOTTOM_OTHER = "GONE_BOTTOM_OTHER";
    public static final String CHANNEL_TYPE = "CHANNEL_TYPE";
    /**
     * A member count of exactly 2 hides the chat button in the "other" bottom layout; any other
     * value, including the default 0, leaves it visible.
     */
    public static final String MEMBER_CNT = "MEMBER_CNT";
    /**
     * Milliseconds used for every open and close scale and fade. It is also the delay before the
     * open animation and before initView, so the card fills in about 150 + 150 + 150 = 450 ms
     * after animateShowProfile starts.
     */
    private final int animDuration = 150;
    /**
     * Length of the bookmark pop animation, in milliseconds.
     */
    private final int largeDuration = 500;

    private RelativeLayout container;
    private LinearLayout allContainer;
    private ImageView closeButton;
    private ImageView bgImage;
    private ImageView bgDim;
    private ImageView profileImg;
    private ProfileTransition profileTransition;
    private ImageView dummyImg;
    private ImageView stateImg;
    private ImageView bookmarkButton;
    private ImageView tagImg;
    private TextView statusText;
    private TextView nameText;
    private ImageView blockButton;
    private RelativeLayout bottomContainer;

    private String nickname;
    private String botName;
    private String channelType;
    private String userId;
    private String profileUrl;
    private ContactData contactData;

    private boolean goneBottomOther;
    /**
     * Set only by the MEMBER_CNT rule in loadArguments and read by inflateOtherBottom, unless
     * GONE_BOTTOM_OTHER hides the button outright.
     */
    private int bottomOtherVisibility = View.VISIBLE;
    /**
     * Default avatars indexed by HtmlUtils2.getImg(contactData), so that call must return 0 to 4
     * or the lookup throws ArrayIndexOutOfBoundsException.
     */
    private int[] circleIcons = {DrawableIds2.i_ssgtalk_profile_1_circle, DrawableIds2.i_ssgtalk_profile_2_circle,
            DrawableIds2.i_ssgtalk_profile_3_circle, DrawableIds2.i_ssgtalk_profile_4_circle, DrawableIds2.i_ssgtalk_profile_5_circle};


    /**
     * Leaves the bottom area empty, which is the final state for friends, for non-friends and
     * after friend-add and some block results.
     */
    private void clearBottomContainer() {
        bottomContainer.removeAllViews();
    }

    private void inflateMeBottom() {
        // Inflating with a root attaches the layout and returns the root, so the findViewById
        // below searches all of bottomContainer. This method does not clear the container first.
        View view = LayoutInflater.from(getContext()).inflate(LayoutIds.layout_ssgtalk_profile_bottom_me, bottomContainer);

        view.findViewById(ViewIds2.profile_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logs the tap, opens the profile edit screen through the app-wide activity
                // context, and then closes this card so it does not stay on top.
                ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "", "프로필카드|네비게이션|프로필_관리_클릭");
                TalkScreenNavigator.talkSettingProfileModifyFragment(SsgApplication.sActivityContext);
                closeFragment();
            }
        });
    }

    private void inflateOtherBottom() {
        // This runs from initView's delayed runnable, so the fragment may already have detached.
        if(getContext() == null)
            return;
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View view = layoutInflater.inflate(LayoutIds.layout_ssgtalk_profile_bottom_other, bottomContainer);
        // GONE_BOTTOM_OTHER wins over the member-count rule, and in that case no click listener is
        // attached.
        if (goneBottomOther) {
            view.findViewById(ViewIds2.chat_other).setVisibility(View.GONE);
        } else {
            view.findViewById(ViewIds2.chat_other).setVisibility(bottomOtherVisibility);

            view.findViewById(ViewIds2.chat_other).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onChatButtonClick();
                }
            });
        }
    }

    // 스토어,대화하기,연락처 추가
    private void inflateSellerBottom() {
        // Cleared first because this method runs again after block, unblock and seller-add
        // results; without the clear, each run would stack another layout in the container.
        bottomContainer.removeAllViews();

        // A blocked seller gets only the store button and an unblock button; the chat and add
        // buttons exist only in the unblocked layout.
        if (contactData.isBlocked()) {
            View view = LayoutInflater.from(getContext()).inflate(LayoutIds.layout_ssgtalk_profile_bottom_seller_block, bottomContainer);

            view.findViewById(ViewIds2.seller_home).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "", "프로필카드|네비게이션|스토어홈_클릭");
                    onStoreClick(contactData.getId());
                }
            });
            view.findViewById(ViewIds2.block_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "", "프로필카드|네비게이션|차단해제");
                    // Passing false requests an unblock. The result arrives in onBlocked, which
                    // redraws the card and rebuilds this area for seller groups.
                    TalkBlockHelper.blockUpdate(TalkProfileFragment.this, contactData, false, TalkProfileFragment.this);
                }
            });

        } else {
            View view = LayoutInflater.from(getContext()).inflate(LayoutIds.layout_ssgtalk_profile_bottom_seller, bottomContainer);

            view.findViewById(ViewIds2.seller_home).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "", "프로필카드|네비게이션|스토어홈_클릭");
                    onStoreClick(contactData.getId());
                }
            });

            // 판매자(B, S) 아이디가 아닐 때만 대화하기를 띄운다.
            if (TextUtils.isEmpty(userId) || !(userId.startsWith("B") || userId.startsWith("S"))) {
                // Example: a preset contact with userId null shows the chat button, while userId
                // "S123" hides it.
                view.findViewById(ViewIds2.chat_seller).setVisibility(View.VISIBLE);
            } else {
                view.findViewById(ViewIds2.chat_seller).setVisibility(View.GONE);
            }

            view.findViewById(ViewIds2.chat_seller).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "", "프로필카드|네비게이션|대화하기");
                    // The seller chat goes through ShareToChatTask with the contact and a null
                    // second argument, not through TalkScreenNavigator directly.
                    ShareToChatTask shareToChatTask = new ShareToChatTask(contactData, null);
                    shareToChatTask.execute(null);
                }
            });

            // The add button is hidden once the contact is already in the SELLER group; it is
            // visible for NOT_FRIEND_SELLER and SELLER_RECOMMEND.
            View addSellerView = view.findViewById(ViewIds2.add_seller);
            addSellerView.setVisibility(contactData.getGroup() == ContactData.GROUP.SELLER ? View.GONE : View.VISIBLE);
            addSellerView.setOnClickListener(addContactClick);
        }
    }

    /**
     * Asks the server for a temporary-link message channel for the current contact. On success it
     * opens a group chat by that channel's URL. The error handler just defers to the wrapper's
     * default.
     */
    private void startTempLinkChat() {
        ReqTalkMessageTempLinkFactory.makeMessageTempLink(contactData).send(new BaseNetRequest.ViewSiteParam(getDisplayMall().getSiteNo()),
                new ResultCallback.ResultCallbackWrapper<BaseNetRequest, IResult>(this) {
                    @Override
                    public boolean onResultError(BaseNetRequest param, IResult result) {
                        return super.onResultError(param, result);
                    }

                    @Override
                    public void onResultSuccess(boolean isFirstResponse, BaseNetRequest param, IResult result) {
                        super.onResultSuccess(isFirstResponse, param, result);

                        // The response can arrive after the fragment detached, or with no result;
                        // either case ends here.
                        if (getActivity() == null || result == null) {
                            return;
                        }

                        // The cast assumes this request returns a Channel; the chat screen needs
                        // only its channel URL and the type "group".
                        Channel channel = (Channel) result;

                        Bundle bundle = new Bundle();
                        bundle.putString("channel_url", channel.getChannel());
                        bundle.putString("channel_type", "group");

                        TalkScreenNavigator.talkGoToChatFragment(getActivity(), bundle, null);
                    }
                });
    }
    // 친구에서 대화하기
    private void onChatButtonClick() {
        ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "", "프로필카드|네비게이션|대화하기");

        // Either an empty talk id or a suspended contact sends the chat through a temporary link.
        // Otherwise a CS bot contact goes through CsBotSearchHandler, and any other contact opens
        // a chat with the user ids from TalkManager.
        if (TextUtils.isEmpty(contactData.getTalkId()) | contactData.isSuspend()) {
            startTempLinkChat();
        } else {
            if (ContactHolder.getInstance().isCsBot(contactData)) {
                if(getActivity() != null) {
                    CsBotSearchHandler csBotSearchHandler = new CsBotSearchHandler(getActivity(), contactData.getTalkId());
                    csBotSearchHandler.execute(null);
                }
            } else {
                if (getActivity() != null) {
                    TalkScreenNavigator.talkGoToChatFragment(getActivity(), TalkManager.getInstance().getUserIds(contactData), null);
                }
            }
        }
    }
    // 유저 아이디가 없을 때는 언노운 아이콘 보여줌
    private void showUnknownProfile(Bundle savedInstanceState) {
        // Starts the open animation first. contactData is usually null here, so the animation's
        // end handler skips initView and the text set below stays as it is.
        animateShowProfile(savedInstanceState);

        bookmarkButton.setVisibility(View.GONE);
        stateImg.setVisibility(View.VISIBLE);
        stateImg.setImageResource(DrawableIds2.a_ssgtalk_profile_unknown_192);
        // A bot name, when given, replaces the nickname from the arguments.
        nameText.setText(StringUtils2.isEmpty(botName) ? nickname : botName);

        // With no userId, the status text is chosen from the preset contact's talk id, if there is
        // one.
        if (TextUtils.isEmpty(userId)) {
            if (contactData != null) {
                String talkId = contactData.getTalkId();

                // Example: talk id "T9" shows talk_profile_guest_status_msg, "B1" or "S1" shows
                // talk_profile_secession_seller, and anything else shows
                // talk_profile_secession_friend.
                statusText.setText(talkId.startsWith("T") ? StringResourceIds.talk_profile_guest_status_msg
                        : (talkId.startsWith("B") || talkId.startsWith("S")) ? StringResourceIds.talk_profile_secession_seller
                        : StringResourceIds.talk_profile_secession_friend);
                return;
            }
        }
        // A null userId is treated as an empty string, so it falls to the
        // talk_profile_secession_friend text.
        String id = userId == null ? "" : userId;
        statusText.setText(id.startsWith("T") ? StringResourceIds.talk_profile_guest_status_msg
                : (id.startsWith("B") || id.startsWith("S")) ? StringResourceIds.talk_profile_secession_seller
                : StringResourceIds.talk_profile_secession_friend);
    }
    /**
     * Reads the arguments and decides how the card opens: unknown card, a cached contact, a seller
     * fetched from the server, a preset contact, or an immediate close. It runs from onViewCreated
     * after every view field is bound.
     */
    private void loadArguments(Bundle savedInstanceState) {
        if (getArguments() == null)
            return;

        // These three values are read on both paths, including when a contact was preset.
        channelType = getArguments().getString(CHANNEL_TYPE);
        botName = getArguments().getString(BOTNAME, null);
        goneBottomOther = getArguments().getBoolean(GONE_BOTTOM_OTHER, false);

        // A null contactData means no contact was preset with setContactData, so the arguments
        // identify the contact.
        if (contactData == null) {

            userId = getArguments().getString(USER_ID);
            nickname = getArguments().getString(NICKNAME, "");
            profileUrl = getArguments().getString(PROFILE_URL);

            // Empty ids and T-prefixed ids skip the cache and the server and show the unknown
            // card.
            if (TextUtils.isEmpty(userId)) {
                showUnknownProfile(savedInstanceState);
                return;
            } else if (userId.startsWith("T")) {
                showUnknownProfile(savedInstanceState);
                return;
            }

            int memberCount = getArguments().getInt(MEMBER_CNT, 0);
            // Example: MEMBER_CNT 2 sets GONE and MEMBER_CNT 5 sets VISIBLE; the value matters
            // only for layouts built by inflateOtherBottom.
            bottomOtherVisibility = (memberCount == 2) ? View.GONE : View.VISIBLE;

            // A cached contact found by talk id is shown straight away with no network call.
            contactData = TalkManager.getInstance().getContactDataByTalkId(userId);
            if (contactData == null) {

                // Only uncached B/S ids are fetched as seller profiles; any other uncached id
                // closes the card, which never opened.
                if (userId.startsWith("B") || userId.startsWith("S")) {
                    ReqTalkSellerProfile reqTalkSellerProfileMall = new ReqTalkSellerProfile(userId);
                    reqTalkSellerProfileMall.send(new BaseNetRequest.ViewSiteParam(getDisplayMall().getSiteNo()),
                            new ResultCallback.ResultCallbackWrapper<BaseNetRequest, IResult>(this) {
                                @Override
                                public boolean onResultError(BaseNetRequest param, IResult result) {
                                    // A failed seller request still opens the card, but as the
                                    // unknown profile. It returns true without calling the
                                    // wrapper's default error handling.
                                    showUnknownProfile(savedInstanceState);
                                    return true;
                                }

                                @Override
                                public void onResultSuccess(boolean isFirstResponse, BaseNetRequest param, IResult result) {
                                    super.onResultSuccess(isFirstResponse, param, result);

                                    if(getActivity() == null || result == null) {
                                        return;
                                    }

                                    RecSellerHomeResult resultObject = (RecSellerHomeResult) result;

                                    // The server's seller home becomes a NOT_FRIEND_SELLER
                                    // contact. A cached contact with the same user id replaces it,
                                    // so an existing relationship group such as SELLER is kept.
                                    ContactData sellerContactData = ContactData.getSellerToContactData(resultObject.getSellerHome(), ContactData.GROUP.NOT_FRIEND_SELLER);

                                    ContactData data = TalkManager.getInstance().getContactDataByUserId(sellerContactData.getId());
                                    if (data != null) {
                                        contactData = data;
                                    } else {
                                        contactData = sellerContactData;
                                    }
                                    animateShowProfile(savedInstanceState);
                                }
                            });
                } else {
                    closeProfile();
                }
            } else {
                animateShowProfile(savedInstanceState);
            }
        } else {
            // Preset path: the contact is refreshed from the cache by talk id, except for the
            // user's own ME contact, which keeps the preset data.
            String talkId = contactData.getTalkId();
            if (!TextUtils.isEmpty(talkId)) {
                ContactData data = TalkManager.getInstance().getContactDataByTalkId(talkId);
                if (data != null && contactData.getGroup() != ContactData.GROUP.ME) {
                    contactData = data;
                } else {
                    // If there is no cache hit, or the contact is ME, seller groups and ME keep
                    // their group and every other group becomes NOT_FRIEND. Example: an uncached
                    // FRIEND is shown as NOT_FRIEND.
                    ContactData.GROUP group = contactData.getGroup();
                    switch (group) {
                        case NOT_FRIEND_SELLER:
                        case SELLER:
                        case SELLER_RECOMMEND:
                        case ME:
                            break;
                        default:
                            contactData.setGroup(ContactData.GROUP.NOT_FRIEND);
                            break;
                    }
                }
            }

            // On this path nickname is not read from the arguments, so it normally comes from the
            // contact.
            nickname = TextUtils.isEmpty(nickname) ? contactData.getNickName() : nickname;

            animateShowProfile(savedInstanceState);
        }
    }
    /**
     * Pops the bookmark icon from 10% to full size with a strong overshoot. The selected state is
     * set when the set starts, so the icon grows in its new state.
     */
    private void animateBookmark(final boolean addBookmark) {
        AnimatorSet animatorSet = new AnimatorSet();
        OvershootInterpolator overshootInterpolator = new OvershootInterpolator(4);

        ObjectAnimator animY = ObjectAnimator.ofFloat(bookmarkButton, ImageView.SCALE_Y, 0.1f, 1f);
        animY.setDuration(largeDuration);
        animY.setInterpolator(overshootInterpolator);
        animY.start();

        ObjectAnimator animX = ObjectAnimator.ofFloat(bookmarkButton, ImageView.SCALE_X, 0.1f, 1f);
        animX.setDuration(largeDuration);
        animX.setInterpolator(overshootInterpolator);
        animatorSet.play(animX).with(animY);

        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The animation can outlive the view, so a null button is skipped.
                if (bookmarkButton == null)
                    return;
                bookmarkButton.setSelected(addBookmark);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                if (bookmarkButton == null)
                    return;
                // A cancelled pop would leave the button partly scaled, so its scale is reset to
                // full size.
                bookmarkButton.setScaleX(1.0f);
                bookmarkButton.setScaleY(1.0f);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animatorSet.start();
    }


    /**
     * Opening sequence: load the avatar into both image views, start the shared-element
     * transition, then after one animDuration scale the card in from its centre while the
     * background fades in. Views are revealed and initView runs when the scale ends.
     */
    private void animateShowProfile(Bundle savedInstanceState) {
        loadProfileImages();

        // The transition is kept so that closeProfile can hand off to its exit listener; if this
        // method never ran, the field stays null.
        profileTransition = FragmentTransitionBuilder.
                with(this).
                duration(animDuration).
                to(profileImg).
                toDummy(dummyImg).
                start(savedInstanceState);


        // The delay lets the shared-element transition begin before the card starts to grow.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Animation animation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                animation.setDuration(animDuration);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        // The dim colour is set when the scale starts, and fillAfter keeps the
                        // faded-in background after the alpha animation ends.
                        allContainer.setBackgroundColor(Color.parseColor("#b333353d"));

                        Animation alphaAnimation = new AlphaAnimation(0.1f, 1.0f);
                        alphaAnimation.setDuration(animDuration);
                        alphaAnimation.setFillAfter(true);
                        allContainer.startAnimation(alphaAnimation);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The real profile image replaces the dummy only once the card is full
                        // size.
                        container.setVisibility(View.VISIBLE);
                        profileImg.setVisibility(View.VISIBLE);
                        dummyImg.setVisibility(View.GONE);
                        closeButton.setVisibility(View.VISIBLE);

                        // initView needs a contact, so an unknown profile keeps only the image,
                        // name and status that were already set.
                        if (contactData != null) {
                            initView();
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

                container.startAnimation(animation);
            }
        }, animDuration);
    }

    /**
     * Loads the same circular avatar into dummyImg and profileImg so that switching between them
     * is not visible. Only a known contact also gets a tap-to-view handler and the background dim.
     */
    private void loadProfileImages() {
        if (contactData == null) {
            // Posted so that the load runs after layout; the context check covers a detach before
            // the post runs.
            profileImg.post(new Runnable() {
                @Override
                public void run() {
                    if(getContext() == null)
                        return;
                    if (TextUtils.isEmpty(profileUrl)) {
                        dummyImg.setImageResource(DrawableIds2.i_ssgtalk_profile_1_circle);
                        profileImg.setImageResource(DrawableIds2.i_ssgtalk_profile_1_circle);
                    } else {

                        final String url = profileUrl;
                        // Without a contact, the bitmap cached for the shared-element transition
                        // is the placeholder while the URL loads.
                        BitmapDrawable thumbDrawable = new BitmapDrawable(getResources(), SharedElementTransitions.bitmapCache.get());
                        GlideImageLoader.loadCircleImage(new ImageLoadTag(getClass(), "updatePreView"), 601, dummyImg, url, thumbDrawable, 1);
                        GlideImageLoader.loadCircleImage(new ImageLoadTag(getClass(), "updatePreView"), 601, profileImg, url, thumbDrawable, 1);
                    }
                }
            });
        } else {
            profileImg.post(new Runnable() {
                @Override
                public void run() {
                    if(getContext() == null)
                        return;
                    if (TextUtils.isEmpty(contactData.getProfileUrl())) {
                        // With no profile URL, the contact gets one of the five default circles
                        // picked by HtmlUtils2.getImg.
                        dummyImg.setImageResource(circleIcons[HtmlUtils2.getImg(contactData)]);
                        profileImg.setImageResource(circleIcons[HtmlUtils2.getImg(contactData)]);
                    } else {

                        final String url = contactData.getProfileUrl();
                        GlideImageLoader.loadCircleImage(new ImageLoadTag(getClass(), "updatePreView"), 601, dummyImg, url, circleIcons[HtmlUtils2.getImg(contactData)], 1);
                        GlideImageLoader.loadCircleImage(new ImageLoadTag(getClass(), "updatePreView"), 601, profileImg, url, circleIcons[HtmlUtils2.getImg(contactData)], 1);
                    }
                }
            });

            // A tap opens the photo viewer only when the contact has a profile URL; otherwise
            // nothing happens.
            profileImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final String url = contactData.getProfileUrl();
                    if (!TextUtils.isEmpty(url)) {

                        Bundle bundle = SinglePhotoViewFragment.getBundleOfModeImageDownloader(url, FileSizeUtils.getDownloadPath(SsgApplication.sActivityContext), 0);
                        TalkScreenNavigator.singlePhotoViewFragment(getActivity(), 3, bundle, null, new SinglePhotoViewFragment.ShareClickListener() {
                            @Override
                            public void onShareClick(int sharedHeight, int sharedWidth) {
                                // Shares with the profile image's current height and a fixed width
                                // of 500, not with the sizes the viewer passes in.
                                shareImage(url, profileImg.getHeight(), 500);
                            }
                        }, profileImg);
                    }
                }
            });

            bgDim.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Redraws the card from contactData: block button by group, status text, name, background
     * image, state icon and bookmark. It assumes contactData is non-null, and later steps may hide
     * a block button that an earlier step showed.
     */
    private void updateProfileView() {
        ContactData.GROUP group = contactData.getGroup();

        // The listed friend, bot, team and ME groups hide the block button; every other group
        // shows it.
        switch (group) {
            case NOT_FRIEND:
            case FRIEND_RECOMMEND:
            case FRIEND:
            case HAPPYTALK_BOT:
            case CS_BOT:
            case SSGTEAM:
            case ME:
                blockButton.setVisibility(View.GONE);
                break;
            case NOT_FRIEND_SELLER:
                if(!group.equals(ContactData.GROUP.NOT_FRIEND_SELLER))
                    blockButton.setVisibility(View.VISIBLE);
                blockButton.setVisibility(View.VISIBLE);
                break;
            case SELLER_RECOMMEND:
            case SELLER:
                blockButton.setVisibility(View.VISIBLE);
                break;
            default:
                blockButton.setVisibility(View.VISIBLE);
                break;
        }

        String title = contactData.getStatusMessage();

        // An inactive contact shows the deactivated message instead of its own status message.
        if (contactData.isActive()) {
            statusText.setText(title);
        } else {
            statusText.setText(StringResourceIds.talk_profile_deacitive_msg);
        }

        bgDim.setVisibility(View.VISIBLE);
        nameText.setText(StringUtils2.isEmpty(botName) ? contactData.getNickName() : botName);
        // The background falls back to a_ssgtalk_profile_bgimg_r when the contact has no
        // background URL.
        GlideImageLoader.loadImage(new ImageLoadTag(getClass(), "updateView"), 601, bgImage, contactData.getBgUrl(), DrawableIds2.a_ssgtalk_profile_bgimg_r);

        bgImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String url = contactData.getBgUrl();
                if (!TextUtils.isEmpty(url)) {

                    Bundle bundle = SinglePhotoViewFragment.getBundleOfModeImageDownloader(url, FileSizeUtils.getDownloadPath(SsgApplication.sActivityContext), 0);
                    TalkScreenNavigator.singlePhotoViewFragment(getActivity(), 3, bundle, null, new SinglePhotoViewFragment.ShareClickListener() {
                        @Override
                        public void onShareClick(int sharedHeight, int sharedWidth) {
                            shareImage(url, sharedHeight, sharedWidth);
                        }
                    }, bgImage);
                }
            }
        });

        // Precedence is blocked, then suspended, then active, then inactive. Example: a contact
        // that is both blocked and suspended shows the block layer and no block button.
        if (contactData.isBlocked() || contactData.isBlockedTalk()) {
            stateImg.setImageResource(DrawableIds2.a_ssgtalk_profile_layer_block);
            stateImg.setVisibility(View.VISIBLE);
            blockButton.setVisibility(View.GONE);
        } else if (contactData.isSuspend()) {
            stateImg.setImageResource(DrawableIds2.a_ssgtalk_profile_unknown_192);
            stateImg.setVisibility(View.VISIBLE);
            blockButton.setVisibility(View.GONE);
        } else if (contactData.isActive()) {
            stateImg.setVisibility(View.GONE);
        } else {
            stateImg.setImageResource(DrawableIds2.a_ssgtalk_profile_unknown_192);
            stateImg.setVisibility(View.VISIBLE);
        }

        // Only a SELLER can be bookmarked, and a blocked seller's bookmark is hidden.
        if (group == ContactData.GROUP.SELLER) {
            bookmarkButton.setSelected(contactData.isBookmarked());
            bookmarkButton.setVisibility(contactData.isBlocked() ? View.GONE : View.VISIBLE);
        } else {
            bookmarkButton.setVisibility(View.GONE);
        }
    }

    /**
     * Plays the card's closing scale and fade. It skips entirely when there is no activity or its
     * fragment manager is no longer live.
     */
    public void closeProfile() {
        if(getActivity() == null || !FragmentManagerUtils.isLive(getActivity().getSupportFragmentManager()))
            return;
        Animation animation = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(animDuration);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                Animation alphaAnimation = new AlphaAnimation(1.0f, 0.1f);
                alphaAnimation.setDuration(animDuration);
                alphaAnimation.setFillAfter(true);
                allContainer.startAnimation(alphaAnimation);

                // The dummy image takes over from the profile image so that the exit transition
                // has a view to animate.
                profileImg.setVisibility(View.GONE);
                closeButton.setVisibility(View.INVISIBLE);
                dummyImg.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                container.setVisibility(View.GONE);
                // With a transition, its exit listener finishes the close. Without one, for
                // example when loadArguments closes an uncached non-seller id before
                // animateShowProfile ran, the fragment closes directly.
                if (profileTransition != null) {
                    profileTransition.startExitListening();
                } else {
                    closeFragment();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        container.startAnimation(animation);
    }

    /**
     * Waits one animDuration, draws the card with updateProfileView and attaches the block and
     * bookmark listeners. The group-specific settings that follow run afterwards, so they override
     * what updateProfileView set.
     */
    private void initView() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                updateProfileView();
                blockButton.setOnClickListener(blockClick);
                bookmarkButton.setOnClickListener(bookmarkClick);
                ContactData.GROUP group = contactData.getGroup();

                switch (group) {
                    case ME:
                        blockButton.setVisibility(View.GONE);
                        bookmarkButton.setVisibility(View.GONE);
                        inflateMeBottom();
                        break;
                    case SELLER:
                    case NOT_FRIEND_SELLER:
                    case SELLER_RECOMMEND:
                        // Example: an unblocked SELLER shows the bookmark, but NOT_FRIEND_SELLER
                        // and SELLER_RECOMMEND hide it. Every seller group shows the tag image.
                        bookmarkButton.setVisibility((group == ContactData.GROUP.SELLER && contactData.isBlocked() == false) ? View.VISIBLE : View.GONE);
                        tagImg.setVisibility(View.VISIBLE);
                        // A suspended seller gets the suspended text and no bottom actions;
                        // inflateSellerBottom is not called.
                        if (contactData.isSuspend()) {
                            statusText.setText(StringResourceIds.talk_profile_suspend_seller);
                            blockButton.setVisibility(View.GONE);
                        } else {
                            inflateSellerBottom();
                        }
                        break;
                    case GUEST:
                        statusText.setText(StringResourceIds.talk_profile_guest_status_msg);
                        bookmarkButton.setVisibility(View.GONE);
                        inflateOtherBottom();
                        break;
                    case SSGTEAM:
                        blockButton.setVisibility(View.GONE);
                        bookmarkButton.setVisibility(View.GONE);
                        inflateOtherBottom();
                        break;
                    case CS_BOT:
                        blockButton.setVisibility(View.GONE);
                        bookmarkButton.setVisibility(View.GONE);
                        inflateOtherBottom();
                        break;
                    case FRIEND:
                    case FRIEND_RECOMMEND:
                    case NOT_FRIEND:
                        // A suspended friend shows the argument nickname or the bot name, with the
                        // suspended-friend text and no block button.
                        if (contactData.isSuspend()) {
                            nameText.setText(StringUtils2.isEmpty(botName) ? nickname : botName);
                            blockButton.setVisibility(View.GONE);
                            statusText.setText(StringResourceIds.talk_profile_suspend_friend);
                        } else {
                            // Active friends and non-friends get no bottom actions.
                            bookmarkButton.setVisibility(View.GONE);
                            clearBottomContainer();
                        }
                }

            }
        }, animDuration);
    }
    /**
     * Back is always consumed here, so the card animates out instead of being popped at once.
     */
    @Override
    public boolean onBackPressed() {
        closeProfile();
        return true;
    }

    /********************************************* CALLBACK **********************************************************************/
    private View.OnClickListener blockClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // This button always requests a block; unblocking is offered only through the seller
            // block layout's block_cancel button.
            ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "", "프로필카드|퀵메뉴|차단");
            TalkBlockHelper.blockUpdate(TalkProfileFragment.this, contactData, true,TalkProfileFragment.this);
        }
    };

    @Override
    public void onBlockError(@Nullable View view) {

    }

    /**
     * Takes the updated contact from the block request and redraws the card. The branch is chosen
     * by the GROUP ordinal, so reordering that enum changes which branch runs.
     */
    @Override
    public void onBlocked(@Nullable View view, ContactData contactData, boolean isBlocked) {
        if(getContext() == null)
            return;

        this.contactData = contactData;

        ContactData.GROUP group = contactData.getGroup();
        int ordinal = group.ordinal();
        // Ordinals 9, 10 and 12 rebuild the seller bottom area, 6 and 8 clear it and hide the
        // bookmark on unblock, 7 clears it, and any other ordinal changes nothing on screen.
        switch (ordinal) {
            case 10:
            case 9:
            case 12:
                if (isBlocked) {
                    // The view passed back by the block helper, when present, is hidden after a
                    // block.
                    if(view != null)
                        view.setVisibility(View.GONE);
                    bookmarkButton.setVisibility(View.GONE);
                    ToastManager.getInstance().showToast(SsgApplication.sActivityContext, getString(StringResourceIds.talk_block_on), 3000);

                } else {
                    bookmarkButton.setVisibility(View.GONE);
                    ToastManager.getInstance().showToast(SsgApplication.sActivityContext, getString(StringResourceIds.talk_block_off), 3000);

                }
                // Redrawn after the state change so the block layer, block button and bookmark
                // follow the new blocked state.
                updateProfileView();
                inflateSellerBottom();
                break;
            case 6:
            case 8:
                if (isBlocked) {
                    if(view != null)
                        view.setVisibility(View.GONE);
                    ToastManager.getInstance().showToast(SsgApplication.sActivityContext, getString(StringResourceIds.talk_block_on), 3000);
                } else {
                    bookmarkButton.setVisibility(View.GONE);
                    ToastManager.getInstance().showToast(SsgApplication.sActivityContext, getString(StringResourceIds.talk_block_off), 3000);
                }
                updateProfileView();
                clearBottomContainer();
                break;
            case 7:
                if (isBlocked) {
                    if(view != null)
                        view.setVisibility(View.GONE);
                    ToastManager.getInstance().showToast(SsgApplication.sActivityContext, getString(StringResourceIds.talk_block_on), 3000);
                } else {
                    ToastManager.getInstance().showToast(SsgApplication.sActivityContext, getString(StringResourceIds.talk_block_off), 3000);
                }

                updateProfileView();
                clearBottomContainer();
                break;
            default:
                break;
        }
    }


    /**
     * Starts an add-contact request from the seller layout's add button. The result returns
     * through onFriendAddResult or onSellerAddResult with the tapped view.
     */
    private View.OnClickListener addContactClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "", "프로필카드|친구추가|친구추가 버튼_클릭");
            ContactSyncManager contactSyncManager = new ContactSyncManager();
            contactSyncManager.addContact(TalkProfileFragment.this, view, contactData, TalkProfileFragment.this);
        }
    };

    private View.OnClickListener bookmarkClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The request toggles the current state: a bookmarked contact is removed and any other
            // contact is added.
            final boolean addBookmark = !contactData.isBookmarked();
            ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "", addBookmark ? "프로필카드|퀵메뉴|즐겨찾기_추가" : "프로필카드|퀵메뉴|즐겨찾기_해제");
            BookmarkManager.bookMarkUpdate(TalkProfileFragment.this, contactData, addBookmark, new BookmarkManager.BookmarkListener() {
                @Override
                public void onBookMark(@Nullable View v, ContactData data, @NonNull boolean booleanValue) {
                    // The returned contact replaces the shared one. The button is selected
                    // immediately and again when the pop starts, so the icon already shows its new
                    // state.
                    contactData = data;
                    bookmarkButton.setSelected(addBookmark);
                    animateBookmark(addBookmark);
                    ToastManager.getInstance().showToast(SsgApplication.sActivityContext, getString(addBookmark ? StringResourceIds.talk_bookmark_on : StringResourceIds.talk_bookmark_off), 3000);
                }

                @Override
                public void onBookMarkError(@Nullable View v) {

                }
            });
        }
    };


    @Override
    public void onAddFail() {

    }

    @Override
    public void onFriendAddResult(View view, int position, ContactData contactData) {
        if(getContext() == null)
            return;
        // After a friend add, the tapped button and the bookmark are hidden, the card is redrawn
        // and the bottom area is emptied.
        this.contactData = contactData;
        view.setVisibility(View.GONE);
        bookmarkButton.setVisibility(View.GONE);
        updateProfileView();
        clearBottomContainer();
        ToastManager.getInstance().showToast(SsgApplication.sActivityContext, getString(StringResourceIds.talk_add_friend), 3000);
    }

    @Override
    public void onSellerAddResult(View view, int position, ContactData contactData) {
        if(getContext() == null)
            return;
        // The tapped button is hidden, then inflateSellerBottom replaces the whole bottom area, so
        // the new layout decides the add button from the returned group.
        this.contactData = contactData;
        view.setVisibility(View.GONE);
        bookmarkButton.setVisibility(View.GONE);
        updateProfileView();
        inflateSellerBottom();
        ToastManager.getInstance().showToast(SsgApplication.sActivityContext, getString(StringResourceIds.talk_add_friend), 3000);
    }


    @Override
    public void onChatSearchResult(ArrayList<SsgGroupChannel> list) {
        // The first matching channel opens the existing chat; an empty list opens a chat with the
        // contact's user ids instead.
        if (list.size() > 0) {
            Bundle args = new Bundle();
            args.putParcelable("channel_info", list.get(0));
            if(getActivity() != null) {
                TalkScreenNavigator.talkGoToChatFragment(getActivity(), args, null);
            }
        } else {
            if(getActivity() != null) {
                TalkScreenNavigator.talkGoToChatFragment(getActivity(), TalkManager.getInstance().getUserIds(contactData), null);
            }
        }
    }

    @Override
    public void onChatSearchResultNext(ArrayList<SsgGroupChannel> list) {

    }

    @Override
    public void onSearchEmpty() {
        if(getActivity() != null) {
            // Same fallback as an empty search result: open a chat with the contact's user ids.
            TalkScreenNavigator.talkGoToChatFragment(getActivity(), TalkManager.getInstance().getUserIds(contactData), null);
        }
    }

    @Override
    public void onSearchError() {

    }

    /********************************************* OVERRIDE **********************************************************************/

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Returns null without using transit, enter or nextAnim; the card's visible motion comes
        // from animateShowProfile and closeProfile.
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passes false for attachToRoot, so the fragment manager adds the inflated view itself.
        return inflater.inflate(LayoutIds.fragment_talkprofile, container, false);
    }

    @Override
    public void onDestroy() {

        // Any exception from unsubscribing is printed, so super.onDestroy still runs.
        try {
            SyncObservable.getInstance().deleteObserver(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        KeyboardUtils.hide(getActivity());

        // Paired with deleteObserver in onDestroy; between the two calls, profile updates reach
        // update().
        SyncObservable.getInstance().addObserver(this);

        // Every field used by loadArguments and by the animations is bound before loadArguments
        // runs.
        allContainer = (LinearLayout) view.findViewById(ViewIds2.all_container);
        container = (RelativeLayout) view.findViewById(ViewIds2.container);
        closeButton = (ImageView) view.findViewById(ViewIds2.close);
        bgImage = (ImageView) view.findViewById(ViewIds2.bg);
        bgDim = (ImageView) view.findViewById(ViewIds2.bg_dim);
        statusText = (TextView) view.findViewById(ViewIds2.status_msg);
        nameText = (TextView) view.findViewById(ViewIds2.name);
        tagImg = (ImageView) view.findViewById(ViewIds2.tag_img);
        profileImg = (ImageView) view.findViewById(ViewIds2.profile_img);
        dummyImg = (ImageView) view.findViewById(ViewIds2.dummy_img);
        stateImg = (ImageView) view.findViewById(ViewIds2.state_img);
        bookmarkButton = (ImageView) view.findViewById(ViewIds2.bookmark);
        blockButton = (ImageView) view.findViewById(ViewIds2.block);
        bottomContainer = (RelativeLayout) view.findViewById(ViewIds2.bottom_container);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeProfile();
            }
        });

        // Must run last, because it may start animations or show the unknown card straight away,
        // and those use the views bound above.
        loadArguments(savedInstanceState); // 초기화 함수 실행
    }

    /**
     * Takes effect only if called before onViewCreated, where loadArguments checks contactData to
     * choose the preset path.
     */
    public void setContactData(ContactData contactData) {
        this.contactData = contactData;
    }

    /**
     * Builds an image chat message from an image URL, with the file host added to both the image
     * and media URLs, and opens the share screen with it.
     */
    public void shareImage(String url, int sharedHeight, int sharedWidth) {

        String imageUrl = FileSizeUtils.addFileHost(url);
        String mediaRealUrl = FileSizeUtils.addFileHost(url);
        String data = Message.setMediaMessageData(imageUrl, mediaRealUrl, sharedWidth, sharedHeight, "", "");
        // The preview text is the photo label inside parentheses, and the message type is "image".
        ChatMessageItem chatMessageItem = new ChatMessageItem(String.format("(%s)", "사진"), data, "image");

        TalkScreenNavigator.talkShareMainFragment(getActivity(), chatMessageItem);
    }

    @Override
    public void update(Observable observable, Object o) {
        if(getContext() == null)
            return;
        // Only Bundle payloads from SyncObservable are handled, and only the "PROFILE_UPDATE" type
        // changes anything.
        if ((observable instanceof SyncObservable) && (o instanceof Bundle))
        {
            Bundle bundle = (Bundle) o;
            String type = bundle.getString(SyncObservable.TYPE);

            if (type != null && type.equals("PROFILE_UPDATE")) {
                // Only the user's own card reloads, from TalkManager's current profile; cards for
                // other contacts ignore the update.
                if (contactData != null && contactData.getGroup() == ContactData.GROUP.ME) {
                    contactData = TalkManager.getInstance().getMyProfile();
                    updateProfileView();
                }
            }
        }
    }
}
