/*
 * Shows one flight journey leg from a JourneyInfo as a ConstraintLayout: cities with their codes,
 * departure and arrival dates, a plane icon and a delete button. Construction inflates the row
 * layout into this view and binds the children. While binding, the arrival date block is hidden,
 * so a caller must call setVisibilityLayoutArvlCalendar(true) to show it. setJourneyInfo writes
 * city and code labels, then dates, with placeholder text and lighter colors for empty fields.
 * Taps on the clickable regions reach the JourneyEventListener through onClick, carrying
 * journeyIndex or, for the plane icon, this view.
 */
package com.minolio.feature.store.flight.topinfo.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.trip.flight.JourneyInfo;

import unnamed.JourneyEventListener;
import unnamed.StringResourceIds;
import unnamed.DrawableIds2;
import unnamed.LayoutIds;
import unnamed.ColorRes2;
import unnamed.ViewIds2;

@Deprecated
public class TripReservationJourneyView extends ConstraintLayout implements View.OnClickListener {

    public View layoutTvJourney;
    public TextView tvJourney;

    public View ivJourneyDel;

    public View layoutImgPlane;
    public ImageView ivJourneyPlane;
    public View layoutDepartureCity;
    public TextView tvDepartureCity;
    public TextView tvDepartureCode;
    public View layoutArrivalCity;
    public TextView tvArrivalCity;
    public TextView tvArrivalCode;

    public View layoutCalendarDeparture;
    public TextView tvDepartureDt;
    public TextView tvArrivalDt;
    public View layoutCalendarArrival;

    // 여정 Index
    public int journeyIndex = 0;

    /**
     * No null check happens at registration; onClick checks for null and drops taps while no
     * listener is set.
     */
    public JourneyEventListener eventListener;

    public TripReservationJourneyView(Context context) {
        this(context, null);
    }

