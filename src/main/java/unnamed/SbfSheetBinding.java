/*
 * Binds the sheet layout: a ConstraintLayout root with a close view and a list. inflate creates
 * the layout unattached and passes it to bind. bind finds the close view, then the list, and
 * throws with the plain view name at the first one missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for sbf_sheet.
 */
public final class SbfSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View btnClose;

  @NonNull
  public final RecyclerView rvList;

  public SbfSheetBinding(@NonNull ConstraintLayout rootView, @NonNull View btnClose,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SbfSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SbfSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.sbf_sheet, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SbfSheetBinding bind(@NonNull View rootView) {
    // Plain findViewById searches the whole tree, including the root, unlike the child lookup the
    // other bindings use.
    View btnClose = rootView.findViewById(R.id.btnClose);
    if (btnClose == null) {
      throw new NullPointerException("Missing required view with ID: btnClose");
    }
    RecyclerView rvList = rootView.findViewById(R.id.rvList);
    if (rvList == null) {
      throw new NullPointerException("Missing required view with ID: rvList");
    }
    // The cast needs a ConstraintLayout root.
    return new SbfSheetBinding((ConstraintLayout) rootView, btnClose, rvList);
  }
}
