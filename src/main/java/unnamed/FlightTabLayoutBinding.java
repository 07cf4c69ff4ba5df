/*
 * Binds a three-tab layout whose root is a ConstraintLayout; each tab has a LinearLayout, a
 * TextView and a bottom-bar View, giving nine children held as final fields. inflate builds the
 * view tree and hands it to bind. bind looks up every child by id and fails fast if one is absent,
 * so a binding it returns always holds all nine views. getRoot returns the root view that was
 * passed to bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FlightTabLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout layoutTabFirst;

  @NonNull
  public final LinearLayout layoutTabSecond;

  @NonNull
  public final LinearLayout layoutTabThird;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  @NonNull
  public final View vBottomBarFirst;

  @NonNull
  public final View vBottomBarSecond;

  @NonNull
  public final View vBottomBarThird;

  public FlightTabLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout layoutTabFirst, @NonNull LinearLayout layoutTabSecond,
      @NonNull LinearLayout layoutTabThird, @NonNull TextView tvFirst, @NonNull TextView tvSecond,
      @NonNull TextView tvThird, @NonNull View vBottomBarFirst, @NonNull View vBottomBarSecond,
      @NonNull View vBottomBarThird) {
    this.rootLayout = rootLayout;
    this.layoutTabFirst = layoutTabFirst;
    this.layoutTabSecond = layoutTabSecond;
    this.layoutTabThird = layoutTabThird;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.vBottomBarFirst = vBottomBarFirst;
    this.vBottomBarSecond = vBottomBarSecond;
    this.vBottomBarThird = vBottomBarThird;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FlightTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: with no parent, the root gets no layout params from a parent and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the attach is done explicitly below. Passing attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(LayoutIds.include_flight_tab_layout_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightTabLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup stores its id in id before searching, so a break leaves id naming
    // the first missing child. For example, a layout without tv_second breaks with id equal to
    // ViewIds2.tv_second, and the message below names that resource.
    missingId: {
      id = ViewIds2.layout_tab_first;
      LinearLayout layoutTabFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabFirst == null) {
        break missingId;
      }
      id = ViewIds2.layout_tab_second;
      LinearLayout layoutTabSecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabSecond == null) {
        break missingId;
      }
      id = ViewIds2.layout_tab_third;
      LinearLayout layoutTabThird = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabThird == null) {
        break missingId;
      }
      id = ViewIds2.tv_first;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }
      id = ViewIds2.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }
      id = ViewIds2.tv_third;
      TextView tvThird = ViewBindings.findChildViewById(rootView, id);
      if (tvThird == null) {
        break missingId;
      }
      id = ViewIds2.v_bottom_bar_first;
      View vBottomBarFirst = ViewBindings.findChildViewById(rootView, id);
      if (vBottomBarFirst == null) {
        break missingId;
      }
      id = ViewIds2.v_bottom_bar_second;
      View vBottomBarSecond = ViewBindings.findChildViewById(rootView, id);
      if (vBottomBarSecond == null) {
        break missingId;
      }
      id = ViewIds2.v_bottom_bar_third;
      View vBottomBarThird = ViewBindings.findChildViewById(rootView, id);
      if (vBottomBarThird == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new FlightTabLayoutBinding((ConstraintLayout) rootView, layoutTabFirst,
          layoutTabSecond, layoutTabThird, tvFirst, tvSecond, tvThird, vBottomBarFirst,
          vBottomBarSecond, vBottomBarThird);
    }
    // Runs only after a break; getResourceName turns the numeric id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
