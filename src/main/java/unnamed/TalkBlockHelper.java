/*
 * Blocks or unblocks a talk contact. It first resolves the contact against TalkManager's stored
 * contacts, then sends the request that fits the contact's group: a buddy block update for
 * friends, a blocked-talk update for non-friend customers and a seller block update for sellers.
 * When neither a stored contact nor a caller contact exists, the user's talk ID picks the path:
 * IDs starting with "C" are treated as customers, and the rest as sellers whose profile is fetched
 * first. The block view is disabled while a request runs, and handleBlockError and handleBlocked
 * re-enable it before calling the BlockCallback.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sendbird.android.User;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.datastore.ssgtalk.ReqTalkBlockUpdate;
import com.minolio.base.data.datastore.ssgtalk.ReqTalkBlockedTalkUpdate;
import com.minolio.base.data.datastore.ssgtalk.ReqTalkSellerBlockUpdate;
import com.minolio.base.data.datastore.ssgtalk.ReqTalkSellerProfile;
import com.minolio.base.data.entity.result.IResult;
import com.minolio.base.data.entity.ssgtalk.ContactData;
import com.minolio.base.data.entity.ssgtalk.ContactDataResult;
import com.minolio.base.data.entity.ssgtalk.ContactList;
import com.minolio.base.data.entity.ssgtalk.SellerList;
import com.minolio.base.presentation.ssgtalk.database.UserUtil;
import com.minolio.base.presentation.ssgtalk.view.TalkBaseFragment;
import com.minolio.base.presentation.ssgtalk.view.widget.AddProgressView;

import java.util.ArrayList;

/**
 * Block and unblock helper for talk contacts. It chooses the request by the contact's group and
 * always ends in exactly one BlockCallback call, either onBlocked or onBlockError.
 */
public class TalkBlockHelper {

    /**
     * Receives the outcome of one blockUpdate call; blockView is null when the caller passed no
     * view.
     */
    public interface BlockCallback {
        void onBlocked(@Nullable View blockView, ContactData contact, @NonNull boolean blocked);
        void onBlockError(@Nullable View blockView);
    }


    /**
     * Used by the response callbacks, including SellerProfileBlockCallback and
     * SellerBlockResultCallback, to finish a request. It only delegates to handleBlockError, as
     * reportBlocked does to handleBlocked.
     */
    public static void reportBlockError(View blockView, BlockCallback callback) {
        handleBlockError(blockView, callback);
    }

    public static void reportBlocked(View blockView, ContactData contact, boolean blocked, BlockCallback callback) {
        handleBlocked(blockView, contact, blocked, callback);
    }

    /**
     * The overloads pass null for the block view, the user or both. Without a view, the fragment's
     * own progress indicator is used.
     */
    public static void blockUpdate(@NonNull TalkBaseFragment fragment, ContactData contact, @NonNull boolean blocked, @NonNull BlockCallback callback) {
        blockUpdate(fragment, null, contact, null, blocked, callback);
    }

    /**
     * Re-enables the view that blockUpdate disabled, so it can be pressed again. An
     * AddProgressView is also refreshed before the callback runs.
     */
    public static void handleBlockError(View blockView, BlockCallback callback) {
        if (blockView != null) {
            blockView.setEnabled(true);
            if (blockView instanceof AddProgressView) {
                ((AddProgressView) blockView).refresh();
            }
        }
        callback.onBlockError(blockView);
    }

    /**
     * Re-enables the view, then reports the contact as it stands after the update, together with
     * the requested state.
     */
    public static void handleBlocked(View blockView, ContactData contact, boolean blocked, BlockCallback callback) {
        if (blockView != null) {
            blockView.setEnabled(true);
        }
        callback.onBlocked(blockView, contact, blocked);
    }

    public static void blockUpdate(@NonNull TalkBaseFragment fragment, ContactData contact, User user, @NonNull boolean blocked, @NonNull BlockCallback callback) {
        blockUpdate(fragment, null, contact, user, blocked, callback);
    }

