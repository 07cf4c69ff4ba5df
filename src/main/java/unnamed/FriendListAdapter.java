/*
 * Shared helpers for list rows that show a contact with an add or clear button. updateFriendButton
 * sets the button's icon and visibility from the contact's group and block state.
 * setAddClickListener or setBlockClickListener then attach a click handler that sends a usage log
 * through ReactingLogSender and calls the listener registered through the setters. Those listeners
 * live in public fields and are read when a click happens, not when the handler is attached.
 * fromAppMain is state shared by all of these: it hides the add button, picks log prefixes and is
 * passed to the photo viewer.
 */
package unnamed;

import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.ssgtalk.ChatMessageItem;
import com.minolio.base.data.entity.ssgtalk.ContactData;
import com.minolio.base.data.entity.ssgtalk.RecSellerCategoryData;
import com.minolio.base.data.entity.ssgtalk.RecSellerPostData;
import com.minolio.base.data.entity.ssgtalk.SellerHome;
import com.minolio.base.data.entity.ssgtalk.message.Message;
import com.minolio.base.presentation.ssgtalk.view.album.SinglePhotoViewFragment;
import com.minolio.base.presentation.ssgtalk.view.widget.AddProgressView;

public class FriendListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static int HEADER_DUMMY_CNT = 1;
    public AddUserListener friendAddListener;
    public TalkBlockListener friendBlockListener;
    public boolean fromAppMain = false;
    public DisplayMall displayMall = null;
    public LongClickListener2 searchListener = null;
    public OnItemSelectListener selectListener = null;
    public StoreClickListener storeClickListener = null;
    public String storeClickTag = "";

    public FriendListAdapter(DisplayMall displayMall) {
        this.displayMall = displayMall;
    }

    public void setFriendAddListener(AddUserListener friendAddListener) {
        this.friendAddListener = friendAddListener;
    }

    public void setFriendBlockListener(TalkBlockListener friendBlockListener) {
        this.friendBlockListener = friendBlockListener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    /**
     * Returns the contact's group, or NOT_FRIEND_SELLER for a null contact. The button shows the
     * add icon for a null contact or an unblocked NOT_FRIEND_SELLER, and the clear icon for any
     * blocked contact. It is hidden for an unblocked contact in any other group. For example, a
     * blocked contact in another group gets the clear icon. addBtn must not be null.
     */
    public ContactData.GROUP updateFriendButton(ContactData friend, AddProgressView addBtn) {
        ContactData.GROUP group;
        if (friend == null) {
            group = ContactData.GROUP.NOT_FRIEND_SELLER;
            addBtn.setVisibility(View.VISIBLE);
            addBtn.setImageResource(DrawableIds2.btn_ssgtalk_seller_home_friend_add);
        } else {
            group = friend.getGroup();
            if (group == ContactData.GROUP.NOT_FRIEND_SELLER) {
                if (friend.isBlocked()) {
                    addBtn.setVisibility(View.VISIBLE);
                    addBtn.setImageResource(DrawableIds2.btn_ssgtalk_seller_home_friend_clear);
                } else {
                    addBtn.setVisibility(View.VISIBLE);
                    addBtn.setImageResource(DrawableIds2.btn_ssgtalk_seller_home_friend_add);
                }
            } else if (friend.isBlocked()) {
                addBtn.setVisibility(View.VISIBLE);
                addBtn.setImageResource(DrawableIds2.btn_ssgtalk_seller_home_friend_clear);
            } else {
                addBtn.setVisibility(View.GONE);
            }
        }
        // Runs after the group checks so fromAppMain hides the button in every case, while the
        // icon chosen above is still set.
        if (this.fromAppMain) {
            addBtn.setVisibility(View.GONE);
        }
        addBtn.refresh();
        return group;
    }

    /**
     * Replaces any click listener on addBtn, and a click does nothing unless friendAddListener is
     * set at that moment. A log is sent only when friend and friendBean are both non-null and
     * friendBean is a RecSellerCategoryData (label picked by isSearch) or a SellerHome (prefix
     * picked by fromAppMain). onAdd is then called either way, even with a null friend.
     */
    public void setAddClickListener(final AddProgressView addBtn, final int position, final ContactData friend, final Object friendBean, final boolean isSearch) {
        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FriendListAdapter.this.friendAddListener != null) {
                    if (friendBean != null && friend != null) {
                        if (friendBean instanceof RecSellerCategoryData) {
                            if (isSearch) {
                                ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), String.format("스토어|검색결과|친구추가_클릭|%s", friend.getNickName()));
                            } else {
                                ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), String.format("스토어|스토어_목록|친구추가_클릭|%s", friend.getNickName()));
                            }
                        } else if (friendBean instanceof SellerHome) {
                            ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), String.format("%s_스토어_포스트_상세|스토어_정보|친구추가_클릭|%s", FriendListAdapter.this.fromAppMain ? "스토어매장" : "스토어TAB", friend.getNickName()));
                        }
                    }
                    FriendListAdapter.this.friendAddListener.onAdd(v, position, friend);
                }
            }
        });
    }

    /**
     * Same pattern as setAddClickListener, but keyed on friendBlockListener. Logging needs only a
     * non-null friendBean, and the RecSellerCategoryData labels read the friend's nickname.
     * blockSeller is always called with false as its last argument.
     */
    public void setBlockClickListener(final AddProgressView addBtn, final ContactData friend, final Object friendBean, final boolean isSearch) {
        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FriendListAdapter.this.friendBlockListener != null) {
                    if (friendBean != null) {
                        if (friendBean instanceof RecSellerCategoryData) {
                            if (isSearch) {
                                ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), String.format("%s_스토어|검색결과|차단해제|%s", FriendListAdapter.this.fromAppMain ? "스토어매장" : "스토어TAB", friend.getNickName()));
                            } else {
                                ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), String.format("%s_스토어|스토어_목록|차단해제|%s", FriendListAdapter.this.fromAppMain ? "스토어매장" : "스토어TAB", friend.getNickName()));
                            }
                        } else if (friendBean instanceof RecSellerPostData) {
                            // For a post bean, the label carries the seller home name taken from
                            // the bean rather than the contact's nickname.
                            ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), String.format("%s_스토어_포스트_상세|스토어_정보|차단해제|%s", FriendListAdapter.this.fromAppMain ? "스토어매장" : "스토어TAB", ((RecSellerPostData) friendBean).getSellerHomeName()));
                        }
                    }
                    FriendListAdapter.this.friendBlockListener.blockSeller(v, friend, false);
                }
            }
        });
    }

    public void setStoreClickListener(StoreClickListener storeClickListener, String storeClickTag) {
        this.storeClickListener = storeClickListener;
        this.storeClickTag = storeClickTag;
    }

    public void setSelectListener(OnItemSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setSearchListener(LongClickListener2 searchListener) {
        this.searchListener = searchListener;
    }

    public void loadStoreImage(ImageView view, String mediaId, int width, int height) {
        loadStoreImage(view, mediaId, width, height, null);
    }

    /**
     * Builds the request through GlideImageLoader, tagged with this class and method name. It then
     * applies a no_img placeholder, resizes to width by height and loads into view. The optional
     * caller listener is reached only on success.
     */
    public void loadStoreImage(ImageView view, String mediaId, int width, int height, final RequestListener<Drawable> listener) {
        GlideImageLoader.getDrawableRequestBuilder(new ImageLoadTag(getClass(), "loadStoreImage"), 1000, 600, view, mediaId, new RequestListener<Drawable>() {
            @Override // unnamed.ImageLoadCallback
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Returning false leaves failure handling to Glide, and the caller's listener is
                // not told of failures.
                return false;
            }

            @Override // unnamed.ImageLoadCallback
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // Without a context this returns false, so Glide sets the drawable itself and the
                // caller's listener is skipped.
                if (view.getContext() == null) {
                    return false;
                }
                view.setImageDrawable(null);
                RequestListener imageLoadCallback = listener;
                if (imageLoadCallback != null) {
                    // The caller's listener decides the result: true tells Glide the resource was
                    // handled, so Glide does not set it on the target.
                    return imageLoadCallback.onResourceReady(resource, model, target, dataSource, isFirstResource);
                }
                return false;
            }
        }).apply(((RequestOptions) new RequestOptions().placeholder(DrawableIds2.no_img)).override(width, height)).into(view);
    }

    public void setFromAppMain(boolean fromAppMain) {
        this.fromAppMain = fromAppMain;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public long getItemId(int position) {
        // Ids are plain positions, so an item's id changes when rows move.
        return position;
    }

    public void setMovePhotoView(ImageView mImageView, final String url) {
        // A null or empty url installs nothing and leaves the view's current click listener in
        // place.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundleOfModeImageDownloader = SinglePhotoViewFragment.getBundleOfModeImageDownloader(url, FileSizeUtils.getDownloadPath(SsgApplication.sActivityContext), 0);
                // fromAppMain is copied into the viewer's arguments at click time, so a later
                // setFromAppMain changes clicks made after it.
                bundleOfModeImageDownloader.putBoolean("fromAppMain", FriendListAdapter.this.fromAppMain);
                TalkScreenNavigator.singlePhotoViewFragment(SsgApplication.sActivityContext, 3, bundleOfModeImageDownloader, null, new SinglePhotoViewFragment.ShareClickListener() {
                    @Override // com.minolio.base.presentation.ssgtalk.view.album.SinglePhotoViewFragment.ShareClickListener
                    public void onShareClick(int height, int width) {
                        // Wraps the url, with the file host added for both media fields, into an
                        // image ChatMessageItem sized by the viewer's reported width and height.
                        // It then opens the share screen with that item.
                        ChatMessageItem chatMessageItem = new ChatMessageItem(String.format("(%s)", "사진"), Message.setMediaMessageData(FileSizeUtils.addFileHost(url), FileSizeUtils.addFileHost(url), width, height, "", ""), "image");
                        TalkScreenNavigator.talkShareMainFragment(SsgApplication.sActivityContext, chatMessageItem);
                    }
                }, v);
            }
        });
    }
}
