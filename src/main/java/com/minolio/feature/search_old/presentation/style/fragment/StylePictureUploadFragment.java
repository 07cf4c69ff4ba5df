/*
 * Lets the user refine an image search, either by adjusting a crop box over the image of an
 * earlier style search or by uploading an album picture, and passes new results to the parent
 * fragment. In the edit path, initView loads the remote image, imageLoadListener copies it into
 * cropImageView, refreshInitRect places the detected box, and the OK button maps the box back to
 * original pixels for a custom search. In the album path, loadImageFromUri decodes and shows the
 * picture, SaveBitmapTask writes a resized JPEG and uploadStyleImage sends it before a non-custom
 * search. processState tracks these steps; STATE_NEED_EXIT defers closing to onResume.
 */
package com.minolio.feature.search_old.presentation.style.fragment;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.SsgConfig;
import com.minolio.base.data.entity.style.GetStyleImgUploadResult;
import com.minolio.base.data.entity.style.StyleImgDetect;
import com.minolio.base.data.entity.style.StyleImgUploadResult;
import com.minolio.base.data.entity.style.StyleSearch;
import com.minolio.base.infrastructure.policy.config.SsgAppsRemoteConfig;
import com.minolio.feature.search_old.data.entity.StyleScaleInfo;
import com.minolio.feature.search_old.presentation.style.edit.CropImageView;
import com.minolio.feature.search_old.presentation.style.presenter.ImgUploadPresenter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import unnamed.AlertDialogBuilder;
import unnamed.AppLogger;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import unnamed.DefaultImageLoadCallback;
import unnamed.DrawableIds2;
import unnamed.FilePathResolver;
import unnamed.FrescoImageLoader;
import com.facebook.imagepipeline.image.ImageInfo;
import unnamed.ImageLoadTag;
import unnamed.LayoutIds;
import unnamed.MimeTypes;
import unnamed.ReactingLogSender;
import unnamed.FragmentManagerUtils;
import unnamed.StringResourceIds;
import unnamed.StyleImageUploader;
import unnamed.StyleSearchHelper;
import unnamed.IImgUploadPresenter;
import unnamed.IImgUploadView;
import unnamed.ToastManager;
import unnamed.ViewIds2;

public class StylePictureUploadFragment extends StyleLenseBaseFragment implements View.OnClickListener, IImgUploadView {
    public final String TAG = getClass().getSimpleName();
    public View rootView;
    public View topButtonsLayout;
    public View closeButton;
    public View cameraButton;
    public View okButton;
    public ImageView imagePreview;
    public SimpleDraweeView editStyleImage;
    public FrameLayout editRectLayout;
    public CropImageView cropImageView;
    public SimpleDraweeView loadingView;

    /**
     * Must be set through setEditData before onCreateView on the edit path, since initView and
     * refreshInitRect read its sizes, URL and detection list.
     */
    public StyleSearch styleSearch;

    /**
     * Values for processState; only IDLE, UPLOAD_DONE, EMPTY_RESULT and NEED_EXIT are read back to
     * change behaviour, the rest just mark progress.
     */
    public final int STATE_IDLE = 0;
    public final int STATE_EDITING = 1;
    public final int STATE_SAVING = 2;
    public final int STATE_SAVE_FAILED = 3;
    public final int STATE_UPLOADING = 4;
    public final int STATE_UPLOAD_DONE = 5;
    public final int STATE_UPLOAD_ERROR = 6;
    public final int STATE_SEARCHING = 7;
    public final int STATE_UPLOAD_FAIL_PROMPT = 8;
    public final int STATE_SEARCH_RESULT = 9;
    public final int STATE_EMPTY_RESULT = 10;
    /**
     * Set when a step finds the fragment manager not live; onResume then calls goBack and hides
     * the loading indicator.
     */
    public final int STATE_NEED_EXIT = 20;

    /**
     * Replaced in onCreateView by StyleSearchHelper's value; compared in original-image pixels by
     * the OK button and scaled to view pixels in refreshInitRect.
     */
    public int minRectWidth = 32;  // 서버요청 최소 영역(px)
    /**
     * True from onCreateView until onDestroy or openStyleSearchResult; delayed runnables, upload
     * callbacks and dialog handlers check it so work arriving afterwards is dropped.
     */
    public boolean isActive = false;
    public boolean isAlbumUpload = false;
    public Uri albumImageUri = null;
    public int processState = 0;
    /**
     * Measured in onViewCreated's delayed runnable and used as the decode target for album
     * pictures.
     */
    public int viewWidth, viewHeight;

    /**
     * Cap in pixels for the longer side of the saved JPEG; onCreateView replaces it with a
     * positive remote resize width.
     */
    public int uploadMaxWidth = 800; //이미지 최대 너비
    /**
     * Detected box of the current detection, in original image pixels; refreshInitRect maps it
     * into cropImageView's coordinates.
     */
    public RectF initRect = new RectF();
    /**
     * Stays null until refreshInitRect runs; while null, the OK button stops with a toast.
     */
    public RectF initEditSelRect;
    /**
     * Copy of the rendered edit image shown in cropImageView; recycled in onDestroy.
     */
    public Bitmap croppedBitmap = null;
    /**
     * Rotated album picture that is previewed and saved; recycled in onDestroy.
     */
    public Bitmap rotatedBitmap = null;

