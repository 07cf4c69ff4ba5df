// Stand-in for the CalendarView library 1.x (com.kizitonwose.calendarview), which no registry
// serves (2.x has another API); written from the app's callers (unnamed/OptionCalendarBinder.kt).
// A vertical RecyclerView with one item per month from setup's start to end month: the month
// header (cv_monthHeaderResource) over the weeks, each a row of seven day views
// (cv_dayViewResource). Weeks start on the given first day; days of the neighbouring months fill
// the first and last rows. Views are made once per item through the binders and bound again on
// reuse, as in the library.
package com.kizitonwose.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

/**
 * Unlike the library's CalendarView, this one has no scroll helpers such as scrollToMonth or
 * scrollToDate, no month footer and no month scroll listener, and it always lists the months
 * vertically.
 */
open class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    /** Layout of one day cell (attribute app:cv_dayViewResource); required. */
    var dayViewResource: Int = 0
        set(value) {
            field = value
            rebuild()
        }

    /** Layout of the month header (attribute app:cv_monthHeaderResource); 0 shows no header. */
    var monthHeaderResource: Int = 0
        set(value) {
            field = value
            rebuild()
        }

    var dayBinder: DayBinder<*>? = null
        set(value) {
            field = value
            rebuild()
        }

    var monthHeaderBinder: MonthHeaderFooterBinder<*>? = null
        set(value) {
            field = value
            rebuild()
        }

    private var months: List<CalendarMonth> = emptyList()
    private var monthAdapter = MonthAdapter()

    init {
        // Only these two attributes are read; the library's other cv_ attributes, such as
        // cv_orientation, cv_inDateStyle, cv_outDateStyle, cv_maxRowCount and
        // cv_monthFooterResource, have no effect here.
        if (attrs != null) {
            dayViewResource = attrs.getAttributeResourceValue(APP_NAMESPACE, "cv_dayViewResource", 0)
            monthHeaderResource = attrs.getAttributeResourceValue(APP_NAMESPACE, "cv_monthHeaderResource", 0)
        }
        layoutManager = LinearLayoutManager(context, VERTICAL, false)
        rebuild()
    }

    /** Shows the months from [startMonth] to [endMonth], weeks starting on [firstDayOfWeek]. */
    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        val list = ArrayList<CalendarMonth>()
        var yearMonth = startMonth
        while (yearMonth <= endMonth) {
            list.add(makeMonth(yearMonth, firstDayOfWeek))
            yearMonth = yearMonth.plusMonths(1)
        }
        months = list
        rebuild()
    }

    /** Binds [day] again. */
    fun notifyDayChanged(day: CalendarDay) {
        notifyDateChanged(day.date, day.owner)
    }

    /** Binds the cell of [date] again; [owner] tells which month's grid shows it. */
    @JvmOverloads
    fun notifyDateChanged(date: LocalDate, owner: DayOwner = DayOwner.THIS_MONTH) {
        val yearMonth = when (owner) {
            DayOwner.PREVIOUS_MONTH -> YearMonth.from(date).plusMonths(1)
            DayOwner.THIS_MONTH -> YearMonth.from(date)
            DayOwner.NEXT_MONTH -> YearMonth.from(date).minusMonths(1)
        }
        val index = months.indexOfFirst { it.yearMonth == yearMonth }
        if (index >= 0) {
            monthAdapter.notifyItemChanged(index)
        }
    }

    /** Binds every month again. */
    fun notifyCalendarChanged() {
        rebuild()
    }

    private fun rebuild() {
        // A new adapter, so that no view made for another layout or binder is bound again.
        monthAdapter = MonthAdapter()
        adapter = monthAdapter
    }

    private fun makeMonth(yearMonth: YearMonth, firstDayOfWeek: DayOfWeek): CalendarMonth {
        val first = yearMonth.atDay(1)
        val last = yearMonth.atEndOfMonth()
        val inDays = (first.dayOfWeek.value - firstDayOfWeek.value + 7) % 7
        val outDays = (firstDayOfWeek.value + 6 - last.dayOfWeek.value + 7) % 7
        val days = ArrayList<CalendarDay>()
        var date = first.minusDays(inDays.toLong())
        val end = last.plusDays(outDays.toLong())
        while (!date.isAfter(end)) {
            val owner = when {
                date.isBefore(first) -> DayOwner.PREVIOUS_MONTH
                date.isAfter(last) -> DayOwner.NEXT_MONTH
                else -> DayOwner.THIS_MONTH
            }
            days.add(CalendarDay(date, owner))
            date = date.plusDays(1)
        }
        // Each month is one item holding all its rows, so indexInSameMonth is always 0 and
        // numberOfSameMonth 1, whereas the library splits a month over several items when
        // cv_maxRowCount is smaller than the month's row count.
        return CalendarMonth(yearMonth, days.chunked(7), 0, 1)
    }

    private class MonthViewHolder(
        val root: LinearLayout,
        val header: View?,
        val weekRows: List<LinearLayout>,
    ) : RecyclerView.ViewHolder(root) {
        var headerContainer: ViewContainer? = null
        val dayContainers = HashMap<View, ViewContainer>()
    }

    private inner class MonthAdapter : RecyclerView.Adapter<MonthViewHolder>() {

        override fun getItemCount(): Int = months.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthViewHolder {
            check(dayViewResource != 0) { "No value set for `cv_dayViewResource` attribute." }
            val inflater = LayoutInflater.from(parent.context)
            val root = LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
            }
            val header = if (monthHeaderResource != 0) {
                inflater.inflate(monthHeaderResource, root, false).also { root.addView(it) }
            } else {
                null
            }
            val rows = ArrayList<LinearLayout>()
            repeat(MAX_WEEKS) {
                val row = LinearLayout(parent.context).apply { orientation = LinearLayout.HORIZONTAL }
                repeat(7) {
                    val dayView = inflater.inflate(dayViewResource, row, false)
                    // Day cells take an equal share of the row's width and wrap their own height,
                    // whereas the library by default makes each cell square, its height equal to a
                    // seventh of the calendar's width.
                    row.addView(dayView, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                }
                root.addView(
                    row,
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT),
                )
                rows.add(row)
            }
            return MonthViewHolder(root, header, rows)
        }

        @Suppress("UNCHECKED_CAST")
        override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
            val month = months[position]
            val headerBinder = monthHeaderBinder as MonthHeaderFooterBinder<ViewContainer>?
            val header = holder.header
            if (header != null && headerBinder != null) {
                val container = holder.headerContainer ?: headerBinder.create(header).also { holder.headerContainer = it }
                headerBinder.bind(container, month)
            }
            val binder = dayBinder as DayBinder<ViewContainer>?
            holder.weekRows.forEachIndexed { index, row ->
                val week = month.weekDays.getOrNull(index)
                row.visibility = if (week == null) View.GONE else View.VISIBLE
                if (week == null || binder == null) return@forEachIndexed
                for (i in 0 until row.childCount) {
                    val dayView = row.getChildAt(i)
                    val container = holder.dayContainers.getOrPut(dayView) { binder.create(dayView) }
                    binder.bind(container, week[i])
                }
            }
        }
    }

    private companion object {
        const val APP_NAMESPACE = "http://schemas.android.com/apk/res-auto"
        const val MAX_WEEKS = 6
    }
}
