/*
 * Shows the device's photos and videos in a grid and hands the chosen items to an
 * AlbumResultCallback. onViewCreated binds views, builds AlbumOptions from the argument bundle,
 * sets up the header and grid, and registers media-store observers. Loading happens in onResume
 * when albumNeedsLoad is set: storage permission is checked, then an AlbumLoadTask fills albums
 * and shows one album in the grid. Taps come back through the adapter's listener methods: single
 * mode returns one item at once or after a crop, while multiple mode collects resized entries in
 * checkedImages behind a sliding send button. A child AlbumFragment, opened from the header,
 * switches albums, and dismiss closes it before closing this screen.
 */
package com.minolio.base.presentation.ssgtalk.view.album;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.database.ContentObserver;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.ViewCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.album.AlbumEntry;
import com.minolio.base.data.entity.album.AlbumOptions;
import com.minolio.base.data.entity.album.ImageEntry;
import com.minolio.base.presentation.ssgtalk.view.TalkSwipeBaseFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.AlbumImageAdapter;
import unnamed.AlbumResultCallback;
import unnamed.AnimResIds;
import unnamed.ColorRes2;
import unnamed.DisplayUtils;
import unnamed.GridSpacingItemDecoration5;
import unnamed.DrawableIds2;
import unnamed.FileSizeUtils;
import unnamed.FragmentManagerUtils;
import unnamed.ImageCheckListener;
import unnamed.ImageUploadUtils;
import unnamed.LayoutIds;
import unnamed.PermissionRequester;
import unnamed.PermissionUtils;
import unnamed.ProfileCropOptions;
import unnamed.StringResourceIds;
import unnamed.TalkScreenNavigator;
import unnamed.ToastManager;
import unnamed.ViewIds2;

public class AlbumMultiCheckFragment extends TalkSwipeBaseFragment implements ImageCheckListener {

    /**
     * Argument bundle keys that onViewCreated reads through getArgumentBundle() to build the
     * options and crop settings.
     */
    public static final String KEY_HEADER_MODE = "header_mode";
    public static final String KEY_CHECK_LIMIT_COUNT = "check_limit_count";
    public static final String KEY_CHECK_MODE = "check_mode";
    public static final String KEY_VIDEO_ENABLE = "video_enable";
    public static final String KEY_IMAGE_ENABLE = "image_enable";
    public static final String KEY_IMAGE_COLUMN_COUNT = "image_column_count";
    public static final String KEY_USE_CROP_CIRCLE = "crop_circle";
    public static final String KEY_USE_CROP_SQURE = "crop_squre";
    public static final String KEY_IMAGE_WIDTH = "image_width";
    public static final String KEY_CROP_FILE_SAVE_PATH = "crop_file_save_path";

    /**
     * Set in onViewCreated when either crop flag is true; it forces SINGLE_IMAGE mode and sends
     * image taps to cropImage instead of returning them directly.
     */
    public boolean cropMode;

    public RecyclerView albumsRecyclerView;
    public ArrayList<AlbumEntry> albums;
    public AlbumOptions options;
    /**
     * Entries picked in multiple mode, stored after resizeImage has rewritten their path. Its size
     * drives the count text and the send button, it is passed to FileSizeUtils.getAlbums on every
     * load, and the list itself is what the send button hands to the callback.
     */
    public ArrayList<ImageEntry> checkedImages = new ArrayList<>();

    public View sendButton;
    public View albumHeader;
    public ViewGroup headerLayout;
    public TextView countText;
    public TextView albumNameText;
    public View albumCloseButton;
    public View albumNameCountHeader;
    public AppCompatImageView arrowImage;
    public View bottomSpace;
    public View headerDim;

    public AlbumResultCallback resultCallback;
    public AlbumCloseCallback albumCloseCallback;
    public AlbumLoadTask loadTask;
    public Animation slideInAnimation;
    public Animation slideOutAnimation;
    /**
     * Starts true so the first visible onResume loads albums; the observers set it again, and
     * onResume clears it before reloading.
     */
    public boolean albumNeedsLoad = true;

