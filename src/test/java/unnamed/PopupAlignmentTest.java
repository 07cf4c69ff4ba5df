/*
 * Lays out a 200x100 view at the origin and runs PopupAlignmentKt.alignmentCollapse with a
 * 1000x1000 area and a LEFT_TOP mapper at 0, 0. It then checks that both of the view's FrameLayout
 * margins come out as 0.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PopupAlignmentTest {

    @Test
    public void collapseNearTheTopLeftCornerStaysInside() {
        View view = new View(RuntimeEnvironment.getApplication());
        // FrameLayout params are set first, because the result is read back through the same cast
        // below.
        view.setLayoutParams(new FrameLayout.LayoutParams(200, 100));
        view.layout(0, 0, 200, 100);
        PopupAlignmentKt.alignmentCollapse(view, 1000, 1000, new SCMapperData("main", 0f, 0f, GravityPosition.LEFT_TOP));
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        assertEquals(0, params.leftMargin);
        assertEquals(0, params.topMargin);
    }
}
