/*
 * Adds no behaviour to FrameLayout: the three constructors only pass their arguments up, so any
 * effect comes from other code checking a parent's type.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A frame that only wraps an ad icon (com.tool.component.ad.AdIconView). When an ad icon sits
 * directly in one, the icon shows its ad information layer in this frame's parent instead of in
 * the frame itself.
 */
public class AdHostContainer extends FrameLayout {

    public AdHostContainer(@NonNull Context context) {
        super(context);
    }

    public AdHostContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AdHostContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
