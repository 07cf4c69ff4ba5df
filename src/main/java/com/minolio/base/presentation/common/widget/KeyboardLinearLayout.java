/*
 * Tracks whether the soft keyboard is up and shows panel views either in a PopupWindow laid over
 * the keyboard area or inline in a container appended to this layout, sized to the saved keyboard
 * height. A global layout listener, registered at construction and again on attach, compares the
 * root height with the visible window frame to detect the keyboard. On each change it stores a
 * larger measured height through AppPreferences2, hides any shown panel and notifies
 * OnKeyboardListener. showView picks popup or inline from keyboardVisible, so its result depends
 * on that listener having run. hideAll, hideView and the back key clear what it shows.
 */
package com.minolio.base.presentation.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import unnamed.AppPreferences2;
import unnamed.DisplayUtils;
import unnamed.StyleableAttrs;

public class KeyboardLinearLayout extends LinearLayout {

    public PopupWindow popupWindow;
    public RelativeLayout popupContainer;
    public RelativeLayout inlineContainer;
    /**
     * Fallback panel height in pixels, taken from the defaultHeight attribute or 216 dp. A
     * measured keyboard taller than this is saved in its place.
     */
    public int keyboardHeight;
    public boolean keyboardVisible = false;
    /**
     * Subtracted from the detected gap so a navigation bar below the window is not counted as
     * keyboard; also used as the popup's bottom offset.
     */
    public int softButtonsBarHeight = 0;
    public OnKeyboardListener keyboardListener;
    /**
     * Last keyboard height seen by the layout listener, -1 before any. It lets repeated layouts
     * with the same height return early even when that height differs from the saved value.
     */
    private int measuredKeyboardHeight = -1;

    public KeyboardLinearLayout(Context context) {
        this(context, null);
    }

    public KeyboardLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KeyboardLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        // The pre-IME hook sees the back key before the input method does. While a panel shows,
        // back closes it and is consumed instead of dismissing the keyboard or leaving the screen.
        if (isShowing() && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            hideAll();

            // Reports hidden only when the keyboard is down, that is when the panel was inline;
            // with the keyboard still up nothing is reported.
            if (!keyboardVisible) {
                if (keyboardListener != null) {
                    keyboardListener.onHiddenKeyboard();
                }
            }
            return true;
        } else {
            return super.dispatchKeyEventPreIme(event);
        }
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        if (DisplayUtils.hasSoftButtonsBar(context)) {
            softButtonsBarHeight = DisplayUtils.getSoftButtonsBarHeight(context);
        }
        // read attribute
        if (attrs == null) {
            keyboardHeight = DisplayUtils.dpToPx(context, 216);
        } else {
            TypedArray array = context.obtainStyledAttributes(attrs, StyleableAttrs.KeyboardLinearLayout);
            keyboardHeight = array.getDimensionPixelSize(StyleableAttrs.KeyboardLinearLayout_defaultHeight, DisplayUtils.dpToPx(context, 216));
            array.recycle();
        }
        // Registered here and removed in onDetachedFromWindow; re-attaching the same instance adds
        // it again in onAttachedToWindow.
        getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    public boolean getKeyboardVisible() {
        return keyboardVisible;
    }

    public final void setPopupSize(int width, int height) {
        if (popupWindow != null) {
            popupWindow.setWidth(width);
            popupWindow.setHeight(height);
        }
    }

    public void hideAll() {
        // Dismiss popup
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
            popupContainer.removeAllViews();
        }

