/*
 * Binds fragment_ad_pay_history: a FrameLayout root with three ImageViews, ivBack, ivClear and
 * ivRefresh, and the rvAdPay RecyclerView. inflate builds the layout unattached, adds it to a
 * parent when asked and passes it to bind. bind finds the four children in a fixed order and stops
 * at the first one missing, throwing with its resource name; a binding is built only when all four
 * are found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for fragment_ad_pay_history.
 */
public final class FragmentAdPayHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final RecyclerView rvAdPay;

  /**
   * The fields are final, so a binding always refers to the views found when it was made.
   */
  public FragmentAdPayHistoryBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivClear, @NonNull ImageView ivRefresh, @NonNull RecyclerView rvAdPay) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivRefresh = ivRefresh;
    this.rvAdPay = rvAdPay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdPayHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdPayHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ad_pay_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdPayHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // The order decides what is reported: with ivBack present and ivClear missing, the exception
      // names ivClear and the last two are never looked up.
      id = ViewIds2.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds2.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = ViewIds2.ivRefresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = ViewIds2.rvAdPay;
      RecyclerView rvAdPay = ViewBindings.findChildViewById(rootView, id);
      if (rvAdPay == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of another class throws here.
      return new FragmentAdPayHistoryBinding((FrameLayout) rootView, ivBack, ivClear, ivRefresh, rvAdPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
