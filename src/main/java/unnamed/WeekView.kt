package unnamed

import android.view.View
import android.widget.LinearLayout

/**
 * 달력의 한 주 행을 표시하며, 각 날짜 뷰는 DayHolder 목록이 담당합니다.
 */
class WeekView(
    private val dayHolders: List<DayHolder>
) {
    /**
     * Set only by inflateWeekView; calling bindWeekView first throws.
     */
    private lateinit var container: LinearLayout


    /**
     * DayViewHolder 인스턴스 목록을 사용하여 주간 보기 콘텐츠를 바인딩합니다.
     */
    fun bindWeekView(daysOfWeek: List<DayModel>) {
        container.visibility = if (daysOfWeek.isEmpty()) View.GONE else View.VISIBLE
        // Holders past the end of daysOfWeek get null so leftover cells are cleared.
        dayHolders.forEachIndexed { position, viewHolder ->
            val day = daysOfWeek.getOrNull(position)
            viewHolder.bindDayView(day)
        }
    }

    /**
     * 한 주 행의 가로 레이아웃을 만들고 반환합니다.
     */
    public fun inflateWeekView(parent: LinearLayout): View {
        container = LinearLayout(parent.context)
        container.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        container.orientation = LinearLayout.HORIZONTAL
        // weightSum equals the holder count, e.g. seven holders give 7f, so each day with weight 1
        // takes an equal share.
        container.weightSum = dayHolders.size.toFloat()

        //수동으로 DayViewHolder의 모든 컨테이너를 이 주 보기로 부풀리십시오.
        dayHolders.forEach { viewHolder ->
            val dayView = viewHolder.inflateDayView(container)
            container.addView(dayView)
        }
        return container
    }

    /**
     * True if any holder reloaded; any stops at the first holder returning true, so later holders
     * are not asked.
     */
    fun reloadDay(day: DayModel): Boolean {
        return dayHolders.any { viewHolder ->
            viewHolder.reloadViewIfNecessary(day)
        }
    }
}
