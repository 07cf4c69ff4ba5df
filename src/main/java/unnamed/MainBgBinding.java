/*
 * Binds main_bg's root FrameLayout and six children, among them the city image and the flight
 * search view. inflate creates the views, and bind checks every child before building the binding,
 * so a returned binding always holds all six.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.facebook.drawee.view.SimpleDraweeView;
import com.minolio.feature.store.flight.topinfo.view.FlightSearchView;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for main_bg.
 */
public final class MainBgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBannerPop;

  @NonNull
  public final SimpleDraweeView ivCity;

  @NonNull
  public final FrameLayout layoutCityInfo;

  @NonNull
  public final TextView tvMainTitle01;

  @NonNull
  public final TextView tvMainTitle02;

  @NonNull
  public final FlightSearchView vFlightSearch;

  /**
   * Called only from bind after every lookup succeeded; the arguments follow the order of the
   * fields.
   */
  public MainBgBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBannerPop, @NonNull SimpleDraweeView ivCity, @NonNull FrameLayout layoutCityInfo, @NonNull TextView tvMainTitle01, @NonNull TextView tvMainTitle02, @NonNull FlightSearchView vFlightSearch) {
    this.rootView = rootView;
    this.ivBannerPop = ivBannerPop;
    this.ivCity = ivCity;
    this.layoutCityInfo = layoutCityInfo;
    this.tvMainTitle01 = tvMainTitle01;
    this.tvMainTitle02 = tvMainTitle02;
    this.vFlightSearch = vFlightSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are dropped and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.main_bg, parent, false);
    // Attaching by hand keeps bind working on main_bg's own root rather than on the parent that an
    // attached inflate would return.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBgBinding bind(@NonNull View rootView) {
    // Ids are checked in field order, so if ivCity and vFlightSearch are both absent, the error
    // names ivCity.
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.ivBannerPop;
      ImageView ivBannerPop = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerPop == null) {
        break missingId;
      }

      id = ViewIds2.ivCity;
      SimpleDraweeView ivCity = ViewBindings.findChildViewById(rootView, id);
      if (ivCity == null) {
        break missingId;
      }

      id = ViewIds2.layoutCityInfo;
      FrameLayout layoutCityInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCityInfo == null) {
        break missingId;
      }

      id = ViewIds2.tvMainTitle01;
      TextView tvMainTitle01 = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle01 == null) {
        break missingId;
      }

      id = ViewIds2.tvMainTitle02;
      TextView tvMainTitle02 = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle02 == null) {
        break missingId;
      }

      // The view at this id must be a FlightSearchView, or the assignment fails with a class cast
      // error.
      id = ViewIds2.vFlightSearch;
      FlightSearchView vFlightSearch = ViewBindings.findChildViewById(rootView, id);
      if (vFlightSearch == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so main_bg's root must be one.
      return new MainBgBinding((FrameLayout) rootView, ivBannerPop, ivCity, layoutCityInfo, tvMainTitle01, tvMainTitle02, vFlightSearch);
    }
    // Reached only through break, after id was set to the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g. package:id/tvMainTitle02, and the error
    // type is NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
