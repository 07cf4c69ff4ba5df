/*
 * Carries one page of EventGroupList rows together with its paging fields.
 */
package com.minolio.base.data.entity.common.event

/**
 * The page number, page size and hasNext flag are strings, while totalCount is a nullable Int.
 */
data class EventPage(
    val pageNo: String?,                                    // 페이지번호
    val pageSize: String?,                                  // 페이지크기
    val hasNext: String?,                                   // 다음페이지유무
    val totalCount: Int?,                                   // 전체행수(필요한 경우에만)
    val dataList: ArrayList<EventGroupList>?                // 리스트
)
