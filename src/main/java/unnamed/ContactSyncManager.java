/*
 * Adds chat friends and sellers to the talk contact list and synchronizes the device phone book
 * with it. Starting a sync or upload first secures READ_CONTACTS, then runs a cursor loader. Its
 * onLoadFinished keeps mobile numbers and, depending on uploadMode, either uploads the phone book
 * through uploadAddressBook or sends only new candidates through syncPhoneContacts, which reloads
 * the local friend list and ends in finishSyncFor. The addContact overloads validate, pick a
 * seller, recommendation or plain add request, and on success store the server's contact, mark it
 * new and broadcast it. Instance fields carry state into asynchronous callbacks, while two static
 * queues block overlapping uploads and syncs.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.datastore.ssgtalk.ReqTalkAddSeller;
import com.minolio.base.data.datastore.ssgtalk.ReqTalkContactAdd;
import com.minolio.base.data.datastore.ssgtalk.ReqTalkContactAddByAddress;
import com.minolio.base.data.datastore.ssgtalk.ReqTalkRecommendUpdate;
import com.minolio.base.data.datastore.ssgtalk.ReqTalkSellerProfile;
import com.minolio.base.data.entity.result.IResult;
import com.minolio.base.data.entity.ssgtalk.ContactData;
import com.minolio.base.data.entity.ssgtalk.ContactDataResult;
import com.minolio.base.data.entity.ssgtalk.ContactList;
import com.minolio.base.data.entity.ssgtalk.ContactListResult;
import com.minolio.base.data.entity.ssgtalk.PhoneBookContactData;
import com.minolio.base.data.entity.ssgtalk.SellerList;
import com.minolio.base.presentation.ssgtalk.database.SSGDBListener;
import com.minolio.base.presentation.ssgtalk.database.SSGTalkDataHandler;
import com.minolio.base.presentation.ssgtalk.database.UserUtil;
import com.minolio.base.presentation.ssgtalk.view.TalkAddressUploadDialogFragment;
import com.minolio.base.presentation.ssgtalk.view.TalkBaseFragment;
import com.minolio.base.presentation.ssgtalk.view.widget.AddProgressView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * talk 주소록 작업 담당.
 */
