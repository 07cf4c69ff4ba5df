/*
 * Shows a row of dot images for a numeric passcode and collects the digits through a hidden
 * EditText that sits under the dots. Every constructor builds the dots and the field, then
 * schedules the keyboard. After that, each text change passes through textWatcher. It reports the
 * raw text, refills the dots and, once the field is full, reports the finished code after a short
 * delay. Clicks on the view and reset() both return focus to the field and reopen the keyboard,
 * while editor actions go to a separate keyboard listener.
 */
package com.minolio.base.presentation.ssgtalk.view.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.minolio.base.SsgApplication;

import unnamed.KeyboardUtils;
import unnamed.StyleableAttrs;

public class PassCodeImageView extends RelativeLayout implements View.OnClickListener, TextView.OnEditorActionListener{

    /**
     * Number of digits and dots; initAttributes overwrites this default with the passcodeCount
     * attribute.
     */
    private int passCodeCount = 4;
    /**
     * Drawables for a filled dot and an empty dot, 0 when the attribute is missing; padding goes
     * on the left and right of each dot.
     */
    private int insertImageRes;
    private int imageRes;
    private int padding;

    private EditText inputField;
    private LinearLayout dotContainer;
    private OnKeyboardActionListener keyboardActionListener;

    public PassCodeImageView(Context context) {
        this(context, null);
    }

