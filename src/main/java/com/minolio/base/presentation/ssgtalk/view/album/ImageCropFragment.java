/*
 * Crops one image with the uCrop view, using either a given input file or a photo the camera
 * writes first, and reports the outcome to a CropListener. onViewCreated reads the argument
 * bundle. With useCamera set it launches the camera and, after a successful result, starts the
 * crop after a short delay; otherwise it crops at once. startCrop applies bundle options to the
 * crop and overlay views and then loads the image. The transform listener unblocks input once the
 * image has loaded. The crop button blocks input again and saves the crop. Success, failures and
 * cancelling reach the listener if one is set, and most of these paths then call closeFragment.
 */
package com.minolio.base.presentation.ssgtalk.view.album;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minolio.base.SsgApplication;
import com.minolio.base.presentation.ssgtalk.view.TalkBaseFragment;
import com.yalantis.ucrop.callback.BitmapCropCallback;
import com.yalantis.ucrop.model.AspectRatio;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.OverlayView;
import com.yalantis.ucrop.view.TransformImageView;
import com.yalantis.ucrop.view.UCropView;

import java.io.File;
import java.util.ArrayList;

import unnamed.ImageUploadUtils;
import unnamed.FileSizeUtils;
import unnamed.LayoutIds;
import unnamed.DisplayUtils;
import unnamed.FragmentManagerUtils;
import unnamed.ViewIds;

public class ImageCropFragment extends TalkBaseFragment {
    public static final Bitmap.CompressFormat DEFAULT_COMPRESS_FORMAT = Bitmap.CompressFormat.JPEG;
    /**
     * JPEG at quality 90 unless applyOptions finds compression settings in the bundle.
     */
    public static final int DEFAULT_COMPRESS_QUALITY = 90;

    /**
     * Codes sent to onCropError; CANCLE_CROP is sent for back or cancel, always with a null
     * Throwable.
     */
    public static int ERROR_CODE_IMAGE_LOAD_FAIL = -100;
    public static int ERROR_CODE_CROP_FAIL = -200;
    public static int CANCLE_CROP = -999;

    public Bitmap.CompressFormat compressFormat = DEFAULT_COMPRESS_FORMAT;
    public int compressQuality = DEFAULT_COMPRESS_QUALITY;
    /**
     * Scale and rotate flags, in that order; replaced only by a two-element array from the bundle.
     */
    public boolean[] allowedGestures = {true, true};
    /**
     * Starts true and turns false only after the image has loaded; cropImage sets it back to true.
     */
    public boolean busy = true;
    public boolean useCamera;

    public UCropView cropView;
    public GestureCropImageView cropImageView;
    public OverlayView overlayView;
    public View blockingView;
    public ImageView backButton;
    public ImageView cropButton;

    public CropListener cropListener;

    public Bundle extras;
    /**
     * Uses the Looper of the thread that creates the fragment; it delays the crop start after a
     * camera result.
     */
    public Handler handler = new Handler();
    public File inputFile;
    public File outputFile;

    public TransformImageView.TransformImageListener transformListener = new TransformImageView.TransformImageListener() {
        @Override
        public void onLoadComplete() {
            // Fades the crop view in over 300 ms and stops the blocking view from taking clicks,
            // so the user can act only once the image is ready.
            cropView.animate().alpha(1).setDuration(300).setInterpolator(new AccelerateInterpolator());
            blockingView.setClickable(false);
            busy = false;
            onImageLoaded();
        }

        @Override
        public void onLoadFailure(@NonNull Exception e) {
            // Any load error reports ERROR_CODE_IMAGE_LOAD_FAIL and closes the fragment.
            notifyLoadFailure(e);
            closeFragment();
        }

        @Override
        public void onRotate(float currentAngle) {

        }

        @Override
        public void onScale(float currentScale) {

        }
    };

