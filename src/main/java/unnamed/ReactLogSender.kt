/*
 * Sends reacting logs either at once or in batches. sendLogReact2 runs most tasks directly, but
 * for two area codes it queues ReactingLogTask entries on a background task and then calls
 * scheduleFlush. setMergeTask merges queued entries into one ReactingLogTask, either when the
 * queue reaches mergeThreshold or when a repeating timer fires. The queue, timer and settings live
 * in the companion object, so every sender shares them.
 */
package unnamed

import android.annotation.SuppressLint
import com.google.gson.JsonArray
import com.minolio.base.infrastructure.analytics.logManager.capture.reacting.util.ReactHistoryManager
import java.util.LinkedList
import java.util.Queue
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ReactLogSender {

    companion object {
        /**
         * Created on the first queued send. scheduleFlush and setMergeTask dereference it with !!,
         * so they must not run before sendLogReact2 has created it.
         */
        private var pendingTasks: Queue<LogTask>? = null
        private var executor: ExecutorService? = null
        private var flushTimer: Timer? = null
        /**
         * 3 * 1 * 60 * 1000 = 180000 ms, so the timer flushes every three minutes, with the first
         * run one interval after it starts.
         */
        private var flushIntervalMs = 3 * 1 * 60 * 1000L
        /**
         * Queue size at which scheduleFlush merges right away instead of waiting for the timer.
         */
        private var mergeThreshold = 12

        fun newLowPriorityThread(runnable: Runnable): Thread {
            val thread = Thread(runnable)
            thread.priority = Thread.MIN_PRIORITY
            return thread
        }

        @SuppressLint("StaticFieldLeak")
        private var instance: ReactLogSender = ReactLogSender()

        @JvmStatic
        fun getInstance(): ReactLogSender {
            if(instance == null) {
                synchronized(ReactLogSender::class.java) {
                    if(instance == null) {
                        instance = ReactLogSender()
                        init()
                    }
                }
            }
            return instance
        }

        @JvmStatic
        fun init() {
            executor = Executors.newSingleThreadExecutor { runnable ->
                newLowPriorityThread(runnable)
            }
        }
    }

    /**
     * Returns false only for the area codes t00000 and t10000. Tasks with those codes take the
     * queued path, and every other code runs at once.
     */
    fun shouldSendImmediately(task: LogTask): Boolean {
        val tareaDtlCd = task.tareaDtlCd
        if ("t00000" == tareaDtlCd || "t10000" == tareaDtlCd) {
            return false
        }
        return true
    }

    fun scheduleFlush() {
        if (pendingTasks!!.size >= mergeThreshold) {
            // Merge queued tasks into one LogTask and send
            setMergeTask(mergeThreshold)
        }

        // The timer is created only once, and later calls only check the threshold. Each tick
        // merges whatever is queued, on a background task.
        if(flushTimer == null) {
            flushTimer = Timer().apply {
                schedule(object : TimerTask() {
                    override fun run() {
                        object : BackgroundTask<Any>() {
                            override fun doInBackground(): String {
                                try {
                                    // 주기적으로 큐에 쌓인 데이터를 한번에 전송한다
                                    if (pendingTasks!!.size > 0) {
                                        setMergeTask(pendingTasks!!.size)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                return ""
                            }
                        }.send()
                    }
                }, flushIntervalMs, flushIntervalMs)
            }
        }
    }

    fun sendLog(task: LogTask) {
        task.run()
    }

    fun sendLogReact2(task: LogTask?) {
        task ?: return

        // In debug builds, every task is also logged and offered to the history manager before it
        // is sent.
        val isDebugMode = BuildConfig.DEBUG
        if(isDebugMode) {
            AppLogger.debug(ReactLogSender::class.java.simpleName, "[Reacting 2.0]\n" + task)
            // 디버그 모드에서는 리액팅 2.0 동작 확인을 위해 수집된 로그 콘솔 출력
            ReactHistoryManager.getInstance().offer(task)
        }

        if(shouldSendImmediately(task)) {
            task.run()
        } else {
            if(pendingTasks == null) {
                pendingTasks = LinkedList()
            }

            object:BackgroundTask<Any?>() {
            override fun doInBackground(): String {
                try {
                    // ReactingLogTask는 큐에 쌓고 나머지는 즉시 전송
                    if(task is ReactingLogTask) {
                        pendingTasks?.offer(task)
                    } else {
                        task.run()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                scheduleFlush()
                return ""
            }
        }.send()
        }
    }

    fun setMergeTask(count: Int) {
        // Merge queued tasks into one LogTask and send
        if(pendingTasks!!.size > 0) {
            val mergedLogData = JsonArray()
            // i runs from 0 through count, so up to count + 1 entries are polled. Null and
            // non-ReactingLogTask entries are dropped, and only the first element of each task's
            // logData is kept.
            if (count >= 0) {
                var i = 0
                while (true) {
                    val t = pendingTasks?.poll()
                    if (t != null && t is ReactingLogTask) {
                        mergedLogData.add(t.logData[0])
                    }
                    if (i == count) break
                    i++
                }
            }
            // sendLog runs the merged task on the calling thread, which is either the timer's
            // background task or the one started by sendLogReact2.
            sendLog(ReactingLogTask(mergedLogData))
        }
    }
}
