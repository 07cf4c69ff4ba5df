/*
 * Ticker that cycles a list of items through two stacked single-line TextViews.
 * startAutoRollingText copies the list, shows the first item and posts rollRunnable. Each rollNext
 * slides the visible view up and the hidden one in from below, swaps the two references and posts
 * itself again. The rolling flag and the posted runnable together form the running state:
 * stopAutoRollingText clears both, detaching calls it, and attaching restarts rolling when there
 * are two or more items.
 */
package com.minolio.viewlib;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import unnamed.RollingTextItem;

/**
 * Shows one line of text at a time and, with more than one item, rolls the next one in from below
 * after each showing time, round and round, while the view is attached.
 */
public class RollingTextView extends FrameLayout {

    public long showingTime = 3000L;
    public long animationDuration = 300L;
    /**
     * The view keeps its own copy of the caller's list, so later changes to that list do not
     * affect what rolls.
     */
    public final List<RollingTextItem> items = new ArrayList<>();
    /**
     * Index into items of the text shown by currentView. It wraps back to 0 after the last item.
     */
    public int currentIndex;
    /**
     * currentView and nextView swap roles on every roll, so neither field stays tied to one
     * TextView instance.
     */
    public TextView currentView;
    public TextView nextView;
    /**
     * Guards rollNext, so a runnable that still fires after a stop does nothing.
     */
    public boolean rolling;

    public final Runnable rollRunnable = new Runnable() {
        @Override
        public void run() {
            rollNext();
        }
    };

    public RollingTextView(@NonNull Context context) {
        this(context, null);
    }

    public RollingTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RollingTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The rolled-out line must not draw outside this view.
        setClipChildren(true);
        currentView = createTextView(context);
        nextView = createTextView(context);
        nextView.setVisibility(INVISIBLE);
        addView(currentView);
        addView(nextView);
    }

    public final TextView createTextView(Context context) {
        TextView textView = new TextView(context);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        // Both views are centred vertically on top of each other in the frame, so the incoming one
        // needs only a vertical translation.
        textView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_VERTICAL));
        return textView;
    }

    public void setShowingTime(long showingTime) {
        this.showingTime = showingTime;
    }

    public void setAnimationDuration(long animationDuration) {
        this.animationDuration = animationDuration;
    }

    /**
     * @param textSizeSp text size in sp
     * @param color      text colour
     * @param style      a Typeface style such as Typeface.BOLD
     */
    public void setTextViewStyle(int textSizeSp, int color, int style) {
        for (TextView textView : new TextView[]{currentView, nextView}) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
            textView.setTextColor(color);
            textView.setTypeface(Typeface.defaultFromStyle(style));
        }
    }

    /**
     * Shows the first item and, with two or more, starts rolling; a null or empty list clears the
     * text.
     */
    public void startAutoRollingText(@Nullable List<RollingTextItem> list) {
        // Stopping first removes any pending roll, so a restart never leaves two runnables posted.
        stopAutoRollingText();
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        currentIndex = 0;
        // Cancelling the running slides and resetting the translation brings both views back to
        // rest before the new first item is shown.
        currentView.animate().cancel();
        nextView.animate().cancel();
        currentView.setTranslationY(0f);
        nextView.setVisibility(INVISIBLE);
        currentView.setText(items.isEmpty() ? null : items.get(0).getText());
        // With a single item nothing is posted, so one text stays still.
        if (items.size() > 1) {
            rolling = true;
            postDelayed(rollRunnable, showingTime);
        }
    }

    public void stopAutoRollingText() {
        rolling = false;
        removeCallbacks(rollRunnable);
    }

    public final void rollNext() {
        if (!rolling || items.size() < 2) {
            return;
        }
        // Example with three items: from index 2 the next index is (2 + 1) % 3 = 0, so the list
        // starts over.
        currentIndex = (currentIndex + 1) % items.size();
        final TextView outgoing = currentView;
        final TextView incoming = nextView;
        // The slide distance is this view's height. Before layout, when that height is still 0,
        // the outgoing text view's height is used instead.
        float distance = getHeight() > 0 ? getHeight() : outgoing.getHeight();
        incoming.setText(items.get(currentIndex).getText());
        incoming.setTranslationY(distance);
        incoming.setVisibility(VISIBLE);
        outgoing.animate().translationY(-distance).setDuration(animationDuration).start();
        incoming.animate().translationY(0f).setDuration(animationDuration).withEndAction(new Runnable() {
            @Override
            public void run() {
                // The old view is hidden and moved back to 0 only after the slide ends, which
                // leaves it ready to be the next incoming view.
                outgoing.setVisibility(INVISIBLE);
                outgoing.setTranslationY(0f);
            }
        }).start();
        currentView = incoming;
        nextView = outgoing;
        // The next roll waits for the slide plus the showing time, so each item stays fully in
        // place for showingTime. With the defaults that is 300 + 3000 = 3300 ms after this call.
        postDelayed(rollRunnable, showingTime + animationDuration);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A recycled view that was detached while rolling picks up again.
        if (items.size() > 1 && !rolling) {
            rolling = true;
            postDelayed(rollRunnable, showingTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoRollingText();
        super.onDetachedFromWindow();
    }
}
