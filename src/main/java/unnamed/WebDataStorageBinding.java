/*
 * Holds typed references to the views of one inflated screen layout. inflate builds the view tree
 * from a layout resource and hands it to bind, which looks up each required child by id in a fixed
 * order and builds the binding. The first child that cannot be found stops the lookup with a
 * NullPointerException naming that view's resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tool.component.GlobalComponent;

public final class WebDataStorageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final GlobalComponent gcTypeFilter;

  @NonNull
  public final ImageView ivQueryClear;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final View vTitle;

  /**
   * Stores the views exactly as given, with no checks of its own.
   */
  public WebDataStorageBinding(@NonNull ConstraintLayout root, @NonNull ImageButton btnBack,
      @NonNull EditText etSearch, @NonNull GlobalComponent gcTypeFilter,
      @NonNull ImageView ivQueryClear, @NonNull RecyclerView rvItem, @NonNull View vTitle) {
    this.root = root;
    this.btnBack = btnBack;
    this.etSearch = etSearch;
    this.gcTypeFilter = gcTypeFilter;
    this.ivQueryClear = ivQueryClear;
    this.rvItem = rvItem;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static WebDataStorageBinding inflate(@NonNull LayoutInflater inflater) {
    // The new view tree gets no parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebDataStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off, so the returned view is the layout itself rather than the
    // parent; attaching happens by hand below, and a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(LayoutIds.admin_test_web_storage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebDataStorageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so after a break id still holds the id that was not
    // found.
    missingId: {
      id = ViewIds2.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = ViewIds2.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = ViewIds2.gcTypeFilter;
      GlobalComponent gcTypeFilter = ViewBindings.findChildViewById(rootView, id);
      if (gcTypeFilter == null) {
        break missingId;
      }

      id = ViewIds2.ivQueryClear;
      ImageView ivQueryClear = ViewBindings.findChildViewById(rootView, id);
      if (ivQueryClear == null) {
        break missingId;
      }

      id = ViewIds2.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = ViewIds2.vTitle;
      View vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new WebDataStorageBinding((ConstraintLayout) rootView, btnBack, etSearch,
          gcTypeFilter, ivQueryClear, rvItem, vTitle);
    }
    // Turns the numeric id into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
