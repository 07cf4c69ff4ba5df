/*
 * A dropdown-style button that shows the text of the selected item and, when clicked, opens a
 * bottom-sheet fragment listing every item. SheetItemAdapter owns the item list and pushes changes
 * through DataObservable to registered observers; the button's own observer rebinds the button
 * label on each change. On click, the button builds a SheetButtonFragment that shares the same
 * adapter and callback, installs a dismiss lambda on the adapter, then adds the fragment.
 * setAdapter should run before the first click so the sheet has items; setAttachInfo picks whether
 * the fragment goes into a given container or through FragmentManagerUtils.
 */
package com.minolio.feature.filter.abcmm.presentation.view.unit

import android.animation.Animator
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.database.Observable
import android.graphics.Color
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.minolio.base.SsgApplication
import com.minolio.base.presentation.BaseFragment
import com.minolio.feature.abcmm.presentation.abcmm.AbstractSCCustomFragment
import com.minolio.feature.abcmm.presentation.abcmm.helper.SCBottomSheetHelper
import com.minolio.feature.abcmm.presentation.abcmm.vm.SCViewModel
import com.tool.component.ButtonComponent
import unnamed.AnimationMutex
import unnamed.BridgeCallback
import unnamed.ButtonDivision
import unnamed.removeFromParent
import unnamed.ColorRes2
import unnamed.DisplayMallProvider
import unnamed.DrawableIds
import unnamed.FragmentManagerUtils
import unnamed.ReactingLogger as ReactingSender
import unnamed.SbfSheetBinding
import unnamed.ButtonType
import unnamed.SpaceItemDecoration
import unnamed.findViewTreeBridgeCallback
import unnamed.ReactingLogData as LogData

class SheetButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ButtonComponent(context, attrs) {

    /**
     * One observer instance for the button's lifetime, so setAdapter can unregister exactly the
     * object it registered on the previous adapter.
     */
    private val dataObserver = ButtonDataObserver()

    private var adapter: SheetItemAdapter<out RecyclerView.ViewHolder>? = null
    private var callback: SheetCallback? = null

    private var fragmentManager: FragmentManager? = null
    /**
     * Read only when fragmentManager is non-null; the default 0 is never used on its own.
     */
    private var containerId: Int = 0

    private fun initView() {
        // The initial state, as ButtonComponent's own default and its bc_type attribute default.
        type = ButtonType.EmptyState
        buttonDivision = ButtonDivision.SM
        setBackgroundColor(Color.WHITE)
        setTextColor(ContextCompat.getColor(context, ColorRes2.gray900))

        setCompoundDrawables(0, DrawableIds.svg_caret_down_small)
        setCompoundDrawableTintList(ColorStateList.valueOf(ContextCompat.getColor(context, ColorRes2.gray900)))

        // Gives the layout preview a visible label, since no adapter is bound there.
        if (isInEditMode) {
            setText("추천순")
        }
    }

    // Clicks are handled internally to open the sheet; external listeners are ignored.
    override fun setOnClickListener(l: OnClickListener?) = Unit

    fun setCallback(callback: SheetCallback) {
        this.callback = callback
    }

    /**
     * The old adapter is unregistered first so it stops rebinding this button. The notify call
     * then runs onChanged at once, so the label matches the new data without waiting for setData.
     */
    fun setAdapter(adapter: SheetItemAdapter<out RecyclerView.ViewHolder>) {
        this.adapter?.unregisterAdapterDataObserver(dataObserver)
        this.adapter = adapter
        adapter.registerAdapterDataObserver(dataObserver)
        adapter.notifyDataSetChanged()
    }

    /**
     * Without this, onClicked falls back to FragmentManagerUtils.addScreen and dismiss falls back
     * to onBackPressed.
     */
    fun setAttachInfo(fm: FragmentManager, containerId: Int) {
        this.fragmentManager = fm
        this.containerId = containerId
    }

    /**
     * Reads the adapter field when a change arrives, so it always binds from whichever adapter is
     * current.
     */
    private inner class ButtonDataObserver : AdapterDataObserver() {
        override fun onChanged() {
            adapter?.onBindButton(this@SheetButton)
        }
    }

