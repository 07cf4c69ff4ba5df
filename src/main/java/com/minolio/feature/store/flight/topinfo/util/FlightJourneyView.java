/*
 * Renders one flight journey row as a ConstraintLayout: departure and arrival city names and
 * codes, departure and arrival dates, a plane icon and a delete button. The constructor inflates
 * the row layout into this view and binds the child views, so the public view fields are set as
 * soon as construction returns. An owner fills the row with setJourneyInfo, which writes the city
 * and code texts and then the date texts, using placeholder strings and colors where a value is
 * empty. Taps on the six clickable regions go through onClick to the JourneyEventListener, tagged
 * with journeyIndex, which the owner sets per row with setJourneyIndex.
 */
package com.minolio.feature.store.flight.topinfo.util;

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
import com.minolio.feature.store.data.entity.FlightJourneyInfo;

import unnamed.JourneyEventListener;
import unnamed.StringResourceIds;
import unnamed.DrawableIds2;
import unnamed.LayoutIds;
import unnamed.ColorRes2;
import unnamed.ViewIds2;

public class FlightJourneyView extends ConstraintLayout implements View.OnClickListener {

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
     * While this is null, onClick ignores every tap, so a row without a listener is display-only.
     */
    public JourneyEventListener eventListener;

    public FlightJourneyView(Context context) {
        this(context, null);
    }

