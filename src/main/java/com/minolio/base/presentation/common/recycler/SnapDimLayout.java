/*
 * A RelativeLayout that finds its snap animation child by id once inflation finishes and then
 * appends its own full-size dim overlay. The dim starts hidden. Each time the layout is attached
 * to a window, the dim is hidden again and the snap view's alpha and vertical translation are
 * reset, so state from an earlier animation does not carry over. Both fields stay null until
 * onFinishInflate runs.
 */
package com.minolio.base.presentation.common.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import unnamed.ViewIds2;

/**
 * <p>Dim Layout.
 */
public class SnapDimLayout extends RelativeLayout {

    public View snapAnimView;
    public View dimView;

    public SnapDimLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SnapDimLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A near-opaque black overlay with alpha 0xEE that fills the parent and starts GONE. Other
     * code must make it visible.
     */
    public final View createDimView() {
        View dim = new View(getContext());
        dim.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dim.setBackgroundColor(0xEE000000);
        dim.setVisibility(GONE);
        return dim;
    }

    public View getDimView() {
        return dimView;
    }

    public View getSnapAnimView() {
        return snapAnimView;
    }

    // Resets the dim view and the snap animation state when attached again.
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.dimView != null) this.dimView.setVisibility(GONE);
        if (this.snapAnimView != null) {
            this.snapAnimView.setAlpha(1.0f);
            this.snapAnimView.setTranslationY(0);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        snapAnimView = findViewById(ViewIds2.page_snap_anim_view);
        dimView = createDimView();
        // It is added after inflation, so it is the last child and draws above the inflated views.
        addView(dimView);
    }
}
