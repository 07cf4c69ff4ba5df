/*
 * Runs a camera screen that previews through a TextureView with the legacy Camera API, takes a
 * photo or hands off to the system image picker, then shrinks, rotates and JPEG-compresses the
 * shot, uploads it and runs a style search on the upload. An int processState drives the flow:
 * READY allows capture, CAPTURING makes the autofocus callback take the picture, and the picture
 * callback, SaveImageTask, the uploader callback and updateViewUpload move it through saving,
 * uploading and searching. Lifecycle methods open and release the camera, and most async callbacks
 * first check that the fragment is still attached before touching views. Screen switches, key
 * blocking and closing go through parentFragment, and each step checks for a live fragment
 * manager, falling back to STATE_NEED_EXIT, which the next onResume turns into goBack.
 */
package com.minolio.feature.search_old.presentation.style.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.SsgConfig;
import com.minolio.base.data.entity.style.GetStyleImgUploadResult;
import com.minolio.base.data.entity.style.StyleImgUploadResult;
import com.minolio.base.data.entity.style.StyleSearch;
import com.minolio.base.infrastructure.policy.config.SsgAppsRemoteConfig;
import com.minolio.feature.search_old.presentation.style.presenter.ImgUploadPresenter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.DefaultImageLoadCallback;
import unnamed.AppLogger;
import unnamed.ToastManager;
import unnamed.StringResourceIds;
import unnamed.FrescoImageLoader;
import unnamed.ReactingLogSender;
import unnamed.DrawableIds2;
import unnamed.LayoutIds;
import unnamed.StyleCloseCallback;
import unnamed.StyleSearchHelper;
import unnamed.DisplayMallProvider;
import unnamed.AlertDialogBuilder;
import unnamed.IImgUploadPresenter;
import unnamed.IImgUploadView;
import unnamed.DoubleClickGuard;
import unnamed.FragmentManagerUtils;
import unnamed.ViewIds2;
import unnamed.StyleImageUploader;

/**
 * Implements IImgUploadView so the ImgUploadPresenter created in onCreateView can hand search
 * results back through updateViewUpload.
 */
public class StyleCameraFragment extends StyleLenseBaseFragment implements View.OnClickListener, IImgUploadView {
    /**
     * Delay in milliseconds before previewReadyRunnable marks the preview ready and runs the first
     * focus pass.
     */
    public static final long PREVIEW_CALLBACK_INTERVAL = 100;
    /**
     * Argument key; when true, onActivityCreated opens the image picker 200 ms after start.
     */
    public static final String GO_ALBUM = "goAlbum";

    private final String           tag                        = getClass().getSimpleName();
    /**
     * Process states. Only equality is tested, so the numbers just need to be distinct. NONE
     * becomes READY on the first onResume, and NEED_EXIT is set whenever the fragment manager is
     * no longer live, so the next onResume calls goBack.
     */
    private final int              STATE_NONE                 = -1;
    private final int              STATE_READY                = 0;
    private final int              STATE_CAPTURING            = 1;
    private final int              STATE_CAPTURED             = 2;
    private final int              STATE_SAVE_FAILED          = 3;
    private final int              STATE_UPLOADING            = 4;
    private final int              STATE_UPLOAD_DONE          = 5;
    private final int              STATE_UPLOAD_FAILED        = 6;
    private final int              STATE_SEARCHING            = 7;
    private final int              STATE_SEARCH_FAILED        = 8;
    private final int              STATE_SEARCH_DONE          = 9;
    private final int              STATE_ALBUM_PICKED         = 10;
    private final int              STATE_NEED_EXIT            = 20;
    /**
     * Request code matched in onActivityResult for the picker started by openAlbum.
     */
    private final int              REQUEST_PICK_ALBUM         = 100;

    private LinearLayout     cameraContainer;
    private TextureView    textureView;
    private SurfaceTexture surfaceTexture;
    private View           topButtonsLayout;
    private View           albumButton;
    private View           camChangeButton;
    private View           flashButton;
    private View           closeButton;
    private SimpleDraweeView uploadAnimView;
    private View           focusLayout;
    private Handler        closeHandler;

    /**
     * Toggled by the switch button and also given as the index to Camera.open and
     * Camera.getCameraInfo.
     */
    private int       cameraFacing    = Camera.CameraInfo.CAMERA_FACING_BACK;
    /**
     * Longest side in pixels of the uploaded image; SaveImageTask replaces it with a positive
     * width from remote config.
     */
    private int       uploadMaxWidth  = 800;
    /**
     * True from onCreateView until onDestroy or until results are shown; async callbacks return
     * early while it is false.
     */
    private boolean isViewActive    = false;

    private Camera camera          = null;
    private int    processState    = STATE_NONE;
    /**
     * View size from StyleSearchHelper, refreshed each time the back camera opens and passed to
     * the size pickers.
     */
    private int viewWidth;
    private int viewHeight;
    private Handler   cameraHandler;
    /**
     * Guards setPreviewCallback so it is only called on a camera that has not been released.
     */
    private boolean isCameraReleased      = true;
    private boolean hasFlash              = false;
    private boolean hasFrontCamera        = false;
    /**
     * Set from the picker result and forwarded to the next screen when onResume sees
     * STATE_ALBUM_PICKED.
     */
    private Uri    albumImageUri       = null;

    /**
     * Copied from the GO_ALBUM argument in onCreateView and consumed once in onActivityCreated.
     */
    private boolean pendingGoAlbum  = false;
    /**
     * Set by the close button and goBack so a second close request is ignored.
     */
    private boolean         isClosing       = false;

    /**
     * This and the other two handlers are created in onCreateView, so the camera and close paths
     * assume that method has already run.
     */
    private Handler        previewHandler;
    private boolean        isPreviewReady;

