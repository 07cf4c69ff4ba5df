/*
 * Hosts one Fragment per menu entry inside the page containers of a RecyclerView adapter,
 * typically driven by a ViewPager2. setDataList gives each entry a fresh stable id.
 * onBindViewHolder lazily creates that id's Fragment and records which container it is bound to.
 * Once the container is attached, attachFragment adds the Fragment with commitNow and moves its
 * view into the container, either directly or from a view-created callback.
 * FragmentLifecycleUpdater, registered in onAttachedToRecyclerView, caps the current page at
 * RESUMED and every other BaseFragment at STARTED. All fragment transactions are skipped or
 * deferred while the FragmentManager's state is saved.
 */
package com.minolio.base.presentation.mallmain.adapter

import android.os.Bundle
import android.util.LongSparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.collection.ArraySet
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.minolio.base.data.entity.MenuList
import com.minolio.base.presentation.BaseFragment
import com.minolio.base.presentation.common.recycler.dynamic.fragment.AbstractGlobalFragment
import unnamed.BridgeCallback
import unnamed.MenuFragmentFactory
import unnamed.OverScrollAdapter
import unnamed.RecyclerViewProvider
import unnamed.safeGet

class MallMainAdapter(
        val bridgeCallback: BridgeCallback,
        val fragmentManager: FragmentManager,
        val lifecycle: Lifecycle
) : RecyclerView.Adapter<MallMainAdapter.ItemViewHolder>() {

    private val menuList = ArrayList<MenuList>()
    private var itemIds = ArrayList<Long>()

    /**
     * Non-null only between onAttachedToRecyclerView and onDetachedFromRecyclerView.
     */
    private var lifecycleUpdater: FragmentLifecycleUpdater? = null

    /**
     * Fragments keyed by item id; an entry outlives its binding until removeFragment runs with
     * willDestroy, normally from gcFragments.
     */
    private val fragments = LongSparseArray<Fragment>()

    // View ID에 연결된 ItemID들을 관리
    private val viewHolderItemIds = LongSparseArray<Int>()

    init {
        // With stable ids, holder.itemId equals getItemId(position), which onBindViewHolder and
        // attachFragment use as the fragments key.
        setHasStableIds(true)
    }

    fun setDataList(menuList: ArrayList<MenuList>) {
        // Runs before assignItemIds, so containsItem still checks against the ids of the previous
        // list.
        gcFragments()
        assignItemIds(menuList)
        this.menuList.clear()
        this.menuList.addAll(menuList)
        notifyDataSetChanged()
    }

    /**
     * 아이템 ID 부여
     */
    fun assignItemIds(menuList: ArrayList<MenuList>) {
        // The counter continues from the previous list's last id, so new items never reuse an id
        // whose Fragment may still be cached. Example: previous ids [MIN+1, MIN+2] and three new
        // items give MIN+3, MIN+4, MIN+5. With no previous ids, the first id is MIN+1.
        var nextItemId = itemIds.lastOrNull() ?: Long.MIN_VALUE
        itemIds.clear()

        menuList.forEach { item ->
            if (nextItemId == Long.MAX_VALUE) nextItemId = Long.MIN_VALUE
            nextItemId += 1
            itemIds.add(nextItemId)
            // The id is also written back into the MenuList object itself.
            item.itemId = nextItemId
        }
    }

    /** The menu's id at [position]. */
    override fun getItemId(position: Int): Long = itemIds[position]

    fun containsItem(itemId: Long): Boolean {
        return itemIds.contains(itemId)
    }

    /**
     * 해당 position 의 Fragment 가 아직 없으면 신규 생성하여 저장한다.
     */
    fun ensureFragment(position: Int) {
        val itemId = getItemId(position)
        // Creates a Fragment only if this id has none, so rebinding the same item reuses the
        // cached instance.
        if (fragments.indexOfKey(itemId) < 0) {
            //신규 생성
            fragments.put(itemId, MenuFragmentFactory.getFragment(bridgeCallback.displayMall, menuList[position]))
        }
    }

    fun getChildFragment(position: Int): Fragment? {
        // Matches by substring against the tag format given in attachFragment, which ends with
        // "_<itemId>".
        return fragmentManager.fragments.find { it.tag?.contains(getItemId(position).toString()) == true }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder = ItemViewHolder.create(parent)

    override fun getItemCount(): Int = menuList.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val itemId = holder.itemId
        val viewHolderId = holder.container.id
        val boundItemId = itemForViewHolder(viewHolderId)
        // A recycled holder was showing another item: detach that item's view from this container
        // without destroying its Fragment, then drop the old mapping.
        if ((boundItemId != null) && (boundItemId != itemId)) {
            //바인드된 ViewHolder 가 재활용될 경우..
            //ViewHolder 에 저장된 이전 아이템 내부의 Fragment 를 제거한다.
            removeFragment(boundItemId, false)
            viewHolderItemIds.remove(boundItemId)
        }

        // The container id identifies the holder; itemForViewHolder reverses this mapping.
        viewHolderItemIds.put(itemId, viewHolderId)
        ensureFragment(position)

        val container = holder.container
        // Attached but still without a parent: wait for the next layout pass, when
        // LayoutChangeListener calls attachFragment.
        if (ViewCompat.isAttachedToWindow(container)) {
            check(container.parent == null) { "Design assumption violated." }
            //ViewHolder 는 예전에 추가되어 있지만, 아직 계층에서 추가되지 않은 상태임... Attach Fragment 를 실행합니다.
            //OnLayoutChangeListener 를 넣고 레이아웃 후 처리됩니다........
            container.addOnLayoutChangeListener(LayoutChangeListener(container, this, holder))
        }

    }

    override fun onViewAttachedToWindow(holder: ItemViewHolder) {
        attachFragment(holder)
    }

    /**
     *지정된 ViewHolder 한개에 대해서 Fragment 를 Add 처리
     */
    fun attachFragment(holder: ItemViewHolder) {
        // ensureFragment in onBindViewHolder guarantees an entry, so a miss means the bind and
        // attach order was broken.
        val fragment: Fragment = fragments.get(holder.itemId)
                ?: throw IllegalStateException("Design assumption violated.")

        val container = holder.container
        val view = fragment.view
        if (!fragment.isAdded && view != null) {
            throw IllegalStateException("Design assumption violated.")
        }

        // Cases in order: added but no view yet, wait for it; added with a view in another parent,
        // move it; added with a detached view, insert it; not added, add it now; state saved,
        // defer.
        if (fragment.isAdded && view == null) {
            // 프래그먼트가 추가되고 container 상태 확인 필요...
            // onFragmentViewCreated 등에서 처리해야 함,,
            scheduleViewAttach(fragment, container)
        } else if (fragment.isAdded && view != null && view.parent != null) {
            // fragment container 내에 view가 잘 붙어있는지 확인...
            if (view.parent != container) {
                addViewToContainer(view, container)
            }
        } else if (fragment.isAdded) {
            addViewToContainer(view, container)
        } else if (!shouldDelayFragmentTransactions()) {
            // The callback is registered before commitNow, so it is in place when the synchronous
            // add creates the view.
            scheduleViewAttach(fragment, container)
            setWrapperAdapter(fragment)

            // Tag format is "MallMain_#<menuDispNm>_<itemId>". The cap at STARTED keeps every page
            // out of RESUMED until the updater picks the current one.
            fragmentManager.beginTransaction()
                    .add(fragment, "MallMain_#${menuList.safeGet(itemIds.indexOf(holder.itemId))?.menuDispNm}_${holder.itemId}")
                    .setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                    .commitNow()
            // Lets the updater raise the newly added Fragment to RESUMED if it is the current
            // page.
            lifecycleUpdater?.updateFragmentLifecycle(false)

        } else {
            //fragment manager 가 destroy 된 상태 그냥 무시
            if (fragmentManager.isDestroyed) return

            // Retries on the first lifecycle event after the state is no longer saved, and only if
            // the container is still on screen.
            lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (shouldDelayFragmentTransactions()) return

                    source.lifecycle.removeObserver(this)
                    if (ViewCompat.isAttachedToWindow(holder.container)) {
                        attachFragment(holder)
                    }
                }
            })
        }
    }

    /**
     * Fragment 가 STARTED 되면 내부 RecyclerView 의 adapter 를 OverScrollAdapter 로 감싼다.
     */
    fun setWrapperAdapter(fragment: Fragment) {
        // Runs once the Fragment reaches STARTED, when its RecyclerView exists. If the Fragment
        // type matches neither case, or its recycler or adapter is null, nothing is wrapped.
        fragment.lifecycleScope.launchWhenStarted {
            val recycler: RecyclerView? = when (fragment) {
                is AbstractGlobalFragment -> fragment.recyclerView
                is RecyclerViewProvider -> fragment.recyclerView
                else -> null
            }
            recycler?.adapter?.let { adapter -> recycler.adapter = OverScrollAdapter(adapter) }
        }
    }

    fun scheduleViewAttach(fragment: Fragment, container: FrameLayout) {
        // false means only fragments managed directly by fragmentManager trigger the callback.
        fragmentManager.registerFragmentLifecycleCallbacks(
                FragmentViewCreatedCallback(fragment, this, container),
                false
        )
    }

    override fun onViewRecycled(holder: ItemViewHolder) {
        val viewHolderId = holder.container.id
        val boundItemId = itemForViewHolder(viewHolderId)
        if (boundItemId != null) {
            // Only detaches the view; the Fragment stays added and cached until gcFragments
            // destroys it.
            removeFragment(boundItemId, false)
            viewHolderItemIds.remove(boundItemId)
        }
    }

    /**
     * viewHolder 에 담겨 있는 아이템 ID의 Fragment 를 View Container 에서 제거
     */
    fun removeFragment(itemId: Long, willDestroy: Boolean = false) {
        val fragment = fragments.get(itemId) ?: return

        if (fragment.view != null) {
            // The parent is cast to FrameLayout, and all of its children are cleared, not just
            // this view.
            fragment.view?.parent?.let { container ->
                (container as FrameLayout).removeAllViews()
            }
        }

        // Without willDestroy the Fragment is only detached. With it, a Fragment that was never
        // added is simply forgotten, and an added one is kept while state is saved.
        if (willDestroy) {
            if (!fragment.isAdded) {
                fragments.remove(itemId)
                return
            }

            if (shouldDelayFragmentTransactions()) {
                return
            }

            fragmentManager.beginTransaction().remove(fragment).commitNow()
            fragments.remove(itemId)
        }
    }

    /**
     * Returning true lets RecyclerView recycle the holder even when its view has transient state.
     */
    override fun onFailedToRecycleView(holder: ItemViewHolder): Boolean = true

    /**
     * itemId 에 대한 View 가 붙어 있는지 상태 확인.
     */
    fun isFragmentViewBound(itemId: Long): Boolean {
        // Bound means either a holder currently maps to the id, or the Fragment's view still sits
        // in some parent.
        if (viewHolderItemIds.indexOfKey(itemId) >= 0) return true
        val fragment = fragments.get(itemId) ?: return false
        val view = fragment.view ?: return false
        return view.parent != null
    }

    /**
     * 지정된 ViewHolder(container id) 에 바인드된 itemId 를 찾는다.
     */
    fun itemForViewHolder(viewHolderId: Int): Long? {
        // Scans every mapping; finding two ids for one container throws, which keeps the
        // one-item-per-holder rule.
        var boundItem: Long? = null
        (0 until viewHolderItemIds.size()).forEach { i ->
            if (viewHolderItemIds.valueAt(i) == viewHolderId) {
                check(boundItem == null) { "Design assumption violated: a ViewHolder can only be bound to one item at a time." }
                boundItem = viewHolderItemIds.keyAt(i)
            }
        }
        return boundItem
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // The adapter may be attached to only one RecyclerView at a time; a second attach throws.
        check(lifecycleUpdater == null)
        lifecycleUpdater = FragmentLifecycleUpdater().also {
            it.register(recyclerView)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        lifecycleUpdater?.unregister(recyclerView)
        lifecycleUpdater = null
    }

    /**
     * 사용안되던 Fragment 객체를 수집하여 정리한다.
     */
    fun gcFragments() {
        // While state is saved nothing is collected; stale fragments wait for the next
        // setDataList.
        if (shouldDelayFragmentTransactions()) return

        val toRemove = ArraySet<Long>()

        for (ix in 0 until fragments.size()) {
            val itemId = fragments.keyAt(ix)

            // First pass: ids no longer present in itemIds.
            if (!containsItem(itemId)) {
                toRemove.add(itemId)
                viewHolderItemIds.remove(itemId)
            }
        }

        //viewHolder 에서도 제거된 상태의 Fragment가 남아있을때 처리
        for (ix in 0 until fragments.size()) {
            val itemId = fragments.keyAt(ix)
            // Second pass: ids still listed but neither mapped to a holder nor showing their view
            // anywhere.
            if (!isFragmentViewBound(itemId)) {
                toRemove.add(itemId)
            }
        }

        // Removal happens after both scans because removeFragment deletes from fragments, which
        // the index loops walk.
        for (itemId in toRemove) {
            removeFragment(itemId, true)
        }
    }

    fun shouldDelayFragmentTransactions(): Boolean {
        // After onSaveInstanceState, committing transactions would throw, so callers skip or defer
        // instead.
        return fragmentManager.isStateSaved
    }

    fun addViewToContainer(v: View?, container: FrameLayout) {
        // A container holds at most one child, the Fragment's view.
        if (container.childCount > 1) {
            throw IllegalStateException("Design assumption violated.")
        }
        // A null view is ignored. A view already in this container is left alone; otherwise the
        // container is cleared and the view is detached from its old parent before being added.
        v?.let { fragmentView ->
            if (fragmentView.parent === container) {
                return
            }
            if (container.childCount > 0) container.removeAllViews()
            if (fragmentView.parent != null) {
                (fragmentView.parent as ViewGroup).removeView(fragmentView)
            }
            container.addView(fragmentView)
        }
    }

    /**
     * 현재 페이지의 Fragment 는 RESUMED, 나머지 [BaseFragment] 는 STARTED 로 FragmentManager 를 이용하여 Lifecycle 를 제어하고,
     * STARTED 로 내려가는 Fragment 에는 [BaseFragment.onPauseFragment] 를 호출해줌
     */
    inner class FragmentLifecycleUpdater {

        private var pager: ViewPager2? = null

        /**
         * -1 means no page has been promoted yet.
         */
        private var currentItemId: Long = -1L

        private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) = updateFragmentLifecycle(false)

            override fun onPageSelected(position: Int) = updateFragmentLifecycle(false)
        }

        /**
         * Every kind of data change forces a full pass, even when the current id is unchanged.
         */
        private val dataObserver: RecyclerView.AdapterDataObserver =
                object : ChangeObserver() {
                    override fun onChanged() {
                        updateFragmentLifecycle(true)
                    }
                }

        /**
         * ViewPager2 hosts its inner RecyclerView as a direct child, so the pager is the
         * RecyclerView's parent.
         */
        private fun findViewPager(recyclerView: RecyclerView): ViewPager2? {
            val parent = recyclerView.parent
            return if (parent is ViewPager2) parent else null
        }

        fun register(recyclerView: RecyclerView) {
            pager = findViewPager(recyclerView)
            pager?.registerOnPageChangeCallback(pageChangeCallback)
            registerAdapterDataObserver(dataObserver)
        }

        fun unregister(recyclerView: RecyclerView) {
            pager = findViewPager(recyclerView)
            pager?.unregisterOnPageChangeCallback(pageChangeCallback)
            unregisterAdapterDataObserver(dataObserver)
            pager = null
        }

        fun updateFragmentLifecycle(dataSetChanged: Boolean) {
            if (shouldDelayFragmentTransactions()) return

            // With no pager, null differs from SCROLL_STATE_IDLE, so updates only ever run while a
            // found pager is idle.
            if (pager?.scrollState != RecyclerView.SCROLL_STATE_IDLE) return

            if (fragments.size() == 0 || itemCount == 0) return

            val currentPosition = pager?.currentItem ?: 0
            if (currentPosition >= itemCount) return

            val currentItem = getItemId(currentPosition)
            // Example: swiping back to the same page leaves currentItem equal to currentItemId, so
            // the pass is skipped unless dataSetChanged is true.
            if (currentItem == currentItemId && !dataSetChanged) { //같은 아이템에 대해 중복 처리 방지
                return
            }

            val currentFragment = fragments.get(currentItem) ?: return
            // currentItemId is not updated here, so a later call retries once the Fragment is
            // added.
            if (!currentFragment.isAdded) return

            currentItemId = currentItem

            val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()

            for (ix in 0 until fragments.size()) {
                val itemId = fragments.keyAt(ix)
                val fragment = fragments.valueAt(ix)

                // Fragments that are not BaseFragment, or not yet added, keep whatever max
                // lifecycle they already have.
                if (fragment is BaseFragment && fragment.isAdded) {
                    if (itemId != currentItem) {
                        fragmentTransaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                        fragment.onPauseFragment()
                    } else {
                        fragmentTransaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                    }

                    // Only the current page contributes options menu items.
                    fragment.setMenuVisibility(itemId == currentItem)
                }
            }

            // commitNow runs only if at least one change was queued.
            if (!fragmentTransaction.isEmpty) {
                fragmentTransaction.commitNow()
            }
        }
    }

    /**
     * Routes every range notification to onChanged, so a subclass handles all data changes in one
     * place.
     */
    abstract class ChangeObserver : RecyclerView.AdapterDataObserver() {
        abstract override fun onChanged()

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            onChanged()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            onChanged()
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            onChanged()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            onChanged()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            onChanged()
        }
    }

    /**
     * Fragment 를 담는 FrameLayout container 를 가진 ViewHolder
     */
    class ItemViewHolder private constructor(container: FrameLayout) : RecyclerView.ViewHolder(container) {

        val container: FrameLayout
            get() = itemView as FrameLayout

        companion object {
            fun create(parent: ViewGroup): ItemViewHolder {
                val layout = FrameLayout(parent.context)
                layout.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                )
                // The generated id is unique per holder and serves as the holder's key in
                // viewHolderItemIds.
                layout.id = ViewCompat.generateViewId()
                // The container saves no view state of its own; the hosted Fragment's view belongs
                // to the FragmentManager.
                layout.isSaveEnabled = false
                layout.clipChildren = false
                return ItemViewHolder(layout)
            }
        }
    }

    /**
     * [LayoutChangeListener]: container 가 뷰 계층에 추가된 후에 adapter 의 attachFragment 를 호출하도록한다.
     */
    private class LayoutChangeListener(
            private val layout: FrameLayout,
            private val adapter: MallMainAdapter,
            private val holder: ItemViewHolder
    ) : View.OnLayoutChangeListener {
        override fun onLayoutChange(
                v: View?,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
        ) {
            // Waits for the first layout in which the container has a parent, then removes itself
            // so the attach runs only once.
            if (layout.parent != null) {
                layout.removeOnLayoutChangeListener(this)
                adapter.attachFragment(holder)
            }
        }
    }

    /**
     * 대상 Fragment 의 View 가 생성되었을때
     * container 에 fragment 의 view 를 붙여준다.
     */
    private class FragmentViewCreatedCallback(
            private val fragment: Fragment,
            private val adapter: MallMainAdapter,
            private val container: FrameLayout
    ) : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
            // The callback fires for every fragment in the manager, so it filters for its target
            // and unregisters on the first match.
            if (f == fragment) {
                fm.unregisterFragmentLifecycleCallbacks(this)
                adapter.addViewToContainer(v, container)
            }
        }
    }
}