    public TripReservationJourneyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors delegate here, so inflation and view binding always run before
     * construction completes, and the public view fields are usable right after.
     */
    public TripReservationJourneyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        inflateView();
    }

    /**
     * Each date is handled on its own. Text from getDepDt or getArrDt is shown in color_222222
     * when non-empty; otherwise the trip_hotel_select_date string resource is shown in
     * color_909090.
     */
    private void setCalendar(final JourneyInfo info) {
        if (!TextUtils.isEmpty(info.getDepDt())) {
            tvDepartureDt.setText(info.getDepDt());
            tvDepartureDt.setTextColor(ContextCompat.getColor(getContext(), ColorRes2.color_222222));
        } else {
            tvDepartureDt.setTextColor(ContextCompat.getColor(getContext(), ColorRes2.color_909090));
            tvDepartureDt.setText(StringResourceIds.trip_hotel_select_date);
        }

        if (!TextUtils.isEmpty(info.getArrDt())) {
            tvArrivalDt.setText(info.getArrDt());
            tvArrivalDt.setTextColor(ContextCompat.getColor(getContext(), ColorRes2.color_222222));
        } else {
            tvArrivalDt.setTextColor(ContextCompat.getColor(getContext(), ColorRes2.color_909090));
            tvArrivalDt.setText(StringResourceIds.trip_hotel_select_date);
        }


    }


    /**
     * The layout is attached to this view as its root, which lets the findViewById calls in
     * bindViews find the children. bindViews must therefore run after the inflate.
     */
    public final void inflateView() {
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(LayoutIds.list_item_trip_journey, this);
        bindViews();
    }


    /**
     * Applies bold to everything except the first slash. With "Seoul/Tokyo", slashIdx is 5, giving
     * bold spans 0–5 and 6–11 with the slash left unbolded. Text without a slash gets a single
     * span over its full length.
     */
    public final SpannableString makeBoldSpan(final String viewText) {
        final SpannableString spannable = new SpannableString(viewText);
        final int length = viewText.length();

        if (viewText.contains("/")) {
            final int slashIdx = viewText.indexOf("/");
            spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, slashIdx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), (slashIdx + 1), length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannable;
        } else {
            spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannable;
        }
    }


    /**
     * The setters and the listener registrations below dereference these fields without null
     * checks, so each id must exist in the inflated layout. The title row starts visible.
     */
    public final void bindViews() {
        layoutTvJourney = findViewById(ViewIds2.layout_tv_journey);
        layoutTvJourney.setVisibility(VISIBLE);
        tvJourney = findViewById(ViewIds2.tv_journey);

        ivJourneyDel = findViewById(ViewIds2.iv_journey_del);

        layoutImgPlane = findViewById(ViewIds2.layout_img_plane);
        ivJourneyPlane = findViewById(ViewIds2.iv_journey_plane);
        layoutDepartureCity = findViewById(ViewIds2.layout_departure_city);
        tvDepartureCity = findViewById(ViewIds2.tv_departure_city);
        tvDepartureCode = findViewById(ViewIds2.tv_departure_code);
        layoutArrivalCity = findViewById(ViewIds2.layout_arrival_city);
        tvArrivalCity = findViewById(ViewIds2.tv_arrival_city);
        tvArrivalCode = findViewById(ViewIds2.tv_arrival_code);

        layoutCalendarDeparture = findViewById(ViewIds2.layout_calendar_departure);
        tvDepartureDt = findViewById(ViewIds2.tv_departure_dt);
        tvArrivalDt = findViewById(ViewIds2.tv_arrival_dt);
        layoutCalendarArrival = findViewById(ViewIds2.layout_calendar_arrival);
        // The arrival date block starts hidden in this row, so a freshly built row shows only the
        // departure date until setVisibilityLayoutArvlCalendar(true) is called.
        layoutCalendarArrival.setVisibility(GONE);

        // A single OnClickListener serves all six regions, and onClick branches on the view id.
        // The arrival calendar keeps its listener even while GONE, so it still responds once
        // shown.
        ivJourneyDel.setOnClickListener(this);
        layoutDepartureCity.setOnClickListener(this);
        layoutArrivalCity.setOnClickListener(this);
        layoutCalendarDeparture.setOnClickListener(this);
        layoutCalendarArrival.setOnClickListener(this);
        layoutImgPlane.setOnClickListener(this);
    }

    public int getJourneyIndex() {
        return journeyIndex;
    }


    /**
     * Five ids report journeyIndex to their matching callback. The plane area reports this view
     * through onchangeCity instead. Clicks from any other id are ignored.
     */
    @Override
    public void onClick(View v) {
        if (eventListener != null) {
            if (v.getId() == ViewIds2.iv_journey_del) {
                eventListener.onClickDel(journeyIndex);
            } else if (v.getId() == ViewIds2.layout_departure_city) {
                eventListener.onClickDparCity(journeyIndex);
            } else if (v.getId() == ViewIds2.layout_arrival_city) {
                eventListener.onClickArvlCity(journeyIndex);
            } else if (v.getId() == ViewIds2.layout_calendar_departure) {
                eventListener.onClickDparCalendar(journeyIndex);
            } else if (v.getId() == ViewIds2.layout_calendar_arrival) {
                eventListener.onClickArvlCalendar(journeyIndex);
            } else if (v.getId() == ViewIds2.layout_img_plane) {
                eventListener.onchangeCity(this);
            }
        }
    }

    /**
     * A non-empty code is appended to the trip_start_point_s or trip_destination_s prefix; an
     * empty code leaves only the trip_start_point or trip_destination label. A non-empty city is
     * bolded via makeBoldSpan in color_222222. An empty city shows the bolded trip_choice string
     * in color_bcbcbc. Strings are read from the application context and colors from this view's
     * context.
     */
    public void setCityNCode(final JourneyInfo journeyObj) {
        if (!TextUtils.isEmpty(journeyObj.getDparCode())) {
            tvDepartureCode.setText(SsgApplication.getContext().getString(
                    StringResourceIds.trip_start_point_s) + journeyObj.getDparCode());
        } else {
            tvDepartureCode.setText(SsgApplication.getContext().getString(
                    StringResourceIds.trip_start_point));
        }

        if (!TextUtils.isEmpty(journeyObj.getDparCity())) {
            tvDepartureCity.setText(makeBoldSpan(journeyObj.getDparCity()));
            tvDepartureCity.setTextColor(ContextCompat.getColor(getContext(), ColorRes2.color_222222));
        } else {
            tvDepartureCity.setText(makeBoldSpan(SsgApplication.getContext().getString(StringResourceIds.trip_choice)));
            tvDepartureCity.setTextColor(ContextCompat.getColor(getContext(), ColorRes2.color_bcbcbc));
        }

        if (!TextUtils.isEmpty(journeyObj.getArvlCode())) {
            tvArrivalCode.setText(SsgApplication.getContext().getString(
                    StringResourceIds.trip_destination_s) + journeyObj.getArvlCode());
        } else {
            tvArrivalCode.setText(SsgApplication.getContext().getString(
                    StringResourceIds.trip_destination));
        }

        if (!TextUtils.isEmpty(journeyObj.getArvlCity())) {
            tvArrivalCity.setText(makeBoldSpan(journeyObj.getArvlCity()));
            tvArrivalCity.setTextColor(ContextCompat.getColor(getContext(), ColorRes2.color_222222));
        } else {
            tvArrivalCity.setText(makeBoldSpan(SsgApplication.getContext().getString(StringResourceIds.trip_choice)));
            tvArrivalCity.setTextColor(ContextCompat.getColor(getContext(), ColorRes2.color_bcbcbc));
        }

    }


    /**
     * 편도일 때로 셋팅한다.
     */
    public TripReservationJourneyView setImgPlaneOneWay() {
        // Returns this for chaining with the other fluent setters.
        ivJourneyPlane.setImageResource(DrawableIds2.tr_ic_flight_one);
        return this;
    }


    /**
     * 왕복일 때로 셋팅한다.
     */
    public TripReservationJourneyView setImgPlaneReturnWay() {
        // Changes the icon only. Showing the arrival date for this mode needs a separate
        // setVisibilityLayoutArvlCalendar(true) call, since it starts GONE.
        ivJourneyPlane.setImageResource(DrawableIds2.tr_ic_flight);
        return this;
    }


    public void setJourneyEventListener(JourneyEventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * Read on every tap, so updating it re-tags later callbacks without rebinding listeners.
     */
    public void setJourneyIndex(int journeyIndex) {
        this.journeyIndex = journeyIndex;
    }

    /**
     * Order is city and code labels, then dates. A null journeyObj would fail in the first step,
     * since its getters are called directly.
     */
    public void setJourneyInfo(final JourneyInfo journeyObj) {
        setCityNCode(journeyObj);
        setCalendar(journeyObj);
    }


    public TripReservationJourneyView setJourneyText(final String text) {
        tvJourney.setText(text);
        return this;
    }


    /**
     * INVISIBLE keeps the delete button's slot in the layout, so neighbouring views stay in place
     * when it is hidden.
     */
    public TripReservationJourneyView setViewCloseBtn(final boolean isVisible) {
        if (isVisible) {
            ivJourneyDel.setVisibility(VISIBLE);
        } else {
            ivJourneyDel.setVisibility(INVISIBLE);
        }
        return this;
    }

    /**
     * Needed to reveal the arrival date block, which bindViews hides. GONE frees its space in the
     * layout.
     */
    public void setVisibilityLayoutArvlCalendar(final boolean isVisible) {
        if (isVisible) {
            layoutCalendarArrival.setVisibility(VISIBLE);
        } else {
            layoutCalendarArrival.setVisibility(GONE);
        }
    }

    /**
     * With false, the title row is removed from layout with GONE, overriding the visible state set
     * in bindViews.
     */
    public void setVisibilityLayoutTvJourney(final boolean isVisible) {
        if (isVisible) {
            layoutTvJourney.setVisibility(VISIBLE);
        } else {
            layoutTvJourney.setVisibility(GONE);
        }
    }
}