    public IImgUploadPresenter presenter;
    /**
     * Argument keys read in onCreateView: the picture Uri and whether the album path is taken.
     */
    public static final String ALBUN_IMG_URI = "album_img_uri";
    public static final String ALBUM_IMG_UPLOAD = "album_img_upload";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(LayoutIds.fragment_style_picture_upload, container, false);

        // Without an activity the view is returned unwired, leaving the buttons and presenter
        // null.
        if (getActivity() == null) {
            return rootView;
        }

        if (getArguments() != null) {
            // isAlbumUpload must be read before initView, which chooses its layout from it.
            isAlbumUpload = getArguments().getBoolean(ALBUM_IMG_UPLOAD, false);
            albumImageUri = getArguments().getParcelable(ALBUN_IMG_URI);
        }

        isActive = true;
        minRectWidth = StyleSearchHelper.getStyleMinRectWidth();

        SsgConfig.RectSize resizeInfo = SsgAppsRemoteConfig.getResizeInfo();

        // A width of 0 or less keeps the default 800.
        if (resizeInfo != null) {
            int maxWidth = Integer.parseInt(resizeInfo.getW());
            if (maxWidth > 0) {
                uploadMaxWidth = maxWidth;
                AppLogger.debug(TAG, "UPLOAD_IMG_MAX_W: " + uploadMaxWidth);
            }
        }

        // The fragment itself is the IImgUploadView handed to the presenter, which
        // requestStyleSearch calls for both search modes.
        presenter = new ImgUploadPresenter(this, this);
        initView(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getActivity() == null) {
            return;
        }

