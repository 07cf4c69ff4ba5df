/*
 * Buffers log events in arrival order while disabled and sends each event at once while enabled.
 * Both enqueue overrides ignore null input, wrap a LogTask or an IReacting in a LogEvent subtype
 * and pass it to dispatch. enabled starts false, so events are held until resume sets the flag and
 * drains the buffer. sendLoadedLog drains the buffer without changing the flag, so events that
 * arrive afterwards while paused are queued again.
 */
package unnamed

import java.util.LinkedList

/**
 * Holds log requests while paused and sends them once resumed.
 * Queued requests are also sent when sendLoadedLog() is called.
 */
class LogQueue : ReactingQueue {
    sealed class LogEvent {
        abstract fun sendLog()

        class DataLog(val logData: LogTask) : LogEvent() {
            override fun sendLog() {
                if (BuildConfig.DEBUG) {
                    val tmpLog = logData.toString()
                    // In debug builds, takes the text of the task's string form from one character
                    // before "scrn_cd" up to the next comma and logs it.
                    val scrnCd = tmpLog.substring(
                        tmpLog.indexOf("scrn_cd") - 1,
                        tmpLog.indexOf(",", tmpLog.indexOf("scrn_cd"))
                    )
                    AppLogger.debug("${DataLog::class.java.simpleName}", "$scrnCd")
                }
                ReactLogSender.getInstance().sendLogReact2(logData)
            }
        }

        class ReactingLog(
            val reacting: IReacting,
            val depth: String?,
            val param: ReactingParam?
        ) : LogEvent() {
            override fun sendLog() {
                if (BuildConfig.DEBUG) {
                    AppLogger.debug(
                        "${ReactingLog::class.java.simpleName}",
                        reacting.getReactingDepth1()+ "|" + reacting.getReactingDepth2()
                    )
                }
                // A non-null depth passed in replaces the reacting object's own third depth.
                ReactingLogger.sendReactingOld(
                    reacting.getReactingDepth1(),
                    reacting.getReactingDepth2(),
                    depth ?: reacting.getReactingDepth3(),
                    reacting.getReactingDepth4(),
                    param
                )
            }
        }
    }

    /**
     * While false, dispatch queues events instead of sending them.
     */
    var enabled = false
    val queue: LinkedList<LogEvent> = LinkedList()

    fun dispatch(logInfo: LogEvent) {
        if (!enabled) {
            queue.offer(logInfo)
            return
        }
        logInfo.sendLog()
    }

    fun flushPending() {
        // Polls until the queue is empty; each event is removed as it is sent, so it is sent at
        // most once.
        do {
            val i = queue.poll()
            i?.sendLog()
        } while (i != null)
    }

    override fun enqueue(iReacting: IReacting?, depth3: String?, param: ReactingParam?) {
        if (iReacting == null) {
            return
        }
        dispatch(LogEvent.ReactingLog(iReacting, depth3, param))
    }

    fun pause() {
        enabled = false
    }

    fun resume() {
        // The flag is set before draining, so events dispatched while the queue is being drained
        // are sent at once rather than queued.
        enabled = true
        flushPending()
    }

    fun sendLoadedLog() {
        flushPending()
    }

    override fun enqueue(logData: LogTask?) {
        if (logData == null) {
            return
        }
        dispatch(LogEvent.DataLog(logData))
    }
}
