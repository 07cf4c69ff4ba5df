/*
 * Lets a user edit an existing chat profile, building on the new-user profile screen and adding a
 * background image and a status message to the inherited profile image, nickname and birthday.
 * loadData takes the profile cached in TalkManager or queries the account, and applyAccountProfile
 * fills the fields while profileLoaded keeps the submit button disabled. Album, camera and crop
 * results flow into loadBackgroundImage or loadProfileImage, which set inherited change flags and
 * re-evaluate the submit button. submitNewUser sends the text fields first and, on success, chains
 * the local profile image upload, then the background upload, ending in onModifySuccess, which
 * clears the flags.
 */
package com.minolio.base.presentation.ssgtalk.view.setting;

import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.datastore.ssgtalk.ReqTalkAccount;
import com.minolio.base.data.entity.album.AlbumOptions;
import com.minolio.base.data.entity.album.ImageEntry;
import com.minolio.base.data.entity.result.IResult;
import com.minolio.base.data.entity.ssgtalk.AccountDefaultInfoData;
import com.minolio.base.data.entity.ssgtalk.AccountResult;
import com.minolio.base.presentation.ssgtalk.util.TalkNetUtil;
import com.minolio.base.presentation.ssgtalk.view.album.ImageCropFragment;
import com.minolio.base.presentation.ssgtalk.view.intro.TalkNewUserProfileFragment;
import com.minolio.base.presentation.ssgtalk.view.widget.ProfileRatioImageView;
import com.minolio.base.presentation.ssgtalk.view.widget.TalkSubHeader;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

import unnamed.AlbumResultCallback;
import com.bumptech.glide.load.DataSource;
import unnamed.CustomAlertDialog;
import unnamed.DisplayMallProvider;
import unnamed.EditTextFocusHelper;
import unnamed.FileSizeUtils;
import unnamed.GlideImageLoader;
import unnamed.ImageLoadTag;
import unnamed.KeyboardUtils;
import unnamed.DrawableIds2;
import unnamed.LayoutIds;
import unnamed.ProfileCropOptions;
import unnamed.ReactingLogSender;
import unnamed.ResultCallback;
import unnamed.StringResourceIds;
import unnamed.TalkManager;
import unnamed.TalkRequestFactory;
import unnamed.TalkScreenNavigator;
import unnamed.ToastManager;
import unnamed.ViewIds2;

public class TalkProfileModifyFragment extends TalkNewUserProfileFragment {
    public ProfileRatioImageView bgImageView;
    public ImageView bgImageChangeButton;
    public EditText messageEdit;
    public ImageView messageClearButton;
    public View rootView;
    public View underLayout;
    public EditTextFocusHelper messageInputHelper;

    /**
     * Current background source, either a local path or a remote URL. It becomes null when the
     * background is deleted, and it is also null when none was ever loaded. submitNewUser turns a
     * null value into bgImgChangeYn = true.
     */
    public String bgImagePath;
    /**
     * Crop destination for album-picked backgrounds, set by createCropFile. openAlbumPicker reads
     * its path directly, so createCropFile must have run first.
     */
    public File cropFileBackground;
    public TextView letterCountText2;
    public View letterCountMaxView2;
    /**
     * Latch so the counter bounce plays once per crossing of 40 characters rather than on every
     * keystroke above it.
     */
    public boolean maxLengthReached;
    /**
     * Output file that the background crop writes to when the camera is used. It is replaced by
     * createCameraFile whenever a cancelled camera crop restarts.
     */
    public File cameraTempFileBackground;

    /**
     * Message text seen by the previous afterTextChanged call. It stays null until the first
     * change, so the first programmatic fill never enables the submit button.
     */
    public String lastMessageText;
    public View bgDimView;

    /**
     * Bound to the looper of the thread that builds the fragment. It is used to post a crop
     * restart so it runs after the current crop callback has returned.
     */
    public Handler handler2 = new Handler();
    public LetterCountWatcher letterCountWatcher = new LetterCountWatcher();
    /**
     * Shared default background. The change button compares against this exact instance to decide
     * whether a real image is shown, so clearing must reuse it rather than a fresh drawable.
     */
    public Drawable defaultBgDrawable;
    public String bgImageUrl;
    public String profileUrl;
    public String nickName;
    public String statusMessage;
    /**
     * False while applyAccountProfile is filling the screen, so the updateSubmitButton calls made
     * by image loads during that time leave the button disabled. True once the fill is done.
     */
    public boolean profileLoaded;

