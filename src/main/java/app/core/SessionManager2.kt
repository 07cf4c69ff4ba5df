/*
 * Tracks the app's current session under one reentrant lock, creating, closing, reopening and
 * sealing it, storing each change through sessionStorageManager and announcing it on the internal
 * and external publishers. endSession stamps an end time, stores it, starts a flush timer and sets
 * a wall-clock alarm. The alarm's broadcast reaches the receiver registered at construction, which
 * seals the session if its timeout has passed. clearSession undoes a close: it reopens or replaces
 * the session and cancels both the flush timer and the alarm. getCurrentSessionId first seals an
 * expired session, so callers never get the id of a session past its timeout.
 */
package app.core

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.PendingIntentUtils
import unnamed.SdkCoroutineScope
import unnamed.SdkInstanceProvider
import unnamed.SdkLogger.Priority
import unnamed.SdkLogger.brazelog
import unnamed.SessionStateEvent
import unnamed.TimeUtils

/**
 * The context must be able to register receivers; sessionTimeoutSeconds and
 * sessionStartBasedTimeoutEnabled choose whether expiry is measured from the session's end time or
 * from its start time plus a grace period.
 */
class SessionManager2(
    private val applicationContext: Context,
    private val sessionStorageManager: BaseListAdapter2,
    private val internalEventPublisher: EventPublisher,
    private val externalEventPublisher: EventPublisher,
    private val alarmManager: AlarmManager,
    private val sessionTimeoutSeconds: Int,
    private val sessionStartBasedTimeoutEnabled: Boolean,
) {
    /**
     * Reentrant, so public methods can hold it while calling reopenSessionIfNeeded and
     * sealExpiredSession, which lock again on the same thread.
     */
    private val sessionLock = ReentrantLock()

    /**
     * Null until a session is created or loaded from storage, and reset to null once an expired
     * session is sealed.
     */
    private var currentSession: MutableSession? = null

    /**
     * Holds the pending flush timer; it starts as a bare Job so cancel() has something to act on
     * before any timer is launched.
     */
    private var sealJob: Job = Job()
    /**
     * Shared by the alarm's PendingIntent, the cancel request and the receiver's filter; all three
     * must build the same action for the alarm to reach the receiver and for cancelling to find
     * it.
     */
    private val sealIntentAction: String = applicationContext.packageName + ".intent.BRAZE_SESSION_SHOULD_SEAL"

    init {
        // Runs when the seal alarm fires; it seals only if sealExpiredSession finds the session
        // past its timeout.
        val sessionSealReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                brazelog(Priority.V) { "Session seal logic executing in broadcast" }
                // goAsync keeps the broadcast alive while the coroutine works; finish() comes
                // after the lock block, so it runs whether sealing succeeded or its exception was
                // caught.
                val result = goAsync()
                SdkCoroutineScope.launch {
                    sessionLock.withLock {
                        try {
                            sealExpiredSession()
                        } catch (e: Exception) {
                            try {
                                // Failures go to internal listeners as a Throwable event; if that
                                // publish also throws, the original exception is only logged.
                                internalEventPublisher.publish(e, Throwable::class.java)
                            } catch (ignored: Exception) {
                                brazelog(Priority.E, e) { "Failed to log throwable during seal session." }
                            }
                        }
                    }
                    result.finish()
                }
            }
        }

        // From API 33 a receiver registered at runtime must declare its export state; not exported
        // means broadcasts from other apps are not delivered to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            applicationContext.registerReceiver(
                sessionSealReceiver,
                IntentFilter(sealIntentAction),
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            applicationContext.registerReceiver(sessionSealReceiver, IntentFilter(sealIntentAction))
        }
    }

    private fun scheduleSealAlarm() {
        // With no session there is nothing to seal, so no alarm is set.
        val session = currentSession ?: return

        val delayMillis = calculateSealDelayMillis(
            session,
            sessionTimeoutSeconds,
            sessionStartBasedTimeoutEnabled
        )
        brazelog { "Creating a session seal alarm with a delay of $delayMillis ms" }

        try {
            val intent = Intent(sealIntentAction).also {
                it.putExtra("session_id", session.toString())
            }
            // Same action and request code 0 as in cancelSealAlarm; PendingIntent matching ignores
            // extras, so the cancel call finds this alarm even though its session_id extra
            // differs.
            val pendingIntent = PendingIntent.getBroadcast(
                applicationContext,
                0,
                intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntentUtils.getImmutablePendingIntentFlags()
            )
            // Indexed assignment calls AlarmManager.set; RTC uses wall-clock time and does not
            // wake the device, so delivery can come later than the trigger time.
            alarmManager[
                AlarmManager.RTC,
                TimeUtils.nowInMilliseconds() + delayMillis
            ] = pendingIntent
        } catch (e: Exception) {
            brazelog(Priority.E, e) { "Failed to create session seal alarm" }
        }
    }

    /**
     * Reopens the session if necessary.
     *
     * 1. If there is no session or the last session is sealed, create a new one.
     * 2. If the last session is sealed, clear its stored data.
     * 3. If the last session is not sealed but has an end time, reopen it.
     *
     * @return false if the last session was still open and nothing changed, true otherwise
     */
    private fun reopenSessionIfNeeded(): Boolean {
        // sealExpiredSession first seals and drops a session whose timeout has passed, so an
        // expired session leaves currentSession null and a new one is created below.
        sessionLock.withLock {
            sealExpiredSession()
            var previousSession = currentSession
            if (previousSession == null || previousSession.isSealed) {
                createNewSession()

                // If the previous session was fully flushed to the backend, clear its storage
                val previousSessionDispatched = previousSession != null && previousSession.isSealed
                if (previousSessionDispatched) {
                    // Safe, previousSession was shown to be non-null above
                    brazelog { "Clearing completely dispatched sealed session ${previousSession!!.sessionId}" }
                    sessionStorageManager.deleteStoredSession(previousSession!!.sessionId.toString())
                }
            } else if (previousSession.endTime != null) {
                // Session was closed but not sealed, clear its end time to reopen it
                previousSession.endTime = null
            } else {
                // The session is still open, nothing to do
                return false
            }
        }
        return true
    }

    /**
     * Only replaces currentSession; callers such as clearSession and endSession store it
     * afterwards. Internal listeners get a SessionCreatedEvent and external ones SESSION_STARTED.
     */
    private fun createNewSession() {
        val newSession = MutableSession()
        currentSession = newSession
        brazelog(Priority.I) { "New session created with ID: ${newSession.sessionId}" }
        internalEventPublisher.publish(SessionCreatedEvent(newSession), SessionCreatedEvent::class.java)
        externalEventPublisher.publish(
            SessionStateEvent(
                newSession.sessionId.toString(),
                SessionStateEvent.Type.SESSION_STARTED
            ), SessionStateEvent::class.java
        )
    }

    /**
     * Loads the stored open session into memory if none is held, then seals it only when it has an
     * end time, is not already sealed and isSessionExpired reports its timeout passed; a session
     * with no end time is never sealed here.
     */
    private fun sealExpiredSession() {
        sessionLock.withLock {
            if (currentSession == null) {
                brazelog { "Getting the stored open session" }
                val openSession = sessionStorageManager.getStoredOpenSession()
                currentSession = openSession?.toMutableSession()
            }
            currentSession?.let { session ->
                brazelog { "Checking if this session needs to be sealed: ${session.sessionId}" }
                session.endTime?.let { endTime ->
                    if (session.isSealed || !isSessionExpired(
                            session.startTime,
                            endTime.toDouble(),
                            sessionTimeoutSeconds,
                            sessionStartBasedTimeoutEnabled
                        )
                    ) {
                        return@let
                    }
                    brazelog(Priority.I) {
                        "Session [${session.sessionId}] being" +
                            " sealed because its end time is over the grace period. Session: $session"
                    }
                    sealSession()
                    // sealSession has just upserted the sealed session; its stored copy is then
                    // deleted and the reference dropped, so the next reopenSessionIfNeeded creates
                    // a new session.
                    sessionStorageManager.deleteStoredSession(currentSession?.sessionId.toString())
                    currentSession = null
                }
            }
        }
    }

    /**
     * @return the id of the current session, or null if there is no current session.
     */
    fun getCurrentSessionId(): SessionId? {
        // Runs the expiry check first, so an expired session yields null rather than its id.
        sessionLock.withLock {
            sealExpiredSession()
            return currentSession?.sessionId
        }
    }

    /**
     * @return the current [MutableSession], or null if there is none.
     */
    fun getCurrentSession() = currentSession

    /**
     * @return true if there is a current session and it is not sealed
     */
    fun isSessionOpen(): Boolean {
        // Skips the expiry check; a session that has an end time but is not yet sealed still
        // counts as open.
        sessionLock.withLock {
            return getCurrentSession()?.isSealed == false
        }
    }

    /**
     * Seals the current session, stores it and publishes the session end events.
     */
    fun sealSession() {
        // The session is read before the lock is taken and shadows the field inside the block;
        // with no current session nothing is sealed, stored or published.
        currentSession?.let { currentSession ->
            sessionLock.withLock {
                currentSession.seal()
                sessionStorageManager.upsertSession(currentSession)
                internalEventPublisher.publish(SessionSealedEvent(currentSession), SessionSealedEvent::class.java)
                externalEventPublisher.publish(
                    SessionStateEvent(
                        currentSession.sessionId.toString(),
                        SessionStateEvent.Type.SESSION_ENDED
                    ),
                    SessionStateEvent::class.java
                )
            }
        }
    }

    /**
     * Reopens the session if needed, stores it and cancels the pending seal job and alarm.
     */
    fun clearSession() {
        sessionLock.withLock {
            // True when a session was created or a closed one reopened; false when it was already
            // open, in which case it is not stored again.
            val sessionDispatched = reopenSessionIfNeeded()

            // Only store the session if it was created or reopened
            if (sessionDispatched) {
                currentSession?.let {
                    sessionStorageManager.upsertSession(it)
                }
            }

            // Cancelling both the flush timer and the seal alarm started by endSession keeps the
            // now-open session from being flushed or sealed by them.
            cancelSealJob()
            cancelSealAlarm()
            internalEventPublisher.publish(SessionClearedEvent.instance, SessionClearedEvent::class.java)
        }
    }

    /**
     * Cancels any earlier timer first, so repeated closes leave only one pending flush, which asks
     * the SDK instance for an immediate data flush after flushDelayMillis. It is not guarded by
     * sessionLock.
     */
    fun startSessionFlushTimer() {
        sealJob.cancel()
        sealJob = SdkCoroutineScope.launch {
            delay(flushDelayMillis)
            brazelog {
                "Requesting data flush on internal session close flush timer."
            }
            SdkInstanceProvider.getInstance(applicationContext).requestImmediateDataFlush()
        }
    }

    /**
     * Ends the current session.
     */
    fun endSession() {
        // reopenSessionIfNeeded runs first so there is a session to close, even if none existed or
        // the last one was sealed.
        sessionLock.withLock {
            reopenSessionIfNeeded()
            currentSession?.apply {
                // isSessionExpired and calculateSealDelayMillis later convert session times from
                // seconds to milliseconds.
                endTime = TimeUtils.nowInSecondsPrecise()
                sessionStorageManager.upsertSession(this)
                startSessionFlushTimer()
                scheduleSealAlarm()
                internalEventPublisher.publish(SessionClosedEvent.instance, SessionClosedEvent::class.java)
                // Qualified because inside apply this is the session; the log call is made on the
                // manager.
                this@SessionManager2.brazelog { "Closed session with id ${this.sessionId}" }
            }
        }
    }

    private fun cancelSealAlarm() {
        brazelog{"Cancelling session seal alarm"}
        try {
            val intent = Intent(sealIntentAction).also {
                it.putExtra("session_id", currentSession.toString())
            }
            val pendingIntent = PendingIntent.getBroadcast(
                applicationContext,
                0,
                intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntentUtils.getImmutablePendingIntentFlags()
            )
            alarmManager.cancel(pendingIntent)
        } catch (e: Exception) {
            brazelog(Priority.E, e) {"Failed to cancel session seal alarm"}
        }
    }

    /**
     * Cancels the current [sealJob] if active
     */
    fun cancelSealJob() {
        // Cancelling a job that has already finished or been cancelled has no effect.
        sealJob.cancel()
    }

    /**
     * Replaces the session directly, without taking sessionLock, storing it or publishing events.
     */
    fun setCurrentSession(session: MutableSession?) {
        currentSession = session
    }

    companion object {
        /**
         * Wait between closing a session and requesting a data flush: 10,000 ms.
         */
        private val flushDelayMillis = TimeUnit.SECONDS.toMillis(10)
        /**
         * Added to the start-based timeout in isSessionExpired, and the minimum alarm delay in
         * start-based mode.
         */
        val sessionGraceMillis = TimeUnit.SECONDS.toMillis(10)

        /**
         * Both times are truncated and converted as seconds. End-based: with a 30 s timeout and an
         * end time of 1000 s, the session expires once now reaches 1,030,000 ms. Start-based adds
         * the 10 s grace to the start time instead, so a start of 1000 s expires at 1,040,000 ms.
         */
        fun isSessionExpired(
            sessionStartTimeMs: Double,
            sessionEndTimeMs: Double,
            sessionTimeoutSeconds: Int,
            sessionStartBasedTimeoutEnabled: Boolean
        ): Boolean {
            val now = TimeUtils.nowInMilliseconds()
            val configTimeoutMillis = TimeUnit.SECONDS.toMillis(sessionTimeoutSeconds.toLong())
            return if (sessionStartBasedTimeoutEnabled) {
                val startTimeMillis = TimeUnit.SECONDS.toMillis(sessionStartTimeMs.toLong())
                startTimeMillis + configTimeoutMillis + sessionGraceMillis <= now
            } else {
                val endTimeMillis = TimeUnit.SECONDS.toMillis(sessionEndTimeMs.toLong())
                endTimeMillis + configTimeoutMillis <= now
            }
        }

        /**
         * End-based mode returns the plain timeout. Start-based mode returns the time left until
         * start plus timeout, but never less than sessionGraceMillis: start 1000 s, timeout 30 s
         * and now 1,025,000 ms give 5,000 ms, raised to 10,000.
         */
        fun calculateSealDelayMillis(
            mutableSession: MutableSession,
            sessionTimeoutSeconds: Int,
            sessionStartBasedTimeoutEnabled: Boolean
        ): Long {
            var delay: Long = TimeUnit.SECONDS.toMillis(sessionTimeoutSeconds.toLong())

            if (sessionStartBasedTimeoutEnabled) {
                val sessionTimeoutMillis = TimeUnit.SECONDS.toMillis(mutableSession.startTime.toLong())
                val now = TimeUtils.nowInMilliseconds()
                delay = Math.max(sessionGraceMillis, (sessionTimeoutMillis + delay) - now)
            }

            return delay
        }
    }
}
