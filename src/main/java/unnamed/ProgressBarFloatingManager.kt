/*
 * Singleton holding floating progress-bar state. Show and update load data, store it, then post
 * UPDATE_PROGRESS_FLOATING with an animate flag, while hide posts it with false.
 */
package unnamed

import androidx.activity.viewModels
import com.minolio.base.SsgApplication
import com.minolio.base.presentation.progressbar.viewmodel.ProgressBarViewModel

/**
 * 프로그레스바 플로팅 데이터 관리.
 */
object ProgressBarFloatingManager {
    /**
     * Created on first access, for the activity held when this object was initialized.
     */
    val viewModel: ProgressBarViewModel by SsgApplication.sActivityContext.viewModels()
    var isFloatingVisible = false
    var data: PBInfoUiData? = null
    private fun requestFloating(willAnimate: Boolean) {
        viewModel.loadFloating {
            data = it
            RxEventBus.get().send("UPDATE_PROGRESS_FLOATING", willAnimate)
        }
    }

    fun hide() {
        isFloatingVisible = false
        RxEventBus.get().send("UPDATE_PROGRESS_FLOATING", false)
    }

    fun show() {
        requestFloating(true)
    }

    fun update() {
        requestFloating(false)
    }
}
