/*
 * Toggles zoom on a double tap by comparing the current scale with the midpoint of the
 * controller's scale range and zooming around the tapped point. The listener keeps only the view
 * and asks it for its controller on every tap, so it always uses the controller the view holds at
 * that moment.
 */
package unnamed;

import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.minolio.feature.product.detail.presentation.common.cmm.widget.zoomable.ZoomableController;
import com.minolio.feature.product.detail.presentation.common.cmm.widget.zoomable.ZoomableDraweeView;

/**
 * Double tap on a ZoomableDraweeView: zooms in to the maximum scale at the tapped point, or back
 * to the minimum when the image is already zoomed.
 */
public class DoubleTapGestureListener extends GestureDetector.SimpleOnGestureListener {
    private final ZoomableDraweeView draweeView;

    public DoubleTapGestureListener(ZoomableDraweeView draweeView) {
        this.draweeView = draweeView;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        ZoomableController controller = draweeView.getZoomableController();
        PointF viewPoint = new PointF(e.getX(), e.getY());
        // The tap is mapped to image coordinates so that the same image spot stays under the
        // finger while the zoom runs.
        PointF imagePoint = controller.mapViewToImage(viewPoint);
        // With a minimum of 1 and a maximum of 3 the midpoint is 2: a scale of 1.5 zooms in to 3,
        // and a scale of 2 or more goes back to 1.
        float middle = (controller.getMinScaleFactor() + controller.getMaxScaleFactor()) / 2f;
        if (controller.getScaleFactor() < middle) {
            controller.zoomToPoint(controller.getMaxScaleFactor(), imagePoint, viewPoint);
        } else {
            controller.zoomToPoint(controller.getMinScaleFactor(), imagePoint, viewPoint);
        }
        // Returning true marks the double tap as handled.
        return true;
    }
}
