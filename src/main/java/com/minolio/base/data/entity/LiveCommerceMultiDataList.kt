/*
 * Wraps a nullable ArrayList of LiveCommerceMultiData entries under liveInfoList.
 */
package com.minolio.base.data.entity

data class LiveCommerceMultiDataList(
   val liveInfoList: ArrayList<LiveCommerceMultiData>?,
)
