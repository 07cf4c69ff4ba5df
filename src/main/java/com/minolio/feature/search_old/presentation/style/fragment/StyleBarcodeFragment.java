/*
 * Runs a camera barcode and QR scanner inside a parent style-search fragment, with a keyboard
 * panel for typing a code by hand. setupCamera connects a Mobile Vision BarcodeDetector to a
 * CameraSource that draws into a SurfaceView. Each detection goes through processDetectedBarcode
 * to one of three paths: opening a URL, a direct product search, or a server barcode lookup. The
 * flags scanBusy, failDialogShown, keyboardShowing and finishing decide whether a frame is handled
 * at all, and detectStartTime drives a timeout when no barcode is seen. Every exit goes through
 * closeScanner, which posts whatever pendingRunnable the caller stored just before calling it.
 */
package com.minolio.feature.search_old.presentation.style.fragment;

import android.Manifest;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.minolio.base.SsgApplication;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.datastore.ReqNativeLanding;
import com.minolio.base.data.entity.ItemUnit;
import com.minolio.base.data.entity.style.barcode.SearchBarcodeData2;
import com.minolio.feature.search.home.SearchHomeFragment;
import com.minolio.feature.search_old.presentation.style.layout.FocusTransparentRectView;

import java.io.IOException;
import java.lang.reflect.Field;

import unnamed.AlertDialogBuilder;
import unnamed.AppLogger;
import unnamed.BarcodeSearcher;
import unnamed.DisplayUtils;
import unnamed.KeyboardUtils;
import unnamed.LayoutIds;
import unnamed.ReactingLogSender;
import unnamed.RequestParams;
import unnamed.FragmentManagerUtils;
import unnamed.SearchNavigator;
import unnamed.StringResourceIds;
import unnamed.StyleCloseCallback;
import unnamed.StyleSearchHelper;
import unnamed.ToastManager;
import unnamed.ViewIds2;
import unnamed.WebLauncher;

/**
 * Scanner screen hosted by parentFragment. The fields parentFragment and entryScreen and the
 * method getDisplayMall come from StyleLenseBaseFragment, and the parent is told to close or to
 * switch screens through them.
 */
public class StyleBarcodeFragment extends StyleLenseBaseFragment implements View.OnClickListener {

    /**
     * Upper limit for a barcode value. submitInput counts characters against it, while
     * requestBarcodeSearch2 counts bytes.
     */
    public static final int BARCODE_MAX_LENGTH = 250;
    /**
     * Milliseconds of frames without any barcode before the not-found dialog appears. Counting
     * starts at the first empty frame recorded in detectStartTime.
     */
    public static final int MAX_SCAN_TIME_OUT = 12000;
    /**
     * Tag passed to showNetError, which only reacts when it receives this exact value.
     */
    public static final String NET_TAG_BARCODE = "barcode";
    public static final int SUPERSHOP_PROD_BARCODE_LEN = 18;                                       //슈퍼샵 바코드 길이 (18자리)
    private final String logTag = getClass().getSimpleName();
    private final String qrTag = "SearchQR";
    /**
     * Label next to the keyboard button; it switches between the entering and idle texts as the
     * input panel shows and hides.
     */
    protected TextView keyboardText;
    // Handler
    private final Handler handler = new Handler();
    // State - 키보드가 애니메이션이 진행중인가
    private boolean keyboardAnimating = false;
    // Camera
    private SurfaceView surfaceView;
    private BarcodeDetector barcodeDetector;
    private CameraSource cameraSource;
    // Flag
    // - 동일 바코드가 연속적으로 스캔되는것을 막기위한 flag
    // - 바코드 스캔이 실행되었을때, 해당 알랏 팝업이 보여지고 있을때에는 새로운 스캔을 하지 않기위한 flag
    private boolean scanBusy = false;
    /**
     * True while the manual input panel is open, so camera detections are ignored during typing.
     */
    private boolean keyboardShowing = false;
    /**
     * True while a scan-failure or not-found dialog is up. It blocks new detections and stops
     * showFailScanDialog from stacking a second dialog.
     */
    private boolean failDialogShown = false;
    // - 카메라 플래쉬 사용가능 여부 flag
    private boolean flashAvailable = false;
    /**
     * Set once closeScanner runs and never cleared here. After that, detections, the close button,
     * goBack and network error toasts are all ignored.
     */
    private boolean finishing = false;
    /**
     * Time in milliseconds of the first empty frame in the current attempt, or 0 when no attempt
     * is being timed. Anything that restarts scanning resets it so the 12-second window starts
     * fresh.
     */
    private long detectStartTime = 0;
    /**
     * Work that closeScanner posts to the handler after the scanner shuts down. Navigation helpers
     * assign it before calling closeScanner(false), and setting it to null makes closeScanner post
     * nothing.
     */
    private Runnable pendingRunnable;
    private View flashButton;
    private View keyboardButton;
    private LinearLayout cameraContainer;
    private LinearLayout barcodeLayout;
    private EditText barcodeEdit;