    interface SheetCallback {
        fun onClickDim()
        fun onClickClose()
        fun onOpenSheet()
    }

    class SheetButtonFragment : AbstractSCCustomFragment<ViewBinding>() {

        override fun onCreateBindView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): ViewBinding {
            return sheetHelper.onCreateBindView(SbfSheetBinding.inflate(inflater, container, false))
        }

        override fun onCreateEnterAnimation(mutex: AnimationMutex) =
            sheetHelper.onCreateEnterAnimation(mutex)

        override fun onCreateExitAnimation() = sheetHelper.onCreateExitAnimation()

        /**
         * Created when the fragment is constructed, so it already exists when the bind-view and
         * animation overrides delegate to it.
         */
        private val sheetHelper = SCBottomSheetHelper<ConstraintLayout, SbfSheetBinding>(
            this,
            SCBottomSheetHelper.SheetOption.SheetOptionBuilder().build()
        )

        private var callback: SheetCallback? = null
        private var adapter: SheetItemAdapter<out RecyclerView.ViewHolder>? = null
        private var bridgeCallback: BridgeCallback? = null

        override val viewModel: SCViewModel? = null
        override val recyclerView: RecyclerView? = null

        override fun onConfigurationChanged(newConfig: Configuration) {
            super.onConfigurationChanged(newConfig)
            sheetHelper.onConfigurationChanged()
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // Configures the sheet behavior before any listeners are added.
            sheetHelper.getBehavior().setExpandedRatio(0.56f)
            sheetHelper.addCallback(object : SCBottomSheetHelper.SheetListener {
                override fun onClickDim() {
                    callback?.onClickDim()
                }
            })
            sheetHelper.sheetBinding.also { runner ->
                runner.btnClose.setOnClickListener {
                    callback?.onClickClose()
                    // The callback is told first, then the fragment leaves through its back
                    // handling.
                    onBackPressed()
                }

                runner.rvList.also { rv ->
                    rv.layoutManager = LinearLayoutManager(rv.context, LinearLayoutManager.VERTICAL, false)
                    rv.addItemDecoration(SpaceItemDecoration(8, 0, 52))
                    // The adapter lives only in a field set by newInstance, not in arguments; when
                    // it is null the list gets no adapter and stays empty.
                    val adapter = adapter ?: return@also
                    rv.adapter = ItemAdapter(adapter, bridgeCallback)
                }
            }
        }

        /**
         * Turns the framework-free SheetItemAdapter into a RecyclerView adapter. viewType is
         * ignored, so every row uses the single holder kind that onCreateSheetItemHolder makes.
         */
        private inner class ItemAdapter(
            private val adapter: SheetItemAdapter<out RecyclerView.ViewHolder>,
            private val bridgeCallback: BridgeCallback?
        ) :
            RecyclerView.Adapter<RecyclerView.ViewHolder>() {

            override fun getItemCount(): Int = adapter.getItemCount()

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) =
                adapter.onBindHolder(holder, pos)

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                adapter.onCreateSheetItemHolder(parent)

