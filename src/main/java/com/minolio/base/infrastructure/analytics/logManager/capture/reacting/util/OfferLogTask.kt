/*
 * Appends one LogTask to the shared ReactHistoryManager.history queue from doInBackground,
 * printing and swallowing any failure.
 */
package com.minolio.base.infrastructure.analytics.logManager.capture.reacting.util

import unnamed.BackgroundTask
import unnamed.LogTask

class OfferLogTask(private val data: LogTask?) : BackgroundTask<Any?>() {
    override fun doInBackground(): String {
        try {
            // A null task becomes an exception so the catch below prints it instead of offering
            // it, since ConcurrentLinkedQueue rejects null elements.
            if (data == null) throw RuntimeException("data = null")
            ReactHistoryManager.history?.let { it.offer(data) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // If history is null the entry is silently dropped.
        return ""
    }
}
