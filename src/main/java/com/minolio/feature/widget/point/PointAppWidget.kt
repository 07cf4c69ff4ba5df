/*
 * Renders a home-screen widget that shows a point card barcode, card number and point balance when
 * the user is logged in, and a logged-out panel otherwise. updateAppWidget picks the path by login
 * state. When logged in, it collects point data in a coroutine and rebuilds the views on the main
 * thread through createRemoteViews, which wires the click intents and then runs bindUpdateTime and
 * bindPointData. Enabling the widget sends an install log and registers an alarm with code 1004,
 * which disable and cancel both cancel. Every click is logged before the base class handles it.
 */
package com.minolio.feature.widget.point

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import com.minolio.feature.widget.BaseAppWidgetProvider
import java.util.Calendar
import unnamed.BuildConfig
import unnamed.LayoutIds
import unnamed.ReactingLogData
import unnamed.getReactingLogData
import unnamed.sendReactingLogData
import unnamed.StringUtils2
import unnamed.ViewIds2
import unnamed.WidgetCommonUtil
import unnamed.withContextMain

open class PointAppWidget : BaseAppWidgetProvider() {

    /**
     * Built on first access, then reused for every click log sent from processWidgetClick.
     */
    val reactingLog: ReactingLogData by lazy {
        getReactingLogData("00131_000000535")
    }

    companion object {
        const val Ssg_Widget_Point = "SsgPointAppWidget"
    }

    /**
     * Open so subclasses can report another mall name; both the install log and the click logs use
     * it.
     */
    open fun getMallNameForReacting(): String{
        return "SSG"
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        sendReactingLogData(
            "REACTING_INSTALL",
            getReactingLogData("00131_000000536"),
            getMallNameForReacting()
        )
        // The same code 1004 is passed to cancelAlarm in cancelAppWidget and onDisabled, so change
        // all three together.
        registAlarm(context, 1004)
    }

    override fun cancelAppWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // Only the alarm is cancelled here; the widget views are left as they are.
        cancelAlarm(context, 1004)
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        cancelAlarm(context, 1004)
    }

    /**
     * Exactly one of the two panels is visible at a time, and GONE keeps the hidden one from
     * taking layout space.
     */
    fun updateLoginVisibility(views: RemoteViews, isLogin: Boolean) {
        views.setViewVisibility(ViewIds2.lv_login_widget, if(isLogin) View.VISIBLE else View.GONE)
        views.setViewVisibility(ViewIds2.lv_logout_widget, if(isLogin) View.GONE else View.VISIBLE)
    }

    /**
     * Both data arguments default to null, and the logged-out path in updateAppWidget relies on
     * that.
     */
    fun createRemoteViews(context: Context, pointCard: String? = null, pointPecn: String? = null): RemoteViews {

            val views = RemoteViews(context.packageName, LayoutIds.point_app_widget)

            views.setOnClickPendingIntent(
                ViewIds2.iv_widget_login,
                getPendingIntent(context, "TAG_COMMON_CLICK_LOGIN")
            )
            views.setOnClickPendingIntent(
                ViewIds2.tv_no_order3,
                getPendingIntent(context, "TAG_COMMON_CLICK_POINT_LOGIN"))

            views.setOnClickPendingIntent(
                ViewIds2.prd_layout_01,
                getPendingIntent(context, "TAG_COMMON_CLICK_POINT"))

            bindUpdateTime(views)
            bindPointData(views,
                pointCard, pointPecn)

            return views
    }

    fun bindUpdateTime(views: RemoteViews) {
        // Any SEVER_MODE other than 0 shows a debug timestamp, while 0 hides the field.
        if(BuildConfig.SEVER_MODE != 0) {
            views.apply {
                val viewId = ViewIds2.update_time
                setTextViewText(
                    viewId,
                    "Update : ${Calendar.getInstance().time}"
                )
                setViewVisibility(viewId, View.VISIBLE)
            }
        } else {
            views.setViewVisibility(ViewIds2.update_time, View.GONE)
        }
    }

    fun bindPointData(views: RemoteViews, pointCard: String?, pointPecn: String?) {
        // Login is checked again here, separately from updateAppWidget, so if the state changes
        // between the two checks, the logged-out panel wins even when point data was passed.
        val isLogin = WidgetCommonUtil.isLogin()

        if (isLogin) {
            updateLoginVisibility(views, true)

            bindBarcodeCard(views, pointCard, pointPecn)
        } else {
            updateLoginVisibility(views, false)
        }
    }

    fun bindBarcodeCard(views: RemoteViews, pointCard: String?, pointPecn: String?) {
        // A null barcode switches to the no-data layout, and the card number and balance are set
        // only when a barcode exists. The balance text is whatever convertCommaString returns,
        // followed by "P".
        val barCode = WidgetCommonUtil.createBarcode(
            pointCard
        )

        if (barCode != null) {
            views.setImageViewBitmap(ViewIds2.iv_point_barcode, barCode)
            views.setTextViewText(ViewIds2.tv_ssg_card_no, pointCard)
            views.setTextViewText(ViewIds2.tv_ssg_point, "${StringUtils2.convertCommaString(pointPecn)}P")

            views.setViewVisibility(ViewIds2.order_list_layout, View.VISIBLE)
            views.setViewVisibility(ViewIds2.no_order_list_layout, View.GONE)
        } else {
            views.setViewVisibility(ViewIds2.order_list_layout, View.GONE)
            views.setViewVisibility(ViewIds2.no_order_list_layout, View.VISIBLE)
        }
    }

    override fun processWidgetClick(context: Context, intent: Intent) {
        // The click action is logged with the shared reacting data before the base class handles
        // the click.
        sendReactingLogData(intent.action, reactingLog, getMallNameForReacting())
        super.processWidgetClick(context, intent)
    }

    override fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        if(WidgetCommonUtil.isLogin()) {
            WidgetCommonUtil.launchCoroutineScope {
                // Each non-null emission rebuilds all views on the main thread. Null emissions are
                // skipped, so the widget keeps its previous views, and if nothing is emitted, this
                // path never updates the widget.
                WidgetCommonUtil.requestSsgPointPecn().collect { ssgPoint ->
                    ssgPoint?.let {
                        withContextMain {
                            appWidgetManager.updateAppWidget(
                                appWidgetIds,
                                createRemoteViews(
                                    context,
                                    ssgPoint.sg_point_cardno,
                                    ssgPoint.sg_point_count
                                )
                            )
                        }
                    }
                }
            }
        } else
            appWidgetManager.updateAppWidget(appWidgetIds, createRemoteViews(context))
    }
}
