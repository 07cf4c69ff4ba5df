/*
 * Renders the memo screen's bottom button and toggles between the two memo modes, sending a
 * reacting log on each toggle. The host calls initView to pass in the KeywordFilterView, the app
 * bar listener and the log builder, then pushes state through setMode. The click handler and the
 * logData getter both read the data stored by the last setMode call, so clicks do nothing until
 * setMode has run. Each click logs first and then asks the view model for the other mode.
 */
package com.minolio.base.presentation.memo.unit.bottombutton

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import unnamed.AppbarClickListener
import unnamed.ColorRes
import unnamed.DrawableIds
import unnamed.KeywordFilterView
import unnamed.MemoBottomButtonBinding
import unnamed.MemoBottomButtonUiData
import unnamed.ReactBuilderHelper
import unnamed.ReactingLogData
import unnamed.ReactingLogger
import unnamed.ResourceUtils2 as ResourceUtils
import unnamed.StringResourceIds
import unnamed.UiState
import unnamed.UnitTextInfo
import unnamed.BindingAdapters.asyncText
import unnamed.getInflater

class MemoBottomButtonView(
    context: Context?, attrs: AttributeSet?, defStyleAttr: Int
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated in init and attached to this layout, so it is ready before any other method runs.
     */
    private val binding: MemoBottomButtonBinding
    /**
     * Cleared in onDetachedFromWindow, so clicks after detaching reach no view model until
     * initView runs again.
     */
    private var viewModel: KeywordFilterView? = null
    /**
     * Last state given to setMode; null before the first call, which makes the click handler a
     * no-op.
     */
    private var data: MemoBottomButtonUiData? = null
    private var logProvider: ReactBuilderHelper? = null

    /**
     * Picks a where/what label pair from the stored memoMode: Loading gives the first pair and
     * Loaded the second; any other state leaves both blank. The result is null when initView has
     * not yet supplied logProvider.
     */
    private val logData: ReactingLogData?
        /**
         * 로그 데이터를 생성해서 리턴한다.
         *
         * @return 로그시에 사용할 데이터를 리턴한다.
         */
        get() {
            val whereLabel = if (data?.memoMode is UiState.Loading)
                "00102_000000396"
            else if (data?.memoMode is UiState.Loaded)
                "00102_000000398"
            else ""
            val whatLabel = if (data?.memoMode is UiState.Loading)
                "\ud55c\ubc88\uc5d0\uc7a5\ubcf4\uae30\ubc84\ud2bc"
            else if (data?.memoMode is UiState.Loaded) "\uba54\ubaa8\ucd94\uac00\ubc84\ud2bc"
            else ""
            // The what label goes into the unit text under the key tarea_addt_val, and the where
            // label goes to the default builder.
            return logProvider?.makeDefaultReactBuilder(
                whereLabel, ReactingLogData.DtlInfo(
                    "text"
                ).setUnitText(
                    UnitTextInfo(
                        "tarea_addt_val",
                        whatLabel
                    )
                )
            )?.get()
        }

    /**
     * The secondary constructors chain down to the primary one with defStyleAttr 0.
     */
    constructor(
        context: Context?, attrs: AttributeSet?
    ) : this(context, attrs, 0)

    constructor(
        context: Context?
    ) : this(context, null)

    init {
        binding = MemoBottomButtonBinding.inflate(
            getInflater(),
            this, true
        )

        // The log is sent before the mode change, so its labels describe the mode being left.
        // Loading switches to Loaded, and Loaded switches back to Loading with an extra true
        // argument.
        binding.clBottomBtn.setOnClickListener { v: View ->
            if (data != null) {
                if (data?.memoMode is UiState.Loading) {
                    sendReactingLog()
                    viewModel?.changeMemoMode(UiState.Loaded)
                } else if (data?.memoMode is UiState.Loaded) {
                    sendReactingLog()
                    viewModel?.changeMemoMode(UiState.Loading, true)
                }
            }
        }
    }


    /**
     * 로그를 전송한다.
     */
    fun sendReactingLog() {
        // Reads the computed getter once into a local, so the payload is built a single time per
        // send.
        val logData = logData
        ReactingLogger.sendReacting(
            "t00060",
            logData
        )
    }

    /**
     * Must run before clicks can change the mode or logs can carry data. Calling it again replaces
     * all three references.
     */
    fun initView(
        iVM: KeywordFilterView,
        onAppBarEventListener: AppbarClickListener,
        logProvider: ReactBuilderHelper
    ) {
        viewModel = iVM
        binding.layoutFloating.layoutAppbarTop.setAppBarEventListener(onAppBarEventListener)
        binding.layoutFloating.layoutBack.setAppBarEventListener(onAppBarEventListener)
        this.logProvider = logProvider
    }

    override fun onDetachedFromWindow() {
        viewModel = null
        super.onDetachedFromWindow()
    }

    /**
     * Stores the data first, so later clicks and logs use this state, then updates the views for
     * the mode.
     */
    fun setMode(data: MemoBottomButtonUiData) {
        this.data = data

        if (data.memoMode is UiState.Loading) {
            // A null count counts as 0. For example, 3 notes select the button, show the badge "3"
            // and hide the search icon, while 0 notes deselect it, show the search icon and hide
            // the badge.
            binding.clBottomBtn.isSelected = (data.noteItemCount ?: 0) > 0
            binding.clBottomBtn.background = ResourceUtils.getDrawable(DrawableIds.selector_memo_footer_btn_bg)
            val btnText = context.resources.getString(StringResourceIds.memo_bottom_button_text_memo)

            asyncText(binding.tvName, btnText)

            val count = data.noteItemCount ?: 0

            binding.ivSearch.setVisibility(if (count == 0) VISIBLE else GONE)

            binding.tvCount.setVisibility(
                if (count > 0) {
                    asyncText(binding.tvCount, count.toString())
                    VISIBLE
                } else {
                    GONE
                }
            )

            binding.ivPlus.setVisibility(GONE)
        } else if (data.memoMode is UiState.Loaded) {
            // This branch never touches isSelected, so the button keeps whatever selection the
            // Loading branch last set.
            binding.clBottomBtn.background = ResourceUtils.getDrawable(ColorRes.secondary2)
            val btnText = context.resources.getString(StringResourceIds.memo_bottom_button_text_search)

            asyncText(binding.tvName, btnText)

            binding.ivSearch.setVisibility(GONE)

            binding.tvCount.setVisibility(GONE)

            binding.ivPlus.setVisibility(VISIBLE)
        }



        // Runs for every state, including ones that match neither branch above, and shows the back
        // layout only in Loaded.
        binding.layoutFloating.layoutBack.setVisibility(if (data.memoMode == UiState.Loaded) VISIBLE else GONE)
    }

    /**
     * Changes only the top app bar button inside the floating layout and leaves the rest of the
     * view alone.
     */
    fun setVisibleViewTopBtn(visible: Boolean) {
        binding.layoutFloating.layoutAppbarTop.setVisibility(if (visible) VISIBLE else GONE)
    }
}