    /**
     * Only raises the flag, so a media change while the screen is hidden leads to a single reload
     * at the next resume rather than one reload per change.
     */
    public ContentObserver imageObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            albumNeedsLoad = true;
        }
    };

    public ContentObserver videoObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            albumNeedsLoad = true;
        }
    };

    public boolean cropCircle;
    public boolean cropSquare;
    public String cropSavePath;

    /**
     * Sends the live checkedImages list, not a copy, then closes through dismiss(true). The button
     * starts hidden and only appears through the slide animations or setAlbum.
     */
    public void setupSendButton(@NonNull View button) {
        button.setOnClickListener(view -> {
            if (resultCallback != null) {
                resultCallback.onAlbumResult(checkedImages);
            }
            dismiss(true);
        });
        setViewVisible(button, false);
    }

    /**
     * Both animations are loaded before any check can happen, because onCheckedImage and
     * onUnCheckedImage start them. Slide-in reveals the bottom space and button only when it ends.
     * Slide-out hides them as soon as it starts, so an empty selection can't be sent during the
     * animation.
     */
    public final void initAnimations() {
        slideOutAnimation = AnimationUtils.loadAnimation(getContext(), AnimResIds.talk_slide_out_down);

        slideInAnimation = AnimationUtils.loadAnimation(getContext(), AnimResIds.talk_slide_in_up);
        slideInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setBottomSpace(true);
                setViewVisible(sendButton, true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        slideOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                setBottomSpace(false);
                setViewVisible(sendButton, false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

    }

    /**
     * GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
     */
    public void setViewVisible(@NonNull View view, boolean isVisible) {
        if (isVisible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true only when access is already granted. Otherwise it starts a request with code
     * 1018 and returns false, and the listener loads albums once access is granted. Because
     * onResume has already cleared albumNeedsLoad, a denied request leaves the grid empty until a
     * media change or a fresh view sets the flag again.
     */
    public final boolean checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // 미디어 접근 권한(동영상, 이미지) 체크
            boolean isAllowPer = PermissionUtils.hasPermissions(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO
            );
            if (!isAllowPer) {
                PermissionUtils.requestPermissions(new PermissionRequester.PermissionListener() {
                            @Override
                            public void onSsgSelfPermissionsGranted(int requestCode, @NonNull List<String> grantedPermissions) {
                                // Both media permissions are checked again, so a grant of only one
                                // of them does not trigger a load.
                                boolean isAllowPer = PermissionUtils.hasPermissions(
                                        Manifest.permission.READ_MEDIA_IMAGES,
                                        Manifest.permission.READ_MEDIA_VIDEO
                                );
                                if (isAllowPer) {
                                    loadAlbums();
                                }
                            }

                        }, SsgApplication.sActivityContext, 1018,
                        new String[]{
                                Manifest.permission.READ_MEDIA_IMAGES,
                                Manifest.permission.READ_MEDIA_VIDEO
                        }
                );
                return false;
            }
        } else {
            // 스토리지 접근 권한 체크
            boolean isAllowPer = PermissionUtils.hasPermissions(
                    Manifest.permission.READ_EXTERNAL_STORAGE
            );
            if (!isAllowPer) {
                PermissionUtils.requestPermissions(new PermissionRequester.PermissionListener() {
                            @Override
                            public void onSsgSelfPermissionsGranted(int requestCode, @NonNull List<String> grantedPermissions) {
                                if (PermissionUtils.hasPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                    loadAlbums();
                                }
                            }
                        }, SsgApplication.sActivityContext, 1018,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}
                );
                return false;
            }
        }
        return true;
    }

    /**
     * Watches the media store for the media types enabled in options, so an added or removed photo
     * or video marks the albums for reloading (albumNeedsLoad) at the next resume.
     */
    public final void registerObservers() {
        // Passing true for descendants makes changes to any item under the collection URI count,
        // not only changes to the collection itself.
        if (options.imageEnabled) {
            getContext().getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, imageObserver);
        }
        if (options.videosEnabled) {
            getContext().getContentResolver().registerContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, videoObserver);
        }
    }

    /**
     * Uses the same option flags as registerObservers, so options must not be rebuilt between
     * registration and onDestroyView, or an observer could stay registered.
     */
    public final void unregisterObservers() {
        if (options.imageEnabled) {
            getContext().getContentResolver().unregisterContentObserver(imageObserver);
        }
        if (options.videosEnabled) {
            getContext().getContentResolver().unregisterContentObserver(videoObserver);
        }
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.fragment_album_image;
    }

    /**
     * Integer division of the screen width in pixels by the wanted cell width. For example, 1080
     * px and 360 gives 3 columns, and 1080 and 400 gives 2. The caller only calls it with a width
     * above zero.
     */
    public int getMaxColumnCount(Activity activity, int cellCount) {
        return FileSizeUtils.getScreenSize(activity).x / cellCount;
    }

    /**
     * Must run after bindViews, since every step dereferences a bound view. Each step also calls
     * methods on the view it is given.
     */
    public void initView() {
        // 보내기 버튼 클릭
        setupSendButton(sendButton);
        // 중간 화살표 버튼 클릭
        setupAlbumToggle(albumNameCountHeader);
        // 닫기 버튼 클릭
        setupCloseButton(albumCloseButton);
        // 중간 화살표 버튼 Open 상태로 초기화
        setArrowOpen(true);
        // 슬라이드 업/다운 애니메이션 초기화
        initAnimations();
    }

    /**
     * Crop 화면을 열고, Crop 결과 uri 를 앨범 결과로 전달
     *
     * @param entry 이미지 ENTRY
     */
    public void cropImage(final com.minolio.base.data.entity.album.ImageEntry entry) {
        // Nothing happens when no save path could be set up or the fragment is detached. The
        // square flag selects the background crop options, and any other case, circle included,
        // uses the profile crop options. A successful crop returns just the cropped file as one
        // entry and removes this fragment through dismiss(false).
        if (cropSavePath == null || getActivity() == null) {
            return;
        }
        Bundle bundle;
        // Square is tested first, so when both crop flags are set the square options win.
        if (cropSquare) {
            bundle = ProfileCropOptions.getTalkProfileBackgroundCropOptions(getActivity(), Uri.fromFile(new File(entry.path)), Uri.fromFile(new File(cropSavePath)));
        } else {
            bundle = ProfileCropOptions.getTalkProfileCropOptions(getActivity(), Uri.fromFile(new File(entry.path)), Uri.fromFile(new File(cropSavePath)));
        }
        TalkScreenNavigator.talkProfileImageCrop(getActivity(), bundle, new ImageCropFragment.CropListener() {

            @Override
            public void onCropError(int errorCode, Throwable throwable) {
                int quality = ImageCropFragment.DEFAULT_COMPRESS_QUALITY;
            }

            @Override
            public void onCropResult(Uri uri, int width, int height) {
                if (resultCallback != null) {
                    ArrayList<ImageEntry> resultImages = new ArrayList<>();
                    resultImages.add(ImageEntry.from(uri));
                    resultCallback.onAlbumResult(resultImages);
                }
                dismiss(false);
            }
        });
    }

    /**
     * Opens the viewer in image mode (type 1) starting from the tapped thumbnail view. Pressing
     * send there resizes the entry without the zip-all flag and returns it alone. If resizing
     * yields null the method returns before dismiss, so the screen stays open.
     */
    public void openImageViewer(ImageView view, ImageEntry entry) {
        Bundle bundleOfModeImageViewer = SinglePhotoViewFragment.getBundleOfModeImageViewer(entry.path, 0);
        TalkScreenNavigator.singlePhotoViewFragment(getActivity(), 1, bundleOfModeImageViewer, new SinglePhotoViewFragment.SendClickListener() {
            @Override
            public void onSendClick() {
                if (resultCallback != null) {
                    ImageEntry resizedImage = resizeImage(entry, false);
                    if (resizedImage == null) {
                        return;
                    }
                    ArrayList<ImageEntry> resultImages = new ArrayList<>();
                    resultImages.add(resizedImage);
                    resultCallback.onAlbumResult(resultImages);
                }
                dismiss(true);
            }
        }, null, view);
    }

    /**
     * Videos are returned unchanged, with no resize, and the fragment is removed by tag through
     * dismiss(false) instead of onClose.
     */
    public void openVideoViewer(ImageView view, ImageEntry entry) {
        Bundle bundleOfModeVideoViewer = SinglePhotoViewFragment.getBundleOfModeVideoViewer(entry.path, entry.duration, 0);
        TalkScreenNavigator.singlePhotoViewFragment(getActivity(), 2, bundleOfModeVideoViewer, new SinglePhotoViewFragment.SendClickListener() {
            @Override
            public void onSendClick() {
                if (resultCallback != null) {
                    ArrayList<ImageEntry> resultImages = new ArrayList<>();
                    resultImages.add(entry);
                    resultCallback.onAlbumResult(resultImages);
                }
                dismiss(false);
            }
        }, null, view);
    }

    /**
     * executePendingTransactions runs the removal right away, so findAlbumFragment and
     * isAlbumFragmentShown called next already see the list as gone. commitAllowingStateLoss lets
     * the removal run even after the state has been saved.
     */
    public void removeAlbumFragment() {
        Fragment fragment = getChildFragmentManager().findFragmentByTag(AlbumFragment.class.getName());
        if (fragment != null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.setCustomAnimations(AnimResIds.talk_slide_out_down, AnimResIds.slide_out_up);
            transaction.remove(fragment);
            transaction.commitAllowingStateLoss();
            getChildFragmentManager().executePendingTransactions();
        }
    }

    /**
     * 이미지, 동영상 첨부 Popup 화면 닫기
     * - 앨범 리스트가 열려 있으면 앨범 리스트만 닫음
     *
     * @param fromUpdate true : onClose() 로 닫기, false : 현재 프래그먼트만 제거
     */
    public final void dismiss(boolean fromUpdate) {
        // An open album list always takes priority: closing only removes the list and resets the
        // arrow, leaving the grid open.
        if (findAlbumFragment() != null) {
            setArrowOpen(true);
            removeAlbumFragment();
        } else if (fromUpdate) {
            onClose();
        } else {
            FragmentManagerUtils.remove(getActivity(), getTag());
        }
    }

    /**
     * The close callback fires only when the grid itself is closing, not when back just closes the
     * album list. Back is always consumed.
     */
    @Override
    public boolean onBackPressed() {
        if (!isAlbumFragmentShown() && albumCloseCallback != null) {
            albumCloseCallback.onAlbumClose();
        }
        dismiss(true);
        return true;
    }

    @Override
    public void onCheckedImage(ImageEntry entry) {
        // Checks are only accepted in multiple mode. The limit is tested before adding: with a
        // limit of 10 and 10 already checked, the 11th tap only shows the toast. The entry is
        // resized with zip-all and then stored in its resized form.
        if (options.checkMode != AlbumOptions.CheckMode.MULTIPLE_IMAGES) {
            return;
        }
        if (checkedImages.size() < options.checkLimitCount) {
            entry.isChecked = true;
            ImageEntry resizedImage = resizeImage(entry, true);
            if (resizedImage == null) {
                return;
            }
            checkedImages.add(resizedImage);
            if (countText != null) {
                countText.setText(String.valueOf(checkedImages.size()));
            }
            // The slide-in runs only when the selection grows from empty to one. The button is
            // made visible first, because a GONE view would not draw the animation.
            if (checkedImages.size() == 1) {
                sendButton.setVisibility(View.VISIBLE);
                sendButton.startAnimation(slideInAnimation);
            }

        } else {
            // The limit message is formatted with the configured count, and the toast lasts 3000
            // ms.
            String msg = String.format(getString(StringResourceIds.product_review_media_alert_share_limit), options.checkLimitCount);
            ToastManager.getInstance().showToast(SsgApplication.sActivityContext, msg, 3000L);
        }
    }

    public final boolean isAlbumFragmentShown() {
        return findAlbumFragment() != null;
    }

    @Nullable
    public final AlbumFragment findAlbumFragment() {

        // The child fragment is looked up by its class name tag, the same tag toggleAlbum uses to
        // add it. The instanceof test also covers a null result.
        Fragment fragment = getChildFragmentManager().findFragmentByTag(AlbumFragment.class.getName());
        if (fragment instanceof AlbumFragment) {
            return (AlbumFragment) fragment;
        }
        return null;
    }

    /**
     * 앨범 포함한 모든 이미지 목록 더보기로 열기
     * - open sub fragment to show all album (All Photos)
     */
    public void toggleAlbum() {
        // Toggles the album list. If the list is shown it is removed; otherwise a new
        // AlbumFragment is added over the grid with the loaded albums as its argument. Picking an
        // album there shows it in the grid and closes the list. The arrow shows the "close"
        // drawable only while the list is on screen.
        AlbumFragment albumFragment = (AlbumFragment) getChildFragmentManager().findFragmentByTag(AlbumFragment.class.getName());
        if (albumFragment != null) {
            setArrowOpen(true);
            removeAlbumFragment();
        } else {
            setArrowOpen(false);
            AlbumFragment newFragment = new AlbumFragment();
            newFragment.setOnChangeAlbumCallback(new AlbumFragment.AlbumChangeListener() {
                public void onChanged(com.minolio.base.data.entity.album.AlbumEntry albumEntry) {
                    setAlbum(albumEntry);
                    setArrowOpen(true);
                    removeAlbumFragment();
                }
            });
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("albums", albums);
            newFragment.setArgumentBundle(bundle);
            if (getChildFragmentManager() != null) {
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.setCustomAnimations(AnimResIds.slide_in_down, 0);
                transaction.add(ViewIds2.album_image_container, newFragment, AlbumFragment.class.getName()).commitAllowingStateLoss();
            }

        }
    }

    @Override
    public void onClickImage(View view, com.minolio.base.data.entity.album.ImageEntry entry) {
        // In single mode a video still opens the viewer, a crop-mode image goes to the crop
        // screen, and any other image is resized and returned at once. In multiple mode a tap only
        // previews the item; selection comes through onCheckedImage.
        if (options.checkMode == AlbumOptions.CheckMode.SINGLE_IMAGE) {
            if (entry.isVideo) {
                openVideoViewer((ImageView) view, entry);
            } else if (cropMode) {
                cropImage(entry);
            } else {
                if (resultCallback != null) {
                    ImageEntry resizedImage = resizeImage(entry, false);
                    if (resizedImage == null) {
                        return;
                    }
                    ArrayList<ImageEntry> resultImages = new ArrayList<>();
                    resultImages.add(resizedImage);
                    resultCallback.onAlbumResult(resultImages);
                }
                dismiss(true);
            }
        } else if (entry.isVideo) {
            openVideoViewer((ImageView) view, entry);
        } else {
            openImageViewer((ImageView) view, entry);
        }
    }

    /**
     * Loads albums on a pool thread and applies them on the main thread. onPostExecute skips the
     * update when the fragment has been detached. Once cancelled, AsyncTask calls onCancelled
     * instead of onPostExecute, so a load cancelled in onDestroyView never touches the views.
     */
    public class AlbumLoadTask extends android.os.AsyncTask<Void, Integer, ArrayList<AlbumEntry>> {

        @Override
        public ArrayList<AlbumEntry> doInBackground(Void... voids) {
            return FileSizeUtils.getAlbums(AlbumMultiCheckFragment.this.getContext(), options, checkedImages);
        }

        @Override
        public void onPostExecute(ArrayList<AlbumEntry> albumEntryList) {
            if (getActivity() != null && isAdded()) {
                albums = albumEntryList;
                // Stores the full album list for the toggle, then shows the album picked out by
                // FileSizeUtils.getAllPhotosAlbum.
                setAlbum(FileSizeUtils.getAllPhotosAlbum(albumEntryList));
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with registerObservers in onViewCreated, so each view lifetime registers and
        // unregisters exactly once.
        unregisterObservers();
        if (loadTask != null) {
            loadTask.cancel(true);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 100 with a granted first result triggers a load; requests made by
        // checkStoragePermission use code 1018 and are handled by their own listener.
        if (requestCode == 100 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadAlbums();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // isVisible also requires the fragment to be added. The flag is cleared before loading, so
        // a second resume without media changes does not reload. Any open album list is removed
        // first so it cannot show albums from the previous load.
        if (isVisible() && albumNeedsLoad) {
            albumNeedsLoad = false;
            removeAlbumFragment();
            if (checkStoragePermission()) {
                loadAlbums();
            }
        }
    }

    @Override
    public void onUnCheckedImage(ImageEntry entry) {
        // Removes the entry by equals and clears its check flag. When the last one goes, the
        // slide-out hides the button but the count text keeps its old value. The next check sets
        // the count back to 1.
        checkedImages.remove(entry);
        entry.isChecked = false;
        if (countText != null) {
            if (checkedImages.isEmpty()) {
                sendButton.startAnimation(slideOutAnimation);
            } else {
                countText.setText(String.valueOf(checkedImages.size()));
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The order matters: views are bound before initView uses them, and options are built
        // before setupHeader, setupRecyclerView and registerObservers read them.
        super.onViewCreated(view, savedInstanceState);
        // 각 view 초기화
        bindViews(view);
        // 공통 view setter
        initView();

        // 옵션 초기화
        AlbumOptions.Builder builder = new AlbumOptions.Builder();
        Bundle argumentBundle = getArgumentBundle();
        cropSquare = argumentBundle.getBoolean(KEY_USE_CROP_SQURE, false);
        cropCircle = argumentBundle.getBoolean(KEY_USE_CROP_CIRCLE, false);
        if (cropCircle || cropSquare) {
            cropMode = true;
        } else {
            cropMode = false;
        }
        // Defaults to 3 columns. A positive image width replaces this with a count derived from
        // the screen width, and that one value is used for both the options and the grid
        // decoration.
        int imageColumnCount = argumentBundle.getInt(KEY_IMAGE_COLUMN_COUNT, 3);

        int imageWidth = argumentBundle.getInt(KEY_IMAGE_WIDTH, 0);
        if (imageWidth > 0) {
            imageColumnCount = getMaxColumnCount(getActivity(), imageWidth);
            builder.setImageColumnCount(imageColumnCount);
        } else {
            builder.setImageColumnCount(imageColumnCount);
        }
        builder.setVideosEnabled(argumentBundle.getBoolean(KEY_VIDEO_ENABLE, false));
        builder.setImageEnabled(argumentBundle.getBoolean(KEY_IMAGE_ENABLE, true));
        // Up to 10 items can be checked unless the arguments give another limit.
        builder.setCheckLimitCount(argumentBundle.getInt(KEY_CHECK_LIMIT_COUNT, 10));
        if (cropMode) {
            builder.setCheckMode(AlbumOptions.CheckMode.SINGLE_IMAGE);

            // A save path from the arguments wins; otherwise the file goes in the temp directory
            // as temp_jpg_file.jpg. If the temp directory is null, cropSavePath stays null even
            // when an argument path was given, and cropImage does nothing.
            String tempFilePath = FileSizeUtils.getTempFilePath(getContext());
            if (tempFilePath != null) {
                cropSavePath = argumentBundle.getString(KEY_CROP_FILE_SAVE_PATH, tempFilePath + "/" + "temp_jpg_file.jpg");
            }

        } else {
            // getSerializable returns null when the key is absent, so callers outside crop mode
            // are expected to supply a mode.
            builder.setCheckMode((AlbumOptions.CheckMode) argumentBundle.getSerializable(KEY_CHECK_MODE));
        }
        builder.setHeaderMode(AlbumOptions.HeaderMode.GRAY);
        options = builder.build();

        // 헤더 뷰 설정
        setupHeader();
        // 스크롤뷰 설정
        setupRecyclerView(albumsRecyclerView, imageColumnCount);
        // 앨범 업데이트 옵저버 등록
        registerObservers();
    }

    /**
     * The span count comes from options.columnCount while the spacing uses the imageColumnCount
     * parameter; onViewCreated feeds both from the same value. The touch listener returns false,
     * so the grid still scrolls after the view has been passed to setListViewIsTop.
     */
    public void setupRecyclerView(@NonNull RecyclerView recyclerView, int imageColumnCount) {
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new GridLayoutManager(getActivity(), options.columnCount);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration5(imageColumnCount, DisplayUtils.dpToPx(getContext(), 1)));
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                setListViewIsTop(view);
                return false;
            }
        });
    }

    /**
     * Each call creates a new task and replaces the reference, so onDestroyView cancels only the
     * most recent load. The thread pool executor lets the load run alongside other AsyncTasks
     * instead of waiting in the serial queue.
     */
    public final void loadAlbums() {
        loadTask = new AlbumLoadTask();
        loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public final ImageEntry resizeImage(@NonNull ImageEntry entry, Boolean zipAll) {
        // Videos and paths containing "/upload/uploadImage" are returned as they are.
        if (entry.isVideo || entry.path.contains("/upload/uploadImage")) {
            return entry;
        }
        Uri uri;
        try {
            uri = Uri.fromFile(new File(entry.path));
            // On success the entry is changed in place: its path now points at the resized file
            // and the same object is returned. A null result from the resizer gives null, which
            // makes callers abort. An exception leaves the entry unchanged and returns it.
            Uri resizedImageUri = ImageUploadUtils.getResizedImageUri(SsgApplication.sActivityContext, uri, zipAll);
            if (resizedImageUri == null) {
                return null;
            }
            entry.path = resizedImageUri.getPath();
            return entry;
        } catch (Exception e) {
        }
        return entry;
    }

    /**
     * 현재 보여지는 list 에 대한 checked 정보 초기화 및 전송 버튼 count 정보 Update
     */
    public void refreshCheckImagesAndUpdateCount() {
        // Needs an adapter already set; setAlbum installs one just before calling this. The rebind
        // lets the new list show the current check state.
        albumsRecyclerView.getAdapter().notifyDataSetChanged();
        if (countText != null) {
            countText.setText(String.valueOf(checkedImages.size()));
        }
    }

    /**
     * AlbumFragment 에 album 전달하여 ListView 갱신
     */
    public void reloadAlbumFragment() {
        AlbumFragment albumFragment = (AlbumFragment) getFragmentManager().findFragmentByTag(AlbumFragment.class.getName());
        if (albumFragment != null) {
            // An empty album list removes the list fragment instead of reloading it.
            if (albums.size() != 0) {
                albumFragment.reloadAlbum(albums);
            } else {
                getActivity().getSupportFragmentManager().beginTransaction().remove(albumFragment).commitAllowingStateLoss();
            }
        }
    }

    // 각 view 초기화
    public void bindViews(View view) {
        // All views come from the layout named by getLayoutResId. Anything that touches these
        // fields must run after this.
        albumsRecyclerView = view.findViewById(ViewIds2.albums_list);
        sendButton = view.findViewById(ViewIds2.send_btn);
        albumHeader = view.findViewById(ViewIds2.album_header);
        headerLayout = view.findViewById(ViewIds2.rlHeader);
        countText = view.findViewById(ViewIds2.album_count);
        albumNameText = view.findViewById(ViewIds2.album_name);
        albumCloseButton = view.findViewById(ViewIds2.album_close);
        albumNameCountHeader = view.findViewById(ViewIds2.album_name_count_header);
        arrowImage = view.findViewById(ViewIds2.album_name_arrow);
        bottomSpace = view.findViewById(ViewIds2.bottom_space);
        headerDim = view.findViewById(ViewIds2.header_dim);
    }

    /**
     * AlbumEntry 를 받아 recycleVeiw 에 업데이트
     * - 중앙 화살표 버튼 클릭시 선택한 목록을 가져와 리스트 업데이트
     *
     * @param albumEntry 앨범 엔트리
     */
    public void setAlbum(@Nullable final AlbumEntry albumEntry) {
        // A fresh adapter is built on every call, so the grid restarts at the top. Checked items
        // survive album switches: in multiple mode with a non-empty selection the count is
        // refreshed and the send button stays visible. A null album shows the all-photos title
        // with the button hidden.
        AlbumImageAdapter albumImageAdapter = new AlbumImageAdapter(this, albumEntry, albumsRecyclerView, options);
        albumImageAdapter.setOnClickAlbumImageListener(this);
        albumsRecyclerView.setAdapter(albumImageAdapter);
        if (albumEntry != null) {
            setHeaderTitle(albumEntry.name);

            if (options.checkMode == AlbumOptions.CheckMode.SINGLE_IMAGE || checkedImages.isEmpty()) {
                setViewVisible(sendButton, false);
                setBottomSpace(false);
            } else {
                refreshCheckImagesAndUpdateCount();
                setViewVisible(sendButton, true);
            }
        } else {
            setHeaderTitle(getString(StringResourceIds.all_photos));
            setViewVisible(sendButton, false);
        }
    }


    public void setBottomSpace(boolean isVisible) {
        if (isVisible) {
            bottomSpace.setVisibility(View.VISIBLE);
        } else {
            bottomSpace.setVisibility(View.GONE);
        }
    }

    public void setOnAlbumCloseCallback(AlbumCloseCallback callback) {
        albumCloseCallback = callback;
    }

    public void setOnAlbumResultCallback(AlbumResultCallback callback) {
        resultCallback = callback;
    }

    /**
     * Album 중앙 화살표 버튼 클릭
     *
     * @param view ViewIds2.album_name_count_header
     */
    public void setupAlbumToggle(@NonNull View view) {
        view.setOnClickListener(clicked -> {
            // Clicks do nothing until a load has filled albums, so the list can never open empty.
            if (albums == null || albums.isEmpty() || albums.size() <= 0) {
                return;
            }
            toggleAlbum();
        });
    }

    /**
     * 중앙 화살표 아이콘 설정
     *
     * @param isOpen true : DrawableIds2.a_ssgtalk_album_list_open, false : DrawableIds2.a_ssgtalk_album_list_close
     */
    public final void setArrowOpen(boolean isOpen) {
        // The "open" drawable is shown whenever the album list is not on screen, including the
        // initial state set in initView.
        if (isOpen) {
            arrowImage.setImageResource(DrawableIds2.a_ssgtalk_album_list_open);
        } else {
            arrowImage.setImageResource(DrawableIds2.a_ssgtalk_album_list_close);
        }
    }

    public void setupCloseButton(@NonNull View button) {
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Behaves like the back button: the close callback fires only when the grid itself
                // is being closed, then dismiss(true) runs.
                if (!isAlbumFragmentShown() && albumCloseCallback != null) {
                    albumCloseCallback.onAlbumClose();
                }
                dismiss(true);
            }
        });
    }

    public void setupHeader() {
        // Tapping the header's outer area calls onCloseSsgTalkAll instead of dismiss.
        albumHeader.setOnClickListener(view -> onCloseSsgTalkAll());
        // Gray mode tints the header light gray with dark text and arrow; otherwise the tint is
        // cleared and text and arrow are white.
        if (options.headerMode == AlbumOptions.HeaderMode.GRAY) {
            ViewCompat.setBackgroundTintList(headerLayout, ColorStateList.valueOf(Color.parseColor("#DFDFDF")));
            int color = getContext().getResources().getColor(ColorRes2.color_222222);
            albumNameText.setTextColor(color);
            ImageViewCompat.setImageTintList(arrowImage, ColorStateList.valueOf(color));
            return;
        }
        ViewCompat.setBackgroundTintList(headerLayout, null);
        albumNameText.setTextColor(Color.WHITE);
        ImageViewCompat.setImageTintList(arrowImage, ColorStateList.valueOf(Color.WHITE));
    }

    public final void setHeaderTitle(String headerTitle) {
        // The null guard lets the title update run even if the layout has no name view.
        if (albumNameText != null) {
            albumNameText.setText(headerTitle);
        }
    }

    /**
     * Fired only from back or the close button while the album list is not shown. Sending,
     * cropping and viewer sends do not fire it.
     */
    public interface AlbumCloseCallback {
        void onAlbumClose();
    }
}