        // Delayed 100 ms so layout has run; measured earlier, rootView's width and height could
        // still be 0 and the album picture would be sized to nothing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isActive || getActivity() == null || isRemoving() || !isAdded()) {
                    return;
                }

                viewWidth = rootView.getWidth();
                viewHeight = rootView.getHeight();

                // Only the album path has a Uri; the edit path waits for imageLoadListener
                // instead.
                if (albumImageUri != null) {
                    processState = STATE_EDITING;
                    loadImageFromUri(viewWidth, viewHeight, albumImageUri);
                }
            }
        }, 100);
    }

    /**
     * Resizes cropImageView to the helper's current view size, but only while idle so an edit,
     * upload or search in progress keeps its layout.
     */
    @Override
    public void densityChanged() {
        super.densityChanged();
        AppLogger.debug(TAG, "onChangedDensity() mProcessState: " + processState);

        if (processState == STATE_IDLE) {
            int wSize = StyleSearchHelper.getViewWidth(getActivity());
            int hSize = StyleSearchHelper.getViewHeight(getActivity());

            FrameLayout.LayoutParams ivParams = (FrameLayout.LayoutParams) cropImageView.getLayoutParams();
            ivParams.width = wSize;
            ivParams.height = hSize;
            cropImageView.setLayoutParams(ivParams);
        }
    }

    /**
     * Copies the detected box of styleSearch at its current position into initRect, finds the
     * views, then shows either the album preview or the edit layout whose image load drives the
     * crop setup.
     */
    public final void initView(View rootView) {
        if (!isAlbumUpload && styleSearch != null) {
            StyleImgDetect imgDetect = styleSearch.getImgDetectList().get(styleSearch.getCurPosition());
            initRect.left = imgDetect.getOriginMinX();
            initRect.top = imgDetect.getOriginMinY();
            initRect.right = imgDetect.getOriginMaxX();
            initRect.bottom = imgDetect.getOriginMaxY();
        }

        topButtonsLayout = rootView.findViewById(ViewIds2.layoutTopBtns);

        cameraButton = rootView.findViewById(ViewIds2.btnCamera);
        cameraButton.setOnClickListener(this);

        closeButton = rootView.findViewById(ViewIds2.btnClose);
        closeButton.setOnClickListener(this);

        okButton = rootView.findViewById(ViewIds2.btnOk);
        okButton.setOnClickListener(this);

        loadingView = rootView.findViewById(ViewIds2.uploadAni);
        loadingView.setVisibility(View.INVISIBLE);

        // The animated loading image is set up only from Android M; on older versions setLoading
        // uses the base class indicator instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FrescoImageLoader.loadImageForAnimated(loadingView, DrawableIds2.sc_all_ani_imgloading, new DefaultImageLoadCallback(null, true));
        }

        imagePreview = rootView.findViewById(ViewIds2.imgPic);
        editStyleImage = rootView.findViewById(ViewIds2.imgEditStyle);
        editRectLayout = rootView.findViewById(ViewIds2.layoutEditRect);
        cropImageView = rootView.findViewById(ViewIds2.cropImageView);

        if (isAlbumUpload) {
            editRectLayout.setVisibility(View.GONE);
            imagePreview.setVisibility(View.VISIBLE);
            editStyleImage.setVisibility(View.GONE);

            topButtonsLayout.setVisibility(View.GONE);
            okButton.setVisibility(View.GONE);
        } else {
            // Blocks keys until refreshInitRect sets the block time to 10 once the selection box
            // is placed.
            parentFragment.setKeyBlockTime(-1);

            editRectLayout.setVisibility(View.VISIBLE);
            imagePreview.setVisibility(View.GONE);
            editStyleImage.setVisibility(View.VISIBLE);

            topButtonsLayout.setVisibility(View.VISIBLE);
            okButton.setVisibility(View.VISIBLE);

            FrameLayout.LayoutParams ivParams = (FrameLayout.LayoutParams) editStyleImage.getLayoutParams();
            ivParams.width = styleSearch.getImgOriginWidth();
            ivParams.height = styleSearch.getImgOriginHeight();

            editStyleImage.setLayoutParams(ivParams);

            // download image
            final ImageLoadTag imgTag = new ImageLoadTag(this.getClass(), "StyleSearchImage");
            // imageLoadListener runs once Fresco sets the final image and continues the crop
            // setup.
            FrescoImageLoader.loadImage(imgTag, 0, editStyleImage, styleSearch.getImgUrl(), null, imageLoadListener);


            AppLogger.debug(TAG, "imgEditStyle   w: " + ivParams.width + " ,h: " + ivParams.height);
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored without a parent or while the parent disallows clicks.
        if (parentFragment == null || parentFragment.getClickEnable() == false) {
            return;
        }

        int id = v.getId();
        final long currentTime = System.currentTimeMillis();

        if (id == ViewIds2.btnClose) {
            String logMsg = "이미지검색결과";
            ReactingLogSender.send("", getDisplayMall().getSiteNo(), logMsg + "|이미지_조정|닫기");
            goBack();

        } else if (id == ViewIds2.btnCamera) {
            String logMsg = "이미지검색결과|이미지_조정|촬영";
            ReactingLogSender.send("", getDisplayMall().getSiteNo(), logMsg);

            // Keys are blocked 500 ms while the parent switches to its style fragment 0.
            parentFragment.setKeyBlockTime(500);
            parentFragment.setStyleFragment(0, false);



        } else if (id == ViewIds2.btnOk) {
            String logMsg = "이미지검색결과|이미지_조정|확인";
            ReactingLogSender.send("", getDisplayMall().getSiteNo(), logMsg);

            // Disabled against double submission; only the too-small check below and the
            // empty-result dialog enable it again.
            okButton.setEnabled(false);

            if (cropImageView == null) {
                return;
            }

            // Set by refreshInitRect; null means the edit image has not finished its setup.
            if (initEditSelRect == null) {
                ToastManager.getInstance().showToast(SsgApplication.sActivityContext, "image init Fail!", 3000);
                return;
            }

            // 이미지 원본 축소 비율 정보를 가져온다.
            int viewWidth = editRectLayout.getWidth();
            int viewHeight = editRectLayout.getHeight();
            int imgOriginWidth = styleSearch.getImgOriginWidth();
            int imgOriginHeight = styleSearch.getImgOriginHeight();

            // getScaledImgInfo fills in the scale and offsets relating original image pixels to
            // editRectLayout pixels, read below.
            StyleScaleInfo scaleInfo = new StyleScaleInfo(imgOriginWidth, imgOriginHeight, viewWidth, viewHeight);
            StyleSearchHelper.getScaledImgInfo(scaleInfo);

            RectF selRect = cropImageView.getCropWindowRect();

            if (selRect == null) {
                ToastManager.getInstance().showToast(SsgApplication.sActivityContext, "selection Rect Error!", 3000);
                return;
            }

            AppLogger.debug(TAG, "Edit : selRect: " + selRect.toString());

            // down scaling
            float viewOverScale = 1.0f / scaleInfo.getScale();
            // Maps view coordinates back to original pixels: with scale 0.5 and offsetX 40, a crop
            // left of 140 becomes (140 - 40) * 2 = 200.
            int left = (int) ((selRect.left - scaleInfo.getOffsetX()) * viewOverScale);
            // Left and top are raised to at least 0, right and bottom capped at the original width
            // and height.
            if (left < 0) {
                left = 0;
            }
            int top = (int) ((selRect.top - scaleInfo.getOffsetY()) * viewOverScale);
            if (top < 0) {
                top = 0;
            }
            int right = (int) ((selRect.right - scaleInfo.getOffsetX()) * viewOverScale);
            if (right > imgOriginWidth) {
                right = imgOriginWidth;
            }
            int bottom = (int) ((selRect.bottom - scaleInfo.getOffsetY()) * viewOverScale);
            if (bottom > imgOriginHeight) {
                bottom = imgOriginHeight;
            }

            Rect rect = new Rect(left, top, right, bottom); // 원본 이미지 기준
            AppLogger.debug(TAG, "rect changed, downScaled  w: " + rect.width() + " ,h: " + rect.height());

            // With minRectWidth 32, a 30 x 100 box is rejected: toast, OK re-enabled, no request.
            if (rect.width() < minRectWidth || rect.height() < minRectWidth) {  // | 최소 영역 체크
                ToastManager.getInstance().showToast(SsgApplication.sActivityContext, "rect size is too small", 3000);
                okButton.setEnabled(true);
                return;
            }

            // Shows loading, then sends a custom search with this box and the current image's id;
            // nothing is uploaded.
            setLoading(true);

            // custom rect search
            requestStyleSearch(null, styleSearch, rect, true);
        }
    }

    /**
     * Custom mode needs styleSearch and sends the crop box with that image's width, height and id
     * plus the detection type and item id taken from the field styleSearch at its current
     * position; upload mode needs uploadResult and sends its id with a resized size. Missing input
     * for the chosen mode logs and returns before processState changes.
     */
    public void requestStyleSearch(StyleImgUploadResult uploadResult, StyleSearch styleSearch, Rect customRect, boolean isCustom) {
        if ((isCustom && styleSearch == null) || (isCustom == false && uploadResult == null)) {
            AppLogger.error(TAG, "reqStyleSearch() return for " + (isCustom ? "styleSearch: NULL" : "uploadResult: NULL"));
            return;
        }

        processState = STATE_SEARCHING;

        int w, h;
        String imgId;

        // Target for the longer side in upload mode, taken from the style image view width.
        final int maxW = StyleSearchHelper.getStyleImgViewWidth(SsgApplication.sActivityContext);
        if (isCustom) {
            w = styleSearch.getImgWidth();
            h = styleSearch.getImgHeight();
            imgId = styleSearch.getImgId();

        } else {
            boolean isError = false;
            w = 0;
            h = 0;

            try {
                w = Integer.parseInt(uploadResult.getWidth());
                h = Integer.parseInt(uploadResult.getHeight());
            } catch (NumberFormatException nfe) {
                isError = true;
            }

            // Scales so the longer side equals maxW and the aspect ratio is kept: with maxW 1000,
            // a 600 x 900 upload becomes 666 x 1000. Unparsable, non-positive or square sizes fall
            // back to maxW x maxW.
            if (isError == false && w > 0 && h > 0 && w != h) {
                if (h > w) {
                    w = (int) (w * ((float) maxW / h));
                    h = maxW;

                } else {
                    h = (int) (h * ((float) maxW / w));
                    w = maxW;
                }

                uploadResult.setResize_w(w);
                uploadResult.setResize_h(h);

            } else {
                uploadResult.setResize_w(maxW);
                uploadResult.setResize_h(maxW);
            }

            w = uploadResult.getResize_w();
            h = uploadResult.getResize_h();
            imgId = uploadResult.getImgr_id();
        }


        if (isCustom) {
            int curPosition = this.styleSearch.getCurPosition();
            String imgrTypCd = this.styleSearch.getImgDetectList().get(curPosition).getImgrTypeCd();
            String displayTypeCd = this.styleSearch.getItemId();
            // All numbers are sent as decimal strings; the first argument is 1 in both modes.
            presenter.searchCustomRect(1, imgId, displayTypeCd, imgrTypCd, w + "", h + "", customRect.left + "", customRect.top + "", customRect.right + "", customRect.bottom + "");

        } else {
            presenter.searchWithUploadedResult(1, imgId, w + "", h + "");
        }
    }

    /**
     * Closes through the parent with no follow-up listener, and only while the activity's fragment
     * manager is live.
     */
    @Override
    public void goBack() {
        if (FragmentManagerUtils.isLive(getActivity().getSupportFragmentManager())) {
            parentFragment.onClose(null);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        getTrackingParam().setUsingLifeCycle(true);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        // STATE_NEED_EXIT is set by steps that found the fragment manager not live; closing here
        // finishes that deferred exit.
        if (processState == STATE_NEED_EXIT) {
            AppLogger.debug(TAG, "onResume()  STATE_NEED_EXIT");
            goBack();
            setLoading(false);
        }

        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Recycles both bitmaps and clears isActive so delayed runnables and upload callbacks that
        // check it do nothing; any exception is printed so super.onDestroy still runs.
        try {
            AppLogger.error(TAG, "onDestroy()");
            if (croppedBitmap != null && !croppedBitmap.isRecycled()) {
                croppedBitmap.recycle();
                croppedBitmap = null;
            }

            if (rotatedBitmap != null && !rotatedBitmap.isRecycled()) {
                rotatedBitmap.recycle();
                rotatedBitmap = null;
            }

            isActive = false;

        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();
    }

    /**
     * Copies the picture into the cache, decodes it downsampled by a power of two, rotates it by
     * its EXIF orientation, shows it and starts saving it for upload; returns quietly on a null
     * uri, failed copy or failed decode.
     */
    public final void loadImageFromUri(int viewWidth, int viewHeight, Uri uri) {
        AppLogger.debug(TAG, "setImage() viewWidth: " + viewWidth + " ,viewHeight: " + viewHeight);

        if (uri == null) {
            return;
        }

        AppLogger.debug(TAG, "uri: " + uri.toString());

        // decodeFile and the EXIF reader both take a file path, hence the cache copy.
        final File file = FilePathResolver.copyFileToCacheFolder(SsgApplication.getContext(), uri);
        if (file == null) {
            return;
        }

        final String filePath = file.getPath();
        AppLogger.debug(TAG, " filePath: " + filePath);

        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decode fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);

        AppLogger.debug(TAG, "File  imgW : " + options.outWidth + " ,imgH: " + options.outHeight);

        int exifOrientation = MimeTypes.getExifOrientation(file.getPath());

        // Example: view 1080 x 1920 and image 4000 x 3000 give WHscale 1920 / 4000 = 0.48;
        // log(0.48) / log(0.5) is about 1.06, rounding to 1, so inSampleSize is 2 and a 2000 x
        // 1500 bitmap is decoded.
        if ((options.outHeight * options.outWidth) > (viewWidth * viewHeight)) {    // view 보다 이미지가 크다면 다운샘플링이 필요하다.
            int orgImgWidth = options.outWidth;
            int orgImgHeight = options.outHeight;

            double viewDiagonalDis = (viewWidth > viewHeight) ? viewWidth : viewHeight;
            double imageDiagonalDis = Math.max(orgImgHeight, orgImgWidth);
            double WHscale = viewDiagonalDis / imageDiagonalDis;

            options.inSampleSize = (int) Math.pow(2d, (int) Math.round(Math.log(WHscale) / Math.log(0.5)));    // power of 2
        }

        options.inJustDecodeBounds = false;
        options.inPurgeable = true;
        options.inDither = true;

        // With inSampleSize set, outWidth and outHeight now hold the decoded size, before
        // rotation.
        Bitmap originalBitmap = BitmapFactory.decodeFile(file.getPath(), options);
        if (originalBitmap == null) {
            return;
        }
        Bitmap bitmap = MimeTypes.getRotatedBitmap(originalBitmap, exifOrientation);
        int newViewWidth = viewWidth;
        int newViewHeight = viewHeight;

        float imgOrigWidth = options.outWidth;
        float imgOrigHeight = options.outHeight;
        float ratio = imgOrigHeight / imgOrigWidth;

        // 이미지 View 처리
        int bW = bitmap.getWidth();
        int bH = bitmap.getHeight();

        // For a 1080 x 1920 view and a 2000 x 1500 image, 1920 / 1080 is at least 0.75, so the
        // height branch runs and newViewHeight is (1920 / 1500) * 1500, about 1920.
        if (((float) newViewHeight / (float) newViewWidth) >= ratio) {
            float origToScreenRatio = (float) newViewHeight / (float) bH;
            newViewHeight = (int) (origToScreenRatio * bH);

        } else {
            float origToScreenRatio = (float) newViewWidth / (float) bW;
            newViewWidth = (int) (origToScreenRatio * bW);
        }

        final FrameLayout.LayoutParams ivLayoutParams = (FrameLayout.LayoutParams) imagePreview.getLayoutParams();
        ivLayoutParams.width = newViewWidth;
        ivLayoutParams.height = newViewHeight;
        imagePreview.setLayoutParams(ivLayoutParams);
        imagePreview.setImageBitmap(bitmap);

        // Kept so onDestroy can recycle it; saveImage2 then starts the save and upload.
        rotatedBitmap = bitmap;
        saveImage2(rotatedBitmap);
    }

    /**
     * When Fresco sets the edit image, waits 400 ms, copies editStyleImage's drawing cache into
     * cropImageView, then after another 400 ms calls refreshInitRect; a null imageInfo stops the
     * chain.
     */
    public ControllerListener imageLoadListener = new BaseControllerListener<ImageInfo>() {
        @Override
        public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable anim) {
            if (imageInfo == null) {
                return;
            }

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (editStyleImage == null || getActivity() == null || isRemoving() || !isAdded()) {
                        return;
                    }

                    // The drawing cache is enabled only around the copy, and the bitmap is taken
                    // from it before it is disabled again.
                    editStyleImage.setDrawingCacheEnabled(true);
                    Bitmap cacheBitmap = editStyleImage.getDrawingCache();

                    Bitmap bitmap = null;
                    if (cacheBitmap != null) {
                        bitmap = Bitmap.createBitmap(cacheBitmap);

                        if (bitmap != null) {
                            AppLogger.debug(TAG, " Bitmap Width:" + bitmap.getWidth() + " , Height:" + bitmap.getHeight());
                        }

                    } else {
                        AppLogger.error(TAG, "cacheBitmap null");
                    }

                    editStyleImage.setDrawingCacheEnabled(false);

                    if (bitmap == null) {
                        // Without a bitmap cropImageView stays empty and refreshInitRect never
                        // runs, so initEditSelRect stays null.
                        ToastManager.getInstance().showToast(SsgApplication.sActivityContext, "### Bitmap is null ###", 3000);

                    } else {
                        croppedBitmap = bitmap;
                        cropImageView.setImageBitmap(croppedBitmap);

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (isActive && getActivity() != null && !isRemoving() && isAdded()) {
                                    refreshInitRect();
                                }
                            }
                        }, 400);
                    }
                }
            }, 400);
        }
    };

    /**
     * Inner AsyncTask that scales the bitmap, encodes it as JPEG with a quality chosen from remote
     * rules and writes it off the main thread; onPostExecute then uploads or reports failure.
     */
    public class SaveBitmapTask extends AsyncTask<Void, Void, String> {
        public Bitmap bitmap;
        /**
         * Set on success, left null on any exception; onPostExecute branches on it.
         */
        public File savedFile;

        public SaveBitmapTask(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public String doInBackground(Void... params) {
            AppLogger.debug(TAG, "saveTask doInBackground()");

            Bitmap bm = bitmap;

            try {
                int w = bitmap.getWidth();
                int h = bitmap.getHeight();
                AppLogger.debug(TAG, "Bitmap 1th,  w: " + w + " ,h: " + h);

                // Example with uploadMaxWidth 800: a 1000 x 3000 bitmap takes the h > w branch,
                // scale 800 / 3000 = 0.267, giving 266 x 800.
                if (w > uploadMaxWidth || h > uploadMaxWidth) {
                    if (h == w) {
                        h = uploadMaxWidth;
                        w = uploadMaxWidth;

                    } else if (h > w) {
                        float scale = (float) uploadMaxWidth / h;
                        h = uploadMaxWidth;
                        w = (int) (w * scale);

                    } else {    // h < w
                        float scale = (float) uploadMaxWidth / w;
                        w = uploadMaxWidth;
                        h = (int) (h * scale);
                    }

                    // Scaled without filtering; this copy is recycled in finally.
                    bm = Bitmap.createScaledBitmap(bitmap, w, h, false);
                    AppLogger.debug(TAG, "Bitmap 2nd,   w2: " + w + " ,h2: " + h);
                }

                // JPEG 변환
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                int quality = 100;
                bm.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);    // 100% 품질로 jpeg 변환
                byte[] byteArray = outputStream.toByteArray();
                AppLogger.debug(TAG, "JPEG , quality: " + quality + " ,size: " + byteArray.length);

                // The first rule whose max is at least the size at quality 100 gives the quality,
                // so rule order matters; with no rule or no match quality stays 100. Example: at
                // 450000 bytes, rules (300000, 90) then (600000, 80) pick 80.
                ArrayList<SsgConfig.ImgSizeRule> imgSizeRuleArrayList = SsgAppsRemoteConfig.getResizeRule();
                if (imgSizeRuleArrayList != null) {
                    for (SsgConfig.ImgSizeRule imgSizeRule : imgSizeRuleArrayList) {
                        AppLogger.debug(TAG, "JPEG , rule max: " + imgSizeRule.getMax() + " , qty: " + imgSizeRule.getQty());
                        long maxSize = Long.parseLong(imgSizeRule.getMax());

                        if (byteArray.length <= maxSize) {
                            quality = Integer.parseInt(imgSizeRule.getQty());
                            AppLogger.debug(TAG, "JPEG , quality: " + quality);
                            break;
                        }
                    }
                }

                if (quality < 100) {
                    outputStream = new ByteArrayOutputStream();
                    bm.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
                    byteArray = outputStream.toByteArray();
                    AppLogger.debug(TAG, "JPEG , quality: " + quality + " ,size: " + byteArray.length);
                }

                // Save Bitmap to JPG
                final File fileDirectory = StyleSearchHelper.getFileDirForStyleImg(SsgApplication.sActivityContext);
                fileDirectory.mkdirs();

                AppLogger.debug(TAG, "JPEG save");

                // A fixed file name, so each save replaces the previous upload file.
                File file = new File(fileDirectory, "style.jpg");
                if (file.exists()) file.delete();

                FileOutputStream fileOutputStream = new FileOutputStream(file);
                fileOutputStream.write(byteArray);
                fileOutputStream.flush();
                fileOutputStream.close();

                savedFile = file;

            } catch (Exception e) {
                // Any failure, including a malformed rule value, leaves savedFile null; the
                // returned string carries no meaning either way.
                e.printStackTrace();
                savedFile = null;
                return "";

            } finally {
                // Recycles only the scaled copy, never the caller's bitmap, which onDestroy
                // recycles as rotatedBitmap.
                if (bitmap != bm && bm != null && !bm.isRecycled()) {
                    bm.recycle();
                }
            }

            return "";
        }

        @Override
        public void onPostExecute(String uri) {
            // Runs on the main thread; does nothing if the fragment left while saving.
            if (getActivity() == null || isRemoving() || !isAdded()) {
                return;
            }

            // If the fragment manager is not live, the saved file is deleted and exit is deferred
            // to onResume.
            if (!FragmentManagerUtils.isLive(StylePictureUploadFragment.this.getFragmentManager())) {
                processState = STATE_NEED_EXIT;
                StyleSearchHelper.deleteUploadFile(SsgApplication.sActivityContext);
                return;
            }

            if (savedFile != null) {
                uploadStyleImage(savedFile);

            } else {
                processState = STATE_SAVE_FAILED;
                setLoading(false);
                ToastManager.getInstance().showToast(SsgApplication.sActivityContext, "fail to save picture", 3000);
            }
        }
    }

    /**
     * Sends the saved file through the uploader from StyleImageUploader.getInstance. Success
     * deletes the temporary file and runs a non-custom search on the first result entry; error
     * deletes it and opens the retry dialog.
     */
    public final void uploadStyleImage(final File file) {
        processState = STATE_UPLOADING;

        String path = file.getAbsolutePath();
        AppLogger.debug(TAG, "path: " + path);

        StyleImageUploader uploadManager = StyleImageUploader.getInstance(new StyleImageUploader.UploadCallback() {
            @Override
            public void onResultSuccess(GetStyleImgUploadResult uploadResult) {
                if (!isActive || getActivity() == null || isRemoving() || !isAdded() || uploadResult == null) {
                    return;
                }

                AppLogger.debug(TAG, "uploadStyleImg, onResultSuccess(): " + uploadResult.getResult_message());

                StyleSearchHelper.deleteUploadFile(SsgApplication.sActivityContext);

                if (!FragmentManagerUtils.isLive(StylePictureUploadFragment.this.getFragmentManager())) {
                    processState = STATE_NEED_EXIT;
                    return;
                }

                processState = STATE_UPLOAD_DONE;
                if (processState == STATE_UPLOAD_DONE) {
                    requestStyleSearch(uploadResult.getResult_data().get(0), null, null, false);   //image upload
                }
            }

            @Override
            public void onResultError(GetStyleImgUploadResult uploadResult) {
                if (!isActive || getActivity() == null || isRemoving() || !isAdded() || uploadResult == null) {
                    return;
                }

                StyleSearchHelper.deleteUploadFile(SsgApplication.sActivityContext);
                AppLogger.debug(TAG, "testUploadImg, onResultError()");

                processState = STATE_UPLOAD_ERROR;
                showUploadFailDialog();
            }
        });

        uploadManager.start(this.getDisplayMall(), path);
    }

    /**
     * When the fragment manager is not live, marks the exit as deferred and starts nothing;
     * otherwise shows loading and runs the save task.
     */
    public final void saveImage2(Bitmap bitmap) {
        AppLogger.debug(TAG, "saveImage()");

        if (!FragmentManagerUtils.isLive(this.getFragmentManager())) {
            processState = STATE_NEED_EXIT;
            return;
        }

        processState = STATE_SAVING;
        setLoading(true);
        new SaveBitmapTask(bitmap).execute();
    }

    public void setEditData(StyleSearch styleSearch) {
        this.styleSearch = styleSearch;
    }

    /**
     * From Android M the animated view is shown and the parent's key block time is -1 while
     * loading and 10 after; older versions use the base class's setLoadingVisible.
     */
    public final void setLoading(boolean isLoading) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            loadingView.setVisibility(isLoading ? View.VISIBLE : View.INVISIBLE);
            parentFragment.setKeyBlockTime(isLoading ? -1 : 10);

        } else {
            loadingView.setVisibility(View.INVISIBLE);
            setLoadingVisible(isLoading);
        }
    }

    /**
     * Hides loading, deletes the upload file and offers picking an album picture or taking a new
     * one; both return to the parent's style fragment 0, the album choice with goAlbum set.
     */
    public final void showUploadFailDialog() {
        setLoading(false);

        StyleSearchHelper.deleteUploadFile(SsgApplication.sActivityContext);

        new AlertDialogBuilder(SsgApplication.sActivityContext)
                .setMessage(StringResourceIds.style_upload_fail_pop_msg)
                .setPositiveButton(
                        StringResourceIds.style_photo_sel,
                        (dialog, id) -> {
                            onPickFromAlbumClick(dialog, id);
                        })

                .setNegativeButton(
                        StringResourceIds.style_take_pic,
                        (dialog, id) -> {
                            onTakePictureClick(dialog, id);
                        }).show();
    }

    /**
     * A repeat call while processState is STATE_EMPTY_RESULT returns, so only one dialog shows;
     * confirming resets to STATE_IDLE and re-enables OK.
     */
    public final void showEmptyResult() {
        if (!isActive || getActivity() == null || isRemoving() || !isAdded()) {
            return;
        }

        if (processState == STATE_EMPTY_RESULT) {
            return;
        }

        processState = STATE_EMPTY_RESULT;
        setLoading(false);

        new AlertDialogBuilder(SsgApplication.sActivityContext)
                .setMessage(StringResourceIds.style_edit_result_empty)
                .setPositiveButton(
                        StringResourceIds.ok,
                        (dialog, id) -> {
                            onUploadRetryCancel(dialog, id);
                        }).show();
    }

    /**
     * A non-null result counts as found only with an image URL, image id and detection list plus
     * at least one item or text annotation, and then opens the results screen; a not-live fragment
     * manager instead defers the exit. A missing or empty result shows the empty-result dialog in
     * custom mode and the retry dialog in upload mode.
     */
    @Override
    public void updateViewUpload(StyleSearch styleSearch, boolean isCustom) {
        if (!isActive || getActivity() == null || isRemoving() || isAdded() == false) {
            return;
        }

        if (styleSearch != null) {
            styleSearch.setLabelSearch(false);
            int itemCnt = styleSearch.getItemList() == null ? 0 : styleSearch.getItemList().size();
            int annotationCnt = styleSearch.getImgTextAnnotationDataList() == null ? 0 : styleSearch.getImgTextAnnotationDataList().size();

            boolean isError = TextUtils.isEmpty(styleSearch.getImgUrl()) || TextUtils.isEmpty(styleSearch.getImgId()) ||
                    styleSearch.getImgDetectList() == null;

            if (!FragmentManagerUtils.isLive(StylePictureUploadFragment.this.getFragmentManager())) {
                processState = STATE_NEED_EXIT;

            } else if (isError == false && (itemCnt != 0 || annotationCnt != 0)) {
                processState = STATE_SEARCH_RESULT;
                openStyleSearchResult(styleSearch, isCustom);

            } else {
                if (isCustom) {
                    showEmptyResult();

                } else {
                    processState = STATE_UPLOAD_FAIL_PROMPT;
                    showUploadFailDialog();
                }
            }

        } else {
            if (isCustom) {
                showEmptyResult();

            } else {
                processState = STATE_UPLOAD_FAIL_PROMPT;
                showUploadFailDialog();
            }

            AppLogger.error(TAG, "updateViewUpload() , Error");
        }
    }

    private void onUploadRetryCancel(DialogInterface dialog, int which) {
        // Dialog handlers recheck the fragment, which may have gone away while the dialog was
        // open.
        if (parentFragment == null || !isActive || getActivity() == null || isRemoving() || !isAdded()) {
            return;
        }

        okButton.setEnabled(true);
        processState = STATE_IDLE;
    }

    private void onPickFromAlbumClick(DialogInterface dialog, int which) {
        if (parentFragment == null || !isActive || getActivity() == null || isRemoving() || !isAdded()) {
            return;
        }

        parentFragment.setKeyBlockTime(500);
        Bundle style = new Bundle();
        style.putBoolean("goAlbum", true);
        parentFragment.setStyleFragment(0, false, style);
    }

    private void onTakePictureClick(DialogInterface dialog, int which) {
        if (parentFragment == null || !isActive || getActivity() == null || isRemoving() || !isAdded()) {
            return;
        }

        parentFragment.setKeyBlockTime(500);
        parentFragment.setStyleFragment(0, false);
    }

    /**
     * Closes through the parent with a StyleCloseListener, whose onStyleClose later opens the
     * results in mode 2 for a custom search and 1 for an upload; isActive is cleared even if the
     * manager was not live.
     */
    public final void openStyleSearchResult(StyleSearch styleSearch, boolean isCustom) {
        setLoading(false);

        if (FragmentManagerUtils.isLive(getActivity().getSupportFragmentManager())) {
            parentFragment.onClose(new StyleCloseListener(this, isCustom, styleSearch));
        }

        isActive = false;
    }

    /**
     * Maps initRect from original pixels into cropImageView coordinates, using image points 0 and
     * 1 as the left and top offset and 4 and 5 as the right and bottom; the larger offset picks
     * height or width for the ratio.
     */
    public final void refreshInitRect() {
        int viewW = editRectLayout.getWidth();
        int viewH = editRectLayout.getHeight();

        float[] imgPoints = cropImageView.getImagePoints();
        cropImageView.showImagePoints();

        float xOffset = imgPoints[0];
        float yOffset = imgPoints[1];
        float imgRight = imgPoints[4];
        float imgBottom = imgPoints[5];

        AppLogger.debug(TAG, "viewW : " + viewW + " , viewH : " + viewH);

        // Example: a 1080 x 1500 view showing a 1000 x 1000 image fitted by width has xOffset 0
        // and yOffset 210, so ratio is 1080 / 1000 = 1.08 and an initRect.left of 100 lands at
        // 108.
        float ratio = 0;
        if (xOffset == yOffset) {
            ratio = (float) viewH / styleSearch.getImgOriginHeight();
            AppLogger.debug(TAG, "setInitRect() , offset 0");

        } else if (xOffset > yOffset) {
            ratio = (float) viewH / styleSearch.getImgOriginHeight();
            AppLogger.debug(TAG, "setInitRect() , xOffset : " + xOffset);

        } else if (yOffset > xOffset) {
            ratio = (float) viewW / styleSearch.getImgOriginWidth();
            AppLogger.debug(TAG, "setInitRect() , yOffset : " + yOffset);
        }

        // The local minRectWidth shadows the field, which keeps its original-pixel value for the
        // OK check; 32 at ratio 1.08 gives 34 view pixels.
        float tempMinRectWidth = minRectWidth * ratio;
        int minRectWidth = (int) tempMinRectWidth;
        AppLogger.debug(TAG, "setInitRect() , minRectWidth : " + minRectWidth);

        initEditSelRect = new RectF();
        // Each edge is clamped to the image area given by the image points.
        initEditSelRect.left = xOffset + (initRect.left * ratio);
        if (initEditSelRect.left < xOffset) {
            initEditSelRect.left = xOffset;
        }
        initEditSelRect.right = xOffset + (initRect.right * ratio);
        if (initEditSelRect.right > imgRight) {
            initEditSelRect.right = imgRight;
        }
        initEditSelRect.top = yOffset + (initRect.top * ratio);
        if (initEditSelRect.top < yOffset) {
            initEditSelRect.top = yOffset;
        }
        initEditSelRect.bottom = yOffset + (initRect.bottom * ratio);
        if (initEditSelRect.bottom > imgBottom) {
            initEditSelRect.bottom = imgBottom;
        }

        AppLogger.debug(TAG, "setInitRect() ,   mInitEditSelRect: " + initEditSelRect.toString());

        cropImageView.setMinCropWindowSize(minRectWidth, minRectWidth);
        cropImageView.setInitOverlayRect(initEditSelRect);

        // Ends the key block set to -1 in initView.
        parentFragment.setKeyBlockTime(10);
    }
}
