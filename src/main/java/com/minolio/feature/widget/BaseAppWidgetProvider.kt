/*
 * Base for home-screen widget providers that sends incoming broadcasts either to a refresh of
 * every placed instance of the concrete subclass or to a click handler that opens the app's launch
 * activity with deep-link extras. onUpdate requests data through WidgetCommonUtil.requestInfo3,
 * stores its subsAuth and then lets the subclass draw on the main thread. It also registers the
 * instance on RxEventBus so that the tagged receive methods can start the same refresh. A daily
 * repeating alarm sends a custom update action back to this class, keyed by request code. A
 * companion map shared by all instances keeps at most one bus-registered provider per subclass.
 */
package com.minolio.feature.widget

import android.app.AlarmManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import com.minolio.base.SsgApplication
import kotlinx.coroutines.flow.collectLatest
import unnamed.AdobeFlags
import unnamed.AppConfig
import unnamed.AppLogger
import unnamed.AppPreferences2
import unnamed.EventRegistry2
import unnamed.EventTag
import unnamed.HashedObject
import unnamed.LogTags
import unnamed.RxEventBus
import unnamed.WidgetCommonUtil
import unnamed.withContextMain

/**
 * 위젯 공통 기반 클래스
 */
abstract class BaseAppWidgetProvider : AppWidgetProvider(), HashedObject {

    companion object {
        // Constant
        const val REQ_CODE_POINT_WIDGET = 1004
        const val TAG_COMMON_CLICK_POINT = "TAG_COMMON_CLICK_POINT" // 포인트 화면으로 보여줌
        const val TAG_COMMON_CLICK_LOGIN = "TAG_COMMON_CLICK_LOGIN" // 로그인 화면으로 이동
        const val TAG_COMMON_CLICK_POINT_LOGIN = "TAG_COMMON_CLICK_POINT_LOGIN" // 포인트로그인화면을 보여줌
        const val REACTING_INSTALL = "REACTING_INSTALL"

        // 위젯 클래스별로 이벤트 버스에 등록된 마지막 인스턴스
        private val registeredProviders = HashMap<Class<*>, BaseAppWidgetProvider>()
    }


    /**
     * 모든 위젯 갱신
     */
    fun refreshAllWidgets(context: Context) {
        // ComponentName is built from javaClass, so only the IDs placed for the concrete subclass
        // are refreshed, not those of sibling widget types.
        val appWidgetManager = AppWidgetManager.getInstance(context)
        if (appWidgetManager != null) {
            val thisAppWidgetComponentName = ComponentName(context, javaClass)
            val appWidgetIds = appWidgetManager.getAppWidgetIds(thisAppWidgetComponentName)
            // Calls onUpdate directly, so when no widgets are placed the empty array takes the
            // cancel-and-unregister branch.
            onUpdate(context, appWidgetManager, appWidgetIds)
        }
    }

    /**
     * 정시 알람 등록
     */
    fun registAlarm(context: Context?, reqCode: Int) {
        // Cancelling first with the same action and request code keeps a single schedule per
        // request code.
        cancelAlarm(context, reqCode)
        // A null context or a missing alarm service turns the call into a no-op.
        val mgr: AlarmManager? = context?.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
        mgr?.setRepeating(
            AlarmManager.RTC_WAKEUP,  // 유예 시간 없이 즉시 알람 발동
            WidgetCommonUtil.getTriggerTime(),  // 지금이 아니라 다음 정시부터 알람 등록
            (
                    AlarmManager.INTERVAL_DAY),  // 24시간마다
            getPendingIntent(
                context,
                "kr.co.ssgbase.intent.APPWIDGET_UPDATE",
                reqCode
            )
        ) // 요청 인텐트
    }

    /**
     * 정시 알람 해제
     */
    fun cancelAlarm(context: Context?, reqCode: Int) {
        // The match depends on an equal PendingIntent, so reqCode must be the one passed to
        // registAlarm.
        val mgr: AlarmManager? = context?.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
        mgr?.cancel(
            getPendingIntent(
                context,
                "kr.co.ssgbase.intent.APPWIDGET_UPDATE",
                reqCode
            )
        )
    }


