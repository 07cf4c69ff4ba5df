/*
 * View binding for a layout whose root is a FrameLayout holding one RecyclerView. inflate builds
 * the view tree, and bind looks up the RecyclerView by id and fails at once when it is absent.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

public final class MemoNoteRecommendBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final android.widget.FrameLayout root;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  public MemoNoteRecommendBinding(@androidx.annotation.NonNull android.widget.FrameLayout root,
      @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView rv) {
    this.root = root;
    this.rv = rv;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.FrameLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static MemoNoteRecommendBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static MemoNoteRecommendBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout parameters, and the view
    // is added once below only when asked. A true flag with a null parent throws
    // NullPointerException.
    android.view.View root = inflater.inflate(LayoutIds.item_memo_note_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static MemoNoteRecommendBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    int id;
    // The labeled block exits with break when the child is missing, so only that path builds the
    // exception naming the id's resource name. A root that is not a FrameLayout fails the cast
    // instead.
    missingId: {
      id = ViewIds2.rv;
      androidx.recyclerview.widget.RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new MemoNoteRecommendBinding((android.widget.FrameLayout) rootView, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