    /**
     * Empty constructor kept for fragment recreation, which needs a public no-argument
     * constructor.
     */
    public StyleBarcodeFragment() {
    }

    /**
     * Lets the screen sleep again while the scanner is not in the foreground.
     */
    @Override
    public void onPause() {
        clearKeepScreenOn();
        super.onPause();
    }

    /**
     * Resets the timeout clock so time spent paused does not count toward the 12-second limit, and
     * keeps the screen awake while scanning.
     */
    @Override
    public void onResume() {
        detectStartTime = 0;
        keepScreenOn();
        super.onResume();
    }

    /**
     * Inflates the layout, reads whether the device has a flash, and builds the focus overlay. The
     * camera is not created here; that happens in onActivityCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.fragment_style_barcode, container, false);
        // Without an activity the window settings below cannot be applied, so the bare view is
        // returned without listeners wired.
        if (getActivity() == null) return view;
        // Resize mode makes the window shrink when the soft keyboard opens for manual barcode
        // entry, so the input panel stays visible.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        flashAvailable = SsgApplication.getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
        view.requestFocus();
        initView(view);
        return view;
    }

    /**
     * Builds the camera objects only after the activity exists and the fragment is still attached.
     * setupCamera needs the activity to size the preview.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        getTrackingParam().setUsingLifeCycle(true);

        super.onActivityCreated(savedInstanceState);
        if (getActivity() == null || isRemoving() || !isAdded()) return;
        setupCamera();
    }

    /**
     * Called when the entry animation finishes. It starts the camera here because surfaceCreated
     * skips starting it on the first entry while entryScreen is true.
     */
    @Override
    public void onStartAniEnd() {
        AppLogger.debug(logTag, "onStartAniEnd()");
        startCamera();
    }

