/*
 * Clears both shared callback boxes when invoked, so they stop holding the result and network
 * callbacks. It sees the same Ref instances the caller filled, and running it again only writes
 * null again.
 */
package unnamed

import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.feature.category.module.presentation.unit.ctgheader.selection.data.datastore.ReqCategorySelection
import com.minolio.feature.category.module.presentation.unit.ctgheader.selection.data.entity.CategorySelectionDiData
import kotlin.jvm.internal.Ref

// awaitClose 시 resultCallback과 netCallback의 참조를 null로 설정하는 클로저
class CallbackReleaser(
    private val resultCallback: Ref.ObjectRef<ResultCallback<ReqCategorySelection, GetCommonData<CategorySelectionDiData>>>,
    private val netCallback: Ref.ObjectRef<NetCallback<Any>>
) : () -> Unit {
    override fun invoke() {
        resultCallback.element = null
        netCallback.element = null
    }
}