            override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
                // Logs an impression each time a row attaches to the window, so a row that scrolls
                // back into view is logged again. If the position is -1, getOrNull makes the log
                // data null.
                ReactingSender.enqueueImpression(bridgeCallback, adapter.getLogData(holder.bindingAdapterPosition))
            }
        }

        companion object {

            const val TAG = "SheetButtonFragment"

            /**
             * The bundle carries the bridge's display mall, or the top display mall when no bridge
             * is found. The adapter and callbacks are plain fields.
             */
            fun newInstance(
                adapter: SheetItemAdapter<out RecyclerView.ViewHolder>?,
                callback: SheetCallback?,
                bridgeCallback: BridgeCallback?
            ): SheetButtonFragment {
                return SheetButtonFragment().apply {
                    arguments = BaseFragment.createBundle(
                        bridgeCallback?.displayMall ?: DisplayMallProvider.getTopDisplayMall()
                    )
                    this.adapter = adapter
                    this.callback = callback
                    this.bridgeCallback = bridgeCallback
                }
            }
        }
    }

    interface SheetItem {
        var isSelected: Boolean
        var logData: LogData?
        fun getDispTxt(): CharSequence?
    }

    /**
     * Each click builds a new fragment and overwrites the adapter's dismiss, so dismiss only ever
     * targets the latest sheet.
     */
    private fun onClicked() {
        callback?.onOpenSheet()
        val frag = SheetButtonFragment.newInstance(
            adapter,
            callback,
            this@SheetButton.findViewTreeBridgeCallback()
        )
        // The branch mirrors how the fragment was added below. With no FragmentManager the sheet
        // came from addScreen, so it closes through onBackPressed. Otherwise it plays the exit
        // animation when one exists, and then notifies the close listener and removes itself.
        adapter?.dismiss = {
            if (fragmentManager == null) {
                frag.onBackPressed()
            } else {
                val animator = frag.onCreateExitAnimation()
                if (animator != null) {
                    animator.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            // dismiss
                            frag.onCloseEventListener?.onClose()
                            frag.removeFromParent()
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }

                    })
                    animator.start()
                } else {
                    // dismiss
                    frag.onCloseEventListener?.onClose()
                    frag.removeFromParent()
                }
            }
            adapter?.onBindButton(this)
        }

        fragmentManager?.run {
            with(beginTransaction()) {
                add(containerId, frag, SheetButtonFragment.TAG)
                // Adds the fragment synchronously and still succeeds after the host state has been
                // saved.
                commitNowAllowingStateLoss()
            }
        } ?: FragmentManagerUtils.addScreen(SsgApplication.sActivityContext, frag)
    }

    abstract class SheetItemAdapter<VH : RecyclerView.ViewHolder> {

        val observable: DataObservable = DataObservable()

        private val items: ArrayList<SheetItem> = ArrayList()

        /**
         * A no-op until onClicked replaces it with a lambda that closes the current sheet.
         */
        var dismiss: () -> Unit = {}

        open val sheetTitle: String
            get() = "정렬"
        abstract fun onCreateSheetItemHolder(parent: ViewGroup): VH
        abstract fun onBindSheetItemHolder(holder: VH, position: Int)

        fun getItem(position: Int) = items.getOrNull(position)
        fun getItemCount() = items.size
        fun getLogData(position: Int) = items.getOrNull(position)?.logData
        fun onBindHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast is unchecked because of type erasure. It holds because ItemAdapter only
            // passes holders made by onCreateSheetItemHolder.
            onBindSheetItemHolder(holder as VH, position)
        }

        fun notifyDataSetChanged() = observable.notifyChanged()

        /**
         * References are copied into the internal list, so later changes to dataList do not affect
         * it. The notify call relabels the button through its observer.
         */
        fun setData(dataList: ArrayList<out SheetItem>) {
            items.clear()
            items.addAll(dataList)
            notifyDataSetChanged()
        }

        /**
         * The first selected item wins; if none is selected, the first item wins. Example: A,
         * B(selected), C(selected) shows B's text. With no items the text becomes null.
         */
        open fun onBindButton(button: ButtonComponent) {
            button.setText((items.firstOrNull {
                it.isSelected
            } ?: items.firstOrNull())?.getDispTxt())
        }

        @CallSuper
        open fun registerAdapterDataObserver(observer: AdapterDataObserver) {
            observable.registerObserver(observer)
        }

        @CallSuper
        open fun unregisterAdapterDataObserver(observer: AdapterDataObserver) {
            observable.unregisterObserver(observer)
        }
    }

    abstract class AdapterDataObserver {
        open fun onChanged() = Unit
    }

    class DataObservable : Observable<AdapterDataObserver>() {
        fun notifyChanged() {
            // Going from last to first lets an observer unregister itself inside onChanged without
            // shifting the observers still to be visited.
            for (i in (mObservers.size - 1) downTo 0) {
                mObservers[i].onChanged()
            }
        }
    }

    /**
     * Placed after the property initializers, so dataObserver already exists here. super is used
     * because this class's setOnClickListener override discards every listener.
     */
    init {
        initView()
        super.setOnClickListener {
            onClicked()
        }
    }
}
