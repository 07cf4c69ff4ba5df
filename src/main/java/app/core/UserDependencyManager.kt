/*
 * Builds and wires one user's object graph: storages, request queue, session manager, offline
 * support, event dispatcher, feature managers, caches, data sync and the SDK manager. Everything
 * is keyed by the user id read from offline storage and by the API key. Properties are initialized
 * top to bottom with the init blocks in between, so each constructor gets only instances declared
 * above it. requestClose tears the graph down on the SDK coroutine scope by releasing locked
 * caches, shutting down data sync, stopping the request queue and then publishing a logout event.
 */
package app.core

import android.app.AlarmManager
import android.content.Context
import kotlinx.coroutines.launch
import unnamed.ConfigurationProvider
import unnamed.SdkCoroutineScope
import unnamed.SdkLogger.Priority
import unnamed.SdkLogger.brazelog

/**
 * The constructor parameters are plain parameters, not properties, so they are only read while the
 * initializers run; the two disable flags go to the dispatcher, request queue and data sync
 * manager.
 */
internal class UserDependencyManager(
    applicationContext: Context,
    offlineUserStorageProvider: OfflineUserStorageProvider,
    configurationProvider: ConfigurationProvider,
    externalEventPublisher: ExternalEventPublisher,
    deviceIdProvider: BaseProductHolder,
    registrationDataProvider: RegistrationDataProvider,
    disableAllNetworkRequests: Boolean,
    disableAutomaticNetworkRequests: Boolean,
    testUserDeviceLoggingManager: TestUserDeviceLoggingManager,
) : DependencyProvider {

    /**
     * The id is read once here. Every user-scoped storage and cache below is built from this
     * value, so later changes to the stored id do not reach this instance.
     */
    private val userId: String = offlineUserStorageProvider.getUserId()
    private val apiKey: String = configurationProvider.brazeApiKey.toString()

    // storage
    private val sdkStorage = SdkStorage(applicationContext)
    private val pushStorage = PushStorage(applicationContext)
    /**
     * Event storage takes the push storage, which is why pushStorage is declared just above it.
     */
    override val eventStorage = EventStorage(applicationContext, apiKey = apiKey, pushStorage)
    override val storageProvider = StorageProvider(sdkStorage)
    private val userStorage = UserStorage(applicationContext, userId, apiKey)
    /**
     * Session storage combines the user-scoped userStorage with the shared storageProvider, and
     * both must already be initialized at this point.
     */
    private val sessionStorage = SessionStorage(userStorage, storageProvider)

    // request queue
    override val requestQueue = RequestQueue(applicationContext, storageProvider, DeviceInfoProvider(applicationContext))

    // session
    val sessionManager = SessionManager(
        applicationContext,
        sessionStorage,
        storageProvider,
        externalEventPublisher,
        applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager,
        configurationProvider.sessionTimeoutSeconds,
        configurationProvider.isSessionStartBasedTimeoutEnabled,
    )

    // offline support
    private val offlineStorage = OfflineStorage(applicationContext, userId, apiKey)
    /**
     * The offline chain is built in order: storage, then a syncer over it, then the coordinator
     * that is exposed to the dispatcher and the SDK manager.
     */
    private val offlineSyncer = OfflineSyncer(offlineStorage, storageProvider)
    override val offlineCoordinator: OfflineCoordinator = OfflineCoordinator(offlineSyncer)

    // managers
    override val contentCardStorage = ContentCardStorage(applicationContext, userId, apiKey)
    /**
     * The analytics tracker shares eventStorage with the dispatcher and the geofence manager, so
     * all three work on one event store.
     */
    val analyticsTracker = AnalyticsTracker(applicationContext, storageProvider, eventStorage)
    private val locationStorage = LocationStorage(applicationContext, userId, apiKey)

    // event dispatcher
    override val eventDispatcher: EventDispatcher = Dispatcher(
        applicationContext, userId, apiKey, sessionManager, storageProvider, configurationProvider,
        eventStorage, offlineCoordinator, disableAutomaticNetworkRequests, analyticsTracker, sdkStorage
    )

    // triggers
    override val triggerManager =
        TriggerManager(
            applicationContext, eventDispatcher, storageProvider, configurationProvider, userId,
            apiKey,
        )

    /**
     * Geofencing is scoped by API key only, not by user id, unlike most managers here.
     */
    override val geofenceManagerField = GeofenceManager(
        applicationContext, apiKey,
        eventDispatcher, configurationProvider, eventStorage, storageProvider
    )

    // device managers
    override val deviceManager: DeviceManager =
        DeviceManager(
            applicationContext,
            eventDispatcher,
            configurationProvider,
        )

    override val contentCardManager =
        ContentCardManager(
            applicationContext,
            userId,
            eventDispatcher,
        )

    // in-app messages
    override val inAppMessageManager: InAppMessageManager = InAppMessageManager(
        applicationContext,
        userId,
        apiKey,
        eventDispatcher
    )

    // event manager
    private val eventManager = ServerConfigFactory.createServerConfig().let {
        // A fresh server config is created only for this event manager and is not kept anywhere
        // else.
        EventManager(
            it,
            storageProvider,
            externalEventPublisher,
            contentCardManager,
            eventStorage,
            inAppMessageManager,
            eventDispatcher,
        )
    }

    // caches
    override lateinit var userCache: UserCache
    /**
     * These caches have no initializer; the init block below assigns each one exactly once, in
     * both branches.
     */
    private val configCache: ConfigCache
    override val deviceCache: DeviceCache

    // with an empty user id, the caches are created without user id and api key
    init {

        // Only the exact empty string takes this branch. A blank id such as " " still builds
        // id-scoped caches.
        if (userId == "") {
            userCache = UserCache(
                applicationContext,
                registrationDataProvider,
                sdkStorage
            )
            configCache = ConfigCache(applicationContext)
        } else {
            userCache = UserCache(
                applicationContext,
                registrationDataProvider,
                sdkStorage,
                userId,
                apiKey
            )
            configCache = ConfigCache(applicationContext, userId, apiKey)
        }
        // The device cache wraps configCache, so it can only be built after either branch has
        // assigned it.
        deviceCache = DeviceCacheImpl(applicationContext, configurationProvider, deviceIdProvider, configCache)
    }

    // request factory
    private val requestFactory =
        DataSyncRequestFactory(
            userCache,
            deviceCache,
            configurationProvider,
            contentCardStorage,
            locationStorage,
            storageProvider,
        )

    /**
     * This block runs after requestFactory is built and before dataSyncManager, so the queue gets
     * the flag before any sync manager exists.
     */
    init {
        requestQueue.setAutomaticNetworkRequestsDisabled(disableAutomaticNetworkRequests)
    }

    // data sync manager
    override val dataSyncManager =
        DataSyncManager(
            configurationProvider,
            storageProvider,
            eventManager,
            requestFactory,
            disableAllNetworkRequests,
        )

    // the sdk manager
    override val sdkManager: SdkManager =
        SdkManager(
            applicationContext,
            deviceManager,
            dataSyncManager,
            eventDispatcher,
            userCache,
            configCache,
            triggerManager,
            triggerManager.actionStorage,
            offlineCoordinator,
            geofenceManagerField,
            testUserDeviceLoggingManager,
            externalEventPublisher,
            configurationProvider,
            inAppMessageManager,
            locationStorage,
            eventStorage
        )

    /**
     * The method returns at once and the shutdown runs in a launched coroutine. Each phase has its
     * own try, so a failure while releasing caches or shutting down sync does not stop the queue
     * from being stopped.
     */
    override fun requestClose() {
        SdkCoroutineScope.launch {
            try {
                // A locked cache is unlocked and its waiters are notified before sync shuts down.
                // An exception here skips the rest of this try, including
                // dataSyncManager.shutdown.
                if (userCache.isLocked()) {
                    brazelog(Priority.I) { "User cache was locked, waiting." }
                    userCache.unlockAndNotify()
                    brazelog { "User cache notified. Continuing UserDependencyManager shutdown" }
                }
                if (configCache.isLocked()) {
                    brazelog(Priority.I) { "Device cache was locked, waiting." }
                    configCache.unlockAndNotify()
                    brazelog { "Device cache notified. Continuing UserDependencyManager shutdown" }
                }
                dataSyncManager.shutdown(storageProvider)
            } catch (e: Exception) {
                brazelog(Priority.W, e) { "Exception while shutting down dispatch manager. Continuing." }
            }
            try {
                requestQueue.stop()
            } catch (e: Exception) {
                brazelog(Priority.W, e) { "Exception while stopping data sync. Continuing." }
            }
            // The logout event is sent after both phases, whether or not either of them threw.
            storageProvider.publish(UserLogoutEvent(), UserLogoutEvent::class.java)
        }
    }
}
