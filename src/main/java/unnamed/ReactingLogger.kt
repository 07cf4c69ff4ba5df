/*
 * Every new-log path goes through buildTask, which returns null without data, so every caller then
 * does nothing. The send variants hand the task to ReactLogSender's instance. The enqueue variants
 * hand it to dispatch, which queues it on the bridge callback when one is given. sendReactingOld
 * builds its area string from ReactingDepths and never touches the new-log path.
 */
package unnamed

import com.google.gson.JsonObject

/**
 * Entry point for reacting logs.
 *
 * New logs (reacting 2.0) take a target area detail code and the [ReactingLogData] of the unit;
 * they are sent through [ReactLogSender] or, for the enqueue variants, put in the screen's log
 * queue reached through the [BridgeCallback]. Old logs are a depth string ("d1|d2|d3|d4") sent
 * through [ReactingLogSender].
 */
object ReactingLogger {

    /**
     * Sends a new reacting log for [data]; nothing is sent without data. [depth3] and [depth4]
     * override the stored old depths when not empty; [brazeLogData], when given, goes with the log
     * (its event name is forwarded, see [ReactingLogData.getLogTask]).
     */
    @JvmStatic
    @JvmOverloads
    fun sendReacting(
        tagId: String,
        data: ReactingLogData?,
        volatileInfo: TrackingParams?,
        depth3: String? = "",
        depth4: String? = "",
        vararg unitTextInfos: UnitTextInfo,
        brazeLogData: BrazeLogData? = null
    ) {
        val task = buildTask(tagId, data, volatileInfo, depth3, depth4, unitTextInfos, brazeLogData) ?: return
        ReactLogSender.getInstance().sendLogReact2(task)
    }

    @JvmStatic
    fun sendReacting(
        tagId: String,
        data: ReactingLogData?,
        depth3: String? = "",
        depth4: String? = "",
        vararg unitTextInfos: UnitTextInfo,
        brazeLogData: BrazeLogData? = null
    ) {
        // volatileInfo is passed as null, and brazeLogData must be passed by name because it
        // follows the vararg.
        sendReacting(tagId, data, null, depth3, depth4, *unitTextInfos, brazeLogData = brazeLogData)
    }

    /** Sends with empty depths. */
    @JvmStatic
    fun sendReacting(tagId: String, data: ReactingLogData?, vararg unitTextInfos: UnitTextInfo) {
        // An empty depth4 skips the old-depth override in buildTask.
        sendReacting(tagId, data, null, "", "", *unitTextInfos)
    }

    /**
     * Like [sendReacting], but the log goes to the screen's queue, which sends it when the screen
     * allows. Without a bridge callback it is sent at once.
     */
    @JvmStatic
    fun enqueueReacting(
        bridgeCallback: BridgeCallback?,
        tagId: String,
        data: ReactingLogData?,
        volatileInfo: TrackingParams?,
        depth3: String? = "",
        depth4: String? = "",
        vararg unitTextInfos: UnitTextInfo
    ) {
        val task = buildTask(tagId, data, volatileInfo, depth3, depth4, unitTextInfos) ?: return
        // This is the same build step as sendReacting; only the destination differs.
        dispatch(bridgeCallback, task)
    }

    /**
     * Queues the impressions of [data] that are still pending (see
     * [ReactingLogData.getImpressionTasks]).
     */
    @JvmStatic
    fun enqueueImpression(bridgeCallback: BridgeCallback?, data: ReactingLogData?) {
        // A null data or a null task list does nothing; each pending task is routed on its own
        // through dispatch.
        data?.getImpressionTasks()?.forEach { dispatch(bridgeCallback, it) }
    }

    /**
     * Sends an old reacting log: the depths joined with "|" (empty ones dropped, spaces as "_")
     * with the ids of [param]; without a param the top display mall's site number is used.
     */
    @JvmStatic
    @JvmOverloads
    fun sendReactingOld(
        depth1: String?,
        depth2: String?,
        depth3: String?,
        depth4: String? = "",
        param: ReactingParam? = null
    ) {
        val tarea = ReactingDepths(depth1, depth2).setDepth3(depth3).setDepth4(depth4).toString(null)
        ReactingLogSender.send(tarea, param ?: ReactingParam())
    }

    private fun dispatch(bridgeCallback: BridgeCallback?, task: LogTask) {
        // Without a callback there is no queue to wait on, so the task is sent at once.
        if (bridgeCallback == null) {
            ReactLogSender.getInstance().sendLogReact2(task)
        } else {
            bridgeCallback.enqueueLog(task)
        }
    }

    private fun buildTask(
        tagId: String,
        data: ReactingLogData?,
        volatileInfo: TrackingParams?,
        depth3: String?,
        depth4: String?,
        unitTextInfos: Array<out UnitTextInfo>,
        brazeLogData: BrazeLogData? = null
    ): LogTask? {
        data ?: return null
        // brazeLogData is forwarded only by sendReacting; enqueueReacting leaves it at its null
        // default.
        val task = data.getLogTask(tagId, volatileInfo, depth3, unitTextInfos, brazeLogData)
        // ReactingLogData only carries a volatile depth3; a given depth4 is written into the
        // entry's old depth string here.
        if (!depth4.isNullOrEmpty() && task is ReactingLogTask) {
            // This runs only when the entry has an old depth string and the first element of
            // logData is a JsonObject. It replaces that property with depths rebuilt from the
            // volatile depth2, depth3 and depth4. The volatile depth2 is null when volatileInfo or
            // its tareaInfo is missing.
            data.tarea_cd_old?.let { depths ->
                (task.logData[0] as? JsonObject)?.addProperty(
                    "tarea_cd_old",
                    depths.toString(volatileInfo?.tareaInfo?.depth2, depth3, depth4)
                )
            }
        }
        // A task that is not a ReactingLogTask comes back without the depth4 override.
        return task
    }
}
