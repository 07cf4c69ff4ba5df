/*
 * Gives direct access to the date and keyword text views of a keyword row, under a FrameLayout
 * root. Both inflate overloads end in bind. bind finds tvDate and then tvKeyword, and throws
 * naming the first one absent.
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
 * View binding for item_keyword.
 */
public final class ItemKeywordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvKeyword;

  /**
   * Nothing is checked here, so a binding built directly has only the annotations to keep its
   * views non-null.
   */
  public ItemKeywordBinding(@NonNull FrameLayout rootView, @NonNull TextView tvDate, @NonNull TextView tvKeyword) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvKeyword = tvKeyword;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root's layout_ attributes are not applied until a
    // container gives it LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.item_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeywordBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = ViewIds2.tvKeyword;
      TextView tvKeyword = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyword == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a FrameLayout, even when both
      // children are present.
      return new ItemKeywordBinding((FrameLayout) rootView, tvDate, tvKeyword);
    }
    // For example, if tvKeyword is absent, tvDate is found and discarded and the message names
    // tvKeyword's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