    /**
     * 보류 의도 반환
     *
     */
    fun getPendingIntent(
        context: Context?,
        action: String?,
        reqCode: Int = 0
    ): PendingIntent? {
        // The explicit intent targets the concrete subclass, so the broadcast returns to this
        // provider's onReceive.
        val intent: Intent = Intent(context, this.javaClass)
        intent.setAction(action)
        // From API 31 the PendingIntent is immutable. Earlier versions update the extras of an
        // existing matching PendingIntent.
        val flags: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            PendingIntent.FLAG_IMMUTABLE // API 31 이상에서는 불변 플래그를 사용
        else
            PendingIntent.FLAG_UPDATE_CURRENT // API 30 이하에서는 이전 방식

        // The same request code with an equal intent yields a matching PendingIntent, which is
        // what cancelAlarm relies on.
        return PendingIntent.getBroadcast(context, reqCode, intent, flags)
    }


    /**
     * @see android.appwidget.AppWidgetProvider.onReceive
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        // super handles the standard widget broadcasts before the custom action is checked.
        super.onReceive(context, intent)
        if (context == null || intent == null) {
            return
        }
        try {
            // Every other action, including the standard ones super already dispatched, reaches
            // processWidgetClick, which ignores actions it does not know.
            if ("kr.co.ssgbase.intent.APPWIDGET_UPDATE" == intent.action) {
                refreshAllWidgets(context)
            } else {
                processWidgetClick(context, intent)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 위젯 유형이 다르면 동작이 달라 override
     */
    open fun processWidgetClick(context: Context, intent: Intent) {
        // Without a launch intent for this package, a click does nothing.
        val linkIntent: Intent? =
            context.packageManager?.getLaunchIntentForPackage(context.packageName)

        if (linkIntent == null) {
            return
        }

        linkIntent.putExtra("IS_EXTERNAL_INFLOW", true)

        // The assignment replaces any flags the launch intent carried. With the app running,
        // CLEAR_TOP plus NEW_TASK brings the existing task forward and clears the activities above
        // the launch activity.
        if (AdobeFlags.sIsAppRunning) {
            linkIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            linkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        // All three branches set dl_type to 1006 and differ only in dl_action and whether dl_url
        // is added.
        when (intent.action) {
            TAG_COMMON_CLICK_LOGIN -> {
                //UI 화면으로 이동..
                linkIntent.putExtra(
                    "dl_type",
                    1006
                )
                linkIntent.putExtra("dl_action", 2000)
                SsgApplication.getContext().startActivity(linkIntent)
            }

            TAG_COMMON_CLICK_POINT -> {
                //website 열기..
                linkIntent.putExtra(
                    "dl_type",
                    1006
                )
                linkIntent.putExtra(
                    "dl_action",
                    2010
                )
                linkIntent.putExtra(
                    "dl_url",
                    AppConfig.getInstance().sPointUrl
                )
                SsgApplication.getContext().startActivity(linkIntent)
            }

            // This is the same action code as the point branch, but it passes the join URL instead
            // of the point URL.
            TAG_COMMON_CLICK_POINT_LOGIN -> {
                //website 로그인 열기..
                linkIntent.putExtra(
                    "dl_type",
                    1006
                )
                linkIntent.putExtra(
                    "dl_action",
                    2010
                )
                linkIntent.putExtra(
                    "dl_url",
                    AppConfig.getInstance().getUnitedJoinSsgUrl()
                )
                SsgApplication.getContext().startActivity(linkIntent)
            }

            else -> {
            }
        }
    }

    /**
     * @see android.appwidget.AppWidgetProvider.onUpdate
     *
     */
    open override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        if (appWidgetIds.isNotEmpty()) {
            // Info3 응답의 htua 값을 저장한 뒤 위젯 갱신

            WidgetCommonUtil.launchCoroutineScope {
                // collectLatest cancels the block still running for an older emission when a newer
                // one arrives.
                WidgetCommonUtil.requestInfo3().collectLatest {
                    it?.let {
                        // A null emission skips storing the value, but the widgets are still
                        // updated.
                        AppPreferences2.setHtua(it.subsAuth)
                    }

                    withContextMain {
                        updateAppWidget(context, appWidgetManager, appWidgetIds)
                    }
                }
            }

            // 이벤트 구독
            val previous = registeredProviders.put(javaClass, this)
            // The system creates a new receiver instance for each broadcast, so the previous
            // instance of this subclass is unregistered to avoid two live subscribers.
            if (previous != null && previous !== this) {
                RxEventBus.get().unRegister(previous, EventRegistry2.getRegistClass(previous, BaseAppWidgetProvider::class.java))
            }
            // Unregistering before registering keeps this instance from being subscribed twice
            // when onUpdate runs repeatedly.
            RxEventBus.get().unRegister(this, EventRegistry2.getRegistClass(this, BaseAppWidgetProvider::class.java))
            RxEventBus.get().register(this, EventRegistry2.getRegistClass(this, BaseAppWidgetProvider::class.java))
        } else {
            // An empty ID array means no widgets are placed: the subclass clears them and both the
            // mapped instance and this instance leave the bus.
            cancelAppWidget(context, appWidgetManager, appWidgetIds)
            registeredProviders.remove(javaClass)?.let {
                RxEventBus.get().unRegister(it, EventRegistry2.getRegistClass(it, BaseAppWidgetProvider::class.java))
            }
            RxEventBus.get().unRegister(this, EventRegistry2.getRegistClass(this, BaseAppWidgetProvider::class.java))
        }
    }

