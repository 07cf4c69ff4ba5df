/*
 * Keeps a process-wide queue of captured LogTask entries and hands out filtered copies of it.
 * offer passes each entry to an OfferLogTask, which appends it to the companion's history queue;
 * getData copies that queue and applies the debug-mode and advertise filters. getInstance returns
 * the companion instance, creating it and calling init only when it is null. init registers an
 * observer on the lifecycle of SsgApplication.sActivityContext that empties the queue on
 * ON_DESTROY.
 */
package com.minolio.base.infrastructure.analytics.logManager.capture.reacting.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.minolio.base.SsgApplication
import java.util.concurrent.ConcurrentLinkedQueue
import unnamed.LogTask

class ReactHistoryManager {
    fun clear() {
        history?.clear()
    }

    /**
     * Works on a copy in queue order, oldest offer first, so filtering never changes history. The
     * queue iterator is weakly consistent, so entries offered during the copy may or may not
     * appear.
     */
    fun getData(debugMode: Int, isAdvertiseOnly: Boolean): ArrayList<LogTask> {
        ensureHistory()

        val data = ArrayList<LogTask>()
        history?.let {
            it.iterator().forEach { task ->
                data.add(task)
            }
        }

        // 1: keep only t00000/t10000 entries, 2: drop them
        if (debugMode == 1) {
            // Example: for codes t00000, t10000 and t20000, mode 1 keeps the first two, mode 2
            // keeps only t20000, and any other mode keeps all three.
            data.removeAll { logTask: LogTask ->
                logTask.getTareaDtlCd() != "t00000" && logTask.getTareaDtlCd() != "t10000"
            }
        } else if (debugMode == 2) {
            data.removeAll { logTask: LogTask ->
                logTask.getTareaDtlCd() == "t00000" || logTask.getTareaDtlCd() == "t10000"
            }
        }

        // Runs after the debug-mode filter, so an entry must pass both filters to be returned.
        if (isAdvertiseOnly) {
            data.removeAll { logTask: LogTask -> !logTask.isAdvertise() }
        }

        return data
    }

    fun offer(data: LogTask?) {
        // The queue is created before the task runs so that OfferLogTask has a queue to append to.
        ensureHistory()
        val task = OfferLogTask(data)
        task.send()
    }

    companion object {
        @JvmField
        var history: ConcurrentLinkedQueue<LogTask>? = null
        private var instance: ReactHistoryManager? = ReactHistoryManager()

        @JvmStatic
        fun getInstance(): ReactHistoryManager {
            if (instance == null) {
                synchronized(ReactHistoryManager::class.java) {
                    if (instance == null) {
                        instance = ReactHistoryManager()
                        init()
                    }
                }
            }
            return instance!!
        }

        @JvmStatic
        fun init() {
            ensureHistory()
            SsgApplication.sActivityContext.lifecycle.addObserver(LifecycleEventObserver { _: LifecycleOwner?, event: Lifecycle.Event? ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    history?.let { it.clear() }
                }
            })
        }

        fun ensureHistory() {
            if (history == null) {
                history = ConcurrentLinkedQueue()
            }
        }
    }
}