    @Override
    public int getLayoutResId() {
        return LayoutIds.fragment_talk_profile_modify;
    }

    @Override
    public void bindViews(View rootView) {
        super.bindViews(rootView);
        this.rootView = rootView.findViewById(ViewIds2.root);
        this.underLayout = rootView.findViewById(ViewIds2.under_layout);
        this.bgImageView = rootView.findViewById(ViewIds2.talk_profile_bg_img);
        this.bgImageChangeButton = rootView.findViewById(ViewIds2.talk_profile_bg_image_change);
        this.messageEdit = rootView.findViewById(ViewIds2.talk_message);
        this.messageClearButton = rootView.findViewById(ViewIds2.talk_message_clear);

        this.letterCountText2 = rootView.findViewById(ViewIds2.talk_message_letter_count);
        this.letterCountMaxView2 = rootView.findViewById(ViewIds2.talk_message_letter_count_max);

        bgDimView = rootView.findViewById(ViewIds2.bg_dim);
    }

    @Override
    public void initHeader(View rootView) {
        TalkSubHeader talkSubHeader = rootView.findViewById(ViewIds2.talk_header);
        talkSubHeader.setHeaderTitle(StringResourceIds.profile);
        talkSubHeader.setOnCloseSsgTalkListener(this);

        // This screen has no back button in the header; closing goes through the close listener
        // registered just above.
        talkSubHeader.setBackBtnGone();
    }

    @Nullable
    @Override
    public File createCropFile() {
        // The superclass creates its own crop file for the profile image first. This method then
        // creates a separate file for the background and returns it.
        super.createCropFile();

        // A null temp directory makes the method return null and leaves cropFileBackground
        // unchanged. Otherwise the name carries the current time in milliseconds, for example root
        // + "/temp_jpg_file_background_1700000000000.jpg", so repeated crops do not overwrite each
        // other.
        String root = FileSizeUtils.getTempFilePath(getContext());
        if (root != null) {
            Date date = new Date();
            return cropFileBackground = new File(root + "/temp_jpg_file_background_" + date.getTime() + ".jpg");
        }
        return null;
    }

    @Override
    public File createCameraFile() {
        // Same pattern as createCropFile, but for camera capture. It is also called again from the
        // crop-cancel path to get a new timestamped file.
        super.createCameraFile();

        String root = FileSizeUtils.getTempFilePath(getContext());
        if (root != null) {
            Date date = new Date();
            return cameraTempFileBackground = new File(root + "/temp_jpg_file_background_camera" + date.getTime() + ".jpg");
        }
        return null;
    }

    /**
     * Overridden with an empty body so the inherited step does nothing on this screen.
     */
    @Override
    public void loadMemberBirthday() {
    }

    @Override
    public boolean isSubFragment() {
        return hasSubFragmentArgument();
    }

    @Override
    public void showPhotoOptions(View targetView, boolean hasImage) {
        // Drops focus from the message field before the options appear. The focus callback then
        // hides the letter counter and the clear button.
        messageEdit.clearFocus();
        // The analytics key depends on which view asked for the options: the background change
        // button gets one key, and anything else is treated as the profile image.
        if (targetView.getId() == ViewIds2.talk_profile_bg_image_change) {//배경
            logUiEvent("\ud504\ub85c\ud544\uad00\ub9ac|\ubc30\uacbd\uc774\ubbf8\uc9c0|\uc774\ubbf8\uc9c0_\ub4f1\ub85d");
        }else{//프로필

            logUiEvent("\ud504\ub85c\ud544\uad00\ub9ac|\ud504\ub85c\ud544\uc774\ubbf8\uc9c0|\uc774\ubbf8\uc9c0_\ub4f1\ub85d");
        }
        super.showPhotoOptions(targetView, hasImage);
    }

    @Override
    public void openAlbumPicker(View targetView) {
        // Background picks use a single-image album with a square crop saved into
        // cropFileBackground. Profile picks keep the inherited flow.
        if (targetView.getId() == ViewIds2.talk_profile_bg_image_change) {//배경
            Bundle args = new Bundle();
            args.putSerializable("check_mode", AlbumOptions.CheckMode.SINGLE_IMAGE);
            args.putBoolean("image_enable", true);
            args.putBoolean("video_enable", false);
            args.putBoolean("crop_squre", true);
            args.putString("crop_file_save_path", cropFileBackground.getAbsolutePath());
            TalkScreenNavigator.albumMultiCheckFragment(getActivity(), args, new AlbumResultCallback() {
                @Override
                public void onAlbumResult(ArrayList<ImageEntry> list) {
                    // An empty result, for example when the user backs out, leaves the current
                    // background untouched. Otherwise only the first entry is used.
                    if (list.size() > 0) {
                        loadBackgroundImage(list.get(0).path);
                    }
                }
            });
        }else{//프로필

            super.openAlbumPicker(targetView);
        }
    }

