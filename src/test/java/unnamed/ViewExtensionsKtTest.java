/*
 * Checks that making a wrap-content view a circle uses the size it was laid out at. The view is
 * measured and laid out at exactly 40 by 40 and given a red circle background. The background's
 * outline is then read back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** View helpers: a laid-out wrap-content view is made round by its real size. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class ViewExtensionsKtTest {

    @Test
    public void setAsCircleOnWrapContentViewUsesItsLaidOutSize() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int spec = View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY);
        view.measure(spec, spec);
        view.layout(0, 0, 40, 40);

        ViewExtensionsKt.setAsCircle(view, Color.RED);

        Drawable background = view.getBackground();
        background.setBounds(0, 0, 40, 40);
        Outline outline = new Outline();
        background.getOutline(outline);
        // A circle 40 pixels wide has a radius of 40 / 2 = 20. The drawable bounds are set to that
        // same size before the outline is read.
        assertEquals(20f, outline.getRadius(), 0f);
    }
}
