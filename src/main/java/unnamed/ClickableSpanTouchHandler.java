/*
 * Makes Selectable spans inside a TextView respond to touch. enableClicksOnSpans installs a touch
 * listener, and on each event onViewTouched refreshes the layout and the padding and scroll
 * offsets before handleTouchEvent maps the touch to a character. Pressing down on a span selects
 * it and redraws the text area. Releasing fires the span's onClick on the view. A touch that
 * leaves the text, or a cancel, clears the pressed span. The layout, the offsets and pressedSpan
 * are state shared by these steps.
 */
package unnamed;

import android.text.Layout;
import android.text.Spanned;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.MotionEventCompat;

public class ClickableSpanTouchHandler {
    /**
     * Starts null when built by enableClicksOnSpans and is replaced on every touch before
     * handleTouchEvent reads it.
     */
    public Layout layout;
    public Selectable pressedSpan;
    /**
     * Offsets from the view's origin to the layout's origin (total padding minus scroll). Touch
     * coordinates are shifted by them, and the redrawn rectangle starts at them.
     */
    public float touchOffsetX;
    public float touchOffsetY;
    public final View view;

    public ClickableSpanTouchHandler(View view, Layout layout) {
        this.view = view;
        this.layout = layout;
    }

    // Refreshes the layout and the padding/scroll offsets before handling the touch.
    public static boolean onViewTouched(ClickableSpanTouchHandler clickableSpanTouchHandler, View view, MotionEvent motionEvent) {
        TextView textView = (TextView) view;
        Layout layout = textView.getLayout();
        // If the TextView has not been laid out yet, it returns false without changing any state,
        // so the event goes to normal handling.
        if (layout == null) {
            return false;
        }
        clickableSpanTouchHandler.layout = layout;
        clickableSpanTouchHandler.touchOffsetX = textView.getTotalPaddingLeft() - textView.getScrollX();
        clickableSpanTouchHandler.touchOffsetY = textView.getTotalPaddingTop() - textView.getScrollY();
        return clickableSpanTouchHandler.handleTouchEvent(motionEvent);
    }

    public static void enableClicksOnSpans(TextView textView) {
        final ClickableSpanTouchHandler clickableSpanTouchHandler = new ClickableSpanTouchHandler(textView, null);
        textView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                return ClickableSpanTouchHandler.onViewTouched(clickableSpanTouchHandler, view, motionEvent);
            }
        });
    }

    public final void clearPressedSpan() {
        Selectable selectable = this.pressedSpan;
        if (selectable == null || !selectable.isSelected()) {
            return;
        }
        this.pressedSpan.select(false);
        this.pressedSpan = null;
        invalidateSpanArea();
    }

    /**
     * Redraws only the box that covers the text layout. For example, offsets (16, 8) and a 200x40
     * layout invalidate (16, 8, 216, 48).
     */
    public final void invalidateSpanArea() {
        this.view.invalidate((int) this.touchOffsetX, (int) this.touchOffsetY, ((int) this.touchOffsetX) + this.layout.getWidth(), ((int) this.touchOffsetY) + this.layout.getHeight());
    }

    public final void pressSpan(Selectable selectable) {
        selectable.select(true);
        this.pressedSpan = selectable;
        invalidateSpanArea();
    }

    public boolean handleTouchEvent(MotionEvent motionEvent) {
        Selectable selected;
        Spanned spanned;
        CharSequence text = this.layout.getText();
        if (text instanceof Spanned) {
            spanned = (Spanned) text;
        } else {
            spanned = null;
        }
        if (spanned == null) {
            return false;
        }
        int action = motionEvent.getAction() & MotionEventCompat.ACTION_MASK;
        int x = (int) (motionEvent.getX() - this.touchOffsetX);
        int y = (int) (motionEvent.getY() - this.touchOffsetY);
        // A touch outside the layout's box, such as x = -3 once the padding is subtracted,
        // releases any pressed span and is not consumed.
        if (x < 0 || x >= this.layout.getWidth() || y < 0 || y >= this.layout.getHeight()) {
            clearPressedSpan();
            return false;
        }
        int lineForVertical = this.layout.getLineForVertical(y);
        float f = x;
        // The line's left and right bounds leave out the blank space beside short lines, so a tap
        // past the end of a line hits no span.
        if (f < this.layout.getLineLeft(lineForVertical) || f > this.layout.getLineRight(lineForVertical)) {
            clearPressedSpan();
            return false;
        } else if (action == 0) {
            int offsetForHorizontal = this.layout.getOffsetForHorizontal(lineForVertical, f);
            Selectable[] spans = spanned.getSpans(offsetForHorizontal, offsetForHorizontal, Selectable.class);
            if (spans.length <= 0) {
                return false;
            }
            pressSpan(spans[0]);
            return true;
        } else if (action == MotionEvent.ACTION_CANCEL) {
            clearPressedSpan();
            return false;
        } else if (action != 1 || (selected = this.pressedSpan) == null) {
            return false;
        } else {
            // The click fires before the span is deselected, and the area is then redrawn in its
            // unpressed state.
            selected.onClick(this.view);
            clearPressedSpan();
            return true;
        }
    }
}
