/*
 * Runs a voice search screen. When the activity is created it starts an Android SpeechRecognizer,
 * and when a final or settled partial transcript arrives it closes the parent style layer and
 * opens a search result for the spoken keyword. The nested VoiceRecognitionListener writes the
 * fragment's state, recognizedText and text views, moving state through READY, STARTING and
 * SUCCESS, while stopVoiceRecognition sets STOP and tears the recognizer down. Loudness callbacks
 * are scaled and posted to the view queue to resize seven equalizer bars. Recognition stops on
 * pause and restarts from the voice button only while state is STOP.
 */
package com.minolio.feature.search_old.presentation.style.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.facebook.drawee.view.SimpleDraweeView;
import com.minolio.base.SsgApplication;
import com.minolio.feature.search.abcmm.presentation.constants.SearchInfo;
import com.minolio.feature.search.home.SearchHomeFragment;

import java.util.ArrayList;

import unnamed.DefaultImageLoadCallback;
import unnamed.DisplayMall;
import unnamed.DisplayMallProvider;
import unnamed.DisplayUtils;
import unnamed.AlertDialogBuilder;
import unnamed.DrawableIds2;
import unnamed.FrescoImageLoader;
import unnamed.LayoutIds;
import unnamed.ReactingLogSender;
import unnamed.FragmentManagerUtils;
import unnamed.SearchNavigator2;
import unnamed.StringResourceIds;
import unnamed.StyleCloseCallback;
import unnamed.ViewIds;

/**
 * One VoiceRecognitionListener, built in the constructor, is reused by every SpeechRecognizer that
 * startVoiceRecognition creates.
 */
public class StyleGoogleVoiceSearchFragment extends StyleLenseBaseFragment implements View.OnClickListener {

    /**
     * State is null until the first listener callback. onReadyForSpeech sets READY,
     * onBeginningOfSpeech sets STARTING, an accepted transcript sets SUCCESS, and
     * stopVoiceRecognition sets STOP.
     */
    public enum RecognitionState {READY, STOP, STARTING, SUCCESS}

    public final String logTag = "SearchVoice";
    public final int maxLevel = 150;

    public RecognitionListener recognitionListener;
    public SpeechRecognizer speechRecognizer;
    /**
     * onError reads this field: null means restart at once, SUCCESS means ignore the error, and
     * anything else shows the not-heard message.
     */
    public StyleGoogleVoiceSearchFragment.RecognitionState state;
    public TextView commentText;
    public TextView hintText;
    public View closeButton;
    public View textLayout;
    public View topIcon;
    public SimpleDraweeView topAnimation;
    /**
     * Base radius for MotionView; at 0 a MotionView with no offset draws only its background.
     */
    public int motionImageWidth = 0;
    /**
     * Set false when the recognizer is ready and true when the not-heard message is shown.
     */
    public boolean errorShown = false;

    public View eqLeft1, eqLeft2, eqLeft3;
    public View eqCenter;
    public View eqRight1, eqRight2, eqRight3;
    /**
     * 15dp in pixels, assigned in initView; it is the height of every bar when the input is quiet.
     */
    public int eqBaseHeight = 0;

    /**
     * Latest transcript with every space removed, written by the partial and final result
     * callbacks and read by timeoutTask and onEndOfSpeech.
     */
    public String recognizedText;


    public StyleGoogleVoiceSearchFragment() {
        // The listener's Handler binds to the looper of the thread that constructs the fragment,
        // so its timeout runs on that thread.
        recognitionListener = new VoiceRecognitionListener(this);
    }

    /**
     * Fills the whole view white, then draws a #f1f1f1 circle centred in the view with the current
     * radius.
     */
    public class MotionView extends View {
        public int radius;

        public MotionView(Context context) {
            super(context);
            setRadius();
        }

        public final void setRadius() {
            radius = motionImageWidth;
        }

        /**
         * The argument is an offset added to motionImageWidth. postInvalidate schedules the
         * redraw, so it can be called from a non-UI thread.
         */
        public void setRadius(int radius) {
            this.radius = motionImageWidth + radius;
            postInvalidate();
        }

