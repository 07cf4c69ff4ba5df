/*
 * Makes a ConstraintLayout act as a checked or unchecked item: its checked flag adds android
 * state_checked to the drawable state, so state-list backgrounds follow it, and an accessibility
 * delegate reports the layout as checkable with the current checked value. setChecked refreshes
 * the drawable state and sends a content-changed accessibility event only when the value really
 * changes; toggle goes through setChecked.
 */
package com.minolio.feature.product.detail.presentation.common.cmm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public class CheckableConstraintLayout extends ConstraintLayout {
    /**
     * Single-element state array merged into the drawable state while checked.
     */
    public static final int[] checkedStateSet = {android.R.attr.state_checked};
    public boolean checked;

    public CheckableConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The delegate reads isChecked at the time each event or node is built, so services always
        // see the current value.
        ViewCompat.setAccessibilityDelegate(this, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
                super.onInitializeAccessibilityEvent(host, event);
                event.setChecked(isChecked());
            }

            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setCheckable(true);
                info.setChecked(isChecked());
            }
        });
    }

    public boolean isChecked() {
        return checked;
    }

    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // Asks the parent for one extra slot so mergeDrawableStates has room for state_checked.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, checkedStateSet);
        }
        return drawableState;
    }

    public void setChecked(boolean checked) {
        // Same value is a no-op, so redundant calls send no accessibility event.
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
            sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        }
    }
}
