/*
 * Shows a recommendation bottom sheet as a fragment added over the activity content, driven by an
 * activity-scoped ProgressBarViewModel. show() adds the fragment, onCreateView wires the
 * PBSheetBehavior callbacks, presenter, controller and LiveData observers, and onViewCreated, for
 * an expanded start, takes the mutex, loads data and opens the sheet. UI updates go through
 * withSafeLock, so while the sheet is still moving they wait until lockReleaseCallback frees the
 * mutex. hide() collapses the sheet, dismissOnCollapsedCallback then calls dismiss(), which hands
 * the info data to ProgressBarFloatingManager, removes the fragment and sends the isFloating flag
 * on RxEventBus.
 */
package com.minolio.base.presentation.progressbar

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.minolio.base.SsgApplication.sActivityContext
import com.minolio.base.presentation.progressbar.behavior.PBSheetBehavior
import com.minolio.base.presentation.progressbar.viewmodel.ProgressBarViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.AutoDismissBehavior
import unnamed.BasePbItem
import unnamed.DisplayMallProvider
import unnamed.KeyboardDetector
import unnamed.PBButtonUiData
import unnamed.PBInfoUiData
import unnamed.ProgressBarController
import unnamed.ProgressBarFloatingManager
import unnamed.getReactUnitTexts
import unnamed.ReactingLogData
import unnamed.ReactingLogger
import unnamed.RecommendBinding
import unnamed.RecommendPresenter
import unnamed.RxEventBus
import unnamed.UnitTextInfo
import unnamed.toPx
import unnamed.withContextMain

@AndroidEntryPoint
class ProgressBarFragment : Hilt_ProgressBarFragment() {
    /**
     * Assigned in onCreateView; the lazy sheetBehavior, recommendPresenter and
     * progressBarController all read it, so none of them may be touched before then.
     */
    private lateinit var vBinding: RecommendBinding

    /**
     * Scoped to the activity held in sActivityContext rather than to this fragment, so its
     * LiveData and state outlive this fragment's removal.
     */
    private val viewModel: ProgressBarViewModel by sActivityContext.viewModels()

