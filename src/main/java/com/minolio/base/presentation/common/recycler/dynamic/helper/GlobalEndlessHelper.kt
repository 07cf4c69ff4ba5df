package com.minolio.base.presentation.common.recycler.dynamic.helper

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.infrastructure.lifecycle.LifecycleEventObserverAdapter

/**
 * 전체 RecyclerView를 대상으로 뷰타입별 스크롤 위치를 감지하는 유틸 클래스.
 */
class GlobalEndlessHelper(lifecycle: Lifecycle?) : RecyclerView.OnScrollListener() {
    init {
        // On destroy the observer removes itself and drops the adapter and sticky references. The
        // scroll listener stays registered until it is detached.
        lifecycle?.addObserver(object : LifecycleEventObserverAdapter() {
            override fun onDestroy(source: LifecycleOwner) {
                source.lifecycle.removeObserver(this)
                clearAttachment()
            }
        })
    }

    companion object {
        /**
         * The listener is added before the fields are set, which is fine because both run in the
         * same posted block on the main thread.
         */
        private fun applyAttachment(
            recyclerView: RecyclerView,
            endlessHelper: GlobalEndlessHelper,
            adapter: RecyclerView.Adapter<*>,
            stickyHelper: GlobalStickyHelper?
        ) {
            recyclerView.addOnScrollListener(endlessHelper)
            endlessHelper.adapter = adapter
            endlessHelper.stickyHelper = stickyHelper
        }
    }

    private var lastSectionKey = RecyclerView.NO_POSITION
    private var adapter: RecyclerView.Adapter<*>? = null
    private var stickyHelper: GlobalStickyHelper? = null

    fun attachToRecyclerView(
        recyclerView: RecyclerView,
        adapter: RecyclerView.Adapter<*>,
        stickyHelper: GlobalStickyHelper?
    ) {
        // Removing first keeps repeated attach calls from registering this listener twice.
        recyclerView.removeOnScrollListener(this)
        // Attachment is deferred to the next frame, so scroll events in between are not delivered
        // here.
        recyclerView.post {
            applyAttachment(recyclerView, this, adapter, stickyHelper)
        }
    }

    private fun clearAttachment() {
        adapter = null
        stickyHelper = null
    }

    fun detachFromRecyclerView(recyclerView: RecyclerView) {
        recyclerView.removeOnScrollListener(this)
        clearAttachment()
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Uses the first child's left edge as the probe's x, and 0 when the list is empty.
        val touchChildX = recyclerView.getChildAt(0)?.left?.toFloat() ?: 0f
        // Probes just below the sticky holder, so the item under it sets the key. Without a sticky
        // holder the probe sits at y = 0.
        val holderHeight = stickyHelper?.getStickyHolder()?.itemView?.measuredHeight ?: 0
        recyclerView.findChildViewUnder(
            touchChildX,
            holderHeight.toFloat()
        )?.let { view ->
            recyclerView.getChildViewHolder(view)?.run {
                val index = lastSectionKey
                // A null key, a missing provider or an adapter that is not a SectionKeyProvider
                // all count as NO_POSITION.
                lastSectionKey = (adapter as? SectionKeyProvider)
                    ?.getSectionKey(bindingAdapterPosition)
                    ?: RecyclerView.NO_POSITION
                // Fires only when the key changes to a real value, so scrolling within one section
                // never repeats the callback. Passing through a NO_POSITION item resets the key,
                // so the same section fires again when it comes back.
                if (lastSectionKey != RecyclerView.NO_POSITION && index != lastSectionKey) {
                    (stickyHelper?.getStickyHolder() as? EndlessDataListener)
                        ?.onEndlessDataChanged(lastSectionKey)
                }
            }
        }
    }

    /**
     * 유틸 클래스로 어댑터 items 들에 대한 데이터 key 를 반환할 때 사용하는 인터페이스.
     */
    interface SectionKeyProvider {
        /**
         * 더 보기 데이터를 갱신할 때
         * 데이터 key 로 사용할 값을 반환하는 함수
         *
         * - RecyclerView.NO_POSITION 값을 반환하면 더 보기 데이터 갱신하지 않음
         */
        fun getSectionKey(position: Int): Int?
    }

    /**
     * 유틸 클래스로부터 새로운 데이터 key 를 전달받을 때 사용하는 인터페이스.
     */
    interface EndlessDataListener {
        /**
         * 더 보기 데이터를 갱신하는 함수
         * 새로운 데이터 key 를 받아 처리할 수 있도록 한다.
         */
        fun onEndlessDataChanged(newKey: Int)
    }
}
