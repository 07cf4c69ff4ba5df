/*
 * Data-binding adapters that apply a ChildRecyclerState to a RecyclerView as a grid, linear or
 * tab-grid layout. Each one first checks whether the view's current adapter is the state's
 * adapterDependency and is also an ItemListAdapter. If so, it returns without applying the state.
 */
package unnamed

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.minolio.feature.core.hermes.setGridState
import com.minolio.feature.core.hermes.setLinearState
import com.minolio.feature.core.hermes.setTabGridState

object HermesRecyclerBindings {

    /**
     * 이전 어댑터와 현재의 CHILD STATE가 서로 연결된 것일때
     */
    private fun <T : ListItem> isAdapterDependency(prevAdapter : RecyclerView.Adapter<*>?, viewState: ChildRecyclerState<T>?): Boolean {
        // When the adapter is null this always returns false, because null is never an
        // ItemListAdapter, even if viewState is also null.
        return prevAdapter == viewState?.adapterDependency && prevAdapter is ItemListAdapter<*>
    }

    @BindingAdapter("hermes_recycler_view_state")
    @JvmStatic
    fun <T : ListItem> RecyclerView.setStateForBinding(viewState: ChildRecyclerState<T>?) {
        if (isAdapterDependency(adapter, viewState)) return
        setGridState(viewState)
    }

    @BindingAdapter("hermes_recycler_linear_view_state")
    @JvmStatic
    fun <T : ListItem> RecyclerView.setStateForBinding2(viewState: ChildRecyclerState<T>?) {
        if (isAdapterDependency(adapter, viewState)) return
        setLinearState(viewState)
    }

    /**
     * BindingAdapter's requireAll defaults to true, so both attributes must be set in the layout;
     * a null useAnimation is passed on unchanged.
     */
    @BindingAdapter("hermes_tab_recycler_view_state", "hermes_tab_recycler_view_state_animation")
    @JvmStatic
    fun <T : ListItem> RecyclerView.setTabStateForBinding(viewState: ChildRecyclerState<T>?, useAnimation: Boolean?) {
        if (isAdapterDependency(adapter, viewState)) return
        setTabGridState(viewState, useAnimation)
    }
}