    /**
     * Enabled from the start; hide() turns it off so further back presses while the sheet
     * collapses go to the next handler.
     */
    private val backPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                hide()
            }
        }

    private val sheetBehavior: PBSheetBehavior<ConstraintLayout> by lazy {
        PBSheetBehavior.from(vBinding.clSheet)
    }

    /**
     * Gates UI updates while the sheet settles after an expanded start: onViewCreated takes it,
     * lockReleaseCallback frees it, and withSafeLock defers work while it is held.
     */
    private val mutex = Mutex()

    /**
     * Set only by newInstance; when null, the safe calls on it do nothing.
     */
    private var logData: ReactingLogData? = null

    /**
     * Its callback closes the sheet through hide(); for an alert start it is started once data
     * arrives and also registered as a sheet callback.
     */
    private val autoDismiss = AutoDismissBehavior {
        hide()
    }

    private val recommendPresenter by lazy {
        RecommendPresenter(vBinding)
    }

    private val progressBarController by lazy {
        // The sheet state is passed as a lambda so the controller reads the current state on each
        // call, and ::hide lets it close the sheet itself.
        ProgressBarController(vBinding, autoDismiss, viewModel, { sheetBehavior.getState() }, ::hide)
    }

    /**
     * Set by newInstance: EXPANDED makes the fragment load data and expand itself, ALERT makes it
     * wait for data and then open to the alert anchor.
     */
    var initState = PBSheetBehavior.STATE_EXPANDED

    private val keyboardDetector = KeyboardDetector(sActivityContext, this)

    private val lockReleaseCallback: PBSheetBehavior.ProgressBarCallback =
        object : PBSheetBehavior.ProgressBarCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float, alertPercent: Float, dy: Int) {}
            // Unlocks only when the sheet reaches EXPANDED or ALERT, then removes itself in a call
            // posted after this dispatch; onResume treats its absence as proof that the sheet has
            // settled at least once.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == PBSheetBehavior.STATE_EXPANDED ||
                    newState == PBSheetBehavior.STATE_ALERT
                ) {
                    if(mutex.isLocked) mutex.unlock()
                    bottomSheet.post { sheetBehavior.removeProgressBarCallback(this) }
                }
            }
        }

    /**
     * Pairs with hide(): a collapse by any path ends in dismiss() and removal of the fragment.
     */
    private val dismissOnCollapsedCallback: PBSheetBehavior.ProgressBarCallback =
        object : PBSheetBehavior.ProgressBarCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float, alertPercent: Float, dy: Int) {}
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == PBSheetBehavior.STATE_COLLAPSED) {
                    dismiss()
                }
            }
        }

    /**
     * Sent with UPDATE_PROGRESS_FLOATING on dismissal; newInstance sets it true for an alert start
     * and expandedTrackingCallback clears it once the sheet is fully expanded.
     */
    private var isFloating = false

    private val expandedTrackingCallback: PBSheetBehavior.ProgressBarCallback =
        object : PBSheetBehavior.ProgressBarCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float, alertPercent: Float, dy: Int) {}
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    PBSheetBehavior.STATE_EXPANDED -> {
                        isFloating = false
                        // Switches the logging area code to the one newInstance uses for an
                        // expanded start, so later events are logged under that area.
                        logData?.tarea_cd = "00116_000000488"
                    }
                }
            }
        }

    private fun initSheetBehavior() {
        sheetBehavior.setExpandedOffset(130.toPx().roundToInt())
        // Alert position hangs off the brMiddle barrier, lifted by the auto-expand checkbox height
        // plus 4 dp; e.g. a 48 px checkbox with 4 dp = 12 px at density 3 gives an offset of -60
        // px.
        sheetBehavior.setAlertAnchor(
                    vBinding.brMiddle.id,
                    -(vBinding.cbAutoExpand.layoutParams.height + 4.toPx().roundToInt())
                )
        // Registered before onViewCreated calls setState, so the first settle is seen and the
        // mutex is released.
        sheetBehavior.addProgressBarCallback(lockReleaseCallback)
        sheetBehavior.addProgressBarCallback(dismissOnCollapsedCallback)
        sheetBehavior.addProgressBarCallback(progressBarController.getSheetCallback(initState))
        sheetBehavior.addProgressBarCallback(expandedTrackingCallback)
    }

    private fun initContent() {
        // Tapping the handle cancels the auto-dismiss timer, then closes an expanded sheet or
        // expands an alert sheet, each logged as a t00060 reaction with its own unit text; in
        // other states only the timer is cancelled.
        vBinding.vHandle.setOnClickListener {
            autoDismiss.cancel()
            when (sheetBehavior.getState()) {
                PBSheetBehavior.STATE_EXPANDED -> {
                    ReactingLogger.sendReacting(
                        "t00060",
                        logData,
                        "",
                        "",
                        UnitTextInfo("tarea_addt_val", "닫기")
                    )
                    hide()
                }

                PBSheetBehavior.STATE_ALERT -> {
                    ReactingLogger.sendReacting(
                        "t00060",
                        logData,
                        "",
                        "",
                        UnitTextInfo("tarea_addt_val", "열기")
                    )
                    sheetBehavior.setState(PBSheetBehavior.STATE_EXPANDED)
                }
            }
        }
        recommendPresenter.init(logData)
        progressBarController.init(logData)

        // The first element goes to the presenter with the item list (empty when null) and the
        // third to the controller, both held back until the mutex is free.
        viewModel.data.observe(viewLifecycleOwner) {
            it?.run {
                withSafeLock(mutex) {
                    recommendPresenter.setData(first, second ?: ArrayList())
                    progressBarController.setData(third)
                    // Only with info data present: fills the log detail texts, queues an
                    // impression and moves accessibility focus to the sheet with the info's
                    // initial message.
                    first?.let { pbInfo ->
                        logData?.tarea_dtl_info?.run {
                            pbInfo.getReactUnitTexts().run {
                                setUnitText(*this)
                            }
                        }
                        ReactingLogger.enqueueImpression(null, logData)
                        vBinding.clSheet.contentDescription = pbInfo.initialAccessibilityMsg
                        vBinding.clSheet.performAccessibilityAction(
                            AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS,
                            null
                        )
                    }
                }
            }
        }

        // Alert starts wait for the first non-null data: the one-shot observer removes itself,
        // starts the timer, registers it as a sheet callback and opens the sheet in a call posted
        // to the view. Nothing locks the mutex in this mode, so the main observer applies the same
        // data at once.
        if (initState == PBSheetBehavior.STATE_ALERT) {
            viewModel.data.observe(
                viewLifecycleOwner,
                object : Observer<Triple<PBInfoUiData?, ArrayList<BasePbItem>?, PBButtonUiData?>?> {
                    override fun onChanged(t: Triple<PBInfoUiData?, ArrayList<BasePbItem>?, PBButtonUiData?>?) {
                        if (t != null) {
                            viewModel.data.removeObserver(this)
                            autoDismiss.start()
                            sheetBehavior.addProgressBarCallback(autoDismiss)
                            view?.post {
                                sheetBehavior.setState(initState)
                            }
                        }
                    }
                }
            )
        }
    }

    private fun observeLoading() {
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                vBinding.lyLoading.isVisible = true
            } else {
                if (vBinding.lyLoading.isVisible) {
                    withSafeLock(mutex) {
                        vBinding.lyLoading.isVisible = false
                    }
                }
            }
        }
    }

    private fun initRefresh() {
        vBinding.btnRefresh.setOnClickListener {
            vBinding.lyRefresh.isVisible = false
            viewModel.refreshData()
        }
        viewModel.isNetworkSuccess.observe(viewLifecycleOwner) {
            // On failure, once the mutex is free, shows the refresh layer, puts presenter and
            // controller into their error states, forces the sheet to expanded and announces the
            // refresh text.
            if (!it) {
                withSafeLock(mutex) {
                    vBinding.lyRefresh.isVisible = true
                    recommendPresenter.onError()
                    progressBarController.onError()
                    sheetBehavior.setState(PBSheetBehavior.STATE_EXPANDED)
                    vBinding.lyRefresh.announceForAccessibility(vBinding.tvRefresh.text)
                }
            } else {
                vBinding.lyRefresh.isVisible = false
            }
        }
    }

    // Runs the action right away, or on the main thread once the lock is released.
    private fun withSafeLock(lock: Mutex, action: () -> Unit) {
        // invoke() on a () -> Unit returns Unit, never null, so the elvis branch runs only when
        // the lock is held. The deferred action then waits on Dispatchers.Default in the
        // activity-scoped viewModelScope, takes the lock itself so deferred actions run one at a
        // time, and runs on the main thread.
        action.takeUnless { lock.isLocked }?.invoke()
            ?: viewModel.viewModelScope.launch(Dispatchers.Default) {
                lock.withLock {
                    withContextMain {
                        action()
                    }
                }
            }
    }

    fun refreshAlert() {
        try {
            // The result of reset() decides whether the sheet returns to the alert anchor; the
            // reload happens either way, and any exception is dropped.
            if (autoDismiss.reset()) {
                sheetBehavior.setState(PBSheetBehavior.STATE_ALERT)
            }
            viewModel.refreshData()
        } catch (e: Exception) {}
    }

    /**
     * Adds the fragment over android.R.id.content under TAG and commits synchronously, even after
     * state save; the finalizer runs once the transaction commits.
     */
    fun show(finalizer: Runnable? = null) {
        sActivityContext.supportFragmentManager.beginTransaction().apply {
            add(android.R.id.content, this@ProgressBarFragment, TAG)
            finalizer?.let {
                runOnCommit(it)
            }
        }.commitNowAllowingStateLoss()
    }

    fun hide() {
        // Back handling is switched off before the collapse, which then triggers
        // dismissOnCollapsedCallback.
        backPressedCallback.isEnabled = false
        sheetBehavior.setState(PBSheetBehavior.STATE_COLLAPSED)
    }

    fun dismiss() {
        try {
            @Suppress("UNCHECKED_CAST")
            ProgressBarFloatingManager.data = viewModel.data.value?.first
            viewModel.onDismiss(viewLifecycleOwner)
        } catch (e: Exception) {}

        sActivityContext?.run {
            // Removal is posted to the main looper instead of running inside the sheet callback
            // that called dismiss(); once committed, UPDATE_PROGRESS_FLOATING carries isFloating
            // to bus listeners.
            Handler(Looper.getMainLooper()).post {
                supportFragmentManager.beginTransaction()
                    .remove(this@ProgressBarFragment)
                    .runOnCommit {
                        RxEventBus.get().send(
                            "UPDATE_PROGRESS_FLOATING",
                            isFloating
                        )
                    }
                    .commitNowAllowingStateLoss()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Back handling follows this fragment's lifecycle and is removed again in onDestroy.
        sActivityContext.onBackPressedDispatcher.addCallback(
            this@ProgressBarFragment,
            backPressedCallback
        )
        // A keyboard appearing closes the sheet; only the visibility flag is used.
        keyboardDetector.addCallback { isVisible, _, _ ->
            if (isVisible) {
                hide()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The detector runs from here until onDestroy stops it.
        keyboardDetector.start()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must exist before the init calls, which build the lazy sheet behavior,
        // presenter and controller from it.
        vBinding = RecommendBinding.inflate(inflater)
        initSheetBehavior()
        initContent()
        initRefresh()
        observeLoading()

        return vBinding.root
    }

    override fun onDestroy() {
        keyboardDetector.stop()
        backPressedCallback.remove()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // With lockReleaseCallback gone the sheet has settled at least once, so finding it
        // collapsed on resume dismisses the fragment.
        if (!sheetBehavior.hasProgressBarCallback(lockReleaseCallback)
            && sheetBehavior.getState() == PBSheetBehavior.STATE_COLLAPSED) {
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (initState == PBSheetBehavior.STATE_EXPANDED) {
            // Held until the sheet settles; lockReleaseCallback releases it.
            // Taken without suspending, before the sheet can move; lockReleaseCallback
            // releases it when the sheet reaches expanded or hidden.
            mutex.tryLock()
            // Alert starts call neither of these and instead wait for data in initContent.
            viewModel.loadProgressBar()
            sheetBehavior.setState(initState)
        }
    }

    companion object {
        fun newInstance(initState: Int): ProgressBarFragment {
            return ProgressBarFragment().also {
                it.initState = initState
                // Builds the log record from TAG, the top display mall's site number and an area
                // code picked by start state, plus two impressions and a text detail info.
                it.logData = ReactingLogData(
                    TAG,
                    DisplayMallProvider.getTopDisplayMall().siteNo,
                    if(initState==PBSheetBehavior.STATE_ALERT) "00116_000000487" else "00116_000000488"
                ).apply {
                    addImpression(isAlwaysSend = false, inInner = true)
                    addImpression(isAlwaysSend = false, inInner = false)
                    tarea_dtl_info = ReactingLogData.DtlInfo("text")
                }
                it.isFloating = initState == PBSheetBehavior.STATE_ALERT
            }
        }

        const val TAG = "ProgressBarFragment"
    }

}
