/*
 * Binds the holiday layout: a FrameLayout with the holiday RecyclerView and a "more" area holding
 * its text. All inflation ends in bind, which looks up the list, the more frame and the more text
 * in that order. bind throws a NullPointerException naming the first ID it misses; otherwise it
 * casts the root and builds the binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for holiday.
 */
public final class HolidayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvHoliday;

  /**
   * Found as a FrameLayout, so the view at flMore must be one; tvMore is looked up from the root,
   * not from inside this frame.
   */
  @NonNull
  public final FrameLayout flMore;

  @NonNull
  public final TextView tvMore;

  public HolidayBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvHoliday, @NonNull FrameLayout flMore, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.rvHoliday = rvHoliday;
    this.flMore = flMore;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolidayBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.holiday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolidayBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = R.id.rvHoliday;
      RecyclerView rvHoliday = ViewBindings.findChildViewById(rootView, id);
      if (rvHoliday == null) {
        break missingId;
      }

      id = R.id.flMore;
      FrameLayout flMore = ViewBindings.findChildViewById(rootView, id);
      if (flMore == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // Every field is non-null here, since each lookup above exits on null.
      return new HolidayBinding((FrameLayout) rootView, rvHoliday, flMore, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
