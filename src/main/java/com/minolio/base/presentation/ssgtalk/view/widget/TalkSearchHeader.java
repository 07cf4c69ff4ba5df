/*
 * Collapsible search header in which a placeholder text view slides sideways and then gives way to
 * an editable field, and sliding back restores the placeholder. A single animator is built after
 * the first layout pass and drives both directions. The shared collapsing flag tells the common
 * animator listener which views to swap at the start and end of each run. Typed text is debounced
 * for KEY_DELAY milliseconds before the listener's onSearch is called, and the listener is skipped
 * when the text equals the last text it was given. setETSearch sets a one-shot flag so that text
 * set from code reaches no listener.
 */
package com.minolio.base.presentation.ssgtalk.view.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.minolio.base.SsgApplication;

import unnamed.AccessibilityUtils;
import unnamed.KeyboardUtils;
import unnamed.LayoutIds;
import unnamed.LongClickListener2;
import unnamed.FragmentManagerUtils;
import unnamed.StringResourceIds;
import unnamed.ViewIds2;

public class TalkSearchHeader extends RelativeLayout implements TextView.OnEditorActionListener {
    public LongClickListener2 searchListener;
    public RelativeLayout searchContainer;
    public EditText searchEdit;
    public TextView searchAnimView;
    public ImageView closeButton;
    /**
     * When false, the next onSearch call posts nothing and only resets this to true, so exactly
     * one text change is swallowed.
     */
    public boolean searchEnabled = true;
    public Handler handler = new Handler();
    /**
     * Last text handed to the listener, so that settling on the same text again does not notify
     * twice.
     */
    public String lastSearchText = "";
    public long lastInputTime;
    /**
     * Used both as the debounce window for typing and as the animation duration and start delay,
     * all in milliseconds.
     */
    public static final int KEY_DELAY = 300;
    public int translationOffset;
    public ObjectAnimator slideAnimator;
    public boolean collapsing;
    /**
     * False while an animation runs and true once one has ended, so afterTextChanged hides the
     * close button during a slide.
     */
    public boolean animationDone;

    public TalkSearchHeader(Context context) {
        super(context);
        initChildView();
    }