    @Override
    public void startImageCrop(View targetView, Uri path) {
        if (targetView.getId() == ViewIds2.talk_profile_bg_image_change) {//배경
            // With the fragment detached there is no activity to host the crop screen, so the
            // request is dropped.
            if (getActivity() == null) return;

            // The crop reads from path and writes to cameraTempFileBackground. The "useCamera"
            // flag is added to the crop options bundle.
            Bundle options = ProfileCropOptions.getTalkProfileBackgroundCropOptions(getActivity(), path, Uri.fromFile(cameraTempFileBackground));
            options.putBoolean("useCamera", true);

            TalkScreenNavigator.talkProfileImageCrop(getActivity(), options, new ImageCropFragment.CropListener() {
                @Override
                public void onCropResult(final Uri outputUri, int width, int height) {
                    loadBackgroundImage(outputUri.getPath());
                }
                @Override
                public void onCropError(int errorType, Throwable error) {
                    // Image-load and crop failures do nothing here. Only a cancel is handled.
                    if (errorType == ImageCropFragment.ERROR_CODE_IMAGE_LOAD_FAIL) {
                    } else if (errorType == ImageCropFragment.ERROR_CODE_CROP_FAIL) {
                    } else if (errorType == ImageCropFragment.CANCLE_CROP) {
                        // 카메라 사용 중 크롭을 취소하면 새 카메라 파일로 다시 시작
                        if (mOnCameraGoing) {
                            // Posting makes the new camera file and crop start after the cancel
                            // callback has finished, instead of re-entering the crop screen from
                            // inside its own listener.
                            handler2.post(new Runnable() {
                                @Override
                                public void run() {
                                    File file = createCameraFile();
                                    startImageCrop(targetView, Uri.fromFile(file));
                                }
                            });
                        }
                    }
                }
            });
        }else{//프로필

        super.startImageCrop(targetView,path);
        }
    }

    @Override
    public void showDeleteImageDialog(View targetView) {
        // One confirmation dialog serves both images. clearProfileImage decides from the target
        // view which image is removed.
        CustomAlertDialog.Builder dialogBuilder = new CustomAlertDialog.Builder(getContext());
        dialogBuilder.setMessage(StringResourceIds.talk_profile_image_delete_alert_message)
                .setPositiveButton(StringResourceIds.ok, (dialog1, which) -> onDeleteBgConfirmed(targetView, dialog1, which))
                .setNegativeButton(StringResourceIds.cancel).show();
    }

    private void onDeleteBgConfirmed(View targetView, DialogInterface dialog, int which) {
        // After deleting, the submit button is re-evaluated with force, so it turns on when a
        // nickname is present and the profile has loaded.
        clearProfileImage(targetView);
        updateSubmitButton(true);
    }

    @Override
    public void clearProfileImage(View targetView) {
        if (targetView.getId() == ViewIds2.talk_profile_bg_image_change) {//배경
            // Reusing the same defaultBgDrawable instance makes the change button treat the view
            // as empty again, so the options open with hasImage false.
            bgImageView.setImageDrawable(defaultBgDrawable);
            bgImagePath = null;
        } else {
            super.clearProfileImage(targetView);
        }
    }

    @Override
    public void resetBirthday() {
        // Any birthday change, reset or new pick, re-evaluates the submit button so the edit can
        // be saved.
        super.resetBirthday();
        updateSubmitButton(true);
    }

    @Override
    public void onBirthdaySelected(int month, int day) {
        super.onBirthdaySelected(month, day);
        updateSubmitButton(true);
    }

    /**
     * Decides whether a path needs uploading. For example, "" gives false, any value starting with
     * "http" gives false, and "/sdcard/x.jpg" gives true only when that file exists on disk.
     */
    public final boolean isLocalFilePath(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }

        if (filePath.startsWith("http")) {
            return false;
        }

