/*
 * Holds the views of a layout whose root is a ConstraintLayout containing one RecyclerView.
 * inflate creates the layout and hands it to bind, which looks up the list by id and throws at
 * once when it is absent.
 */
package unnamed;

public final class FoldBinding implements androidx.viewbinding.ViewBinding {

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout root;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFold;

  public FoldBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout root,
      @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView rvFold) {
    this.root = root;
    this.rvFold = rvFold;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static FoldBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FoldBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so parent must be non-null whenever
    // attachToParent is true.
    android.view.View root = inflater.inflate(LayoutIds.pd_layout_fold_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FoldBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    int id;
    // The labeled block exits only when the child is missing, leaving id set for the error
    // message. rootView must be the ConstraintLayout itself, or the cast fails.
    missingId: {
      id = ViewIds.rvFold;
      androidx.recyclerview.widget.RecyclerView rvFold = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rvFold == null) {
        break missingId;
      }

      return new FoldBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, rvFold);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