        @Override
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // A radius of 0 or less skips all drawing beyond the superclass.
            if (radius > 0) {
                int halfA = getWidth() / 2;
                int halfB = getHeight() / 2;
                Paint paint = new Paint();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.WHITE);
                canvas.drawPaint(paint);
                paint.setColor(Color.parseColor("#f1f1f1"));
                canvas.drawCircle(halfA, halfB, radius, paint);
            }
        }
    }

    /**
     * Binds the header views and close listener, shows the animated image in place of the static
     * top icon, and binds the equalizer bars that animateEqualizer later resizes.
     */
    public void initView(View view) {

        eqBaseHeight = DisplayUtils.dpToPx(SsgApplication.getContext(), 15);

        closeButton = view.findViewById(ViewIds.imgBtn_voice_close);
        commentText = (TextView) view.findViewById(ViewIds.text_voice_comment);
        hintText = (TextView) view.findViewById(ViewIds.text_voice_comment_hint);

        closeButton.setOnClickListener(this);

        textLayout = view.findViewById(ViewIds.layout_text_ex);
        topIcon = view.findViewById(ViewIds.top_icon);
        topAnimation = (SimpleDraweeView) view.findViewById(ViewIds.top_ani);

        topIcon.setVisibility(View.INVISIBLE);
        topAnimation.setVisibility(View.VISIBLE);

        FrescoImageLoader.loadImageForAnimated(topAnimation, DrawableIds2.sc_all_ani_facemotion, new DefaultImageLoadCallback(null, true));

        bindEqualizerViews(view);
    }

    /**
     * Closes the parent with a null callback, so no search result is opened after the dialog.
     */
    private void onServiceUnavailableOk(DialogInterface dialogInterface, int i) {
        parentFragment.onClose(null);
    }

    /**
     * Same effect as onServiceUnavailableOk; it is used when startListening throws.
     */
    private void onRetryDialogOk(DialogInterface dialogInterface, int i) {
        parentFragment.onClose(null);
    }

    /**
     * rawLevel arrives from updateEqualizerLevel as round(rmsdB / 7 * 100).
     */
    public final void animateEqualizer(int rawLevel) {
        // Map the level into 0..100 and grow each bar from the base height
        int level = (rawLevel + 50) / 2;
        // Example: rawLevel 100 gives (100 + 50) / 2 = 75. Any rawLevel below -50 clamps to 0, and
        // any above 150 clamps to 100.
        if (level < 0) {
            level = 0;
        } else if (level > 100) {
            level = 100;
        }

        int height1 = eqBaseHeight, height2 = eqBaseHeight, height3 = eqBaseHeight, height4 = eqBaseHeight;
        // A level of 15 or less leaves all bars at base height. Example with a base of 45px and
        // level 75: height1 = 61, height2 = 78, height3 = 146, height4 = 112. The centre bar is
        // the tallest, and the left and right sides mirror each other.
        if (level > 15) {
            height1 = (int) (eqBaseHeight * 0.005 * level + eqBaseHeight);
            height2 = (int) (eqBaseHeight * 0.01 * level + eqBaseHeight);
            height3 = (int) (eqBaseHeight * 0.03 * level + eqBaseHeight);
            height4 = (int) (eqBaseHeight * 0.02 * level + eqBaseHeight);
        }

        // The cast needs eqLeft1's parent to be a LinearLayout. Only eqLeft1 goes through
        // setLayoutParams, which requests a new layout; the other bars have their heights changed
        // in place on their existing params.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) eqLeft1.getLayoutParams();
        layoutParams.height = height4;
        eqLeft1.setLayoutParams(layoutParams);
        eqLeft1.getLayoutParams().height = height4;
        eqLeft2.getLayoutParams().height = height2;
        eqLeft3.getLayoutParams().height = height1;

        eqCenter.getLayoutParams().height = height3;

        eqRight1.getLayoutParams().height = height4;
        eqRight2.getLayoutParams().height = height2;
        eqRight3.getLayoutParams().height = height1;
    }

    /**
     * All seven bars must be bound before any RMS callback, because animateEqualizer uses each of
     * them without a null check.
     */
    public void bindEqualizerViews(View root) {
        eqLeft1 = root.findViewById(ViewIds.eq_view_left_1);
        eqLeft2 = root.findViewById(ViewIds.eq_view_left_2);
        eqLeft3 = root.findViewById(ViewIds.eq_view_left_3);

        eqCenter = root.findViewById(ViewIds.eq_view_center);

        eqRight1 = root.findViewById(ViewIds.eq_view_right_1);
        eqRight2 = root.findViewById(ViewIds.eq_view_right_2);
        eqRight3 = root.findViewById(ViewIds.eq_view_right_3);
    }

    /**
     * 0 gives the normal voice selector and any other value gives the retry selector.
     * onReadyForSpeech passes 0 and onError passes 1.
     */
    public int getVoiceButtonSelector(int p) {
        if (p == 0) {
            return DrawableIds2.style_voice_selector;
        }
        return DrawableIds2.style_voice_retry_selector;
    }

    /**
     * Pops the back stack once if the captured top fragment's tag names StyleLenseMainFragment,
     * and once more if it names SearchHomeFragment. It then adds the result fragment 200 ms after
     * those pops were requested.
     */
    public final void openSearchResult(DisplayMall displayMall, String keyword) {
        // The log's site number comes from the top display mall, not from the displayMall
        // argument.
        ReactingLogSender.send("SearchResult", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", keyword, "", "", "", "검색홈|GNB|음성검색_클릭");
        Fragment topFragment = FragmentManagerUtils.getTopFragment(SsgApplication.sActivityContext);
        if (topFragment != null && topFragment.getTag().contains(StyleLenseMainFragment.class.getName())) {
            FragmentManagerUtils.back(SsgApplication.sActivityContext);
        }
        if (topFragment != null && topFragment.getTag().contains(SearchHomeFragment.class.getName())) {
            FragmentManagerUtils.back(SsgApplication.sActivityContext);
        }
        final DisplayMall finalDisplayMall = displayMall;
        new android.os.Handler().postDelayed(
                new Runnable() {
                    public void run() {
                        SearchNavigator2.Companion.addSearchResultModuleFragment(finalDisplayMall, new SearchInfo(keyword, displayMall));
                    }
                }, 200);
    }

    /**
     * Scales the normalised loudness to a percentage, for example 0.5 becomes 50. The bar resize
     * is posted through eqLeft1 so it runs on that view's UI queue.
     */
    public void updateEqualizerLevel(float tempLevel) {
        final int level = Math.round(tempLevel * 100);

        eqLeft1.post(new Runnable() {
            @Override
            public void run() {
                animateEqualizer(level);
            }
        });

    }

    /**
     * Creates a new recognizer on every call, set to Korean with partial results enabled, and
     * attaches the shared listener. Both the no-service case and a throwing startListening show
     * the same not-available dialog, and its OK closes the parent.
     */
    public void startVoiceRecognition() {
        if (getActivity() == null) return;
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, getActivity().getPackageName());
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "ko-KR");
        intent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
        // Passed by its raw key string rather than a RecognizerIntent constant.
        intent.putExtra("android.speech.extras.EXTRA_SECURE", true);
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(getActivity());
        speechRecognizer.setRecognitionListener(recognitionListener);

        if (!SpeechRecognizer.isRecognitionAvailable(getContext())) {
            new AlertDialogBuilder(SsgApplication.sActivityContext)
                    .setTitle("")
                    .setMessage(StringResourceIds.srch_service_not_available)
                    .setPositiveButton(StringResourceIds.ok, (dialogInterface, i) -> onServiceUnavailableOk(dialogInterface, i))
                    .show();
        } else {
            try {
                speechRecognizer.startListening(intent);
            } catch (Exception e) {
                new AlertDialogBuilder(SsgApplication.sActivityContext)
                        .setTitle("")
                        .setMessage(StringResourceIds.srch_service_not_available)
                        .setPositiveButton(StringResourceIds.ok, (dialogInterface, i) -> onRetryDialogOk(dialogInterface, i))
                        .show();
            }
        }
    }

    /**
     * State becomes STOP first. The pending timeout is then removed, so a queued partial result
     * cannot be promoted to a search after the stop. With a null recognizer, a repeat call only
     * resets state and the timeout.
     */
    public void stopVoiceRecognition() {
        state = StyleGoogleVoiceSearchFragment.RecognitionState.STOP;
        if (recognitionListener instanceof VoiceRecognitionListener) {
            VoiceRecognitionListener listener = (VoiceRecognitionListener) recognitionListener;
            listener.handler.removeCallbacks(listener.timeoutTask);
        }
        if (speechRecognizer != null) {
            speechRecognizer.stopListening();
            speechRecognizer.cancel();
            // An IllegalArgumentException from destroy is swallowed, so the reference below is
            // still cleared.
            try {
                speechRecognizer.destroy();
            } catch (IllegalArgumentException e) {
            }
            speechRecognizer = null;
        }
    }

    @Override
    public void goBack() {
        // Nothing happens once the fragment is detached, removing or has no activity.
        if (getActivity() == null || isRemoving() || !isAdded() || getActivity().getSupportFragmentManager() == null) {
            return;
        }
        // The parent is closed only while the fragment manager is live, but super.goBack runs in
        // every case that passed the guard.
        if (FragmentManagerUtils.isLive(getActivity().getSupportFragmentManager())) {
            parentFragment.onClose(null);
        }
        super.goBack();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(LayoutIds.fragment_style_voice_search, container, false);
        // Without an activity the views are never bound, and fields such as commentText stay null.
        if (getActivity() == null) {
            return rootView;
        }
        initView(rootView);

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The tracking lifecycle flag is set before the superclass runs its own onActivityCreated.
        getTrackingParam().setUsingLifeCycle(true);
        super.onActivityCreated(savedInstanceState);
        if (getActivity() == null) {
            return;
        }
        // Recognition starts here, after onCreateView has bound the views the listener writes to.
        startVoiceRecognition();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaves state as STOP, which is the only state in which onVoiceClick restarts
        // recognition.
        stopVoiceRecognition();
    }

    @Override
    public void onCameraClick() {
        super.onCameraClick();
        ReactingLogSender.send("", getDisplayMall().getSiteNo(), "음성검색_레이어|퀵메뉴|SSG렌즈_클릭");
        parentFragment.setStyleFragment(0, false);
    }

    @Override
    public void onBarcodeClick() {
        super.onBarcodeClick();
        ReactingLogSender.send("", getDisplayMall().getSiteNo(), "음성검색_레이어|퀵메뉴|QR바코드_클릭");
        parentFragment.setStyleFragment(1, false);
    }

    @Override
    public void onVoiceClick() {
        super.onVoiceClick();

        // A restart happens only in STOP, which stopVoiceRecognition sets after an error or a
        // pause. In null, READY, STARTING or SUCCESS the click does nothing here, so a running
        // session is not replaced.
        if (state == StyleGoogleVoiceSearchFragment.RecognitionState.STOP) {
            stopVoiceRecognition();
            startVoiceRecognition();
        }
    }

    @Override
    public void onClick(View view) {
        // Clicks are ignored while there is no parent or the parent reports clicks disabled.
        if ((parentFragment == null) || parentFragment.getClickEnable() != true) {
            return;
        }
        if (view.getId() == ViewIds.imgBtn_voice_close) {
            ReactingLogSender.send("", getDisplayMall().getSiteNo(), "음성검색_레이어|헤더|닫기");
            if (getActivity() != null) {
                parentFragment.onClose(null);
            }
        }
    }

    /////////////////////////////////////////VRL/////////////////////////////////////////

    public static class VoiceRecognitionListener implements RecognitionListener {
        private final StyleGoogleVoiceSearchFragment owner;
        /**
         * The handler and timeoutTask are public so stopVoiceRecognition can cancel a pending
         * promotion.
         */
        public final Handler handler;
        public final Runnable timeoutTask;

        public VoiceRecognitionListener(StyleGoogleVoiceSearchFragment owner) {
            this.owner = owner;
            this.handler = new Handler();
            // Promotes the last partial text to the final result. It sets SUCCESS before calling
            // onEndOfSpeech, so that method's SUCCESS check passes and navigation starts.
            this.timeoutTask = new Runnable() {
                @Override
                public void run() {
                    owner.state = RecognitionState.SUCCESS;
                    owner.commentText.setText(owner.recognizedText);
                    owner.textLayout.setVisibility(View.GONE);
                    onEndOfSpeech();
                }
            };
        }

        @Override
        public void onReadyForSpeech(Bundle bundle) {
            // State is set on the callback thread at once; the text and button changes are queued
            // on the UI thread.
            owner.state = StyleGoogleVoiceSearchFragment.RecognitionState.READY;
            if (owner.getActivity() != null) {
                String voiceRecognize = owner.getActivity().getResources().getString(StringResourceIds.srch_comment_input_voice);
                owner.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The fragment can be detached between posting and running, so the check
                        // is repeated here.
                        if (owner.getActivity() == null || owner.isRemoving() || !owner.isAdded()) {
                            return;
                        }
                        owner.commentText.setText(voiceRecognize);
                        owner.hintText.setVisibility(View.GONE);
                        owner.textLayout.setVisibility(View.VISIBLE);
                        owner.errorShown = false;

                        if (owner.parentFragment != null) {
                            ImageView voiceBtn = (ImageView) owner.parentFragment.getVoiceBtn();
                            voiceBtn.setImageResource(owner.getVoiceButtonSelector(0));
                        }
                    }
                });
            }
        }

        @Override
        public void onError(int p) {
            // An error before any ready callback restarts recognition at once. An error after
            // SUCCESS is ignored, because the transcript is already being handled.
            if (owner.state == null) {
                owner.stopVoiceRecognition();
                owner.startVoiceRecognition();
                return;
            } else if (owner.state == RecognitionState.SUCCESS) {
                return;
            }
            // Otherwise recognition stops, which sets STOP so a tap on the voice button can retry.
            // The not-heard message, hint and retry button image are then shown.
            owner.stopVoiceRecognition();
            if (owner.getActivity() != null) {
                final String notlistenMsg = owner.getActivity().getResources().getString(StringResourceIds.srch_comment_not_listen);
                final String notListenMsg = owner.getActivity().getResources().getString(StringResourceIds.srch_comment_not_listen_hint);
                owner.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        owner.commentText.setText(notlistenMsg);

                        owner.hintText.setVisibility(View.VISIBLE);
                        owner.hintText.setText(notListenMsg);
                        owner.errorShown = true;
                        if (owner.parentFragment != null) {
                            ImageView voiceBtn = (ImageView) owner.parentFragment.getVoiceBtn();
                            voiceBtn.setImageResource(owner.getVoiceButtonSelector(1));
                        }
                        owner.textLayout.setVisibility(View.GONE);
                    }
                });
            }
        }

        @Override
        public void onPartialResults(Bundle results) {

            final ArrayList<String> result =
                    results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);

            // Only the first candidate is used, and empty candidates are skipped. Spaces are
            // stripped, so "red shoes" becomes "redshoes".
            if (result != null && result.size() > 0) {

                if (TextUtils.isEmpty(result.get(0))) {
                    return;
                }
                final String partialText = result.get(0).replaceAll(" ", "");

                if (owner.getActivity() != null) {
                    owner.getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (owner.getActivity() == null || owner.isRemoving() || !owner.isAdded()) {
                                return;
                            }
                            // Each new partial result replaces the text and restarts the 1.5 s
                            // window, so only a pause in updates promotes the text.
                            owner.recognizedText = partialText;
                            owner.commentText.setText(owner.recognizedText);
                            owner.textLayout.setVisibility(View.GONE);

                            // Take the partial text as final if nothing newer arrives within 1.5 s
                            handler.removeCallbacks(timeoutTask);
                            handler.postDelayed(timeoutTask, 1500);
                        }
                    });
                }
            }
        }

        @Override
        public void onResults(Bundle results) {

            final ArrayList<String> result =
                    results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);

            // A final result cancels the partial-result timeout and goes straight to SUCCESS on
            // the UI thread.
            if (result.size() > 0) {
                if (TextUtils.isEmpty(result.get(0))) {
                    return;
                }
                owner.recognizedText = result.get(0).replaceAll(" ", "");

                if (owner.recognizedText != null) {
                    handler.removeCallbacks(timeoutTask);

                    if (owner.getActivity() != null) {
                        owner.getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                owner.state = RecognitionState.SUCCESS;
                                owner.commentText.setText(owner.recognizedText);
                                owner.textLayout.setVisibility(View.GONE);
                                onEndOfSpeech();
                            }
                        });
                    }
                }
            }
        }

        @Override
        public void onEvent(int p1, Bundle p2) {
        }

        @Override
        public void onBeginningOfSpeech() {
            // While state is STARTING, the platform's own end-of-speech callback is ignored by
            // onEndOfSpeech.
            owner.state = StyleGoogleVoiceSearchFragment.RecognitionState.STARTING;
        }

        @Override
        public void onRmsChanged(float rmsdB) {
            // Dividing by 7 maps about 7 dB to 1.0. For example, 3.5 dB gives 0.5, then 50, then
            // level 50. -2 dB gives -29, then level 10, which is at or under 15, so every bar
            // stays at base height.
            owner.updateEqualizerLevel(rmsdB / 7);
        }

        @Override
        public void onBufferReceived(byte[] p1) {
        }

        @Override
        public void onEndOfSpeech() {
            // This method does work only when timeoutTask or onResults has just set SUCCESS. A
            // direct platform call in any other state returns here.
            if (owner.state != RecognitionState.SUCCESS) {
                return;
            }
            // Tears down the recognizer and sets STOP before navigating, so no further callbacks
            // drive the UI.
            owner.stopVoiceRecognition();
            if (owner.getActivity() != null) {
                owner.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (owner.getActivity() == null || owner.isRemoving() || !owner.isAdded()) {
                            return;
                        }
                        try {
                            // A blank or whitespace-only transcript ends here without closing the
                            // layer.
                            if (TextUtils.isEmpty(owner.recognizedText) || owner.recognizedText.trim().length() == 0) {
                                return;
                            }
                            owner.recognizedText = owner.recognizedText.replaceAll(" ", "");
                            // The parent is closed only while the fragment manager is live. Its
                            // close callback then opens the search result for the stripped
                            // transcript.
                            if (FragmentManagerUtils.isLive(owner.getActivity().getSupportFragmentManager())) {
                                owner.parentFragment.onClose(new StyleCloseCallback() {
                                    @Override
                                    public void onStyleClose() {
                                        owner.openSearchResult(owner.getDisplayMall(), owner.recognizedText);
                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
    }
}
