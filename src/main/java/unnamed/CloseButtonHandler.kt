package unnamed

import android.view.View
import com.tool.component.ButtonComponent
import java.lang.ref.WeakReference

/**
 * 닫기 버튼을 초기화하고 클릭 이벤트를 처리
 */
class CloseButtonHandler(
    bridgeCallback: BridgeCallback,
    private val logProvider: ReactBuilderFactory,
) {
    /**
     * Held weakly so this handler does not keep the screen alive, and the close does nothing once
     * it is gone.
     */
    private val bridgeCallback = WeakReference(bridgeCallback)

    /**
     * 닫기 버튼 클릭 로그 전송 및 화면 종료
     */
    private fun onCloseClick(view: View) {
        val reactBuilder = logProvider.getReactBuilder(
            ReactingLogData.DtlInfo("text")
                .setUnitText(UnitTextInfo("tarea_addt_val", "닫기"))
        )
        // The log is sent before going back so it goes out while the screen still exists.
        ReactingLogger.sendReacting("t00060", reactBuilder?.get())

        bridgeCallback.get()?.screen?.onBackPressed()
    }

    /**
     * 닫기 버튼 초기화
     */
    fun initView(bcClose: ButtonComponent) {
        bcClose.setOnClickListener {
            onCloseClick(it)
        }
    }
}
