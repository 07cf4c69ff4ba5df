/*
 * Keeps an in-memory history of ad tracking tasks in the companion object, so clear, data and
 * offer on any instance all act on the same queue. A task comes in through offer, which makes sure
 * the queue exists and then wraps the task in an OfferTask and calls send on it. Reading data
 * gives back a copy of the queue in insertion order. The queue is emptied by clear, or when the
 * lifecycle observed through init reaches ON_DESTROY.
 */
package com.minolio.base.infrastructure.analytics.logManager.capture.adpay.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.minolio.base.SsgApplication
import java.util.LinkedList
import java.util.Queue
import unnamed.AdvertiseTrackingTask
import unnamed.BackgroundTask

class AdPayHistoryManager {
    class OfferTask(private val data: AdvertiseTrackingTask?) : BackgroundTask<Any?>() {
        override fun doInBackground(): String {
            try {
                // A null task throws inside the try and is caught and printed, so nothing is
                // queued and the empty string is still returned.
                if (data == null) {
                    throw RuntimeException("data = null")
                }
                history?.offer(data)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return ""
        }

    }

    fun clear() {
        if(history != null){
            history!!.clear()
        }
    }

    val data: ArrayList<AdvertiseTrackingTask>
        get() {
            initQueue()
            // Copying into a new list lets callers iterate or change the result without touching
            // the shared queue; with no history the copy is simply empty.
            val list = ArrayList<AdvertiseTrackingTask>()
            history?.let {
                for (task in it) {
                    list.add(task)
                }
            }
            return list
        }

    fun offer(data: AdvertiseTrackingTask?) {
        // The queue is created before the task is sent because OfferTask uses a null-safe offer,
        // which would silently drop the task if history were still null.
        initQueue()
        OfferTask(data).send()
    }

    companion object {
        private var instance: AdPayHistoryManager? = AdPayHistoryManager()

        // Double-checked lazy creation; registers the lifecycle observer on first creation
        @JvmStatic
        fun getInstance(): AdPayHistoryManager {
            if (instance == null) {
                synchronized(AdPayHistoryManager::class.java) {
                    if (instance == null) {
                        instance = AdPayHistoryManager()
                        init()
                    }
                }
            }
            return instance!!
        }

        @JvmStatic
        fun init() {
            initQueue()
            // Each call to init adds another observer to this lifecycle; every one of them clears
            // the shared history on ON_DESTROY.
            SsgApplication.sActivityContext.lifecycle
                .addObserver(object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        if (event === Lifecycle.Event.ON_DESTROY) {
                            if (history != null) {
                                history!!.clear()
                            }
                        }
                    }
                })
        }

        private fun initQueue() {
            if (history == null) {
                history = LinkedList<AdvertiseTrackingTask>()
            }
        }

        /**
         * A LinkedList has no capacity limit, so the history keeps growing until clear or
         * ON_DESTROY empties it.
         */
        private var history: Queue<AdvertiseTrackingTask>? = null
    }
}