        // Hide inline view
        if (inlineContainer != null && inlineContainer.getChildCount() > 0) {
            inlineContainer.setVisibility(View.GONE);
            inlineContainer.removeAllViews();
        }
    }

    /**
     * Hides one view in the popup by making it GONE while keeping it in the container for reuse.
     * The inline container, however, loses all its children whichever view is passed.
     */
    public void hideView(View view) {
        // Hide popup view
        if (popupContainer != null) {
            int index = popupContainer.indexOfChild(view);
            if (index >= 0) {
                popupContainer.getChildAt(index).setVisibility(View.GONE);
            }
        }

        // Hide inline view
        if (inlineContainer != null && inlineContainer.getChildCount() > 0) {
            inlineContainer.removeAllViews();
        }
    }

    /**
     * Rewrites the layout params of every popup child in place to the given size; children with no
     * params are skipped.
     */
    public final void resizeChildren(int width, int height) {
        if (popupContainer != null) {
            for (int i = 0; i < popupContainer.getChildCount(); i++) {
                ViewGroup.LayoutParams params = popupContainer.getChildAt(i).getLayoutParams();

                if (params != null) {
                    params.height = height;
                    params.width = width;
                }
            }
        }
    }

    /**
     * With no popup, inline children decide. With a popup and an inline container both present,
     * inline children still decide. Only when there is no inline container is the popup's own
     * showing state used.
     */
    public boolean isShowing() {
        if (popupWindow == null) {
            if (inlineContainer == null) {
                return false;
            } else {
                return inlineContainer.getChildCount() > 0;
            }
        }

        if (inlineContainer == null) {
            return popupWindow != null && popupWindow.isShowing();
        } else {
            return inlineContainer.getChildCount() > 0;
        }
    }

    /**
     * In popup mode a view counts as shown only if it is in the popup container and VISIBLE;
     * otherwise only membership in the inline container matters.
     */
    public boolean isShowing(final View view) {
        // Test if view is contained in display (either popup or inline)
        if (popupWindow != null && popupWindow.isShowing()) {
            int index = popupContainer.indexOfChild(view);
            if (popupContainer == null || index < 0) {
                return false;
            }
            return popupContainer.getChildAt(index).getVisibility() == VISIBLE;
        } else {
            if (inlineContainer == null) {
                return false;
            }
            return inlineContainer.indexOfChild(view) >= 0;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first avoids registering the same listener a second time on this observer.
        getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    @Override
    public void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        super.onDetachedFromWindow();
    }

    public void setOnKeyboardListener(OnKeyboardListener keyboardListener) {
        this.keyboardListener = keyboardListener;
    }

    public void showView(View view) {
        if (view == null) {
            return;
        }
        // Made visible up front because hideView and the popup branch may have left it GONE.
        view.setVisibility(View.VISIBLE);

        if (keyboardVisible) { //Keyboard is visible
            // Init popup container
            if (popupContainer == null) {
                popupContainer = new RelativeLayout(getContext());
            }

            // Add view to popup container
            int index = popupContainer.indexOfChild(view);
            // A new view is added beside existing ones, which keep their visibility; a view
            // already present becomes the only visible child.
            if (index < 0) {
                popupContainer.addView(view);
            } else {
                for (int i = 0; i < popupContainer.getChildCount(); i++) {
                    View v = popupContainer.getChildAt(i);
                    v.setVisibility(GONE);
                }
                popupContainer.getChildAt(index).setVisibility(VISIBLE);
            }

            // Gets current keyboard height
            resizeChildren(ViewGroup.LayoutParams.MATCH_PARENT, AppPreferences2.getKeyboardHeight());

            // Create popup
            if (popupWindow == null) {
                // Created once per show cycle (hideAll clears it) using the saved keyboard height.
                // Clipping is off, so the popup may extend past the screen bounds.
                popupWindow = new PopupWindow(popupContainer, ViewGroup.LayoutParams.MATCH_PARENT,
                        AppPreferences2.getKeyboardHeight());
                popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                popupWindow.setClippingEnabled(false);
            }

            // Show popup
            if (!popupWindow.isShowing()) {
                // With BOTTOM gravity, the y offset of softButtonsBarHeight lifts the popup above
                // the navigation bar. A popup that is already showing is left in place.
                popupWindow.showAtLocation(popupContainer, Gravity.BOTTOM, 0, softButtonsBarHeight);
            }

        } else {  // Keyboard is not visible -> view will be shown as inline
            // Hide all previous views
            if (inlineContainer != null && inlineContainer.getChildCount() > 0) {
                // Keyboard down: any earlier inline panel is dropped so only one inline view shows
                // at a time.
                inlineContainer.removeAllViews();
            }
            // Create inline container
            if (inlineContainer == null) {
                inlineContainer = new RelativeLayout(getContext());
                // The inline container is appended once as this layout's last child and then kept,
                // so the panel takes up space below the existing children.
                addView(inlineContainer);
            }

            int index = inlineContainer.indexOfChild(view);
            if (index < 0) { // View not already in inline container
                inlineContainer.setVisibility(VISIBLE);
                inlineContainer.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        AppPreferences2.getKeyboardHeight()));

                if (keyboardListener != null) {
                    // Reports shown even though no soft keyboard is up, so listeners treat an
                    // inline panel like a keyboard.
                    keyboardListener.onShownKeyboard();
                }
            }
        }
    }

    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener =
            new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Compute visible rect and root bottom
                    Rect current = new Rect();
                    getWindowVisibleDisplayFrame(current);
                    // This is the gap between the root view's bottom and the visible frame's
                    // bottom. For example, a 2400 px root with a visible bottom at 1500 px gives
                    // 900 px; minus a 0 px button bar, that is a 900 px keyboard.
                    int heightDiff = getRootView().getHeight() - current.bottom;

                    if (heightDiff > 0) {
                        int diffKeyboardHeight = AppPreferences2.getKeyboardHeight();
                        // Keyboard height (considering keyboard covers system bottom bar)
                        int roundedHeight = heightDiff - softButtonsBarHeight;

                        if (roundedHeight > 0) {
                            // While visible, repeated layouts with an unchanged height do nothing.
                            // Otherwise, such as on a new height or first appearance, any panel is
                            // hidden before the state is updated.
                            if ((diffKeyboardHeight == roundedHeight || measuredKeyboardHeight == roundedHeight)
                                    && keyboardVisible) {
                                // No change in dimensions
                                return;
                            }
                            // Hide popup and inline
                            hideAll();

                            // Update keyboard state
                            keyboardVisible = true;
                            // With keyboardHeight at 600 px, a measured 900 px is saved and used
                            // for the popup size, while a 500 px one leaves the saved value alone
                            // and sizes the popup to 600 px.
                            measuredKeyboardHeight = roundedHeight;

                            // If dimensions changed, persist new dimensions...
                            if (roundedHeight > keyboardHeight) {
                                // Update keyboard dimensions with info from IME
                                AppPreferences2.setKeyboardHeight(roundedHeight);

                                // Update popups sizes
                                setPopupSize(ViewGroup.LayoutParams.MATCH_PARENT, roundedHeight);
                            } else {
                                // Update popups sizes with known dimensions
                                setPopupSize(ViewGroup.LayoutParams.MATCH_PARENT, keyboardHeight);
                            }
                            if (keyboardListener != null) {
                                keyboardListener.onShownKeyboard();
                            }
                        } else {
                            // A gap no larger than the button bar counts as no keyboard. Hiding
                            // and the callback happen only on the change from visible to hidden.
                            if (keyboardVisible) {
                                hideAll();
                                keyboardVisible = false;

                                if (keyboardListener != null) {
                                    keyboardListener.onHiddenKeyboard();
                                }
                            }
                        }
                    } else {
                        if (keyboardVisible) {
                            hideAll();
                            keyboardVisible = false;

                            if (keyboardListener != null) {
                                keyboardListener.onHiddenKeyboard();
                            }
                        }
                    }
                }
            };

    /**
     * Shown fires when the keyboard appears or an inline panel opens; hidden fires when the
     * keyboard goes away or back closes an inline panel.
     */
    public interface OnKeyboardListener {
        void onShownKeyboard();

        void onHiddenKeyboard();
    }
}