    public PassCodeImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PassCodeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PassCodeImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(attrs);
    }

    /**
     * Every constructor ends here, and every other method depends on dotContainer and inputField,
     * which are created below.
     */
    private void initAttributes(AttributeSet attrs) {
        TypedArray array = getContext().obtainStyledAttributes(attrs, StyleableAttrs.PassCodeImageView);

        // Defaults to 4 when the attribute is absent; this count fixes how many dots are created
        // and the input length limit, both set here and again by setPassCodeCount.
        passCodeCount = array.getInt(StyleableAttrs.PassCodeImageView_passcodeCount, 4);
        insertImageRes = array.getResourceId(StyleableAttrs.PassCodeImageView_passcodeInsertImage, 0);
        imageRes = array.getResourceId(StyleableAttrs.PassCodeImageView_passcodeImage, 0);
        padding = array.getDimensionPixelSize(StyleableAttrs.PassCodeImageView_passcodePadding, 0);
        array.recycle();

        // Dots start empty, and a dot's child index in dotContainer is the digit position used by
        // setInsertImageAt and resetImageAt.
        dotContainer = new LinearLayout(getContext());
        for(int i=0;i<passCodeCount;i++){
            ImageView dot = new ImageView(getContext());
            dot.setImageResource(imageRes);
            dot.setPadding(padding, 0,padding, 0);
            dotContainer.addView(dot, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }

        // 1x1 transparent field that receives the typed digits behind the dot images
        inputField = new PassCodeEditText(getContext());
        inputField.setCursorVisible(false);
        inputField.setTextColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        inputField.addTextChangedListener(textWatcher);
        inputField.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_NONE);
        // Numeric input limited to passCodeCount characters, so a full field has exactly one
        // character per dot.
        inputField.setInputType(InputType.TYPE_CLASS_NUMBER);
        inputField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(passCodeCount)});
        inputField.setOnEditorActionListener(this);
        inputField.setWidth(1);
        inputField.setHeight(1);
        inputField.setBackground(null);
        addView(inputField);
        addView(dotContainer);

        // A click anywhere on the view refocuses the field. The keyboard also opens 500 ms after
        // construction, plus the 200 ms that showKeyboard adds, so about 700 ms in all.
        setOnClickListener(this);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                showKeyboard();
            }
        }, 500);
    }

    /**
     * Positions come from the watcher loop and from reset(), and both are bounded by the number of
     * dots.
     */
    private void setInsertImageAt(int position){
        ImageView dot = (ImageView) dotContainer.getChildAt(position);
        dot.setImageResource(insertImageRes);
    }

    private void resetImageAt(int position){
        ImageView dot = (ImageView) dotContainer.getChildAt(position);
        dot.setImageResource(imageRes);
    }
    public int getPassCodeCount() {
        return passCodeCount;
    }

    /**
     * Changes the stored value and rebuilds the dots and the length filter to match the new count.
     */
    public void setPassCodeCount(int passCodeCount) {
        this.passCodeCount = passCodeCount;
        dotContainer.removeAllViews();
        for(int i=0;i<passCodeCount;i++){
            ImageView dot = new ImageView(getContext());
            // Dots for characters already typed stay filled; with two digits entered and a new
            // count of 6, dots 0 and 1 get insertImageRes and dots 2 to 5 get imageRes.
            dot.setImageResource(inputField.length() > i ? insertImageRes : imageRes);
            dot.setPadding(padding, 0,padding, 0);
            dotContainer.addView(dot, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        // Replaces the length filter so that further input is limited to the new count.
        inputField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(passCodeCount)});
    }

    /**
     * Uses the application's stored activity context rather than this view's context, the same as
     * showKeyboard.
     */
    public void hideKeyboard() {
        KeyboardUtils.hide(SsgApplication.sActivityContext, inputField);
    }

    public class PassCodeEditText extends AppCompatEditText {
        public PassCodeEditText(Context context) {
            super(context);
        }
    }

    public interface OnPassCodeListener{
        void onChangePassCode(String passCode);
        void onLastPassCode(String passCode);
    }

    private OnPassCodeListener passCodeListener;

    public void setOnPassCodeListener(OnPassCodeListener passCodeListener){
        this.passCodeListener = passCodeListener;
    }

    /**
     * Drives the dots and both passcode callbacks from every edit of inputField, including the
     * clear done by reset().
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // TextWatcher calls this before afterTextChanged, so the listener sees the new text
            // while the dots still show the old state.
            if(passCodeListener != null) passCodeListener.onChangePassCode(s.toString());
        }

        @Override
        public void afterTextChanged(final Editable s) {
            // Each dot below the text length is filled and the rest are emptied; with a count of 4
            // and text "12", dots 0 and 1 fill and dots 2 and 3 empty.
            for(int i = 0; i< passCodeCount; i++){
                if(s.length() > i) {
                    setInsertImageAt(i);
                }else{
                    resetImageAt(i);
                }
            }

            // The final callback is posted 100 ms after the dot updates above; the string is read
            // from the Editable when the runnable runs, not when the length was reached.
            if(s.length() == passCodeCount){
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(passCodeListener != null) {
                            passCodeListener.onLastPassCode(s.toString());
                        }
                    }
                }, 100);
            }
        }
    };

    /**
     * Empties every dot directly, then clears the text. Clearing also runs the watcher, which
     * sends onChangePassCode with an empty string before focus and the keyboard come back.
     */
    public void reset() {
        for(int i=0;i<dotContainer.getChildCount();i++){
            resetImageAt(i);
        }
        inputField.setText("");
        inputField.requestFocus();
        showKeyboard();
    }

    @Override
    public void onClick(View v) {
        inputField.requestFocus();
        // Moves the caret to the end so new digits append rather than insert in the middle.
        inputField.setSelection(inputField.length());
        showKeyboard();
    }

    public void showKeyboard(){
        // Posted on the field with a 200 ms delay, and focus is requested again inside the
        // runnable just before KeyboardUtils.show.
        inputField.postDelayed(new Runnable() {
            @Override
            public void run() {
                inputField.requestFocus();
                KeyboardUtils.show(SsgApplication.sActivityContext, inputField);
            }
        }, 200);
    }

    public interface OnKeyboardActionListener{
        void onActionDone(String text);
    }

    public void setOnKeyboardActionListener(OnKeyboardActionListener keyboardActionListener){
        this.keyboardActionListener = keyboardActionListener;
    }

    /**
     * Forwards the current text only for IME_ACTION_DONE; returning false leaves the editor's
     * default handling of the action in place.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if(actionId == EditorInfo.IME_ACTION_DONE){
            if(keyboardActionListener != null){
                keyboardActionListener.onActionDone(inputField.getText().toString());
            }
        }

        return false;
    }
}
