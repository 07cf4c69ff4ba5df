/*
 * Shows a price-range filter: a tag list in a two-column RecyclerView, minimum and maximum price
 * fields, and an apply button. Touching either field shows the keyboard 300 ms later. Editor
 * action 6 moves from the minimum field to the maximum field or closes the keyboard. A shared
 * focus listener hides the keyboard once neither field holds focus. Pressing apply checks both
 * values, clears the fields and passes the entered strings to the registered PriceAppliedListener.
 * Callers can set that listener or call setHintPrice any time after construction, because every
 * constructor runs initView.
 */
package com.minolio.base.presentation.productlist.lnb.layout;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.SsgApplication;
import com.minolio.base.presentation.common.widget.fv.FlexLayoutManager;

import unnamed.KeyboardUtils;
import unnamed.ToastManager;
import unnamed.StringResourceIds;
import unnamed.NonmemberChecker;
import unnamed.StringUtils2;
import unnamed.TagItemAdapter;
import unnamed.LayoutIds;
import unnamed.PriceTextWatcher;
import unnamed.DisplayUtils;
import unnamed.ViewIds2;

public class PriceFilterFlowLayout extends LinearLayout implements View.OnClickListener {

    public ViewGroup rootView;
    public RecyclerView mCenterFlowLayout;
    public EditText mEditMinPrice;
    public EditText mEditMaxPrice;
    public View mApply;
    /**
     * These focus flags are updated only by focusChangeListener, and together they tell whether
     * either price field still has focus.
     */
    public boolean minFocused;
    public boolean maxFocused;

    /**
     * Both fields share this listener, and it tells them apart by view id, so each callback
     * updates only its own flag. When the minimum field loses focus and the maximum field has
     * none, both flags are false and the keyboard is hidden.
     */
    public View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {

            if(v.getId() == ViewIds2.edit_price_start){
                minFocused = hasFocus;
            }
            if(v.getId() == ViewIds2.edit_price_end){
                maxFocused = hasFocus;
            }
            // hide the keyboard once neither price field has focus
            if(!minFocused && !maxFocused){
                KeyboardUtils.hide(SsgApplication.sActivityContext);
            }
        }
    };

    /**
     * Receives the whitespace-stripped minimum and maximum strings after onClick has checked that
     * both are present and the minimum is below the maximum.
     */
    public interface PriceAppliedListener {
        public void onPriceApplied(String min, String max);
    }

    /**
     * This listener may stay null, because onClick checks for null before calling it; without a
     * listener, applying only clears the fields.
     */
    public PriceAppliedListener onSearchPriceFilterListener;

    public void setOnSearchPriceFilterListener(PriceAppliedListener onSearchPriceFilterListener) {
        this.onSearchPriceFilterListener = onSearchPriceFilterListener;
    }

    public PriceFilterFlowLayout(Context context) {
        super(context);
        initView(context);
    }

    public PriceFilterFlowLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PriceFilterFlowLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void initView(Context context) {
        rootView = (ViewGroup) LayoutInflater.from(context).inflate(LayoutIds.layout_search_result_lnb_price_filter, this);

        mCenterFlowLayout = rootView.findViewById(ViewIds2.centerFlow_layout);

        mEditMinPrice = rootView.findViewById(ViewIds2.edit_price_start);
        mEditMaxPrice = rootView.findViewById(ViewIds2.edit_price_end);
        mApply = rootView.findViewById(ViewIds2.btn_apply);

        mApply.setOnClickListener(this);

        TagItemAdapter tagItemAdapter = new TagItemAdapter(context, 200, 3);

        FlexLayoutManager fvLayoutManager = new FlexLayoutManager();
        fvLayoutManager.setColumnCount(2);
        fvLayoutManager.setVerticalGap(DisplayUtils.dpToPx(SsgApplication.sActivityContext, 15));

        mCenterFlowLayout.setLayoutManager(fvLayoutManager);
        mCenterFlowLayout.setAdapter(tagItemAdapter);

        mEditMinPrice = rootView.findViewById(ViewIds2.edit_price_start);

        // Returning false lets the EditText still handle the touch itself. On each press, a
        // Runnable is posted to the current thread's looper to show the keyboard for this field
        // 300 ms later.
        mEditMinPrice.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN){

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            KeyboardUtils.show(SsgApplication.sActivityContext, mEditMinPrice);
                        }
                    }, 300);
                }
                return false;
            }
        });

        mEditMinPrice.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // For action id 6, focus moves on to the maximum field and the keyboard is hidden.
                // Returning true marks the action as handled, so the default behaviour does not
                // run.
                if(actionId == 6){
                    mEditMaxPrice.requestFocus();
                    KeyboardUtils.hide(SsgApplication.sActivityContext);
                    return true;
                }

                return false;
            }
        });

        mEditMinPrice.addTextChangedListener(new PriceTextWatcher(mEditMinPrice));

        mEditMaxPrice = rootView.findViewById(ViewIds2.edit_price_end);

        mEditMaxPrice.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            KeyboardUtils.show(SsgApplication.sActivityContext, mEditMaxPrice);
                        }
                    }, 300);
                }
                return false;
            }
        });

        mEditMaxPrice.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // In the maximum field, action id 6 only hides the keyboard and does not apply the
                // filter.
                if(actionId == 6){
                    KeyboardUtils.hide(SsgApplication.sActivityContext);
                    return true;
                }

                return false;
            }
        });

        mEditMaxPrice.addTextChangedListener(new PriceTextWatcher(mEditMaxPrice));

        mEditMinPrice.setOnFocusChangeListener(focusChangeListener);
        mEditMaxPrice.setOnFocusChangeListener(focusChangeListener);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds2.btn_apply) {
            // All whitespace is removed before the checks, so input made only of spaces counts as
            // empty and brings up the input_min_max toast.
            String startPrice = mEditMinPrice.getEditableText().toString().replaceAll("\\s","");
            String endPrice = mEditMaxPrice.getEditableText().toString().replaceAll("\\s","");
            if(!startPrice.isEmpty() && !endPrice.isEmpty()) {
                Double minVal = NonmemberChecker.getDoubleFromPrice(startPrice);
                Double maxVal = NonmemberChecker.getDoubleFromPrice(endPrice);
                // Equal values are rejected too. If both fields parse to 5000, minVal >= maxVal
                // holds, the min_must_lower_than_max toast shows for 3000 ms, and nothing is
                // applied.
                if(minVal >= maxVal){
                    ToastManager.getInstance().showToast(SsgApplication.sActivityContext, getResources().getString(StringResourceIds.min_must_lower_than_max), 3000L);
                    return;
                }
            }else{
                ToastManager.getInstance().showToast(SsgApplication.sActivityContext, getResources().getString(StringResourceIds.input_min_max), 3000L);
                return;
            }

            // The strings were captured above, so clearing the fields here does not change what
            // the listener receives.
            mEditMinPrice.setText("");
            mEditMaxPrice.setText("");

            if(onSearchPriceFilterListener != null) {
                onSearchPriceFilterListener.onPriceApplied(startPrice, endPrice);
            }

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    KeyboardUtils.hide(SsgApplication.sActivityContext);
                }
            }, 300);
        }
    }

    /**
     * Sets hints rather than text on both fields, each passed through
     * StringUtils2.convertCommaString, so anything already typed stays as it is.
     */
    public void setHintPrice(String min, String max) {
        mEditMinPrice.setHint(StringUtils2.convertCommaString(min));
        mEditMaxPrice.setHint(StringUtils2.convertCommaString(max));
    }
}