    /**
     * Invoked on the main thread after the data request emits, with the IDs onUpdate received.
     */
    abstract fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    )

    /**
     * Called only from onUpdate, when it receives an empty ID array.
     */
    abstract fun cancelAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    )

    /**
     * 로그아웃시 위젯 갱신
     *
     * @param returnUrl 이벤트
     */
    @EventTag(eventTag = "LOGOUT_COMPLETED")
    fun receiveLogOut(returnUrl: String?) {
        AppLogger.debug(LogTags.LOG, "Widget |  LOGOUT_COMPLETED")
        // Bus events deliver no context, so the application context is used. The refresh runs
        // through onUpdate, which issues a new data request and re-registers this instance.
        val context = SsgApplication.getContext()
        refreshAllWidgets(context)
    }

    /**
     * 로그인시 위젯 갱신
     *
     */
    @EventTag(eventTag = "LOGIN_COMPLETED")
    fun receiveLoginFinish() {
        AppLogger.debug(LogTags.LOG, "Widget |  LOGIN_COMPLETED")
        // Same path as logout, so the newly stored subsAuth is picked up after login.
        val context = SsgApplication.getContext()
        refreshAllWidgets(context)
    }

    // -----------------
    // region [EventBus Regist, 이벤트 구독 등록을 위한 Gubun 처리용]
    /**
     * 타인 통신관련 기초 데이터 변경시 자신이 갱신
     */
    @EventTag(eventTag = "UPDATE_WIDGET")
    fun receiveRefresh() {
        AppLogger.debug(LogTags.LOG, "Widget |  UPDATE_WIDGET")
        // Broadcast by other components when shared data changes. Every registered widget subclass
        // refreshes itself.
        val context = SsgApplication.getContext()
        refreshAllWidgets(context)
    }

    /**
     * 사이트 적용될 데이터 최신화
     *
     */
    @EventTag(eventTag = "REFRESH_ALL_DATA")
    fun receiveRefreshData() {
        AppLogger.debug(LogTags.LOG, "Widget |  REFRESH_ALL_DATA")
        // Refreshes only the widgets of the subclass whose instance is currently registered.
        val context = SsgApplication.getContext()
        refreshAllWidgets(context)
    }

    override fun getHashCode(): Int {
        // Based on object identity rather than any overridden hashCode, so separate provider
        // instances stay distinct on the bus.
        return System.identityHashCode(this)
    }

    override fun getObject(): Any {
        // The bus invokes the EventTag methods on this returned object.
        return this
    }
}