        File file = new File(filePath);
        return file.exists();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        // Tapping empty space on the root view only hides the keyboard. The layout below it also
        // clears focus from both text fields.
        this.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 키보드를 내린다
                KeyboardUtils.hide(getActivity());
            }
        });
        underLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nicknameInput.clearFocus();
                messageEdit.clearFocus();
                KeyboardUtils.hide(getActivity());
            }
        });

        // 배경 사진
        bgImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The viewer opens only when a background path or URL is set. The keyboard is
                // hidden on every tap.
                if (!TextUtils.isEmpty(bgImagePath)){
                    logUiEvent("\ud504\ub85c\ud544\uad00\ub9ac|\ubc30\uacbd\uc774\ubbf8\uc9c0|\uc774\ubbf8\uc9c0_\ud074\ub9ad");
                    nicknameInput.clearFocus();
                    messageEdit.clearFocus();
                    openProfileImageViewer(bgImagePath,bgImageView);
                }
                KeyboardUtils.hide(getActivity());
            }
        });
        bgImageChangeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nicknameInput.clearFocus();
                messageEdit.clearFocus();
                Drawable drawable = bgImageView.getDrawable();
                // A missing drawable, a missing default, or the default itself showing all count
                // as having no image. In that case the options are opened with hasImage false.
                if (drawable == null || defaultBgDrawable == null || defaultBgDrawable == drawable) {
                    showPhotoOptions(bgImageChangeButton, false);
                } else {
                    showPhotoOptions(bgImageChangeButton, true);
                }
            }
        });

        /////////////////////////////////////////////////////////////
        // 프로필 정보
        /////////////////////////////////////////////////////////////
        messageEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done clears focus so the focus callback hides the counter. Returning false still
                // lets the editor run its default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE){
                    messageEdit.clearFocus();
                }
                return false;
            }
        });

        messageEdit.addTextChangedListener(letterCountWatcher);

        messageInputHelper = new EditTextFocusHelper(getActivity(), messageEdit);
        messageInputHelper.setOnFocusChangeListener(new EditTextFocusHelper.OnFocusChangeCallback() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    // When the field gains focus, the clear button is hidden if the field is
                    // empty. The watcher shows it again once text is typed.
                    if (TextUtils.isEmpty((messageInputHelper.getInputString()))) {
                        messageClearButton.setVisibility(View.GONE);
                    }
                    logUiEvent("\ud504\ub85c\ud544\uad00\ub9ac|\ud504\ub85c\ud544|\ud504\ub85c\ud544_\uba54\uc2dc\uc9c0_\uc785\ub825");
                }else{
                    setLetterCountVisible(false);
                    messageClearButton.setVisibility(View.GONE);
                }
            }
        });

        // The helper is installed as the field's focus listener, so the callback registered above
        // receives the focus changes.
        messageEdit.setOnFocusChangeListener(messageInputHelper);

        // The clear button is looked up from the layout and may be absent, so its listener is
        // attached only when it exists.
        if (messageClearButton != null) {
            messageClearButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The helper is reset before the text is emptied. The emptied text then
                    // reaches LetterCountWatcher, which hides the counter.
                    messageInputHelper.init();
                    messageEdit.setText("");
                    updateSubmitButton(true);
                }
            });
        }
    }

    /**
     * Watches the status message field to keep the letter counter, the clear button and the submit
     * button in step with the text.
     */
    public class LetterCountWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
        @Override
        public void afterTextChanged(Editable s) {
            int length = s.length();

            if (length > 0) {
                setLetterCountVisible(true);
                messageClearButton.setVisibility(View.VISIBLE);
                // Example: typing up to 40 characters bounces the counter once and sets the latch.
                // Typing a 41st does nothing more. Deleting back to 39 clears the latch, so
                // reaching 40 again bounces again.
                if (length >= 40 && !maxLengthReached) {
                    maxLengthReached = true;
                    animateBounce(letterCountText2);
                } else if (length < 40) {
                    maxLengthReached = false;
                }
            } else {
                setLetterCountVisible(false);
                messageClearButton.setVisibility(View.GONE);
            }

            // The submit button is only re-evaluated when the text really differs from the last
            // seen value. A repeated identical value, or the very first change when
            // lastMessageText is null, is ignored.
            if (lastMessageText != null && !lastMessageText.equals(s.toString())) {
                updateSubmitButton(true);
            }
            // This block runs after the length block and overrides its visibility settings. The
            // counter and clear button are shown only while the field has focus. Unfocused
            // changes, such as a programmatic sync, update the count from the helper's input
            // string but keep both hidden.
            if(messageEdit.isFocused()){
                letterCountText2.setText(String.valueOf(length));
                setLetterCountVisible(true);
                if (length > 0) {
                    messageClearButton.setVisibility(View.VISIBLE);
                }else{
                    messageClearButton.setVisibility(View.GONE);
                }
            }else{
                letterCountText2.setText(String.valueOf(messageInputHelper.getInputString().length()));
                setLetterCountVisible(false);
                messageClearButton.setVisibility(View.GONE);
            }

            // Recorded last, so the comparison above always sees the value from the previous call.
            lastMessageText = s.toString();
        }
    }

    public void setLetterCountVisible(boolean visible) {
        if (visible) {
            letterCountMaxView2.setVisibility(View.VISIBLE);
            letterCountText2.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the counter's space in the layout, so hiding it
            // does not shift nearby views.
            letterCountMaxView2.setVisibility(View.INVISIBLE);
            letterCountText2.setVisibility(View.INVISIBLE);
        }
    }

    public final void loadBackgroundImage(String filePathOrUrl) {
        // Marks the background as changed through the inherited birthdayChange flag, which the
        // submit chain reads. The path is stored before the load, so the viewer and the upload use
        // the new value even while Glide is still loading.
        birthdayChange = true;
        bgImagePath = filePathOrUrl;
        updateSubmitButton(true);

        // The default background serves as both placeholder and error image, so a failed load
        // looks the same as having no background. Both listeners return false, so Glide still
        // delivers the bitmap to the view itself.
        GlideImageLoader.getBitmapRequestBuilder(
                new ImageLoadTag(getClass(), "setBackgroundImage"),
                1000,
                601,
                bgImageView, filePathOrUrl,
                new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {

                        bgImageView.destroyDrawingCache();
                        return false;
                    }
                }
        ).apply(new RequestOptions()
                .placeholder(defaultBgDrawable)
                .error(defaultBgDrawable)
                .centerCrop()
        ).into(bgImageView);
    }

    @Override
    public void loadProfileImage(String filePathOrUrl) {

        // The superclass performs the load. Afterwards the change is marked through nicknameChange
        // and the submit button is re-evaluated.
        super.loadProfileImage(filePathOrUrl);

        nicknameChange = true;
        updateSubmitButton(true);
    }

    @Override
    public void loadData() {
        // A profile cached in TalkManager is applied right away without a network call. Otherwise
        // the account is queried and the result is cached for later screens.
        AccountDefaultInfoData myProfile = TalkManager.getInstance().getMyProfile();
        if (myProfile != null) {
            applyAccountProfile(myProfile);
        } else {
            showProgress();

            ReqTalkAccount.makeAccountQuery().send(new BaseNetRequest.ViewSiteParam(getDisplayMall().getSiteNo()), new ResultCallback.EmptyResultCallback() {
                @Override
                public void onResultSuccess(boolean cached, BaseNetRequest request, Object result) {
                    // A detached fragment or an empty result ends the callback without touching
                    // the views.
                    if (getActivity() == null || result == null) {
                        return;
                    }

                    AccountResult accountResult = (AccountResult)result;
                    if (accountResult.getData() != null) {
                        AccountDefaultInfoData data = accountResult.getData();

                        TalkManager.getInstance().setMyProfile(data);
                        applyAccountProfile(data);

                        hideProgress();
                    }
                }
            });
        }
    }

    public final void applyAccountProfile(AccountDefaultInfoData accountInfoData) {
        // Cleared for the duration of the fill. The image loads below call
        // updateSubmitButton(true), and that call must not enable saving an unchanged profile.
        profileLoaded = false;

        bgImageUrl = accountInfoData.getBgUrl();
        profileUrl = accountInfoData.getProfileUrl();
        nickName = accountInfoData.getNickName();
        statusMessage = accountInfoData.getStatusMessage();

        // Empty values from the server leave the defaults in place, so an account with no
        // background keeps defaultBgDrawable.
        if (!TextUtils.isEmpty(bgImageUrl)) {
            loadBackgroundImage(bgImageUrl);
        }

        if (!TextUtils.isEmpty(profileUrl)) {
            loadProfileImage(profileUrl);
        }

        if (!TextUtils.isEmpty(nickName)) {
            nicknameClearButton.setVisibility(View.GONE);
            setCounterVisible(false);
            /////////////////////////////////////////////////////////////
            // Widget 이용 Event 처리 해준다.
            /////////////////////////////////////////////////////
            ViewTreeObserver vto = nicknameInput.getViewTreeObserver();
            // The nickname is pushed into the field just before the next draw, once the view is
            // laid out. The listener removes itself so it runs only once. Returning false cancels
            // that one frame, so the field appears already filled.
            vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    nicknameInput.getViewTreeObserver().removeOnPreDrawListener(this);
                    focusHelper.syncInputString(nickName);
                    return false;
                }
            });
        }

        if (!TextUtils.isEmpty(statusMessage)) {
            messageClearButton.setVisibility(View.GONE);
            setLetterCountVisible(false);
            /////////////////////////////////////////////////////////////
            // Widget 이용 Event 처리 해준다.
            /////////////////////////////////////////////////////
            ViewTreeObserver vto = messageEdit.getViewTreeObserver();
            // Same deferred sync for the status message. Because lastMessageText is still null at
            // that point, the resulting text change does not enable the submit button.
            vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    messageEdit.getViewTreeObserver().removeOnPreDrawListener(this);
                    messageInputHelper.syncInputString(statusMessage);
                    return false;
                }
            });
        }

        profileLoaded = true;

    }

    @Override
    public void updateSubmitButton(boolean force) {
        // The nickname is trimmed before the emptiness test. For example, with force true and the
        // profile loaded, "  " trims to "" and disables the button, while "abc" enables it. With
        // force false the button is always disabled.
        String nickName = nicknameInput.getText().toString();

        if (!TextUtils.isEmpty(nickName)) {
            nickName = nickName.trim();
        }
        if (force && profileLoaded && !TextUtils.isEmpty(nickName)) {
            confirmButton.setBackgroundResource(DrawableIds2.a_ssgtalk_next_btn_gray_selector);
            confirmButton.setTextColor(Color.parseColor("#ffffff"));
            confirmButton.setEnabled(true);
        } else {
            confirmButton.setBackgroundResource(DrawableIds2.a_ssgtalk_next_disable2);
            confirmButton.setTextColor(Color.parseColor("#e2e2e3"));
            confirmButton.setEnabled(false);
        }
    }

    @Override
    public void onClickNickNameClearBtn() {
        // Clearing the nickname always disables saving until another edit re-evaluates the button.
        updateSubmitButton(false);
    }

    @Override
    public void logUiEvent(String event) {
        // Each known key sends a log entry with the top display mall's site number. The first
        // three cases send a label that differs from the incoming key, and the rest send the key
        // itself. Unknown keys are dropped without a log.
        switch (event) {
            case "\uacc4\uc815\ud65c\uc131\ud654|\ud504\ub85c\ud544_\uc124\uc815|\uc0dd\uc77c_\uc785\ub825":
                ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "",
                        "\ud504\ub85c\ud544\uad00\ub9ac|\ud504\ub85c\ud544|\uc0dd\uc77c_\ubcc0\uacbd");

                break;
            case "\uacc4\uc815\ud65c\uc131\ud654|\ud504\ub85c\ud544_\uc124\uc815|\ub2c9\ub124\uc784_\uc785\ub825":
                ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "",
                        "\ud504\ub85c\ud544\uad00\ub9ac|\ud504\ub85c\ud544|\ub2c9\ub124\uc784_\uc785\ub825");

                break;
            case "\uacc4\uc815\ud65c\uc131\ud654|\ud504\ub85c\ud544_\uc124\uc815|\ud655\uc778_\ud074\ub9ad":
                ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "",
                        "\ud504\ub85c\ud544\uad00\ub9ac|\ud504\ub85c\ud544|\uc800\uc7a5_\ud074\ub9ad");

                break;
            case "\ud504\ub85c\ud544\uad00\ub9ac|\ubc30\uacbd\uc774\ubbf8\uc9c0|\uc774\ubbf8\uc9c0_\ub4f1\ub85d":
                ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "",
                        "\ud504\ub85c\ud544\uad00\ub9ac|\ubc30\uacbd\uc774\ubbf8\uc9c0|\uc774\ubbf8\uc9c0_\ub4f1\ub85d");

                break;
            case "\ud504\ub85c\ud544\uad00\ub9ac|\ubc30\uacbd\uc774\ubbf8\uc9c0|\uc774\ubbf8\uc9c0_\ud074\ub9ad":
                ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "",
                        "\ud504\ub85c\ud544\uad00\ub9ac|\ubc30\uacbd\uc774\ubbf8\uc9c0|\uc774\ubbf8\uc9c0_\ud074\ub9ad");

                break;
            case "\ud504\ub85c\ud544\uad00\ub9ac|\ud504\ub85c\ud544\uc774\ubbf8\uc9c0|\uc774\ubbf8\uc9c0_\ub4f1\ub85d":
                ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "",
                        "\ud504\ub85c\ud544\uad00\ub9ac|\ud504\ub85c\ud544\uc774\ubbf8\uc9c0|\uc774\ubbf8\uc9c0_\ub4f1\ub85d");

                break;
            case "\ud504\ub85c\ud544\uad00\ub9ac|\ud504\ub85c\ud544\uc774\ubbf8\uc9c0|\uc774\ubbf8\uc9c0_\ud074\ub9ad":
                ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "",
                        "\ud504\ub85c\ud544\uad00\ub9ac|\ud504\ub85c\ud544\uc774\ubbf8\uc9c0|\uc774\ubbf8\uc9c0_\ud074\ub9ad");

                break;
            case "\ud504\ub85c\ud544\uad00\ub9ac|\ud504\ub85c\ud544|\ud504\ub85c\ud544_\uba54\uc2dc\uc9c0_\uc785\ub825":
                ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "",
                        "\ud504\ub85c\ud544\uad00\ub9ac|\ud504\ub85c\ud544|\ud504\ub85c\ud544_\uba54\uc2dc\uc9c0_\uc785\ub825");

                break;
            case "\ud504\ub85c\ud544\uad00\ub9ac|\ud504\ub85c\ud544|\uc804\ud654\ubc88\ud638_\ubcc0\uacbd":
                ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "",
                        "\ud504\ub85c\ud544\uad00\ub9ac|\ud504\ub85c\ud544|\uc804\ud654\ubc88\ud638_\ubcc0\uacbd");

                break;

        }
    }

    @Override
    public void onViewCreated(View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // Resize mode makes the layout shrink above the keyboard so the message field stays
        // reachable.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The default background is created here and set on the view before any image load, so
        // Glide's placeholder and error calls and the identity checks have an instance to use.
        defaultBgDrawable = ContextCompat.getDrawable(getContext(), DrawableIds2.a_ssgtalk_profile_bgimg);
        bgImageView.setImageDrawable(defaultBgDrawable);
        setListViewIsTop(rootView);
    }
    @Override
    public void onResumeFragment() {
        super.onResumeFragment();
        if(getActivity()!=null) {
            // The resize mode is applied again on every resume, but only while the fragment is
            // still attached to an activity.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    @Override
    public void onClose() {
        super.onClose();

    }


    @Override
    public void submitNewUser() {
        messageEdit.clearFocus();
        // A missing birthday is sent as "0000".
        String birthdayCd = this.mBirthday;
        boolean bgImgChangeYn;
        boolean profileChangeYn;

        if (birthdayCd == null) {
            birthdayCd = "0000";
        }

        // Both texts are trimmed and written back into their fields, so what the user sees matches
        // what is sent.
        String statusMessage = messageInputHelper.getInputString().trim();
        messageInputHelper.syncInputString(statusMessage);
        String nickName = focusHelper.getInputString().trim();
        focusHelper.syncInputString(nickName);

        // A null path sends true for its flag and any set path sends false. For example, a
        // background that was deleted gives bgImgChangeYn true, and a loaded URL gives false.
        if (bgImagePath == null) {
            bgImgChangeYn = true;
        }else{
            bgImgChangeYn = false;
        }
        if (imagePath == null) {
            profileChangeYn = true;
        }else{
            profileChangeYn = false;
        }
        showProgress();

        ReqTalkAccount.makeAccountUpdate(TalkRequestFactory.getChangeProfileBody(birthdayCd, statusMessage,nickName, bgImgChangeYn, profileChangeYn)).send(new BaseNetRequest.ViewSiteParam(getDisplayMall().getSiteNo()), new ResultCallback.ResultCallbackWrapper<BaseNetRequest, IResult>(this) {
            @Override
            public void onRetryCancel() {
                // A cancelled retry or an error clears isSubmitting so the user can submit again.
                isSubmitting = false;
                super.onRetryCancel();
            }

            @Override
            public boolean onResultError(BaseNetRequest request, IResult result) {
                isSubmitting = false;
                return super.onResultError(request, result);
            }

            @Override
            public void onResultSuccess(boolean cached, BaseNetRequest request, IResult result) {
                // A detached fragment or a null result only hides the progress indicator. No
                // follow-up upload runs.
                if (getActivity() == null || getContext() == null) {
                    hideProgress();
                    return;
                }

                if (result == null) {
                    hideProgress();
                    return;
                }

                AccountResult accountResult = (AccountResult)result;
                // The server's updated profile replaces the cache before any image upload starts,
                // so later screens see the new text fields even if an upload fails.
                TalkManager.getInstance().setMyProfile(accountResult.getData());

                // Two flags that are named for other fields decide the follow-up uploads.
                // loadProfileImage sets nicknameChange and loadBackgroundImage sets
                // birthdayChange. The profile image uploads first and chains to the background
                // upload, so at most one onModifySuccess runs per submit.
                if (nicknameChange && isLocalFilePath(imagePath)) {
                    uploadProfileImage2(imagePath);
                }
                 else if (birthdayChange && isLocalFilePath(bgImagePath)) {
                     uploadBackgroundImage(bgImagePath);
                } else {
                    onModifySuccess();
                }
            }
        });

    }

    /**
     * Returns false and hides progress when the path is empty or the file is missing. Otherwise it
     * starts the upload and returns true; the result arrives through the callback.
     */
    public final boolean uploadProfileImage2(@Nullable String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            hideProgress();
            return false;
        }

        File file = new File(filePath);
        if (!file.exists()) {
            hideProgress();
            return false;
        }

        showProgress();

        TalkNetUtil.uploadFile(TalkRequestFactory.getAccountProfileUploadUrl(), file, new ResultCallback.ResultCallbackWrapper<BaseNetRequest, IResult>(this) {
            @Override
            public void onResultSuccess(boolean cached, BaseNetRequest request, IResult result) {
                if (getActivity() == null || getContext() == null) {
                    return;
                }

                // Progress is hidden here only when no background upload follows; otherwise it
                // stays visible until the background upload finishes.
                if (!isLocalFilePath(bgImagePath)) {
                    hideProgress();
                }

                AccountResult accountResult = (AccountResult)result;

                // The cache is updated only when the server returned data. The chain to the
                // background upload or to onModifySuccess continues either way.
                if (accountResult.getData() != null) {
                    TalkManager.getInstance().setMyProfile(accountResult.getData());
                }

                if (birthdayChange && isLocalFilePath(bgImagePath)) {
                    uploadBackgroundImage(bgImagePath);
                } else {
                    onModifySuccess();
                }
            }
        });

        return true;
    }

    /**
     * Last step of the submit chain. It has the same empty-path and missing-file guards as the
     * profile upload and ends in onModifySuccess on success.
     */
    public final boolean uploadBackgroundImage(@Nullable String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            hideProgress();
            return false;
        }

        File file = new File(filePath);
        if (!file.exists()) {
            hideProgress();
            return false;
        }

        showProgress();

        TalkNetUtil.uploadFile(TalkRequestFactory.getAccountProfileBackgroundUploadUrl(), file, new ResultCallback.ResultCallbackWrapper<BaseNetRequest, IResult>(this) {
            @Override
            public void onResultSuccess(boolean cached, BaseNetRequest request, IResult result) {
                // Unlike the profile upload callback, this one calls the wrapper's default success
                // handling before its own steps.
                super.onResultSuccess(cached, request, result);
                if (getActivity() == null || getContext() == null) {
                    return;
                }

                AccountResult accountResult = (AccountResult)result;

                if (accountResult.getData() != null) {
                    TalkManager.getInstance().setMyProfile(accountResult.getData());
                }

                onModifySuccess();
            }
        });

        return true;
    }

    /**
     * Ends every successful submit. It clears both change flags and isSubmitting, then disables
     * the button until the next edit.
     */
    public final void onModifySuccess() {
        hideProgress();
        birthdayChange = false;
        nicknameChange = false;
        isSubmitting = false;
        updateSubmitButton(false);

        // The toast goes through the application-wide activity context, so it does not depend on
        // this fragment still being attached. It is shown for 3000 ms.
        ToastManager.getInstance().showToast(SsgApplication.sActivityContext, getString(StringResourceIds.talk_profile_modify_success), 3000L);
    }
}
