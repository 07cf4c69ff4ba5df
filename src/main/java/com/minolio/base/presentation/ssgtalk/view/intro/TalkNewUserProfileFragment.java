/*
 * Profile setup screen shown while a new talk account is being activated: the user enters a
 * nickname, an optional month/day birthday and an optional photo, then confirm creates the
 * account. When the view is created, the member's name and birthday are fetched and pre-filled;
 * the SNS buttons can also import a profile through ProfileCallback and the two runnables, which
 * end in applyProfileData. Photos come from the camera-and-crop flow or the album picker, and the
 * permission callback classes resume those flows after a grant. Confirm chains account creation,
 * the start-up list fetch, an optional photo upload and contact upload, then opens the talk main
 * screen.
 */
package com.minolio.base.presentation.ssgtalk.view.intro;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.RequestOptions;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.datastore.ssgtalk.ReqTalkMemberBrtdyInfo;
import com.minolio.base.data.datastore.ssgtalk.ReqTalkNewUser;
import com.minolio.base.data.datastore.ssgtalk.ReqTalkStartUp;
import com.minolio.base.data.entity.album.AlbumOptions;
import com.minolio.base.data.entity.album.ImageEntry;
import com.minolio.base.data.entity.result.IResult;
import com.minolio.base.data.entity.ssgtalk.AccountResult;
import com.minolio.base.data.entity.ssgtalk.ContactData;
import com.minolio.base.data.entity.ssgtalk.MemberBrtdyInfoData;
import com.minolio.base.data.entity.ssgtalk.StartUpData;
import com.minolio.base.data.entity.ssgtalk.StartUpResult;
import com.minolio.base.presentation.ssgtalk.util.TalkNetUtil;
import com.minolio.base.presentation.ssgtalk.view.TalkSwipeBaseFragment;
import com.minolio.base.presentation.ssgtalk.view.album.ImageCropFragment;
import com.minolio.base.presentation.ssgtalk.view.album.SinglePhotoViewFragment;
import com.minolio.base.presentation.ssgtalk.view.widget.TalkSubHeader;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import unnamed.AccessibilityUtils;
import unnamed.AlbumResultCallback;
import unnamed.CustomAlertDialog;
import unnamed.ContactSyncManager;
import unnamed.DisplayMallProvider;
import unnamed.DrawableIds2;
import unnamed.EditTextFocusHelper;
import unnamed.LoginProvider;
import unnamed.FileSizeUtils;
import unnamed.GlideImageLoader;
import unnamed.ImageUploadUtils;
import unnamed.ImageLoadTag;
import unnamed.KakaoLogin;
import unnamed.KeyboardUtils;
import unnamed.LayoutIds;
import unnamed.PermissionUtils;
import unnamed.PhoneNumberValidator;
import unnamed.ProfileCropOptions;
import unnamed.ReactingLogSender;
import unnamed.ResultCallback;
import unnamed.FragmentManagerUtils;
import unnamed.SocialLogin;
import unnamed.StringResourceIds;
import unnamed.TalkManager;
import unnamed.TalkRequestFactory;
import unnamed.TalkScreenNavigator;
import unnamed.CommandManager;
import unnamed.ViewAccessibilityHelper;
import unnamed.ViewIds2;

