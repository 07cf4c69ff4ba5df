/*
 * Static helpers that open, reuse, refresh and close the talk screens of the app, all as fragments
 * in the activity's support FragmentManager. Each screen has a tag made of a shared prefix plus
 * the fragment's class name. An opener method looks that tag up and then does one of four things:
 * returns early, refreshes the live instance, removes it and builds a new one, or builds a new one
 * only when none is found. Additions go through addTalkScreen, then addScreen2, then
 * addScreenToManager, which call ensureStack and register the fragment with the inherited stack in
 * the main container. The stack queries and clear methods then walk the stack's tag list and use
 * the prefix to tell talk fragments from others.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.minolio.base.data.entity.ssgtalk.Banner;
import com.minolio.base.data.entity.ssgtalk.ChatMessageItem;
import com.minolio.base.data.entity.ssgtalk.ContactData;
import com.minolio.base.presentation.BaseFragment;
import com.minolio.base.presentation.csbot.fragment.CSChatFragment;
import com.minolio.base.presentation.csbot.fragment.base.CSAbstractFragment;
import com.minolio.base.presentation.csbot.fragment.base.CSParentBaseFragment;
import com.minolio.base.presentation.main.view.MainActivity;
import com.minolio.base.presentation.ssgtalk.database.SSGDBListener;
import com.minolio.base.presentation.ssgtalk.database.SSGTalkDataHandler;
import com.minolio.base.presentation.ssgtalk.view.TalkBannerWebViewFragment;
import com.minolio.base.presentation.ssgtalk.view.TalkGateFrameFragment;
import com.minolio.base.presentation.ssgtalk.view.TalkMessageHeaderFragment;
import com.minolio.base.presentation.ssgtalk.view.TalkProfileFragment;
import com.minolio.base.presentation.ssgtalk.view.TalkSellerSuspendPopupFragment;
import com.minolio.base.presentation.ssgtalk.view.album.AlbumMultiCheckFragment;
import com.minolio.base.presentation.ssgtalk.view.album.ImageCropFragment;
import com.minolio.base.presentation.ssgtalk.view.album.SinglePhotoViewFragment;
import com.minolio.base.presentation.ssgtalk.view.chat.TalkChatBaseFragment;
import com.minolio.base.presentation.ssgtalk.view.chat.TalkChatFragment;
import com.minolio.base.presentation.ssgtalk.view.chat.TalkChatListFragment;
import com.minolio.base.presentation.ssgtalk.view.chat.TalkChatRecKeypadFragment;
import com.minolio.base.presentation.ssgtalk.view.chat.TalkChatReportFragment;
import com.minolio.base.presentation.ssgtalk.view.chat.TalkChatSettingFragment;
import com.minolio.base.presentation.ssgtalk.view.chat.TalkEditChatListFragment;
import com.minolio.base.presentation.ssgtalk.view.chat.TalkMapFragment;
import com.minolio.base.presentation.ssgtalk.view.chat.TalkSellerPrdSearchFragment;
import com.minolio.base.presentation.ssgtalk.view.csbot.TalkCSBotProposalFragment;
import com.minolio.base.presentation.ssgtalk.view.csbot.TalkCSBotWebViewFragment;
import com.minolio.base.presentation.ssgtalk.view.csbot.TalkCSbotHeaderWebViewFragment;
import com.minolio.base.presentation.ssgtalk.view.intro.TalkNewUserProfileFragment;
import com.minolio.base.presentation.ssgtalk.view.search.chat.TalkChatSearchResultFragment;
import com.minolio.base.presentation.ssgtalk.view.search.chat.TalkSearchCollectionLayerFragment;
import com.minolio.base.presentation.ssgtalk.view.seller.TalkBlockSellerFragment;
import com.minolio.base.presentation.ssgtalk.view.seller.TalkEditSellerListFragment;
import com.minolio.base.presentation.ssgtalk.view.seller.TalkHideSellerFragment;
import com.minolio.base.presentation.ssgtalk.view.seller.TalkSellerCategoryFragment;
import com.minolio.base.presentation.ssgtalk.view.seller.TalkSellerListFragment;
import com.minolio.base.presentation.ssgtalk.view.setting.TalkProfileModifyFragment;
import com.minolio.base.presentation.ssgtalk.view.setting.TalkProposalFragment;
import com.minolio.base.presentation.ssgtalk.view.setting.TalkSettingFragment;
import com.minolio.base.presentation.ssgtalk.view.setting.TalkSettingHelpFragment;
import com.minolio.base.presentation.ssgtalk.view.share.TalkShareMainFragment;
import com.minolio.base.presentation.ssgtalk.view.widget.vas.TalkCartFragment;
import com.minolio.base.presentation.ssgtalk.view.widget.vas.TalkHistoryFragment;
import com.minolio.base.presentation.ssgtalk.view.widget.vas.TalkMyClipFragment;
import com.minolio.base.presentation.ssgtalk.view.widget.vas.TalkVasBaseSubFragment;
import com.minolio.feature.search_old.data.entity.collection.BaseCollection;

import java.util.ArrayList;

public class TalkScreenNavigator extends FragmentManagerUtils {

    /**
     * isTalkFragmentByTag does not test this value; it tests the longer prefix on the next line.
     */
    public static final String SSGTALK_TAG = "ssgtalk|";
    /**
     * Every tag built in this class starts with this prefix. isTalkFragmentByTag only checks that
     * a tag contains it, so any tag carrying the prefix is treated as a talk screen.
     */
    public static final String PREFIX_STACK_SSGTALK_TAG = "stack.minolio.com|ssgtalk|";

    /**
     * Each tag is derived from a fully qualified class name. The lookups below therefore treat
     * each fragment class as having a single screen at a time, and a second instance of the same
     * class would share the tag.
     */
    public static final String FRAGMENT_TAG_TALK_MAIN = buildFragmentTag(TalkChatListFragment.class.getName());
    public static final String FRAGMENT_TAG_TALK_START_GATE = buildFragmentTag(TalkGateFrameFragment.class.getName());
    public static final String FRAGMENT_TAG_TALK_PROFILE_MODIFY = buildFragmentTag(TalkProfileModifyFragment.class.getName());
    public static final String FRAGMENT_TAG_TALK_SELLER_CATEGORY = buildFragmentTag(TalkSellerCategoryFragment.class.getName());
    public static final String FRAGMENT_TAG_CHAT = buildFragmentTag(TalkChatFragment.class.getName());
    public static final String FRAGMENT_TAG_TALK_SETTING_HELP = buildFragmentTag(TalkSettingHelpFragment.class.getName());
    public static final String FRAGMENT_TAG_TALK_SETTING = buildFragmentTag(TalkSettingFragment.class.getName());
    public static final String FRAGMENT_TAG_TALK_CHAT_SETTING = buildFragmentTag(TalkChatSettingFragment.class.getName());
    public static final String FRAGMENT_TAG_TALK_BANNER_WEBVIEW = buildFragmentTag(TalkBannerWebViewFragment.class.getName());
    public static final String FRAGMENT_TAG_TALK_PROFILE = buildFragmentTag(TalkProfileFragment.class.getName());
    public static final String FRAGMENT_TAG_TALK_SELLERLIST = buildFragmentTag(TalkSellerListFragment.class.getName());
    public static final String FRAGMENT_TAG_TALK_EDIT_SELLER = buildFragmentTag(TalkEditSellerListFragment.class.getName());
    public static final String FRAGMENT_TAG_TALK_BLOCK_SELLER = buildFragmentTag(TalkBlockSellerFragment.class.getName());
    public static final String FRAGMENT_TAG_TALK_HIDE_SELLER = buildFragmentTag(TalkHideSellerFragment.class.getName());
    public static final String FRAGMENT_TAG_IMAGE_CROP = buildFragmentTag(ImageCropFragment.class.getName());
    public static final String FRAGMENT_TAG_SINGLE_PHOTO_VIEW = buildFragmentTag(SinglePhotoViewFragment.class.getName());
    public static final String FRAGMENT_TAG_MULTI_CHECK_ALBUM = buildFragmentTag(AlbumMultiCheckFragment.class.getName());
    public static final String FRAGMENT_TAG_TALK_NEWUSER_PROFILE = buildFragmentTag(TalkNewUserProfileFragment.class.getName());
    public static final String FRAGMENT_TAG_TALK_SELLER_SUSPEND_POPUP = buildFragmentTag(TalkSellerSuspendPopupFragment.class.getName());
    public static final String FRAGMENT_TAG_TALK_EDIT_CHATLIST = buildFragmentTag(TalkEditChatListFragment.class.getName());
    public static final String FRAGMENT_TAG_TALK_SHARE_MAIN = buildFragmentTag(TalkShareMainFragment.class.getName());
    public static final String FRAGMENT_TAG_TALK_CHAT_REPORT = buildFragmentTag(TalkChatReportFragment.class.getName());
    public static final String FRAGMENT_TAG_TALK_CHAT_MAP = buildFragmentTag(TalkMapFragment.class.getName());
    public static final String FRAGMENT_TAG_TALK_PROPOSAL = buildFragmentTag(TalkProposalFragment.class.getName());

    /**
     * The fragment class comes from another package but still gets the talk prefix. It is counted
     * as a talk screen by isTopTalkFragment, getBackStackTag and the clear methods.
     */
    public static final String FRAGMENT_TAG_CSBOT = buildFragmentTag(CSChatFragment.class.getName());

    public static final String FRAGMENT_TAG_TALK_HISTORY = buildFragmentTag(TalkHistoryFragment.class.getName());
    public static final String FRAGMENT_TAG_TALK_MYCLIP = buildFragmentTag(TalkMyClipFragment.class.getName());
    public static final String FRAGMENT_TAG_TALK_CART = buildFragmentTag(TalkCartFragment.class.getName());
    public static final String FRAGMENT_TAG_TALK_RECOMMEND_KEYPAD = buildFragmentTag(TalkChatRecKeypadFragment.class.getName());
    public static final String FRAGMENT_TAG_TALK_CHAT_SEARCH_RESULT = buildFragmentTag(TalkChatSearchResultFragment.class.getName());
    public static final String FRAGMENT_TAG_TALK_SELLER_PRD_SEARCH = buildFragmentTag(TalkSellerPrdSearchFragment.class.getName());
    public static final String FRAGMENT_TAG_TALK_CSBOT_PROPOSAL = buildFragmentTag(TalkCSBotProposalFragment.class.getName());
    public static final String FRAGMENT_TAG_TALK_CSBOT_HEADER_WEBVIEW = buildFragmentTag(TalkCSbotHeaderWebViewFragment.class.getName());
    public static final String FRAGMENT_TAG_TALK_CSBOT_WEBVIEW = buildFragmentTag(TalkCSBotWebViewFragment.class.getName());
    public static final String FRAGMENT_TAG_TALK_SEARCH_COLLECTION_LAYER = buildFragmentTag(TalkSearchCollectionLayerFragment.class.getName());
    public static final String FRAGMENT_TAG_TALK_MESSAGE_HEADER = buildFragmentTag(TalkMessageHeaderFragment.class.getName());

    public static int FRAGMENT_TAG_TALK_GLOBAL_INDEX = 0;

    /**
     * Prepends the prefix to the given name; for a class named a.b.C the result is the prefix
     * followed by "a.b.C".
     */
    public static String buildFragmentTag(String fragmentName) {
        return PREFIX_STACK_SSGTALK_TAG + fragmentName;
    }

    /**
     * Uses the runtime class. For a subclass instance the result therefore differs from the
     * constant built from its parent class.
     */
    public static String createFragmentTag(Fragment fragment) {
        return PREFIX_STACK_SSGTALK_TAG + fragment.getClass().getName();
    }

    /**
     * Opens the gate screen only if none is registered under its tag. An existing gate is left as
     * it is and the new arguments are dropped.
     */
    public static void talkGateFragment(@Nullable FragmentActivity activity, @Nullable Bundle argBundle) {
        // Each opener returns silently when there is no activity, so a call during teardown adds
        // nothing.
        if(activity == null || activity.getSupportFragmentManager() == null) return;

        final String tag = FRAGMENT_TAG_TALK_START_GATE;
        TalkGateFrameFragment data = (TalkGateFrameFragment) getFragmentByTag(activity.getSupportFragmentManager(), tag);
        if (data != null) {
            return;
        } else {
            TalkGateFrameFragment fragment = new TalkGateFrameFragment();
            if(argBundle != null) {
                fragment.setArgumentBundle(argBundle);
            }
            addTalkScreen(activity, fragment, tag, 0, 0, 0, 0);
        }
    }

    /**
     * Always builds a fresh chat list screen. If one already exists, every talk fragment is
     * removed first, so the new main screen ends up alone among the talk screens and does not sit
     * above an old copy.
     */
    public static void talkMainFragment(@Nullable FragmentActivity activity, @Nullable Bundle argBundle) {
        if(activity == null || activity.getSupportFragmentManager() == null) return;

        final String tag = FRAGMENT_TAG_TALK_MAIN;
        TalkChatListFragment data = (TalkChatListFragment) getFragmentByTag(activity.getSupportFragmentManager(), tag);
        if(data != null) {
            // Passing false makes clearAllFragment remove fragments directly rather than asking
            // them to close themselves.
            clearAllFragment(activity, false);
        }
        TalkChatListFragment fragment = new TalkChatListFragment();
        if(argBundle != null) {
            fragment.setArgumentBundle(argBundle);
        }
        addTalkScreen(activity, fragment, tag, 0, 0, 0, 0);
    }

    public static void talkMainFragment(@Nullable FragmentActivity activity) {
        talkMainFragment(activity, null);
    }


    /**
     * Reuses a live chat bot screen instead of stacking a second one. A found but not yet added
     * fragment counts as missing and is replaced by a new instance.
     */
    public static void talkCSBotFragment(FragmentActivity activity, Bundle bundle) {
        if(activity == null || activity.getSupportFragmentManager() == null) return;

        final String tag = FRAGMENT_TAG_CSBOT;
        CSChatFragment data = (CSChatFragment) getFragmentByTag(activity.getSupportFragmentManager(), tag);
        // In the refresh path the new bundle is ignored; only refreshChatRoom is called on the
        // existing screen.
        if(data != null && data.isAdded()) {
            data.refreshChatRoom();
        }else {
            CSParentBaseFragment fragment = new CSChatFragment();
            if(bundle != null) {
                fragment.setArgumentBundle(bundle);
            }
            addTalkScreen(activity, fragment, tag, 0, 0, 0, 0);
        }
    }

    public static void talkSettingHelpFragment(@Nullable FragmentManager fragmentManager) {

    }

    /**
     * Passes the instance found by tag, or a new one, to addTalkScreen, so opening the help screen
     * twice does not create a second object.
     */
    public static void talkSettingHelpFragment(@Nullable FragmentActivity activity) {
        if(activity == null || activity.getSupportFragmentManager() == null) return;

        final String tag = FRAGMENT_TAG_TALK_SETTING_HELP;
        TalkSettingHelpFragment data = (TalkSettingHelpFragment) getFragmentByTag(activity.getSupportFragmentManager(), tag);
        if(data == null) {
            data = new TalkSettingHelpFragment();
        }

        // The same instance may be handed to the stack again; how an already registered fragment
        // is treated is decided by stack.addFragment.
        addTalkScreen(activity, data, tag, 0, 0, 0, 0);
    }


    /**
     * Same reuse pattern as the help screen: the found instance, or a new one, goes to
     * addTalkScreen.
     */
    public static void talkSettingFragment(@Nullable FragmentActivity activity) {
        if(activity == null || activity.getSupportFragmentManager() == null) return;

        final String tag = FRAGMENT_TAG_TALK_SETTING;
        TalkSettingFragment data = (TalkSettingFragment) getFragmentByTag(activity.getSupportFragmentManager(), tag);
        if(data == null) {
            data = new TalkSettingFragment();
        }

        addTalkScreen(activity, data, tag, 0, 0, 0, 0);
    }

    /**
     * Opens the per chat settings screen, reusing an existing instance.
     */
    public static void talkChatSettingFragment(@Nullable FragmentActivity activity, Bundle bundle) {
        if(activity == null || activity.getSupportFragmentManager() == null) return;

        final String tag = FRAGMENT_TAG_TALK_CHAT_SETTING;
        TalkChatSettingFragment data = (TalkChatSettingFragment) getFragmentByTag(activity.getSupportFragmentManager(), tag);
        if(data == null) {
            data = new TalkChatSettingFragment();
            // Arguments are attached only to a newly built screen. A reused one keeps the bundle
            // it was first opened with.
            data.setArgumentBundle(bundle);
        }

        addTalkScreen(activity, data, tag, 0, 0, 0, 0);
    }

    /**
     * The banner is set only when a new screen is created. If one already exists it keeps showing
     * its earlier banner.
     */
    public static void talkBannerWebViewFragment(@Nullable FragmentActivity activity, @NonNull Banner banner) {

        if(activity == null || activity.getSupportFragmentManager() == null) return;

        final String tag = FRAGMENT_TAG_TALK_BANNER_WEBVIEW;
        TalkBannerWebViewFragment data = (TalkBannerWebViewFragment) getFragmentByTag(activity.getSupportFragmentManager(), tag);
        if(data == null) {
            data = new TalkBannerWebViewFragment();
            data.setBanner(banner);
        }
        addTalkScreen(activity, data, tag, 0, 0, 0, 0);
    }

    /**
     * Closes the talk screens stacked above the chat list when that list exists. Otherwise it
     * removes every talk fragment, leaving only non-talk screens.
     */
    public static void talkAuthCheckClose(@Nullable FragmentActivity activity) {
        if(activity == null || activity.getSupportFragmentManager() == null) return;

        final String tag = FRAGMENT_TAG_TALK_MAIN;
        TalkChatListFragment data = (TalkChatListFragment) getFragmentByTag(activity.getSupportFragmentManager(), tag);
        if(data != null) {
            clearTopFragment(activity, tag);
        } else {
            clearAllFragment(activity, false);
        }
    }

    public static void talkSettingProfileModifyFragment(@Nullable FragmentActivity activity) {
        talkSettingProfileModifyFragment(activity, null);
    }

    /**
     * Opens profile editing, or unwinds to the main screen when the device check fails.
     */
    public static void talkSettingProfileModifyFragment(@Nullable FragmentActivity activity, Bundle bundle) {
        if(activity == null || activity.getSupportFragmentManager() == null) return;
        else if(!TalkManager.getInstance().getDeviceCert()) {
            clearTopFragment(activity, FRAGMENT_TAG_TALK_MAIN);
            return;
        }
        final String tag = FRAGMENT_TAG_TALK_PROFILE_MODIFY;
        TalkProfileModifyFragment data = (TalkProfileModifyFragment) getFragmentByTag(activity.getSupportFragmentManager(), tag);
        if(data == null) {
            data = new TalkProfileModifyFragment();
        }

        // Unlike the settings screens, a non-null bundle is also applied to a reused editor, so
        // the latest caller's arguments win.
        if(bundle!=null) {
            data.setArgumentBundle(bundle);
        }

        addTalkScreen(activity, data, tag,  0, 0, 0, 0);
    }


    /**
     * Opens the proposal screen with the usual reuse-or-create pattern and no arguments.
     */
    public static void talkSettingProposalFragment(@Nullable FragmentActivity activity) {
        if(activity == null || activity.getSupportFragmentManager() == null) return;

        final String tag = FRAGMENT_TAG_TALK_PROPOSAL;
        TalkProposalFragment data = (TalkProposalFragment) getFragmentByTag(activity.getSupportFragmentManager(), tag);
        if(data == null) {
            data = new TalkProposalFragment();
        }

        addTalkScreen(activity, data, tag,  0, 0,   0, 0);
    }


    /**
     * Opens a profile with a shared element transition from the tapped icon. It is skipped when a
     * profile is already open or the target id is not allowed.
     */
    public static void talkProfileFragment(@Nullable FragmentActivity activity, @Nullable Bundle argBundle, @NonNull ImageView ivProfileIcon, @Nullable ContactData contactData) {

        if(activity == null || activity.getSupportFragmentManager() == null) return;

        final String tag = FRAGMENT_TAG_TALK_PROFILE;
        TalkProfileFragment data = (TalkProfileFragment) getFragmentByTag(activity.getSupportFragmentManager(), tag);
        if(data != null) {
            return;
        } else {
            // The own talk id falls back to the empty string when no profile is loaded. Then only
            // empty ids or ids starting with "B" or "S" pass the checks below.
            String talkId;
            if(TalkManager.getInstance().getMyProfile() == null)
                talkId = "";
            else
                talkId = TalkManager.getInstance().getMyProfile().getTalkId();

            if(argBundle != null) {
                String userId = argBundle.getString("USER_ID", "");
                // A profile is refused for a non-empty id that starts with neither "B" nor "S" and
                // is not the user's own. With own id "U1": "U2" returns, "S10" and "U1" pass. The
                // same rule is applied to the bundle's USER_ID and then to the contact's talk id;
                // both must pass.
                if(!userId.isEmpty() && !userId.startsWith("B") && !userId.startsWith("S") && !TextUtils.equals(talkId, userId))
                    return;
            }

            if(contactData != null) {
                String userId = contactData.getTalkId();
                if(!userId.isEmpty() && !userId.startsWith("B") && !userId.startsWith("S") && !TextUtils.equals(talkId, userId))
                    return;
            }

            TalkProfileFragment fragment = new TalkProfileFragment();

            fragment.setContactData(contactData);

            // The drawing cache is built before getDrawingCache is read below, so the transition
            // receives a bitmap of the icon as currently drawn.
            ivProfileIcon.buildDrawingCache();

            // The bundle goes to the transition builder rather than to setArgumentBundle.
            FragmentTransitionBuilder2.with(ivProfileIcon.getContext())
                    .data(argBundle)
                    .image(ivProfileIcon.getDrawingCache())
                    .from(ivProfileIcon)
                    .prepare(fragment);

            addTalkScreen(activity, fragment, tag, 0, 0, 0, 0);
        }
    }


    public static void talkProfileImageCrop(@Nullable FragmentActivity activity, Bundle bundle, ImageCropFragment.CropListener listener) {
       talkProfileImageCrop(activity, bundle, listener, true);
    }

    /**
     * Always shows a fresh crop screen, so the latest bundle and listener are used.
     */
    public static void talkProfileImageCrop(@Nullable FragmentActivity activity, Bundle bundle, ImageCropFragment.CropListener listener, boolean useAnimation) {
        if(activity == null || activity.getSupportFragmentManager() == null) return;
        final String tag = FRAGMENT_TAG_IMAGE_CROP;
        ImageCropFragment data = (ImageCropFragment) getFragmentByTag(activity.getSupportFragmentManager(), tag);
        if(data != null) {
           // An existing crop screen is removed first rather than reused; otherwise it would keep
           // the earlier bundle and listener.
           remove(activity, data.getTag());
        }
        data = new ImageCropFragment();
        data.setArgumentBundle(bundle);
        data.setOnCropListener(listener);

        addTalkScreen(activity, data, tag, 0, 0, 0, 0);
    }

    /**
     * Opens the single photo viewer. Flags are written into the caller's bundle and listeners are
     * attached each time.
     */
    public static void singlePhotoViewFragment(@Nullable FragmentActivity activity, int viewMode, @NonNull Bundle args, @Nullable SinglePhotoViewFragment.SendClickListener listener, @Nullable SinglePhotoViewFragment.ShareClickListener listener2, @Nullable View from) {

        if(activity == null || activity.getSupportFragmentManager() == null) return;

        // The caller's args are modified in place. The keys view_mode and fromAppMain stay in that
        // bundle after the call.
        args.putInt("view_mode", viewMode);
        // fromAppMain is false only for a logged-in user who is not a non-member. Every other
        // combination writes true.
        if(AppCookieManager.isLogin() && !TalkManager.getInstance().checkNonMember()) {
            args.putBoolean("fromAppMain", false);
        } else {
            args.putBoolean("fromAppMain", true);
        }

        final String tag = FRAGMENT_TAG_SINGLE_PHOTO_VIEW;
        SinglePhotoViewFragment data = (SinglePhotoViewFragment) getFragmentByTag(activity.getSupportFragmentManager(), tag);
        if(data == null) {
            data = new SinglePhotoViewFragment();
            // The animated path is taken only when the source view is an ImageView. Any other
            // view, or null, attaches the args directly with no transition.
            if(from !=null && from instanceof ImageView) {
                args.putBoolean("use_trans_animation", true);

                FragmentTransitionBuilder2.with(from.getContext())
                        .data(args)
                        .from(from)
                        .prepare(data);
            } else {
                data.setArguments(args);
            }
        }
        // Listeners are set on both new and reused viewers, so a reused viewer reports to the
        // latest caller. Its args stay as they were first set.
        data.setShareButtonClickListener(listener2);
        data.setOnSendButtonClickListener(listener);
        addTalkScreen(activity, data, tag, 0, 0, 0, 0);
    }

    /**
     * Delegates with no close listener after the same activity guard.
     */
    public static void talkSellerSuspendPopupFragment(@Nullable FragmentActivity activity, Bundle bundle) {
        if(activity == null || activity.getSupportFragmentManager() == null) return;
        talkSellerSuspendPopupFragment(activity, bundle, null);

    }

    public static void talkSellerSuspendPopupFragment(@Nullable FragmentActivity activity, Bundle bundle, SsgTalkCloseListener closeListener) {
        if(activity == null || activity.getSupportFragmentManager() == null) return;

        final String tag = FRAGMENT_TAG_TALK_SELLER_SUSPEND_POPUP;
        TalkSellerSuspendPopupFragment data = (TalkSellerSuspendPopupFragment) getFragmentByTag(activity.getSupportFragmentManager(), tag);
        if(data == null) {
            data = new TalkSellerSuspendPopupFragment();
            data.setArgumentBundle(bundle);
            data.setOnCloseSsgTalkListener(closeListener);
        }
        addTalkScreen(activity, data, tag, 0, 0, 0, 0);
    }

    /**
     * Delegates with no close callback.
     */
    public static void albumMultiCheckFragment(@Nullable FragmentActivity activity,
                                               Bundle bundle,
                                               AlbumResultCallback resultCallback) {
        albumMultiCheckFragment(activity, bundle, resultCallback, null);

    }

    /**
     * Opens the multi-select album screen, reusing an existing one.
     */
    public static void albumMultiCheckFragment(@Nullable FragmentActivity activity,
                                               Bundle bundle,
                                               AlbumResultCallback resultCallback,
                                               AlbumMultiCheckFragment.AlbumCloseCallback listener) {
        if(activity == null || activity.getSupportFragmentManager() == null) return;

        final String tag = FRAGMENT_TAG_MULTI_CHECK_ALBUM;
        AlbumMultiCheckFragment data = (AlbumMultiCheckFragment) getFragmentByTag(activity.getSupportFragmentManager(), tag);
        if(data == null) {
            data = new AlbumMultiCheckFragment();
            data.setArgumentBundle(bundle);
        }
        // Both callbacks are replaced even on a reused screen, so the latest caller gets the
        // result. A null close listener clears an earlier one. The bundle applies only to a new
        // screen.
        data.setOnAlbumResultCallback(resultCallback);
        data.setOnAlbumCloseCallback(listener);
        addTalkScreen(activity, data, tag, 0, 0, 0, 0);
    }

    /**
     * Opens the new-user profile screen; its bundle is attached only when the screen is created.
     */
    public static void talkNewUserProfileFragment(@Nullable FragmentActivity activity, Bundle bundle) {
        if(activity == null || activity.getSupportFragmentManager() == null) return;

        final String tag = FRAGMENT_TAG_TALK_NEWUSER_PROFILE;
        TalkNewUserProfileFragment data = (TalkNewUserProfileFragment) getFragmentByTag(activity.getSupportFragmentManager(), tag);
        if(data == null) {
            data = new TalkNewUserProfileFragment();
            data.setArgumentBundle(bundle);
        }

        addTalkScreen(activity, data, tag, 0, 0, 0, 0);
    }


    public static void talkEditChatListFragment(@Nullable FragmentActivity activity) {
        talkEditChatListFragment(activity,null );
    }

    /**
     * Loads the chat list through SSGTalkDataHandler and opens the edit screen only in the success
     * callback. Nothing is added until that load reports back.
     */
    public static void talkEditChatListFragment(@Nullable FragmentActivity activity, Bundle argBundle) {
        if(activity == null || activity.getSupportFragmentManager() == null) return;

        // the chat list is loaded first and handed to the edit screen in its arguments
        SSGTalkDataHandler.geList(new SSGDBListener() {
            @Override
            public void onStartLoading() {

            }

            @Override
            public void onFinishLoading() {

            }

            @Override
            public void onResultSuccess(String key, Object list) {

                // The existence check runs when the result arrives, not when the call was made, so
                // a screen opened in between is not duplicated.
                final String tag = FRAGMENT_TAG_TALK_EDIT_CHATLIST;
                TalkEditChatListFragment data = (TalkEditChatListFragment) getFragmentByTag(activity.getSupportFragmentManager(), tag);
                if(data == null) {
                    data = new TalkEditChatListFragment();
                    if(argBundle!=null) {
                        // The list is cast to ArrayList for putParcelableArrayList, so the loader
                        // must deliver an ArrayList of Parcelables. A caller's bundle is modified
                        // in place with the CHATLIST key.
                        argBundle.putParcelableArrayList("CHATLIST", (ArrayList) list);
                        data.setArgumentBundle(argBundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("CHATLIST", (ArrayList) list);
                        data.setArgumentBundle(bundle);
                    }
                    addTalkScreen(activity, data, tag, 0, 0, 0, 0);
                }
            }

            // A failed load opens no screen and reports nothing to the caller.
            @Override
            public void onResultError(String key, Object object) {

            }
        }, new ArrayList<>(), SSGTalkDataHandler.GET_CHAT_LIST, "", false, activity);

    }

    /**
     * Always replaces the share screen with the given bundle: an existing one is removed first, so
     * it never keeps stale content.
     */
    public static void talkShareMainFragment(@Nullable FragmentActivity activity, @NonNull Bundle argBundle) {
        if(activity == null || activity.getSupportFragmentManager() == null) return;

        final String tag = FRAGMENT_TAG_TALK_SHARE_MAIN;
        TalkShareMainFragment data = (TalkShareMainFragment) getFragmentByTag(activity.getSupportFragmentManager(), tag);
        if(data != null) {
            remove(activity, tag);
        }

        TalkShareMainFragment fragment = new TalkShareMainFragment();
        fragment.setArgumentBundle(argBundle);
        addTalkScreen(activity, fragment, tag, 0, 0, 0, 0);

    }

    /**
     * Same replacement as the bundle overload, with the message item wrapped under the ITEM key.
     */
    public static void talkShareMainFragment(@Nullable FragmentActivity activity, ChatMessageItem messageItem) {
        if(activity == null || activity.getSupportFragmentManager() == null) return;

        final String tag = FRAGMENT_TAG_TALK_SHARE_MAIN;
        TalkShareMainFragment data = (TalkShareMainFragment) getFragmentByTag(activity.getSupportFragmentManager(), tag);
        if(data != null) {
            remove(activity, tag);
        }

        TalkShareMainFragment fragment = new TalkShareMainFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("ITEM", messageItem);
        fragment.setArgumentBundle(bundle);
        addTalkScreen(activity, fragment, tag, 0, 0, 0, 0);

    }

    /**
     * Opens the report screen. The bundle and close listener attach only to a new instance; a
     * reused one keeps its earlier listener.
     */
    public static void talkChatReportFragment(@Nullable FragmentActivity activity, Bundle bundle, CloseChatRoomListener closeChatRoomListener) {
        if(activity == null || activity.getSupportFragmentManager() == null) return;

        final String tag = FRAGMENT_TAG_TALK_CHAT_REPORT;
        TalkChatReportFragment data = (TalkChatReportFragment) getFragmentByTag(activity.getSupportFragmentManager(), tag);
        if(data == null) {
            data = new TalkChatReportFragment();
            data.setArgumentBundle(bundle);
            data.setOnCloseChatRoomListener(closeChatRoomListener);
        }
        addTalkScreen(activity, data, tag, 0, 0, 0, 0);
    }

    /**
     * Wraps the two coordinate strings under the keys longitude and latitude and delegates. The
     * values are passed on unparsed.
     */
    public static void talkMapFragment(@Nullable FragmentActivity activity, String longitude, String latitude) {
        Bundle bundle = new Bundle();
        bundle.putString("longitude", longitude);
        bundle.putString("latitude", latitude);
        talkMapFragment(activity, bundle);
    }

    /**
     * Opens the map; a map already open keeps its old coordinates.
     */
    public static void talkMapFragment(@Nullable FragmentActivity activity, Bundle bundle) {
        if(activity == null || activity.getSupportFragmentManager() == null) return;

        final String tag = FRAGMENT_TAG_TALK_CHAT_MAP;
        TalkMapFragment fragment = (TalkMapFragment) getFragmentByTag(activity.getSupportFragmentManager(), tag);
        if(fragment == null) {
            fragment = new TalkMapFragment();
            fragment.setArgumentBundle(bundle);
        }

        addTalkScreen(activity, fragment, tag, 0, 0, 0, 0);
    }

    /**
     * Opens seller list editing with no arguments, reusing an existing screen.
     */
    public static void talkEditSellerListFragment(@Nullable FragmentActivity activity) {
        if(activity == null || activity.getSupportFragmentManager() == null) return;

        final String tag = FRAGMENT_TAG_TALK_EDIT_SELLER;
        TalkEditSellerListFragment fragment = (TalkEditSellerListFragment) getFragmentByTag(activity.getSupportFragmentManager(), tag);
        if(fragment == null) {
            fragment = new TalkEditSellerListFragment();
        }

        addTalkScreen(activity, fragment, tag, 0, 0, 0, 0);
    }

    /**
     * Opens the seller category screen; its bundle is applied only when the screen is new.
     */
    public static void talkSellerCategoryFragment(@Nullable FragmentActivity activity, Bundle argBundle) {
        if(activity == null || activity.getSupportFragmentManager() == null) return;

        final String tag = FRAGMENT_TAG_TALK_SELLER_CATEGORY;
        TalkSellerCategoryFragment fragment = (TalkSellerCategoryFragment) getFragmentByTag(activity.getSupportFragmentManager(), tag);
        if(fragment == null) {
            fragment = new TalkSellerCategoryFragment();
            fragment.setArgumentBundle(argBundle);
        }

        addTalkScreen(activity, fragment, tag, 0, 0, 0, 0);
    }

    /**
     * Opens the seller list.
     */
    public static void talkSellerListFragment(@Nullable FragmentActivity activity, int from) {
        if(activity == null || activity.getSupportFragmentManager() == null) return;

        final String tag = FRAGMENT_TAG_TALK_SELLERLIST;
        TalkSellerListFragment fragment = (TalkSellerListFragment) getFragmentByTag(activity.getSupportFragmentManager(), tag);
        if(fragment == null) {
            fragment = new TalkSellerListFragment();
        }
        // from is applied on every call, so a reused list also takes the latest value.
        fragment.setFrom(from);
        addTalkScreen(activity, fragment, tag, 0, 0, 0, 0);
    }

    /**
     * Opens the block list. A non-null bundle is applied to both new and reused screens; null
     * leaves the current arguments.
     */
    public static void talkBlockSellerFragment(@Nullable FragmentActivity activity, Bundle argBundle) {
        if(activity == null || activity.getSupportFragmentManager() == null) return;

        final String tag = FRAGMENT_TAG_TALK_BLOCK_SELLER;
        TalkBlockSellerFragment fragment = (TalkBlockSellerFragment) getFragmentByTag(activity.getSupportFragmentManager(), tag);
        if(fragment == null) {
            fragment = new TalkBlockSellerFragment();
        }

        if(argBundle != null) {
            fragment.setArgumentBundle(argBundle);
        }

        addTalkScreen(activity, fragment, tag,  0, 0, 0, 0);
    }

    /**
     * Same pattern as talkBlockSellerFragment: a non-null bundle overrides a reused screen's
     * arguments.
     */
    public static void talkHideSellerFragment(@Nullable FragmentActivity activity, Bundle argBundle) {
        if(activity == null || activity.getSupportFragmentManager() == null) return;

        final String tag = FRAGMENT_TAG_TALK_HIDE_SELLER;
        TalkHideSellerFragment fragment = (TalkHideSellerFragment) getFragmentByTag(activity.getSupportFragmentManager(), tag);
        if(fragment == null) {
            fragment = new TalkHideSellerFragment();
        }

        if(argBundle != null) {
            fragment.setArgumentBundle(argBundle);
        }

        addTalkScreen(activity, fragment, tag,  0, 0, 0, 0);
    }

    /**
     * Opens the history picker. The result callback is set only on creation, so a reused screen
     * keeps its first caller's callback.
     */
    public static void talkHistoryFragment(@Nullable FragmentActivity activity, TalkVasBaseSubFragment.VasResultCallback resultCallback) {
        if(activity == null || activity.getSupportFragmentManager() == null) return;

        final String tag = FRAGMENT_TAG_TALK_HISTORY;
        TalkHistoryFragment fragment = (TalkHistoryFragment) getFragmentByTag(activity.getSupportFragmentManager(), tag);
        if(fragment == null) {
            fragment = new TalkHistoryFragment();
            fragment.setVasResultCallback(resultCallback);
        }
        addTalkScreen(activity, fragment, tag, 0, 0, 0, 0);
    }

    /**
     * Same pattern as talkHistoryFragment for the clip list.
     */
    public static void talkMyClipFragment(@Nullable FragmentActivity activity, TalkVasBaseSubFragment.VasResultCallback resultCallback) {
        if(activity == null || activity.getSupportFragmentManager() == null) return;

        final String tag = FRAGMENT_TAG_TALK_MYCLIP;
        TalkMyClipFragment fragment = (TalkMyClipFragment) getFragmentByTag(activity.getSupportFragmentManager(), tag);
        if(fragment == null) {
            fragment = new TalkMyClipFragment();
            fragment.setVasResultCallback(resultCallback);
        }
        addTalkScreen(activity, fragment, tag, 0, 0, 0, 0);
    }

    /**
     * Delegates with no close callback.
     */
    public static void talkCartFragment(@Nullable FragmentActivity activity, TalkVasBaseSubFragment.VasResultCallback resultCallback) {
        talkCartFragment(activity, resultCallback, null);
    }

    /**
     * Opens the cart picker; both callbacks attach only when a new screen is built.
     */
    public static void talkCartFragment(@Nullable FragmentActivity activity, TalkVasBaseSubFragment.VasResultCallback resultCallback, TalkVasBaseSubFragment.VasCloseCallback closeCallback) {
        if(activity == null || activity.getSupportFragmentManager() == null) return;

        final String tag = FRAGMENT_TAG_TALK_CART;
        TalkCartFragment fragment = (TalkCartFragment) getFragmentByTag(activity.getSupportFragmentManager(), tag);
        if(fragment == null) {
            fragment = new TalkCartFragment();
            fragment.setVasResultCallback(resultCallback);
            fragment.setVasCloseCallback(closeCallback);
        }
        addTalkScreen(activity, fragment, tag, 0, 0, 0, 0);
    }

    /**
     * Shows the recommendation keypad inside the chat container of the given manager. When one is
     * already present nothing changes, including its listeners.
     */
    public static void talkChatRecKeypadFragment(@Nullable FragmentManager fragmentManager,
                                                 Bundle bundle,
                                                 TalkChatBaseFragment.ShareCallback shareSearchListener,
                                                 KeywordMoveListener keywordMoveListener) {

        if(fragmentManager == null) return;
        final String tag = FRAGMENT_TAG_TALK_RECOMMEND_KEYPAD;
        TalkChatRecKeypadFragment fragment = (TalkChatRecKeypadFragment) fragmentManager.findFragmentByTag(tag);
        if(fragment == null) {
            fragment = new TalkChatRecKeypadFragment();
            if(bundle != null) {
                fragment.setArgumentBundle(bundle);
            }
            fragment.setOnShareSearchListener(shareSearchListener);
            fragment.setOnKeywordMoveListener(keywordMoveListener);
            // This fragment is added straight to the given manager, not through
            // addScreenToManager, so forceMallSetting and stack.addFragment are not applied to it.
            // commitNowAllowingStateLoss runs synchronously, so a lookup right after finds it, and
            // it still commits after state has been saved.
            fragmentManager
                    .beginTransaction()
                    .setCustomAnimations(0, 0, 0, 0)
                    .add(R.id.chat_fragment_container, fragment, tag)
                    .commitNowAllowingStateLoss();
        }
    }

    /**
     * Chat start with the "CLEAR" mode string; the bundle and callback go to ChatStarter
     * unchanged.
     */
    public static void talkGoToChatFragment(@NonNull FragmentActivity activity, @NonNull Bundle bundle, @Nullable ChatStarter.ChatCallback callback) {
        new ChatStarter().startChat(activity, bundle, "CLEAR", callback);
    }

    /**
     * Wraps the channel url and type under the keys channel_url and channel_type and delegates to
     * the bundle overload.
     */
    public static void talkGoToChatFragment(@NonNull FragmentActivity activity, @NonNull String channelUrl, @NonNull String channelType, @Nullable ChatStarter.ChatCallback callback) {
        Bundle bundle = new Bundle();
        bundle.putString("channel_url", channelUrl);
        bundle.putString("channel_type", channelType);
        talkGoToChatFragment(activity, bundle, callback);
    }

    /**
     * Starts a chat without an activity, using the "NONE" mode string.
     */
    public static void talkChatFragment(Bundle bundle, @Nullable ChatStarter.ChatCallback callback) {
        new ChatStarter().startChat(bundle, "NONE", callback);
    }

    /**
     * Shows a chat room, refreshing the one already on screen rather than stacking another.
     */
    public static void talkChatFragment(@Nullable FragmentActivity activity, Bundle bundle) {
        if(activity == null || activity.getSupportFragmentManager() == null) return;

        // An open chat settings screen is removed first, so it does not stay above the chat being
        // shown or refreshed.
        String tag = FRAGMENT_TAG_TALK_CHAT_SETTING;
        if(existFragmentByTag(activity.getSupportFragmentManager(), tag))
            remove(activity, tag);

        tag = FRAGMENT_TAG_CHAT;
        TalkChatFragment fragment = (TalkChatFragment) getFragmentByTag(activity.getSupportFragmentManager(), tag);
        // A live chat screen only receives the new bundle through refreshChatRoom. A found
        // fragment that is not yet added is treated like a missing one.
        if(fragment != null && fragment.isAdded()) {
            fragment.refreshChatRoom(bundle);
        } else {
            TalkChatFragment data = new TalkChatFragment();
            data.setArgumentBundle(bundle);
            addTalkScreen(activity, data, tag, 0, 0, 0, 0);
        }
    }

    /**
     * Opens chat search results only when none is present; a present one keeps its earlier
     * arguments and listener.
     */
    public static void talkChatSearchResultFragment(@Nullable FragmentActivity activity,
                                                    Bundle argBundle,
                                                    TalkChatBaseFragment.ShareCallback shareSearchListener) {

        if(activity == null || activity.getSupportFragmentManager() == null) return;
        final String tag = FRAGMENT_TAG_TALK_CHAT_SEARCH_RESULT;
        TalkChatSearchResultFragment fragment = (TalkChatSearchResultFragment) getFragmentByTag(activity.getSupportFragmentManager(), tag);
        if(fragment == null) {
            fragment = new TalkChatSearchResultFragment();
            fragment.setArguments(argBundle);
            fragment.setShareSearchListener(shareSearchListener);
            // Uses plain setArguments and addScreen2 with the main container named directly
            // instead of addTalkScreen. The container currently matches getContainerId.
            addScreen2(activity, SsgContainers.SSG_MAIN_CONTAINER, fragment, tag, 0, 0, 0, 0);
        }
    }

    /**
     * Opens product search inside a seller chat, reusing an existing screen.
     */
    public static void talkChatSellerSearchFragment(FragmentActivity activity,
                                                    Bundle argBundle,
                                                    TalkSellerPrdSearchFragment.SellerPrdResultCallback resultCallback) {

        if(activity == null || activity.getSupportFragmentManager() == null) return;

        final String tag = FRAGMENT_TAG_TALK_SELLER_PRD_SEARCH;
        TalkSellerPrdSearchFragment fragment = (TalkSellerPrdSearchFragment) getFragmentByTag(activity.getSupportFragmentManager(), tag);
        if(fragment == null) {
            fragment = new TalkSellerPrdSearchFragment();
            fragment.setArgumentBundle(argBundle);
        }
        // The result callback is replaced on every call, so a reused screen answers the latest
        // caller.
        fragment.setSellerPrdResultCallback(resultCallback);
        addTalkScreen(activity, fragment, tag, 0, 0, 0, 0);
    }

    /**
     * Opens the chat bot satisfaction form; its listener is set only on a new form.
     */
    public static void talkCSBotproposalFragment(@Nullable FragmentActivity activity, CsbotSatisfyOpinionListener listener) {

        if(activity == null || activity.getSupportFragmentManager() == null) return;
        final String tag = FRAGMENT_TAG_TALK_CSBOT_PROPOSAL;
        TalkCSBotProposalFragment fragment = (TalkCSBotProposalFragment) getFragmentByTag(activity.getSupportFragmentManager(), tag);
        if(fragment == null) {
            fragment = new TalkCSBotProposalFragment();
            fragment.setmOnCsbotSatisfyOpinionListener(listener);
        }

        addTalkScreen(activity, fragment, tag, 0, 0, 0, 0);
    }

    /**
     * Opens the chat bot header web view; the bundle and all three listeners attach only when it
     * is created.
     */
    public static void talkHeaderWebViewFragment(@Nullable FragmentActivity activity, Bundle bundle, OrderItemsClickListener orderItemsClickListener, CsEventItemListener csEventItemListener, WebViewCloseListener listener) {
        if(activity == null || activity.getSupportFragmentManager() == null) return;
        final String tag = FRAGMENT_TAG_TALK_CSBOT_HEADER_WEBVIEW;
        TalkCSbotHeaderWebViewFragment fragment = (TalkCSbotHeaderWebViewFragment) getFragmentByTag(activity.getSupportFragmentManager(), tag);
        if(fragment == null) {
            fragment = new TalkCSbotHeaderWebViewFragment();
            fragment.setArgumentBundle(bundle);
            fragment.setOnClickOrderItemsListener(orderItemsClickListener);
            fragment.setOnCsbotEventItemListener(csEventItemListener);
            fragment.setOnCsbotWebviewCloseListener(listener);
        }
        addTalkScreen(activity, fragment, tag, 0, 0, 0, 0);
    }


    /**
     * Opens the chat bot web view; its bundle applies only to a new instance.
     */
    public static void talkCsbotWebViewFragment(@Nullable FragmentActivity activity, Bundle bundle) {

        if(activity == null || activity.getSupportFragmentManager() == null) return;
        final String tag = FRAGMENT_TAG_TALK_CSBOT_WEBVIEW;
        TalkCSBotWebViewFragment fragment = (TalkCSBotWebViewFragment) getFragmentByTag(activity.getSupportFragmentManager(), tag);
        if(fragment == null) {
            fragment = new TalkCSBotWebViewFragment();
            fragment.setArgumentBundle(bundle);
        }

        addTalkScreen(activity, fragment, tag, 0, 0, 0, 0);
    }

    /**
     * Null or empty tags are never talk tags. Otherwise it is a plain containment test, so the
     * prefix anywhere in the tag matches.
     */
    public static boolean isTalkFragmentByTag(@Nullable String tag) {
        if(TextUtils.isEmpty(tag)) return false;
        return tag.contains(PREFIX_STACK_SSGTALK_TAG);
    }

    /**
     * True only when no fragment is found in the always-on-top area and the top fragment of the
     * basic area carries a talk tag. Non-AppCompat activities always give false.
     */
    public static boolean isTopTalkFragment(@Nullable FragmentActivity activity) {
        if(activity != null && activity instanceof AppCompatActivity){
            ensureStack();

            // Anything shown in the always-on-top area takes precedence, so the answer is false
            // even if a talk screen sits beneath it.
            Fragment fragment = getTopFragmentAtAlwaysOnTopArea(activity);
            if(fragment != null) {
                return false;
            }

            fragment = getTopFragmentAtBasicArea(activity);
            if(fragment != null) {
                return isTalkFragmentByTag(fragment.getTag());
            }
        }

        return false;
    }

    /**
     * Checks the overall top fragment rather than the basic area. Its tag must be a talk tag and
     * equal fragmentTag exactly, so a non-talk tag passed in always yields false.
     */
    public static boolean isTopTalkFragment(@Nullable FragmentActivity activity,  @Nullable String fragmentTag) {
        if(activity != null && fragmentTag != null && activity instanceof AppCompatActivity){
            ensureStack();

            Fragment fragment = getTopFragment(activity);
            if(fragment != null) {
                final String tag = fragment.getTag();
                return isTalkFragmentByTag(tag) && TextUtils.equals(tag, fragmentTag);
            }
        }

        return false;
    }


    /**
     * Builds the collection layer fragment before addTalkScreen checks the activity, so with a
     * null activity the instance is created and dropped.
     */
    public static void talkSearchCollectionLayer(@Nullable FragmentActivity activity,
                                                 @NonNull DisplayMall mall,
                                                 @Nullable String keyword,
                                                 @NonNull BaseCollection collection,
                                                 @Nullable String information) {

        addTalkScreen(activity, TalkSearchCollectionLayerFragment.newInstance(mall, keyword, collection, information),
                    FRAGMENT_TAG_TALK_SEARCH_COLLECTION_LAYER, 0, 0, 0, 0);
    }

    /**
     * Returns whatever fragment occupies the always-on-top container. Its type and tag are not
     * checked; null is returned when the activity is missing or its manager is not live.
     */
    public static Fragment getTalkMessageHeader(@Nullable MainActivity activity) {
        if(activity == null || !isLive(activity.getSupportFragmentManager())) return null;
        return activity.getSupportFragmentManager().findFragmentById(SsgContainers.SSG_ALWAYS_TOP_CONTAINER);
    }

    /**
     * clearAllFragment calls closeFragment when asked to close visibly, letting the screen run its
     * own closing instead of being removed outright.
     */
    public interface CloseableFragment {
        public void closeFragment();
    }

    /**
     * Every addition that goes through here lands in getContainerId. The four animation ids are
     * passed on unchanged; the callers in this class all pass 0.
     */
    public static void addTalkScreen(@Nullable FragmentActivity activity, @NonNull BaseFragment fragment, @NonNull String tag, int enter, int exit, int popEnter, int popExit) {
        if(activity == null) return;
        addScreen2(activity, getContainerId(), fragment, tag, enter, exit, popEnter, popExit);
    }

    /**
     * Finds the talk screen under the current top, skipping profile screens. Walking down from the
     * second-to-top entry, as clearTopFragment also treats the last tag as the top, any non-talk
     * tag ends the search with null.
     */
    public static @Nullable String getBackStackTag() {
        ensureStack();
        String[] stackTags = stack.getAllTags();
        if(stackTags != null) {
            // Starting at length minus 2 skips the top entry; with fewer than two tags the loop
            // never runs and null is returned. For tags [other, MAIN, PROFILE, CHAT]: index 2 is a
            // profile and is skipped, index 1 returns MAIN. For [other, CHAT]: index 0 is not a
            // talk tag, so null.
            for(int i = stackTags.length -2; i >= 0; i--) {
                String tag = stackTags[i];

                if(!isTalkFragmentByTag(tag)) return null;
                if(!TextUtils.equals(tag, FRAGMENT_TAG_TALK_PROFILE)) return tag;
            }
        }

       return null;
    }

    /**
     * Calls ensureStack first so the tag list is read from an existing stack.
     */
    public static String[] getFragmentTags() {
        ensureStack();
        return stack.getAllTags();
    }

    /**
     * Removes talk fragments from the top down until targetTag is reached. Non-talk tags above the
     * target are left in place.
     */
    public static void clearTopFragment(@Nullable FragmentActivity activity, @NonNull String targetTag) {
        if(activity == null) return;

        String[] stackTags = getFragmentTags();
        if(stackTags != null) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            Fragment targetFragment = getFragmentByTag(fragmentManager, targetTag);
            // If the target is not in the manager nothing is removed. If it is in the manager but
            // missing from the stack tags, the loop runs through and removes every talk tag.
            if(targetFragment ==null) {
                return;
            }
            // For [other, MAIN, X, CHAT] with target MAIN: CHAT is removed, X is removed if it is
            // a talk tag, and the loop stops at MAIN, which stays.
            for(int i = stackTags.length -1; i >= 0; i--) {
                String tag = stackTags[i];
                if(TextUtils.equals(tag, targetTag))
                    return;

                if(isTalkFragmentByTag(tag)) {
                    remove(activity, tag);
                }
            }
        }
    }

    /**
     * Mirror of clearTopFragment working upward from the bottom entry: talk fragments below
     * targetTag are removed through stack.removeFragment. Unlike clearTopFragment, there is no
     * check that the target exists, so an absent target means every talk tag is removed.
     */
    public static void clearUnderFragment(@Nullable FragmentActivity activity, @NonNull String targetTag) {
        if(activity == null) return;

        ensureStack();
        String[] stackTags = stack.getAllTags();
        if(stackTags != null) {

            for(int i = 0; i < stackTags.length; i++) {
                String tag = stackTags[i];
                if(TextUtils.equals(tag, targetTag))
                    return;

                if(isTalkFragmentByTag(tag)) {
                    stack.removeFragment(activity.getSupportFragmentManager(), tag);
                }
            }
        }
    }

    /**
     * Walks all tags from the top down and handles only talk tags whose fragment is present in the
     * manager.
     */
    public static void clearAllFragment(@Nullable FragmentActivity activity, boolean visibleOption) {
        if(activity == null) return;
        ensureStack();

        String[] stackTags = stack.getAllTags();
        if(stackTags != null) {
            for(int i = stackTags.length -1; i >= 0; i--) {
                String tag = stackTags[i];
                Fragment fragment = getFragmentByTag(activity.getSupportFragmentManager(), tag);
                if(fragment != null) {
                    if(isTalkFragmentByTag(tag)) {
                        // With visibleOption the fragments close themselves: CloseableFragment or
                        // CSAbstractFragment instances are asked to close, and any other talk
                        // fragment is left in place. Without it, each talk fragment is removed by
                        // its tag.
                        if(visibleOption) {
                            if(fragment instanceof CloseableFragment) {
                                ((CloseableFragment) fragment).closeFragment();
                            } else if(fragment instanceof CSAbstractFragment) {
                                ((CSAbstractFragment) fragment).onClose();
                            }
                        } else {
                            if(fragment.getTag() != null) {
                                remove(activity, fragment.getTag());
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * True when getFragmentByTag finds a fragment; a missing or not-live manager or an empty tag
     * gives false.
     */
    public static boolean existFragmentByTag(@Nullable FragmentManager fragmentManager, @Nullable String tag) {
        return getFragmentByTag(fragmentManager, tag) != null;
    }

    /**
     * Returns null instead of querying a manager that is not live or using an empty tag.
     */
    public static @Nullable Fragment getFragmentByTag(@Nullable FragmentManager fragmentManager, @Nullable String tag) {
        if(isLive(fragmentManager)== false || TextUtils.isEmpty(tag)) return null;
        return fragmentManager.findFragmentByTag(tag);
    }

    /**
     * Single place that picks the container for every addTalkScreen call.
     */
    public static int getContainerId() {
        return SsgContainers.SSG_MAIN_CONTAINER;
    }

    // true when the talk main screen is reached from the top of the stack through talk fragments only
    public static boolean checkOnlyTalkFragments() {
        String[] stackTags = getFragmentTags();
        // Goes from the top down. For [other, MAIN, CHAT], CHAT is a talk tag and MAIN returns
        // true. For [MAIN, other, CHAT], the non-talk tag stops the walk with false. An empty list
        // gives false.
        for (int i = stackTags.length - 1; i >= 0; i--) {
            String tag = stackTags[i];
            if(TextUtils.equals(tag, FRAGMENT_TAG_TALK_MAIN)) {
                return true;
            } else if(!isTalkFragmentByTag(tag)) {
                return false;
            }
        }
        return false;
    }

    /**
     * Resolves the activity's support manager and passes everything on to addScreenToManager.
     */
    public static void addScreen2(@NonNull FragmentActivity activity, int containerId, @NonNull BaseFragment fragment, String tag,
                                  int enterAnim, int exitAnim, int enterPopAnim, int exitPopAnim) {
        addScreenToManager(activity.getSupportFragmentManager(), containerId, fragment, tag, enterAnim, exitAnim, enterPopAnim, exitPopAnim);
    }

    /**
     * ensureStack runs before the stack is used. forceMallSetting is applied to the fragment's
     * arguments with a new DisplayMall before the fragment is handed to stack.addFragment under
     * the given tag and container.
     */
    public static void addScreenToManager(@NonNull FragmentManager fragmentManager, int containerId, @NonNull BaseFragment fragment, String tag,
                                           int enterAnim, int exitAnim, int enterPopAnim, int exitPopAnim) {

        ensureStack();
        FragmentManagerUtils.forceMallSetting(fragment, fragment.getArguments(), new DisplayMall());
        stack.addFragment(fragmentManager, containerId, fragment, tag, enterAnim, exitAnim, enterPopAnim, exitPopAnim);
    }

}
