/*
 * Drives a single-date picker for product options on a calendar view. Dated option items become
 * selectable days, and the chosen date, its sold-out flag and its position are reported back.
 * Construction first builds the option map and initial selection, then sets the month range and
 * installs the day and month-header binders. The day binder colours each day through
 * applyDateColor. The day holder's click handler moves the selection, redraws the affected days,
 * and updates the price row and select button.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import com.kizitonwose.calendarview.CalendarView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter

/**
 * dataList is read only when it is an ArrayList, and holidaysDataList holds option names to tint
 * red. preSelectedDate is either empty or ISO date text.
 */
class OptionCalendarBinder(
    val calendarView: CalendarView,
    val btnSelect: TextView,
    val layoutOptionPrice: View,
    val tvOptionPrice: TextView,
    val dataList: Any?,
    val holidaysDataList: ArrayList<String>?,
    val calendarMaxDate: String?,
    val preSelectedDate: String,
    val selectBoxPos: Int,
) {

    /**
     * The highlighted day, or null when none is highlighted. After changing it, notify the
     * calendar for each affected date so the cells redraw.
     */
    private var selectedDate: LocalDate? = null
    /**
     * Option items keyed by option name, which must equal LocalDate.toString() text (yyyy-MM-dd)
     * for a day to match; the Boolean marks a holiday. Insertion order fixes the index that
     * completeSelected returns, and a repeated name replaces the value but keeps its first
     * position.
     */
    private var optionMap: LinkedHashMap<String, Pair<BaseProductItem, Boolean>>? = null

    /**
     * initSelection runs first so the map and preselected date are in place for the binders
     * installed next.
     */
    init {
        initSelection()
        setupCalendar()
    }

    /**
     * Captured once, when the binder is built; every day is compared against this value, not a
     * fresh clock reading.
     */
    private val today = LocalDate.now()

    fun setupCalendar() {
        layoutOptionPrice.visibility = View.GONE
        tvOptionPrice.text = "0"
        // Week start is the first entry of the same locale-ordered list that the header legend
        // indexes into, so columns and labels line up.
        val firstDayOfWeek = DayOfWeekUtils.daysOfWeekFromLocale().first()

        // Without a max date, or with fewer than three '-' parts, minusMonth stays 0. Non-numeric
        // parts make toInt throw.
        val planDay = calendarMaxDate?.split("-")
        var minusMonth = 0L // 달 차이
        planDay?.let {
            if (it.size > 2) {
                // Month difference including the year difference, days ignored: with the current
                // month being 11 and a max date of 2 in the next year, 12 + 2 - 11 gives 3 months ahead.
                minusMonth = ((it[0].toInt() - YearMonth.now().year) * 12 + it[1].toInt() - YearMonth.now().month.value).toLong()
                if ((minusMonth < 0) && (it[0].toInt() > YearMonth.now().year)) { // 년도가 바뀌었을때
                    minusMonth += 12
                }
            }
        }
        val startMonth = YearMonth.now()
        // A difference of zero or less collapses the range to the current month alone; a
        // difference of 3 shows four months.
        val endMonth = if (minusMonth > 0) YearMonth.now().plusMonths(minusMonth) else YearMonth.now()
        calendarView.setup(startMonth, endMonth, firstDayOfWeek)
        calendarView.dayBinder = object : DayBinder<DayViewHolder> {
            override fun create(view: View) = DayViewHolder(view)
            override fun bind(container: DayViewHolder, data: CalendarDay) {
                container.day = data
                val tvDay = container.textView
                tvDay.text = data.date.dayOfMonth.toString()

                // Days outside the displayed month are made invisible rather than gone, so the
                // grid keeps its shape.
                if (data.owner == DayOwner.THIS_MONTH) {
                    (true).let { tvDay.visibility = View.VISIBLE }
                    // The selected style takes precedence, so a selected today does not get the
                    // today background.
                    when (data.date) {
                        selectedDate -> {
                            tvDay.setTextColor(ContextCompat.getColor(calendarView.context, R.color.white))
                            tvDay.setBackgroundResource(R.drawable.pd_calendar_day_selected_bg)
                        }
                        today -> {
                            if (data.date.dayOfWeek == DayOfWeek.SATURDAY || data.date.dayOfWeek == DayOfWeek.SUNDAY) {
                                applyDateColor(tvDay, data.date.toString(), R.color.color_ff5b59, R.color.color_ff5b59_alpha40)
                            } else {
                                applyDateColor(tvDay, data.date.toString(), R.color.color_222222, R.color.color_222222_alpha40)
                            }
                            tvDay.setBackgroundResource(R.drawable.pd_calendar_today_bg)
                        }
                        else -> {
                            // Saturday and Sunday use the red colour pair and other weekdays the
                            // dark pair; availability then picks the full or faded shade.
                            data.date.dayOfWeek?.let {
                                when (it) {
                                    DayOfWeek.SUNDAY -> {
                                        applyDateColor(tvDay, data.date.toString(), R.color.color_ff5b59, R.color.color_ff5b59_alpha40)
                                    }
                                    DayOfWeek.MONDAY -> {
                                        applyDateColor(tvDay, data.date.toString(), R.color.color_222222, R.color.color_222222_alpha40)

                                    }
                                    DayOfWeek.TUESDAY -> {
                                        applyDateColor(tvDay, data.date.toString(), R.color.color_222222, R.color.color_222222_alpha40)
                                    }
                                    DayOfWeek.WEDNESDAY -> {
                                        applyDateColor(tvDay, data.date.toString(), R.color.color_222222, R.color.color_222222_alpha40)
                                    }
                                    DayOfWeek.THURSDAY -> {
                                        applyDateColor(tvDay, data.date.toString(), R.color.color_222222, R.color.color_222222_alpha40)
                                    }
                                    DayOfWeek.FRIDAY -> {
                                        applyDateColor(tvDay, data.date.toString(), R.color.color_222222, R.color.color_222222_alpha40)
                                    }
                                    DayOfWeek.SATURDAY -> {
                                        applyDateColor(tvDay, data.date.toString(), R.color.color_ff5b59, R.color.color_ff5b59_alpha40)
                                    }
                                }
                            }
                            // Cleared because a container may still carry the selected or today
                            // background from a day it showed before.
                            tvDay.background = null
                        }
                    }
                } else {
                    tvDay.visibility = View.INVISIBLE
                }
            }
        }

        calendarView.monthHeaderBinder = object : MonthHeaderFooterBinder<MonthHeaderHolder> {
            override fun create(view: View) = MonthHeaderHolder(view)
            override fun bind(container: MonthHeaderHolder, data: CalendarMonth) {
                container.textView.text = "${data.year}년 ${data.month}월"
                val daysOfWeek = DayOfWeekUtils.daysOfWeekFromLocale()
                // Legend children are matched by position to the locale day order, so the layout
                // needs exactly one TextView per weekday; any other child fails the cast.
                container.legendLayout.children
                    .forEachIndexed { index, view ->
                        (view as TextView).apply {
                            val tv = view
                            when (daysOfWeek[index]) {
                                DayOfWeek.SUNDAY -> {
                                    tv.text = "일"
                                    tv.setTextColor(ContextCompat.getColor(calendarView.context, R.color.color_ff5b59))
                                }
                                DayOfWeek.MONDAY -> {
                                    tv.text = "월"
                                    tv.setTextColor(ContextCompat.getColor(calendarView.context, R.color.color_222222))
                                }
                                DayOfWeek.TUESDAY -> {
                                    tv.text = "화"
                                    tv.setTextColor(ContextCompat.getColor(calendarView.context, R.color.color_222222))
                                }
                                DayOfWeek.WEDNESDAY -> {
                                    tv.text = "수"
                                    tv.setTextColor(ContextCompat.getColor(calendarView.context, R.color.color_222222))
                                }
                                DayOfWeek.THURSDAY -> {
                                    tv.text = "목"
                                    tv.setTextColor(ContextCompat.getColor(calendarView.context, R.color.color_222222))
                                }
                                DayOfWeek.FRIDAY -> {
                                    tv.text = "금"
                                    tv.setTextColor(ContextCompat.getColor(calendarView.context, R.color.color_222222))
                                }
                                DayOfWeek.SATURDAY -> {
                                    tv.text = "토"
                                    tv.setTextColor(ContextCompat.getColor(calendarView.context, R.color.color_ff5b59))
                                }
                            }
                        }
                    }

            }
        }
    }

    /**
     * Builds optionMap from the BaseProductItem entries of dataList and skips other elements; the
     * map stays empty when dataList is not an ArrayList. The select button is then styled
     * disabled, or enabled once a preselected date has been parsed; malformed text makes the parse
     * throw.
     */
    fun initSelection() {
        optionMap = linkedMapOf()

        if (dataList is ArrayList<*>) {
            for (data in dataList) {
                if (data is BaseProductItem) {
                    // Holiday status needs an exact match of the option name in the holiday list;
                    // a null list means no holidays.
                    val isHoliday = holidaysDataList?.contains(data.getOnlyOptionName()) ?: false
                    optionMap?.put(data.getOnlyOptionName(), Pair(data, isHoliday))
                }
            }
        }

        if (preSelectedDate.isEmpty()) {
            btnSelect.setTextColor(ContextCompat.getColor(btnSelect.context, R.color.color_666666))
            btnSelect.setBackgroundResource(R.color.color_cfcfcf)
        } else {
            selectedDate = LocalDate.parse(preSelectedDate, DateTimeFormatter.ISO_DATE)
            btnSelect.setTextColor(ContextCompat.getColor(btnSelect.context, R.color.white))
            btnSelect.setBackgroundResource(R.color.color_ff3e3e)
        }
    }

    /**
     * A mapped date that is not sold out and falls strictly after today gets availableColor,
     * otherwise unavailableColor; a holiday swaps either one for the matching red shade. Unmapped
     * dates get unavailableColor, and a null map leaves the colour untouched. For example, a
     * sold-out weekday gets the faded dark shade.
     */
    fun applyDateColor(tv: TextView, date: String, availableColor: Int, unavailableColor: Int) {
        optionMap?.let {
            val triple = it[date]
            if (triple != null) {
                if ((it.keys.contains(date) && !triple.first.isSoldOut) && (today < LocalDate.parse(date, DateTimeFormatter.ISO_DATE))) {
                    val redColor = if (triple.second) R.color.color_ff5b59 else availableColor
                    tv.setTextColor(ContextCompat.getColor(calendarView.context, redColor))
                } else {
                    val redColor = if (triple.second) R.color.color_ff5b59_alpha40 else unavailableColor
                    tv.setTextColor(ContextCompat.getColor(calendarView.context, redColor))
                }
            } else {
                tv.setTextColor(ContextCompat.getColor(calendarView.context, unavailableColor))
            }
        }
    }

    /**
     * Returns (ISO date, sold-out flag, position among the map's keys); selecting the second
     * inserted date gives index 1. A mapped date before today gives null. An unmapped selection
     * returns the placeholder ("", false, -1) when preSelectedDate passes isValid, otherwise null.
     */
    fun completeSelected(): Triple<String, Boolean, Int>? {
        if (selectedDate == null) return null

        optionMap?.let {
            val triple = it[selectedDate.toString()]
            if (triple != null) {
                if (today <= selectedDate) { // 선택 가능한 날짜가 오늘과 같거나 또는 이후 인경우
                    return Triple(
                        selectedDate.toString(),
                        triple.first.isSoldOut,
                        it.keys.toTypedArray().indexOf(selectedDate.toString())
                    )
                }
                return null
            }
        }

        // 사전에 선택된 내용이 있는 경우
        if (preSelectedDate.isValid()) {
            return Triple("", false, -1)
        }

        return null
    }

    /**
     * Inner so the click handler can read and change the binder's selection, map and views.
     */
    inner class DayViewHolder(view: View) : ViewContainer(view) {
        /**
         * Assigned by the day binder on each bind, before the cell can be tapped.
         */
        lateinit var day: CalendarDay
        val textView = ViewDayBinding.bind(view).tvDay

        init {
            textView.setOnClickListener {

                if (day.owner == DayOwner.THIS_MONTH) {

                    // Tapping the selected day again clears the selection, hides the price row and
                    // greys the button.
                    if (selectedDate == day.date) {
                        selectedDate = null
                        calendarView.notifyDayChanged(day)
                        if (layoutOptionPrice.isVisible) layoutOptionPrice.visibility = View.GONE
                        btnSelect.setTextColor(ContextCompat.getColor(btnSelect.context, R.color.color_666666))
                        btnSelect.setBackgroundResource(R.color.color_cfcfcf)
                    } else {
                        optionMap?.let {
                            val triple = it[day.date.toString()]
                            if (triple != null) {
                                // A tap selects only a mapped, non-sold-out date no earlier than
                                // today; otherwise nothing changes.
                                if ((it.keys.contains(day.date.toString()) && !triple.first.isSoldOut) && (today <= LocalDate.parse(day.date.toString(), DateTimeFormatter.ISO_DATE))) {
                                    val prevSelectedDate = selectedDate
                                    selectedDate = day.date
                                    // The previous date is redrawn too, so its cell loses the
                                    // selected background.
                                    calendarView.notifyDateChanged(day.date)
                                    prevSelectedDate?.let { date ->
                                        calendarView.notifyDateChanged(date)
                                    }

                                    // The price row is updated only when the item reports this
                                    // select box as its last; otherwise it is left as it was.
                                    if (triple.first.isLastSelectBox(selectBoxPos)) {
                                        triple.first.selectBoxPrice.let { optionPrice ->
                                            if (optionPrice.isNullOrEmpty()) {
                                                layoutOptionPrice.visibility = View.GONE
                                            } else {
                                                layoutOptionPrice.visibility = View.VISIBLE
                                                try {
                                                    // Drops the final character, so a 6-character value
                                                    // shows its first 5.
                                                    tvOptionPrice.text = optionPrice.substring(0, optionPrice.length - 1)
                                                } catch (e: Exception) {
                                                    tvOptionPrice.text = optionPrice
                                                }
                                            }

                                        }
                                    }

                                    btnSelect.setTextColor(ContextCompat.getColor(btnSelect.context, R.color.white))
                                    btnSelect.setBackgroundResource(R.color.color_ff3e3e)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    class MonthHeaderHolder(view: View) : ViewContainer(view) {
        val textView = ViewMonthHeaderBinding.bind(view).tvHeaderMonth
        val legendLayout = ViewMonthHeaderBinding.bind(view).legendLayout
    }
}
