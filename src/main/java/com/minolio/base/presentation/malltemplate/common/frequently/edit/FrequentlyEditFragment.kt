/*
 * Shows an overlay over the screen with a grid of categories that slides down from above when
 * opened and slides back up when closed. newInstance sets the caller's listener, the list, the
 * selected index and the top margin before the view exists. onViewCreated then builds the view in
 * initView, starts the slide-in 200 ms later and registers with RxEventBus, and onDestroy
 * unregisters. Every close path goes through dismiss, which runs slideOut only once and pops the
 * fragment when that animation ends or is cancelled. Tapping a category passes it to the caller's
 * listener and then closes the overlay 300 ms later.
 */
package com.minolio.base.presentation.malltemplate.common.frequently.edit

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator

import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView

import com.minolio.base.data.entity.DispCtgList
import com.minolio.base.presentation.BaseFragment
import com.minolio.base.presentation.common.recycler.dynamic.vm.GlobalViewModel

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList

import unnamed.AnimationMutex
import unnamed.RxEventBus
import unnamed.EventTag
import unnamed.FrequentlyCtgAdapter
import unnamed.FrequentlyCtgListUiData
import unnamed.CtgTabClickListener
import unnamed.FrequentlyEditBinding
import unnamed.FragmentManagerUtils
import unnamed.LogBuilders
import unnamed.DisplayMall
import unnamed.ResDimen
import unnamed.ReactingDepths
import unnamed.ReactingLogger.sendReacting
import unnamed.UnitTextInfo
import unnamed.setFlexBoxGirdLayout
import unnamed.toPx
import unnamed.ReactingLogData as LogData

@AndroidEntryPoint
class FrequentlyEditFragment: Hilt_FrequentlyEditFragment<FrequentlyEditBinding>() {

    /**
     * Set only by newInstance; because it is lateinit, a category click before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var iFrequentlyCtgList: CtgTabClickListener
    lateinit var dispCtgLists: ArrayList<DispCtgList>
    /**
     * Index into dispCtgLists used both to pick the selected dispCtgId and to scroll to it; it
     * must be within the list's bounds or initView throws.
     */
    var position = 0
    /**
     * Applied in initView as the title container's top margin, in the pixel units that
     * ConstraintSet.setMargin takes.
     */
    var topMargin: Int = 0
    var adapter: FrequentlyCtgAdapter? = null

    override var recyclerView: RecyclerView? = null
    override var viewModel: GlobalViewModel? = null

    /**
     * 화면 밖 클릭시 화면 사라지게 처리
     */
    private val onCloseClick = { it: LogData, fragment: FrequentlyEditFragment, v: View ->
        sendReacting(
            "t00060", it, "", "", UnitTextInfo("tarea_addt_val", "접기")
        )
        fragment.dismiss()
    }