    public static void blockUpdate(@NonNull TalkBaseFragment fragment, View blockView, ContactData contact, @NonNull boolean blocked, @NonNull BlockCallback callback) {
        blockUpdate(fragment, blockView, contact, null, blocked, callback);
    }

    /**
     * Resolves the contact, starts progress, then chooses a request by group. Each request's
     * callback ends in reportBlocked or reportBlockError. When no stored contact matches a
     * non-null caller contact, that contact's talk ID is dereferenced, so it must not be null
     * then.
     */
    public static void blockUpdate(@NonNull TalkBaseFragment fragment, View blockView, ContactData contact, User user, @NonNull boolean blocked, @NonNull BlockCallback callback) {
        // Disabled for the length of the request so a second tap cannot start another update. The
        // handle methods turn it back on.
        if (blockView != null) {
            blockView.setEnabled(false);
        }

        ContactData libContact = null;
        // Without a caller contact, only the user's talk ID can find a stored contact. libContact
        // stays null if there is no user or no match.
        if (contact == null) {
            if (user != null) {
                libContact = TalkManager.getInstance().getContactDataByTalkId(user.getUserId());
            }
        } else {
            // The user ID is the preferred lookup key. The talk ID is used only when the user ID
            // is null or empty, both of which TextUtils.isEmpty covers.
            if (!TextUtils.isEmpty(contact.getId())) {
                libContact = TalkManager.getInstance().getContactDataByUserId(contact.getId());
            } else {
                libContact = TalkManager.getInstance().getContactDataByTalkId(contact.getTalkId());
            }

            // Falls back to the user's talk ID when the caller contact's own IDs matched nothing.
            if (libContact == null && user != null) {
                libContact = TalkManager.getInstance().getContactDataByTalkId(user.getUserId());
            }

            // With a caller contact, libContact is never null past this point, because an unknown
            // contact is used as is and grouped by its talk ID. For example, "C12" becomes
            // NOT_FRIEND and "S12" becomes NOT_FRIEND_SELLER.
            if (libContact == null) {
                ContactData.GROUP group = null;
                // 톡 ID가 C로 시작하면 고객, 아니면 판매자
                if (contact.getTalkId().startsWith("C")) {
                    group = ContactData.GROUP.NOT_FRIEND;
                } else {
                    group = ContactData.GROUP.NOT_FRIEND_SELLER;
                }
                contact.setGroup(group);
                libContact = contact;
            }
        }

        // An AddProgressView shows its own progress. Any other view, or no view, uses the
        // fragment's progress, which the early error paths below hide again.
        if (blockView != null && blockView instanceof AddProgressView) {
            ((AddProgressView) blockView).startProgress();
        } else {
            fragment.showProgress();
        }

        final ContactData.GROUP group;
        // 라이브러리에서 고객 정보를 갖고 있으면 친구 차단, 차단 해제
        if (libContact != null) {
            group = libContact.getGroup();
        } else {
            // libContact can be null here only when contact was null, so the user is the last
            // source of an ID.
            if (user == null) {
                fragment.hideProgress();
                handleBlockError(blockView, callback);
                return;
            }

            // An ID starting with "C" is handled as a customer through a blocked-talk update. The
            // returned contact is added to TalkManager as FRIEND_RECOMMEND if it is recommended,
            // and as NOT_FRIEND otherwise.
            if (user.getUserId().startsWith("C")) {
                new ReqTalkBlockedTalkUpdate(user.getUserId(), blocked, false).send(new BaseNetRequest.ViewSiteParam(fragment.getDisplayMall().getSiteNo()), new ResultCallback.ResultCallbackWrapper<BaseNetRequest, IResult>(fragment) {
                    @Override
                    public void onRetryCancel() {
                        super.onRetryCancel();
                        reportBlockError(blockView, callback);
                    }

                    @Override
                    public boolean onResultError(BaseNetRequest originRequest, IResult result) {
                        reportBlockError(blockView, callback);
                        return true;
                    }

                    @Override
                    public void onResultSuccess(boolean resultSuccess, BaseNetRequest _request, IResult result) {
                        super.onResultSuccess(resultSuccess, _request, result);

                        if (result == null) {
                            reportBlockError(blockView, callback);
                            return;
                        }

                        // This cast assumes a success result is always a ContactDataResult. If the
                        // data is null, the list stays empty and an error is reported.
                        ContactData addContact = ((ContactDataResult) result).getData();
                        ContactList addList = new ContactList();
                        if (addContact != null) {
                            ArrayList<ContactData> tempList = new ArrayList();
                            tempList.add(addContact);
                            addList.setList(tempList);
                        }

                        ArrayList<ContactData> list = addList.getList();
                        if (list != null && list.size() > 0) {
                            ContactData data = list.get(0);
                            if (data.isRecommend()) {
                                data.setGroup(ContactData.GROUP.FRIEND_RECOMMEND);
                            } else {
                                data.setGroup(ContactData.GROUP.NOT_FRIEND);
                            }

                            // The contact is stored before the callback runs, so the callback
                            // already finds it in TalkManager.
                            TalkManager.getInstance().addAllList(data);
                            reportBlocked(blockView, data, blocked, callback);
                            SyncObservable.getInstance().notifyObservers();
                            MainThreadObservable2.getInstance().notifyObservers();
                        } else {
                            reportBlockError(blockView, callback);
                        }
                    }
                });
                // These returns keep control out of the switch below, which reads group; this
                // branch never assigns group, and the compiler would reject reaching the switch
                // without it.
                return;
            } else {
                // 판매자 프로필을 조회한 뒤 차단 상태 업데이트
                new ReqTalkSellerProfile(user.getUserId()).send(new BaseNetRequest.ViewSiteParam(fragment.getDisplayMall().getSiteNo()), new SellerProfileBlockCallback(fragment, blockView, callback, blocked, fragment));
                return;
            }
        }

        // Each case sends one request, and its wrapper callback re-enables the view through
        // reportBlocked or reportBlockError.
        switch (group) {
            case FRIEND:
            case FRIEND_RECOMMEND:
                // The caller's contact may carry a different talk status than the stored copy.
                // When the codes differ, the stored active flag is recomputed from the caller's
                // contact before the check below.
                if (contact != null) {
                    if (!TextUtils.equals(libContact.getTalkStatusCd(), contact.getTalkStatusCd())) {
                        libContact.setActive(UserUtil.convertActive(contact));
                    }
                }

                // 차단 불가능 대화 차단 불가 메시지 - 친구 차단
                if (!libContact.isActive() && blocked) {
                    // Blocking an inactive friend is refused locally: the progress is hidden, the
                    // error path runs and an alert is shown, with no request sent. Unblocking is
                    // still allowed.
                    fragment.hideProgress();
                    handleBlockError(blockView, callback);
                    new CustomAlertDialog.Builder(fragment.getContext())
                            .setMessage(StringResourceIds.talk_not_block)
                            .setPositiveButton(StringResourceIds.ok)
                            .show();
                    return;
                }

                // Held in a final local so the anonymous callback can fall back to the stored
                // contact.
                final ContactData addContact = libContact;
                new ReqTalkBlockUpdate(libContact, TalkRequestFactory.getUpdateBlockBuddyBody(libContact, blocked)).send(new BaseNetRequest.ViewSiteParam(fragment.getDisplayMall().getSiteNo()), new ResultCallback.ResultCallbackWrapper<BaseNetRequest, IResult>(fragment) {
                    @Override
                    public void onRetryCancel() {
                        super.onRetryCancel();
                        reportBlockError(blockView, callback);
                    }

                    @Override
                    public boolean onResultError(BaseNetRequest originRequest, IResult result) {
                        reportBlockError(blockView, callback);
                        return true;
                    }

                    @Override
                    public void onResultSuccess(boolean resultSuccess, BaseNetRequest _request, IResult result) {
                        super.onResultSuccess(resultSuccess, _request, result);

                        if (result == null) {
                            reportBlockError(blockView, callback);
                            return;
                        }

                        ContactData updateBuddy = ((ContactDataResult) result).getData();
                        ContactList updateList = new ContactList();
                        if (updateBuddy != null) {
                            ArrayList<ContactData> tempList = new ArrayList();
                            tempList.add(updateBuddy);
                            updateList.setList(tempList);
                        }

                        // If the response carried no contact, the stored contact is used with the
                        // requested block flag set locally. A returned contact keeps its server
                        // flags and becomes FRIEND_RECOMMEND if it is recommended. A null list and
                        // an empty list are handled the same way.
                        ContactData data = null;
                        ArrayList<ContactData> list = updateList.getList();
                        if (list == null) {
                            data = addContact;
                            data.setBlocked(blocked);
                        } else if (list.size() > 0) {
                            data = list.get(0);
                            if (data.isRecommend()) {
                                data.setGroup(ContactData.GROUP.FRIEND_RECOMMEND);
                            }
                        } else {
                            data = addContact;
                            data.setBlocked(blocked);
                        }
                        // The active flag is recomputed for whichever contact was chosen, before
                        // the contact is reported and written back to TalkManager.
                        data.setActive(UserUtil.convertActive(data));
                        reportBlocked(blockView, data, blocked, callback);
                        TalkManager.getInstance().updateList(data);
                        SyncObservable.getInstance().notifyObservers();
                        MainThreadObservable2.getInstance().notifyObservers();
                    }
                });
                break;

            case NOT_FRIEND:
                // CASE 친구 차단/해제
                final ContactData addContact2 = libContact;
                // Unlike the other requests, this one is sent with the top display mall's site
                // rather than the fragment's.
                new ReqTalkBlockedTalkUpdate(libContact.getTalkId(), blocked, true).send(new BaseNetRequest.ViewSiteParam(DisplayMallProvider.getTopDisplayMall().getSiteNo()), null, false, new ResultCallback.ResultCallbackWrapper<BaseNetRequest, IResult>(fragment) {
                    @Override
                    public void onRetryCancel() {
                        super.onRetryCancel();
                        reportBlockError(blockView, callback);
                    }

                    @Override
                    public boolean onResultError(BaseNetRequest originRequest, IResult result) {
                        reportBlockError(blockView, callback);
                        return true;
                    }

                    @Override
                    public void onResultSuccess(boolean resultSuccess, BaseNetRequest _request, IResult result) {
                        super.onResultSuccess(resultSuccess, _request, result);

                        if (result == null) {
                            reportBlockError(blockView, callback);
                            return;
                        }

                        // The stored contact's block flags are cleared before the response is
                        // read, whichever branch follows.
                        addContact2.setBlocked(false);
                        addContact2.setBlockedTalk(false);
                        if (result instanceof ContactDataResult) {
                            ContactData updateBuddy2 = ((ContactDataResult) result).getData();
                            ArrayList<ContactData> list = new ArrayList<ContactData>();
                            if (updateBuddy2 != null) {
                                list.add(updateBuddy2);
                            }

                            if (list.size() > 0) {
                                ContactData data = list.get(0);
                                // A contact the server marks as talk-blocked goes to NOT_FRIEND,
                                // unless it is recommended; in that case the next check moves it
                                // to FRIEND_RECOMMEND.
                                if (data.isBlockedTalk()) {
                                    data.setGroup(ContactData.GROUP.NOT_FRIEND);
                                }
                                // Recommended contacts stay in the list and are only updated.
                                // Other contacts are added when blocked and removed when
                                // unblocked.
                                if (data.isRecommend()) {
                                    data.setGroup(ContactData.GROUP.FRIEND_RECOMMEND);
                                    TalkManager.getInstance().updateList(data);
                                } else {
                                    if (blocked) {
                                        TalkManager.getInstance().addAllList(data);
                                    } else {
                                        TalkManager.getInstance().removeList(data);
                                    }
                                }
                                reportBlocked(blockView, data, blocked, callback);
                            } else {
                                // A ContactDataResult without data reports an error but still
                                // notifies both observables below.
                                reportBlockError(blockView, callback);
                            }
                            SyncObservable.getInstance().notifyObservers();
                            MainThreadObservable2.getInstance().notifyObservers();
                        } else {
                            // Any other result type drops the stored contact from TalkManager and
                            // reports it with its flags already cleared, whatever state was
                            // requested.
                            TalkManager.getInstance().removeList(addContact2);
                            reportBlocked(blockView, addContact2, blocked, callback);
                            SyncObservable.getInstance().notifyObservers();
                            MainThreadObservable2.getInstance().notifyObservers();
                        }
                    }
                });
                break;

            case SELLER:
            case SELLER_RECOMMEND:
            case NOT_FRIEND_SELLER:
                // The seller request body is built from the caller's contact, so this reports an
                // error when the contact is null.
                if (contact == null) {
                    fragment.hideProgress();
                    handleBlockError(blockView, callback);
                    return;
                }

                // The stored contact is the fallback when the response holds no seller.
                final ContactData addContact3 = libContact;
                new ReqTalkSellerBlockUpdate(TalkRequestFactory.getSellerUpdateBody(contact, blocked)).send(new BaseNetRequest.ViewSiteParam(fragment.getDisplayMall().getSiteNo()), new ResultCallback.ResultCallbackWrapper<BaseNetRequest, IResult>(fragment) {
                    @Override
                    public void onRetryCancel() {
                        super.onRetryCancel();
                        reportBlockError(blockView, callback);
                    }

                    @Override
                    public boolean onResultError(BaseNetRequest originRequest, IResult result) {
                        reportBlockError(blockView, callback);
                        return true;
                    }

                    @Override
                    public void onResultSuccess(boolean resultSuccess, BaseNetRequest _request, IResult result) {
                        // Tagged before the superclass handler runs, so the request already
                        // carries the identifier when that handler sees it.
                        _request.setIdentifier("seller_block");

                        super.onResultSuccess(resultSuccess, _request, result);

                        if (result == null) {
                            reportBlockError(blockView, callback);
                            return;
                        }

                        // The cast assumes a successful seller update returns a SellerList.
                        SellerList updateSellers = (SellerList) result;
                        ArrayList<ContactData> list = ContactData.getSellerToContactData(updateSellers, ContactData.GROUP.SELLER);
                        ContactData data = null;
                        if (list.size() > 0) {
                            data = list.get(0);
                            // Sellers are converted as SELLER and then given back the group found
                            // before the request, so a NOT_FRIEND_SELLER contact stays
                            // NOT_FRIEND_SELLER.
                            data.setGroup(group);
                        } else {
                            data = addContact3;
                            data.setBlocked(blocked);
                            data.setBlockedTalk(blocked);
                        }
                        // data's group is always one of this case's three groups. SELLER contacts
                        // are updated in place; SELLER_RECOMMEND and NOT_FRIEND_SELLER contacts
                        // are added when blocked and removed when unblocked.
                        if (data.getGroup() == ContactData.GROUP.SELLER) {
                            TalkManager.getInstance().updateList(data);
                        } else {
                            if (blocked) {
                                TalkManager.getInstance().addAllList(data);
                            } else {
                                TalkManager.getInstance().removeList(data);
                            }
                        }

                        reportBlocked(blockView, data, blocked, callback);
                        SyncObservable.getInstance().notifyObservers();
                    }
                });
                break;

        }
    }
}
