/*
 * Binds the fragment_web_history layout to typed view fields: inflate loads the layout and hands
 * its root to bind, which finds each required child by ID and wraps them, with the root, in one
 * holder. getRoot returns that root. Callers either inflate, optionally attaching to a parent, or
 * bind a view that was already inflated; both routes end in bind, so a missing child fails the
 * same way.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minolio.base.presentation.common.widget.spinner.GlobalSpinner;
import com.tool.component.ButtonComponent;

/**
 * FragmentWebHistory view binding class
 */
public final class FragmentWebHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ButtonComponent btnBack;

  @NonNull
  public final ButtonComponent btnClear;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final Space sTop;

  @NonNull
  public final GlobalSpinner spFilter;

  public FragmentWebHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonComponent btnBack, @NonNull ButtonComponent btnClear,
      @NonNull EditText etSearch, @NonNull RecyclerView rvHistory, @NonNull Space sTop,
      @NonNull GlobalSpinner spFilter) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClear = btnClear;
    this.etSearch = etSearch;
    this.rvHistory = rvHistory;
    this.sTop = sTop;
    this.spFilter = spFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentWebHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself, so parent only supplies layout params here; when
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(LayoutIds.fragment_web_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes its ID into id before the lookup, so a break out of this labeled block
    // leaves id naming exactly the child that was not found.
    missingId: {
      id = ViewIds2.btnBack;
      ButtonComponent btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = ViewIds2.btnClear;
      ButtonComponent btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = ViewIds2.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = ViewIds2.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = ViewIds2.sTop;
      Space sTop = ViewBindings.findChildViewById(rootView, id);
      if (sTop == null) {
        break missingId;
      }

      id = ViewIds2.spFilter;
      GlobalSpinner spFilter = ViewBindings.findChildViewById(rootView, id);
      if (spFilter == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentWebHistoryBinding((ConstraintLayout) rootView, btnBack, btnClear, etSearch,
          rvHistory, sTop, spFilter);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