    public TalkSearchHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initChildView();
    }

    public TalkSearchHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initChildView();
    }

    /**
     * Does nothing before the posted runnable has built the animator or while it is running. With
     * a 300 ms start delay and 300 ms duration, the field appears about 600 ms after the call.
     */
    public void expand() {
        if (slideAnimator != null && !slideAnimator.isRunning()) {
            collapsing = false;
            slideAnimator.setDuration(KEY_DELAY);
            slideAnimator.setStartDelay(KEY_DELAY);
            // Listeners are cleared and animatorListener is added back so it is not registered
            // twice on the same animator.
            slideAnimator.getListeners().clear();
            slideAnimator.addListener(animatorListener);
            slideAnimator.start();
        }
    }

    public void collapse() {
        // Must be set before reverse() so that onAnimationStart swaps in the placeholder and
        // onAnimationEnd hides the keyboard instead of showing the field.
        collapsing = true;
        slideAnimator.reverse();
    }

    /**
     * Called from every constructor. Subclasses override it to inflate a different layout while
     * reusing initView.
     */
    public void initChildView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(LayoutIds.layout_ssgtalk_search_header, this, false);
        this.addView(view);
        this.initView(view);
        this.updateView();
    }

    public void updateView() {
    }

    public void initView(View view) {
        this.closeButton = (ImageView)view.findViewById(ViewIds2.btn_close);
        this.searchEdit = (EditText)view.findViewById(ViewIds2.search);
        this.searchAnimView = (TextView)view.findViewById(ViewIds2.search_anim);
        this.searchContainer = (RelativeLayout)view.findViewById(ViewIds2.search_container);
        // A tap on the container only starts the slide while the edit field is hidden, and the
        // placeholder below behaves the same way.
        this.searchContainer.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                if (searchEdit.getVisibility() != VISIBLE) {
                    expand();
                }
            }
        });
        this.closeButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // The text is cleared and the keyboard is reshown only when
                // FragmentManagerUtils.isLive reports true for the activity's support fragment
                // manager.
                if (FragmentManagerUtils.isLive(SsgApplication.sActivityContext.getSupportFragmentManager())) {
                    searchEdit.requestFocus();
                    searchEdit.setText("");
                    KeyboardUtils.show(SsgApplication.sActivityContext);
                }
            }
        });
        // Posted so that widths are measured first. For example, a 400 px container and a 100 px
        // placeholder give an offset of abs(300/2) = 150, and the animator moves the placeholder
        // to translationX -150.
        this.searchAnimView.post(new Runnable() {
            public void run() {
                translationOffset = Math.abs((searchContainer.getWidth() - searchAnimView.getWidth()) / 2);
                slideAnimator = ObjectAnimator.ofFloat(searchAnimView, "translationX", -translationOffset);
                slideAnimator.addListener(animatorListener);
            }
        });

        this.searchAnimView.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                if (searchEdit.getVisibility() != VISIBLE) {
                    expand();
                }
            }
        });
        this.searchEdit.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int i, int count, int afterCount) {
            }

            public void onTextChanged(CharSequence s, int i, int before, int after) {
            }

            public void afterTextChanged(Editable editable) {
                // The close button shows only when there is text and the last slide has finished.
                int visibility = editable.length() > 0 && animationDone ? View.VISIBLE : View.GONE;
                closeButton.setVisibility(visibility);
                onSearch(editable.toString());
            }
        });
        this.searchEdit.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (searchListener != null) {
                    searchListener.onSearchFocusChange(hasFocus);
                }
                // Gaining focus with empty text expands the header, and losing focus with empty
                // text collapses it. With text present, the current state is kept.
                if (hasFocus) {
                    if (TextUtils.isEmpty(searchEdit.getText().toString())) {
                        expand();
                    }
                } else {
                    if (TextUtils.isEmpty(searchEdit.getText().toString())) {
                        collapse();
                    }
                }
            }
        });
        this.searchEdit.setOnEditorActionListener(this);
        AccessibilityUtils.setContentDescription(searchEdit, getContext().getString(StringResourceIds.accessibility_ssgtalk_search_header_input, searchEdit.getHint()));
        AccessibilityUtils.setContentDescription(searchAnimView, getContext().getString(StringResourceIds.accessibility_ssgtalk_search_header_input, searchAnimView.getHint()));
    }

    /**
     * The keyboard is hidden on every editor action. For action id 6 focus is cleared and false is
     * returned; every other action is reported as handled.
     */
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        KeyboardUtils.hide(SsgApplication.sActivityContext);
        if (actionId == 6) {
            searchEdit.clearFocus();
            return false;
        } else {
            return true;
        }
    }

    /**
     * Each change records its time and posts a runnable that holds its own text. For keystrokes at
     * t=0 and t=200, the first runnable runs at 300, sees 200+300 > 300 and does nothing; the
     * second runs at 500 and notifies.
     */
    public void onSearch(final String text) {
        if (searchEnabled) {
            lastInputTime = System.currentTimeMillis();
            handler.postDelayed(new Runnable() {
                public void run() {
                    // Only notify once input has settled and the text actually changed
                    if (lastInputTime + KEY_DELAY <= System.currentTimeMillis() && !TextUtils.equals(text, lastSearchText)) {
                        lastSearchText = text;
                        if (searchListener != null) {
                            searchListener.onSearch(text);
                        }
                    }

                }
            }, KEY_DELAY);
        } else {
            searchEnabled = true;
        }
    }

    /**
     * The flag is cleared before setText, so the afterTextChanged call that follows consumes it
     * and no listener is notified; lastSearchText stays unchanged.
     */
    public void setETSearch(String etSearch) {
        this.searchEnabled = false;
        this.searchEdit.setText(etSearch);
    }

    public void setOnSearchListener(LongClickListener2 searchDoneListener) {
        this.searchListener = searchDoneListener;
    }

    public void setSearchHint(int resId) {
        this.searchEdit.setHint(resId);
        this.searchAnimView.setHint(resId);
        AccessibilityUtils.setContentDescription(searchEdit, getContext().getString(StringResourceIds.accessibility_ssgtalk_search_header_input, searchEdit.getHint()));
        AccessibilityUtils.setContentDescription(searchAnimView, getContext().getString(StringResourceIds.accessibility_ssgtalk_search_header_click, searchAnimView.getHint()));
    }

    public Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
        public void onAnimationStart(Animator animator) {
            // On collapse the field is hidden and the placeholder shown at the start, so the slide
            // back is visible.
            if (collapsing) {
                searchAnimView.setVisibility(View.VISIBLE);
                searchEdit.setVisibility(GONE);
            }
            animationDone = false;
        }

        public void onAnimationEnd(Animator animator) {
            // After expanding, the field replaces the placeholder, takes focus and gets the
            // keyboard.
            if (!collapsing) {
                searchEdit.setVisibility(VISIBLE);
                searchEdit.requestFocus();
                searchAnimView.setVisibility(GONE);
                KeyboardUtils.show(SsgApplication.sActivityContext, searchEdit);
            } else {
                KeyboardUtils.hide(SsgApplication.sActivityContext, searchEdit);
            }
            animationDone = true;
        }

        public void onAnimationCancel(Animator animator) {
        }

        public void onAnimationRepeat(Animator animator) {
        }
    };
}
