/*
 * Wraps a list of SCMapperData with expand, init and point-dot flags, plus an optional log
 * payload.
 */
package unnamed

import java.util.ArrayList

data class SCMapperDataWrapper(
    var isExpand: Boolean = true,
    val mapperData: ArrayList<SCMapperData> = arrayListOf(),
    var isInit: Boolean? = false,
) {
    var isUsingPointDot = true

    var reactingLogData: ReactingLogData? = null
        private set

    /**
     * Returns this so calls can be chained. A null or empty commId, or a null logData, clears the
     * payload to null.
     */
    fun setLogData(logData: ReactingLogData?, commType: ShopLinkType?, commId: String?): SCMapperDataWrapper {
        reactingLogData = if (commId.isNullOrEmpty() || logData == null)
            null
        else
            logData.deepCopy(comm_type = commType, comm_id = commId)

        return this
    }

}
