/*
 * Shows the maintenance notice fragment with the given message on the current activity context. It
 * only does so when no fragment with that tag exists and the fragment is not active, so repeated
 * calls show a single notice.
 */
package unnamed

import com.minolio.base.SsgApplication
import com.minolio.base.presentation.common.system.SystemWorkingNotiFragment

object MaintenanceScreenHelper {

    /**
     * 점검화면표시
     */
    fun showMaintenanceScreen(msg: String) {
        val ctx = SsgApplication.sActivityContext

        // 화면중단인 상태가 아니라면, 표시
        if (ctx.supportFragmentManager
                .findFragmentByTag(SystemWorkingNotiFragment.TAG_FRAGMENT) == null
            && !SystemWorkingNotiFragment.isActive()
        ) {
            SystemWorkingNotiFragment.newInstance(msg).show()
        }
    }
}