    /**
     * Moves the list from where it is up by its own height over 300 ms; with a height of 600 it
     * ends at translationY -600. Both end and cancel hide the dim view and pop the fragment, so
     * the fragment closes even if the animation is interrupted.
     */
    private val slideOut = { fragment: FrequentlyEditFragment ->
        val animator = ObjectAnimator.ofPropertyValuesHolder(
            fragment.binding.rvDispCtgList,
            PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, -fragment.binding.rvDispCtgList.height.toFloat())
        ).apply {
            duration = 300
            interpolator = DecelerateInterpolator()
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) = Unit
            override fun onAnimationEnd(p0: Animator) {
                fragment.binding.vDim.visibility = View.GONE
                FragmentManagerUtils.back(fragment.activity)
            }
            override fun onAnimationCancel(p0: Animator) {
                fragment.binding.vDim.visibility = View.GONE
                FragmentManagerUtils.back(fragment.activity)
            }
            override fun onAnimationRepeat(p0: Animator) = Unit
        })
        animator.start()
    }

    /**
     * Places the list one full height above its resting spot and then eases it back to 0; with a
     * height of 600 it runs from -600 to 0 in 300 ms.
     */
    private val slideIn = { fragment: FrequentlyEditFragment ->
        fragment.binding.rvDispCtgList.translationY = -fragment.binding.rvDispCtgList.height.toFloat()
        val animator = ObjectAnimator.ofPropertyValuesHolder(
            fragment.binding.rvDispCtgList,
            PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0f)
        ).apply {
            duration = 300
            interpolator = DecelerateInterpolator()
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
                fragment.binding.rvDispCtgList.visibility = View.VISIBLE
            }
            override fun onAnimationEnd(p0: Animator) = Unit
            override fun onAnimationCancel(p0: Animator) = Unit
            override fun onAnimationRepeat(p0: Animator) = Unit
        })
        animator.start()
    }

    /**
     * 16 converted with toPx, worked out on first use and passed as the grid spacing.
     */
    val spacing: Float by lazy { 16.toPx() }
    /**
     * Never reset, so each instance runs the slide-out and pop only once, however many taps or
     * back presses arrive.
     */
    private var dismissing = false
    fun dismiss() {
        if (dismissing) return
        dismissing = true
        // Posted to the list's queue, so slideOut runs on a later main-thread pass rather than
        // inside the calling click or back handler.
        binding.rvDispCtgList.post { slideOut(this) }
    }

    fun showDelayed() {
        // The 200 ms delay means slideIn reads the list's height then, not while onViewCreated is
        // still running.
        binding.rvDispCtgList.postDelayed({ slideIn(this)  }, 200)
    }

    /**
     * Called through the DENSITY_CHANGE tag once onViewCreated has registered the fragment, and
     * redoes the grid with the current item width.
     */
    @Suppress("UNUSED")
    @EventTag(eventTag = "DENSITY_CHANGE")
    fun changeWidth() {
        binding.rvDispCtgList.setFlexBoxGirdLayout(resources.getDimension(ResDimen.frequently_ctg_item_width), spacing)
    }

    fun initView() {
        // Copies the root's constraints, changes only the title's top margin, and writes them
        // back.
        ConstraintSet().run {
            clone(binding.clRoot)
            setMargin(binding.clTitleContainer.id, ConstraintSet.TOP, topMargin)
            applyTo(binding.clRoot)
        }

        //region 닫기 영역 클릭 시 화면 비노출
        val logData = LogBuilders.createBuilder(this, "00103_000000399").get()

        // A tap on the root outside the list sends the close log and then dismisses.
        binding.root.setOnClickListener { onCloseClick(logData, this, it) }
        //endregion

        //region 자주가는 카테고리 리스트 adapter 설정
        val listener = object: CtgTabClickListener {
            override fun onCtgTabClick(dispCtgList: DispCtgList) {
                // The caller's listener is told first; the close is delayed 300 ms and goes
                // through onBackPressed, so it uses the same dismiss guard.
                this@FrequentlyEditFragment.iFrequentlyCtgList.onCtgTabClick(dispCtgList)

                //클릭 시 자동으로 화면을 닫아주는 처리
                view?.postDelayed({ this@FrequentlyEditFragment.onBackPressed() }, 300)
            }
        }
        val logDataTmp = LogBuilders.createBuilder(this, "00103_000000399")
            .setTareaCdOld(ReactingDepths("통합_자주구매", "전체보기_레이어"))
            .get()
        // The adapter gets the whole list, the id of the selected item and its index.
        adapter = FrequentlyCtgAdapter().apply {
            this.logData = logDataTmp
            this.iFrequentlyCtgList = listener
            setData(FrequentlyCtgListUiData(
                dispCtgLists, dispCtgLists[position].dispCtgId, position))
        }

        binding.rvDispCtgList.setFlexBoxGirdLayout(binding.rvDispCtgList.resources.getDimension(ResDimen.frequently_ctg_item_width), spacing)
        binding.rvDispCtgList.adapter = adapter

        // Brings the selected item into view.
        binding.rvDispCtgList.scrollToPosition(position)
        //endregion
    }

    override fun onBackPressed(): Boolean {
        dismiss()
        // Returning true consumes the back press, so the fragment is removed only when slideOut
        // finishes.
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Any exception from unRegister is printed rather than thrown out of onDestroy.
            RxEventBus.get().unRegister(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initView runs first so the list already has its adapter and layout before the slide-in
        // starts.
        initView()
        showDelayed()
        RxEventBus.get().register(this)
    }

    override fun onCreateBindView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FrequentlyEditBinding {
        return FrequentlyEditBinding.inflate(inflater, container, false)
    }

    /**
     * Left empty because slideIn and slideOut do the on-screen movement.
     */
    override fun onCreateEnterAnimation(mutex: AnimationMutex) = Unit

    override fun onCreateExitAnimation(): AnimatorSet? = null

    companion object {
        /**
         * create from factory and param.
         *
         * @param displayMall display mall
         * @param dispCtgLists dispCtgLists
         * @param iFrequentlyEditListener iFrequentlyEditListener
         * @param pos selectedItem position
         * @param topMargin topMargin
         * @return instance FrequentlyEditFragment
         */
        @JvmStatic
        fun newInstance(displayMall: DisplayMall,
                        dispCtgLists: ArrayList<DispCtgList>,
                        pos: Int = 0,
                        topMargin: Int = 0,
                        iFrequentlyEditListener: CtgTabClickListener
        ): FrequentlyEditFragment {

            // Only displayMall goes into the arguments bundle; the other values are set directly
            // on the new instance.
            val bundle = BaseFragment.createBundle(displayMall)
            val fragment = FrequentlyEditFragment()
            fragment.arguments = bundle
            fragment.iFrequentlyCtgList = iFrequentlyEditListener
            fragment.dispCtgLists = dispCtgLists
            fragment.position = pos
            fragment.topMargin = topMargin
            return fragment
        }
    }
}
