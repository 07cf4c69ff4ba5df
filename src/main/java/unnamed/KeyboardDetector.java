/*
 * Measures the soft keyboard with a transparent, zero-width, full-height popup whose window
 * resizes when the keyboard opens. On each global layout of the popup content, the screen height
 * in pixels minus the popup's measured height is taken as the keyboard height and sent to the
 * callbacks when it changes. start shows the popup and joins the event bus, resume and pause
 * attach or detach the layout listener, and stop undoes everything. While attached, the activity
 * window uses ADJUST_NOTHING so only the popup resizes; the activity's saved mode comes back on
 * pause and stop.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class KeyboardDetector extends PopupWindow implements HashedObject {
    public final FragmentActivity activity;
    public final View popupContentView;
    public final View anchorView;
    public final Fragment fragment;
    /**
     * Only a placeholder; the constructor replaces it with the activity window's current soft
     * input mode.
     */
    public int softInputModeOriginal = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;

    /**
     * True while globalLayoutListener is registered, so resume does not add it twice and pause
     * removes it only once.
     */
    public boolean attached = false;
    /**
     * MIN_VALUE marks that no height has been reported yet.
     */
    public int lastKeyboardHeight = Integer.MIN_VALUE;
    public final CallbackDispatcher callbacks;

    public KeyboardDetector(final FragmentActivity activity, Fragment containedFragment) {
        super(activity);
        this.callbacks = new CallbackDispatcher();
        this.activity = activity;
        softInputModeOriginal = this.activity.getWindow().getAttributes().softInputMode;

        //Fill Frame Of Screen
        LayoutInflater inflater = LayoutInflater.from(activity);
        popupContentView = inflater.inflate(LayoutIds.layout_keyboard_popup, null, false);
        setContentView(popupContentView);

        // - SOFT_INPUT_ADJUST_RESIZE: the popup window is resized when the soft keyboard appears
        // - SOFT_INPUT_STATE_ALWAYS_VISIBLE: the soft keyboard state is requested as visible
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        anchorView = activity.findViewById(android.R.id.content);
        fragment = containedFragment;
        // Zero width gives the popup no visible area, while MATCH_PARENT height lets it shrink to
        // the space left above the keyboard.
        setWidth(0);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public int getHashCode() {
        return System.identityHashCode(this);
    }

    public final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            if (popupContentView != null) {
                checkKeyboardHeight();
                AppLogger.debug("KeyboardDetector", "OnGlobalLayout() Called.");
            }
        }
    };

    public boolean addCallback(KeyboardVisibilityCallback listener) {
        return callbacks.addCallback(listener);
    }

    public final int getOrientation() {
        return activity.getResources().getConfiguration().orientation;
    }

    public void clearCallback() {
        callbacks.clear();
    }

    public final void checkKeyboardHeight() {
        // Screen height converted from dp to pixels, compared with the popup's measured height.
        int screenHeightDp = ScreenDensityManager.getInstance().getScreenHeightDp();
        // Example: 800 dp at density 2.0 converts to 1600 px; a popup measured at 1000 px then
        // gives a keyboard height of 600 px.
        int screenHeightDenseDp = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, screenHeightDp, activity.getResources().getDisplayMetrics()));
        int heightImpressed = popupContentView.getMeasuredHeight();
        // The measured height stays 0 until the popup has been laid out, so nothing is reported
        // before the first layout.
        if (heightImpressed > 0) {
            int orientation = getOrientation();
            int keyboardHeight = screenHeightDenseDp - heightImpressed;
            // send only once unless state or size is changed
            if(lastKeyboardHeight == Integer.MIN_VALUE || lastKeyboardHeight != keyboardHeight) {
                // Recording the height before notifying means a later layout with the same height,
                // such as 600 again, sends nothing.
                lastKeyboardHeight = keyboardHeight;
                notifyKeyboardHeightChanged(keyboardHeight, orientation);
            }
        }
    }

    public final void notifyKeyboardHeightChanged(int height, int orientation) {
        // Zero or negative counts as hidden; a negative value occurs when the measured popup is
        // taller than the converted screen height.
        boolean isShown = height > 0;
        callbacks.onKeyboardHeightChanged(isShown, height, orientation);
        AppLogger.debug("KeyboardDetector", String.format("onKeyboardHeightChanged() Called. \n > isShown : %s\n > Height:%s", isShown, height));
    }

    public boolean removeCallback(KeyboardVisibilityCallback listener) {
        return callbacks.removeCallback(listener);
    }

    public void pause() {
        // Restores the activity's saved mode, then takes one last measurement while the listener
        // may still be attached.
        activity.getWindow().setSoftInputMode(softInputModeOriginal);
        checkKeyboardHeight();
        if(attached) {
            popupContentView.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
            attached = false;
            AppLogger.debug("KeyboardDetector", "Pause Detecting...");
        }else if(ScreenDensityManager.getInstance().isInMultiWindowMode()){
            AppLogger.debug("KeyboardDetector", "Pause on Multi Window Mode");
        }else{
            AppLogger.debug("KeyboardDetector", "Detaching Failed on Pause");
        }
    }

    /**
     * start registers this detector on RxEventBus, and this tag names the MULTI_WINDOW_MODE_CHANGE
     * event for resume.
     */
    @EventTag(eventTag = "MULTI_WINDOW_MODE_CHANGE")
    public void resume() {
        if(!ScreenDensityManager.getInstance().isInMultiWindowMode()) {
            checkKeyboardHeight();

            //Attach detector only if current fragment is visibly top most.
            boolean isTopFragment = fragment instanceof DialogFragment ?
                    FragmentManagerUtils.isTopFragmentInManager(activity, fragment.getTag()) :
                    FragmentManagerUtils.isTopFragmentInStack(activity, fragment.getTag());

            // Dialog fragments are checked with isTopFragmentInManager and others with
            // isTopFragmentInStack, both by fragment tag; a fragment that is not topmost leaves
            // the detector detached.
            if (isTopFragment) {
                if (!attached) {
                    // ADJUST_NOTHING keeps the activity from resizing, so the popup alone reflects
                    // the keyboard.
                    activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                    popupContentView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
                    attached = true;
                    if(isShowing() == false) {
                        showAtLocation(anchorView, Gravity.NO_GRAVITY, 0, 0);
                    }
                    AppLogger.debug("KeyboardDetector", "Resume Detecting...");
                } else if (attached) {
                    AppLogger.debug("KeyboardDetector", "Detector Is Already Attached By Other LifeCycle Method");
                } else if (isShowing() == false) {
                    AppLogger.debug("KeyboardDetector", "Detector Is Not Showing On Screen Yet.");
                }else{
                    AppLogger.debug("KeyboardDetector", "Access Denied By Unknown Reason.");
                }

            } else {
                AppLogger.debug("KeyboardDetector", "Attaching Failed Because Current Fragment Is Not Topmost.");
            }
        }else{
            // In multi-window mode the activity resizes itself, callbacks are told the keyboard is
            // hidden with height 0, and the layout listener is detached; lastKeyboardHeight is
            // left as it was.
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            int orientation = getOrientation();
            notifyKeyboardHeightChanged(0, orientation);
            if(attached) {
                popupContentView.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
                attached = false;
            }
            AppLogger.debug("KeyboardDetector", "Resume on Multi Window Mode");
        }
    }

    public void start() {
        // A null window token means the anchor is not in a window yet, so nothing is shown or
        // registered and a later start call can retry.
        if(isShowing() == false && anchorView.getWindowToken() != null) {
            if(!ScreenDensityManager.getInstance().isInMultiWindowMode()) {
                activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                popupContentView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
                attached = true;
                showAtLocation(anchorView, Gravity.NO_GRAVITY, 0, 0);
                AppLogger.debug("KeyboardDetector", "Start Detecting...");
            }
            RxEventBus.get().register(this);
        }
    }

    public void stop() {
        activity.getWindow().setSoftInputMode(softInputModeOriginal);
        // Callbacks are cleared, so a restarted detector needs addCallback again.
        callbacks.clear();
        popupContentView.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        attached = false;
        dismiss();
        RxEventBus.get().unRegister(this);
        AppLogger.debug("KeyboardDetector", "Stop Detecting...");
    }

    @Override
    public Object getObject() {
        return this;
    }
}
