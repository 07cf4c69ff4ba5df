/*
 * Widens a SwitchCompat track to a fixed multiple of its thumb width after each measure pass. It
 * does this by writing SwitchCompat's private width fields through reflection. If a field lookup
 * or access fails, the exception is printed and the size from the normal measure stands.
 */
package com.minolio.base.presentation.setting.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import java.lang.reflect.Field;

public class SwitchCustomWidth extends SwitchCompat {

    public SwitchCustomWidth(@NonNull Context context) {
        super(context);
    }

    public SwitchCustomWidth(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchCustomWidth(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        try {
            /** SwitchCompat 의 private 필드인 mSwitchWidth, mThumbWidth 을 가져온다. */
            Field switchWidthField = SwitchCompat.class.getDeclaredField("mSwitchWidth");
            switchWidthField.setAccessible(true);
            Field thumbWidthField = SwitchCompat.class.getDeclaredField("mThumbWidth");
            thumbWidthField.setAccessible(true);

            /** mThumbWidth 의 1.65배에 좌우 패딩을 더한 값으로 mSwitchWidth 를 설정한다. */
            double myScale = 1.65;
            // Example: a 40 px thumb gives 66.0. With 8 px padding on each side, both the switch
            // width and the view width become 82.
            double mySwitchWidth = thumbWidthField.getInt(this) * myScale;
            switchWidthField.setInt(this, (int) (mySwitchWidth + getPaddingLeft() + getPaddingRight()));

            /** 실제 토글의 너비를 구해 그 값으로 재설정해준다. */
            int realWidth = (int) (mySwitchWidth + getPaddingLeft() + getPaddingRight());
            // The same expression is computed again, so the view width matches the value written
            // into mSwitchWidth.
            setWidth(realWidth);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