public class TalkNewUserProfileFragment extends TalkSwipeBaseFragment {
    public ImageView profileImage, cameraButton, nicknameClearButton, kakaoButton, facebookButton;
    public Button confirmButton;
    public TextView letterCountText, birthdayText;
    public View contentView, letterCountMaxView, birthdayLayout;
    public EditText nicknameInput;
    public EditTextFocusHelper focusHelper;
    /**
     * Read from the KEY_PHONE_NUMBER argument. submitNewUser returns before sending anything when
     * it is empty.
     */
    public String phoneNumber;
    /**
     * isSubmitting blocks repeat taps on confirm; it is cleared only when account creation or the
     * start-up list request fails, so a success path leaves it set.
     */
    public boolean isLengthWarned, isSubmitting;
    /**
     * Bound to the looper of the thread that constructs the fragment. ProfileCallback,
     * ProfileApplyRunnable and the crop-cancel retry all post onto it.
     */
    public Handler handler = new Handler();
    public NicknameTextWatcher nicknameWatcher = new NicknameTextWatcher();
    /**
     * Placeholder and error image. The camera button compares the shown drawable with this exact
     * instance to decide whether a photo is set, so clearing must reuse it.
     */
    public Drawable defaultDrawable;
    /**
     * Set only by ProfileCallback for KakaoLogin results.
     */
    public LoginProvider.Profile mProfile;
    /**
     * Path of the current photo, read by the viewer and by uploadProfileImage. Null or empty means
     * there is no photo to view or upload.
     */
    public String imagePath;
    /**
     * Temp files sit under FileSizeUtils' temp path with a temp_jpg_file_ prefix, so
     * deleteTempFiles can sweep them. Each create call replaces the field with a newly timestamped
     * name.
     */
    public File cameraTempImageFile;
    public File cropTempImageFile;
    /**
     * Set when the camera option drives the crop, so cancelling a crop reopens the camera with a
     * fresh file. It is cleared each time the photo options dialog opens.
     */
    public boolean mOnCameraGoing;
    /**
     * Last text recorded by NicknameTextWatcher, used to tell a real change from a repeat before
     * enabling confirm.
     */
    public String nickname;
    public boolean nicknameChange, birthdayChange;
    public static final String KEY_PHONE_NUMBER = "phone_number";
    /**
     * View given to showPhotoOptions. It is kept because the camera-permission callback and the
     * crop-cancel retry run later and need to know where to start the crop from.
     */
    public View pendingTargetView;
    /**
     * Birthday as MMdd, e.g. March 5 is "0305". showBirthdayDialog uses it only when it is exactly
     * 4 characters.
     */
    public String mBirthday;
    /**
     * 0 means no year is known. It is set by the date listener or from a 6-character yyMMdd
     * birthday.
     */
    public int mBirthdayYear = 0;
    /**
     * Forwards the picked date through onBirthdaySelected, so subclasses overriding that hook also
     * see it. The year is kept only in mBirthdayYear.
     */
    public DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            mBirthdayYear = year;
            // month is zero-based
            onBirthdaySelected(month + 1, dayOfMonth);
        }
    };

    @Override
    public int getLayoutResId() {
        return LayoutIds.fragment_talk_newuser_profile_setting;
    }

    /**
     * Wires the click, editor, text and focus listeners, then the content descriptions. Each block
     * is guarded by a null check on its own view. It needs bindViews to have run first.
     */
    public void initView(View view) {
        if (contentView != null) {
            contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the background removes focus from the nickname input and closes the
                    // keyboard.
                    nicknameInput.clearFocus();
                    KeyboardUtils.hide(getActivity());
                }
            });
        }

        if (profileImage != null) {
            profileImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    nicknameInput.clearFocus();
                    // The viewer opens only when a photo path is set; with the default image, a
                    // tap only clears focus.
                    if (!TextUtils.isEmpty(imagePath)) {
                        nicknameInput.clearFocus();
                        openProfileImageViewer(imagePath, profileImage);
                        logUiEvent("\ud504\ub85c\ud544\uad00\ub9ac|\ud504\ub85c\ud544\uc774\ubbf8\uc9c0|\uc774\ubbf8\uc9c0_\ud074\ub9ad");
                    }
                }
            });
        }

        if (nicknameInput != null) {
            nicknameInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        nicknameInput.clearFocus();
                    }
                    // Returning false does not consume the action, so the system's default DONE
                    // handling still runs.
                    return false;
                }
            });
            nicknameInput.addTextChangedListener(nicknameWatcher);
            // focusHelper becomes the input's focus listener at the end of this block. Its
            // callback below toggles the clear button and counter and logs focus gains.
            focusHelper = new EditTextFocusHelper(getActivity(), nicknameInput);
            focusHelper.setOnFocusChangeListener(new EditTextFocusHelper.OnFocusChangeCallback() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {  // 포커스 받을때
                        // With focus and empty text there is nothing to clear, so the clear button
                        // stays hidden.
                        if (TextUtils.isEmpty(focusHelper.getInputString()))
                            nicknameClearButton.setVisibility(View.GONE);
                        logUiEvent("\uacc4\uc815\ud65c\uc131\ud654|\ud504\ub85c\ud544_\uc124\uc815|\ub2c9\ub124\uc784_\uc785\ub825");
                    } else { // 포커스 해제될때
                        setCounterVisible(false);
                        nicknameClearButton.setVisibility(View.GONE);
                    }
                }
            });

            nicknameInput.setOnFocusChangeListener(focusHelper);
        }

        if (cameraButton != null) {
            cameraButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    nicknameInput.clearFocus();
                    Drawable currenctDrawable = profileImage.getDrawable();
                    // A photo counts as set only when a drawable is shown and it is not the same
                    // instance as defaultDrawable. Only then is the delete option offered.
                    if (currenctDrawable == null || defaultDrawable == null || defaultDrawable == currenctDrawable)
                        showPhotoOptions(cameraButton, false);
                    else
                        showPhotoOptions(cameraButton, true);
                }
            });
        }

        if (nicknameClearButton != null) {
            nicknameClearButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // focusHelper is reset before the text is cleared. setText("") also runs
                    // NicknameTextWatcher, which hides the counter and disables confirm.
                    focusHelper.init();
                    nicknameInput.setText("");
                    onClickNickNameClearBtn();
                }
            });
        }

        if (birthdayLayout != null) {
            birthdayLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    logUiEvent("\uacc4\uc815\ud65c\uc131\ud654|\ud504\ub85c\ud544_\uc124\uc815|\uc0dd\uc77c_\uc785\ub825");
                    nicknameInput.clearFocus();
                    showBirthdayDialog();
                }
            });
        }

        if (confirmButton != null) {
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both isSubmitting and the enabled state must allow the tap, which keeps
                    // repeat taps from sending a second account request while one is running.
                    if (!isSubmitting && confirmButton.isEnabled()) {
                        isSubmitting = true;
                        logUiEvent("\uacc4\uc815\ud65c\uc131\ud654|\ud504\ub85c\ud544_\uc124\uc815|\ud655\uc778_\ud074\ub9ad");
                        nicknameInput.clearFocus();
                        // A non-null mProfile means a KakaoLogin profile was imported, so that
                        // session is logged out before the account is submitted.
                        if (mProfile != null)
                            KakaoLogin.getInstance().logout(null);
                        submitNewUser();
                    }
                }
            });
            // Confirm starts disabled and is turned on only through updateSubmitButton, once the
            // nickname field is non-blank.
            confirmButton.setEnabled(false);
        }

        if (facebookButton != null) {
            facebookButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    logUiEvent("\uacc4\uc815\ud65c\uc131\ud654|\ud504\ub85c\ud544_\uc124\uc815|SNS_\ud504\ub85c\ud544_\uac00\uc838\uc624\uae30|\ud398\uc774\uc2a4\ubd81");
                    nicknameInput.clearFocus();
                    // The SocialLogin profile goes through the same ProfileCallback path as
                    // KakaoLogin, but it is not stored in mProfile.
                    loadSnsProfile(SocialLogin.getInstance());
                }
            });
        }

        if (kakaoButton != null) {
            kakaoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    logUiEvent("\uacc4\uc815\ud65c\uc131\ud654_\ud504\ub85c\ud544 \uc124\uc815|SNS \ud504\ub85c\ud544 \uac00\uc838\uc624\uae30|\uce74\uce74\uc624\ud1a1");
                    nicknameInput.clearFocus();
                    loadSnsProfile(KakaoLogin.getInstance());
                }
            });
        }

        if (profileImage != null) {
            ViewAccessibilityHelper.setContentDescription(profileImage, StringResourceIds.accessibility_ssgtalk_profile_image);
        }

        if (nicknameInput != null) {
            ViewAccessibilityHelper.setContentDescription(nicknameInput, StringResourceIds.accessibility_ssgtalk_input_nickname);
        }

        if (cameraButton != null) {
            ViewAccessibilityHelper.setContentDescription(cameraButton, StringResourceIds.accessibility_ssgtalk_register_profile_image);
        }

        if (nicknameClearButton != null) {
            ViewAccessibilityHelper.setContentDescription(nicknameClearButton, StringResourceIds.accessibility_ssgtalk_clear_text);
        }

        if (birthdayLayout != null) {
            ViewAccessibilityHelper.setContentDescription(birthdayLayout, StringResourceIds.accessibility_ssgtalk_register_birthday);
        }

        if (facebookButton != null) {
            ViewAccessibilityHelper.setContentDescription(facebookButton, StringResourceIds.accessibility_ssgtalk_load_facebook_profile);
        }

        if (kakaoButton != null) {
            ViewAccessibilityHelper.setContentDescription(kakaoButton, StringResourceIds.accessibility_ssgtalk_load_kakaotalk_profile);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Clicks on the action buttons are turned off before the screen leaves, so no further tap
        // reaches it while it closes.
        disableClickables();
        return super.onBackPressed();
    }

    @Override
    public void onResumeFragment() {
        // ADJUST_PAN is set again on every resume as well as in onViewCreated. onDestroy switches
        // back to ADJUST_RESIZE.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onResumeFragment();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The order matters. Arguments are read first; bindViews must precede initHeader and
        // initView, which use the bound views. defaultDrawable is set before the birthday request,
        // whose result can fill the nickname and birthday.
        super.onViewCreated(view, savedInstanceState);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        BaseBundle argumentBundle = getArgumentBundle();
        if (argumentBundle != null)
            phoneNumber = argumentBundle.getString(KEY_PHONE_NUMBER);
        bindViews(view);
        initHeader(view);
        initView(view);
        defaultDrawable = ContextCompat.getDrawable(getContext(), DrawableIds2.i_ssgtalk_profile_1_circle);
        profileImage.setImageDrawable(defaultDrawable);

        // Starts the asynchronous pre-fill. If the request fails, nothing on screen changes.
        loadMemberBirthday();

    }

    /**
     * Fetches the member's name and birthday for the current site and passes them to
     * applyProfileData. Only the success path fills the form; errors are left to
     * EmptyResultCallback.
     */
    public void loadMemberBirthday() {

        ReqTalkMemberBrtdyInfo request = new ReqTalkMemberBrtdyInfo();
        request.send(new BaseNetRequest.ViewSiteParam(getDisplayMall().getSiteNo()),
                null, false, new ResultCallback.EmptyResultCallback<BaseNetRequest, IResult>() {

                    @Override
                    public void onResultSuccess(boolean isImmediate, BaseNetRequest request, IResult result) {
                        super.onResultSuccess(isImmediate, request, result);
                        // The response can arrive after the fragment has left its activity or its
                        // manager has been torn down, so both are checked before views are
                        // touched.
                        if (getActivity() == null)
                            return;

                        if (FragmentManagerUtils.isLive(getFragmentManager())) {
                            if (result != null) {
                                MemberBrtdyInfoData data = (MemberBrtdyInfoData) result;
                                // setText runs NicknameTextWatcher first. applyProfileData then
                                // syncs focusHelper and enables confirm for a non-empty name. The
                                // image URL is null, so no download starts.
                                nicknameInput.setText(data.getName());
                                if (!TextUtils.isEmpty(data.getName())) {
                                    String contentDescription = getString(StringResourceIds.accessibility_ssgtalk_input_nickname) + data.getName();
                                    AccessibilityUtils.setContentDescription(nicknameInput, contentDescription);
                                }

                                applyProfileData(data.getName(), null, data.getBirthday());
                            }

                        }
                    }
                });
    }

    /**
     * Asks the provider for a profile. The result comes back asynchronously through
     * ProfileCallback and two handler posts to applyProfileData. A null provider or a missing
     * activity makes this a no-op.
     */
    public void loadSnsProfile(@Nullable  LoginProvider profileSource) {

        if (profileSource == null)
            return;
        if (getActivity() == null)
            return;
        profileSource.getProfile(getActivity(), new ProfileCallback(this, profileSource));
    }

    public void initHeader(View view) {
        TalkSubHeader talkHeader = (TalkSubHeader) view.findViewById(ViewIds2.talk_header);
        talkHeader.setHeaderTitle(StringResourceIds.talk_title_profile_setting);
        talkHeader.setOnCloseSsgTalkListener(this);
        // setOnClickListener replaces any click listener the header had set on its close button,
        // so here close always runs closeAllFragment.
        View btnClose = talkHeader.findViewById(ViewIds2.btn_close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAllFragment();
            }
        });
    }

    @Override
    public void onClose() {
        // Same lock as onBackPressed, applied before the base close runs.
        disableClickables();
        super.onClose();
    }

    @Override
    public void onCloseSsgTalkAll() {
        disableClickables();
        super.onCloseSsgTalkAll();
    }

    /**
     * Turns off clicks on the birthday row, confirm, both SNS buttons and the camera button. The
     * photo and nickname views are left as they are. Nothing happens when the fragment has no
     * context.
     */
    public final void disableClickables() {
        if (getContext() != null) {
            if (birthdayLayout != null) {
                birthdayLayout.setClickable(false);
            }

            if (confirmButton != null) {
                confirmButton.setClickable(false);
            }

            if (kakaoButton != null) {
                kakaoButton.setClickable(false);
            }

            if (facebookButton != null) {
                facebookButton.setClickable(false);
            }

            if (cameraButton != null) {
                cameraButton.setClickable(false);
            }

        }
    }

    @Override
    public boolean isSubFragment() {
        return true;
    }

    /**
     * Common sink for server and SNS profile data. Each part is applied only when non-empty, so a
     * missing field keeps what is already on screen. An image URL first gets a new crop temp file,
     * because downloadProfileImage writes into cropTempImageFile and returns early when it is
     * null.
     */
    public void applyProfileData(String displayName, String profileImgUrl, String birthday) {
        if (getContext() == null)
            return;

        if (!TextUtils.isEmpty(displayName)) {
            focusHelper.syncInputString(displayName);
            // updateSubmitButton reads the input field's own trimmed text, so confirm turns on
            // only if that field is non-blank at this moment.
            updateSubmitButton(true);
        }
        if (!TextUtils.isEmpty(profileImgUrl)) {
            createCropFile();
            downloadProfileImage(profileImgUrl);
        }

        // Accepts the 4-character and 6-character forms described at parseBirthday.
        if (!TextUtils.isEmpty(birthday))
            parseBirthday(birthday);
    }

    @Override
    public void onDestroy() {
        // Restores ADJUST_RESIZE and clears the upload image cache. Any exception there is printed
        // and swallowed, so super.onDestroy still runs.
        try {
            if (getActivity() != null && getActivity().getWindow() != null)
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            ImageUploadUtils.clearUploadImageCache(getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Records the path in imagePath before loading, so viewing and upload use it even while Glide
     * is still working. The load skips caching and centre-crops. On error defaultDrawable is shown
     * while imagePath keeps the new value.
     */
    public void loadProfileImage(@Nullable String profileImgUrl) {

        imagePath = profileImgUrl;
        profileImage.destroyDrawingCache();

        // The ImageLoadTag ties this request to this class and the "setProfileImage" label.
        GlideImageLoader.getBitmapRequestNoneCacheBuilder(new ImageLoadTag(getClass(), "setProfileImage"), 1000, 600,
                profileImage, imagePath, null).apply(new RequestOptions()
                .placeholder(defaultDrawable)
                .error(defaultDrawable)
                .centerCrop()
        ).into(new BitmapImageViewTarget(profileImage) {
                    @Override
                    public void setResource(Bitmap bitmap) {
                        // super first shows the plain bitmap. It is then replaced by a circular
                        // RoundedBitmapDrawable, but only while a context exists, because
                        // getResources needs one.
                        super.setResource(bitmap);
                        if (getContext() != null) {
                            RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(getResources(), bitmap);
                            drawable.setCircular(true);
                            profileImage.setImageDrawable(drawable);
                        }
                    }

                });
    }

    public void openProfileImageViewer(String path, View view) {
        // The viewer bundle is built from the path with 0 as its second argument; the tapped view
        // is passed along to the navigator.
        Bundle bundleOfModeImageViewer = SinglePhotoViewFragment.getBundleOfModeImageViewer(path, 0);
        TalkScreenNavigator.singlePhotoViewFragment(getActivity(), 1, bundleOfModeImageViewer, null, null, view);
    }

    /**
     * Builds a month/day stepper dialog. Each TextView's tag holds its integer value, and the text
     * shows it zero-padded. Months wrap within 1 to 12, and days within 1 to 31 whatever the
     * month.
     */
    public void showBirthdayDialog() {

        LayoutInflater inflater = LayoutInflater.from(getContext());
        View dlgView = inflater.inflate(LayoutIds.view_ssgtalk_birthday_dialog, null, false);
        final TextView monthText = (TextView) dlgView.findViewById(ViewIds2.birthday_month_text);
        final TextView dateText = (TextView) dlgView.findViewById(ViewIds2.birthday_date_text);

        View monthMinus = dlgView.findViewById(ViewIds2.birthday_month_minus);
        monthMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stepDownField(monthText, 12);
            }
        });
        ViewAccessibilityHelper.setContentDescription(monthMinus, StringResourceIds.accessibility_ssgtalk_birthday_month_minus);

        View monthPlus = dlgView.findViewById(ViewIds2.birthday_month_plus);
        monthPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stepUpField(monthText, 12);
            }
        });
        ViewAccessibilityHelper.setContentDescription(monthPlus, StringResourceIds.accessibility_ssgtalk_birthday_month_plus);

        View dateMinus = dlgView.findViewById(ViewIds2.birthday_date_minus);
        dateMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stepDownField(dateText, 31);
            }
        });

        ViewAccessibilityHelper.setContentDescription(dateMinus, StringResourceIds.accessibility_ssgtalk_birthday_day_minus);

        View datePlus = dlgView.findViewById(ViewIds2.birthday_date_plus);
        datePlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stepUpField(dateText, 31);
            }
        });
        ViewAccessibilityHelper.setContentDescription(datePlus, StringResourceIds.accessibility_ssgtalk_birthday_day_plus);

        Calendar calendar = Calendar.getInstance(Locale.KOREAN);
        int currentbirthdayMonth = 0;
        int currentbirthdayDate = 0;
        String okBtnStrId;
        String cancleBtnStrId;
        // A valid 4-character mBirthday starts the steppers there, e.g. "1107" gives month 11 and
        // day 7, and the negative button reads as delete-birthday. Otherwise the steppers start at
        // today's date and the button reads as cancel.
        if (mBirthday != null && mBirthday.length() == 4) {
            String monthStr = "";
            String dateStr = "";
            monthStr = mBirthday.substring(0, 2);
            dateStr = mBirthday.substring(2, 4);

            currentbirthdayMonth = Integer.parseInt(monthStr);
            currentbirthdayDate = Integer.parseInt(dateStr);
            okBtnStrId = getString(StringResourceIds.input_birthday);
            cancleBtnStrId = getString(StringResourceIds.delete_birthday);
        } else {
            // Calendar.MONTH is zero-based, hence the +1.
            currentbirthdayMonth = calendar.get(Calendar.MONTH) + 1;
            currentbirthdayDate = calendar.get(Calendar.DAY_OF_MONTH);
            okBtnStrId = getString(StringResourceIds.input_birthday);
            cancleBtnStrId = getString(StringResourceIds.cancel);
        }

        // The tags must be set here before any stepper or positive button reads them, because they
        // are unboxed with an int cast.
        setPickerValue(monthText, currentbirthdayMonth);
        setPickerValue(dateText, currentbirthdayDate);

        // Positive stores the shown tag values as the birthday. Negative always calls
        // resetBirthday, so it clears any existing birthday whether labelled delete or cancel.
        new CustomAlertDialog.Builder(getContext())
                .setView(dlgView)
                .setPositiveButton(okBtnStrId, (dialog, which) -> onBirthdayPositiveClick(monthText, dateText, dialog, which))
                .setNegativeButton(cancleBtnStrId, (dialog, which) -> onBirthdayNegativeClick(dialog, which))
                .show();

    }

    /**
     * The tag is the value the steppers and the positive button read. The text is zero-padded,
     * e.g. 3 shows as "03", and the unpadded number is sent as an accessibility announcement.
     */
    public final void setPickerValue(TextView textView, int value) {
        textView.setTag(value);
        String valueStr = String.format("%02d", value);
        textView.setText(valueStr);
        AccessibilityUtils.sendAccessibilityEvent(getContext(), value + "");
    }


    /**
     * Wraps from 1 down to maxValue, e.g. day 1 minus gives 31 and month 1 minus gives 12.
     */
    public final void stepDownField(TextView textView, int maxValue) {
        int value = ((int) textView.getTag()) - 1;
        if (value == 0)
            value = maxValue;
        setPickerValue(textView, value);
    }

    /**
     * Wraps past maxValue back to 1, e.g. month 12 plus gives 1.
     */
    public final void stepUpField(TextView textView, int maxValue) {
        int value = ((int) textView.getTag()) + 1;
        if (value > maxValue)
            value = 1;
        setPickerValue(textView, value);
    }

    /**
     * Only builds the File object, named with the current epoch milliseconds, and stores it in
     * cameraTempImageFile for startImageCrop to use as crop output. With no temp directory path it
     * returns null and leaves the field unchanged.
     */
    public File createCameraFile() {
        String filePath = FileSizeUtils.getTempFilePath(getContext());
        File imgFile = null;

        if (filePath != null) {
            Date now = new Date();
            cameraTempImageFile = new File(filePath + "/temp_jpg_file_profile_camera_" + now.getTime() + ".jpg");
            imgFile = cameraTempImageFile;
        }

        return imgFile;
    }

    /**
     * Same naming scheme as createCameraFile, with a different prefix and the result in
     * cropTempImageFile. It also returns null, without touching the field, when the fragment has
     * no context.
     */
    public File createCropFile() {
        if (getContext() == null)
            return null;

        String filePath = FileSizeUtils.getTempFilePath(getContext());
        File imgFile = null;

        if (filePath != null) {
            Date now = new Date();
            cropTempImageFile = new File(filePath + "/temp_jpg_file_profile_" + now.getTime() + ".jpg");
            imgFile = cropTempImageFile;
        }

        return imgFile;
    }

    /**
     * Deletes every file in the temp directory whose name starts with temp_jpg_file_, not only the
     * files this fragment created. The result of each delete is ignored.
     */
    public void deleteTempFiles() {
        String filePath = FileSizeUtils.getTempFilePath(getContext());
        File root;
        File[] files;
        if (filePath != null) {
            root = new File(filePath);
            if (root.exists()) {
                files = root.listFiles(new FilenameFilter() {
                    @Override
                    public boolean accept(File dir, String name) {
                        return name.startsWith("temp_jpg_file_");
                    }

                });

                // listFiles returns null when the path is not a directory or an I/O error occurs.
                if (files != null)
                    for (File file : files)
                        file.delete();
            }
        }
    }

    /**
     * A birthday picked by the user (month 1-12); the profile edit screen extends this to enable
     * its submit button.
     */
    public void onBirthdaySelected(int month, int day) {
        setBirthdayDisplay(month, day);
    }

    /**
     * Stores MMdd in mBirthday and shows MM.dd, e.g. (3, 5) gives "0305" and "03.05". The
     * accessibility label gets the MMdd form appended. Without a birthday text view it returns
     * before touching mBirthday.
     */
    public void setBirthdayDisplay(int month, int date) {
        if (birthdayText == null)
            return;
        mBirthday = String.format("%02d%02d", month, date);
        birthdayText.setText(String.format("%02d.%02d", month, date));
        String contentDescription = getString(StringResourceIds.accessibility_ssgtalk_register_birthday);
        if (!TextUtils.isEmpty(mBirthday))
            contentDescription = contentDescription + " " + mBirthday;
        AccessibilityUtils.setContentDescription(birthdayLayout, contentDescription);
    }

    /**
     * Accepts MMdd (4 characters) or yyMMdd (6 characters). The 6-character form prefixes "19" to
     * yy, e.g. "950721" sets the year to 1995 and shows 07.21. Other lengths are ignored, and
     * non-numeric parts are caught, leaving the previous birthday in place.
     */
    public void parseBirthday(@NonNull String birthday) {
        if (TextUtils.isEmpty(birthday))
            return;
        try {
            if (birthday.length() == 4) {
                setBirthdayDisplay(Integer.valueOf(birthday.substring(0, 2)), Integer.valueOf(birthday.substring(2, 4)));
            } else if (birthday.length() == 6) {
                mBirthdayYear = Integer.valueOf(String.format("%s%s", "19", birthday.substring(0, 2)));

                setBirthdayDisplay(Integer.valueOf(birthday.substring(2, 4)), Integer.valueOf(birthday.substring(4, 6)));
            }

        } catch (IndexOutOfBoundsException e) {
            //TODO: 데이터 잘못온 경우 예외처리
        } catch (NumberFormatException e) {
            //TODO: 데이터 잘못온 경우 예외처리
        }
    }

    /**
     * Clears the year, mBirthday and the shown text, and restores the plain accessibility label.
     * It is reached from the birthday dialog's negative button.
     */
    public void resetBirthday() {
        mBirthdayYear = 0;
        mBirthday = null;
        birthdayText.setText("");
        ViewAccessibilityHelper.setContentDescription(birthdayLayout, StringResourceIds.accessibility_ssgtalk_register_birthday);
    }

    public void setCounterVisible(boolean visible) {
        if (visible) {
            letterCountMaxView.setVisibility(View.VISIBLE);
            letterCountText.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the counter's layout space, so hiding it does not shift the
            // surrounding views.
            letterCountMaxView.setVisibility(View.INVISIBLE);
            letterCountText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Opens single-image album selection with a circular crop. The crop output goes to
     * cropTempImageFile when it exists, which is why the album option calls createCropFile first.
     * The first selected path becomes the profile photo, and an empty selection changes nothing.
     */
    public void openAlbumPicker(View view) {
        Bundle options = new Bundle();
        options.putSerializable("check_mode", AlbumOptions.CheckMode.SINGLE_IMAGE);
        options.putBoolean("video_enable", false);
        options.putBoolean("image_enable", true);
        options.putBoolean("crop_circle", true);
        if (cropTempImageFile != null)
            options.putString("crop_file_save_path", cropTempImageFile.getAbsolutePath());

        TalkScreenNavigator.albumMultiCheckFragment(getActivity(), options, new AlbumResultCallback() {
            @Override
            public void onAlbumResult(ArrayList<ImageEntry> results) {
                if (results.size() > 0) {
                    loadProfileImage(results.get(0).path);
                }
            }
        });
    }

    /**
     * The item order must match the index switch in onPhotoOptionClick: 0 camera, 1 album, 2
     * delete, with delete present only when a photo is set. The view is saved as
     * pendingTargetView, and mOnCameraGoing is cleared before the dialog shows.
     */
    public void showPhotoOptions(final View view, boolean imageRegisted) {
        mOnCameraGoing = false;
        ArrayList<String> options = new ArrayList<>();
        options.add(getString(StringResourceIds.talk_take_picture));
        options.add(getString(StringResourceIds.album));
        if (imageRegisted)
            options.add(getString(StringResourceIds.delete_picture));

        pendingTargetView = view;
        new CustomAlertDialog.Builder(getContext())
                .setItems(options.toArray(new CharSequence[0]), (dialog, which) -> onPhotoOptionClick(view, dialog, which))
                .setNegativeButton(StringResourceIds.cancel, (dialog, which) -> onPhotoCancelClick(dialog, which))
                .show();
    }

    /**
     * Opens the crop screen in camera mode with source as input and cameraTempImageFile as output.
     * It returns early if no camera file was prepared or the activity is gone. A successful crop
     * loads the returned path as the profile photo.
     */
    public void startImageCrop(View view, Uri source) {
        if (cameraTempImageFile == null || getActivity() == null)
            return;
        Bundle cropOptions = ProfileCropOptions.getTalkProfileCropOptions(getActivity(), source, Uri.fromFile(cameraTempImageFile));
        cropOptions.putBoolean("useCamera", true);
        TalkScreenNavigator.talkProfileImageCrop(getActivity(), cropOptions, new ImageCropFragment.CropListener() {
            @Override
            public void onCropError(int errorCode, Throwable e) {
                if (errorCode == ImageCropFragment.ERROR_CODE_IMAGE_LOAD_FAIL) {

                } else if (errorCode == ImageCropFragment.ERROR_CODE_CROP_FAIL) {

                } else if (errorCode == ImageCropFragment.CANCLE_CROP) {
                    // A cancel while mOnCameraGoing is set posts a retry on the handler with a
                    // fresh camera file, so the camera reopens. Load and crop errors fall through
                    // to empty branches.
                    if (mOnCameraGoing)
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                File imgFile = createCameraFile();
                                startImageCrop(pendingTargetView, Uri.fromFile(imgFile));
                            }
                        });
                }
            }

            @Override
            public void onCropResult(Uri cropUri, int left, int top) {
                loadProfileImage(cropUri.getPath());
            }

        }, false);
    }

    /**
     * Asks for confirmation; only the OK button clears the photo.
     */
    public void showDeleteImageDialog(View v) {
        new CustomAlertDialog.Builder(v.getContext())
                .setMessage(StringResourceIds.talk_profile_image_delete_alert_message)
                .setPositiveButton(StringResourceIds.ok, (dialog, which) -> onDeleteConfirmClick(v, dialog, which))
                .setNegativeButton(StringResourceIds.cancel)
                .show();

    }

    public void clearProfileImage(View v) {
        // Restores the same defaultDrawable instance, so the camera button again sees no photo,
        // and drops imagePath so nothing is uploaded at submit.
        profileImage.setImageDrawable(defaultDrawable);
        imagePath = null;
    }

    /**
     * Returns false without any request when the path is empty or no file exists there, letting
     * the caller start contact upload itself. Otherwise it starts the upload and returns true;
     * contact upload then begins from the callback, on an error while attached or on a success
     * that carries account data.
     */
    public final boolean uploadProfileImage(@Nullable String profileImagePath) {
        if (TextUtils.isEmpty(profileImagePath))
            return false;
        File imgFile = new File(profileImagePath);
        if (!imgFile.exists())
            return false;
        showProgress();
        TalkNetUtil.uploadFile(TalkRequestFactory.getAccountProfileUploadUrl(), imgFile, new ResultCallback.ResultCallbackWrapper<BaseNetRequest, IResult>(this) {

            @Override
            public boolean onResultError(BaseNetRequest request, IResult result) {
                if (getActivity() != null)
                    startContactUpload();
                return super.onResultError(request, result);
            }

            @Override
            public void onResultSuccess(boolean isImmediate, BaseNetRequest request, IResult result) {
                super.onResultSuccess(isImmediate, request, result);
                if (getActivity() == null || getContext() == null)
                    return;
                if (result instanceof AccountResult) {
                    AccountResult accountResult = (AccountResult) result;
                    if (accountResult.getData() != null) {
                        TalkManager.getInstance().setMyProfile(accountResult.getData());
                        startContactUpload();
                    }
                }
            }
        });

        return true;
    }

    /**
     * Sends only when the trimmed nickname and the phone are both non-empty, e.g. "  " trims to
     * empty and nothing is sent. The chain is: create account, store the profile, fetch start-up
     * lists, store contacts, upload the photo if any, upload contacts, then open the main screen.
     */
    public void submitNewUser() {
        String birthday = mBirthday;

        String nickname = nicknameInput.getText().toString();
        if (TextUtils.isEmpty(nickname))
            return;
        String phone = phoneNumber;

        nickname = nickname.trim();
        if (TextUtils.isEmpty(nickname))
            return;
        if (TextUtils.isEmpty(phone))
            return;

        String formattedPhoneNo = PhoneNumberValidator.makePhoneNumberHyphen(phone);
        // A null result from the formatter leaves the raw phone value to be sent.
        if (formattedPhoneNo != null)
            phone = formattedPhoneNo;

        // The activation token is stored as the member id before any request of this chain is
        // sent.
        TalkManager.getInstance().setMbrId(TalkManager.getInstance().getActivationToken());

        showProgress();

        ReqTalkNewUser request = new ReqTalkNewUser(TalkRequestFactory.getNewUserAccountBody(getContext(), birthday, nickname, phone));
        request.send(new BaseNetRequest.ViewSiteParam(getDisplayMall().getSiteNo()), new ResultCallback.ResultCallbackWrapper<BaseNetRequest, IResult>(this) {
            @Override
            public boolean onResultError(BaseNetRequest request, IResult result) {
                // A failed account creation re-enables confirm and clears isSubmitting so the user
                // can try again.
                confirmButton.setEnabled(true);
                isSubmitting = false;
                return super.onResultError(request, result);
            }

            @Override
            public void onResultSuccess(boolean isImmediate, BaseNetRequest request, IResult result) {
                if (getActivity() == null || getContext() == null)
                    return;
                if (result instanceof AccountResult) {
                    final AccountResult accountResult = (AccountResult) result;

                    TalkManager.getInstance().setMyProfile(accountResult.getData());

                    ReqTalkStartUp startUpRequest = new ReqTalkStartUp();
                    // The start-up fetch runs only after the account response has been stored as
                    // the profile.
                    startUpRequest.send(new BaseNetRequest.ViewSiteParam(getDisplayMall().getSiteNo()),
                            new ResultCallback.ResultCallbackWrapper<BaseNetRequest, IResult>(TalkNewUserProfileFragment.this) {
                                @Override
                                public boolean onResultError(BaseNetRequest request, IResult result) {
                                    isSubmitting = false;
                                    return super.onResultError(request, result);
                                }

                                @Override
                                public void onResultSuccess(boolean isImmediate, BaseNetRequest request, IResult result) {
                                    super.onResultSuccess(isImmediate, request, result);

                                    // A missing activity, context or result clears isSubmitting
                                    // and ends the chain here.
                                    if (getActivity() == null || result == null || getContext() == null) {
                                        isSubmitting = false;
                                        return;
                                    }
                                    StartUpResult startUpResult = (StartUpResult) result;
                                    StartUpData startUpData = startUpResult.getData();

                                    if (startUpData != null) {
                                        ArrayList<ContactData> buddyList = startUpData.getBuddyList();
                                        ArrayList<ContactData> botList = startUpData.getBotList();
                                        if(botList != null && botList.size() > 0)
                                        {
                                            // Bots are appended to the buddy list so both are
                                            // stored in one addAllList call. Seller homes are
                                            // converted with the SELLER group and stored
                                            // separately.
                                            buddyList.addAll(botList);
                                        }
                                        TalkManager.getInstance().addAllList(buddyList);
                                        ArrayList<ContactData> sellerHomeList = ContactData.getSellerToContactData(startUpData.getSellerHomeList(), ContactData.GROUP.SELLER);
                                        TalkManager.getInstance().addAllList(sellerHomeList);

                                        // A false return means there was no usable photo file, so
                                        // contact upload starts right away. Otherwise the upload
                                        // callback starts it.
                                        if (!uploadProfileImage(imagePath))
                                            startContactUpload();
                                    } else {
                                        isSubmitting = false;
                                    }
                                }
                            });
                }
            }
        });

    }

    /**
     * Refreshes the device id token and key chain before contact sync. Every listener outcome
     * (uploaded, synced, permission denied, empty, skipped) leads to the main screen, so setup
     * finishes whatever happens to the contacts.
     */
    public void startContactUpload() {
        TalkManager.getInstance().refreshLocalDeviceIdToken(getContext());
        TalkManager.getInstance().makeDeviceKeyChain();

        ContactSyncManager manager = new ContactSyncManager();
        manager.startUpload(this, new ContactSyncManager.SyncListener() {
            @Override
            public void onUpload(ArrayList<ContactData> result) {
                navigateToMain();
            }

            @Override
            public void onSyncResult(ArrayList<ContactData> result) {
                navigateToMain();
            }

            @Override
            public void onPermissioniDenied() {
                navigateToMain();
            }

            @Override
            public void onEmptyResult() {
                navigateToMain();
            }

            @Override
            public void onUploadSkip() {
                navigateToMain();
            }
        });
    }

    public final void navigateToMain() {
        // CommandManager is reset before the talk main screen opens.
        CommandManager.getInstance().reset();
        TalkScreenNavigator.talkMainFragment(getActivity());
    }

    /**
     * Downloads into cropTempImageFile, so that file must be created first. It returns without a
     * request when there is no context, the URL is empty or there is no file. On success the
     * downloaded path becomes the photo. The progress is hidden only if the activity still exists.
     */
    public void downloadProfileImage(@Nullable String url) {
        if (getContext() == null)
            return;
        if (TextUtils.isEmpty(url))
            return;

        if (cropTempImageFile == null)
            return;

        showProgress();

        TalkNetUtil.downloadFile(url, cropTempImageFile, new TalkNetUtil.DownloadCallback() {
            @Override
            public void onProgressUpdate(long curr, long total) {
            }

            @Override
            public void onDownloadFinish(boolean success) {
                if (getActivity() == null)
                    return;
                hideProgress();
                if (success)
                    loadProfileImage(cropTempImageFile.getAbsolutePath());
            }
        });

    }

    /**
     * Sends the event only when the text matches one of the case strings; any other text is
     * dropped without sending. Every case sends the same way, with the top display mall's site
     * number.
     */
    public void logUiEvent(String pageEvent) {
        switch (pageEvent) {
            case "\uacc4\uc815\ud65c\uc131\ud654|\ud504\ub85c\ud544_\uc124\uc815|\uc0dd\uc77c_\uc785\ub825":
                ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "", pageEvent);
                break;
            case "\uacc4\uc815\ud65c\uc131\ud654|\ud504\ub85c\ud544_\uc124\uc815|\ud655\uc778_\ud074\ub9ad":
                ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "", pageEvent);
                break;
            case "\uacc4\uc815\ud65c\uc131\ud654|\ud504\ub85c\ud544_\uc0ac\uc9c4_\ub4f1\ub85d_\ud31d\uc5c5|\uc0ac\uc9c4_\uc0ad\uc81c":
                ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "", pageEvent);
                break;
            case "\uacc4\uc815\ud65c\uc131\ud654|\ud504\ub85c\ud544_\uc0ac\uc9c4_\ub4f1\ub85d_\ud31d\uc5c5|\uc0ac\uc9c4_\ucd2c\uc601":
                ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "", pageEvent);
                break;
            case "\uacc4\uc815\ud65c\uc131\ud654|\ud504\ub85c\ud544_\uc124\uc815|\ub2c9\ub124\uc784_\uc785\ub825":
                ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "", pageEvent);
                break;
            case "\uacc4\uc815\ud65c\uc131\ud654|\ud504\ub85c\ud544_\uc0ac\uc9c4_\ub4f1\ub85d_\ud31d\uc5c5|\uc568\ubc94_\uac00\uc838\uc624\uae30":
                ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "", pageEvent);
                break;
            case "\uacc4\uc815\ud65c\uc131\ud654|\ud504\ub85c\ud544_\uc124\uc815|SNS_\ud504\ub85c\ud544_\uac00\uc838\uc624\uae30|\ud398\uc774\uc2a4\ubd81":
                ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "", pageEvent);
                break;
            case "\uacc4\uc815\ud65c\uc131\ud654_\ud504\ub85c\ud544 \uc124\uc815|SNS \ud504\ub85c\ud544 \uac00\uc838\uc624\uae30|\uce74\uce74\uc624\ud1a1":
                ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "", pageEvent);
                break;
            case "\uacc4\uc815\ud65c\uc131\ud654|\ud504\ub85c\ud544_\uc0ac\uc9c4_\ub4f1\ub85d_\ud31d\uc5c5|\ucde8\uc18c_\ud074\ub9ad":
                ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "", pageEvent);
                break;
        }
    }

    /**
     * Must run before initView and anything else that uses these fields. findViewById gives null
     * for ids the layout lacks, which is what the null checks in initView and disableClickables
     * guard against.
     */
    public void bindViews(View view) {
        profileImage = view.findViewById(ViewIds2.talk_profile_img);
        letterCountText = view.findViewById(ViewIds2.talk_letter_count);
        letterCountMaxView = view.findViewById(ViewIds2.talk_letter_count_max);
        cameraButton = view.findViewById(ViewIds2.talk_camera);
        nicknameInput = view.findViewById(ViewIds2.talk_nicname);
        nicknameClearButton = view.findViewById(ViewIds2.talk_nicname_clear);
        confirmButton = view.findViewById(ViewIds2.talk_profile_confirm);
        facebookButton = view.findViewById(ViewIds2.talk_facebook);
        kakaoButton = view.findViewById(ViewIds2.talk_kakao);
        contentView = view.findViewById(ViewIds2.content);
        birthdayLayout = view.findViewById(ViewIds2.talk_birthday_layout);
        birthdayText = view.findViewById(ViewIds2.talk_birthday);
    }

    public void onClickNickNameClearBtn() {
        // Clearing the nickname always leaves confirm disabled.
        updateSubmitButton(false);
    }

    /**
     * Scales the view from 0.1 to full size on both axes over 500 ms, with an overshoot tension of
     * 4 for a bounce. On cancel the scale is set back to 1 so the view is not left shrunk.
     */
    public void animateBounce(final View target) {
        AnimatorSet animSetXY = new AnimatorSet();
        OvershootInterpolator overshootInterpolator = new OvershootInterpolator(4);
        ObjectAnimator yAnim = ObjectAnimator.ofFloat(target, View.SCALE_Y, 0.1f, 1f);
        yAnim.setDuration(500);
        yAnim.setInterpolator(overshootInterpolator);

        ObjectAnimator xAnim = ObjectAnimator.ofFloat(target, View.SCALE_X, 0.1f, 1f);
        xAnim.setDuration(500);
        xAnim.setInterpolator(overshootInterpolator);

        animSetXY.play(xAnim).with(yAnim);
        animSetXY.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                target.setScaleX(1);
                target.setScaleY(1);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        animSetXY.start();
    }

    /**
     * Enables confirm only when asked to and the trimmed input is non-empty, e.g. (true, " ab ")
     * enables it while (true, "   ") disables it. The background and text colour change together
     * with the enabled state.
     */
    public void updateSubmitButton(boolean enabled) {
        String nickname = nicknameInput.getText().toString();

        if (!TextUtils.isEmpty(nickname))
            nickname = nickname.trim();

        if (enabled && !TextUtils.isEmpty(nickname)) {
            confirmButton.setBackgroundResource(DrawableIds2.a_ssgtalk_next_btn_selector);
            confirmButton.setTextColor(Color.parseColor("#ffffff"));
            confirmButton.setEnabled(true);
        } else {
            confirmButton.setBackgroundResource(DrawableIds2.a_ssgtalk_next_disable);
            confirmButton.setTextColor(Color.parseColor("#6776ad"));
            confirmButton.setEnabled(false);
        }
    }

    private void onBirthdayPositiveClick(TextView monthText, TextView dateText, DialogInterface dialog, int which) {

        // Returns early only when the fragment is both not added and without a context.
        if (!isAdded() && getContext() == null)
            return;

        // The tags hold the values last set by setPickerValue, i.e. what the dialog shows.
        int monthValue = (int) monthText.getTag();
        int dateValue = (int) dateText.getTag();
        setBirthdayDisplay(monthValue, dateValue);
    }

    private void onBirthdayNegativeClick(DialogInterface dialog, int which) {
        resetBirthday();
    }

    /**
     * which is the item index in the list built by showPhotoOptions.
     */
    private void onPhotoOptionClick(View targetView, DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                logUiEvent("\uacc4\uc815\ud65c\uc131\ud654|\ud504\ub85c\ud544_\uc0ac\uc9c4_\ub4f1\ub85d_\ud31d\uc5c5|\uc0ac\uc9c4_\ucd2c\uc601");
                mOnCameraGoing = true;
                File imgFile = createCameraFile();
                String[] permission;
                // The permission set depends on API level: TIRAMISU and later add the media read
                // permissions to CAMERA, R up to TIRAMISU asks for CAMERA alone, and older levels
                // add external storage write.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permission = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES};
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    permission = new String[]{Manifest.permission.CAMERA};
                } else {
                    permission = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                }

                // With permissions missing, the crop is left to CameraPermissionCallback, which
                // dismisses the dialog and starts it with this same imgFile after a grant.
                if (!PermissionUtils.hasPermissions(permission)) {
                    PermissionUtils.requestPermissions(new CameraPermissionCallback(this, permission, dialog, imgFile), SsgApplication.sActivityContext, 1006, permission);
                    break;
                }
                startImageCrop(pendingTargetView, Uri.fromFile(imgFile));
                break;
            case 1:
                logUiEvent("\uacc4\uc815\ud65c\uc131\ud654|\ud504\ub85c\ud544_\uc0ac\uc9c4_\ub4f1\ub85d_\ud31d\uc5c5|\uc568\ubc94_\uac00\uc838\uc624\uae30");
                // The crop file is created before the permission check, so the picker has a save
                // path whether it opens now or from a permission callback.
                createCropFile();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (!PermissionUtils.hasPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)) {
                        PermissionUtils.requestPermissions(new MediaPermissionCallback(this, dialog, targetView), SsgApplication.sActivityContext, 1018, new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO});
                        return;
                    }
                } else {
                    if (!PermissionUtils.hasPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        PermissionUtils.requestPermissions(new StoragePermissionCallback(this, dialog, targetView), SsgApplication.sActivityContext, 1018, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
                        return;
                    }
                }
                openAlbumPicker(targetView);
                break;
            case 2:
                logUiEvent("\uacc4\uc815\ud65c\uc131\ud654|\ud504\ub85c\ud544_\uc0ac\uc9c4_\ub4f1\ub85d_\ud31d\uc5c5|\uc0ac\uc9c4_\uc0ad\uc81c");
                showDeleteImageDialog(targetView);
                break;
        }
    }

    private void onPhotoCancelClick(DialogInterface dialog, int which) {
        logUiEvent("\uacc4\uc815\ud65c\uc131\ud654|\ud504\ub85c\ud544_\uc0ac\uc9c4_\ub4f1\ub85d_\ud31d\uc5c5|\ucde8\uc18c_\ud074\ub9ad");

    }

    private void onDeleteConfirmClick(View targetView, DialogInterface dialog, int which) {
        clearProfileImage(targetView);
    }


    @Override
    public void onDestroyView() {
        // Temp camera and crop files are swept when the view is destroyed.
        deleteTempFiles();
        super.onDestroyView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permission, int[] grantResults) {

        // Only request code 101 is handled: with at least two results and the first two granted,
        // it sets mOnCameraGoing and starts the camera crop with a new file.
        switch (requestCode) {
            case 101:
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    mOnCameraGoing = true;
                    File imgFile = createCameraFile();
                    startImageCrop(pendingTargetView, Uri.fromFile(imgFile));
                }
                break;
        }
    }

    /**
     * Keeps the counter, clear button and confirm in step with the nickname text after every edit.
     */
    public class NicknameTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence text, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            int inputTextLen = editable.length();

            // 글자수 카운트 표시관련 처리
            if (inputTextLen > 0) { //글자가 있을때는 카운트 표시

                setCounterVisible(true);
                nicknameClearButton.setVisibility(View.VISIBLE);

                // Confirm is enabled here only once a previous value has been recorded and the
                // text differs from it. nickname is updated at the end of each call.
                if (nickname != null && !nickname.equals(editable.toString())) {
                    updateSubmitButton(true);
                }
                // The bounce fires once per crossing. Reaching 20 characters animates and sets
                // isLengthWarned, and dropping below 20 re-arms it, e.g. 19 to 20 bounces but 20
                // to 21 does not.
                if (inputTextLen >= 20 && !isLengthWarned) { // 최대글자수 도달시 카운트부분 애니메이션처리
                    isLengthWarned = true;
                    animateBounce(letterCountText);
                } else if (inputTextLen < 20) { // 최대글자수 에 못미칠경우는 아직 경고메시지를 노출한적 없도록 초기화.
                    isLengthWarned = false;
                }
            } else { // 글자가 없을때는 카운트 감춤
                setCounterVisible(false);
                nicknameClearButton.setVisibility(View.GONE);
                updateSubmitButton(false);
            }
            // 글자수 카운트 정보 처리
            if (nicknameInput.isFocused()) {  // 포커스 가지고 있을때는 실시간 카운트로 표시
                // While the input has focus, the counter shows the live length and overrides the
                // visibility set in the branch above.
                letterCountText.setText(String.valueOf(inputTextLen));
                setCounterVisible(true);
                if (inputTextLen > 0) {
                    nicknameClearButton.setVisibility(View.VISIBLE);
                } else {
                    nicknameClearButton.setVisibility(View.GONE);
                }

            } else { // 포커스 가지고 있지 않을때는 입력 문자열 기준 카운트로 표시
                // Without focus, the count comes from focusHelper's stored input string, and the
                // counter and clear button are hidden again.
                letterCountText.setText(String.valueOf(focusHelper.getInputString().length()));
                setCounterVisible(false);
                nicknameClearButton.setVisibility(View.GONE);
            }
            nickname = editable.toString();
        }
    }
}
