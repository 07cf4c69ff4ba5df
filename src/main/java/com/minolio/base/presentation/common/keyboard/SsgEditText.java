package com.minolio.base.presentation.common.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.AppCompatEditText;

import unnamed.KeyboardDetector;
import unnamed.KeyboardUtils;
import unnamed.KeyboardVisibilityCallback;
import unnamed.StyleRes2;

/**
 * 키패드 노출과 키패드 숨김을 담당하는 커스텀 EditText
 */
public class SsgEditText extends AppCompatEditText {

    public KeyboardDetector keyboardDetector;
    public KeyboardVisibilityCallback keyboardCallback;

    public SsgEditText(Context context) {
        // Each constructor wraps the caller's context in the SsgEditText theme, so the style
        // applies even when the layout does not set one.
        super(new ContextThemeWrapper(context, StyleRes2.SsgEditText));
    }

    public SsgEditText(Context context, AttributeSet attrs) {
        super(new ContextThemeWrapper(context, StyleRes2.SsgEditText), attrs);
    }

    public SsgEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(new ContextThemeWrapper(context, StyleRes2.SsgEditText), attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        // Back is caught before the IME sees it and, while the keyboard is shown, is consumed so it
        // only hides the keyboard and does not reach the activity or fragment back handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && keyboardDetector != null && isKeyboardShown()) {
            hideKeyboard();
            return true;
        }
        return super.dispatchKeyEventPreIme(event);
    }

    /**
     * 디텍터의 콜백을 다시 등록한 후 키패드를 노출시킴
     */
    public void showKeyboard() {
        // Without a detector nothing happens, so the keyboard is neither shown nor hidden.
        if (keyboardDetector != null) {
            // Clearing before adding keeps the detector holding exactly this view's callback, even
            // after another field registered its own.
            keyboardDetector.clearCallback();
            keyboardDetector.addCallback(keyboardCallback);
            KeyboardUtils.show(getContext(), this, null);
        }
    }

    /**
     * 디텍터의 콜백을 다시 등록한 후 키패드를 숨김
     */
    public void hideKeyboard() {
        if (keyboardDetector != null) {
            keyboardDetector.clearCallback();
            keyboardDetector.addCallback(keyboardCallback);
            KeyboardUtils.hide(getContext(), this, null);
        }
    }

    public boolean isKeyboardShown() {
        return KeyboardUtils.isShown();
    }

    /**
     * 키패드 도우미 클래스 등록
     */
    public void setKeyboardDetector(KeyboardDetector detector) {
        keyboardDetector = detector;
    }

    public void setKeyboardCallback(KeyboardVisibilityCallback keyboardCallback) {
        this.keyboardCallback = keyboardCallback;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Shows the keyboard on every touch release, then still lets the base class handle the
        // event so cursor placement and selection keep working.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            showKeyboard();
        }
        return super.onTouchEvent(event);
    }
}
