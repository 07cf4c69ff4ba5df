package unnamed

//Schedule Viewholder 에 사용 될 데이터
data class TSsgLiveScheduleUiData(
    val scheduleList: ArrayList<TSsgLiveScheduleUiItem>
)