    public FlightJourneyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The one- and two-argument constructors chain here, so every construction path inflates and
     * binds the children before the object is handed back; until inflateView finishes, every view
     * field is null.
     */
    public FlightJourneyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        inflateView();
    }

    /**
     * Departure and arrival are handled independently: a non-empty date is shown in color_222222,
     * while a null or empty one shows the trip_hotel_select_date string resource in color_909090.
     * This means one date can be filled while the other still shows the placeholder.
     */
    private void setCalendar(final FlightJourneyInfo info) {
        if (!TextUtils.isEmpty(info.getDepDateDisp())) {
            tvDepartureDt.setText(info.getDepDateDisp());
            tvDepartureDt.setTextColor(ContextCompat.getColor(getContext(), ColorRes2.color_222222));
        } else {
            tvDepartureDt.setTextColor(ContextCompat.getColor(getContext(), ColorRes2.color_909090));
            tvDepartureDt.setText(StringResourceIds.trip_hotel_select_date);
        }

        if (!TextUtils.isEmpty(info.getArrDateDisp())) {
            tvArrivalDt.setText(info.getArrDateDisp());
            tvArrivalDt.setTextColor(ContextCompat.getColor(getContext(), ColorRes2.color_222222));
        } else {
            tvArrivalDt.setTextColor(ContextCompat.getColor(getContext(), ColorRes2.color_909090));
            tvArrivalDt.setText(StringResourceIds.trip_hotel_select_date);
        }


    }


    /**
     * Inflating with this as the root attaches the layout's views as children of this view.
     * bindViews depends on that, because it looks them up with findViewById on this view, so the
     * two calls must stay in this order.
     */
    public final void inflateView() {
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(LayoutIds.list_item_trip_journey, this);
        bindViews();
    }


    /**
     * Bolds the whole text except the first slash. For "Seoul/Tokyo" the slash is at index 5, so
     * the spans cover 0–5 and 6–11 and only the slash stays regular. Only the first slash is left
     * out: any later slash falls inside the second span and is bolded.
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
     * Every lookup has to find its view, because the listener registrations below and the public
     * setters use these fields without null checks. The journey title row is made visible here
     * regardless of what the layout declares.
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

        // All six clickable regions share this view as their listener, and onClick tells them
        // apart by view id.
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
     * Each of the five index-based ids maps to one listener callback that receives journeyIndex. A
     * tap on the plane area passes this view itself, so the listener can read either row's data.
     * Any other id falls through the chain and nothing happens.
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
     * Codes are shown as the trip_start_point_s or trip_destination_s string with the id appended;
     * with an empty id, only the bare trip_start_point or trip_destination label is shown. City
     * names go through makeBoldSpan in color_222222. An empty name shows the trip_choice
     * placeholder, also bolded, in color_bcbcbc. Strings come from the application context and
     * colors from this view's context.
     */
    public void setCityNCode(final FlightJourneyInfo journeyObj) {
        if (!TextUtils.isEmpty(journeyObj.getDepId())) {
            tvDepartureCode.setText(SsgApplication.getContext().getString(
                    StringResourceIds.trip_start_point_s) + journeyObj.getDepId());
        } else {
            tvDepartureCode.setText(SsgApplication.getContext().getString(
                    StringResourceIds.trip_start_point));
        }

        if (!TextUtils.isEmpty(journeyObj.getDepNm())) {
            tvDepartureCity.setText(makeBoldSpan(journeyObj.getDepNm()));
            tvDepartureCity.setTextColor(ContextCompat.getColor(getContext(), ColorRes2.color_222222));
        } else {
            tvDepartureCity.setText(makeBoldSpan(SsgApplication.getContext().getString(StringResourceIds.trip_choice)));
            tvDepartureCity.setTextColor(ContextCompat.getColor(getContext(), ColorRes2.color_bcbcbc));
        }

        if (!TextUtils.isEmpty(journeyObj.getArvlId())) {
            tvArrivalCode.setText(SsgApplication.getContext().getString(
                    StringResourceIds.trip_destination_s) + journeyObj.getArvlId());
        } else {
            tvArrivalCode.setText(SsgApplication.getContext().getString(
                    StringResourceIds.trip_destination));
        }

        if (!TextUtils.isEmpty(journeyObj.getArvlNm())) {
            tvArrivalCity.setText(makeBoldSpan(journeyObj.getArvlNm()));
            tvArrivalCity.setTextColor(ContextCompat.getColor(getContext(), ColorRes2.color_222222));
        } else {
            tvArrivalCity.setText(makeBoldSpan(SsgApplication.getContext().getString(StringResourceIds.trip_choice)));
            tvArrivalCity.setTextColor(ContextCompat.getColor(getContext(), ColorRes2.color_bcbcbc));
        }

    }


    /**
     * 편도일 때로 셋팅한다.
     */
    public FlightJourneyView setImgPlaneOneWay() {
        // Returns this so the call can chain with setJourneyText and setViewCloseBtn.
        ivJourneyPlane.setImageResource(DrawableIds2.tr_ic_flight_one);
        return this;
    }


    /**
     * 왕복일 때로 셋팅한다.
     */
    public FlightJourneyView setImgPlaneReturnWay() {
        // Only the icon changes; whether the arrival calendar is shown is controlled separately by
        // setVisibilityLayoutArvlCalendar.
        ivJourneyPlane.setImageResource(DrawableIds2.tr_ic_flight);
        return this;
    }


    public void setJourneyEventListener(JourneyEventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * Only stores the value. onClick reads it at tap time, so a later change applies to the next
     * callbacks without rebinding.
     */
    public void setJourneyIndex(int journeyIndex) {
        this.journeyIndex = journeyIndex;
    }

    /**
     * Writes cities and codes first, then dates. journeyObj must not be null, because both steps
     * call its getters directly.
     */
    public void setJourneyInfo(final FlightJourneyInfo journeyObj) {
        setCityNCode(journeyObj);
        setCalendar(journeyObj);
    }


    public FlightJourneyView setJourneyText(final String text) {
        tvJourney.setText(text);
        return this;
    }


    /**
     * Uses INVISIBLE rather than GONE, so the delete button keeps its space and the rest of the
     * row does not shift when it is hidden.
     */
    public FlightJourneyView setViewCloseBtn(final boolean isVisible) {
        if (isVisible) {
            ivJourneyDel.setVisibility(VISIBLE);
        } else {
            ivJourneyDel.setVisibility(INVISIBLE);
        }
        return this;
    }

    /**
     * GONE takes the arrival date block out of layout entirely. Unlike the delete button, it does
     * not reserve its space.
     */
    public void setVisibilityLayoutArvlCalendar(final boolean isVisible) {
        if (isVisible) {
            layoutCalendarArrival.setVisibility(VISIBLE);
        } else {
            layoutCalendarArrival.setVisibility(GONE);
        }
    }

    /**
     * Undoes the visibility forced in bindViews, dropping the title row from layout with GONE.
     */
    public void setVisibilityLayoutTvJourney(final boolean isVisible) {
        if (isVisible) {
            layoutTvJourney.setVisibility(VISIBLE);
        } else {
            layoutTvJourney.setVisibility(GONE);
        }
    }
}
