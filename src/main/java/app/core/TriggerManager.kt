package app.core

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONObject
import java.util.ArrayDeque
import java.util.Queue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.math.max
import unnamed.BrazeCoroutineScope
import unnamed.BrazeLogger
import unnamed.ConfigurationProvider
import unnamed.InAppMessageFailureType
import unnamed.JsonUtils
import unnamed.getCacheFileSuffix
import unnamed.nowInMilliseconds
import unnamed.nowInSeconds

/**
 * [ITriggerManager] that filters incoming trigger events and performs
 * any [TriggeredAction] that matches all of the trigger conditions.
 *
 * Depends on an [TriggerStorage] and [ActionStorage] to persist display state and eligibility information.
 *
 */
class TriggerManager(
    context: Context,
    private val brazeManager: BrazeManager,
    private val internalEventPublisher: InternalEventPublisher,
    configurationProvider: ConfigurationProvider,
    userId: String?,
    apiKey: String
) : ITriggerManager {
    private val triggerLock = ReentrantLock()
    private val eventLock = ReentrantLock()
    private val appContext: Context = context.applicationContext
    private val minTriggerIntervalSeconds = configurationProvider.triggerActionMinimumTimeIntervalInSeconds
    val sharedPreferences: SharedPreferences = context.getSharedPreferences("$SHARED_PREFS_TRIGGERS_BASE_STRING${
            getCacheFileSuffix(context, userId, apiKey)
        }", Context.MODE_PRIVATE)
    private val triggerStorage: TriggerStorage = TriggerStorageImpl(context, apiKey)
    override val actionStorage: ActionStorage = ActionStorageImpl(context, userId, apiKey)
    /**
     * Property initializers run in declaration order, so this must stay below sharedPreferences,
     * which loadStoredActions reads.
     */
    private val triggeredActions = loadStoredActions()

    // Trigger requests issued but not completed.
    val inFlightCount = AtomicInteger(0)

    // Pending trigger events waiting for in-flight trigger requests to complete before processing.
    val pendingEvents: Queue<TriggerEvent> = ArrayDeque()

    @Volatile
    override var lastEventTime: Long = 0

    /**
     * Placed after every property so the subscriptions never see an uninitialized inFlightCount or
     * pendingEvents.
     */
    init {
        subscribeToTriggerEvents()
    }

    fun loadStoredActions(): MutableMap<String, TriggeredAction> {
        val actions = mutableMapOf<String, TriggeredAction>()

        val storedActions = sharedPreferences.all
        // With no stored entries the result is an empty, still mutable map.
        if (storedActions.isNullOrEmpty()) {
            return actions
        }
        val actionIds = storedActions.keys.toSet()
        // The try wraps the whole loop, so one entry that throws ends parsing of the remaining
        // entries, while actions parsed before it are still returned.
        try {
            actionIds.forEach { actionId ->
                val actionString = sharedPreferences.getString(actionId, null)
                if (actionString.isNullOrBlank()) {
                    BrazeLogger.brazelog(TAG, BrazeLogger.Priority.W) {
                        "Received null or blank serialized triggered action string for action id $actionId from shared preferences. Not parsing."
                    }
                    return@forEach
                }

                val actionJson = JSONObject(actionString)
                // Entries the parser rejects are skipped rather than stopping the load.
                val triggeredAction = TriggeredActionParser.parse(actionJson, brazeManager) ?: return@forEach
                BrazeLogger.brazelog(TAG) { "Retrieving templated triggered action id ${triggeredAction.id} from local storage." }
                actions[triggeredAction.id] = triggeredAction
            }
        } catch (e: Exception) {
            BrazeLogger.brazelog(TAG, BrazeLogger.Priority.E, e) { "Encountered unexpected exception while parsing stored triggered actions." }
        }
        return actions
    }

    /**
     * Caches the triggered action with metadata.
     * Responsible for triggering any test triggered actions that have been added.
     * Interprets an empty list of triggered actions as a request to clear triggered actions,
     * including in memory triggered actions and cached triggered actions.
     */
    override fun registerTriggeredActions(triggeredActions: List<TriggeredAction>) {
        val testTrigger: TriggerEvent = TestTriggerEvent()
        var shouldTriggerTestActions = false
        triggerLock.withLock {
            this.triggeredActions.clear()
            // Persist triggered action json even when triggered actions are inactive.
            val editor = sharedPreferences.edit().clear()
            BrazeLogger.brazelog(TAG) { "Registering ${triggeredActions.size} new triggered actions." }
            for (triggeredAction in triggeredActions) {
                BrazeLogger.brazelog(TAG) { "Registering triggered action id ${triggeredAction.id} " }
                this.triggeredActions[triggeredAction.id] = triggeredAction
                editor.putString(triggeredAction.id, triggeredAction.forJsonPut().toString())

                // If a test action was registered, trigger the events.
                if (triggeredAction.matches(testTrigger)) {
                    shouldTriggerTestActions = true
                }
            }
            // apply() writes asynchronously, so the in-memory map is updated before the stored
            // copy.
            editor.apply()
        }
        // These stores run outside triggerLock and after the in-memory map is replaced, so a
        // concurrent match may see the new actions before this storage is updated.
        actionStorage.store(triggeredActions)
        triggerStorage.store(triggeredActions)

        // Trigger any test messages outside the lock to not risk deadlock
        if (shouldTriggerTestActions) {
            BrazeLogger.brazelog(TAG, BrazeLogger.Priority.I) { "Test triggered actions found, triggering test event." }
            enqueueTriggerEvent(testTrigger)
        } else {
            BrazeLogger.brazelog(TAG) { "No test triggered actions found." }
        }
    }

    /**
     * Receives a trigger event and executes the best [TriggeredAction].
     * The best [TriggeredAction] is determined by matching all trigger conditions
     */
    override fun enqueueTriggerEvent(triggerEvent: TriggerEvent) {
        eventLock.withLock {
            pendingEvents.add(triggerEvent)
            // Events only run while no trigger request is in flight. Otherwise they wait in the
            // queue until the finished event drains it.
            if (inFlightCount.get() == 0) {
                drainPendingEvents()
            }
        }
    }

    // Check if there are triggered action requests in-flight.
    fun drainPendingEvents() {
        eventLock.withLock {
            // Checked again under the lock because this is also called from the request-finished
            // subscriber, where the count may have risen again.
            if (inFlightCount.get() > 0) {
                return
            }
            BrazeLogger.brazelog(TAG) { "In flight trigger requests is empty. Executing any pending trigger events." }
            while (pendingEvents.isNotEmpty()) {
                // Events run in arrival order while eventLock is held. findMatchingAction then
                // takes triggerLock, so the lock order is always eventLock before triggerLock.
                pendingEvents.poll()?.let { handleTriggerEvent(it) }
            }
        }
    }

    // Performs the best [TriggeredAction] that matches the incoming trigger event if minimum time interval requirement is met.
    private fun handleTriggerEvent(triggerEvent: TriggerEvent) {
        BrazeLogger.brazelog(TAG) { "New incoming <${triggerEvent.type}>. Searching for matching triggers." }
        val bestTriggeredAction = findMatchingAction(triggerEvent)
        if (bestTriggeredAction != null) {
            performTriggeredAction(triggerEvent, bestTriggeredAction)
        }
    }

    fun performTriggeredAction(event: TriggerEvent, action: TriggeredAction) {
        // The stored display state is loaded onto the action before perform runs after the delay.
        action.displayState = triggerStorage.getDisplayState(action)

        // For timed in-app messages, determine whether the SDK has to display the message
        val triggerMetadata = action.triggerMetadata
        // A timeout of -1 means no expiry and is passed through as -1. For example, an event at
        // 1000 ms with a timeout of 5000 ms expires at 6000 ms.
        val expireTimeMillis =
            if (triggerMetadata.timeoutMillis != -1L) (event.timestampMillis + triggerMetadata.timeoutMillis) else -1
        // delaySeconds is in seconds and the scheduler takes milliseconds, so a delay of 3 s
        // becomes 3000 ms.
        val delayMillis = TimeUnit.SECONDS.toMillis(triggerMetadata.delaySeconds)
        BrazeCoroutineScope.launchDelayed(delayMillis) {
            BrazeLogger.brazelog(TAG) { "Performing triggered action after a delay of $delayMillis ms." }
            action.perform(
                appContext, internalEventPublisher, event, expireTimeMillis
            )
        }
    }

    /**
     * Searches for a trigger that matches the incoming trigger event based on matching all trigger conditions.
     */
    fun findMatchingAction(event: TriggerEvent): TriggeredAction? {
        triggerLock.withLock {
            var bestAction: TriggeredAction? = null
            // Starting at Int.MIN_VALUE lets any eligible action win the first comparison.
            var bestPriority = Int.MIN_VALUE
            val matchedActions: MutableList<TriggeredAction> = ArrayList()
            for (triggeredAction in triggeredActions.values) {
                // All three checks must pass for an action to be a candidate, including for the
                // fallback chain.
                if (triggeredAction.matches(event) &&
                    actionStorage.isEligible(triggeredAction) &&
                    canDisplayTrigger(
                            event, triggeredAction, lastEventTime, minTriggerIntervalSeconds)
                ) {
                    BrazeLogger.brazelog(TAG) { "Found potential triggered action for incoming trigger event. Action id ${triggeredAction.id}." }

                    // Find the action that matches all the criteria and has the highest priority.
                    // Each of the actions that fail are added to a fallback chain if the action later fails to display.
                    val curPriority = triggeredAction.triggerMetadata.priority
                    // The comparison is strict, so on equal priority the first action met in map
                    // iteration order is kept.
                    if (curPriority > bestPriority) {
                        bestPriority = curPriority
                        bestAction = triggeredAction
                    }
                    matchedActions.add(triggeredAction)
                }
            }
            if (bestAction == null) {
                BrazeLogger.brazelog(TAG) { "Failed to match triggered action for incoming <${event.type}>." }
                return null
            }
            // The chosen action is taken out so its fallback chain holds only the other matches.
            matchedActions.remove(bestAction)
            bestAction.fallbackChain = FallbackChain(matchedActions)
            BrazeLogger.brazelog(TAG) { """
     Found best triggered action for incoming trigger event ${event.properties?.let { JsonUtils.getPrettyPrintedString(it.forJsonPut()) } ?: ""}.
     Matched Action id: ${bestAction.id}.
                """.trimIndent() }
            return bestAction
        }
    }

    /**
     * Performs the fallback triggered action after a triggered action has failed for a selected event.
     */
    override fun onActionFailed(triggerEvent: TriggerEvent, failedAction: TriggeredAction) {
        BrazeLogger.brazelog(TAG) { "Trigger manager received failed triggered action with id: <${failedAction.id}>. Will attempt to perform fallback triggered actions, if present." }
        val fallbackChain = failedAction.fallbackChain
        if (fallbackChain == null) {
            BrazeLogger.brazelog(TAG) { "Triggered action has no trigger metadata and cannot fallback. Doing nothing." }
            return
        }
        val fallbackAction = fallbackChain.nextAction
        if (fallbackAction == null) {
            BrazeLogger.brazelog(TAG) { "Triggered action has no fallback action to perform. Doing nothing." }
            return
        }
        // The shared chain is handed on so that a failure of this fallback continues from the same
        // chain.
        fallbackAction.fallbackChain = fallbackChain
        fallbackAction.displayState = triggerStorage.getDisplayState(fallbackAction)
        val eventTimestamp = triggerEvent.timestampMillis
        val triggerMetadata = fallbackAction.triggerMetadata
        val expiredMs = triggerMetadata.timeoutMillis
        val delayMs = TimeUnit.SECONDS.toMillis(triggerMetadata.delaySeconds)

        // Figure out the timeout based on the entry insert time. If there is an explicit in-app message
        // expiration, use that, otherwise use the default trigger interval.
        val expireAtMillis =
            if (expiredMs != -1L) eventTimestamp + expiredMs else eventTimestamp + delayMs + fallbackTimeoutMillis

        // If the message is currently found to be expired, log a trigger failure that it was expired, try and find another message.
        if (expireAtMillis < nowInMilliseconds()) {
            BrazeLogger.brazelog(TAG) { "Fallback trigger has expired. Trigger id: ${fallbackAction.id}" }
            logTriggerFailure(
                brazeManager, fallbackAction.id, InAppMessageFailureType.INTERNAL_TIMEOUT_EXCEEDED
            )
            // Each expired fallback is logged and the next one is tried, until nextAction returns
            // null.
            onActionFailed(triggerEvent, fallbackAction)
            return
        }
        // The delay is measured from the original event time and clamped at zero. For example, an
        // event at 10000 ms with a 2 s delay, checked at 11500 ms, waits 500 ms. Checked at 13000
        // ms, it runs at once.
        val displayAfterDelay = max(0L, eventTimestamp + delayMs - nowInMilliseconds())
        BrazeLogger.brazelog(TAG) {
            "Performing fallback triggered action with id: <${fallbackAction.id}> with a delay: $displayAfterDelay ms"
        }
        BrazeCoroutineScope.launchDelayed(displayAfterDelay) {
            fallbackAction.perform(
                appContext, internalEventPublisher, triggerEvent, expireAtMillis
            )
        }
    }

    // Listens for trigger request events that update the in-flight request count.
    private fun subscribeToTriggerEvents() {
        BrazeLogger.brazelog(TAG, BrazeLogger.Priority.V) { "Subscribing to trigger dispatch events." }
        // Increments the in-flight request count.
        internalEventPublisher.subscribe({ _: TriggerRequestStartedEvent ->
            inFlightCount.incrementAndGet()
        }, TriggerRequestStartedEvent::class.java)
        // Decrements the in-flight request count and checks whether there are more pending trigger events.
        internalEventPublisher.subscribe({ _: TriggerRequestFinishedEvent ->
            inFlightCount.decrementAndGet()
            // The decrement comes first so that the last finished request lets the count reach
            // zero and the queue drain.
            drainPendingEvents()
        }, TriggerRequestFinishedEvent::class.java)
    }

    /**
     * The companion holds shared helpers and constants that do not depend on per-instance state.
     */
    companion object TriggerUtils {
        private val TAG = BrazeLogger.getBrazeLogTag(TriggerManager::class.java)

        private const val SHARED_PREFS_TRIGGERS_BASE_STRING = "com.appboy.storage.triggers.actions"
        private val fallbackTimeoutMillis = TimeUnit.SECONDS.toMillis(30L)

        // Whether the incoming trigger event satisfies the minimum time interval requirement or has an override time interval.
        // For triggered in-app messages, a pass is also determined by whether the delay is greater or equal to the next viable display time.
        fun canDisplayTrigger(
            triggerEvent: TriggerEvent,
            action: TriggeredAction,
            lastDisplayTime: Long,
            minSecondsIntervalBetweenActions: Long
        ): Boolean {
            // Test trigger events should bypass the minimum time interval check
            if (triggerEvent is TestTriggerEvent) {
                BrazeLogger.brazelog(TAG) { "Ignoring minimum time interval between triggered actions because the trigger event is a test." }
                return true
            }

            // If the triggered action is intended to be displayed with a delay, check the delayed display time against the next viable display time.
            // Otherwise, check the current time against the last display time.
            val inAppMessageDisplayTime = nowInSeconds() + action.triggerMetadata.delaySeconds
            val overrideIntervalSeconds = action.triggerMetadata.overrideIntervalSeconds
            val nextViableDisplayTime: Long
            // -1 means there is no override, and the configured minimum interval is used instead.
            if (overrideIntervalSeconds != -1) {
                BrazeLogger.brazelog(TAG) { "Using override minimum display interval: $overrideIntervalSeconds" }
                nextViableDisplayTime = lastDisplayTime + overrideIntervalSeconds
            } else {
                nextViableDisplayTime = lastDisplayTime + minSecondsIntervalBetweenActions
            }
            // The comparison is inclusive. For example, with a last display at 100 and an interval
            // of 30, the next viable time is 130, and now 125 plus a delay of 5 passes.
            if (inAppMessageDisplayTime >= nextViableDisplayTime) {
                BrazeLogger.brazelog(TAG, BrazeLogger.Priority.I) { "Minimum time interval requirement met for matched trigger. Action display time: $inAppMessageDisplayTime . Next viable display time: $nextViableDisplayTime" }
                return true
            }
            BrazeLogger.brazelog(TAG, BrazeLogger.Priority.I) { "Minimum time interval requirement and triggered action override time interval requirement of $minSecondsIntervalBetweenActions not met for matched trigger. Returning null. Next viable display time: $nextViableDisplayTime. Action display time: $inAppMessageDisplayTime" }
            return false
        }

        // Logs a triggered in-app message failure of the given type.
        fun logTriggerFailure(
            brazeManager: BrazeManager, triggerAnalyticsId: String, inAppMessageFailureType: InAppMessageFailureType
        ) {
            BrazeLogger.brazelog(TAG, BrazeLogger.Priority.I) { "Trigger internal timeout exceeded. Attempting to log trigger failure: $inAppMessageFailureType" }
            // Failures with a blank id are never sent.
            if (triggerAnalyticsId.isBlank()) {
                BrazeLogger.brazelog(TAG) { "Trigger ID is blank. Not logging trigger failure: $inAppMessageFailureType" }
                return
            }
            val failureEvent =
                TriggerFailureFactory.createSession(triggerAnalyticsId, inAppMessageFailureType)
            // Only a non-null failure event from the factory is logged.
            if (failureEvent != null) {
                brazeManager.logFailure(failureEvent)
            }
        }
    }
}
