/*
 * Binds the countdown layout: a FrameLayout root holding two FrameLayout cells and two TextViews
 * each for hours, minutes and seconds. inflate always inflates unattached and then delegates to
 * bind. bind finds all twelve children by id and, if any is absent, throws an exception naming the
 * first missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for countdown.
 */
public final class CountdownBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The six cells come in pairs, one pair each for hour, minute and second, in the order the
   * constructor lists them.
   */
  @NonNull
  public final FrameLayout flHour1;

  @NonNull
  public final FrameLayout flHour2;

  @NonNull
  public final FrameLayout flMin1;

  @NonNull
  public final FrameLayout flMin2;

  @NonNull
  public final FrameLayout flSec1;

  @NonNull
  public final FrameLayout flSec2;

  /**
   * The six text views follow the same per-unit pairing as the cells above.
   */
  @NonNull
  public final TextView tvHour1;

  @NonNull
  public final TextView tvHour2;

  @NonNull
  public final TextView tvMin1;

  @NonNull
  public final TextView tvMin2;

  @NonNull
  public final TextView tvSec1;

  @NonNull
  public final TextView tvSec2;

  /**
   * The constructor takes views without checking them; bind is the path that guarantees none is
   * null.
   */
  public CountdownBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flHour1, @NonNull FrameLayout flHour2, @NonNull FrameLayout flMin1, @NonNull FrameLayout flMin2, @NonNull FrameLayout flSec1, @NonNull FrameLayout flSec2, @NonNull TextView tvHour1, @NonNull TextView tvHour2, @NonNull TextView tvMin1, @NonNull TextView tvMin2, @NonNull TextView tvSec1, @NonNull TextView tvSec2) {
    this.rootView = rootView;
    this.flHour1 = flHour1;
    this.flHour2 = flHour2;
    this.flMin1 = flMin1;
    this.flMin2 = flMin2;
    this.flSec1 = flSec1;
    this.flSec2 = flSec2;
    this.tvHour1 = tvHour1;
    this.tvHour2 = tvHour2;
    this.tvMin1 = tvMin1;
    this.tvMin2 = tvMin2;
    this.tvSec1 = tvSec1;
    this.tvSec2 = tvSec2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountdownBinding inflate(@NonNull LayoutInflater inflater) {
    // The root's XML layout attributes are dropped here, because there is no parent to build
    // params from.
    return inflate(inflater, null, false);
  }

  /**
   * Handing the inflater the parent, even when not attaching, gives the root layout params of the
   * parent's type.
   */
  @NonNull
  public static CountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountdownBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // Setting id before each lookup keeps the error accurate; moving it after the search would
      // report the previous view.
      id = ViewIds2.flHour1;
      // findChildViewById searches the root's descendants, not the root itself.
      FrameLayout flHour1 = ViewBindings.findChildViewById(rootView, id);
      if (flHour1 == null) {
        break missingId;
      }

      id = ViewIds2.flHour2;
      FrameLayout flHour2 = ViewBindings.findChildViewById(rootView, id);
      if (flHour2 == null) {
        break missingId;
      }

      id = ViewIds2.flMin1;
      FrameLayout flMin1 = ViewBindings.findChildViewById(rootView, id);
      if (flMin1 == null) {
        break missingId;
      }

      id = ViewIds2.flMin2;
      FrameLayout flMin2 = ViewBindings.findChildViewById(rootView, id);
      if (flMin2 == null) {
        break missingId;
      }

      id = ViewIds2.flSec1;
      FrameLayout flSec1 = ViewBindings.findChildViewById(rootView, id);
      if (flSec1 == null) {
        break missingId;
      }

      id = ViewIds2.flSec2;
      FrameLayout flSec2 = ViewBindings.findChildViewById(rootView, id);
      if (flSec2 == null) {
        break missingId;
      }

      id = ViewIds2.tvHour1;
      TextView tvHour1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHour1 == null) {
        break missingId;
      }

      id = ViewIds2.tvHour2;
      TextView tvHour2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHour2 == null) {
        break missingId;
      }

      // Worked case: if tvMin1 is absent, the eight lookups before it succeed, id becomes
      // ViewIds2.tvMin1, and the exception names that resource.
      id = ViewIds2.tvMin1;
      TextView tvMin1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMin1 == null) {
        break missingId;
      }

      id = ViewIds2.tvMin2;
      TextView tvMin2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMin2 == null) {
        break missingId;
      }

      id = ViewIds2.tvSec1;
      TextView tvSec1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSec1 == null) {
        break missingId;
      }

      id = ViewIds2.tvSec2;
      TextView tvSec2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSec2 == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout; any other root type fails this cast.
      return new CountdownBinding((FrameLayout) rootView, flHour1, flHour2, flMin1, flMin2, flSec1, flSec2, tvHour1, tvHour2, tvMin1, tvMin2, tvSec1, tvSec2);
    }
    // getResourceName gives the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
