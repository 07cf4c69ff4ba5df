/*
 * Base fragment for bottom-sheet screens that inflates a shared sheet frame, puts the subclass's
 * content view into it, and drives the sheet through StoreBottomSheetBehavior states. In
 * onViewCreated, once the first layout pass is done, the sheet's height is capped at 84% of the
 * coordinator's height. It also requests state 3 shortly afterwards and wires both the background
 * tap and back press to request state 4. Only when the behavior reports state 4 does the fragment
 * log a close event, remove itself from the screen stack by its tag and notify
 * onCloseEventListener. The expanded and controlAlpha flags together decide whether sliding fades
 * the background.
 */
package com.minolio.base.presentation.common.store.view.bottomsheet

import android.animation.AnimatorSet
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.minolio.base.SsgApplication
import com.minolio.base.presentation.common.recycler.dynamic.fragment.AbstractGlobalCustomFragment
import com.minolio.base.presentation.common.recycler.dynamic.vm.GlobalViewModel
import kotlin.math.abs
import unnamed.AnimationMutex
import unnamed.DeviceUtil2
import unnamed.DisplayUtils
import unnamed.FragmentBaseBottomSheetBinding
import unnamed.ReactingLogData
import unnamed.ReactingLogger
import unnamed.FragmentManagerUtils as ScreenStack
import unnamed.UnitTextInfo

@Suppress("unused")
abstract class BaseBottomSheetFragment<VB : ViewBinding> : AbstractGlobalCustomFragment<FragmentBaseBottomSheetBinding>() {

    /**
     * Built on first use, which must come after the binding exists; setupSheet, called from
     * onViewCreated, is the first user.
     */
    protected val sheetBehavior: StoreBottomSheetBehavior<ConstraintLayout> by lazy {
        StoreBottomSheetBehavior.from(binding.clSheet)
    }

    // region [Variables]
    protected var expanded: Boolean = false
    // Background View Alpha 값을 제어할 지 여부를 결정합니다.
    protected var controlAlpha: Boolean = false

    /**
     * Handed to the close-event log in dismiss; may stay null.
     */
    var logData: ReactingLogData? = null
    /**
     * If this stays empty, the frame's own title text is kept.
     */
    var bottomSheetTitle: String = ""


    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var childBinding: VB
    // endregion

    // region [Bottom sheet]
    private fun setupSheet() {
        // Posted to the sheet view with a 50 ms delay, so the state request runs after
        // onViewCreated has returned.
        binding.clSheet.postDelayed({
            sheetBehavior.setState(3)
        }, 50)
        sheetBehavior.addBottomSheetCallback(object: StoreBottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (expanded && controlAlpha) {
                    // abs turns a negative offset into a valid alpha, e.g. -0.4 gives 0.4.
                    binding.vBg.alpha = abs(slideOffset)
                }
            }
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    3 -> {
                        expanded = true
                    }
                    4 -> {
                        // This is the only place the screen closes; hide, the background tap and
                        // back press only request state 4.
                        dismiss()
                    }
                }
            }
        })
    }

    private fun bindBackgroundClick() {
        binding.vBg.setOnClickListener {
            // Setting expanded here lets the fade follow the closing slide even if state 3 was
            // never reported.
            expanded = true
            sheetBehavior.setState(4)
        }
    }

    private fun applyTitle() {
        if(bottomSheetTitle.isNotEmpty()) {
            binding.tvTitle.text = bottomSheetTitle
        }
    }

    private fun dismiss() {
        ReactingLogger.sendReacting(
            "t00060",
            logData, "", "",
            UnitTextInfo("tarea_addt_val", "닫기")
        )

        // The fragment's tag identifies which stack entry to remove.
        ScreenStack.remove(SsgApplication.sActivityContext, tag)

        // onCloseEventListener is inherited; when it is null, nobody is notified.
        onCloseEventListener?.onClose()
    }

    fun hide() {
        sheetBehavior.setState(4)
    }
    // endregion

    // region [Overrides: Fragment]
    override fun onCreateBindView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentBaseBottomSheetBinding {
        return FragmentBaseBottomSheetBinding.inflate(inflater, container, false)
    }

    override fun onCreateEnterAnimation(mutex: AnimationMutex) {
        // Disable...
    }

    override fun onCreateExitAnimation(): AnimatorSet? {
        // Disable...
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener removes itself on its first call, so the cap is computed once from the
        // coordinator's first measured height; e.g. a height of 2000 px gives a max height of 1680
        // px, and tablets also get a 640 dp width cap.
        binding.layoutCoordinator.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.layoutCoordinator.viewTreeObserver.removeOnGlobalLayoutListener(this)

                // 최대 높이는 84%
                binding.llRealSheet.let {
                    val layoutLp = it.layoutParams as ConstraintLayout.LayoutParams
                    layoutLp.apply {
                        if (DeviceUtil2.isTablet(SsgApplication.sActivityContext)) {
                            matchConstraintMaxWidth = DisplayUtils.dpToPx(context, 640)
                        }
                        matchConstraintMaxHeight = (binding.layoutCoordinator.height * 0.84).toInt()
                    }
                    it.layoutParams = layoutLp
                }
            }
        })

        setupSheet()
        bindBackgroundClick()
        applyTitle()

        // binding.root is only the container argument; the returned root is added to
        // rlContentsLayout, so the subclass must not attach it itself, or addView throws because
        // the view already has a parent.
        childBinding = onCreateContentView(layoutInflater, binding.root, savedInstanceState)
        binding.rlContentsLayout.addView(childBinding.root)
    }

    /**
     * Only the width cap is recomputed here; the height cap set after the first layout keeps its
     * old value.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        binding.llRealSheet.let {
            val layoutLp = it.layoutParams as ConstraintLayout.LayoutParams
            layoutLp.apply {
                if (DeviceUtil2.isTablet(SsgApplication.sActivityContext)) {
                    matchConstraintMaxWidth = DisplayUtils.dpToPx(context, 640)
                } else {
                    matchConstraintMaxWidth = ConstraintLayout.LayoutParams.MATCH_PARENT
                }
            }
            it.layoutParams = layoutLp
        }
    }

    /**
     * Both start as null and can be assigned by subclasses.
     */
    override var viewModel: GlobalViewModel? = null
    override var recyclerView: RecyclerView? = null

    abstract fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): VB

    /**
     * Reports the back press as handled; the screen actually closes only after the behavior
     * reaches state 4.
     */
    override fun onBackPressed(): Boolean {
        hide()
        return true
    }
    // endregion
}
