/*
 * Suspending fetch of the mall menu, returned wrapped in Result5.
 */
package unnamed

import com.minolio.base.domain.entity.MallMenu

interface MallMenuService  {
    suspend fun getMallMenu(
        params: RequestParams
    ) : Result5<MallMenu>
}