    private void keepScreenOn() {
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    private void clearKeepScreenOn() {
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Back handling has two levels. If the input panel is fully shown and not animating, back only
     * hides it, passing false, which leaves scanBusy set. Otherwise the whole scanner closes with
     * a null close callback, unless it is already closing.
     */
    @Override
    public void goBack() {
        if (!keyboardAnimating && barcodeLayout.getVisibility() == View.VISIBLE) {
            hideBarcodeInput(false);
        } else {
            if (finishing) return;
            parentFragment.setKeyBlockTime(0);
            closeScanner(true);
        }

        super.goBack();
    }

    /**
     * Releases the camera and then the detector, and nulls them so later surface or flash calls
     * find null and return early. Any exception during release is printed, and super.onDestroy
     * still runs.
     */
    @Override
    public void onDestroy() {
        try {
            AppLogger.debug(logTag, "onDestroy()");
            if (cameraSource != null) {
                cameraSource.release();
                cameraSource = null;
            }
            if (barcodeDetector != null) {
                barcodeDetector.release();
                barcodeDetector = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Ignores every tap while the parent reports clicks disabled. Each branch sets the parent's
     * key-block time first: 0 for close and 300 for the rest.
     */
    @Override
    public void onClick(View view) {
        if (parentFragment == null) return;
        if (!parentFragment.getClickEnable()) return;

        int id = view.getId();
        // 바코드 스캔 닫기 버튼
        if (id == ViewIds2.btnClose) {
            // NOTE: 스캐너를 닫는중일때는 조작 방지
            if (finishing) return;
            ReactingLogSender.send(
                    "",
                    getDisplayMall().getSiteNo(),
                    "QR바코드_레이어|헤더|닫기"
            );
            parentFragment.setKeyBlockTime(0);
            closeScanner(true);
        } else if (id == ViewIds2.btnKeyboard) {
            parentFragment.setKeyBlockTime(300);
            toggleKeyboardInput();
        } else if (id == ViewIds2.btnFlash) {
            // Devices without the camera-flash feature get a toast, and the button's selected
            // state stays unchanged.
            if (!flashAvailable) {
                ToastManager.getInstance().showToast(SsgApplication.sActivityContext, getString(StringResourceIds.dont_use_flash), 3000L);
                return;
            }
            parentFragment.setKeyBlockTime(300);
            // The button's selected state records whether the torch should be on. startCamera
            // reads it later to turn the torch back on.
            boolean selected = !view.isSelected();
            view.setSelected(selected);
            setFlashMode(selected);
        } else if (id == ViewIds2.btn_barcode_cancel) {
            parentFragment.setKeyBlockTime(300);
            hideBarcodeInput(true);
            startCamera();
        } else if (id == ViewIds2.btn_barcode_ok) {
            parentFragment.setKeyBlockTime(300);
            submitInput();
        }
    }

    @Override
    public void onBarcodeClick() {
        super.onBarcodeClick();
    }

    /**
     * Leaves the scanner for style fragment 0. Clearing pendingRunnable first means
     * closeScanner(false) only stops scanning and hides the input, and posts no close action.
     */
    @Override
    public void onCameraClick() {
        super.onCameraClick();
        parentFragment.setKeyBlockTime(500);
        pendingRunnable = null;
        closeScanner(false);
        ReactingLogSender.send(
                "",
                getDisplayMall().getSiteNo(),
                "QR바코드_레이어|퀵메뉴|SSG렌즈_클릭"
        );
        parentFragment.setStyleFragment(0, false);
    }

    /**
     * Same sequence as onCameraClick, but it switches the parent to style fragment 2.
     */
    @Override
    public void onVoiceClick() {
        super.onVoiceClick();
        parentFragment.setKeyBlockTime(500);
        pendingRunnable = null;
        closeScanner(false);
        ReactingLogSender.send(
                "",
                getDisplayMall().getSiteNo(),
                "QR바코드_레이어|퀵메뉴|음성검색_클릭"
        );
        parentFragment.setStyleFragment(2, false);
    }

    /**
     * Wires click listeners and draws a dimmed overlay with a square transparent window that marks
     * the scan area. For example, a 1080-pixel-wide view at density 3 gives a 540-pixel square
     * from 270 to 810. Its top is 180 dp when the view is taller than 400 dp, and 60 dp otherwise.
     */
    private void initView(View view) {
        cameraContainer = (LinearLayout) view.findViewById(ViewIds2.cameraContainer);
        view.findViewById(ViewIds2.btnClose).setOnClickListener(this);

        FrameLayout layout_dim_focus = (FrameLayout) view.findViewById(ViewIds2.layoutDimFocus);
        FocusTransparentRectView rectView = new FocusTransparentRectView(getContext());

        int width = StyleSearchHelper.getViewWidth(getActivity());
        int height = StyleSearchHelper.getViewHeight(getActivity());
        boolean isLargeScreen = false;
        if (height > DisplayUtils.dpToPx(SsgApplication.getContext(), 400)) {
            isLargeScreen = true;
        }
        int rectSize = DisplayUtils.dpToPx(SsgApplication.getContext(), 180);
        int rectLeft = (width - rectSize) / 2;
        int rectRight = rectLeft + rectSize;
        int rectTop;
        if (!isLargeScreen) {
            rectTop = DisplayUtils.dpToPx(SsgApplication.getContext(), 60);
        } else {
            rectTop = DisplayUtils.dpToPx(SsgApplication.getContext(), 180);
        }
        int rectBottom = rectTop + rectSize;

        // The overlay dims everything except this rectangle. 0x4c000000 is black at about 30%
        // opacity.
        rectView.setTransParentRect(new Rect(rectLeft, rectTop, rectRight, rectBottom));
        rectView.setBgColor(0x4c000000);
        layout_dim_focus.addView(rectView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Lines up the focus frame image with the top of the transparent rectangle so the two
        // match.
        View imgFocus = view.findViewById(ViewIds2.imgFocus);
        RelativeLayout.LayoutParams imgFocusParam = (RelativeLayout.LayoutParams) imgFocus.getLayoutParams();
        imgFocusParam.topMargin = rectTop;
        imgFocus.setLayoutParams(imgFocusParam);

        //flash
        flashButton = view.findViewById(ViewIds2.btnFlash);
        flashButton.setOnClickListener(this);

        //layout_barcode_keyboard_input
        barcodeLayout = (LinearLayout) view.findViewById(ViewIds2.layoutBarcode);
        // NOTE: INVISIBLE 처리를 하기 위함.
        barcodeLayout.setVisibility(View.INVISIBLE);
        //keyboard
        keyboardButton = view.findViewById(ViewIds2.btnKeyboard);
        keyboardButton.setOnClickListener(this);
        keyboardText = (TextView) view.findViewById(ViewIds2.textKeyboard);
        // barcode keyboard
        view.findViewById(ViewIds2.btn_barcode_cancel).setOnClickListener(this);
        view.findViewById(ViewIds2.btn_barcode_ok).setOnClickListener(this);
        // The editor action listener lets the keyboard's action key submit the same way as the OK
        // button.
        barcodeEdit = (EditText) view.findViewById(ViewIds2.edit_barcode);
        barcodeEdit.setOnEditorActionListener(editorActionListener);
    }

    /**
     * Submits on any editor action and returns false, so the default handling of that action still
     * runs.
     */
    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
            submitInput();
            return false;
        }
    };

    /**
     * Common exit path. It marks the fragment as finishing and hides the input panel with scanning
     * blocked. It makes sure the parent's bottom buttons are visible and removes any earlier
     * posted pendingRunnable. Then it posts pendingRunnable. With isSetBarcode true, it first
     * replaces pendingRunnable with a plain close using a null callback. With false, it posts
     * whatever the caller stored, or nothing if that is null.
     */
    private void closeScanner(boolean isSetBarcode) {
        finishing = true;
        hideBarcodeInput(false);
        if (parentFragment != null && !parentFragment.getBottomsBtnsVisible()) {
            parentFragment.setBomttomBtnsVisible(true);
        }
        handler.removeCallbacks(pendingRunnable);
        if (isSetBarcode) {
            pendingRunnable = new Runnable() {
                @Override
                public void run() {
                    // The post runs later, so each check makes sure the fragment and its fragment
                    // manager are still usable before the parent is asked to close.
                    if (getActivity() == null) return;
                    if (isRemoving() || !isAdded()) return;
                    if (getActivity().getSupportFragmentManager() == null) return;
                    if (!FragmentManagerUtils.isLive(getActivity().getSupportFragmentManager())) return;
                    parentFragment.onClose(null);
                }
            };
        }
        if (pendingRunnable != null) {
            handler.post(pendingRunnable);
        }
    }

    /**
     * Hides the input panel. isObservable decides whether scanning resumes: true clears scanBusy,
     * false sets it so detections stay ignored. keyboardShowing and the timeout clock are always
     * reset, even when the panel is already GONE.
     */
    private void hideBarcodeInput(boolean isObservable) {
        scanBusy = !isObservable;
        keyboardShowing = false;
        detectStartTime = 0;
        // Only GONE returns early. The panel starts as INVISIBLE, so the first hide still runs the
        // fade and then reaches GONE at the end.
        if (barcodeLayout.getVisibility() == View.GONE) return;
        // keyboard
        keyboardButton.setSelected(false);
        keyboardText.setText(StringResourceIds.style_keyboard_input);
        // Alpha drops to 0 at once, and the 200 ms animation to 0 mainly keeps keyboardAnimating
        // true for that time. This blocks toggles and goBack's hide branch until the panel is
        // GONE.
        barcodeLayout.setAlpha(0f);

        PropertyValuesHolder alphaAni = PropertyValuesHolder.ofFloat("alpha", 0f);
        ObjectAnimator aniManager = ObjectAnimator.ofPropertyValuesHolder(barcodeLayout, alphaAni);
        aniManager.setInterpolator(new DecelerateInterpolator());
        aniManager.setDuration(200);
        aniManager.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                keyboardAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The panel becomes GONE and the bottom buttons come back only when the fade
                // completes. A cancelled fade only clears the animating flag.
                keyboardAnimating = false;
                barcodeLayout.setVisibility(View.GONE);
                parentFragment.setBomttomBtnsVisible(true);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                keyboardAnimating = false;
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        aniManager.start();
        KeyboardUtils.hide(getActivity());
    }

    /**
     * Creates the preview SurfaceView, the detector and the CameraSource, and connects their
     * callbacks. The preview size is computed once and cached in StyleSearchHelper. To do that,
     * the back camera is opened briefly to read its supported sizes and released before
     * CameraSource opens it again.
     */
    private void setupCamera() {
        if (getActivity() == null || isRemoving() || !isAdded()) return;
        if (StyleSearchHelper.getPreviewSize() == null) {
            // With no camera on the device, no preview size is cached and none of the camera
            // objects are created.
            if (Camera.getNumberOfCameras() == 0) {
                return;
            }
            Camera prevCamera = Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK);
            Camera.Parameters parameters = prevCamera.getParameters();
            if (parameters == null || parameters.getPreviewSize() == null) {
                return;
            }
            int viewWidth = StyleSearchHelper.getViewWidth(getActivity());
            int viewHeight = StyleSearchHelper.getViewHeight(getActivity());
            StyleSearchHelper.setPreviewSize(StyleSearchHelper.getOptimalPreviewSize(parameters.getSupportedPreviewSizes(), parameters.getPreviewSize(), null, viewHeight, viewWidth));
            prevCamera.release();
        }
        Camera.Size previewSize = StyleSearchHelper.getPreviewSize();

        // Setup Preview(Scanner)
        surfaceView = new SurfaceView(getActivity());
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        param.gravity = Gravity.CENTER;
        cameraContainer.addView(surfaceView, param);
        // Setup Barcode Detector
        barcodeDetector = new BarcodeDetector.Builder(getContext())
                .build();
        // Setup Camera
        cameraSource = new CameraSource.Builder(getContext(), barcodeDetector)
                .setFacing(Camera.CameraInfo.CAMERA_FACING_BACK)
                .setRequestedFps(20f)
                .setRequestedPreviewSize(previewSize.width, previewSize.height)
                .setAutoFocusEnabled(true)
                .build();

        // The camera can only start once the surface exists. This callback starts it each time the
        // surface is created, provided camera permission is granted and the fragment is still
        // attached.
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                AppLogger.debug(logTag, "surfaceCreated()");
                int permissionResult = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA);
                if (permissionResult != PackageManager.PERMISSION_GRANTED) return;
                if (getActivity() == null || isRemoving() || !isAdded()) return;
                if (cameraSource == null) return;

                // On the first entry the start is skipped and the flag is cleared, leaving
                // onStartAniEnd to start the camera. Later surface creations, for example after
                // returning from the background, start it directly.
                if (StyleBarcodeFragment.this.entryScreen) {
                    StyleBarcodeFragment.this.entryScreen = false;
                    AppLogger.debug(StyleBarcodeFragment.this.logTag, "skip camera start()");
                } else {
                    startCamera();
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                AppLogger.debug(logTag, "surfaceChanged() w:" + width + " ,h:" + height);
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                AppLogger.debug(logTag, "surfaceDestroyed()");
                cameraSource.stop();
            }
        });

        // Mobile Vision calls this processor off the main thread for every frame, which is why UI
        // work below is posted to the main thread.
        barcodeDetector.setProcessor(new Detector.Processor<Barcode>() {
            @Override
            public void release() {
                AppLogger.debug(logTag, "BarcodeDetector Processor Released");
            }

            @Override
            public void receiveDetections(Detector.Detections<Barcode> detections) {
                if (getActivity() == null) return;
                if (finishing) return;
                // Frames are dropped while a result is being handled, a dialog is up, or the user
                // is typing, so one scan never triggers two searches.
                if (scanBusy || failDialogShown || keyboardShowing) return;
                final SparseArray<Barcode> barcodes = detections.getDetectedItems();

                // NOTE: 감지된 아이템이 있을경우에는 첫번째 아이템을 얻어온다.
                if (barcodes.size() != 0) {
                    String data = barcodes.valueAt(0).displayValue;
                    processDetectedBarcode(data);
                } else { // NOTE: 감지된 아이템이 없을경우에는 MAX_SCAN_TIME_OUT 동안 감지를 시도하다가, 그때까지 감지된 바코드가 없다면 에러 팝업을 보여준다.
                    // Example: the first empty frame at t = 1000 stores 1000. A frame at t = 13001
                    // gives a gap of 12001, which is over 12000, so the dialog is requested.
                    // Repeated requests from later frames are cut off by the failDialogShown check
                    // inside showFailScanDialog.
                    long now = System.currentTimeMillis();
                    if (detectStartTime == 0) { // NOTE: 바코드 인식 시작시간을 저장한다.
                        detectStartTime = now;
                    } else { // NOTE: 바코드 인식 시작시간으로부터 MAX_SCAN_TIME_OUT보다 큰지 판단한다.
                        long gap = now - detectStartTime;
                        if (gap > MAX_SCAN_TIME_OUT) {
                            StyleBarcodeFragment.this.getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showFailScanDialog(getString(StringResourceIds.barcode_subject_not_found));
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    /**
     * Handles one decoded value, whether it came from the camera or a caller. Setting scanBusy
     * first makes later frames return early until something clears it. A value containing "http"
     * anywhere opens as a URL. A value of exactly 18 characters runs the direct search. Anything
     * else goes to the server lookup.
     */
    public void processDetectedBarcode(String data) {
        if (getActivity() == null || isRemoving() || !isAdded()) return;
        if (finishing) return;
        if (scanBusy || failDialogShown || keyboardShowing) return;

        scanBusy = true;
        // NOTE: 바코드 data내 %26 문자를 &로 취급한다.
        final String value = data.replace("%26", "&");
        // NOTE: http가 포함된 값은 해당 url로 화면이동 처리한다.
        if (value.contains("http")) {
            // Posting through a view moves the navigation onto the main thread, because detections
            // arrive on the detector thread.
            keyboardButton.post(new Runnable() {
                @Override
                public void run() {
                    loadUrl(value);
                }
            });
            // NOTE: 슈퍼샵 상품 바코드는 스캐너를 닫고 바로 검색한다.
        } else if (value.length() == SUPERSHOP_PROD_BARCODE_LEN) {
            ReactingLogSender.send(
                    "",
                    getDisplayMall().getSiteNo(),
                    "QR바코드_레이어|슈퍼샵_검색|바코드_스캔|<" + value + ">"
            );
            keyboardButton.post(new Runnable() {
                @Override
                public void run() {
                    searchAndOpenBarcode(value);
                }
            });
        } else {
            requestBarcodeSearch2(value);
        }
    }

    /**
     * Stores, as pendingRunnable, a search that runs only after closeScanner posts it. When the
     * result arrives, the parent is asked to close. Once closed, the code shows a network toast if
     * the result is null, opens the first item's link if there are items, or shows a not-found
     * dialog whose OK clears the scan flags.
     */
    private void searchAndOpenBarcode(String prodBarcode) {
        pendingRunnable = new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null || isRemoving()) return;
                BarcodeSearcher.getInstance(new BarcodeSearcher.BarcodeSearchListener() {
                    @Override
                    public void onResult(SearchBarcodeData2 barcodeData) {
                        if (SsgApplication.sActivityContext == null) return;
                        if (getActivity() == null || isRemoving()) return;
                        if (!FragmentManagerUtils.isLive(getActivity().getSupportFragmentManager())) return;

                        parentFragment.onClose(new StyleCloseCallback() {
                            @Override
                            public void onStyleClose() {
                                SsgApplication.sActivityContext.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (barcodeData == null) {
                                            ToastManager.getInstance().showToast(SsgApplication.sActivityContext, getString(StringResourceIds.barcode_net_error), 3000L);
                                        } else {
                                            if (barcodeData.getItemList().size() > 0) {
                                                String url = barcodeData.getItemList().get(0).getItemLnkd();
                                                // The item link is checked for ckwhere=supershop.
                                                // When it matches, a native-landing request carrying
                                                // the same parameter for the current site is sent
                                                // before the link opens.
                                                String ckwhere = Uri.parse(url).getQueryParameter("ckwhere");
                                                if (!TextUtils.isEmpty(ckwhere) && ckwhere.equals("supershop")) {
                                                    RequestParams rp = RequestParams.create();
                                                    rp.put("ckwhere", "supershop");
                                                    new ReqNativeLanding().send(new BaseNetRequest.ViewSiteParam(getDisplayMall().getSiteNo()), rp);
                                                }

                                                WebLauncher.get().loadUrl(url);
                                            } else {
                                                // 상품정보 못찾음
                                                detectStartTime = 0;
                                                failDialogShown = true;

                                                String msg = getString(StringResourceIds.barcode_not_found_item);
                                                if (!TextUtils.isEmpty(barcodeData.getResultMsg())) {
                                                    // Server messages carry a literal backslash-n
                                                    // sequence, which is turned into a real line break
                                                    // for the dialog.
                                                    msg = barcodeData.getResultMsg().replace("\\n", "\n");
                                                }

                                                new AlertDialogBuilder(SsgApplication.sActivityContext)
                                                        .setMessage(msg)
                                                        .setPositiveButton(StringResourceIds.ok, (dialog, i) -> {
                                                            failDialogShown = false;
                                                            scanBusy = false;
                                                        })
                                                        .show();
                                            }
                                        }
                                    }
                                });
                            }
                        });
                    }
                }).requestBarcodeSearch(prodBarcode);
            }
        };
        closeScanner(false);
    }

    /**
     * Closes the scanner and, once the parent reports the close is done, opens the scanned URL.
     * The close and the load happen in that order because the load runs inside the close callback.
     */
    private void loadUrl(String url) {
        pendingRunnable = new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null) return;
                if (!FragmentManagerUtils.isLive(getActivity().getSupportFragmentManager())) return;
                parentFragment.onClose(new StyleCloseCallback() {
                    @Override
                    public void onStyleClose() {
                        WebLauncher.get().loadUrl(url);
                    }
                });
            }
        };
        closeScanner(false);
    }

    /**
     * Same close-then-open sequence as loadUrl, used for the item link from a server lookup.
     */
    private void openUrlAfterClose(String url) {
        pendingRunnable = new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null) return;
                if (!FragmentManagerUtils.isLive(getActivity().getSupportFragmentManager())) return;
                parentFragment.onClose(new StyleCloseCallback() {
                    @Override
                    public void onStyleClose() {
                        WebLauncher.get().loadUrl(url);
                    }
                });
            }
        };
        closeScanner(false);
    }

    /**
     * CameraSource does not expose its Camera, so this finds the first declared field of type
     * Camera by reflection and reads it. If that Camera is non-null, it switches the flash between
     * torch and off, reapplies the parameters, restarts the preview and returns true. If the field
     * is null, or reading it is denied, it returns false without checking other fields.
     */
    private boolean setFlashMode(boolean on) {
        if (cameraSource == null) return false;
        Field[] fields = null;
        try {
            fields = CameraSource.class.getDeclaredFields();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (fields == null) return false;
        for (Field field : fields) {
            if (field.getType() == Camera.class) {
                field.setAccessible(true);
                try {
                    Camera camera = (Camera) field.get(cameraSource);
                    if (camera != null) {
                        Camera.Parameters parameters = camera.getParameters();
                        parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
                        camera.setParameters(parameters);
                        camera.startPreview();
                        return true;
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                    return false;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Shows the not-found dialog only once at a time. It stops the camera so no frames arrive
     * while the dialog is up and resets the timeout. The positive button leads to keyword search
     * through onFailRetry, and the negative button resumes scanning through onFailClose.
     */
    private void showFailScanDialog(String message) {
        AppLogger.debug(logTag, "showFailScanDialog()");
        if (failDialogShown) return;
        cameraSource.stop();
        detectStartTime = 0;
        failDialogShown = true;
        new AlertDialogBuilder(getFragmentActivity())
                .setMessage(message)
                .setPositiveButton(StringResourceIds.barcode_toast_search_by_keyword, (dialog, i) -> onFailRetry(dialog, i))
                .setNegativeButton(StringResourceIds.close, (dialog, i) -> onFailClose(dialog, i))
                .show();
    }

    /**
     * Clears the dialog flag and leaves the scanner for search home. scanBusy stays as it was
     * because the scanner is closing.
     */
    private void onFailRetry(DialogInterface dialog, int i) {
        if (parentFragment == null || getActivity() == null || isRemoving() || !isAdded())
            return;
        failDialogShown = false;
        closeToSearchHome();
    }

    /**
     * Restarts scanning after the dialog is dismissed, but only when the input panel is not
     * showing. failDialogShown and scanBusy are cleared one second later by ResetStateRunnable, so
     * the camera runs for that second while detections are still ignored. While the panel is
     * visible, neither flag is cleared here.
     */
    private void onFailClose(DialogInterface dialog, int i) {
        if (parentFragment == null || getActivity() == null || isRemoving() || !isAdded())
            return;
        // 키보드가 열려있으면 카메라는 시작하지 않는다.
        if (barcodeLayout.getVisibility() != View.VISIBLE) {
            // 팝업이 닫히고 다시 돌아왔을때 카메라를 켠다.
            startCamera();
            // 1초 후 스캔 상태를 초기화한다.
            new Handler().postDelayed(new ResetStateRunnable(this), 1000);
        }
    }

    /**
     * After the parent closes, adds the search home fragment only if one is not already in the
     * back stack, so repeated failures do not stack copies.
     */
    private void closeToSearchHome() {
        pendingRunnable = new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null) return;
                if (!FragmentManagerUtils.isLive(getActivity().getSupportFragmentManager())) return;
                parentFragment.onClose(new StyleCloseCallback() {
                    @Override
                    public void onStyleClose() {
                        if (!FragmentManagerUtils.isExistInStack(SearchHomeFragment.class)) {
                            SearchNavigator.Companion.addSearchHomeFragment(getDisplayMall());
                        }
                    }
                });
            }
        };
        closeScanner(false);
    }

    /**
     * Opens the manual input panel. It hides the parent's bottom buttons, marks the keyboard
     * button, and sets keyboardShowing so detections stop. It then raises the soft keyboard with
     * an empty, focused text field. The 50 ms animation keeps alpha at 1 and only holds
     * keyboardAnimating true briefly, blocking a second toggle.
     */
    private void showBarcodeInput() {
        if (barcodeLayout.getVisibility() == View.VISIBLE) return;
        detectStartTime = 0;
        parentFragment.setBomttomBtnsVisible(false);
        keyboardButton.setSelected(true);
        keyboardText.setText(StringResourceIds.style_keyboard_entering);
        barcodeLayout.setVisibility(View.VISIBLE);
        barcodeLayout.setAlpha(1);
        PropertyValuesHolder alphaAni = PropertyValuesHolder.ofFloat("alpha", 1f);
        ObjectAnimator aniManager = ObjectAnimator.ofPropertyValuesHolder(barcodeLayout, alphaAni);
        aniManager.setInterpolator(new DecelerateInterpolator());
        aniManager.setDuration(50);
        aniManager.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                keyboardAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                keyboardAnimating = false;
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                keyboardAnimating = false;
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        aniManager.start();
        keyboardShowing = true;
        KeyboardUtils.show(getActivity());
        barcodeEdit.requestFocus();
        barcodeEdit.setText("");
        barcodeEdit.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int i) {
            }
        });
    }

    /**
     * Does nothing without camera permission or before setupCamera has created the source and
     * surface. An IOException from start is printed and the camera stays off.
     */
    private void startCamera() {
        int permissionResult = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA);
        if (permissionResult != PackageManager.PERMISSION_GRANTED) return;

        if (cameraSource != null && surfaceView != null) {
            try {
                cameraSource.start(surfaceView.getHolder());
                // 플레쉬 모드 on 인 상태라면 플래쉬도 켠다.
                if (flashButton.isSelected()) {
                    setFlashMode(true);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Switches between camera scanning and manual input. Hiding passes true so scanning resumes,
     * then restarts the camera. Showing stops the camera first so no frames are processed while
     * the user types.
     */
    private void toggleKeyboardInput() {
        // NOTE: 키보드 애니메이션이 진행중일때는 토글 방지
        if (keyboardAnimating) return;
        boolean keyboardPop = barcodeLayout.getVisibility() == View.VISIBLE;
        if (keyboardPop) {
            hideBarcodeInput(true);
            startCamera();
        } else {
            ReactingLogSender.send(
                    "",
                    getDisplayMall().getSiteNo(),
                    "QR바코드_레이어|헤더|직접입력"
            );
            if (cameraSource != null) cameraSource.stop();
            showBarcodeInput();
        }
    }

    /**
     * Checks the typed value: empty text shows a toast and refocuses the field, and more than 250
     * characters shows a length toast. A valid value starts the lookup and hides the panel with
     * scanBusy set. The camera then restarts, but detections stay ignored until the lookup result
     * or a dialog clears scanBusy.
     */
    private void submitInput() {
        if (barcodeEdit.getEditableText().toString().isEmpty()) {
            ToastManager.getInstance().showToast(SsgApplication.sActivityContext, getString(StringResourceIds.barcode_input_error), 3000L);
            barcodeEdit.requestFocus();
        } else if (barcodeEdit.getEditableText().toString().length() > BARCODE_MAX_LENGTH) {
            ToastManager.getInstance().showToast(SsgApplication.sActivityContext, getString(StringResourceIds.barcode_length_error), 3000L);
        } else {
            requestBarcodeSearch2(barcodeEdit.getEditableText().toString());
            hideBarcodeInput(false);
            startCamera();
        }
    }

    /**
     * Looks up a barcode on the server and acts on the result on the main thread. A result with
     * items opens the first item's link after closing. A null result shows a retry toast and
     * resumes scanning. An empty result shows either the dialog for barcode type ESL or the common
     * fail dialog.
     */
    private void requestBarcodeSearch2(final String barcode) {
        if (getActivity() == null || isRemoving() || !isAdded()) return;
        // The length is checked in bytes in the platform default charset, which is UTF-8 on
        // Android. For example, 100 three-byte characters make 300 bytes and are rejected even
        // though there are only 100 characters. The toast is posted to a view because this path
        // can run on the detector thread.
        if (barcode.getBytes().length > BARCODE_MAX_LENGTH) { // NOTE: 바코드 최대길이 초과
            keyboardButton.post(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null || isRemoving() || !isAdded()) return;
                    ToastManager.getInstance().showToast(SsgApplication.sActivityContext, getString(StringResourceIds.barcode_length_error), 3000L);
                    scanBusy = false;
                    detectStartTime = 0;
                }
            });
        } else {
            detectStartTime = 0;
            // A 12-character code gets a leading zero before the lookup, so "123456789012" is sent
            // as "0123456789012". Other lengths are sent unchanged.
            String searchInput = barcode.length() == 12 ? String.format("0%s", barcode) : barcode;
            BarcodeSearcher.getInstance(new BarcodeSearcher.BarcodeSearchListener() {
                @Override
                public void onResult(SearchBarcodeData2 barcodeData) {
                    if (getActivity() == null || isRemoving()) return;
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (getActivity() == null || isRemoving() || !isAdded()) return;
                            if (barcodeData == null) {
                                showNetError(NET_TAG_BARCODE);
                            } else {
                                // 결과를 가져옴
                                if (barcodeData.getItemList().size() > 0) {
                                    // 결과 상어 아이탬이 있을때
                                    String url = barcodeData.getItemList().get(0).getItemLnkd();
                                    String ckwhere = Uri.parse(url).getQueryParameter("ckwhere");
                                    if (!TextUtils.isEmpty(ckwhere) && ckwhere.equals("supershop")) {
                                        RequestParams rp = RequestParams.create();
                                        rp.put("ckwhere", "supershop");
                                        new ReqNativeLanding().send(new BaseNetRequest.ViewSiteParam(getDisplayMall().getSiteNo()), rp);
                                    }
                                    openUrlAfterClose(url);
                                } else {
                                    // 결과 없을때
                                    String msg = getString(StringResourceIds.barcode_not_found_item);
                                    // NOTE: 서버에서 보내주는 메시지가 있으면 그 메시지로 처리 한다.
                                    if (!TextUtils.isEmpty(barcodeData.getResultMsg())) {
                                        msg = barcodeData.getResultMsg().replace("\\n", "\n");
                                    }
                                    // For this barcode type, the camera stops and a single OK
                                    // dialog appears. Its button restarts the camera and clears
                                    // both flags right away, with no delay and no keyword-search
                                    // option.
                                    if ("ESL".equals(barcodeData.getBarcodeType())) {
                                        detectStartTime = 0;
                                        failDialogShown = true;
                                        cameraSource.stop();
                                        new AlertDialogBuilder(getFragmentActivity())
                                                .setMessage(msg)
                                                .setPositiveButton(StringResourceIds.ok, (d, i) -> {
                                                    if (parentFragment == null || getActivity() == null || isRemoving() || !isAdded())
                                                        return;
                                                    startCamera();
                                                    failDialogShown = false;
                                                    scanBusy = false;
                                                })
                                                .show();
                                    } else {
                                        showFailScanDialog(msg);
                                    }
                                }
                            }
                        }
                    });
                }
            }).requestBarcodeSearch(searchInput);
        }
    }

    /**
     * Shows the retry toast and clears scanBusy and the timeout so the next frame can try again.
     * It only acts for the barcode tag and not once the scanner is closing.
     */
    private void showNetError(String reportTag) {
        if (reportTag.equals(NET_TAG_BARCODE)) {
            if (finishing) return;
            if (getActivity() == null || isRemoving() || !isAdded()) return;
            ToastManager.getInstance().showToast(SsgApplication.sActivityContext, getString(StringResourceIds.barcode_net_error_retry), 3000L);
            detectStartTime = 0;
            scanBusy = false;
        }
    }

    /**
     * Static class holding the fragment, so the delayed reset runs as a separate object instead of
     * an anonymous inner class. It clears the dialog and busy flags only if the fragment is still
     * added and not being removed when it runs.
     */
    private static class ResetStateRunnable implements Runnable {
        private final StyleBarcodeFragment fragment;

        ResetStateRunnable(StyleBarcodeFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void run() {
            if (fragment.isRemoving() || !fragment.isAdded()) return;
            fragment.failDialogShown = false;
            fragment.scanBusy = false;
        }
    }
}
