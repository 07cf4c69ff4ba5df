/*
 * Runs an action only after a NetfunnelTask reports a result, and shows a dialog while the task
 * reports continue. startNetfunnel builds the dialog, starts the task and reports progress start.
 * Results arrive as messages on NetfunnelHandler, which reaches the manager through the single
 * shared instance. The handler finishes progress, then either shows the dialog or closes it, runs
 * the action where allowed and calls end.
 */
package unnamed

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import android.os.Handler
import android.os.Message
import com.minolio.base.infrastructure.netfunnel.NetfunnelView

class NetfunnelManager {

    private var netfunnelTask: NetfunnelTask? = null
    private var dialog : AlertDialog? = null
    private var progressListener : ProgressListener2? = null

    constructor() {
        // Each construction overwrites the shared default config, so these settings apply to every
        // task started afterwards.
        NetfunnelConfig.getDefaultInstance().apply {
            protocol = "https"
            host = "funnel.example"
            port = 443
            timeout = 3
            retry = 1
            isHostNotmodify = true
        }
    }

    fun cancel() {
        // Clearing the task lets the next startNetfunnel begin again; the dialog stays open unless
        // close is also called.
        netfunnelTask?.StopContinue()
        netfunnelTask = null
    }

    fun close() {
        dialog?.dismiss()
    }

    fun startNetfunnel(activity: Activity, run: () -> Unit,progressListener: ProgressListener2? = null) {
        // A call made while a task is held is ignored, along with its run and listener.
        if(netfunnelTask == null) {
            val netfunnelView = NetfunnelView(activity)
            netfunnelView.setOnCloseEventListener {
                cancel()
                close()
            }

            // Modes 0 and 1 pick the production key, and any other mode picks the QA key.
            val sendKey = when(BuildConfig.SEVER_MODE) {
                0, 1 -> {"order_prod"}
                else -> {"order_qa"}
            }

            // Back and outside taps can't cancel the dialog, so its cancel listener only runs when
            // it is cancelled in code.
            dialog = AlertDialog.Builder(activity)
                .setView(netfunnelView)
                .setCancelable(false)
                .setOnCancelListener {
                    cancel()
                }
                .create()

            netfunnelTask= NetfunnelTask.BEGIN("service_1", sendKey, netfunnelView, NetfunnelHandler(activity, run))
            this.progressListener = progressListener
            this.progressListener?.onProgressStart()
        }
    }

    fun show() {
        dialog?.show()
    }

    fun end() {
        netfunnelTask?.End()
        netfunnelTask = null

        // The dialog is dropped without being dismissed, so close must run first, as handleMessage
        // does.
        dialog = null
    }

    fun progressFinish() {
        progressListener?.onProgressFinish()
    }

    class NetfunnelHandler(val activity: Activity, val run:()-> Unit) : Handler(activity.mainLooper) {

        override fun handleMessage(msg: Message) {
            try {
                getInstance().progressFinish()

                val status = NetfunnelTask.Status.toEnum(msg.what)

                // A continue status keeps the task and shows the dialog, and end is not called.
                if(status.isContinue){
                    getInstance().show()
                } else {
                    getInstance().close()
                    when {
                        status.isSuccess -> {
                            run.invoke()
                        }
                        status.isBlocking -> {
                            // 차단 상태는 별도 처리 없음
                            when(status){
                                NetfunnelTask.Status.Block -> {
                                }
                                NetfunnelTask.Status.Success -> {
                                }
                                else -> {
                                }
                            }
                        }
                        status.isStop -> {
                        } else -> {
                        // Any status that is not continue, success, blocking or stop still runs
                        // the action.
                        run.invoke()
                    }
                    }
                    getInstance().end()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    object SingletonHolder {
        val INSTANCE = NetfunnelManager()
    }

    companion object {
        @JvmStatic
        fun getInstance(): NetfunnelManager {
            return SingletonHolder.INSTANCE
        }
    }
}