    /**
     * Runs from onCreateView, so every view exists before onViewCreated starts the crop or the
     * camera.
     */
    public final void initView(View rootView) {
        UCropView uCropView = rootView.findViewById(ViewIds.ucrop);
        bindCropView(uCropView);

        RelativeLayout rootView1 = rootView.findViewById(ViewIds.root);
        addBlockingView(rootView1);
        cropButton = rootView.findViewById(ViewIds.crop_btn);
        bindCropButton(cropButton);
        backButton = rootView.findViewById(ViewIds.back_btn);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the fragment even when no listener is set.
                if (cropListener != null) {
                    cropListener.onCropError(CANCLE_CROP, null);
                }
                closeFragment();
            }
        });
    }

    public void addBlockingView(RelativeLayout rootView) {
        // One blocking view is reused across calls: it is created once, detached from any earlier
        // parent, and added last so it draws after the root's other children and catches touches
        // while clickable.
        if (blockingView == null) {
            blockingView = new View(getContext());
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            blockingView.setLayoutParams(lp);
            blockingView.setClickable(true);
        }
        if (blockingView.getParent() instanceof ViewGroup) {
            ((ViewGroup) blockingView.getParent()).removeView(blockingView);
        }
        rootView.addView(blockingView);
    }

    public void bindCropButton(View cropButton) {
        cropButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cropImage();
            }
        });
    }

    public void bindCropView(UCropView uCropView) {
        cropView = uCropView;
        cropView.setPadding(0, 0, 0, 0);
        cropImageView = cropView.getCropImageView();
        overlayView = cropView.getOverlayView();
        // Sets a negative side padding of 1 dp on each side; the posted requestLayout measures the
        // overlay again after the current layout pass.
        overlayView.setPadding(-DisplayUtils.dpToPx(getContext(), 1), 0, -DisplayUtils.dpToPx(getContext(), 1), 0);

        overlayView.post(new Runnable() {
            @Override
            public void run() {
                overlayView.requestLayout();
            }
        });

        cropImageView.setTransformImageListener(transformListener);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(LayoutIds.fragment_image_crop, container, false);
        initView(rootView);
        return rootView;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request 101 starts the camera only when at least two results came back and the first two
        // are granted; a partial grant does nothing.
        if (requestCode == 101) {
            //permission allowed
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                FileSizeUtils.startCamera(this, inputFile, 100);
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The argument bundle must be non-null here, or getBoolean throws.
        extras = getArgumentBundle();
        useCamera = extras.getBoolean("useCamera");
        // Camera path: the camera writes to the input file and the crop is saved to the output
        // file; both come from the uCrop URI keys and need a path.
        if (useCamera) {
            Uri outputUri = extras.getParcelable("com.yalantis.ucrop.OutputUri");
            Uri inputUri = extras.getParcelable("com.yalantis.ucrop.InputUri");
            outputFile = new File(outputUri.getPath());
            inputFile = new File(inputUri.getPath());
            FileSizeUtils.startCamera(this, inputFile, 100);
        } else {
            cropFromBundle(extras);
        }
    }

    /**
     * Empty subclass hooks: ready after the image URI is set, loaded after loading completes,
     * before-crop before saving starts, saved after a successful save.
     */
    public void onCropImageReady() {
    }

    public void onImageLoaded() {
    }

    public void onBeforeCrop() {
    }

    public void onCropSaved() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100: {
                    // Waits 300 ms, then crops the captured input file into the output file with
                    // the same bundle options; nothing starts if the result URI is null.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Uri pickedImage = FileSizeUtils.getCameraCaptureImageResultUri(getContext(), data, inputFile.getAbsolutePath());
                            if (pickedImage != null) {
                                startCrop(extras, Uri.fromFile(inputFile), Uri.fromFile(outputFile));
                            }
                        }
                    }, 300);
                    break;
                }
                default:
                    break;
            }
        } else {
            // A cancelled or failed camera request removes this fragment by its tag and makes no
            // listener call.
            switch (requestCode) {
                case 100:
                    FragmentManagerUtils.remove(getActivity(), getTag());
                    break;
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        if (cropListener != null) {
            cropListener.onCropError(CANCLE_CROP, null);
        }
        return super.onBackPressed();
    }

    public void cropImage() {
        // Blocks input and marks busy before the asynchronous save; both outcomes close the
        // fragment, so the flag is not reset.
        blockingView.setClickable(true);
        busy = true;
        onBeforeCrop();
        cropImageView.cropAndSaveImage(compressFormat, compressQuality, new BitmapCropCallback() {
            @Override
            public void onBitmapCropped(@NonNull Uri resultUri, int offsetX, int offsetY) {
                // Reports the saved URI with the two int values the callback supplies, then runs
                // the saved hook, then closes.
                notifyCropResult(resultUri, cropImageView.getTargetAspectRatio(), offsetX, offsetY);
                onCropSaved();
                closeFragment();
            }

            @Override
            public void onCropFailure(@NonNull Throwable t) {
                notifyCropFailure(t);
                closeFragment();
            }
        });
    }

    public void notifyLoadFailure(Throwable t) {
        if (cropListener != null) {
            cropListener.onCropError(ERROR_CODE_IMAGE_LOAD_FAIL, t);
        }
    }

    public void notifyCropFailure(Throwable t) {
        if (cropListener != null) {
            cropListener.onCropError(ERROR_CODE_CROP_FAIL, t);
        }
    }

    public void notifyCropResult(Uri uri, float resultAspectRatio, int imageWidth, int imageHeight) {
        if (cropListener != null) {
            cropListener.onCropResult(uri, imageWidth, imageHeight);
        }
    }

    public final void applyOptions(@NonNull Bundle bundle) {
        String compressFormatName = bundle.getString("com.yalantis.ucrop.CompressionFormatName");
        // An empty or missing name keeps JPEG; valueOf throws IllegalArgumentException for a name
        // that is not a CompressFormat constant.
        Bitmap.CompressFormat format = !TextUtils.isEmpty(compressFormatName) ? Bitmap.CompressFormat.valueOf(compressFormatName) : null;
        compressFormat = (format == null) ? DEFAULT_COMPRESS_FORMAT : format;
        compressQuality = bundle.getInt("com.yalantis.ucrop.CompressionQuality", DEFAULT_COMPRESS_QUALITY);

        boolean[] allowedGestures = bundle.getBooleanArray("com.yalantis.ucrop.AllowedGestures");
        if (allowedGestures != null && allowedGestures.length == 2) {
            this.allowedGestures = allowedGestures;
            setGesturesEnabled(allowedGestures[0], allowedGestures[1]);
        }

        // Each missing key falls back to a default, for example a scale multiplier of 10 and a 500
        // ms wrap animation; both stroke widths are fixed at 1 dp.
        cropImageView.setMaxBitmapSize(bundle.getInt("com.yalantis.ucrop.MaxBitmapSize", 0));
        cropImageView.setMaxScaleMultiplier(bundle.getFloat("com.yalantis.ucrop.MaxScaleMultiplier", 10));
        cropImageView.setImageToWrapCropBoundsAnimDuration(bundle.getInt("com.yalantis.ucrop.ImageToCropBoundsAnimDuration", 500));
        overlayView.setFreestyleCropEnabled(bundle.getBoolean("com.yalantis.ucrop.FreeStyleCrop", false));
        overlayView.setDimmedColor(bundle.getInt("com.yalantis.ucrop.DimmedLayerColor", Color.parseColor("#8c000000")));
        overlayView.setCircleDimmedLayer(bundle.getBoolean("com.yalantis.ucrop.CircleDimmedLayer", false));
        overlayView.setShowCropFrame(bundle.getBoolean("com.yalantis.ucrop.ShowCropFrame", true));
        overlayView.setCropFrameColor(bundle.getInt("com.yalantis.ucrop.CropFrameColor", Color.parseColor("#ffffff")));
        overlayView.setCropFrameStrokeWidth(DisplayUtils.dpToPx(getContext(), 1));
        overlayView.setShowCropGrid(bundle.getBoolean("com.yalantis.ucrop.ShowCropGrid", true));
        overlayView.setCropGridRowCount(bundle.getInt("com.yalantis.ucrop.CropGridRowCount", 2));
        overlayView.setCropGridColumnCount(bundle.getInt("com.yalantis.ucrop.CropGridColumnCount", 2));
        overlayView.setCropGridColor(bundle.getInt("com.yalantis.ucrop.CropGridColor", Color.parseColor("#80ffffff")));
        overlayView.setCropGridStrokeWidth(DisplayUtils.dpToPx(getContext(), 1));

        float aspectRatioX = bundle.getFloat("com.yalantis.ucrop.AspectRatioX", 0);
        float aspectRatioY = bundle.getFloat("com.yalantis.ucrop.AspectRatioY", 0);
        int aspectRationSelectedByDefault = bundle.getInt("com.yalantis.ucrop.AspectRatioSelectedByDefault", 0);
        ArrayList<AspectRatio> aspectRatioList = bundle.getParcelableArrayList("com.yalantis.ucrop.AspectRatioOptions");

        // Explicit X and Y win, so X=4 and Y=3 give 1.333. Otherwise the default-selected list
        // option is used if its index is below the list size; otherwise 0 is set.
        if (aspectRatioX > 0 && aspectRatioY > 0) {
            cropImageView.setTargetAspectRatio(aspectRatioX / aspectRatioY);
        } else if (aspectRatioList != null && aspectRationSelectedByDefault < aspectRatioList.size()) {
            cropImageView.setTargetAspectRatio(aspectRatioList.get(aspectRationSelectedByDefault).getAspectRatioX() / aspectRatioList.get(aspectRationSelectedByDefault).getAspectRatioY());
        } else {
            cropImageView.setTargetAspectRatio(0);
        }

        int maxSizeX = bundle.getInt("com.yalantis.ucrop.MaxSizeX", 0);
        int maxSizeY = bundle.getInt("com.yalantis.ucrop.MaxSizeY", 0);
        // Result size limits apply only when both values are positive.
        if (maxSizeX > 0 && maxSizeY > 0) {
            cropImageView.setMaxResultImageSizeX(maxSizeX);
            cropImageView.setMaxResultImageSizeY(maxSizeY);
        }
    }

    public void cropFromBundle(@NonNull Bundle bundle) {
        Uri inputUri = bundle.getParcelable("com.yalantis.ucrop.InputUri");
        Uri outputUri = bundle.getParcelable("com.yalantis.ucrop.OutputUri");
        startCrop(bundle, inputUri, outputUri);
    }

    public void startCrop(@NonNull Bundle bundle, Uri inputUri, Uri outputUri) {
        applyOptions(bundle);
        // A missing input or output URI reports a load failure carrying a NullPointerException,
        // then closes.
        if (inputUri != null && outputUri != null) {
            try {
                Uri resizedUri = ImageUploadUtils.getResizedImageUri(SsgApplication.sActivityContext, inputUri);
                // A null resized URI returns quietly, with no listener call and no close.
                if (resizedUri == null) return;

                backButton.setVisibility(View.VISIBLE);
                cropButton.setVisibility(View.VISIBLE);

                // Load completion or failure arrives later through transformListener.
                cropImageView.setImageUri(inputUri, outputUri);

                onCropImageReady();
            } catch (Exception e) {
                notifyLoadFailure(e);
                closeFragment();
            }
        } else {
            notifyLoadFailure(new NullPointerException("Both input and output Uri must be specified"));
            closeFragment();
        }
    }

    public final void setGesturesEnabled(boolean scaleEnabled, boolean rotateEnabled) {
        cropImageView.setScaleEnabled(scaleEnabled);
        cropImageView.setRotateEnabled(rotateEnabled);
    }

    public void setOnCropListener(CropListener listener) {
        this.cropListener = listener;
    }

    @Override
    public boolean isSubFragment() {
        return true;
    }

    public interface CropListener {
        void onCropResult(Uri resultUri, int imageWidth, int imageHeight);

        void onCropError(int errorCode, Throwable t);
    }
}
