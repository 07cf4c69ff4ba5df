/*
 * Binds a RecyclerView to a ChildRecyclerState and ties that binding to the lifecycle of the
 * hosting fragment view or activity. Each set*State entry point first clears the adapter when the
 * state is null. Otherwise it finds a LifecycleOwner, first through the view's fragment and then
 * up the context chain, and builds an adapter for that owner. It sets up the layout manager and
 * animator and then calls setState. setState registers an ON_DESTROY cleanup that detaches the
 * adapter and releases the state's model and adapter reference.
 */
package com.minolio.feature.core.hermes

import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.annotation.RestrictTo
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.ChildRecyclerState
import unnamed.ItemListAdapter
import unnamed.ListItem
import unnamed.TabStateAdapter

/**
 * Runs the block with the receiver as this and returns the same receiver.
 */
fun <T> T.attachRoot(block: T.() -> Unit): T {
    block(this)
    return this
}

/**
 * Same shape as attachRoot: the block runs once and the receiver is returned unchanged.
 */
fun <T> T.createChild(block: (T.() -> Unit)): T {
    block(this)
    return this
}


@RestrictTo(RestrictTo.Scope.LIBRARY)
internal inline fun <reified T: ComponentActivity> View.findActivity(): T? {

    // The local shadows View.context so the loop can step down through base contexts.
    var context = context

    // Unwraps wrappers until a T is found; any other Activity ends the search with null.
    while(context is ContextWrapper){
        if(context is T){
            return context
        }else if(context is Activity){
            return null
        }
        context = context.baseContext
    }
    return null
}

@RestrictTo(RestrictTo.Scope.LIBRARY)
internal fun View.findFragmentOrNull(): Fragment? {

    var rtv: Fragment? = null

    // findFragment throws IllegalStateException when the view has no fragment, so that case
    // becomes null.
    try{
        rtv = findFragment<Fragment>()
    }catch (e: IllegalStateException){}


    return rtv
}

@RestrictTo(RestrictTo.Scope.LIBRARY)
internal fun View.findLifecycleOwner(): LifecycleOwner? {

    // A fragment's view lifecycle comes first, so cleanup follows the fragment's view rather than
    // the fragment itself.
    findFragmentOrNull()?.viewLifecycleOwner?.let { return it }

    var context = context
    while(context is ContextWrapper) {
        if (context is ComponentActivity) {
            return context
        } else if (context is Activity) {
            return null
        }
        context = context.baseContext
    }

    return null
}

@RestrictTo(RestrictTo.Scope.LIBRARY)
internal fun LifecycleOwner.onDestroy(runnable: () -> Unit) = lifecycle.onDestroy(runnable)

/**
 * The observer removes itself after running, so the runnable fires once per registration.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
internal fun Lifecycle.onDestroy(runnable: () -> Unit) = addObserver(object : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        runnable()
        removeObserver(this)
    }
})



fun <T : ListItem> RecyclerView.setGridState(viewSate: ChildRecyclerState<T>?) {

    if (viewSate == null) {
        adapter = null
        return
    }

    // Throws when neither a fragment nor a ComponentActivity can be reached from this view.
    val lifecycleOwner = findLifecycleOwner() ?: let {
        throw IllegalStateException(
                "Set argument after attaching on the activity or fragment. " +
                        "It's essential to prevent memory leak  "
        )
    }
    val itemListAdapter = ItemListAdapter<T>(lifecycleOwner)
    // The span lookup defers to the adapter: with a defaultSpanSize of 4, a position reporting 4
    // fills the row and one reporting 2 takes half.
    layoutManager = GridLayoutManager(context, viewSate.defaultSpanSize).apply {
        spanSizeLookup = object: GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int = itemListAdapter.getSpanCount(position)
        }
    }

    itemAnimator = null
    setHasFixedSize(true)
    // Stable ids must be set before the adapter gains observers, which is why this comes before
    // setState attaches it.
    itemListAdapter.setHasStableIds(true)
    setState(viewSate, itemListAdapter, lifecycleOwner)


}

/**
 * Leaves the existing layout manager and animator as they are and only attaches the adapter.
 */
fun <T : ListItem> RecyclerView.setLinearState(viewSate: ChildRecyclerState<T>?) {
    if (viewSate == null) {
        adapter = null
        return
    }

    val lifecycleOwner = findLifecycleOwner() ?: let {
        throw IllegalStateException(
                "Set argument after attaching on the activity or fragment. " +
                        "It's essential to prevent memory leak  "
        )
    }
    val itemListAdapter = ItemListAdapter<T>(lifecycleOwner)
    setState(viewSate, itemListAdapter, lifecycleOwner)
}


fun <T : ListItem> RecyclerView.setState(
        viewSate: ChildRecyclerState<T>,
        adapter: ItemListAdapter<T>,
        lifecycleOwner: LifecycleOwner? = null
) {

    // A null owner registers no cleanup. On destroy the adapter is detached first, then the model
    // is destroyed and the state's adapter reference is cleared.
    lifecycleOwner?.onDestroy {
        this.adapter = null
        viewSate.onDestroyModel()
        viewSate.adapterDependency = null
    }
    // The state gets its adapter reference before the RecyclerView shows it.
    viewSate.adapterDependency = adapter
    this.adapter = adapter
}

fun <T : ListItem> RecyclerView.setTabGridState(viewSate: ChildRecyclerState<T>?, useAnimation: Boolean?) {

    if (viewSate == null) {
        adapter = null
        return
    }

    val lifecycleOwner = findLifecycleOwner() ?: let {
        throw IllegalStateException(
                "Set argument after attaching on the activity or fragment. " +
                        "It's essential to prevent memory leak  "
        )
    }
    val tabStateAdapter = TabStateAdapter<T>(lifecycleOwner)
    layoutManager = GridLayoutManager(context, viewSate.defaultSpanSize).apply {
        spanSizeLookup = object: GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int = tabStateAdapter.getSpanCount(position)
        }
    }

    // When true, the animator is kept but change animations last zero ms; a false or null value
    // removes the animator entirely.
    if(useAnimation == true){
        itemAnimator?.changeDuration = 0
    }else{
        itemAnimator = null
    }

    setHasFixedSize(true)
    setState(viewSate, tabStateAdapter,lifecycleOwner)
}
