/*
 * Binds the gnb merge layout, whose views are added straight into the given parent, so the parent
 * itself is the binding's root. inflate adds the views and calls bind on the parent. bind looks up
 * nine children in a fixed order and throws at the first one absent. The ids come from R.id,
 * ViewIds and ViewIds2, and each view may sit anywhere below the root, but not be the root itself.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.minolio.base.presentation.gnb.GNBCartView;

/**
 * View binding for gnb (a merge layout: the views are added to the parent).
 */
public final class GnbBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View bgResId;

  @NonNull
  public final View btnAlarm;

  @NonNull
  public final View btnHome;

  @NonNull
  public final TextView btnLocation;

  @NonNull
  public final View btnMallArrow;

  @NonNull
  public final View btnSearchBox;

  @NonNull
  public final ImageView btnSearchIcon;

  @NonNull
  public final TextView tvTalkNew;

  @NonNull
  public final GNBCartView vCart;

  public GnbBinding(@NonNull View rootView, @NonNull View bgResId, @NonNull View btnAlarm, @NonNull View btnHome, @NonNull TextView btnLocation, @NonNull View btnMallArrow, @NonNull View btnSearchBox, @NonNull ImageView btnSearchIcon, @NonNull TextView tvTalkNew, @NonNull GNBCartView vCart) {
    this.rootView = rootView;
    this.bgResId = bgResId;
    this.btnAlarm = btnAlarm;
    this.btnHome = btnHome;
    this.btnLocation = btnLocation;
    this.btnMallArrow = btnMallArrow;
    this.btnSearchBox = btnSearchBox;
    this.btnSearchIcon = btnSearchIcon;
    this.tvTalkNew = tvTalkNew;
    this.vCart = vCart;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GnbBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail with the message "parent" before the inflater
    // runs, since a merge layout cannot be inflated without a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches to parent, as a merge layout requires, so no separate
    // root view is created.
    inflater.inflate(R.layout.gnb, parent);
    // bind receives the parent, so getRoot() returns the caller's container rather than a new
    // view.
    return bind(parent);
  }

  @NonNull
  public static GnbBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // The first view missing in this order is the one reported, even when later views are
      // missing as well.
      id = R.id.bgResId;
      View bgResId = ViewBindings.findChildViewById(rootView, id);
      if (bgResId == null) {
        break missingId;
      }

      id = ViewIds2.btnAlarm;
      View btnAlarm = ViewBindings.findChildViewById(rootView, id);
      if (btnAlarm == null) {
        break missingId;
      }

      id = R.id.btnHome;
      View btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      // btnLocation is typed as TextView, so the view with that id must be a TextView, or the
      // assignment throws ClassCastException.
      id = ViewIds.btnLocation;
      TextView btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btnMallArrow;
      View btnMallArrow = ViewBindings.findChildViewById(rootView, id);
      if (btnMallArrow == null) {
        break missingId;
      }

      id = R.id.btnSearchBox;
      View btnSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchBox == null) {
        break missingId;
      }

      id = R.id.btnSearchIcon;
      ImageView btnSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchIcon == null) {
        break missingId;
      }

      id = ViewIds2.tvTalkNew;
      TextView tvTalkNew = ViewBindings.findChildViewById(rootView, id);
      if (tvTalkNew == null) {
        break missingId;
      }

      id = ViewIds2.vCart;
      // vCart must be a GNBCartView; a view of another class under that id fails the implicit
      // cast.
      GNBCartView vCart = ViewBindings.findChildViewById(rootView, id);
      if (vCart == null) {
        break missingId;
      }

      return new GnbBinding(rootView, bgResId, btnAlarm, btnHome, btnLocation, btnMallArrow, btnSearchBox, btnSearchIcon, tvTalkNew, vCart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
