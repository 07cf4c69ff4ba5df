/*
 * Adds an upper bound to a vertical over-scroll bounce decorator. Both translate hooks clamp the
 * offset through clampOffset before moving the view, and both do nothing while the decorator's
 * state is 2.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import me.everything.android.ui.overscroll.VerticalOverScrollBounceEffectDecorator;
import me.everything.android.ui.overscroll.adapters.IOverScrollDecoratorAdapter;

public class MaxOffsetOverScrollDecorator extends VerticalOverScrollBounceEffectDecorator {

    /**
     * Upper limit for the Y translation; zero or negative disables clamping. It is public and not
     * final, so it can change between calls.
     */
    public float maxOffset;

    public MaxOffsetOverScrollDecorator(IOverScrollDecoratorAdapter viewAdapter, int maxOffset) {
        super(viewAdapter);
        this.maxOffset = maxOffset;
    }

    // Limits the offset to maxOffset when a positive limit is set
    public final float clampOffset(float offset) {
        // With maxOffset 100, an offset of 150 returns 100 and 40 returns 40; negative offsets
        // pass through unchanged.
        if (this.maxOffset > 0 && offset > this.maxOffset) {
            return maxOffset;
        } else {
            return offset;
        }
    }

    @Override
    public void translateView(View view, float offset) {
        if (getCurrentState() == 2) {
            return;
        }
        view.setTranslationY(clampOffset(offset));
    }

    @Override
    public void translateViewAndEvent(View view, float offset, MotionEvent event) {
        if (getCurrentState() == 2) {
            return;
        }
        float finalOffset = clampOffset(offset);
        view.setTranslationY(finalOffset);
        event.offsetLocation(finalOffset - event.getY(0), 0);
    }
}
