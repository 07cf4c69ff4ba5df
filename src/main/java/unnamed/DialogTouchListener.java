package unnamed;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/**
 * An {@link View.OnTouchListener} that will be used for {@link Dialog}'s root window {@link View}.
 *
 * <p>This {@link View.OnTouchListener} will be used to determine if the content of the {@link
 * Dialog} is touched, and if the touch event is outside of the {@link Dialog}'s bounds, it will
 * transform an up event to {@link MotionEvent#ACTION_OUTSIDE}, and pass a copy to {@link
 * Dialog#onTouchEvent(MotionEvent)}.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class DialogTouchListener implements View.OnTouchListener {

  public final int insetLeft;
  public final int insetTop;
  public final int touchSlop;
  @NonNull public final Dialog dialog;

  public DialogTouchListener(@NonNull Dialog dialog, @NonNull Rect insets) {
    this.dialog = dialog;
    // Only the left and top insets are kept; the bounds below add them to the content view's
    // position.
    this.insetLeft = insets.left;
    this.insetTop = insets.top;
    this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
  }

  @Override
  public boolean onTouch(@NonNull View view, @NonNull MotionEvent event) {
    View windowDecorView = view.findViewById(android.R.id.content);
    int decorLeft = insetLeft + windowDecorView.getLeft();
    // Example: insetLeft 16, content left 0 and width 300 give a horizontal hit range from 16 up
    // to, but not including, 316.
    int decorRight = decorLeft + windowDecorView.getWidth();
    int decorTop = insetTop + windowDecorView.getTop();
    int decorBottom = decorTop + windowDecorView.getHeight();

    RectF rectF =
        new RectF(decorLeft, decorTop, decorRight, decorBottom);
    if (rectF.contains(event.getX(), event.getY())) {
      // View is touched, let the touch handled by the view.
      return false;
    }

    // Touch is outside of the view: work on a copy, turning ACTION_UP into ACTION_OUTSIDE.
    MotionEvent eventCopy = MotionEvent.obtain(event);
    // Changing the copy's action and location leaves the original event unchanged.
    if (event.getAction() == MotionEvent.ACTION_UP) {
      eventCopy.setAction(MotionEvent.ACTION_OUTSIDE);
    }

    // Before API 28, the copy becomes a down event placed just outside the window.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
      eventCopy.setAction(MotionEvent.ACTION_DOWN);
      int touchSlop = this.touchSlop;
      // Placed one pixel past the touch slop, so the dialog's out-of-bounds check, which allows
      // for the slop, counts it as outside.
      eventCopy.setLocation(-touchSlop - 1, -touchSlop - 1);
    }

    // The touch is reported as a click on the root view whether or not the dialog consumes it.
    view.performClick();
    // The dialog's answer on the copy becomes this listener's result.
    return dialog.onTouchEvent(eventCopy);
  }
}
