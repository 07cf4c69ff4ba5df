/*
 * Binds the views of a price range input layout (a min and max text field, each with a clear
 * button, two labels and a unit view) to typed fields. inflate always inflates without attaching,
 * adds the root to the parent itself when asked, then hands the root to bind. bind looks up every
 * child by id and fails on the first one it cannot find, so a returned binding never holds a null
 * view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minolio.feature.filter.detail.presentation.fragment.abcmm.unit.FilterDetailUnitView;
import com.tool.component.ButtonComponent;

public final class FilterDetailPriceInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ButtonComponent btnClearMax;

  @NonNull
  public final ButtonComponent btnClearMin;

  @NonNull
  public final EditText etMax;

  @NonNull
  public final EditText etMin;

  @NonNull
  public final TextView tvTilde;

  @NonNull
  public final TextView tvWon;

  @NonNull
  public final FilterDetailUnitView vFilterUnit;

  public FilterDetailPriceInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonComponent btnClearMax, @NonNull ButtonComponent btnClearMin,
      @NonNull EditText etMax, @NonNull EditText etMin, @NonNull TextView tvTilde,
      @NonNull TextView tvWon, @NonNull FilterDetailUnitView vFilterUnit) {
    this.rootView = rootView;
    this.btnClearMax = btnClearMax;
    this.btnClearMin = btnClearMin;
    this.etMax = etMax;
    this.etMin = etMin;
    this.tvTilde = tvTilde;
    this.tvWon = tvWon;
    this.vFilterUnit = vFilterUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterDetailPriceInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the inflated root gets no layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterDetailPriceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout root rather than the parent;
    // attaching happens just below, and with attachToParent true a null parent makes addView
    // throw.
    View root = inflater.inflate(LayoutIds.item_filter_detail_price_user_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterDetailPriceInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id gets reported: if both clear buttons are absent, the
      // message names btnClearMax, not btnClearMin.
      id = ViewIds2.btnClearMax;
      ButtonComponent btnClearMax = ViewBindings.findChildViewById(rootView, id);
      if (btnClearMax == null) {
        break missingId;
      }

      id = ViewIds2.btnClearMin;
      ButtonComponent btnClearMin = ViewBindings.findChildViewById(rootView, id);
      if (btnClearMin == null) {
        break missingId;
      }

      id = ViewIds2.etMax;
      EditText etMax = ViewBindings.findChildViewById(rootView, id);
      if (etMax == null) {
        break missingId;
      }

      id = ViewIds2.etMin;
      EditText etMin = ViewBindings.findChildViewById(rootView, id);
      if (etMin == null) {
        break missingId;
      }

      id = ViewIds2.tvTilde;
      TextView tvTilde = ViewBindings.findChildViewById(rootView, id);
      if (tvTilde == null) {
        break missingId;
      }

      id = ViewIds2.tvWon;
      TextView tvWon = ViewBindings.findChildViewById(rootView, id);
      if (tvWon == null) {
        break missingId;
      }

      id = ViewIds2.vFilterUnit;
      FilterDetailUnitView vFilterUnit = ViewBindings.findChildViewById(rootView, id);
      if (vFilterUnit == null) {
        break missingId;
      }

      // The cast assumes the passed root is a ConstraintLayout; any other root type throws
      // ClassCastException, but only after all seven children were found.
      return new FilterDetailPriceInputBinding((ConstraintLayout) rootView, btnClearMax,
          btnClearMin, etMax, etMin, tvTilde, tvWon, vFilterUnit);
    }
    // id still holds the value assigned just before the failing lookup, and getResourceName turns
    // it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
