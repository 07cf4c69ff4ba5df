/*
 * Binds a FrameLayout-rooted recent-word panel: the checkDoubleClick checkbox, the word list, an
 * empty-list message and a remove-all text. inflate produces the root detached and attaches it on
 * request. bind resolves the four children in declaration order and fails with the resource name
 * of the first one absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for recent_word.
 */
public final class RecentWordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox checkDoubleClick;

  @NonNull
  public final RecyclerView rvRecentWord;

  @NonNull
  public final TextView tvEmptyList;

  @NonNull
  public final TextView tvRemoveAll;

  public RecentWordBinding(@NonNull FrameLayout rootView, @NonNull CheckBox checkDoubleClick, @NonNull RecyclerView rvRecentWord, @NonNull TextView tvEmptyList, @NonNull TextView tvRemoveAll) {
    this.rootView = rootView;
    this.checkDoubleClick = checkDoubleClick;
    this.rvRecentWord = rvRecentWord;
    this.tvEmptyList = tvEmptyList;
    this.tvRemoveAll = tvRemoveAll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, and the root has no layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.recent_word, parent, false);
    if (attachToParent) {
      // addView keeps the layout params the inflater made from parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentWordBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // Lookups run in the order the fields are declared, so with two children missing the error
      // names the earlier one, for example checkDoubleClick before tvRemoveAll.
      id = R.id.checkDoubleClick;
      CheckBox checkDoubleClick = ViewBindings.findChildViewById(rootView, id);
      if (checkDoubleClick == null) {
        break missingId;
      }

      id = ViewIds2.rvRecentWord;
      // Typed lookups are cast to RecyclerView and TextView. A view of another class under the id
      // fails with ClassCastException rather than the missing-view error.
      RecyclerView rvRecentWord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentWord == null) {
        break missingId;
      }

      id = ViewIds2.tvEmptyList;
      TextView tvEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyList == null) {
        break missingId;
      }

      id = ViewIds2.tvRemoveAll;
      TextView tvRemoveAll = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveAll == null) {
        break missingId;
      }

      // Only reached when all four children were found.
      return new RecentWordBinding((FrameLayout) rootView, checkDoubleClick, rvRecentWord, tvEmptyList, tvRemoveAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
