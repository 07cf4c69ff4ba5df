/*
 * Turns an inflated image_filter_horizontal tree into typed references to its GlobalSpinner and
 * RecyclerView. inflate creates the tree unattached and passes it to bind. bind resolves both
 * views by id and throws, naming the view, when one is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.minolio.base.presentation.common.widget.spinner.GlobalSpinner;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for image_filter_horizontal.
 */
public final class ImageFilterHorizontalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GlobalSpinner gsFilter;

  @NonNull
  public final RecyclerView rvImageFilter;

  public ImageFilterHorizontalBinding(@NonNull FrameLayout rootView, @NonNull GlobalSpinner gsFilter, @NonNull RecyclerView rvImageFilter) {
    this.rootView = rootView;
    this.gsFilter = gsFilter;
    this.rvImageFilter = rvImageFilter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageFilterHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageFilterHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.image_filter_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageFilterHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // gsFilter is looked up before rvImageFilter, so when both are absent only gsFilter is
      // named.
      id = ViewIds2.gsFilter;
      GlobalSpinner gsFilter = ViewBindings.findChildViewById(rootView, id);
      if (gsFilter == null) {
        break missingId;
      }

      id = ViewIds2.rvImageFilter;
      RecyclerView rvImageFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvImageFilter == null) {
        break missingId;
      }

      // Reached only when both views exist; the cast throws ClassCastException if the layout root
      // is not a FrameLayout.
      return new ImageFilterHorizontalBinding((FrameLayout) rootView, gsFilter, rvImageFilter);
    }
    // The message carries the entry's full resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
