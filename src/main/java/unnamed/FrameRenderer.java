/*
 * Contract for drawing numbered frames into a bitmap within set bounds, reporting intrinsic size.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

public interface FrameRenderer {
    void setBounds(Rect rect);
    
    boolean renderFrame(int i, Bitmap bitmap);
    
    int getIntrinsicWidth();
    
    int getIntrinsicHeight();
}
