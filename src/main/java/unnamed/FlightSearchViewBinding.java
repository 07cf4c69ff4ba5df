/*
 * Holds typed references to the child views of one flight-search layout, obtained either by
 * inflating that layout or by binding an already inflated root. The inflate methods create the
 * root, optionally attach it to a parent, and then hand it to bind. bind looks up each required
 * child by ID in a fixed order, wraps the nested tab section in its own FlightTabLayoutBinding,
 * and builds the instance. If any child is absent, bind stops at that point and throws a
 * NullPointerException naming the missing resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minolio.feature.store.flight.topinfo.util.FlightJourneyView;

public final class FlightSearchViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnJourneyAdd;

  @NonNull
  public final TextView btnSearchPlaneTicket;

  @NonNull
  public final FlightJourneyView firstJourney;

  @NonNull
  public final ImageView ivDirectTrip;

  @NonNull
  public final ImageView ivPerson;

  @NonNull
  public final LinearLayout layoutDirectTrip;

  @NonNull
  public final LinearLayout layoutJourneyAdd;

  @NonNull
  public final LinearLayout layoutJourneyAddItem;

  @NonNull
  public final ConstraintLayout layoutPerson;

  /**
   * Holds a nested binding rather than a View; bind builds it from the child found under this
   * field's ID.
   */
  @NonNull
  public final FlightTabLayoutBinding layoutReservationCategory;

  @NonNull
  public final LinearLayout layoutReservationPerson;

  @NonNull
  public final LinearLayout layoutSeatInfo;

  @NonNull
  public final View searchTicketLine;

  @NonNull
  public final View seatDot;

  @NonNull
  public final TextView tvDirectTrip;

  @NonNull
  public final TextView tvSeatInfo;

  @NonNull
  public final TextView tvSeatInfo1;

  @NonNull
  public final View vBar;

  /**
   * Stores each argument as given with no checks, so non-null children are only guaranteed when
   * the instance comes from bind.
   */
  public FlightSearchViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnJourneyAdd,
      @NonNull TextView btnSearchPlaneTicket, @NonNull FlightJourneyView firstJourney,
      @NonNull ImageView ivDirectTrip, @NonNull ImageView ivPerson,
      @NonNull LinearLayout layoutDirectTrip, @NonNull LinearLayout layoutJourneyAdd,
      @NonNull LinearLayout layoutJourneyAddItem, @NonNull ConstraintLayout layoutPerson,
      @NonNull FlightTabLayoutBinding layoutReservationCategory,
      @NonNull LinearLayout layoutReservationPerson, @NonNull LinearLayout layoutSeatInfo,
      @NonNull View searchTicketLine, @NonNull View seatDot, @NonNull TextView tvDirectTrip,
      @NonNull TextView tvSeatInfo, @NonNull TextView tvSeatInfo1, @NonNull View vBar) {
    this.rootView = rootView;
    this.btnJourneyAdd = btnJourneyAdd;
    this.btnSearchPlaneTicket = btnSearchPlaneTicket;
    this.firstJourney = firstJourney;
    this.ivDirectTrip = ivDirectTrip;
    this.ivPerson = ivPerson;
    this.layoutDirectTrip = layoutDirectTrip;
    this.layoutJourneyAdd = layoutJourneyAdd;
    this.layoutJourneyAddItem = layoutJourneyAddItem;
    this.layoutPerson = layoutPerson;
    this.layoutReservationCategory = layoutReservationCategory;
    this.layoutReservationPerson = layoutReservationPerson;
    this.layoutSeatInfo = layoutSeatInfo;
    this.searchTicketLine = searchTicketLine;
    this.seatDot = seatDot;
    this.tvDirectTrip = tvDirectTrip;
    this.tvSeatInfo = tvSeatInfo;
    this.tvSeatInfo1 = tvSeatInfo1;
    this.vBar = vBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no parent layout params are applied and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params; attaching
    // happens below. Passing attachToParent as true with a null parent makes parent.addView throw.
    View root = inflater.inflate(LayoutIds.view_flight_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws even though the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static FlightSearchViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so when a break leaves this block, id
    // still holds the ID that failed. A full pass returns from inside the block, so the code after
    // it runs only on a miss.
    missingId: {
      id = ViewIds2.btnJourneyAdd;
      TextView btnJourneyAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnJourneyAdd == null) {
        break missingId;
      }

      id = ViewIds2.btnSearchPlaneTicket;
      TextView btnSearchPlaneTicket = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchPlaneTicket == null) {
        break missingId;
      }

      id = ViewIds2.firstJourney;
      FlightJourneyView firstJourney = ViewBindings.findChildViewById(rootView, id);
      if (firstJourney == null) {
        break missingId;
      }

      id = ViewIds2.ivDirectTrip;
      ImageView ivDirectTrip = ViewBindings.findChildViewById(rootView, id);
      if (ivDirectTrip == null) {
        break missingId;
      }

      id = ViewIds2.ivPerson;
      ImageView ivPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivPerson == null) {
        break missingId;
      }

      id = ViewIds2.layoutDirectTrip;
      LinearLayout layoutDirectTrip = ViewBindings.findChildViewById(rootView, id);
      if (layoutDirectTrip == null) {
        break missingId;
      }

      id = ViewIds2.layoutJourneyAdd;
      LinearLayout layoutJourneyAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutJourneyAdd == null) {
        break missingId;
      }

      id = ViewIds2.layoutJourneyAddItem;
      LinearLayout layoutJourneyAddItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutJourneyAddItem == null) {
        break missingId;
      }

      id = ViewIds2.layoutPerson;
      ConstraintLayout layoutPerson = ViewBindings.findChildViewById(rootView, id);
      if (layoutPerson == null) {
        break missingId;
      }

      id = ViewIds2.layoutReservationCategory;
      // Looked up as a plain View because it is not stored directly; it is converted to its nested
      // binding on the next step.
      View layoutReservationCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutReservationCategory == null) {
        break missingId;
      }
      FlightTabLayoutBinding binding_layoutReservationCategory = FlightTabLayoutBinding.bind(layoutReservationCategory);

      id = ViewIds2.layoutReservationPerson;
      LinearLayout layoutReservationPerson = ViewBindings.findChildViewById(rootView, id);
      if (layoutReservationPerson == null) {
        break missingId;
      }

      id = ViewIds2.layoutSeatInfo;
      LinearLayout layoutSeatInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeatInfo == null) {
        break missingId;
      }

      id = ViewIds2.searchTicketLine;
      View searchTicketLine = ViewBindings.findChildViewById(rootView, id);
      if (searchTicketLine == null) {
        break missingId;
      }

      id = ViewIds2.seatDot;
      View seatDot = ViewBindings.findChildViewById(rootView, id);
      if (seatDot == null) {
        break missingId;
      }

      id = ViewIds2.tvDirectTrip;
      TextView tvDirectTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectTrip == null) {
        break missingId;
      }

      id = ViewIds2.tvSeatInfo;
      TextView tvSeatInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatInfo == null) {
        break missingId;
      }

      id = ViewIds2.tvSeatInfo1;
      TextView tvSeatInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatInfo1 == null) {
        break missingId;
      }

      id = ViewIds2.vBar;
      View vBar = ViewBindings.findChildViewById(rootView, id);
      if (vBar == null) {
        break missingId;
      }

      // Reached only after all 18 lookups succeed. If the root is not a ConstraintLayout, the cast
      // throws ClassCastException instead of the missing-ID error.
      return new FlightSearchViewBinding((ConstraintLayout) rootView, btnJourneyAdd,
          btnSearchPlaneTicket, firstJourney, ivDirectTrip, ivPerson, layoutDirectTrip,
          layoutJourneyAdd, layoutJourneyAddItem, layoutPerson, binding_layoutReservationCategory,
          layoutReservationPerson, layoutSeatInfo, searchTicketLine, seatDot, tvDirectTrip,
          tvSeatInfo, tvSeatInfo1, vBar);
    }
    // Turns the numeric ID left by the failed lookup into its full resource name. For example, if
    // tvSeatInfo is absent, the message ends with tvSeatInfo's resource name. getResourceName
    // throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