public class ContactSyncManager implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Receives sync outcomes. onPermissioniDenied comes from the permission callbacks, onUpload
     * and onUploadSkip from uploadAddressBook, and onSyncResult or onEmptyResult from the loader,
     * sync and local-database steps.
     */
    public interface SyncListener {
        void onSyncResult(ArrayList<ContactData> list);

        void onEmptyResult();

        void onUpload(ArrayList<ContactData> list);

        void onUploadSkip();

        void onPermissioniDenied();
    }

    /**
     * Static, so shared by every instance. A non-empty queue marks an address-book sync request in
     * flight, and syncPhoneContacts returns early while it holds an entry. Each response path of
     * that request clears it.
     */
    public static BlockingQueue<String> mSyncQueue = new LinkedBlockingQueue<>();
    /**
     * Static in-flight marker for the full phone-book upload. uploadAddressBook adds the list
     * before sending and every response path clears it. onLoadFinished starts no second upload
     * while it is non-empty.
     */
    public static BlockingQueue<Object> mUploadQueue = new LinkedBlockingQueue<>(); //주소록자동동기화

    /**
     * Every use checks it for null, so a sync may run without a listener.
     */
    public SyncListener listener;
    public Context context;
    /**
     * Assigned only by the activity overload of startSync. onLoadFinished prefers it over fragment
     * when destroying loader 0, and the friend-count lookups pass it to UserUtil.
     */
    public FragmentActivity activity;
    public TalkBaseFragment fragment;
    /**
     * Set to true by startUpload and to false by both startSync overloads. onLoadFinished reads it
     * to choose between the full upload and the candidate sync.
     */
    public boolean uploadMode = false;
    public UserUtil userUtil = new UserUtil();
    /**
     * Collects phone-book contacts judged new or recommended in syncPhoneContacts; finishSyncFor
     * keeps only database entries equal to one of these. Shown code only appends to it, so entries
     * from earlier syncs on this instance remain.
     */
    public final ArrayList<ContactData> newFriendList = new ArrayList<>();
    /**
     * Set when an add method receives an AddProgressView. Callbacks then drive its refresh and
     * complete states; while it is null they use the fragment's showProgress and hideProgress
     * instead.
     */
    public AddProgressView progressView = null;
    /**
     * Recommend id sent with FRIEND_RECOMMEND adds. It is set by
     * addContactByRegisterRecommendFriend and stays in place for later adds on this instance.
     */
    public String registerRecommendId;

    // 친구추가 처리전 별도처리를 위해 사용하는 전역 변수
    public ContactData contact;

    //DSS talk 주소록자동동기화
    public void startUpload(final @NonNull TalkBaseFragment fragment, final SyncListener listener) {
        // requestContactPermission returns false when it has to ask for READ_CONTACTS. The grant
        // callback then calls startUpload again, which passes the check this time, and a denial
        // reaches listener.onPermissioniDenied.
        if (!requestContactPermission(1017, new ResultCallback3() {
            @Override
            public void onSuccess() {
                startUpload(fragment, listener);
            }

            @Override
            public void onFail() {
                if (listener != null)
                    listener.onPermissioniDenied();
            }
        })) return;

        // The state is stored before the loader starts because onCreateLoader reads context and
        // onLoadFinished reads uploadMode, listener and fragment. The loader only starts while the
        // fragment is attached; otherwise nothing further happens and no listener method is
        // called.
        uploadMode = true;
        this.fragment = fragment;
        this.context = fragment.getContext();
        this.listener = listener;
        if (fragment.isAdded())
            fragment.getLoaderManager().initLoader(0, null, this);
    }

    /**
     * Same permission-retry pattern as startUpload, but clears uploadMode so the loader result
     * goes through syncPhoneContacts. It uses the fragment's loader manager with id 0, the id
     * onLoadFinished destroys.
     */
    public void startSync(final @NonNull TalkBaseFragment fragment, final SyncListener listener) {
        if (!requestContactPermission(1001, new ResultCallback3() {
            @Override
            public void onSuccess() {
                startSync(fragment, listener);
            }

            @Override
            public void onFail() {
                if (listener != null)
                    listener.onPermissioniDenied();
            }
        })) return;

        uploadMode = false;
        this.fragment = fragment;
        this.context = fragment.getContext();
        this.listener = listener;
        if (fragment.isAdded())
            fragment.getLoaderManager().initLoader(0, null, this);
    }

    /**
     * Activity variant of startSync. It sets activity but leaves the fragment field holding
     * whatever an earlier call stored.
     */
    public void startSync(final @NonNull FragmentActivity activity, final SyncListener listener) {
        if (!requestContactPermission(1001, new ResultCallback3() {
            @Override
            public void onSuccess() {
                startSync(activity, listener);
            }

            @Override
            public void onFail() {
                if (listener != null)
                    listener.onPermissioniDenied();
            }
        })) return;

        uploadMode = false;
        this.activity = activity;
        this.context = activity;
        this.listener = listener;
        if (activity != null)
            activity.getSupportLoaderManager().initLoader(0, null, this);
    }

    //연락처 전체 추가
    public final void uploadAddressBook(final ArrayList<ContactData> list) {
        // A null list does nothing, not even a listener call.
        if (list == null) {
            return;
        }

        // The dialog's reload action re-runs this method with the same list, creating a new dialog
        // and request. Its skip action forwards to listener.onUploadSkip.
        final TalkAddressUploadDialogFragment uploadDialog = new TalkAddressUploadDialogFragment();
        uploadDialog.setOnReloadListener(new ReloadListener() {
            @Override
            public void onReload() {
                uploadAddressBook(list);
            }

            @Override
            public void onSkip() {
                if (ContactSyncManager.this.listener != null)
                    ContactSyncManager.this.listener.onUploadSkip();
            }
        });

        // Work is posted to a Handler on the calling thread's Looper, so the queue entry, dialog
        // and request happen on a later pass of that loop rather than inside the caller.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // Marks the upload as in flight before sending, so a second loader result during
                // the request does not start another upload.
                mUploadQueue.add(list);
                uploadDialog.show(SsgApplication.sActivityContext.getSupportFragmentManager(), uploadDialog.toString());
                // The body is built from the whole list and sent for the top display mall's site
                // number, not the fragment's display mall as the add methods use.
                new ReqTalkContactAddByAddress(TalkRequestFactory.getContactAddByAddressBody(list)).send(new BaseNetRequest.ViewSiteParam(DisplayMallProvider.getTopDisplayMall().getSiteNo()), new ResultCallback.ResultCallbackWrapper<BaseNetRequest, IResult>(fragment) {
                    @Override
                    public void onRetryCancel() {
                        super.onRetryCancel();

                        // Every outcome clears the queue first. The fail view appears only while
                        // the dialog is still attached, so a dialog that is already gone is left
                        // alone.
                        mUploadQueue.clear();
                        if (uploadDialog.isAdded())
                            uploadDialog.showFail();
                    }

                    @Override
                    public boolean onResultError(BaseNetRequest request, IResult result) {
                        mUploadQueue.clear();
                        if (uploadDialog.isAdded())
                            uploadDialog.showFail();

                        return true;
                    }

                    @Override
                    public void onResultSuccess(boolean cached, BaseNetRequest request, IResult result) {
                        super.onResultSuccess(cached, request, result);

                        // A null result counts as failure: the queue is cleared and the fail view
                        // shown, without any listener call.
                        if (result == null) {
                            mUploadQueue.clear();
                            if (uploadDialog.isAdded())
                                uploadDialog.showFail();
                            return;
                        }

                        // The current time in milliseconds is stored as the last sync time, the
                        // same stamp onLoadFinished writes after reading the phone book.
                        mUploadQueue.clear();
                        TalkPreferences.setAllowSyncFriendDate(System.currentTimeMillis());
                        ContactList data = ((ContactListResult) result).getData();
                        if (uploadDialog.isAdded())
                            uploadDialog.dismiss();

                        // A response without data reports onEmptyResult. With data, the listener
                        // receives data.getList() even when it is null, while TalkManager is only
                        // updated for a non-null list.
                        if (data != null) {
                            if (data.getList() != null)
                                TalkManager.getInstance().addAllList(data.getList());
                            if (ContactSyncManager.this.listener != null)
                                ContactSyncManager.this.listener.onUpload(data.getList());

                        } else {
                            if (ContactSyncManager.this.listener != null)
                                ContactSyncManager.this.listener.onEmptyResult();
                        }
                    }
                });
            }
        });

    }

    /**
     * Returns false and shows a toast when the contact must not be added. Without a talk id, the
     * phone number, which must be non-null, is hyphenated and looked up, and a loaded profile is
     * needed for the own-number check. With a talk id, validation is left to validateTalkId.
     */
    public final boolean validateNewContact(final TalkBaseFragment fragment, final @NonNull ContactData contact) {

        final String talkId = contact.getTalkId();

        if (TextUtils.isEmpty(talkId)) {// 아이디가 없는 경우 전화번호를 확인한다.
            // Inserts hyphens into runs of ten or eleven digits. 01012345678 becomes
            // 010-1234-5678, and 0111234567 becomes 011-123-4567 because the middle group shrinks
            // to three digits. An already hyphenated number has no such run and stays unchanged.
            String phoneNumber = contact.getPhoneNumber().replaceAll("(\\d{3})(\\d{3,4})(\\d{4})", "$1-$2-$3");
            String nickname = contact.getNickName();

            ContactData exitsContact = TalkManager.getInstance().getContactDataBPhonenumber(phoneNumber);
            if (exitsContact != null) {
                ContactData.GROUP group = exitsContact.getGroup();
                // Only isBlockedTalk refuses here, with the toast chosen by group: the three
                // seller groups get the seller text and any other group the friend text. isBlocked
                // only picks the already-friend wording below.
                if (exitsContact.isBlockedTalk()) {// 차단
                    switch (group) {
                        case SELLER_RECOMMEND:
                        case NOT_FRIEND_SELLER:
                        case SELLER:
                            ToastManager.getInstance().showToast(SsgApplication.sActivityContext, SsgApplication.getContext().getString(StringResourceIds.talk_not_add_seller_by_block), 3000L);
                            break;
                        default:
                            ToastManager.getInstance().showToast(SsgApplication.sActivityContext, SsgApplication.getContext().getString(StringResourceIds.talk_not_add_friend_by_block), 3000L);
                            break;
                    }
                    return false;
                }

                // An existing contact in any group other than FRIEND or SELLER that is not
                // talk-blocked falls through to return true and may be added.
                if (group == ContactData.GROUP.FRIEND) {// 친구인경우
                    if (exitsContact.isSuspend())
                        ToastManager.getInstance().showToast(SsgApplication.sActivityContext, SsgApplication.getContext().getString(StringResourceIds.talk_already_friend_suspend), 3000L);
                    else
                        ToastManager.getInstance().showToast(SsgApplication.sActivityContext, exitsContact.isBlocked() ? SsgApplication.getContext().getString(StringResourceIds.talk_already_friend_blocked) : SsgApplication.getContext().getString(StringResourceIds.talk_already_friend), 3000L);
                    return false;
                } else if (group == ContactData.GROUP.SELLER) { // 판매자인 경우
                    if (exitsContact.isSuspend())
                        ToastManager.getInstance().showToast(SsgApplication.sActivityContext, SsgApplication.getContext().getString(StringResourceIds.talk_already_seller_suspend), 3000L);
                    else {
                        ToastManager.getInstance().showToast(SsgApplication.sActivityContext, exitsContact.isBlocked() ? SsgApplication.getContext().getString(StringResourceIds.talk_already_seller_blocked) : SsgApplication.getContext().getString(StringResourceIds.talk_already_friend), 3000L);
                    }
                    return false;
                }

            } else {
                // 친구아님.
                // 내전화번호 체크
                if (TalkManager.getInstance().getMyProfile().getPhoneNumber().equals(phoneNumber)) {
                    ToastManager.getInstance().showToast(SsgApplication.sActivityContext, SsgApplication.getContext().getString(StringResourceIds.talk_add_not_my_phone_number), 3000L);
                    return false;
                }

                // 전화번호 있을때 닉네임 빈칸이면 체크
                if (TextUtils.isEmpty(nickname)) {
                    ToastManager.getInstance().showToast(SsgApplication.sActivityContext, SsgApplication.getContext().getString(StringResourceIds.talk_input_friend_nickname), 3000L);
                    return false;
                }

                //전화번호 입력시 번호 체크
                if (!PhoneNumberValidator.isMobileNumber(phoneNumber)) {
                    ToastManager.getInstance().showToast(SsgApplication.sActivityContext, SsgApplication.getContext().getString(StringResourceIds.talk_not_valid_phone_number), 3000L);
                    return false;
                }
            }
        } else {
            // 아이디가 있으면 기존 검증로직에 태운다.
            return validateTalkId(fragment, talkId);
        }

        return true;
    }

    /**
     * Empty ids pass at once. A known id is refused when blocked in either sense, or when it is
     * already a FRIEND or SELLER. An unknown id is refused when it equals the user's own talk id.
     */
    public final boolean validateTalkId(final TalkBaseFragment fragment, String talkId) {

        if (TextUtils.isEmpty(talkId)) {
            return true;
        } else {
            ContactData exitsContact = TalkManager.getInstance().getContactDataByTalkId(talkId);

            if (exitsContact != null) {
                ContactData.GROUP group = exitsContact.getGroup();
                // Here either isBlockedTalk or isBlocked leads to refusal, with the same
                // group-based toast choice as in validateNewContact.
                if (exitsContact.isBlockedTalk() || exitsContact.isBlocked()) {// 차단
                    switch (group) {
                        case SELLER_RECOMMEND:
                        case NOT_FRIEND_SELLER:
                        case SELLER:
                            ToastManager.getInstance().showToast(SsgApplication.sActivityContext, SsgApplication.getContext().getString(StringResourceIds.talk_not_add_seller_by_block), 3000L);
                            break;
                        default:
                            ToastManager.getInstance().showToast(SsgApplication.sActivityContext, SsgApplication.getContext().getString(StringResourceIds.talk_not_add_friend_by_block), 3000L);
                            break;
                    }
                    return false;
                }

                if (group == ContactData.GROUP.FRIEND) {// 친구인경우
                    if (exitsContact.isSuspend())
                        ToastManager.getInstance().showToast(SsgApplication.sActivityContext, SsgApplication.getContext().getString(StringResourceIds.talk_already_friend_suspend), 3000L);
                    else
                        ToastManager.getInstance().showToast(SsgApplication.sActivityContext, SsgApplication.getContext().getString(StringResourceIds.talk_already_friend), 3000L);
                    return false;
                } else if (group == ContactData.GROUP.SELLER) { // 판매자인 경우
                    if (exitsContact.isSuspend())
                        ToastManager.getInstance().showToast(SsgApplication.sActivityContext, SsgApplication.getContext().getString(StringResourceIds.talk_already_seller_suspend), 3000L);
                    else
                        ToastManager.getInstance().showToast(SsgApplication.sActivityContext, SsgApplication.getContext().getString(StringResourceIds.talk_already_friend), 3000L);
                    return false;
                }
            } else {
                // 친구아님.
                // 자신Id와 같은지 체크
                if (TalkManager.getInstance().getMyProfile() != null) {
                    // Compared only when a profile exists, and the profile's talk id must be
                    // non-null for equals.
                    if (TalkManager.getInstance().getMyProfile().getTalkId().equals(talkId)) {
                        ToastManager.getInstance().showToast(SsgApplication.sActivityContext, SsgApplication.getContext().getString(StringResourceIds.talk_add_not_my_phone_number), 3000L);
                        return false;
                    }
                }
            }
        }

        // talkId is non-empty here because empty ids returned earlier. Ids starting with B, which
        // addContact treats as sellers, skip the cap. Others are refused once the original-friend
        // count reaches 10000: 9999 still passes and 10000 fails.
        if(!talkId.startsWith("B")) {
            int cntOriginalFriend = userUtil.getCntOriginalFriend(activity);

            if (cntOriginalFriend >= 10000) {
                ToastManager.getInstance().showToast(SsgApplication.sActivityContext, SsgApplication.getContext().getString(StringResourceIds.talk_max_add_friend), 3000L);
                return false;
            }
        }
        return true;
    }

    /**
     * Stores the recommend id for the FRIEND_RECOMMEND request, then runs the contact overload
     * with index -1.
     */
    public void addContactByRegisterRecommendFriend(TalkBaseFragment fragment, View view, ContactData contact, AddContactListener callback, final String registerRecommendId) {
        this.registerRecommendId = registerRecommendId;
        addContact(fragment, view, -1, contact, callback);
    }


    //*** 톡아이디로 친구추가
    public void addContact(final TalkBaseFragment fragment, final View view, final String talkId, final AddContactListener callback) {

        // Adds by talk id; a failed validation returns without any listener call. Known
        // recommended contacts are confirmed through a recommendation update, and other non-seller
        // ids are added by talk id. Listener results carry index 0.
        if (!validateTalkId(fragment, talkId)) return;

        fragment.getContext();
        // Only an AddProgressView is stored. With any other view the field keeps its earlier
        // value, which the callbacks below still use.
        if (view instanceof AddProgressView) {
            progressView = (AddProgressView) view;
            progressView.startProgress();
        }

        // An empty id passes validateTalkId but sends nothing here, so no listener method is
        // called.
        if (!TextUtils.isEmpty(talkId)) {
            ContactData exitContact = TalkManager.getInstance().getContactDataByTalkId(talkId);
            if (progressView == null) fragment.showProgress();

            // Unknown sellers go through SellerProfileCallback, which converts the fetched profile
            // to a NOT_FRIEND_SELLER contact and sends the add through AddSellerCallback. Both
            // report to the same listener and progress view.
            if (talkId.startsWith("B")) { // 판매자
                if (progressView == null) fragment.showProgress();

                if (exitContact != null) {
                    // The known seller contact is sent as is. On success the returned SellerList
                    // is converted to SELLER contacts, and an empty conversion counts as failure.
                    new ReqTalkAddSeller(exitContact).send(new BaseNetRequest.ViewSiteParam(fragment.getDisplayMall().getSiteNo()), new ResultCallback.ResultCallbackWrapper<BaseNetRequest, IResult>(fragment) {

                        @Override
                        public void onRetryCancel() {
                            super.onRetryCancel();

                            if (progressView != null)
                                progressView.refresh();
                            reportAddFail(fragment, callback);
                        }

                        @Override
                        public boolean onResultError(BaseNetRequest request, IResult result) {

                            if (progressView != null)
                                progressView.refresh();
                            reportAddFail(fragment, callback);
                            return true;
                        }

                        @Override
                        public void onResultSuccess(boolean cached, BaseNetRequest request, IResult result) {
                            // The fragment's progress is hidden only when it was shown, that is
                            // when no AddProgressView is in use.
                            if (progressView == null) fragment.hideProgress();

                            if (result == null) {
                                if (progressView != null)
                                    progressView.refresh();
                                reportAddFail(fragment, callback);
                            } else {
                                if (progressView != null)
                                    progressView.complete(DrawableResourceIds.a_ssgtalk_nation_selected);

                                ArrayList<ContactData> oneContactDataList = null;
                                SellerList sellerList = (SellerList) result;

                                if (sellerList.getList() != null) {
                                    oneContactDataList = ContactData.getSellerToContactData(sellerList.getList(), ContactData.GROUP.SELLER);
                                }

                                // Only the first converted contact becomes the current contact and
                                // goes into TalkManager. saveNewFriends and the broadcast receive
                                // the whole converted list.
                                if (oneContactDataList == null || oneContactDataList.size() <= 0) { // 데이터가 존재하지않아도 에러처리함
                                    reportAddFail(fragment, callback);
                                } else {
                                    contact = oneContactDataList.get(0); // 1건

                                    TalkManager.getInstance().addAllList(contact);
                                    saveNewFriends(oneContactDataList, false);

                                    // 동기화 Observable
                                    Bundle bundle = new Bundle();
                                    // Observers get a Bundle with type NEW_FRIEND and the added
                                    // contacts, the same shape finishSyncFor sends but without the
                                    // SYNC flag.
                                    bundle.putString(SyncObservable.TYPE, "NEW_FRIEND");
                                    bundle.putParcelableArrayList(SyncObservable.LIST, oneContactDataList);
                                    SyncObservable.getInstance().notifyObservers(bundle);

                                    callback.onSellerAddResult(view, 0, contact);
                                }
                            }
                        }
                    });
                } else {
                    // 판매자 정보를 먼저 조회한 뒤 추가한다.
                    new ReqTalkSellerProfile(talkId).send(new BaseNetRequest.ViewSiteParam(fragment.getDisplayMall().getSiteNo()), new SellerProfileCallback(this, fragment, fragment, callback, view));
                }
            } else if (exitContact != null && exitContact.isRecommend()) { // 추천친구
                // The known recommended contact is sent with a recommend body built without a
                // registration id, unlike the FRIEND_RECOMMEND case of the contact overload.
                contact = exitContact;
                new ReqTalkRecommendUpdate(contact, TalkRequestFactory.getRecommendBuddyBody()).send(new BaseNetRequest.ViewSiteParam(fragment.getDisplayMall().getSiteNo()), new ResultCallback.ResultCallbackWrapper<BaseNetRequest, IResult>(fragment) {

                    @Override
                    public void onRetryCancel() {
                        super.onRetryCancel();

                        if (progressView != null) progressView.refresh();
                        reportAddFail(fragment, callback);
                    }

                    @Override
                    public boolean onResultError(BaseNetRequest request, IResult result) {

                        if (progressView != null) progressView.refresh();
                        reportAddFail(fragment, callback);
                        return true;
                    }

                    @Override
                    public void onResultSuccess(boolean cached, BaseNetRequest request, IResult result) {
                        super.onResultSuccess(cached, request, result);

                        if (result == null) { //Error
                            if (progressView != null)
                                progressView.refresh();
                            reportAddFail(fragment, callback);
                        } else {
                            if (progressView != null)
                                progressView.complete(DrawableResourceIds.a_ssgtalk_nation_selected);

                            ArrayList<ContactData> contactList = null;
                            // The result is cast to ContactDataResult. A response without a data
                            // item counts as failure even though the request itself succeeded.
                            ContactData baseItem = ((ContactDataResult) result).getData();
                            if (baseItem != null) {
                                contactList = new ArrayList<>();
                                contactList.add(baseItem);
                                contact = contactList.get(0);

                                TalkManager.getInstance().addAllList(contact);
                                saveNewFriends(contactList, false);

                                // 동기화 Observable
                                Bundle bundle = new Bundle();
                                bundle.putString(SyncObservable.TYPE, "NEW_FRIEND");
                                bundle.putParcelableArrayList(SyncObservable.LIST, contactList);
                                SyncObservable.getInstance().notifyObservers(bundle);

                                callback.onFriendAddResult(view, 0, contact);
                            } else {
                                reportAddFail(fragment, callback);
                            }
                        }
                    }
                });
            } else {
                // Plain friend add by talk id. Success follows the same steps as the
                // recommendation branch and reports through onFriendAddResult with index 0.
                new ReqTalkContactAdd(TalkRequestFactory.getAddByTalkId(talkId)).send(new BaseNetRequest.ViewSiteParam(fragment.getDisplayMall().getSiteNo()), new ResultCallback.ResultCallbackWrapper<BaseNetRequest, IResult>(fragment) {

                    @Override
                    public void onRetryCancel() {
                        super.onRetryCancel();

                        if (progressView != null)
                            progressView.refresh();

                        reportAddFail(fragment, callback);
                    }

                    @Override
                    public boolean onResultError(BaseNetRequest request, IResult result) {

                        if (progressView != null)
                            progressView.refresh();

                        reportAddFail(fragment, callback);
                        return true;
                    }

                    @Override
                    public void onResultSuccess(boolean cached, BaseNetRequest request, IResult result) {
                        super.onResultSuccess(cached, request, result);

                        if (result == null) { //Error
                            if (progressView != null)
                                progressView.refresh();
                            reportAddFail(fragment, callback);
                        } else {
                            if (progressView != null)
                                progressView.complete(DrawableResourceIds.a_ssgtalk_nation_selected);

                            ArrayList<ContactData> contactList = null;
                            ContactData baseItem = ((ContactDataResult) result).getData();
                            if (baseItem != null) {
                                contactList = new ArrayList<>();
                                contactList.add(baseItem);
                                contact = contactList.get(0);

                                TalkManager.getInstance().addAllList(contact);
                                saveNewFriends(contactList, false);

                                // 동기화 Observable
                                Bundle bundle = new Bundle();
                                bundle.putString(SyncObservable.TYPE, "NEW_FRIEND");
                                bundle.putParcelableArrayList(SyncObservable.LIST, contactList);
                                SyncObservable.getInstance().notifyObservers(bundle);

                                callback.onFriendAddResult(view, 0, contact);
                            } else {
                                reportAddFail(fragment, callback);
                            }
                        }
                    }
                });
            }
        }
    }

    //*** 친구추가
    public void addContact(final TalkBaseFragment fragment, View view, ContactData contact, final AddContactListener callback) {
        // Delegates with index -1 as the list position reported back to the listener.
        addContact(fragment, view, -1, contact, callback);
    }

    /**
     * Adds a full contact; a failed validation returns with no listener call. The group, possibly
     * adjusted below, picks the request. Seller groups use the seller add, NOT_FRIEND the contact
     * add, and FRIEND_RECOMMEND the recommendation update. Any other group sends nothing and calls
     * no listener method. index is passed back unchanged.
     */
    public void addContact(final TalkBaseFragment fragment, View view, final int index, final @NonNull ContactData contact, final AddContactListener callback) {

        if (!validateNewContact(fragment, contact)) return;

        if (view != null && view instanceof AddProgressView) {
            progressView = (AddProgressView) view;
            progressView.startProgress();
        }

        String talkId = contact.getTalkId();
        // The field starts as the caller's object, and success callbacks replace it with the
        // server's copy. Inside the anonymous callbacks the plain name contact still means this
        // parameter.
        this.contact = contact;

        if (!TextUtils.isEmpty(talkId)) {
            ContactData exitContact = TalkManager.getInstance().getContactDataByTalkId(talkId);
            if (exitContact != null) {

                // A known FRIEND_RECOMMEND contact is switched to NOT_FRIEND when the caller's
                // copy is not marked recommend, so it goes through the plain add instead of the
                // recommendation update. The change is made on the object the lookup returned.
                if (exitContact.getGroup().equals(ContactData.GROUP.FRIEND_RECOMMEND) && !contact.isRecommend()) {
                    exitContact.setGroup(ContactData.GROUP.NOT_FRIEND);
                }
                this.contact = exitContact;
            } else {
                // 친구상세/판매자상세 등에서 오기때문에 기존 그룹 설정되어 있을것임.
                ContactData.GROUP group = contact.getGroup();
                // For a contact unknown to TalkManager, ME and the two seller groups keep their
                // group and every other group becomes NOT_FRIEND. This changes the caller's
                // object, since field and parameter are the same instance here.
                switch (group) {
                    case ME:
                    case SELLER_RECOMMEND:
                    case NOT_FRIEND_SELLER:
                        break;
                    default:
                        this.contact.setGroup(ContactData.GROUP.NOT_FRIEND);
                        break;
                }

            }
        }

        fragment.getContext();
        // With an empty talk id neither adjustment above runs, so the caller's group decides the
        // request directly.
        ContactData.GROUP group = this.contact.getGroup(); //seller, not_friend
        switch (group) {
            case SELLER_RECOMMEND:
            case NOT_FRIEND_SELLER:
                if (progressView == null) fragment.showProgress();
                // Seller add for SELLER_RECOMMEND and NOT_FRIEND_SELLER. The response is a
                // SellerList converted to SELLER contacts, and an empty conversion counts as
                // failure.
                new ReqTalkAddSeller(this.contact).send(new BaseNetRequest.ViewSiteParam(fragment.getDisplayMall().getSiteNo()), new ResultCallback.ResultCallbackWrapper<BaseNetRequest, IResult>(fragment) {

                    @Override
                    public void onRetryCancel() {
                        super.onRetryCancel();

                        if (progressView != null) {
                            progressView.refresh();
                        }
                        reportAddFail(fragment, callback);
                    }

                    @Override
                    public boolean onResultError(BaseNetRequest request, IResult result) {

                        if (progressView != null) {
                            progressView.refresh();
                        }
                        reportAddFail(fragment, callback);
                        return true;
                    }

                    @Override
                    public void onResultSuccess(boolean cached, BaseNetRequest request, IResult result) {
                        if (progressView == null) fragment.hideProgress();

                        if (result == null) {
                            if (progressView != null)
                                progressView.refresh();
                            reportAddFail(fragment, callback);
                        } else {
                            if (progressView != null) {
                                // 태그가 있으면 요청한 연락처와 같을 때만 완료 표시
                                if (progressView.getTag() != null) {
                                    ContactData tag = (ContactData) progressView.getTag();
                                    if (contact.equals(tag)) {
                                        progressView.complete(DrawableResourceIds.a_ssgtalk_nation_selected);
                                    }
                                } else {
                                    progressView.complete(DrawableResourceIds.a_ssgtalk_nation_selected);
                                }
                            }

                            ArrayList<ContactData> oneContactDataList = null;
                            SellerList sellerList = (SellerList) result;

                            if (sellerList.getList() != null) {
                                oneContactDataList = ContactData.getSellerToContactData(sellerList.getList(), ContactData.GROUP.SELLER);
                            }

                            if (oneContactDataList == null || oneContactDataList.size() <= 0) { // 데이터가 존재하지않아도 에러처리함
                                reportAddFail(fragment, callback);
                            } else {
                                final ContactData baseItem = oneContactDataList.get(0); // 1건
                                ContactSyncManager.this.contact = baseItem;

                                TalkManager.getInstance().addAllList(ContactSyncManager.this.contact);
                                saveNewFriends(oneContactDataList, false);

                                // 동기화 Observable
                                Bundle bundle = new Bundle();
                                bundle.putString(SyncObservable.TYPE, "NEW_FRIEND");
                                bundle.putParcelableArrayList(SyncObservable.LIST, oneContactDataList);
                                SyncObservable.getInstance().notifyObservers(bundle);

                                // The listener gets the caller's index and the first converted
                                // contact, which is also the new current contact.
                                callback.onSellerAddResult(view, index, ContactSyncManager.this.contact);
                            }
                        }
                    }
                });
                break;
            case NOT_FRIEND:
                if (progressView == null) fragment.showProgress();

                // A contact without an id is added by its talk id; one with an id is sent through
                // the full contact body.
                new ReqTalkContactAdd(TextUtils.isEmpty(this.contact.getId()) ? TalkRequestFactory.getAddByTalkId(this.contact.getTalkId()) : TalkRequestFactory.getContactAddBody(this.contact)).send(new BaseNetRequest.ViewSiteParam(fragment.getDisplayMall().getSiteNo()), new ResultCallback.ResultCallbackWrapper<BaseNetRequest, IResult>(fragment) {

                    @Override
                    public void onRetryCancel() {
                        super.onRetryCancel();

                        if (progressView != null)
                            progressView.refresh();

                        reportAddFail(fragment, callback);
                    }

                    @Override
                    public boolean onResultError(BaseNetRequest request, IResult result) {
                        // Unlike the other add handlers, this error path also runs the wrapper's
                        // default error handling before reporting the failure.
                        super.onResultError(request, result);

                        if (progressView != null)
                            progressView.refresh();

                        reportAddFail(fragment, callback);
                        return true;
                    }

                    @Override
                    public void onResultSuccess(boolean cached, BaseNetRequest request, IResult result) {
                        if (progressView == null) fragment.hideProgress();

                        if (result == null) { //Error
                            if (progressView != null)
                                progressView.refresh();
                            reportAddFail(fragment, callback);
                        } else {
                            if (progressView != null)
                                progressView.complete(DrawableResourceIds.a_ssgtalk_nation_selected);

                            ArrayList<ContactData> contactList = null;
                            ContactData baseItem = ((ContactDataResult) result).getData();
                            if (baseItem != null) {
                                contactList = new ArrayList<>();
                                contactList.add(baseItem);
                                ContactSyncManager.this.contact = contactList.get(0);

                                TalkManager.getInstance().addAllList(ContactSyncManager.this.contact);
                                saveNewFriends(contactList, false);

                                // 동기화 Observable
                                Bundle bundle = new Bundle();
                                bundle.putString(SyncObservable.TYPE, "NEW_FRIEND");
                                bundle.putParcelableArrayList(SyncObservable.LIST, contactList);
                                SyncObservable.getInstance().notifyObservers(bundle);

                                callback.onFriendAddResult(view, index, ContactSyncManager.this.contact);
                            } else {
                                reportAddFail(fragment, callback);
                            }
                        }
                    }
                });

                break;
            case FRIEND_RECOMMEND:
                if (progressView == null) fragment.showProgress();

                // Sends registerRecommendId, which is null unless
                // addContactByRegisterRecommendFriend set it earlier on this instance.
                new ReqTalkRecommendUpdate(this.contact, TalkRequestFactory.getRecommendBuddyBody(this.registerRecommendId)).send(new BaseNetRequest.ViewSiteParam(fragment.getDisplayMall().getSiteNo()), new ResultCallback.ResultCallbackWrapper<BaseNetRequest, IResult>(fragment) {

                    @Override
                    public void onRetryCancel() {
                        super.onRetryCancel();

                        if (progressView != null) progressView.refresh();
                        reportAddFail(fragment, callback);
                    }

                    @Override
                    public boolean onResultError(BaseNetRequest request, IResult result) {

                        if (progressView != null) progressView.refresh();
                        reportAddFail(fragment, callback);
                        return true;
                    }

                    @Override
                    public void onResultSuccess(boolean cached, BaseNetRequest request, IResult result) {
                        if (progressView == null) fragment.hideProgress();

                        if (result == null) { //Error
                            if (progressView != null)
                                progressView.refresh();
                            reportAddFail(fragment, callback);
                        } else {
                            if (progressView != null)
                                progressView.complete(DrawableResourceIds.a_ssgtalk_nation_selected);

                            ArrayList<ContactData> contactList = null;
                            ContactData baseItem = ((ContactDataResult) result).getData();
                            if (baseItem != null) {
                                contactList = new ArrayList<>();
                                contactList.add(baseItem);
                                ContactSyncManager.this.contact = contactList.get(0);
                                // The server copy has its recommend flag cleared before being
                                // stored. MainThreadObservable is notified in addition to the
                                // SyncObservable broadcast.
                                ContactSyncManager.this.contact.setRecommend(false);

                                TalkManager.getInstance().addAllList(ContactSyncManager.this.contact);
                                saveNewFriends(contactList, false);

                                // 동기화 Observable
                                Bundle bundle = new Bundle();
                                bundle.putString(SyncObservable.TYPE, "NEW_FRIEND");
                                bundle.putParcelableArrayList(SyncObservable.LIST, contactList);
                                SyncObservable.getInstance().notifyObservers(bundle);
                                // Main Talk Friend Refresh
                                MainThreadObservable.getInstance().notifyObservers();

                                callback.onFriendAddResult(view, index, ContactSyncManager.this.contact);
                            } else {
                                reportAddFail(fragment, callback);
                            }
                        }
                    }
                });
                break;
        }
    }

    /**
     * Returns true only when READ_CONTACTS is already granted. Otherwise it turns the allow-sync
     * preference off, starts a request with the given code and returns false. Later, onSuccess
     * runs only if the permission is present after the grant, and onFail runs on denial; callback
     * may be null.
     */
    public final boolean requestContactPermission(final int permissionCode, final ResultCallback3 callback) {
        if (!PermissionUtils.hasPermissions(Manifest.permission.READ_CONTACTS)) {
            TalkPreferences.setAllowSyncFriend(false); // 권한 없음..
            PermissionRequester.PermissionListener permissionlistener = new PermissionRequester.PermissionListener() {
                @Override
                public void onSsgSelfPermissionsDenied(int requestCode, @NonNull List<String> perms) {
                    if (callback != null) callback.onFail();
                }

                @Override
                public void onSsgSelfPermissionsGranted(int requestCode, @NonNull List<String> perms) { // 동의함.
                    if (PermissionUtils.hasPermissions(Manifest.permission.READ_CONTACTS)) {
                        if (callback != null) callback.onSuccess();
                    }
                }
            };

            PermissionUtils.requestPermissions(permissionlistener, SsgApplication.sActivityContext, permissionCode, new String[]{Manifest.permission.READ_CONTACTS});
            return false;

        }

        return true;
    }

    // local db 값으로 친구 초기화
    public final void loadFriendListFromDb() {
        // Reads the friend list from the local database and hands it to finishSyncFor. Errors and
        // loading events are ignored, so a failed read ends the sync with no listener call. The
        // success object is cast unchecked to ArrayList<ContactData>.
        SSGTalkDataHandler.geList(new SSGDBListener() {
            @Override
            public void onResultError(String type, Object object) {

            }

            @Override
            public void onResultSuccess(String type, Object object) {
                ArrayList<ContactData> list = (ArrayList<ContactData>) object;
                finishSyncFor(list);
            }

            @Override
            public void onStartLoading() {

            }

            @Override
            public void onFinishLoading() {

            }
        }, new ArrayList<ContactData>(), SSGTalkDataHandler.GET_FRIEND_LIST, "", false, context);
    }

    /**
     * Only forwards to callback.onAddFail, so callback must be non-null.
     */
    public final void reportAddFail(TalkBaseFragment fragment, AddContactListener callback) {
        callback.onAddFail();
    }

    /**
     * Queries every phone row of the contacts provider, with no selection or sort order. It
     * returns the number and display-name columns that onLoadFinished reads by column name.
     */
    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {

        String[] projection = {
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME};

        return new CursorLoader(context, ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null, null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        if (cursor == null)
            return;

        ArrayList<PhoneBookContactData> tmpList = new ArrayList<>();

        // A closed cursor returns before any listener call and without destroying the loader.
        if (cursor.isClosed()) return;

        // Rows need both a name and a number that PhoneNumberValidator accepts as mobile. Accepted
        // numbers are stored hyphenated, e.g. 01012345678 as 010-1234-5678.
        while (cursor.moveToNext()) {
            try {

                String friendName = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                String phoneNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));

                if (!TextUtils.isEmpty(friendName) && !TextUtils.isEmpty(phoneNumber)) {

                    if (PhoneNumberValidator.isMobileNumber(phoneNumber)) {
                        PhoneBookContactData contactData = new PhoneBookContactData();
                        contactData.setPhoneNumber(phoneNumber.replaceAll("(\\d{3})(\\d{3,4})(\\d{4})", "$1-$2-$3"));
                        contactData.setNickName(friendName);
                        tmpList.add(contactData);
                    }
                }
            } catch (Exception e) {
                // An exception on any row shows a load-failure toast and abandons the whole
                // result. There is no listener call and no sync time stamp, and loader 0 is not
                // destroyed.
                e.printStackTrace();
                ToastManager.getInstance().showToast(SsgApplication.sActivityContext, SsgApplication.getContext().getString(StringResourceIds.talk_load_address_fail), 3000L);

                return;
            }
        }

        // The sync time is stamped even when no usable contacts were found.
        TalkPreferences.setAllowSyncFriendDate(System.currentTimeMillis());

        // 중복제거
        if (tmpList.size() > 0) {
            ArrayList<ContactData> originalWithOutMeList = TalkManager.getInstance().getOriginalFriendList();

            // Duplicates are dropped by the HashSet, which depends on PhoneBookContactData's
            // equals and hashCode. The set's iteration order is unspecified, so contactList need
            // not follow phone-book order.
            HashSet set = new HashSet(tmpList);
            ArrayList<ContactData> contactList = new ArrayList<>();

            for (Object aSet : set) {
                PhoneBookContactData contactData = (PhoneBookContactData) aSet;
                // Numbers were hyphenated when read, so this second replace leaves them unchanged
                // and the comparison with the profile number stays in the same format.
                String phoneNumber = contactData.getPhoneNumber().replaceAll("(\\d{3})(\\d{3,4})(\\d{4})", "$1-$2-$3");

                // 내것은 제외
                ContactData mProfile = TalkManager.getInstance().getMyProfile();
                // The user's own number is skipped only when a profile is loaded.
                if (mProfile != null && TextUtils.equals(phoneNumber, mProfile.getPhoneNumber())) {
                    continue;
                }

                ContactData item = new ContactData();
                item.setPhoneNumber(phoneNumber);
                item.setNickName(contactData.getNickName());
                contactList.add(item);
            }

            // 업로드 모드
            if (uploadMode) {

                // 원친구 최소 1명있는지 체크
                if (originalWithOutMeList.size() > 1) {
                    // In upload mode, an original-friend list with more than one entry goes
                    // through the normal sync. With 0 or 1 entries the collected contacts are
                    // uploaded in full instead, so size 2 syncs and size 1 uploads.
                    syncPhoneContacts(contactList, originalWithOutMeList);
                } else {
                    if (contactList.size() > 0) {
                        // A non-empty upload queue means an upload is already running, and the
                        // listener gets onEmptyResult instead of a second upload.
                        if (mUploadQueue.size() == 0) {
                            uploadAddressBook(contactList);
                        } else {
                            if (listener != null)
                                listener.onEmptyResult();
                        }
                    } else {
                        if (listener != null)
                            listener.onEmptyResult();
                    }
                }

            } else { // 싱크 모드
                syncPhoneContacts(contactList, originalWithOutMeList);
            }
        } else {
            if (listener != null)
                listener.onEmptyResult();
        }

        // Destroying loader 0 makes the next start create a fresh loader, because initLoader would
        // otherwise reuse the existing one and its earlier result. Failures while destroying
        // through the fragment are ignored.
        if (activity != null)
            activity.getSupportLoaderManager().destroyLoader(0);
        else if (fragment != null && !fragment.isDetached()) {
            try {
                fragment.getLoaderManager().destroyLoader(0);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }

    // 주소록 동기화 시 다음과 같은 케이스가 발생한다.
    // 1. 내 주소록 친구 중 첫 추가친구와 친구와 친구구분 해줄때
    // 2. 기존 친구와 친구추가 후보였던사람 친구로 구분

    public final void syncPhoneContacts(final ArrayList<ContactData> phoneContactList, final ArrayList<ContactData> myContactList) {

        // 친구와신 추천친구 구분
        ArrayList<ContactData> addTalkList = new ArrayList<>(phoneContactList);
        // Candidates are phone-book entries not equal to any current friend under ContactData
        // equals. Phone book A, B, C and friends B, D give A and C. If B is a recommended friend,
        // it is then appended from commonList, giving A, C, B.
        addTalkList.removeAll(myContactList);

        // 기존 친구 중 주소록에도 있는 목록
        ArrayList<ContactData> commonList = new ArrayList<>(myContactList);
        commonList.retainAll(phoneContactList);

        //기존친구 중 findId친구로 변경될수 있는 부분이 있는 경우
        for (ContactData item : commonList) {
            if (item.isRecommend())
                addTalkList.add(item);
        }


        if (addTalkList.size() > 0) {
            // 신규추가시 이미 존재하는지 친구인지 확인
            ArrayList<ContactData> addList = new ArrayList<>();

            for (ContactData addContact : addTalkList) {
                // Each candidate is looked up by its hyphenated number. Unknown numbers other than
                // the user's own become new friends. Known ones are skipped when talk-blocked or
                // when their talk id, which must be non-null, starts with B. Recommended ones
                // count as new, and every remaining known contact takes the phone-book nickname.
                ContactData exitContact = TalkManager.getInstance().getContactDataBPhonenumber(addContact.getPhoneNumber());
                if (exitContact == null) {
                    // 내전화번호는 제외
                    if (TalkManager.getInstance().getMyProfile() != null && addContact.getPhoneNumber().equals(TalkManager.getInstance().getMyProfile().getPhoneNumber()))
                        continue;

                    newFriendList.add(addContact);

                } else {
                    if (exitContact.isBlockedTalk()) {
                        continue;
                    }

                    if (exitContact.getTalkId().startsWith("B")) continue;

                    // 추천친구인 경우 신규친구로 처리
                    if (exitContact.isRecommend()) {
                        newFriendList.add(exitContact);
                    }

                    //기존친구의 경우 닉네임 업데이트
                    exitContact.setNickName(addContact.getNickName());
                }

                // The request carries the existing TalkManager object when there is one, so the
                // nickname change above is included.
                addList.add(exitContact != null ? exitContact : addContact);
            }

            if (addList.size() > 0) {

                // The cap counts the whole outgoing list, including contacts already known. 9990
                // original friends plus 10 entries gives 10000 and passes, while 11 entries gives
                // 10001 and shows the alert, which ends the sync without a listener call.
                int cntOrigin = userUtil.getCntOriginalFriend(activity);
                int cntSize = addList.size();

                if (cntSize + cntOrigin > 10000) {
                    new CustomAlertDialog.Builder(context).setMessage(StringResourceIds.talk_max_add_friend).setPositiveButton(StringResourceIds.ok).show();
                    return;
                } else {
                    // A pending entry from a sync on any instance makes this call return without a
                    // request or listener call.
                    if (mSyncQueue == null || mSyncQueue.size() > 0)
                        return; // 중복 요청 방지

                    // The queued value only marks the request as in flight; every response path
                    // clears the queue.
                    mSyncQueue.add(TalkRequestFactory.getContactAddByAddressUrl());
                    new ReqTalkContactAddByAddress(TalkRequestFactory.getContactAddByAddressBody(addList))
                            .send(new BaseNetRequest.ViewSiteParam(DisplayMallProvider.getTopDisplayMall().getSiteNo()), new ResultCallback.ResultCallbackWrapper<BaseNetRequest, IResult>(fragment) {
                                @Override
                                public void onRetryCancel() {
                                    super.onRetryCancel();

                                    mSyncQueue.clear();
                                }

                                @Override
                                public boolean onResultError(BaseNetRequest request, IResult result) {

                                    mSyncQueue.clear();
                                    // Errors clear the queue and then defer to the wrapper's
                                    // default handling.
                                    return super.onResultError(request, result);
                                }

                                @Override
                                public void onResultSuccess(boolean cached, BaseNetRequest request, IResult result) {
                                    super.onResultSuccess(cached, request, result);

                                    if (result == null) {
                                        mSyncQueue.clear();
                                        return;
                                    }

                                    mSyncQueue.clear();
                                    // Returned contacts get their active state recomputed and are
                                    // merged into TalkManager, then the local database reload
                                    // drives finishSyncFor. A response without data ends with no
                                    // listener call.
                                    ContactList data = ((ContactListResult) result).getData();
                                    if (data != null) {
                                        if (data.getList() != null)
                                        for (ContactData item : data.getList()) {
                                            item.setActive(UserUtil.convertActive(item));
                                            TalkManager.getInstance().updateList(item);
                                        }
                                        // Refresh
                                        loadFriendListFromDb();
                                    }
                                }
                            });
                }
            } else {
                // No candidate survived the filtering, for example because all were blocked or
                // sellers.
                if (listener != null)
                    listener.onEmptyResult();
            }
        } else {
            if (listener != null)
                listener.onEmptyResult();
        }
    }

    // local db 조회 결과로 동기화를 마무리한다.
    public final void finishSyncFor(ArrayList<ContactData> contactList) {

        // 교집합
        contactList.retainAll(newFriendList);

        // 신규친구 등록
        saveNewFriends(contactList, false);

        // 동기화 Observable
        Bundle bundle = new Bundle();
        // The retainAll above changes the passed list in place, keeping only entries equal to one
        // in newFriendList. Unlike the single-add broadcasts, this one sets SYNC to true.
        bundle.putString(SyncObservable.TYPE, "NEW_FRIEND");
        bundle.putParcelableArrayList(SyncObservable.LIST, contactList);
        bundle.putBoolean(SyncObservable.SYNC, true);
        SyncObservable.getInstance().notifyObservers(bundle);

        // Main Talk Friend Refresh
        MainThreadObservable.getInstance().notifyObservers();

        // The broadcasts happen even without a listener. With one, an empty intersection reports
        // onEmptyResult.
        if (listener != null) {
            if (contactList.size() > 0)
                listener.onSyncResult(contactList);
            else
                listener.onEmptyResult();
        }
    }

    /**
     * Marks each item as a new friend and merges it into TalkManager with checkInit passed
     * through; every caller here passes false. An empty list does nothing.
     */
    public final void saveNewFriends(ArrayList<ContactData> target, boolean checkInit) {

        for (ContactData item : target) {
            item.setNewFriend(true);

            TalkManager.getInstance().updateList(item, checkInit);
        }
    }

    /**
     * onAddFail arrives through reportAddFail when a request fails or returns no usable contact.
     * onFriendAddResult follows a friend or recommendation add and onSellerAddResult a seller add.
     * Each carries the view and index the add was called with, or 0 for talk-id adds.
     */
    public interface AddContactListener {
        void onAddFail();

        void onFriendAddResult(View view, int index, ContactData contact);

        void onSellerAddResult(View view, int index, ContactData contact);
    }
}
