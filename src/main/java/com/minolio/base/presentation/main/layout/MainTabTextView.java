/*
 * A tab label whose typeface follows its selection. setSelected makes it bold when selected and
 * normal otherwise, unless forceBold keeps it bold. It then notifies an optional
 * OnSelectedListener before storing the state in the superclass.
 */
package com.minolio.base.presentation.main.layout;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class MainTabTextView extends AppCompatTextView {
    public OnSelectedListener selectedCallBack;
    public boolean forceBold = false;

    public MainTabTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public OnSelectedListener getOnSelectedCallBack() {
        return selectedCallBack;
    }

    /**
     * Turning forceBold off does not reset the typeface. The change shows at the next setSelected.
     */
    public void setForceBold(boolean forceBold) {
        this.forceBold = forceBold;
        if (this.forceBold) setTypeface(getTypeface(), Typeface.BOLD);
    }

    public void setOnSelectedCallBack(OnSelectedListener selectedCallBack) {
        this.selectedCallBack = selectedCallBack;
    }

    @Override
    public void setSelected(boolean selected) {
        if (forceBold) setTypeface(getTypeface(), Typeface.BOLD);
        else setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);

        // The listener runs before super.setSelected, so isSelected() inside it still returns the
        // previous state.
        if (selectedCallBack != null) {
            selectedCallBack.onSelected(selected);
        }

        super.setSelected(selected);
    }

    public interface OnSelectedListener {
        void onSelected(boolean selected);
    }
}