    /**
     * Posted by startCameraCallback after PREVIEW_CALLBACK_INTERVAL; runs a focus pass without
     * capture once the preview is up.
     */
    private Runnable previewReadyRunnable = new Runnable() {
        @Override
        public void run() {
            isPreviewReady = true;
            autoFocus(false);
        }
    };
    /**
     * Replaced each time scheduleClose(true) runs; removeCallbacks with the current one cancels a
     * close still queued.
     */
    private Runnable closeRunnable;

    //==============================================================================================
    // Camera
    //==============================================================================================
    //
    private Runnable releaseCameraRunnable = new Runnable() {
        @Override
        public void run() {
            releaseCamera2();
        }
    };

    //==============================================================================================
    // Camera listener members
    //==============================================================================================
    //
    private TextureView.SurfaceTextureListener surfaceListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, final int width, final int height) {
            AppLogger.d(tag, "onSurfaceTextureAvailable()");
            surfaceTexture = surface;
            // Sizes the view to the texture size the system reports.
            textureView.setLayoutParams(new LinearLayout.LayoutParams(width, height));

            // Only a READY screen opens the camera here. When entryScreen is set, the first
            // availability just clears the flag, and onStartAniEnd opens the camera once the entry
            // animation ends and the fragment is resumed.
            if (processState == STATE_READY) {
                if (entryScreen) {
                    entryScreen = false;
                } else {
                    startCamera2(surfaceTexture);
                }
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            AppLogger.d(tag, "onSurfaceTextureDestroyed()");
            // The flash selection resets because the camera is about to be released and a new one
            // starts with flash off.
            flashButton.setSelected(false);

            // Drops any release still queued so at most one is pending.
            if (cameraHandler != null) {
                cameraHandler.removeCallbacks(releaseCameraRunnable);
            }

            if (camera != null) {
                cameraHandler.post(releaseCameraRunnable);
            }
            surfaceTexture = null;
            return false;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        }
    };

    //==============================================================================================
    // Camera
    //==============================================================================================
    //
    private Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {
        // Takes the picture only when focus was requested for a capture; onCameraClick sets
        // STATE_CAPTURING before calling autoFocus(true). The success flag is not checked, so an
        // unfocused frame is still captured.
        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            if (processState == STATE_CAPTURING) {
                // Uses the fragment's camera field through the outer reference, since the callback
                // parameter shadows it.
                StyleCameraFragment.this.camera.takePicture(shutterCallback, emptyPictureCallback, pictureTakenCallback);
            }

        }
    };

    /**
     * Installed by startCameraCallback; the frames it receives are not used.
     */
    private Camera.PreviewCallback previewCallback  = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {

        }
    };

    private Camera.ShutterCallback shutterCallback = new Camera.ShutterCallback() {
        @Override
        public void onShutter() {
        }
    };

    /**
     * Raw picture callback with no body; only the JPEG callback below does work.
     */
    private Camera.PictureCallback emptyPictureCallback = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
        }
    };

    private Camera.PictureCallback pictureTakenCallback = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(final byte[] data, Camera camera) {

            // The picture can arrive after the fragment is detached; then nothing more runs and
            // the state stays CAPTURING.
            if (getActivity() == null || isRemoving() || !isAdded()) {
                return;
            }
            processState = STATE_CAPTURED;

            setUploadAnimVisible(true);
            topButtonsLayout.setVisibility(View.GONE);
            focusLayout.setVisibility(View.GONE);
            // Hides the controls and bottom buttons while the image is processed; the retake path
            // shows them again.
            parentFragment.setBomttomBtnsVisible(false);

            final Activity act = getActivity();
            // With reverse set, the front-camera mirror step is skipped, so this can differ from
            // the preview angle: front sensor 270 at display rotation 0 gives 270 here but 90 for
            // the preview. Computed while the activity is still in hand.
            final int cameraOrientation = computeCameraOrientation(act, cameraFacing, true);
            pauseCameraCallback();

            // The camera is released right after capture; a retake or resume opens a new one.
            releaseCamera2();

            // Saving starts only while the fragment manager is live; otherwise NEED_EXIT makes the
            // next onResume leave the screen.
            if (FragmentManagerUtils.isLive(getFragmentManager())) {
                new SaveImageTask(data, cameraOrientation, cameraFacing).execute();
            } else {
                processState = STATE_NEED_EXIT;
                parentFragment.setKeyBlockTime(0);
                scheduleClose(false);
            }
        }
    };

    private IImgUploadPresenter uploadPresenter;

    //==============================================================================================
    // Dialog listeners
    //==============================================================================================
    //
    private void onPickAlbumClick(DialogInterface dialog, int which) {
        if (parentFragment == null || !isViewActive || getActivity() == null || isRemoving() || !isAdded()) {
            return;
        }
        openAlbum();

        topButtonsLayout.setVisibility(View.VISIBLE);
        focusLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Negative button of the failure dialog: returns to READY, restores the controls and reopens
     * the camera on the current texture.
     */
    private void onRetakeClick(DialogInterface dialog, int which) {
        if (parentFragment == null || !isViewActive || getActivity() == null || isRemoving() || !isAdded()) {
            return;
        }

        parentFragment.setKeyBlockTime(500);

        processState = STATE_READY;

        topButtonsLayout.setVisibility(View.VISIBLE);
        focusLayout.setVisibility(View.VISIBLE);
        parentFragment.setBomttomBtnsVisible(true);

        // releaseCamera2 does nothing when no camera is open, so this is harmless before
        // startCamera2.
        releaseCamera2();

        startCamera2(surfaceTexture);
    }

    /**
     * Installs previewCallback and schedules previewReadyRunnable, which sets isPreviewReady and
     * starts a focus pass 100 ms later. Camera exceptions are logged and swallowed.
     */
    private void startCameraCallback() {
        AppLogger.d(tag, "startCameraCallback");
        try {
            if (camera != null && !isCameraReleased) {
                camera.setPreviewCallback(previewCallback);
            }

            previewHandler.removeMessages(0);
            previewHandler.postDelayed(previewReadyRunnable, PREVIEW_CALLBACK_INTERVAL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the preview callback and clears isPreviewReady; the camera is left untouched when it
     * is already released.
     */
    private void stopCameraCallback() {
        AppLogger.d(tag, "stopCameraCallback");
        try {
            if (camera != null && !isCameraReleased) {
                camera.setPreviewCallback(null);
            }

            isPreviewReady = false;
            previewHandler.removeMessages(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void pauseCameraCallback() {
        stopCameraCallback();
    }

    /**
     * Shared failure path for upload and search errors: hides the animation, deletes the temporary
     * upload file and offers the picker or a retake.
     */
    private void showUploadFailDialog() {
        if (getActivity() == null) {
            return;
        }

        setUploadAnimVisible(false);

        StyleSearchHelper.deleteUploadFile(SsgApplication.sActivityContext);

        new AlertDialogBuilder(SsgApplication.sActivityContext)
            .setMessage(StringResourceIds.style_upload_fail_pop_msg)
            .setPositiveButton(StringResourceIds.style_photo_sel,
                              (dialog, which) -> onPickAlbumClick(dialog, which))
            .setNegativeButton(StringResourceIds.style_take_pic,
                              (dialog, which) -> onRetakeClick(dialog, which))
            .show();
    }

    /**
     * Uploads the saved JPEG through StyleImageUploader and continues in the callback: success
     * deletes the temporary file and passes the first result entry to searchUploadedImage, an
     * error shows the failure dialog.
     */
    private void uploadImage(File imgFile) {
        processState = STATE_UPLOADING;

        String albumFilePath = imgFile.getAbsolutePath();
        AppLogger.d(tag, "path: " + albumFilePath);

        final StyleImageUploader.UploadCallback listener = new StyleImageUploader.UploadCallback() {
            @Override
            public void onResultSuccess(GetStyleImgUploadResult uploadResult) {
                // Results arriving after the screen has closed are dropped.
                if (!isViewActive || getActivity() == null || isRemoving() || !isAdded()) {
                    return;
                }

                if (uploadResult != null) {
                    AppLogger.d(tag, "uploadStyleImg, onResultSuccess(): " + uploadResult.getResult_message());

                    StyleSearchHelper.deleteUploadFile(SsgApplication.sActivityContext);

                    // The state is set and then tested, so a dead fragment manager ends at
                    // NEED_EXIT without a search.
                    if (!FragmentManagerUtils.isLive(getFragmentManager())) {
                        processState = STATE_NEED_EXIT;
                    } else {
                        processState = STATE_UPLOAD_DONE;
                    }

                    if (processState == STATE_UPLOAD_DONE) {
                        // Only the first entry of the result data is searched.
                        searchUploadedImage(uploadResult.getResult_data().get(0));
                    }
                }
            }

            @Override
            public void onResultError(GetStyleImgUploadResult uploadResult) {
                // A null error result is ignored, leaving the state at UPLOADING.
                if (!isViewActive || getActivity() == null || isRemoving() || !isAdded() || uploadResult == null) {
                    return;
                }

                StyleSearchHelper.deleteUploadFile(SsgApplication.sActivityContext);

                AppLogger.d(tag, "testUploadImg, onResultError()");

                processState = STATE_UPLOAD_FAILED;
                showUploadFailDialog();
            }
        };

        // The listener is given to getInstance on this call; the path is the file SaveImageTask
        // wrote.
        StyleImageUploader.getInstance(listener).start(getDisplayMall(), albumFilePath);
    }

    @Override
    public void goBack() {
        if (isClosing) {
            return;
        }

        isClosing = true;
        parentFragment.setKeyBlockTime(0);
        scheduleClose(true);
    }

    /**
     * Scans each camera id and returns true at the first front-facing one; false when the device
     * reports none.
     */
    private boolean hasFrontCamera() {
        boolean result = false;

        final int numberOfCameras = Camera.getNumberOfCameras();

        for (int i = 0; i < numberOfCameras; i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                result = true;
                break;
            }
        }

        return result;
    }

    /**
     * Reopens the camera after a facing change; the flash selection is cleared first so
     * startCamera2 sets FLASH_MODE_OFF.
     */
    private void resetCamera() {
        releaseCamera2();
        flashButton.setSelected(false);
        startCamera2(surfaceTexture);
    }

    /**
     * Binds views and routes button clicks to onClick. The loading animation is only loaded on API
     * 23 and up; below that setUploadAnimVisible keeps it hidden.
     */
    private void initView(View v) {
        cameraContainer = (LinearLayout) v.findViewById(ViewIds2.cameraContainer);
        textureView = (TextureView) v.findViewById(ViewIds2.textureView);
        textureView.setSurfaceTextureListener(surfaceListener);

        topButtonsLayout = v.findViewById(ViewIds2.layoutTopBtns);
        albumButton = v.findViewById(ViewIds2.btnAlbum);
        albumButton.setOnClickListener(this);
        camChangeButton = v.findViewById(ViewIds2.btnCamChange);
        camChangeButton.setOnClickListener(this);
        flashButton = v.findViewById(ViewIds2.btnFlash);
        flashButton.setOnClickListener(this);
        closeButton = v.findViewById(ViewIds2.btnClose);
        closeButton.setOnClickListener(this);

        focusLayout = v.findViewById(ViewIds2.layoutFocus);
        focusLayout.setOnClickListener(this);

        uploadAnimView = (SimpleDraweeView) v.findViewById(ViewIds2.uploadAni);
        uploadAnimView.setVisibility(View.INVISIBLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FrescoImageLoader.loadImageForAnimated(uploadAnimView, DrawableIds2.sc_all_ani_imgloading, new DefaultImageLoadCallback(null, true));
        }
    }

    /**
     * Paired with keepScreenOn: onResume adds the flag and onPause clears it.
     */
    private void clearKeepScreenOn() {
        if (getActivity() == null) {
            return;
        }
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    private void keepScreenOn() {
        if (getActivity() == null) {
            return;
        }
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Always cancels a pending close. With releaseCamera false that is all it does; with true it
     * stops the preview callback, releases the camera and posts a close that runs only if the
     * fragment is still active and the activity's fragment manager is live.
     */
    private void scheduleClose(boolean releaseCamera) {
        closeHandler.removeCallbacks(closeRunnable);

        if (releaseCamera) {
            stopCameraCallback();
            releaseCamera2();

            closeRunnable = new Runnable() {
                @Override
                public void run() {
                    if (!isViewActive || getActivity() == null || isRemoving() || !isAdded()
                        || getActivity().getSupportFragmentManager() == null
                        || !FragmentManagerUtils.isLive(getActivity().getSupportFragmentManager())) {
                        return;
                    }

                    parentFragment.onClose(null);
                }
            };

            closeHandler.post(closeRunnable);
        }
    }

    /**
     * Returns the clockwise angle between sensor and screen. Back camera: (sensor - display + 360)
     * % 360, so sensor 90 gives 90 at rotation 0 and 0 at rotation 90. Front camera: (sensor +
     * display) % 360, then mirrored to (360 - x) % 360 unless reverse is set; sensor 270 at
     * rotation 0 gives 270, mirrored 90. An unmatched rotation counts as 0.
     */
    private int computeCameraOrientation(Activity act, int cameraFacing, boolean reverse) {

        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraFacing, info);
        Display display = act.getWindowManager().getDefaultDisplay();
        int degrees = 0;
        switch (display.getRotation()) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }

        int finalDegrees;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            finalDegrees = (info.orientation + degrees) % 360;
            if (!reverse) {
                finalDegrees = (360 - finalDegrees) % 360;  // compensate the mirror
            }
        } else {  // back-facing
            finalDegrees = (info.orientation - degrees + 360) % 360;
        }

        return finalDegrees;
    }

    /**
     * Starts a focus pass only while the view is active, attached and the camera open. With
     * doTakePic, autoFocusCallback takes the picture; without it the focus runs with no callback.
     * Camera exceptions are logged and swallowed.
     */
    private void autoFocus(boolean doTakePic) {
        if (!isViewActive) {
            return;
        }

        if (getActivity() == null || isRemoving() || !isAdded()) {
            return;
        }

        try {
            if (camera != null && !isCameraReleased) {
                camera.autoFocus(doTakePic ? autoFocusCallback : null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Changes the flash mode only when it differs from the wanted one, then restarts the preview;
     * onClick reaches this only for a back camera on a device with a flash.
     */
    private void setFlash(boolean on) {
        if (camera != null) {
            Camera.Parameters param = camera.getParameters();
            String flashMode = param.getFlashMode();

            if (on && !flashMode.equals(Camera.Parameters.FLASH_MODE_ON)) {
                param.setFlashMode(Camera.Parameters.FLASH_MODE_ON);
                camera.setParameters(param);
                camera.startPreview();
            }
            else if (!on && !flashMode.equals(Camera.Parameters.FLASH_MODE_OFF)) {
                param.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                camera.setParameters(param);
                camera.startPreview();
            }
        }
    }

    /**
     * On API 23 and up shows or hides the animated view and sets the key block to -1 while visible
     * and 10 when hidden; below that the view stays hidden and the base class loading indicator is
     * used.
     */
    private void setUploadAnimVisible(boolean visible) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            uploadAnimView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);

            parentFragment.setKeyBlockTime(visible ? -1 : 10);
        } else {
            uploadAnimView.setVisibility(View.INVISIBLE);

            setLoadingVisible(visible);
        }
    }

    /**
     * Runs off the main thread: decodes the JPEG bytes, downsamples and scales so the longest side
     * is uploadMaxWidth, rotates by the capture orientation, compresses by the remote size rules
     * and writes style.jpg. Returns null on success or an error message, and onPostExecute uploads
     * savedFile only on null.
     */
    private class SaveImageTask extends AsyncTask<Void, Void, String> {
        private byte[] imageBytes;
        private int orientation;
        private int requestedWidth;
        private File savedFile = null;

        SaveImageTask(byte[] data, int orientation, int cameraFacing) {
            this.imageBytes = data;
            this.orientation = orientation;
            this.requestedWidth = cameraFacing;
        }

        @Override
        protected String doInBackground(Void... params) {

            //===============================================================================
            // Log
            //
            AppLogger.d(tag, "saveTask orientation: " + orientation);
            AppLogger.d(tag, "MODEL: " + Build.MODEL);

            // 1. get resize info
            SsgConfig.RectSize resizeInfo = SsgAppsRemoteConfig.getResizeInfo();
            // Only a positive remote width replaces the current maximum.
            if (resizeInfo != null) {
                int w = Integer.parseInt(resizeInfo.getW());
                if (w > 0) {
                   uploadMaxWidth = w;
                    AppLogger.d(tag, "UPLOAD_IMG_MAX_W: " + uploadMaxWidth);
                }
            }

            // Two device models are given no rotation at all.
            if (Build.MODEL.equals("Nexus 5") || Build.MODEL.startsWith("LGM-G600")) {
                orientation = 0;
            }

            //===============================================================================
            // Image Info Query
            //
            byte[] data = this.imageBytes;
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // A bounds-only decode fills outWidth and outHeight without allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            AppLogger.d(tag, "Image sizeInfo query  w: " + options.outWidth + " ,h: " + options.outHeight);

            Bitmap b;
            // Downsampling starts at twice the target. The sample size is 2 raised to the rounded
            // log2 of longest / max: for 4000 px and 800, log(0.2)/log(0.5) is about 2.32,
            // rounding to 2, so inSampleSize 4 decodes 1000 px, which the scaling below brings to
            // 800.
            if (Math.max(options.outHeight, options.outWidth) >= (uploadMaxWidth * 2)) {
                int ratio = (int) Math.round(Math.log(uploadMaxWidth / (double) Math.max(options.outHeight, options.outWidth)) / Math.log(0.5));
                options.inSampleSize = (int) Math.pow(2, ratio);
                options.inJustDecodeBounds = false;
                options.inPurgeable = true;
                options.inDither = true;
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;

                b = BitmapFactory.decodeByteArray(data, 0, data.length, options);
                AppLogger.d(tag, "Resize Bitmap  inSampleSize: " + options.inSampleSize + "  ,w: " + options.outWidth + " ,h: " + options.outHeight);

            } else {
                // Smaller images decode at full size.
                options.inJustDecodeBounds = false;
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;

                b = BitmapFactory.decodeByteArray(data, 0, data.length, options);
            }

            // Undecodable bytes end the task with a message, so onPostExecute reports a save
            // failure.
            if (b == null) {
                AppLogger.e(tag, "Bitmap  is null => return");
                return "bitmap is null";
            }

            int imgWidth = b.getWidth();
            int imgHeight = b.getHeight();
            AppLogger.d(tag, "Bitmap  w: " + imgWidth + " ,h: " + imgHeight);
            int w2, h2;
            // Scales so the longer side equals uploadMaxWidth and keeps the aspect: 1000x750 gives
            // 800x600, 750x1000 gives 600x800, a square gives 800x800. A smaller image is enlarged
            // the same way.
            if (imgHeight == imgWidth) {
                w2 = uploadMaxWidth;
                h2 = uploadMaxWidth;

            } else if (imgHeight > imgWidth) {
                float scaledRatio = (float)uploadMaxWidth / imgHeight;
                w2 = (int)(imgWidth * scaledRatio);
                h2 = uploadMaxWidth;

            } else {
                float scaledRatio = (float)uploadMaxWidth / imgWidth;
                w2 = uploadMaxWidth;
                h2 = (int)(imgHeight * scaledRatio);
            }

            Bitmap scaledBitmap = Bitmap.createScaledBitmap(b, w2, h2, false);
            // createScaledBitmap can return the source itself when the size already matches, so
            // the source is recycled only if a new bitmap was made.
            if (scaledBitmap != b) {
                if (!b.isRecycled()) {
                    b.recycle();
                }
            }
            AppLogger.d(tag, "Bitmap  w2: " + w2 + " ,h2: " + h2);

            Matrix matrix = new Matrix();
            // Rotation by the capture orientation; at 90 or 270 the result has width and height
            // swapped. The logged w3 and h3 are of the bitmap before rotation.
            matrix.postRotate(orientation);
            Bitmap bitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, w2, h2, matrix, true);
            AppLogger.d(tag, "After rotate : Bitmap  w3: " + scaledBitmap.getWidth() + " ,h3: " + scaledBitmap.getHeight());

            if (bitmap != scaledBitmap) {
                if (!scaledBitmap.isRecycled()) {
                    scaledBitmap.recycle();
                }
            }

            //===============================================================================
            // Compress : Default quality = 100
            //
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // This first pass at quality 100 gives the byte size the rules are tested against.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            byte[] saveBytes = baos.toByteArray();
            AppLogger.d(tag, "JPEG , quality: " + 100 + " ,size: " + saveBytes.length);


            // 2. get resize rule: the first rule whose max size fits decides the quality
            ArrayList<SsgConfig.ImgSizeRule> resizeRule = SsgAppsRemoteConfig.getResizeRule();

            long   imgSize;
            int quality = 100;

            // Rules are walked in order and the first whose max is at least the current size sets
            // the quality: for 350000 bytes with rules (300000, 90) then (500000, 80), the second
            // matches and gives 80. No match or no rules keeps 100.
            if (resizeRule != null) {
                AppLogger.d(tag, "JPEG , getResizeRule: " + resizeRule.size());

                for(SsgConfig.ImgSizeRule rule : resizeRule) {
                    AppLogger.d(tag, "JPEG , rule max: " + rule.getMax() + " , qty: " + rule.getQty());

                    imgSize = Long.parseLong(rule.getMax());
                    if (saveBytes.length <= imgSize) {
                        quality = Integer.parseInt(rule.getQty());
                        AppLogger.d(tag, "JPEG , quality: " + quality);
                        break;
                    }
                }
            }

            // Only a lower quality re-encodes; otherwise the quality 100 bytes are written.
            if (quality < 100) {
                ByteArrayOutputStream baos2 = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos2);
                saveBytes = baos2.toByteArray();
                AppLogger.d(tag, "JPEG , quality: " + quality + " ,size: " + saveBytes.length);
            }

            String msg = null;

            //===============================================================================
            //  Save to disk
            //
            FileOutputStream outputStream = null;
            try {
                // Make dir
                File dir = StyleSearchHelper.getFileDirForStyleImg(SsgApplication.sActivityContext);
                dir.mkdirs();
                // Fixed file name, so each capture replaces the previous file.
                File file = new File(dir, "style.jpg");
                // Set before writing, so after a write error it still holds the path;
                // onPostExecute only uploads it when msg is null.
                savedFile = file;
                if (file.exists()) {
                    file.delete();
                }

                // Save to file
                outputStream = new FileOutputStream(file);
                outputStream.write(saveBytes);
                outputStream.flush();
                outputStream.close();

            } catch (FileNotFoundException e) {
                e.printStackTrace();
                msg = e.toString();

            } catch (IOException e) {
                e.printStackTrace();
                msg = e.toString();

            } finally {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                // The final bitmap is recycled whether the write succeeded or failed.
                if (!bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }

            return msg;
        }

        @Override
        protected void onPostExecute(String msg) {

            if (getActivity() == null || isRemoving() || !isAdded()) {
                return;
            }

            if (!FragmentManagerUtils.isLive(getFragmentManager())) {
                processState = STATE_NEED_EXIT;
                StyleSearchHelper.deleteUploadFile(SsgApplication.sActivityContext);

            } else {
                if (msg == null) {
                    uploadImage(savedFile);
                } else {
                    processState = STATE_SAVE_FAILED;
                    ToastManager.getInstance().showToast(SsgApplication.sActivityContext, "fail to save picture", 3000L);
                }
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        getTrackingParam().setUsingLifeCycle(true);
        super.onActivityCreated(savedInstanceState);

        if (getActivity() == null) {
            return;
        }

        // The picker opens after 200 ms and only if the view is still active and attached then.
        if (pendingGoAlbum) {
            pendingGoAlbum = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isViewActive || getActivity() == null || isRemoving() || !isAdded()) {
                        return;
                    }

                    openAlbum();
                }
            }, 200);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        AppLogger.d(tag, "onActivityResult()");
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_PICK_ALBUM:
                    albumImageUri = data.getData();
                    if (albumImageUri != null) {
                        AppLogger.d(tag, "PICK_ALBUM  mAlbumImgUri: "+ albumImageUri);
                    }
                    break;

                default:

                    break;
            }
        }
        else  {
            // album pick cancelled: back to the ready state
            if (requestCode == REQUEST_PICK_ALBUM) {
                processState = STATE_READY;
            }
        }
    }

    @Override
    public void onBarcodeClick() {
        super.onBarcodeClick();

        parentFragment.setKeyBlockTime(500);
        scheduleClose(false);
        releaseCamera2();

        ReactingLogSender.send("", getDisplayMall().getSiteNo(), "SSG렌즈_레이어|퀵메뉴|QR바코드_클릭");

        parentFragment.setStyleFragment(1, false);
    }

    @Override
    public void onCameraClick() {
        super.onCameraClick();

        if (camera != null && processState == STATE_READY) {
            parentFragment.setKeyBlockTime(1000);

            processState = STATE_CAPTURING;
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    autoFocus(true);
                }
            });

            ReactingLogSender.send("", getDisplayMall().getSiteNo(), "SSG렌즈_레이어|퀵메뉴|촬영");
        }
    }

    @Override
    public void onClick(View v) {
        if (parentFragment == null) {
            return;
        }

        if (!parentFragment.getClickEnable()) {
            return;
        }

        final int id = v.getId();

        if (id == ViewIds2.btnClose) {
            if (isClosing) {
                return;
            }

            ReactingLogSender.send("", getDisplayMall().getSiteNo(), "SSG렌즈_레이어|헤더|닫기");
            isClosing = true;
            parentFragment.setKeyBlockTime(0);
            scheduleClose(true);

        } else if (id == ViewIds2.btnAlbum) {
            openAlbum();

        } else if (id == ViewIds2.btnCamChange) {
            // Switching needs a front camera; facing toggles between back and front and
            // resetCamera reopens on the same texture.
            if (!hasFrontCamera) {
                return;
            }

            parentFragment.setKeyBlockTime(1000);

            if (cameraFacing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                cameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;

            } else {
                cameraFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
            }

            resetCamera();

        } else if (id == ViewIds2.btnFlash) {
            // Flash is refused with a toast on the front camera or on devices without a flash.
            if (!hasFlash || (cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT)) {
                parentFragment.setKeyBlockTime(1000);

                ToastManager.getInstance().showToast(SsgApplication.sActivityContext, getString(StringResourceIds.dont_use_flash), 3000L);
                return;
            }

            parentFragment.setKeyBlockTime(500);

            // The button's selected state is the flash flag; startCamera2 reads it again whenever
            // the camera reopens.
            boolean flash = !v.isSelected();
            v.setSelected(flash);
            setFlash(flash);

        } else if (id == ViewIds2.layoutFocus) {
            // Tap-to-focus is throttled to one per 1000 ms and only runs in READY.
            if (DoubleClickGuard.checkDoubleClick(1000)) {
                return;
            }

            if (camera != null && processState == STATE_READY) {
                parentFragment.setKeyBlockTime(1000);
                autoFocus(false);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(LayoutIds.fragment_style_camera, container, false);
        if (getActivity() == null) {
            return v;
        }

        isViewActive = true;

        hasFlash = getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
        hasFrontCamera = hasFrontCamera();

        if (getArguments() != null) {
            pendingGoAlbum = getArguments().getBoolean(GO_ALBUM, false);
        }

        viewWidth = StyleSearchHelper.getViewWidth(getActivity());
        viewHeight = StyleSearchHelper.getViewHeight(getActivity());

        uploadPresenter = new ImgUploadPresenter(this, this);

        closeHandler = new Handler();
        cameraHandler = new Handler();
        previewHandler = new Handler();
        v.requestFocus();
        initView(v);

        parentFragment.setCameraTutorial();

        return v;
    }

    @Override
    public void onDestroy() {
        try {
            isViewActive = false;
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        AppLogger.d(tag, "Camera,  onPause()");
        clearKeepScreenOn();

        pauseCameraCallback();
        stopCameraCallback();

        releaseCamera2();

        super.onPause();
    }

    @Override
    public void onResume() {
        AppLogger.d(tag, "onResume() _camera: " + camera);
        AppLogger.d(tag, "mProcessState: " + processState);
        keepScreenOn();

        if (processState == STATE_NONE && surfaceTexture != null) {
            processState = STATE_READY;
        }

        if (processState == STATE_NONE) {
            processState = STATE_READY;

        } else if (processState == STATE_READY) {
            parentFragment.setBomttomBtnsVisible(true);

            if (surfaceTexture != null && camera == null) {
                startCamera2(surfaceTexture);
            } else {
                startCameraCallback();
            }

        } else if (processState == STATE_ALBUM_PICKED) {
            parentFragment.setKeyBlockTime(500);
            scheduleClose(false);
            releaseCamera2();

            parentFragment.setBomttomBtnsVisible(false);

            Bundle args = new Bundle();
            args.putBoolean("album_img_upload", true);
            args.putParcelable("album_img_uri", albumImageUri);
            parentFragment.setStyleFragment(3, false, args);

        } else if (processState == STATE_NEED_EXIT) {
            AppLogger.e(tag, "onResume()  STATE_NEED_EXIT");

            goBack();
            setUploadAnimVisible(false);
        }

        super.onResume();
    }

    @Override
    public void onStartAniEnd() {
        if (processState == STATE_READY) {
            AppLogger.d(tag, "onStartAniEnd()");

            if (surfaceTexture != null && isResumed()) {
                startCamera2(surfaceTexture);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onVoiceClick() {
        super.onVoiceClick();

        parentFragment.setKeyBlockTime(500);
        scheduleClose(false);
        releaseCamera2();

        ReactingLogSender.send("", getDisplayMall().getSiteNo(), "SSG렌즈_레이어|퀵메뉴|음성검색_클릭");

        parentFragment.setStyleFragment(2, false);
    }

    /**
     * Releases the camera and sets ALBUM_PICKED before launching the picker, so the resume after
     * it returns takes the album branch unless a cancel reset the state to READY. The picker asks
     * for any image type, narrowed by EXTRA_MIME_TYPES to JPEG, PNG and GIF.
     */
    private void openAlbum() {
        parentFragment.setKeyBlockTime(500);
        releaseCamera2();
        processState = STATE_ALBUM_PICKED;

        albumImageUri = null;

        ReactingLogSender.send("", getDisplayMall().getSiteNo(), "SSG렌즈_레이어|헤더|사진첩_클릭");

        String[] mimeTypes = {"image/jpeg", "image/png", "image/gif"};
        Intent albumIntent = new Intent(Intent.ACTION_GET_CONTENT);
        albumIntent.setType("image/*");
        albumIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        startActivityForResult(albumIntent, REQUEST_PICK_ALBUM);
    }

    /**
     * Does nothing without a camera. Stops the preview before release and leaves camera null and
     * isCameraReleased true, which the other camera calls check.
     */
    private void releaseCamera2() {
        AppLogger.d(tag, "releaseCamera()");
        if (camera != null) {
            if (!isCameraReleased) {
                camera.setPreviewCallback(null);
            }

            camera.stopPreview();
            camera.release();
            camera = null;
            isCameraReleased = true;
        }
    }

    /**
     * Opens the camera for cameraFacing on the given texture. Orientation and parameters are set
     * before setPreviewTexture and startPreview, and startCameraCallback then schedules the first
     * focus. Any exception is logged and swallowed, leaving whatever camera was opened in the
     * field.
     */
    private void startCamera2(SurfaceTexture surface) {
        AppLogger.d(tag, "startCamera()");
        this.surfaceTexture = surface;

        try {
            if (getActivity() == null || isRemoving() || !isAdded()) {
                return;
            }

            // An old camera is released here without stopPreview before reopening.
            if (camera != null) {
                camera.release();
                camera = null;
            }

            int cameraCount = Camera.getNumberOfCameras();
            // Without cameras nothing opens and camera stays null, so capture and focus are
            // skipped.
            if (cameraCount == 0) {
                return;
            }

            camera = Camera.open(cameraFacing);
            isCameraReleased = false;

            Activity act = getActivity();
            int degrees = computeCameraOrientation(act, cameraFacing, false);
            AppLogger.d(tag, "degrees : " + degrees);

            camera.setDisplayOrientation(degrees);
            Camera.Parameters params = camera.getParameters();
            // setRotation applies the same angle to pictures taken later.
            params.setRotation(degrees);

            List<Camera.Size> picSizes = params.getSupportedPictureSizes();
            List<Camera.Size> previewSizes = params.getSupportedPreviewSizes();

            AppLogger.d(tag, "Picture, ===  ######### ============");
            Camera.Size pSize = params.getPictureSize();
            Camera.Size sSize = params.getPreviewSize();
            AppLogger.w(tag, "Picture, def PicSize  w: " + pSize.width + " ,h: " + pSize.height);
            AppLogger.w(tag, "Picture, def PrevSize  w: " + sSize.width + " ,h: " + sSize.height);

            int containerW = cameraContainer.getWidth();
            int containerH = cameraContainer.getHeight();

            // The front camera uses its default preview size for both picture and preview, and the
            // view height follows the preview aspect: container width 1080 with preview 1280x720
            // gives 1080 * 1280 / 720 = 1920.
            if (cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                int newH = (int)(containerW * ((float)(sSize.width) / (float)(sSize.height)));
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)textureView.getLayoutParams();
                lp.height = newH;
                textureView.setLayoutParams(lp);

                params.setPictureSize(sSize.width, sSize.height);
                params.setPreviewSize(sSize.width, sSize.height);

            } else {
                // Back camera: helpers pick sizes matched to the view, with height passed before
                // width, and the view fills the container height. A null picture size keeps the
                // default.
                viewWidth = StyleSearchHelper.getViewWidth(getActivity());
                viewHeight = StyleSearchHelper.getViewHeight(getActivity());

                Camera.Size optimalPicSize = StyleSearchHelper.getOptimalPictureSize(picSizes, viewHeight, viewWidth);
                Camera.Size optimalPreSize = StyleSearchHelper.getOptimalPreviewSize(previewSizes, sSize, optimalPicSize, viewHeight, viewWidth);
                StyleSearchHelper.setPreviewSize(optimalPreSize);

                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)textureView.getLayoutParams();
                lp.height = containerH;
                textureView.setLayoutParams(lp);

                if (optimalPicSize != null) {
                    params.setPictureSize(optimalPicSize.width, optimalPicSize.height);
                }
                params.setPreviewSize(optimalPreSize.width, optimalPreSize.height);
            }

            pSize = params.getPictureSize();
            sSize = params.getPreviewSize();
            AppLogger.d(tag, "Picture, after PicSize  w: " + pSize.width + " ,h: " + pSize.height);
            AppLogger.d(tag, "Picture, after PrevSize  w: " + sSize.width + " ,h: " + sSize.height);

            // Auto focus mode is set only when the camera supports it.
            if (params.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                params.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            }

            // Flash follows the button state, so a reopened camera keeps the choice.
            boolean flashOn = flashButton.isSelected();
            String flashMode = params.getFlashMode();
            AppLogger.d(tag, "Picture, flash: " + flashOn + " ,mode: " + flashMode);
            if (flashOn) {
                params.setFlashMode(Camera.Parameters.FLASH_MODE_ON);
            } else {
                params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            }

            camera.setParameters(params);
            camera.setPreviewTexture(surfaceTexture);
            camera.startPreview();

            startCameraCallback();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills in a display size when resize_w is 0, then asks the presenter to search. The longer
     * source side maps to the style view width: view 720 with 1000x1500 gives 480x720, 1500x1000
     * gives 720x480. Parse errors, non-positive or equal sides give a square.
     */
    public void searchUploadedImage(StyleImgUploadResult result) {
        if (result == null || getActivity() == null) {
            return;
        }

        processState = STATE_SEARCHING;

        int newW = StyleSearchHelper.getStyleImgViewWidth(getActivity());
        if (result.getResize_w() == 0) {
            int width = 0, height = 0;
            boolean error = false;
            try {
                width = Integer.parseInt(result.getWidth());
                height = Integer.parseInt(result.getHeight());
            } catch (NumberFormatException e) {
                error = true;
            }

            int newH;
            if (error || (width <= 0) || (height <= 0) || (width == height)) {
                newH = newW;

            } else {
                if (height > width) {
                    float ratio = (float)newW / height;
                    newH = newW;
                    newW = (int)(width * ratio);

                } else {
                    float ratio = (float)newW / width;
                    newH = (int)(height * ratio);
                }
            }
            result.setResize_w(newW);
            result.setResize_h(newH);
        }
        // The answer arrives later in updateViewUpload.
        uploadPresenter.searchWithUploadedResult(1,
                                                    result.getImgr_id(),
                                                    "" + result.getResize_w(),
                                                    "" + result.getResize_h());
    }

    //----------------------------------------------------------------------------------------------
    // implements IImgUploadView :
    //----------------------------------------------------------------------------------------------
    //
    @Override
    public void updateViewUpload(StyleSearch styleSearch, boolean isSearch) {
        if (!isViewActive || getActivity() == null || isRemoving() || !isAdded()) {
            return;
        }

        if (styleSearch == null) {
            processState = STATE_SEARCH_FAILED;
            showUploadFailDialog();

            AppLogger.d(tag, "reqStyleSearch OnResultError()");
            return;
        }

        // Clears the label search flag before the result is passed on.
        styleSearch.setLabelSearch(false);

        int itemSize = styleSearch.getItemList() == null ? 0 : styleSearch.getItemList().size();
        int annotationSize = styleSearch.getImgTextAnnotationDataList() == null ? 0 : styleSearch.getImgTextAnnotationDataList().size();

        boolean listNull = (TextUtils.isEmpty(styleSearch.getImgUrl())
                            || TextUtils.isEmpty(styleSearch.getImgId())
                            || (styleSearch.getImgDetectList() == null));

        if (!FragmentManagerUtils.isLive(getFragmentManager())) {
            processState = STATE_NEED_EXIT;

        } else if (listNull || ((itemSize == 0) && (annotationSize == 0))) {
            processState = STATE_SEARCH_FAILED;
            showUploadFailDialog();

        } else {
            processState = STATE_SEARCH_DONE;
            showStyleSearch(styleSearch);
        }
    }

    /**
     * Closes this layer through the parent and, in its close callback, adds StyleSearchFragment
     * with the result 100 ms later. The view is marked inactive even when no close runs, so later
     * async callbacks return early.
     */
    private void showStyleSearch(final StyleSearch result) {
        if (getActivity() == null || isRemoving() || !isAdded()) {
            return;
        }

        setUploadAnimVisible(false);

        if (FragmentManagerUtils.isLive(getActivity().getSupportFragmentManager())) {
            parentFragment.onClose(new StyleCloseCallback() {
                @Override
                public void onStyleClose() {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            FragmentManagerUtils.addLayerScreen(SsgApplication.sActivityContext, StyleSearchFragment.newInstance(DisplayMallProvider.getTopDisplayMall(), 1, result));
                        }
                    }, 100);
                }
            });
        }

        isViewActive = false;
    }
}
