/*
 * Holds the two required children of the second filter item layout, lcExclude and tvFilterNm,
 * under a FrameLayout root. Inflation always goes through bind. bind looks up the two ids in that
 * order and either builds the binding or throws naming the first id it could not find.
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
 * View binding for item_filter2.
 */
public final class ItemFilter2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View lcExclude;

  @NonNull
  public final TextView tvFilterNm;

  /**
   * Takes views that were already found and checks none of them, so only bind guarantees they are
   * present.
   */
  public ItemFilter2Binding(@NonNull FrameLayout rootView, @NonNull View lcExclude, @NonNull TextView tvFilterNm) {
    this.rootView = rootView;
    this.lcExclude = lcExclude;
    this.tvFilterNm = tvFilterNm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilter2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.item_filter2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilter2Binding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.lcExclude;
      // The lookup searches below the root only, so an id set on the root itself would count as
      // missing.
      View lcExclude = ViewBindings.findChildViewById(rootView, id);
      if (lcExclude == null) {
        break missingId;
      }

      id = ViewIds2.tvFilterNm;
      TextView tvFilterNm = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterNm == null) {
        break missingId;
      }

      return new ItemFilter2Binding((FrameLayout) rootView, lcExclude, tvFilterNm);
    }
    // For example, if tvFilterNm is absent, id still holds its value here and the message ends
    // with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
